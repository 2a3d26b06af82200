/*
 * Maps SurveyPoint2 objects to and from rows of a 47-column SQLite table through the greenDAO
 * AbstractDao contract. createTable and dropTable build and remove the table. The two bindValues
 * overloads copy an entity's fields into the parameter slots of an insert or update statement.
 * readKey and the two readEntity methods turn a cursor row back into a key or an entity. One
 * column order ties them together: column index i in the table, bind slot i + 1, cursor position
 * offset + i and Properties ordinal i must all name the same field, so adding or moving a field
 * means editing each of these places in step.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.SurveyPoint2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long, matching the INTEGER PRIMARY KEY id column. AbstractDao drives inserts,
 * loads, updates and deletes through the methods overridden below.
 */
public class SPointOrgDataEntityGdDao extends AbstractDao<SurveyPoint2, Long> {

    /**
     * The table name is held as a constant for callers. createTable and dropTable spell the same
     * name out as a literal inside their SQL, so a rename has to change all three strings
     * together.
     */
    public static final String TABLENAME = "SPoint_org_data_table";

    /**
     * Builds the DAO from a DaoConfig alone, with no session passed to the superclass.
     */
    public SPointOrgDataEntityGdDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to AbstractDao along with the config, so the DAO is bound to that
     * session.
     */
    public SPointOrgDataEntityGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing when
     * the table already exists; with false, SQLite raises an error for an existing table. Columns
     * are listed in the fixed order the rest of the class relies on, numbered 0 to 46 in the
     * trailing comments. Most value columns are TEXT, so coordinates, heights and precision
     * figures are stored as strings exactly as the entity holds them. Only isSurveyed, location
     * and flow are NOT NULL, matching the three fields the bind methods always bind without a null
     * check.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid.
        // Inserting a row with id left NULL lets SQLite pick the next rowid, which
        // updateKeyAfterInsert then copies back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"SPoint_org_data_table\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: pointId
                "\"pointName\" TEXT," + // 1: pointName
                "\"lastPointName\" TEXT," + // 2: lastPointName
                "\"lastPointNameID\" INTEGER," + // 3: lastPointNameId
                "\"lat\" TEXT," + // 4: latitude
                "\"lng\" TEXT," + // 5: longitude
                "\"ellipH\" TEXT," + // 6: ellipsoidHeight
                "\"n\" TEXT," + // 7: north
                "\"e\" TEXT," + // 8: east
                "\"h\" TEXT," + // 9: height
                "\"status\" TEXT," + // 10: status
                "\"sats\" TEXT," + // 11: satellites
                "\"utcTime\" TEXT," + // 12: utcTime
                "\"antH\" TEXT," + // 13: antennaHeight
                "\"poleH\" TEXT," + // 14: poleHeight
                "\"pipeTopH\" TEXT," + // 15: pipeTopHeight
                "\"groundH\" TEXT," + // 16: groundHeight
                "\"buriedDepth\" TEXT," + // 17: buriedDepth
                "\"surveyMode\" TEXT," + // 18: surveyMode
                "\"devType\" TEXT," + // 19: deviceType
                "\"PDOP\" TEXT," + // 20: pdop
                "\"HDOP\" TEXT," + // 21: hdop
                "\"VDOP\" TEXT," + // 22: vdop
                "\"RMS\" TEXT," + // 23: rms
                "\"HRMS\" TEXT," + // 24: hrms
                "\"VRMS\" TEXT," + // 25: vrms
                "\"baseStaDist\" TEXT," + // 26: baseStationDistance
                "\"baseStaLat\" TEXT," + // 27: baseStationLatitude
                "\"baseStaLng\" TEXT," + // 28: baseStationLongitude
                "\"baseStaEllipH\" TEXT," + // 29: baseStationEllipsoidHeight
                "\"baseStaDiffDelay\" TEXT," + // 30: baseStationDiffDelay
                "\"coordTransParamName\" TEXT," + // 31: coordTransParamName
                "\"poleHMeasMode\" TEXT," + // 32: poleHeightMeasureMode
                "\"offsetDist\" TEXT," + // 33: offsetDistance
                "\"offsetH\" TEXT," + // 34: offsetHeight
                "\"offsetAzimuth\" TEXT," + // 35: offsetAzimuth
                "\"stakeN\" TEXT," + // 36: stakeNorth
                "\"stakeE\" TEXT," + // 37: stakeEast
                "\"stakeH\" TEXT," + // 38: stakeHeight
                "\"projName\" TEXT," + // 39: projectName
                "\"devSN\" TEXT," + // 40: deviceSerialNumber
                "\"pipeTypeId\" TEXT," + // 41: pipeTypeId
                "\"linePipeTypeId\" TEXT," + // 42: linePipeTypeId
                "\"isSurveyed\" INTEGER NOT NULL ," + // 43: isSurveyed
                "\"location\" INTEGER NOT NULL ," + // 44
                "\"prismHigh\" TEXT," + // 45
                "\"flow\" INTEGER NOT NULL );"); // 46
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false, SQLite reports an error when
        // the table does not exist. Dropping the table also removes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPoint_org_data_table\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity into a prepared statement through greenDAO's Database abstraction. Slot
     * numbers are 1-based, so the field at column index i goes into slot i + 1; for example,
     * latitude at column 4 is bound to slot 5. A null String or Long field is skipped, which
     * leaves its slot NULL, while the three primitive fields are always bound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyPoint2 entity) {
        // Clearing comes first because a statement can be reused for many entities. Without it, a
        // slot skipped here for a null field would still hold the value bound for the previous
        // entity.
        stmt.clearBindings();

        // A null pointId leaves slot 1 NULL, so on insert SQLite assigns the id. A non-null value
        // inserts or targets that exact id.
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
 
        // lastPointNameId is a nullable Long like the key, so it uses bindLong rather than
        // bindString and goes into the INTEGER column lastPointNameID.
        Long lastPointNameId = entity.getLastPointNameId();
        if (lastPointNameId != null) {
            stmt.bindLong(4, lastPointNameId);
        }
 
        // From here through linePipeTypeId, each field is a String bound to a TEXT column with the
        // same null-skip pattern. The slot number is one more than the column index listed in
        // createTable.
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(5, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(6, longitude);
        }
 
        String ellipsoidHeight = entity.getEllipsoidHeight();
        if (ellipsoidHeight != null) {
            stmt.bindString(7, ellipsoidHeight);
        }
 
        String north = entity.getNorth();
        if (north != null) {
            stmt.bindString(8, north);
        }
 
        String east = entity.getEast();
        if (east != null) {
            stmt.bindString(9, east);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(10, height);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        String satellites = entity.getSatellites();
        if (satellites != null) {
            stmt.bindString(12, satellites);
        }
 
        String utcTime = entity.getUtcTime();
        if (utcTime != null) {
            stmt.bindString(13, utcTime);
        }
 
        String antennaHeight = entity.getAntennaHeight();
        if (antennaHeight != null) {
            stmt.bindString(14, antennaHeight);
        }
 
        String poleHeight = entity.getPoleHeight();
        if (poleHeight != null) {
            stmt.bindString(15, poleHeight);
        }
 
        String pipeTopHeight = entity.getPipeTopHeight();
        if (pipeTopHeight != null) {
            stmt.bindString(16, pipeTopHeight);
        }
 
        String groundHeight = entity.getGroundHeight();
        if (groundHeight != null) {
            stmt.bindString(17, groundHeight);
        }
 
        String buriedDepth = entity.getBuriedDepth();
        if (buriedDepth != null) {
            stmt.bindString(18, buriedDepth);
        }
 
        String surveyMode = entity.getSurveyMode();
        if (surveyMode != null) {
            stmt.bindString(19, surveyMode);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(20, deviceType);
        }
 
        String pdop = entity.getPdop();
        if (pdop != null) {
            stmt.bindString(21, pdop);
        }
 
        String hdop = entity.getHdop();
        if (hdop != null) {
            stmt.bindString(22, hdop);
        }
 
        String vdop = entity.getVdop();
        if (vdop != null) {
            stmt.bindString(23, vdop);
        }
 
        String rms = entity.getRms();
        if (rms != null) {
            stmt.bindString(24, rms);
        }
 
        String hrms = entity.getHrms();
        if (hrms != null) {
            stmt.bindString(25, hrms);
        }
 
        String vrms = entity.getVrms();
        if (vrms != null) {
            stmt.bindString(26, vrms);
        }
 
        String baseStationDistance = entity.getBaseStationDistance();
        if (baseStationDistance != null) {
            stmt.bindString(27, baseStationDistance);
        }
 
        String baseStationLatitude = entity.getBaseStationLatitude();
        if (baseStationLatitude != null) {
            stmt.bindString(28, baseStationLatitude);
        }
 
        String baseStationLongitude = entity.getBaseStationLongitude();
        if (baseStationLongitude != null) {
            stmt.bindString(29, baseStationLongitude);
        }
 
        String baseStationEllipsoidHeight = entity.getBaseStationEllipsoidHeight();
        if (baseStationEllipsoidHeight != null) {
            stmt.bindString(30, baseStationEllipsoidHeight);
        }
 
        String baseStationDiffDelay = entity.getBaseStationDiffDelay();
        if (baseStationDiffDelay != null) {
            stmt.bindString(31, baseStationDiffDelay);
        }
 
        String coordTransParamName = entity.getCoordTransParamName();
        if (coordTransParamName != null) {
            stmt.bindString(32, coordTransParamName);
        }
 
        String poleHeightMeasureMode = entity.getPoleHeightMeasureMode();
        if (poleHeightMeasureMode != null) {
            stmt.bindString(33, poleHeightMeasureMode);
        }
 
        String offsetDistance = entity.getOffsetDistance();
        if (offsetDistance != null) {
            stmt.bindString(34, offsetDistance);
        }
 
        String offsetHeight = entity.getOffsetHeight();
        if (offsetHeight != null) {
            stmt.bindString(35, offsetHeight);
        }
 
        String offsetAzimuth = entity.getOffsetAzimuth();
        if (offsetAzimuth != null) {
            stmt.bindString(36, offsetAzimuth);
        }
 
        String stakeNorth = entity.getStakeNorth();
        if (stakeNorth != null) {
            stmt.bindString(37, stakeNorth);
        }
 
        String stakeEast = entity.getStakeEast();
        if (stakeEast != null) {
            stmt.bindString(38, stakeEast);
        }
 
        String stakeHeight = entity.getStakeHeight();
        if (stakeHeight != null) {
            stmt.bindString(39, stakeHeight);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(40, projectName);
        }
 
        String deviceSerialNumber = entity.getDeviceSerialNumber();
        if (deviceSerialNumber != null) {
            stmt.bindString(41, deviceSerialNumber);
        }
 
        // pipeTypeId and linePipeTypeId are Strings bound to TEXT columns despite their Id
        // endings. The only INTEGER columns filled from Long fields are id and lastPointNameID.
        String pipeTypeId = entity.getPipeTypeId();
        if (pipeTypeId != null) {
            stmt.bindString(42, pipeTypeId);
        }
 
        String linePipeTypeId = entity.getLinePipeTypeId();
        if (linePipeTypeId != null) {
            stmt.bindString(43, linePipeTypeId);
        }
        // isSurveyed has no null case: true is stored as 1 and false as 0 in slot 44, and
        // readEntity turns it back into a boolean by testing for nonzero.
        stmt.bindLong(44, entity.isSurveyed() ? 1L: 0L);
        // location is bound with no null check into its NOT NULL column at slot 45.
        stmt.bindLong(45, entity.getLocation());
 
        // The prism height sits at column 45, between location and flow, so it takes slot 46. The
        // local name follows the column name prismHigh rather than the getter.
        String prismHigh = entity.getPrismHeight();
        if (prismHigh != null) {
            stmt.bindString(46, prismHigh);
        }
        // flow fills the last slot, 47, which matches the 47 columns declared in createTable.
        stmt.bindLong(47, entity.getFlow());
    }

    /**
     * Applies the same mapping as the DatabaseStatement overload, but to a raw Android
     * SQLiteStatement. greenDAO picks the overload by the kind of statement it holds, so the two
     * must stay identical field by field; any difference would store the same entity in two
     * different ways.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyPoint2 entity) {
        // As in the other overload, clearing keeps a reused statement from carrying the previous
        // entity's values into slots skipped for null fields.
        stmt.clearBindings();

        // Slot 1 gets the key only when pointId is set. If it is left NULL, SQLite chooses the id
        // on insert.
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
 
        Long lastPointNameId = entity.getLastPointNameId();
        if (lastPointNameId != null) {
            stmt.bindLong(4, lastPointNameId);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(5, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(6, longitude);
        }
 
        String ellipsoidHeight = entity.getEllipsoidHeight();
        if (ellipsoidHeight != null) {
            stmt.bindString(7, ellipsoidHeight);
        }
 
        String north = entity.getNorth();
        if (north != null) {
            stmt.bindString(8, north);
        }
 
        String east = entity.getEast();
        if (east != null) {
            stmt.bindString(9, east);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(10, height);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        String satellites = entity.getSatellites();
        if (satellites != null) {
            stmt.bindString(12, satellites);
        }
 
        String utcTime = entity.getUtcTime();
        if (utcTime != null) {
            stmt.bindString(13, utcTime);
        }
 
        String antennaHeight = entity.getAntennaHeight();
        if (antennaHeight != null) {
            stmt.bindString(14, antennaHeight);
        }
 
        String poleHeight = entity.getPoleHeight();
        if (poleHeight != null) {
            stmt.bindString(15, poleHeight);
        }
 
        String pipeTopHeight = entity.getPipeTopHeight();
        if (pipeTopHeight != null) {
            stmt.bindString(16, pipeTopHeight);
        }
 
        String groundHeight = entity.getGroundHeight();
        if (groundHeight != null) {
            stmt.bindString(17, groundHeight);
        }
 
        String buriedDepth = entity.getBuriedDepth();
        if (buriedDepth != null) {
            stmt.bindString(18, buriedDepth);
        }
 
        String surveyMode = entity.getSurveyMode();
        if (surveyMode != null) {
            stmt.bindString(19, surveyMode);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(20, deviceType);
        }
 
        String pdop = entity.getPdop();
        if (pdop != null) {
            stmt.bindString(21, pdop);
        }
 
        String hdop = entity.getHdop();
        if (hdop != null) {
            stmt.bindString(22, hdop);
        }
 
        String vdop = entity.getVdop();
        if (vdop != null) {
            stmt.bindString(23, vdop);
        }
 
        String rms = entity.getRms();
        if (rms != null) {
            stmt.bindString(24, rms);
        }
 
        String hrms = entity.getHrms();
        if (hrms != null) {
            stmt.bindString(25, hrms);
        }
 
        String vrms = entity.getVrms();
        if (vrms != null) {
            stmt.bindString(26, vrms);
        }
 
        String baseStationDistance = entity.getBaseStationDistance();
        if (baseStationDistance != null) {
            stmt.bindString(27, baseStationDistance);
        }
 
        String baseStationLatitude = entity.getBaseStationLatitude();
        if (baseStationLatitude != null) {
            stmt.bindString(28, baseStationLatitude);
        }
 
        String baseStationLongitude = entity.getBaseStationLongitude();
        if (baseStationLongitude != null) {
            stmt.bindString(29, baseStationLongitude);
        }
 
        String baseStationEllipsoidHeight = entity.getBaseStationEllipsoidHeight();
        if (baseStationEllipsoidHeight != null) {
            stmt.bindString(30, baseStationEllipsoidHeight);
        }
 
        String baseStationDiffDelay = entity.getBaseStationDiffDelay();
        if (baseStationDiffDelay != null) {
            stmt.bindString(31, baseStationDiffDelay);
        }
 
        String coordTransParamName = entity.getCoordTransParamName();
        if (coordTransParamName != null) {
            stmt.bindString(32, coordTransParamName);
        }
 
        String poleHeightMeasureMode = entity.getPoleHeightMeasureMode();
        if (poleHeightMeasureMode != null) {
            stmt.bindString(33, poleHeightMeasureMode);
        }
 
        String offsetDistance = entity.getOffsetDistance();
        if (offsetDistance != null) {
            stmt.bindString(34, offsetDistance);
        }
 
        String offsetHeight = entity.getOffsetHeight();
        if (offsetHeight != null) {
            stmt.bindString(35, offsetHeight);
        }
 
        String offsetAzimuth = entity.getOffsetAzimuth();
        if (offsetAzimuth != null) {
            stmt.bindString(36, offsetAzimuth);
        }
 
        String stakeNorth = entity.getStakeNorth();
        if (stakeNorth != null) {
            stmt.bindString(37, stakeNorth);
        }
 
        String stakeEast = entity.getStakeEast();
        if (stakeEast != null) {
            stmt.bindString(38, stakeEast);
        }
 
        String stakeHeight = entity.getStakeHeight();
        if (stakeHeight != null) {
            stmt.bindString(39, stakeHeight);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(40, projectName);
        }
 
        String deviceSerialNumber = entity.getDeviceSerialNumber();
        if (deviceSerialNumber != null) {
            stmt.bindString(41, deviceSerialNumber);
        }
 
        String pipeTypeId = entity.getPipeTypeId();
        if (pipeTypeId != null) {
            stmt.bindString(42, pipeTypeId);
        }
 
        String linePipeTypeId = entity.getLinePipeTypeId();
        if (linePipeTypeId != null) {
            stmt.bindString(43, linePipeTypeId);
        }
        // Booleans become 1 or 0 here too, so both overloads write the same stored form.
        stmt.bindLong(44, entity.isSurveyed() ? 1L: 0L);
        // location feeds the NOT NULL location column at slot 45 with no null check.
        stmt.bindLong(45, entity.getLocation());
 
        String prismHeight = entity.getPrismHeight();
        if (prismHeight != null) {
            stmt.bindString(46, prismHeight);
        }
        // flow goes into the final slot, 47, the NOT NULL flow column.
        stmt.bindLong(47, entity.getFlow());
    }

    /**
     * Reads only the id column. offset is the position of this table's first column in the cursor
     * row, so the key is at offset + 0. The isNull check keeps a NULL id as null instead of
     * passing it to getLong.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, reading column i at offset + i. With offset 0 the
     * latitude comes from position 4; with offset 10 it comes from position 14. Each nullable
     * column is checked with isNull first, so a NULL stays null instead of going through getLong
     * or getString. The arguments are positional, so their order must match the SurveyPoint2
     * constructor's parameters exactly. A swapped pair of String columns would still compile and
     * would silently mix the two fields.
     */
    @Override
    public SurveyPoint2 readEntity(Cursor cursor, int offset) {
        // The three NOT NULL columns at indexes 43, 44 and 46 are read without an isNull check.
        // isSurveyed becomes true for any nonzero stored value, so both 1 and, for instance, 5
        // read as true.
        SurveyPoint2 entity = new SurveyPoint2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pointId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pointName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lastPointName
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // lastPointNameId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // latitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // longitude
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ellipsoidHeight
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // north
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // east
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // height
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // satellites
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // utcTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // antennaHeight
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // poleHeight
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pipeTopHeight
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // groundHeight
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // buriedDepth
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // surveyMode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // deviceType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // pdop
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // hdop
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // vdop
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // rms
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // hrms
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // vrms
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // baseStationDistance
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // baseStationLatitude
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // baseStationLongitude
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // baseStationEllipsoidHeight
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // baseStationDiffDelay
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // coordTransParamName
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // poleHeightMeasureMode
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // offsetDistance
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // offsetHeight
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // offsetAzimuth
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // stakeNorth
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // stakeEast
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // stakeHeight
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // projectName
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // deviceSerialNumber
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // pipeTypeId
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // linePipeTypeId
            cursor.getShort(offset + 43) != 0, // isSurveyed
            cursor.getInt(offset + 44),
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45),
            cursor.getInt(offset + 46)
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from a cursor row, using the same offsets and null
     * handling as the constructor path above. Every field is overwritten, so a column that is NULL
     * in the row sets that field to null even if it held a value before.
     */
    @Override
    public void readEntity(Cursor cursor, SurveyPoint2 entity, int offset) {
        entity.setPointId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastPointName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastPointNameId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLatitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLongitude(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEllipsoidHeight(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNorth(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEast(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHeight(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSatellites(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUtcTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAntennaHeight(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPoleHeight(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPipeTopHeight(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGroundHeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBuriedDepth(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSurveyMode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDeviceType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPdop(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHdop(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVdop(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRms(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setHrms(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setVrms(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBaseStationDistance(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBaseStationLatitude(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBaseStationLongitude(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBaseStationEllipsoidHeight(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBaseStationDiffDelay(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCoordTransParamName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPoleHeightMeasureMode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setOffsetDistance(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setOffsetHeight(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setOffsetAzimuth(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setStakeNorth(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setStakeEast(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setStakeHeight(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setProjectName(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDeviceSerialNumber(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setPipeTypeId(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setLinePipeTypeId(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // Any nonzero stored value sets the surveyed flag true; 0 sets it false.
        entity.setSurveyed(cursor.getShort(offset + 43) != 0);
        // location here, and flow below, are read with getInt and no null test, relying on the NOT
        // NULL constraint on their columns.
        entity.setLocation(cursor.getInt(offset + 44));
        // prismHigh at position 45 is nullable, unlike its two neighbours, so it keeps the isNull
        // guard.
        entity.setPrismHeight(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setFlow(cursor.getInt(offset + 46));
     }
    
    /**
     * AbstractDao calls this after an insert, passing the rowid SQLite returned. Because id is an
     * alias of the rowid, that value is the row's key. For example, an entity inserted with a null
     * pointId and given rowid 12 by SQLite comes back with pointId 12. The returned value is the
     * key greenDAO uses for the entity afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(SurveyPoint2 entity, long rowId) {
        entity.setPointId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose pointId is unset, so callers
     * cannot tell those two cases apart from the result.
     */
    @Override
    public Long getKey(SurveyPoint2 entity) {
        if(entity != null) {
            return entity.getPointId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, there is no null check, so the entity must not be null. An entity with no
     * pointId reports false, and AbstractDao's save uses this result to choose between insert and
     * update.
     */
    @Override
    public boolean hasKey(SurveyPoint2 entity) {
        return entity.getPointId() != null;
    }

    /**
     * Returning true allows AbstractDao's update methods to be used on SurveyPoint2 entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Holds one Property per column, used to build query conditions and ordering, for example a
     * where condition on PointName. Each constructor call takes the ordinal, the Java type, a
     * property name, the primary-key flag and the column name. The ordinal must equal the column's
     * index in createTable and its cursor position in readEntity.
     */
    public static class Properties{
        /**
         * Id is the only property flagged as primary key. Its property name is id, while the
         * entity exposes the same value as pointId.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property PointName = new Property(1, String.class, "pointName", false, "pointName");
        public final static Property LastPointName = new Property(2, String.class, "lastPointName", false, "lastPointName");
        /**
         * Typed Long like the key, matching the INTEGER column lastPointNameID and the getLong
         * read.
         */
        public final static Property LastPointNameID = new Property(3, Long.class, "lastPointNameID", false, "lastPointNameID");
        public final static Property Lat = new Property(4, String.class, "lat", false, "lat");
        public final static Property Lng = new Property(5, String.class, "lng", false, "lng");
        public final static Property EllipH = new Property(6, String.class, "ellipH", false, "ellipH");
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
        public final static Property ProjName = new Property(39, String.class, "projName", false, "projName");
        public final static Property DevSN = new Property(40, String.class, "devSN", false, "devSN");
        /**
         * Typed String, matching its TEXT column and the bindString and getString calls.
         */
        public final static Property PipeTypeId = new Property(41, String.class, "pipeTypeId", false, "pipeTypeId");
        public final static Property LinePipeTypeId = new Property(42, String.class, "linePipeTypeId", false, "linePipeTypeId");
        /**
         * Declared as boolean.class; the stored form is the integer 0 or 1 that bindValues writes.
         */
        public final static Property IsSurveyed = new Property(43, boolean.class, "isSurveyed", false, "isSurveyed");
        /**
         * location and flow are typed int.class, matching their NOT NULL INTEGER columns and the
         * getInt reads in readEntity.
         */
        public final static Property Location = new Property(44, int.class, "location", false, "location");
        /**
         * Typed String and nullable, sitting between the two int properties at ordinal 45.
         */
        public final static Property PrismHigh = new Property(45, String.class, "prismHigh", false, "prismHigh");
        /**
         * Ordinal 46 is the last column. A new property would take ordinal 47 and need a matching
         * column, bind slot 48 and cursor read.
         */
        public final static Property Flow = new Property(46, int.class, "flow", false, "flow");
    }
}
