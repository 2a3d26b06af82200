package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.SPointOrgData;

import java.util.ArrayList;
import java.util.List;

// Room implementation of the point data access object.
// Reads point records by line pipe type, by point name, and the latest point name of a pipe type.
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyPointDaoImpl implements PointOrgDataDao {
  // The single database that all three queries run against. Every method checks out its own
  // statement and cursor and frees both before returning.
  private final RoomDatabase __db;

  // Returns every point row whose linePipeTypeId equals the argument, fully mapped, with the
  // highest id first.
  @Override
  public List<SPointOrgData> getByLinePipeType(final String linePipeTypeId) {
    // Rows come back with the highest id first. Callers that take the first element get the
    // highest-id row for the line pipe type.
    final String _sql = "SELECT * FROM SPoint_org_data_table WHERE linePipeTypeId = ? ORDER BY id DESC";
    // acquire takes a pooled statement sized for exactly one bound argument. The index binding
    // below must stay within that count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite never matches "column = NULL", so a null argument is bound but returns an empty list,
    // not the rows whose linePipeTypeId is NULL.
    if (linePipeTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linePipeTypeId);
    }
    // This is Room's guard that a blocking query is not being run from inside a suspending
    // transaction. It comes before the query so the check fails early, without opening a cursor.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without a cancellation signal. Once opened, it is owned by this method
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once, by column name, before reading any row. getColumnIndexOrThrow
      // fails the whole call if a name is missing, so renaming a column in the table must be
      // matched here.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      // This column is spelled "lastPointNameID" with a capital ID, while the setter is
      // setLastPointNameId. The lookup uses the exact stored name.
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfEllipsoidH = CursorUtil.getColumnIndexOrThrow(_cursor, "ellipH");
      // Short or abbreviated column names ("n", "e", "h", "ellipH", "sats", "prismHigh" and
      // others) differ from the setter names they feed. Keep both sides when renaming either one.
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
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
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
      final int _cursorIndexOfIsSurveyed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyed");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPrismHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "prismHigh");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      // The list is sized to the cursor's row count up front. When nothing matches, the method
      // returns an empty list, never null.
      final List<SPointOrgData> _result = new ArrayList<SPointOrgData>(_cursor.getCount());
      // Each row gets a fresh SPointOrgData. No instance is shared between list entries.
      while (_cursor.moveToNext()) {
        final SPointOrgData _item;
        _item = new SPointOrgData();
        final Long _tmpRecordId;
        // id is mapped to a nullable Long, so a NULL id yields a null record id instead of 0.
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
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
        // Coordinates, heights and quality values are all read with getString and passed through
        // as text. No number parsing happens here, so a malformed value is only noticed by whoever
        // parses it later.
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
        if (_cursor.isNull(_cursorIndexOfDevType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDevType);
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
        final boolean _tmpIsSurveyed;
        final int _tmp;
        // isSurveyed is read without an isNull check, and Cursor.getInt gives 0 for SQL NULL, so a
        // NULL column comes back as false, not null.
        _tmp = _cursor.getInt(_cursorIndexOfIsSurveyed);
        _tmpIsSurveyed = _tmp != 0;
        _item.setSurveyed(_tmpIsSurveyed);
        final int _tmpLocation;
        // As with isSurveyed, a NULL location is read as 0 because there is no isNull check.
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
        // A NULL flow also reads as 0. Only the three int-typed fields lose the difference between
        // NULL and zero; every other column keeps its null.
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item.setFlow(_tmpFlow);
        _result.add(_item);
      }
      // The list is returned before the finally block closes the cursor. It holds plain objects,
      // so it stays valid after the cursor is gone.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally. This
      // runs even when a column lookup throws or the result is empty, so neither is leaked.
      _cursor.close();
      // release hands the pooled statement back to Room. It must not be used after this point,
      // which is why it comes after every read from the cursor.
      _statement.release();
    }
  }

  // Returns the single row with this exact point name, fully mapped, or null when none exists.
  @Override
  public SPointOrgData getByPointName(final String pointName) {
    // There is no ORDER BY, so when several rows share a point name, the query does not fix which
    // one LIMIT 1 returns.
    final String _sql = "SELECT * FROM SPoint_org_data_table WHERE pointName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and "pointName = NULL" never matches, so a null argument
    // always returns null, even if rows with a NULL pointName exist.
    if (pointName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pointName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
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
      final int _cursorIndexOfIsSurveyed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyed");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPrismHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "prismHigh");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      // Assigned exactly once on each branch, so the method returns either a fully mapped row or
      // null, never a half-filled object.
      final SPointOrgData _result;
      // Only the first row is mapped. With LIMIT 1 there is at most one, and moveToFirst returning
      // false means no row has this name.
      if (_cursor.moveToFirst()) {
        _result = new SPointOrgData();
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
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
        if (_cursor.isNull(_cursorIndexOfDevType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDevType);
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
        final boolean _tmpIsSurveyed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSurveyed);
        _tmpIsSurveyed = _tmp_1 != 0;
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
        // A missing point is reported as null, not as an exception. Callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the pointName of the highest-id row with the given pipeTypeId, without mapping
  // the rest of the row.
  @Override
  public String getLatestPointNameByPipeType(final String pipeTypeId) {
    // This filters on pipeTypeId, not on the linePipeTypeId used by getByLinePipeType. "Latest"
    // means the row with the highest id, not a time value.
    final String _sql = "SELECT pointName FROM SPoint_org_data_table WHERE pipeTypeId = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pipeTypeId matches no row through "= ?", so the method returns null instead of the
    // name from rows whose pipeTypeId is NULL.
    if (pipeTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pipeTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only one column is selected, so the value is read by position 0 instead of by name.
      if (_cursor.moveToFirst()) {
        // A null result means either no row has this pipe type or the newest such row has a NULL
        // pointName; callers cannot tell these two cases apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // No row for this pipe type gives null, the same result as a matching row whose pointName
        // is NULL.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
