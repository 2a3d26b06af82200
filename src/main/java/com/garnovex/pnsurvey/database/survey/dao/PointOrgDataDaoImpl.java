/*
 * Saves and loads PointOrgData survey-point records in point_org_data_table through Room. The
 * constructor builds one insertion adapter. Its INSERT names 47 columns, and its bind step copies
 * each entity getter into the matching placeholder. insert runs that adapter over a whole list
 * inside a single transaction. getAll runs SELECT * on the same table, finds each column's cursor
 * index by name once, then walks the rows and fills a fresh PointOrgData for each one through its
 * setters. Both methods share only the database handle given to the constructor, and both first
 * assert that no suspending transaction is in progress.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.PointOrgData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state: the database handle and the insertion adapter are final and set once in
 * the constructor, so one instance can serve repeated insert and getAll calls.
 */
public final class PointOrgDataDaoImpl implements PointOrgDataDao2 {
  /**
   * Used for transaction control in insert and for running the query in getAll; the insertion
   * adapter is also built on it, so both methods work against the same database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insert call; the adapter compiles the INSERT once and re-binds
   * it for each entity rather than building new SQL per row.
   */
  private final EntityInsertionAdapter<PointOrgData> __insertionAdapterOfPointOrgData;

  public PointOrgDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies only the SQL text and the field-to-placeholder mapping;
    // statement reuse and the per-element insert loop come from EntityInsertionAdapter.
    this.__insertionAdapterOfPointOrgData = new EntityInsertionAdapter<PointOrgData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a repeated id, makes the statement fail
        // with an exception; inside insert that skips setTransactionSuccessful, so the whole batch
        // is rolled back. The column order here fixes placeholder positions 1 to 47, which the
        // indexes in bind must follow exactly.
        return "INSERT OR ABORT INTO `point_org_data_table` (`id`,`pointName`,`lastPointName`,`lastPointNameID`,`lat`,`lng`,`ellipH`,`n`,`e`,`h`,`status`,`sats`,`utcTime`,`antH`,`poleH`,`pipeTopH`,`groundH`,`buriedDepth`,`surveyMode`,`devType`,`PDOP`,`HDOP`,`VDOP`,`RMS`,`HRMS`,`VRMS`,`baseStaDist`,`baseStaLat`,`baseStaLng`,`baseStaEllipH`,`baseStaDiffDelay`,`coordTransParamName`,`poleHMeasMode`,`offsetDist`,`offsetH`,`offsetAzimuth`,`stakeN`,`stakeE`,`stakeH`,`type`,`collectType`,`isOnline`,`uploadStatus`,`secId`,`photoName`,`photoStatus`,`antennaHigh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointOrgData value) {
        // A null field is bound as SQL NULL. Without this check, a null Long would throw a
        // NullPointerException when unboxed for bindLong, and a null String would be handed to
        // bindString.
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRecordId());
        }
        if (value.getPointName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPointName());
        }
        if (value.getLastPointName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastPointName());
        }
        if (value.getLastPointNameId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastPointNameId());
        }
        // Coordinates, heights and quality figures are all bound as text exactly as the entity
        // holds them, so no numeric conversion or rounding happens on the way into the database.
        if (value.getLat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLng());
        }
        if (value.getEllipsoidH() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEllipsoidH());
        }
        if (value.getNorthing() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNorthing());
        }
        if (value.getEasting() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEasting());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeight());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getSatellites() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSatellites());
        }
        if (value.getUtcTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUtcTime());
        }
        // antennaHeight is written to the `antH` column as text, separate from antennaHigh, which
        // is bound as a double at position 47.
        if (value.getAntennaHeight() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAntennaHeight());
        }
        if (value.getPoleHeight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPoleHeight());
        }
        if (value.getPipeTopHeight() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPipeTopHeight());
        }
        if (value.getGroundHeight() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGroundHeight());
        }
        if (value.getBuriedDepth() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBuriedDepth());
        }
        if (value.getSurveyMode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSurveyMode());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDeviceType());
        }
        if (value.getPdop() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPdop());
        }
        if (value.getHdop() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHdop());
        }
        if (value.getVdop() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVdop());
        }
        if (value.getRms() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRms());
        }
        if (value.getHrms() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHrms());
        }
        if (value.getVrms() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVrms());
        }
        if (value.getBaseStaDistance() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBaseStaDistance());
        }
        if (value.getBaseStaLat() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBaseStaLat());
        }
        if (value.getBaseStaLng() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBaseStaLng());
        }
        if (value.getBaseStaEllipsoidH() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBaseStaEllipsoidH());
        }
        if (value.getBaseStaDiffDelay() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBaseStaDiffDelay());
        }
        if (value.getCoordTransParamName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCoordTransParamName());
        }
        if (value.getPoleHMeasureMode() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPoleHMeasureMode());
        }
        if (value.getOffsetDistance() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOffsetDistance());
        }
        if (value.getOffsetHeight() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOffsetHeight());
        }
        if (value.getOffsetAzimuth() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOffsetAzimuth());
        }
        if (value.getStakeNorthing() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStakeNorthing());
        }
        if (value.getStakeEasting() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getStakeEasting());
        }
        if (value.getStakeHeight() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStakeHeight());
        }
        // type, collectType, uploadStatus and photoStatus are bound with no null branch, so these
        // four columns always receive a number; getAll reads them back with getInt, also with no
        // null check.
        stmt.bindLong(40, value.getType());
        stmt.bindLong(41, value.getCollectType());
        // The boolean is stored as 1 for true and 0 for false; getAll treats any nonzero value as
        // true when reading it back.
        stmt.bindLong(42, value.isOnline() ? 1 : 0);
        stmt.bindLong(43, value.getUploadStatus());
        if (value.getSectionId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSectionId());
        }
        if (value.getPhotoName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPhotoName());
        }
        stmt.bindLong(46, value.getPhotoStatus());
        // Bound as a double with no null branch, so the `antennaHigh` column always gets a numeric
        // value, unlike the text heights earlier in the list.
        stmt.bindDouble(47, value.getAntennaHigh());
      }
    };
  }

  /**
   * An empty list: every field maps directly to a string, long, int, boolean or double binding, so
   * Room needs no type converters for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list atomically. Either every element is written or, if any insert throws,
   * none are. An empty list still opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(final List<? extends PointOrgData> pointOrgDataList) {
    // Throws if called while a suspending transaction is in progress, so this blocking transaction
    // is not mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the shared compiled INSERT once for each element, in list order, re-binding all 47
      // placeholders for each element.
      __insertionAdapterOfPointOrgData.insert(pointOrgDataList);
      // Reached only when every row went in; if the third of five rows hits a conflict, the
      // exception jumps past this line.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction always ends: it commits when marked successful and
      // otherwise rolls back, leaving none of the five rows from the example above.
      __db.endTransaction();
    }
  }

  @Override
  public List<PointOrgData> getAll() {
    final String _sql = "SELECT * FROM point_org_data_table";
    // The query object comes from Room's pool and has zero bind arguments; it has to be released
    // in the finally block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor and null passes no cancellation signal, so rows are
    // read straight from this cursor inside the try block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the row loop, and each lookup throws if
      // that column is missing from the result. The names must match the insert column list; for
      // example "n" feeds setNorthing and "secId" feeds setSectionId.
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
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCollectType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectType");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
      final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoName");
      final int _cursorIndexOfPhotoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStatus");
      final int _cursorIndexOfAntennaHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "antennaHigh");
      // Sized to the cursor's row count, so the list is allocated once with room for every row.
      final List<PointOrgData> _result = new ArrayList<PointOrgData>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final PointOrgData _item;
        _item = new PointOrgData();
        Long _tmpRecordId;
        // The id is read into a nullable Long, so a NULL id reaches the entity as null rather than
        // as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setRecordId(_tmpRecordId);
        // Each nullable column is checked with isNull before it is read. This keeps a stored NULL
        // as Java null instead of an empty or zero value, mirroring the bindNull branches in
        // insert.
        _item.setPointName(_cursor.isNull(_cursorIndexOfPointName) ? null : _cursor.getString(_cursorIndexOfPointName));
        _item.setLastPointName(_cursor.isNull(_cursorIndexOfLastPointName) ? null : _cursor.getString(_cursorIndexOfLastPointName));
        // lastPointNameID is the only column besides id read with getLong; it is boxed, so a NULL
        // still comes back as null.
        _item.setLastPointNameId(_cursor.isNull(_cursorIndexOfLastPointNameId) ? null : _cursor.getLong(_cursorIndexOfLastPointNameId));
        _item.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
        _item.setLng(_cursor.isNull(_cursorIndexOfLng) ? null : _cursor.getString(_cursorIndexOfLng));
        _item.setEllipsoidH(_cursor.isNull(_cursorIndexOfEllipsoidH) ? null : _cursor.getString(_cursorIndexOfEllipsoidH));
        _item.setNorthing(_cursor.isNull(_cursorIndexOfNorthing) ? null : _cursor.getString(_cursorIndexOfNorthing));
        _item.setEasting(_cursor.isNull(_cursorIndexOfEasting) ? null : _cursor.getString(_cursorIndexOfEasting));
        _item.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setSatellites(_cursor.isNull(_cursorIndexOfSatellites) ? null : _cursor.getString(_cursorIndexOfSatellites));
        _item.setUtcTime(_cursor.isNull(_cursorIndexOfUtcTime) ? null : _cursor.getString(_cursorIndexOfUtcTime));
        _item.setAntennaHeight(_cursor.isNull(_cursorIndexOfAntennaHeight) ? null : _cursor.getString(_cursorIndexOfAntennaHeight));
        _item.setPoleHeight(_cursor.isNull(_cursorIndexOfPoleHeight) ? null : _cursor.getString(_cursorIndexOfPoleHeight));
        _item.setPipeTopHeight(_cursor.isNull(_cursorIndexOfPipeTopHeight) ? null : _cursor.getString(_cursorIndexOfPipeTopHeight));
        _item.setGroundHeight(_cursor.isNull(_cursorIndexOfGroundHeight) ? null : _cursor.getString(_cursorIndexOfGroundHeight));
        _item.setBuriedDepth(_cursor.isNull(_cursorIndexOfBuriedDepth) ? null : _cursor.getString(_cursorIndexOfBuriedDepth));
        _item.setSurveyMode(_cursor.isNull(_cursorIndexOfSurveyMode) ? null : _cursor.getString(_cursorIndexOfSurveyMode));
        _item.setDeviceType(_cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType));
        _item.setPdop(_cursor.isNull(_cursorIndexOfPdop) ? null : _cursor.getString(_cursorIndexOfPdop));
        _item.setHdop(_cursor.isNull(_cursorIndexOfHdop) ? null : _cursor.getString(_cursorIndexOfHdop));
        _item.setVdop(_cursor.isNull(_cursorIndexOfVdop) ? null : _cursor.getString(_cursorIndexOfVdop));
        _item.setRms(_cursor.isNull(_cursorIndexOfRms) ? null : _cursor.getString(_cursorIndexOfRms));
        _item.setHrms(_cursor.isNull(_cursorIndexOfHrms) ? null : _cursor.getString(_cursorIndexOfHrms));
        _item.setVrms(_cursor.isNull(_cursorIndexOfVrms) ? null : _cursor.getString(_cursorIndexOfVrms));
        _item.setBaseStaDistance(_cursor.isNull(_cursorIndexOfBaseStaDistance) ? null : _cursor.getString(_cursorIndexOfBaseStaDistance));
        _item.setBaseStaLat(_cursor.isNull(_cursorIndexOfBaseStaLat) ? null : _cursor.getString(_cursorIndexOfBaseStaLat));
        _item.setBaseStaLng(_cursor.isNull(_cursorIndexOfBaseStaLng) ? null : _cursor.getString(_cursorIndexOfBaseStaLng));
        _item.setBaseStaEllipsoidH(_cursor.isNull(_cursorIndexOfBaseStaEllipsoidH) ? null : _cursor.getString(_cursorIndexOfBaseStaEllipsoidH));
        _item.setBaseStaDiffDelay(_cursor.isNull(_cursorIndexOfBaseStaDiffDelay) ? null : _cursor.getString(_cursorIndexOfBaseStaDiffDelay));
        _item.setCoordTransParamName(_cursor.isNull(_cursorIndexOfCoordTransParamName) ? null : _cursor.getString(_cursorIndexOfCoordTransParamName));
        _item.setPoleHMeasureMode(_cursor.isNull(_cursorIndexOfPoleHMeasureMode) ? null : _cursor.getString(_cursorIndexOfPoleHMeasureMode));
        _item.setOffsetDistance(_cursor.isNull(_cursorIndexOfOffsetDistance) ? null : _cursor.getString(_cursorIndexOfOffsetDistance));
        _item.setOffsetHeight(_cursor.isNull(_cursorIndexOfOffsetHeight) ? null : _cursor.getString(_cursorIndexOfOffsetHeight));
        _item.setOffsetAzimuth(_cursor.isNull(_cursorIndexOfOffsetAzimuth) ? null : _cursor.getString(_cursorIndexOfOffsetAzimuth));
        _item.setStakeNorthing(_cursor.isNull(_cursorIndexOfStakeNorthing) ? null : _cursor.getString(_cursorIndexOfStakeNorthing));
        _item.setStakeEasting(_cursor.isNull(_cursorIndexOfStakeEasting) ? null : _cursor.getString(_cursorIndexOfStakeEasting));
        _item.setStakeHeight(_cursor.isNull(_cursorIndexOfStakeHeight) ? null : _cursor.getString(_cursorIndexOfStakeHeight));
        // These int columns are read with no isNull check, matching the unconditional bindLong
        // calls that wrote them.
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setCollectType(_cursor.getInt(_cursorIndexOfCollectType));
        final boolean _tmpIsOnline;
        // Any nonzero stored value becomes true, for example 1 gives true and 0 gives false,
        // reversing the 1/0 encoding used in bind.
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline) != 0;
        _item.setOnline(_tmpIsOnline);
        _item.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
        _item.setSectionId(_cursor.isNull(_cursorIndexOfSectionId) ? null : _cursor.getString(_cursorIndexOfSectionId));
        _item.setPhotoName(_cursor.isNull(_cursorIndexOfPhotoName) ? null : _cursor.getString(_cursorIndexOfPhotoName));
        _item.setPhotoStatus(_cursor.getInt(_cursorIndexOfPhotoStatus));
        // Read as a double to match the bindDouble used for this column in insert.
        _item.setAntennaHigh(_cursor.getDouble(_cursorIndexOfAntennaHigh));
        // Items are appended in cursor order, so the list order matches the order SQLite returned
        // the rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run in finally,
      // so they happen even if a column lookup or a row read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
