/*
 * Maps EPLineBHExtItem objects to rows of the SQLite table EPLineBHExtTable by extending
 * greenDAO's AbstractDao. Properties describes the 28 columns by index, Java type and column name,
 * and createTable builds the schema in that same order. Both bindValues overloads write entity
 * fields into statement parameters 1 to 28, which is the column index plus one. readKey and both
 * readEntity methods read the fields back at cursor position offset plus column index. Because the
 * column order is repeated in every one of these places, adding or moving a column means editing
 * all of them together.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * Uses the nullable Long SurveyBaseId as the key type, so a new entity can exist without an id
 * until it is inserted.
 */
public class EPLineBHExtItemDao extends AbstractDao<EPLineBHExtItem, Long> {

    /**
     * createTable and dropTable write the quoted table name out literally rather than using this
     * constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "EPLineBHExtTable";

    /**
     * Each Property's first argument is its 0-based column position, the same number readEntity
     * adds to offset. Only SurveyBaseId passes true for the primary-key flag.
     */
    public static class Properties {
        /**
         * This is the only column read and bound as a boxed Long rather than a primitive, which
         * lets the key be null before the row exists.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property PtType = new Property(1, int.class, "PtType", false, "PtType");
        /**
         * Note is the one non-key column with a reference type and no NOT NULL constraint, so it
         * is the only other field checked for null when binding and reading.
         */
        public final static Property Note = new Property(2, String.class, "Note", false, "Note");
        public final static Property MeasureType = new Property(3, int.class, "MeasureType", false, "MeasureType");
        public final static Property GouType = new Property(4, int.class, "GouType", false, "GouType");
        public final static Property PoleType = new Property(5, int.class, "PoleType", false, "PoleType");
        public final static Property OverHeadLine = new Property(6, int.class, "OverHeadLine", false, "OverHeadLine");
        public final static Property MeasureHigh = new Property(7, double.class, "MeasureHigh", false, "MeasureHigh");
        public final static Property Angle = new Property(8, double.class, "Angle", false, "Angle");
        public final static Property Width = new Property(9, double.class, "Width", false, "Width");
        public final static Property SlopeCode = new Property(10, int.class, "SlopeCode", false, "SlopeCode");
        public final static Property Underground = new Property(11, int.class, "Underground", false, "Underground");
        public final static Property Depth = new Property(12, double.class, "Depth", false, "Depth");
        public final static Property GouTypeRiver = new Property(13, int.class, "GouTypeRiver", false, "GouTypeRiver");
        public final static Property OtherSideDepth = new Property(14, double.class, "OtherSideDepth", false, "OtherSideDepth");
        public final static Property InnerWidth = new Property(15, double.class, "InnerWidth", false, "InnerWidth");
        public final static Property GouTypeRoad = new Property(16, int.class, "GouTypeRoad", false, "GouTypeRoad");
        public final static Property OtherSideHeight = new Property(17, double.class, "OtherSideHeight", false, "OtherSideHeight");
        public final static Property GouTypePond = new Property(18, int.class, "GouTypePond", false, "GouTypePond");
        public final static Property Length = new Property(19, double.class, "Length", false, "Length");
        public final static Property GouTypeHouse = new Property(20, int.class, "GouTypeHouse", false, "GouTypeHouse");
        public final static Property LeftLength = new Property(21, double.class, "LeftLength", false, "LeftLength");
        public final static Property RightLength = new Property(22, double.class, "RightLength", false, "RightLength");
        public final static Property MeasureTypePond = new Property(23, int.class, "MeasureTypePond", false, "MeasureTypePond");
        public final static Property MeasureTypeHouse = new Property(24, int.class, "MeasureTypeHouse", false, "MeasureTypeHouse");
        public final static Property MeasureTypeTwoPoint = new Property(25, int.class, "MeasureTypeTwoPoint", false, "MeasureTypeTwoPoint");
        public final static Property OverHeadLineOther = new Property(26, int.class, "OverHeadLineOther", false, "OverHeadLineOther");
        public final static Property Height = new Property(27, double.class, "Height", false, "Height");
    }


    /**
     * Builds the DAO from the table configuration alone, without a DaoSession.
     */
    public EPLineBHExtItemDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public EPLineBHExtItemDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "EPLineBHExtTable" (...), so calling it on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each int field becomes INTEGER NOT NULL, each double becomes REAL NOT NULL, and Note is
        // a nullable TEXT. SurveyBaseId is INTEGER PRIMARY KEY, which SQLite treats as the rowid,
        // so a NULL key on insert gets a fresh id.
        db.execSQL("CREATE TABLE " + constraint + "\"EPLineBHExtTable\" (" +
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"PtType\" INTEGER NOT NULL ," + // 1: PtType
                "\"Note\" TEXT," + // 2: Note
                "\"MeasureType\" INTEGER NOT NULL ," + // 3: MeasureType
                "\"GouType\" INTEGER NOT NULL ," + // 4: GouType
                "\"PoleType\" INTEGER NOT NULL ," + // 5: PoleType
                "\"OverHeadLine\" INTEGER NOT NULL ," + // 6: OverHeadLine
                "\"MeasureHigh\" REAL NOT NULL ," + // 7: MeasureHigh
                "\"Angle\" REAL NOT NULL ," + // 8: Angle
                "\"Width\" REAL NOT NULL ," + // 9: Width
                "\"SlopeCode\" INTEGER NOT NULL ," + // 10: SlopeCode
                "\"Underground\" INTEGER NOT NULL ," + // 11: Underground
                "\"Depth\" REAL NOT NULL ," + // 12: Depth
                "\"GouTypeRiver\" INTEGER NOT NULL ," + // 13: GouTypeRiver
                "\"OtherSideDepth\" REAL NOT NULL ," + // 14: OtherSideDepth
                "\"InnerWidth\" REAL NOT NULL ," + // 15: InnerWidth
                "\"GouTypeRoad\" INTEGER NOT NULL ," + // 16: GouTypeRoad
                "\"OtherSideHeight\" REAL NOT NULL ," + // 17: OtherSideHeight
                "\"GouTypePond\" INTEGER NOT NULL ," + // 18: GouTypePond
                "\"Length\" REAL NOT NULL ," + // 19: Length
                "\"GouTypeHouse\" INTEGER NOT NULL ," + // 20: GouTypeHouse
                "\"LeftLength\" REAL NOT NULL ," + // 21: LeftLength
                "\"RightLength\" REAL NOT NULL ," + // 22: RightLength
                "\"MeasureTypePond\" INTEGER NOT NULL ," + // 23: MeasureTypePond
                "\"MeasureTypeHouse\" INTEGER NOT NULL ," + // 24: MeasureTypeHouse
                "\"MeasureTypeTwoPoint\" INTEGER NOT NULL ," + // 25: MeasureTypeTwoPoint
                "\"OverHeadLineOther\" INTEGER NOT NULL ," + // 26: OverHeadLineOther
                "\"Height\" REAL NOT NULL );"); // 27: Height
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "EPLineBHExtTable", which succeeds
        // even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EPLineBHExtTable\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity for insert or update through greenDAO's DatabaseStatement wrapper. The
     * SQLiteStatement overload below must bind exactly the same values at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, com.garnovex.depthsounderlibrary.database.EPLineBHExtItem entity) {
        // Statements are reused across rows, and the key and Note are bound only when non-null.
        // Clearing first makes a skipped parameter NULL instead of leaving the previous entity's
        // value in place.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite assigns the rowid; updateKeyAfterInsert
        // then copies it back.
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // The parameter number is the Property index plus one, so PtType at index 1 goes to
        // parameter 2.
        stmt.bindLong(2, entity.getPtType());
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(3, Note);
        }
        stmt.bindLong(4, entity.getMeasureType());
        stmt.bindLong(5, entity.getGouType());
        stmt.bindLong(6, entity.getPoleType());
        stmt.bindLong(7, entity.getOverHeadLine());
        // The double fields go through bindDouble, which matches the REAL columns.
        stmt.bindDouble(8, entity.getMeasureHigh());
        stmt.bindDouble(9, entity.getAngle());
        stmt.bindDouble(10, entity.getWidth());
        stmt.bindLong(11, entity.getSlopeCode());
        stmt.bindLong(12, entity.getUnderground());
        stmt.bindDouble(13, entity.getDepth());
        stmt.bindLong(14, entity.getGouTypeRiver());
        stmt.bindDouble(15, entity.getOtherSideDepth());
        stmt.bindDouble(16, entity.getInnerWidth());
        stmt.bindLong(17, entity.getGouTypeRoad());
        stmt.bindDouble(18, entity.getOtherSideHeight());
        stmt.bindLong(19, entity.getGouTypePond());
        stmt.bindDouble(20, entity.getLength());
        stmt.bindLong(21, entity.getGouTypeHouse());
        stmt.bindDouble(22, entity.getLeftLength());
        stmt.bindDouble(23, entity.getRightLength());
        stmt.bindLong(24, entity.getMeasureTypePond());
        stmt.bindLong(25, entity.getMeasureTypeHouse());
        stmt.bindLong(26, entity.getMeasureTypeTwoPoint());
        stmt.bindLong(27, entity.getOverHeadLineOther());
        // Height has index 27, so it takes the last parameter, 28.
        stmt.bindDouble(28, entity.getHeight());
    }

    /**
     * Duplicates the DatabaseStatement overload for Android's native SQLiteStatement, with
     * identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, com.garnovex.depthsounderlibrary.database.EPLineBHExtItem entity) {
        // As in the other overload, clearing keeps a null key or Note from inheriting a stale
        // binding.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        stmt.bindLong(2, entity.getPtType());
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(3, Note);
        }
        stmt.bindLong(4, entity.getMeasureType());
        stmt.bindLong(5, entity.getGouType());
        stmt.bindLong(6, entity.getPoleType());
        stmt.bindLong(7, entity.getOverHeadLine());
        stmt.bindDouble(8, entity.getMeasureHigh());
        stmt.bindDouble(9, entity.getAngle());
        stmt.bindDouble(10, entity.getWidth());
        stmt.bindLong(11, entity.getSlopeCode());
        stmt.bindLong(12, entity.getUnderground());
        stmt.bindDouble(13, entity.getDepth());
        stmt.bindLong(14, entity.getGouTypeRiver());
        stmt.bindDouble(15, entity.getOtherSideDepth());
        stmt.bindDouble(16, entity.getInnerWidth());
        stmt.bindLong(17, entity.getGouTypeRoad());
        stmt.bindDouble(18, entity.getOtherSideHeight());
        stmt.bindLong(19, entity.getGouTypePond());
        stmt.bindDouble(20, entity.getLength());
        stmt.bindLong(21, entity.getGouTypeHouse());
        stmt.bindDouble(22, entity.getLeftLength());
        stmt.bindDouble(23, entity.getRightLength());
        stmt.bindLong(24, entity.getMeasureTypePond());
        stmt.bindLong(25, entity.getMeasureTypeHouse());
        stmt.bindLong(26, entity.getMeasureTypeTwoPoint());
        stmt.bindLong(27, entity.getOverHeadLineOther());
        stmt.bindDouble(28, entity.getHeight());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and it is non-zero when other
        // columns come first. The isNull check turns a NULL key into null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates a new entity from one cursor row. The int and double columns are read without null
     * checks because the schema declares them NOT NULL.
     */
    @Override
    public com.garnovex.depthsounderlibrary.database.EPLineBHExtItem readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so they must stay in the same order as the
        // EPLineBHExtItem constructor's parameters.
        com.garnovex.depthsounderlibrary.database.EPLineBHExtItem entity = new com.garnovex.depthsounderlibrary.database.EPLineBHExtItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.getInt(offset + 1), // PtType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Note
            cursor.getInt(offset + 3), // MeasureType
            cursor.getInt(offset + 4), // GouType
            cursor.getInt(offset + 5), // PoleType
            cursor.getInt(offset + 6), // OverHeadLine
            cursor.getDouble(offset + 7), // MeasureHigh
            cursor.getDouble(offset + 8), // Angle
            cursor.getDouble(offset + 9), // Width
            cursor.getInt(offset + 10), // SlopeCode
            cursor.getInt(offset + 11), // Underground
            cursor.getDouble(offset + 12), // Depth
            cursor.getInt(offset + 13), // GouTypeRiver
            cursor.getDouble(offset + 14), // OtherSideDepth
            cursor.getDouble(offset + 15), // InnerWidth
            cursor.getInt(offset + 16), // GouTypeRoad
            cursor.getDouble(offset + 17), // OtherSideHeight
            cursor.getInt(offset + 18), // GouTypePond
            cursor.getDouble(offset + 19), // Length
            cursor.getInt(offset + 20), // GouTypeHouse
            cursor.getDouble(offset + 21), // LeftLength
            cursor.getDouble(offset + 22), // RightLength
            cursor.getInt(offset + 23), // MeasureTypePond
            cursor.getInt(offset + 24), // MeasureTypeHouse
            cursor.getInt(offset + 25), // MeasureTypeTwoPoint
            cursor.getInt(offset + 26), // OverHeadLineOther
            cursor.getDouble(offset + 27) // Height
        );
        return entity;
    }
     
    /**
     * Overwrites all 28 fields of an existing instance from the cursor, which lets a cached entity
     * be refreshed in place instead of replaced.
     */
    @Override
    public void readEntity(Cursor cursor, com.garnovex.depthsounderlibrary.database.EPLineBHExtItem entity, int offset) {
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPtType(cursor.getInt(offset + 1));
        entity.setNote(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMeasureType(cursor.getInt(offset + 3));
        entity.setGouType(cursor.getInt(offset + 4));
        entity.setPoleType(cursor.getInt(offset + 5));
        entity.setOverHeadLine(cursor.getInt(offset + 6));
        entity.setMeasureHigh(cursor.getDouble(offset + 7));
        entity.setAngle(cursor.getDouble(offset + 8));
        entity.setWidth(cursor.getDouble(offset + 9));
        entity.setSlopeCode(cursor.getInt(offset + 10));
        entity.setUnderground(cursor.getInt(offset + 11));
        entity.setDepth(cursor.getDouble(offset + 12));
        entity.setGouTypeRiver(cursor.getInt(offset + 13));
        entity.setOtherSideDepth(cursor.getDouble(offset + 14));
        entity.setInnerWidth(cursor.getDouble(offset + 15));
        entity.setGouTypeRoad(cursor.getInt(offset + 16));
        entity.setOtherSideHeight(cursor.getDouble(offset + 17));
        entity.setGouTypePond(cursor.getInt(offset + 18));
        entity.setLength(cursor.getDouble(offset + 19));
        entity.setGouTypeHouse(cursor.getInt(offset + 20));
        entity.setLeftLength(cursor.getDouble(offset + 21));
        entity.setRightLength(cursor.getDouble(offset + 22));
        entity.setMeasureTypePond(cursor.getInt(offset + 23));
        entity.setMeasureTypeHouse(cursor.getInt(offset + 24));
        entity.setMeasureTypeTwoPoint(cursor.getInt(offset + 25));
        entity.setOverHeadLineOther(cursor.getInt(offset + 26));
        entity.setHeight(cursor.getDouble(offset + 27));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(com.garnovex.depthsounderlibrary.database.EPLineBHExtItem entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Since SurveyBaseId is the INTEGER
        // PRIMARY KEY, the rowid is the key, and writing it back lets later updates and deletes
        // find the row.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(com.garnovex.depthsounderlibrary.database.EPLineBHExtItem entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(com.garnovex.depthsounderlibrary.database.EPLineBHExtItem entity) {
        // Returns false for an entity whose SurveyBaseId is still null, for example one built
        // before its first insert.
        return entity.getSurveyBaseId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be changed and refreshed
        // in place.
        return true;
    }
    
}
