/*
 * Maps BaseStationItem objects to and from the BaseStationTable SQLite table for greenDAO. The
 * static createTable and dropTable build or remove the schema, and DaoMaster calls them along with
 * the other tables. On a write, greenDAO calls bindValues to copy an entity's fields into a
 * prepared statement and then updateKeyAfterInsert to store the new row id. On a read, it calls
 * readKey, readEntity or the refilling readEntity with a cursor and the offset where this entity's
 * columns begin. Positions are fixed: property ordinal n is cursor column offset + n and statement
 * parameter n + 1.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BaseStationItemDao extends AbstractDao<BaseStationItem, Long> {

    public static final String TABLENAME = "BaseStationTable";

    /**
     * Properties of entity BaseStationItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, flagged as the primary key and mapped to the _id column; every other property
         * uses its own name as its column name.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property BaseStationId = new Property(1, int.class, "BaseStationId", false, "BaseStationId");
        public final static Property Latitude = new Property(2, double.class, "Latitude", false, "Latitude");
        public final static Property Longitude = new Property(3, double.class, "Longitude", false, "Longitude");
        public final static Property Altitude = new Property(4, double.class, "Altitude", false, "Altitude");
        public final static Property X = new Property(5, double.class, "X", false, "X");
        public final static Property Y = new Property(6, double.class, "Y", false, "Y");
        public final static Property Z = new Property(7, double.class, "Z", false, "Z");
        public final static Property North = new Property(8, double.class, "North", false, "North");
        public final static Property East = new Property(9, double.class, "East", false, "East");
        public final static Property Height = new Property(10, double.class, "Height", false, "Height");
        public final static Property DeviceSN = new Property(11, String.class, "DeviceSN", false, "DeviceSN");
        public final static Property DevicePID = new Property(12, String.class, "DevicePID", false, "DevicePID");
        public final static Property Time = new Property(13, long.class, "Time", false, "Time");
        public final static Property Distance = new Property(14, double.class, "Distance", false, "Distance");
        public final static Property SpaceDistance = new Property(15, double.class, "SpaceDistance", false, "SpaceDistance");
    }


    public BaseStationItemDao(DaoConfig config) {
        super(config);
    }

    public BaseStationItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, creating a table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BaseStationTable\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"BaseStationId\" INTEGER NOT NULL ," + // 1: BaseStationId
                "\"Latitude\" REAL NOT NULL ," + // 2: Latitude
                "\"Longitude\" REAL NOT NULL ," + // 3: Longitude
                "\"Altitude\" REAL NOT NULL ," + // 4: Altitude
                "\"X\" REAL NOT NULL ," + // 5: X
                "\"Y\" REAL NOT NULL ," + // 6: Y
                "\"Z\" REAL NOT NULL ," + // 7: Z
                "\"North\" REAL NOT NULL ," + // 8: North
                "\"East\" REAL NOT NULL ," + // 9: East
                "\"Height\" REAL NOT NULL ," + // 10: Height
                "\"DeviceSN\" TEXT," + // 11: DeviceSN
                "\"DevicePID\" TEXT," + // 12: DevicePID
                "\"Time\" INTEGER NOT NULL ," + // 13: Time
                "\"Distance\" REAL NOT NULL ," + // 14: Distance
                "\"SpaceDistance\" REAL NOT NULL );"); // 15: SpaceDistance
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails; DaoMaster's upgrade path passes
        // true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BaseStationTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseStationItem entity) {
        // The clear matters because the statement is reused: a null Id or device string is skipped
        // below, and without it the parameter would keep the previous entity's value instead of
        // NULL.
        stmt.clearBindings();
 
        // A null Id leaves parameter 1 as NULL, so on insert the INTEGER PRIMARY KEY AUTOINCREMENT
        // column gets a new row id.
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // Primitive fields are always bound because their columns are NOT NULL; each index is one
        // past the property ordinal, so BaseStationId (ordinal 1) is parameter 2 and SpaceDistance
        // (15) is parameter 16.
        stmt.bindLong(2, entity.getBaseStationId());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getAltitude());
        stmt.bindDouble(6, entity.getX());
        stmt.bindDouble(7, entity.getY());
        stmt.bindDouble(8, entity.getZ());
        stmt.bindDouble(9, entity.getNorth());
        stmt.bindDouble(10, entity.getEast());
        stmt.bindDouble(11, entity.getHeight());
 
        String DeviceSN = entity.getDeviceSN();
        if (DeviceSN != null) {
            stmt.bindString(12, DeviceSN);
        }
 
        String DevicePID = entity.getDevicePID();
        if (DevicePID != null) {
            stmt.bindString(13, DevicePID);
        }
        stmt.bindLong(14, entity.getTime());
        stmt.bindDouble(15, entity.getDistance());
        stmt.bindDouble(16, entity.getSpaceDistance());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseStationItem entity) {
        // Same binding as the DatabaseStatement version, here for the platform SQLiteStatement;
        // both must change together when a column is added or reordered.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getBaseStationId());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getAltitude());
        stmt.bindDouble(6, entity.getX());
        stmt.bindDouble(7, entity.getY());
        stmt.bindDouble(8, entity.getZ());
        stmt.bindDouble(9, entity.getNorth());
        stmt.bindDouble(10, entity.getEast());
        stmt.bindDouble(11, entity.getHeight());
 
        String DeviceSN = entity.getDeviceSN();
        if (DeviceSN != null) {
            stmt.bindString(12, DeviceSN);
        }
 
        String DevicePID = entity.getDevicePID();
        if (DevicePID != null) {
            stmt.bindString(13, DevicePID);
        }
        stmt.bindLong(14, entity.getTime());
        stmt.bindDouble(15, entity.getDistance());
        stmt.bindDouble(16, entity.getSpaceDistance());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the entity's offset and checks for NULL first, so a row
        // without a key yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BaseStationItem readEntity(Cursor cursor, int offset) {
        // Offset is the cursor index of this entity's first column, so the same code works when
        // these columns follow others in a row; with offset 0, Id is column 0 and SpaceDistance is
        // column 15. Only Id and the two strings are NULL-checked, because the other columns are
        // NOT NULL.
        BaseStationItem entity = new BaseStationItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getInt(offset + 1), // BaseStationId
            cursor.getDouble(offset + 2), // Latitude
            cursor.getDouble(offset + 3), // Longitude
            cursor.getDouble(offset + 4), // Altitude
            cursor.getDouble(offset + 5), // X
            cursor.getDouble(offset + 6), // Y
            cursor.getDouble(offset + 7), // Z
            cursor.getDouble(offset + 8), // North
            cursor.getDouble(offset + 9), // East
            cursor.getDouble(offset + 10), // Height
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // DeviceSN
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // DevicePID
            cursor.getLong(offset + 13), // Time
            cursor.getDouble(offset + 14), // Distance
            cursor.getDouble(offset + 15) // SpaceDistance
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BaseStationItem entity, int offset) {
        // Overwrites every field of an existing instance from the same column positions as the
        // constructing readEntity, and sets Id to null when the key is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBaseStationId(cursor.getInt(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setAltitude(cursor.getDouble(offset + 4));
        entity.setX(cursor.getDouble(offset + 5));
        entity.setY(cursor.getDouble(offset + 6));
        entity.setZ(cursor.getDouble(offset + 7));
        entity.setNorth(cursor.getDouble(offset + 8));
        entity.setEast(cursor.getDouble(offset + 9));
        entity.setHeight(cursor.getDouble(offset + 10));
        entity.setDeviceSN(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDevicePID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTime(cursor.getLong(offset + 13));
        entity.setDistance(cursor.getDouble(offset + 14));
        entity.setSpaceDistance(cursor.getDouble(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BaseStationItem entity, long rowId) {
        // Stores the row id produced by the insert on the entity and returns it as the key; for
        // example, rowId 42 makes getId() return 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BaseStationItem entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(BaseStationItem entity) {
        // Unlike getKey, this dereferences the entity without a null check. It is true whenever Id
        // is set, whether by updateKeyAfterInsert, by readEntity or by a caller.
        return entity.getId() != null;
    }
}
