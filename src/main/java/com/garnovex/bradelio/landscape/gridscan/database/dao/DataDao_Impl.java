/*
 * Stores GridScanData rows in the gridScanData table of a Room database and reads them back,
 * binding the thirteen columns of each entity by position to SQL statements. Write methods pass a
 * Callable to CoroutinesRoom.execute with the in-transaction flag set. Each one opens a
 * transaction, runs a single prepared statement, marks success and ends the transaction in a
 * finally block. Read methods acquire a pooled RoomSQLiteQuery, copy every cursor row field by
 * field into a new GridScanData, and then close the cursor and release the query in finally. Every
 * statement and adapter shares the one RoomDatabase given to the constructor, and the lookup by
 * project name runs directly on the calling thread.
 */
package com.garnovex.bradelio.landscape.gridscan.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import entity.GridScanData;

public final class DataDao_Impl implements GridScanDataDao {
  /**
   * The database shared by every adapter, statement and query in this class; each transaction
   * begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the binding of all thirteen columns. Because of OR ABORT, a
   * constraint conflict throws and cancels the statement instead of replacing the row.
   */
  private final EntityInsertionAdapter<GridScanData> __insertionAdapterOfGridScanData;

  /**
   * Statement keyed by primary key; it binds only the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<GridScanData> __deletionAdapterOfGridScanData;

  /**
   * Full-row UPDATE that binds fourteen parameters: thirteen column values and then the id again
   * for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<GridScanData> __updateAdapterOfGridScanData;

  /**
   * Holds a single compiled statement that callers must take with acquire and give back with
   * release, so it can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Builds every adapter against the same database. The anonymous classes only hold SQL text and
   * binding rules, so nothing runs against the table until a DAO method is called.
   */
  public DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGridScanData = new EntityInsertionAdapter<GridScanData>(__db) {
      @Override
      public String createQuery() {
        // The thirteen columns are listed in the same order as the bind indices 1 to 13 below.
        // Reordering one side without the other would store values in the wrong columns.
        return "INSERT OR ABORT INTO `gridScanData` (`id`,`projectID`,`projectName`,`pointName`,`north`,`east`,`high`,`ha`,`va`,`sd`,`vd`,`hd`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GridScanData value) {
        // The four boxed fields (id, projectID, projectName, pointName) are checked for null, and
        // a null binds SQL NULL instead of throwing on unboxing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getProjectID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProjectID());
        }
        if (value.getProjectName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProjectName());
        }
        if (value.getPointName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPointName());
        }
        // These fields are primitives, so they are bound directly and this adapter never writes
        // NULL to these columns.
        statement.bindDouble(5, value.getNorth());
        statement.bindDouble(6, value.getEast());
        statement.bindDouble(7, value.getHigh());
        statement.bindDouble(8, value.getHa());
        statement.bindDouble(9, value.getVa());
        statement.bindDouble(10, value.getSd());
        statement.bindDouble(11, value.getVd());
        statement.bindDouble(12, value.getHd());
        // The time value is bound as a 64-bit integer in the thirteenth and last slot, which
        // matches the thirteenth "?" in the VALUES list.
        statement.bindLong(13, value.getTime());
      }
    };
    this.__deletionAdapterOfGridScanData = new EntityDeletionOrUpdateAdapter<GridScanData>(__db) {
      @Override
      public String createQuery() {
        // Matches at most the row whose primary key equals the entity's id.
        return "DELETE FROM `gridScanData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GridScanData value) {
        // A null id binds NULL. In SQL, `id = NULL` is never true, so in that case no row matches
        // the WHERE clause.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfGridScanData = new EntityDeletionOrUpdateAdapter<GridScanData>(__db) {
      @Override
      public String createQuery() {
        // SET also writes id, with the same value the WHERE clause looks for, so the row keeps its
        // key. Parameter 14 is the WHERE value.
        return "UPDATE OR ABORT `gridScanData` SET `id` = ?,`projectID` = ?,`projectName` = ?,`pointName` = ?,`north` = ?,`east` = ?,`high` = ?,`ha` = ?,`va` = ?,`sd` = ?,`vd` = ?,`hd` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GridScanData value) {
        // Parameters 1 to 13 follow the same column order and null rules as the insert binding
        // above.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getProjectID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProjectID());
        }
        if (value.getProjectName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProjectName());
        }
        if (value.getPointName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPointName());
        }
        statement.bindDouble(5, value.getNorth());
        statement.bindDouble(6, value.getEast());
        statement.bindDouble(7, value.getHigh());
        statement.bindDouble(8, value.getHa());
        statement.bindDouble(9, value.getVa());
        statement.bindDouble(10, value.getSd());
        statement.bindDouble(11, value.getVd());
        statement.bindDouble(12, value.getHd());
        statement.bindLong(13, value.getTime());
        // The fourteenth parameter repeats the id for the WHERE clause. With a null id it binds
        // NULL, which matches no row, so nothing changes.
        if (value.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause, so it removes every row in the table whatever its
        // project.
        final String _query = "DELETE from gridScanData";
        return _query;
      }
    };
  }

  /**
   * Inserts one row and passes the new row id to the continuation as a Long. The true flag tells
   * CoroutinesRoom that this work runs in a write transaction.
   */
  @Override
  public Object insertData(final GridScanData data, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert runs inside the transaction so that if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfGridScanData.insertAndReturnId(data);
          // Success must be marked before endTransaction in finally. Without this call, even a
          // successful insert would be rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateData(final GridScanData data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfGridScanData.handle(data);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is returned because the continuation expects Kotlin Unit and not a
          // value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites every column of the row whose id equals data's id. If no row has that id, nothing
   * changes and no exception is raised, because the affected-row count from handle is not
   * returned.
   */
  @Override
  public Object replaceData(final GridScanData data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds all fourteen parameters from data and runs the UPDATE inside this
          // transaction.
          __updateAdapterOfGridScanData.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction. If any row hits a conflict under OR ABORT, the
   * exception skips setTransactionSuccessful and the rows already inserted from the list are
   * rolled back as well. An empty list commits an empty transaction.
   */
  @Override
  public Object insertAllData(final List<GridScanData> dataList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and runs the insert statement once per element, in list order.
          __insertionAdapterOfGridScanData.insert(dataList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties the table and passes the number of deleted rows to the continuation. For example, a
   * table holding 5 rows yields 5, and an empty table yields 0.
   */
  @Override
  public Object deleteAllData(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins. It is released only in finally,
        // after endTransaction, so it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of rows affected, which is boxed here into the
          // Integer result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllData.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads every row with no ORDER BY, so the list follows whatever order SQLite returns. The false
   * flag means no write transaction is opened, and the cancellation signal is tied to the
   * coroutine that awaits the result.
   */
  @Override
  public Object getAllData(final Continuation<? super List<GridScanData>> continuation) {
    final String _sql = "SELECT * FROM gridScanData";
    // Zero is the number of bind arguments, because this query has no "?".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GridScanData>>() {
      @Override
      public List<GridScanData> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the order of columns
          // from SELECT * does not matter. A missing column throws instead of reading the wrong
          // one.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
          final int _cursorIndexOfProjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfPointName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
          final int _cursorIndexOfNorth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfEast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfHa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ha");
          final int _cursorIndexOfVa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfSd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
          final int _cursorIndexOfVd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfHd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The list is sized up front to the row count of the cursor, so adding rows does not
          // force it to grow.
          final List<GridScanData> _result = new ArrayList<GridScanData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GridScanData _item;
            _item = new GridScanData();
            final Long _tmpID;
            // Nullable columns are checked with isNull first, because getLong on a NULL would
            // return 0 and turn a missing id into a real-looking one.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpID);
            final Long _tmpHProjectID;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpHProjectID = null;
            } else {
              _tmpHProjectID = _cursor.getLong(_cursorIndexOfProjectId);
            }
            _item.setProjectID(_tmpHProjectID);
            final String _tmpHProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpHProjectName = null;
            } else {
              _tmpHProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            _item.setProjectName(_tmpHProjectName);
            final String _tmpHPointName;
            if (_cursor.isNull(_cursorIndexOfPointName)) {
              _tmpHPointName = null;
            } else {
              _tmpHPointName = _cursor.getString(_cursorIndexOfPointName);
            }
            _item.setPointName(_tmpHPointName);
            final double _tmpHNorth;
            // The double and long columns are read without a null check, so a stored NULL arrives
            // in the entity as 0.0 or 0.
            _tmpHNorth = _cursor.getDouble(_cursorIndexOfNorth);
            _item.setNorth(_tmpHNorth);
            final double _tmpHEast;
            _tmpHEast = _cursor.getDouble(_cursorIndexOfEast);
            _item.setEast(_tmpHEast);
            final double _tmpHHigh;
            _tmpHHigh = _cursor.getDouble(_cursorIndexOfHigh);
            _item.setHigh(_tmpHHigh);
            final double _tmpHHa;
            _tmpHHa = _cursor.getDouble(_cursorIndexOfHa);
            _item.setHa(_tmpHHa);
            final double _tmpHMVa;
            _tmpHMVa = _cursor.getDouble(_cursorIndexOfVa);
            _item.setVa(_tmpHMVa);
            final double _tmpFVSd;
            _tmpFVSd = _cursor.getDouble(_cursorIndexOfSd);
            _item.setSd(_tmpFVSd);
            final double _tmpFVVd;
            _tmpFVVd = _cursor.getDouble(_cursorIndexOfVd);
            _item.setVd(_tmpFVVd);
            final double _tmpFVHd;
            _tmpFVHd = _cursor.getDouble(_cursorIndexOfHd);
            _item.setHd(_tmpFVHd);
            final long _tmpFVTime;
            _tmpFVTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpFVTime);
            _result.add(_item);
          }
          // With no matching rows, the loop body never runs and the empty list is returned, never
          // null.
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping throws. After release, the
          // pooled query must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a single row by primary key and passes either that entity or null to the
   * continuation.
   */
  @Override
  public Object getDataById(final long baseID, final Continuation<? super GridScanData> continuation) {
    final String _sql = "SELECT * FROM gridScanData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite parameters are numbered from 1, so the single "?" in the query is slot 1.
    _statement.bindLong(_argIndex, baseID);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GridScanData>() {
      @Override
      public GridScanData call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
          final int _cursorIndexOfProjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfPointName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
          final int _cursorIndexOfNorth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfEast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfHa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ha");
          final int _cursorIndexOfVa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfSd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
          final int _cursorIndexOfVd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfHd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final GridScanData _result;
          // moveToFirst returns false on an empty result, which selects the null branch. When a
          // row exists, only the first row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new GridScanData();
            final Long _tmpID;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpID);
            final Long _tmpHProjectID;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpHProjectID = null;
            } else {
              _tmpHProjectID = _cursor.getLong(_cursorIndexOfProjectId);
            }
            _result.setProjectID(_tmpHProjectID);
            final String _tmpHProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpHProjectName = null;
            } else {
              _tmpHProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            _result.setProjectName(_tmpHProjectName);
            final String _tmpHPointName;
            if (_cursor.isNull(_cursorIndexOfPointName)) {
              _tmpHPointName = null;
            } else {
              _tmpHPointName = _cursor.getString(_cursorIndexOfPointName);
            }
            _result.setPointName(_tmpHPointName);
            final double _tmpHNorth;
            _tmpHNorth = _cursor.getDouble(_cursorIndexOfNorth);
            _result.setNorth(_tmpHNorth);
            final double _tmpHEast;
            _tmpHEast = _cursor.getDouble(_cursorIndexOfEast);
            _result.setEast(_tmpHEast);
            final double _tmpHHigh;
            _tmpHHigh = _cursor.getDouble(_cursorIndexOfHigh);
            _result.setHigh(_tmpHHigh);
            final double _tmpHHa;
            _tmpHHa = _cursor.getDouble(_cursorIndexOfHa);
            _result.setHa(_tmpHHa);
            final double _tmpHMVa;
            _tmpHMVa = _cursor.getDouble(_cursorIndexOfVa);
            _result.setVa(_tmpHMVa);
            final double _tmpFVSd;
            _tmpFVSd = _cursor.getDouble(_cursorIndexOfSd);
            _result.setSd(_tmpFVSd);
            final double _tmpFVVd;
            _tmpFVVd = _cursor.getDouble(_cursorIndexOfVd);
            _result.setVd(_tmpFVVd);
            final double _tmpFVHd;
            _tmpFVHd = _cursor.getDouble(_cursorIndexOfHd);
            _result.setHd(_tmpFVHd);
            final long _tmpFVTime;
            _tmpFVTime = _cursor.getLong(_cursorIndexOfTime);
            _result.setTime(_tmpFVTime);
          } else {
            // A null result tells the caller that no row has the given id; no exception is thrown.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Unlike the other reads, this one blocks the calling thread and returns the list directly
   * instead of suspending. The caller therefore decides which thread the query runs on.
   */
  @Override
  public List<GridScanData> getDataByProjectName(final String name) {
    // ORDER BY id ASC returns rows from the lowest key up. For example, stored ids 7, 3 and 9 come
    // back as 3, 7, 9.
    final String _sql = "SELECT * FROM gridScanData WHERE projectName = ?  ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. Because `projectName = NULL` is never true, the result is then an
    // empty list, even for rows whose projectName is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // read is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
      final int _cursorIndexOfProjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfPointName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfNorth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfEast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfHa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ha");
      final int _cursorIndexOfVa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "va");
      final int _cursorIndexOfSd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
      final int _cursorIndexOfVd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
      final int _cursorIndexOfHd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is pre-sized from the cursor count. Each loop pass below builds one entity with
      // the same null rules as the other reads.
      final List<GridScanData> _result = new ArrayList<GridScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GridScanData _item;
        _item = new GridScanData();
        final Long _tmpID;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpID = null;
        } else {
          _tmpID = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpID);
        final Long _tmpHProjectID;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpHProjectID = null;
        } else {
          _tmpHProjectID = _cursor.getLong(_cursorIndexOfProjectId);
        }
        _item.setProjectID(_tmpHProjectID);
        final String _tmpHProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpHProjectName = null;
        } else {
          _tmpHProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item.setProjectName(_tmpHProjectName);
        final String _tmpHPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpHPointName = null;
        } else {
          _tmpHPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item.setPointName(_tmpHPointName);
        final double _tmpHNorth;
        _tmpHNorth = _cursor.getDouble(_cursorIndexOfNorth);
        _item.setNorth(_tmpHNorth);
        final double _tmpHEast;
        _tmpHEast = _cursor.getDouble(_cursorIndexOfEast);
        _item.setEast(_tmpHEast);
        final double _tmpHHigh;
        _tmpHHigh = _cursor.getDouble(_cursorIndexOfHigh);
        _item.setHigh(_tmpHHigh);
        final double _tmpHHa;
        _tmpHHa = _cursor.getDouble(_cursorIndexOfHa);
        _item.setHa(_tmpHHa);
        final double _tmpHMVa;
        _tmpHMVa = _cursor.getDouble(_cursorIndexOfVa);
        _item.setVa(_tmpHMVa);
        final double _tmpFVSd;
        _tmpFVSd = _cursor.getDouble(_cursorIndexOfSd);
        _item.setSd(_tmpFVSd);
        final double _tmpFVVd;
        _tmpFVVd = _cursor.getDouble(_cursorIndexOfVd);
        _item.setVd(_tmpFVVd);
        final double _tmpFVHd;
        _tmpFVHd = _cursor.getDouble(_cursorIndexOfHd);
        _item.setHd(_tmpFVHd);
        final long _tmpFVTime;
        _tmpFVTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpFVTime);
        _result.add(_item);
      }
      // The list keeps the id order from the query, and an empty list stands for no match.
      return _result;
    } finally {
      // The finally block closes the cursor and returns the query to its pool on both normal
      // return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one project in ascending id order, passed through the continuation. A
   * project id with no rows yields an empty list.
   */
  @Override
  public Object getDataByProjectId(final long id, final Continuation<? super List<GridScanData>> continuation) {
    final String _sql = "SELECT * FROM gridScanData WHERE projectID = ?  ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The project id is bound as a long into slot 1, the only "?" in the query.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // The read runs outside a transaction, with a cancellation signal so that cancelling the
    // awaiting coroutine can stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GridScanData>>() {
      @Override
      public List<GridScanData> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
          final int _cursorIndexOfProjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfPointName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
          final int _cursorIndexOfNorth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfEast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfHa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ha");
          final int _cursorIndexOfVa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfSd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
          final int _cursorIndexOfVd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfHd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<GridScanData> _result = new ArrayList<GridScanData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GridScanData _item;
            _item = new GridScanData();
            final Long _tmpID;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpID);
            final Long _tmpHProjectID;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpHProjectID = null;
            } else {
              _tmpHProjectID = _cursor.getLong(_cursorIndexOfProjectId);
            }
            _item.setProjectID(_tmpHProjectID);
            final String _tmpHProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpHProjectName = null;
            } else {
              _tmpHProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            _item.setProjectName(_tmpHProjectName);
            final String _tmpHPointName;
            if (_cursor.isNull(_cursorIndexOfPointName)) {
              _tmpHPointName = null;
            } else {
              _tmpHPointName = _cursor.getString(_cursorIndexOfPointName);
            }
            _item.setPointName(_tmpHPointName);
            final double _tmpHNorth;
            _tmpHNorth = _cursor.getDouble(_cursorIndexOfNorth);
            _item.setNorth(_tmpHNorth);
            final double _tmpHEast;
            _tmpHEast = _cursor.getDouble(_cursorIndexOfEast);
            _item.setEast(_tmpHEast);
            final double _tmpHHigh;
            _tmpHHigh = _cursor.getDouble(_cursorIndexOfHigh);
            _item.setHigh(_tmpHHigh);
            final double _tmpHHa;
            _tmpHHa = _cursor.getDouble(_cursorIndexOfHa);
            _item.setHa(_tmpHHa);
            final double _tmpHMVa;
            _tmpHMVa = _cursor.getDouble(_cursorIndexOfVa);
            _item.setVa(_tmpHMVa);
            final double _tmpFVSd;
            _tmpFVSd = _cursor.getDouble(_cursorIndexOfSd);
            _item.setSd(_tmpFVSd);
            final double _tmpFVVd;
            _tmpFVVd = _cursor.getDouble(_cursorIndexOfVd);
            _item.setVd(_tmpFVVd);
            final double _tmpFVHd;
            _tmpFVHd = _cursor.getDouble(_cursorIndexOfHd);
            _item.setHd(_tmpFVHd);
            final long _tmpFVTime;
            _tmpFVTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpFVTime);
            _result.add(_item);
          }
          // The result holds one entity per matching row, in the cursor order that ORDER BY id ASC
          // sets.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports the type converters this DAO depends on. Every column here is a plain long, double or
   * string, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
