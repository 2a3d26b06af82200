/*
 * Stores TiltRecord objects in the TiltSurveyTable SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long SurveyBaseId that aliases the rowid, with an INTEGER TiltMode and seven
 * REAL columns. Properties ordinals, createTable column order, 1-based bind slots and offset-based
 * cursor indexes form one shared layout that every method relies on. On insert, an unbound null
 * key makes SQLite assign one, and updateKeyAfterInsert writes that id back into the record.
 * Changing a column requires editing the property list, the table definition, both bindValues
 * overloads and both readEntity methods together.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.TiltRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TiltSurveyItemGdDao extends AbstractDao<TiltRecord, Long> {

    /**
     * The same name is hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "TiltSurveyTable";

    /**
     * Properties of entity TiltRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property TiltMode = new Property(1, int.class, "TiltMode", false, "TiltMode");
        public final static Property Axis = new Property(2, double.class, "Axis", false, "Axis");
        public final static Property Roll = new Property(3, double.class, "Roll", false, "Roll");
        public final static Property Pitch = new Property(4, double.class, "Pitch", false, "Pitch");
        public final static Property Heading = new Property(5, double.class, "Heading", false, "Heading");
        /**
         * These two columns are named eBubbleX and eBubbleY with a lowercase e, while the entity
         * accessors are getBubbleX and getBubbleY; SQL written by hand must use the column names.
         */
        public final static Property EBubbleX = new Property(6, double.class, "eBubbleX", false, "eBubbleX");
        public final static Property EBubbleY = new Property(7, double.class, "eBubbleY", false, "eBubbleY");
        public final static Property YawRate = new Property(8, double.class, "YawRate", false, "YawRate");
    };

    public TiltSurveyItemGdDao(DaoConfig config) {
        super(config);
    }

    public TiltSurveyItemGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The key column has no NOT NULL, so a NULL insert takes the next rowid. The remaining NOT
        // NULL columns are always satisfied because they come from primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"TiltSurveyTable\" (" +
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"TiltMode\" INTEGER NOT NULL ," + // 1: TiltMode
                "\"Axis\" REAL NOT NULL ," + // 2: Axis
                "\"Roll\" REAL NOT NULL ," + // 3: Roll
                "\"Pitch\" REAL NOT NULL ," + // 4: Pitch
                "\"Heading\" REAL NOT NULL ," + // 5: Heading
                "\"eBubbleX\" REAL NOT NULL ," + // 6: EBubbleX
                "\"eBubbleY\" REAL NOT NULL ," + // 7: EBubbleY
                "\"YawRate\" REAL NOT NULL );"); // 8: YawRate
    }
    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TiltSurveyTable\"";
        db.execSQL(sql);
    }



    @Override
    protected final void bindValues(SQLiteStatement stmt, TiltRecord entity) {
        // Without clearing, a reused statement would carry the previous row's key into an insert
        // whose key is null.
        stmt.clearBindings();

        // The key is bound only if set; otherwise SQLite assigns it.
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // TiltMode is an int bound as a long in slot 2, one past its ordinal 1; YawRate, ordinal
        // 8, goes to slot 9.
        stmt.bindLong(2, entity.getTiltMode());
        stmt.bindDouble(3, entity.getAxis());
        stmt.bindDouble(4, entity.getRoll());
        stmt.bindDouble(5, entity.getPitch());
        stmt.bindDouble(6, entity.getHeading());
        // Slots 7 and 8 feed the eBubbleX and eBubbleY columns from getBubbleX and getBubbleY.
        stmt.bindDouble(7, entity.getBubbleX());
        stmt.bindDouble(8, entity.getBubbleY());
        stmt.bindDouble(9, entity.getYawRate());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TiltRecord entity) {
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // Same slots as the SQLiteStatement overload; the two must change together.
        stmt.bindLong(2, entity.getTiltMode());
        stmt.bindDouble(3, entity.getAxis());
        stmt.bindDouble(4, entity.getRoll());
        stmt.bindDouble(5, entity.getPitch());
        stmt.bindDouble(6, entity.getHeading());
        stmt.bindDouble(7, entity.getBubbleX());
        stmt.bindDouble(8, entity.getBubbleY());
        stmt.bindDouble(9, entity.getYawRate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public TiltRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the TiltRecord constructor order. With offset 3, for instance, TiltMode
        // is read from column 4 and YawRate from column 11.
        TiltRecord entity = new TiltRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.getInt(offset + 1), // TiltMode
            cursor.getDouble(offset + 2), // Axis
            cursor.getDouble(offset + 3), // Roll
            cursor.getDouble(offset + 4), // Pitch
            cursor.getDouble(offset + 5), // Heading
            cursor.getDouble(offset + 6), // eBubbleX
            cursor.getDouble(offset + 7), // eBubbleY
            cursor.getDouble(offset + 8) // YawRate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TiltRecord entity, int offset) {
        // Reuses an existing object instead of allocating, reading the same columns as the
        // constructing overload.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTiltMode(cursor.getInt(offset + 1));
        entity.setAxis(cursor.getDouble(offset + 2));
        entity.setRoll(cursor.getDouble(offset + 3));
        entity.setPitch(cursor.getDouble(offset + 4));
        entity.setHeading(cursor.getDouble(offset + 5));
        entity.setBubbleX(cursor.getDouble(offset + 6));
        entity.setBubbleY(cursor.getDouble(offset + 7));
        entity.setYawRate(cursor.getDouble(offset + 8));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(TiltRecord entity, long rowId) {
        // The rowid SQLite assigned on insert becomes the record's key, so a later update targets
        // the same row.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TiltRecord entity) {
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TiltRecord entity) {
        // The entity must not be null here; a null key marks a record not yet stored.
        return entity.getSurveyBaseId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class update rows and reload records in place through readEntity.
        return true;
    }
    
}
