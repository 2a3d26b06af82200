/*
 * Maps GraphGeometryEntity objects to rows of the SQLite table GraphGeometryTable via greenDAO's
 * AbstractDao, using geometryId as a Long primary key. createTable and dropTable issue the schema
 * SQL. The bindValues overloads turn an entity into parameters 1 to 12 for insert or update
 * statements, and readKey and the readEntity overloads rebuild it from cursor columns offset+0 to
 * offset+11. updateKeyAfterInsert closes the insert cycle by storing the generated id, after which
 * getKey and hasKey see it. Property ordinals, DDL column order, bind indexes and cursor offsets
 * must be changed together.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GraphGeometryEntityDao extends AbstractDao<GraphGeometryEntity, Long> {

    /**
     * Repeated literally in the SQL of createTable and dropTable, so a rename must touch all
     * three.
     */
    public static final String TABLENAME = "GraphGeometryTable";

    /**
     * Properties of entity GraphGeometryEntity.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal; greenDAO's generated queries and this class's
         * cursor offsets rely on it. Only GeometryId is flagged as primary key.
         */
        public final static Property GeometryId = new Property(0, Long.class, "geometryId", true, "geometryId");
        /**
         * Long columns layerID, cadEntityID and lineId are nullable in the table, unlike the int
         * columns, which are NOT NULL.
         */
        public final static Property LayerID = new Property(1, Long.class, "layerID", false, "layerID");
        public final static Property Geometries = new Property(2, String.class, "geometries", false, "geometries");
        public final static Property TypeId = new Property(3, int.class, "typeId", false, "typeId");
        public final static Property Name = new Property(4, String.class, "name", false, "name");
        public final static Property SurveyPointIdList = new Property(5, String.class, "surveyPointIdList", false, "surveyPointIdList");
        public final static Property Color = new Property(6, int.class, "color", false, "color");
        public final static Property LineStyle = new Property(7, int.class, "lineStyle", false, "lineStyle");
        public final static Property Symbol = new Property(8, int.class, "symbol", false, "symbol");
        public final static Property CadEntityID = new Property(9, Long.class, "cadEntityID", false, "cadEntityID");
        public final static Property CustomParam = new Property(10, String.class, "customParam", false, "customParam");
        public final static Property LineId = new Property(11, Long.class, "lineId", false, "lineId");
    }


    /**
     * Config-only form; the other constructor also passes a DaoSession to AbstractDao.
     */
    public GraphGeometryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GraphGeometryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " makes the statement a no-op on an existing table; an empty constraint
        // makes SQLite fail in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // geometryId is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting NULL there makes SQLite
        // allocate the id.
        db.execSQL("CREATE TABLE " + constraint + "\"GraphGeometryTable\" (" + //
                "\"geometryId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: geometryId
                "\"layerID\" INTEGER," + // 1: layerID
                "\"geometries\" TEXT," + // 2: geometries
                "\"typeId\" INTEGER NOT NULL ," + // 3: typeId
                "\"name\" TEXT," + // 4: name
                "\"surveyPointIdList\" TEXT," + // 5: surveyPointIdList
                "\"color\" INTEGER NOT NULL ," + // 6: color
                "\"lineStyle\" INTEGER NOT NULL ," + // 7: lineStyle
                "\"symbol\" INTEGER NOT NULL ," + // 8: symbol
                "\"cadEntityID\" INTEGER," + // 9: cadEntityID
                "\"customParam\" TEXT," + // 10: customParam
                "\"lineId\" INTEGER);"); // 11: lineId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GraphGeometryTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GraphGeometryEntity entity) {
        // Reset first because null fields below are skipped; otherwise a reused statement keeps
        // the last entity's value at those indexes instead of NULL.
        stmt.clearBindings();
 
        Long geometryId = entity.getGeometryId();
        if (geometryId != null) {
            stmt.bindLong(1, geometryId);
        }
 
        // A null layerID is written as NULL, and readEntity then returns null, not the entity's -1
        // default. For example, an entity with setLayerID(null) comes back from the database with
        // getLayerID() == null.
        Long layerID = entity.getLayerID();
        if (layerID != null) {
            stmt.bindLong(2, layerID);
        }
 
        String geometries = entity.getGeometries();
        if (geometries != null) {
            stmt.bindString(3, geometries);
        }
        // typeId has ordinal 3 and goes to 1-based parameter 4; every bind index here is ordinal
        // plus one.
        stmt.bindLong(4, entity.getTypeId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String surveyPointIdList = entity.getSurveyPointIdList();
        if (surveyPointIdList != null) {
            stmt.bindString(6, surveyPointIdList);
        }
        // An int is widened to long without changing its value, so a negative color such as -1 is
        // stored as -1 and reads back unchanged with getInt.
        stmt.bindLong(7, entity.getColor());
        stmt.bindLong(8, entity.getLineStyle());
        stmt.bindLong(9, entity.getSymbol());
 
        Long cadEntityID = entity.getCadEntityID();
        if (cadEntityID != null) {
            stmt.bindLong(10, cadEntityID);
        }
 
        String customParam = entity.getCustomParam();
        if (customParam != null) {
            stmt.bindString(11, customParam);
        }
 
        // Parameter 12 is the last; the table has exactly twelve columns, matching Properties.
        Long lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindLong(12, lineId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GraphGeometryEntity entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must change
        // together.
        stmt.clearBindings();
 
        Long geometryId = entity.getGeometryId();
        if (geometryId != null) {
            stmt.bindLong(1, geometryId);
        }
 
        Long layerID = entity.getLayerID();
        if (layerID != null) {
            stmt.bindLong(2, layerID);
        }
 
        String geometries = entity.getGeometries();
        if (geometries != null) {
            stmt.bindString(3, geometries);
        }
        stmt.bindLong(4, entity.getTypeId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String surveyPointIdList = entity.getSurveyPointIdList();
        if (surveyPointIdList != null) {
            stmt.bindString(6, surveyPointIdList);
        }
        stmt.bindLong(7, entity.getColor());
        stmt.bindLong(8, entity.getLineStyle());
        stmt.bindLong(9, entity.getSymbol());
 
        Long cadEntityID = entity.getCadEntityID();
        if (cadEntityID != null) {
            stmt.bindLong(10, cadEntityID);
        }
 
        String customParam = entity.getCustomParam();
        if (customParam != null) {
            stmt.bindString(11, customParam);
        }
 
        Long lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindLong(12, lineId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, hence offset + 0. The offset lets the same code
        // read entities whose columns start later in a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GraphGeometryEntity readEntity(Cursor cursor, int offset) {
        // Every nullable column is tested with isNull before reading, so SQL NULL becomes Java
        // null. The int columns are NOT NULL and are read without a check.
        GraphGeometryEntity entity = new GraphGeometryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // geometryId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // layerID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // geometries
            cursor.getInt(offset + 3), // typeId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // surveyPointIdList
            cursor.getInt(offset + 6), // color
            cursor.getInt(offset + 7), // lineStyle
            cursor.getInt(offset + 8), // symbol
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // cadEntityID
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // customParam
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // lineId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GraphGeometryEntity entity, int offset) {
        // Refreshes an existing object in place from the row, using the same offsets as the
        // constructing overload.
        entity.setGeometryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLayerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGeometries(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeId(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSurveyPointIdList(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setColor(cursor.getInt(offset + 6));
        entity.setLineStyle(cursor.getInt(offset + 7));
        entity.setSymbol(cursor.getInt(offset + 8));
        entity.setCadEntityID(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setCustomParam(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLineId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GraphGeometryEntity entity, long rowId) {
        // Writes SQLite's row id into geometryId so the caller's object carries its new key.
        entity.setGeometryId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GraphGeometryEntity entity) {
        // Tolerates a null entity by returning a null key.
        if(entity != null) {
            return entity.getGeometryId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GraphGeometryEntity entity) {
        // Expects a non-null entity; false means the entity has no id yet.
        return entity.getGeometryId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao set fields on existing entity objects, as updateKeyAfterInsert and
        // the three-argument readEntity do.
        return true;
    }
    
}
