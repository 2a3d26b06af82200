/*
 * Maps BradeLioNewStationItem objects to rows of BradeLioNewStationTable, one row of sixteen
 * columns per station setup. Four text columns may be NULL and are bound only when non-null; the
 * ten double and two int columns are NOT NULL and are always bound. The Properties ordinals, the
 * CREATE TABLE column order, the 1-based bind indexes and the cursor offsets all encode the same
 * layout. A change to one must be mirrored in the others and in the entity's constructor parameter
 * order. Inserting an entity with a null Id lets SQLite assign _id, which updateKeyAfterInsert
 * copies back into the entity.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BradeLioNewStationItemDao extends AbstractDao<BradeLioNewStationItem, Long> {

    /**
     * The name is repeated literally in the createTable and dropTable SQL, so a rename must touch
     * all three places.
     */
    public static final String TABLENAME = "BradeLioNewStationTable";

    /**
     * Properties of entity BradeLioNewStationItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true); it is stored in _id,
         * not in a column named Id.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property BuildSiteName = new Property(1, String.class, "BuildSiteName", false, "BuildSiteName");
        public final static Property BuildSiteNorth = new Property(2, double.class, "BuildSiteNorth", false, "BuildSiteNorth");
        public final static Property BuildSiteEast = new Property(3, double.class, "BuildSiteEast", false, "BuildSiteEast");
        public final static Property BuildSiteHigh = new Property(4, double.class, "BuildSiteHigh", false, "BuildSiteHigh");
        public final static Property BuildSiteCode = new Property(5, String.class, "BuildSiteCode", false, "BuildSiteCode");
        public final static Property DeviceH = new Property(6, double.class, "DeviceH", false, "DeviceH");
        public final static Property TargetH = new Property(7, double.class, "TargetH", false, "TargetH");
        /**
         * BuildType and StationSide are Java ints kept in INTEGER columns; they are written with
         * bindLong and read back with getInt, so the values this class writes always fit in an
         * int.
         */
        public final static Property BuildType = new Property(8, int.class, "BuildType", false, "BuildType");
        public final static Property BackViewName = new Property(9, String.class, "BackViewName", false, "BackViewName");
        public final static Property BackViewNorth = new Property(10, double.class, "BackViewNorth", false, "BackViewNorth");
        public final static Property BackViewEast = new Property(11, double.class, "BackViewEast", false, "BackViewEast");
        public final static Property BackViewHigh = new Property(12, double.class, "BackViewHigh", false, "BackViewHigh");
        public final static Property BackViewCode = new Property(13, String.class, "BackViewCode", false, "BackViewCode");
        public final static Property Azimuth = new Property(14, double.class, "Azimuth", false, "Azimuth");
        public final static Property StationSide = new Property(15, int.class, "StationSide", false, "StationSide");
    }


    public BradeLioNewStationItemDao(DaoConfig config) {
        super(config);
    }
    
    public BradeLioNewStationItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL includes IF NOT EXISTS, so repeated calls on an existing
        // database do nothing; with false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nullability mirrors the entity fields: String fields get TEXT columns without NOT NULL,
        // and primitive fields get NOT NULL columns.
        db.execSQL("CREATE TABLE " + constraint + "\"BradeLioNewStationTable\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"BuildSiteName\" TEXT," + // 1: BuildSiteName
                "\"BuildSiteNorth\" REAL NOT NULL ," + // 2: BuildSiteNorth
                "\"BuildSiteEast\" REAL NOT NULL ," + // 3: BuildSiteEast
                "\"BuildSiteHigh\" REAL NOT NULL ," + // 4: BuildSiteHigh
                "\"BuildSiteCode\" TEXT," + // 5: BuildSiteCode
                "\"DeviceH\" REAL NOT NULL ," + // 6: DeviceH
                "\"TargetH\" REAL NOT NULL ," + // 7: TargetH
                "\"BuildType\" INTEGER NOT NULL ," + // 8: BuildType
                "\"BackViewName\" TEXT," + // 9: BackViewName
                "\"BackViewNorth\" REAL NOT NULL ," + // 10: BackViewNorth
                "\"BackViewEast\" REAL NOT NULL ," + // 11: BackViewEast
                "\"BackViewHigh\" REAL NOT NULL ," + // 12: BackViewHigh
                "\"BackViewCode\" TEXT," + // 13: BackViewCode
                "\"Azimuth\" REAL NOT NULL ," + // 14: Azimuth
                "\"StationSide\" INTEGER NOT NULL );"); // 15: StationSide
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no table present, execSQL throws; with true nothing happens.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BradeLioNewStationTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BradeLioNewStationItem entity) {
        // Clears earlier values so a null Id and each skipped null String are bound as NULL,
        // rather than keeping what a previous entity put there.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // Leaving Id unbound makes _id NULL, so AUTOINCREMENT picks a new id larger than any used
        // before in this table.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String BuildSiteName = entity.getBuildSiteName();
        if (BuildSiteName != null) {
            stmt.bindString(2, BuildSiteName);
        }
        // Each index equals the Properties ordinal plus one: BuildSiteNorth, ordinal 2, goes to
        // parameter 3.
        stmt.bindDouble(3, entity.getBuildSiteNorth());
        stmt.bindDouble(4, entity.getBuildSiteEast());
        stmt.bindDouble(5, entity.getBuildSiteHigh());
 
        // BuildSiteCode, at ordinal 5, binds to parameter 6; when it is null it is skipped and
        // stays NULL.
        String BuildSiteCode = entity.getBuildSiteCode();
        if (BuildSiteCode != null) {
            stmt.bindString(6, BuildSiteCode);
        }
        // DeviceH and TargetH sit at parameters 7 and 8, after BuildSiteCode, following the column
        // order rather than the entity's field order.
        stmt.bindDouble(7, entity.getDeviceH());
        stmt.bindDouble(8, entity.getTargetH());
        // The int is widened to long for bindLong, and the INTEGER column keeps it unchanged.
        stmt.bindLong(9, entity.getBuildType());
 
        String BackViewName = entity.getBackViewName();
        if (BackViewName != null) {
            stmt.bindString(10, BackViewName);
        }
        stmt.bindDouble(11, entity.getBackViewNorth());
        stmt.bindDouble(12, entity.getBackViewEast());
        stmt.bindDouble(13, entity.getBackViewHigh());
 
        // BackViewCode goes to parameter 14; Azimuth and StationSide follow at 15 and 16, the last
        // two of the sixteen parameters.
        String BackViewCode = entity.getBackViewCode();
        if (BackViewCode != null) {
            stmt.bindString(14, BackViewCode);
        }
        stmt.bindDouble(15, entity.getAzimuth());
        stmt.bindLong(16, entity.getStationSide());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BradeLioNewStationItem entity) {
        // Mirror of the DatabaseStatement overload for a plain SQLiteStatement; indexes and null
        // checks must stay identical in both.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String BuildSiteName = entity.getBuildSiteName();
        if (BuildSiteName != null) {
            stmt.bindString(2, BuildSiteName);
        }
        stmt.bindDouble(3, entity.getBuildSiteNorth());
        stmt.bindDouble(4, entity.getBuildSiteEast());
        stmt.bindDouble(5, entity.getBuildSiteHigh());
 
        String BuildSiteCode = entity.getBuildSiteCode();
        if (BuildSiteCode != null) {
            stmt.bindString(6, BuildSiteCode);
        }
        stmt.bindDouble(7, entity.getDeviceH());
        stmt.bindDouble(8, entity.getTargetH());
        stmt.bindLong(9, entity.getBuildType());
 
        String BackViewName = entity.getBackViewName();
        if (BackViewName != null) {
            stmt.bindString(10, BackViewName);
        }
        stmt.bindDouble(11, entity.getBackViewNorth());
        stmt.bindDouble(12, entity.getBackViewEast());
        stmt.bindDouble(13, entity.getBackViewHigh());
 
        String BackViewCode = entity.getBackViewCode();
        if (BackViewCode != null) {
            stmt.bindString(14, BackViewCode);
        }
        stmt.bindDouble(15, entity.getAzimuth());
        stmt.bindLong(16, entity.getStationSide());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row; a NULL _id reads as null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BradeLioNewStationItem readEntity(Cursor cursor, int offset) {
        // Column offset+n feeds the n-th constructor argument: for example, column offset+8 holds
        // BuildType and is the ninth argument, matching the entity constructor. String columns are
        // checked with isNull so NULL stays null, while NOT NULL numeric columns are read
        // directly.
        BradeLioNewStationItem entity = new BradeLioNewStationItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // BuildSiteName
            cursor.getDouble(offset + 2), // BuildSiteNorth
            cursor.getDouble(offset + 3), // BuildSiteEast
            cursor.getDouble(offset + 4), // BuildSiteHigh
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // BuildSiteCode
            cursor.getDouble(offset + 6), // DeviceH
            cursor.getDouble(offset + 7), // TargetH
            cursor.getInt(offset + 8), // BuildType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // BackViewName
            cursor.getDouble(offset + 10), // BackViewNorth
            cursor.getDouble(offset + 11), // BackViewEast
            cursor.getDouble(offset + 12), // BackViewHigh
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // BackViewCode
            cursor.getDouble(offset + 14), // Azimuth
            cursor.getInt(offset + 15) // StationSide
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BradeLioNewStationItem entity, int offset) {
        // Same mapping as the constructing readEntity, applied through setters to an instance the
        // caller already holds, so a reused object can be refreshed from a row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBuildSiteName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBuildSiteNorth(cursor.getDouble(offset + 2));
        entity.setBuildSiteEast(cursor.getDouble(offset + 3));
        entity.setBuildSiteHigh(cursor.getDouble(offset + 4));
        entity.setBuildSiteCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeviceH(cursor.getDouble(offset + 6));
        entity.setTargetH(cursor.getDouble(offset + 7));
        entity.setBuildType(cursor.getInt(offset + 8));
        entity.setBackViewName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBackViewNorth(cursor.getDouble(offset + 10));
        entity.setBackViewEast(cursor.getDouble(offset + 11));
        entity.setBackViewHigh(cursor.getDouble(offset + 12));
        entity.setBackViewCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAzimuth(cursor.getDouble(offset + 14));
        entity.setStationSide(cursor.getInt(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BradeLioNewStationItem entity, long rowId) {
        // rowId is the key SQLite gave the new row; storing it lets later updates and deletes of
        // this object find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BradeLioNewStationItem entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BradeLioNewStationItem entity) {
        // Dereferences entity directly, so null input throws, unlike getKey; false marks an object
        // that has not been saved.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
