/*
 * Maps TiltSurveyItem objects to rows of the TiltSurveyTable SQLite table for greenDAO. Thirteen
 * columns make up one layout: the Long key at index 0, TiltMode as an INTEGER at index 1, and
 * eleven non-null REAL values after it. Properties, createTable, both bindValues overloads and
 * both readEntity overloads all repeat this layout. AbstractDao calls bindValues before running an
 * insert or update and calls updateKeyAfterInsert afterward to store the new row id; queries go
 * through readKey and readEntity with the offset where this entity's columns start. Adding or
 * reordering a column means editing all of these together.
 */
package com.garnovex.library.database.greendao;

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
         * Each ordinal equals the column index and cursor offset; the third argument is the Java
         * property name and the last is the SQL column name, and these two are the same for every
         * property here.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property TiltMode = new Property(1, int.class, "TiltMode", false, "TiltMode");
        public final static Property Axis = new Property(2, double.class, "Axis", false, "Axis");
        public final static Property Roll = new Property(3, double.class, "Roll", false, "Roll");
        public final static Property Pitch = new Property(4, double.class, "Pitch", false, "Pitch");
        public final static Property Heading = new Property(5, double.class, "Heading", false, "Heading");
        /**
         * The static field is named EBubbleX, but the property and column names keep the lowercase
         * eBubbleX spelling of the entity field.
         */
        public final static Property EBubbleX = new Property(6, double.class, "eBubbleX", false, "eBubbleX");
        public final static Property EBubbleY = new Property(7, double.class, "eBubbleY", false, "eBubbleY");
        public final static Property YawRate = new Property(8, double.class, "YawRate", false, "YawRate");
        public final static Property SourceLatitude = new Property(9, double.class, "SourceLatitude", false, "SourceLatitude");
        public final static Property SourceLongitude = new Property(10, double.class, "SourceLongitude", false, "SourceLongitude");
        public final static Property SourceAltitude = new Property(11, double.class, "SourceAltitude", false, "SourceAltitude");
        public final static Property Altitude = new Property(12, double.class, "Altitude", false, "Altitude");
    }


    public TiltSurveyItemDao(DaoConfig config) {
        super(config);
    }
    
    public TiltSurveyItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists is an SQL error rather than
        // doing nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SurveyBaseId as INTEGER PRIMARY KEY aliases the rowid, so a NULL key on insert lets
        // SQLite choose it; every other column rejects NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TiltSurveyTable\" (" +
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"TiltMode\" INTEGER NOT NULL ," + // 1: TiltMode
                "\"Axis\" REAL NOT NULL ," + // 2: Axis
                "\"Roll\" REAL NOT NULL ," + // 3: Roll
                "\"Pitch\" REAL NOT NULL ," + // 4: Pitch
                "\"Heading\" REAL NOT NULL ," + // 5: Heading
                "\"eBubbleX\" REAL NOT NULL ," + // 6: eBubbleX
                "\"eBubbleY\" REAL NOT NULL ," + // 7: eBubbleY
                "\"YawRate\" REAL NOT NULL ," + // 8: YawRate
                "\"SourceLatitude\" REAL NOT NULL ," + // 9: SourceLatitude
                "\"SourceLongitude\" REAL NOT NULL ," + // 10: SourceLongitude
                "\"SourceAltitude\" REAL NOT NULL ," + // 11: SourceAltitude
                "\"Altitude\" REAL NOT NULL );"); // 12: Altitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing is an SQL error rather than doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TiltSurveyTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TiltSurveyItem entity) {
        // Clearing resets all thirteen parameters to NULL, so a key bound for a previous entity
        // does not carry over; when this key is null, position 1 stays NULL and SQLite assigns the
        // rowid.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // The int mode widens to long for bindLong and is read back with getInt; bind positions
        // run one above the ordinals, so Altitude, at ordinal 12, binds at 13.
        stmt.bindLong(2, entity.getTiltMode());
        stmt.bindDouble(3, entity.getAxis());
        stmt.bindDouble(4, entity.getRoll());
        stmt.bindDouble(5, entity.getPitch());
        stmt.bindDouble(6, entity.getHeading());
        stmt.bindDouble(7, entity.getEBubbleX());
        stmt.bindDouble(8, entity.getEBubbleY());
        stmt.bindDouble(9, entity.getYawRate());
        stmt.bindDouble(10, entity.getSourceLatitude());
        stmt.bindDouble(11, entity.getSourceLongitude());
        stmt.bindDouble(12, entity.getSourceAltitude());
        stmt.bindDouble(13, entity.getAltitude());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TiltSurveyItem entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; both must bind
        // the same values at the same positions.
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
        stmt.bindDouble(10, entity.getSourceLatitude());
        stmt.bindDouble(11, entity.getSourceLongitude());
        stmt.bindDouble(12, entity.getSourceAltitude());
        stmt.bindDouble(13, entity.getAltitude());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null for SQL NULL instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TiltSurveyItem readEntity(Cursor cursor, int offset) {
        // Column order equals the constructor's parameter order; with offset 0, column 12 supplies
        // Altitude, and with offset 5 it comes from column 17.
        TiltSurveyItem entity = new TiltSurveyItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.getInt(offset + 1), // TiltMode
            cursor.getDouble(offset + 2), // Axis
            cursor.getDouble(offset + 3), // Roll
            cursor.getDouble(offset + 4), // Pitch
            cursor.getDouble(offset + 5), // Heading
            cursor.getDouble(offset + 6), // eBubbleX
            cursor.getDouble(offset + 7), // eBubbleY
            cursor.getDouble(offset + 8), // YawRate
            cursor.getDouble(offset + 9), // SourceLatitude
            cursor.getDouble(offset + 10), // SourceLongitude
            cursor.getDouble(offset + 11), // SourceAltitude
            cursor.getDouble(offset + 12) // Altitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TiltSurveyItem entity, int offset) {
        // Overwrites every field of the given instance in place, reading the same offsets as the
        // constructing overload.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTiltMode(cursor.getInt(offset + 1));
        entity.setAxis(cursor.getDouble(offset + 2));
        entity.setRoll(cursor.getDouble(offset + 3));
        entity.setPitch(cursor.getDouble(offset + 4));
        entity.setHeading(cursor.getDouble(offset + 5));
        entity.setEBubbleX(cursor.getDouble(offset + 6));
        entity.setEBubbleY(cursor.getDouble(offset + 7));
        entity.setYawRate(cursor.getDouble(offset + 8));
        entity.setSourceLatitude(cursor.getDouble(offset + 9));
        entity.setSourceLongitude(cursor.getDouble(offset + 10));
        entity.setSourceAltitude(cursor.getDouble(offset + 11));
        entity.setAltitude(cursor.getDouble(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TiltSurveyItem entity, long rowId) {
        // Stores the row id that SQLite assigned in the entity and returns it as the boxed key;
        // for example, an insert that gets rowid 42 leaves SurveyBaseId at 42.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TiltSurveyItem entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TiltSurveyItem entity) {
        // A null key means the entity has no row in the table yet.
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows of this table.
        return true;
    }
    
}
