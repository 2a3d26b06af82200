/*
 * Maps EPLineSWExtItem objects to rows of the EPLineSWExtTable SQLite table for the greenDAO base
 * class, which calls these methods on insert, load and update. Nine columns keep one order across
 * the Properties ordinals, the CREATE TABLE text, the bind indices (ordinal plus one) and the
 * cursor reads (offset plus ordinal). SurveyBaseId is the key; if it is left null, SQLite assigns
 * it on insert and it is copied back into the entity. The text columns Note, GeologyType and
 * FeatureType may hold NULL, and the numeric columns are NOT NULL.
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
 * DAO for table "EPLineSWExtTable".
*/
public class EPLineSWExtItemDao extends AbstractDao<EPLineSWExtItem, Long> {

    public static final String TABLENAME = "EPLineSWExtTable";

    /**
     * Properties of entity EPLineSWExtItem.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument true marks ordinal 0 as the primary key that readKey and getKey
         * handle.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property PtType = new Property(1, int.class, "PtType", false, "PtType");
        public final static Property Note = new Property(2, String.class, "Note", false, "Note");
        /**
         * GeologyType and FeatureType are Strings, so unlike PtType they are nullable and are
         * bound only when set.
         */
        public final static Property GeologyType = new Property(3, String.class, "GeologyType", false, "GeologyType");
        public final static Property MeasureHigh = new Property(4, double.class, "MeasureHigh", false, "MeasureHigh");
        public final static Property Angle = new Property(5, double.class, "Angle", false, "Angle");
        public final static Property Width = new Property(6, double.class, "Width", false, "Width");
        public final static Property Depth = new Property(7, double.class, "Depth", false, "Depth");
        public final static Property FeatureType = new Property(8, String.class, "FeatureType", false, "FeatureType");
    }


    public EPLineSWExtItemDao(DaoConfig config) {
        super(config);
    }
    
    public EPLineSWExtItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, creating the table again does nothing; without it, an existing table
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EPLineSWExtTable\" (" +
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"PtType\" INTEGER NOT NULL ," + // 1: PtType
                "\"Note\" TEXT," + // 2: Note
                "\"GeologyType\" TEXT," + // 3: GeologyType
                "\"MeasureHigh\" REAL NOT NULL ," + // 4: MeasureHigh
                "\"Angle\" REAL NOT NULL ," + // 5: Angle
                "\"Width\" REAL NOT NULL ," + // 6: Width
                "\"Depth\" REAL NOT NULL ," + // 7: Depth
                "\"FeatureType\" TEXT);"); // 8: FeatureType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EPLineSWExtTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EPLineSWExtItem entity) {
        // Clearing first matters because statements are reused: a null Note, GeologyType or
        // FeatureType skipped below would otherwise keep the previous row's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            // Index 1 is the key column; leaving it unbound for a null id lets SQLite pick the row
            // id.
            stmt.bindLong(1, SurveyBaseId);
        }
        stmt.bindLong(2, entity.getPtType());
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(3, Note);
        }
 
        String GeologyType = entity.getGeologyType();
        if (GeologyType != null) {
            stmt.bindString(4, GeologyType);
        }
        // The doubles bind at indices 5 to 8, which are ordinals 4 to 7, and are always written
        // because primitives cannot be null.
        stmt.bindDouble(5, entity.getMeasureHigh());
        stmt.bindDouble(6, entity.getAngle());
        stmt.bindDouble(7, entity.getWidth());
        stmt.bindDouble(8, entity.getDepth());
 
        String FeatureType = entity.getFeatureType();
        if (FeatureType != null) {
            // FeatureType is the last column, ordinal 8, so it binds at index 9.
            stmt.bindString(9, FeatureType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EPLineSWExtItem entity) {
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
 
        String GeologyType = entity.getGeologyType();
        if (GeologyType != null) {
            stmt.bindString(4, GeologyType);
        }
        stmt.bindDouble(5, entity.getMeasureHigh());
        stmt.bindDouble(6, entity.getAngle());
        stmt.bindDouble(7, entity.getWidth());
        stmt.bindDouble(8, entity.getDepth());
 
        String FeatureType = entity.getFeatureType();
        if (FeatureType != null) {
            stmt.bindString(9, FeatureType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null, not a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EPLineSWExtItem readEntity(Cursor cursor, int offset) {
        // Each read uses offset plus ordinal, where offset is this entity's first column in the
        // cursor; with offset 0 Depth is column 7, and with offset 9 it is column 16. Text columns
        // are checked for NULL first so that they come back as null.
        EPLineSWExtItem entity = new EPLineSWExtItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.getInt(offset + 1), // PtType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Note
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // GeologyType
            cursor.getDouble(offset + 4), // MeasureHigh
            cursor.getDouble(offset + 5), // Angle
            cursor.getDouble(offset + 6), // Width
            cursor.getDouble(offset + 7), // Depth
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // FeatureType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EPLineSWExtItem entity, int offset) {
        // Overwrites all nine fields of an existing object, reading the same column positions as
        // the constructor form.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPtType(cursor.getInt(offset + 1));
        entity.setNote(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGeologyType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMeasureHigh(cursor.getDouble(offset + 4));
        entity.setAngle(cursor.getDouble(offset + 5));
        entity.setWidth(cursor.getDouble(offset + 6));
        entity.setDepth(cursor.getDouble(offset + 7));
        entity.setFeatureType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EPLineSWExtItem entity, long rowId) {
        // Stores the row id SQLite returned, so the object now has a key for later keyed
        // operations.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EPLineSWExtItem entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EPLineSWExtItem entity) {
        // True once SurveyBaseId is set, either by the caller or by updateKeyAfterInsert.
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type may be updated in place.
        return true;
    }
    
}
