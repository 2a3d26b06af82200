/*
 * Maps SurveyExtItem objects to rows of the SQLite table SurveyExtTable through greenDAO's
 * AbstractDao, keyed by the nullable Long SurveyBaseId. createTable and dropTable manage the
 * schema. The two bindValues methods copy an entity's sixteen fields into statement parameters,
 * and readEntity and readKey rebuild entities from cursor columns. One column order ties every
 * part together: property ordinal N is table column N, statement parameter N+1 and cursor column
 * offset+N. After an insert, updateKeyAfterInsert writes the generated row id back into the entity
 * so later updates and deletes can find its row.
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
 * The Long type argument is the key type that getKey, readKey and updateKeyAfterInsert all return.
 */
public class SurveyExtItemDao extends AbstractDao<SurveyExtItem, Long> {

    /**
     * createTable and dropTable spell this name out as a literal instead of using the constant, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "SurveyExtTable";

    /**
     * Properties of entity SurveyExtItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 15 in the same order as the CREATE TABLE columns, the bind indices and
         * the cursor reads, and only SurveyBaseId has the primary-key flag (fourth argument true).
         * Moving one property without the others shifts every later value into the wrong column.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property TypeOfAntenna = new Property(1, int.class, "TypeOfAntenna", false, "TypeOfAntenna");
        public final static Property InputHeightOfAntenna = new Property(2, double.class, "InputHeightOfAntenna", false, "InputHeightOfAntenna");
        public final static Property SmoothTimes = new Property(3, int.class, "SmoothTimes", false, "SmoothTimes");
        public final static Property GroundEllipsoidHigh = new Property(4, double.class, "GroundEllipsoidHigh", false, "GroundEllipsoidHigh");
        public final static Property Offset = new Property(5, double.class, "Offset", false, "Offset");
        public final static Property Mileage = new Property(6, double.class, "Mileage", false, "Mileage");
        public final static Property PileMileage = new Property(7, double.class, "PileMileage", false, "PileMileage");
        public final static Property PileHigh = new Property(8, double.class, "PileHigh", false, "PileHigh");
        public final static Property PileDesignHigh = new Property(9, double.class, "PileDesignHigh", false, "PileDesignHigh");
        public final static Property PileDesignHighDiff = new Property(10, double.class, "PileDesignHighDiff", false, "PileDesignHighDiff");
        public final static Property TypeOfSaveRelated1 = new Property(11, double.class, "TypeOfSaveRelated1", false, "TypeOfSaveRelated1");
        public final static Property TypeOfSaveRelated2 = new Property(12, double.class, "TypeOfSaveRelated2", false, "TypeOfSaveRelated2");
        public final static Property TypeOfSaveRelated3 = new Property(13, double.class, "TypeOfSaveRelated3", false, "TypeOfSaveRelated3");
        public final static Property IsUseTiltSurvey = new Property(14, boolean.class, "IsUseTiltSurvey", false, "IsUseTiltSurvey");
        public final static Property IsUseTPI = new Property(15, boolean.class, "IsUseTPI", false, "IsUseTPI");
    }


    public SurveyExtItemDao(DaoConfig config) {
        super(config);
    }
    
    public SurveyExtItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is and the statement does nothing;
        // with false SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SurveyBaseId is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid alias, so
        // inserting NULL there gets a fresh row id. Every other column is NOT NULL because it
        // holds a Java primitive, and the booleans are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"SurveyExtTable\" (" +
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"TypeOfAntenna\" INTEGER NOT NULL ," + // 1: TypeOfAntenna
                "\"InputHeightOfAntenna\" REAL NOT NULL ," + // 2: InputHeightOfAntenna
                "\"SmoothTimes\" INTEGER NOT NULL ," + // 3: SmoothTimes
                "\"GroundEllipsoidHigh\" REAL NOT NULL ," + // 4: GroundEllipsoidHigh
                "\"Offset\" REAL NOT NULL ," + // 5: Offset
                "\"Mileage\" REAL NOT NULL ," + // 6: Mileage
                "\"PileMileage\" REAL NOT NULL ," + // 7: PileMileage
                "\"PileHigh\" REAL NOT NULL ," + // 8: PileHigh
                "\"PileDesignHigh\" REAL NOT NULL ," + // 9: PileDesignHigh
                "\"PileDesignHighDiff\" REAL NOT NULL ," + // 10: PileDesignHighDiff
                "\"TypeOfSaveRelated1\" REAL NOT NULL ," + // 11: TypeOfSaveRelated1
                "\"TypeOfSaveRelated2\" REAL NOT NULL ," + // 12: TypeOfSaveRelated2
                "\"TypeOfSaveRelated3\" REAL NOT NULL ," + // 13: TypeOfSaveRelated3
                "\"IsUseTiltSurvey\" INTEGER NOT NULL ," + // 14: IsUseTiltSurvey
                "\"IsUseTPI\" INTEGER NOT NULL );"); // 15: IsUseTPI
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SurveyExtTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyExtItem entity) {
        // greenDAO reuses prepared statements across entities, so clearing first keeps the
        // previous entity's key from staying bound when this entity's key is null.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        // A null key leaves parameter 1 unbound, which is NULL, so the database assigns the id on
        // insert and updateKeyAfterInsert copies it back.
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // Parameter index is property ordinal plus one because SQLite parameters start at 1:
        // TypeOfAntenna, ordinal 1, binds at 2, and Offset, ordinal 5, binds at 6.
        stmt.bindLong(2, entity.getTypeOfAntenna());
        stmt.bindDouble(3, entity.getInputHeightOfAntenna());
        stmt.bindLong(4, entity.getSmoothTimes());
        stmt.bindDouble(5, entity.getGroundEllipsoidHigh());
        stmt.bindDouble(6, entity.getOffset());
        stmt.bindDouble(7, entity.getMileage());
        stmt.bindDouble(8, entity.getPileMileage());
        stmt.bindDouble(9, entity.getPileHigh());
        stmt.bindDouble(10, entity.getPileDesignHigh());
        stmt.bindDouble(11, entity.getPileDesignHighDiff());
        stmt.bindDouble(12, entity.getTypeOfSaveRelated1());
        stmt.bindDouble(13, entity.getTypeOfSaveRelated2());
        stmt.bindDouble(14, entity.getTypeOfSaveRelated3());
        // Booleans become 1L for true and 0L for false, matching the != 0 test readEntity applies
        // when reading them back.
        stmt.bindLong(15, entity.getIsUseTiltSurvey() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsUseTPI() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyExtItem entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // must change together when a column is added or moved.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        stmt.bindLong(2, entity.getTypeOfAntenna());
        stmt.bindDouble(3, entity.getInputHeightOfAntenna());
        stmt.bindLong(4, entity.getSmoothTimes());
        stmt.bindDouble(5, entity.getGroundEllipsoidHigh());
        stmt.bindDouble(6, entity.getOffset());
        stmt.bindDouble(7, entity.getMileage());
        stmt.bindDouble(8, entity.getPileMileage());
        stmt.bindDouble(9, entity.getPileHigh());
        stmt.bindDouble(10, entity.getPileDesignHigh());
        stmt.bindDouble(11, entity.getPileDesignHighDiff());
        stmt.bindDouble(12, entity.getTypeOfSaveRelated1());
        stmt.bindDouble(13, entity.getTypeOfSaveRelated2());
        stmt.bindDouble(14, entity.getTypeOfSaveRelated3());
        stmt.bindLong(15, entity.getIsUseTiltSurvey() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsUseTPI() ? 1L: 0L);
    }

    @Override
    protected final Long updateKeyAfterInsert(SurveyExtItem entity, long rowId) {
        // Because SurveyBaseId is the rowid alias, the rowId returned by the insert is also the
        // row's key, so it can be set on the entity without a further query.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SurveyExtItem entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SurveyExtItem entity) {
        // True once a key is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update methods write entities of this type.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public SurveyExtItem readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the first of this entity's sixteen columns, so the same
        // code works when they follow other columns; with offset 3, Offset is read from column 8.
        // The argument order must match the SurveyExtItem constructor's parameter order.
        SurveyExtItem entity = new SurveyExtItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.getInt(offset + 1), // TypeOfAntenna
            cursor.getDouble(offset + 2), // InputHeightOfAntenna
            cursor.getInt(offset + 3), // SmoothTimes
            cursor.getDouble(offset + 4), // GroundEllipsoidHigh
            cursor.getDouble(offset + 5), // Offset
            cursor.getDouble(offset + 6), // Mileage
            cursor.getDouble(offset + 7), // PileMileage
            cursor.getDouble(offset + 8), // PileHigh
            cursor.getDouble(offset + 9), // PileDesignHigh
            cursor.getDouble(offset + 10), // PileDesignHighDiff
            cursor.getDouble(offset + 11), // TypeOfSaveRelated1
            cursor.getDouble(offset + 12), // TypeOfSaveRelated2
            cursor.getDouble(offset + 13), // TypeOfSaveRelated3
            cursor.getShort(offset + 14) != 0, // IsUseTiltSurvey
            cursor.getShort(offset + 15) != 0 // IsUseTPI
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyExtItem entity, int offset) {
        // Fills an existing instance instead of allocating one, reading the same columns at the
        // same offsets as the other readEntity; only the key is guarded with isNull, since the
        // other columns are NOT NULL.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeOfAntenna(cursor.getInt(offset + 1));
        entity.setInputHeightOfAntenna(cursor.getDouble(offset + 2));
        entity.setSmoothTimes(cursor.getInt(offset + 3));
        entity.setGroundEllipsoidHigh(cursor.getDouble(offset + 4));
        entity.setOffset(cursor.getDouble(offset + 5));
        entity.setMileage(cursor.getDouble(offset + 6));
        entity.setPileMileage(cursor.getDouble(offset + 7));
        entity.setPileHigh(cursor.getDouble(offset + 8));
        entity.setPileDesignHigh(cursor.getDouble(offset + 9));
        entity.setPileDesignHighDiff(cursor.getDouble(offset + 10));
        entity.setTypeOfSaveRelated1(cursor.getDouble(offset + 11));
        entity.setTypeOfSaveRelated2(cursor.getDouble(offset + 12));
        entity.setTypeOfSaveRelated3(cursor.getDouble(offset + 13));
        // Any nonzero stored value reads as true, not only 1.
        entity.setIsUseTiltSurvey(cursor.getShort(offset + 14) != 0);
        entity.setIsUseTPI(cursor.getShort(offset + 15) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, with the same isNull guard as both readEntity methods, so a
        // NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
