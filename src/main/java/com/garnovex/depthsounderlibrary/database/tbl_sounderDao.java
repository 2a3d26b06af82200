/*
 * Maps tbl_sounder objects to and from the SQLite table of the same name through greenDAO's
 * AbstractDao, with the Long id as key. createTable and dropTable manage the schema. The base
 * class calls bindValues to fill statements, readKey and the readEntity methods to turn cursor
 * rows back into objects, and updateKeyAfterInsert to copy the new row id into the entity. All of
 * these share one column order: Property ordinal n is cursor column offset + n and statement
 * parameter n + 1, so adding or reordering a column means changing every one of them together.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class tbl_sounderDao extends AbstractDao<tbl_sounder, Long> {

    public static final String TABLENAME = "tbl_sounder";

    /**
     * Properties of entity tbl_sounder.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 must match the column order in createTable; Id is the only property
         * flagged as primary key, and each column name equals its property name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Mark = new Property(1, Integer.class, "mark", false, "mark");
        public final static Property Sample = new Property(2, Integer.class, "sample", false, "sample");
        public final static Property Mode = new Property(3, String.class, "mode", false, "mode");
        public final static Property Channel = new Property(4, Integer.class, "channel", false, "channel");
        public final static Property HDepth = new Property(5, Double.class, "hDepth", false, "hDepth");
        public final static Property HDepthCorrected = new Property(6, Double.class, "hDepthCorrected", false, "hDepthCorrected");
        public final static Property LDepth = new Property(7, Double.class, "lDepth", false, "lDepth");
        public final static Property LDepthCorrected = new Property(8, Double.class, "lDepthCorrected", false, "lDepthCorrected");
    }


    public tbl_sounderDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public tbl_sounderDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because id is declared INTEGER PRIMARY KEY, SQLite uses it as the row id, which is why
        // updateKeyAfterInsert can store the insert's row id as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_sounder\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"mark\" INTEGER," + // 1: mark
                "\"sample\" INTEGER," + // 2: sample
                "\"mode\" TEXT," + // 3: mode
                "\"channel\" INTEGER," + // 4: channel
                "\"hDepth\" REAL," + // 5: hDepth
                "\"hDepthCorrected\" REAL," + // 6: hDepthCorrected
                "\"lDepth\" REAL," + // 7: lDepth
                "\"lDepthCorrected\" REAL);"); // 8: lDepthCorrected
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_sounder\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_sounder entity) {
        // A statement may be reused, and a null field is skipped below and so stays unbound, which
        // SQLite reads as NULL; without the clear it would keep the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so on insert SQLite assigns the next
            // AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }
 
        Integer mark = entity.getMark();
        if (mark != null) {
            stmt.bindLong(2, mark);
        }
 
        Integer sample = entity.getSample();
        if (sample != null) {
            stmt.bindLong(3, sample);
        }
 
        String mode = entity.getMode();
        if (mode != null) {
            // Parameters are 1-based, one above the property ordinal: mode has ordinal 3 and binds
            // at 4.
            stmt.bindString(4, mode);
        }
 
        Integer channel = entity.getChannel();
        if (channel != null) {
            stmt.bindLong(5, channel);
        }
 
        Double hDepth = entity.getHDepth();
        if (hDepth != null) {
            stmt.bindDouble(6, hDepth);
        }
 
        Double hDepthCorrected = entity.getHDepthCorrected();
        if (hDepthCorrected != null) {
            stmt.bindDouble(7, hDepthCorrected);
        }
 
        Double lDepth = entity.getLDepth();
        if (lDepth != null) {
            stmt.bindDouble(8, lDepth);
        }
 
        Double lDepthCorrected = entity.getLDepthCorrected();
        if (lDepthCorrected != null) {
            stmt.bindDouble(9, lDepthCorrected);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_sounder entity) {
        // Same binding as the DatabaseStatement overload, for the Android statement type; both
        // must change together when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer mark = entity.getMark();
        if (mark != null) {
            stmt.bindLong(2, mark);
        }
 
        Integer sample = entity.getSample();
        if (sample != null) {
            stmt.bindLong(3, sample);
        }
 
        String mode = entity.getMode();
        if (mode != null) {
            stmt.bindString(4, mode);
        }
 
        Integer channel = entity.getChannel();
        if (channel != null) {
            stmt.bindLong(5, channel);
        }
 
        Double hDepth = entity.getHDepth();
        if (hDepth != null) {
            stmt.bindDouble(6, hDepth);
        }
 
        Double hDepthCorrected = entity.getHDepthCorrected();
        if (hDepthCorrected != null) {
            stmt.bindDouble(7, hDepthCorrected);
        }
 
        Double lDepth = entity.getLDepth();
        if (lDepth != null) {
            stmt.bindDouble(8, lDepth);
        }
 
        Double lDepthCorrected = entity.getLDepthCorrected();
        if (lDepthCorrected != null) {
            stmt.bindDouble(9, lDepthCorrected);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, and the isNull check turns a NULL there into a null key
        // instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_sounder readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so with offset 2 mark
        // comes from column 3 and lDepthCorrected from column 10; each column is checked with
        // isNull first so SQL NULL becomes a null field.
        tbl_sounder entity = new tbl_sounder(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // mark
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sample
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mode
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // channel
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // hDepth
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // hDepthCorrected
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // lDepth
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8) // lDepthCorrected
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_sounder entity, int offset) {
        // Fills an existing object in place from the same columns, overwriting every field,
        // including with null where the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMark(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSample(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChannel(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setHDepth(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setHDepthCorrected(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setLDepth(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setLDepthCorrected(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(tbl_sounder entity, long rowId) {
        // The caller's object now carries the key it was stored under, and the same value is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(tbl_sounder entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(tbl_sounder entity) {
        // Unlike getKey, this needs a non-null entity; it reports whether an id has been set, for
        // example by an insert or a read.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so the base class treats tbl_sounder objects as updatable.
        return true;
    }
    
}
