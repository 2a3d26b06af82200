/*
 * Maps AttributeEntry objects to rows of the items_define_table SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long record id. On writes, bindValues copies the entity's
 * fields into a prepared statement by position. On reads, readEntity copies cursor columns back
 * from the same positions. After an insert, updateKeyAfterInsert stores SQLite's new row id in the
 * entity. Properties, createTable, the bind indexes and the cursor offsets share one column layout
 * and must change together.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.AttributeEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class ArrayEntityGdDao extends AbstractDao<AttributeEntry, Long> {

    /**
     * Must equal the table name written literally in createTable and dropTable, which do not read
     * this constant.
     */
    public static final String TABLENAME = "items_define_table";

    /**
     * Column properties of the items table.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: the bind index is ordinal + 1 and the cursor
         * column is offset + ordinal. For example, Keyword (ordinal 2) binds at 3 and is read at
         * offset + 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property AttrId = new Property(1, int.class, "attrId", false, "attrId");
        public final static Property Keyword = new Property(2, String.class, "keyword", false, "keyword");
        public final static Property Items = new Property(3, String.class, "items", false, "items");
    }


    public ArrayEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public ArrayEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's rowid and an
        // insert with an unbound id gets a new rowid. A rowid freed by deleting the highest row
        // may be handed out again. attrId is NOT NULL to match the entity's primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"items_define_table\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"attrId\" INTEGER NOT NULL ," + // 1: attrId
                "\"keyword\" TEXT," + // 2: keyword
                "\"items\" TEXT);"); // 3: items
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"items_define_table\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AttributeEntry entity) {
        // Clearing first leaves every parameter NULL unless it is bound below. A null id, keyword
        // or items then becomes SQL NULL rather than a value left over from the previous entity on
        // this reused statement.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // attrId is a primitive, so it is bound with no null check.
        stmt.bindLong(2, entity.getAttrId());

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(3, keyword);
        }

        String items = entity.getItems();
        if (items != null) {
            stmt.bindString(4, items);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AttributeEntry entity) {
        // Must bind the same values at the same indexes as the DatabaseStatement overload, or rows
        // written through the two paths would differ.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAttrId());

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(3, keyword);
        }

        String items = entity.getItems();
        if (items != null) {
            stmt.bindString(4, items);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, with SQL NULL becoming a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public AttributeEntry readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinals. offset lets this entity's columns start
        // partway through a wider row.
        AttributeEntry entity = new AttributeEntry(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // attrId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // keyword
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // items
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AttributeEntry entity, int offset) {
        // Overwrites an existing instance in place, using the same offsets as the constructor
        // form.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttrId(cursor.getInt(offset + 1));
        entity.setKeyword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItems(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AttributeEntry entity, long rowId) {
        // Because id aliases the rowid, the rowId from the insert is the stored id. It is written
        // back so later updates and deletes can find the row.
        entity.setRecordId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(AttributeEntry entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttributeEntry entity) {
        // Unlike getKey, this expects a non-null entity; a null one throws NullPointerException.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into instances, as updateKeyAfterInsert and the
        // setter-based readEntity do.
        return true;
    }

}
