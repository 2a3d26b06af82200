/*
 * Maps arrangeline_attr objects to the arrangeline_attr SQLite table through greenDAO, keyed by
 * the Long id. AbstractDao uses createTable for the schema, bindValues to fill insert and update
 * statements, and readKey and readEntity to rebuild objects from cursors. updateKeyAfterInsert
 * copies the generated id back into the object. Every column is nullable, so each bind and each
 * read goes through a null check. All methods share one order: Properties ordinal n is cursor
 * column offset + n and parameter n + 1.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class arrangeline_attrDao extends AbstractDao<arrangeline_attr, Long> {

    public static final String TABLENAME = "arrangeline_attr";

    /**
     * Properties of entity arrangeline_attr.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 must match the column order in createTable and the bind and read
         * positions, and Id alone is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Type = new Property(1, Long.class, "type", false, "type");
        public final static Property Attr0 = new Property(2, String.class, "attr0", false, "attr0");
        public final static Property Attr1 = new Property(3, String.class, "attr1", false, "attr1");
        public final static Property Attr2 = new Property(4, String.class, "attr2", false, "attr2");
    };


    public arrangeline_attrDao(DaoConfig config) {
        super(config);
    }
    
    public arrangeline_attrDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the rowid-alias id makes SQLite hand out ids above any this table has
        // used, so ids of deleted rows are not reused. No column has NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"arrangeline_attr\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"type\" INTEGER," + // 1: type
                "\"attr0\" TEXT," + // 2: attr0
                "\"attr1\" TEXT," + // 3: attr1
                "\"attr2\" TEXT);"); // 4: attr2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"arrangeline_attr\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, arrangeline_attr entity) {
        // Clearing first turns every skipped null field into NULL instead of a value left from the
        // statement's previous use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // type is a Long, so a null stays NULL in the row instead of being written as a number.
        Long type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }
 
        String attr0 = entity.getAttr0();
        if (attr0 != null) {
            stmt.bindString(3, attr0);
        }
 
        String attr1 = entity.getAttr1();
        if (attr1 != null) {
            stmt.bindString(4, attr1);
        }
 
        String attr2 = entity.getAttr2();
        if (attr2 != null) {
            stmt.bindString(5, attr2);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, arrangeline_attr entity) {
        // Same bindings as the DatabaseStatement variant, on an Android SQLiteStatement; keep the
        // two in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }
 
        String attr0 = entity.getAttr0();
        if (attr0 != null) {
            stmt.bindString(3, attr0);
        }
 
        String attr1 = entity.getAttr1();
        if (attr1 != null) {
            stmt.bindString(4, attr1);
        }
 
        String attr2 = entity.getAttr2();
        if (attr2 != null) {
            stmt.bindString(5, attr2);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public arrangeline_attr readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull so that NULL comes back as null and not as a number
        // or a string. With offset 1, id is read from column 1 and attr2 from column 5.
        arrangeline_attr entity = new arrangeline_attr( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // attr0
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // attr1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // attr2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, arrangeline_attr entity, int offset) {
        // Refills an existing object with the same column order and null handling as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAttr0(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttr1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAttr2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(arrangeline_attr entity, long rowId) {
        // The insert's rowid is the id column itself, so it becomes the object's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(arrangeline_attr entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(arrangeline_attr entity) {
        // A null id means the object has no row yet, and inserting it lets SQLite assign the id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
