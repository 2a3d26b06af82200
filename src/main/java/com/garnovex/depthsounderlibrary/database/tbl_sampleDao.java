/*
 * Maps tbl_sample entities to and from a four-column SQLite table through greenDAO's AbstractDao,
 * using Void as the key type because the table declares no primary key. createTable lays out the
 * columns in Properties ordinal order. bindValues writes each field at its ordinal plus one, and
 * readEntity reads at offset plus each ordinal. All key methods report that there is no key, so an
 * entity never links back to its row after an insert or a load.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_sample".
*/
public class tbl_sampleDao extends AbstractDao<tbl_sample, Void> {

    public static final String TABLENAME = "tbl_sample";

    /**
     * Properties of entity tbl_sample.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give both the cursor offsets read by readEntity and, plus one, the bind
         * indices used by bindValues. No property has the primary-key flag set.
         */
        public final static Property Sample = new Property(0, Integer.class, "sample", false, "sample");
        public final static Property Time = new Property(1, Float.class, "time", false, "time");
        public final static Property Distance = new Property(2, Float.class, "distance", false, "distance");
        public final static Property Mark = new Property(3, Integer.class, "mark", false, "mark");
    }


    public tbl_sampleDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_sampleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No primary key is declared. SQLite still keeps a hidden rowid for each row, but this
        // class never reads or returns it, so two rows with equal values cannot be told apart
        // through this DAO.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_sample\" (" + //
                "\"sample\" INTEGER," + // 0: sample
                "\"time\" REAL," + // 1: time
                "\"distance\" REAL," + // 2: distance
                "\"mark\" INTEGER);"); // 3: mark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_sample\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_sample entity) {
        // Clearing first makes each null field bind as NULL instead of keeping the previous
        // entity's value on a reused statement.
        stmt.clearBindings();
 
        Integer sample = entity.getSample();
        if (sample != null) {
            stmt.bindLong(1, sample);
        }
 
        Float time = entity.getTime();
        if (time != null) {
            stmt.bindDouble(2, time);
        }
 
        Float distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(3, distance);
        }
 
        Integer mark = entity.getMark();
        if (mark != null) {
            stmt.bindLong(4, mark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_sample entity) {
        // Mirrors the DatabaseStatement overload index for index, sample at 1 through mark at 4;
        // both must change together.
        stmt.clearBindings();
 
        Integer sample = entity.getSample();
        if (sample != null) {
            stmt.bindLong(1, sample);
        }
 
        Float time = entity.getTime();
        if (time != null) {
            stmt.bindDouble(2, time);
        }
 
        Float distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(3, distance);
        }
 
        Integer mark = entity.getMark();
        if (mark != null) {
            stmt.bindLong(4, mark);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so every row yields null.
        return null;
    }    

    @Override
    public tbl_sample readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; with offset 2, distance is read from column 4. A NULL
        // column becomes a null field.
        tbl_sample entity = new tbl_sample( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // sample
            cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2), // distance
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // mark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_sample entity, int offset) {
        // Overwrites all four fields of the given entity; a NULL column sets its field to null.
        entity.setSample(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1));
        entity.setDistance(cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
        entity.setMark(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /**
     * The rowid SQLite assigned to the insert is dropped, because the entity has no field to hold
     * it.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_sample entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_sample entity) {
        // Always null, even for an entity that has just been inserted.
        return null;
    }

    @Override
    public boolean hasKey(tbl_sample entity) {
        // Always false, consistent with getKey always returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
