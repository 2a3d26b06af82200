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
 * Reads rows of SPoint_org_data_table and copies each one onto an SPointOrgData. Both queries read
 * the same set of columns with the same rules, so a column added to or renamed in the table has to
 * be changed in both mapping blocks.
 */
public final class SurveyPointDaoImpl implements PointOrgDataDao {
  /**
   * Every query in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Returns one row whose n and e values fall inside the bounds given by the four arguments, or
   * null when no row matches. Of the matching rows, the one with the largest id is returned; no
   * distance is computed.
   */
  @Override
  public SPointOrgData findNearestByNE(final String e1, final String n1, final String e2,
      final String n2) {
    // BETWEEN includes both ends, so x BETWEEN a AND b means a <= x AND x <= b. When the lower
    // bound is greater than the upper one, no row can match. A NULL bound makes the test NULL for
    // every row, so the method then returns null.
    final String _sql = "SELECT * FROM SPoint_org_data_table WHERE n BETWEEN ? AND ? AND e BETWEEN ? AND ? ORDER BY id DESC LIMIT 1";
    // The 4 must equal the number of "?" in the SQL. Changing the WHERE clause means changing this
    // count and the bind indexes below together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders are bound in the order e2, e1, n2, n1.
    if (e2 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, e2);
    }
    if (e1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, e1);
    }
    if (n2 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, n2);
    }
    if (n1 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, n1);
    }
    // Room rejects this blocking read when it is made inside a suspending transaction on this
    // thread, so the check runs before the query.
    __db.assertNotSuspendingTransaction();
    // The false asks Room not to copy the cursor, and null passes no cancellation signal. The
    // cursor reads straight from the database and must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name. A missing column throws here, before any row is
      // read, instead of later reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfEllipsoidH = CursorUtil.getColumnIndexOrThrow(_cursor, "ellipH");
      final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
      final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
      final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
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
      final SPointOrgData _result;
      // LIMIT 1 gives at most one row, so only the first row is read. An empty result falls to the
      // else branch and returns null.
      if(_cursor.moveToFirst()) {
        _result = new SPointOrgData();
        final Long _tmpRecordId;
        // The id is kept as a Long so a NULL id reaches the entity as null instead of 0.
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
        // A NULL lastPointNameID stays null; it is not turned into 0.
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
        if (_cursor.isNull(_cursorIndexOfN)) {
          _tmpNorthing = null;
        } else {
          _tmpNorthing = _cursor.getString(_cursorIndexOfN);
        }
        _result.setNorthing(_tmpNorthing);
        final String _tmpEasting;
        if (_cursor.isNull(_cursorIndexOfE)) {
          _tmpEasting = null;
        } else {
          _tmpEasting = _cursor.getString(_cursorIndexOfE);
        }
        _result.setEasting(_tmpEasting);
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfH)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfH);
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
        // isSurveyed, location and flow are read with getInt and no isNull check, because the
        // entity takes primitives for them. The column is expected to hold a value.
        final boolean _tmpIsSurveyed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSurveyed);
        // Any nonzero stored value counts as surveyed, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpIsSurveyed = _tmp != 0;
        _result.setSurveyed(_tmpIsSurveyed);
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
        // No row matched, so the caller gets null and no entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released on every path, including a throw from
      // getColumnIndexOrThrow. After release the statement goes back to Room's pool and must not
      // be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of rows with the given pipeTypeId and a location in the given array, newest
   * id first. start is the number of rows skipped and pageSize is the largest number returned.
   */
  @Override
  public List<SPointOrgData> getPageByPipeTypeAndLocations(final String pipeTypeId,
      final Integer[] locations, final int start, final int pageSize) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only values go through placeholders. The SQL text itself never takes caller strings.
    _stringBuilder.append("SELECT * FROM SPoint_org_data_table WHERE pipeTypeId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND location in (");
    // locations must not be null, because its length is read here. An empty array gives "in ()",
    // which SQLite accepts and which matches no row, so the result is an empty list.
    final int _inputSize = locations.length;
    // One "?" is written per array element, separated by commas. For example, three locations give
    // "in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // In SQLite, "LIMIT a, b" means skip a rows, then return at most b rows. So start binds to the
    // first "?" and pageSize to the second. The order differs from "LIMIT b OFFSET a".
    _stringBuilder.append(" ORDER BY id DESC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(", ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The count is one pipeTypeId, then the location list, then start and pageSize. For example,
    // locations {1, 3, 5} give 1 + 3 + 1 + 1 = 6 arguments.
    final int _argCount = 1 + _inputSize + 1 + 1;
    // The argument count has to match the placeholders in _sql exactly, or the binds below go to
    // the wrong positions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null pipeTypeId is bound as NULL. "pipeTypeId = NULL" is never true, so that case returns
    // an empty list.
    if (pipeTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pipeTypeId);
    }
    // Location binds start right after pipeTypeId. With {1, 3, 5} they take indexes 2, 3 and 4.
    _argIndex = 2;
    for (Integer _item : locations) {
      // A null element is bound as NULL. It matches no row in the IN list, while the other
      // elements still work. Repeated locations do not repeat rows, because IN tests membership.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The indexes are computed from _inputSize, not from the loop counter, so they stay right for
    // any array length. With three locations, start goes to index 5.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, start);
    // With three locations, pageSize goes to index 6, the last placeholder. In SQLite a negative
    // pageSize removes the upper limit and returns every row after the skipped ones.
    _argIndex = 1 + _inputSize + 2;
    _statement.bindLong(_argIndex, pageSize);
    // Room rejects this blocking read when it is made inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The false asks Room not to copy the cursor, and null passes no cancellation signal. The
    // cursor must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, before the row loop, and reused for every row. A missing
      // column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfEllipsoidH = CursorUtil.getColumnIndexOrThrow(_cursor, "ellipH");
      final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
      final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
      final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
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
      // The list is sized from the row count up front, so adding every row needs no resizing.
      final List<SPointOrgData> _result = new ArrayList<SPointOrgData>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext visits every row exactly once, in
      // id-descending order.
      while (_cursor.moveToNext()) {
        final SPointOrgData _item_1;
        // A fresh entity is made for each row, so no field values carry over from one row to the
        // next.
        _item_1 = new SPointOrgData();
        final Long _tmpRecordId;
        // The id is kept as a Long so a NULL id reaches the entity as null instead of 0.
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
        final Long _tmpLastPointNameId;
        if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
          _tmpLastPointNameId = null;
        } else {
          _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
        }
        _item_1.setLastPointNameId(_tmpLastPointNameId);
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
        if (_cursor.isNull(_cursorIndexOfEllipsoidH)) {
          _tmpEllipsoidH = null;
        } else {
          _tmpEllipsoidH = _cursor.getString(_cursorIndexOfEllipsoidH);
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
        if (_cursor.isNull(_cursorIndexOfSatellites)) {
          _tmpSatellites = null;
        } else {
          _tmpSatellites = _cursor.getString(_cursorIndexOfSatellites);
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
        if (_cursor.isNull(_cursorIndexOfAntennaHeight)) {
          _tmpAntennaHeight = null;
        } else {
          _tmpAntennaHeight = _cursor.getString(_cursorIndexOfAntennaHeight);
        }
        _item_1.setAntennaHeight(_tmpAntennaHeight);
        final String _tmpPoleHeight;
        if (_cursor.isNull(_cursorIndexOfPoleHeight)) {
          _tmpPoleHeight = null;
        } else {
          _tmpPoleHeight = _cursor.getString(_cursorIndexOfPoleHeight);
        }
        _item_1.setPoleHeight(_tmpPoleHeight);
        final String _tmpPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
          _tmpPipeTopHeight = null;
        } else {
          _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
        }
        _item_1.setPipeTopHeight(_tmpPipeTopHeight);
        final String _tmpGroundHeight;
        if (_cursor.isNull(_cursorIndexOfGroundHeight)) {
          _tmpGroundHeight = null;
        } else {
          _tmpGroundHeight = _cursor.getString(_cursorIndexOfGroundHeight);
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
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item_1.setDeviceType(_tmpDeviceType);
        final String _tmpPdop;
        if (_cursor.isNull(_cursorIndexOfPdop)) {
          _tmpPdop = null;
        } else {
          _tmpPdop = _cursor.getString(_cursorIndexOfPdop);
        }
        _item_1.setPdop(_tmpPdop);
        final String _tmpHdop;
        if (_cursor.isNull(_cursorIndexOfHdop)) {
          _tmpHdop = null;
        } else {
          _tmpHdop = _cursor.getString(_cursorIndexOfHdop);
        }
        _item_1.setHdop(_tmpHdop);
        final String _tmpVdop;
        if (_cursor.isNull(_cursorIndexOfVdop)) {
          _tmpVdop = null;
        } else {
          _tmpVdop = _cursor.getString(_cursorIndexOfVdop);
        }
        _item_1.setVdop(_tmpVdop);
        final String _tmpRms;
        if (_cursor.isNull(_cursorIndexOfRms)) {
          _tmpRms = null;
        } else {
          _tmpRms = _cursor.getString(_cursorIndexOfRms);
        }
        _item_1.setRms(_tmpRms);
        final String _tmpHrms;
        if (_cursor.isNull(_cursorIndexOfHrms)) {
          _tmpHrms = null;
        } else {
          _tmpHrms = _cursor.getString(_cursorIndexOfHrms);
        }
        _item_1.setHrms(_tmpHrms);
        final String _tmpVrms;
        if (_cursor.isNull(_cursorIndexOfVrms)) {
          _tmpVrms = null;
        } else {
          _tmpVrms = _cursor.getString(_cursorIndexOfVrms);
        }
        _item_1.setVrms(_tmpVrms);
        final String _tmpBaseStaDistance;
        if (_cursor.isNull(_cursorIndexOfBaseStaDistance)) {
          _tmpBaseStaDistance = null;
        } else {
          _tmpBaseStaDistance = _cursor.getString(_cursorIndexOfBaseStaDistance);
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
        if (_cursor.isNull(_cursorIndexOfBaseStaEllipsoidH)) {
          _tmpBaseStaEllipsoidH = null;
        } else {
          _tmpBaseStaEllipsoidH = _cursor.getString(_cursorIndexOfBaseStaEllipsoidH);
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
        if (_cursor.isNull(_cursorIndexOfPoleHMeasureMode)) {
          _tmpPoleHMeasureMode = null;
        } else {
          _tmpPoleHMeasureMode = _cursor.getString(_cursorIndexOfPoleHMeasureMode);
        }
        _item_1.setPoleHMeasureMode(_tmpPoleHMeasureMode);
        final String _tmpOffsetDistance;
        if (_cursor.isNull(_cursorIndexOfOffsetDistance)) {
          _tmpOffsetDistance = null;
        } else {
          _tmpOffsetDistance = _cursor.getString(_cursorIndexOfOffsetDistance);
        }
        _item_1.setOffsetDistance(_tmpOffsetDistance);
        final String _tmpOffsetHeight;
        if (_cursor.isNull(_cursorIndexOfOffsetHeight)) {
          _tmpOffsetHeight = null;
        } else {
          _tmpOffsetHeight = _cursor.getString(_cursorIndexOfOffsetHeight);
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
        if (_cursor.isNull(_cursorIndexOfStakeNorthing)) {
          _tmpStakeNorthing = null;
        } else {
          _tmpStakeNorthing = _cursor.getString(_cursorIndexOfStakeNorthing);
        }
        _item_1.setStakeNorthing(_tmpStakeNorthing);
        final String _tmpStakeEasting;
        if (_cursor.isNull(_cursorIndexOfStakeEasting)) {
          _tmpStakeEasting = null;
        } else {
          _tmpStakeEasting = _cursor.getString(_cursorIndexOfStakeEasting);
        }
        _item_1.setStakeEasting(_tmpStakeEasting);
        final String _tmpStakeHeight;
        if (_cursor.isNull(_cursorIndexOfStakeHeight)) {
          _tmpStakeHeight = null;
        } else {
          _tmpStakeHeight = _cursor.getString(_cursorIndexOfStakeHeight);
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
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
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
        // As in the single-row read, isSurveyed, location and flow are taken with getInt and no
        // isNull check. Any nonzero isSurveyed counts as true.
        final boolean _tmpIsSurveyed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSurveyed);
        _tmpIsSurveyed = _tmp_1 != 0;
        _item_1.setSurveyed(_tmpIsSurveyed);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item_1.setLocation(_tmpLocation);
        final String _tmpPrismHeight;
        if (_cursor.isNull(_cursorIndexOfPrismHeight)) {
          _tmpPrismHeight = null;
        } else {
          _tmpPrismHeight = _cursor.getString(_cursorIndexOfPrismHeight);
        }
        _item_1.setPrismHeight(_tmpPrismHeight);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item_1.setFlow(_tmpFlow);
        // Rows are added in cursor order, so the list keeps the id-descending order of the query.
        _result.add(_item_1);
      }
      // The list is never null; when no row matches, it is empty.
      return _result;
    } finally {
      // The cursor is closed and the statement is released even when mapping throws. Once
      // released, the statement goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
