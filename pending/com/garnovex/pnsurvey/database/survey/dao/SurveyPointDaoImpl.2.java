package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.b3_2;
import androidx.room.u0_2;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.db.entity.SPointOrgData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of PointOrgDataDao over SPoint_org_data_table. Each query takes a
 * pooled statement, binds its arguments with 1-based indices, and runs on the calling thread. Rows
 * are mapped by column name, and the cursor is closed and the statement released in a finally
 * block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyPointDaoImpl implements PointOrgDataDao {
    // Every query in this class runs against this database.
    private final RoomDatabase __db;
    private final u0_2<SPointOrgData> __pointAdapter;
    private final b3_2 __sharedStatement;

    // Returns every row whose pipeTypeId equals the argument, highest id first, or an empty list
    // when none match. A null argument binds SQL NULL, and since "= NULL" is never true in SQL,
    // the result is then always empty.
    @Override
    public List<SPointOrgData> getByPipeType(String pipeTypeId) {
        final String _sql = "SELECT * FROM SPoint_org_data_table WHERE pipeTypeId = ? ORDER BY id DESC";
        // The argument count given to acquire must equal the number of placeholders in the SQL,
        // which is one here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pipeTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pipeTypeId);
        }
        // Room throws IllegalStateException here if the call is made from inside a suspending
        // transaction, because this query blocks.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try starts only after the query succeeds, so the finally block always has a cursor
        // to close. It also releases the statement even if mapping throws.
        try {
            // Column indices are looked up by name once, before the loop, instead of once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from the
            // result. Any renamed column must therefore be renamed in these strings too. Several
            // column names differ from the setter names, e.g. "ellipH" feeds setEllipsoidH, "n"
            // feeds setNorthing and "prismHigh" feeds setPrismHeight.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
            final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
            final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfEllipsoidH = CursorUtil.getColumnIndexOrThrow(_cursor, "ellipH");
            final int _cursorIndexOfNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
            final int _cursorIndexOfEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSatellites = CursorUtil.getColumnIndexOrThrow(_cursor, "sats");
            final int _cursorIndexOfUtcTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcTime");
            final int _cursorIndexOfAntennaHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "antH");
            final int _cursorIndexOfPoleHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "poleH");
            final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
            final int _cursorIndexOfGroundHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "groundH");
            final int _cursorIndexOfBuriedDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "buriedDepth");
            final int _cursorIndexOfSurveyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMode");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
            final int _cursorIndexOfPdop = CursorUtil.getColumnIndexOrThrow(_cursor, "PDOP");
            final int _cursorIndexOfHdop = CursorUtil.getColumnIndexOrThrow(_cursor, "HDOP");
            final int _cursorIndexOfVdop = CursorUtil.getColumnIndexOrThrow(_cursor, "VDOP");
            final int _cursorIndexOfRms = CursorUtil.getColumnIndexOrThrow(_cursor, "RMS");
            final int _cursorIndexOfHrms = CursorUtil.getColumnIndexOrThrow(_cursor, "HRMS");
            final int _cursorIndexOfVrms = CursorUtil.getColumnIndexOrThrow(_cursor, "VRMS");
            final int _cursorIndexOfBaseStaDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDist");
            final int _cursorIndexOfBaseStaLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLat");
            final int _cursorIndexOfBaseStaLng = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLng");
            final int _cursorIndexOfBaseStaEllipsoidH = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaEllipH");
            final int _cursorIndexOfBaseStaDiffDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDiffDelay");
            final int _cursorIndexOfCoordTransParamName = CursorUtil.getColumnIndexOrThrow(_cursor, "coordTransParamName");
            final int _cursorIndexOfPoleHMeasureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "poleHMeasMode");
            final int _cursorIndexOfOffsetDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetDist");
            final int _cursorIndexOfOffsetHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetH");
            final int _cursorIndexOfOffsetAzimuth = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetAzimuth");
            final int _cursorIndexOfStakeNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeN");
            final int _cursorIndexOfStakeEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeE");
            final int _cursorIndexOfStakeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeH");
            final int _cursorIndexOfProjName = CursorUtil.getColumnIndexOrThrow(_cursor, "projName");
            final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "devSN");
            final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
            final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
            final int _cursorIndexOfSurveyed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyed");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPrismHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "prismHigh");
            final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
            // Presized to the cursor's row count so the list does not grow while rows are added.
            final List<SPointOrgData> _result = new ArrayList<SPointOrgData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SPointOrgData _item;
                _item = new SPointOrgData();
                // Every nullable column is checked with isNull before it is read, so SQL NULL
                // reaches the entity as Java null rather than as 0 or an empty value.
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
                // Coordinates and other measured values are read and stored as text. No parsing
                // happens here, so the entity receives exactly the stored string.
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
                final String _tmpBaseStaDistance;
                if (_cursor.isNull(_cursorIndexOfBaseStaDistance)) {
                    _tmpBaseStaDistance = null;
                } else {
                    _tmpBaseStaDistance = _cursor.getString(_cursorIndexOfBaseStaDistance);
                }
                _item.setBaseStaDistance(_tmpBaseStaDistance);
                final String _tmpBaseStaLat;
                if (_cursor.isNull(_cursorIndexOfBaseStaLat)) {
                    _tmpBaseStaLat = null;
                } else {
                    _tmpBaseStaLat = _cursor.getString(_cursorIndexOfBaseStaLat);
                }
                _item.setBaseStaLat(_tmpBaseStaLat);
                final String _tmpBaseStaLng;
                if (_cursor.isNull(_cursorIndexOfBaseStaLng)) {
                    _tmpBaseStaLng = null;
                } else {
                    _tmpBaseStaLng = _cursor.getString(_cursorIndexOfBaseStaLng);
                }
                _item.setBaseStaLng(_tmpBaseStaLng);
                final String _tmpBaseStaEllipsoidH;
                if (_cursor.isNull(_cursorIndexOfBaseStaEllipsoidH)) {
                    _tmpBaseStaEllipsoidH = null;
                } else {
                    _tmpBaseStaEllipsoidH = _cursor.getString(_cursorIndexOfBaseStaEllipsoidH);
                }
                _item.setBaseStaEllipsoidH(_tmpBaseStaEllipsoidH);
                final String _tmpBaseStaDiffDelay;
                if (_cursor.isNull(_cursorIndexOfBaseStaDiffDelay)) {
                    _tmpBaseStaDiffDelay = null;
                } else {
                    _tmpBaseStaDiffDelay = _cursor.getString(_cursorIndexOfBaseStaDiffDelay);
                }
                _item.setBaseStaDiffDelay(_tmpBaseStaDiffDelay);
                final String _tmpCoordTransParamName;
                if (_cursor.isNull(_cursorIndexOfCoordTransParamName)) {
                    _tmpCoordTransParamName = null;
                } else {
                    _tmpCoordTransParamName = _cursor.getString(_cursorIndexOfCoordTransParamName);
                }
                _item.setCoordTransParamName(_tmpCoordTransParamName);
                final String _tmpPoleHMeasureMode;
                if (_cursor.isNull(_cursorIndexOfPoleHMeasureMode)) {
                    _tmpPoleHMeasureMode = null;
                } else {
                    _tmpPoleHMeasureMode = _cursor.getString(_cursorIndexOfPoleHMeasureMode);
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
                // isSurveyed is stored as an integer; any non-zero value maps to true and only 0
                // maps to false. It has no isNull check because the setter takes a primitive.
                final boolean _tmpSurveyed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSurveyed);
                _tmpSurveyed = _tmp != 0;
                _item.setSurveyed(_tmpSurveyed);
                // location and flow are also primitive ints and are read without a null check,
                // unlike the text columns.
                final int _tmpLocation;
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
                _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
                _item.setFlow(_tmpFlow);
                // Rows are appended in cursor order, so the list keeps the descending id order
                // from the SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts rows whose location is one of the given values. The IN list gets one placeholder per
    // array element, e.g. {1, 3} builds "... WHERE location in (?,?)" and binds 1 at index 1 and 3
    // at index 2. A null array throws NullPointerException at locations.length.
    @Override
    public int countByLocations(Integer[] locations) {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("SELECT COUNT() FROM SPoint_org_data_table WHERE location in (");
        final int _inputSize = locations.length;
        // The placeholder count comes from the array length, so the SQL text changes with the
        // input size.
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // The bound argument count must match the placeholders just appended, one per element.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Elements are bound in array order, and the index advances for null elements too, so
        // every position lines up with its placeholder. A null element binds SQL NULL, which IN
        // never matches, so it adds nothing to the count.
        for (Integer _item : locations) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                // The Integer is unboxed and widened to long for binding.
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT() always yields exactly one row, so the 0 in the else branch is only a
            // fallback for an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one row at the given location whose lat lies in [minLat, maxLat] and whose lng lies
    // in [minLng, maxLng]; BETWEEN includes both ends. When several rows match, the one with the
    // highest id wins. No distance is computed, so it need not be the closest row. Returns null
    // when nothing matches.
    @Override
    public SPointOrgData findNearestByLatLngAndLocation(String minLat, String minLng, String maxLat, String maxLng, int location) {
        // The bounds are bound as strings, and lat and lng are compared against them in SQL as
        // stored.
        final String _sql = "SELECT * FROM SPoint_org_data_table WHERE lat BETWEEN ? AND ? AND lng BETWEEN ? AND ? AND location = ? ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        // Arguments are bound in placeholder order, which differs from the parameter order: index
        // 1 is minLat, 2 is maxLat, 3 is minLng and 4 is maxLng. Reordering the SQL or the
        // signature must keep this mapping. A null bound makes its BETWEEN false for every row, so
        // the method then returns null.
        int _argIndex = 1;
        if (minLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, minLat);
        }
        _argIndex = 2;
        if (maxLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, maxLat);
        }
        _argIndex = 3;
        if (minLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, minLng);
        }
        _argIndex = 4;
        if (maxLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, maxLng);
        }
        _argIndex = 5;
        // location is a primitive int, so it is always bound as a value and never as NULL.
        _statement.bindLong(_argIndex, location);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The lookups are the same as in getByPipeType. A missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
            final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
            final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfEllipsoidH = CursorUtil.getColumnIndexOrThrow(_cursor, "ellipH");
            final int _cursorIndexOfNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
            final int _cursorIndexOfEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSatellites = CursorUtil.getColumnIndexOrThrow(_cursor, "sats");
            final int _cursorIndexOfUtcTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcTime");
            final int _cursorIndexOfAntennaHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "antH");
            final int _cursorIndexOfPoleHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "poleH");
            final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
            final int _cursorIndexOfGroundHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "groundH");
            final int _cursorIndexOfBuriedDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "buriedDepth");
            final int _cursorIndexOfSurveyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMode");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
            final int _cursorIndexOfPdop = CursorUtil.getColumnIndexOrThrow(_cursor, "PDOP");
            final int _cursorIndexOfHdop = CursorUtil.getColumnIndexOrThrow(_cursor, "HDOP");
            final int _cursorIndexOfVdop = CursorUtil.getColumnIndexOrThrow(_cursor, "VDOP");
            final int _cursorIndexOfRms = CursorUtil.getColumnIndexOrThrow(_cursor, "RMS");
            final int _cursorIndexOfHrms = CursorUtil.getColumnIndexOrThrow(_cursor, "HRMS");
            final int _cursorIndexOfVrms = CursorUtil.getColumnIndexOrThrow(_cursor, "VRMS");
            final int _cursorIndexOfBaseStaDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDist");
            final int _cursorIndexOfBaseStaLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLat");
            final int _cursorIndexOfBaseStaLng = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLng");
            final int _cursorIndexOfBaseStaEllipsoidH = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaEllipH");
            final int _cursorIndexOfBaseStaDiffDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDiffDelay");
            final int _cursorIndexOfCoordTransParamName = CursorUtil.getColumnIndexOrThrow(_cursor, "coordTransParamName");
            final int _cursorIndexOfPoleHMeasureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "poleHMeasMode");
            final int _cursorIndexOfOffsetDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetDist");
            final int _cursorIndexOfOffsetHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetH");
            final int _cursorIndexOfOffsetAzimuth = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetAzimuth");
            final int _cursorIndexOfStakeNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeN");
            final int _cursorIndexOfStakeEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeE");
            final int _cursorIndexOfStakeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeH");
            final int _cursorIndexOfProjName = CursorUtil.getColumnIndexOrThrow(_cursor, "projName");
            final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "devSN");
            final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
            final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
            final int _cursorIndexOfSurveyed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyed");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPrismHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "prismHigh");
            final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
            // LIMIT 1 means at most one row, so only the first cursor position is mapped.
            final SPointOrgData _result;
            if (_cursor.moveToFirst()) {
                _result = new SPointOrgData();
                final Long _tmpRecordId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setRecordId(_tmpRecordId);
                final String _tmpPointName;
                if (_cursor.isNull(_cursorIndexOfPointName)) {
                    _tmpPointName = null;
                } else {
                    _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
                }
                _result.setPointName(_tmpPointName);
                final String _tmpLastPointName;
                if (_cursor.isNull(_cursorIndexOfLastPointName)) {
                    _tmpLastPointName = null;
                } else {
                    _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
                }
                _result.setLastPointName(_tmpLastPointName);
                final Long _tmpLastPointNameId;
                if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
                    _tmpLastPointNameId = null;
                } else {
                    _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
                }
                _result.setLastPointNameId(_tmpLastPointNameId);
                final String _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getString(_cursorIndexOfLat);
                }
                _result.setLat(_tmpLat);
                final String _tmpLng;
                if (_cursor.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = _cursor.getString(_cursorIndexOfLng);
                }
                _result.setLng(_tmpLng);
                final String _tmpEllipsoidH;
                if (_cursor.isNull(_cursorIndexOfEllipsoidH)) {
                    _tmpEllipsoidH = null;
                } else {
                    _tmpEllipsoidH = _cursor.getString(_cursorIndexOfEllipsoidH);
                }
                _result.setEllipsoidH(_tmpEllipsoidH);
                final String _tmpNorthing;
                if (_cursor.isNull(_cursorIndexOfNorthing)) {
                    _tmpNorthing = null;
                } else {
                    _tmpNorthing = _cursor.getString(_cursorIndexOfNorthing);
                }
                _result.setNorthing(_tmpNorthing);
                final String _tmpEasting;
                if (_cursor.isNull(_cursorIndexOfEasting)) {
                    _tmpEasting = null;
                } else {
                    _tmpEasting = _cursor.getString(_cursorIndexOfEasting);
                }
                _result.setEasting(_tmpEasting);
                final String _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                }
                _result.setHeight(_tmpHeight);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final String _tmpSatellites;
                if (_cursor.isNull(_cursorIndexOfSatellites)) {
                    _tmpSatellites = null;
                } else {
                    _tmpSatellites = _cursor.getString(_cursorIndexOfSatellites);
                }
                _result.setSatellites(_tmpSatellites);
                final String _tmpUtcTime;
                if (_cursor.isNull(_cursorIndexOfUtcTime)) {
                    _tmpUtcTime = null;
                } else {
                    _tmpUtcTime = _cursor.getString(_cursorIndexOfUtcTime);
                }
                _result.setUtcTime(_tmpUtcTime);
                final String _tmpAntennaHeight;
                if (_cursor.isNull(_cursorIndexOfAntennaHeight)) {
                    _tmpAntennaHeight = null;
                } else {
                    _tmpAntennaHeight = _cursor.getString(_cursorIndexOfAntennaHeight);
                }
                _result.setAntennaHeight(_tmpAntennaHeight);
                final String _tmpPoleHeight;
                if (_cursor.isNull(_cursorIndexOfPoleHeight)) {
                    _tmpPoleHeight = null;
                } else {
                    _tmpPoleHeight = _cursor.getString(_cursorIndexOfPoleHeight);
                }
                _result.setPoleHeight(_tmpPoleHeight);
                final String _tmpPipeTopHeight;
                if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
                    _tmpPipeTopHeight = null;
                } else {
                    _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
                }
                _result.setPipeTopHeight(_tmpPipeTopHeight);
                final String _tmpGroundHeight;
                if (_cursor.isNull(_cursorIndexOfGroundHeight)) {
                    _tmpGroundHeight = null;
                } else {
                    _tmpGroundHeight = _cursor.getString(_cursorIndexOfGroundHeight);
                }
                _result.setGroundHeight(_tmpGroundHeight);
                final String _tmpBuriedDepth;
                if (_cursor.isNull(_cursorIndexOfBuriedDepth)) {
                    _tmpBuriedDepth = null;
                } else {
                    _tmpBuriedDepth = _cursor.getString(_cursorIndexOfBuriedDepth);
                }
                _result.setBuriedDepth(_tmpBuriedDepth);
                final String _tmpSurveyMode;
                if (_cursor.isNull(_cursorIndexOfSurveyMode)) {
                    _tmpSurveyMode = null;
                } else {
                    _tmpSurveyMode = _cursor.getString(_cursorIndexOfSurveyMode);
                }
                _result.setSurveyMode(_tmpSurveyMode);
                final String _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
                }
                _result.setDeviceType(_tmpDeviceType);
                final String _tmpPdop;
                if (_cursor.isNull(_cursorIndexOfPdop)) {
                    _tmpPdop = null;
                } else {
                    _tmpPdop = _cursor.getString(_cursorIndexOfPdop);
                }
                _result.setPdop(_tmpPdop);
                final String _tmpHdop;
                if (_cursor.isNull(_cursorIndexOfHdop)) {
                    _tmpHdop = null;
                } else {
                    _tmpHdop = _cursor.getString(_cursorIndexOfHdop);
                }
                _result.setHdop(_tmpHdop);
                final String _tmpVdop;
                if (_cursor.isNull(_cursorIndexOfVdop)) {
                    _tmpVdop = null;
                } else {
                    _tmpVdop = _cursor.getString(_cursorIndexOfVdop);
                }
                _result.setVdop(_tmpVdop);
                final String _tmpRms;
                if (_cursor.isNull(_cursorIndexOfRms)) {
                    _tmpRms = null;
                } else {
                    _tmpRms = _cursor.getString(_cursorIndexOfRms);
                }
                _result.setRms(_tmpRms);
                final String _tmpHrms;
                if (_cursor.isNull(_cursorIndexOfHrms)) {
                    _tmpHrms = null;
                } else {
                    _tmpHrms = _cursor.getString(_cursorIndexOfHrms);
                }
                _result.setHrms(_tmpHrms);
                final String _tmpVrms;
                if (_cursor.isNull(_cursorIndexOfVrms)) {
                    _tmpVrms = null;
                } else {
                    _tmpVrms = _cursor.getString(_cursorIndexOfVrms);
                }
                _result.setVrms(_tmpVrms);
                final String _tmpBaseStaDistance;
                if (_cursor.isNull(_cursorIndexOfBaseStaDistance)) {
                    _tmpBaseStaDistance = null;
                } else {
                    _tmpBaseStaDistance = _cursor.getString(_cursorIndexOfBaseStaDistance);
                }
                _result.setBaseStaDistance(_tmpBaseStaDistance);
                final String _tmpBaseStaLat;
                if (_cursor.isNull(_cursorIndexOfBaseStaLat)) {
                    _tmpBaseStaLat = null;
                } else {
                    _tmpBaseStaLat = _cursor.getString(_cursorIndexOfBaseStaLat);
                }
                _result.setBaseStaLat(_tmpBaseStaLat);
                final String _tmpBaseStaLng;
                if (_cursor.isNull(_cursorIndexOfBaseStaLng)) {
                    _tmpBaseStaLng = null;
                } else {
                    _tmpBaseStaLng = _cursor.getString(_cursorIndexOfBaseStaLng);
                }
                _result.setBaseStaLng(_tmpBaseStaLng);
                final String _tmpBaseStaEllipsoidH;
                if (_cursor.isNull(_cursorIndexOfBaseStaEllipsoidH)) {
                    _tmpBaseStaEllipsoidH = null;
                } else {
                    _tmpBaseStaEllipsoidH = _cursor.getString(_cursorIndexOfBaseStaEllipsoidH);
                }
                _result.setBaseStaEllipsoidH(_tmpBaseStaEllipsoidH);
                final String _tmpBaseStaDiffDelay;
                if (_cursor.isNull(_cursorIndexOfBaseStaDiffDelay)) {
                    _tmpBaseStaDiffDelay = null;
                } else {
                    _tmpBaseStaDiffDelay = _cursor.getString(_cursorIndexOfBaseStaDiffDelay);
                }
                _result.setBaseStaDiffDelay(_tmpBaseStaDiffDelay);
                final String _tmpCoordTransParamName;
                if (_cursor.isNull(_cursorIndexOfCoordTransParamName)) {
                    _tmpCoordTransParamName = null;
                } else {
                    _tmpCoordTransParamName = _cursor.getString(_cursorIndexOfCoordTransParamName);
                }
                _result.setCoordTransParamName(_tmpCoordTransParamName);
                final String _tmpPoleHMeasureMode;
                if (_cursor.isNull(_cursorIndexOfPoleHMeasureMode)) {
                    _tmpPoleHMeasureMode = null;
                } else {
                    _tmpPoleHMeasureMode = _cursor.getString(_cursorIndexOfPoleHMeasureMode);
                }
                _result.setPoleHMeasureMode(_tmpPoleHMeasureMode);
                final String _tmpOffsetDistance;
                if (_cursor.isNull(_cursorIndexOfOffsetDistance)) {
                    _tmpOffsetDistance = null;
                } else {
                    _tmpOffsetDistance = _cursor.getString(_cursorIndexOfOffsetDistance);
                }
                _result.setOffsetDistance(_tmpOffsetDistance);
                final String _tmpOffsetHeight;
                if (_cursor.isNull(_cursorIndexOfOffsetHeight)) {
                    _tmpOffsetHeight = null;
                } else {
                    _tmpOffsetHeight = _cursor.getString(_cursorIndexOfOffsetHeight);
                }
                _result.setOffsetHeight(_tmpOffsetHeight);
                final String _tmpOffsetAzimuth;
                if (_cursor.isNull(_cursorIndexOfOffsetAzimuth)) {
                    _tmpOffsetAzimuth = null;
                } else {
                    _tmpOffsetAzimuth = _cursor.getString(_cursorIndexOfOffsetAzimuth);
                }
                _result.setOffsetAzimuth(_tmpOffsetAzimuth);
                final String _tmpStakeNorthing;
                if (_cursor.isNull(_cursorIndexOfStakeNorthing)) {
                    _tmpStakeNorthing = null;
                } else {
                    _tmpStakeNorthing = _cursor.getString(_cursorIndexOfStakeNorthing);
                }
                _result.setStakeNorthing(_tmpStakeNorthing);
                final String _tmpStakeEasting;
                if (_cursor.isNull(_cursorIndexOfStakeEasting)) {
                    _tmpStakeEasting = null;
                } else {
                    _tmpStakeEasting = _cursor.getString(_cursorIndexOfStakeEasting);
                }
                _result.setStakeEasting(_tmpStakeEasting);
                final String _tmpStakeHeight;
                if (_cursor.isNull(_cursorIndexOfStakeHeight)) {
                    _tmpStakeHeight = null;
                } else {
                    _tmpStakeHeight = _cursor.getString(_cursorIndexOfStakeHeight);
                }
                _result.setStakeHeight(_tmpStakeHeight);
                final String _tmpProjName;
                if (_cursor.isNull(_cursorIndexOfProjName)) {
                    _tmpProjName = null;
                } else {
                    _tmpProjName = _cursor.getString(_cursorIndexOfProjName);
                }
                _result.setProjName(_tmpProjName);
                final String _tmpDeviceSn;
                if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
                }
                _result.setDeviceSn(_tmpDeviceSn);
                final String _tmpPipeTypeId;
                if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
                    _tmpPipeTypeId = null;
                } else {
                    _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
                }
                _result.setPipeTypeId(_tmpPipeTypeId);
                final String _tmpLinePipeTypeId;
                if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
                    _tmpLinePipeTypeId = null;
                } else {
                    _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
                }
                _result.setLinePipeTypeId(_tmpLinePipeTypeId);
                final boolean _tmpSurveyed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSurveyed);
                _tmpSurveyed = _tmp != 0;
                _result.setSurveyed(_tmpSurveyed);
                final int _tmpLocation;
                _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
                _result.setLocation(_tmpLocation);
                final String _tmpPrismHeight;
                if (_cursor.isNull(_cursorIndexOfPrismHeight)) {
                    _tmpPrismHeight = null;
                } else {
                    _tmpPrismHeight = _cursor.getString(_cursorIndexOfPrismHeight);
                }
                _result.setPrismHeight(_tmpPrismHeight);
                final int _tmpFlow;
                _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
                _result.setFlow(_tmpFlow);
            } else {
                // No row matched the box and location.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts rows with the given pipeTypeId whose location is 3. A null pipeTypeId binds NULL,
    // which "=" never matches, so the count is then 0.
    @Override
    public int countByPipeTypeAtLocation3(String pipeTypeId) {
        // The location value 3 is written into the SQL text, so this query takes a single
        // argument.
        final String _sql = "SELECT COUNT() FROM SPoint_org_data_table WHERE pipeTypeId = ? AND location = 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pipeTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pipeTypeId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // As in countByLocations, COUNT() returns one row, and the else branch is only a
            // fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
