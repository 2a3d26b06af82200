/*
 * Maps TiltSurveyItem objects to rows of the TiltSurveyTable SQLite table through greenDAO, keyed
 * by the nullable Long SurveyBaseId. greenDAO's AbstractDao drives the calls. createTable builds
 * the schema and bindValues fills insert and update statements. readKey and readEntity rebuild
 * objects from query cursors, and updateKeyAfterInsert writes the new row id back into the object.
 * All of them share one column order: Properties ordinal n is cursor column offset + n and
 * statement parameter n + 1, so adding or reordering a column means changing every method
 * together.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TiltSurveyItemDao extends AbstractDao<TiltSurveyItem, Long> {

    public static final String TABLENAME = "TiltSurveyTable";

    /**
     * Properties of entity TiltSurveyItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 must match the column order in createTable and the bind and read
         * positions below, and only this property is flagged as the primary key.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property TiltMode = new Property(1, Integer.TYPE, "TiltMode", false, "TiltMode");
        public final static Property Axis = new Property(2, Double.TYPE, "Axis", false, "Axis");
        public final static Property Roll = new Property(3, Double.TYPE, "Roll", false, "Roll");
        public final static Property Pitch = new Property(4, Double.TYPE, "Pitch", false, "Pitch");
        public final static Property Heading = new Property(5, Double.TYPE, "Heading", false, "Heading");
        public final static Property EBubbleX = new Property(6, Double.TYPE, "eBubbleX", false, "eBubbleX");
        public final static Property EBubbleY = new Property(7, Double.TYPE, "eBubbleY", false, "eBubbleY");
        public final static Property YawRate = new Property(8, Double.TYPE, "YawRate", false, "YawRate");
    };


    public TiltSurveyItemDao(DaoConfig config) {
        super(config);
    }
    
    public TiltSurveyItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so
        // schema setup can run on every open; with false, SQLite raises an error on a second run.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SurveyBaseId is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid and picks a
        // value when an insert leaves it NULL. Every other column is NOT NULL, matching the
        // primitive int and double fields that always hold a value.
        db.execSQL("CREATE TABLE " + constraint + "\"TiltSurveyTable\" (" + //
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"TiltMode\" INTEGER NOT NULL ," + // 1: TiltMode
                "\"Axis\" REAL NOT NULL ," + // 2: Axis
                "\"Roll\" REAL NOT NULL ," + // 3: Roll
                "\"Pitch\" REAL NOT NULL ," + // 4: Pitch
                "\"Heading\" REAL NOT NULL ," + // 5: Heading
                "\"eBubbleX\" REAL NOT NULL ," + // 6: eBubbleX
                "\"eBubbleY\" REAL NOT NULL ," + // 7: eBubbleY
                "\"YawRate\" REAL NOT NULL );"); // 8: YawRate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists turns dropping an absent table into a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TiltSurveyTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TiltSurveyItem entity) {
        // Clearing first leaves any unbound parameter as NULL, so a null SurveyBaseId is not given
        // the key bound for an earlier entity when the statement is reused.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // Parameters are 1-based, one above the Properties ordinal: TiltMode is ordinal 1 and
        // parameter 2, and YawRate is ordinal 8 and parameter 9.
        stmt.bindLong(2, entity.getTiltMode());
        stmt.bindDouble(3, entity.getAxis());
        stmt.bindDouble(4, entity.getRoll());
        stmt.bindDouble(5, entity.getPitch());
        stmt.bindDouble(6, entity.getHeading());
        stmt.bindDouble(7, entity.getEBubbleX());
        stmt.bindDouble(8, entity.getEBubbleY());
        stmt.bindDouble(9, entity.getYawRate());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TiltSurveyItem entity) {
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        stmt.bindLong(2, entity.getTiltMode());
        stmt.bindDouble(3, entity.getAxis());
        stmt.bindDouble(4, entity.getRoll());
        stmt.bindDouble(5, entity.getPitch());
        stmt.bindDouble(6, entity.getHeading());
        stmt.bindDouble(7, entity.getEBubbleX());
        stmt.bindDouble(8, entity.getEBubbleY());
        stmt.bindDouble(9, entity.getYawRate());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column may be NULL, so it alone needs the isNull check.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TiltSurveyItem readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row: with offset 3,
        // SurveyBaseId comes from column 3 and YawRate from column 11. The other columns are read
        // without null checks because the schema forbids NULL in them.
        TiltSurveyItem entity = new TiltSurveyItem( //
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
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TiltSurveyItem entity, int offset) {
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTiltMode(cursor.getInt(offset + 1));
        entity.setAxis(cursor.getDouble(offset + 2));
        entity.setRoll(cursor.getDouble(offset + 3));
        entity.setPitch(cursor.getDouble(offset + 4));
        entity.setHeading(cursor.getDouble(offset + 5));
        entity.setEBubbleX(cursor.getDouble(offset + 6));
        entity.setEBubbleY(cursor.getDouble(offset + 7));
        entity.setYawRate(cursor.getDouble(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TiltSurveyItem entity, long rowId) {
        // SurveyBaseId aliases the SQLite rowid, so the row id returned by the insert is the key
        // itself and is stored back into the object.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TiltSurveyItem entity) {
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TiltSurveyItem entity) {
        // False for an object whose key is unset, which is the case where an insert lets SQLite
        // choose the key.
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
