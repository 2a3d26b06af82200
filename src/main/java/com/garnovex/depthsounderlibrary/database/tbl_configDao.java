/*
 * Maps rows of the tbl_config table to tbl_config objects for greenDAO's AbstractDao, keyed by the
 * Long id column. createTable and dropTable manage the schema. On a write, the base DAO calls one
 * of the bindValues variants to fill an insert or update statement, then updateKeyAfterInsert to
 * copy the new row id back into the object. On a read, it calls readKey and the readEntity methods
 * against a cursor. All of these depend on one fixed column order, from 0 id to 20 height1, which
 * is shared by Properties, the CREATE TABLE text, the bind indices (order plus one) and the cursor
 * offsets, so adding or moving a column means editing each of them.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "tbl_config". */
public class tbl_configDao extends AbstractDao<tbl_config, Long> {

    /**
     * The base DAO uses this name when it builds its own SQL, so it must equal the name quoted in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_config";

    /**
     * Properties of entity tbl_config.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, property name, primary-key flag and column
         * name, and the ordinal is the column's position in createTable and readEntity. Id is the
         * only one flagged as primary key. Query builders use these constants to name columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Date = new Property(1, String.class, "date", false, "date");
        public final static Property Surveyline = new Property(2, String.class, "surveyline", false, "surveyline");
        public final static Property Flag = new Property(3, Integer.class, "flag", false, "flag");
        public final static Property Display = new Property(4, Integer.class, "display", false, "display");
        public final static Property State = new Property(5, Integer.class, "state", false, "state");
        public final static Property Interval = new Property(6, Float.class, "interval", false, "interval");
        /**
         * X, Y, H and the survey and 1-suffixed groups are Double, while Interval, Height and
         * Height1 are Float. The Java type here matches whether readEntity calls getDouble or
         * getFloat for that column.
         */
        public final static Property X = new Property(7, Double.class, "x", false, "x");
        public final static Property Y = new Property(8, Double.class, "y", false, "y");
        public final static Property H = new Property(9, Double.class, "h", false, "h");
        public final static Property SurveyX = new Property(10, Double.class, "surveyX", false, "surveyX");
        public final static Property SurveyY = new Property(11, Double.class, "surveyY", false, "surveyY");
        public final static Property SurveyH = new Property(12, Double.class, "surveyH", false, "surveyH");
        public final static Property X1 = new Property(13, Double.class, "x1", false, "x1");
        public final static Property Y1 = new Property(14, Double.class, "y1", false, "y1");
        public final static Property H1 = new Property(15, Double.class, "h1", false, "h1");
        public final static Property SurveyX1 = new Property(16, Double.class, "surveyX1", false, "surveyX1");
        public final static Property SurveyY1 = new Property(17, Double.class, "surveyY1", false, "surveyY1");
        public final static Property SurveyH1 = new Property(18, Double.class, "surveyH1", false, "surveyH1");
        public final static Property Height = new Property(19, Float.class, "height", false, "height");
        public final static Property Height1 = new Property(20, Float.class, "height1", false, "height1");
    }


    public tbl_configDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to the base class, whereas the one-argument constructor gives it only
     * the config.
     */
    public tbl_configDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "tbl_config" (...),
        // so running it on a database that already has the table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it unbound gets a
        // fresh rowid from SQLite. No column is NOT NULL, so every other field may be stored as
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_config\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"date\" TEXT," + // 1: date
                "\"surveyline\" TEXT," + // 2: surveyline
                "\"flag\" INTEGER," + // 3: flag
                "\"display\" INTEGER," + // 4: display
                "\"state\" INTEGER," + // 5: state
                "\"interval\" REAL," + // 6: interval
                "\"x\" REAL," + // 7: x
                "\"y\" REAL," + // 8: y
                "\"h\" REAL," + // 9: h
                "\"surveyX\" REAL," + // 10: surveyX
                "\"surveyY\" REAL," + // 11: surveyY
                "\"surveyH\" REAL," + // 12: surveyH
                "\"x1\" REAL," + // 13: x1
                "\"y1\" REAL," + // 14: y1
                "\"h1\" REAL," + // 15: h1
                "\"surveyX1\" REAL," + // 16: surveyX1
                "\"surveyY1\" REAL," + // 17: surveyY1
                "\"surveyH1\" REAL," + // 18: surveyH1
                "\"height\" REAL," + // 19: height
                "\"height1\" REAL);"); // 20: height1
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping a table that is not there raises no error.
        // Either way, all rows in an existing table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_config\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_config entity) {
        // A statement can be reused for many entities, so old bindings are cleared first. Null
        // fields below are left unbound, and SQLite reads an unbound parameter as NULL. Without
        // this clear, a field that is null now would keep the previous entity's value.
        stmt.clearBindings();
 
        // Each bind index is the Properties ordinal plus one because SQLite parameters start at 1.
        // A null id stays unbound so that AUTOINCREMENT picks the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String surveyline = entity.getSurveyline();
        if (surveyline != null) {
            stmt.bindString(3, surveyline);
        }
 
        // Integer fields are bound with bindLong, which widens them without loss.
        Integer flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(4, flag);
        }
 
        Integer display = entity.getDisplay();
        if (display != null) {
            stmt.bindLong(5, display);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(6, state);
        }
 
        // Float values are widened to double for binding, so 0.1f is stored as
        // 0.10000000149011612. readEntity narrows the value back with getFloat and gets 0.1f
        // again.
        Float interval = entity.getInterval();
        if (interval != null) {
            stmt.bindDouble(7, interval);
        }
 
        Double x = entity.getX();
        if (x != null) {
            stmt.bindDouble(8, x);
        }
 
        Double y = entity.getY();
        if (y != null) {
            stmt.bindDouble(9, y);
        }
 
        Double h = entity.getH();
        if (h != null) {
            stmt.bindDouble(10, h);
        }
 
        Double surveyX = entity.getSurveyX();
        if (surveyX != null) {
            stmt.bindDouble(11, surveyX);
        }
 
        Double surveyY = entity.getSurveyY();
        if (surveyY != null) {
            stmt.bindDouble(12, surveyY);
        }
 
        Double surveyH = entity.getSurveyH();
        if (surveyH != null) {
            stmt.bindDouble(13, surveyH);
        }
 
        Double x1 = entity.getX1();
        if (x1 != null) {
            stmt.bindDouble(14, x1);
        }
 
        Double y1 = entity.getY1();
        if (y1 != null) {
            stmt.bindDouble(15, y1);
        }
 
        Double h1 = entity.getH1();
        if (h1 != null) {
            stmt.bindDouble(16, h1);
        }
 
        Double surveyX1 = entity.getSurveyX1();
        if (surveyX1 != null) {
            stmt.bindDouble(17, surveyX1);
        }
 
        Double surveyY1 = entity.getSurveyY1();
        if (surveyY1 != null) {
            stmt.bindDouble(18, surveyY1);
        }
 
        Double surveyH1 = entity.getSurveyH1();
        if (surveyH1 != null) {
            stmt.bindDouble(19, surveyH1);
        }
 
        Float height = entity.getHeight();
        if (height != null) {
            stmt.bindDouble(20, height);
        }
 
        Float height1 = entity.getHeight1();
        if (height1 != null) {
            stmt.bindDouble(21, height1);
        }
    }

    /**
     * Does the same binding as the Database overload but on Android's SQLiteStatement directly.
     * Both overloads must keep the same indices and null rules, or rows written through the two
     * paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_config entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String surveyline = entity.getSurveyline();
        if (surveyline != null) {
            stmt.bindString(3, surveyline);
        }
 
        Integer flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(4, flag);
        }
 
        Integer display = entity.getDisplay();
        if (display != null) {
            stmt.bindLong(5, display);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(6, state);
        }
 
        Float interval = entity.getInterval();
        if (interval != null) {
            stmt.bindDouble(7, interval);
        }
 
        Double x = entity.getX();
        if (x != null) {
            stmt.bindDouble(8, x);
        }
 
        Double y = entity.getY();
        if (y != null) {
            stmt.bindDouble(9, y);
        }
 
        Double h = entity.getH();
        if (h != null) {
            stmt.bindDouble(10, h);
        }
 
        Double surveyX = entity.getSurveyX();
        if (surveyX != null) {
            stmt.bindDouble(11, surveyX);
        }
 
        Double surveyY = entity.getSurveyY();
        if (surveyY != null) {
            stmt.bindDouble(12, surveyY);
        }
 
        Double surveyH = entity.getSurveyH();
        if (surveyH != null) {
            stmt.bindDouble(13, surveyH);
        }
 
        Double x1 = entity.getX1();
        if (x1 != null) {
            stmt.bindDouble(14, x1);
        }
 
        Double y1 = entity.getY1();
        if (y1 != null) {
            stmt.bindDouble(15, y1);
        }
 
        Double h1 = entity.getH1();
        if (h1 != null) {
            stmt.bindDouble(16, h1);
        }
 
        Double surveyX1 = entity.getSurveyX1();
        if (surveyX1 != null) {
            stmt.bindDouble(17, surveyX1);
        }
 
        Double surveyY1 = entity.getSurveyY1();
        if (surveyY1 != null) {
            stmt.bindDouble(18, surveyY1);
        }
 
        Double surveyH1 = entity.getSurveyH1();
        if (surveyH1 != null) {
            stmt.bindDouble(19, surveyH1);
        }
 
        Float height = entity.getHeight();
        if (height != null) {
            stmt.bindDouble(20, height);
        }
 
        Float height1 = entity.getHeight1();
        if (height1 != null) {
            stmt.bindDouble(21, height1);
        }
    }

    /**
     * offset is the cursor column where this entity's columns begin, which is nonzero when they
     * follow another table's columns in a joined query. A NULL id gives null rather than the 0
     * that getLong alone would return.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_config readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, so the tbl_config constructor's parameter order
        // must match offsets 0 to 20. Each column is checked with isNull first, so SQL NULL
        // becomes a null field rather than 0 or 0.0.
        tbl_config entity = new tbl_config(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // surveyline
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // flag
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // display
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // state
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // interval
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // x
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // y
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // h
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // surveyX
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // surveyY
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // surveyH
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // x1
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // y1
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // h1
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // surveyX1
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // surveyY1
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // surveyH1
            cursor.isNull(offset + 19) ? null : cursor.getFloat(offset + 19), // height
            cursor.isNull(offset + 20) ? null : cursor.getFloat(offset + 20) // height1
        );
        return entity;
    }
     
    /**
     * Fills an existing object instead of creating one and overwrites every field, setting a field
     * to null when its column is NULL. This suits refreshing an object the caller already holds.
     */
    @Override
    public void readEntity(Cursor cursor, tbl_config entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSurveyline(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFlag(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDisplay(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setState(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setInterval(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setX(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setY(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setH(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setSurveyX(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setSurveyY(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setSurveyH(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setX1(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setY1(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setH1(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setSurveyX1(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setSurveyY1(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setSurveyH1(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setHeight(cursor.isNull(offset + 19) ? null : cursor.getFloat(offset + 19));
        entity.setHeight1(cursor.isNull(offset + 20) ? null : cursor.getFloat(offset + 20));
     }
    
    /**
     * After an insert, the new row id is written into the entity and returned as its key, so a
     * later update or delete through this DAO finds the row. For example, if SQLite assigns rowid
     * 3, getId() then returns 3.
     */
    @Override
    protected final Long updateKeyAfterInsert(tbl_config entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key rather than an exception. An object not yet inserted with an
     * unset id also yields null.
     */
    @Override
    public Long getKey(tbl_config entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity without a check, so the argument must not be null.
     * It returns true once the object carries an id, whether set by the caller, written back by
     * updateKeyAfterInsert or read from a cursor.
     */
    @Override
    public boolean hasKey(tbl_config entity) {
        return entity.getId() != null;
    }

    /**
     * tbl_config has a setter for each column, which updateKeyAfterInsert and the in-place
     * readEntity use. Returning true tells the base DAO that such in-place changes are allowed.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
