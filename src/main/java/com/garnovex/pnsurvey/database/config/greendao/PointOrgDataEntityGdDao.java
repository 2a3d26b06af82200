/*
 * Maps SurveyPoint objects to rows of a single SQLite table through greenDAO's AbstractDao, keyed
 * by a Long id column. The Properties ordinals, the column order in createTable, the 1-based bind
 * indices in both bindValues methods and the cursor offsets in both readEntity methods all follow
 * one fixed order of 47 columns, so adding or moving a column means changing all of them together.
 * On insert the base class binds the entity through bindValues, and updateKeyAfterInsert writes
 * the row id SQLite assigned back into the entity; reads go through readKey and readEntity.
 * Nullable object fields are stored as SQL NULL, while the five int/boolean fields and the one
 * double field are always written and live in NOT NULL columns.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.SurveyPoint;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "point_org_data_table".
*/
public class PointOrgDataEntityGdDao extends AbstractDao<SurveyPoint, Long> {

    /**
     * Table name for greenDAO's generic queries; it must match the quoted name that createTable
     * and dropTable spell out again instead of using this constant.
     */
    public static final String TABLENAME = "point_org_data_table";

    /**
     * Column properties of the stored survey point.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal is the column's cursor offset within the entity's columns, and
         * the bind index in bindValues is that ordinal plus one, because SQLite statement
         * parameters start at 1. Id is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property PointName = new Property(1, String.class, "pointName", false, "pointName");
        public final static Property LastPointName = new Property(2, String.class, "lastPointName", false, "lastPointName");
        /**
         * A nullable INTEGER column like Id, so readEntity reads it with getLong rather than
         * getString, and bindValues binds it with bindLong.
         */
        public final static Property LastPointNameID = new Property(3, Long.class, "lastPointNameID", false, "lastPointNameID");
        /**
         * Coordinates, heights and most measurements here are TEXT columns, so comparisons or
         * ORDER BY on them work on strings, not numbers: for example "10" sorts before "9".
         */
        public final static Property Lat = new Property(4, String.class, "lat", false, "lat");
        public final static Property Lng = new Property(5, String.class, "lng", false, "lng");
        public final static Property EllipH = new Property(6, String.class, "ellipH", false, "ellipH");
        /**
         * Column "n", like "e" and "h" below, is filled from getNorth, getEast and getHeight in
         * bindValues and read back through setNorth, setEast and setHeight, so these Property
         * names do not match the entity's accessor names.
         */
        public final static Property N = new Property(7, String.class, "n", false, "n");
        public final static Property E = new Property(8, String.class, "e", false, "e");
        public final static Property H = new Property(9, String.class, "h", false, "h");
        public final static Property Status = new Property(10, String.class, "status", false, "status");
        public final static Property Sats = new Property(11, String.class, "sats", false, "sats");
        public final static Property UtcTime = new Property(12, String.class, "utcTime", false, "utcTime");
        public final static Property AntH = new Property(13, String.class, "antH", false, "antH");
        public final static Property PoleH = new Property(14, String.class, "poleH", false, "poleH");
        public final static Property PipeTopH = new Property(15, String.class, "pipeTopH", false, "pipeTopH");
        public final static Property GroundH = new Property(16, String.class, "groundH", false, "groundH");
        public final static Property BuriedDepth = new Property(17, String.class, "buriedDepth", false, "buriedDepth");
        public final static Property SurveyMode = new Property(18, String.class, "surveyMode", false, "surveyMode");
        public final static Property DevType = new Property(19, String.class, "devType", false, "devType");
        /**
         * Ordinal 20 here gives bind index 21 and cursor offset plus 20. A shift of one anywhere
         * in this run would put every following value in the wrong column without any SQL error,
         * because all of these columns are TEXT.
         */
        public final static Property PDOP = new Property(20, String.class, "PDOP", false, "PDOP");
        public final static Property HDOP = new Property(21, String.class, "HDOP", false, "HDOP");
        public final static Property VDOP = new Property(22, String.class, "VDOP", false, "VDOP");
        public final static Property RMS = new Property(23, String.class, "RMS", false, "RMS");
        public final static Property HRMS = new Property(24, String.class, "HRMS", false, "HRMS");
        public final static Property VRMS = new Property(25, String.class, "VRMS", false, "VRMS");
        public final static Property BaseStaDist = new Property(26, String.class, "baseStaDist", false, "baseStaDist");
        public final static Property BaseStaLat = new Property(27, String.class, "baseStaLat", false, "baseStaLat");
        public final static Property BaseStaLng = new Property(28, String.class, "baseStaLng", false, "baseStaLng");
        public final static Property BaseStaEllipH = new Property(29, String.class, "baseStaEllipH", false, "baseStaEllipH");
        public final static Property BaseStaDiffDelay = new Property(30, String.class, "baseStaDiffDelay", false, "baseStaDiffDelay");
        public final static Property CoordTransParamName = new Property(31, String.class, "coordTransParamName", false, "coordTransParamName");
        public final static Property PoleHMeasMode = new Property(32, String.class, "poleHMeasMode", false, "poleHMeasMode");
        public final static Property OffsetDist = new Property(33, String.class, "offsetDist", false, "offsetDist");
        public final static Property OffsetH = new Property(34, String.class, "offsetH", false, "offsetH");
        public final static Property OffsetAzimuth = new Property(35, String.class, "offsetAzimuth", false, "offsetAzimuth");
        public final static Property StakeN = new Property(36, String.class, "stakeN", false, "stakeN");
        public final static Property StakeE = new Property(37, String.class, "stakeE", false, "stakeE");
        public final static Property StakeH = new Property(38, String.class, "stakeH", false, "stakeH");
        /**
         * Type and the properties after it, except SecId and PhotoName, use primitive Java types
         * and so have no null state. createTable declares them NOT NULL, and bindValues binds them
         * unconditionally.
         */
        public final static Property Type = new Property(39, int.class, "type", false, "type");
        public final static Property CollectType = new Property(40, int.class, "collectType", false, "collectType");
        /**
         * SQLite has no boolean type, so bindValues stores this as INTEGER 1 or 0, and readEntity
         * turns any non-zero value back into true.
         */
        public final static Property IsOnline = new Property(41, boolean.class, "isOnline", false, "isOnline");
        public final static Property UploadStatus = new Property(42, int.class, "uploadStatus", false, "uploadStatus");
        public final static Property SecId = new Property(43, String.class, "secId", false, "secId");
        public final static Property PhotoName = new Property(44, String.class, "photoName", false, "photoName");
        public final static Property PhotoStatus = new Property(45, int.class, "photoStatus", false, "photoStatus");
        /**
         * The only floating-point property: it maps to the single REAL column, is bound with
         * bindDouble and is read with getDouble.
         */
        public final static Property AntennaHigh = new Property(46, double.class, "antennaHigh", false, "antennaHigh");
    }


    /**
     * Passes the config, which supplies the database and the table metadata, straight to
     * AbstractDao; no session is attached.
     */
    public PointOrgDataEntityGdDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands the DaoSession to the base class; nothing in this class reads
     * the session itself.
     */
    public PointOrgDataEntityGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing. With false, an existing table makes
        // execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals given in the trailing comments.
        // With AUTOINCREMENT on id, SQLite never reuses the id of a deleted row, and a row
        // inserted with a NULL id gets a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"point_org_data_table\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"pointName\" TEXT," + // 1: pointName
                "\"lastPointName\" TEXT," + // 2: lastPointName
                "\"lastPointNameID\" INTEGER," + // 3: lastPointNameID
                "\"lat\" TEXT," + // 4: lat
                "\"lng\" TEXT," + // 5: lng
                "\"ellipH\" TEXT," + // 6: ellipH
                "\"n\" TEXT," + // 7: n
                "\"e\" TEXT," + // 8: e
                "\"h\" TEXT," + // 9: h
                "\"status\" TEXT," + // 10: status
                "\"sats\" TEXT," + // 11: sats
                "\"utcTime\" TEXT," + // 12: utcTime
                "\"antH\" TEXT," + // 13: antH
                "\"poleH\" TEXT," + // 14: poleH
                "\"pipeTopH\" TEXT," + // 15: pipeTopH
                "\"groundH\" TEXT," + // 16: groundH
                "\"buriedDepth\" TEXT," + // 17: buriedDepth
                "\"surveyMode\" TEXT," + // 18: surveyMode
                "\"devType\" TEXT," + // 19: devType
                "\"PDOP\" TEXT," + // 20: PDOP
                "\"HDOP\" TEXT," + // 21: HDOP
                "\"VDOP\" TEXT," + // 22: VDOP
                "\"RMS\" TEXT," + // 23: RMS
                "\"HRMS\" TEXT," + // 24: HRMS
                "\"VRMS\" TEXT," + // 25: VRMS
                "\"baseStaDist\" TEXT," + // 26: baseStaDist
                "\"baseStaLat\" TEXT," + // 27: baseStaLat
                "\"baseStaLng\" TEXT," + // 28: baseStaLng
                "\"baseStaEllipH\" TEXT," + // 29: baseStaEllipH
                "\"baseStaDiffDelay\" TEXT," + // 30: baseStaDiffDelay
                "\"coordTransParamName\" TEXT," + // 31: coordTransParamName
                "\"poleHMeasMode\" TEXT," + // 32: poleHMeasMode
                "\"offsetDist\" TEXT," + // 33: offsetDist
                "\"offsetH\" TEXT," + // 34: offsetH
                "\"offsetAzimuth\" TEXT," + // 35: offsetAzimuth
                "\"stakeN\" TEXT," + // 36: stakeN
                "\"stakeE\" TEXT," + // 37: stakeE
                "\"stakeH\" TEXT," + // 38: stakeH
                "\"type\" INTEGER NOT NULL ," + // 39: type
                "\"collectType\" INTEGER NOT NULL ," + // 40: collectType
                "\"isOnline\" INTEGER NOT NULL ," + // 41: isOnline
                "\"uploadStatus\" INTEGER NOT NULL ," + // 42: uploadStatus
                "\"secId\" TEXT," + // 43: secId
                "\"photoName\" TEXT," + // 44: photoName
                "\"photoStatus\" INTEGER NOT NULL ," + // 45: photoStatus
                "\"antennaHigh\" REAL NOT NULL );"); // 46: antennaHigh
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not present makes execSQL fail; with true
        // the drop is skipped. In both cases every stored point in the table is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"point_org_data_table\"";
        db.execSQL(sql);
    }

    /**
     * Binds every field of the entity to a prepared statement through greenDAO's DatabaseStatement
     * wrapper. The base class uses this overload or the SQLiteStatement one below depending on the
     * statement it holds, so the two must stay identical, index for index.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyPoint entity) {
        // Prepared statements are reused across calls, so old bindings are cleared first. Without
        // this, a field that is null now would keep the previous entity's value instead of being
        // written as NULL.
        stmt.clearBindings();
 
        // When the id is null the first parameter stays unbound and SQLite receives NULL, so the
        // AUTOINCREMENT column assigns a new id; a non-null id is written as given.
        Long pointId = entity.getPointId();
        if (pointId != null) {
            // The bind index is the Property ordinal plus one: Id has ordinal 0 and binds at 1,
            // PointName has ordinal 1 and binds at 2, and so on up to AntennaHigh at 47.
            stmt.bindLong(1, pointId);
        }
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(2, pointName);
        }
 
        String lastPointName = entity.getLastPointName();
        if (lastPointName != null) {
            stmt.bindString(3, lastPointName);
        }
 
        // Among the fields after the id, only this one is a Long, so it is bound with bindLong to
        // match its INTEGER column.
        Long lastPointNameID = entity.getLastPointNameId();
        if (lastPointNameID != null) {
            stmt.bindLong(4, lastPointNameID);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(5, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(6, lng);
        }
 
        String ellipH = entity.getEllipH();
        if (ellipH != null) {
            stmt.bindString(7, ellipH);
        }
 
        // Index 8 is column "n", fed from getNorth; indices 9 and 10 take getEast and getHeight
        // for columns "e" and "h".
        String n = entity.getNorth();
        if (n != null) {
            stmt.bindString(8, n);
        }
 
        String e = entity.getEast();
        if (e != null) {
            stmt.bindString(9, e);
        }
 
        String h = entity.getHeight();
        if (h != null) {
            stmt.bindString(10, h);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        String sats = entity.getSats();
        if (sats != null) {
            stmt.bindString(12, sats);
        }
 
        String utcTime = entity.getUtcTime();
        if (utcTime != null) {
            stmt.bindString(13, utcTime);
        }
 
        String antH = entity.getAntH();
        if (antH != null) {
            stmt.bindString(14, antH);
        }
 
        String poleH = entity.getPoleH();
        if (poleH != null) {
            stmt.bindString(15, poleH);
        }
 
        String pipeTopH = entity.getPipeTopH();
        if (pipeTopH != null) {
            stmt.bindString(16, pipeTopH);
        }
 
        String groundH = entity.getGroundH();
        if (groundH != null) {
            stmt.bindString(17, groundH);
        }
 
        String buriedDepth = entity.getBuriedDepth();
        if (buriedDepth != null) {
            stmt.bindString(18, buriedDepth);
        }
 
        String surveyMode = entity.getSurveyMode();
        if (surveyMode != null) {
            stmt.bindString(19, surveyMode);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(20, devType);
        }
 
        // Worked through once: PDOP has ordinal 20, so it binds at 21, and readEntity reads it
        // back from offset plus 20.
        String PDOP = entity.getPdop();
        if (PDOP != null) {
            stmt.bindString(21, PDOP);
        }
 
        String HDOP = entity.getHdop();
        if (HDOP != null) {
            stmt.bindString(22, HDOP);
        }
 
        String VDOP = entity.getVdop();
        if (VDOP != null) {
            stmt.bindString(23, VDOP);
        }
 
        String RMS = entity.getRms();
        if (RMS != null) {
            stmt.bindString(24, RMS);
        }
 
        String HRMS = entity.getHrms();
        if (HRMS != null) {
            stmt.bindString(25, HRMS);
        }
 
        String VRMS = entity.getVrms();
        if (VRMS != null) {
            stmt.bindString(26, VRMS);
        }
 
        String baseStaDist = entity.getBaseStaDist();
        if (baseStaDist != null) {
            stmt.bindString(27, baseStaDist);
        }
 
        String baseStaLat = entity.getBaseStaLat();
        if (baseStaLat != null) {
            stmt.bindString(28, baseStaLat);
        }
 
        String baseStaLng = entity.getBaseStaLng();
        if (baseStaLng != null) {
            stmt.bindString(29, baseStaLng);
        }
 
        String baseStaEllipH = entity.getBaseStaEllipH();
        if (baseStaEllipH != null) {
            stmt.bindString(30, baseStaEllipH);
        }
 
        String baseStaDiffDelay = entity.getBaseStaDiffDelay();
        if (baseStaDiffDelay != null) {
            stmt.bindString(31, baseStaDiffDelay);
        }
 
        String coordTransParamName = entity.getCoordTransParamName();
        if (coordTransParamName != null) {
            stmt.bindString(32, coordTransParamName);
        }
 
        String poleHMeasMode = entity.getPoleHMeasMode();
        if (poleHMeasMode != null) {
            stmt.bindString(33, poleHMeasMode);
        }
 
        String offsetDist = entity.getOffsetDist();
        if (offsetDist != null) {
            stmt.bindString(34, offsetDist);
        }
 
        String offsetH = entity.getOffsetH();
        if (offsetH != null) {
            stmt.bindString(35, offsetH);
        }
 
        String offsetAzimuth = entity.getOffsetAzimuth();
        if (offsetAzimuth != null) {
            stmt.bindString(36, offsetAzimuth);
        }
 
        String stakeN = entity.getStakeN();
        if (stakeN != null) {
            stmt.bindString(37, stakeN);
        }
 
        String stakeE = entity.getStakeE();
        if (stakeE != null) {
            stmt.bindString(38, stakeE);
        }
 
        String stakeH = entity.getStakeH();
        if (stakeH != null) {
            stmt.bindString(39, stakeH);
        }
        // The primitive fields are bound with no null check because they always carry a value; the
        // int getters are widened to long for bindLong.
        stmt.bindLong(40, entity.getType());
        stmt.bindLong(41, entity.getCollectType());
        // true is stored as 1 and false as 0; readEntity decodes any non-zero value as true.
        stmt.bindLong(42, entity.isOnline() ? 1L: 0L);
        stmt.bindLong(43, entity.getUploadStatus());
 
        // secId and photoName are the only nullable fields after the primitive group, and they
        // follow the same skip-when-null rule.
        String secId = entity.getSecId();
        if (secId != null) {
            stmt.bindString(44, secId);
        }
 
        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(45, photoName);
        }
        // Bound at 46 even if secId or photoName before it was skipped; a skipped index stays NULL
        // because of clearBindings.
        stmt.bindLong(46, entity.getPhotoStatus());
        // Index 47 is the last parameter, matching the 47 columns; the double goes into the REAL
        // antennaHigh column.
        stmt.bindDouble(47, entity.getAntennaHigh());
    }

    /**
     * The same binding as the DatabaseStatement overload, written against Android's
     * SQLiteStatement directly. Any change to one overload must be made to the other with the same
     * indices, or rows would differ depending on which path the base class takes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyPoint entity) {
        // Cleared for the same reason as in the other overload: a reused statement would otherwise
        // keep values bound for an earlier entity.
        stmt.clearBindings();
 
        // As above, a null id leaves parameter 1 as NULL so SQLite generates the key.
        Long pointId = entity.getPointId();
        if (pointId != null) {
            stmt.bindLong(1, pointId);
        }
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(2, pointName);
        }
 
        String lastPointName = entity.getLastPointName();
        if (lastPointName != null) {
            stmt.bindString(3, lastPointName);
        }
 
        Long lastPointNameID = entity.getLastPointNameId();
        if (lastPointNameID != null) {
            stmt.bindLong(4, lastPointNameID);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(5, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(6, lng);
        }
 
        String ellipH = entity.getEllipH();
        if (ellipH != null) {
            stmt.bindString(7, ellipH);
        }
 
        String n = entity.getNorth();
        if (n != null) {
            stmt.bindString(8, n);
        }
 
        String e = entity.getEast();
        if (e != null) {
            stmt.bindString(9, e);
        }
 
        String h = entity.getHeight();
        if (h != null) {
            stmt.bindString(10, h);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        String sats = entity.getSats();
        if (sats != null) {
            stmt.bindString(12, sats);
        }
 
        String utcTime = entity.getUtcTime();
        if (utcTime != null) {
            stmt.bindString(13, utcTime);
        }
 
        String antH = entity.getAntH();
        if (antH != null) {
            stmt.bindString(14, antH);
        }
 
        String poleH = entity.getPoleH();
        if (poleH != null) {
            stmt.bindString(15, poleH);
        }
 
        String pipeTopH = entity.getPipeTopH();
        if (pipeTopH != null) {
            stmt.bindString(16, pipeTopH);
        }
 
        String groundH = entity.getGroundH();
        if (groundH != null) {
            stmt.bindString(17, groundH);
        }
 
        String buriedDepth = entity.getBuriedDepth();
        if (buriedDepth != null) {
            stmt.bindString(18, buriedDepth);
        }
 
        String surveyMode = entity.getSurveyMode();
        if (surveyMode != null) {
            stmt.bindString(19, surveyMode);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(20, devType);
        }
 
        String PDOP = entity.getPdop();
        if (PDOP != null) {
            stmt.bindString(21, PDOP);
        }
 
        String HDOP = entity.getHdop();
        if (HDOP != null) {
            stmt.bindString(22, HDOP);
        }
 
        String VDOP = entity.getVdop();
        if (VDOP != null) {
            stmt.bindString(23, VDOP);
        }
 
        String RMS = entity.getRms();
        if (RMS != null) {
            stmt.bindString(24, RMS);
        }
 
        String HRMS = entity.getHrms();
        if (HRMS != null) {
            stmt.bindString(25, HRMS);
        }
 
        String VRMS = entity.getVrms();
        if (VRMS != null) {
            stmt.bindString(26, VRMS);
        }
 
        String baseStaDist = entity.getBaseStaDist();
        if (baseStaDist != null) {
            stmt.bindString(27, baseStaDist);
        }
 
        String baseStaLat = entity.getBaseStaLat();
        if (baseStaLat != null) {
            stmt.bindString(28, baseStaLat);
        }
 
        String baseStaLng = entity.getBaseStaLng();
        if (baseStaLng != null) {
            stmt.bindString(29, baseStaLng);
        }
 
        String baseStaEllipH = entity.getBaseStaEllipH();
        if (baseStaEllipH != null) {
            stmt.bindString(30, baseStaEllipH);
        }
 
        String baseStaDiffDelay = entity.getBaseStaDiffDelay();
        if (baseStaDiffDelay != null) {
            stmt.bindString(31, baseStaDiffDelay);
        }
 
        String coordTransParamName = entity.getCoordTransParamName();
        if (coordTransParamName != null) {
            stmt.bindString(32, coordTransParamName);
        }
 
        String poleHMeasMode = entity.getPoleHMeasMode();
        if (poleHMeasMode != null) {
            stmt.bindString(33, poleHMeasMode);
        }
 
        String offsetDist = entity.getOffsetDist();
        if (offsetDist != null) {
            stmt.bindString(34, offsetDist);
        }
 
        String offsetH = entity.getOffsetH();
        if (offsetH != null) {
            stmt.bindString(35, offsetH);
        }
 
        String offsetAzimuth = entity.getOffsetAzimuth();
        if (offsetAzimuth != null) {
            stmt.bindString(36, offsetAzimuth);
        }
 
        String stakeN = entity.getStakeN();
        if (stakeN != null) {
            stmt.bindString(37, stakeN);
        }
 
        String stakeE = entity.getStakeE();
        if (stakeE != null) {
            stmt.bindString(38, stakeE);
        }
 
        String stakeH = entity.getStakeH();
        if (stakeH != null) {
            stmt.bindString(39, stakeH);
        }
        stmt.bindLong(40, entity.getType());
        stmt.bindLong(41, entity.getCollectType());
        // The same 1/0 encoding as the other overload, so both paths store identical rows.
        stmt.bindLong(42, entity.isOnline() ? 1L: 0L);
        stmt.bindLong(43, entity.getUploadStatus());
 
        String secId = entity.getSecId();
        if (secId != null) {
            stmt.bindString(44, secId);
        }
 
        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(45, photoName);
        }
        stmt.bindLong(46, entity.getPhotoStatus());
        // The last bind, index 47, matches the final column in createTable.
        stmt.bindDouble(47, entity.getAntennaHigh());
    }

    /**
     * Reads only the primary key. offset is where this entity's columns start in the cursor row,
     * which is 0 for a plain query on this table and larger when they follow other columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checking isNull first turns a NULL id into null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SurveyPoint readEntity(Cursor cursor, int offset) {
        // Builds a new SurveyPoint through its all-fields constructor, so the argument order must
        // match both that constructor's parameter order and the column order. With offset 5, for
        // example, pointName is read from cursor column 6 and antennaHigh from column 51. Nullable
        // columns are checked with isNull first; the NOT NULL primitive columns are read directly.
        SurveyPoint entity = new SurveyPoint( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pointName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lastPointName
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // lastPointNameID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lat
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lng
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ellipH
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // n
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // e
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // h
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sats
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // utcTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // antH
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // poleH
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pipeTopH
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // groundH
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // buriedDepth
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // surveyMode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // devType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // PDOP
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // HDOP
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // VDOP
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // RMS
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // HRMS
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // VRMS
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // baseStaDist
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // baseStaLat
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // baseStaLng
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // baseStaEllipH
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // baseStaDiffDelay
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // coordTransParamName
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // poleHMeasMode
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // offsetDist
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // offsetH
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // offsetAzimuth
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // stakeN
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // stakeE
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // stakeH
            cursor.getInt(offset + 39), // type
            cursor.getInt(offset + 40), // collectType
            cursor.getShort(offset + 41) != 0, // isOnline
            cursor.getInt(offset + 42), // uploadStatus
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // secId
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // photoName
            cursor.getInt(offset + 45), // photoStatus
            cursor.getDouble(offset + 46) // antennaHigh
        );
        // Returns a fresh object on each call; nothing here links it to other instances of the
        // same row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyPoint entity, int offset) {
        // Refreshes an existing entity in place, setter by setter, at the same offsets as the
        // constructor path above. Every field is overwritten, including the id, so nothing from
        // the entity's earlier state survives.
        entity.setPointId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastPointName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastPointNameId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLat(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLng(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEllipH(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNorth(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEast(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHeight(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSats(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUtcTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAntH(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPoleH(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPipeTopH(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGroundH(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBuriedDepth(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSurveyMode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDevType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPdop(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHdop(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVdop(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRms(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setHrms(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setVrms(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBaseStaDist(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBaseStaLat(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBaseStaLng(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBaseStaEllipH(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBaseStaDiffDelay(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCoordTransParamName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPoleHMeasMode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setOffsetDist(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setOffsetH(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setOffsetAzimuth(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setStakeN(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setStakeE(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setStakeH(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // These columns are NOT NULL, so they are read without an isNull check; a row written
        // through bindValues always holds a value here.
        entity.setType(cursor.getInt(offset + 39));
        entity.setCollectType(cursor.getInt(offset + 40));
        // getShort != 0 decodes the 1/0 written by bindValues back into a boolean.
        entity.setOnline(cursor.getShort(offset + 41) != 0);
        entity.setUploadStatus(cursor.getInt(offset + 42));
        entity.setSecId(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setPhotoName(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setPhotoStatus(cursor.getInt(offset + 45));
        // Offset plus 46 is the last column, so the cursor must hold all 47 of this entity's
        // columns starting at offset.
        entity.setAntennaHigh(cursor.getDouble(offset + 46));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SurveyPoint entity, long rowId) {
        // Receives the row id that the insert produced. Storing it in the entity lets later
        // updates and deletes find the row, and returning it gives the base class the new key.
        entity.setPointId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SurveyPoint entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getPointId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SurveyPoint entity) {
        // Unlike getKey, this calls a method on entity without a null check, so it needs a
        // non-null entity. An entity not yet inserted, whose id is still null, reports false.
        return entity.getPointId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this DAO, which find the row by its id key.
        return true;
    }
    
}
