/*
 * Maps GraphLineEntity objects to the seven-column GraphLineTable for greenDAO. The Properties
 * ordinals, the column order in createTable, the bindValues indexes (ordinal plus one) and the
 * readEntity offsets follow one order from lineId to lastItemId, so they must change together.
 * Only pointCount and complete are NOT NULL; the other four non-key columns accept NULL, which
 * bindValues writes by leaving a null field unbound and readEntity turns back into null. The
 * generated lineId flows back into the entity through updateKeyAfterInsert.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GraphLineTable".
*/
public class GraphLineEntityDao extends AbstractDao<GraphLineEntity, Long> {

    /**
     * The same name is repeated literally in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "GraphLineTable";

    /**
     * Properties of entity GraphLineEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Only LineId is flagged as the primary key; BoxId and LastItemId are ordinary nullable
         * Long columns.
         */
        public final static Property LineId = new Property(0, Long.class, "lineId", true, "lineId");
        public final static Property BoxId = new Property(1, Long.class, "boxId", false, "boxId");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property Code = new Property(3, String.class, "code", false, "code");
        public final static Property PointCount = new Property(4, int.class, "pointCount", false, "pointCount");
        public final static Property Complete = new Property(5, int.class, "complete", false, "complete");
        public final static Property LastItemId = new Property(6, Long.class, "lastItemId", false, "lastItemId");
    }


    public GraphLineEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GraphLineEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An entity from the no-arg constructor inserts as lineId NULL (auto-assigned), boxId -1,
        // name "", code "", pointCount 0, complete 0 and lastItemId -1; NULL reaches the nullable
        // columns only when a caller sets a field to null.
        db.execSQL("CREATE TABLE " + constraint + "\"GraphLineTable\" (" + //
                "\"lineId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: lineId
                "\"boxId\" INTEGER," + // 1: boxId
                "\"name\" TEXT," + // 2: name
                "\"code\" TEXT," + // 3: code
                "\"pointCount\" INTEGER NOT NULL ," + // 4: pointCount
                "\"complete\" INTEGER NOT NULL ," + // 5: complete
                "\"lastItemId\" INTEGER);"); // 6: lastItemId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GraphLineTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GraphLineEntity entity) {
        // Clearing before binding ensures a field skipped because it is null is sent as NULL and
        // not as a value left over from an earlier row.
        stmt.clearBindings();
 
        Long lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindLong(1, lineId);
        }
 
        // Each nullable field is bound only when set; otherwise its parameter stays NULL.
        Long boxId = entity.getBoxId();
        if (boxId != null) {
            stmt.bindLong(2, boxId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
        // The two int fields are always bound because their columns are NOT NULL.
        stmt.bindLong(5, entity.getPointCount());
        stmt.bindLong(6, entity.getComplete());
 
        Long lastItemId = entity.getLastItemId();
        if (lastItemId != null) {
            stmt.bindLong(7, lastItemId);
        }
    }

    /**
     * Must bind exactly as the DatabaseStatement overload does, since the base class can use
     * either statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GraphLineEntity entity) {
        stmt.clearBindings();
 
        Long lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindLong(1, lineId);
        }
 
        Long boxId = entity.getBoxId();
        if (boxId != null) {
            stmt.bindLong(2, boxId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
        stmt.bindLong(5, entity.getPointCount());
        stmt.bindLong(6, entity.getComplete());
 
        Long lastItemId = entity.getLastItemId();
        if (lastItemId != null) {
            stmt.bindLong(7, lastItemId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, which start at offset in the
        // cursor row; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GraphLineEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 6 in Property order; the four nullable columns are
        // checked with isNull so NULL becomes null instead of a number or empty value.
        GraphLineEntity entity = new GraphLineEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lineId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // boxId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.getInt(offset + 4), // pointCount
            cursor.getInt(offset + 5), // complete
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // lastItemId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GraphLineEntity entity, int offset) {
        // Same column mapping as the constructor-based readEntity, but writes into an existing
        // instance.
        entity.setLineId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBoxId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPointCount(cursor.getInt(offset + 4));
        entity.setComplete(cursor.getInt(offset + 5));
        entity.setLastItemId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GraphLineEntity entity) {
        // Returns null for a null entity instead of reading from it.
        if(entity != null) {
            return entity.getLineId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final Long updateKeyAfterInsert(GraphLineEntity entity, long rowId) {
        // Stores the rowid SQLite assigned as lineId, which for an INTEGER PRIMARY KEY is the
        // column's value.
        entity.setLineId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(GraphLineEntity entity) {
        // False for an entity whose lineId is still null, such as one built with the no-arg
        // constructor.
        return entity.getLineId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
