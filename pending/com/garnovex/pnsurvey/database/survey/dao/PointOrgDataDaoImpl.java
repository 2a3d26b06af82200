package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.db.entity.SPointOrgData;

/**
 * DAO for SPoint_org_data_table. It has one write, a count by pipe type, two single-row lookups
 * that return the newest match by id, and a delete keyed on location. Every method blocks the
 * calling thread until the database work finishes.
 */
public final class PointOrgDataDaoImpl implements PointOrgDataDao {
    private final RoomDatabase database;

    /**
     * This adapter is the only path insert uses to write a record.
     */
    private final EntityDeletionOrUpdateAdapter<SPointOrgData> insertionAdapter2;

    /**
     * This holds one compiled statement reused across calls to deleteByLocationWithoutName, so
     * only one caller may hold it between acquire and release.
     */
    private final SharedSQLiteStatement deleteAdapter;

    @Override
    public void insert(final SPointOrgData t) {
        // This refuses to run while a Room suspending transaction is active. The check runs before
        // any transaction or cursor is opened.
        database.assertNotSuspendingTransaction();
        // The write runs inside its own transaction. If handle throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back. Inside an outer transaction this one
        // nests and takes effect only when the outer one commits.
        database.beginTransaction();
        try {
            // The value returned by handle is not kept, so insert gives callers no row count.
            insertionAdapter2.handle(t);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Counts rows whose pipeTypeId equals the argument. COUNT() with no argument counts every
     * matching row, the same as COUNT(*). Returns 0 when nothing matches.
     */
    @Override
    public int countByPipeType(final String pipeTypeId) {
        final String sql = "SELECT COUNT() FROM SPoint_org_data_table WHERE pipeTypeId = ?";
        // The 1 must equal the number of placeholders in sql.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // pipeTypeId = NULL is never true in SQL. A null argument therefore yields 0, not the
        // number of rows whose pipeTypeId is null.
        if (pipeTypeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pipeTypeId);
        }
        database.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, reading directly from the database, and null means no
        // cancellation signal. The cursor stays open until the finally block.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            final int temp;
            // An aggregate query always returns exactly one row, so the else branch is only a
            // fallback. It keeps the result at 0 instead of reading from an empty cursor.
            if (cursor.moveToFirst()) {
                temp = cursor.getInt(0);
            } else {
                temp = 0;
            }
            return temp;
        } finally {
            // The cursor is closed before the statement goes back to the pool. Both steps run even
            // when reading throws, and neither object may be used after this method returns.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the row with the highest id for this pipeTypeId, or null when there is none. A null
     * pipeTypeId never matches, so it also returns null. For example, if rows 3, 8 and 12 share
     * the type, row 12 is returned.
     */
    @Override
    public SPointOrgData getLatestByPipeType(final String pipeTypeId) {
        final String sql = "SELECT * FROM SPoint_org_data_table WHERE pipeTypeId = ? ORDER BY id DESC LIMIT 1";
        // The 1 must equal the number of placeholders in sql. The pooled query is released in the
        // finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        if (pipeTypeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pipeTypeId);
        }
        // Refuses to run while a Room suspending transaction is active, checked before the query
        // opens.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            // Each name must match a column of the table exactly, including case such as
            // "lastPointNameID", "PDOP" and "HRMS". A missing name throws IllegalArgumentException
            // here, before any row is read, even when the query matches nothing.
            final int cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorIndexOfPointName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointName");
            final int cursorIndexOfLastPointName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastPointName");
            final int cursorIndexOfLastPointNameId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastPointNameID");
            final int cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            final int cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            // The column names are shorter than the setters they feed ("ellipH" to setEllipsoidH,
            // "sats" to setSatellites, "antH" to setAntennaHeight). The column name is what the
            // lookup uses.
            final int cursorIndexOfEllipsoidH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ellipH");
            final int cursorIndexOfNorthing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "n");
            final int cursorIndexOfEasting = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "e");
            final int cursorIndexOfHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "h");
            final int cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int cursorIndexOfSatellites = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sats");
            final int cursorIndexOfUtcTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "utcTime");
            final int cursorIndexOfAntennaHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "antH");
            final int cursorIndexOfPoleHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "poleH");
            final int cursorIndexOfPipeTopHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pipeTopH");
            final int cursorIndexOfGroundHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "groundH");
            final int cursorIndexOfBuriedDepth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buriedDepth");
            final int cursorIndexOfSurveyMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "surveyMode");
            final int cursorIndexOfDeviceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "devType");
            final int cursorIndexOfPdop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "PDOP");
            final int cursorIndexOfHdop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "HDOP");
            final int cursorIndexOfVdop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "VDOP");
            final int cursorIndexOfRms = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "RMS");
            final int cursorIndexOfHRms = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "HRMS");
            final int cursorIndexOfVRms = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "VRMS");
            final int cursorIndexOfBaseStaDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "baseStaDist");
            final int cursorIndexOfBaseStaLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "baseStaLat");
            final int cursorIndexOfBaseStaLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "baseStaLng");
            final int cursorIndexOfBaseStaEllipsoidH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "baseStaEllipH");
            final int cursorIndexOfBaseStaDiffDelay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "baseStaDiffDelay");
            final int cursorIndexOfCoordTransParamName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coordTransParamName");
            final int cursorIndexOfPoleHMeasureMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "poleHMeasMode");
            final int cursorIndexOfOffsetDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offsetDist");
            final int cursorIndexOfOffsetHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offsetH");
            final int cursorIndexOfOffsetAzimuth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offsetAzimuth");
            final int cursorIndexOfStakeNorthing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stakeN");
            final int cursorIndexOfStakeEasting = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stakeE");
            final int cursorIndexOfStakeHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stakeH");
            final int cursorIndexOfProjName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "projName");
            final int cursorIndexOfDeviceSn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "devSN");
            final int cursorIndexOfPipeTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pipeTypeId");
            final int cursorIndexOfLinePipeTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linePipeTypeId");
            final int cursorIndexOfIsSurveyed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSurveyed");
            final int cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location");
            // The column is "prismHigh" while the setter is setPrismHeight. Renaming either one
            // does not rename the other.
            final int cursorIndexOfPrismHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prismHigh");
            final int cursorIndexOfFlow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flow");
            // This block copies each row field by field. Every nullable column goes through an
            // isNull check, so a SQL NULL stays null instead of turning into an empty string or
            // zero.
            final SPointOrgData temp;
            // Only the first row is read. ORDER BY id DESC with LIMIT 1 makes that row the newest
            // by id.
            if (cursor.moveToFirst()) {
                temp = new SPointOrgData();
                // id and lastPointNameID are read as Long, so values outside int range are kept. A
                // NULL id yields a record whose record id is null.
                final Long _tmpId;
                if (cursor.isNull(cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(cursorIndexOfId);
                }
                temp.setRecordId(_tmpId);
                final String _tmpPointName;
                if (cursor.isNull(cursorIndexOfPointName)) {
                    _tmpPointName = null;
                } else {
                    _tmpPointName = cursor.getString(cursorIndexOfPointName);
                }
                temp.setPointName(_tmpPointName);
                final String _tmpLastPointName;
                if (cursor.isNull(cursorIndexOfLastPointName)) {
                    _tmpLastPointName = null;
                } else {
                    _tmpLastPointName = cursor.getString(cursorIndexOfLastPointName);
                }
                temp.setLastPointName(_tmpLastPointName);
                final Long _tmpLastPointNameId;
                if (cursor.isNull(cursorIndexOfLastPointNameId)) {
                    _tmpLastPointNameId = null;
                } else {
                    _tmpLastPointNameId = cursor.getLong(cursorIndexOfLastPointNameId);
                }
                temp.setLastPointNameId(_tmpLastPointNameId);
                final String _tmpLat;
                if (cursor.isNull(cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = cursor.getString(cursorIndexOfLat);
                }
                temp.setLat(_tmpLat);
                final String _tmpLng;
                if (cursor.isNull(cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = cursor.getString(cursorIndexOfLng);
                }
                temp.setLng(_tmpLng);
                final String _tmpEllipsoidH;
                if (cursor.isNull(cursorIndexOfEllipsoidH)) {
                    _tmpEllipsoidH = null;
                } else {
                    _tmpEllipsoidH = cursor.getString(cursorIndexOfEllipsoidH);
                }
                temp.setEllipsoidH(_tmpEllipsoidH);
                final String _tmpNorthing;
                if (cursor.isNull(cursorIndexOfNorthing)) {
                    _tmpNorthing = null;
                } else {
                    _tmpNorthing = cursor.getString(cursorIndexOfNorthing);
                }
                temp.setNorthing(_tmpNorthing);
                final String _tmpEasting;
                if (cursor.isNull(cursorIndexOfEasting)) {
                    _tmpEasting = null;
                } else {
                    _tmpEasting = cursor.getString(cursorIndexOfEasting);
                }
                temp.setEasting(_tmpEasting);
                final String _tmpHeight;
                if (cursor.isNull(cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = cursor.getString(cursorIndexOfHeight);
                }
                temp.setHeight(_tmpHeight);
                final String _tmpStatus;
                if (cursor.isNull(cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = cursor.getString(cursorIndexOfStatus);
                }
                temp.setStatus(_tmpStatus);
                final String _tmpSatellites;
                if (cursor.isNull(cursorIndexOfSatellites)) {
                    _tmpSatellites = null;
                } else {
                    _tmpSatellites = cursor.getString(cursorIndexOfSatellites);
                }
                temp.setSatellites(_tmpSatellites);
                final String _tmpUtcTime;
                if (cursor.isNull(cursorIndexOfUtcTime)) {
                    _tmpUtcTime = null;
                } else {
                    _tmpUtcTime = cursor.getString(cursorIndexOfUtcTime);
                }
                temp.setUtcTime(_tmpUtcTime);
                final String _tmpAntennaHeight;
                if (cursor.isNull(cursorIndexOfAntennaHeight)) {
                    _tmpAntennaHeight = null;
                } else {
                    _tmpAntennaHeight = cursor.getString(cursorIndexOfAntennaHeight);
                }
                temp.setAntennaHeight(_tmpAntennaHeight);
                final String _tmpPoleHeight;
                if (cursor.isNull(cursorIndexOfPoleHeight)) {
                    _tmpPoleHeight = null;
                } else {
                    _tmpPoleHeight = cursor.getString(cursorIndexOfPoleHeight);
                }
                temp.setPoleHeight(_tmpPoleHeight);
                final String _tmpPipeTopHeight;
                if (cursor.isNull(cursorIndexOfPipeTopHeight)) {
                    _tmpPipeTopHeight = null;
                } else {
                    _tmpPipeTopHeight = cursor.getString(cursorIndexOfPipeTopHeight);
                }
                temp.setPipeTopHeight(_tmpPipeTopHeight);
                final String _tmpGroundHeight;
                if (cursor.isNull(cursorIndexOfGroundHeight)) {
                    _tmpGroundHeight = null;
                } else {
                    _tmpGroundHeight = cursor.getString(cursorIndexOfGroundHeight);
                }
                temp.setGroundHeight(_tmpGroundHeight);
                final String _tmpBuriedDepth;
                if (cursor.isNull(cursorIndexOfBuriedDepth)) {
                    _tmpBuriedDepth = null;
                } else {
                    _tmpBuriedDepth = cursor.getString(cursorIndexOfBuriedDepth);
                }
                temp.setBuriedDepth(_tmpBuriedDepth);
                final String _tmpSurveyMode;
                if (cursor.isNull(cursorIndexOfSurveyMode)) {
                    _tmpSurveyMode = null;
                } else {
                    _tmpSurveyMode = cursor.getString(cursorIndexOfSurveyMode);
                }
                temp.setSurveyMode(_tmpSurveyMode);
                final String _tmpDeviceType;
                if (cursor.isNull(cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    _tmpDeviceType = cursor.getString(cursorIndexOfDeviceType);
                }
                temp.setDeviceType(_tmpDeviceType);
                final String _tmpPdop;
                if (cursor.isNull(cursorIndexOfPdop)) {
                    _tmpPdop = null;
                } else {
                    _tmpPdop = cursor.getString(cursorIndexOfPdop);
                }
                temp.setPdop(_tmpPdop);
                final String _tmpHdop;
                if (cursor.isNull(cursorIndexOfHdop)) {
                    _tmpHdop = null;
                } else {
                    _tmpHdop = cursor.getString(cursorIndexOfHdop);
                }
                temp.setHdop(_tmpHdop);
                final String _tmpVdop;
                if (cursor.isNull(cursorIndexOfVdop)) {
                    _tmpVdop = null;
                } else {
                    _tmpVdop = cursor.getString(cursorIndexOfVdop);
                }
                temp.setVdop(_tmpVdop);
                final String _tmpRms;
                if (cursor.isNull(cursorIndexOfRms)) {
                    _tmpRms = null;
                } else {
                    _tmpRms = cursor.getString(cursorIndexOfRms);
                }
                temp.setRms(_tmpRms);
                final String _tmpHRms;
                if (cursor.isNull(cursorIndexOfHRms)) {
                    _tmpHRms = null;
                } else {
                    _tmpHRms = cursor.getString(cursorIndexOfHRms);
                }
                temp.setHrms(_tmpHRms);
                final String _tmpVRms;
                if (cursor.isNull(cursorIndexOfVRms)) {
                    _tmpVRms = null;
                } else {
                    _tmpVRms = cursor.getString(cursorIndexOfVRms);
                }
                temp.setVrms(_tmpVRms);
                final String _tmpBaseStaDistance;
                if (cursor.isNull(cursorIndexOfBaseStaDistance)) {
                    _tmpBaseStaDistance = null;
                } else {
                    _tmpBaseStaDistance = cursor.getString(cursorIndexOfBaseStaDistance);
                }
                temp.setBaseStaDistance(_tmpBaseStaDistance);
                final String _tmpBaseStaLat;
                if (cursor.isNull(cursorIndexOfBaseStaLat)) {
                    _tmpBaseStaLat = null;
                } else {
                    _tmpBaseStaLat = cursor.getString(cursorIndexOfBaseStaLat);
                }
                temp.setBaseStaLat(_tmpBaseStaLat);
                final String _tmpBaseStaLng;
                if (cursor.isNull(cursorIndexOfBaseStaLng)) {
                    _tmpBaseStaLng = null;
                } else {
                    _tmpBaseStaLng = cursor.getString(cursorIndexOfBaseStaLng);
                }
                temp.setBaseStaLng(_tmpBaseStaLng);
                final String _tmpBaseStaEllipsoidH;
                if (cursor.isNull(cursorIndexOfBaseStaEllipsoidH)) {
                    _tmpBaseStaEllipsoidH = null;
                } else {
                    _tmpBaseStaEllipsoidH = cursor.getString(cursorIndexOfBaseStaEllipsoidH);
                }
                temp.setBaseStaEllipsoidH(_tmpBaseStaEllipsoidH);
                final String _tmpBaseStaDiffDelay;
                if (cursor.isNull(cursorIndexOfBaseStaDiffDelay)) {
                    _tmpBaseStaDiffDelay = null;
                } else {
                    _tmpBaseStaDiffDelay = cursor.getString(cursorIndexOfBaseStaDiffDelay);
                }
                temp.setBaseStaDiffDelay(_tmpBaseStaDiffDelay);
                final String _tmpCoordTransParamName;
                if (cursor.isNull(cursorIndexOfCoordTransParamName)) {
                    _tmpCoordTransParamName = null;
                } else {
                    _tmpCoordTransParamName = cursor.getString(cursorIndexOfCoordTransParamName);
                }
                temp.setCoordTransParamName(_tmpCoordTransParamName);
                final String _tmpPoleHMeasureMode;
                if (cursor.isNull(cursorIndexOfPoleHMeasureMode)) {
                    _tmpPoleHMeasureMode = null;
                } else {
                    _tmpPoleHMeasureMode = cursor.getString(cursorIndexOfPoleHMeasureMode);
                }
                temp.setPoleHMeasureMode(_tmpPoleHMeasureMode);
                final String _tmpOffsetDistance;
                if (cursor.isNull(cursorIndexOfOffsetDistance)) {
                    _tmpOffsetDistance = null;
                } else {
                    _tmpOffsetDistance = cursor.getString(cursorIndexOfOffsetDistance);
                }
                temp.setOffsetDistance(_tmpOffsetDistance);
                final String _tmpOffsetHeight;
                if (cursor.isNull(cursorIndexOfOffsetHeight)) {
                    _tmpOffsetHeight = null;
                } else {
                    _tmpOffsetHeight = cursor.getString(cursorIndexOfOffsetHeight);
                }
                temp.setOffsetHeight(_tmpOffsetHeight);
                final String _tmpOffsetAzimuth;
                if (cursor.isNull(cursorIndexOfOffsetAzimuth)) {
                    _tmpOffsetAzimuth = null;
                } else {
                    _tmpOffsetAzimuth = cursor.getString(cursorIndexOfOffsetAzimuth);
                }
                temp.setOffsetAzimuth(_tmpOffsetAzimuth);
                final String _tmpStakeNorthing;
                if (cursor.isNull(cursorIndexOfStakeNorthing)) {
                    _tmpStakeNorthing = null;
                } else {
                    _tmpStakeNorthing = cursor.getString(cursorIndexOfStakeNorthing);
                }
                temp.setStakeNorthing(_tmpStakeNorthing);
                final String _tmpStakeEasting;
                if (cursor.isNull(cursorIndexOfStakeEasting)) {
                    _tmpStakeEasting = null;
                } else {
                    _tmpStakeEasting = cursor.getString(cursorIndexOfStakeEasting);
                }
                temp.setStakeEasting(_tmpStakeEasting);
                final String _tmpStakeHeight;
                if (cursor.isNull(cursorIndexOfStakeHeight)) {
                    _tmpStakeHeight = null;
                } else {
                    _tmpStakeHeight = cursor.getString(cursorIndexOfStakeHeight);
                }
                temp.setStakeHeight(_tmpStakeHeight);
                final String _tmpProjName;
                if (cursor.isNull(cursorIndexOfProjName)) {
                    _tmpProjName = null;
                } else {
                    _tmpProjName = cursor.getString(cursorIndexOfProjName);
                }
                temp.setProjName(_tmpProjName);
                final String _tmpDeviceSn;
                if (cursor.isNull(cursorIndexOfDeviceSn)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = cursor.getString(cursorIndexOfDeviceSn);
                }
                temp.setDeviceSn(_tmpDeviceSn);
                final String _tmpPipeTypeId;
                if (cursor.isNull(cursorIndexOfPipeTypeId)) {
                    _tmpPipeTypeId = null;
                } else {
                    _tmpPipeTypeId = cursor.getString(cursorIndexOfPipeTypeId);
                }
                temp.setPipeTypeId(_tmpPipeTypeId);
                final String _tmpLinePipeTypeId;
                if (cursor.isNull(cursorIndexOfLinePipeTypeId)) {
                    _tmpLinePipeTypeId = null;
                } else {
                    _tmpLinePipeTypeId = cursor.getString(cursorIndexOfLinePipeTypeId);
                }
                temp.setLinePipeTypeId(_tmpLinePipeTypeId);
                // isSurveyed, location and flow are read as int with no isNull branch, unlike the
                // columns around them. isSurveyed becomes true for any non-zero value, so 2 gives
                // true and only 0 gives false.
                final boolean _tmpIsSurveyed;
                _tmpIsSurveyed = cursor.getInt(cursorIndexOfIsSurveyed) != 0;
                temp.setSurveyed(_tmpIsSurveyed);
                final int _tmpLocation;
                _tmpLocation = cursor.getInt(cursorIndexOfLocation);
                temp.setLocation(_tmpLocation);
                final String _tmpPrismHeight;
                if (cursor.isNull(cursorIndexOfPrismHeight)) {
                    _tmpPrismHeight = null;
                } else {
                    _tmpPrismHeight = cursor.getString(cursorIndexOfPrismHeight);
                }
                temp.setPrismHeight(_tmpPrismHeight);
                final int _tmpFlow;
                _tmpFlow = cursor.getInt(cursorIndexOfFlow);
                temp.setFlow(_tmpFlow);
            } else {
                // No matching row gives null, so callers must check the result before using it.
                temp = null;
            }
            return temp;
        } finally {
            // Same ordering as in countByPipeType: close the cursor, then return the query to the
            // pool, even when mapping throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * The delete goes through the shared statement held by deleteAdapter, with location bound to
     * its only placeholder. The filter itself lives in that statement, not in this method.
     */
    @Override
    public void deleteByLocationWithoutName(final int location) {
        database.assertNotSuspendingTransaction();
        // The shared statement is compiled once and reused on each call. Every acquire needs a
        // matching release, and the finally block makes sure that happens even when the delete
        // throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        // SQLite bind indices start at 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, location);
        // Binding happens before the transaction opens, and only the execution runs inside it. A
        // delete that throws leaves the transaction unmarked, so endTransaction rolls it back.
        database.beginTransaction();
        try {
            // The number of deleted rows is returned by executeUpdateDelete but is not passed on
            // to the caller.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after endTransaction, whether or not the delete succeeded.
            deleteAdapter.release(_stmt);
        }
    }

    /**
     * There is no distance ranking here. It returns the row with the highest id whose e lies
     * between minEast and maxEast and whose n lies between minNorth and maxNorth, both ends
     * included as BETWEEN includes them, and whose location equals the given value. It returns
     * null when no row fits. For example, if rows with ids 4, 11 and 15 all fall inside the box,
     * row 15 comes back even if row 4 lies closer to the box centre.
     */
    @Override
    public SPointOrgData findNearestByENAndLocation(final String minEast, final String minNorth,
            final String maxEast, final String maxNorth, final int location) {
        final String sql = "SELECT * FROM SPoint_org_data_table WHERE e BETWEEN ? AND ? AND n BETWEEN ? AND ? AND location = ? ORDER BY id DESC LIMIT 1";
        // The 5 must equal the number of ? placeholders in sql. The query object comes from a
        // shared pool and goes back to it in the finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 5);
        int argIndex = 1;
        // A null bound is bound as SQL NULL. BETWEEN with a NULL end is never true, so any single
        // null bound makes the query match nothing, and the method returns null.
        if (minEast == null) {
            statement.bindNull(argIndex);
        } else {
            statement.bindString(argIndex, minEast);
        }
        // Bind order follows the SQL, not the parameter list. Slots 1 and 2 take the easting
        // bounds and slots 3 and 4 the northing bounds, so maxEast goes in slot 2 even though the
        // signature passes minNorth second. Reordering the placeholders in sql without reordering
        // these bindings, or the reverse, swaps the two axes without any error.
        argIndex = 2;
        if (maxEast == null) {
            statement.bindNull(argIndex);
        } else {
            statement.bindString(argIndex, maxEast);
        }
        argIndex = 3;
        if (minNorth == null) {
            statement.bindNull(argIndex);
        } else {
            statement.bindString(argIndex, minNorth);
        }
        argIndex = 4;
        if (maxNorth == null) {
            statement.bindNull(argIndex);
        } else {
            statement.bindString(argIndex, maxNorth);
        }
        argIndex = 5;
        // location is an int bound as a long in the last slot and matched by plain equality, with
        // no range.
        statement.bindLong(argIndex, location);
        // The same check as in the other methods, made after binding and before the cursor opens.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            // These column lookups are the same as the ones in getLatestByPipeType and must be
            // kept in step with them.
            final int cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorIndexOfPointName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointName");
            final int cursorIndexOfLastPointName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastPointName");
            final int cursorIndexOfLastPointNameId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastPointNameID");
            final int cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            final int cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            final int cursorIndexOfEllipsoidH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ellipH");
            final int cursorIndexOfNorthing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "n");
            final int cursorIndexOfEasting = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "e");
            final int cursorIndexOfHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "h");
            final int cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int cursorIndexOfSatellites = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sats");
            final int cursorIndexOfUtcTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "utcTime");
            final int cursorIndexOfAntennaHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "antH");
            final int cursorIndexOfPoleHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "poleH");
            final int cursorIndexOfPipeTopHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pipeTopH");
            final int cursorIndexOfGroundHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "groundH");
            final int cursorIndexOfBuriedDepth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buriedDepth");
            final int cursorIndexOfSurveyMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "surveyMode");
            final int cursorIndexOfDeviceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "devType");
            final int cursorIndexOfPdop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "PDOP");
            final int cursorIndexOfHdop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "HDOP");
            final int cursorIndexOfVdop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "VDOP");
            final int cursorIndexOfRms = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "RMS");
            final int cursorIndexOfHRms = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "HRMS");
            final int cursorIndexOfVRms = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "VRMS");
            final int cursorIndexOfBaseStaDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "baseStaDist");
            final int cursorIndexOfBaseStaLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "baseStaLat");
            final int cursorIndexOfBaseStaLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "baseStaLng");
            final int cursorIndexOfBaseStaEllipsoidH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "baseStaEllipH");
            final int cursorIndexOfBaseStaDiffDelay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "baseStaDiffDelay");
            final int cursorIndexOfCoordTransParamName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coordTransParamName");
            final int cursorIndexOfPoleHMeasureMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "poleHMeasMode");
            final int cursorIndexOfOffsetDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offsetDist");
            final int cursorIndexOfOffsetHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offsetH");
            final int cursorIndexOfOffsetAzimuth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offsetAzimuth");
            final int cursorIndexOfStakeNorthing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stakeN");
            final int cursorIndexOfStakeEasting = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stakeE");
            final int cursorIndexOfStakeHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stakeH");
            final int cursorIndexOfProjName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "projName");
            final int cursorIndexOfDeviceSn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "devSN");
            final int cursorIndexOfPipeTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pipeTypeId");
            final int cursorIndexOfLinePipeTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linePipeTypeId");
            final int cursorIndexOfIsSurveyed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSurveyed");
            final int cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int cursorIndexOfPrismHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prismHigh");
            final int cursorIndexOfFlow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flow");
            // This mapping repeats the one in getLatestByPipeType line for line. A column that is
            // added, dropped or renamed must be changed in both places, or one lookup will throw
            // or leave a field unset.
            final SPointOrgData temp;
            // Only the first row is read, which is the highest id inside the box.
            if (cursor.moveToFirst()) {
                temp = new SPointOrgData();
                final Long _tmpId;
                if (cursor.isNull(cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(cursorIndexOfId);
                }
                temp.setRecordId(_tmpId);
                final String _tmpPointName;
                if (cursor.isNull(cursorIndexOfPointName)) {
                    _tmpPointName = null;
                } else {
                    _tmpPointName = cursor.getString(cursorIndexOfPointName);
                }
                temp.setPointName(_tmpPointName);
                final String _tmpLastPointName;
                if (cursor.isNull(cursorIndexOfLastPointName)) {
                    _tmpLastPointName = null;
                } else {
                    _tmpLastPointName = cursor.getString(cursorIndexOfLastPointName);
                }
                temp.setLastPointName(_tmpLastPointName);
                final Long _tmpLastPointNameId;
                if (cursor.isNull(cursorIndexOfLastPointNameId)) {
                    _tmpLastPointNameId = null;
                } else {
                    _tmpLastPointNameId = cursor.getLong(cursorIndexOfLastPointNameId);
                }
                temp.setLastPointNameId(_tmpLastPointNameId);
                final String _tmpLat;
                if (cursor.isNull(cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = cursor.getString(cursorIndexOfLat);
                }
                temp.setLat(_tmpLat);
                final String _tmpLng;
                if (cursor.isNull(cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = cursor.getString(cursorIndexOfLng);
                }
                temp.setLng(_tmpLng);
                final String _tmpEllipsoidH;
                if (cursor.isNull(cursorIndexOfEllipsoidH)) {
                    _tmpEllipsoidH = null;
                } else {
                    _tmpEllipsoidH = cursor.getString(cursorIndexOfEllipsoidH);
                }
                temp.setEllipsoidH(_tmpEllipsoidH);
                final String _tmpNorthing;
                if (cursor.isNull(cursorIndexOfNorthing)) {
                    _tmpNorthing = null;
                } else {
                    _tmpNorthing = cursor.getString(cursorIndexOfNorthing);
                }
                temp.setNorthing(_tmpNorthing);
                final String _tmpEasting;
                if (cursor.isNull(cursorIndexOfEasting)) {
                    _tmpEasting = null;
                } else {
                    _tmpEasting = cursor.getString(cursorIndexOfEasting);
                }
                temp.setEasting(_tmpEasting);
                final String _tmpHeight;
                if (cursor.isNull(cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = cursor.getString(cursorIndexOfHeight);
                }
                temp.setHeight(_tmpHeight);
                final String _tmpStatus;
                if (cursor.isNull(cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = cursor.getString(cursorIndexOfStatus);
                }
                temp.setStatus(_tmpStatus);
                final String _tmpSatellites;
                if (cursor.isNull(cursorIndexOfSatellites)) {
                    _tmpSatellites = null;
                } else {
                    _tmpSatellites = cursor.getString(cursorIndexOfSatellites);
                }
                temp.setSatellites(_tmpSatellites);
                final String _tmpUtcTime;
                if (cursor.isNull(cursorIndexOfUtcTime)) {
                    _tmpUtcTime = null;
                } else {
                    _tmpUtcTime = cursor.getString(cursorIndexOfUtcTime);
                }
                temp.setUtcTime(_tmpUtcTime);
                final String _tmpAntennaHeight;
                if (cursor.isNull(cursorIndexOfAntennaHeight)) {
                    _tmpAntennaHeight = null;
                } else {
                    _tmpAntennaHeight = cursor.getString(cursorIndexOfAntennaHeight);
                }
                temp.setAntennaHeight(_tmpAntennaHeight);
                final String _tmpPoleHeight;
                if (cursor.isNull(cursorIndexOfPoleHeight)) {
                    _tmpPoleHeight = null;
                } else {
                    _tmpPoleHeight = cursor.getString(cursorIndexOfPoleHeight);
                }
                temp.setPoleHeight(_tmpPoleHeight);
                final String _tmpPipeTopHeight;
                if (cursor.isNull(cursorIndexOfPipeTopHeight)) {
                    _tmpPipeTopHeight = null;
                } else {
                    _tmpPipeTopHeight = cursor.getString(cursorIndexOfPipeTopHeight);
                }
                temp.setPipeTopHeight(_tmpPipeTopHeight);
                final String _tmpGroundHeight;
                if (cursor.isNull(cursorIndexOfGroundHeight)) {
                    _tmpGroundHeight = null;
                } else {
                    _tmpGroundHeight = cursor.getString(cursorIndexOfGroundHeight);
                }
                temp.setGroundHeight(_tmpGroundHeight);
                final String _tmpBuriedDepth;
                if (cursor.isNull(cursorIndexOfBuriedDepth)) {
                    _tmpBuriedDepth = null;
                } else {
                    _tmpBuriedDepth = cursor.getString(cursorIndexOfBuriedDepth);
                }
                temp.setBuriedDepth(_tmpBuriedDepth);
                final String _tmpSurveyMode;
                if (cursor.isNull(cursorIndexOfSurveyMode)) {
                    _tmpSurveyMode = null;
                } else {
                    _tmpSurveyMode = cursor.getString(cursorIndexOfSurveyMode);
                }
                temp.setSurveyMode(_tmpSurveyMode);
                final String _tmpDeviceType;
                if (cursor.isNull(cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    _tmpDeviceType = cursor.getString(cursorIndexOfDeviceType);
                }
                temp.setDeviceType(_tmpDeviceType);
                final String _tmpPdop;
                if (cursor.isNull(cursorIndexOfPdop)) {
                    _tmpPdop = null;
                } else {
                    _tmpPdop = cursor.getString(cursorIndexOfPdop);
                }
                temp.setPdop(_tmpPdop);
                final String _tmpHdop;
                if (cursor.isNull(cursorIndexOfHdop)) {
                    _tmpHdop = null;
                } else {
                    _tmpHdop = cursor.getString(cursorIndexOfHdop);
                }
                temp.setHdop(_tmpHdop);
                final String _tmpVdop;
                if (cursor.isNull(cursorIndexOfVdop)) {
                    _tmpVdop = null;
                } else {
                    _tmpVdop = cursor.getString(cursorIndexOfVdop);
                }
                temp.setVdop(_tmpVdop);
                final String _tmpRms;
                if (cursor.isNull(cursorIndexOfRms)) {
                    _tmpRms = null;
                } else {
                    _tmpRms = cursor.getString(cursorIndexOfRms);
                }
                temp.setRms(_tmpRms);
                final String _tmpHRms;
                if (cursor.isNull(cursorIndexOfHRms)) {
                    _tmpHRms = null;
                } else {
                    _tmpHRms = cursor.getString(cursorIndexOfHRms);
                }
                temp.setHrms(_tmpHRms);
                final String _tmpVRms;
                if (cursor.isNull(cursorIndexOfVRms)) {
                    _tmpVRms = null;
                } else {
                    _tmpVRms = cursor.getString(cursorIndexOfVRms);
                }
                temp.setVrms(_tmpVRms);
                final String _tmpBaseStaDistance;
                if (cursor.isNull(cursorIndexOfBaseStaDistance)) {
                    _tmpBaseStaDistance = null;
                } else {
                    _tmpBaseStaDistance = cursor.getString(cursorIndexOfBaseStaDistance);
                }
                temp.setBaseStaDistance(_tmpBaseStaDistance);
                final String _tmpBaseStaLat;
                if (cursor.isNull(cursorIndexOfBaseStaLat)) {
                    _tmpBaseStaLat = null;
                } else {
                    _tmpBaseStaLat = cursor.getString(cursorIndexOfBaseStaLat);
                }
                temp.setBaseStaLat(_tmpBaseStaLat);
                final String _tmpBaseStaLng;
                if (cursor.isNull(cursorIndexOfBaseStaLng)) {
                    _tmpBaseStaLng = null;
                } else {
                    _tmpBaseStaLng = cursor.getString(cursorIndexOfBaseStaLng);
                }
                temp.setBaseStaLng(_tmpBaseStaLng);
                final String _tmpBaseStaEllipsoidH;
                if (cursor.isNull(cursorIndexOfBaseStaEllipsoidH)) {
                    _tmpBaseStaEllipsoidH = null;
                } else {
                    _tmpBaseStaEllipsoidH = cursor.getString(cursorIndexOfBaseStaEllipsoidH);
                }
                temp.setBaseStaEllipsoidH(_tmpBaseStaEllipsoidH);
                final String _tmpBaseStaDiffDelay;
                if (cursor.isNull(cursorIndexOfBaseStaDiffDelay)) {
                    _tmpBaseStaDiffDelay = null;
                } else {
                    _tmpBaseStaDiffDelay = cursor.getString(cursorIndexOfBaseStaDiffDelay);
                }
                temp.setBaseStaDiffDelay(_tmpBaseStaDiffDelay);
                final String _tmpCoordTransParamName;
                if (cursor.isNull(cursorIndexOfCoordTransParamName)) {
                    _tmpCoordTransParamName = null;
                } else {
                    _tmpCoordTransParamName = cursor.getString(cursorIndexOfCoordTransParamName);
                }
                temp.setCoordTransParamName(_tmpCoordTransParamName);
                final String _tmpPoleHMeasureMode;
                if (cursor.isNull(cursorIndexOfPoleHMeasureMode)) {
                    _tmpPoleHMeasureMode = null;
                } else {
                    _tmpPoleHMeasureMode = cursor.getString(cursorIndexOfPoleHMeasureMode);
                }
                temp.setPoleHMeasureMode(_tmpPoleHMeasureMode);
                final String _tmpOffsetDistance;
                if (cursor.isNull(cursorIndexOfOffsetDistance)) {
                    _tmpOffsetDistance = null;
                } else {
                    _tmpOffsetDistance = cursor.getString(cursorIndexOfOffsetDistance);
                }
                temp.setOffsetDistance(_tmpOffsetDistance);
                final String _tmpOffsetHeight;
                if (cursor.isNull(cursorIndexOfOffsetHeight)) {
                    _tmpOffsetHeight = null;
                } else {
                    _tmpOffsetHeight = cursor.getString(cursorIndexOfOffsetHeight);
                }
                temp.setOffsetHeight(_tmpOffsetHeight);
                final String _tmpOffsetAzimuth;
                if (cursor.isNull(cursorIndexOfOffsetAzimuth)) {
                    _tmpOffsetAzimuth = null;
                } else {
                    _tmpOffsetAzimuth = cursor.getString(cursorIndexOfOffsetAzimuth);
                }
                temp.setOffsetAzimuth(_tmpOffsetAzimuth);
                final String _tmpStakeNorthing;
                if (cursor.isNull(cursorIndexOfStakeNorthing)) {
                    _tmpStakeNorthing = null;
                } else {
                    _tmpStakeNorthing = cursor.getString(cursorIndexOfStakeNorthing);
                }
                temp.setStakeNorthing(_tmpStakeNorthing);
                final String _tmpStakeEasting;
                if (cursor.isNull(cursorIndexOfStakeEasting)) {
                    _tmpStakeEasting = null;
                } else {
                    _tmpStakeEasting = cursor.getString(cursorIndexOfStakeEasting);
                }
                temp.setStakeEasting(_tmpStakeEasting);
                final String _tmpStakeHeight;
                if (cursor.isNull(cursorIndexOfStakeHeight)) {
                    _tmpStakeHeight = null;
                } else {
                    _tmpStakeHeight = cursor.getString(cursorIndexOfStakeHeight);
                }
                temp.setStakeHeight(_tmpStakeHeight);
                final String _tmpProjName;
                if (cursor.isNull(cursorIndexOfProjName)) {
                    _tmpProjName = null;
                } else {
                    _tmpProjName = cursor.getString(cursorIndexOfProjName);
                }
                temp.setProjName(_tmpProjName);
                final String _tmpDeviceSn;
                if (cursor.isNull(cursorIndexOfDeviceSn)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = cursor.getString(cursorIndexOfDeviceSn);
                }
                temp.setDeviceSn(_tmpDeviceSn);
                final String _tmpPipeTypeId;
                if (cursor.isNull(cursorIndexOfPipeTypeId)) {
                    _tmpPipeTypeId = null;
                } else {
                    _tmpPipeTypeId = cursor.getString(cursorIndexOfPipeTypeId);
                }
                temp.setPipeTypeId(_tmpPipeTypeId);
                final String _tmpLinePipeTypeId;
                if (cursor.isNull(cursorIndexOfLinePipeTypeId)) {
                    _tmpLinePipeTypeId = null;
                } else {
                    _tmpLinePipeTypeId = cursor.getString(cursorIndexOfLinePipeTypeId);
                }
                temp.setLinePipeTypeId(_tmpLinePipeTypeId);
                final boolean _tmpIsSurveyed;
                // Any non-zero isSurveyed value maps to true.
                _tmpIsSurveyed = cursor.getInt(cursorIndexOfIsSurveyed) != 0;
                temp.setSurveyed(_tmpIsSurveyed);
                final int _tmpLocation;
                _tmpLocation = cursor.getInt(cursorIndexOfLocation);
                // location is read without a null check, unlike the text columns.
                temp.setLocation(_tmpLocation);
                final String _tmpPrismHeight;
                if (cursor.isNull(cursorIndexOfPrismHeight)) {
                    _tmpPrismHeight = null;
                } else {
                    _tmpPrismHeight = cursor.getString(cursorIndexOfPrismHeight);
                }
                temp.setPrismHeight(_tmpPrismHeight);
                final int _tmpFlow;
                // flow is read as int without a null check, unlike the text columns.
                _tmpFlow = cursor.getInt(cursorIndexOfFlow);
                temp.setFlow(_tmpFlow);
            } else {
                // No row in the box, or a null bound, gives null.
                temp = null;
            }
            return temp;
        } finally {
            // The cursor is closed and the pooled query released on every path, including when a
            // column lookup throws.
            cursor.close();
            statement.release();
        }
    }
}
