/*
 * Maps BradeLioSurveyExitItem objects to rows of one SQLite table and back for greenDAO's
 * AbstractDao. createTable and dropTable issue the DDL. On writes, bindValues fills statement
 * parameters 1 to 17. On reads, readKey and readEntity take 0-based cursor columns starting at an
 * offset. Property ordinals, CREATE TABLE column order, bind positions and cursor indexes all
 * follow one order, so adding or moving a column means changing all four together. After an
 * insert, the generated row id is copied back into the entity.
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
 * greenDAO mapping for BradeLioSurveyExitItem, keyed by the Long in Id.
 */
public class BradeLioSurveyExitItemDao extends AbstractDao<BradeLioSurveyExitItem, Long> {

    /**
     * Same name as the one hardcoded in createTable and dropTable, which don't reference this
     * constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "BradeLioSurveyExitItemTable";

    /**
     * Properties of entity BradeLioSurveyExitItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; Id is
         * the only property flagged as key, and each ordinal equals the column's index relative to
         * the cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "Id");
        public final static Property SurveyBaseId = new Property(1, Long.class, "SurveyBaseId", false, "SurveyBaseId");
        public final static Property StationId = new Property(2, Long.class, "StationId", false, "StationId");
        public final static Property HA = new Property(3, double.class, "HA", false, "HA");
        public final static Property VA = new Property(4, double.class, "VA", false, "VA");
        public final static Property HD = new Property(5, double.class, "HD", false, "HD");
        public final static Property VD = new Property(6, double.class, "VD", false, "VD");
        public final static Property SD = new Property(7, double.class, "SD", false, "SD");
        public final static Property North = new Property(8, double.class, "North", false, "North");
        public final static Property East = new Property(9, double.class, "East", false, "East");
        public final static Property High = new Property(10, double.class, "High", false, "High");
        public final static Property DeviceH = new Property(11, double.class, "DeviceH", false, "DeviceH");
        public final static Property TargetH = new Property(12, double.class, "TargetH", false, "TargetH");
        public final static Property StationSide = new Property(13, int.class, "StationSide", false, "StationSide");
        public final static Property EdmType = new Property(14, int.class, "EdmType", false, "EdmType");
        public final static Property PrismTemplate = new Property(15, int.class, "PrismTemplate", false, "PrismTemplate");
        public final static Property PrismConstant = new Property(16, float.class, "PrismConstant", false, "PrismConstant");
    }


    public BradeLioSurveyExitItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the session to the base class, which other sessions-aware base-class features can
     * use; the single-argument form passes none.
     */
    public BradeLioSurveyExitItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement can run on every database open without failing when
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign a fresh, never-reused id whenever Id is bound as NULL;
        // only SurveyBaseId and StationId accept NULL besides the key, and every other column is
        // NOT NULL to match a primitive field.
        db.execSQL("CREATE TABLE " + constraint + "\"BradeLioSurveyExitItemTable\" (" +
                "\"Id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"SurveyBaseId\" INTEGER," + // 1: SurveyBaseId
                "\"StationId\" INTEGER," + // 2: StationId
                "\"HA\" REAL NOT NULL ," + // 3: HA
                "\"VA\" REAL NOT NULL ," + // 4: VA
                "\"HD\" REAL NOT NULL ," + // 5: HD
                "\"VD\" REAL NOT NULL ," + // 6: VD
                "\"SD\" REAL NOT NULL ," + // 7: SD
                "\"North\" REAL NOT NULL ," + // 8: North
                "\"East\" REAL NOT NULL ," + // 9: East
                "\"High\" REAL NOT NULL ," + // 10: High
                "\"DeviceH\" REAL NOT NULL ," + // 11: DeviceH
                "\"TargetH\" REAL NOT NULL ," + // 12: TargetH
                "\"StationSide\" INTEGER NOT NULL ," + // 13: StationSide
                "\"EdmType\" INTEGER NOT NULL ," + // 14: EdmType
                "\"PrismTemplate\" INTEGER NOT NULL ," + // 15: PrismTemplate
                "\"PrismConstant\" REAL NOT NULL );"); // 16: PrismConstant
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; either way every stored row is
        // lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BradeLioSurveyExitItemTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BradeLioSurveyExitItem entity) {
        // Statements are reused across entities and null Longs are skipped rather than bound, so
        // without clearing, a skipped slot would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // A null Id stays unbound, so it is inserted as NULL and SQLite picks the next
        // AUTOINCREMENT value.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(2, SurveyBaseId);
        }
 
        Long StationId = entity.getStationId();
        if (StationId != null) {
            stmt.bindLong(3, StationId);
        }
        // Bind positions are 1-based while ordinals are 0-based, so each position is the ordinal
        // plus one; for example HA has ordinal 3 and is bound at 4.
        stmt.bindDouble(4, entity.getHA());
        stmt.bindDouble(5, entity.getVA());
        stmt.bindDouble(6, entity.getHD());
        stmt.bindDouble(7, entity.getVD());
        stmt.bindDouble(8, entity.getSD());
        stmt.bindDouble(9, entity.getNorth());
        stmt.bindDouble(10, entity.getEast());
        stmt.bindDouble(11, entity.getHigh());
        stmt.bindDouble(12, entity.getDeviceH());
        stmt.bindDouble(13, entity.getTargetH());
        // The three int fields are widened to long for bindLong and read back with getInt.
        stmt.bindLong(14, entity.getStationSide());
        stmt.bindLong(15, entity.getEdmType());
        stmt.bindLong(16, entity.getPrismTemplate());
        // The float is widened to double here; readEntity narrows it back with getFloat.
        stmt.bindDouble(17, entity.getPrismConstant());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BradeLioSurveyExitItem entity) {
        // Same bindings as the DatabaseStatement overload, against Android's SQLiteStatement; both
        // overloads must keep identical positions.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(2, SurveyBaseId);
        }
 
        Long StationId = entity.getStationId();
        if (StationId != null) {
            stmt.bindLong(3, StationId);
        }
        stmt.bindDouble(4, entity.getHA());
        stmt.bindDouble(5, entity.getVA());
        stmt.bindDouble(6, entity.getHD());
        stmt.bindDouble(7, entity.getVD());
        stmt.bindDouble(8, entity.getSD());
        stmt.bindDouble(9, entity.getNorth());
        stmt.bindDouble(10, entity.getEast());
        stmt.bindDouble(11, entity.getHigh());
        stmt.bindDouble(12, entity.getDeviceH());
        stmt.bindDouble(13, entity.getTargetH());
        stmt.bindLong(14, entity.getStationSide());
        stmt.bindLong(15, entity.getEdmType());
        stmt.bindLong(16, entity.getPrismTemplate());
        stmt.bindDouble(17, entity.getPrismConstant());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; the isNull check makes a NULL key come back as null instead
        // of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BradeLioSurveyExitItem readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so a row whose entity columns start later in
        // the cursor still maps correctly; with offset 5, Id comes from column 5 and PrismConstant
        // from 21.
        BradeLioSurveyExitItem entity = new BradeLioSurveyExitItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // SurveyBaseId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // StationId
            cursor.getDouble(offset + 3), // HA
            cursor.getDouble(offset + 4), // VA
            cursor.getDouble(offset + 5), // HD
            cursor.getDouble(offset + 6), // VD
            cursor.getDouble(offset + 7), // SD
            cursor.getDouble(offset + 8), // North
            cursor.getDouble(offset + 9), // East
            cursor.getDouble(offset + 10), // High
            cursor.getDouble(offset + 11), // DeviceH
            cursor.getDouble(offset + 12), // TargetH
            cursor.getInt(offset + 13), // StationSide
            cursor.getInt(offset + 14), // EdmType
            cursor.getInt(offset + 15), // PrismTemplate
            cursor.getFloat(offset + 16) // PrismConstant
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BradeLioSurveyExitItem entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructor
        // form, overwriting every field including Id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyBaseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStationId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setHA(cursor.getDouble(offset + 3));
        entity.setVA(cursor.getDouble(offset + 4));
        entity.setHD(cursor.getDouble(offset + 5));
        entity.setVD(cursor.getDouble(offset + 6));
        entity.setSD(cursor.getDouble(offset + 7));
        entity.setNorth(cursor.getDouble(offset + 8));
        entity.setEast(cursor.getDouble(offset + 9));
        entity.setHigh(cursor.getDouble(offset + 10));
        entity.setDeviceH(cursor.getDouble(offset + 11));
        entity.setTargetH(cursor.getDouble(offset + 12));
        entity.setStationSide(cursor.getInt(offset + 13));
        entity.setEdmType(cursor.getInt(offset + 14));
        entity.setPrismTemplate(cursor.getInt(offset + 15));
        entity.setPrismConstant(cursor.getFloat(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BradeLioSurveyExitItem entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it in Id lets later updates and
        // deletes find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BradeLioSurveyExitItem entity) {
        // A null entity yields a null key instead of throwing; hasKey below has no such check and
        // throws NullPointerException on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BradeLioSurveyExitItem entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this entity, keyed by Id.
        return true;
    }
    
}
