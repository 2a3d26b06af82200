package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import entity.SurveyPointEntity;

/**
 * Reads rows of SPoint_org_data_table into SurveyPointEntity objects for PointDao. Both queries
 * map every column the same way, field by field. Adding, renaming or dropping a column means
 * editing both column lookup lists and both mapping loops together.
 */
public final class SurveyPointDaoImpl implements PointDao {
    private final RoomDatabase __db;

    /**
     * Returns the points whose location is one of the given values and whose pipeTypeId equals
     * pipeType. The list is empty, never null, when nothing matches. Row order is not fixed,
     * because the SQL has no ORDER BY.
     */
    @Override
    public List<SurveyPointEntity> getByLocationsAndPipeType(final Integer[] locations, final String pipeType) {
        // The IN list length depends on the array, so the SQL text is built on each call rather
        // than held as a constant.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM SPoint_org_data_table WHERE location in (");
        // locations must not be null, because its length is read before anything is bound. An
        // empty array leaves "in ()" with no placeholders, and the pipe type is then the only
        // argument, at index 1.
        final int _inputSize = locations.length;
        // one placeholder per location
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // pipeType goes in as a bound value, not as SQL text, so its characters are never parsed
        // as part of the statement.
        final String _sql = _stringBuilder.append(") AND pipeTypeId = ").append("?").toString();
        // Total arguments are one per location plus the pipe type. For example, locations {3, 7}
        // gives "... location in (?,?) AND pipeTypeId = ?" and _argCount 3.
        final int _argCount =  1 + _inputSize;
        // The statement comes from a shared pool and is sized for _argCount arguments. It is
        // handed back in the finally block and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite argument indices start at 1, not 0. Locations fill 1.._inputSize in array order,
        // so {3, 7} binds 3 at index 1 and 7 at index 2.
        int _argIndex = 1;
        for (Integer _arg : locations) {
            // A null element is bound as SQL NULL. "location IN (NULL)" is never true in SQL, so a
            // null element matches no row; it does not select rows whose location is NULL.
            if (_arg == null) {
                _statement.bindNull(_argIndex);
            } else {
                // The Integer is unboxed and widened to long. Every int value fits in the 64-bit
                // integer SQLite binds, so nothing is lost.
                _statement.bindLong(_argIndex, _arg);
            }
            _argIndex++;
        }
        // pipeType always takes the last slot, index _argCount, right after the locations. With
        // {3, 7} that is index 3. Binding by _argCount rather than a fixed number keeps this right
        // for any array length.
        if (pipeType == null) {
            // With a null pipeType the condition reads "pipeTypeId = NULL", which is never true in
            // SQL, so the result is always empty, even for rows whose pipeTypeId is NULL.
            _statement.bindNull(_argCount);
        } else {
            _statement.bindString(_argCount, pipeType);
        }
        // Room throws here if this is called while a suspending transaction is active. This method
        // is blocking and must be called outside one.
        __db.assertNotSuspendingTransaction();
        // false means the rows are read from the live cursor rather than first copied into memory.
        // null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Everything after the query runs inside try. This way the cursor is closed and the
        // statement released even if a column lookup or a setter throws.
        try {
            // Column positions are resolved once by name, before the row loop, and each row then
            // reads by index. A name missing from the result, for example after a column rename,
            // throws here at run time before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
            final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
            final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfEllipH = CursorUtil.getColumnIndexOrThrow(_cursor, "ellipH");
            // The short column names "n", "e" and "h" feed setN, setE and setH. The field names
            // come from these setters, not from the local variable names.
            final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
            final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
            final int _cursorIndexOfElev = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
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
            final int _cursorIndexOfBaseStaDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDist");
            final int _cursorIndexOfBaseStaLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLat");
            final int _cursorIndexOfBaseStaLng = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLng");
            final int _cursorIndexOfBaseStaEllipH = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaEllipH");
            final int _cursorIndexOfBaseStaDiffAge = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDiffDelay");
            final int _cursorIndexOfCoordTransParamName = CursorUtil.getColumnIndexOrThrow(_cursor, "coordTransParamName");
            final int _cursorIndexOfPoleHMeasMode = CursorUtil.getColumnIndexOrThrow(_cursor, "poleHMeasMode");
            final int _cursorIndexOfOffsetDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetDist");
            final int _cursorIndexOfOffsetH = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetH");
            final int _cursorIndexOfOffsetAzimuth = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetAzimuth");
            final int _cursorIndexOfStakeN = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeN");
            final int _cursorIndexOfStakeE = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeE");
            final int _cursorIndexOfStakeH = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeH");
            final int _cursorIndexOfProInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "projName");
            final int _cursorIndexOfDevSN = CursorUtil.getColumnIndexOrThrow(_cursor, "devSN");
            final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
            final int _cursorIndexOfLineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
            final int _cursorIndexOfSurveyItemState = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyed");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPrismHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "prismHigh");
            final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
            // The list is sized to the row count up front, so it does not grow while rows are
            // added.
            final List<SurveyPointEntity> _result = new ArrayList<SurveyPointEntity>(_cursor.getCount());
            // Each row yields a new entity, and nothing is shared between rows. Rows are visited
            // once, in cursor order.
            while (_cursor.moveToNext()) {
                final SurveyPointEntity _item;
                _item = new SurveyPointEntity();
                final Long _tmpRecordId;
                // getLong returns a primitive and cannot express NULL. This check is what keeps an
                // absent id as null in the Long field instead of a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpRecordId);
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
                final Long _tmpLastPointId;
                // Same as for id: a NULL lastPointNameID stays null rather than being read as a
                // number by getLong.
                if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
                    _tmpLastPointId = null;
                } else {
                    _tmpLastPointId = _cursor.getLong(_cursorIndexOfLastPointNameId);
                }
                _item.setLastPointNameId(_tmpLastPointId);
                final String _tmpLat;
                // Coordinates, heights and quality values are all kept as the strings stored in
                // the table, with no parsing or rounding here. A NULL becomes null.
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
                final String _tmpEllipH;
                if (_cursor.isNull(_cursorIndexOfEllipH)) {
                    _tmpEllipH = null;
                } else {
                    _tmpEllipH = _cursor.getString(_cursorIndexOfEllipH);
                }
                _item.setEllipH(_tmpEllipH);
                final String _tmpNorth;
                if (_cursor.isNull(_cursorIndexOfNorth)) {
                    _tmpNorth = null;
                } else {
                    _tmpNorth = _cursor.getString(_cursorIndexOfNorth);
                }
                _item.setN(_tmpNorth);
                final String _tmpEast;
                if (_cursor.isNull(_cursorIndexOfEast)) {
                    _tmpEast = null;
                } else {
                    _tmpEast = _cursor.getString(_cursorIndexOfEast);
                }
                _item.setE(_tmpEast);
                final String _tmpElev;
                if (_cursor.isNull(_cursorIndexOfElev)) {
                    _tmpElev = null;
                } else {
                    _tmpElev = _cursor.getString(_cursorIndexOfElev);
                }
                _item.setH(_tmpElev);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpSats;
                if (_cursor.isNull(_cursorIndexOfSats)) {
                    _tmpSats = null;
                } else {
                    _tmpSats = _cursor.getString(_cursorIndexOfSats);
                }
                _item.setSats(_tmpSats);
                final String _tmpUtcTime;
                if (_cursor.isNull(_cursorIndexOfUtcTime)) {
                    _tmpUtcTime = null;
                } else {
                    _tmpUtcTime = _cursor.getString(_cursorIndexOfUtcTime);
                }
                _item.setUtcTime(_tmpUtcTime);
                final String _tmpAntH;
                if (_cursor.isNull(_cursorIndexOfAntH)) {
                    _tmpAntH = null;
                } else {
                    _tmpAntH = _cursor.getString(_cursorIndexOfAntH);
                }
                _item.setAntH(_tmpAntH);
                final String _tmpPoleH;
                if (_cursor.isNull(_cursorIndexOfPoleH)) {
                    _tmpPoleH = null;
                } else {
                    _tmpPoleH = _cursor.getString(_cursorIndexOfPoleH);
                }
                _item.setPoleH(_tmpPoleH);
                final String _tmpPipeTopH;
                if (_cursor.isNull(_cursorIndexOfPipeTopH)) {
                    _tmpPipeTopH = null;
                } else {
                    _tmpPipeTopH = _cursor.getString(_cursorIndexOfPipeTopH);
                }
                _item.setPipeTopH(_tmpPipeTopH);
                final String _tmpGroundH;
                if (_cursor.isNull(_cursorIndexOfGroundH)) {
                    _tmpGroundH = null;
                } else {
                    _tmpGroundH = _cursor.getString(_cursorIndexOfGroundH);
                }
                _item.setGroundH(_tmpGroundH);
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
                final String _tmpDevType;
                if (_cursor.isNull(_cursorIndexOfDevType)) {
                    _tmpDevType = null;
                } else {
                    _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
                }
                _item.setDevType(_tmpDevType);
                final String _tmpPDOP;
                if (_cursor.isNull(_cursorIndexOfPDOP)) {
                    _tmpPDOP = null;
                } else {
                    _tmpPDOP = _cursor.getString(_cursorIndexOfPDOP);
                }
                _item.setPdop(_tmpPDOP);
                final String _tmpHDOP;
                if (_cursor.isNull(_cursorIndexOfHDOP)) {
                    _tmpHDOP = null;
                } else {
                    _tmpHDOP = _cursor.getString(_cursorIndexOfHDOP);
                }
                _item.setHdop(_tmpHDOP);
                final String _tmpVDOP;
                if (_cursor.isNull(_cursorIndexOfVDOP)) {
                    _tmpVDOP = null;
                } else {
                    _tmpVDOP = _cursor.getString(_cursorIndexOfVDOP);
                }
                _item.setVdop(_tmpVDOP);
                final String _tmpRMS;
                if (_cursor.isNull(_cursorIndexOfRMS)) {
                    _tmpRMS = null;
                } else {
                    _tmpRMS = _cursor.getString(_cursorIndexOfRMS);
                }
                _item.setRms(_tmpRMS);
                final String _tmpHRMS;
                if (_cursor.isNull(_cursorIndexOfHRMS)) {
                    _tmpHRMS = null;
                } else {
                    _tmpHRMS = _cursor.getString(_cursorIndexOfHRMS);
                }
                _item.setHrms(_tmpHRMS);
                final String _tmpVRMS;
                if (_cursor.isNull(_cursorIndexOfVRMS)) {
                    _tmpVRMS = null;
                } else {
                    _tmpVRMS = _cursor.getString(_cursorIndexOfVRMS);
                }
                _item.setVrms(_tmpVRMS);
                final String _tmpBaseStaDistance;
                if (_cursor.isNull(_cursorIndexOfBaseStaDistance)) {
                    _tmpBaseStaDistance = null;
                } else {
                    _tmpBaseStaDistance = _cursor.getString(_cursorIndexOfBaseStaDistance);
                }
                _item.setBaseStaDist(_tmpBaseStaDistance);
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
                final String _tmpBaseStaEllipH;
                if (_cursor.isNull(_cursorIndexOfBaseStaEllipH)) {
                    _tmpBaseStaEllipH = null;
                } else {
                    _tmpBaseStaEllipH = _cursor.getString(_cursorIndexOfBaseStaEllipH);
                }
                _item.setBaseStaEllipH(_tmpBaseStaEllipH);
                final String _tmpBaseStaDiffAge;
                if (_cursor.isNull(_cursorIndexOfBaseStaDiffAge)) {
                    _tmpBaseStaDiffAge = null;
                } else {
                    _tmpBaseStaDiffAge = _cursor.getString(_cursorIndexOfBaseStaDiffAge);
                }
                _item.setBaseStaDiffDelay(_tmpBaseStaDiffAge);
                final String _tmpCoordTransParamName;
                if (_cursor.isNull(_cursorIndexOfCoordTransParamName)) {
                    _tmpCoordTransParamName = null;
                } else {
                    _tmpCoordTransParamName = _cursor.getString(_cursorIndexOfCoordTransParamName);
                }
                _item.setCoordTransParamName(_tmpCoordTransParamName);
                final String _tmpPoleHMeasMode;
                if (_cursor.isNull(_cursorIndexOfPoleHMeasMode)) {
                    _tmpPoleHMeasMode = null;
                } else {
                    _tmpPoleHMeasMode = _cursor.getString(_cursorIndexOfPoleHMeasMode);
                }
                _item.setPoleHMeasMode(_tmpPoleHMeasMode);
                final String _tmpOffsetDistance;
                if (_cursor.isNull(_cursorIndexOfOffsetDistance)) {
                    _tmpOffsetDistance = null;
                } else {
                    _tmpOffsetDistance = _cursor.getString(_cursorIndexOfOffsetDistance);
                }
                _item.setOffsetDist(_tmpOffsetDistance);
                final String _tmpOffsetH;
                if (_cursor.isNull(_cursorIndexOfOffsetH)) {
                    _tmpOffsetH = null;
                } else {
                    _tmpOffsetH = _cursor.getString(_cursorIndexOfOffsetH);
                }
                _item.setOffsetH(_tmpOffsetH);
                final String _tmpOffsetAzimuth;
                if (_cursor.isNull(_cursorIndexOfOffsetAzimuth)) {
                    _tmpOffsetAzimuth = null;
                } else {
                    _tmpOffsetAzimuth = _cursor.getString(_cursorIndexOfOffsetAzimuth);
                }
                _item.setOffsetAzimuth(_tmpOffsetAzimuth);
                final String _tmpStakeN;
                if (_cursor.isNull(_cursorIndexOfStakeN)) {
                    _tmpStakeN = null;
                } else {
                    _tmpStakeN = _cursor.getString(_cursorIndexOfStakeN);
                }
                _item.setStakeN(_tmpStakeN);
                final String _tmpStakeE;
                if (_cursor.isNull(_cursorIndexOfStakeE)) {
                    _tmpStakeE = null;
                } else {
                    _tmpStakeE = _cursor.getString(_cursorIndexOfStakeE);
                }
                _item.setStakeE(_tmpStakeE);
                final String _tmpStakeH;
                if (_cursor.isNull(_cursorIndexOfStakeH)) {
                    _tmpStakeH = null;
                } else {
                    _tmpStakeH = _cursor.getString(_cursorIndexOfStakeH);
                }
                _item.setStakeH(_tmpStakeH);
                final String _tmpProInfoName;
                if (_cursor.isNull(_cursorIndexOfProInfoName)) {
                    _tmpProInfoName = null;
                } else {
                    _tmpProInfoName = _cursor.getString(_cursorIndexOfProInfoName);
                }
                _item.setProjName(_tmpProInfoName);
                final String _tmpDevSN;
                if (_cursor.isNull(_cursorIndexOfDevSN)) {
                    _tmpDevSN = null;
                } else {
                    _tmpDevSN = _cursor.getString(_cursorIndexOfDevSN);
                }
                _item.setDevSn(_tmpDevSN);
                final String _tmpPipeTypeId;
                if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
                    _tmpPipeTypeId = null;
                } else {
                    _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
                }
                _item.setPipeTypeId(_tmpPipeTypeId);
                final String _tmpLineTypeId;
                if (_cursor.isNull(_cursorIndexOfLineTypeId)) {
                    _tmpLineTypeId = null;
                } else {
                    _tmpLineTypeId = _cursor.getString(_cursorIndexOfLineTypeId);
                }
                _item.setLinePipeTypeId(_tmpLineTypeId);
                // isSurveyed has no NULL check and is stored as an integer flag. Any non-zero
                // value reads as true and 0 as false, so 1 and 2 both give true. A NULL here is
                // never kept as null.
                final boolean _tmpSurveyItemState;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSurveyItemState);
                _tmpSurveyItemState = _tmp != 0;
                _item.setIsSurveyed(_tmpSurveyItemState);
                // location and flow are read as plain ints with no NULL check, unlike the text
                // columns. Every row is therefore expected to hold a value in these two columns.
                _item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
                final String _tmpPrismHigh;
                if (_cursor.isNull(_cursorIndexOfPrismHigh)) {
                    _tmpPrismHigh = null;
                } else {
                    _tmpPrismHigh = _cursor.getString(_cursorIndexOfPrismHigh);
                }
                _item.setPrismHigh(_tmpPrismHigh);
                _item.setFlow(_cursor.getInt(_cursorIndexOfFlow));
                _result.add(_item);
            }
            // An empty list is returned when no row matches. The caller owns the list and its
            // entities.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of the table, using the same field mapping as getByLocationsAndPipeType.
     * The list is empty when the table is. Row order is not fixed, because there is no ORDER BY.
     */
    @Override
    public List<SurveyPointEntity> getAll() {
        final String _sql = "SELECT * FROM SPoint_org_data_table";
        // There is nothing to bind, so the statement is acquired with zero argument slots. It
        // still has to be released in finally like any pooled statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This must not be called from inside a suspending transaction. Room throws here in that
        // case.
        __db.assertNotSuspendingTransaction();
        // Rows are read straight from the cursor without a copy, and no cancellation signal is
        // used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These lookups throw if a column is missing from the table. This list must stay in
            // step with the one in getByLocationsAndPipeType.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
            final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
            final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfEllipH = CursorUtil.getColumnIndexOrThrow(_cursor, "ellipH");
            final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
            final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
            final int _cursorIndexOfElev = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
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
            final int _cursorIndexOfBaseStaDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDist");
            final int _cursorIndexOfBaseStaLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLat");
            final int _cursorIndexOfBaseStaLng = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLng");
            final int _cursorIndexOfBaseStaEllipH = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaEllipH");
            final int _cursorIndexOfBaseStaDiffAge = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDiffDelay");
            final int _cursorIndexOfCoordTransParamName = CursorUtil.getColumnIndexOrThrow(_cursor, "coordTransParamName");
            final int _cursorIndexOfPoleHMeasMode = CursorUtil.getColumnIndexOrThrow(_cursor, "poleHMeasMode");
            final int _cursorIndexOfOffsetDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetDist");
            final int _cursorIndexOfOffsetH = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetH");
            final int _cursorIndexOfOffsetAzimuth = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetAzimuth");
            final int _cursorIndexOfStakeN = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeN");
            final int _cursorIndexOfStakeE = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeE");
            final int _cursorIndexOfStakeH = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeH");
            final int _cursorIndexOfProInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "projName");
            final int _cursorIndexOfDevSN = CursorUtil.getColumnIndexOrThrow(_cursor, "devSN");
            final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
            final int _cursorIndexOfLineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
            final int _cursorIndexOfSurveyItemState = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyed");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPrismHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "prismHigh");
            final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
            // Sized to the row count, as in the other query.
            final List<SurveyPointEntity> _result = new ArrayList<SurveyPointEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SurveyPointEntity _item;
                _item = new SurveyPointEntity();
                final Long _tmpRecordId;
                // The NULL check keeps a missing id as null; getLong alone cannot return null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpRecordId);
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
                // A NULL lastPointNameID stays null for the same reason.
                final Long _tmpLastPointId;
                if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
                    _tmpLastPointId = null;
                } else {
                    _tmpLastPointId = _cursor.getLong(_cursorIndexOfLastPointNameId);
                }
                _item.setLastPointNameId(_tmpLastPointId);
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
                final String _tmpEllipH;
                if (_cursor.isNull(_cursorIndexOfEllipH)) {
                    _tmpEllipH = null;
                } else {
                    _tmpEllipH = _cursor.getString(_cursorIndexOfEllipH);
                }
                _item.setEllipH(_tmpEllipH);
                final String _tmpNorth;
                if (_cursor.isNull(_cursorIndexOfNorth)) {
                    _tmpNorth = null;
                } else {
                    _tmpNorth = _cursor.getString(_cursorIndexOfNorth);
                }
                _item.setN(_tmpNorth);
                final String _tmpEast;
                if (_cursor.isNull(_cursorIndexOfEast)) {
                    _tmpEast = null;
                } else {
                    _tmpEast = _cursor.getString(_cursorIndexOfEast);
                }
                _item.setE(_tmpEast);
                final String _tmpElev;
                if (_cursor.isNull(_cursorIndexOfElev)) {
                    _tmpElev = null;
                } else {
                    _tmpElev = _cursor.getString(_cursorIndexOfElev);
                }
                _item.setH(_tmpElev);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpSats;
                if (_cursor.isNull(_cursorIndexOfSats)) {
                    _tmpSats = null;
                } else {
                    _tmpSats = _cursor.getString(_cursorIndexOfSats);
                }
                _item.setSats(_tmpSats);
                final String _tmpUtcTime;
                if (_cursor.isNull(_cursorIndexOfUtcTime)) {
                    _tmpUtcTime = null;
                } else {
                    _tmpUtcTime = _cursor.getString(_cursorIndexOfUtcTime);
                }
                _item.setUtcTime(_tmpUtcTime);
                final String _tmpAntH;
                if (_cursor.isNull(_cursorIndexOfAntH)) {
                    _tmpAntH = null;
                } else {
                    _tmpAntH = _cursor.getString(_cursorIndexOfAntH);
                }
                _item.setAntH(_tmpAntH);
                final String _tmpPoleH;
                if (_cursor.isNull(_cursorIndexOfPoleH)) {
                    _tmpPoleH = null;
                } else {
                    _tmpPoleH = _cursor.getString(_cursorIndexOfPoleH);
                }
                _item.setPoleH(_tmpPoleH);
                final String _tmpPipeTopH;
                if (_cursor.isNull(_cursorIndexOfPipeTopH)) {
                    _tmpPipeTopH = null;
                } else {
                    _tmpPipeTopH = _cursor.getString(_cursorIndexOfPipeTopH);
                }
                _item.setPipeTopH(_tmpPipeTopH);
                final String _tmpGroundH;
                if (_cursor.isNull(_cursorIndexOfGroundH)) {
                    _tmpGroundH = null;
                } else {
                    _tmpGroundH = _cursor.getString(_cursorIndexOfGroundH);
                }
                _item.setGroundH(_tmpGroundH);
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
                final String _tmpDevType;
                if (_cursor.isNull(_cursorIndexOfDevType)) {
                    _tmpDevType = null;
                } else {
                    _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
                }
                _item.setDevType(_tmpDevType);
                final String _tmpPDOP;
                if (_cursor.isNull(_cursorIndexOfPDOP)) {
                    _tmpPDOP = null;
                } else {
                    _tmpPDOP = _cursor.getString(_cursorIndexOfPDOP);
                }
                _item.setPdop(_tmpPDOP);
                final String _tmpHDOP;
                if (_cursor.isNull(_cursorIndexOfHDOP)) {
                    _tmpHDOP = null;
                } else {
                    _tmpHDOP = _cursor.getString(_cursorIndexOfHDOP);
                }
                _item.setHdop(_tmpHDOP);
                final String _tmpVDOP;
                if (_cursor.isNull(_cursorIndexOfVDOP)) {
                    _tmpVDOP = null;
                } else {
                    _tmpVDOP = _cursor.getString(_cursorIndexOfVDOP);
                }
                _item.setVdop(_tmpVDOP);
                final String _tmpRMS;
                if (_cursor.isNull(_cursorIndexOfRMS)) {
                    _tmpRMS = null;
                } else {
                    _tmpRMS = _cursor.getString(_cursorIndexOfRMS);
                }
                _item.setRms(_tmpRMS);
                final String _tmpHRMS;
                if (_cursor.isNull(_cursorIndexOfHRMS)) {
                    _tmpHRMS = null;
                } else {
                    _tmpHRMS = _cursor.getString(_cursorIndexOfHRMS);
                }
                _item.setHrms(_tmpHRMS);
                final String _tmpVRMS;
                if (_cursor.isNull(_cursorIndexOfVRMS)) {
                    _tmpVRMS = null;
                } else {
                    _tmpVRMS = _cursor.getString(_cursorIndexOfVRMS);
                }
                _item.setVrms(_tmpVRMS);
                final String _tmpBaseStaDistance;
                if (_cursor.isNull(_cursorIndexOfBaseStaDistance)) {
                    _tmpBaseStaDistance = null;
                } else {
                    _tmpBaseStaDistance = _cursor.getString(_cursorIndexOfBaseStaDistance);
                }
                _item.setBaseStaDist(_tmpBaseStaDistance);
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
                final String _tmpBaseStaEllipH;
                if (_cursor.isNull(_cursorIndexOfBaseStaEllipH)) {
                    _tmpBaseStaEllipH = null;
                } else {
                    _tmpBaseStaEllipH = _cursor.getString(_cursorIndexOfBaseStaEllipH);
                }
                _item.setBaseStaEllipH(_tmpBaseStaEllipH);
                final String _tmpBaseStaDiffAge;
                if (_cursor.isNull(_cursorIndexOfBaseStaDiffAge)) {
                    _tmpBaseStaDiffAge = null;
                } else {
                    _tmpBaseStaDiffAge = _cursor.getString(_cursorIndexOfBaseStaDiffAge);
                }
                _item.setBaseStaDiffDelay(_tmpBaseStaDiffAge);
                final String _tmpCoordTransParamName;
                if (_cursor.isNull(_cursorIndexOfCoordTransParamName)) {
                    _tmpCoordTransParamName = null;
                } else {
                    _tmpCoordTransParamName = _cursor.getString(_cursorIndexOfCoordTransParamName);
                }
                _item.setCoordTransParamName(_tmpCoordTransParamName);
                final String _tmpPoleHMeasMode;
                if (_cursor.isNull(_cursorIndexOfPoleHMeasMode)) {
                    _tmpPoleHMeasMode = null;
                } else {
                    _tmpPoleHMeasMode = _cursor.getString(_cursorIndexOfPoleHMeasMode);
                }
                _item.setPoleHMeasMode(_tmpPoleHMeasMode);
                final String _tmpOffsetDistance;
                if (_cursor.isNull(_cursorIndexOfOffsetDistance)) {
                    _tmpOffsetDistance = null;
                } else {
                    _tmpOffsetDistance = _cursor.getString(_cursorIndexOfOffsetDistance);
                }
                _item.setOffsetDist(_tmpOffsetDistance);
                final String _tmpOffsetH;
                if (_cursor.isNull(_cursorIndexOfOffsetH)) {
                    _tmpOffsetH = null;
                } else {
                    _tmpOffsetH = _cursor.getString(_cursorIndexOfOffsetH);
                }
                _item.setOffsetH(_tmpOffsetH);
                final String _tmpOffsetAzimuth;
                if (_cursor.isNull(_cursorIndexOfOffsetAzimuth)) {
                    _tmpOffsetAzimuth = null;
                } else {
                    _tmpOffsetAzimuth = _cursor.getString(_cursorIndexOfOffsetAzimuth);
                }
                _item.setOffsetAzimuth(_tmpOffsetAzimuth);
                final String _tmpStakeN;
                if (_cursor.isNull(_cursorIndexOfStakeN)) {
                    _tmpStakeN = null;
                } else {
                    _tmpStakeN = _cursor.getString(_cursorIndexOfStakeN);
                }
                _item.setStakeN(_tmpStakeN);
                final String _tmpStakeE;
                if (_cursor.isNull(_cursorIndexOfStakeE)) {
                    _tmpStakeE = null;
                } else {
                    _tmpStakeE = _cursor.getString(_cursorIndexOfStakeE);
                }
                _item.setStakeE(_tmpStakeE);
                final String _tmpStakeH;
                if (_cursor.isNull(_cursorIndexOfStakeH)) {
                    _tmpStakeH = null;
                } else {
                    _tmpStakeH = _cursor.getString(_cursorIndexOfStakeH);
                }
                _item.setStakeH(_tmpStakeH);
                final String _tmpProInfoName;
                if (_cursor.isNull(_cursorIndexOfProInfoName)) {
                    _tmpProInfoName = null;
                } else {
                    _tmpProInfoName = _cursor.getString(_cursorIndexOfProInfoName);
                }
                _item.setProjName(_tmpProInfoName);
                final String _tmpDevSN;
                if (_cursor.isNull(_cursorIndexOfDevSN)) {
                    _tmpDevSN = null;
                } else {
                    _tmpDevSN = _cursor.getString(_cursorIndexOfDevSN);
                }
                _item.setDevSn(_tmpDevSN);
                final String _tmpPipeTypeId;
                if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
                    _tmpPipeTypeId = null;
                } else {
                    _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
                }
                _item.setPipeTypeId(_tmpPipeTypeId);
                final String _tmpLineTypeId;
                if (_cursor.isNull(_cursorIndexOfLineTypeId)) {
                    _tmpLineTypeId = null;
                } else {
                    _tmpLineTypeId = _cursor.getString(_cursorIndexOfLineTypeId);
                }
                _item.setLinePipeTypeId(_tmpLineTypeId);
                final boolean _tmpSurveyItemState;
                final int _tmp;
                // Non-zero means surveyed and 0 means not. A NULL is not preserved here.
                _tmp = _cursor.getInt(_cursorIndexOfSurveyItemState);
                _tmpSurveyItemState = _tmp != 0;
                _item.setIsSurveyed(_tmpSurveyItemState);
                // location and flow have no NULL check, so every row is expected to hold values in
                // them.
                _item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
                final String _tmpPrismHigh;
                if (_cursor.isNull(_cursorIndexOfPrismHigh)) {
                    _tmpPrismHigh = null;
                } else {
                    _tmpPrismHigh = _cursor.getString(_cursorIndexOfPrismHigh);
                }
                _item.setPrismHigh(_tmpPrismHigh);
                _item.setFlow(_cursor.getInt(_cursorIndexOfFlow));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to the pool on every exit path,
            // including a throw from a column lookup.
            _cursor.close();
            _statement.release();
        }
    }
}
