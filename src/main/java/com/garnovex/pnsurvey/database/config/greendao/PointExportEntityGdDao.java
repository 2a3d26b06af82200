/*
 * Maps AttributeExportRecord objects to the SQLite table point_export_config_table through
 * greenDAO's AbstractDao: a Long id key and four TEXT columns. The bindValues overloads put fields
 * into statement parameters 1 to 5, leaving null ones NULL. The readEntity pair reads cursor
 * offsets 0 to 4 back, so createTable, the Property ordinals, the bind indexes and the cursor
 * offsets must stay in one order. updateKeyAfterInsert puts the generated row id into the entity
 * after an insert.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.AttributeExportRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "point_export_config_table".
*/
public class PointExportEntityGdDao extends AbstractDao<AttributeExportRecord, Long> {

    /**
     * Not used by createTable or dropTable, which repeat the name as a literal.
     */
    public static final String TABLENAME = "point_export_config_table";

    /**
     * Properties of entity AttributeExportRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 equal the cursor offsets in readEntity and are one below the bind
         * indexes; only Id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property AttrName = new Property(1, String.class, "attrName", false, "attrName");
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        /**
         * pipeTypeId is a String in a TEXT column, so a QueryBuilder match on it compares text:
         * "3" does not equal "03".
         */
        public final static Property PipeTypeId = new Property(3, String.class, "pipeTypeId", false, "pipeTypeId");
        public final static Property ExportTitle = new Property(4, String.class, "exportTitle", false, "exportTitle");
    }


    /**
     * Builds the DAO from config alone; the overload below also passes the DaoSession to
     * AbstractDao.
     */
    public PointExportEntityGdDao(DaoConfig config) {
        super(config);
    }
    
    public PointExportEntityGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id as INTEGER PRIMARY KEY is SQLite's rowid alias, so an insert with a NULL id receives
        // a generated key. The other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"point_export_config_table\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"attrName\" TEXT," + // 1: attrName
                "\"title\" TEXT," + // 2: title
                "\"pipeTypeId\" TEXT," + // 3: pipeTypeId
                "\"exportTitle\" TEXT);"); // 4: exportTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"point_export_config_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AttributeExportRecord entity) {
        // Cleared first because null fields are skipped; without it, a reused statement would
        // carry the previous record's value into that slot.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String attrName = entity.getAttrName();
        if (attrName != null) {
            stmt.bindString(2, attrName);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String pipeTypeId = entity.getPipeTypeId();
        if (pipeTypeId != null) {
            stmt.bindString(4, pipeTypeId);
        }
 
        String exportTitle = entity.getExportTitle();
        if (exportTitle != null) {
            stmt.bindString(5, exportTitle);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AttributeExportRecord entity) {
        // Same binding as the DatabaseStatement overload. AbstractDao may call either, so both
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String attrName = entity.getAttrName();
        if (attrName != null) {
            stmt.bindString(2, attrName);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String pipeTypeId = entity.getPipeTypeId();
        if (pipeTypeId != null) {
            stmt.bindString(4, pipeTypeId);
        }
 
        String exportTitle = entity.getExportTitle();
        if (exportTitle != null) {
            stmt.bindString(5, exportTitle);
        }
    }
   

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; NULL becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AttributeExportRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the AttributeExportRecord constructor's parameter order. All four
        // non-key values are Strings, so a swapped position would still compile.
        AttributeExportRecord entity = new AttributeExportRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // attrName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pipeTypeId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // exportTitle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AttributeExportRecord entity, int offset) {
        // Overwrites all five fields of the given instance, with null for each NULL column.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttrName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPipeTypeId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExportTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AttributeExportRecord entity, long rowId) {
        // rowId equals the stored id because of the rowid alias, so the entity ends up with the
        // key SQLite chose.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AttributeExportRecord entity) {
        // A null entity gives a null key; hasKey has no null check and throws NullPointerException
        // for null.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AttributeExportRecord entity) {
        return entity.getRecordId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, declaring AttributeExportRecord changeable through setters, as
        // updateKeyAfterInsert and the in-place readEntity assume.
        return true;
    }
    
}
