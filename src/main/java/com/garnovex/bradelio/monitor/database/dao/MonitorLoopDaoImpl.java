/*
 * Stores and reads monitoring-loop records of type LoopBean in the SQLite table monitorLoop
 * through the Room library. The constructor builds three entity adapters and one shared statement
 * against a single RoomDatabase. The write methods run these inside a transaction that commits
 * only if setTransactionSuccessful is reached before endTransaction. The read methods fill a
 * pooled RoomSQLiteQuery, run it with DBUtil.query, copy each row column by column into a new
 * LoopBean, and close the cursor and release the query in a finally block. All seventeen columns
 * are written and read in one fixed order, so the SQL texts, bind indexes and setter calls must be
 * changed together.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.garnovex.bradelio.monitor.database.entity.LoopBean;

/**
 * Implements LoopDao on top of Room's adapter and query helpers. Each public DAO method first
 * calls assertNotSuspendingTransaction, so none of them may be called from inside a
 * coroutine-based suspending transaction. They all block the calling thread until SQLite finishes.
 */
public final class MonitorLoopDaoImpl implements LoopDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. It also
   * owns the transaction that each write method begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT statement once and reuses it for each row. Both insertLoop and insertAll
   * write through it, so they bind the same seventeen columns the same way.
   */
  private final EntityInsertionAdapter<LoopBean> __insertionAdapterOfLoopBean;

  /**
   * Removes a row by its id alone; every other field of the bean passed in is ignored when
   * matching.
   */
  private final EntityDeletionOrUpdateAdapter<LoopBean> __deletionAdapterOfLoopBean;

  /**
   * Rewrites all seventeen columns of the row whose id equals the bean's id, and leaves other rows
   * untouched.
   */
  private final EntityDeletionOrUpdateAdapter<LoopBean> __updateAdapterOfLoopBean;

  /**
   * Statement behind deleteAll; it must be taken with acquire and returned with release around
   * each use so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter objects; no SQL runs here, and each statement is compiled by the
   * library when it is first used.
   */
  public MonitorLoopDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoopBean = new EntityInsertionAdapter<LoopBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, abort the statement and
        // throw. The calling method then never reaches setTransactionSuccessful, so its
        // transaction rolls back. The seventeen placeholders are filled by bind in exactly this
        // column-list order.
        return "INSERT OR ABORT INTO `monitorLoop` (`id`,`projectName`,`loopID`,`stationID`,`loopIndex`,`loopCount`,`loopInterval`,`startTime`,`observeMethod`,`measBack`,`reMeasureCount`,`reLimitCount`,`pointNumber`,`temperature`,`airPress`,`ppm`,`prismConst`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoopBean value) {
        // Boxed fields (id, projectName, loopID, stationID, startTime) may be null and are bound
        // as SQL NULL. Passing a null Long straight to bindLong would unbox it and throw
        // NullPointerException. When id is null, the value stored for the id column is left to the
        // table's own definition.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectName());
        }
        if (value.getLoopID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoopID());
        }
        if (value.getStationID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStationID());
        }
        // The int fields are primitives, so they can never be null and are bound directly. Indexes
        // 5 to 13 must stay in the column order of the INSERT text.
        stmt.bindLong(5, value.getLoopIndex());
        stmt.bindLong(6, value.getLoopCount());
        stmt.bindLong(7, value.getLoopInterval());
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStartTime());
        }
        stmt.bindLong(9, value.getObserveMethod());
        stmt.bindLong(10, value.getMeasBack());
        stmt.bindLong(11, value.getReMeasureCount());
        stmt.bindLong(12, value.getReLimitCount());
        stmt.bindLong(13, value.getPointNumber());
        // The four double fields fill the last placeholders, 14 to 17, as REAL values with no null
        // handling.
        stmt.bindDouble(14, value.getTemperature());
        stmt.bindDouble(15, value.getAirPress());
        stmt.bindDouble(16, value.getPpm());
        stmt.bindDouble(17, value.getPrismConst());
      }
    };
    this.__deletionAdapterOfLoopBean = new EntityDeletionOrUpdateAdapter<LoopBean>(__db) {
      @Override
      public String createQuery() {
        // Matching is on id only. A bean whose id is null binds NULL, and since `id = NULL` is
        // never true in SQL, such a delete removes no row and raises no error.
        return "DELETE FROM `monitorLoop` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoopBean value) {
        // The single placeholder is the key; for a bean with id 12, this deletes the row with id
        // 12 if one exists.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLoopBean = new EntityDeletionOrUpdateAdapter<LoopBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 17 carry the new column values, including id itself, and placeholder
        // 18 is the WHERE key. Both come from getId, so the id column is rewritten with the value
        // it already has and the row keeps its key. OR ABORT behaves as in the insert statement: a
        // conflict throws and rolls back the caller's transaction.
        return "UPDATE OR ABORT `monitorLoop` SET `id` = ?,`projectName` = ?,`loopID` = ?,`stationID` = ?,`loopIndex` = ?,`loopCount` = ?,`loopInterval` = ?,`startTime` = ?,`observeMethod` = ?,`measBack` = ?,`reMeasureCount` = ?,`reLimitCount` = ?,`pointNumber` = ?,`temperature` = ?,`airPress` = ?,`ppm` = ?,`prismConst` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoopBean value) {
        // Indexes 1 to 17 are bound exactly as in the insertion adapter; if a column is added or
        // reordered, both adapters and the SQL texts must change in step.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectName());
        }
        if (value.getLoopID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoopID());
        }
        if (value.getStationID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStationID());
        }
        stmt.bindLong(5, value.getLoopIndex());
        stmt.bindLong(6, value.getLoopCount());
        stmt.bindLong(7, value.getLoopInterval());
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStartTime());
        }
        stmt.bindLong(9, value.getObserveMethod());
        stmt.bindLong(10, value.getMeasBack());
        stmt.bindLong(11, value.getReMeasureCount());
        stmt.bindLong(12, value.getReLimitCount());
        stmt.bindLong(13, value.getPointNumber());
        stmt.bindDouble(14, value.getTemperature());
        stmt.bindDouble(15, value.getAirPress());
        stmt.bindDouble(16, value.getPpm());
        stmt.bindDouble(17, value.getPrismConst());
        // Index 18 is the WHERE key and has to be bound on its own because placeholders are
        // positional. A bean with id 7 binds 7 at both 1 and 18, updating row 7 in place. A null
        // id binds NULL here, which matches no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of monitorLoop is removed while the table itself stays.
        final String _query = "DELETE from monitorLoop";
        return _query;
      }
    };
  }

  /**
   * Inserts one bean in its own transaction and returns the row id SQLite gives the new row, read
   * back by insertAndReturnId from the same statement.
   */
  @Override
  public long insertLoop(final LoopBean entity) {
    // The check runs before beginTransaction, so a call from a forbidden context fails before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an OR ABORT conflict, this return and
      // setTransactionSuccessful are skipped, and the finally block rolls the transaction back.
      final long _result = __insertionAdapterOfLoopBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every exit path; it commits only when setTransactionSuccessful was reached, and
      // otherwise discards the insert.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, if any row
   * aborts, none of them are. Unlike insertLoop, it returns no row ids.
   */
  @Override
  public void insertAll(final List<LoopBean> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // New rows are written through the insertion adapter
      __insertionAdapterOfLoopBean.insert(entityList);
      // Reached only after every element was inserted without an exception.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the bean's id. The adapter's count of affected rows is not returned,
   * so callers cannot tell whether a row existed.
   */
  @Override
  public void delete(final LoopBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean's id into the DELETE statement and executes it within the open
      // transaction.
      __deletionAdapterOfLoopBean.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties monitorLoop and returns how many rows were removed; on an already empty table the
   * result is 0.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and given back only after it
    // ends, so it stays held for the whole transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed; with five rows in the table this
      // returns 5.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction comes first, then the statement is released in the same finally
      // block, so the release also happens when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Writes the bean's current values over the stored row with the same id. This is an update only:
   * when no row has that id, nothing is written and no error is raised.
   */
  @Override
  public void saveLoop(final LoopBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter binds all seventeen values plus the id key and executes them within
      // this transaction.
      __updateAdapterOfLoopBean.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row whose id equals baseID, mapped to a new LoopBean, or null when there is no
   * such row.
   */
  @Override
  public LoopBean findById(final long baseID) {
    final String _sql = "SELECT * FROM monitorLoop WHERE id = ?";
    // Takes a pooled query object sized for one argument; it must be released in the finally block
    // below so it can go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based, matching the single placeholder in the SQL text.
    _statement.bindLong(_argIndex, baseID);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and pass no cancellation signal, so the
    // query runs to completion on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException when a column is missing, so a table without any of the
      // seventeen columns fails here instead of returning a partly filled bean.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfLoopId = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "loopIndex");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loopCount");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "loopInterval");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "observeMethod");
      final int _cursorIndexOfMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "measBack");
      final int _cursorIndexOfReMeasureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reMeasureCount");
      final int _cursorIndexOfReLimitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reLimitCount");
      final int _cursorIndexOfPointNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNumber");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfAirPress = CursorUtil.getColumnIndexOrThrow(_cursor, "airPress");
      final int _cursorIndexOfPpm = CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
      final int _cursorIndexOfPrismConst = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConst");
      final LoopBean _result;
      // moveToFirst is false for an empty result, which leads to the null return; otherwise only
      // the first row is read.
      if (_cursor.moveToFirst()) {
        _result = new LoopBean();
        final Long _tmpId;
        // Checking isNull before getLong keeps an SQL NULL as a Java null instead of turning it
        // into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _result.setProjectName(_tmpProjectName);
        final String _tmpLoopId;
        if (_cursor.isNull(_cursorIndexOfLoopId)) {
          _tmpLoopId = null;
        } else {
          _tmpLoopId = _cursor.getString(_cursorIndexOfLoopId);
        }
        _result.setLoopID(_tmpLoopId);
        final String _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
        }
        _result.setStationID(_tmpStationId);
        // The int columns are read without a null check, matching the primitive setters they feed.
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setLoopIndex(_tmpIndex);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setLoopCount(_tmpCount);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _result.setLoopInterval(_tmpInterval);
        // startTime is nullable in the bean, so it gets the same isNull guard as id.
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final int _tmpObserveMethod;
        _tmpObserveMethod = _cursor.getInt(_cursorIndexOfObserveMethod);
        _result.setObserveMethod(_tmpObserveMethod);
        final int _tmpMeasBack;
        _tmpMeasBack = _cursor.getInt(_cursorIndexOfMeasBack);
        _result.setMeasBack(_tmpMeasBack);
        final int _tmpReMeasureCount;
        _tmpReMeasureCount = _cursor.getInt(_cursorIndexOfReMeasureCount);
        _result.setReMeasureCount(_tmpReMeasureCount);
        final int _tmpReLimitCount;
        _tmpReLimitCount = _cursor.getInt(_cursorIndexOfReLimitCount);
        _result.setReLimitCount(_tmpReLimitCount);
        final int _tmpPointNumber;
        _tmpPointNumber = _cursor.getInt(_cursorIndexOfPointNumber);
        _result.setPointNumber(_tmpPointNumber);
        // The double columns are read directly into primitive setters, with no null check.
        final double _tmpTemperature;
        _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        _result.setTemperature(_tmpTemperature);
        final double _tmpAirPress;
        _tmpAirPress = _cursor.getDouble(_cursorIndexOfAirPress);
        _result.setAirPress(_tmpAirPress);
        final double _tmpPpm;
        _tmpPpm = _cursor.getDouble(_cursorIndexOfPpm);
        _result.setPpm(_tmpPpm);
        final double _tmpPrismConst;
        _tmpPrismConst = _cursor.getDouble(_cursorIndexOfPrismConst);
        _result.setPrismConst(_tmpPrismConst);
      } else {
        // No matching row: callers receive null and must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor close and query release both sit in finally, so they run on every exit path,
      // including a throw from a column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest row for a project name, judged by the highest id. With rows of id 3 and 7
   * both named "A", ORDER BY id DESC puts 7 first and LIMIT 1 returns only that row.
   */
  @Override
  public LoopBean findByName(final String name) {
    final String _sql = "SELECT * FROM monitorLoop WHERE projectName = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. Since `projectName = NULL` is never true in SQL, the method returns
    // null even when rows with a null projectName exist.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The lookup runs the same way as in findById, without a cursor copy or cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as findById; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfLoopId = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "loopIndex");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loopCount");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "loopInterval");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "observeMethod");
      final int _cursorIndexOfMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "measBack");
      final int _cursorIndexOfReMeasureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reMeasureCount");
      final int _cursorIndexOfReLimitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reLimitCount");
      final int _cursorIndexOfPointNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNumber");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfAirPress = CursorUtil.getColumnIndexOrThrow(_cursor, "airPress");
      final int _cursorIndexOfPpm = CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
      final int _cursorIndexOfPrismConst = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConst");
      final LoopBean _result;
      // LIMIT 1 guarantees at most one row, so moveToFirst alone decides between a bean and null.
      if (_cursor.moveToFirst()) {
        _result = new LoopBean();
        final Long _tmpId;
        // The row mapping repeats findById's field by field; a new column has to be added to every
        // read method as well as to both write adapters.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _result.setProjectName(_tmpProjectName);
        final String _tmpLoopId;
        if (_cursor.isNull(_cursorIndexOfLoopId)) {
          _tmpLoopId = null;
        } else {
          _tmpLoopId = _cursor.getString(_cursorIndexOfLoopId);
        }
        _result.setLoopID(_tmpLoopId);
        final String _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
        }
        _result.setStationID(_tmpStationId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setLoopIndex(_tmpIndex);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setLoopCount(_tmpCount);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _result.setLoopInterval(_tmpInterval);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final int _tmpObserveMethod;
        _tmpObserveMethod = _cursor.getInt(_cursorIndexOfObserveMethod);
        _result.setObserveMethod(_tmpObserveMethod);
        final int _tmpMeasBack;
        _tmpMeasBack = _cursor.getInt(_cursorIndexOfMeasBack);
        _result.setMeasBack(_tmpMeasBack);
        final int _tmpReMeasureCount;
        _tmpReMeasureCount = _cursor.getInt(_cursorIndexOfReMeasureCount);
        _result.setReMeasureCount(_tmpReMeasureCount);
        final int _tmpReLimitCount;
        _tmpReLimitCount = _cursor.getInt(_cursorIndexOfReLimitCount);
        _result.setReLimitCount(_tmpReLimitCount);
        final int _tmpPointNumber;
        _tmpPointNumber = _cursor.getInt(_cursorIndexOfPointNumber);
        _result.setPointNumber(_tmpPointNumber);
        final double _tmpTemperature;
        _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        _result.setTemperature(_tmpTemperature);
        final double _tmpAirPress;
        _tmpAirPress = _cursor.getDouble(_cursorIndexOfAirPress);
        _result.setAirPress(_tmpAirPress);
        final double _tmpPpm;
        _tmpPpm = _cursor.getDouble(_cursorIndexOfPpm);
        _result.setPpm(_tmpPpm);
        final double _tmpPrismConst;
        _tmpPrismConst = _cursor.getDouble(_cursorIndexOfPrismConst);
        _result.setPrismConst(_tmpPrismConst);
      } else {
        // No row with that project name: null is returned.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as the other readers: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like findByName but keyed on loopID: among rows sharing the loopID, it returns the one with
   * the highest id, or null if there is none.
   */
  @Override
  public LoopBean findByLoopId(final String loopID) {
    // For rows with ids 2, 5 and 9 whose loopID matches, this returns only row 9.
    final String _sql = "SELECT * FROM monitorLoop WHERE loopID = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null loopID binds NULL, which SQL equality never matches, so the result is null.
    if (loopID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loopID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfLoopId = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "loopIndex");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loopCount");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "loopInterval");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "observeMethod");
      final int _cursorIndexOfMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "measBack");
      final int _cursorIndexOfReMeasureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reMeasureCount");
      final int _cursorIndexOfReLimitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reLimitCount");
      final int _cursorIndexOfPointNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNumber");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfAirPress = CursorUtil.getColumnIndexOrThrow(_cursor, "airPress");
      final int _cursorIndexOfPpm = CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
      final int _cursorIndexOfPrismConst = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConst");
      final LoopBean _result;
      // Only the single row permitted by LIMIT 1 is mapped; the bean fields are filled in the same
      // order as in the other readers.
      if (_cursor.moveToFirst()) {
        _result = new LoopBean();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _result.setProjectName(_tmpProjectName);
        final String _tmpLoopId;
        if (_cursor.isNull(_cursorIndexOfLoopId)) {
          _tmpLoopId = null;
        } else {
          _tmpLoopId = _cursor.getString(_cursorIndexOfLoopId);
        }
        _result.setLoopID(_tmpLoopId);
        final String _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
        }
        _result.setStationID(_tmpStationId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setLoopIndex(_tmpIndex);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setLoopCount(_tmpCount);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _result.setLoopInterval(_tmpInterval);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final int _tmpObserveMethod;
        _tmpObserveMethod = _cursor.getInt(_cursorIndexOfObserveMethod);
        _result.setObserveMethod(_tmpObserveMethod);
        final int _tmpMeasBack;
        _tmpMeasBack = _cursor.getInt(_cursorIndexOfMeasBack);
        _result.setMeasBack(_tmpMeasBack);
        final int _tmpReMeasureCount;
        _tmpReMeasureCount = _cursor.getInt(_cursorIndexOfReMeasureCount);
        _result.setReMeasureCount(_tmpReMeasureCount);
        final int _tmpReLimitCount;
        _tmpReLimitCount = _cursor.getInt(_cursorIndexOfReLimitCount);
        _result.setReLimitCount(_tmpReLimitCount);
        final int _tmpPointNumber;
        _tmpPointNumber = _cursor.getInt(_cursorIndexOfPointNumber);
        _result.setPointNumber(_tmpPointNumber);
        final double _tmpTemperature;
        _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        _result.setTemperature(_tmpTemperature);
        final double _tmpAirPress;
        _tmpAirPress = _cursor.getDouble(_cursorIndexOfAirPress);
        _result.setAirPress(_tmpAirPress);
        final double _tmpPpm;
        _tmpPpm = _cursor.getDouble(_cursorIndexOfPpm);
        _result.setPpm(_tmpPpm);
        final double _tmpPrismConst;
        _tmpPrismConst = _cursor.getDouble(_cursorIndexOfPrismConst);
        _result.setPrismConst(_tmpPrismConst);
      } else {
        // Returned when no row carries the requested loopID.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of monitorLoop as a new list. With no ORDER BY in the SQL, the row order is
   * whatever SQLite produces.
   */
  @Override
  public List<LoopBean> getAll() {
    final String _sql = "SELECT * FROM monitorLoop";
    // Zero arguments, since the SQL text has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfLoopId = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "loopIndex");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loopCount");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "loopInterval");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "observeMethod");
      final int _cursorIndexOfMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "measBack");
      final int _cursorIndexOfReMeasureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reMeasureCount");
      final int _cursorIndexOfReLimitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reLimitCount");
      final int _cursorIndexOfPointNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNumber");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfAirPress = CursorUtil.getColumnIndexOrThrow(_cursor, "airPress");
      final int _cursorIndexOfPpm = CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
      final int _cursorIndexOfPrismConst = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConst");
      // The list is presized to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<LoopBean> _result = new ArrayList<LoopBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row.
      while (_cursor.moveToNext()) {
        final LoopBean _item;
        _item = new LoopBean();
        // Each row gets a fresh bean; nullable columns are guarded with isNull exactly as in the
        // single-row readers.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item.setProjectName(_tmpProjectName);
        final String _tmpLoopId;
        if (_cursor.isNull(_cursorIndexOfLoopId)) {
          _tmpLoopId = null;
        } else {
          _tmpLoopId = _cursor.getString(_cursorIndexOfLoopId);
        }
        _item.setLoopID(_tmpLoopId);
        final String _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
        }
        _item.setStationID(_tmpStationId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setLoopIndex(_tmpIndex);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setLoopCount(_tmpCount);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _item.setLoopInterval(_tmpInterval);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final int _tmpObserveMethod;
        _tmpObserveMethod = _cursor.getInt(_cursorIndexOfObserveMethod);
        _item.setObserveMethod(_tmpObserveMethod);
        final int _tmpMeasBack;
        _tmpMeasBack = _cursor.getInt(_cursorIndexOfMeasBack);
        _item.setMeasBack(_tmpMeasBack);
        final int _tmpReMeasureCount;
        _tmpReMeasureCount = _cursor.getInt(_cursorIndexOfReMeasureCount);
        _item.setReMeasureCount(_tmpReMeasureCount);
        final int _tmpReLimitCount;
        _tmpReLimitCount = _cursor.getInt(_cursorIndexOfReLimitCount);
        _item.setReLimitCount(_tmpReLimitCount);
        final int _tmpPointNumber;
        _tmpPointNumber = _cursor.getInt(_cursorIndexOfPointNumber);
        _item.setPointNumber(_tmpPointNumber);
        final double _tmpTemperature;
        _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        _item.setTemperature(_tmpTemperature);
        final double _tmpAirPress;
        _tmpAirPress = _cursor.getDouble(_cursorIndexOfAirPress);
        _item.setAirPress(_tmpAirPress);
        final double _tmpPpm;
        _tmpPpm = _cursor.getDouble(_cursorIndexOfPpm);
        _item.setPpm(_tmpPpm);
        final double _tmpPrismConst;
        _tmpPrismConst = _cursor.getDouble(_cursorIndexOfPrismConst);
        _item.setPrismConst(_tmpPrismConst);
        // The bean is appended only after all seventeen setters have run, so the list never holds
        // a partly filled bean.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping throws midway; in that case the partly built list
      // is simply dropped.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up several rows at once with an IN list that has one placeholder per element of ids. The
   * elements are strings but are compared with the id column.
   */
  @Override
  public List<LoopBean> findByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM monitorLoop WHERE id in (");
    // A null list throws NullPointerException here, before any SQL is built or run.
    final int _inputSize = ids.size();
    // appendPlaceholders writes one question mark per element, separated by commas. For three ids
    // the finished SQL is "SELECT * FROM monitorLoop WHERE id in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the SQL has no fixed placeholders besides
    // the IN list.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to exactly the number of placeholders built above, so every index
    // bound below has a slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order, starting at index 1. A null element binds NULL, which
    // matches no row. Duplicate ids still return their row only once, because IN is a membership
    // test.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advancing after each bind keeps each element on its own placeholder; for ["4","9"], "4"
      // goes to index 1 and "9" to index 2.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfLoopId = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "loopIndex");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loopCount");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "loopInterval");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "observeMethod");
      final int _cursorIndexOfMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "measBack");
      final int _cursorIndexOfReMeasureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reMeasureCount");
      final int _cursorIndexOfReLimitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reLimitCount");
      final int _cursorIndexOfPointNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNumber");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfAirPress = CursorUtil.getColumnIndexOrThrow(_cursor, "airPress");
      final int _cursorIndexOfPpm = CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
      final int _cursorIndexOfPrismConst = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConst");
      // Rows come back in cursor order, not in the order of ids. Ids with no matching row are
      // skipped, so the list can be shorter than the input.
      final List<LoopBean> _result = new ArrayList<LoopBean>(_cursor.getCount());
      // Each returned row is mapped into a new bean with the same column handling as getAll.
      while (_cursor.moveToNext()) {
        final LoopBean _item_1;
        _item_1 = new LoopBean();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item_1.setProjectName(_tmpProjectName);
        final String _tmpLoopId;
        if (_cursor.isNull(_cursorIndexOfLoopId)) {
          _tmpLoopId = null;
        } else {
          _tmpLoopId = _cursor.getString(_cursorIndexOfLoopId);
        }
        _item_1.setLoopID(_tmpLoopId);
        final String _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
        }
        _item_1.setStationID(_tmpStationId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item_1.setLoopIndex(_tmpIndex);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item_1.setLoopCount(_tmpCount);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _item_1.setLoopInterval(_tmpInterval);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _item_1.setStartTime(_tmpStartTime);
        final int _tmpObserveMethod;
        _tmpObserveMethod = _cursor.getInt(_cursorIndexOfObserveMethod);
        _item_1.setObserveMethod(_tmpObserveMethod);
        final int _tmpMeasBack;
        _tmpMeasBack = _cursor.getInt(_cursorIndexOfMeasBack);
        _item_1.setMeasBack(_tmpMeasBack);
        final int _tmpReMeasureCount;
        _tmpReMeasureCount = _cursor.getInt(_cursorIndexOfReMeasureCount);
        _item_1.setReMeasureCount(_tmpReMeasureCount);
        final int _tmpReLimitCount;
        _tmpReLimitCount = _cursor.getInt(_cursorIndexOfReLimitCount);
        _item_1.setReLimitCount(_tmpReLimitCount);
        final int _tmpPointNumber;
        _tmpPointNumber = _cursor.getInt(_cursorIndexOfPointNumber);
        _item_1.setPointNumber(_tmpPointNumber);
        final double _tmpTemperature;
        _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        _item_1.setTemperature(_tmpTemperature);
        final double _tmpAirPress;
        _tmpAirPress = _cursor.getDouble(_cursorIndexOfAirPress);
        _item_1.setAirPress(_tmpAirPress);
        final double _tmpPpm;
        _tmpPpm = _cursor.getDouble(_cursorIndexOfPpm);
        _item_1.setPpm(_tmpPpm);
        final double _tmpPrismConst;
        _tmpPrismConst = _cursor.getDouble(_cursorIndexOfPrismConst);
        _item_1.setPrismConst(_tmpPrismConst);
        // Only fully mapped beans are appended to the result.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both resources are freed in finally, whatever the size of the result.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converters are needed: every column maps to a String,
   * Long, int or double that binds and reads directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
