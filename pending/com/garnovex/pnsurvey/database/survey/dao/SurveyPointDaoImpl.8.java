package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.SPointOrgData;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of SPoint_org_data_table to SPointOrgData column by column. Every method runs a
 * blocking query on the calling thread.
 */
public final class SurveyPointDaoImpl implements PointOrgDataDao {
  /**
   * Room database that every query in this class runs against.
   */
  private final RoomDatabase database;

  // Reads one page of points that are not yet surveyed at the given location, newest first.
  @Override
  public List<SPointOrgData> getUnsignedPointData(final int location, final int pageIndex,
      final int pageSize) {
    // SQLite reads "LIMIT a, b" as offset a, then count b, so pageIndex is bound as the number of
    // rows to skip, not as a page number. With pageIndex 40 and pageSize 20 this returns rows 41
    // to 60 in id-descending order. A caller holding page number 2 must pass 2 * 20 = 40.
    final String _sql = "SELECT * FROM SPoint_org_data_table WHERE location = ? AND isSurveyed = 0 ORDER BY id DESC LIMIT ?, ?";
    // The second argument is the placeholder count and must equal the three ? marks. The statement
    // comes from a shared pool, which is why it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes are 1-based and follow the order of the ? marks: location, then offset, then
    // count. Swapping two of them silently returns different rows instead of failing.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, location);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // Fails fast if this blocking read is made from inside a suspending transaction on this
    // database.
    database.assertNotSuspendingTransaction();
    // false means the result is not copied into memory first, so the cursor stays open on the
    // database until closed below. null means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException when the named column is absent, so renaming
      // or dropping a table column breaks this method at runtime rather than yielding nulls.
      // Column names differ from setter names (n feeds setNorthing, prismHigh feeds
      // setPrismHeight), so a rename must be matched here by hand.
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
      // getCount only sizes the list. With no matching rows the loop never runs and an empty list,
      // never null, is returned.
      final List<SPointOrgData> _result = new ArrayList<SPointOrgData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SPointOrgData _item = new SPointOrgData();
        final Long _tmpId;
        // A NULL id gives a null record id rather than 0. Every nullable column below follows the
        // same check-then-read pattern.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setRecordId(_tmpId);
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
          // Coordinates, heights and precision values are all read as text. Numbers stored in
          // these columns come back in SQLite's text form and are not parsed here.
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
        _item.setEllipsoidH(_tmpEllipH);
        final String _tmpN;
        if (_cursor.isNull(_cursorIndexOfN)) {
          _tmpN = null;
        } else {
          _tmpN = _cursor.getString(_cursorIndexOfN);
        }
        _item.setNorthing(_tmpN);
        final String _tmpE;
        if (_cursor.isNull(_cursorIndexOfE)) {
          _tmpE = null;
        } else {
          _tmpE = _cursor.getString(_cursorIndexOfE);
        }
        _item.setEasting(_tmpE);
        final String _tmpH;
        if (_cursor.isNull(_cursorIndexOfH)) {
          _tmpH = null;
        } else {
          _tmpH = _cursor.getString(_cursorIndexOfH);
        }
        _item.setHeight(_tmpH);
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
        _item.setSatellites(_tmpSats);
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
        _item.setAntennaHeight(_tmpAntH);
        final String _tmpPoleH;
        if (_cursor.isNull(_cursorIndexOfPoleH)) {
          _tmpPoleH = null;
        } else {
          _tmpPoleH = _cursor.getString(_cursorIndexOfPoleH);
        }
        _item.setPoleHeight(_tmpPoleH);
        final String _tmpPipeTopH;
        if (_cursor.isNull(_cursorIndexOfPipeTopH)) {
          _tmpPipeTopH = null;
        } else {
          _tmpPipeTopH = _cursor.getString(_cursorIndexOfPipeTopH);
        }
        _item.setPipeTopHeight(_tmpPipeTopH);
        final String _tmpGroundH;
        if (_cursor.isNull(_cursorIndexOfGroundH)) {
          _tmpGroundH = null;
        } else {
          _tmpGroundH = _cursor.getString(_cursorIndexOfGroundH);
        }
        _item.setGroundHeight(_tmpGroundH);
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
        // isSurveyed is read with getInt and no null check, so any non-zero value maps to true.
        // The WHERE clause only admits rows where it is 0, so every item from this query comes
        // back with surveyed false.
        final boolean _tmpIsSurveyed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSurveyed);
        _tmpIsSurveyed = _tmp != 0;
        _item.setSurveyed(_tmpIsSurveyed);
        // location and flow are read straight into int setters with no null check, unlike the text
        // columns, so these columns are expected to always hold a value.
        _item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
        final String _tmpPrismHeight;
        if (_cursor.isNull(_cursorIndexOfPrismHigh)) {
          _tmpPrismHeight = null;
        } else {
          _tmpPrismHeight = _cursor.getString(_cursorIndexOfPrismHigh);
        }
        _item.setPrismHeight(_tmpPrismHeight);
        _item.setFlow(_cursor.getInt(_cursorIndexOfFlow));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, and both steps run even
      // when a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLatestPointName() {
    // "Latest" here means the highest id, not the newest utcTime.
    final String _sql = "SELECT pointName FROM SPoint_org_data_table ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // Returns null both when the table is empty and when the newest row's pointName is NULL, so
      // callers cannot tell the two cases apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Index 0 is valid because the select lists only pointName.
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as above; it also runs when the table is empty.
      _cursor.close();
      _statement.release();
    }
  }
}
