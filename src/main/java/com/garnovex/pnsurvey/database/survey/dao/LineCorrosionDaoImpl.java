/*
 * Persists LineCorrosionDetection rows in the Line_corrosion_detection table and reads them back.
 * Writes go through one insertion adapter, for a single entity or a list, and through two reusable
 * delete statements. deleteByPointIds builds its SQL fresh on each call to fit the list size. Each
 * write runs in its own transaction on the shared RoomDatabase and commits only if its statement
 * completes. The id-based deletes remove a row when either its pointNameID or its lastPointNameID
 * matches, and getAll reads back the same 19 columns the insert writes.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.LineCorrosionDetection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements LineCorrosionDetectionDao; the three statement fields are built once in the
 * constructor and shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineCorrosionDaoImpl implements LineCorrosionDetectionDao {
  private final RoomDatabase database;

  // Compiled INSERT reused by both insert and insertAll.
  private final EntityInsertionAdapter<LineCorrosionDetection> insertionAdapter;

  // Two-placeholder delete; acquire hands out a compiled statement and release returns it for
  // reuse by the next call.
  private final SharedSQLiteStatement deleteByPointIdStatement;

  // Parameterless delete of the whole table, reused across deleteAll calls.
  private final SharedSQLiteStatement deleteAllStatement;

  public LineCorrosionDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<LineCorrosionDetection>(__db) {
      @Override
      public String createQuery() {
        // The 19 columns map to placeholders 1 to 19 in the same order, so bind index n must write
        // the n-th column listed here.
        return "INSERT OR ABORT INTO `Line_corrosion_detection` (`id`,`pointName`,`pointNameID`,`pointN`,`pointE`,`lng`,`lat`,`pipeTopH`,`pointPcm`,`lastPointName`,`lastPointNameID`,`lastPointN`,`lastPointE`,`lastLng`,`lastLat`,`lastPipeTopH`,`lastPointPcm`,`lineLength`,`lineName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineCorrosionDetection value) {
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
        if (value.getLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLat());
        }
        if (value.getPipeTopH() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPipeTopH());
        }
        // pointPcm takes position 9, between pipeTopH and lastPointName, matching the column list.
        stmt.bindLong(9, value.getPointPcm());
        if (value.getLastPointName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastPointName());
        }
        if (value.getLastPointNameID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLastPointNameID());
        }
        if (value.getLastPointN() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastPointN());
        }
        if (value.getLastPointE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastPointE());
        }
        if (value.getLastLng() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastLng());
        }
        if (value.getLastLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastLat());
        }
        if (value.getLastPipeTopH() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastPipeTopH());
        }
        // lastPointPcm takes position 17; like pointPcm it has no NULL branch.
        stmt.bindLong(17, value.getLastPointPcm());
        if (value.getLineLength() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLineLength());
        }
        if (value.getLineName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLineName());
        }
      }
    };
    this.deleteByPointIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same id fills both placeholders, so one call removes rows where it appears in either
        // column: with id 7, a row with pointNameID 7 and another with lastPointNameID 7 are both
        // deleted.
        final String _query = "DELETE FROM Line_corrosion_detection WHERE pointNameID = ? OR lastPointNameID = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Line_corrosion_detection";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends LineCorrosionDetection> attrList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(attrList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByPointId(final long pointId) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts and is released
    // only after endTransaction, so it goes back for reuse whether or not the delete threw.
    final SupportSQLiteStatement _stmt = deleteByPointIdStatement.acquire();
    int _argIndex = 1;
    // Positions 1 and 2 both receive pointId, one for each side of the OR.
    _stmt.bindLong(_argIndex, pointId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pointId);
    database.beginTransaction();
    try {
      // Deleting zero rows is not an error; the transaction still commits.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByPointIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByPointIds(final List<Long> pointIds) {
    database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Line_corrosion_detection WHERE pointNameID in (");
    final int _inputSize = pointIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR lastPointNameID in (");
    // Same count as the first list, since the second IN list repeats every id.
    final int _inputSize_1 = pointIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database rather than through a shared statement, because the SQL
    // text varies with the list size.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : pointIds) {
      // A null element is bound as NULL. In SQL a NULL never equals anything in an IN list, so it
      // matches no row, not even rows whose id is NULL.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The same ids are bound again for the second IN list
    _argIndex = _inputSize + 1;
    // With n ids the first loop filled indexes 1 to n, so this loop fills n+1 to 2n in the same
    // element order.
    for (Long _item_1 : pointIds) {
      if (_item_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The transaction opens only after all binds, so a failure while building or binding leaves
    // the table untouched.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final LineCorrosionDetection entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<LineCorrosionDetection> getAll() {
    final String _sql = "SELECT * FROM Line_corrosion_detection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved once per call; a missing column throws before any row is
      // mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameID = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointN = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointE = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfPipeTopH = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfPointPcm = CursorUtil.getColumnIndexOrThrow(_cursor, "pointPcm");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointN = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointE = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLng");
      final int _cursorIndexOfLastLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLat");
      final int _cursorIndexOfLastPipeTopH = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLastPointPcm = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointPcm");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "lineName");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<LineCorrosionDetection> _result = new ArrayList<LineCorrosionDetection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineCorrosionDetection _item;
        _item = new LineCorrosionDetection();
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
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpPipeTopH;
        if (_cursor.isNull(_cursorIndexOfPipeTopH)) {
          _tmpPipeTopH = null;
        } else {
          _tmpPipeTopH = _cursor.getString(_cursorIndexOfPipeTopH);
        }
        _item.setPipeTopH(_tmpPipeTopH);
        // pointPcm is read with getLong and no isNull check, mirroring the primitive that insert
        // always binds.
        _item.setPointPcm(_cursor.getLong(_cursorIndexOfPointPcm));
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
        final String _tmpLastLng;
        if (_cursor.isNull(_cursorIndexOfLastLng)) {
          _tmpLastLng = null;
        } else {
          _tmpLastLng = _cursor.getString(_cursorIndexOfLastLng);
        }
        _item.setLastLng(_tmpLastLng);
        final String _tmpLastLat;
        if (_cursor.isNull(_cursorIndexOfLastLat)) {
          _tmpLastLat = null;
        } else {
          _tmpLastLat = _cursor.getString(_cursorIndexOfLastLat);
        }
        _item.setLastLat(_tmpLastLat);
        final String _tmpLastPipeTopH;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopH)) {
          _tmpLastPipeTopH = null;
        } else {
          _tmpLastPipeTopH = _cursor.getString(_cursorIndexOfLastPipeTopH);
        }
        _item.setLastPipeTopH(_tmpLastPipeTopH);
        // lastPointPcm gets the same primitive read, with no null branch.
        _item.setLastPointPcm(_cursor.getLong(_cursorIndexOfLastPointPcm));
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _item.setLineLength(_tmpLineLength);
        final String _tmpLineName;
        if (_cursor.isNull(_cursorIndexOfLineName)) {
          _tmpLineName = null;
        } else {
          _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
        }
        _item.setLineName(_tmpLineName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes first and the pooled query is released after it, on normal return and on
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed: every column is a Long, String or long that the cursor reads
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
