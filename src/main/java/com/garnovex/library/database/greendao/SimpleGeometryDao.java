/*
 * Maps SimpleGeometry objects to rows of SimpleGeometryTable for greenDAO's AbstractDao, which
 * calls these hooks when inserting, updating and loading. Each Properties ordinal is the column's
 * position in CREATE TABLE, its bind index minus one and its cursor offset in readEntity, so all
 * four must stay in the same order. The key is the nullable geometryId: when it is null on insert,
 * the table assigns one and updateKeyAfterInsert copies it into the entity. Only the ten plain
 * fields are stored; points, area and length are not.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SimpleGeometryTable". */
public class SimpleGeometryDao extends AbstractDao<SimpleGeometry, Long> {

    public static final String TABLENAME = "SimpleGeometryTable";

    /** Properties of entity SimpleGeometry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key. The last argument is the SQL column name,
         * which differs from the Java field name for most columns; for example, name is stored as
         * GeometryName.
         */
        public final static Property GeometryId = new Property(0, Long.class, "geometryId", true, "GeometryId");
        public final static Property Name = new Property(1, String.class, "name", false, "GeometryName");
        public final static Property Remark = new Property(2, String.class, "remark", false, "GeometryRemark");
        public final static Property GeometrySaveType = new Property(3, int.class, "geometrySaveType", false, "GeometrySaveType");
        public final static Property GeoType = new Property(4, int.class, "geoType", false, "GeometryType");
        public final static Property BuildTime = new Property(5, long.class, "buildTime", false, "GeometryBuildTime");
        public final static Property LastEditTime = new Property(6, long.class, "lastEditTime", false, "GeometryEditTime");
        public final static Property IsConnect = new Property(7, boolean.class, "isConnect", false, "GeometryIsConnect");
        public final static Property LineType = new Property(8, int.class, "lineType", false, "GeometryLineType");
        public final static Property Color = new Property(9, int.class, "color", false, "GeometryLineColor");
    }


    public SimpleGeometryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession to the base class; the one-argument form leaves it out.
     */
    public SimpleGeometryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, running this on a database that already has the table raises no SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the three object-typed fields may be NULL; the primitive fields are NOT NULL, which
        // matches bindValues always binding them.
        db.execSQL("CREATE TABLE " + constraint + "\"SimpleGeometryTable\" (" + //
                "\"GeometryId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: geometryId
                "\"GeometryName\" TEXT," + // 1: name
                "\"GeometryRemark\" TEXT," + // 2: remark
                "\"GeometrySaveType\" INTEGER NOT NULL ," + // 3: geometrySaveType
                "\"GeometryType\" INTEGER NOT NULL ," + // 4: geoType
                "\"GeometryBuildTime\" INTEGER NOT NULL ," + // 5: buildTime
                "\"GeometryEditTime\" INTEGER NOT NULL ," + // 6: lastEditTime
                "\"GeometryIsConnect\" INTEGER NOT NULL ," + // 7: isConnect
                "\"GeometryLineType\" INTEGER NOT NULL ," + // 8: lineType
                "\"GeometryLineColor\" INTEGER NOT NULL );"); // 9: color
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SimpleGeometryTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SimpleGeometry entity) {
        // The statement is reused between entities, so clearing first turns any skipped parameter
        // into NULL instead of leaving the previous entity's value.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 as NULL, and on insert the INTEGER PRIMARY KEY
        // AUTOINCREMENT column replaces it with a new row ID.
        Long geometryId = entity.getGeometryId();
        if (geometryId != null) {
            stmt.bindLong(1, geometryId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(3, remark);
        }
        stmt.bindLong(4, entity.getGeometrySaveType());
        stmt.bindLong(5, entity.getGeoType());
        stmt.bindLong(6, entity.getBuildTime());
        stmt.bindLong(7, entity.getLastEditTime());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(8, entity.getIsConnect() ? 1L: 0L);
        stmt.bindLong(9, entity.getLineType());
        // Colors with the high alpha bit set are negative ints; for example, 0xFF000000 binds as
        // -16777216, and readEntity's getInt returns the same value.
        stmt.bindLong(10, entity.getColor());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does but on a raw SQLiteStatement; any
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SimpleGeometry entity) {
        stmt.clearBindings();
 
        Long geometryId = entity.getGeometryId();
        if (geometryId != null) {
            stmt.bindLong(1, geometryId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(3, remark);
        }
        stmt.bindLong(4, entity.getGeometrySaveType());
        stmt.bindLong(5, entity.getGeoType());
        stmt.bindLong(6, entity.getBuildTime());
        stmt.bindLong(7, entity.getLastEditTime());
        stmt.bindLong(8, entity.getIsConnect() ? 1L: 0L);
        stmt.bindLong(9, entity.getLineType());
        stmt.bindLong(10, entity.getColor());
    }

    /**
     * Returning true lets the base class run updates on SimpleGeometry rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * The key is the first column of the entity's block, so offset alone locates it.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SimpleGeometry readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so a row whose first columns
        // belong to something else can still be read. Only the three nullable columns are checked
        // with isNull; the NOT NULL columns are read directly.
        SimpleGeometry entity = new SimpleGeometry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // geometryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // remark
            cursor.getInt(offset + 3), // geometrySaveType
            cursor.getInt(offset + 4), // geoType
            cursor.getLong(offset + 5), // buildTime
            cursor.getLong(offset + 6), // lastEditTime
            cursor.getShort(offset + 7) != 0, // isConnect
            cursor.getInt(offset + 8), // lineType
            cursor.getInt(offset + 9) // color
        );
        return entity;
    }
     
    /**
     * Overwrites all ten stored fields of an existing object from the row and leaves its point
     * list and cached values as they were.
     */
    @Override
    public void readEntity(Cursor cursor, SimpleGeometry entity, int offset) {
        entity.setGeometryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRemark(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGeometrySaveType(cursor.getInt(offset + 3));
        entity.setGeoType(cursor.getInt(offset + 4));
        entity.setBuildTime(cursor.getLong(offset + 5));
        entity.setLastEditTime(cursor.getLong(offset + 6));
        // Any nonzero stored value reads as true, not only 1.
        entity.setIsConnect(cursor.getShort(offset + 7) != 0);
        entity.setLineType(cursor.getInt(offset + 8));
        entity.setColor(cursor.getInt(offset + 9));
     }
    
    /**
     * Receives the row ID SQLite assigned on insert; storing it in the entity makes hasKey return
     * true from then on.
     */
    @Override
    protected final Long updateKeyAfterInsert(SimpleGeometry entity, long rowId) {
        entity.setGeometryId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SimpleGeometry entity) {
        // Tolerates a null entity by returning null.
        if(entity != null) {
            return entity.getGeometryId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SimpleGeometry entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getGeometryId() != null;
    }

}
