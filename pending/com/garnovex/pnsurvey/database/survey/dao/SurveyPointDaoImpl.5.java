package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.db.entity.SPointOrgData;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of SPoint_org_data_table into SPointOrgData objects for the PointOrgDataDao queries.
 * Both query methods read every column by name and copy it into the matching setter. A column
 * added, renamed or dropped in the table has to be reflected in both mapping blocks, or the name
 * lookup throws before any row is read.
 */
public final class SurveyPointDaoImpl implements PointOrgDataDao {
    private final RoomDatabase __db;

    /**
     * Returns every row whose location equals one of the given values. A null array fails on its
     * length before any SQL is built. An empty array gives "location in ()", which SQLite accepts
     * as matching nothing, so the result is an empty list. Duplicate values do not duplicate rows,
     * because IN tests membership once per row.
     */
    @Override
    public List<SPointOrgData> getByLocations(Integer[] locations) {
        // The IN list is built at run time because the number of placeholders has to equal the
        // array length. Example: three locations produce "SELECT * FROM SPoint_org_data_table
        // WHERE location in (?,?,?)".
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM SPoint_org_data_table WHERE location in (");
        final int _inputSize = locations.length;
        // Only placeholders are appended, never the values themselves, so the SQL text depends
        // only on the array length. SQLite caps the number of host parameters in one statement, so
        // a very large array can make the statement fail to compile.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count passed here must equal the number of placeholders appended above. The
        // statement comes from Room's shared pool and is handed back by release() in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        // SQLite bind positions start at 1, not 0.
        int _argIndex = 1;
        // Values are bound in array order, which lines them up with the placeholders left to
        // right. Example: {3, null, 7} binds 3 at position 1, NULL at position 2 and 7 at position
        // 3.
        for (Integer _item : locations) {
            // A null element is bound as SQL NULL rather than unboxed, so it does not throw.
            // Because "location = NULL" is never true in SQL, that position matches no row. In the
            // example {3, null, 7}, only rows with location 3 or 7 come back.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                // The Integer is unboxed and widened to long. SQLite stores integers as 64-bit
                // values, so no value is lost.
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Room check that throws if this blocking query is issued from inside a suspending
        // (coroutine) transaction, where it could run on the wrong thread.
        __db.assertNotSuspendingTransaction();
        // The false argument keeps the live database cursor rather than copying it into memory,
        // and null means the query cannot be cancelled. The cursor therefore has to be closed in
        // the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The finally block closes the cursor and returns the statement to the pool on every path.
        // That includes a missing column throwing during the name lookups below.
        try {
            // Column positions are looked up once by name instead of assumed from SELECT *,
            // because position depends on the table's column order. Each lookup throws if the
            // named column is absent. The indices are reused for every row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
            final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
            final int _cursorIndexOfLastPointNameID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfEllipH = CursorUtil.getColumnIndexOrThrow(_cursor, "ellipH");
            // The single-letter column names "n", "e" and "h" are read into setNorthing,
            // setEasting and setHeight further down. The column name and the setter name differ on
            // purpose, so renaming one side alone breaks the mapping.
            final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
            final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
            final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSats = CursorUtil.getColumnIndexOrThrow(_cursor, "sats");
            final int _cursorIndexOfUtcTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcTime");
            final int _cursorIndexOfAntH = CursorUtil.getColumnIndexOrThrow(_cursor, "antH");
            final int _cursorIndexOfPoleH = CursorUtil.getColumnIndexOrThrow(_cursor, "poleH");
            final int _cursorIndexOfPipeTopH = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
            final int _cursorIndexOfGroundH = CursorUtil.getColumnIndexOrThrow(_cursor, "groundH");
            final int _cursorIndexOfBuriedDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "buriedDepth");
            final int _cursorIndexOfSurveyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMode");
            final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
            final int _cursorIndexOfPDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "PDOP");
            final int _cursorIndexOfHDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "HDOP");
            final int _cursorIndexOfVDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "VDOP");
            final int _cursorIndexOfRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "RMS");
            final int _cursorIndexOfHRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "HRMS");
            final int _cursorIndexOfVRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "VRMS");
            final int _cursorIndexOfBaseStaDist = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDist");
            final int _cursorIndexOfBaseStaLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLat");
            final int _cursorIndexOfBaseStaLng = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLng");
            final int _cursorIndexOfBaseStaEllipH = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaEllipH");
            final int _cursorIndexOfBaseStaDiffDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDiffDelay");
            final int _cursorIndexOfCoordTransParamName = CursorUtil.getColumnIndexOrThrow(_cursor, "coordTransParamName");
            final int _cursorIndexOfPoleHMeasMode = CursorUtil.getColumnIndexOrThrow(_cursor, "poleHMeasMode");
            final int _cursorIndexOfOffsetDist = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetDist");
            final int _cursorIndexOfOffsetH = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetH");
            final int _cursorIndexOfOffsetAzimuth = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetAzimuth");
            final int _cursorIndexOfStakeN = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeN");
            final int _cursorIndexOfStakeE = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeE");
            final int _cursorIndexOfStakeH = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeH");
            final int _cursorIndexOfProjName = CursorUtil.getColumnIndexOrThrow(_cursor, "projName");
            final int _cursorIndexOfDevSN = CursorUtil.getColumnIndexOrThrow(_cursor, "devSN");
            final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
            final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
            final int _cursorIndexOfIsSurveyed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyed");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            // The column is named "prismHigh" but feeds setPrismHeight.
            final int _cursorIndexOfPrismHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "prismHigh");
            final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
            // Pre-sized to the row count so adding rows does not regrow the list. With no matching
            // rows this is an empty list, and the method returns it rather than null.
            final List<SPointOrgData> _result = new ArrayList<SPointOrgData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SPointOrgData _item_1;
                _item_1 = new SPointOrgData();
                // id is read as a nullable Long and an SQL NULL is kept as null. A NULL id
                // therefore reaches setRecordId as null, distinct from a real id of 0.
                final Long _tmpRecordId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
                }
                _item_1.setRecordId(_tmpRecordId);
                final String _tmpPointName;
                if (_cursor.isNull(_cursorIndexOfPointName)) {
                    _tmpPointName = null;
                } else {
                    _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
                }
                _item_1.setPointName(_tmpPointName);
                final String _tmpLastPointName;
                if (_cursor.isNull(_cursorIndexOfLastPointName)) {
                    _tmpLastPointName = null;
                } else {
                    _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
                }
                _item_1.setLastPointName(_tmpLastPointName);
                // lastPointNameID is the other column read as a nullable Long. Every remaining
                // nullable column is read as a String.
                final Long _tmpLastPointNameId;
                if (_cursor.isNull(_cursorIndexOfLastPointNameID)) {
                    _tmpLastPointNameId = null;
                } else {
                    _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameID);
                }
                _item_1.setLastPointNameId(_tmpLastPointNameId);
                // Coordinates and measurements are read as text and passed to String setters
                // unchanged. No number parsing or rounding happens here, so the value keeps
                // whatever text form the table holds.
                final String _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getString(_cursorIndexOfLat);
                }
                _item_1.setLat(_tmpLat);
                final String _tmpLng;
                if (_cursor.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = _cursor.getString(_cursorIndexOfLng);
                }
                _item_1.setLng(_tmpLng);
                final String _tmpEllipsoidH;
                if (_cursor.isNull(_cursorIndexOfEllipH)) {
                    _tmpEllipsoidH = null;
                } else {
                    _tmpEllipsoidH = _cursor.getString(_cursorIndexOfEllipH);
                }
                _item_1.setEllipsoidH(_tmpEllipsoidH);
                final String _tmpNorthing;
                if (_cursor.isNull(_cursorIndexOfN)) {
                    _tmpNorthing = null;
                } else {
                    _tmpNorthing = _cursor.getString(_cursorIndexOfN);
                }
                _item_1.setNorthing(_tmpNorthing);
                final String _tmpEasting;
                if (_cursor.isNull(_cursorIndexOfE)) {
                    _tmpEasting = null;
                } else {
                    _tmpEasting = _cursor.getString(_cursorIndexOfE);
                }
                _item_1.setEasting(_tmpEasting);
                final String _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfH)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getString(_cursorIndexOfH);
                }
                _item_1.setHeight(_tmpHeight);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item_1.setStatus(_tmpStatus);
                final String _tmpSatellites;
                if (_cursor.isNull(_cursorIndexOfSats)) {
                    _tmpSatellites = null;
                } else {
                    _tmpSatellites = _cursor.getString(_cursorIndexOfSats);
                }
                _item_1.setSatellites(_tmpSatellites);
                final String _tmpUtcTime;
                if (_cursor.isNull(_cursorIndexOfUtcTime)) {
                    _tmpUtcTime = null;
                } else {
                    _tmpUtcTime = _cursor.getString(_cursorIndexOfUtcTime);
                }
                _item_1.setUtcTime(_tmpUtcTime);
                final String _tmpAntennaHeight;
                if (_cursor.isNull(_cursorIndexOfAntH)) {
                    _tmpAntennaHeight = null;
                } else {
                    _tmpAntennaHeight = _cursor.getString(_cursorIndexOfAntH);
                }
                _item_1.setAntennaHeight(_tmpAntennaHeight);
                final String _tmpPoleHeight;
                if (_cursor.isNull(_cursorIndexOfPoleH)) {
                    _tmpPoleHeight = null;
                } else {
                    _tmpPoleHeight = _cursor.getString(_cursorIndexOfPoleH);
                }
                _item_1.setPoleHeight(_tmpPoleHeight);
                final String _tmpPipeTopHeight;
                if (_cursor.isNull(_cursorIndexOfPipeTopH)) {
                    _tmpPipeTopHeight = null;
                } else {
                    _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopH);
                }
                _item_1.setPipeTopHeight(_tmpPipeTopHeight);
                final String _tmpGroundHeight;
                if (_cursor.isNull(_cursorIndexOfGroundH)) {
                    _tmpGroundHeight = null;
                } else {
                    _tmpGroundHeight = _cursor.getString(_cursorIndexOfGroundH);
                }
                _item_1.setGroundHeight(_tmpGroundHeight);
                final String _tmpBuriedDepth;
                if (_cursor.isNull(_cursorIndexOfBuriedDepth)) {
                    _tmpBuriedDepth = null;
                } else {
                    _tmpBuriedDepth = _cursor.getString(_cursorIndexOfBuriedDepth);
                }
                _item_1.setBuriedDepth(_tmpBuriedDepth);
                final String _tmpSurveyMode;
                if (_cursor.isNull(_cursorIndexOfSurveyMode)) {
                    _tmpSurveyMode = null;
                } else {
                    _tmpSurveyMode = _cursor.getString(_cursorIndexOfSurveyMode);
                }
                _item_1.setSurveyMode(_tmpSurveyMode);
                final String _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDevType)) {
                    _tmpDeviceType = null;
                } else {
                    _tmpDeviceType = _cursor.getString(_cursorIndexOfDevType);
                }
                _item_1.setDeviceType(_tmpDeviceType);
                final String _tmpPdop;
                if (_cursor.isNull(_cursorIndexOfPDOP)) {
                    _tmpPdop = null;
                } else {
                    _tmpPdop = _cursor.getString(_cursorIndexOfPDOP);
                }
                _item_1.setPdop(_tmpPdop);
                final String _tmpHdop;
                if (_cursor.isNull(_cursorIndexOfHDOP)) {
                    _tmpHdop = null;
                } else {
                    _tmpHdop = _cursor.getString(_cursorIndexOfHDOP);
                }
                _item_1.setHdop(_tmpHdop);
                final String _tmpVdop;
                if (_cursor.isNull(_cursorIndexOfVDOP)) {
                    _tmpVdop = null;
                } else {
                    _tmpVdop = _cursor.getString(_cursorIndexOfVDOP);
                }
                _item_1.setVdop(_tmpVdop);
                final String _tmpRms;
                if (_cursor.isNull(_cursorIndexOfRMS)) {
                    _tmpRms = null;
                } else {
                    _tmpRms = _cursor.getString(_cursorIndexOfRMS);
                }
                _item_1.setRms(_tmpRms);
                final String _tmpHrms;
                if (_cursor.isNull(_cursorIndexOfHRMS)) {
                    _tmpHrms = null;
                } else {
                    _tmpHrms = _cursor.getString(_cursorIndexOfHRMS);
                }
                _item_1.setHrms(_tmpHrms);
                final String _tmpVrms;
                if (_cursor.isNull(_cursorIndexOfVRMS)) {
                    _tmpVrms = null;
                } else {
                    _tmpVrms = _cursor.getString(_cursorIndexOfVRMS);
                }
                _item_1.setVrms(_tmpVrms);
                final String _tmpBaseStaDistance;
                if (_cursor.isNull(_cursorIndexOfBaseStaDist)) {
                    _tmpBaseStaDistance = null;
                } else {
                    _tmpBaseStaDistance = _cursor.getString(_cursorIndexOfBaseStaDist);
                }
                _item_1.setBaseStaDistance(_tmpBaseStaDistance);
                final String _tmpBaseStaLat;
                if (_cursor.isNull(_cursorIndexOfBaseStaLat)) {
                    _tmpBaseStaLat = null;
                } else {
                    _tmpBaseStaLat = _cursor.getString(_cursorIndexOfBaseStaLat);
                }
                _item_1.setBaseStaLat(_tmpBaseStaLat);
                final String _tmpBaseStaLng;
                if (_cursor.isNull(_cursorIndexOfBaseStaLng)) {
                    _tmpBaseStaLng = null;
                } else {
                    _tmpBaseStaLng = _cursor.getString(_cursorIndexOfBaseStaLng);
                }
                _item_1.setBaseStaLng(_tmpBaseStaLng);
                final String _tmpBaseStaEllipsoidH;
                if (_cursor.isNull(_cursorIndexOfBaseStaEllipH)) {
                    _tmpBaseStaEllipsoidH = null;
                } else {
                    _tmpBaseStaEllipsoidH = _cursor.getString(_cursorIndexOfBaseStaEllipH);
                }
                _item_1.setBaseStaEllipsoidH(_tmpBaseStaEllipsoidH);
                final String _tmpBaseStaDiffDelay;
                if (_cursor.isNull(_cursorIndexOfBaseStaDiffDelay)) {
                    _tmpBaseStaDiffDelay = null;
                } else {
                    _tmpBaseStaDiffDelay = _cursor.getString(_cursorIndexOfBaseStaDiffDelay);
                }
                _item_1.setBaseStaDiffDelay(_tmpBaseStaDiffDelay);
                final String _tmpCoordTransParamName;
                if (_cursor.isNull(_cursorIndexOfCoordTransParamName)) {
                    _tmpCoordTransParamName = null;
                } else {
                    _tmpCoordTransParamName = _cursor.getString(_cursorIndexOfCoordTransParamName);
                }
                _item_1.setCoordTransParamName(_tmpCoordTransParamName);
                final String _tmpPoleHMeasureMode;
                if (_cursor.isNull(_cursorIndexOfPoleHMeasMode)) {
                    _tmpPoleHMeasureMode = null;
                } else {
                    _tmpPoleHMeasureMode = _cursor.getString(_cursorIndexOfPoleHMeasMode);
                }
                _item_1.setPoleHMeasureMode(_tmpPoleHMeasureMode);
                final String _tmpOffsetDistance;
                if (_cursor.isNull(_cursorIndexOfOffsetDist)) {
                    _tmpOffsetDistance = null;
                } else {
                    _tmpOffsetDistance = _cursor.getString(_cursorIndexOfOffsetDist);
                }
                _item_1.setOffsetDistance(_tmpOffsetDistance);
                final String _tmpOffsetHeight;
                if (_cursor.isNull(_cursorIndexOfOffsetH)) {
                    _tmpOffsetHeight = null;
                } else {
                    _tmpOffsetHeight = _cursor.getString(_cursorIndexOfOffsetH);
                }
                _item_1.setOffsetHeight(_tmpOffsetHeight);
                final String _tmpOffsetAzimuth;
                if (_cursor.isNull(_cursorIndexOfOffsetAzimuth)) {
                    _tmpOffsetAzimuth = null;
                } else {
                    _tmpOffsetAzimuth = _cursor.getString(_cursorIndexOfOffsetAzimuth);
                }
                _item_1.setOffsetAzimuth(_tmpOffsetAzimuth);
                final String _tmpStakeNorthing;
                if (_cursor.isNull(_cursorIndexOfStakeN)) {
                    _tmpStakeNorthing = null;
                } else {
                    _tmpStakeNorthing = _cursor.getString(_cursorIndexOfStakeN);
                }
                _item_1.setStakeNorthing(_tmpStakeNorthing);
                final String _tmpStakeEasting;
                if (_cursor.isNull(_cursorIndexOfStakeE)) {
                    _tmpStakeEasting = null;
                } else {
                    _tmpStakeEasting = _cursor.getString(_cursorIndexOfStakeE);
                }
                _item_1.setStakeEasting(_tmpStakeEasting);
                final String _tmpStakeHeight;
                if (_cursor.isNull(_cursorIndexOfStakeH)) {
                    _tmpStakeHeight = null;
                } else {
                    _tmpStakeHeight = _cursor.getString(_cursorIndexOfStakeH);
                }
                _item_1.setStakeHeight(_tmpStakeHeight);
                final String _tmpProjName;
                if (_cursor.isNull(_cursorIndexOfProjName)) {
                    _tmpProjName = null;
                } else {
                    _tmpProjName = _cursor.getString(_cursorIndexOfProjName);
                }
                _item_1.setProjName(_tmpProjName);
                final String _tmpDeviceSn;
                if (_cursor.isNull(_cursorIndexOfDevSN)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = _cursor.getString(_cursorIndexOfDevSN);
                }
                _item_1.setDeviceSn(_tmpDeviceSn);
                final String _tmpPipeTypeId;
                if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
                    _tmpPipeTypeId = null;
                } else {
                    _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
                }
                _item_1.setPipeTypeId(_tmpPipeTypeId);
                final String _tmpLinePipeTypeId;
                if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
                    _tmpLinePipeTypeId = null;
                } else {
                    _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
                }
                _item_1.setLinePipeTypeId(_tmpLinePipeTypeId);
                // isSurveyed, location and flow are read as plain ints with no NULL check, unlike
                // the other columns. Their setters receive primitives and cannot hold null. For
                // isSurveyed, any nonzero value becomes true: 1 and 2 both give true, and only 0
                // gives false.
                _item_1.setSurveyed(_cursor.getInt(_cursorIndexOfIsSurveyed) != 0);
                // location is copied as a primitive int. For rows returned by getByLocations it
                // equals one of the non-null values that were asked for.
                _item_1.setLocation(_cursor.getInt(_cursorIndexOfLocation));
                final String _tmpPrismHeight;
                if (_cursor.isNull(_cursorIndexOfPrismHigh)) {
                    _tmpPrismHeight = null;
                } else {
                    _tmpPrismHeight = _cursor.getString(_cursorIndexOfPrismHigh);
                }
                _item_1.setPrismHeight(_tmpPrismHeight);
                // flow is copied as a primitive int with no NULL check, the same as location.
                _item_1.setFlow(_cursor.getInt(_cursorIndexOfFlow));
                // Rows are appended in the order the cursor yields them. The query has no ORDER
                // BY, so callers cannot rely on any particular ordering.
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. After release() the statement
            // belongs to the pool again and must not be touched.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows that share the given linePipeTypeId, excluding the row whose id is
     * currPointId. A null linePipeTypeId is bound as SQL NULL, and "linePipeTypeId = NULL" is
     * never true, so the result is then always empty. Rows whose own linePipeTypeId is NULL are
     * never returned, whatever is passed in.
     */
    @Override
    public List<SPointOrgData> getByIdNotAndLinePipeType(long currPointId, String linePipeTypeId) {
        // "id != ?" also leaves out rows whose id is NULL, because comparing NULL yields unknown.
        // Example: with rows having ids 1, 2 and 3, all with linePipeTypeId "A", passing
        // currPointId 2 and "A" returns the rows with ids 1 and 3.
        final String _sql = "SELECT * FROM SPoint_org_data_table WHERE id != ? AND linePipeTypeId = ?";
        // Exactly two placeholders, so the statement is acquired for two arguments. Position 1 is
        // the excluded id and position 2 is the pipe type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // currPointId is a primitive long, so it always binds a value and never NULL. An id that
        // matches no row simply excludes nothing.
        _statement.bindLong(_argIndex, currPointId);
        _argIndex = 2;
        // The null check is required because binding a null String through bindString is not
        // allowed. bindNull is used for that case instead.
        if (linePipeTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, linePipeTypeId);
        }
        // Same transaction-context check as in getByLocations. It throws before any cursor is
        // opened.
        __db.assertNotSuspendingTransaction();
        // Live, non-cancellable cursor, which has to be closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These name lookups and the row mapping below repeat getByLocations field for field.
            // A change to the entity or the table has to be made in both places, or the two
            // methods will return differently filled objects.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
            final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
            final int _cursorIndexOfLastPointNameID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfEllipH = CursorUtil.getColumnIndexOrThrow(_cursor, "ellipH");
            final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
            final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
            final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSats = CursorUtil.getColumnIndexOrThrow(_cursor, "sats");
            final int _cursorIndexOfUtcTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcTime");
            final int _cursorIndexOfAntH = CursorUtil.getColumnIndexOrThrow(_cursor, "antH");
            final int _cursorIndexOfPoleH = CursorUtil.getColumnIndexOrThrow(_cursor, "poleH");
            final int _cursorIndexOfPipeTopH = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
            final int _cursorIndexOfGroundH = CursorUtil.getColumnIndexOrThrow(_cursor, "groundH");
            final int _cursorIndexOfBuriedDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "buriedDepth");
            final int _cursorIndexOfSurveyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMode");
            final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
            final int _cursorIndexOfPDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "PDOP");
            final int _cursorIndexOfHDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "HDOP");
            final int _cursorIndexOfVDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "VDOP");
            final int _cursorIndexOfRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "RMS");
            final int _cursorIndexOfHRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "HRMS");
            final int _cursorIndexOfVRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "VRMS");
            final int _cursorIndexOfBaseStaDist = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDist");
            final int _cursorIndexOfBaseStaLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLat");
            final int _cursorIndexOfBaseStaLng = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLng");
            final int _cursorIndexOfBaseStaEllipH = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaEllipH");
            final int _cursorIndexOfBaseStaDiffDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDiffDelay");
            final int _cursorIndexOfCoordTransParamName = CursorUtil.getColumnIndexOrThrow(_cursor, "coordTransParamName");
            final int _cursorIndexOfPoleHMeasMode = CursorUtil.getColumnIndexOrThrow(_cursor, "poleHMeasMode");
            final int _cursorIndexOfOffsetDist = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetDist");
            final int _cursorIndexOfOffsetH = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetH");
            final int _cursorIndexOfOffsetAzimuth = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetAzimuth");
            final int _cursorIndexOfStakeN = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeN");
            final int _cursorIndexOfStakeE = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeE");
            final int _cursorIndexOfStakeH = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeH");
            final int _cursorIndexOfProjName = CursorUtil.getColumnIndexOrThrow(_cursor, "projName");
            final int _cursorIndexOfDevSN = CursorUtil.getColumnIndexOrThrow(_cursor, "devSN");
            final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
            final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
            final int _cursorIndexOfIsSurveyed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyed");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPrismHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "prismHigh");
            final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
            // Pre-sized to the row count. The method returns an empty list, never null, when
            // nothing matches.
            final List<SPointOrgData> _result = new ArrayList<SPointOrgData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SPointOrgData _item;
                _item = new SPointOrgData();
                final Long _tmpRecordId;
                // A NULL id is kept as null rather than read as 0, the same as in getByLocations.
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
                if (_cursor.isNull(_cursorIndexOfLastPointNameID)) {
                    _tmpLastPointNameId = null;
                } else {
                    _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameID);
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
                if (_cursor.isNull(_cursorIndexOfEllipH)) {
                    _tmpEllipsoidH = null;
                } else {
                    _tmpEllipsoidH = _cursor.getString(_cursorIndexOfEllipH);
                }
                _item.setEllipsoidH(_tmpEllipsoidH);
                final String _tmpNorthing;
                if (_cursor.isNull(_cursorIndexOfN)) {
                    _tmpNorthing = null;
                } else {
                    _tmpNorthing = _cursor.getString(_cursorIndexOfN);
                }
                _item.setNorthing(_tmpNorthing);
                final String _tmpEasting;
                if (_cursor.isNull(_cursorIndexOfE)) {
                    _tmpEasting = null;
                } else {
                    _tmpEasting = _cursor.getString(_cursorIndexOfE);
                }
                _item.setEasting(_tmpEasting);
                final String _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfH)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getString(_cursorIndexOfH);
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
                if (_cursor.isNull(_cursorIndexOfSats)) {
                    _tmpSatellites = null;
                } else {
                    _tmpSatellites = _cursor.getString(_cursorIndexOfSats);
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
                if (_cursor.isNull(_cursorIndexOfAntH)) {
                    _tmpAntennaHeight = null;
                } else {
                    _tmpAntennaHeight = _cursor.getString(_cursorIndexOfAntH);
                }
                _item.setAntennaHeight(_tmpAntennaHeight);
                final String _tmpPoleHeight;
                if (_cursor.isNull(_cursorIndexOfPoleH)) {
                    _tmpPoleHeight = null;
                } else {
                    _tmpPoleHeight = _cursor.getString(_cursorIndexOfPoleH);
                }
                _item.setPoleHeight(_tmpPoleHeight);
                final String _tmpPipeTopHeight;
                if (_cursor.isNull(_cursorIndexOfPipeTopH)) {
                    _tmpPipeTopHeight = null;
                } else {
                    _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopH);
                }
                _item.setPipeTopHeight(_tmpPipeTopHeight);
                final String _tmpGroundHeight;
                if (_cursor.isNull(_cursorIndexOfGroundH)) {
                    _tmpGroundHeight = null;
                } else {
                    _tmpGroundHeight = _cursor.getString(_cursorIndexOfGroundH);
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
                if (_cursor.isNull(_cursorIndexOfDevType)) {
                    _tmpDeviceType = null;
                } else {
                    _tmpDeviceType = _cursor.getString(_cursorIndexOfDevType);
                }
                _item.setDeviceType(_tmpDeviceType);
                final String _tmpPdop;
                if (_cursor.isNull(_cursorIndexOfPDOP)) {
                    _tmpPdop = null;
                } else {
                    _tmpPdop = _cursor.getString(_cursorIndexOfPDOP);
                }
                _item.setPdop(_tmpPdop);
                final String _tmpHdop;
                if (_cursor.isNull(_cursorIndexOfHDOP)) {
                    _tmpHdop = null;
                } else {
                    _tmpHdop = _cursor.getString(_cursorIndexOfHDOP);
                }
                _item.setHdop(_tmpHdop);
                final String _tmpVdop;
                if (_cursor.isNull(_cursorIndexOfVDOP)) {
                    _tmpVdop = null;
                } else {
                    _tmpVdop = _cursor.getString(_cursorIndexOfVDOP);
                }
                _item.setVdop(_tmpVdop);
                final String _tmpRms;
                if (_cursor.isNull(_cursorIndexOfRMS)) {
                    _tmpRms = null;
                } else {
                    _tmpRms = _cursor.getString(_cursorIndexOfRMS);
                }
                _item.setRms(_tmpRms);
                final String _tmpHrms;
                if (_cursor.isNull(_cursorIndexOfHRMS)) {
                    _tmpHrms = null;
                } else {
                    _tmpHrms = _cursor.getString(_cursorIndexOfHRMS);
                }
                _item.setHrms(_tmpHrms);
                final String _tmpVrms;
                if (_cursor.isNull(_cursorIndexOfVRMS)) {
                    _tmpVrms = null;
                } else {
                    _tmpVrms = _cursor.getString(_cursorIndexOfVRMS);
                }
                _item.setVrms(_tmpVrms);
                final String _tmpBaseStaDistance;
                if (_cursor.isNull(_cursorIndexOfBaseStaDist)) {
                    _tmpBaseStaDistance = null;
                } else {
                    _tmpBaseStaDistance = _cursor.getString(_cursorIndexOfBaseStaDist);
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
                if (_cursor.isNull(_cursorIndexOfBaseStaEllipH)) {
                    _tmpBaseStaEllipsoidH = null;
                } else {
                    _tmpBaseStaEllipsoidH = _cursor.getString(_cursorIndexOfBaseStaEllipH);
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
                if (_cursor.isNull(_cursorIndexOfPoleHMeasMode)) {
                    _tmpPoleHMeasureMode = null;
                } else {
                    _tmpPoleHMeasureMode = _cursor.getString(_cursorIndexOfPoleHMeasMode);
                }
                _item.setPoleHMeasureMode(_tmpPoleHMeasureMode);
                final String _tmpOffsetDistance;
                if (_cursor.isNull(_cursorIndexOfOffsetDist)) {
                    _tmpOffsetDistance = null;
                } else {
                    _tmpOffsetDistance = _cursor.getString(_cursorIndexOfOffsetDist);
                }
                _item.setOffsetDistance(_tmpOffsetDistance);
                final String _tmpOffsetHeight;
                if (_cursor.isNull(_cursorIndexOfOffsetH)) {
                    _tmpOffsetHeight = null;
                } else {
                    _tmpOffsetHeight = _cursor.getString(_cursorIndexOfOffsetH);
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
                if (_cursor.isNull(_cursorIndexOfStakeN)) {
                    _tmpStakeNorthing = null;
                } else {
                    _tmpStakeNorthing = _cursor.getString(_cursorIndexOfStakeN);
                }
                _item.setStakeNorthing(_tmpStakeNorthing);
                final String _tmpStakeEasting;
                if (_cursor.isNull(_cursorIndexOfStakeE)) {
                    _tmpStakeEasting = null;
                } else {
                    _tmpStakeEasting = _cursor.getString(_cursorIndexOfStakeE);
                }
                _item.setStakeEasting(_tmpStakeEasting);
                final String _tmpStakeHeight;
                if (_cursor.isNull(_cursorIndexOfStakeH)) {
                    _tmpStakeHeight = null;
                } else {
                    _tmpStakeHeight = _cursor.getString(_cursorIndexOfStakeH);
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
                if (_cursor.isNull(_cursorIndexOfDevSN)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = _cursor.getString(_cursorIndexOfDevSN);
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
                // isSurveyed, location and flow again skip the NULL check and go to primitive
                // setters. A nonzero isSurveyed gives true.
                _item.setSurveyed(_cursor.getInt(_cursorIndexOfIsSurveyed) != 0);
                _item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
                final String _tmpPrismHeight;
                if (_cursor.isNull(_cursorIndexOfPrismHigh)) {
                    _tmpPrismHeight = null;
                } else {
                    _tmpPrismHeight = _cursor.getString(_cursorIndexOfPrismHigh);
                }
                _item.setPrismHeight(_tmpPrismHeight);
                // flow is copied as a primitive int, matching getByLocations.
                _item.setFlow(_cursor.getInt(_cursorIndexOfFlow));
                _result.add(_item);
            }
            // Row order follows the cursor, because no ORDER BY is given in the SQL.
            return _result;
        } finally {
            // Close the cursor first, then hand the statement back to the pool. Neither may be
            // used after this block.
            _cursor.close();
            _statement.release();
        }
    }
}
