/*
 * Maps DistanceRecord objects to and from the SurveyExtOtherTable SQLite table via greenDAO's
 * AbstractDao, with a nullable Long SurveyBaseId as rowid-alias key and five REAL distance
 * columns. Property ordinals, createTable column order, bind slots (ordinal plus one) and cursor
 * indexes (offset plus ordinal) must stay aligned across all methods. A null key is left unbound
 * on insert so SQLite assigns one, which updateKeyAfterInsert then writes back into the entity.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.DistanceRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SurveyExtOtherItemGdDao extends AbstractDao<DistanceRecord, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, so a rename has to change all three.
     */
    public static final String TABLENAME = "SurveyExtOtherTable";

    /**
     * Properties of entity DistanceRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; being a boxed Long, it may be null for records
         * not yet inserted.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property LastDist = new Property(1, double.class, "LastDist", false, "LastDist");
        public final static Property CumulativeDist = new Property(2, double.class, "CumulativeDist", false, "CumulativeDist");
        public final static Property LastSpatialDist = new Property(3, double.class, "LastSpatialDist", false, "LastSpatialDist");
        public final static Property CumulatSpatialDist = new Property(4, double.class, "CumulatSpatialDist", false, "CumulatSpatialDist");
        /**
         * The column is LastdH while the entity accessors use LastDh; renaming either side does
         * not rename the other.
         */
        public final static Property LastdH = new Property(5, double.class, "LastdH", false, "LastdH");
    };

    public SurveyExtOtherItemGdDao(DaoConfig config) {
        super(config);
    }

    public SurveyExtOtherItemGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY without NOT NULL makes the key the rowid, so NULL inserts get a new
        // id. The other columns are NOT NULL, which bound doubles always satisfy.
        db.execSQL("CREATE TABLE " + constraint + "\"SurveyExtOtherTable\" (" +
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"LastDist\" REAL NOT NULL ," + // 1: LastDist
                "\"CumulativeDist\" REAL NOT NULL ," + // 2: CumulativeDist
                "\"LastSpatialDist\" REAL NOT NULL ," + // 3: LastSpatialDist
                "\"CumulatSpatialDist\" REAL NOT NULL ," + // 4: CumulatSpatialDist
                "\"LastdH\" REAL NOT NULL );"); // 5: LastdH
    }
    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SurveyExtOtherTable\"";
        db.execSQL(sql);
    }



    @Override
    protected final void bindValues(SQLiteStatement stmt, DistanceRecord entity) {
        // Clears values left from the previous row, so an unbound null key really is NULL.
        stmt.clearBindings();

        // Binding the key only when present lets SQLite choose it for new records and keeps
        // explicit ids for existing ones.
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // Slot equals ordinal plus one: LastDist has ordinal 1 and binds to slot 2, and LastdH has
        // ordinal 5 and binds to slot 6.
        stmt.bindDouble(2, entity.getLastDist());
        stmt.bindDouble(3, entity.getCumulativeDist());
        stmt.bindDouble(4, entity.getLastSpatialDist());
        stmt.bindDouble(5, entity.getCumulatSpatialDist());
        stmt.bindDouble(6, entity.getLastDh());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DistanceRecord entity) {
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // Keep this overload identical to the SQLiteStatement one; the two cover different
        // statement types.
        stmt.bindDouble(2, entity.getLastDist());
        stmt.bindDouble(3, entity.getCumulativeDist());
        stmt.bindDouble(4, entity.getLastSpatialDist());
        stmt.bindDouble(5, entity.getCumulatSpatialDist());
        stmt.bindDouble(6, entity.getLastDh());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public DistanceRecord readEntity(Cursor cursor, int offset) {
        // Positional arguments must follow the DistanceRecord constructor order; offset lets the
        // same mapping read a row whose columns begin past index 0.
        DistanceRecord entity = new DistanceRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.getDouble(offset + 1), // LastDist
            cursor.getDouble(offset + 2), // CumulativeDist
            cursor.getDouble(offset + 3), // LastSpatialDist
            cursor.getDouble(offset + 4), // CumulatSpatialDist
            cursor.getDouble(offset + 5) // LastdH
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DistanceRecord entity, int offset) {
        // Refreshes an existing object field by field from the same column positions.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLastDist(cursor.getDouble(offset + 1));
        entity.setCumulativeDist(cursor.getDouble(offset + 2));
        entity.setLastSpatialDist(cursor.getDouble(offset + 3));
        entity.setCumulatSpatialDist(cursor.getDouble(offset + 4));
        entity.setLastDh(cursor.getDouble(offset + 5));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(DistanceRecord entity, long rowId) {
        // Copies the SQLite-assigned rowid into the record so it can be updated or deleted later.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DistanceRecord entity) {
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DistanceRecord entity) {
        // Requires a non-null entity; a null key means the record has not been inserted yet.
        return entity.getSurveyBaseId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
