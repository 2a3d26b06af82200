/*
 * Maps PipeStyleRecord objects to the SQLite table pipe_type_define_table through greenDAO's
 * AbstractDao. The table has a Long id key, six TEXT columns, and two NOT NULL integer columns for
 * the visibility flag and location. The bindValues overloads fill statement parameters 1 to 9 in
 * column order, skipping null Strings but always binding the two primitives. The readEntity pair
 * reads offsets 0 to 8 back. createTable, the Property ordinals, the bind indexes and the cursor
 * offsets must keep the same order. updateKeyAfterInsert copies the new row id into the entity
 * after an insert.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.PipeStyleRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "pipe_type_define_table".
*/
public class PipeTypeEntityGdDao extends AbstractDao<PipeStyleRecord, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, which do not use this constant.
     */
    public static final String TABLENAME = "pipe_type_define_table";

    /**
     * Properties of entity PipeStyleRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 match the cursor offsets in readEntity and sit one below the bind
         * indexes. IsVisible and Location use primitive types, matching the NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The abbr and name columns are read through getAbbreviation and getTypeName on the
         * entity, so column names and accessor names differ.
         */
        public final static Property Abbr = new Property(1, String.class, "abbr", false, "abbr");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property Color = new Property(3, String.class, "color", false, "color");
        public final static Property PointIconAttr = new Property(4, String.class, "pointIconAttr", false, "pointIconAttr");
        public final static Property LineContentAttr = new Property(5, String.class, "lineContentAttr", false, "lineContentAttr");
        public final static Property LineWidth = new Property(6, String.class, "lineWidth", false, "lineWidth");
        public final static Property IsVisible = new Property(7, boolean.class, "isVisible", false, "isVisible");
        public final static Property Location = new Property(8, int.class, "location", false, "location");
    }


    /**
     * Builds the DAO from config alone; the overload below also passes the DaoSession to
     * AbstractDao.
     */
    public PipeTypeEntityGdDao(DaoConfig config) {
        super(config);
    }
    
    public PipeTypeEntityGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id as INTEGER PRIMARY KEY is the rowid alias, so a NULL id on insert gets a key from
        // SQLite. isVisible and location are NOT NULL, which fits the entity holding them as
        // primitives that always carry a value.
        db.execSQL("CREATE TABLE " + constraint + "\"pipe_type_define_table\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"abbr\" TEXT," + // 1: abbr
                "\"name\" TEXT," + // 2: name
                "\"color\" TEXT," + // 3: color
                "\"pointIconAttr\" TEXT," + // 4: pointIconAttr
                "\"lineContentAttr\" TEXT," + // 5: lineContentAttr
                "\"lineWidth\" TEXT," + // 6: lineWidth
                "\"isVisible\" INTEGER NOT NULL ," + // 7: isVisible
                "\"location\" INTEGER NOT NULL );"); // 8: location
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"pipe_type_define_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PipeStyleRecord entity) {
        // Cleared first so that a skipped null String reaches SQLite as NULL rather than the value
        // left from the previous entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String abbr = entity.getAbbreviation();
        if (abbr != null) {
            stmt.bindString(2, abbr);
        }
 
        String name = entity.getTypeName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(4, color);
        }
 
        String pointIconAttr = entity.getPointIconAttr();
        if (pointIconAttr != null) {
            stmt.bindString(5, pointIconAttr);
        }
 
        String lineContentAttr = entity.getLineContentAttr();
        if (lineContentAttr != null) {
            stmt.bindString(6, lineContentAttr);
        }
 
        String lineWidth = entity.getLineWidth();
        if (lineWidth != null) {
            stmt.bindString(7, lineWidth);
        }
        // The boolean is stored as 1 or 0, and the int location is bound as a long. Both are bound
        // every time, which the NOT NULL columns need.
        stmt.bindLong(8, entity.isVisible() ? 1L: 0L);
        stmt.bindLong(9, entity.getLocation());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PipeStyleRecord entity) {
        // Mirrors the DatabaseStatement overload. AbstractDao may use either, so any change to
        // indexes or null handling must go into both.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String abbr = entity.getAbbreviation();
        if (abbr != null) {
            stmt.bindString(2, abbr);
        }
 
        String name = entity.getTypeName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(4, color);
        }
 
        String pointIconAttr = entity.getPointIconAttr();
        if (pointIconAttr != null) {
            stmt.bindString(5, pointIconAttr);
        }
 
        String lineContentAttr = entity.getLineContentAttr();
        if (lineContentAttr != null) {
            stmt.bindString(6, lineContentAttr);
        }
 
        String lineWidth = entity.getLineWidth();
        if (lineWidth != null) {
            stmt.bindString(7, lineWidth);
        }
        stmt.bindLong(8, entity.isVisible() ? 1L: 0L);
        stmt.bindLong(9, entity.getLocation());
    }
   

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Columns start at offset in the cursor; a NULL id is returned as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PipeStyleRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the PipeStyleRecord constructor's parameter order. isVisible and
        // location are read without isNull checks because their columns are NOT NULL. Any non-zero
        // stored flag, such as 2, reads as true.
        PipeStyleRecord entity = new PipeStyleRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // abbr
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // color
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pointIconAttr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lineContentAttr
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lineWidth
            cursor.getShort(offset + 7) != 0, // isVisible
            cursor.getInt(offset + 8) // location
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PipeStyleRecord entity, int offset) {
        // Refills an existing instance in place. String fields become null where the column is
        // NULL, and the flag is true for any non-zero value.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAbbreviation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPointIconAttr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLineContentAttr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLineWidth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVisible(cursor.getShort(offset + 7) != 0);
        entity.setLocation(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PipeStyleRecord entity, long rowId) {
        // Stores the insert's row id, which equals id because of the rowid alias. Inserting with a
        // null id into a table whose highest id was 4 gives 5.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PipeStyleRecord entity) {
        // Returns null for a null entity; hasKey below has no such check and throws
        // NullPointerException on null.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PipeStyleRecord entity) {
        return entity.getRecordId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, declaring PipeStyleRecord changeable through setters, which the in-place
        // readEntity and updateKeyAfterInsert rely on.
        return true;
    }
    
}
