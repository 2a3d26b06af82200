/*
 * Maps arrangeline_pointinfo objects to and from an SQLite table of four columns through
 * greenDAO's AbstractDao: an auto-incrementing id key, an integer FID and two reals, north and
 * east. The Properties ordinals 0 to 3 give each column's cursor position relative to an offset,
 * while statement bind positions run one higher, 1 to 4. On insert, bindValues fills a statement,
 * and updateKeyAfterInsert then copies the new row id back into the entity. On reads, readKey and
 * both readEntity forms turn NULL columns into null fields.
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
 * DAO for table "arrangeline_pointinfo".
*/
public class arrangeline_pointinfoDao extends AbstractDao<arrangeline_pointinfo, Long> {

    /**
     * createTable and dropTable write the quoted table name out literally instead of using this
     * constant, so a rename must change all three.
     */
    public static final String TABLENAME = "arrangeline_pointinfo";

    /**
     * Properties of entity arrangeline_pointinfo.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal that the read methods add to the cursor offset,
         * and true marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property FID = new Property(1, Long.class, "FID", false, "FID");
        public final static Property North = new Property(2, Double.class, "north", false, "north");
        public final static Property East = new Property(3, Double.class, "east", false, "east");
    }


    public arrangeline_pointinfoDao(DaoConfig config) {
        super(config);
    }
    
    public arrangeline_pointinfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, a row inserted with id left NULL gets a
        // fresh key from SQLite instead of a reused one.
        db.execSQL("CREATE TABLE " + constraint + "\"arrangeline_pointinfo\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FID\" INTEGER," + // 1: FID
                "\"north\" REAL," + // 2: north
                "\"east\" REAL);"); // 3: east
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"arrangeline_pointinfo\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, arrangeline_pointinfo entity) {
        // The statement is reused across entities and null fields are skipped rather than bound,
        // so clearing first keeps a previous entity's value from leaking into a column that should
        // be NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving a null id unbound inserts NULL, which lets SQLite assign the key that
        // updateKeyAfterInsert later stores.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long FID = entity.getFID();
        if (FID != null) {
            stmt.bindLong(2, FID);
        }
 
        Double north = entity.getNorth();
        if (north != null) {
            stmt.bindDouble(3, north);
        }
 
        Double east = entity.getEast();
        if (east != null) {
            stmt.bindDouble(4, east);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, arrangeline_pointinfo entity) {
        // Mirrors the DatabaseStatement version above with the same positions, so the two must be
        // changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long FID = entity.getFID();
        if (FID != null) {
            stmt.bindLong(2, FID);
        }
 
        Double north = entity.getNorth();
        if (north != null) {
            stmt.bindDouble(3, north);
        }
 
        Double east = entity.getEast();
        if (east != null) {
            stmt.bindDouble(4, east);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public arrangeline_pointinfo readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns sit mid-row; with offset 4, id is read from column
        // 4 and east from column 7.
        arrangeline_pointinfo entity = new arrangeline_pointinfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // FID
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // north
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3) // east
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, arrangeline_pointinfo entity, int offset) {
        // Fills an existing object in place, with the same column order and null handling as the
        // constructor-based form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNorth(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setEast(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(arrangeline_pointinfo entity, long rowId) {
        // Writes the SQLite row id into the entity so later updates and deletes, which rely on
        // getKey, find the right row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(arrangeline_pointinfo entity) {
        // A null entity gives a null key here, but hasKey below calls getId directly and so throws
        // on a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(arrangeline_pointinfo entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be updated as well as
        // inserted and deleted.
        return true;
    }
    
}
