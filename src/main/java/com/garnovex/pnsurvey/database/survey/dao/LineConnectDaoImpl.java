/*
 * Stores and reads rows of line_connect_table, one LineConnect per row. The constructor builds one
 * insertion adapter over the shared RoomDatabase. insertAll feeds that adapter a whole list inside
 * a single transaction, so a failing row rolls back the batch. getAll runs a parameterless SELECT,
 * resolves each column index once, then copies every cursor row into a new LineConnect through its
 * setters. The column order in the INSERT text, the bind positions and the column names read back
 * in getAll must change together whenever a field is added or renamed.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.LineConnect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements LineConnectDao by mapping LineConnect fields to and from the 17 columns of
 * line_connect_table by hand.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineConnectDaoImpl implements LineConnectDao {
  // Database every method runs against; the insertion adapter is built on the same instance, so
  // its inserts join the transactions opened here.
  private final RoomDatabase database;

  // Reuses one compiled INSERT across calls; it is created once in the constructor and only used
  // inside insertAll's transaction.
  private final EntityInsertionAdapter<LineConnect> insertionAdapter;

  public LineConnectDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // INSERT OR ABORT makes a constraint conflict fail the statement with an exception instead of
    // replacing or skipping the row.
    this.insertionAdapter = new EntityInsertionAdapter<LineConnect>(__db) {
      @Override
      public String createQuery() {
        // The 17 columns listed here map to placeholders 1 to 17 in bind below, so bind index n
        // writes the n-th column; inserting or removing a column shifts every later index.
        return "INSERT OR ABORT INTO `line_connect_table` (`id`,`pointName`,`pointNameID`,`pointN`,`pointE`,`pipeTopH`,`lastPointName`,`lastPointNameID`,`lastPointN`,`lastPointE`,`lastPipeTopH`,`lineLength`,`spaceLength`,`type`,`isOnline`,`uploadStatus`,`secId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineConnect value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPointName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPointName());
        }
        if (value.getPointNameID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPointNameID());
        }
        if (value.getPointN() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPointN());
        }
        if (value.getPointE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPointE());
        }
        if (value.getPipeTopH() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPipeTopH());
        }
        if (value.getLastPointName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastPointName());
        }
        if (value.getLastPointNameID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLastPointNameID());
        }
        if (value.getLastPointN() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastPointN());
        }
        if (value.getLastPointE() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastPointE());
        }
        if (value.getLastPipeTopH() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastPipeTopH());
        }
        if (value.getLineLength() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLineLength());
        }
        if (value.getSpaceLength() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpaceLength());
        }
        // type, isOnline and uploadStatus come from primitive getters, so they are bound without a
        // null check and this adapter never stores them as NULL.
        stmt.bindLong(14, value.getType());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getAll turns the
        // value back with != 0.
        _tmp = value.getIsOnline() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        stmt.bindLong(16, value.getUploadStatus());
        if (value.getSecId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSecId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends LineConnect> lineConnectList) {
    // Blocking call; the assertion rejects use inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row aborts, setTransactionSuccessful is
    // skipped, endTransaction rolls back the rows already written from this list, and the
    // exception reaches the caller.
    database.beginTransaction();
    try {
      insertionAdapter.insert(lineConnectList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<LineConnect> getAll() {
    // No ORDER BY, so rows come back in whatever order SQLite yields and callers must not rely on
    // insertion order.
    final String _sql = "SELECT * FROM line_connect_table";
    // Zero bound arguments; the pooled query object is handed back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up once before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameID = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointN = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointE = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfPipeTopH = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointN = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointE = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastPipeTopH = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfSpaceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLength");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<LineConnect> _result = new ArrayList<LineConnect>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineConnect _item;
        _item = new LineConnect();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item.setPointName(_tmpPointName);
        final Long _tmpPointNameID;
        if (_cursor.isNull(_cursorIndexOfPointNameID)) {
          _tmpPointNameID = null;
        } else {
          _tmpPointNameID = _cursor.getLong(_cursorIndexOfPointNameID);
        }
        _item.setPointNameID(_tmpPointNameID);
        final String _tmpPointN;
        if (_cursor.isNull(_cursorIndexOfPointN)) {
          _tmpPointN = null;
        } else {
          _tmpPointN = _cursor.getString(_cursorIndexOfPointN);
        }
        _item.setPointN(_tmpPointN);
        final String _tmpPointE;
        if (_cursor.isNull(_cursorIndexOfPointE)) {
          _tmpPointE = null;
        } else {
          _tmpPointE = _cursor.getString(_cursorIndexOfPointE);
        }
        _item.setPointE(_tmpPointE);
        final String _tmpPipeTopH;
        if (_cursor.isNull(_cursorIndexOfPipeTopH)) {
          _tmpPipeTopH = null;
        } else {
          _tmpPipeTopH = _cursor.getString(_cursorIndexOfPipeTopH);
        }
        _item.setPipeTopH(_tmpPipeTopH);
        final String _tmpLastPointName;
        if (_cursor.isNull(_cursorIndexOfLastPointName)) {
          _tmpLastPointName = null;
        } else {
          _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
        }
        _item.setLastPointName(_tmpLastPointName);
        final Long _tmpLastPointNameID;
        if (_cursor.isNull(_cursorIndexOfLastPointNameID)) {
          _tmpLastPointNameID = null;
        } else {
          _tmpLastPointNameID = _cursor.getLong(_cursorIndexOfLastPointNameID);
        }
        _item.setLastPointNameID(_tmpLastPointNameID);
        final String _tmpLastPointN;
        if (_cursor.isNull(_cursorIndexOfLastPointN)) {
          _tmpLastPointN = null;
        } else {
          _tmpLastPointN = _cursor.getString(_cursorIndexOfLastPointN);
        }
        _item.setLastPointN(_tmpLastPointN);
        final String _tmpLastPointE;
        if (_cursor.isNull(_cursorIndexOfLastPointE)) {
          _tmpLastPointE = null;
        } else {
          _tmpLastPointE = _cursor.getString(_cursorIndexOfLastPointE);
        }
        _item.setLastPointE(_tmpLastPointE);
        final String _tmpLastPipeTopH;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopH)) {
          _tmpLastPipeTopH = null;
        } else {
          _tmpLastPipeTopH = _cursor.getString(_cursorIndexOfLastPipeTopH);
        }
        _item.setLastPipeTopH(_tmpLastPipeTopH);
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _item.setLineLength(_tmpLineLength);
        final String _tmpSpaceLength;
        if (_cursor.isNull(_cursorIndexOfSpaceLength)) {
          _tmpSpaceLength = null;
        } else {
          _tmpSpaceLength = _cursor.getString(_cursorIndexOfSpaceLength);
        }
        _item.setSpaceLength(_tmpSpaceLength);
        // type is read with getInt and no isNull check, matching the primitive value that bind
        // always writes.
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final boolean _tmpIsOnline;
        // Any nonzero stored value reads as true, so a row holding 2 comes back with isOnline
        // true.
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline) != 0;
        _item.setIsOnline(_tmpIsOnline);
        // uploadStatus is likewise a primitive read with no isNull branch.
        _item.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
        final String _tmpSecId;
        if (_cursor.isNull(_cursorIndexOfSecId)) {
          _tmpSecId = null;
        } else {
          _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        }
        _item.setSecId(_tmpSecId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, both on normal return and
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to a Long, String, int or boolean
  // that the cursor and statement handle directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
