package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.SPointOrgData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access object for SPoint_org_data_table. Every method runs synchronously and blocks
 * the calling thread until SQLite answers.
 */
public final class SurveyPointDaoImpl implements PointOrgDataDao {

    /**
     * Shared handle; every query and the insert transaction go through it.
     */
    private final RoomDatabase database;
    /**
     * Holds the insert statement and field bindings for SPointOrgData. Only insert2 uses it.
     */
    private final EntityInsertionAdapter<SPointOrgData> insertionAdapter;

    /**
     * Loads one row by id. It returns null when no row matches. If more than one row matched, only
     * the first is mapped.
     */
    @Override
    public SPointOrgData getById(long id) {
        // With SELECT *, the row shape follows the table, so the name lookups below must match the
        // table's column names exactly.
        final String sql = "SELECT * FROM SPoint_org_data_table WHERE id = ?";
        // The statement is taken from Room's shared pool for one argument. It goes back in the
        // finally block and must not be touched after release.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, id);
        // Fails fast if this thread is inside a suspended coroutine transaction, where a blocking
        // query could stall.
        database.assertNotSuspendingTransaction();
        // false keeps the live cursor instead of an in-memory copy. null means the query cannot be
        // cancelled.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Each result here is used below as this cursor's column position, and each is
            // computed once before any row is read. Column names do not always match the setter
            // names (ellipH, n, e, h, prismHigh, lastPointNameID), so go by the strings.
            final int idCol = CursorUtil.e(cursor, "id");
            final int pointNameCol = CursorUtil.e(cursor, "pointName");
            final int lastPointNameCol = CursorUtil.e(cursor, "lastPointName");
            final int lastPointNameIdCol = CursorUtil.e(cursor, "lastPointNameID");
            final int latCol = CursorUtil.e(cursor, "lat");
            final int lngCol = CursorUtil.e(cursor, "lng");
            final int ellipticCol = CursorUtil.e(cursor, "ellipH");
            final int northingCol = CursorUtil.e(cursor, "n");
            final int eastingCol = CursorUtil.e(cursor, "e");
            final int heightCol = CursorUtil.e(cursor, "h");
            final int statusCol = CursorUtil.e(cursor, "status");
            final int satellitesCol = CursorUtil.e(cursor, "sats");
            final int utcTimeCol = CursorUtil.e(cursor, "utcTime");
            final int antennaHeightCol = CursorUtil.e(cursor, "antH");
            final int poleHeightCol = CursorUtil.e(cursor, "poleH");
            final int pipeTopHeightCol = CursorUtil.e(cursor, "pipeTopH");
            final int groundHeightCol = CursorUtil.e(cursor, "groundH");
            final int buriedDepthCol = CursorUtil.e(cursor, "buriedDepth");
            final int surveyModeCol = CursorUtil.e(cursor, "surveyMode");
            final int deviceTypeCol = CursorUtil.e(cursor, "devType");
            final int pdopCol = CursorUtil.e(cursor, "PDOP");
            final int hdopCol = CursorUtil.e(cursor, "HDOP");
            final int vdopCol = CursorUtil.e(cursor, "VDOP");
            final int rmsCol = CursorUtil.e(cursor, "RMS");
            final int hrmsCol = CursorUtil.e(cursor, "HRMS");
            final int vrmsCol = CursorUtil.e(cursor, "VRMS");
            final int baseStaDistCol = CursorUtil.e(cursor, "baseStaDist");
            final int baseStaLatCol = CursorUtil.e(cursor, "baseStaLat");
            final int baseStaLngCol = CursorUtil.e(cursor, "baseStaLng");
            final int baseStaElliptic = CursorUtil.e(cursor, "baseStaEllipH");
            final int baseStaDiffDelayCol = CursorUtil.e(cursor, "baseStaDiffDelay");
            final int coordTransParamNameCol = CursorUtil.e(cursor, "coordTransParamName");
            final int poleHeightMeasModeCol = CursorUtil.e(cursor, "poleHMeasMode");
            final int offsetDistanceCol = CursorUtil.e(cursor, "offsetDist");
            final int offsetHeightCol = CursorUtil.e(cursor, "offsetH");
            final int offsetAzimuthCol = CursorUtil.e(cursor, "offsetAzimuth");
            final int stakeNorthingCol = CursorUtil.e(cursor, "stakeN");
            final int stakeEastingCol = CursorUtil.e(cursor, "stakeE");
            final int stakeHeightCol = CursorUtil.e(cursor, "stakeH");
            final int projNameCol = CursorUtil.e(cursor, "projName");
            final int deviceSnCol = CursorUtil.e(cursor, "devSN");
            final int pipeTypeIdCol = CursorUtil.e(cursor, "pipeTypeId");
            final int linePipeTypeIdCol = CursorUtil.e(cursor, "linePipeTypeId");
            final int isSurveyedCol = CursorUtil.e(cursor, "isSurveyed");
            final int locationCol = CursorUtil.e(cursor, "location");
            final int prismheightCol = CursorUtil.e(cursor, "prismHigh");
            final int flowCol = CursorUtil.e(cursor, "flow");
            SPointOrgData _result = null;
            // Only the first row is read. An empty result leaves _result as null.
            if (cursor.moveToFirst()) {
                _result = new SPointOrgData();
                // The isNull check keeps a NULL id as null instead of letting it read as 0.
                _result.setRecordId(cursor.isNull(idCol) ? null : cursor.getLong(idCol));
                _result.setPointName(cursor.isNull(pointNameCol) ? null : cursor.getString(pointNameCol));
                _result.setLastPointName(cursor.isNull(lastPointNameCol) ? null : cursor.getString(lastPointNameCol));
                _result.setLastPointNameId(cursor.isNull(lastPointNameIdCol) ? null : cursor.getLong(lastPointNameIdCol));
                // Coordinates, heights and quality figures are all read as strings. A value stored
                // as a number comes back in its text form, and parsing is left to whoever uses the
                // entity.
                _result.setLat(cursor.isNull(latCol) ? null : cursor.getString(latCol));
                _result.setLng(cursor.isNull(lngCol) ? null : cursor.getString(lngCol));
                _result.setEllipsoidH(cursor.isNull(ellipticCol) ? null : cursor.getString(ellipticCol));
                _result.setNorthing(cursor.isNull(northingCol) ? null : cursor.getString(northingCol));
                _result.setEasting(cursor.isNull(eastingCol) ? null : cursor.getString(eastingCol));
                _result.setHeight(cursor.isNull(heightCol) ? null : cursor.getString(heightCol));
                _result.setStatus(cursor.isNull(statusCol) ? null : cursor.getString(statusCol));
                _result.setSatellites(cursor.isNull(satellitesCol) ? null : cursor.getString(satellitesCol));
                _result.setUtcTime(cursor.isNull(utcTimeCol) ? null : cursor.getString(utcTimeCol));
                _result.setAntennaHeight(cursor.isNull(antennaHeightCol) ? null : cursor.getString(antennaHeightCol));
                _result.setPoleHeight(cursor.isNull(poleHeightCol) ? null : cursor.getString(poleHeightCol));
                _result.setPipeTopHeight(cursor.isNull(pipeTopHeightCol) ? null : cursor.getString(pipeTopHeightCol));
                _result.setGroundHeight(cursor.isNull(groundHeightCol) ? null : cursor.getString(groundHeightCol));
                _result.setBuriedDepth(cursor.isNull(buriedDepthCol) ? null : cursor.getString(buriedDepthCol));
                _result.setSurveyMode(cursor.isNull(surveyModeCol) ? null : cursor.getString(surveyModeCol));
                _result.setDeviceType(cursor.isNull(deviceTypeCol) ? null : cursor.getString(deviceTypeCol));
                _result.setPdop(cursor.isNull(pdopCol) ? null : cursor.getString(pdopCol));
                _result.setHdop(cursor.isNull(hdopCol) ? null : cursor.getString(hdopCol));
                _result.setVdop(cursor.isNull(vdopCol) ? null : cursor.getString(vdopCol));
                _result.setRms(cursor.isNull(rmsCol) ? null : cursor.getString(rmsCol));
                _result.setHrms(cursor.isNull(hrmsCol) ? null : cursor.getString(hrmsCol));
                _result.setVrms(cursor.isNull(vrmsCol) ? null : cursor.getString(vrmsCol));
                _result.setBaseStaDistance(cursor.isNull(baseStaDistCol) ? null : cursor.getString(baseStaDistCol));
                _result.setBaseStaLat(cursor.isNull(baseStaLatCol) ? null : cursor.getString(baseStaLatCol));
                _result.setBaseStaLng(cursor.isNull(baseStaLngCol) ? null : cursor.getString(baseStaLngCol));
                _result.setBaseStaEllipsoidH(cursor.isNull(baseStaElliptic) ? null : cursor.getString(baseStaElliptic));
                _result.setBaseStaDiffDelay(cursor.isNull(baseStaDiffDelayCol) ? null : cursor.getString(baseStaDiffDelayCol));
                _result.setCoordTransParamName(cursor.isNull(coordTransParamNameCol) ? null : cursor.getString(coordTransParamNameCol));
                _result.setPoleHMeasureMode(cursor.isNull(poleHeightMeasModeCol) ? null : cursor.getString(poleHeightMeasModeCol));
                _result.setOffsetDistance(cursor.isNull(offsetDistanceCol) ? null : cursor.getString(offsetDistanceCol));
                _result.setOffsetHeight(cursor.isNull(offsetHeightCol) ? null : cursor.getString(offsetHeightCol));
                _result.setOffsetAzimuth(cursor.isNull(offsetAzimuthCol) ? null : cursor.getString(offsetAzimuthCol));
                _result.setStakeNorthing(cursor.isNull(stakeNorthingCol) ? null : cursor.getString(stakeNorthingCol));
                _result.setStakeEasting(cursor.isNull(stakeEastingCol) ? null : cursor.getString(stakeEastingCol));
                _result.setStakeHeight(cursor.isNull(stakeHeightCol) ? null : cursor.getString(stakeHeightCol));
                _result.setProjName(cursor.isNull(projNameCol) ? null : cursor.getString(projNameCol));
                _result.setDeviceSn(cursor.isNull(deviceSnCol) ? null : cursor.getString(deviceSnCol));
                _result.setPipeTypeId(cursor.isNull(pipeTypeIdCol) ? null : cursor.getString(pipeTypeIdCol));
                _result.setLinePipeTypeId(cursor.isNull(linePipeTypeIdCol) ? null : cursor.getString(linePipeTypeIdCol));
                // isSurveyed, location and flow are read without a NULL check. A NULL in any of
                // them comes back as 0, so it arrives as false or 0, never as null.
                _result.setSurveyed(cursor.getInt(isSurveyedCol) != 0);
                _result.setLocation(cursor.getInt(locationCol));
                _result.setPrismHeight(cursor.isNull(prismheightCol) ? null : cursor.getString(prismheightCol));
                _result.setFlow(cursor.getInt(flowCol));
            }
            return _result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Inserts one entity inside its own transaction. If the insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back, while the
     * exception still reaches the caller.
     */
    @Override
    public void insert2(final SPointOrgData pointsOrgData) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(pointsOrgData);
            // This must come after the insert and before endTransaction. Without it, the insert is
            // rolled back even when it succeeded.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every row whose location differs from the argument, as a new list. No matches gives
     * an empty list, never null.
     */
    @Override
    public List<SPointOrgData> getByLocationNot(int location) {
        // Rows whose location is NULL are never returned, because in SQL the test NULL != ? gives
        // NULL, not true.
        final String _sql = "SELECT * FROM SPoint_org_data_table WHERE location != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, location);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // This mapping mirrors getById column for column. A column added to or renamed in the
            // table must be changed in both places, or one method will quietly leave the field at
            // its default.
            final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
            final int _cursorIndexOfPointName = CursorUtil.e(_cursor, "pointName");
            final int _cursorIndexOfLastPointName = CursorUtil.e(_cursor, "lastPointName");
            final int _cursorIndexOfLastPointNameId = CursorUtil.e(_cursor, "lastPointNameID");
            final int _cursorIndexOfLat = CursorUtil.e(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.e(_cursor, "lng");
            final int _cursorIndexOfEllipsoidH = CursorUtil.e(_cursor, "ellipH");
            final int _cursorIndexOfNorthing = CursorUtil.e(_cursor, "n");
            final int _cursorIndexOfEasting = CursorUtil.e(_cursor, "e");
            final int _cursorIndexOfHeight = CursorUtil.e(_cursor, "h");
            final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
            final int _cursorIndexOfSatellites = CursorUtil.e(_cursor, "sats");
            final int _cursorIndexOfUtcTime = CursorUtil.e(_cursor, "utcTime");
            final int _cursorIndexOfAntennaHeight = CursorUtil.e(_cursor, "antH");
            final int _cursorIndexOfPoleHeight = CursorUtil.e(_cursor, "poleH");
            final int _cursorIndexOfPipeTopHeight = CursorUtil.e(_cursor, "pipeTopH");
            final int _cursorIndexOfGroundHeight = CursorUtil.e(_cursor, "groundH");
            final int _cursorIndexOfBuriedDepth = CursorUtil.e(_cursor, "buriedDepth");
            final int _cursorIndexOfSurveyMode = CursorUtil.e(_cursor, "surveyMode");
            final int _cursorIndexOfDeviceType = CursorUtil.e(_cursor, "devType");
            final int _cursorIndexOfPdop = CursorUtil.e(_cursor, "PDOP");
            final int _cursorIndexOfHdop = CursorUtil.e(_cursor, "HDOP");
            final int _cursorIndexOfVdop = CursorUtil.e(_cursor, "VDOP");
            final int _cursorIndexOfRms = CursorUtil.e(_cursor, "RMS");
            final int _cursorIndexOfHrms = CursorUtil.e(_cursor, "HRMS");
            final int _cursorIndexOfVrms = CursorUtil.e(_cursor, "VRMS");
            final int _cursorIndexOfBaseStationDistance = CursorUtil.e(_cursor, "baseStaDist");
            final int _cursorIndexOfBaseStationLat = CursorUtil.e(_cursor, "baseStaLat");
            final int _cursorIndexOfBaseStationLng = CursorUtil.e(_cursor, "baseStaLng");
            final int _cursorIndexOfBaseStationEllipsoidH = CursorUtil.e(_cursor, "baseStaEllipH");
            final int _cursorIndexOfBaseStationDiffDelay = CursorUtil.e(_cursor, "baseStaDiffDelay");
            final int _cursorIndexOfCoordTransParamName = CursorUtil.e(_cursor, "coordTransParamName");
            final int _cursorIndexOfPoleHeightMeasMode = CursorUtil.e(_cursor, "poleHMeasMode");
            final int _cursorIndexOfOffsetDistance = CursorUtil.e(_cursor, "offsetDist");
            final int _cursorIndexOfOffsetHeight = CursorUtil.e(_cursor, "offsetH");
            final int _cursorIndexOfOffsetAzimuth = CursorUtil.e(_cursor, "offsetAzimuth");
            final int _cursorIndexOfStakeNorthing = CursorUtil.e(_cursor, "stakeN");
            final int _cursorIndexOfStakeEasting = CursorUtil.e(_cursor, "stakeE");
            final int _cursorIndexOfStakeHeight = CursorUtil.e(_cursor, "stakeH");
            final int _cursorIndexOfProjName = CursorUtil.e(_cursor, "projName");
            final int _cursorIndexOfDeviceSn = CursorUtil.e(_cursor, "devSN");
            final int _cursorIndexOfPipeTypeId = CursorUtil.e(_cursor, "pipeTypeId");
            final int _cursorIndexOfLinePipeTypeId = CursorUtil.e(_cursor, "linePipeTypeId");
            final int _cursorIndexOfIsSurveyed = CursorUtil.e(_cursor, "isSurveyed");
            final int _cursorIndexOfLocation = CursorUtil.e(_cursor, "location");
            final int _cursorIndexOfPrismHeight = CursorUtil.e(_cursor, "prismHigh");
            final int _cursorIndexOfFlow = CursorUtil.e(_cursor, "flow");
            // Presized to the row count so the list does not grow while it is filled.
            final List<SPointOrgData> _result = new ArrayList<SPointOrgData>(_cursor.getCount());
            // On a fresh cursor, moveToNext lands on the first row. The loop therefore visits
            // every row and ends at once on an empty result.
            while(_cursor.moveToNext()) {
                final SPointOrgData _item;
                _item = new SPointOrgData();
                // id is nullable here too, so a NULL stays null rather than becoming 0.
                final Long _tmpRecordId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setRecordId(_tmpRecordId);
                final String _tmpPointName;
                if (_cursor.isNull(_cursorIndexOfPointName)) {
                    _tmpPointName = null;
                } else {
                    _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
                }
                _item.setPointName(_tmpPointName);
                final String _tmpLastPointName;
                if (_cursor.isNull(_cursorIndexOfLastPointName)) {
                    _tmpLastPointName = null;
                } else {
                    _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
                }
                _item.setLastPointName(_tmpLastPointName);
                final Long _tmpLastPointNameId;
                if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
                    _tmpLastPointNameId = null;
                } else {
                    _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
                }
                _item.setLastPointNameId(_tmpLastPointNameId);
                final String _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getString(_cursorIndexOfLat);
                }
                _item.setLat(_tmpLat);
                final String _tmpLng;
                if (_cursor.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = _cursor.getString(_cursorIndexOfLng);
                }
                _item.setLng(_tmpLng);
                final String _tmpEllipsoidH;
                if (_cursor.isNull(_cursorIndexOfEllipsoidH)) {
                    _tmpEllipsoidH = null;
                } else {
                    _tmpEllipsoidH = _cursor.getString(_cursorIndexOfEllipsoidH);
                }
                _item.setEllipsoidH(_tmpEllipsoidH);
                final String _tmpNorthing;
                if (_cursor.isNull(_cursorIndexOfNorthing)) {
                    _tmpNorthing = null;
                } else {
                    _tmpNorthing = _cursor.getString(_cursorIndexOfNorthing);
                }
                _item.setNorthing(_tmpNorthing);
                final String _tmpEasting;
                if (_cursor.isNull(_cursorIndexOfEasting)) {
                    _tmpEasting = null;
                } else {
                    _tmpEasting = _cursor.getString(_cursorIndexOfEasting);
                }
                _item.setEasting(_tmpEasting);
                final String _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                }
                _item.setHeight(_tmpHeight);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpSatellites;
                if (_cursor.isNull(_cursorIndexOfSatellites)) {
                    _tmpSatellites = null;
                } else {
                    _tmpSatellites = _cursor.getString(_cursorIndexOfSatellites);
                }
                _item.setSatellites(_tmpSatellites);
                final String _tmpUtcTime;
                if (_cursor.isNull(_cursorIndexOfUtcTime)) {
                    _tmpUtcTime = null;
                } else {
                    _tmpUtcTime = _cursor.getString(_cursorIndexOfUtcTime);
                }
                _item.setUtcTime(_tmpUtcTime);
                final String _tmpAntennaHeight;
                if (_cursor.isNull(_cursorIndexOfAntennaHeight)) {
                    _tmpAntennaHeight = null;
                } else {
                    _tmpAntennaHeight = _cursor.getString(_cursorIndexOfAntennaHeight);
                }
                _item.setAntennaHeight(_tmpAntennaHeight);
                final String _tmpPoleHeight;
                if (_cursor.isNull(_cursorIndexOfPoleHeight)) {
                    _tmpPoleHeight = null;
                } else {
                    _tmpPoleHeight = _cursor.getString(_cursorIndexOfPoleHeight);
                }
                _item.setPoleHeight(_tmpPoleHeight);
                final String _tmpPipeTopHeight;
                if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
                    _tmpPipeTopHeight = null;
                } else {
                    _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
                }
                _item.setPipeTopHeight(_tmpPipeTopHeight);
                final String _tmpGroundHeight;
                if (_cursor.isNull(_cursorIndexOfGroundHeight)) {
                    _tmpGroundHeight = null;
                } else {
                    _tmpGroundHeight = _cursor.getString(_cursorIndexOfGroundHeight);
                }
                _item.setGroundHeight(_tmpGroundHeight);
                final String _tmpBuriedDepth;
                if (_cursor.isNull(_cursorIndexOfBuriedDepth)) {
                    _tmpBuriedDepth = null;
                } else {
                    _tmpBuriedDepth = _cursor.getString(_cursorIndexOfBuriedDepth);
                }
                _item.setBuriedDepth(_tmpBuriedDepth);
                final String _tmpSurveyMode;
                if (_cursor.isNull(_cursorIndexOfSurveyMode)) {
                    _tmpSurveyMode = null;
                } else {
                    _tmpSurveyMode = _cursor.getString(_cursorIndexOfSurveyMode);
                }
                _item.setSurveyMode(_tmpSurveyMode);
                final String _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
                }
                _item.setDeviceType(_tmpDeviceType);
                final String _tmpPdop;
                if (_cursor.isNull(_cursorIndexOfPdop)) {
                    _tmpPdop = null;
                } else {
                    _tmpPdop = _cursor.getString(_cursorIndexOfPdop);
                }
                _item.setPdop(_tmpPdop);
                final String _tmpHdop;
                if (_cursor.isNull(_cursorIndexOfHdop)) {
                    _tmpHdop = null;
                } else {
                    _tmpHdop = _cursor.getString(_cursorIndexOfHdop);
                }
                _item.setHdop(_tmpHdop);
                final String _tmpVdop;
                if (_cursor.isNull(_cursorIndexOfVdop)) {
                    _tmpVdop = null;
                } else {
                    _tmpVdop = _cursor.getString(_cursorIndexOfVdop);
                }
                _item.setVdop(_tmpVdop);
                final String _tmpRms;
                if (_cursor.isNull(_cursorIndexOfRms)) {
                    _tmpRms = null;
                } else {
                    _tmpRms = _cursor.getString(_cursorIndexOfRms);
                }
                _item.setRms(_tmpRms);
                final String _tmpHrms;
                if (_cursor.isNull(_cursorIndexOfHrms)) {
                    _tmpHrms = null;
                } else {
                    _tmpHrms = _cursor.getString(_cursorIndexOfHrms);
                }
                _item.setHrms(_tmpHrms);
                final String _tmpVrms;
                if (_cursor.isNull(_cursorIndexOfVrms)) {
                    _tmpVrms = null;
                } else {
                    _tmpVrms = _cursor.getString(_cursorIndexOfVrms);
                }
                _item.setVrms(_tmpVrms);
                final String _tmpBaseStationDistance;
                if (_cursor.isNull(_cursorIndexOfBaseStationDistance)) {
                    _tmpBaseStationDistance = null;
                } else {
                    _tmpBaseStationDistance = _cursor.getString(_cursorIndexOfBaseStationDistance);
                }
                _item.setBaseStaDistance(_tmpBaseStationDistance);
                final String _tmpBaseStationLat;
                if (_cursor.isNull(_cursorIndexOfBaseStationLat)) {
                    _tmpBaseStationLat = null;
                } else {
                    _tmpBaseStationLat = _cursor.getString(_cursorIndexOfBaseStationLat);
                }
                _item.setBaseStaLat(_tmpBaseStationLat);
                final String _tmpBaseStationLng;
                if (_cursor.isNull(_cursorIndexOfBaseStationLng)) {
                    _tmpBaseStationLng = null;
                } else {
                    _tmpBaseStationLng = _cursor.getString(_cursorIndexOfBaseStationLng);
                }
                _item.setBaseStaLng(_tmpBaseStationLng);
                final String _tmpBaseStationEllipsoidH;
                if (_cursor.isNull(_cursorIndexOfBaseStationEllipsoidH)) {
                    _tmpBaseStationEllipsoidH = null;
                } else {
                    _tmpBaseStationEllipsoidH = _cursor.getString(_cursorIndexOfBaseStationEllipsoidH);
                }
                _item.setBaseStaEllipsoidH(_tmpBaseStationEllipsoidH);
                final String _tmpBaseStationDiffDelay;
                if (_cursor.isNull(_cursorIndexOfBaseStationDiffDelay)) {
                    _tmpBaseStationDiffDelay = null;
                } else {
                    _tmpBaseStationDiffDelay = _cursor.getString(_cursorIndexOfBaseStationDiffDelay);
                }
                _item.setBaseStaDiffDelay(_tmpBaseStationDiffDelay);
                final String _tmpCoordTransParamName;
                if (_cursor.isNull(_cursorIndexOfCoordTransParamName)) {
                    _tmpCoordTransParamName = null;
                } else {
                    _tmpCoordTransParamName = _cursor.getString(_cursorIndexOfCoordTransParamName);
                }
                _item.setCoordTransParamName(_tmpCoordTransParamName);
                final String _tmpPoleHMeasureMode;
                if (_cursor.isNull(_cursorIndexOfPoleHeightMeasMode)) {
                    _tmpPoleHMeasureMode = null;
                } else {
                    _tmpPoleHMeasureMode = _cursor.getString(_cursorIndexOfPoleHeightMeasMode);
                }
                _item.setPoleHMeasureMode(_tmpPoleHMeasureMode);
                final String _tmpOffsetDistance;
                if (_cursor.isNull(_cursorIndexOfOffsetDistance)) {
                    _tmpOffsetDistance = null;
                } else {
                    _tmpOffsetDistance = _cursor.getString(_cursorIndexOfOffsetDistance);
                }
                _item.setOffsetDistance(_tmpOffsetDistance);
                final String _tmpOffsetHeight;
                if (_cursor.isNull(_cursorIndexOfOffsetHeight)) {
                    _tmpOffsetHeight = null;
                } else {
                    _tmpOffsetHeight = _cursor.getString(_cursorIndexOfOffsetHeight);
                }
                _item.setOffsetHeight(_tmpOffsetHeight);
                final String _tmpOffsetAzimuth;
                if (_cursor.isNull(_cursorIndexOfOffsetAzimuth)) {
                    _tmpOffsetAzimuth = null;
                } else {
                    _tmpOffsetAzimuth = _cursor.getString(_cursorIndexOfOffsetAzimuth);
                }
                _item.setOffsetAzimuth(_tmpOffsetAzimuth);
                final String _tmpStakeNorthing;
                if (_cursor.isNull(_cursorIndexOfStakeNorthing)) {
                    _tmpStakeNorthing = null;
                } else {
                    _tmpStakeNorthing = _cursor.getString(_cursorIndexOfStakeNorthing);
                }
                _item.setStakeNorthing(_tmpStakeNorthing);
                final String _tmpStakeEasting;
                if (_cursor.isNull(_cursorIndexOfStakeEasting)) {
                    _tmpStakeEasting = null;
                } else {
                    _tmpStakeEasting = _cursor.getString(_cursorIndexOfStakeEasting);
                }
                _item.setStakeEasting(_tmpStakeEasting);
                final String _tmpStakeHeight;
                if (_cursor.isNull(_cursorIndexOfStakeHeight)) {
                    _tmpStakeHeight = null;
                } else {
                    _tmpStakeHeight = _cursor.getString(_cursorIndexOfStakeHeight);
                }
                _item.setStakeHeight(_tmpStakeHeight);
                final String _tmpProjName;
                if (_cursor.isNull(_cursorIndexOfProjName)) {
                    _tmpProjName = null;
                } else {
                    _tmpProjName = _cursor.getString(_cursorIndexOfProjName);
                }
                _item.setProjName(_tmpProjName);
                final String _tmpDeviceSn;
                if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
                }
                _item.setDeviceSn(_tmpDeviceSn);
                final String _tmpPipeTypeId;
                if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
                    _tmpPipeTypeId = null;
                } else {
                    _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
                }
                _item.setPipeTypeId(_tmpPipeTypeId);
                final String _tmpLinePipeTypeId;
                if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
                    _tmpLinePipeTypeId = null;
                } else {
                    _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
                }
                _item.setLinePipeTypeId(_tmpLinePipeTypeId);
                // Any non-zero integer counts as surveyed. A NULL reads as 0 and therefore as
                // false.
                final boolean _tmpIsSurveyed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSurveyed);
                _tmpIsSurveyed = _tmp != 0;
                _item.setSurveyed(_tmpIsSurveyed);
                final int _tmpLocation;
                // The query already excludes NULL locations, so the value read here is always one
                // that was stored.
                _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
                _item.setLocation(_tmpLocation);
                final String _tmpPrismHeight;
                if (_cursor.isNull(_cursorIndexOfPrismHeight)) {
                    _tmpPrismHeight = null;
                } else {
                    _tmpPrismHeight = _cursor.getString(_cursorIndexOfPrismHeight);
                }
                _item.setPrismHeight(_tmpPrismHeight);
                final int _tmpFlow;
                // No NULL check, so a NULL flow arrives as 0.
                _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
                _item.setFlow(_tmpFlow);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the ids of rows that match both pipeTypeId and location. The list can hold null
     * entries if a stored id is NULL, and it is empty when nothing matches.
     */
    @Override
    public List<Long> getIdsByPipeTypeAndLocation(String pipeTypeId, int location) {
        final String _sql = "SELECT id FROM SPoint_org_data_table WHERE pipeTypeId = ? AND location = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Binding NULL turns the condition into pipeTypeId = NULL, which is never true. A null
        // argument therefore always yields an empty list, even if some rows have a NULL
        // pipeTypeId.
        if (pipeTypeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, pipeTypeId);
        }
        _statement.bindLong(2, location);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // Column 0 is id, the only selected column.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the highest id in the table, or 0 when there are no rows.
     */
    @Override
    public long getLatestId() {
        // Gives the highest id, which is the newest row only as long as ids are handed out in
        // increasing order.
        final String _sql = "SELECT id FROM SPoint_org_data_table ORDER BY id DESC LIMIT 1";
        // The statement takes no arguments, but it is still pooled and must be released like the
        // others.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            // The 0 fallback is ambiguous. An empty table, a row whose id is 0, and a table whose
            // ids are all NULL all give the same answer, so callers cannot treat 0 alone as "no
            // rows".
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // empty table
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
