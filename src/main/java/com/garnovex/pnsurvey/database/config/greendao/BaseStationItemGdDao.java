/*
 * Maps DevicePosition objects to rows of BaseStationTable through greenDAO's AbstractDao, keyed by
 * an auto-incremented Long stored in the _id column. bindValues writes sixteen values by position:
 * latitude, longitude and altitude; X, Y and Z; north, east and height; two nullable device
 * strings; a long Time; and two distances. The readEntity methods read the same positions back
 * from a cursor. updateKeyAfterInsert then records the new row id on the entity. The Properties
 * ordinals, createTable order, bind indexes and cursor offsets are one layout.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.DevicePosition;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class BaseStationItemGdDao extends AbstractDao<DevicePosition, Long> {

    /**
     * Must equal the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "BaseStationTable";

    /**
     * Column properties of the base station table.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property Id is stored in the column _id. The ordinal is the column position: the
         * bind index is ordinal + 1 and the cursor column is offset + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property BaseStationId = new Property(1, int.class, "BaseStationId", false, "BaseStationId");
        /**
         * Latitude, Longitude and Altitude are doubles at ordinals 2 to 4, bound at 3 to 5.
         */
        public final static Property Latitude = new Property(2, double.class, "Latitude", false, "Latitude");
        public final static Property Longitude = new Property(3, double.class, "Longitude", false, "Longitude");
        public final static Property Altitude = new Property(4, double.class, "Altitude", false, "Altitude");
        /**
         * The properties X, Y and Z map to entity accessors named getCoordX, getCoordY and
         * getCoordZ, not getX and similar.
         */
        public final static Property X = new Property(5, double.class, "X", false, "X");
        public final static Property Y = new Property(6, double.class, "Y", false, "Y");
        public final static Property Z = new Property(7, double.class, "Z", false, "Z");
        public final static Property North = new Property(8, double.class, "North", false, "North");
        public final static Property East = new Property(9, double.class, "East", false, "East");
        public final static Property Height = new Property(10, double.class, "Height", false, "Height");
        public final static Property DeviceSN = new Property(11, String.class, "DeviceSN", false, "DeviceSN");
        public final static Property DevicePID = new Property(12, String.class, "DevicePID", false, "DevicePID");
        /**
         * Time is a 64-bit long stored in an INTEGER column, not a double like the neighbouring
         * fields.
         */
        public final static Property Time = new Property(13, long.class, "Time", false, "Time");
        public final static Property Distance = new Property(14, double.class, "Distance", false, "Distance");
        /**
         * SpaceDistance is ordinal 15, the last column. It binds at 16 and is read at offset + 15.
         */
        public final static Property SpaceDistance = new Property(15, double.class, "SpaceDistance", false, "SpaceDistance");
    }


    public BaseStationItemGdDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public BaseStationItemGdDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops ids of deleted rows from being reused. Only DeviceSN and DevicePID
        // may be NULL; every other column is NOT NULL because it backs a primitive field.
        db.execSQL("CREATE TABLE " + constraint + "\"BaseStationTable\" (" +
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

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BaseStationTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, DevicePosition entity) {
        // Clearing first leaves unbound parameters NULL. A null Id lets SQLite assign _id, and a
        // missing DeviceSN or DevicePID is stored as NULL rather than a previous entity's value.
        stmt.clearBindings();

        Long Id = entity.getRecordId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // The primitive getters are bound unconditionally at indexes 2 to 11, with no null checks.
        stmt.bindLong(2, entity.getBaseStationId());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getAltitude());
        // Indexes 6 to 8 are the X, Y and Z columns, filled from getCoordX, getCoordY and
        // getCoordZ.
        stmt.bindDouble(6, entity.getCoordX());
        stmt.bindDouble(7, entity.getCoordY());
        stmt.bindDouble(8, entity.getCoordZ());
        stmt.bindDouble(9, entity.getNorth());
        stmt.bindDouble(10, entity.getEast());
        stmt.bindDouble(11, entity.getHeight());

        // DeviceSN and DevicePID are the only conditionally bound values, at indexes 12 and 13.
        String DeviceSN = entity.getDeviceSn();
        if (DeviceSN != null) {
            stmt.bindString(12, DeviceSN);
        }

        String DevicePID = entity.getDevicePid();
        if (DevicePID != null) {
            stmt.bindString(13, DevicePID);
        }
        // Time uses bindLong so the full 64-bit value is kept. Indexes 15 and 16 are the two
        // distance doubles.
        stmt.bindLong(14, entity.getTime());
        stmt.bindDouble(15, entity.getDistance());
        stmt.bindDouble(16, entity.getSpaceDistance());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DevicePosition entity) {
        // Must stay identical to the DatabaseStatement overload above: all sixteen indexes, in the
        // same order, with the same null checks.
        stmt.clearBindings();

        Long Id = entity.getRecordId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getBaseStationId());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getAltitude());
        stmt.bindDouble(6, entity.getCoordX());
        stmt.bindDouble(7, entity.getCoordY());
        stmt.bindDouble(8, entity.getCoordZ());
        stmt.bindDouble(9, entity.getNorth());
        stmt.bindDouble(10, entity.getEast());
        stmt.bindDouble(11, entity.getHeight());

        String DeviceSN = entity.getDeviceSn();
        if (DeviceSN != null) {
            stmt.bindString(12, DeviceSN);
        }

        String DevicePID = entity.getDevicePid();
        if (DevicePID != null) {
            stmt.bindString(13, DevicePID);
        }
        stmt.bindLong(14, entity.getTime());
        stmt.bindDouble(15, entity.getDistance());
        stmt.bindDouble(16, entity.getSpaceDistance());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset + 0; SQL NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DevicePosition readEntity(Cursor cursor, int offset) {
        // The sixteen arguments follow ordinal order. Only the two device strings are
        // null-checked, because the other columns are NOT NULL.
        DevicePosition entity = new DevicePosition(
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

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DevicePosition entity, int offset) {
        // Refreshes an existing instance from the same sixteen offsets, so it must change together
        // with the constructor form.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBaseStationId(cursor.getInt(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setAltitude(cursor.getDouble(offset + 4));
        entity.setCoordX(cursor.getDouble(offset + 5));
        entity.setCoordY(cursor.getDouble(offset + 6));
        entity.setCoordZ(cursor.getDouble(offset + 7));
        entity.setNorth(cursor.getDouble(offset + 8));
        entity.setEast(cursor.getDouble(offset + 9));
        entity.setHeight(cursor.getDouble(offset + 10));
        entity.setDeviceSn(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDevicePid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Time is read with getLong to match its bindLong write; getInt would cut it to 32 bits.
        entity.setTime(cursor.getLong(offset + 13));
        entity.setDistance(cursor.getDouble(offset + 14));
        entity.setSpaceDistance(cursor.getDouble(offset + 15));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DevicePosition entity, long rowId) {
        // The rowId returned by the insert becomes _id on the entity.
        entity.setRecordId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DevicePosition entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DevicePosition entity) {
        // Expects a non-null entity; a null id marks an entity that has not been inserted.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into instances, as updateKeyAfterInsert does.
        return true;
    }

}
