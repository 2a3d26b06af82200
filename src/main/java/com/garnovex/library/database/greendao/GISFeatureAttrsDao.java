/*
 * Maps GISFeatureAttrs objects to rows of the GISFeatureAttrs table through AbstractDao, which
 * calls these methods when inserting, loading and refreshing entities. The 21 columns keep one
 * fixed order: Properties ordinals 0 to 20, createTable's column list, bind positions 1 to 21 in
 * both bindValues overloads and cursor offsets in both readEntity overloads. Nullable Long and
 * String fields are bound only when non-null and read back with isNull checks, while int and
 * boolean fields go to NOT NULL INTEGER columns, booleans as 1 or 0. _queryGISFeatures_Attrs lists
 * every row with a given featureId through a cached, per-thread query.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "GISFeatureAttrs".
*/
public class GISFeatureAttrsDao extends AbstractDao<GISFeatureAttrs, Long> {

    /**
     * The SQL strings below repeat this name literally rather than using the constant.
     */
    public static final String TABLENAME = "GISFeatureAttrs";

    /**
     * Properties of entity GISFeatureAttrs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key maps to the _id column; every other column name is the field name in upper case
         * with underscores.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property FeatureId = new Property(1, Long.class, "featureId", false, "FEATURE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Note = new Property(3, String.class, "note", false, "NOTE");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property EnableScanInput = new Property(5, boolean.class, "enableScanInput", false, "ENABLE_SCAN_INPUT");
        public final static Property InputCondition = new Property(6, int.class, "inputCondition", false, "INPUT_CONDITION");
        public final static Property TextLength = new Property(7, int.class, "textLength", false, "TEXT_LENGTH");
        public final static Property InputUnit = new Property(8, String.class, "inputUnit", false, "INPUT_UNIT");
        public final static Property Digit = new Property(9, int.class, "digit", false, "DIGIT");
        public final static Property EditAble = new Property(10, boolean.class, "editAble", false, "EDIT_ABLE");
        public final static Property DropdownList = new Property(11, String.class, "dropdownList", false, "DROPDOWN_LIST");
        public final static Property Checked = new Property(12, boolean.class, "checked", false, "CHECKED");
        public final static Property DefaultValueType = new Property(13, int.class, "defaultValueType", false, "DEFAULT_VALUE_TYPE");
        public final static Property DefaultValue = new Property(14, String.class, "defaultValue", false, "DEFAULT_VALUE");
        public final static Property DateTemplate = new Property(15, String.class, "dateTemplate", false, "DATE_TEMPLATE");
        public final static Property TimeFormat = new Property(16, int.class, "timeFormat", false, "TIME_FORMAT");
        public final static Property FileType = new Property(17, int.class, "fileType", false, "FILE_TYPE");
        public final static Property Step = new Property(18, int.class, "step", false, "STEP");
        public final static Property ReadlTimeValueType = new Property(19, int.class, "readlTimeValueType", false, "READL_TIME_VALUE_TYPE");
        public final static Property ShowOrder = new Property(20, int.class, "showOrder", false, "SHOW_ORDER");
    }

    /**
     * Built on the first call to _queryGISFeatures_Attrs and reused afterward; its creation is
     * guarded by synchronizing on this DAO.
     */
    private Query<GISFeatureAttrs> gISFeatures_AttrsQuery;


    public GISFeatureAttrsDao(DaoConfig config) {
        super(config);
    }
    
    public GISFeatureAttrsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each primitive-typed field gets a NOT NULL column, matching the unconditional bindLong
        // calls; only the key, FEATURE_ID and the six TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GISFeatureAttrs\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"FEATURE_ID\" INTEGER," + // 1: featureId
                "\"NAME\" TEXT," + // 2: name
                "\"NOTE\" TEXT," + // 3: note
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"ENABLE_SCAN_INPUT\" INTEGER NOT NULL ," + // 5: enableScanInput
                "\"INPUT_CONDITION\" INTEGER NOT NULL ," + // 6: inputCondition
                "\"TEXT_LENGTH\" INTEGER NOT NULL ," + // 7: textLength
                "\"INPUT_UNIT\" TEXT," + // 8: inputUnit
                "\"DIGIT\" INTEGER NOT NULL ," + // 9: digit
                "\"EDIT_ABLE\" INTEGER NOT NULL ," + // 10: editAble
                "\"DROPDOWN_LIST\" TEXT," + // 11: dropdownList
                "\"CHECKED\" INTEGER NOT NULL ," + // 12: checked
                "\"DEFAULT_VALUE_TYPE\" INTEGER NOT NULL ," + // 13: defaultValueType
                "\"DEFAULT_VALUE\" TEXT," + // 14: defaultValue
                "\"DATE_TEMPLATE\" TEXT," + // 15: dateTemplate
                "\"TIME_FORMAT\" INTEGER NOT NULL ," + // 16: timeFormat
                "\"FILE_TYPE\" INTEGER NOT NULL ," + // 17: fileType
                "\"STEP\" INTEGER NOT NULL ," + // 18: step
                "\"READL_TIME_VALUE_TYPE\" INTEGER NOT NULL ," + // 19: readlTimeValueType
                "\"SHOW_ORDER\" INTEGER NOT NULL );"); // 20: showOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GISFeatureAttrs\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GISFeatureAttrs entity) {
        // Resetting bindings makes every skipped nullable field reach SQLite as NULL rather than
        // keeping the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // A null Id stays unbound so AUTOINCREMENT picks the key on insert.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long featureId = entity.getFeatureId();
        if (featureId != null) {
            stmt.bindLong(2, featureId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(4, note);
        }
        stmt.bindLong(5, entity.getType());
        // Booleans become 1L or 0L; readEntity reverses this with getShort != 0.
        stmt.bindLong(6, entity.getEnableScanInput() ? 1L: 0L);
        stmt.bindLong(7, entity.getInputCondition());
        stmt.bindLong(8, entity.getTextLength());
 
        String inputUnit = entity.getInputUnit();
        if (inputUnit != null) {
            stmt.bindString(9, inputUnit);
        }
        stmt.bindLong(10, entity.getDigit());
        stmt.bindLong(11, entity.getEditAble() ? 1L: 0L);
 
        String dropdownList = entity.getDropdownList();
        if (dropdownList != null) {
            stmt.bindString(12, dropdownList);
        }
        stmt.bindLong(13, entity.getChecked() ? 1L: 0L);
        stmt.bindLong(14, entity.getDefaultValueType());
 
        String defaultValue = entity.getDefaultValue();
        if (defaultValue != null) {
            stmt.bindString(15, defaultValue);
        }
 
        String dateTemplate = entity.getDateTemplate();
        if (dateTemplate != null) {
            stmt.bindString(16, dateTemplate);
        }
        stmt.bindLong(17, entity.getTimeFormat());
        stmt.bindLong(18, entity.getFileType());
        stmt.bindLong(19, entity.getStep());
        stmt.bindLong(20, entity.getReadlTimeValueType());
        // Position 21 is one more than the ShowOrder ordinal 20, because bind positions start at 1
        // and ordinals at 0.
        stmt.bindLong(21, entity.getShowOrder());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GISFeatureAttrs entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // must be edited together whenever a column changes.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long featureId = entity.getFeatureId();
        if (featureId != null) {
            stmt.bindLong(2, featureId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(4, note);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getEnableScanInput() ? 1L: 0L);
        stmt.bindLong(7, entity.getInputCondition());
        stmt.bindLong(8, entity.getTextLength());
 
        String inputUnit = entity.getInputUnit();
        if (inputUnit != null) {
            stmt.bindString(9, inputUnit);
        }
        stmt.bindLong(10, entity.getDigit());
        stmt.bindLong(11, entity.getEditAble() ? 1L: 0L);
 
        String dropdownList = entity.getDropdownList();
        if (dropdownList != null) {
            stmt.bindString(12, dropdownList);
        }
        stmt.bindLong(13, entity.getChecked() ? 1L: 0L);
        stmt.bindLong(14, entity.getDefaultValueType());
 
        String defaultValue = entity.getDefaultValue();
        if (defaultValue != null) {
            stmt.bindString(15, defaultValue);
        }
 
        String dateTemplate = entity.getDateTemplate();
        if (dateTemplate != null) {
            stmt.bindString(16, dateTemplate);
        }
        stmt.bindLong(17, entity.getTimeFormat());
        stmt.bindLong(18, entity.getFileType());
        stmt.bindLong(19, entity.getStep());
        stmt.bindLong(20, entity.getReadlTimeValueType());
        stmt.bindLong(21, entity.getShowOrder());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GISFeatureAttrs readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order; for example a row with NOTE NULL and CHECKED 1
        // yields note null, not the empty-string default, and checked true.
        GISFeatureAttrs entity = new GISFeatureAttrs( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // featureId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // note
            cursor.getInt(offset + 4), // type
            cursor.getShort(offset + 5) != 0, // enableScanInput
            cursor.getInt(offset + 6), // inputCondition
            cursor.getInt(offset + 7), // textLength
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // inputUnit
            cursor.getInt(offset + 9), // digit
            cursor.getShort(offset + 10) != 0, // editAble
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // dropdownList
            cursor.getShort(offset + 12) != 0, // checked
            cursor.getInt(offset + 13), // defaultValueType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // defaultValue
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // dateTemplate
            cursor.getInt(offset + 16), // timeFormat
            cursor.getInt(offset + 17), // fileType
            cursor.getInt(offset + 18), // step
            cursor.getInt(offset + 19), // readlTimeValueType
            cursor.getInt(offset + 20) // showOrder
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GISFeatureAttrs entity, int offset) {
        // Overwrites every field of an existing instance with the same offsets and null handling
        // as the constructing overload, so no stale value survives a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeatureId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNote(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setEnableScanInput(cursor.getShort(offset + 5) != 0);
        entity.setInputCondition(cursor.getInt(offset + 6));
        entity.setTextLength(cursor.getInt(offset + 7));
        entity.setInputUnit(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDigit(cursor.getInt(offset + 9));
        entity.setEditAble(cursor.getShort(offset + 10) != 0);
        entity.setDropdownList(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChecked(cursor.getShort(offset + 12) != 0);
        entity.setDefaultValueType(cursor.getInt(offset + 13));
        entity.setDefaultValue(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDateTemplate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTimeFormat(cursor.getInt(offset + 16));
        entity.setFileType(cursor.getInt(offset + 17));
        entity.setStep(cursor.getInt(offset + 18));
        entity.setReadlTimeValueType(cursor.getInt(offset + 19));
        entity.setShowOrder(cursor.getInt(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GISFeatureAttrs entity, long rowId) {
        // Stores the new row ID on the entity, so an insert that returns row 42 leaves getId() at
        // 42, and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GISFeatureAttrs entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GISFeatureAttrs entity) {
        // True once the entity has an Id, whether set by the caller or after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class change existing instances, as updateKeyAfterInsert and the in-place
        // readEntity do.
        return true;
    }
    
    /** Internal query for the attributes that belong to the given feature id. */
    public List<GISFeatureAttrs> _queryGISFeatures_Attrs(Long featureId) {
        // Synchronizing makes concurrent first calls build the query once; later calls find it
        // cached and skip the build.
        synchronized (this) {
            if (gISFeatures_AttrsQuery == null) {
                QueryBuilder<GISFeatureAttrs> queryBuilder = queryBuilder();
                // The condition has exactly one parameter, at index 0, which each call fills with
                // its featureId below.
                queryBuilder.where(Properties.FeatureId.eq(null));
                gISFeatures_AttrsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns an instance for the calling thread, so setting the parameter
        // here does not disturb the same query running on another thread.
        Query<GISFeatureAttrs> query = gISFeatures_AttrsQuery.forCurrentThread();
        // Binding null makes the equality test compare with SQL NULL, which matches no rows, so
        // attributes with a null featureId are never returned here.
        query.setParameter(0, featureId);
        // Rows come back in whatever order SQLite returns them, since no ordering was added to the
        // builder.
        return query.list();
    }

}
