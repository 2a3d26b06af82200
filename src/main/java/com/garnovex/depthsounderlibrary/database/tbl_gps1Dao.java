/*
 * Maps tbl_gps1 entities to and from the SQLite table of the same name through greenDAO's
 * AbstractDao, with a Long id as the key. createTable and dropTable manage the schema, whose
 * column order matches the Properties ordinals. The bindValues overloads write an entity into a
 * statement at each ordinal plus one, and readKey and the readEntity methods read a cursor row
 * back at offset plus each ordinal. After an insert, updateKeyAfterInsert copies SQLite's new row
 * id into the entity, so an id left null before insertion gets filled in. Adding or reordering a
 * column means changing Properties, createTable, both bindValues and both readEntity methods
 * together.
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
 * DAO for table "tbl_gps1".
*/
public class tbl_gps1Dao extends AbstractDao<tbl_gps1, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_gps1";

    /**
     * Properties of entity tbl_gps1.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, entity field name, a primary-key flag and
         * the column name. The ordinal is also the cursor column offset used by readEntity and one
         * less than the bind index in bindValues. Only Id has the key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property SurveyPointName = new Property(1, String.class, "surveyPointName", false, "surveyPointName");
        public final static Property Mark = new Property(2, Integer.class, "mark", false, "mark");
        public final static Property Time = new Property(3, String.class, "time", false, "time");
        /**
         * Lat, Lon, X, Y and H are Double, while Alt and the later measurement fields are Float.
         * readEntity picks getDouble or getFloat to match, so a type change here must be mirrored
         * there and in the entity.
         */
        public final static Property Lat = new Property(4, Double.class, "lat", false, "lat");
        public final static Property Lon = new Property(5, Double.class, "lon", false, "lon");
        public final static Property Alt = new Property(6, Float.class, "alt", false, "alt");
        public final static Property X = new Property(7, Double.class, "x", false, "x");
        public final static Property Y = new Property(8, Double.class, "y", false, "y");
        public final static Property H = new Property(9, Double.class, "h", false, "h");
        public final static Property State = new Property(10, Integer.class, "state", false, "state");
        public final static Property Hrms = new Property(11, Float.class, "hrms", false, "hrms");
        public final static Property Vrms = new Property(12, Float.class, "vrms", false, "vrms");
        public final static Property Pdop = new Property(13, Float.class, "pdop", false, "pdop");
        public final static Property Hdop = new Property(14, Float.class, "hdop", false, "hdop");
        public final static Property Vdop = new Property(15, Float.class, "vdop", false, "vdop");
        public final static Property Sat = new Property(16, Integer.class, "sat", false, "sat");
        public final static Property SatLocked = new Property(17, String.class, "satLocked", false, "satLocked");
        public final static Property Azimuth = new Property(18, Float.class, "azimuth", false, "azimuth");
        public final static Property Velocity = new Property(19, Float.class, "velocity", false, "velocity");
        public final static Property Pitch = new Property(20, Float.class, "pitch", false, "pitch");
        public final static Property Roll = new Property(21, Float.class, "roll", false, "roll");
        public final static Property Fluctuate = new Property(22, Float.class, "fluctuate", false, "fluctuate");
    }


    public tbl_gps1Dao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to AbstractDao; the single-argument constructor above leaves it
     * out.
     */
    public tbl_gps1Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals. AUTOINCREMENT makes SQLite hand
        // out strictly increasing ids and never reuse the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_gps1\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"surveyPointName\" TEXT," + // 1: surveyPointName
                "\"mark\" INTEGER," + // 2: mark
                "\"time\" TEXT," + // 3: time
                "\"lat\" REAL," + // 4: lat
                "\"lon\" REAL," + // 5: lon
                "\"alt\" REAL," + // 6: alt
                "\"x\" REAL," + // 7: x
                "\"y\" REAL," + // 8: y
                "\"h\" REAL," + // 9: h
                "\"state\" INTEGER," + // 10: state
                "\"hrms\" REAL," + // 11: hrms
                "\"vrms\" REAL," + // 12: vrms
                "\"pdop\" REAL," + // 13: pdop
                "\"hdop\" REAL," + // 14: hdop
                "\"vdop\" REAL," + // 15: vdop
                "\"sat\" INTEGER," + // 16: sat
                "\"satLocked\" TEXT," + // 17: satLocked
                "\"azimuth\" REAL," + // 18: azimuth
                "\"velocity\" REAL," + // 19: velocity
                "\"pitch\" REAL," + // 20: pitch
                "\"roll\" REAL," + // 21: roll
                "\"fluctuate\" REAL);"); // 22: fluctuate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_gps1\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_gps1 entity) {
        // Clearing first resets every parameter to NULL, so a statement reused for several
        // entities does not carry an earlier entity's value into a field that is null now.
        stmt.clearBindings();
 
        // A null id is left unbound, so parameter 1 is NULL and SQLite assigns the next
        // AUTOINCREMENT id; updateKeyAfterInsert then copies that id back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String surveyPointName = entity.getSurveyPointName();
        if (surveyPointName != null) {
            stmt.bindString(2, surveyPointName);
        }
 
        Integer mark = entity.getMark();
        if (mark != null) {
            stmt.bindLong(3, mark);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
 
        Double lat = entity.getLat();
        if (lat != null) {
            stmt.bindDouble(5, lat);
        }
 
        Double lon = entity.getLon();
        if (lon != null) {
            stmt.bindDouble(6, lon);
        }
 
        Float alt = entity.getAlt();
        if (alt != null) {
            // Float fields are widened to double for binding and read back with getFloat. A float
            // survives that round trip unchanged, e.g. 12.5f is stored as 12.5 and returns as
            // 12.5f.
            stmt.bindDouble(7, alt);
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
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(11, state);
        }
 
        Float hrms = entity.getHrms();
        if (hrms != null) {
            stmt.bindDouble(12, hrms);
        }
 
        Float vrms = entity.getVrms();
        if (vrms != null) {
            stmt.bindDouble(13, vrms);
        }
 
        Float pdop = entity.getPdop();
        if (pdop != null) {
            stmt.bindDouble(14, pdop);
        }
 
        Float hdop = entity.getHdop();
        if (hdop != null) {
            stmt.bindDouble(15, hdop);
        }
 
        Float vdop = entity.getVdop();
        if (vdop != null) {
            stmt.bindDouble(16, vdop);
        }
 
        Integer sat = entity.getSat();
        if (sat != null) {
            stmt.bindLong(17, sat);
        }
 
        String satLocked = entity.getSatLocked();
        if (satLocked != null) {
            stmt.bindString(18, satLocked);
        }
 
        Float azimuth = entity.getAzimuth();
        if (azimuth != null) {
            stmt.bindDouble(19, azimuth);
        }
 
        Float velocity = entity.getVelocity();
        if (velocity != null) {
            stmt.bindDouble(20, velocity);
        }
 
        Float pitch = entity.getPitch();
        if (pitch != null) {
            stmt.bindDouble(21, pitch);
        }
 
        Float roll = entity.getRoll();
        if (roll != null) {
            stmt.bindDouble(22, roll);
        }
 
        Float fluctuate = entity.getFluctuate();
        if (fluctuate != null) {
            stmt.bindDouble(23, fluctuate);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * must keep an identical index-to-field mapping, e.g. fluctuate at 23 in both, or inserts
     * would write fields to the wrong columns depending on which overload runs.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_gps1 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String surveyPointName = entity.getSurveyPointName();
        if (surveyPointName != null) {
            stmt.bindString(2, surveyPointName);
        }
 
        Integer mark = entity.getMark();
        if (mark != null) {
            stmt.bindLong(3, mark);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
 
        Double lat = entity.getLat();
        if (lat != null) {
            stmt.bindDouble(5, lat);
        }
 
        Double lon = entity.getLon();
        if (lon != null) {
            stmt.bindDouble(6, lon);
        }
 
        Float alt = entity.getAlt();
        if (alt != null) {
            stmt.bindDouble(7, alt);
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
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(11, state);
        }
 
        Float hrms = entity.getHrms();
        if (hrms != null) {
            stmt.bindDouble(12, hrms);
        }
 
        Float vrms = entity.getVrms();
        if (vrms != null) {
            stmt.bindDouble(13, vrms);
        }
 
        Float pdop = entity.getPdop();
        if (pdop != null) {
            stmt.bindDouble(14, pdop);
        }
 
        Float hdop = entity.getHdop();
        if (hdop != null) {
            stmt.bindDouble(15, hdop);
        }
 
        Float vdop = entity.getVdop();
        if (vdop != null) {
            stmt.bindDouble(16, vdop);
        }
 
        Integer sat = entity.getSat();
        if (sat != null) {
            stmt.bindLong(17, sat);
        }
 
        String satLocked = entity.getSatLocked();
        if (satLocked != null) {
            stmt.bindString(18, satLocked);
        }
 
        Float azimuth = entity.getAzimuth();
        if (azimuth != null) {
            stmt.bindDouble(19, azimuth);
        }
 
        Float velocity = entity.getVelocity();
        if (velocity != null) {
            stmt.bindDouble(20, velocity);
        }
 
        Float pitch = entity.getPitch();
        if (pitch != null) {
            stmt.bindDouble(21, pitch);
        }
 
        Float roll = entity.getRoll();
        if (roll != null) {
            stmt.bindDouble(22, roll);
        }
 
        Float fluctuate = entity.getFluctuate();
        if (fluctuate != null) {
            stmt.bindDouble(23, fluctuate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset + 0. isNull is checked first so that a NULL id comes
        // back as null and not as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_gps1 readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor, whose argument order follows the ordinals.
        // Each column is read at offset + ordinal: with offset 5, lat comes from column 9 and
        // fluctuate from column 27. Any NULL column becomes a null field.
        tbl_gps1 entity = new tbl_gps1( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // surveyPointName
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // mark
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // lat
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // lon
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // alt
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // x
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // y
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // h
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // state
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11), // hrms
            cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12), // vrms
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // pdop
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // hdop
            cursor.isNull(offset + 15) ? null : cursor.getFloat(offset + 15), // vdop
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // sat
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // satLocked
            cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18), // azimuth
            cursor.isNull(offset + 19) ? null : cursor.getFloat(offset + 19), // velocity
            cursor.isNull(offset + 20) ? null : cursor.getFloat(offset + 20), // pitch
            cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21), // roll
            cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22) // fluctuate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_gps1 entity, int offset) {
        // Refills an existing entity in place with the same mapping, overwriting every field
        // including id. A NULL column sets its field to null rather than keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyPointName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMark(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLat(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLon(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setAlt(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setX(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setY(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setH(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setState(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setHrms(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
        entity.setVrms(cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12));
        entity.setPdop(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
        entity.setHdop(cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14));
        entity.setVdop(cursor.isNull(offset + 15) ? null : cursor.getFloat(offset + 15));
        entity.setSat(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setSatLocked(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAzimuth(cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18));
        entity.setVelocity(cursor.isNull(offset + 19) ? null : cursor.getFloat(offset + 19));
        entity.setPitch(cursor.isNull(offset + 20) ? null : cursor.getFloat(offset + 20));
        entity.setRoll(cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21));
        entity.setFluctuate(cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(tbl_gps1 entity, long rowId) {
        // Because id is declared INTEGER PRIMARY KEY, the rowid SQLite reports after the insert is
        // the id itself. It is stored in the entity and returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(tbl_gps1 entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(tbl_gps1 entity) {
        // An entity that has not been inserted yet, with its id still null, reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this table may be updated.
        return true;
    }
    
}
