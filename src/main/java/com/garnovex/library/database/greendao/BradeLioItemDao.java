/*
 * Maps BradeLioItem objects to rows of the BradeLioTable SQLite table, with a nullable Long key in
 * _id, a nullable station name and six required double columns. The Properties ordinals, the
 * CREATE TABLE column order, the 1-based bind indexes in both bindValues overloads and the cursor
 * offsets in readKey and readEntity all describe the same eight-column layout. A column added or
 * moved must therefore be changed in all of them together. On insert, an entity with a null Id
 * leaves _id unbound, SQLite assigns the row id, and updateKeyAfterInsert copies that id back into
 * the entity.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BradeLioItemDao extends AbstractDao<BradeLioItem, Long> {

    /**
     * The same name is written literally into the createTable and dropTable SQL, so a rename has
     * to change all three places.
     */
    public static final String TABLENAME = "BradeLioTable";

    /**
     * Properties of entity BradeLioItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key (fourth argument true), and it is stored
         * in the _id column rather than a column named Id; its ordinal 0 is the cursor offset that
         * readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property StationName = new Property(1, String.class, "StationName", false, "StationName");
        /**
         * The coordinate and angle properties use primitive double.class and cannot hold null,
         * which is why their columns are declared NOT NULL and are read back without an isNull
         * check.
         */
        public final static Property DeviceH = new Property(2, double.class, "DeviceH", false, "DeviceH");
        public final static Property OffsetAngleH = new Property(3, double.class, "OffsetAngleH", false, "OffsetAngleH");
        public final static Property OffsetAngleV = new Property(4, double.class, "OffsetAngleV", false, "OffsetAngleV");
        public final static Property North = new Property(5, double.class, "North", false, "North");
        public final static Property East = new Property(6, double.class, "East", false, "East");
        public final static Property High = new Property(7, double.class, "High", false, "High");
    }


    public BradeLioItemDao(DaoConfig config) {
        super(config);
    }
    
    public BradeLioItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "BradeLioTable"
        // (...), so calling it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BradeLioTable\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"StationName\" TEXT," + // 1: StationName
                "\"DeviceH\" REAL NOT NULL ," + // 2: DeviceH
                "\"OffsetAngleH\" REAL NOT NULL ," + // 3: OffsetAngleH
                "\"OffsetAngleV\" REAL NOT NULL ," + // 4: OffsetAngleV
                "\"North\" REAL NOT NULL ," + // 5: North
                "\"East\" REAL NOT NULL ," + // 6: East
                "\"High\" REAL NOT NULL );"); // 7: High
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BradeLioTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BradeLioItem entity) {
        // The statement may be reused for several entities, so clearing first makes every skipped
        // null parameter go in as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // A null Id leaves parameter 1 NULL, which lets the AUTOINCREMENT key pick the next row
        // id; a non-null Id targets that exact row.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String StationName = entity.getStationName();
        if (StationName != null) {
            stmt.bindString(2, StationName);
        }
        // Each bind index is the Properties ordinal plus one: DeviceH has ordinal 2 and goes to
        // parameter 3, and High has ordinal 7 and goes to parameter 8.
        stmt.bindDouble(3, entity.getDeviceH());
        stmt.bindDouble(4, entity.getOffsetAngleH());
        stmt.bindDouble(5, entity.getOffsetAngleV());
        stmt.bindDouble(6, entity.getNorth());
        stmt.bindDouble(7, entity.getEast());
        stmt.bindDouble(8, entity.getHigh());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BradeLioItem entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; the
        // two must keep identical indexes and null handling.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String StationName = entity.getStationName();
        if (StationName != null) {
            stmt.bindString(2, StationName);
        }
        stmt.bindDouble(3, entity.getDeviceH());
        stmt.bindDouble(4, entity.getOffsetAngleH());
        stmt.bindDouble(5, entity.getOffsetAngleV());
        stmt.bindDouble(6, entity.getNorth());
        stmt.bindDouble(7, entity.getEast());
        stmt.bindDouble(8, entity.getHigh());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 0 the key
        // is column 0; a NULL _id comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BradeLioItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the BradeLioItem constructor order, which matches the column order, so
        // cursor column offset+n feeds the n-th argument.
        BradeLioItem entity = new BradeLioItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // StationName
            cursor.getDouble(offset + 2), // DeviceH
            cursor.getDouble(offset + 3), // OffsetAngleH
            cursor.getDouble(offset + 4), // OffsetAngleV
            cursor.getDouble(offset + 5), // North
            cursor.getDouble(offset + 6), // East
            cursor.getDouble(offset + 7) // High
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BradeLioItem entity, int offset) {
        // Refills an instance the caller already holds, using the same column-to-field mapping as
        // the constructing readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStationName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceH(cursor.getDouble(offset + 2));
        entity.setOffsetAngleH(cursor.getDouble(offset + 3));
        entity.setOffsetAngleV(cursor.getDouble(offset + 4));
        entity.setNorth(cursor.getDouble(offset + 5));
        entity.setEast(cursor.getDouble(offset + 6));
        entity.setHigh(cursor.getDouble(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BradeLioItem entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; writing it back lets the same
        // object be updated or deleted by key later.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BradeLioItem entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BradeLioItem entity) {
        // Unlike getKey, this dereferences entity directly, so entity must not be null; false
        // marks an object that has not been stored yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
