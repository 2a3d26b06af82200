/*
 * Maps SurveyExtOtherItem objects to the SQLite table SurveyExtOtherTable through greenDAO's
 * AbstractDao, keyed by SurveyBaseId. It uses the same six-column scheme throughout: property
 * ordinal N is table column N, statement parameter N+1 and cursor column offset+N. Writes go
 * through bindValues and reads go through readEntity and readKey. updateKeyAfterInsert stores the
 * row id of a fresh insert back in the entity.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SurveyExtOtherItemDao extends AbstractDao<SurveyExtOtherItem, Long> {

    /**
     * createTable and dropTable repeat this name as a literal rather than referencing it, so a
     * rename has to touch all three.
     */
    public static final String TABLENAME = "SurveyExtOtherTable";

    /**
     * Properties of entity SurveyExtOtherItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 follow the CREATE TABLE column order, and SurveyBaseId is the only
         * property flagged as primary key.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property LastDist = new Property(1, double.class, "LastDist", false, "LastDist");
        public final static Property CumulativeDist = new Property(2, double.class, "CumulativeDist", false, "CumulativeDist");
        public final static Property LastSpatialDist = new Property(3, double.class, "LastSpatialDist", false, "LastSpatialDist");
        public final static Property CumulatSpatialDist = new Property(4, double.class, "CumulatSpatialDist", false, "CumulatSpatialDist");
        public final static Property LastdH = new Property(5, double.class, "LastdH", false, "LastdH");
    }


    public SurveyExtOtherItemDao(DaoConfig config) {
        super(config);
    }
    
    public SurveyExtOtherItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call a no-op when the table is already present; without it a
        // second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SurveyBaseId as INTEGER PRIMARY KEY is SQLite's rowid alias, so a NULL key on insert
        // becomes a new row id. The five REAL columns are NOT NULL to match their primitive double
        // fields.
        db.execSQL("CREATE TABLE " + constraint + "\"SurveyExtOtherTable\" (" +
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"LastDist\" REAL NOT NULL ," + // 1: LastDist
                "\"CumulativeDist\" REAL NOT NULL ," + // 2: CumulativeDist
                "\"LastSpatialDist\" REAL NOT NULL ," + // 3: LastSpatialDist
                "\"CumulatSpatialDist\" REAL NOT NULL ," + // 4: CumulatSpatialDist
                "\"LastdH\" REAL NOT NULL );"); // 5: LastdH
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SurveyExtOtherTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyExtOtherItem entity) {
        // Clearing matters because a reused statement would otherwise keep the previous entity's
        // key at parameter 1 whenever this entity's key is null.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // Parameters are ordinal plus one: LastDist, ordinal 1, binds at 2 and LastdH, ordinal 5,
        // binds at 6.
        stmt.bindDouble(2, entity.getLastDist());
        stmt.bindDouble(3, entity.getCumulativeDist());
        stmt.bindDouble(4, entity.getLastSpatialDist());
        stmt.bindDouble(5, entity.getCumulatSpatialDist());
        stmt.bindDouble(6, entity.getLastdH());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyExtOtherItem entity) {
        // Must stay identical to the DatabaseStatement overload above, or rows written through the
        // two statement types would differ.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        stmt.bindDouble(2, entity.getLastDist());
        stmt.bindDouble(3, entity.getCumulativeDist());
        stmt.bindDouble(4, entity.getLastSpatialDist());
        stmt.bindDouble(5, entity.getCumulatSpatialDist());
        stmt.bindDouble(6, entity.getLastdH());
    }

    @Override
    protected final Long updateKeyAfterInsert(SurveyExtOtherItem entity, long rowId) {
        // The key can be taken straight from rowId because the key column is the rowid alias, so
        // no separate query is needed.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SurveyExtOtherItem entity) {
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SurveyExtOtherItem entity) {
        // True once a key has been set by the caller or by updateKeyAfterInsert.
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public SurveyExtOtherItem readEntity(Cursor cursor, int offset) {
        // With offset 2, LastDist is read from column 3 and LastdH from column 7. The argument
        // order has to match the SurveyExtOtherItem constructor.
        SurveyExtOtherItem entity = new SurveyExtOtherItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.getDouble(offset + 1), // LastDist
            cursor.getDouble(offset + 2), // CumulativeDist
            cursor.getDouble(offset + 3), // LastSpatialDist
            cursor.getDouble(offset + 4), // CumulatSpatialDist
            cursor.getDouble(offset + 5) // LastdH
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyExtOtherItem entity, int offset) {
        // Refills the given instance from the same columns the other readEntity uses, guarding
        // only the key against NULL because the other columns are NOT NULL.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLastDist(cursor.getDouble(offset + 1));
        entity.setCumulativeDist(cursor.getDouble(offset + 2));
        entity.setLastSpatialDist(cursor.getDouble(offset + 3));
        entity.setCumulatSpatialDist(cursor.getDouble(offset + 4));
        entity.setLastdH(cursor.getDouble(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Uses the same isNull guard, so a NULL key column comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
