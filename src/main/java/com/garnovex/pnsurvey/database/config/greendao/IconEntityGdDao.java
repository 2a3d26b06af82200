/*
 * Maps ItemIcon objects to rows of point_icon_config_table through greenDAO's AbstractDao, which
 * calls these overrides during its inserts, updates and loads. createTable and dropTable manage
 * the schema. The two bindValues overloads copy the id, item name and icon into statement
 * parameters 1 to 3. readEntity and readKey rebuild values from cursor columns starting at an
 * offset. The Properties ordinals, the CREATE TABLE column order, the bind positions and the
 * cursor offsets all describe the same three columns, so a column change has to be made in all
 * four places.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.ItemIcon;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class IconEntityGdDao extends AbstractDao<ItemIcon, Long> {

    /**
     * Kept equal to the quoted table name in createTable and dropTable, which spell it out
     * separately instead of using this constant.
     */
    public static final String TABLENAME = "point_icon_config_table";

    //...............................................................................
    // Properties
    //...............................................................................
    public static class Properties {
        /**
         * The first argument is the column index that readEntity adds to its offset, true marks id
         * as the primary key, and the last argument is the SQL column name.
         */
        public final static Property
                Id = new Property(0, Long.class, "id", true, "id"),
                Item = new Property(1, String.class, "item", false, "item"),
                Icon = new Property(2, String.class, "icon", false, "icon");
    };


    //...............................................................................
    // Statements
    //...............................................................................
    public IconEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public IconEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // id is INTEGER PRIMARY KEY, so in SQLite it aliases the rowid: a row inserted with a NULL
        // id gets a fresh rowid, which updateKeyAfterInsert then stores on the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"point_icon_config_table\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"item\" TEXT," + // 1: item
                "\"icon\" TEXT);"); // 2: icon
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"point_icon_config_table\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, ItemIcon entity) {
        // Resets every parameter to NULL first, so a statement reused from a previous entity never
        // carries that entity's values into fields skipped below because they are null.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        // A null id stays NULL, letting SQLite pick the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String item = entity.getItemName();
        if (item != null) {
            stmt.bindString(2, item);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
    }

    /**
     * Same bindings for the Android SQLiteStatement path; a change to one overload has to be
     * copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemIcon entity) {
        stmt.clearBindings();

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String item = entity.getItemName();
        if (item != null) {
            stmt.bindString(2, item);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(ItemIcon entity, long rowId) {
        // Stores the row id returned by the insert as the entity's id, so a later update or delete
        // by key reaches this row.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ItemIcon entity) {
        // A null entity yields a null key; hasKey below has no such guard and requires a non-null
        // entity.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemIcon entity) {
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public ItemIcon readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset+1 and offset+2, so the entity can follow other
        // columns in a joined cursor; each is tested with isNull so a NULL column becomes Java
        // null.
        ItemIcon entity = new ItemIcon( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // item
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // icon
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ItemIcon entity, int offset) {
        // Refills an existing instance in place, with the same column layout as the constructor
        // form above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
