/*
 * Stores, reads and removes MonitorProject rows in the monitorProject table through a RoomDatabase
 * handle given to the constructor. The constructor builds four reusable statement helpers on that
 * handle: insert, delete by id, update by id, and delete all rows. Write methods wrap those
 * helpers in a begin, mark-successful, end transaction, so a thrown exception rolls the write
 * back. Read methods acquire a pooled query, bind its arguments, and run it. Each row's fourteen
 * columns are copied onto a new MonitorProject, and the cursor and query are always released in
 * finally. Booleans are stored as 1 or 0, and null id or string fields are bound as SQL NULL.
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

import com.garnovex.bradelio.monitor.database.entity.MonitorProject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ProjectDao with one database handle and four statement helpers, all final and set
 * once in the constructor; callers run the query and write methods below against that shared
 * handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitorProjectDaoImpl implements ProjectDao {
  // The database that every query runs on and whose beginTransaction/endTransaction pair wraps
  // each write, so all helpers built from it share its connection and transaction state.
  private final RoomDatabase __db;

  // The insert adapter is used by insertProject and insertAll.
  private final EntityInsertionAdapter<MonitorProject> __insertionAdapterOfMonitorProject;

  // Deletes by primary key only: just the id of the passed entity is bound, so its other fields
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<MonitorProject> __deletionAdapterOfMonitorProject;

  // Rewrites all fourteen columns of the row whose id equals the entity's id; it is used by
  // saveProject.
  private final EntityDeletionOrUpdateAdapter<MonitorProject> __updateAdapterOfMonitorProject;

  // Holds the parameterless delete-all statement, which deleteAll borrows with acquire and hands
  // back with release so the compiled statement can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MonitorProjectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint conflict, such as an id already present, throw and undo
    // the statement instead of replacing the existing row.
    this.__insertionAdapterOfMonitorProject = new EntityInsertionAdapter<MonitorProject>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the bind indexes: id is 1, projectName 2, and so on up to
        // isSettingLearn at 14, which bind below must follow exactly.
        return "INSERT OR ABORT INTO `monitorProject` (`id`,`projectName`,`projectCreator`,`projectMark`,`limitID`,`stationID`,`loopID`,`groupId`,`currentObserveMethod`,`currentMeasBack`,`currentReMeasureFailCountLimit`,`currentReLimitFailCountLimit`,`isUsing`,`isSettingLearn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorProject value) {
        // The id is a nullable Long, so it is checked first; passing a null Long to bindLong would
        // unbox it and throw a NullPointerException, so NULL is bound instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Each nullable String column follows the same pattern: a null field becomes SQL NULL, and
        // anything else is bound as text at its fixed index.
        if (value.getProjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectName());
        }
        if (value.getProjectCreator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectCreator());
        }
        if (value.getProjectMark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectMark());
        }
        if (value.getLimitID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLimitID());
        }
        if (value.getStationID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStationID());
        }
        if (value.getLoopID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLoopID());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupId());
        }
        // These four values come from primitive int getters and cannot be null, so they are bound
        // directly as integers at indexes 9 to 12.
        stmt.bindLong(9, value.getCurrentObserveMethod());
        stmt.bindLong(10, value.getCurrentMeasBack());
        stmt.bindLong(11, value.getCurrentReMeasureFailCountLimit());
        stmt.bindLong(12, value.getCurrentReLimitFailCountLimit());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers below turn any
        // nonzero value back into true, and findLastUsing and getAllUsing filter on isUsing = 1.
        _tmp = value.isUsing() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSettingLearn() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    // The delete statement has a single parameter, the id; SQL `id = NULL` is never true, so an
    // entity whose id is null deletes nothing.
    this.__deletionAdapterOfMonitorProject = new EntityDeletionOrUpdateAdapter<MonitorProject>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `monitorProject` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorProject value) {
        // Binds the entity's id as the only WHERE argument, using NULL when the id is absent so no
        // unboxing exception is thrown.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The update statement needs fifteen arguments: the fourteen new column values followed by the
    // id that selects the row.
    this.__updateAdapterOfMonitorProject = new EntityDeletionOrUpdateAdapter<MonitorProject>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict instead of resolving it; because SET id
        // and WHERE id receive the same value, the row keeps its key.
        return "UPDATE OR ABORT `monitorProject` SET `id` = ?,`projectName` = ?,`projectCreator` = ?,`projectMark` = ?,`limitID` = ?,`stationID` = ?,`loopID` = ?,`groupId` = ?,`currentObserveMethod` = ?,`currentMeasBack` = ?,`currentReMeasureFailCountLimit` = ?,`currentReLimitFailCountLimit` = ?,`isUsing` = ?,`isSettingLearn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorProject value) {
        // Indexes 1 to 14 mirror the insert binding exactly, so any column added to one adapter
        // must be added to the other at the same position.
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
        if (value.getProjectCreator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectCreator());
        }
        if (value.getProjectMark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectMark());
        }
        if (value.getLimitID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLimitID());
        }
        if (value.getStationID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStationID());
        }
        if (value.getLoopID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLoopID());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupId());
        }
        stmt.bindLong(9, value.getCurrentObserveMethod());
        stmt.bindLong(10, value.getCurrentMeasBack());
        stmt.bindLong(11, value.getCurrentReMeasureFailCountLimit());
        stmt.bindLong(12, value.getCurrentReLimitFailCountLimit());
        final int _tmp;
        // As in the insert adapter, isUsing and isSettingLearn are written as 1 or 0.
        _tmp = value.isUsing() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSettingLearn() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // Index 15 is the WHERE argument. A null id binds NULL, which matches no row, so the
        // update then changes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // Built once per DAO instance; because the query has no parameters, one compiled statement can
    // serve every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in monitorProject is removed.
        final String _query = "DELETE from monitorProject";
        return _query;
      }
    };
  }

  // Returns an empty list because every column here maps straight to a long, int or String, so no
  // type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public MonitorProject findById(final long baseID) {
    // Looks up a row by its numeric primary key; the single placeholder receives baseID at index
    // 1.
    final String _sql = "SELECT * FROM monitorProject WHERE id = ?";
    // Takes a pooled query with room for one argument; it must be released in the finally block
    // below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, baseID);
    // Throws if called from inside a suspending transaction, because this blocking query would
    // otherwise run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // Runs the query without sorting and without a cancellation signal, and returns a cursor that
    // this method owns and must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before reading any row; a missing column
      // throws IllegalArgumentException rather than reading the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfProjectCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCreator");
      final int _cursorIndexOfProjectMark = CursorUtil.getColumnIndexOrThrow(_cursor, "projectMark");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfCurrentObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "currentObserveMethod");
      final int _cursorIndexOfCurrentMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMeasBack");
      final int _cursorIndexOfCurrentReMeasureFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReMeasureFailCountLimit");
      final int _cursorIndexOfCurrentReLimitFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReLimitFailCountLimit");
      final int _cursorIndexOfIsUsing = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsing");
      final int _cursorIndexOfIsSettingLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSettingLearn");
      final MonitorProject _result;
      // Only the first row is read. When the cursor is empty, moveToFirst returns false and the
      // method returns null, so callers must handle a missing id.
      if (_cursor.moveToFirst()) {
        _result = new MonitorProject();
        final Long _tmpId;
        // The NULL check runs before getLong so that a NULL id comes back as a null Long instead
        // of a number.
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
        final String _tmpProjectCreator;
        if (_cursor.isNull(_cursorIndexOfProjectCreator)) {
          _tmpProjectCreator = null;
        } else {
          _tmpProjectCreator = _cursor.getString(_cursorIndexOfProjectCreator);
        }
        _result.setProjectCreator(_tmpProjectCreator);
        final String _tmpProjectMark;
        if (_cursor.isNull(_cursorIndexOfProjectMark)) {
          _tmpProjectMark = null;
        } else {
          _tmpProjectMark = _cursor.getString(_cursorIndexOfProjectMark);
        }
        _result.setProjectMark(_tmpProjectMark);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _result.setLimitID(_tmpLimitID);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _result.setStationID(_tmpStationID);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _result.setLoopID(_tmpLoopID);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        // The four int fields are read with getInt and have no null branch, matching the primitive
        // setters they feed.
        _result.setCurrentObserveMethod(_cursor.getInt(_cursorIndexOfCurrentObserveMethod));
        _result.setCurrentMeasBack(_cursor.getInt(_cursorIndexOfCurrentMeasBack));
        _result.setCurrentReMeasureFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReMeasureFailCountLimit));
        _result.setCurrentReLimitFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReLimitFailCountLimit));
        final boolean _tmpIsUsing;
        // Any nonzero integer becomes true, so a stored 1 reads as true and 0 reads as false.
        _tmpIsUsing = _cursor.getInt(_cursorIndexOfIsUsing) != 0;
        _result.setUsing(_tmpIsUsing);
        final boolean _tmpIsSettingLearn;
        _tmpIsSettingLearn = _cursor.getInt(_cursorIndexOfIsSettingLearn) != 0;
        _result.setSettingLearn(_tmpIsSettingLearn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the query released second; both run in finally, so they
      // happen even when a column lookup or mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<MonitorProject> entityList) {
    // Every insert in the list runs inside one transaction: if, say, the second of three entities
    // conflicts and aborts, the exception skips setTransactionSuccessful and endTransaction rolls
    // back the first one too.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same INSERT OR ABORT adapter as insertProject, but discards the new row ids.
      __insertionAdapterOfMonitorProject.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MonitorProject> findByIds(final List<String> ids) {
    // Builds the IN clause with one placeholder per list element; for three ids the SQL becomes
    // `SELECT * FROM monitorProject WHERE id in (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM monitorProject WHERE id in (");
    final int _inputSize = ids.size();
    // With an empty list no placeholders are added, giving `in ()`, which SQLite accepts and which
    // matches no rows, so an empty list is returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the acquired query has exactly one slot per
    // placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1; a null element binds NULL, which can
    // never match in an IN comparison.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The SQL text changes with the list length, so the query is built and run per call, and the
    // result holds only rows whose id matched.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfProjectCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCreator");
      final int _cursorIndexOfProjectMark = CursorUtil.getColumnIndexOrThrow(_cursor, "projectMark");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfCurrentObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "currentObserveMethod");
      final int _cursorIndexOfCurrentMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMeasBack");
      final int _cursorIndexOfCurrentReMeasureFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReMeasureFailCountLimit");
      final int _cursorIndexOfCurrentReLimitFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReLimitFailCountLimit");
      final int _cursorIndexOfIsUsing = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsing");
      final int _cursorIndexOfIsSettingLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSettingLearn");
      // The result list is presized to the cursor's row count, so adding rows does not resize it.
      final List<MonitorProject> _result = new ArrayList<MonitorProject>(_cursor.getCount());
      // moveToNext starts before the first row and stops after the last one, so every returned row
      // becomes one new MonitorProject; with no ORDER BY, the order is whatever SQLite yields.
      while(_cursor.moveToNext()) {
        final MonitorProject _item_1;
        _item_1 = new MonitorProject();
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
        final String _tmpProjectCreator;
        if (_cursor.isNull(_cursorIndexOfProjectCreator)) {
          _tmpProjectCreator = null;
        } else {
          _tmpProjectCreator = _cursor.getString(_cursorIndexOfProjectCreator);
        }
        _item_1.setProjectCreator(_tmpProjectCreator);
        final String _tmpProjectMark;
        if (_cursor.isNull(_cursorIndexOfProjectMark)) {
          _tmpProjectMark = null;
        } else {
          _tmpProjectMark = _cursor.getString(_cursorIndexOfProjectMark);
        }
        _item_1.setProjectMark(_tmpProjectMark);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item_1.setLimitID(_tmpLimitID);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item_1.setStationID(_tmpStationID);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _item_1.setLoopID(_tmpLoopID);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item_1.setGroupId(_tmpGroupId);
        _item_1.setCurrentObserveMethod(_cursor.getInt(_cursorIndexOfCurrentObserveMethod));
        _item_1.setCurrentMeasBack(_cursor.getInt(_cursorIndexOfCurrentMeasBack));
        _item_1.setCurrentReMeasureFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReMeasureFailCountLimit));
        _item_1.setCurrentReLimitFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReLimitFailCountLimit));
        final boolean _tmpIsUsing;
        _tmpIsUsing = _cursor.getInt(_cursorIndexOfIsUsing) != 0;
        _item_1.setUsing(_tmpIsUsing);
        final boolean _tmpIsSettingLearn;
        _tmpIsSettingLearn = _cursor.getInt(_cursorIndexOfIsSettingLearn) != 0;
        _item_1.setSettingLearn(_tmpIsSettingLearn);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MonitorProject> getAll() {
    // Returns every row with no filter and no ORDER BY; an empty table gives an empty list, never
    // null.
    final String _sql = "SELECT * FROM monitorProject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The whole table is read through one cursor, and each row is mapped with the same
    // column-by-column logic as findById.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfProjectCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCreator");
      final int _cursorIndexOfProjectMark = CursorUtil.getColumnIndexOrThrow(_cursor, "projectMark");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfCurrentObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "currentObserveMethod");
      final int _cursorIndexOfCurrentMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMeasBack");
      final int _cursorIndexOfCurrentReMeasureFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReMeasureFailCountLimit");
      final int _cursorIndexOfCurrentReLimitFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReLimitFailCountLimit");
      final int _cursorIndexOfIsUsing = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsing");
      final int _cursorIndexOfIsSettingLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSettingLearn");
      // Presized from getCount, which for an empty table is 0.
      final List<MonitorProject> _result = new ArrayList<MonitorProject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorProject _item;
        _item = new MonitorProject();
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
        final String _tmpProjectCreator;
        if (_cursor.isNull(_cursorIndexOfProjectCreator)) {
          _tmpProjectCreator = null;
        } else {
          _tmpProjectCreator = _cursor.getString(_cursorIndexOfProjectCreator);
        }
        _item.setProjectCreator(_tmpProjectCreator);
        final String _tmpProjectMark;
        if (_cursor.isNull(_cursorIndexOfProjectMark)) {
          _tmpProjectMark = null;
        } else {
          _tmpProjectMark = _cursor.getString(_cursorIndexOfProjectMark);
        }
        _item.setProjectMark(_tmpProjectMark);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item.setLimitID(_tmpLimitID);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item.setStationID(_tmpStationID);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _item.setLoopID(_tmpLoopID);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        _item.setCurrentObserveMethod(_cursor.getInt(_cursorIndexOfCurrentObserveMethod));
        _item.setCurrentMeasBack(_cursor.getInt(_cursorIndexOfCurrentMeasBack));
        _item.setCurrentReMeasureFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReMeasureFailCountLimit));
        _item.setCurrentReLimitFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReLimitFailCountLimit));
        final boolean _tmpIsUsing;
        _tmpIsUsing = _cursor.getInt(_cursorIndexOfIsUsing) != 0;
        _item.setUsing(_tmpIsUsing);
        final boolean _tmpIsSettingLearn;
        _tmpIsSettingLearn = _cursor.getInt(_cursorIndexOfIsSettingLearn) != 0;
        _item.setSettingLearn(_tmpIsSettingLearn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAll() {
    // The shared statement is acquired before the transaction starts and released only after
    // endTransaction, so another caller cannot reuse it mid-execution.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed: five stored projects give 5, and
      // an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Handing the statement back lets the next deleteAll call reuse it instead of compiling the
      // SQL again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public MonitorProject findByName(final String name) {
    // When several rows share a name, ORDER BY id DESC LIMIT 1 picks the one with the largest id:
    // rows 3 and 7 both named "A" return row 7.
    final String _sql = "SELECT * FROM monitorProject WHERE projectName = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; `projectName = NULL` is never true, so a null argument always yields
    // a null result.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfProjectCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCreator");
      final int _cursorIndexOfProjectMark = CursorUtil.getColumnIndexOrThrow(_cursor, "projectMark");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfCurrentObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "currentObserveMethod");
      final int _cursorIndexOfCurrentMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMeasBack");
      final int _cursorIndexOfCurrentReMeasureFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReMeasureFailCountLimit");
      final int _cursorIndexOfCurrentReLimitFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReLimitFailCountLimit");
      final int _cursorIndexOfIsUsing = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsing");
      final int _cursorIndexOfIsSettingLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSettingLearn");
      final MonitorProject _result;
      // LIMIT 1 guarantees at most one row, so moveToFirst is enough; no match returns null.
      if (_cursor.moveToFirst()) {
        _result = new MonitorProject();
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
        final String _tmpProjectCreator;
        if (_cursor.isNull(_cursorIndexOfProjectCreator)) {
          _tmpProjectCreator = null;
        } else {
          _tmpProjectCreator = _cursor.getString(_cursorIndexOfProjectCreator);
        }
        _result.setProjectCreator(_tmpProjectCreator);
        final String _tmpProjectMark;
        if (_cursor.isNull(_cursorIndexOfProjectMark)) {
          _tmpProjectMark = null;
        } else {
          _tmpProjectMark = _cursor.getString(_cursorIndexOfProjectMark);
        }
        _result.setProjectMark(_tmpProjectMark);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _result.setLimitID(_tmpLimitID);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _result.setStationID(_tmpStationID);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _result.setLoopID(_tmpLoopID);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        _result.setCurrentObserveMethod(_cursor.getInt(_cursorIndexOfCurrentObserveMethod));
        _result.setCurrentMeasBack(_cursor.getInt(_cursorIndexOfCurrentMeasBack));
        _result.setCurrentReMeasureFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReMeasureFailCountLimit));
        _result.setCurrentReLimitFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReLimitFailCountLimit));
        final boolean _tmpIsUsing;
        _tmpIsUsing = _cursor.getInt(_cursorIndexOfIsUsing) != 0;
        _result.setUsing(_tmpIsUsing);
        final boolean _tmpIsSettingLearn;
        _tmpIsSettingLearn = _cursor.getInt(_cursorIndexOfIsSettingLearn) != 0;
        _result.setSettingLearn(_tmpIsSettingLearn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertProject(final MonitorProject entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id SQLite assigned to the new row, and the method passes
      // it back once the transaction is marked successful.
      long _result = __insertionAdapterOfMonitorProject.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      // The value is returned from inside try, but the finally block still runs endTransaction and
      // commits the insert before control reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveProject(final MonitorProject entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row matching the entity's id. The changed-row count from handle is discarded,
      // so saving an entity whose id is absent from the table does nothing and gives no signal.
      __updateAdapterOfMonitorProject.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // COUNT(*) always yields exactly one row, so the zero branch below only guards against an
    // empty cursor.
    final String _sql = "SELECT COUNT(*) FROM monitorProject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The count is the cursor's only column, so it is read by position 0 rather than by name.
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

  @Override
  public void delete(final MonitorProject entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-only delete inside a transaction; if no row has that id, nothing changes and
      // no error is raised.
      __deletionAdapterOfMonitorProject.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MonitorProject findFirst() {
    // ORDER BY id ASC LIMIT 1 returns the row with the smallest id: with ids 4, 9 and 12 stored it
    // returns 4, and an empty table gives null.
    final String _sql = "SELECT * FROM monitorProject ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfProjectCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCreator");
      final int _cursorIndexOfProjectMark = CursorUtil.getColumnIndexOrThrow(_cursor, "projectMark");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfCurrentObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "currentObserveMethod");
      final int _cursorIndexOfCurrentMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMeasBack");
      final int _cursorIndexOfCurrentReMeasureFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReMeasureFailCountLimit");
      final int _cursorIndexOfCurrentReLimitFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReLimitFailCountLimit");
      final int _cursorIndexOfIsUsing = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsing");
      final int _cursorIndexOfIsSettingLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSettingLearn");
      final MonitorProject _result;
      // The first and only row is mapped field by field exactly as in findById, including the null
      // checks on id and the string columns.
      if (_cursor.moveToFirst()) {
        _result = new MonitorProject();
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
        final String _tmpProjectCreator;
        if (_cursor.isNull(_cursorIndexOfProjectCreator)) {
          _tmpProjectCreator = null;
        } else {
          _tmpProjectCreator = _cursor.getString(_cursorIndexOfProjectCreator);
        }
        _result.setProjectCreator(_tmpProjectCreator);
        final String _tmpProjectMark;
        if (_cursor.isNull(_cursorIndexOfProjectMark)) {
          _tmpProjectMark = null;
        } else {
          _tmpProjectMark = _cursor.getString(_cursorIndexOfProjectMark);
        }
        _result.setProjectMark(_tmpProjectMark);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _result.setLimitID(_tmpLimitID);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _result.setStationID(_tmpStationID);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _result.setLoopID(_tmpLoopID);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        _result.setCurrentObserveMethod(_cursor.getInt(_cursorIndexOfCurrentObserveMethod));
        _result.setCurrentMeasBack(_cursor.getInt(_cursorIndexOfCurrentMeasBack));
        _result.setCurrentReMeasureFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReMeasureFailCountLimit));
        _result.setCurrentReLimitFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReLimitFailCountLimit));
        final boolean _tmpIsUsing;
        _tmpIsUsing = _cursor.getInt(_cursorIndexOfIsUsing) != 0;
        _result.setUsing(_tmpIsUsing);
        final boolean _tmpIsSettingLearn;
        _tmpIsSettingLearn = _cursor.getInt(_cursorIndexOfIsSettingLearn) != 0;
        _result.setSettingLearn(_tmpIsSettingLearn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MonitorProject findLastUsing() {
    // Filters on isUsing = 1, the value the adapters write for true, then takes the largest id:
    // using rows 2 and 5 return 5, and with no using rows the result is null.
    final String _sql = "SELECT * FROM monitorProject WHERE isUsing = 1 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfProjectCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCreator");
      final int _cursorIndexOfProjectMark = CursorUtil.getColumnIndexOrThrow(_cursor, "projectMark");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfCurrentObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "currentObserveMethod");
      final int _cursorIndexOfCurrentMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMeasBack");
      final int _cursorIndexOfCurrentReMeasureFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReMeasureFailCountLimit");
      final int _cursorIndexOfCurrentReLimitFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReLimitFailCountLimit");
      final int _cursorIndexOfIsUsing = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsing");
      final int _cursorIndexOfIsSettingLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSettingLearn");
      final MonitorProject _result;
      // A null return means no row is stored with isUsing set to 1.
      if (_cursor.moveToFirst()) {
        _result = new MonitorProject();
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
        final String _tmpProjectCreator;
        if (_cursor.isNull(_cursorIndexOfProjectCreator)) {
          _tmpProjectCreator = null;
        } else {
          _tmpProjectCreator = _cursor.getString(_cursorIndexOfProjectCreator);
        }
        _result.setProjectCreator(_tmpProjectCreator);
        final String _tmpProjectMark;
        if (_cursor.isNull(_cursorIndexOfProjectMark)) {
          _tmpProjectMark = null;
        } else {
          _tmpProjectMark = _cursor.getString(_cursorIndexOfProjectMark);
        }
        _result.setProjectMark(_tmpProjectMark);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _result.setLimitID(_tmpLimitID);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _result.setStationID(_tmpStationID);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _result.setLoopID(_tmpLoopID);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        _result.setCurrentObserveMethod(_cursor.getInt(_cursorIndexOfCurrentObserveMethod));
        _result.setCurrentMeasBack(_cursor.getInt(_cursorIndexOfCurrentMeasBack));
        _result.setCurrentReMeasureFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReMeasureFailCountLimit));
        _result.setCurrentReLimitFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReLimitFailCountLimit));
        final boolean _tmpIsUsing;
        _tmpIsUsing = _cursor.getInt(_cursorIndexOfIsUsing) != 0;
        _result.setUsing(_tmpIsUsing);
        final boolean _tmpIsSettingLearn;
        _tmpIsSettingLearn = _cursor.getInt(_cursorIndexOfIsSettingLearn) != 0;
        _result.setSettingLearn(_tmpIsSettingLearn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MonitorProject> getAllUsing() {
    // Returns every row stored with isUsing equal to 1, in no guaranteed order because the query
    // has no ORDER BY; with none, the list is empty.
    final String _sql = "SELECT * FROM monitorProject WHERE isUsing = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfProjectCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCreator");
      final int _cursorIndexOfProjectMark = CursorUtil.getColumnIndexOrThrow(_cursor, "projectMark");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfCurrentObserveMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "currentObserveMethod");
      final int _cursorIndexOfCurrentMeasBack = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMeasBack");
      final int _cursorIndexOfCurrentReMeasureFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReMeasureFailCountLimit");
      final int _cursorIndexOfCurrentReLimitFailCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReLimitFailCountLimit");
      final int _cursorIndexOfIsUsing = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsing");
      final int _cursorIndexOfIsSettingLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSettingLearn");
      // Presized to the number of matching rows, so adding rows does not resize it.
      final List<MonitorProject> _result = new ArrayList<MonitorProject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorProject _item;
        _item = new MonitorProject();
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
        final String _tmpProjectCreator;
        if (_cursor.isNull(_cursorIndexOfProjectCreator)) {
          _tmpProjectCreator = null;
        } else {
          _tmpProjectCreator = _cursor.getString(_cursorIndexOfProjectCreator);
        }
        _item.setProjectCreator(_tmpProjectCreator);
        final String _tmpProjectMark;
        if (_cursor.isNull(_cursorIndexOfProjectMark)) {
          _tmpProjectMark = null;
        } else {
          _tmpProjectMark = _cursor.getString(_cursorIndexOfProjectMark);
        }
        _item.setProjectMark(_tmpProjectMark);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item.setLimitID(_tmpLimitID);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item.setStationID(_tmpStationID);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _item.setLoopID(_tmpLoopID);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        _item.setCurrentObserveMethod(_cursor.getInt(_cursorIndexOfCurrentObserveMethod));
        _item.setCurrentMeasBack(_cursor.getInt(_cursorIndexOfCurrentMeasBack));
        _item.setCurrentReMeasureFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReMeasureFailCountLimit));
        _item.setCurrentReLimitFailCountLimit(_cursor.getInt(_cursorIndexOfCurrentReLimitFailCountLimit));
        final boolean _tmpIsUsing;
        _tmpIsUsing = _cursor.getInt(_cursorIndexOfIsUsing) != 0;
        _item.setUsing(_tmpIsUsing);
        final boolean _tmpIsSettingLearn;
        _tmpIsSettingLearn = _cursor.getInt(_cursorIndexOfIsSettingLearn) != 0;
        _item.setSettingLearn(_tmpIsSettingLearn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in every read here, the cursor is closed and the pooled query released even if mapping
      // a row fails.
      _cursor.close();
      _statement.release();
    }
  }
}
