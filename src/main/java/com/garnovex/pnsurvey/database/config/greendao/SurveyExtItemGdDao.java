/*
 * Maps PileSurveyParams objects to and from rows of the SurveyExtTable SQLite table through
 * greenDAO's AbstractDao, keyed by a nullable Long SurveyBaseId. The Properties ordinals, the
 * column order in createTable, the bind indexes in both bindValues overloads and the cursor
 * indexes in both readEntity methods all describe one layout: ordinal n is cursor column offset+n
 * and bind slot n+1. On insert a null key is left unbound, SQLite picks the rowid, and
 * updateKeyAfterInsert copies it back into the entity. Adding or reordering a column means
 * changing every one of these places together.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.PileSurveyParams;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long type argument is the primary-key type that getKey, readKey and updateKeyAfterInsert all
 * use.
 */
public class SurveyExtItemGdDao extends AbstractDao<PileSurveyParams, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which repeat it as a literal
     * rather than using this constant.
     */
    public static final String TABLENAME = "SurveyExtTable";

    /**
     * Properties of entity PileSurveyParams.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. Only SurveyBaseId has the key flag set, and its boxed Long type is what
         * lets it be null before the first insert.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property TypeOfAntenna = new Property(1, int.class, "TypeOfAntenna", false, "TypeOfAntenna");
        public final static Property InputHeightOfAntenna = new Property(2, double.class, "InputHeightOfAntenna", false, "InputHeightOfAntenna");
        public final static Property SmoothTimes = new Property(3, int.class, "SmoothTimes", false, "SmoothTimes");
        /**
         * The column is named GroundEllipsoidHigh while the entity accessors say Height; renaming
         * either side does not rename the other.
         */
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
        /**
         * Both boolean properties are stored in INTEGER columns as 1 or 0 and turned back into
         * booleans with a non-zero test.
         */
        public final static Property IsUseTiltSurvey = new Property(14, boolean.class, "IsUseTiltSurvey", false, "IsUseTiltSurvey");
        public final static Property IsUseTPI = new Property(15, boolean.class, "IsUseTPI", false, "IsUseTPI");
    };

    public SurveyExtItemGdDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session variant lets the base class reach the owning DaoSession; the single-argument
     * form is for use without one.
     */
    public SurveyExtItemGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept as is, so a changed column list does
        // not reach installs that already have the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The key is declared INTEGER PRIMARY KEY without NOT NULL, so it aliases the SQLite rowid
        // and a NULL insert gets a fresh id. Every other column is NOT NULL, which the
        // always-bound primitive values satisfy.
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
    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SurveyExtTable\"";
        db.execSQL(sql);
    }



    @Override
    protected final void bindValues(SQLiteStatement stmt, PileSurveyParams entity) {
        // Statements are reused between rows, so without clearing, a null key would silently reuse
        // the previous row's bound id.
        stmt.clearBindings();

        Long SurveyBaseId = entity.getSurveyBaseId();
        // A null key leaves slot 1 as NULL, so SQLite assigns the next rowid; a non-null key
        // inserts or replaces under that exact id.
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // Bind slots are 1-based, one past the property ordinal: TypeOfAntenna has ordinal 1 and
        // goes to slot 2, and IsUseTPI has ordinal 15 and goes to slot 16.
        stmt.bindLong(2, entity.getTypeOfAntenna());
        stmt.bindDouble(3, entity.getInputHeightOfAntenna());
        stmt.bindLong(4, entity.getSmoothTimes());
        stmt.bindDouble(5, entity.getGroundEllipsoidHeight());
        stmt.bindDouble(6, entity.getOffset());
        stmt.bindDouble(7, entity.getMileage());
        stmt.bindDouble(8, entity.getPileMileage());
        stmt.bindDouble(9, entity.getPileHigh());
        stmt.bindDouble(10, entity.getPileDesignHigh());
        stmt.bindDouble(11, entity.getPileDesignHighDiff());
        stmt.bindDouble(12, entity.getTypeOfSaveRelated1());
        stmt.bindDouble(13, entity.getTypeOfSaveRelated2());
        stmt.bindDouble(14, entity.getTypeOfSaveRelated3());
        // Booleans are written as 1L for true and 0L for false to match the INTEGER columns.
        stmt.bindLong(15, entity.isUseTiltSurvey() ? 1L: 0L);
        stmt.bindLong(16, entity.isUseTpi() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PileSurveyParams entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's own statement wrapper, so both must
        // list the same slots in the same order or rows will differ by code path.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        stmt.bindLong(2, entity.getTypeOfAntenna());
        stmt.bindDouble(3, entity.getInputHeightOfAntenna());
        stmt.bindLong(4, entity.getSmoothTimes());
        stmt.bindDouble(5, entity.getGroundEllipsoidHeight());
        stmt.bindDouble(6, entity.getOffset());
        stmt.bindDouble(7, entity.getMileage());
        stmt.bindDouble(8, entity.getPileMileage());
        stmt.bindDouble(9, entity.getPileHigh());
        stmt.bindDouble(10, entity.getPileDesignHigh());
        stmt.bindDouble(11, entity.getPileDesignHighDiff());
        stmt.bindDouble(12, entity.getTypeOfSaveRelated1());
        stmt.bindDouble(13, entity.getTypeOfSaveRelated2());
        stmt.bindDouble(14, entity.getTypeOfSaveRelated3());
        stmt.bindLong(15, entity.isUseTiltSurvey() ? 1L: 0L);
        stmt.bindLong(16, entity.isUseTpi() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, at offset+0; a NULL column gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public PileSurveyParams readEntity(Cursor cursor, int offset) {
        // The arguments are passed positionally, so their order must match the PileSurveyParams
        // constructor parameters. Offset shifts every index, so the mapping still works when this
        // entity's columns start later in a wider result row.
        PileSurveyParams entity = new PileSurveyParams( //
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
     
    @Override
    public void readEntity(Cursor cursor, PileSurveyParams entity, int offset) {
        // Overwrites every field of an existing object in place, reading the same columns as the
        // constructing overload.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeOfAntenna(cursor.getInt(offset + 1));
        entity.setInputHeightOfAntenna(cursor.getDouble(offset + 2));
        entity.setSmoothTimes(cursor.getInt(offset + 3));
        entity.setGroundEllipsoidHeight(cursor.getDouble(offset + 4));
        entity.setOffset(cursor.getDouble(offset + 5));
        entity.setMileage(cursor.getDouble(offset + 6));
        entity.setPileMileage(cursor.getDouble(offset + 7));
        entity.setPileHigh(cursor.getDouble(offset + 8));
        entity.setPileDesignHigh(cursor.getDouble(offset + 9));
        entity.setPileDesignHighDiff(cursor.getDouble(offset + 10));
        entity.setTypeOfSaveRelated1(cursor.getDouble(offset + 11));
        entity.setTypeOfSaveRelated2(cursor.getDouble(offset + 12));
        entity.setTypeOfSaveRelated3(cursor.getDouble(offset + 13));
        // Any non-zero stored value reads back as true; only 0 gives false.
        entity.setUseTiltSurvey(cursor.getShort(offset + 14) != 0);
        entity.setUseTpi(cursor.getShort(offset + 15) != 0);
    }
    
    @Override
    protected final Long updateKeyAfterInsert(PileSurveyParams entity, long rowId) {
        // Called after an insert with the rowid SQLite assigned. For example, an entity inserted
        // with a null key that lands on row 42 ends up with SurveyBaseId 42, so later updates and
        // deletes find it.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PileSurveyParams entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PileSurveyParams entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null entity;
        // false means the row has not been given an id yet.
        return entity.getSurveyBaseId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows and refresh entities through the
        // in-place readEntity.
        return true;
    }
    
}
