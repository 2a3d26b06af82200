/*
 * Maps DetectionRecord objects to and from rows of the sjz_data_table SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. Each Properties ordinal
 * fixes a column's position: the bindValues methods use ordinal plus one as the statement
 * parameter, and the readEntity methods use offset plus ordinal in the cursor row. When the id is
 * null on insert it stays unbound so SQLite assigns one, and updateKeyAfterInsert then writes that
 * row id back into the entity.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.DetectionRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "sjz_data_table".
*/
public class SouthJZEntityGdDao extends AbstractDao<DetectionRecord, Long> {

    /**
     * The same name is also written as a literal in createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "sjz_data_table";

    /**
     * Properties of entity DetectionRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal must match the column's place in createTable, bindValues and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Boxed Long, so the column may hold NULL; it is a plain INTEGER with no foreign key
         * constraint declared.
         */
        public final static Property SurveyBaseId = new Property(1, Long.class, "SurveyBaseId", false, "SurveyBaseId");
        public final static Property Frequency = new Property(2, int.class, "Frequency", false, "Frequency");
        public final static Property Depth = new Property(3, double.class, "Depth", false, "Depth");
        public final static Property Current = new Property(4, double.class, "Current", false, "Current");
        public final static Property Mode = new Property(5, int.class, "Mode", false, "Mode");
        public final static Property Gain = new Property(6, double.class, "Gain", false, "Gain");
        public final static Property PtName = new Property(7, String.class, "ptName", false, "ptName");
    }


    public SouthJZEntityGdDao(DaoConfig config) {
        super(config);
    }
    
    public SouthJZEntityGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"sjz_data_table\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SurveyBaseId\" INTEGER," + // 1: SurveyBaseId
                "\"Frequency\" INTEGER NOT NULL ," + // 2: Frequency
                "\"Depth\" REAL NOT NULL ," + // 3: Depth
                "\"Current\" REAL NOT NULL ," + // 4: Current
                "\"Mode\" INTEGER NOT NULL ," + // 5: Mode
                "\"Gain\" REAL NOT NULL ," + // 6: Gain
                "\"ptName\" TEXT);"); // 7: ptName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sjz_data_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DetectionRecord entity) {
        // Clearing first makes each parameter skipped below for a null value bind as SQL NULL,
        // instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            // Parameter indices are one-based, ordinal plus one: id (ordinal 0) binds at 1, Depth
            // (ordinal 3) at 4. A null id stays unbound so the AUTOINCREMENT key is generated on
            // insert.
            stmt.bindLong(1, id);
        }
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(2, SurveyBaseId);
        }
        // Frequency and Mode are ints widened to long; these five are bound unconditionally
        // because their columns are NOT NULL.
        stmt.bindLong(3, entity.getFrequency());
        stmt.bindDouble(4, entity.getDepth());
        stmt.bindDouble(5, entity.getCurrent());
        stmt.bindLong(6, entity.getMode());
        stmt.bindDouble(7, entity.getGain());
 
        String ptName = entity.getPointName();
        if (ptName != null) {
            stmt.bindString(8, ptName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DetectionRecord entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; a
        // column change has to be made in both.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(2, SurveyBaseId);
        }
        stmt.bindLong(3, entity.getFrequency());
        stmt.bindDouble(4, entity.getDepth());
        stmt.bindDouble(5, entity.getCurrent());
        stmt.bindLong(6, entity.getMode());
        stmt.bindDouble(7, entity.getGain());
 
        String ptName = entity.getPointName();
        if (ptName != null) {
            stmt.bindString(8, ptName);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DetectionRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the DetectionRecord constructor order; nullable columns are checked
        // with isNull so they come back as null rather than 0 or an empty value.
        DetectionRecord entity = new DetectionRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // SurveyBaseId
            cursor.getInt(offset + 2), // Frequency
            cursor.getDouble(offset + 3), // Depth
            cursor.getDouble(offset + 4), // Current
            cursor.getInt(offset + 5), // Mode
            cursor.getDouble(offset + 6), // Gain
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // ptName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DetectionRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyBaseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFrequency(cursor.getInt(offset + 2));
        entity.setDepth(cursor.getDouble(offset + 3));
        entity.setCurrent(cursor.getDouble(offset + 4));
        entity.setMode(cursor.getInt(offset + 5));
        entity.setGain(cursor.getDouble(offset + 6));
        entity.setPointName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DetectionRecord entity, long rowId) {
        // Stores the row id SQLite produced, e.g. 42, so getRecordId returns 42 afterwards, and
        // returns it as the key.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DetectionRecord entity) {
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DetectionRecord entity) {
        return entity.getRecordId() != null;
    }

}
