/*
 * Maps DeviceSettingTemplateEntity objects to rows of DeviceSettingTemplateTable through
 * AbstractDao, which calls these methods when inserting, loading and looking up keys. One column
 * order is shared by Properties (ordinals 0 to 2), createTable, both bindValues overloads (bind
 * positions 1 to 3) and both readEntity overloads (cursor offsets), so changing a column means
 * changing all of them.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DeviceSettingTemplateTable".
*/
public class DeviceSettingTemplateEntityDao extends AbstractDao<DeviceSettingTemplateEntity, Long> {

    public static final String TABLENAME = "DeviceSettingTemplateTable";

    /**
     * Properties of entity DeviceSettingTemplateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Column names differ from field names (templateName, templateCreateDate), so SQL built
         * from these properties uses the column names shown here.
         */
        public final static Property TemplateID = new Property(0, Long.class, "templateID", true, "templateID");
        public final static Property Name = new Property(1, String.class, "name", false, "templateName");
        public final static Property CreateDate = new Property(2, long.class, "createDate", false, "templateCreateDate");
    }


    public DeviceSettingTemplateEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceSettingTemplateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DeviceSettingTemplateTable\" (" + //
                "\"templateID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: templateID
                "\"templateName\" TEXT," + // 1: name
                "\"templateCreateDate\" INTEGER NOT NULL );"); // 2: createDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DeviceSettingTemplateTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceSettingTemplateEntity entity) {
        // Clearing first makes a skipped null ID or name reach SQLite as NULL instead of a value
        // left from a previous entity on a reused statement.
        stmt.clearBindings();
 
        Long templateID = entity.getTemplateID();
        // Leaving a null ID unbound lets AUTOINCREMENT pick the key on insert.
        if (templateID != null) {
            stmt.bindLong(1, templateID);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // createDate is a primitive long in a NOT NULL column, so it is always bound.
        stmt.bindLong(3, entity.getCreateDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceSettingTemplateEntity entity) {
        stmt.clearBindings();
 
        Long templateID = entity.getTemplateID();
        if (templateID != null) {
            stmt.bindLong(1, templateID);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getCreateDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than whatever getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DeviceSettingTemplateEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, while createDate is read directly
        // because its column is NOT NULL.
        DeviceSettingTemplateEntity entity = new DeviceSettingTemplateEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // templateID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2) // createDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeviceSettingTemplateEntity entity, int offset) {
        entity.setTemplateID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateDate(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DeviceSettingTemplateEntity entity, long rowId) {
        // Copies the inserted row ID into the entity, so an insert that returns row 12 leaves
        // getTemplateID at 12.
        entity.setTemplateID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DeviceSettingTemplateEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getTemplateID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceSettingTemplateEntity entity) {
        return entity.getTemplateID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class change existing instances, as updateKeyAfterInsert does.
        return true;
    }
    
}
