package com.garnovex.pnsurvey.database.survey.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;
import app.db.entity.SPointOrgData;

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

}
