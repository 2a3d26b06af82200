/*
 * Maps SurveyBaseItem objects to rows of the SQLite table SurveyBaseTable for greenDAO, with the
 * nullable Long SurveyBaseId as the primary key. Column positions are one shared contract. The
 * Properties ordinals 0 to 28, the column order in createTable and the cursor offsets in readKey
 * and readEntity all count from 0. The statement parameters in both bindValues overloads count
 * from 1, so column n is bound at index n + 1. On insert, greenDAO binds the entity through
 * bindValues and then passes the new row id to updateKeyAfterInsert. On load, it turns cursor rows
 * back into entities through readKey and readEntity.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SurveyBaseTable".
*/
public class SurveyBaseItemDao extends AbstractDao<SurveyBaseItem, Long> {

    /**
     * The table name used by createTable, dropTable and greenDAO's generated SQL; the two methods
     * spell it out again, so any rename must be made in all three places.
     */
    public static final String TABLENAME = "SurveyBaseTable";

    /**
     * Properties of entity SurveyBaseItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column and the only property with the primary-key flag set to true;
         * its ordinal must stay equal to the offset that readKey reads.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property PointName = new Property(1, String.class, "PointName", false, "PointName");
        public final static Property Latitude = new Property(2, double.class, "Latitude", false, "Latitude");
        public final static Property Longitude = new Property(3, double.class, "Longitude", false, "Longitude");
        public final static Property Altitude = new Property(4, double.class, "Altitude", false, "Altitude");
        public final static Property Code = new Property(5, String.class, "Code", false, "Code");
        public final static Property North = new Property(6, double.class, "North", false, "North");
        public final static Property East = new Property(7, double.class, "East", false, "East");
        public final static Property High = new Property(8, double.class, "High", false, "High");
        public final static Property HeightOfAntenna = new Property(9, double.class, "HeightOfAntenna", false, "HeightOfAntenna");
        /**
         * Integer columns that hold enums or counts are int here, except the two time columns
         * below, which are long so that large values fit.
         */
        public final static Property SolutionType = new Property(10, int.class, "SolutionType", false, "SolutionType");
        public final static Property UtcTime = new Property(11, long.class, "UtcTime", false, "UtcTime");
        public final static Property LocalTime = new Property(12, long.class, "LocalTime", false, "LocalTime");
        public final static Property BaseSpaceDist = new Property(13, double.class, "BaseSpaceDist", false, "BaseSpaceDist");
        public final static Property BaseDist = new Property(14, double.class, "BaseDist", false, "BaseDist");
        public final static Property AgeOfDiff = new Property(15, int.class, "AgeOfDiff", false, "AgeOfDiff");
        /**
         * HRMS, VRMS and PDOP are float in the entity but stored as REAL; they are widened to
         * double when bound and narrowed back by getFloat when read, and that round trip returns
         * the same float.
         */
        public final static Property HRMS = new Property(16, float.class, "HRMS", false, "HRMS");
        public final static Property VRMS = new Property(17, float.class, "VRMS", false, "VRMS");
        public final static Property PDOP = new Property(18, float.class, "PDOP", false, "PDOP");
        public final static Property SatInSolution = new Property(19, int.class, "SatInSolution", false, "SatInSolution");
        public final static Property TypeOfSave = new Property(20, int.class, "TypeOfSave", false, "TypeOfSave");
        public final static Property ModeOfCoor = new Property(21, int.class, "ModeOfCoor", false, "ModeOfCoor");
        public final static Property TypeOfCoor = new Property(22, int.class, "TypeOfCoor", false, "TypeOfCoor");
        /**
         * Declared as boolean but kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsDelete = new Property(23, boolean.class, "IsDelete", false, "IsDelete");
        public final static Property PhotoPath = new Property(24, String.class, "PhotoPath", false, "PhotoPath");
        /**
         * The property field names are capitalised (HDepth) while the entity property and column
         * keep the lower-case names (hDepth), so queries must use these constants, not hand-typed
         * column names.
         */
        public final static Property HDepth = new Property(25, double.class, "hDepth", false, "hDepth");
        public final static Property LDepth = new Property(26, double.class, "lDepth", false, "lDepth");
        public final static Property HBottomElevation = new Property(27, double.class, "hBottomElevation", false, "hBottomElevation");
        public final static Property LBottomElevation = new Property(28, double.class, "lBottomElevation", false, "lBottomElevation");
    }


    /**
     * Used when greenDAO builds the DAO without a session.
     */
    public SurveyBaseItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant is the one a DaoSession creates for its registered DAOs.
     */
    public SurveyBaseItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // every start without failing on an existing table. Only PointName, Code, PhotoPath and
        // the key may be NULL; every other column is NOT NULL, which matches the null checks in
        // bindValues and readEntity.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SurveyBaseTable\" (" + //
                "\"SurveyBaseId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: SurveyBaseId
                "\"PointName\" TEXT," + // 1: PointName
                "\"Latitude\" REAL NOT NULL ," + // 2: Latitude
                "\"Longitude\" REAL NOT NULL ," + // 3: Longitude
                "\"Altitude\" REAL NOT NULL ," + // 4: Altitude
                "\"Code\" TEXT," + // 5: Code
                "\"North\" REAL NOT NULL ," + // 6: North
                "\"East\" REAL NOT NULL ," + // 7: East
                "\"High\" REAL NOT NULL ," + // 8: High
                "\"HeightOfAntenna\" REAL NOT NULL ," + // 9: HeightOfAntenna
                "\"SolutionType\" INTEGER NOT NULL ," + // 10: SolutionType
                "\"UtcTime\" INTEGER NOT NULL ," + // 11: UtcTime
                "\"LocalTime\" INTEGER NOT NULL ," + // 12: LocalTime
                "\"BaseSpaceDist\" REAL NOT NULL ," + // 13: BaseSpaceDist
                "\"BaseDist\" REAL NOT NULL ," + // 14: BaseDist
                "\"AgeOfDiff\" INTEGER NOT NULL ," + // 15: AgeOfDiff
                "\"HRMS\" REAL NOT NULL ," + // 16: HRMS
                "\"VRMS\" REAL NOT NULL ," + // 17: VRMS
                "\"PDOP\" REAL NOT NULL ," + // 18: PDOP
                "\"SatInSolution\" INTEGER NOT NULL ," + // 19: SatInSolution
                "\"TypeOfSave\" INTEGER NOT NULL ," + // 20: TypeOfSave
                "\"ModeOfCoor\" INTEGER NOT NULL ," + // 21: ModeOfCoor
                "\"TypeOfCoor\" INTEGER NOT NULL ," + // 22: TypeOfCoor
                "\"IsDelete\" INTEGER NOT NULL ," + // 23: IsDelete
                "\"PhotoPath\" TEXT," + // 24: PhotoPath
                "\"hDepth\" REAL NOT NULL ," + // 25: hDepth
                "\"lDepth\" REAL NOT NULL ," + // 26: lDepth
                "\"hBottomElevation\" REAL NOT NULL ," + // 27: hBottomElevation
                "\"lBottomElevation\" REAL NOT NULL );"); // 28: lBottomElevation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SurveyBaseTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyBaseItem entity) {
        // Fields that are null below are skipped rather than bound, so a reused statement must
        // first be reset to all-NULL parameters; otherwise the previous entity's PointName, Code
        // or PhotoPath would be written into this row.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 as NULL, and SQLite then assigns the next AUTOINCREMENT
        // row id, which updateKeyAfterInsert copies back into the entity.
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
 
        String PointName = entity.getPointName();
        if (PointName != null) {
            stmt.bindString(2, PointName);
        }
        // The primitive-valued columns are always bound, so a field that was never set is stored
        // as 0 or 0.0, not NULL.
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getAltitude());
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(6, Code);
        }
        stmt.bindDouble(7, entity.getNorth());
        stmt.bindDouble(8, entity.getEast());
        stmt.bindDouble(9, entity.getHigh());
        stmt.bindDouble(10, entity.getHeightOfAntenna());
        stmt.bindLong(11, entity.getSolutionType());
        stmt.bindLong(12, entity.getUtcTime());
        stmt.bindLong(13, entity.getLocalTime());
        stmt.bindDouble(14, entity.getBaseSpaceDist());
        stmt.bindDouble(15, entity.getBaseDist());
        stmt.bindLong(16, entity.getAgeOfDiff());
        stmt.bindDouble(17, entity.getHRMS());
        stmt.bindDouble(18, entity.getVRMS());
        stmt.bindDouble(19, entity.getPDOP());
        stmt.bindLong(20, entity.getSatInSolution());
        stmt.bindLong(21, entity.getTypeOfSave());
        stmt.bindLong(22, entity.getModeOfCoor());
        stmt.bindLong(23, entity.getTypeOfCoor());
        // Example: true is stored as 1 and read back as true, because readEntity tests
        // getShort(...) != 0.
        stmt.bindLong(24, entity.getIsDelete() ? 1L: 0L);
 
        String PhotoPath = entity.getPhotoPath();
        if (PhotoPath != null) {
            stmt.bindString(25, PhotoPath);
        }
        // Parameters 26 to 29 fill the last four columns (ordinals 25 to 28); adding a column
        // means extending this sequence, the other overload, createTable and both readEntity
        // methods in step.
        stmt.bindDouble(26, entity.getHDepth());
        stmt.bindDouble(27, entity.getLDepth());
        stmt.bindDouble(28, entity.getHBottomElevation());
        stmt.bindDouble(29, entity.getLBottomElevation());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw Android statement type; the two
     * must bind identical indexes and values or inserts would differ depending on which path
     * greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyBaseItem entity) {
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
 
        String PointName = entity.getPointName();
        if (PointName != null) {
            stmt.bindString(2, PointName);
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getAltitude());
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(6, Code);
        }
        stmt.bindDouble(7, entity.getNorth());
        stmt.bindDouble(8, entity.getEast());
        stmt.bindDouble(9, entity.getHigh());
        stmt.bindDouble(10, entity.getHeightOfAntenna());
        stmt.bindLong(11, entity.getSolutionType());
        stmt.bindLong(12, entity.getUtcTime());
        stmt.bindLong(13, entity.getLocalTime());
        stmt.bindDouble(14, entity.getBaseSpaceDist());
        stmt.bindDouble(15, entity.getBaseDist());
        stmt.bindLong(16, entity.getAgeOfDiff());
        stmt.bindDouble(17, entity.getHRMS());
        stmt.bindDouble(18, entity.getVRMS());
        stmt.bindDouble(19, entity.getPDOP());
        stmt.bindLong(20, entity.getSatInSolution());
        stmt.bindLong(21, entity.getTypeOfSave());
        stmt.bindLong(22, entity.getModeOfCoor());
        stmt.bindLong(23, entity.getTypeOfCoor());
        stmt.bindLong(24, entity.getIsDelete() ? 1L: 0L);
 
        String PhotoPath = entity.getPhotoPath();
        if (PhotoPath != null) {
            stmt.bindString(25, PhotoPath);
        }
        stmt.bindDouble(26, entity.getHDepth());
        stmt.bindDouble(27, entity.getLDepth());
        stmt.bindDouble(28, entity.getHBottomElevation());
        stmt.bindDouble(29, entity.getLBottomElevation());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor; it is 0 for plain
        // queries and larger when the cursor also carries other tables' columns. A NULL key gives
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SurveyBaseItem readEntity(Cursor cursor, int offset) {
        // Example: with offset 5, Latitude is read from cursor column 7 and PointName from column
        // 6. Only the four nullable columns are checked with isNull; the NOT NULL columns are read
        // directly as primitives.
        SurveyBaseItem entity = new SurveyBaseItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // PointName
            cursor.getDouble(offset + 2), // Latitude
            cursor.getDouble(offset + 3), // Longitude
            cursor.getDouble(offset + 4), // Altitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Code
            cursor.getDouble(offset + 6), // North
            cursor.getDouble(offset + 7), // East
            cursor.getDouble(offset + 8), // High
            cursor.getDouble(offset + 9), // HeightOfAntenna
            cursor.getInt(offset + 10), // SolutionType
            cursor.getLong(offset + 11), // UtcTime
            cursor.getLong(offset + 12), // LocalTime
            cursor.getDouble(offset + 13), // BaseSpaceDist
            cursor.getDouble(offset + 14), // BaseDist
            cursor.getInt(offset + 15), // AgeOfDiff
            cursor.getFloat(offset + 16), // HRMS
            cursor.getFloat(offset + 17), // VRMS
            cursor.getFloat(offset + 18), // PDOP
            cursor.getInt(offset + 19), // SatInSolution
            cursor.getInt(offset + 20), // TypeOfSave
            cursor.getInt(offset + 21), // ModeOfCoor
            cursor.getInt(offset + 22), // TypeOfCoor
            cursor.getShort(offset + 23) != 0, // IsDelete
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // PhotoPath
            cursor.getDouble(offset + 25), // hDepth
            cursor.getDouble(offset + 26), // lDepth
            cursor.getDouble(offset + 27), // hBottomElevation
            cursor.getDouble(offset + 28) // lBottomElevation
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyBaseItem entity, int offset) {
        // Fills an existing entity instead of creating one, using the same offsets and null checks
        // as the constructor path above; the two methods must change together.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setAltitude(cursor.getDouble(offset + 4));
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNorth(cursor.getDouble(offset + 6));
        entity.setEast(cursor.getDouble(offset + 7));
        entity.setHigh(cursor.getDouble(offset + 8));
        entity.setHeightOfAntenna(cursor.getDouble(offset + 9));
        entity.setSolutionType(cursor.getInt(offset + 10));
        entity.setUtcTime(cursor.getLong(offset + 11));
        entity.setLocalTime(cursor.getLong(offset + 12));
        entity.setBaseSpaceDist(cursor.getDouble(offset + 13));
        entity.setBaseDist(cursor.getDouble(offset + 14));
        entity.setAgeOfDiff(cursor.getInt(offset + 15));
        entity.setHRMS(cursor.getFloat(offset + 16));
        entity.setVRMS(cursor.getFloat(offset + 17));
        entity.setPDOP(cursor.getFloat(offset + 18));
        entity.setSatInSolution(cursor.getInt(offset + 19));
        entity.setTypeOfSave(cursor.getInt(offset + 20));
        entity.setModeOfCoor(cursor.getInt(offset + 21));
        entity.setTypeOfCoor(cursor.getInt(offset + 22));
        // Any nonzero stored value reads as true, not only 1.
        entity.setIsDelete(cursor.getShort(offset + 23) != 0);
        entity.setPhotoPath(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setHDepth(cursor.getDouble(offset + 25));
        entity.setLDepth(cursor.getDouble(offset + 26));
        entity.setHBottomElevation(cursor.getDouble(offset + 27));
        entity.setLBottomElevation(cursor.getDouble(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SurveyBaseItem entity, long rowId) {
        // rowId is the SQLite row id of the new row; because the key is INTEGER PRIMARY KEY, it is
        // the key value itself.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SurveyBaseItem entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so the argument must be non-null; a null key
     * means the row has not been inserted yet.
     */
    @Override
    public boolean hasKey(SurveyBaseItem entity) {
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations on this entity type.
        return true;
    }
    
}
