/*
 * Stores and loads limit-setting records in the SQLite table monitorLimitNew through a Room
 * RoomDatabase, mapping each of its 36 columns to a getter or setter on LimitSettingBean. The
 * constructor builds five reusable statement helpers: two insert adapters that differ only in
 * conflict policy (abort versus ignore), a delete-by-id adapter, an update-by-id adapter and a
 * shared delete-all statement. Each write method runs its helper inside its own transaction,
 * marked successful only when the statement returns without throwing, so a failing write is rolled
 * back. Each read method binds any arguments to a pooled query, copies cursor rows column by
 * column into new LimitSettingBean objects, then closes the cursor and returns the query to the
 * pool in a finally block.
 */
package com.garnovex.bradelio.monitor.database.dao;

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

import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MonitorLimitNewDao against the single RoomDatabase passed to the constructor. Writes
 * go through the adapters in the fields. Reads build their own queries per call and share no state
 * with the writes except the database itself.
 */
public final class MonitorLimitDaoImpl2 implements MonitorLimitNewDao {
  /**
   * The database that every adapter, transaction and query in this class uses. It is set once in
   * the constructor and never replaced, so all statements prepared here belong to the same
   * connection pool and transaction machinery.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper used by insertEntity. Its statement is INSERT OR ABORT, so a row that breaks a
   * constraint on monitorLimitNew makes the call throw instead of being silently dropped. That
   * exception is what lets insertEntity roll its transaction back.
   */
  private final EntityInsertionAdapter<LimitSettingBean> __insertionAdapterOfLimitSettingBean;

  /**
   * Insert helper used by insertEntities. Its column list and bind order match the field above
   * exactly, but it uses INSERT OR IGNORE. A row that conflicts with a constraint is skipped
   * without an error, and the other rows of the same call are still written.
   */
  private final EntityInsertionAdapter<LimitSettingBean> __insertionAdapterOfLimitSettingBean_1;

  /**
   * Delete helper used by deleteEntity and deleteEntities. Its statement is keyed only on the id
   * column, so every other field of the bean passed in is ignored when choosing the row to remove.
   */
  private final EntityDeletionOrUpdateAdapter<LimitSettingBean> __deletionAdapterOfLimitSettingBean;

  /**
   * Update helper used by updateEntity. It rewrites all 36 columns of the row whose id equals the
   * bean's id. A bean whose id matches no row changes nothing and does not insert a new row.
   */
  private final EntityDeletionOrUpdateAdapter<LimitSettingBean> __updateAdapterOfLimitSettingBean;

  /**
   * Reusable DELETE statement for deleteAll. It is compiled once and handed out by acquire; every
   * acquire must be paired with a release, or later callers are given a fresh statement instead of
   * the cached one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the five statement helpers around the given database. The constructor itself runs no
   * SQL: each helper supplies its SQL text through createQuery only when the library first needs
   * to compile it.
   */
  public MonitorLimitDaoImpl2(RoomDatabase __db) {
    this.__db = __db;
    // First insert helper. Its query string and bind method must agree position by position,
    // because the library fills placeholders strictly by index and never by column name.
    this.__insertionAdapterOfLimitSettingBean = new EntityInsertionAdapter<LimitSettingBean>(__db) {
      @Override
      public String createQuery() {
        // Lists 36 columns and 36 placeholders. The nth name in the column list receives bind
        // index n. For example, `isApply` is fourth and is bound at index 4, and
        // `targetPauseSurvey` is last and is bound at index 36. Adding, removing or reordering a
        // column here needs the same change in both bind methods and the update statement.
        return "INSERT OR ABORT INTO `monitorLimitNew` (`id`,`limitID`,`limitName`,`isApply`,`surveyObserveMethod`,`surveyMeasBack`,`surveyReMeasureFailCount`,`surveyReLimitFailCount`,`surveyNumberReadings`,`surveyHorizontalDiff`,`surveyVerticalDiff`,`surveyDistanceDiff`,`learnNumberReadings`,`learnControlPoints`,`learnHorizontalDiff`,`learnVerticalDiff`,`learnDistanceDiff`,`coarseCompareN`,`coarseCompareE`,`coarseCompareZ`,`horizontalAxisErrorC2`,`horizontalDiffC2`,`horizontalSameC2`,`horizontalAngleBetween`,`horizontalZeroMutualDiff`,`horizontalDiffZeroMutualDiff`,`verticalIndicatorDiffIAngle`,`verticalDiffIndicator`,`verticalSameIndicator`,`verticalMutualDiff`,`slantLeftRightDiff`,`slantSameDiff`,`targetRetestInterval`,`targetNumberRetests`,`targetControlRetests`,`targetPauseSurvey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one bean into placeholders 1 to 36 in the column order of the query above. SQLite
      // accepts most value types in most columns, so if a value lands in the wrong index it is
      // stored in the wrong column without any error. Checking the index against the column list
      // is the only safeguard.
      @Override
      public void bind(SupportSQLiteStatement statement, LimitSettingBean value) {
        // The id getter returns a boxed Long, so a missing id is bound as SQL NULL instead of
        // being unboxed, which would throw a NullPointerException. A null id still occupies index
        // 1, which keeps the placeholder count fixed at 36.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // limitID is a nullable String. Null is bound as SQL NULL so the row can still be written.
        // findByLimitId can never find such a row, because an equality test against NULL is never
        // true in SQL.
        if (value.getLimitID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLimitID());
        }
        // limitName follows the same null rule as limitID. A null value is stored as SQL NULL and
        // comes back as null in every reader.
        if (value.getLimitName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLimitName());
        }
        // The boolean isApply is stored as integer 1 for true and 0 for false. The readers filter
        // with isApply = 1, so this conversion must keep writing exactly 1 for true; any other
        // nonzero value would be read as true but missed by those filters.
        final int _tmp;
        _tmp = value.isApply() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Indices 5 to 9 hold int getters passed to bindLong. Widening an int to a long loses
        // nothing, so each value is stored exactly and can be read back with getInt.
        statement.bindLong(5, value.getSurveyObserveMethod());
        statement.bindLong(6, value.getSurveyMeasBack());
        statement.bindLong(7, value.getSurveyReMeasureFailCount());
        statement.bindLong(8, value.getSurveyReLimitFailCount());
        statement.bindLong(9, value.getSurveyNumberReadings());
        // Indices 10 to 12 switch to bindDouble for the survey difference values. The readers use
        // getDouble on the same columns, so the two sides must keep the same numeric type.
        statement.bindDouble(10, value.getSurveyHorizontalDiff());
        statement.bindDouble(11, value.getSurveyVerticalDiff());
        statement.bindDouble(12, value.getSurveyDistanceDiff());
        // Indices 13 and 14 are ints again, between two runs of doubles. This is why bindLong and
        // bindDouble alternate here rather than appearing in one block.
        statement.bindLong(13, value.getLearnNumberReadings());
        statement.bindLong(14, value.getLearnControlPoints());
        // Indices 15 to 33 are all doubles, from the learn differences through the coarse
        // comparison, horizontal, vertical and slant values to the retest interval.
        statement.bindDouble(15, value.getLearnHorizontalDiff());
        statement.bindDouble(16, value.getLearnVerticalDiff());
        statement.bindDouble(17, value.getLearnDistanceDiff());
        statement.bindDouble(18, value.getCoarseCompareN());
        statement.bindDouble(19, value.getCoarseCompareE());
        statement.bindDouble(20, value.getCoarseCompareZ());
        statement.bindDouble(21, value.getHorizontalAxisErrorC2());
        statement.bindDouble(22, value.getHorizontalDiffC2());
        statement.bindDouble(23, value.getHorizontalSameC2());
        statement.bindDouble(24, value.getHorizontalAngleBetween());
        statement.bindDouble(25, value.getHorizontalZeroMutualDiff());
        statement.bindDouble(26, value.getHorizontalDiffZeroMutualDiff());
        statement.bindDouble(27, value.getVerticalIndicatorDiffIAngle());
        statement.bindDouble(28, value.getVerticalDiffIndicator());
        statement.bindDouble(29, value.getVerticalSameIndicator());
        statement.bindDouble(30, value.getVerticalMutualDiff());
        statement.bindDouble(31, value.getSlantLeftRightDiff());
        statement.bindDouble(32, value.getSlantSameDiff());
        // targetRetestInterval at index 33 is bound as a double even though the two values after
        // it are ints. The readers read it with getDouble, so a fractional interval such as 2.5
        // survives the round trip.
        statement.bindDouble(33, value.getTargetRetestInterval());
        // Indices 34 and 35 are the two int retest counts, bound with bindLong like the other int
        // fields.
        statement.bindLong(34, value.getTargetNumberRetests());
        statement.bindLong(35, value.getTargetControlRetests());
        // targetPauseSurvey uses the same 1-or-0 encoding as isApply and fills index 36, the last
        // placeholder. The readers turn any nonzero value back into true.
        final int _tmp_1;
        _tmp_1 = value.getTargetPauseSurvey() ? 1 : 0;
        statement.bindLong(36, _tmp_1);
      }
    };
    // Second insert helper, used only by insertEntities. Apart from the conflict keyword its SQL
    // and bind order are identical to the first helper, so a schema change must be applied to both
    // or the two insert paths will store rows differently.
    this.__insertionAdapterOfLimitSettingBean_1 = new EntityInsertionAdapter<LimitSettingBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a constraint and reports no error. Because
        // insertEntities calls insert rather than insertAndReturnId, the caller gets no sign that
        // a row was skipped.
        return "INSERT OR IGNORE INTO `monitorLimitNew` (`id`,`limitID`,`limitName`,`isApply`,`surveyObserveMethod`,`surveyMeasBack`,`surveyReMeasureFailCount`,`surveyReLimitFailCount`,`surveyNumberReadings`,`surveyHorizontalDiff`,`surveyVerticalDiff`,`surveyDistanceDiff`,`learnNumberReadings`,`learnControlPoints`,`learnHorizontalDiff`,`learnVerticalDiff`,`learnDistanceDiff`,`coarseCompareN`,`coarseCompareE`,`coarseCompareZ`,`horizontalAxisErrorC2`,`horizontalDiffC2`,`horizontalSameC2`,`horizontalAngleBetween`,`horizontalZeroMutualDiff`,`horizontalDiffZeroMutualDiff`,`verticalIndicatorDiffIAngle`,`verticalDiffIndicator`,`verticalSameIndicator`,`verticalMutualDiff`,`slantLeftRightDiff`,`slantSameDiff`,`targetRetestInterval`,`targetNumberRetests`,`targetControlRetests`,`targetPauseSurvey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 36 indices in the same order as the first helper. Each index must stay
      // aligned with this helper's own column list above.
      @Override
      public void bind(SupportSQLiteStatement statement, LimitSettingBean value) {
        // Same boxed-id rule as the first helper: a null id is bound as SQL NULL at index 1.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getLimitID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLimitID());
        }
        if (value.getLimitName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLimitName());
        }
        // isApply is encoded as 1 or 0 here too, so rows written through either insert path match
        // the isApply = 1 filters in the readers.
        final int _tmp;
        _tmp = value.isApply() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, value.getSurveyObserveMethod());
        statement.bindLong(6, value.getSurveyMeasBack());
        statement.bindLong(7, value.getSurveyReMeasureFailCount());
        statement.bindLong(8, value.getSurveyReLimitFailCount());
        statement.bindLong(9, value.getSurveyNumberReadings());
        statement.bindDouble(10, value.getSurveyHorizontalDiff());
        statement.bindDouble(11, value.getSurveyVerticalDiff());
        statement.bindDouble(12, value.getSurveyDistanceDiff());
        statement.bindLong(13, value.getLearnNumberReadings());
        statement.bindLong(14, value.getLearnControlPoints());
        statement.bindDouble(15, value.getLearnHorizontalDiff());
        statement.bindDouble(16, value.getLearnVerticalDiff());
        statement.bindDouble(17, value.getLearnDistanceDiff());
        statement.bindDouble(18, value.getCoarseCompareN());
        statement.bindDouble(19, value.getCoarseCompareE());
        statement.bindDouble(20, value.getCoarseCompareZ());
        statement.bindDouble(21, value.getHorizontalAxisErrorC2());
        statement.bindDouble(22, value.getHorizontalDiffC2());
        statement.bindDouble(23, value.getHorizontalSameC2());
        statement.bindDouble(24, value.getHorizontalAngleBetween());
        statement.bindDouble(25, value.getHorizontalZeroMutualDiff());
        statement.bindDouble(26, value.getHorizontalDiffZeroMutualDiff());
        statement.bindDouble(27, value.getVerticalIndicatorDiffIAngle());
        statement.bindDouble(28, value.getVerticalDiffIndicator());
        statement.bindDouble(29, value.getVerticalSameIndicator());
        statement.bindDouble(30, value.getVerticalMutualDiff());
        statement.bindDouble(31, value.getSlantLeftRightDiff());
        statement.bindDouble(32, value.getSlantSameDiff());
        // Index 33 is the double retest interval and indices 34 and 35 are the int counts,
        // matching the first helper one for one.
        statement.bindDouble(33, value.getTargetRetestInterval());
        statement.bindLong(34, value.getTargetNumberRetests());
        statement.bindLong(35, value.getTargetControlRetests());
        // The final index 36 carries the pause flag as 1 or 0, the same encoding as the other two
        // write paths.
        final int _tmp_1;
        _tmp_1 = value.getTargetPauseSurvey() ? 1 : 0;
        statement.bindLong(36, _tmp_1);
      }
    };
    // Delete helper. Only the id decides which row goes, so a bean loaded earlier can be deleted
    // even if its other fields were changed in memory since.
    this.__deletionAdapterOfLimitSettingBean = new EntityDeletionOrUpdateAdapter<LimitSettingBean>(__db) {
      @Override
      public String createQuery() {
        // A single placeholder for the key. Binding any value other than an existing id deletes
        // nothing and is not treated as an error.
        return "DELETE FROM `monitorLimitNew` WHERE `id` = ?";
      }

      // Binds only the id. A bean whose id is null is bound as SQL NULL, and since `id` = NULL is
      // never true, deleting such a bean removes no row and raises nothing.
      @Override
      public void bind(SupportSQLiteStatement statement, LimitSettingBean value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    // Update helper. It writes every column of the matched row from the bean, so fields left at
    // their default values in the bean overwrite whatever the row held.
    this.__updateAdapterOfLimitSettingBean = new EntityDeletionOrUpdateAdapter<LimitSettingBean>(__db) {
      @Override
      public String createQuery() {
        // Has 37 placeholders: 36 in the SET list and one in the WHERE clause. SET includes id
        // itself and it is bound to the same value used to find the row, so the key of the updated
        // row stays the same. OR ABORT makes a constraint violation throw, which rolls back
        // updateEntity.
        return "UPDATE OR ABORT `monitorLimitNew` SET `id` = ?,`limitID` = ?,`limitName` = ?,`isApply` = ?,`surveyObserveMethod` = ?,`surveyMeasBack` = ?,`surveyReMeasureFailCount` = ?,`surveyReLimitFailCount` = ?,`surveyNumberReadings` = ?,`surveyHorizontalDiff` = ?,`surveyVerticalDiff` = ?,`surveyDistanceDiff` = ?,`learnNumberReadings` = ?,`learnControlPoints` = ?,`learnHorizontalDiff` = ?,`learnVerticalDiff` = ?,`learnDistanceDiff` = ?,`coarseCompareN` = ?,`coarseCompareE` = ?,`coarseCompareZ` = ?,`horizontalAxisErrorC2` = ?,`horizontalDiffC2` = ?,`horizontalSameC2` = ?,`horizontalAngleBetween` = ?,`horizontalZeroMutualDiff` = ?,`horizontalDiffZeroMutualDiff` = ?,`verticalIndicatorDiffIAngle` = ?,`verticalDiffIndicator` = ?,`verticalSameIndicator` = ?,`verticalMutualDiff` = ?,`slantLeftRightDiff` = ?,`slantSameDiff` = ?,`targetRetestInterval` = ?,`targetNumberRetests` = ?,`targetControlRetests` = ?,`targetPauseSurvey` = ? WHERE `id` = ?";
      }

      // Fills indices 1 to 36 in the order of the SET list, which matches the insert column order,
      // then index 37 for the WHERE key. The body mirrors the insert bind step for step up to
      // index 36.
      @Override
      public void bind(SupportSQLiteStatement statement, LimitSettingBean value) {
        // Index 1 writes the id into the row. The same getter is read again for index 37 below, so
        // both uses see one value.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getLimitID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLimitID());
        }
        if (value.getLimitName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLimitName());
        }
        // Same 1-or-0 encoding for isApply, so an updated row still matches or misses the isApply
        // = 1 filters exactly as an inserted one would.
        final int _tmp;
        _tmp = value.isApply() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, value.getSurveyObserveMethod());
        statement.bindLong(6, value.getSurveyMeasBack());
        statement.bindLong(7, value.getSurveyReMeasureFailCount());
        statement.bindLong(8, value.getSurveyReLimitFailCount());
        statement.bindLong(9, value.getSurveyNumberReadings());
        statement.bindDouble(10, value.getSurveyHorizontalDiff());
        statement.bindDouble(11, value.getSurveyVerticalDiff());
        statement.bindDouble(12, value.getSurveyDistanceDiff());
        statement.bindLong(13, value.getLearnNumberReadings());
        statement.bindLong(14, value.getLearnControlPoints());
        statement.bindDouble(15, value.getLearnHorizontalDiff());
        statement.bindDouble(16, value.getLearnVerticalDiff());
        statement.bindDouble(17, value.getLearnDistanceDiff());
        statement.bindDouble(18, value.getCoarseCompareN());
        statement.bindDouble(19, value.getCoarseCompareE());
        statement.bindDouble(20, value.getCoarseCompareZ());
        statement.bindDouble(21, value.getHorizontalAxisErrorC2());
        statement.bindDouble(22, value.getHorizontalDiffC2());
        statement.bindDouble(23, value.getHorizontalSameC2());
        statement.bindDouble(24, value.getHorizontalAngleBetween());
        statement.bindDouble(25, value.getHorizontalZeroMutualDiff());
        statement.bindDouble(26, value.getHorizontalDiffZeroMutualDiff());
        statement.bindDouble(27, value.getVerticalIndicatorDiffIAngle());
        statement.bindDouble(28, value.getVerticalDiffIndicator());
        statement.bindDouble(29, value.getVerticalSameIndicator());
        statement.bindDouble(30, value.getVerticalMutualDiff());
        statement.bindDouble(31, value.getSlantLeftRightDiff());
        statement.bindDouble(32, value.getSlantSameDiff());
        statement.bindDouble(33, value.getTargetRetestInterval());
        statement.bindLong(34, value.getTargetNumberRetests());
        statement.bindLong(35, value.getTargetControlRetests());
        // The pause flag fills index 36, the last SET placeholder. Only the WHERE key remains
        // after it.
        final int _tmp_1;
        _tmp_1 = value.getTargetPauseSurvey() ? 1 : 0;
        statement.bindLong(36, _tmp_1);
        // Index 37 is the WHERE key. If the bean's id is null, SQL NULL is bound, `id` = NULL
        // matches no row, and the update changes nothing without an error.
        if (value.getId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, value.getId());
        }
      }
    };
    // Shared statement for deleteAll. It has no parameters, so one compiled copy can be reused by
    // every call, as long as each call releases it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of monitorLimitNew is removed in one statement.
        final String _query = "DELETE from monitorLimitNew";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: every column maps directly to a Long, String, int, double or boolean on
   * the bean, so no type converter class is needed for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one bean and returns the row id that the insert helper reports for the new row. On a
   * constraint conflict the OR ABORT statement throws; setTransactionSuccessful is then skipped,
   * endTransaction rolls back, and the exception reaches the caller with no value returned.
   */
  @Override
  public long insertEntity(final LimitSettingBean entity) {
    // Fails fast when called from inside a suspending (coroutine) transaction, which this blocking
    // method cannot take part in. The check runs before the transaction starts, so nothing has
    // been opened yet if it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes in one call through the helper's cached statement. The returned id is
      // kept in a local so it can be returned after the transaction is marked successful.
      final long _result = __insertionAdapterOfLimitSettingBean.insertAndReturnId(entity);
      // Marking success must come after the insert and before endTransaction. If the insert
      // throws, this line never runs and the insert is discarded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. It commits if the transaction was marked successful and rolls back
      // otherwise, so the database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Inserts any number of beans in one transaction using the OR IGNORE helper. Conflicting rows
   * are skipped quietly, but any other exception aborts the loop and rolls back every row of this
   * call, including those already inserted. An empty argument list commits an empty transaction.
   */
  @Override
  public void insertEntities(final LimitSettingBean... entity) {
    // The same coroutine-transaction check as the single insert, made before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the helper's statement once per element, in array order, all inside the
      // transaction opened above.
      __insertionAdapterOfLimitSettingBean_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals the bean's id. The count returned by handle is discarded, so a
   * caller cannot tell whether a row was actually removed.
   */
  @Override
  public void deleteEntity(final LimitSettingBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful below is skipped and endTransaction rolls the
      // delete back.
      __deletionAdapterOfLimitSettingBean.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes a list of beans by id in one transaction. If any delete throws, the deletes already
   * made for earlier elements are rolled back with it, so the list is removed either fully or not
   * at all.
   */
  @Override
  public void deleteEntities(final List<LimitSettingBean> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the statement of __deletionAdapterOfLimitSettingBean, keyed on id, once for each
      // element of entityList inside this one transaction. An empty list changes nothing.
      __deletionAdapterOfLimitSettingBean.handleMultiple(entityList);
      // Reached only after every element was processed without an exception, so the commit covers
      // the whole list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the row matched by the bean's id. A bean with no matching row, or
   * with a null id, changes nothing and raises no error; the count of changed rows is not
   * returned.
   */
  @Override
  public void updateEntity(final LimitSettingBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT in the update statement makes a constraint violation throw here, which skips the
      // success mark and rolls the update back.
      __updateAdapterOfLimitSettingBean.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row and returns how many were removed. For example, with five rows stored it
   * returns 5, and on an empty table it returns 0.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after it ends, so it goes back to the cache even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows the DELETE changed, which becomes the
      // return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits when the delete succeeded and rolls back otherwise. It runs before release so the
      // statement is not handed out again while still in use by this transaction.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the applied row with the greatest id, or null when no row has isApply set. Given
   * applied rows with ids 3 and 9 and an unapplied row with id 7, it returns the row with id 9.
   */
  @Override
  public LimitSettingBean findLatestApplied() {
    // isApply = 1 matches only rows storing exactly 1, which is the only true value the write
    // paths produce. ORDER BY id DESC with LIMIT 1 keeps just the highest id among them.
    final String _sql = "SELECT * FROM monitorLimitNew WHERE isApply = 1 ORDER BY id DESC LIMIT 1";
    // Takes a query object from the shared pool, sized for zero arguments. It must be released in
    // the finally block below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The coroutine-transaction check runs before the query, so a wrong calling context throws
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor over the result. The null argument means no cancellation
    // signal is supplied, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. The lookup throws if
      // a column is missing from the result, so a schema mismatch fails here rather than producing
      // half-filled beans.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfLimitName = CursorUtil.getColumnIndexOrThrow(_cursor, "limitName");
      final int _cursorIndexOfIsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isApply");
      final int _cursorIndexOfSurveyObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObserveMethod");
      final int _cursorIndexOfSurveyMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMeasBack");
      final int _cursorIndexOfSurveyReMeasureFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReMeasureFailCount");
      final int _cursorIndexOfSurveyReLimitFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReLimitFailCount");
      final int _cursorIndexOfSurveyNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyNumberReadings");
      final int _cursorIndexOfSurveyHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyHorizontalDiff");
      final int _cursorIndexOfSurveyVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyVerticalDiff");
      final int _cursorIndexOfSurveyDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDistanceDiff");
      final int _cursorIndexOfLearnNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "learnNumberReadings");
      final int _cursorIndexOfLearnControlPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "learnControlPoints");
      final int _cursorIndexOfLearnHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnHorizontalDiff");
      final int _cursorIndexOfLearnVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnVerticalDiff");
      final int _cursorIndexOfLearnDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDistanceDiff");
      final int _cursorIndexOfCoarseCompareN = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareN");
      final int _cursorIndexOfCoarseCompareE = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareE");
      final int _cursorIndexOfCoarseCompareZ = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareZ");
      final int _cursorIndexOfHorizontalAxisErrorC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAxisErrorC2");
      final int _cursorIndexOfHorizontalDiffC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffC2");
      final int _cursorIndexOfHorizontalSameC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalSameC2");
      final int _cursorIndexOfHorizontalAngleBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAngleBetween");
      final int _cursorIndexOfHorizontalZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalZeroMutualDiff");
      final int _cursorIndexOfHorizontalDiffZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffZeroMutualDiff");
      final int _cursorIndexOfVerticalIndicatorDiffIAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalIndicatorDiffIAngle");
      final int _cursorIndexOfVerticalDiffIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalDiffIndicator");
      final int _cursorIndexOfVerticalSameIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalSameIndicator");
      final int _cursorIndexOfVerticalMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalMutualDiff");
      final int _cursorIndexOfSlantLeftRightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantLeftRightDiff");
      final int _cursorIndexOfSlantSameDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantSameDiff");
      final int _cursorIndexOfTargetRetestInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRetestInterval");
      final int _cursorIndexOfTargetNumberRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetNumberRetests");
      final int _cursorIndexOfTargetControlRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetControlRetests");
      final int _cursorIndexOfTargetPauseSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPauseSurvey");
      // Declared final and assigned in exactly one branch below, so the compiler ensures the
      // method returns either a filled bean or null, never an unset value.
      final LimitSettingBean _result;
      // moveToFirst is false on an empty result, which leads to the null branch. Otherwise only
      // this first row is copied; LIMIT 1 means there is no second row anyway.
      if (_cursor.moveToFirst()) {
        // A fresh bean per call, so callers never share an instance with one another or with the
        // DAO.
        _result = new LimitSettingBean();
        final Long _tmpId;
        // A NULL id comes back as a null Long rather than 0, which keeps a missing key
        // distinguishable from a real id of zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpLimitID;
        // limitID is read as a String only when present; SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _result.setLimitID(_tmpLimitID);
        final String _tmpLimitName;
        if (_cursor.isNull(_cursorIndexOfLimitName)) {
          _tmpLimitName = null;
        } else {
          _tmpLimitName = _cursor.getString(_cursorIndexOfLimitName);
        }
        _result.setLimitName(_tmpLimitName);
        // The flag is rebuilt with != 0, so any nonzero stored value reads as true. For rows
        // selected here the stored value is 1, so this yields true.
        final boolean _tmpIsApply;
        _tmpIsApply = _cursor.getInt(_cursorIndexOfIsApply) != 0;
        _result.setApply(_tmpIsApply);
        // The int fields are read with getInt from the same columns the writers filled with
        // bindLong.
        final int _tmpSurveyObserveMethod;
        _tmpSurveyObserveMethod = _cursor.getInt(_cursorIndexOfSurveyObserveMethod);
        _result.setSurveyObserveMethod(_tmpSurveyObserveMethod);
        final int _tmpSurveyMeasBack;
        _tmpSurveyMeasBack = _cursor.getInt(_cursorIndexOfSurveyMeasBack);
        _result.setSurveyMeasBack(_tmpSurveyMeasBack);
        final int _tmpSurveyReMeasureFailCount;
        _tmpSurveyReMeasureFailCount = _cursor.getInt(_cursorIndexOfSurveyReMeasureFailCount);
        _result.setSurveyReMeasureFailCount(_tmpSurveyReMeasureFailCount);
        final int _tmpSurveyReLimitFailCount;
        _tmpSurveyReLimitFailCount = _cursor.getInt(_cursorIndexOfSurveyReLimitFailCount);
        _result.setSurveyReLimitFailCount(_tmpSurveyReLimitFailCount);
        final int _tmpSurveyNumberReadings;
        _tmpSurveyNumberReadings = _cursor.getInt(_cursorIndexOfSurveyNumberReadings);
        _result.setSurveyNumberReadings(_tmpSurveyNumberReadings);
        // The survey difference values are read with getDouble, matching the bindDouble calls on
        // the write side.
        final double _tmpSurveyHorizontalDiff;
        _tmpSurveyHorizontalDiff = _cursor.getDouble(_cursorIndexOfSurveyHorizontalDiff);
        _result.setSurveyHorizontalDiff(_tmpSurveyHorizontalDiff);
        final double _tmpSurveyVerticalDiff;
        _tmpSurveyVerticalDiff = _cursor.getDouble(_cursorIndexOfSurveyVerticalDiff);
        _result.setSurveyVerticalDiff(_tmpSurveyVerticalDiff);
        final double _tmpSurveyDistanceDiff;
        _tmpSurveyDistanceDiff = _cursor.getDouble(_cursorIndexOfSurveyDistanceDiff);
        _result.setSurveyDistanceDiff(_tmpSurveyDistanceDiff);
        // The learn counts are ints, read between the two runs of doubles, mirroring bind indices
        // 13 and 14.
        final int _tmpLearnNumberReadings;
        _tmpLearnNumberReadings = _cursor.getInt(_cursorIndexOfLearnNumberReadings);
        _result.setLearnNumberReadings(_tmpLearnNumberReadings);
        final int _tmpLearnControlPoints;
        _tmpLearnControlPoints = _cursor.getInt(_cursorIndexOfLearnControlPoints);
        _result.setLearnControlPoints(_tmpLearnControlPoints);
        final double _tmpLearnHorizontalDiff;
        _tmpLearnHorizontalDiff = _cursor.getDouble(_cursorIndexOfLearnHorizontalDiff);
        _result.setLearnHorizontalDiff(_tmpLearnHorizontalDiff);
        final double _tmpLearnVerticalDiff;
        _tmpLearnVerticalDiff = _cursor.getDouble(_cursorIndexOfLearnVerticalDiff);
        _result.setLearnVerticalDiff(_tmpLearnVerticalDiff);
        final double _tmpLearnDistanceDiff;
        _tmpLearnDistanceDiff = _cursor.getDouble(_cursorIndexOfLearnDistanceDiff);
        _result.setLearnDistanceDiff(_tmpLearnDistanceDiff);
        // The three coarse comparison values are read in the same N, E, Z order they are bound at
        // indices 18 to 20.
        final double _tmpCoarseCompareN;
        _tmpCoarseCompareN = _cursor.getDouble(_cursorIndexOfCoarseCompareN);
        _result.setCoarseCompareN(_tmpCoarseCompareN);
        final double _tmpCoarseCompareE;
        _tmpCoarseCompareE = _cursor.getDouble(_cursorIndexOfCoarseCompareE);
        _result.setCoarseCompareE(_tmpCoarseCompareE);
        final double _tmpCoarseCompareZ;
        _tmpCoarseCompareZ = _cursor.getDouble(_cursorIndexOfCoarseCompareZ);
        _result.setCoarseCompareZ(_tmpCoarseCompareZ);
        final double _tmpHorizontalAxisErrorC2;
        _tmpHorizontalAxisErrorC2 = _cursor.getDouble(_cursorIndexOfHorizontalAxisErrorC2);
        _result.setHorizontalAxisErrorC2(_tmpHorizontalAxisErrorC2);
        final double _tmpHorizontalDiffC2;
        _tmpHorizontalDiffC2 = _cursor.getDouble(_cursorIndexOfHorizontalDiffC2);
        _result.setHorizontalDiffC2(_tmpHorizontalDiffC2);
        final double _tmpHorizontalSameC2;
        _tmpHorizontalSameC2 = _cursor.getDouble(_cursorIndexOfHorizontalSameC2);
        _result.setHorizontalSameC2(_tmpHorizontalSameC2);
        final double _tmpHorizontalAngleBetween;
        _tmpHorizontalAngleBetween = _cursor.getDouble(_cursorIndexOfHorizontalAngleBetween);
        _result.setHorizontalAngleBetween(_tmpHorizontalAngleBetween);
        final double _tmpHorizontalZeroMutualDiff;
        _tmpHorizontalZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalZeroMutualDiff);
        _result.setHorizontalZeroMutualDiff(_tmpHorizontalZeroMutualDiff);
        final double _tmpHorizontalDiffZeroMutualDiff;
        _tmpHorizontalDiffZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalDiffZeroMutualDiff);
        _result.setHorizontalDiffZeroMutualDiff(_tmpHorizontalDiffZeroMutualDiff);
        // The local's name orders its words differently from the column, but both the column read
        // and the setter use verticalIndicatorDiffIAngle, so the value goes to the right field.
        final double _tmpVerticalDiffIndicatorIAngle;
        _tmpVerticalDiffIndicatorIAngle = _cursor.getDouble(_cursorIndexOfVerticalIndicatorDiffIAngle);
        _result.setVerticalIndicatorDiffIAngle(_tmpVerticalDiffIndicatorIAngle);
        final double _tmpVerticalDiffIndicator;
        _tmpVerticalDiffIndicator = _cursor.getDouble(_cursorIndexOfVerticalDiffIndicator);
        _result.setVerticalDiffIndicator(_tmpVerticalDiffIndicator);
        final double _tmpVerticalSameIndicator;
        _tmpVerticalSameIndicator = _cursor.getDouble(_cursorIndexOfVerticalSameIndicator);
        _result.setVerticalSameIndicator(_tmpVerticalSameIndicator);
        final double _tmpVerticalMutualDiff;
        _tmpVerticalMutualDiff = _cursor.getDouble(_cursorIndexOfVerticalMutualDiff);
        _result.setVerticalMutualDiff(_tmpVerticalMutualDiff);
        final double _tmpSlantLeftRightDiff;
        _tmpSlantLeftRightDiff = _cursor.getDouble(_cursorIndexOfSlantLeftRightDiff);
        _result.setSlantLeftRightDiff(_tmpSlantLeftRightDiff);
        final double _tmpSlantSameDiff;
        _tmpSlantSameDiff = _cursor.getDouble(_cursorIndexOfSlantSameDiff);
        _result.setSlantSameDiff(_tmpSlantSameDiff);
        // The retest interval is read as a double, so a fractional value written by the adapters
        // comes back unchanged.
        final double _tmpTargetRetestInterval;
        _tmpTargetRetestInterval = _cursor.getDouble(_cursorIndexOfTargetRetestInterval);
        _result.setTargetRetestInterval(_tmpTargetRetestInterval);
        final int _tmpTargetNumberRetests;
        _tmpTargetNumberRetests = _cursor.getInt(_cursorIndexOfTargetNumberRetests);
        _result.setTargetNumberRetests(_tmpTargetNumberRetests);
        final int _tmpTargetControlRetests;
        _tmpTargetControlRetests = _cursor.getInt(_cursorIndexOfTargetControlRetests);
        _result.setTargetControlRetests(_tmpTargetControlRetests);
        // The pause flag uses the same != 0 rule as isApply.
        final boolean _tmpTargetPauseSurvey;
        _tmpTargetPauseSurvey = _cursor.getInt(_cursorIndexOfTargetPauseSurvey) != 0;
        _result.setTargetPauseSurvey(_tmpTargetPauseSurvey);
      } else {
        // With no applied row the result is null, so callers must check for null before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor first, then returns the query to the pool. Both run even if mapping a
      // column threw, so no cursor or pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose id equals baseID, or null when none matches. baseID is a primitive long,
   * so a caller cannot look up a null id through this method.
   */
  @Override
  public LimitSettingBean findById(final long baseID) {
    // One placeholder for the key. The rest of the method reads at most one row.
    final String _sql = "SELECT * FROM monitorLimitNew WHERE id = ?";
    // Pooled query sized for one argument, matching the single placeholder in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, as in SQLite. The counter exists so the bind call uses an
    // explicit position.
    int _argIndex = 1;
    // baseID is bound as an integer, so it is compared numerically with the id column.
    _statement.bindLong(_argIndex, baseID);
    __db.assertNotSuspendingTransaction();
    // Runs the lookup with no cancellation signal. The cursor it returns is closed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based lookup of all 36 columns, done once per call before the row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfLimitName = CursorUtil.getColumnIndexOrThrow(_cursor, "limitName");
      final int _cursorIndexOfIsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isApply");
      final int _cursorIndexOfSurveyObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObserveMethod");
      final int _cursorIndexOfSurveyMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMeasBack");
      final int _cursorIndexOfSurveyReMeasureFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReMeasureFailCount");
      final int _cursorIndexOfSurveyReLimitFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReLimitFailCount");
      final int _cursorIndexOfSurveyNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyNumberReadings");
      final int _cursorIndexOfSurveyHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyHorizontalDiff");
      final int _cursorIndexOfSurveyVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyVerticalDiff");
      final int _cursorIndexOfSurveyDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDistanceDiff");
      final int _cursorIndexOfLearnNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "learnNumberReadings");
      final int _cursorIndexOfLearnControlPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "learnControlPoints");
      final int _cursorIndexOfLearnHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnHorizontalDiff");
      final int _cursorIndexOfLearnVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnVerticalDiff");
      final int _cursorIndexOfLearnDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDistanceDiff");
      final int _cursorIndexOfCoarseCompareN = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareN");
      final int _cursorIndexOfCoarseCompareE = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareE");
      final int _cursorIndexOfCoarseCompareZ = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareZ");
      final int _cursorIndexOfHorizontalAxisErrorC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAxisErrorC2");
      final int _cursorIndexOfHorizontalDiffC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffC2");
      final int _cursorIndexOfHorizontalSameC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalSameC2");
      final int _cursorIndexOfHorizontalAngleBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAngleBetween");
      final int _cursorIndexOfHorizontalZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalZeroMutualDiff");
      final int _cursorIndexOfHorizontalDiffZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffZeroMutualDiff");
      final int _cursorIndexOfVerticalIndicatorDiffIAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalIndicatorDiffIAngle");
      final int _cursorIndexOfVerticalDiffIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalDiffIndicator");
      final int _cursorIndexOfVerticalSameIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalSameIndicator");
      final int _cursorIndexOfVerticalMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalMutualDiff");
      final int _cursorIndexOfSlantLeftRightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantLeftRightDiff");
      final int _cursorIndexOfSlantSameDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantSameDiff");
      final int _cursorIndexOfTargetRetestInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRetestInterval");
      final int _cursorIndexOfTargetNumberRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetNumberRetests");
      final int _cursorIndexOfTargetControlRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetControlRetests");
      final int _cursorIndexOfTargetPauseSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPauseSurvey");
      // Either a filled bean or null, assigned once in the branch below.
      final LimitSettingBean _result;
      // Only the first row is copied. If the query matched more than one row, the others would be
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new LimitSettingBean();
        final Long _tmpId;
        // A NULL id becomes a null Long. For a row found by id this branch does not run, since
        // NULL never equals the bound key.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _result.setLimitID(_tmpLimitID);
        final String _tmpLimitName;
        if (_cursor.isNull(_cursorIndexOfLimitName)) {
          _tmpLimitName = null;
        } else {
          _tmpLimitName = _cursor.getString(_cursorIndexOfLimitName);
        }
        _result.setLimitName(_tmpLimitName);
        final boolean _tmpIsApply;
        // Any nonzero stored flag reads as true. Rows written through this class hold only 0 or 1.
        _tmpIsApply = _cursor.getInt(_cursorIndexOfIsApply) != 0;
        _result.setApply(_tmpIsApply);
        final int _tmpSurveyObserveMethod;
        _tmpSurveyObserveMethod = _cursor.getInt(_cursorIndexOfSurveyObserveMethod);
        _result.setSurveyObserveMethod(_tmpSurveyObserveMethod);
        final int _tmpSurveyMeasBack;
        _tmpSurveyMeasBack = _cursor.getInt(_cursorIndexOfSurveyMeasBack);
        _result.setSurveyMeasBack(_tmpSurveyMeasBack);
        final int _tmpSurveyReMeasureFailCount;
        _tmpSurveyReMeasureFailCount = _cursor.getInt(_cursorIndexOfSurveyReMeasureFailCount);
        _result.setSurveyReMeasureFailCount(_tmpSurveyReMeasureFailCount);
        final int _tmpSurveyReLimitFailCount;
        _tmpSurveyReLimitFailCount = _cursor.getInt(_cursorIndexOfSurveyReLimitFailCount);
        _result.setSurveyReLimitFailCount(_tmpSurveyReLimitFailCount);
        final int _tmpSurveyNumberReadings;
        _tmpSurveyNumberReadings = _cursor.getInt(_cursorIndexOfSurveyNumberReadings);
        _result.setSurveyNumberReadings(_tmpSurveyNumberReadings);
        // Doubles are read back with getDouble, the counterpart of the bindDouble calls on the
        // write side.
        final double _tmpSurveyHorizontalDiff;
        _tmpSurveyHorizontalDiff = _cursor.getDouble(_cursorIndexOfSurveyHorizontalDiff);
        _result.setSurveyHorizontalDiff(_tmpSurveyHorizontalDiff);
        final double _tmpSurveyVerticalDiff;
        _tmpSurveyVerticalDiff = _cursor.getDouble(_cursorIndexOfSurveyVerticalDiff);
        _result.setSurveyVerticalDiff(_tmpSurveyVerticalDiff);
        final double _tmpSurveyDistanceDiff;
        _tmpSurveyDistanceDiff = _cursor.getDouble(_cursorIndexOfSurveyDistanceDiff);
        _result.setSurveyDistanceDiff(_tmpSurveyDistanceDiff);
        final int _tmpLearnNumberReadings;
        _tmpLearnNumberReadings = _cursor.getInt(_cursorIndexOfLearnNumberReadings);
        _result.setLearnNumberReadings(_tmpLearnNumberReadings);
        final int _tmpLearnControlPoints;
        _tmpLearnControlPoints = _cursor.getInt(_cursorIndexOfLearnControlPoints);
        _result.setLearnControlPoints(_tmpLearnControlPoints);
        final double _tmpLearnHorizontalDiff;
        _tmpLearnHorizontalDiff = _cursor.getDouble(_cursorIndexOfLearnHorizontalDiff);
        _result.setLearnHorizontalDiff(_tmpLearnHorizontalDiff);
        final double _tmpLearnVerticalDiff;
        _tmpLearnVerticalDiff = _cursor.getDouble(_cursorIndexOfLearnVerticalDiff);
        _result.setLearnVerticalDiff(_tmpLearnVerticalDiff);
        final double _tmpLearnDistanceDiff;
        _tmpLearnDistanceDiff = _cursor.getDouble(_cursorIndexOfLearnDistanceDiff);
        _result.setLearnDistanceDiff(_tmpLearnDistanceDiff);
        final double _tmpCoarseCompareN;
        _tmpCoarseCompareN = _cursor.getDouble(_cursorIndexOfCoarseCompareN);
        _result.setCoarseCompareN(_tmpCoarseCompareN);
        final double _tmpCoarseCompareE;
        _tmpCoarseCompareE = _cursor.getDouble(_cursorIndexOfCoarseCompareE);
        _result.setCoarseCompareE(_tmpCoarseCompareE);
        final double _tmpCoarseCompareZ;
        _tmpCoarseCompareZ = _cursor.getDouble(_cursorIndexOfCoarseCompareZ);
        _result.setCoarseCompareZ(_tmpCoarseCompareZ);
        // The horizontal values are read in the same order they were bound at indices 21 to 26.
        // Order does not matter for correctness here, because each read uses the index looked up
        // by name.
        final double _tmpHorizontalAxisErrorC2;
        _tmpHorizontalAxisErrorC2 = _cursor.getDouble(_cursorIndexOfHorizontalAxisErrorC2);
        _result.setHorizontalAxisErrorC2(_tmpHorizontalAxisErrorC2);
        final double _tmpHorizontalDiffC2;
        _tmpHorizontalDiffC2 = _cursor.getDouble(_cursorIndexOfHorizontalDiffC2);
        _result.setHorizontalDiffC2(_tmpHorizontalDiffC2);
        final double _tmpHorizontalSameC2;
        _tmpHorizontalSameC2 = _cursor.getDouble(_cursorIndexOfHorizontalSameC2);
        _result.setHorizontalSameC2(_tmpHorizontalSameC2);
        final double _tmpHorizontalAngleBetween;
        _tmpHorizontalAngleBetween = _cursor.getDouble(_cursorIndexOfHorizontalAngleBetween);
        _result.setHorizontalAngleBetween(_tmpHorizontalAngleBetween);
        final double _tmpHorizontalZeroMutualDiff;
        _tmpHorizontalZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalZeroMutualDiff);
        _result.setHorizontalZeroMutualDiff(_tmpHorizontalZeroMutualDiff);
        final double _tmpHorizontalDiffZeroMutualDiff;
        _tmpHorizontalDiffZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalDiffZeroMutualDiff);
        _result.setHorizontalDiffZeroMutualDiff(_tmpHorizontalDiffZeroMutualDiff);
        final double _tmpVerticalDiffIndicatorIAngle;
        _tmpVerticalDiffIndicatorIAngle = _cursor.getDouble(_cursorIndexOfVerticalIndicatorDiffIAngle);
        _result.setVerticalIndicatorDiffIAngle(_tmpVerticalDiffIndicatorIAngle);
        final double _tmpVerticalDiffIndicator;
        _tmpVerticalDiffIndicator = _cursor.getDouble(_cursorIndexOfVerticalDiffIndicator);
        _result.setVerticalDiffIndicator(_tmpVerticalDiffIndicator);
        final double _tmpVerticalSameIndicator;
        _tmpVerticalSameIndicator = _cursor.getDouble(_cursorIndexOfVerticalSameIndicator);
        _result.setVerticalSameIndicator(_tmpVerticalSameIndicator);
        final double _tmpVerticalMutualDiff;
        _tmpVerticalMutualDiff = _cursor.getDouble(_cursorIndexOfVerticalMutualDiff);
        _result.setVerticalMutualDiff(_tmpVerticalMutualDiff);
        final double _tmpSlantLeftRightDiff;
        _tmpSlantLeftRightDiff = _cursor.getDouble(_cursorIndexOfSlantLeftRightDiff);
        _result.setSlantLeftRightDiff(_tmpSlantLeftRightDiff);
        final double _tmpSlantSameDiff;
        _tmpSlantSameDiff = _cursor.getDouble(_cursorIndexOfSlantSameDiff);
        _result.setSlantSameDiff(_tmpSlantSameDiff);
        final double _tmpTargetRetestInterval;
        _tmpTargetRetestInterval = _cursor.getDouble(_cursorIndexOfTargetRetestInterval);
        _result.setTargetRetestInterval(_tmpTargetRetestInterval);
        // The two retest counts are ints, read with getInt.
        final int _tmpTargetNumberRetests;
        _tmpTargetNumberRetests = _cursor.getInt(_cursorIndexOfTargetNumberRetests);
        _result.setTargetNumberRetests(_tmpTargetNumberRetests);
        final int _tmpTargetControlRetests;
        _tmpTargetControlRetests = _cursor.getInt(_cursorIndexOfTargetControlRetests);
        _result.setTargetControlRetests(_tmpTargetControlRetests);
        final boolean _tmpTargetPauseSurvey;
        _tmpTargetPauseSurvey = _cursor.getInt(_cursorIndexOfTargetPauseSurvey) != 0;
        _result.setTargetPauseSurvey(_tmpTargetPauseSurvey);
      } else {
        // An unknown id yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and not-found paths, and after any exception thrown while
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest row, by highest id, whose limitID equals the argument, or null if none
   * does. If rows with ids 2 and 6 both hold limitID "A", asking for "A" returns the row with id
   * 6.
   */
  @Override
  public LimitSettingBean findByLimitId(final String limitID) {
    // ORDER BY id DESC with LIMIT 1 chooses a single row among duplicates of the same limitID, so
    // repeated inserts with one limitID resolve to the latest one.
    final String _sql = "SELECT * FROM monitorLimitNew WHERE limitID = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because limitID = NULL is never true, a null argument
    // always produces null, even for rows whose limitID is stored as NULL.
    if (limitID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limitID);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the bound query. The cursor is closed and the query returned to the pool in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up the 36 result columns by name once. The lookup throws if any of them is missing
      // from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfLimitName = CursorUtil.getColumnIndexOrThrow(_cursor, "limitName");
      final int _cursorIndexOfIsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isApply");
      final int _cursorIndexOfSurveyObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObserveMethod");
      final int _cursorIndexOfSurveyMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMeasBack");
      final int _cursorIndexOfSurveyReMeasureFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReMeasureFailCount");
      final int _cursorIndexOfSurveyReLimitFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReLimitFailCount");
      final int _cursorIndexOfSurveyNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyNumberReadings");
      final int _cursorIndexOfSurveyHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyHorizontalDiff");
      final int _cursorIndexOfSurveyVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyVerticalDiff");
      final int _cursorIndexOfSurveyDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDistanceDiff");
      final int _cursorIndexOfLearnNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "learnNumberReadings");
      final int _cursorIndexOfLearnControlPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "learnControlPoints");
      final int _cursorIndexOfLearnHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnHorizontalDiff");
      final int _cursorIndexOfLearnVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnVerticalDiff");
      final int _cursorIndexOfLearnDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDistanceDiff");
      final int _cursorIndexOfCoarseCompareN = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareN");
      final int _cursorIndexOfCoarseCompareE = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareE");
      final int _cursorIndexOfCoarseCompareZ = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareZ");
      final int _cursorIndexOfHorizontalAxisErrorC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAxisErrorC2");
      final int _cursorIndexOfHorizontalDiffC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffC2");
      final int _cursorIndexOfHorizontalSameC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalSameC2");
      final int _cursorIndexOfHorizontalAngleBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAngleBetween");
      final int _cursorIndexOfHorizontalZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalZeroMutualDiff");
      final int _cursorIndexOfHorizontalDiffZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffZeroMutualDiff");
      final int _cursorIndexOfVerticalIndicatorDiffIAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalIndicatorDiffIAngle");
      final int _cursorIndexOfVerticalDiffIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalDiffIndicator");
      final int _cursorIndexOfVerticalSameIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalSameIndicator");
      final int _cursorIndexOfVerticalMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalMutualDiff");
      final int _cursorIndexOfSlantLeftRightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantLeftRightDiff");
      final int _cursorIndexOfSlantSameDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantSameDiff");
      final int _cursorIndexOfTargetRetestInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRetestInterval");
      final int _cursorIndexOfTargetNumberRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetNumberRetests");
      final int _cursorIndexOfTargetControlRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetControlRetests");
      final int _cursorIndexOfTargetPauseSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPauseSurvey");
      final LimitSettingBean _result;
      // False on an empty result, which leads to null. Otherwise only the single newest match is
      // mapped.
      if (_cursor.moveToFirst()) {
        _result = new LimitSettingBean();
        final Long _tmpId;
        // A NULL id becomes a null Long rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _result.setLimitID(_tmpLimitID);
        final String _tmpLimitName;
        if (_cursor.isNull(_cursorIndexOfLimitName)) {
          _tmpLimitName = null;
        } else {
          _tmpLimitName = _cursor.getString(_cursorIndexOfLimitName);
        }
        _result.setLimitName(_tmpLimitName);
        final boolean _tmpIsApply;
        // The applied flag is decoded with != 0. This method does not filter on it, so both
        // applied and unapplied rows can be returned.
        _tmpIsApply = _cursor.getInt(_cursorIndexOfIsApply) != 0;
        _result.setApply(_tmpIsApply);
        final int _tmpSurveyObserveMethod;
        _tmpSurveyObserveMethod = _cursor.getInt(_cursorIndexOfSurveyObserveMethod);
        _result.setSurveyObserveMethod(_tmpSurveyObserveMethod);
        final int _tmpSurveyMeasBack;
        _tmpSurveyMeasBack = _cursor.getInt(_cursorIndexOfSurveyMeasBack);
        _result.setSurveyMeasBack(_tmpSurveyMeasBack);
        final int _tmpSurveyReMeasureFailCount;
        _tmpSurveyReMeasureFailCount = _cursor.getInt(_cursorIndexOfSurveyReMeasureFailCount);
        _result.setSurveyReMeasureFailCount(_tmpSurveyReMeasureFailCount);
        final int _tmpSurveyReLimitFailCount;
        _tmpSurveyReLimitFailCount = _cursor.getInt(_cursorIndexOfSurveyReLimitFailCount);
        _result.setSurveyReLimitFailCount(_tmpSurveyReLimitFailCount);
        final int _tmpSurveyNumberReadings;
        _tmpSurveyNumberReadings = _cursor.getInt(_cursorIndexOfSurveyNumberReadings);
        _result.setSurveyNumberReadings(_tmpSurveyNumberReadings);
        final double _tmpSurveyHorizontalDiff;
        _tmpSurveyHorizontalDiff = _cursor.getDouble(_cursorIndexOfSurveyHorizontalDiff);
        _result.setSurveyHorizontalDiff(_tmpSurveyHorizontalDiff);
        final double _tmpSurveyVerticalDiff;
        _tmpSurveyVerticalDiff = _cursor.getDouble(_cursorIndexOfSurveyVerticalDiff);
        _result.setSurveyVerticalDiff(_tmpSurveyVerticalDiff);
        final double _tmpSurveyDistanceDiff;
        _tmpSurveyDistanceDiff = _cursor.getDouble(_cursorIndexOfSurveyDistanceDiff);
        _result.setSurveyDistanceDiff(_tmpSurveyDistanceDiff);
        final int _tmpLearnNumberReadings;
        _tmpLearnNumberReadings = _cursor.getInt(_cursorIndexOfLearnNumberReadings);
        _result.setLearnNumberReadings(_tmpLearnNumberReadings);
        final int _tmpLearnControlPoints;
        _tmpLearnControlPoints = _cursor.getInt(_cursorIndexOfLearnControlPoints);
        _result.setLearnControlPoints(_tmpLearnControlPoints);
        final double _tmpLearnHorizontalDiff;
        _tmpLearnHorizontalDiff = _cursor.getDouble(_cursorIndexOfLearnHorizontalDiff);
        _result.setLearnHorizontalDiff(_tmpLearnHorizontalDiff);
        final double _tmpLearnVerticalDiff;
        _tmpLearnVerticalDiff = _cursor.getDouble(_cursorIndexOfLearnVerticalDiff);
        _result.setLearnVerticalDiff(_tmpLearnVerticalDiff);
        final double _tmpLearnDistanceDiff;
        _tmpLearnDistanceDiff = _cursor.getDouble(_cursorIndexOfLearnDistanceDiff);
        _result.setLearnDistanceDiff(_tmpLearnDistanceDiff);
        final double _tmpCoarseCompareN;
        _tmpCoarseCompareN = _cursor.getDouble(_cursorIndexOfCoarseCompareN);
        _result.setCoarseCompareN(_tmpCoarseCompareN);
        final double _tmpCoarseCompareE;
        _tmpCoarseCompareE = _cursor.getDouble(_cursorIndexOfCoarseCompareE);
        _result.setCoarseCompareE(_tmpCoarseCompareE);
        final double _tmpCoarseCompareZ;
        _tmpCoarseCompareZ = _cursor.getDouble(_cursorIndexOfCoarseCompareZ);
        _result.setCoarseCompareZ(_tmpCoarseCompareZ);
        // The horizontal values that follow are all doubles and are read with getDouble.
        final double _tmpHorizontalAxisErrorC2;
        _tmpHorizontalAxisErrorC2 = _cursor.getDouble(_cursorIndexOfHorizontalAxisErrorC2);
        _result.setHorizontalAxisErrorC2(_tmpHorizontalAxisErrorC2);
        final double _tmpHorizontalDiffC2;
        _tmpHorizontalDiffC2 = _cursor.getDouble(_cursorIndexOfHorizontalDiffC2);
        _result.setHorizontalDiffC2(_tmpHorizontalDiffC2);
        final double _tmpHorizontalSameC2;
        _tmpHorizontalSameC2 = _cursor.getDouble(_cursorIndexOfHorizontalSameC2);
        _result.setHorizontalSameC2(_tmpHorizontalSameC2);
        final double _tmpHorizontalAngleBetween;
        _tmpHorizontalAngleBetween = _cursor.getDouble(_cursorIndexOfHorizontalAngleBetween);
        _result.setHorizontalAngleBetween(_tmpHorizontalAngleBetween);
        final double _tmpHorizontalZeroMutualDiff;
        _tmpHorizontalZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalZeroMutualDiff);
        _result.setHorizontalZeroMutualDiff(_tmpHorizontalZeroMutualDiff);
        final double _tmpHorizontalDiffZeroMutualDiff;
        _tmpHorizontalDiffZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalDiffZeroMutualDiff);
        _result.setHorizontalDiffZeroMutualDiff(_tmpHorizontalDiffZeroMutualDiff);
        final double _tmpVerticalDiffIndicatorIAngle;
        _tmpVerticalDiffIndicatorIAngle = _cursor.getDouble(_cursorIndexOfVerticalIndicatorDiffIAngle);
        _result.setVerticalIndicatorDiffIAngle(_tmpVerticalDiffIndicatorIAngle);
        final double _tmpVerticalDiffIndicator;
        _tmpVerticalDiffIndicator = _cursor.getDouble(_cursorIndexOfVerticalDiffIndicator);
        _result.setVerticalDiffIndicator(_tmpVerticalDiffIndicator);
        final double _tmpVerticalSameIndicator;
        _tmpVerticalSameIndicator = _cursor.getDouble(_cursorIndexOfVerticalSameIndicator);
        _result.setVerticalSameIndicator(_tmpVerticalSameIndicator);
        final double _tmpVerticalMutualDiff;
        _tmpVerticalMutualDiff = _cursor.getDouble(_cursorIndexOfVerticalMutualDiff);
        _result.setVerticalMutualDiff(_tmpVerticalMutualDiff);
        final double _tmpSlantLeftRightDiff;
        _tmpSlantLeftRightDiff = _cursor.getDouble(_cursorIndexOfSlantLeftRightDiff);
        _result.setSlantLeftRightDiff(_tmpSlantLeftRightDiff);
        final double _tmpSlantSameDiff;
        _tmpSlantSameDiff = _cursor.getDouble(_cursorIndexOfSlantSameDiff);
        _result.setSlantSameDiff(_tmpSlantSameDiff);
        final double _tmpTargetRetestInterval;
        _tmpTargetRetestInterval = _cursor.getDouble(_cursorIndexOfTargetRetestInterval);
        _result.setTargetRetestInterval(_tmpTargetRetestInterval);
        final int _tmpTargetNumberRetests;
        _tmpTargetNumberRetests = _cursor.getInt(_cursorIndexOfTargetNumberRetests);
        _result.setTargetNumberRetests(_tmpTargetNumberRetests);
        final int _tmpTargetControlRetests;
        _tmpTargetControlRetests = _cursor.getInt(_cursorIndexOfTargetControlRetests);
        _result.setTargetControlRetests(_tmpTargetControlRetests);
        // Same 1-or-0 decoding for the pause flag as on every other read path.
        final boolean _tmpTargetPauseSurvey;
        _tmpTargetPauseSurvey = _cursor.getInt(_cursorIndexOfTargetPauseSurvey) != 0;
        _result.setTargetPauseSurvey(_tmpTargetPauseSurvey);
      } else {
        // No matching limitID yields null for the caller to handle.
        _result = null;
      }
      return _result;
    } finally {
      // Close, then release, on every exit path, including exceptions thrown while mapping the
      // row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose id is in the given list. The result has no ORDER BY, so its order is
   * whatever SQLite produces. Listing the same id twice does not return its row twice, because IN
   * tests membership. The list must not be null, since its size is read first.
   */
  @Override
  public List<LimitSettingBean> findByIds(final List<String> ids) {
    // The SQL is built per call, because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM monitorLimitNew WHERE id in (");
    // The placeholder count equals the list size. With ids ["4", "7", "9"] it is 3.
    final int _inputSize = ids.size();
    // Appends one comma-separated ? per element. For three ids the finished text is SELECT * FROM
    // monitorLimitNew WHERE id in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size: the fixed part of the SQL has no other placeholders, so
    // the constant term is 0.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to exactly the number of placeholders appended above, so every
    // bind index that follows is in range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Positions run from 1 to the list size in list order. For ["4", "7", "9"], "4" goes to 1, "7"
    // to 2 and "9" to 3.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element is bound as SQL NULL. It matches no row but still takes up its position, so
      // the elements after it stay aligned with their placeholders.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advanced after every element, null or not, so the next bind goes to the next placeholder.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filled query. As in the other readers, the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once and reused for every row in the loop below, rather than
      // looked up again per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfLimitName = CursorUtil.getColumnIndexOrThrow(_cursor, "limitName");
      final int _cursorIndexOfIsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isApply");
      final int _cursorIndexOfSurveyObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObserveMethod");
      final int _cursorIndexOfSurveyMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMeasBack");
      final int _cursorIndexOfSurveyReMeasureFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReMeasureFailCount");
      final int _cursorIndexOfSurveyReLimitFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReLimitFailCount");
      final int _cursorIndexOfSurveyNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyNumberReadings");
      final int _cursorIndexOfSurveyHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyHorizontalDiff");
      final int _cursorIndexOfSurveyVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyVerticalDiff");
      final int _cursorIndexOfSurveyDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDistanceDiff");
      final int _cursorIndexOfLearnNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "learnNumberReadings");
      final int _cursorIndexOfLearnControlPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "learnControlPoints");
      final int _cursorIndexOfLearnHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnHorizontalDiff");
      final int _cursorIndexOfLearnVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnVerticalDiff");
      final int _cursorIndexOfLearnDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDistanceDiff");
      final int _cursorIndexOfCoarseCompareN = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareN");
      final int _cursorIndexOfCoarseCompareE = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareE");
      final int _cursorIndexOfCoarseCompareZ = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareZ");
      final int _cursorIndexOfHorizontalAxisErrorC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAxisErrorC2");
      final int _cursorIndexOfHorizontalDiffC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffC2");
      final int _cursorIndexOfHorizontalSameC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalSameC2");
      final int _cursorIndexOfHorizontalAngleBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAngleBetween");
      final int _cursorIndexOfHorizontalZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalZeroMutualDiff");
      final int _cursorIndexOfHorizontalDiffZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffZeroMutualDiff");
      final int _cursorIndexOfVerticalIndicatorDiffIAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalIndicatorDiffIAngle");
      final int _cursorIndexOfVerticalDiffIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalDiffIndicator");
      final int _cursorIndexOfVerticalSameIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalSameIndicator");
      final int _cursorIndexOfVerticalMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalMutualDiff");
      final int _cursorIndexOfSlantLeftRightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantLeftRightDiff");
      final int _cursorIndexOfSlantSameDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantSameDiff");
      final int _cursorIndexOfTargetRetestInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRetestInterval");
      final int _cursorIndexOfTargetNumberRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetNumberRetests");
      final int _cursorIndexOfTargetControlRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetControlRetests");
      final int _cursorIndexOfTargetPauseSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPauseSurvey");
      // Pre-sized to the row count, so adding the mapped beans does not force the list to grow.
      final List<LimitSettingBean> _result = new ArrayList<LimitSettingBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one. The loop
      // ends once the rows run out, and on an empty result it never runs.
      while (_cursor.moveToNext()) {
        final LimitSettingBean _item_1;
        // A new bean per row. The list never holds the same instance twice.
        _item_1 = new LimitSettingBean();
        final Long _tmpId;
        // A NULL id becomes a null Long, the same rule as in the single-row readers.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item_1.setLimitID(_tmpLimitID);
        final String _tmpLimitName;
        if (_cursor.isNull(_cursorIndexOfLimitName)) {
          _tmpLimitName = null;
        } else {
          _tmpLimitName = _cursor.getString(_cursorIndexOfLimitName);
        }
        _item_1.setLimitName(_tmpLimitName);
        final boolean _tmpIsApply;
        // Any nonzero stored flag reads as true.
        _tmpIsApply = _cursor.getInt(_cursorIndexOfIsApply) != 0;
        _item_1.setApply(_tmpIsApply);
        final int _tmpSurveyObserveMethod;
        _tmpSurveyObserveMethod = _cursor.getInt(_cursorIndexOfSurveyObserveMethod);
        _item_1.setSurveyObserveMethod(_tmpSurveyObserveMethod);
        final int _tmpSurveyMeasBack;
        _tmpSurveyMeasBack = _cursor.getInt(_cursorIndexOfSurveyMeasBack);
        _item_1.setSurveyMeasBack(_tmpSurveyMeasBack);
        final int _tmpSurveyReMeasureFailCount;
        _tmpSurveyReMeasureFailCount = _cursor.getInt(_cursorIndexOfSurveyReMeasureFailCount);
        _item_1.setSurveyReMeasureFailCount(_tmpSurveyReMeasureFailCount);
        final int _tmpSurveyReLimitFailCount;
        _tmpSurveyReLimitFailCount = _cursor.getInt(_cursorIndexOfSurveyReLimitFailCount);
        _item_1.setSurveyReLimitFailCount(_tmpSurveyReLimitFailCount);
        final int _tmpSurveyNumberReadings;
        _tmpSurveyNumberReadings = _cursor.getInt(_cursorIndexOfSurveyNumberReadings);
        _item_1.setSurveyNumberReadings(_tmpSurveyNumberReadings);
        final double _tmpSurveyHorizontalDiff;
        _tmpSurveyHorizontalDiff = _cursor.getDouble(_cursorIndexOfSurveyHorizontalDiff);
        _item_1.setSurveyHorizontalDiff(_tmpSurveyHorizontalDiff);
        final double _tmpSurveyVerticalDiff;
        _tmpSurveyVerticalDiff = _cursor.getDouble(_cursorIndexOfSurveyVerticalDiff);
        _item_1.setSurveyVerticalDiff(_tmpSurveyVerticalDiff);
        final double _tmpSurveyDistanceDiff;
        _tmpSurveyDistanceDiff = _cursor.getDouble(_cursorIndexOfSurveyDistanceDiff);
        _item_1.setSurveyDistanceDiff(_tmpSurveyDistanceDiff);
        final int _tmpLearnNumberReadings;
        _tmpLearnNumberReadings = _cursor.getInt(_cursorIndexOfLearnNumberReadings);
        _item_1.setLearnNumberReadings(_tmpLearnNumberReadings);
        final int _tmpLearnControlPoints;
        _tmpLearnControlPoints = _cursor.getInt(_cursorIndexOfLearnControlPoints);
        _item_1.setLearnControlPoints(_tmpLearnControlPoints);
        final double _tmpLearnHorizontalDiff;
        _tmpLearnHorizontalDiff = _cursor.getDouble(_cursorIndexOfLearnHorizontalDiff);
        _item_1.setLearnHorizontalDiff(_tmpLearnHorizontalDiff);
        final double _tmpLearnVerticalDiff;
        _tmpLearnVerticalDiff = _cursor.getDouble(_cursorIndexOfLearnVerticalDiff);
        _item_1.setLearnVerticalDiff(_tmpLearnVerticalDiff);
        final double _tmpLearnDistanceDiff;
        _tmpLearnDistanceDiff = _cursor.getDouble(_cursorIndexOfLearnDistanceDiff);
        _item_1.setLearnDistanceDiff(_tmpLearnDistanceDiff);
        // The coarse comparison values are read with getDouble, mirroring bind indices 18 to 20.
        final double _tmpCoarseCompareN;
        _tmpCoarseCompareN = _cursor.getDouble(_cursorIndexOfCoarseCompareN);
        _item_1.setCoarseCompareN(_tmpCoarseCompareN);
        final double _tmpCoarseCompareE;
        _tmpCoarseCompareE = _cursor.getDouble(_cursorIndexOfCoarseCompareE);
        _item_1.setCoarseCompareE(_tmpCoarseCompareE);
        final double _tmpCoarseCompareZ;
        _tmpCoarseCompareZ = _cursor.getDouble(_cursorIndexOfCoarseCompareZ);
        _item_1.setCoarseCompareZ(_tmpCoarseCompareZ);
        final double _tmpHorizontalAxisErrorC2;
        _tmpHorizontalAxisErrorC2 = _cursor.getDouble(_cursorIndexOfHorizontalAxisErrorC2);
        _item_1.setHorizontalAxisErrorC2(_tmpHorizontalAxisErrorC2);
        final double _tmpHorizontalDiffC2;
        _tmpHorizontalDiffC2 = _cursor.getDouble(_cursorIndexOfHorizontalDiffC2);
        _item_1.setHorizontalDiffC2(_tmpHorizontalDiffC2);
        final double _tmpHorizontalSameC2;
        _tmpHorizontalSameC2 = _cursor.getDouble(_cursorIndexOfHorizontalSameC2);
        _item_1.setHorizontalSameC2(_tmpHorizontalSameC2);
        final double _tmpHorizontalAngleBetween;
        _tmpHorizontalAngleBetween = _cursor.getDouble(_cursorIndexOfHorizontalAngleBetween);
        _item_1.setHorizontalAngleBetween(_tmpHorizontalAngleBetween);
        final double _tmpHorizontalZeroMutualDiff;
        _tmpHorizontalZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalZeroMutualDiff);
        _item_1.setHorizontalZeroMutualDiff(_tmpHorizontalZeroMutualDiff);
        final double _tmpHorizontalDiffZeroMutualDiff;
        _tmpHorizontalDiffZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalDiffZeroMutualDiff);
        _item_1.setHorizontalDiffZeroMutualDiff(_tmpHorizontalDiffZeroMutualDiff);
        // The local's name orders its words differently from the column, but the read and the
        // setter both target verticalIndicatorDiffIAngle.
        final double _tmpVerticalDiffIndicatorIAngle;
        _tmpVerticalDiffIndicatorIAngle = _cursor.getDouble(_cursorIndexOfVerticalIndicatorDiffIAngle);
        _item_1.setVerticalIndicatorDiffIAngle(_tmpVerticalDiffIndicatorIAngle);
        final double _tmpVerticalDiffIndicator;
        _tmpVerticalDiffIndicator = _cursor.getDouble(_cursorIndexOfVerticalDiffIndicator);
        _item_1.setVerticalDiffIndicator(_tmpVerticalDiffIndicator);
        final double _tmpVerticalSameIndicator;
        _tmpVerticalSameIndicator = _cursor.getDouble(_cursorIndexOfVerticalSameIndicator);
        _item_1.setVerticalSameIndicator(_tmpVerticalSameIndicator);
        final double _tmpVerticalMutualDiff;
        _tmpVerticalMutualDiff = _cursor.getDouble(_cursorIndexOfVerticalMutualDiff);
        _item_1.setVerticalMutualDiff(_tmpVerticalMutualDiff);
        final double _tmpSlantLeftRightDiff;
        _tmpSlantLeftRightDiff = _cursor.getDouble(_cursorIndexOfSlantLeftRightDiff);
        _item_1.setSlantLeftRightDiff(_tmpSlantLeftRightDiff);
        final double _tmpSlantSameDiff;
        _tmpSlantSameDiff = _cursor.getDouble(_cursorIndexOfSlantSameDiff);
        _item_1.setSlantSameDiff(_tmpSlantSameDiff);
        final double _tmpTargetRetestInterval;
        _tmpTargetRetestInterval = _cursor.getDouble(_cursorIndexOfTargetRetestInterval);
        _item_1.setTargetRetestInterval(_tmpTargetRetestInterval);
        final int _tmpTargetNumberRetests;
        _tmpTargetNumberRetests = _cursor.getInt(_cursorIndexOfTargetNumberRetests);
        _item_1.setTargetNumberRetests(_tmpTargetNumberRetests);
        final int _tmpTargetControlRetests;
        _tmpTargetControlRetests = _cursor.getInt(_cursorIndexOfTargetControlRetests);
        _item_1.setTargetControlRetests(_tmpTargetControlRetests);
        final boolean _tmpTargetPauseSurvey;
        _tmpTargetPauseSurvey = _cursor.getInt(_cursorIndexOfTargetPauseSurvey) != 0;
        _item_1.setTargetPauseSurvey(_tmpTargetPauseSurvey);
        // Added in cursor order, so the list keeps the order SQLite returned the rows in.
        _result.add(_item_1);
      }
      // With no matches the list is empty, not null.
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if mapping a row threw, in which case
      // no list is returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table as beans. With no ORDER BY the order is whatever SQLite
   * returns, and an empty table yields an empty list.
   */
  @Override
  public List<LimitSettingBean> findAll() {
    // No WHERE clause: applied and unapplied rows are both included.
    final String _sql = "SELECT * FROM monitorLimitNew";
    // A pooled query with no arguments, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the full-table query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based column lookup, done once for the whole result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfLimitName = CursorUtil.getColumnIndexOrThrow(_cursor, "limitName");
      final int _cursorIndexOfIsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isApply");
      final int _cursorIndexOfSurveyObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObserveMethod");
      final int _cursorIndexOfSurveyMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMeasBack");
      final int _cursorIndexOfSurveyReMeasureFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReMeasureFailCount");
      final int _cursorIndexOfSurveyReLimitFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReLimitFailCount");
      final int _cursorIndexOfSurveyNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyNumberReadings");
      final int _cursorIndexOfSurveyHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyHorizontalDiff");
      final int _cursorIndexOfSurveyVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyVerticalDiff");
      final int _cursorIndexOfSurveyDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDistanceDiff");
      final int _cursorIndexOfLearnNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "learnNumberReadings");
      final int _cursorIndexOfLearnControlPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "learnControlPoints");
      final int _cursorIndexOfLearnHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnHorizontalDiff");
      final int _cursorIndexOfLearnVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnVerticalDiff");
      final int _cursorIndexOfLearnDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDistanceDiff");
      final int _cursorIndexOfCoarseCompareN = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareN");
      final int _cursorIndexOfCoarseCompareE = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareE");
      final int _cursorIndexOfCoarseCompareZ = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareZ");
      final int _cursorIndexOfHorizontalAxisErrorC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAxisErrorC2");
      final int _cursorIndexOfHorizontalDiffC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffC2");
      final int _cursorIndexOfHorizontalSameC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalSameC2");
      final int _cursorIndexOfHorizontalAngleBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAngleBetween");
      final int _cursorIndexOfHorizontalZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalZeroMutualDiff");
      final int _cursorIndexOfHorizontalDiffZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffZeroMutualDiff");
      final int _cursorIndexOfVerticalIndicatorDiffIAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalIndicatorDiffIAngle");
      final int _cursorIndexOfVerticalDiffIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalDiffIndicator");
      final int _cursorIndexOfVerticalSameIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalSameIndicator");
      final int _cursorIndexOfVerticalMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalMutualDiff");
      final int _cursorIndexOfSlantLeftRightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantLeftRightDiff");
      final int _cursorIndexOfSlantSameDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantSameDiff");
      final int _cursorIndexOfTargetRetestInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRetestInterval");
      final int _cursorIndexOfTargetNumberRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetNumberRetests");
      final int _cursorIndexOfTargetControlRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetControlRetests");
      final int _cursorIndexOfTargetPauseSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPauseSurvey");
      // Sized to the cursor's row count, so the list holds one slot per stored row.
      final List<LimitSettingBean> _result = new ArrayList<LimitSettingBean>(_cursor.getCount());
      // Steps through every row in turn. An empty table leaves the list empty.
      while (_cursor.moveToNext()) {
        final LimitSettingBean _item;
        _item = new LimitSettingBean();
        final Long _tmpId;
        // NULL keys map to a null Long.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item.setLimitID(_tmpLimitID);
        final String _tmpLimitName;
        if (_cursor.isNull(_cursorIndexOfLimitName)) {
          _tmpLimitName = null;
        } else {
          _tmpLimitName = _cursor.getString(_cursorIndexOfLimitName);
        }
        _item.setLimitName(_tmpLimitName);
        final boolean _tmpIsApply;
        // The applied flag is decoded per row, since this method returns rows of both states.
        _tmpIsApply = _cursor.getInt(_cursorIndexOfIsApply) != 0;
        _item.setApply(_tmpIsApply);
        final int _tmpSurveyObserveMethod;
        _tmpSurveyObserveMethod = _cursor.getInt(_cursorIndexOfSurveyObserveMethod);
        _item.setSurveyObserveMethod(_tmpSurveyObserveMethod);
        final int _tmpSurveyMeasBack;
        _tmpSurveyMeasBack = _cursor.getInt(_cursorIndexOfSurveyMeasBack);
        _item.setSurveyMeasBack(_tmpSurveyMeasBack);
        final int _tmpSurveyReMeasureFailCount;
        _tmpSurveyReMeasureFailCount = _cursor.getInt(_cursorIndexOfSurveyReMeasureFailCount);
        _item.setSurveyReMeasureFailCount(_tmpSurveyReMeasureFailCount);
        final int _tmpSurveyReLimitFailCount;
        _tmpSurveyReLimitFailCount = _cursor.getInt(_cursorIndexOfSurveyReLimitFailCount);
        _item.setSurveyReLimitFailCount(_tmpSurveyReLimitFailCount);
        final int _tmpSurveyNumberReadings;
        _tmpSurveyNumberReadings = _cursor.getInt(_cursorIndexOfSurveyNumberReadings);
        _item.setSurveyNumberReadings(_tmpSurveyNumberReadings);
        final double _tmpSurveyHorizontalDiff;
        _tmpSurveyHorizontalDiff = _cursor.getDouble(_cursorIndexOfSurveyHorizontalDiff);
        _item.setSurveyHorizontalDiff(_tmpSurveyHorizontalDiff);
        final double _tmpSurveyVerticalDiff;
        _tmpSurveyVerticalDiff = _cursor.getDouble(_cursorIndexOfSurveyVerticalDiff);
        _item.setSurveyVerticalDiff(_tmpSurveyVerticalDiff);
        final double _tmpSurveyDistanceDiff;
        _tmpSurveyDistanceDiff = _cursor.getDouble(_cursorIndexOfSurveyDistanceDiff);
        _item.setSurveyDistanceDiff(_tmpSurveyDistanceDiff);
        final int _tmpLearnNumberReadings;
        _tmpLearnNumberReadings = _cursor.getInt(_cursorIndexOfLearnNumberReadings);
        _item.setLearnNumberReadings(_tmpLearnNumberReadings);
        final int _tmpLearnControlPoints;
        _tmpLearnControlPoints = _cursor.getInt(_cursorIndexOfLearnControlPoints);
        _item.setLearnControlPoints(_tmpLearnControlPoints);
        final double _tmpLearnHorizontalDiff;
        _tmpLearnHorizontalDiff = _cursor.getDouble(_cursorIndexOfLearnHorizontalDiff);
        _item.setLearnHorizontalDiff(_tmpLearnHorizontalDiff);
        final double _tmpLearnVerticalDiff;
        _tmpLearnVerticalDiff = _cursor.getDouble(_cursorIndexOfLearnVerticalDiff);
        _item.setLearnVerticalDiff(_tmpLearnVerticalDiff);
        final double _tmpLearnDistanceDiff;
        _tmpLearnDistanceDiff = _cursor.getDouble(_cursorIndexOfLearnDistanceDiff);
        _item.setLearnDistanceDiff(_tmpLearnDistanceDiff);
        // The coarse comparison values, read as doubles.
        final double _tmpCoarseCompareN;
        _tmpCoarseCompareN = _cursor.getDouble(_cursorIndexOfCoarseCompareN);
        _item.setCoarseCompareN(_tmpCoarseCompareN);
        final double _tmpCoarseCompareE;
        _tmpCoarseCompareE = _cursor.getDouble(_cursorIndexOfCoarseCompareE);
        _item.setCoarseCompareE(_tmpCoarseCompareE);
        final double _tmpCoarseCompareZ;
        _tmpCoarseCompareZ = _cursor.getDouble(_cursorIndexOfCoarseCompareZ);
        _item.setCoarseCompareZ(_tmpCoarseCompareZ);
        final double _tmpHorizontalAxisErrorC2;
        _tmpHorizontalAxisErrorC2 = _cursor.getDouble(_cursorIndexOfHorizontalAxisErrorC2);
        _item.setHorizontalAxisErrorC2(_tmpHorizontalAxisErrorC2);
        final double _tmpHorizontalDiffC2;
        _tmpHorizontalDiffC2 = _cursor.getDouble(_cursorIndexOfHorizontalDiffC2);
        _item.setHorizontalDiffC2(_tmpHorizontalDiffC2);
        final double _tmpHorizontalSameC2;
        _tmpHorizontalSameC2 = _cursor.getDouble(_cursorIndexOfHorizontalSameC2);
        _item.setHorizontalSameC2(_tmpHorizontalSameC2);
        final double _tmpHorizontalAngleBetween;
        _tmpHorizontalAngleBetween = _cursor.getDouble(_cursorIndexOfHorizontalAngleBetween);
        _item.setHorizontalAngleBetween(_tmpHorizontalAngleBetween);
        final double _tmpHorizontalZeroMutualDiff;
        _tmpHorizontalZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalZeroMutualDiff);
        _item.setHorizontalZeroMutualDiff(_tmpHorizontalZeroMutualDiff);
        final double _tmpHorizontalDiffZeroMutualDiff;
        _tmpHorizontalDiffZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalDiffZeroMutualDiff);
        _item.setHorizontalDiffZeroMutualDiff(_tmpHorizontalDiffZeroMutualDiff);
        // As in the other readers, the local's name differs from the column, but the read and
        // setter both use verticalIndicatorDiffIAngle.
        final double _tmpVerticalDiffIndicatorIAngle;
        _tmpVerticalDiffIndicatorIAngle = _cursor.getDouble(_cursorIndexOfVerticalIndicatorDiffIAngle);
        _item.setVerticalIndicatorDiffIAngle(_tmpVerticalDiffIndicatorIAngle);
        final double _tmpVerticalDiffIndicator;
        _tmpVerticalDiffIndicator = _cursor.getDouble(_cursorIndexOfVerticalDiffIndicator);
        _item.setVerticalDiffIndicator(_tmpVerticalDiffIndicator);
        final double _tmpVerticalSameIndicator;
        _tmpVerticalSameIndicator = _cursor.getDouble(_cursorIndexOfVerticalSameIndicator);
        _item.setVerticalSameIndicator(_tmpVerticalSameIndicator);
        final double _tmpVerticalMutualDiff;
        _tmpVerticalMutualDiff = _cursor.getDouble(_cursorIndexOfVerticalMutualDiff);
        _item.setVerticalMutualDiff(_tmpVerticalMutualDiff);
        final double _tmpSlantLeftRightDiff;
        _tmpSlantLeftRightDiff = _cursor.getDouble(_cursorIndexOfSlantLeftRightDiff);
        _item.setSlantLeftRightDiff(_tmpSlantLeftRightDiff);
        final double _tmpSlantSameDiff;
        _tmpSlantSameDiff = _cursor.getDouble(_cursorIndexOfSlantSameDiff);
        _item.setSlantSameDiff(_tmpSlantSameDiff);
        final double _tmpTargetRetestInterval;
        _tmpTargetRetestInterval = _cursor.getDouble(_cursorIndexOfTargetRetestInterval);
        _item.setTargetRetestInterval(_tmpTargetRetestInterval);
        final int _tmpTargetNumberRetests;
        _tmpTargetNumberRetests = _cursor.getInt(_cursorIndexOfTargetNumberRetests);
        _item.setTargetNumberRetests(_tmpTargetNumberRetests);
        final int _tmpTargetControlRetests;
        _tmpTargetControlRetests = _cursor.getInt(_cursorIndexOfTargetControlRetests);
        _item.setTargetControlRetests(_tmpTargetControlRetests);
        final boolean _tmpTargetPauseSurvey;
        _tmpTargetPauseSurvey = _cursor.getInt(_cursorIndexOfTargetPauseSurvey) != 0;
        _item.setTargetPauseSurvey(_tmpTargetPauseSurvey);
        // Each mapped row is appended before the cursor moves on.
        _result.add(_item);
      }
      // Holds every row present when the query ran. Later writes do not change the list.
      return _result;
    } finally {
      // Cleanup on every exit path, as in each other reader.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all applied rows, lowest id first. When run on the same data, its last element is the
   * row findLatestApplied returns, because both use the same isApply = 1 filter in opposite id
   * order. Applied rows with ids 9 and 3 come back as [3, 9].
   */
  @Override
  public List<LimitSettingBean> findAppliedAscending() {
    // Only rows storing exactly 1 are included. ORDER BY id ASC fixes the order, unlike findAll
    // and findByIds.
    final String _sql = "SELECT * FROM monitorLimitNew WHERE isApply = 1 ORDER BY id ASC";
    // Pooled query with no arguments, released after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the filtered, ordered query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are taken once from the result before the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfLimitName = CursorUtil.getColumnIndexOrThrow(_cursor, "limitName");
      final int _cursorIndexOfIsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isApply");
      final int _cursorIndexOfSurveyObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObserveMethod");
      final int _cursorIndexOfSurveyMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMeasBack");
      final int _cursorIndexOfSurveyReMeasureFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReMeasureFailCount");
      final int _cursorIndexOfSurveyReLimitFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReLimitFailCount");
      final int _cursorIndexOfSurveyNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyNumberReadings");
      final int _cursorIndexOfSurveyHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyHorizontalDiff");
      final int _cursorIndexOfSurveyVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyVerticalDiff");
      final int _cursorIndexOfSurveyDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDistanceDiff");
      final int _cursorIndexOfLearnNumberReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "learnNumberReadings");
      final int _cursorIndexOfLearnControlPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "learnControlPoints");
      final int _cursorIndexOfLearnHorizontalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnHorizontalDiff");
      final int _cursorIndexOfLearnVerticalDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnVerticalDiff");
      final int _cursorIndexOfLearnDistanceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDistanceDiff");
      final int _cursorIndexOfCoarseCompareN = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareN");
      final int _cursorIndexOfCoarseCompareE = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareE");
      final int _cursorIndexOfCoarseCompareZ = CursorUtil.getColumnIndexOrThrow(_cursor, "coarseCompareZ");
      final int _cursorIndexOfHorizontalAxisErrorC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAxisErrorC2");
      final int _cursorIndexOfHorizontalDiffC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffC2");
      final int _cursorIndexOfHorizontalSameC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalSameC2");
      final int _cursorIndexOfHorizontalAngleBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalAngleBetween");
      final int _cursorIndexOfHorizontalZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalZeroMutualDiff");
      final int _cursorIndexOfHorizontalDiffZeroMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalDiffZeroMutualDiff");
      final int _cursorIndexOfVerticalIndicatorDiffIAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalIndicatorDiffIAngle");
      final int _cursorIndexOfVerticalDiffIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalDiffIndicator");
      final int _cursorIndexOfVerticalSameIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalSameIndicator");
      final int _cursorIndexOfVerticalMutualDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalMutualDiff");
      final int _cursorIndexOfSlantLeftRightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantLeftRightDiff");
      final int _cursorIndexOfSlantSameDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "slantSameDiff");
      final int _cursorIndexOfTargetRetestInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRetestInterval");
      final int _cursorIndexOfTargetNumberRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetNumberRetests");
      final int _cursorIndexOfTargetControlRetests = CursorUtil.getColumnIndexOrThrow(_cursor, "targetControlRetests");
      final int _cursorIndexOfTargetPauseSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPauseSurvey");
      // Sized to the number of applied rows returned.
      final List<LimitSettingBean> _result = new ArrayList<LimitSettingBean>(_cursor.getCount());
      // Walks the rows in ascending id order, so the list preserves that order.
      while (_cursor.moveToNext()) {
        final LimitSettingBean _item;
        _item = new LimitSettingBean();
        final Long _tmpId;
        // A NULL id would map to null. Any such row would come first, since SQLite sorts NULL
        // before other values in ascending order.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item.setLimitID(_tmpLimitID);
        final String _tmpLimitName;
        if (_cursor.isNull(_cursorIndexOfLimitName)) {
          _tmpLimitName = null;
        } else {
          _tmpLimitName = _cursor.getString(_cursorIndexOfLimitName);
        }
        _item.setLimitName(_tmpLimitName);
        final boolean _tmpIsApply;
        // Every row here was selected with isApply = 1, so this decodes to true.
        _tmpIsApply = _cursor.getInt(_cursorIndexOfIsApply) != 0;
        _item.setApply(_tmpIsApply);
        final int _tmpSurveyObserveMethod;
        _tmpSurveyObserveMethod = _cursor.getInt(_cursorIndexOfSurveyObserveMethod);
        _item.setSurveyObserveMethod(_tmpSurveyObserveMethod);
        final int _tmpSurveyMeasBack;
        _tmpSurveyMeasBack = _cursor.getInt(_cursorIndexOfSurveyMeasBack);
        _item.setSurveyMeasBack(_tmpSurveyMeasBack);
        final int _tmpSurveyReMeasureFailCount;
        _tmpSurveyReMeasureFailCount = _cursor.getInt(_cursorIndexOfSurveyReMeasureFailCount);
        _item.setSurveyReMeasureFailCount(_tmpSurveyReMeasureFailCount);
        final int _tmpSurveyReLimitFailCount;
        _tmpSurveyReLimitFailCount = _cursor.getInt(_cursorIndexOfSurveyReLimitFailCount);
        _item.setSurveyReLimitFailCount(_tmpSurveyReLimitFailCount);
        final int _tmpSurveyNumberReadings;
        _tmpSurveyNumberReadings = _cursor.getInt(_cursorIndexOfSurveyNumberReadings);
        _item.setSurveyNumberReadings(_tmpSurveyNumberReadings);
        final double _tmpSurveyHorizontalDiff;
        _tmpSurveyHorizontalDiff = _cursor.getDouble(_cursorIndexOfSurveyHorizontalDiff);
        _item.setSurveyHorizontalDiff(_tmpSurveyHorizontalDiff);
        final double _tmpSurveyVerticalDiff;
        _tmpSurveyVerticalDiff = _cursor.getDouble(_cursorIndexOfSurveyVerticalDiff);
        _item.setSurveyVerticalDiff(_tmpSurveyVerticalDiff);
        final double _tmpSurveyDistanceDiff;
        _tmpSurveyDistanceDiff = _cursor.getDouble(_cursorIndexOfSurveyDistanceDiff);
        _item.setSurveyDistanceDiff(_tmpSurveyDistanceDiff);
        final int _tmpLearnNumberReadings;
        _tmpLearnNumberReadings = _cursor.getInt(_cursorIndexOfLearnNumberReadings);
        _item.setLearnNumberReadings(_tmpLearnNumberReadings);
        final int _tmpLearnControlPoints;
        _tmpLearnControlPoints = _cursor.getInt(_cursorIndexOfLearnControlPoints);
        _item.setLearnControlPoints(_tmpLearnControlPoints);
        final double _tmpLearnHorizontalDiff;
        _tmpLearnHorizontalDiff = _cursor.getDouble(_cursorIndexOfLearnHorizontalDiff);
        _item.setLearnHorizontalDiff(_tmpLearnHorizontalDiff);
        final double _tmpLearnVerticalDiff;
        _tmpLearnVerticalDiff = _cursor.getDouble(_cursorIndexOfLearnVerticalDiff);
        _item.setLearnVerticalDiff(_tmpLearnVerticalDiff);
        final double _tmpLearnDistanceDiff;
        _tmpLearnDistanceDiff = _cursor.getDouble(_cursorIndexOfLearnDistanceDiff);
        _item.setLearnDistanceDiff(_tmpLearnDistanceDiff);
        // Coarse comparison values, read as doubles in N, E, Z order.
        final double _tmpCoarseCompareN;
        _tmpCoarseCompareN = _cursor.getDouble(_cursorIndexOfCoarseCompareN);
        _item.setCoarseCompareN(_tmpCoarseCompareN);
        final double _tmpCoarseCompareE;
        _tmpCoarseCompareE = _cursor.getDouble(_cursorIndexOfCoarseCompareE);
        _item.setCoarseCompareE(_tmpCoarseCompareE);
        final double _tmpCoarseCompareZ;
        _tmpCoarseCompareZ = _cursor.getDouble(_cursorIndexOfCoarseCompareZ);
        _item.setCoarseCompareZ(_tmpCoarseCompareZ);
        final double _tmpHorizontalAxisErrorC2;
        _tmpHorizontalAxisErrorC2 = _cursor.getDouble(_cursorIndexOfHorizontalAxisErrorC2);
        _item.setHorizontalAxisErrorC2(_tmpHorizontalAxisErrorC2);
        final double _tmpHorizontalDiffC2;
        _tmpHorizontalDiffC2 = _cursor.getDouble(_cursorIndexOfHorizontalDiffC2);
        _item.setHorizontalDiffC2(_tmpHorizontalDiffC2);
        final double _tmpHorizontalSameC2;
        _tmpHorizontalSameC2 = _cursor.getDouble(_cursorIndexOfHorizontalSameC2);
        _item.setHorizontalSameC2(_tmpHorizontalSameC2);
        final double _tmpHorizontalAngleBetween;
        _tmpHorizontalAngleBetween = _cursor.getDouble(_cursorIndexOfHorizontalAngleBetween);
        _item.setHorizontalAngleBetween(_tmpHorizontalAngleBetween);
        final double _tmpHorizontalZeroMutualDiff;
        _tmpHorizontalZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalZeroMutualDiff);
        _item.setHorizontalZeroMutualDiff(_tmpHorizontalZeroMutualDiff);
        final double _tmpHorizontalDiffZeroMutualDiff;
        _tmpHorizontalDiffZeroMutualDiff = _cursor.getDouble(_cursorIndexOfHorizontalDiffZeroMutualDiff);
        _item.setHorizontalDiffZeroMutualDiff(_tmpHorizontalDiffZeroMutualDiff);
        final double _tmpVerticalDiffIndicatorIAngle;
        _tmpVerticalDiffIndicatorIAngle = _cursor.getDouble(_cursorIndexOfVerticalIndicatorDiffIAngle);
        _item.setVerticalIndicatorDiffIAngle(_tmpVerticalDiffIndicatorIAngle);
        final double _tmpVerticalDiffIndicator;
        _tmpVerticalDiffIndicator = _cursor.getDouble(_cursorIndexOfVerticalDiffIndicator);
        _item.setVerticalDiffIndicator(_tmpVerticalDiffIndicator);
        final double _tmpVerticalSameIndicator;
        _tmpVerticalSameIndicator = _cursor.getDouble(_cursorIndexOfVerticalSameIndicator);
        _item.setVerticalSameIndicator(_tmpVerticalSameIndicator);
        final double _tmpVerticalMutualDiff;
        _tmpVerticalMutualDiff = _cursor.getDouble(_cursorIndexOfVerticalMutualDiff);
        _item.setVerticalMutualDiff(_tmpVerticalMutualDiff);
        final double _tmpSlantLeftRightDiff;
        _tmpSlantLeftRightDiff = _cursor.getDouble(_cursorIndexOfSlantLeftRightDiff);
        _item.setSlantLeftRightDiff(_tmpSlantLeftRightDiff);
        final double _tmpSlantSameDiff;
        _tmpSlantSameDiff = _cursor.getDouble(_cursorIndexOfSlantSameDiff);
        _item.setSlantSameDiff(_tmpSlantSameDiff);
        final double _tmpTargetRetestInterval;
        _tmpTargetRetestInterval = _cursor.getDouble(_cursorIndexOfTargetRetestInterval);
        _item.setTargetRetestInterval(_tmpTargetRetestInterval);
        final int _tmpTargetNumberRetests;
        _tmpTargetNumberRetests = _cursor.getInt(_cursorIndexOfTargetNumberRetests);
        _item.setTargetNumberRetests(_tmpTargetNumberRetests);
        final int _tmpTargetControlRetests;
        _tmpTargetControlRetests = _cursor.getInt(_cursorIndexOfTargetControlRetests);
        _item.setTargetControlRetests(_tmpTargetControlRetests);
        final boolean _tmpTargetPauseSurvey;
        _tmpTargetPauseSurvey = _cursor.getInt(_cursorIndexOfTargetPauseSurvey) != 0;
        _item.setTargetPauseSurvey(_tmpTargetPauseSurvey);
        // Appending in cursor order keeps the ascending id order from the query.
        _result.add(_item);
      }
      // Empty when no row is applied, never null.
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool on every path, ending the per-call
      // lifetime of both.
      _cursor.close();
      _statement.release();
    }
  }
}
