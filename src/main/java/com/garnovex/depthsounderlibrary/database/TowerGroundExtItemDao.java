/*
 * Maps TowerGroundExtItem objects to the TowerGroundTable SQLite table through greenDAO, keyed by
 * SurveyBaseId. AbstractDao calls createTable for the schema and bindValues when inserting or
 * updating. It calls readKey and readEntity when loading query results, and updateKeyAfterInsert
 * once an insert assigns a row id. The two pile names may be NULL in the table and map to null
 * Strings, while the two distances are NOT NULL and always written. Every method uses the same
 * column order: Properties ordinal n is cursor offset + n and parameter n + 1.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TowerGroundExtItemDao extends AbstractDao<TowerGroundExtItem, Long> {

    public static final String TABLENAME = "TowerGroundTable";

    /**
     * Properties of entity TowerGroundExtItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 fix the column order shared by createTable, bindValues and readEntity,
         * and only SurveyBaseId is the primary key.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property StartPile = new Property(1, String.class, "StartPile", false, "StartPile");
        public final static Property EndPile = new Property(2, String.class, "EndPile", false, "EndPile");
        public final static Property SidePileFlatDistance = new Property(3, Double.TYPE, "SidePileFlatDistance", false, "SidePileFlatDistance");
        public final static Property SidePileHighDiff = new Property(4, Double.TYPE, "SidePileHighDiff", false, "SidePileHighDiff");
    };


    public TowerGroundExtItemDao(DaoConfig config) {
        super(config);
    }
    
    public TowerGroundExtItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes SurveyBaseId the rowid, so SQLite fills in a NULL key on
        // insert. StartPile and EndPile have no NOT NULL, matching their nullable String fields.
        db.execSQL("CREATE TABLE " + constraint + "\"TowerGroundTable\" (" + //
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"StartPile\" TEXT," + // 1: StartPile
                "\"EndPile\" TEXT," + // 2: EndPile
                "\"SidePileFlatDistance\" REAL NOT NULL ," + // 3: SidePileFlatDistance
                "\"SidePileHighDiff\" REAL NOT NULL );"); // 4: SidePileHighDiff
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TowerGroundTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TowerGroundExtItem entity) {
        // Clearing first sends each skipped null key or pile name as NULL rather than the value
        // from the statement's previous use.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
 
        String StartPile = entity.getStartPile();
        if (StartPile != null) {
            stmt.bindString(2, StartPile);
        }
 
        String EndPile = entity.getEndPile();
        if (EndPile != null) {
            stmt.bindString(3, EndPile);
        }
        // The doubles are primitives and are always bound, which satisfies their NOT NULL columns;
        // a SidePileFlatDistance of 0.0 is stored as 0.0, not NULL.
        stmt.bindDouble(4, entity.getSidePileFlatDistance());
        stmt.bindDouble(5, entity.getSidePileHighDiff());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TowerGroundExtItem entity) {
        // Same bindings as the DatabaseStatement variant, but on an Android SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
 
        String StartPile = entity.getStartPile();
        if (StartPile != null) {
            stmt.bindString(2, StartPile);
        }
 
        String EndPile = entity.getEndPile();
        if (EndPile != null) {
            stmt.bindString(3, EndPile);
        }
        stmt.bindDouble(4, entity.getSidePileFlatDistance());
        stmt.bindDouble(5, entity.getSidePileHighDiff());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TowerGroundExtItem readEntity(Cursor cursor, int offset) {
        // The isNull checks keep a NULL pile name as null in the object, while the distances skip
        // the check because their columns are NOT NULL. With offset 2, SurveyBaseId is read from
        // column 2 and SidePileHighDiff from column 6.
        TowerGroundExtItem entity = new TowerGroundExtItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // StartPile
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // EndPile
            cursor.getDouble(offset + 3), // SidePileFlatDistance
            cursor.getDouble(offset + 4) // SidePileHighDiff
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TowerGroundExtItem entity, int offset) {
        // Refills an existing object in the same column order and with the same null handling as
        // the constructor form above.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartPile(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEndPile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSidePileFlatDistance(cursor.getDouble(offset + 3));
        entity.setSidePileHighDiff(cursor.getDouble(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TowerGroundExtItem entity, long rowId) {
        // Because the key aliases the rowid, the insert's row id is the key, and it is written
        // into the object here.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TowerGroundExtItem entity) {
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TowerGroundExtItem entity) {
        // True once the object has a key, whether the caller set it or updateKeyAfterInsert wrote
        // it back.
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
