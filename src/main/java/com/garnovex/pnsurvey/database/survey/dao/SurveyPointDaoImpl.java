package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.entity.SPointOrgData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for SPoint_org_data_table. Each write uses SQL whose column order must match the bind
 * indices in the adapters below. Reordering a column in one without the other shifts every later
 * value into the wrong column.
 */
public final class SurveyPointDaoImpl implements PointOrgDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SPointOrgData> __insertionAdapterOfSPointOrgData;

  private final EntityDeletionOrUpdateAdapter<SPointOrgData> __updateAdapterOfSPointOrgData;

  private final SharedSQLiteStatement __deletionAdapterOfSPointOrgData;


  public SurveyPointDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Prepared insert for one entity. Parameters 1 to 47 follow the column list in createQuery
    // exactly.
    this.__insertionAdapterOfSPointOrgData = new EntityInsertionAdapter<SPointOrgData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a duplicate id, throws instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `SPoint_org_data_table` (`id`,`pointName`,`lastPointName`,`lastPointNameID`,`lat`,`lng`,`ellipH`,`n`,`e`,`h`,`status`,`sats`,`utcTime`,`antH`,`poleH`,`pipeTopH`,`groundH`,`buriedDepth`,`surveyMode`,`devType`,`PDOP`,`HDOP`,`VDOP`,`RMS`,`HRMS`,`VRMS`,`baseStaDist`,`baseStaLat`,`baseStaLng`,`baseStaEllipH`,`baseStaDiffDelay`,`coordTransParamName`,`poleHMeasMode`,`offsetDist`,`offsetH`,`offsetAzimuth`,`stakeN`,`stakeE`,`stakeH`,`projName`,`devSN`,`pipeTypeId`,`linePipeTypeId`,`isSurveyed`,`location`,`prismHigh`,`flow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SPointOrgData entity) {
        // A null record id is bound as NULL rather than skipped, so the column count still matches
        // the 47 placeholders. If id is an INTEGER PRIMARY KEY, SQLite assigns the value.
        if (entity.getRecordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRecordId());
        }
        if (entity.getPointName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPointName());
        }
        if (entity.getLastPointName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastPointName());
        }
        if (entity.getLastPointNameId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLastPointNameId());
        }
        // Coordinates, heights, precision figures and the other measurement fields are bound as
        // text, because their getters return strings.
        if (entity.getLat() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLng());
        }
        if (entity.getEllipsoidH() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEllipsoidH());
        }
        if (entity.getNorthing() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNorthing());
        }
        if (entity.getEasting() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEasting());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHeight());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        if (entity.getSatellites() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSatellites());
        }
        if (entity.getUtcTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUtcTime());
        }
        if (entity.getAntennaHeight() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAntennaHeight());
        }
        if (entity.getPoleHeight() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPoleHeight());
        }
        if (entity.getPipeTopHeight() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPipeTopHeight());
        }
        if (entity.getGroundHeight() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getGroundHeight());
        }
        if (entity.getBuriedDepth() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBuriedDepth());
        }
        if (entity.getSurveyMode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSurveyMode());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDeviceType());
        }
        if (entity.getPdop() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPdop());
        }
        if (entity.getHdop() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getHdop());
        }
        if (entity.getVdop() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getVdop());
        }
        if (entity.getRms() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getRms());
        }
        if (entity.getHrms() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getHrms());
        }
        if (entity.getVrms() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getVrms());
        }
        if (entity.getBaseStaDistance() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getBaseStaDistance());
        }
        if (entity.getBaseStaLat() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBaseStaLat());
        }
        if (entity.getBaseStaLng() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getBaseStaLng());
        }
        if (entity.getBaseStaEllipsoidH() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getBaseStaEllipsoidH());
        }
        if (entity.getBaseStaDiffDelay() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getBaseStaDiffDelay());
        }
        if (entity.getCoordTransParamName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCoordTransParamName());
        }
        if (entity.getPoleHMeasureMode() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getPoleHMeasureMode());
        }
        if (entity.getOffsetDistance() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getOffsetDistance());
        }
        if (entity.getOffsetHeight() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getOffsetHeight());
        }
        if (entity.getOffsetAzimuth() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getOffsetAzimuth());
        }
        if (entity.getStakeNorthing() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getStakeNorthing());
        }
        if (entity.getStakeEasting() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getStakeEasting());
        }
        if (entity.getStakeHeight() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getStakeHeight());
        }
        if (entity.getProjName() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getProjName());
        }
        if (entity.getDeviceSn() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getDeviceSn());
        }
        if (entity.getPipeTypeId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getPipeTypeId());
        }
        if (entity.getLinePipeTypeId() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getLinePipeTypeId());
        }
        // The boolean is stored as 1 or 0, since SQLite has no boolean type.
        final int _tmp = entity.isSurveyed() ? 1 : 0;
        statement.bindLong(44, _tmp);
        // location and flow have no null branch, so this adapter never writes NULL into those two
        // columns.
        statement.bindLong(45, entity.getLocation());
        if (entity.getPrismHeight() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getPrismHeight());
        }
        statement.bindLong(47, entity.getFlow());
      }
    };
    // Update by primary key. It binds the same 47 values as the insert, then the id again as
    // parameter 48 for WHERE.
    this.__updateAdapterOfSPointOrgData = new EntityDeletionOrUpdateAdapter<SPointOrgData>(__db) {
      @Override
      public String createQuery() {
        // id is both assigned and matched on the same value, so the key never changes. OR ABORT
        // turns a constraint conflict into an exception.
        return "UPDATE OR ABORT `SPoint_org_data_table` SET `id` = ?,`pointName` = ?,`lastPointName` = ?,`lastPointNameID` = ?,`lat` = ?,`lng` = ?,`ellipH` = ?,`n` = ?,`e` = ?,`h` = ?,`status` = ?,`sats` = ?,`utcTime` = ?,`antH` = ?,`poleH` = ?,`pipeTopH` = ?,`groundH` = ?,`buriedDepth` = ?,`surveyMode` = ?,`devType` = ?,`PDOP` = ?,`HDOP` = ?,`VDOP` = ?,`RMS` = ?,`HRMS` = ?,`VRMS` = ?,`baseStaDist` = ?,`baseStaLat` = ?,`baseStaLng` = ?,`baseStaEllipH` = ?,`baseStaDiffDelay` = ?,`coordTransParamName` = ?,`poleHMeasMode` = ?,`offsetDist` = ?,`offsetH` = ?,`offsetAzimuth` = ?,`stakeN` = ?,`stakeE` = ?,`stakeH` = ?,`projName` = ?,`devSN` = ?,`pipeTypeId` = ?,`linePipeTypeId` = ?,`isSurveyed` = ?,`location` = ?,`prismHigh` = ?,`flow` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SPointOrgData entity) {
        // Indices 1 to 47 must stay identical to the insertion adapter's, because both statements
        // list the columns in the same order.
        if (entity.getRecordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRecordId());
        }
        if (entity.getPointName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPointName());
        }
        if (entity.getLastPointName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastPointName());
        }
        if (entity.getLastPointNameId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLastPointNameId());
        }
        if (entity.getLat() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLng());
        }
        if (entity.getEllipsoidH() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEllipsoidH());
        }
        if (entity.getNorthing() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNorthing());
        }
        if (entity.getEasting() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEasting());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHeight());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        if (entity.getSatellites() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSatellites());
        }
        if (entity.getUtcTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUtcTime());
        }
        if (entity.getAntennaHeight() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAntennaHeight());
        }
        if (entity.getPoleHeight() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPoleHeight());
        }
        if (entity.getPipeTopHeight() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPipeTopHeight());
        }
        if (entity.getGroundHeight() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getGroundHeight());
        }
        if (entity.getBuriedDepth() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBuriedDepth());
        }
        if (entity.getSurveyMode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSurveyMode());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDeviceType());
        }
        if (entity.getPdop() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPdop());
        }
        if (entity.getHdop() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getHdop());
        }
        if (entity.getVdop() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getVdop());
        }
        if (entity.getRms() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getRms());
        }
        if (entity.getHrms() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getHrms());
        }
        if (entity.getVrms() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getVrms());
        }
        if (entity.getBaseStaDistance() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getBaseStaDistance());
        }
        if (entity.getBaseStaLat() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBaseStaLat());
        }
        if (entity.getBaseStaLng() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getBaseStaLng());
        }
        if (entity.getBaseStaEllipsoidH() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getBaseStaEllipsoidH());
        }
        if (entity.getBaseStaDiffDelay() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getBaseStaDiffDelay());
        }
        if (entity.getCoordTransParamName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCoordTransParamName());
        }
        if (entity.getPoleHMeasureMode() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getPoleHMeasureMode());
        }
        if (entity.getOffsetDistance() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getOffsetDistance());
        }
        if (entity.getOffsetHeight() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getOffsetHeight());
        }
        if (entity.getOffsetAzimuth() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getOffsetAzimuth());
        }
        if (entity.getStakeNorthing() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getStakeNorthing());
        }
        if (entity.getStakeEasting() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getStakeEasting());
        }
        if (entity.getStakeHeight() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getStakeHeight());
        }
        if (entity.getProjName() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getProjName());
        }
        if (entity.getDeviceSn() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getDeviceSn());
        }
        if (entity.getPipeTypeId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getPipeTypeId());
        }
        if (entity.getLinePipeTypeId() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getLinePipeTypeId());
        }
        final int _tmp = entity.isSurveyed() ? 1 : 0;
        statement.bindLong(44, _tmp);
        statement.bindLong(45, entity.getLocation());
        if (entity.getPrismHeight() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getPrismHeight());
        }
        statement.bindLong(47, entity.getFlow());
        // id for the WHERE clause
        if (entity.getRecordId() == null) {
          // With a null record id the clause becomes id = NULL, which matches no row, so the
          // update silently changes nothing.
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getRecordId());
        }
      }
    };
    // Reusable statement with one parameter, for location. Rows are matched only when pointName IS
    // NULL; writing pointName = NULL would never match, because any comparison with NULL is not
    // true.
    this.__deletionAdapterOfSPointOrgData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SPoint_org_data_table WHERE location = ? AND pointName IS NULL";
      }
    };
  }

  /**
   * No type converters are needed, because every column is bound as text, a long or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list in one transaction. If any row aborts, the exception skips
   * setTransactionSuccessful, and endTransaction rolls back the rows already written. An empty
   * list commits nothing.
   */
  @Override
  public void insertAll(final List<? extends SPointOrgData> sPointOrgDataList) {
    // Fails fast if called from inside a suspending Room transaction, where this blocking call
    // would run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSPointOrgData.insert(sPointOrgDataList);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed. Without the success
      // flag it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose id is in the list. Ids not present are ignored.
   */
  @Override
  public void deleteByIds(final List<Long> pointIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders depends on the list size. For
    // example, three ids give "WHERE id in (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SPoint_org_data_table WHERE id in (");
    // Each id takes one host parameter, so the list length is bounded by SQLite's limit on
    // parameters per statement. An empty list gives "in ()", which SQLite accepts and which
    // matches no rows.
    final int _inputSize = pointIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement is compiled on each call instead of a shared one, since its text changes
    // with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indices are 1-based and follow the list order, so index i + 1 carries the list element
    // at position i.
    int _argIndex = 1;
    for (Long _item : pointIds) {
      // A null element is bound as NULL. id in (NULL) never matches, so that element deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction starts only after binding, so a failure while building the statement leaves
    // no transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }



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


    /**
     * Returns the points whose location is one of the given values and whose pipeTypeId equals
     * pipeType. The list is empty, never null, when nothing matches. Row order is not fixed,
     * because the SQL has no ORDER BY.
     */
    @Override
    public List<SPointOrgData> getByLocationsAndPipeType(final Integer[] locations, final String pipeType) {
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
            final List<SPointOrgData> _result = new ArrayList<SPointOrgData>(_cursor.getCount());
            // Each row yields a new entity, and nothing is shared between rows. Rows are visited
            // once, in cursor order.
            while (_cursor.moveToNext()) {
                final SPointOrgData _item;
                _item = new SPointOrgData();
                final Long _tmpRecordId;
                // getLong returns a primitive and cannot express NULL. This check is what keeps an
                // absent id as null in the Long field instead of a number.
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
                _item.setEllipsoidH(_tmpEllipH);
                final String _tmpNorth;
                if (_cursor.isNull(_cursorIndexOfNorth)) {
                    _tmpNorth = null;
                } else {
                    _tmpNorth = _cursor.getString(_cursorIndexOfNorth);
                }
                _item.setNorthing(_tmpNorth);
                final String _tmpEast;
                if (_cursor.isNull(_cursorIndexOfEast)) {
                    _tmpEast = null;
                } else {
                    _tmpEast = _cursor.getString(_cursorIndexOfEast);
                }
                _item.setEasting(_tmpEast);
                final String _tmpElev;
                if (_cursor.isNull(_cursorIndexOfElev)) {
                    _tmpElev = null;
                } else {
                    _tmpElev = _cursor.getString(_cursorIndexOfElev);
                }
                _item.setHeight(_tmpElev);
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
                final String _tmpDevType;
                if (_cursor.isNull(_cursorIndexOfDevType)) {
                    _tmpDevType = null;
                } else {
                    _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
                }
                _item.setDeviceType(_tmpDevType);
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
                final String _tmpBaseStaEllipH;
                if (_cursor.isNull(_cursorIndexOfBaseStaEllipH)) {
                    _tmpBaseStaEllipH = null;
                } else {
                    _tmpBaseStaEllipH = _cursor.getString(_cursorIndexOfBaseStaEllipH);
                }
                _item.setBaseStaEllipsoidH(_tmpBaseStaEllipH);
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
                _item.setPoleHMeasureMode(_tmpPoleHMeasMode);
                final String _tmpOffsetDistance;
                if (_cursor.isNull(_cursorIndexOfOffsetDistance)) {
                    _tmpOffsetDistance = null;
                } else {
                    _tmpOffsetDistance = _cursor.getString(_cursorIndexOfOffsetDistance);
                }
                _item.setOffsetDistance(_tmpOffsetDistance);
                final String _tmpOffsetH;
                if (_cursor.isNull(_cursorIndexOfOffsetH)) {
                    _tmpOffsetH = null;
                } else {
                    _tmpOffsetH = _cursor.getString(_cursorIndexOfOffsetH);
                }
                _item.setOffsetHeight(_tmpOffsetH);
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
                _item.setStakeNorthing(_tmpStakeN);
                final String _tmpStakeE;
                if (_cursor.isNull(_cursorIndexOfStakeE)) {
                    _tmpStakeE = null;
                } else {
                    _tmpStakeE = _cursor.getString(_cursorIndexOfStakeE);
                }
                _item.setStakeEasting(_tmpStakeE);
                final String _tmpStakeH;
                if (_cursor.isNull(_cursorIndexOfStakeH)) {
                    _tmpStakeH = null;
                } else {
                    _tmpStakeH = _cursor.getString(_cursorIndexOfStakeH);
                }
                _item.setStakeHeight(_tmpStakeH);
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
                _item.setDeviceSn(_tmpDevSN);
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
                _item.setSurveyed(_tmpSurveyItemState);
                // location and flow are read as plain ints with no NULL check, unlike the text
                // columns. Every row is therefore expected to hold a value in these two columns.
                _item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
                final String _tmpPrismHigh;
                if (_cursor.isNull(_cursorIndexOfPrismHigh)) {
                    _tmpPrismHigh = null;
                } else {
                    _tmpPrismHigh = _cursor.getString(_cursorIndexOfPrismHigh);
                }
                _item.setPrismHeight(_tmpPrismHigh);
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
    public List<SPointOrgData> getAll() {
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
            final List<SPointOrgData> _result = new ArrayList<SPointOrgData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SPointOrgData _item;
                _item = new SPointOrgData();
                final Long _tmpRecordId;
                // The NULL check keeps a missing id as null; getLong alone cannot return null.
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
                _item.setEllipsoidH(_tmpEllipH);
                final String _tmpNorth;
                if (_cursor.isNull(_cursorIndexOfNorth)) {
                    _tmpNorth = null;
                } else {
                    _tmpNorth = _cursor.getString(_cursorIndexOfNorth);
                }
                _item.setNorthing(_tmpNorth);
                final String _tmpEast;
                if (_cursor.isNull(_cursorIndexOfEast)) {
                    _tmpEast = null;
                } else {
                    _tmpEast = _cursor.getString(_cursorIndexOfEast);
                }
                _item.setEasting(_tmpEast);
                final String _tmpElev;
                if (_cursor.isNull(_cursorIndexOfElev)) {
                    _tmpElev = null;
                } else {
                    _tmpElev = _cursor.getString(_cursorIndexOfElev);
                }
                _item.setHeight(_tmpElev);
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
                final String _tmpDevType;
                if (_cursor.isNull(_cursorIndexOfDevType)) {
                    _tmpDevType = null;
                } else {
                    _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
                }
                _item.setDeviceType(_tmpDevType);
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
                final String _tmpBaseStaEllipH;
                if (_cursor.isNull(_cursorIndexOfBaseStaEllipH)) {
                    _tmpBaseStaEllipH = null;
                } else {
                    _tmpBaseStaEllipH = _cursor.getString(_cursorIndexOfBaseStaEllipH);
                }
                _item.setBaseStaEllipsoidH(_tmpBaseStaEllipH);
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
                _item.setPoleHMeasureMode(_tmpPoleHMeasMode);
                final String _tmpOffsetDistance;
                if (_cursor.isNull(_cursorIndexOfOffsetDistance)) {
                    _tmpOffsetDistance = null;
                } else {
                    _tmpOffsetDistance = _cursor.getString(_cursorIndexOfOffsetDistance);
                }
                _item.setOffsetDistance(_tmpOffsetDistance);
                final String _tmpOffsetH;
                if (_cursor.isNull(_cursorIndexOfOffsetH)) {
                    _tmpOffsetH = null;
                } else {
                    _tmpOffsetH = _cursor.getString(_cursorIndexOfOffsetH);
                }
                _item.setOffsetHeight(_tmpOffsetH);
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
                _item.setStakeNorthing(_tmpStakeN);
                final String _tmpStakeE;
                if (_cursor.isNull(_cursorIndexOfStakeE)) {
                    _tmpStakeE = null;
                } else {
                    _tmpStakeE = _cursor.getString(_cursorIndexOfStakeE);
                }
                _item.setStakeEasting(_tmpStakeE);
                final String _tmpStakeH;
                if (_cursor.isNull(_cursorIndexOfStakeH)) {
                    _tmpStakeH = null;
                } else {
                    _tmpStakeH = _cursor.getString(_cursorIndexOfStakeH);
                }
                _item.setStakeHeight(_tmpStakeH);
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
                _item.setDeviceSn(_tmpDevSN);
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
                _item.setSurveyed(_tmpSurveyItemState);
                // location and flow have no NULL check, so every row is expected to hold values in
                // them.
                _item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
                final String _tmpPrismHigh;
                if (_cursor.isNull(_cursorIndexOfPrismHigh)) {
                    _tmpPrismHigh = null;
                } else {
                    _tmpPrismHigh = _cursor.getString(_cursorIndexOfPrismHigh);
                }
                _item.setPrismHeight(_tmpPrismHigh);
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
        __db.assertNotSuspendingTransaction();
        // false keeps the live cursor instead of an in-memory copy. null means the query cannot be
        // cancelled.
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Each result here is used below as this cursor's column position, and each is
            // computed once before any row is read. Column names do not always match the setter
            // names (ellipH, n, e, h, prismHigh, lastPointNameID), so go by the strings.
            final int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int pointNameCol = CursorUtil.getColumnIndexOrThrow(cursor, "pointName");
            final int lastPointNameCol = CursorUtil.getColumnIndexOrThrow(cursor, "lastPointName");
            final int lastPointNameIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "lastPointNameID");
            final int latCol = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            final int lngCol = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            final int ellipticCol = CursorUtil.getColumnIndexOrThrow(cursor, "ellipH");
            final int northingCol = CursorUtil.getColumnIndexOrThrow(cursor, "n");
            final int eastingCol = CursorUtil.getColumnIndexOrThrow(cursor, "e");
            final int heightCol = CursorUtil.getColumnIndexOrThrow(cursor, "h");
            final int statusCol = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int satellitesCol = CursorUtil.getColumnIndexOrThrow(cursor, "sats");
            final int utcTimeCol = CursorUtil.getColumnIndexOrThrow(cursor, "utcTime");
            final int antennaHeightCol = CursorUtil.getColumnIndexOrThrow(cursor, "antH");
            final int poleHeightCol = CursorUtil.getColumnIndexOrThrow(cursor, "poleH");
            final int pipeTopHeightCol = CursorUtil.getColumnIndexOrThrow(cursor, "pipeTopH");
            final int groundHeightCol = CursorUtil.getColumnIndexOrThrow(cursor, "groundH");
            final int buriedDepthCol = CursorUtil.getColumnIndexOrThrow(cursor, "buriedDepth");
            final int surveyModeCol = CursorUtil.getColumnIndexOrThrow(cursor, "surveyMode");
            final int deviceTypeCol = CursorUtil.getColumnIndexOrThrow(cursor, "devType");
            final int pdopCol = CursorUtil.getColumnIndexOrThrow(cursor, "PDOP");
            final int hdopCol = CursorUtil.getColumnIndexOrThrow(cursor, "HDOP");
            final int vdopCol = CursorUtil.getColumnIndexOrThrow(cursor, "VDOP");
            final int rmsCol = CursorUtil.getColumnIndexOrThrow(cursor, "RMS");
            final int hrmsCol = CursorUtil.getColumnIndexOrThrow(cursor, "HRMS");
            final int vrmsCol = CursorUtil.getColumnIndexOrThrow(cursor, "VRMS");
            final int baseStaDistCol = CursorUtil.getColumnIndexOrThrow(cursor, "baseStaDist");
            final int baseStaLatCol = CursorUtil.getColumnIndexOrThrow(cursor, "baseStaLat");
            final int baseStaLngCol = CursorUtil.getColumnIndexOrThrow(cursor, "baseStaLng");
            final int baseStaElliptic = CursorUtil.getColumnIndexOrThrow(cursor, "baseStaEllipH");
            final int baseStaDiffDelayCol = CursorUtil.getColumnIndexOrThrow(cursor, "baseStaDiffDelay");
            final int coordTransParamNameCol = CursorUtil.getColumnIndexOrThrow(cursor, "coordTransParamName");
            final int poleHeightMeasModeCol = CursorUtil.getColumnIndexOrThrow(cursor, "poleHMeasMode");
            final int offsetDistanceCol = CursorUtil.getColumnIndexOrThrow(cursor, "offsetDist");
            final int offsetHeightCol = CursorUtil.getColumnIndexOrThrow(cursor, "offsetH");
            final int offsetAzimuthCol = CursorUtil.getColumnIndexOrThrow(cursor, "offsetAzimuth");
            final int stakeNorthingCol = CursorUtil.getColumnIndexOrThrow(cursor, "stakeN");
            final int stakeEastingCol = CursorUtil.getColumnIndexOrThrow(cursor, "stakeE");
            final int stakeHeightCol = CursorUtil.getColumnIndexOrThrow(cursor, "stakeH");
            final int projNameCol = CursorUtil.getColumnIndexOrThrow(cursor, "projName");
            final int deviceSnCol = CursorUtil.getColumnIndexOrThrow(cursor, "devSN");
            final int pipeTypeIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "pipeTypeId");
            final int linePipeTypeIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "linePipeTypeId");
            final int isSurveyedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isSurveyed");
            final int locationCol = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int prismheightCol = CursorUtil.getColumnIndexOrThrow(cursor, "prismHigh");
            final int flowCol = CursorUtil.getColumnIndexOrThrow(cursor, "flow");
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
    public void insert(final SPointOrgData pointsOrgData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSPointOrgData.insert(pointsOrgData);
            // This must come after the insert and before endTransaction. Without it, the insert is
            // rolled back even when it succeeded.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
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
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // This mapping mirrors getById column for column. A column added to or renamed in the
            // table must be changed in both places, or one method will quietly leave the field at
            // its default.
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
            final int _cursorIndexOfBaseStationDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDist");
            final int _cursorIndexOfBaseStationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLat");
            final int _cursorIndexOfBaseStationLng = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaLng");
            final int _cursorIndexOfBaseStationEllipsoidH = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaEllipH");
            final int _cursorIndexOfBaseStationDiffDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStaDiffDelay");
            final int _cursorIndexOfCoordTransParamName = CursorUtil.getColumnIndexOrThrow(_cursor, "coordTransParamName");
            final int _cursorIndexOfPoleHeightMeasMode = CursorUtil.getColumnIndexOrThrow(_cursor, "poleHMeasMode");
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
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        // The false argument keeps the live __db cursor rather than copying it into memory,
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
    // cursor reads straight from the __db and must be closed in the finally block.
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


  // Reads one page of points that are not yet surveyed at the given location, newest first.
  @Override
  public List<SPointOrgData> getUnsurveyedPage(final int location, final int pageIndex,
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
    // __db.
    __db.assertNotSuspendingTransaction();
    // false means the result is not copied into memory first, so the cursor stays open on the
    // __db until closed below. null means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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




    @Override
    public void update(final SPointOrgData t) {
        // This refuses to run while a Room suspending transaction is active. The check runs before
        // any transaction or cursor is opened.
        __db.assertNotSuspendingTransaction();
        // The write runs inside its own transaction. If handle throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back. Inside an outer transaction this one
        // nests and takes effect only when the outer one commits.
        __db.beginTransaction();
        try {
            // The value returned by handle is not kept, so insert gives callers no row count.
            __updateAdapterOfSPointOrgData.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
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
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, reading directly from the __db, and null means no
        // cancellation signal. The cursor stays open until the finally block.
        final Cursor cursor = androidx.room.util.DBUtil.query(__db, statement, false, null);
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
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(__db, statement, false, null);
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
     * The delete goes through the shared statement held by __deletionAdapterOfSPointOrgData, with location bound to
     * its only placeholder. The filter itself lives in that statement, not in this method.
     */
    @Override
    public void deleteByLocationWithoutName(final int location) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is compiled once and reused on each call. Every acquire needs a
        // matching release, and the finally block makes sure that happens even when the delete
        // throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deletionAdapterOfSPointOrgData.acquire();
        // SQLite bind indices start at 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, location);
        // Binding happens before the transaction opens, and only the execution runs inside it. A
        // delete that throws leaves the transaction unmarked, so endTransaction rolls it back.
        __db.beginTransaction();
        try {
            // The number of deleted rows is returned by executeUpdateDelete but is not passed on
            // to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after endTransaction, whether or not the delete succeeded.
            __deletionAdapterOfSPointOrgData.release(_stmt);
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
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(__db, statement, false, null);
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
