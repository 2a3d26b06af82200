/*
 * Persists AttributeTitleRecord objects as rows of line_export_config_table through greenDAO's
 * AbstractDao, keyed by the nullable Long "id" column. Its five columns keep one order across the
 * Properties ordinals, the CREATE TABLE list, the bind positions (ordinal + 1) and the cursor
 * reads (offset + ordinal). Writes go through bindValues and reads through readEntity.
 * updateKeyAfterInsert stores the generated id back on the entity.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.AttributeTitleRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class LineExportEntityGdDao extends AbstractDao<AttributeTitleRecord, Long> {

    /**
     * The same name is written literally into createTable and dropTable, so a rename must edit
     * those strings too.
     */
    public static final String TABLENAME = "line_export_config_table";

    /**
     * Properties of entity AttributeTitleRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; its property name is "id", but the entity reaches it
         * through getRecordId and setRecordId.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property AttrName = new Property(1, String.class, "attrName", false, "attrName");
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        public final static Property PipeTypeId = new Property(3, String.class, "pipeTypeId", false, "pipeTypeId");
        /**
         * The constant is named ExportTitle, but the property and the column are both
         * "exportTitle"; SQL written by hand must use the lowercase column name.
         */
        public final static Property ExportTitle = new Property(4, String.class, "exportTitle", false, "exportTitle");
    }


    public LineExportEntityGdDao(org.greenrobot.greendao.internal.DaoConfig daoConfig) {
        super(daoConfig);
    }

    /**
     * Does the same as the one-argument constructor but also passes the DaoSession to AbstractDao.
     */
    public LineExportEntityGdDao(org.greenrobot.greendao.internal.DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All five columns are nullable. Declaring "id" as INTEGER PRIMARY KEY lets SQLite assign
        // the key when NULL is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"line_export_config_table\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"attrName\" TEXT," + // 1: attrName
                "\"title\" TEXT," + // 2: title
                "\"pipeTypeId\" TEXT," + // 3: pipeTypeId
                "\"exportTitle\" TEXT);"); // 4: ExportTitle
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"line_export_config_table\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AttributeTitleRecord entity) {
        // A null entity yields a null key, whereas hasKey below would throw NullPointerException
        // for one.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttributeTitleRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at column index offset + 0, and SQL NULL maps to a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(AttributeTitleRecord entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so its key is known after the insert.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AttributeTitleRecord entity) {
        // Clearing first matters because null fields are skipped. Without it, a reused statement
        // would keep the previous entity's values, such as a stale title at position 3.
        stmt.clearBindings();

        // A null record id leaves position 1 as NULL, so SQLite generates the id on insert.
        Long RecordId = entity.getRecordId();
        if (RecordId != null) {
            stmt.bindLong(1, RecordId);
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

        String ExportTitle = entity.getExportTitle();
        if (ExportTitle != null) {
            stmt.bindString(5, ExportTitle);
        }

    }

    @Override
    public AttributeTitleRecord readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order 0 to 4, and each NULL column becomes null.
        AttributeTitleRecord entity = new AttributeTitleRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // RecordId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // attrName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pipeTypeId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // ExportTitle
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AttributeTitleRecord entity, int offset) {
        // Updates an existing entity in place, using the same index mapping as the readEntity
        // above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttrName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPipeTypeId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExportTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * Mirrors the DatabaseStatement overload on Android's SQLiteStatement, and both must bind the
     * same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AttributeTitleRecord entity) {
        stmt.clearBindings();

        Long RecordId = entity.getRecordId();
        if (RecordId != null) {
            stmt.bindLong(1, RecordId);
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

        String ExportTitle = entity.getExportTitle();
        if (ExportTitle != null) {
            stmt.bindString(5, ExportTitle);
        }

    }

    /**
     * Returning true tells AbstractDao that AttributeTitleRecord rows may be updated through this
     * DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
