/*
 * Maps GraphCodeBoxEntity objects to rows of the SQLite table GraphCodeBoxTable through greenDAO's
 * AbstractDao, keyed by a nullable Long boxId. createTable and dropTable run the schema SQL. The
 * two bindValues overloads copy an entity's getters into statement parameters 1 to 11, and readKey
 * and the two readEntity methods read the same columns back from a cursor starting at a
 * caller-given offset. After an insert, updateKeyAfterInsert writes the generated row id into the
 * entity, which getKey and hasKey then report. The Property ordinals, the CREATE TABLE column
 * order, the bind indexes and the cursor offsets must all stay in step.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GraphCodeBoxEntityDao extends AbstractDao<GraphCodeBoxEntity, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable, since those statements
     * spell it out separately.
     */
    public static final String TABLENAME = "GraphCodeBoxTable";

    /**
     * Properties of entity GraphCodeBoxEntity.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, so a column is found at cursor
         * offset plus that ordinal and is bound at parameter ordinal plus one. The fourth argument
         * marks boxId as the primary key.
         */
        public final static Property BoxId = new Property(0, Long.class, "boxId", true, "boxId");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        /**
         * Declared boolean but stored as an INTEGER NOT NULL column holding 1 or 0, as bindValues
         * writes it and readEntity reads it back.
         */
        public final static Property Preset = new Property(2, boolean.class, "preset", false, "preset");
        public final static Property MultiLine = new Property(3, boolean.class, "multiLine", false, "multiLine");
        public final static Property LineNum = new Property(4, int.class, "lineNum", false, "lineNum");
        public final static Property Method = new Property(5, int.class, "method", false, "method");
        public final static Property FeatureCodeList = new Property(6, String.class, "featureCodeList", false, "featureCodeList");
        public final static Property FeatureLayerList = new Property(7, String.class, "featureLayerList", false, "featureLayerList");
        public final static Property Note = new Property(8, String.class, "note", false, "note");
        public final static Property WorkNum = new Property(9, int.class, "workNum", false, "workNum");
        public final static Property Direction = new Property(10, int.class, "direction", false, "direction");
    }


    public GraphCodeBoxEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Unlike the one-argument form, this hands the DaoSession on to AbstractDao together with the
     * config.
     */
    public GraphCodeBoxEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so a second call
        // does nothing; with false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL because bindValues always binds them, while String columns
        // stay nullable because null strings are left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"GraphCodeBoxTable\" (" + //
                "\"boxId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: boxId
                "\"name\" TEXT," + // 1: name
                "\"preset\" INTEGER NOT NULL ," + // 2: preset
                "\"multiLine\" INTEGER NOT NULL ," + // 3: multiLine
                "\"lineNum\" INTEGER NOT NULL ," + // 4: lineNum
                "\"method\" INTEGER NOT NULL ," + // 5: method
                "\"featureCodeList\" TEXT," + // 6: featureCodeList
                "\"featureLayerList\" TEXT," + // 7: featureLayerList
                "\"note\" TEXT," + // 8: note
                "\"workNum\" INTEGER NOT NULL ," + // 9: workNum
                "\"direction\" INTEGER NOT NULL );"); // 10: direction
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GraphCodeBoxTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GraphCodeBoxEntity entity) {
        // Clearing comes first because null fields are skipped below; on a reused statement, a
        // skipped index would otherwise keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long boxId = entity.getBoxId();
        // A null boxId leaves parameter 1 unbound, so SQLite stores NULL into the INTEGER PRIMARY
        // KEY and assigns a new row id itself.
        if (boxId != null) {
            stmt.bindLong(1, boxId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Booleans are written as 1 or 0; readEntity turns them back with getShort != 0.
        stmt.bindLong(3, entity.getPreset() ? 1L: 0L);
        stmt.bindLong(4, entity.getMultiLine() ? 1L: 0L);
        stmt.bindLong(5, entity.getLineNum());
        stmt.bindLong(6, entity.getMethod());
 
        String featureCodeList = entity.getFeatureCodeList();
        if (featureCodeList != null) {
            stmt.bindString(7, featureCodeList);
        }
 
        String featureLayerList = entity.getFeatureLayerList();
        if (featureLayerList != null) {
            stmt.bindString(8, featureLayerList);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(9, note);
        }
        // Parameter indexes are 1-based, one above the Property ordinal: Direction has ordinal 10
        // and is bound at 11.
        stmt.bindLong(10, entity.getWorkNum());
        stmt.bindLong(11, entity.getDirection());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GraphCodeBoxEntity entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; a column
        // change must be made in both.
        stmt.clearBindings();
 
        Long boxId = entity.getBoxId();
        if (boxId != null) {
            stmt.bindLong(1, boxId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getPreset() ? 1L: 0L);
        stmt.bindLong(4, entity.getMultiLine() ? 1L: 0L);
        stmt.bindLong(5, entity.getLineNum());
        stmt.bindLong(6, entity.getMethod());
 
        String featureCodeList = entity.getFeatureCodeList();
        if (featureCodeList != null) {
            stmt.bindString(7, featureCodeList);
        }
 
        String featureLayerList = entity.getFeatureLayerList();
        if (featureLayerList != null) {
            stmt.bindString(8, featureLayerList);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(9, note);
        }
        stmt.bindLong(10, entity.getWorkNum());
        stmt.bindLong(11, entity.getDirection());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // boxId is the first column of this entity, so it sits at offset itself. For example,
        // offset 5 reads column 5 when this entity's columns start after five others in a joined
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GraphCodeBoxEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity with the constructor's arguments in column order. Nullable columns
        // are checked with isNull so SQL NULL becomes Java null, while NOT NULL integer columns
        // are read directly.
        GraphCodeBoxEntity entity = new GraphCodeBoxEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // boxId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getShort(offset + 2) != 0, // preset
            cursor.getShort(offset + 3) != 0, // multiLine
            cursor.getInt(offset + 4), // lineNum
            cursor.getInt(offset + 5), // method
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // featureCodeList
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // featureLayerList
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // note
            cursor.getInt(offset + 9), // workNum
            cursor.getInt(offset + 10) // direction
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GraphCodeBoxEntity entity, int offset) {
        // Overwrites every field of an existing object from the row, in the same column order as
        // the constructing overload.
        entity.setBoxId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPreset(cursor.getShort(offset + 2) != 0);
        entity.setMultiLine(cursor.getShort(offset + 3) != 0);
        entity.setLineNum(cursor.getInt(offset + 4));
        entity.setMethod(cursor.getInt(offset + 5));
        entity.setFeatureCodeList(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeatureLayerList(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNote(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWorkNum(cursor.getInt(offset + 9));
        entity.setDirection(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GraphCodeBoxEntity entity, long rowId) {
        // Stores the SQLite row id as boxId, so an entity inserted with a null id has its key
        // afterwards.
        entity.setBoxId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GraphCodeBoxEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getBoxId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GraphCodeBoxEntity entity) {
        // Unlike getKey, this expects a non-null entity. A false result means the entity has not
        // yet been given an id.
        return entity.getBoxId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that this entity's fields may be set in place, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
