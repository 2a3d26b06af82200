/*
 * Maps SurveyExtItem objects to rows of the SurveyExtTable SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads write
 * entity fields into statement parameters 1 to 29, and readKey and the readEntity overloads read
 * cursor columns offset+0 to offset+28 back into entities. The key is SurveyBaseId, which
 * updateKeyAfterInsert fills from the SQLite rowid after an insert. The column order in
 * createTable, the Property ordinals, the bind indexes and the cursor offsets must stay aligned,
 * so adding or moving a column means changing all four together.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SurveyExtTable".
*/
public class SurveyExtItemDao extends AbstractDao<SurveyExtItem, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL, since those strings
     * do not use this constant.
     */
    public static final String TABLENAME = "SurveyExtTable";

    /**
     * Properties of entity SurveyExtItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name; the ordinal equals the cursor offset used in readEntity and is one less than the
         * bind index in bindValues, and SurveyBaseId is the only property flagged as the primary
         * key.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property TypeOfAntenna = new Property(1, int.class, "TypeOfAntenna", false, "TypeOfAntenna");
        public final static Property InputHeightOfAntenna = new Property(2, double.class, "InputHeightOfAntenna", false, "InputHeightOfAntenna");
        public final static Property SmoothTimes = new Property(3, int.class, "SmoothTimes", false, "SmoothTimes");
        public final static Property GroundEllipsoidHigh = new Property(4, double.class, "GroundEllipsoidHigh", false, "GroundEllipsoidHigh");
        public final static Property LastDist = new Property(5, double.class, "LastDist", false, "LastDist");
        public final static Property CumulativeDist = new Property(6, double.class, "CumulativeDist", false, "CumulativeDist");
        public final static Property LastSpatialDist = new Property(7, double.class, "LastSpatialDist", false, "LastSpatialDist");
        public final static Property CumulatSpatialDist = new Property(8, double.class, "CumulatSpatialDist", false, "CumulatSpatialDist");
        public final static Property LastdH = new Property(9, double.class, "LastdH", false, "LastdH");
        public final static Property SatSoluDetails = new Property(10, String.class, "SatSoluDetails", false, "SatSoluDetails");
        public final static Property BaseStationId = new Property(11, String.class, "BaseStationId", false, "BaseStationId");
        public final static Property BaseLatitude = new Property(12, double.class, "BaseLatitude", false, "BaseLatitude");
        public final static Property BaseLongitude = new Property(13, double.class, "BaseLongitude", false, "BaseLongitude");
        public final static Property BaseAltitude = new Property(14, double.class, "BaseAltitude", false, "BaseAltitude");
        public final static Property Offset = new Property(15, double.class, "Offset", false, "Offset");
        public final static Property Mileage = new Property(16, double.class, "Mileage", false, "Mileage");
        public final static Property PileMileage = new Property(17, double.class, "PileMileage", false, "PileMileage");
        public final static Property PileHigh = new Property(18, double.class, "PileHigh", false, "PileHigh");
        public final static Property PileDesignHigh = new Property(19, double.class, "PileDesignHigh", false, "PileDesignHigh");
        public final static Property PileDesignHighDiff = new Property(20, double.class, "PileDesignHighDiff", false, "PileDesignHighDiff");
        public final static Property TypeOfSaveRelated1 = new Property(21, double.class, "TypeOfSaveRelated1", false, "TypeOfSaveRelated1");
        public final static Property TypeOfSaveRelated2 = new Property(22, double.class, "TypeOfSaveRelated2", false, "TypeOfSaveRelated2");
        public final static Property TypeOfSaveRelated3 = new Property(23, double.class, "TypeOfSaveRelated3", false, "TypeOfSaveRelated3");
        public final static Property IsUseTiltSurvey = new Property(24, boolean.class, "IsUseTiltSurvey", false, "IsUseTiltSurvey");
        public final static Property IsUseTPI = new Property(25, boolean.class, "IsUseTPI", false, "IsUseTPI");
        /**
         * These three use boxed Double, matching the REAL columns created without NOT NULL, so
         * they can hold null where the primitive double properties above cannot.
         */
        public final static Property HeightDifferenc = new Property(26, Double.class, "HeightDifferenc", false, "HeightDifferenc");
        /**
         * The property and column names start lower-case here, matching the column name in
         * createTable, so queries should reference this Property rather than a hand-typed column
         * name.
         */
        public final static Property StakeoutPointXDifferenc = new Property(27, Double.class, "stakeoutPointXDifferenc", false, "stakeoutPointXDifferenc");
        public final static Property StakeoutPointYDifferenc = new Property(28, Double.class, "stakeoutPointYDifferenc", false, "stakeoutPointYDifferenc");
    };


    /**
     * Both constructors only pass the config, and optionally the session, on to AbstractDao; this
     * class keeps no state of its own.
     */
    public SurveyExtItemDao(DaoConfig config) {
        super(config);
    }
    
    public SurveyExtItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS", so a repeated call
        // is harmless; with false SQLite raises an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SurveyBaseId as INTEGER PRIMARY KEY is an alias of the SQLite rowid, so inserting a null
        // key gets an id assigned automatically. Primitive fields are NOT NULL, the String and
        // Double fields are nullable, and booleans are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"SurveyExtTable\" (" + //
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"TypeOfAntenna\" INTEGER NOT NULL ," + // 1: TypeOfAntenna
                "\"InputHeightOfAntenna\" REAL NOT NULL ," + // 2: InputHeightOfAntenna
                "\"SmoothTimes\" INTEGER NOT NULL ," + // 3: SmoothTimes
                "\"GroundEllipsoidHigh\" REAL NOT NULL ," + // 4: GroundEllipsoidHigh
                "\"LastDist\" REAL NOT NULL ," + // 5: LastDist
                "\"CumulativeDist\" REAL NOT NULL ," + // 6: CumulativeDist
                "\"LastSpatialDist\" REAL NOT NULL ," + // 7: LastSpatialDist
                "\"CumulatSpatialDist\" REAL NOT NULL ," + // 8: CumulatSpatialDist
                "\"LastdH\" REAL NOT NULL ," + // 9: LastdH
                "\"SatSoluDetails\" TEXT," + // 10: SatSoluDetails
                "\"BaseStationId\" TEXT," + // 11: BaseStationId
                "\"BaseLatitude\" REAL NOT NULL ," + // 12: BaseLatitude
                "\"BaseLongitude\" REAL NOT NULL ," + // 13: BaseLongitude
                "\"BaseAltitude\" REAL NOT NULL ," + // 14: BaseAltitude
                "\"Offset\" REAL NOT NULL ," + // 15: Offset
                "\"Mileage\" REAL NOT NULL ," + // 16: Mileage
                "\"PileMileage\" REAL NOT NULL ," + // 17: PileMileage
                "\"PileHigh\" REAL NOT NULL ," + // 18: PileHigh
                "\"PileDesignHigh\" REAL NOT NULL ," + // 19: PileDesignHigh
                "\"PileDesignHighDiff\" REAL NOT NULL ," + // 20: PileDesignHighDiff
                "\"TypeOfSaveRelated1\" REAL NOT NULL ," + // 21: TypeOfSaveRelated1
                "\"TypeOfSaveRelated2\" REAL NOT NULL ," + // 22: TypeOfSaveRelated2
                "\"TypeOfSaveRelated3\" REAL NOT NULL ," + // 23: TypeOfSaveRelated3
                "\"IsUseTiltSurvey\" INTEGER NOT NULL ," + // 24: IsUseTiltSurvey
                "\"IsUseTPI\" INTEGER NOT NULL ," + // 25: IsUseTPI
                "\"HeightDifferenc\" REAL," + // 26: HeightDifferenc
                "\"stakeoutPointXDifferenc\" REAL," + // 27: stakeoutPointXDifferenc
                "\"stakeoutPointYDifferenc\" REAL);"); // 28: stakeoutPointYDifferenc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SurveyExtTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyExtItem entity) {
        // Null fields below are skipped rather than bound, so clearing first makes those
        // parameters NULL instead of keeping a value left from the previous entity when the
        // statement is reused.
        stmt.clearBindings();
 
        // SQLite parameters are 1-based, so each bind index is the column ordinal plus one; for
        // example SurveyBaseId (ordinal 0) binds at 1 and stakeoutPointYDifferenc (ordinal 28) at
        // 29. A null key stays unbound, so SQLite assigns the rowid.
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // The int getters widen to long for bindLong, and the column is read back with getInt in
        // readEntity.
        stmt.bindLong(2, entity.getTypeOfAntenna());
        stmt.bindDouble(3, entity.getInputHeightOfAntenna());
        stmt.bindLong(4, entity.getSmoothTimes());
        stmt.bindDouble(5, entity.getGroundEllipsoidHigh());
        stmt.bindDouble(6, entity.getLastDist());
        stmt.bindDouble(7, entity.getCumulativeDist());
        stmt.bindDouble(8, entity.getLastSpatialDist());
        stmt.bindDouble(9, entity.getCumulatSpatialDist());
        stmt.bindDouble(10, entity.getLastdH());
 
        // A null String is left as the NULL set by clearBindings, which the nullable TEXT column
        // accepts.
        String SatSoluDetails = entity.getSatSoluDetails();
        if (SatSoluDetails != null) {
            stmt.bindString(11, SatSoluDetails);
        }
 
        String BaseStationId = entity.getBaseStationId();
        if (BaseStationId != null) {
            stmt.bindString(12, BaseStationId);
        }
        stmt.bindDouble(13, entity.getBaseLatitude());
        stmt.bindDouble(14, entity.getBaseLongitude());
        stmt.bindDouble(15, entity.getBaseAltitude());
        stmt.bindDouble(16, entity.getOffset());
        stmt.bindDouble(17, entity.getMileage());
        stmt.bindDouble(18, entity.getPileMileage());
        stmt.bindDouble(19, entity.getPileHigh());
        stmt.bindDouble(20, entity.getPileDesignHigh());
        stmt.bindDouble(21, entity.getPileDesignHighDiff());
        stmt.bindDouble(22, entity.getTypeOfSaveRelated1());
        stmt.bindDouble(23, entity.getTypeOfSaveRelated2());
        stmt.bindDouble(24, entity.getTypeOfSaveRelated3());
        // Booleans are written as 1 or 0, and readEntity turns them back into booleans with a
        // nonzero test.
        stmt.bindLong(25, entity.getIsUseTiltSurvey() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsUseTPI() ? 1L: 0L);
 
        // The boxed Double is checked before unboxing, because unboxing a null would throw; a null
        // leaves the REAL column NULL.
        Double HeightDifferenc = entity.getHeightDifferenc();
        if (HeightDifferenc != null) {
            stmt.bindDouble(27, HeightDifferenc);
        }
 
        Double stakeoutPointXDifferenc = entity.getStakeoutPointXDifferenc();
        if (stakeoutPointXDifferenc != null) {
            stmt.bindDouble(28, stakeoutPointXDifferenc);
        }
 
        Double stakeoutPointYDifferenc = entity.getStakeoutPointYDifferenc();
        if (stakeoutPointYDifferenc != null) {
            stmt.bindDouble(29, stakeoutPointYDifferenc);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyExtItem entity) {
        // Same mapping as the DatabaseStatement overload but for Android's SQLiteStatement, so any
        // change to indexes or fields must be made in both overloads.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        stmt.bindLong(2, entity.getTypeOfAntenna());
        stmt.bindDouble(3, entity.getInputHeightOfAntenna());
        stmt.bindLong(4, entity.getSmoothTimes());
        stmt.bindDouble(5, entity.getGroundEllipsoidHigh());
        stmt.bindDouble(6, entity.getLastDist());
        stmt.bindDouble(7, entity.getCumulativeDist());
        stmt.bindDouble(8, entity.getLastSpatialDist());
        stmt.bindDouble(9, entity.getCumulatSpatialDist());
        stmt.bindDouble(10, entity.getLastdH());
 
        String SatSoluDetails = entity.getSatSoluDetails();
        if (SatSoluDetails != null) {
            stmt.bindString(11, SatSoluDetails);
        }
 
        String BaseStationId = entity.getBaseStationId();
        if (BaseStationId != null) {
            stmt.bindString(12, BaseStationId);
        }
        stmt.bindDouble(13, entity.getBaseLatitude());
        stmt.bindDouble(14, entity.getBaseLongitude());
        stmt.bindDouble(15, entity.getBaseAltitude());
        stmt.bindDouble(16, entity.getOffset());
        stmt.bindDouble(17, entity.getMileage());
        stmt.bindDouble(18, entity.getPileMileage());
        stmt.bindDouble(19, entity.getPileHigh());
        stmt.bindDouble(20, entity.getPileDesignHigh());
        stmt.bindDouble(21, entity.getPileDesignHighDiff());
        stmt.bindDouble(22, entity.getTypeOfSaveRelated1());
        stmt.bindDouble(23, entity.getTypeOfSaveRelated2());
        stmt.bindDouble(24, entity.getTypeOfSaveRelated3());
        stmt.bindLong(25, entity.getIsUseTiltSurvey() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsUseTPI() ? 1L: 0L);
 
        Double HeightDifferenc = entity.getHeightDifferenc();
        if (HeightDifferenc != null) {
            stmt.bindDouble(27, HeightDifferenc);
        }
 
        Double stakeoutPointXDifferenc = entity.getStakeoutPointXDifferenc();
        if (stakeoutPointXDifferenc != null) {
            stmt.bindDouble(28, stakeoutPointXDifferenc);
        }
 
        Double stakeoutPointYDifferenc = entity.getStakeoutPointYDifferenc();
        if (stakeoutPointYDifferenc != null) {
            stmt.bindDouble(29, stakeoutPointYDifferenc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the entity's columns need
        // not start at 0; a NULL key column yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SurveyExtItem readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. Nullable columns are checked with isNull
        // first so that they become null, and booleans come back as getShort != 0, so a stored 1
        // gives true and 0 gives false.
        SurveyExtItem entity = new SurveyExtItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.getInt(offset + 1), // TypeOfAntenna
            cursor.getDouble(offset + 2), // InputHeightOfAntenna
            cursor.getInt(offset + 3), // SmoothTimes
            cursor.getDouble(offset + 4), // GroundEllipsoidHigh
            cursor.getDouble(offset + 5), // LastDist
            cursor.getDouble(offset + 6), // CumulativeDist
            cursor.getDouble(offset + 7), // LastSpatialDist
            cursor.getDouble(offset + 8), // CumulatSpatialDist
            cursor.getDouble(offset + 9), // LastdH
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // SatSoluDetails
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // BaseStationId
            cursor.getDouble(offset + 12), // BaseLatitude
            cursor.getDouble(offset + 13), // BaseLongitude
            cursor.getDouble(offset + 14), // BaseAltitude
            cursor.getDouble(offset + 15), // Offset
            cursor.getDouble(offset + 16), // Mileage
            cursor.getDouble(offset + 17), // PileMileage
            cursor.getDouble(offset + 18), // PileHigh
            cursor.getDouble(offset + 19), // PileDesignHigh
            cursor.getDouble(offset + 20), // PileDesignHighDiff
            cursor.getDouble(offset + 21), // TypeOfSaveRelated1
            cursor.getDouble(offset + 22), // TypeOfSaveRelated2
            cursor.getDouble(offset + 23), // TypeOfSaveRelated3
            cursor.getShort(offset + 24) != 0, // IsUseTiltSurvey
            cursor.getShort(offset + 25) != 0, // IsUseTPI
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // HeightDifferenc
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // stakeoutPointXDifferenc
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28) // stakeoutPointYDifferenc
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyExtItem entity, int offset) {
        // Fills an existing instance in place, using the same offsets and null handling as the
        // constructing overload; the two must be kept in step.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeOfAntenna(cursor.getInt(offset + 1));
        entity.setInputHeightOfAntenna(cursor.getDouble(offset + 2));
        entity.setSmoothTimes(cursor.getInt(offset + 3));
        entity.setGroundEllipsoidHigh(cursor.getDouble(offset + 4));
        entity.setLastDist(cursor.getDouble(offset + 5));
        entity.setCumulativeDist(cursor.getDouble(offset + 6));
        entity.setLastSpatialDist(cursor.getDouble(offset + 7));
        entity.setCumulatSpatialDist(cursor.getDouble(offset + 8));
        entity.setLastdH(cursor.getDouble(offset + 9));
        entity.setSatSoluDetails(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBaseStationId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBaseLatitude(cursor.getDouble(offset + 12));
        entity.setBaseLongitude(cursor.getDouble(offset + 13));
        entity.setBaseAltitude(cursor.getDouble(offset + 14));
        entity.setOffset(cursor.getDouble(offset + 15));
        entity.setMileage(cursor.getDouble(offset + 16));
        entity.setPileMileage(cursor.getDouble(offset + 17));
        entity.setPileHigh(cursor.getDouble(offset + 18));
        entity.setPileDesignHigh(cursor.getDouble(offset + 19));
        entity.setPileDesignHighDiff(cursor.getDouble(offset + 20));
        entity.setTypeOfSaveRelated1(cursor.getDouble(offset + 21));
        entity.setTypeOfSaveRelated2(cursor.getDouble(offset + 22));
        entity.setTypeOfSaveRelated3(cursor.getDouble(offset + 23));
        entity.setIsUseTiltSurvey(cursor.getShort(offset + 24) != 0);
        entity.setIsUseTPI(cursor.getShort(offset + 25) != 0);
        entity.setHeightDifferenc(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setStakeoutPointXDifferenc(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setStakeoutPointYDifferenc(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SurveyExtItem entity, long rowId) {
        // After an insert, rowId is the SQLite rowid, which equals SurveyBaseId because that
        // column is INTEGER PRIMARY KEY. Writing it back gives the object its new id; for example,
        // inserting with a null id into an empty table yields rowId 1, and SurveyBaseId becomes 1.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SurveyExtItem entity) {
        // A null entity returns null instead of throwing, whereas hasKey calls the getter on its
        // argument directly.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SurveyExtItem entity) {
        // False for an entity whose id has not yet been set, such as a new object before its first
        // insert.
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run UPDATE statements for this entity type, keyed by
        // SurveyBaseId.
        return true;
    }
    
}
