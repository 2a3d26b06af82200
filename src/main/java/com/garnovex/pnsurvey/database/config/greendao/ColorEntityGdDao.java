/*
 * Maps ItemColor objects, each pairing an item name with a color string, to rows of
 * line_color_config_table through greenDAO's AbstractDao, keyed by a nullable Long record id.
 * bindValues writes id, item and color by position into a prepared statement. readEntity reads
 * them back from the same cursor positions. updateKeyAfterInsert stores SQLite's new row id on the
 * entity after an insert.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.ItemColor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class ColorEntityGdDao extends AbstractDao<ItemColor, Long> {

    /**
     * Must equal the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "line_color_config_table";

    /**
     * Column properties of the line color table.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position: the bind index is ordinal + 1 and the cursor column
         * is offset + ordinal. For example, Color (ordinal 2) binds at 3 and is read at offset +
         * 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Item = new Property(1, String.class, "item", false, "item");
        public final static Property Color = new Property(2, String.class, "color", false, "color");
    }


    public ColorEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public ColorEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There are no NOT NULL constraints, so a row may hold only an id. The id is INTEGER
        // PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid and a freed highest rowid may
        // be reused.
        db.execSQL("CREATE TABLE " + constraint + "\"line_color_config_table\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"item\" TEXT," + // 1: item
                "\"color\" TEXT);"); // 2: color
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"line_color_config_table\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemColor entity) {
        // Clearing first leaves unbound parameters NULL. A null id lets SQLite assign one, and a
        // null item or color is stored as NULL rather than a leftover value.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The item column is filled from getItemName.
        String item = entity.getItemName();
        if (item != null) {
            stmt.bindString(2, item);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemColor entity) {
        // Must bind the same three indexes, in the same order and with the same null checks, as
        // the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String item = entity.getItemName();
        if (item != null) {
            stmt.bindString(2, item);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ItemColor readEntity(Cursor cursor, int offset) {
        // All three columns are null-checked, matching the table's lack of NOT NULL constraints.
        ItemColor entity = new ItemColor(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // item
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // color
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ItemColor entity, int offset) {
        // Refreshes an existing instance from the same three offsets.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ItemColor entity, long rowId) {
        // Because id aliases the rowid, rowId is the stored id.
        entity.setRecordId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ItemColor entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemColor entity) {
        // Expects a non-null entity, unlike getKey, which maps null to null.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into instances, as updateKeyAfterInsert does.
        return true;
    }

}
