/*
 * Maps SimpleGeometryPoint objects to rows of SimpleGeometryPointTable for greenDAO's AbstractDao,
 * which calls these hooks when inserting, updating and loading. Each Properties ordinal is the
 * column's position in CREATE TABLE, its bind index minus one and its cursor offset, so all four
 * must change together. A point refers to its shape through the nullable GeometryId column, which
 * has no foreign-key constraint, so the table accepts an ID with no matching geometry. The pointId
 * key is filled by the table on insert and copied back by updateKeyAfterInsert.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SimpleGeometryPointTable". */
public class SimpleGeometryPointDao extends AbstractDao<SimpleGeometryPoint, Long> {

    public static final String TABLENAME = "SimpleGeometryPointTable";

    /** Properties of entity SimpleGeometryPoint.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only PointId is marked as the key; GeometryId shares its name with the key column of
         * SimpleGeometryTable but is an ordinary nullable column here.
         */
        public final static Property PointId = new Property(0, Long.class, "pointId", true, "PointId");
        public final static Property GeometryId = new Property(1, Long.class, "geometryId", false, "GeometryId");
        public final static Property SurveyBaseId = new Property(2, Long.class, "surveyBaseId", false, "SurveyBaseId");
        public final static Property Name = new Property(3, String.class, "name", false, "PointName");
        public final static Property North = new Property(4, double.class, "north", false, "PointNorth");
        public final static Property East = new Property(5, double.class, "east", false, "PointEast");
        public final static Property High = new Property(6, double.class, "high", false, "PointHigh");
        public final static Property PointOrder = new Property(7, int.class, "pointOrder", false, "PointOrder");
        public final static Property Code = new Property(8, String.class, "code", false, "PointCode");
    }


    public SimpleGeometryPointDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession to the base class as well; the one-argument form leaves it out.
     */
    public SimpleGeometryPointDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, calling this on a database that already has the table raises no SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The REAL NOT NULL columns match the primitive doubles, which bindValues always binds;
        // the four object fields map to nullable columns.
        db.execSQL("CREATE TABLE " + constraint + "\"SimpleGeometryPointTable\" (" + //
                "\"PointId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pointId
                "\"GeometryId\" INTEGER," + // 1: geometryId
                "\"SurveyBaseId\" INTEGER," + // 2: surveyBaseId
                "\"PointName\" TEXT," + // 3: name
                "\"PointNorth\" REAL NOT NULL ," + // 4: north
                "\"PointEast\" REAL NOT NULL ," + // 5: east
                "\"PointHigh\" REAL NOT NULL ," + // 6: high
                "\"PointOrder\" INTEGER NOT NULL ," + // 7: pointOrder
                "\"PointCode\" TEXT);"); // 8: code
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SimpleGeometryPointTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SimpleGeometryPoint entity) {
        // Clearing first makes every skipped nullable parameter, including code at position 9,
        // NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long pointId = entity.getPointId();
        if (pointId != null) {
            stmt.bindLong(1, pointId);
        }
 
        // A null geometry link stays unbound and so is stored as NULL, leaving the point tied to
        // no shape.
        Long geometryId = entity.getGeometryId();
        if (geometryId != null) {
            stmt.bindLong(2, geometryId);
        }
 
        Long surveyBaseId = entity.getSurveyBaseId();
        if (surveyBaseId != null) {
            stmt.bindLong(3, surveyBaseId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        // Doubles bind unchanged into 8-byte REAL columns; for example, 4512345.678 reads back as
        // the same double.
        stmt.bindDouble(5, entity.getNorth());
        stmt.bindDouble(6, entity.getEast());
        stmt.bindDouble(7, entity.getHigh());
        stmt.bindLong(8, entity.getPointOrder());
 
        // code is the last column, at index 8, so it binds at position 9; a column added after it
        // would take index 9 and bind at 10.
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(9, code);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does but on a raw SQLiteStatement; any
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SimpleGeometryPoint entity) {
        stmt.clearBindings();
 
        Long pointId = entity.getPointId();
        if (pointId != null) {
            stmt.bindLong(1, pointId);
        }
 
        Long geometryId = entity.getGeometryId();
        if (geometryId != null) {
            stmt.bindLong(2, geometryId);
        }
 
        Long surveyBaseId = entity.getSurveyBaseId();
        if (surveyBaseId != null) {
            stmt.bindLong(3, surveyBaseId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindDouble(5, entity.getNorth());
        stmt.bindDouble(6, entity.getEast());
        stmt.bindDouble(7, entity.getHigh());
        stmt.bindLong(8, entity.getPointOrder());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(9, code);
        }
    }

    /**
     * Returning true lets the base class run updates on point rows.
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
    public SimpleGeometryPoint readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward; the five nullable ones are checked with isNull so
        // that a NULL becomes a Java null, and the four NOT NULL ones are read directly.
        SimpleGeometryPoint entity = new SimpleGeometryPoint( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pointId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // geometryId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // surveyBaseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getDouble(offset + 4), // north
            cursor.getDouble(offset + 5), // east
            cursor.getDouble(offset + 6), // high
            cursor.getInt(offset + 7), // pointOrder
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // code
        );
        return entity;
    }
     
    /**
     * Overwrites all nine fields of an existing point from the row.
     */
    @Override
    public void readEntity(Cursor cursor, SimpleGeometryPoint entity, int offset) {
        entity.setPointId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGeometryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSurveyBaseId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNorth(cursor.getDouble(offset + 4));
        entity.setEast(cursor.getDouble(offset + 5));
        entity.setHigh(cursor.getDouble(offset + 6));
        entity.setPointOrder(cursor.getInt(offset + 7));
        entity.setCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SimpleGeometryPoint entity, long rowId) {
        // Stores the row ID SQLite assigned, so hasKey returns true from then on.
        entity.setPointId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SimpleGeometryPoint entity) {
        // Tolerates a null entity by returning null.
        if(entity != null) {
            return entity.getPointId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SimpleGeometryPoint entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getPointId() != null;
    }

}
