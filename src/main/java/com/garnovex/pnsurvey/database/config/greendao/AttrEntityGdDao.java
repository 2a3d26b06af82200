/*
 * Maps AttributeDefinition objects to rows of attr_define_table through greenDAO's AbstractDao,
 * using an auto-incremented Long record id. bindValues writes twelve values into a prepared
 * statement by position. The two readEntity methods read the same twelve positions back, either
 * into a new object or into an existing one. After an insert, updateKeyAfterInsert copies the new
 * row id into the entity. Several property names differ from their column names, so the fifth
 * Property argument, not the field name, is what appears in SQL.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.AttributeDefinition;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class AttrEntityGdDao extends AbstractDao<AttributeDefinition, Long> {

    /**
     * Must equal the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "attr_define_table";

    /**
     * Column properties of the attribute definition table.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position: the bind index is ordinal + 1 and the cursor column
         * is offset + ordinal. For example, DataType (ordinal 7) binds at 8 and is read at offset
         * + 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property AttrName = new Property(1, String.class, "attrName", false, "attrName");
        public final static Property ParentId = new Property(2, int.class, "parentId", false, "parentId");
        public final static Property LinkId = new Property(3, int.class, "linkId", false, "linkId");
        public final static Property IsPointIconAttr = new Property(4, int.class, "isPointIconAttr", false, "isPointIconAttr");
        /**
         * The property isLineText maps to the column isLineContentAttr, and isColor maps to
         * isLineColorAttr. QueryBuilder conditions built from these constants use the column
         * names; hand-written SQL must use them too.
         */
        public final static Property IsLineText = new Property(5, int.class, "isLineText", false, "isLineContentAttr");
        public final static Property IsColor = new Property(6, int.class, "isColor", false, "isLineColorAttr");
        public final static Property DataType = new Property(7, String.class, "dataType", false, "dataType");
        /**
         * defaultValue is stored in column defVal, and DatFormat (ordinal 9) in dateFormat.
         */
        public final static Property DefaultValue = new Property(8, String.class, "defaultValue", false, "defVal");
        public final static Property DatFormat = new Property(9, String.class, "datFormat", false, "dateFormat");
        public final static Property PipeTypeId = new Property(10, String.class, "pipeTypeId", false, "pipeTypeId");
        /**
         * Location is ordinal 11, the last column. Its bind index is 12 and it is read at offset +
         * 11.
         */
        public final static Property Location = new Property(11, int.class, "location", false, "location");

    }


    public AttrEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public AttrEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. The five INTEGER columns
        // from parentId through isLineColorAttr, plus location, are NOT NULL and back primitive
        // int fields. The TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"attr_define_table\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"attrName\" TEXT," + // 1: attrName
                "\"parentId\" INTEGER NOT NULL ," + // 2: parentId
                "\"linkId\" INTEGER NOT NULL ," + // 3: linkId
                "\"isPointIconAttr\" INTEGER NOT NULL ," + // 4: isPointIconAttr
                "\"isLineContentAttr\" INTEGER NOT NULL ," + // 5: isLineText
                "\"isLineColorAttr\" INTEGER NOT NULL ," + // 6: isColor
                "\"dataType\" TEXT," + // 7: dataType
                "\"defVal\" TEXT," + // 8: defaultValue
                "\"dateFormat\" TEXT," + // 9: datFormat
                "\"pipeTypeId\" TEXT," + // 10: pipeTypeId
                "\"location\" INTEGER NOT NULL );"); // 11: Location
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"attr_define_table\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AttributeDefinition entity) {
        // Clearing first makes every unbound parameter NULL. A null id lets SQLite assign one, and
        // a null string column is stored as NULL instead of a value left over from the previous
        // entity on this reused statement.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // attrName is nullable, so it is bound at index 2 only when present.
        String attrName = entity.getAttrName();
        if (attrName != null) {
            stmt.bindString(2, attrName);
        }
        // parentId, linkId and the three flag getters return primitives, so indexes 3 to 7 are
        // always bound.
        stmt.bindLong(3, entity.getParentId());
        stmt.bindLong(4, entity.getLinkId());
        stmt.bindLong(5, entity.getPointIconAttr());
        stmt.bindLong(6, entity.getLineText());
        stmt.bindLong(7, entity.getColorFlag());

        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(8, dataType);
        }

        // Index 9 is the defVal column, the ninth column in createTable.
        String defaultValue = entity.getDefaultValue();
        if (defaultValue != null) {
            stmt.bindString(9, defaultValue);
        }

        String datFormat = entity.getDatFormat();
        if (datFormat != null) {
            stmt.bindString(10, datFormat);
        }

        // pipeTypeId is stored as TEXT at index 11, not as an integer.
        String pipeTypeId = entity.getPipeTypeId();
        if (pipeTypeId != null) {
            stmt.bindString(11, pipeTypeId);
        }

        // location is always bound at index 12, the last parameter.
        stmt.bindLong(12,entity.getLocation());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AttributeDefinition entity) {
        // Must stay identical to the DatabaseStatement overload above: the same twelve indexes in
        // the same order with the same null checks.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String attrName = entity.getAttrName();
        if (attrName != null) {
            stmt.bindString(2, attrName);
        }
        stmt.bindLong(3, entity.getParentId());
        stmt.bindLong(4, entity.getLinkId());
        stmt.bindLong(5, entity.getPointIconAttr());
        stmt.bindLong(6, entity.getLineText());
        stmt.bindLong(7, entity.getColorFlag());

        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(8, dataType);
        }

        String defaultValue = entity.getDefaultValue();
        if (defaultValue != null) {
            stmt.bindString(9, defaultValue);
        }

        String datFormat = entity.getDatFormat();
        if (datFormat != null) {
            stmt.bindString(10, datFormat);
        }

        String pipeTypeId = entity.getPipeTypeId();
        if (pipeTypeId != null) {
            stmt.bindString(11, pipeTypeId);
        }
        stmt.bindLong(12,entity.getLocation());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id at offset + 0; SQL NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AttributeDefinition readEntity(Cursor cursor, int offset) {
        // Arguments must follow the ordinal order. For example, offset + 8 (defVal) is passed in
        // the defaultValue position and offset + 9 (dateFormat) in the datFormat position. The NOT
        // NULL int columns are read without null checks.
        AttributeDefinition entity = new AttributeDefinition(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // attrName
                cursor.getInt(offset + 2), // parentId
                cursor.getInt(offset + 3), // linkId
                cursor.getInt(offset + 4), // isPointIconAttr
                cursor.getInt(offset + 5), // isLineText
                cursor.getInt(offset + 6), // isColor
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dataType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // defVal
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // dateFormat
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pipeTypeId
                cursor.getInt(offset + 11)  // location
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AttributeDefinition entity, int offset) {
        // Refreshes an existing instance from the same twelve offsets, so it must change together
        // with the constructor form.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttrName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.getInt(offset + 2));
        entity.setLinkId(cursor.getInt(offset + 3));
        entity.setPointIconAttr(cursor.getInt(offset + 4));
        entity.setLineText(cursor.getInt(offset + 5));
        entity.setColorFlag(cursor.getInt(offset + 6));
        entity.setDataType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDefaultValue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDatFormat(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPipeTypeId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLocation(cursor.getInt(offset + 11));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AttributeDefinition entity, long rowId) {
        // The rowId from the insert becomes the id. With AUTOINCREMENT the rowid and id are the
        // same value.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AttributeDefinition entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttributeDefinition entity) {
        // Expects a non-null entity; a null id means the row has not been inserted yet.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into instances, which the setter-based readEntity
        // and updateKeyAfterInsert do.
        return true;
    }
}
