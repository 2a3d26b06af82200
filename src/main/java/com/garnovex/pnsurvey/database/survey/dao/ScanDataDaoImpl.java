/*
 * Stores scan records in scan_data_table and reads them back as ScanDataEntity objects, with the
 * id column mapped to the entity's rowId and the isCheck flag kept as the integer 1 or 0.
 * insertAll reuses one insertion adapter built in the constructor. deleteByIds builds its SQL on
 * every call because the number of placeholders follows the list size. count, getPage and getAll
 * each acquire a pooled query, map columns by name, and close the cursor and release the query in
 * finally. Every method blocks the calling thread and first checks that it is not inside a
 * suspending Room transaction.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.ScanDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ScanDataDaoImpl implements ScanDataDao {
  /**
   * Shared by the adapter and every method; all transactions and queries run on it.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ScanDataEntity> insertionAdapter;

  public ScanDataDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ScanDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict, such as a repeated id, into an exception instead
        // of a replace or skip. Values bind in the listed column order, one to eight.
        return "INSERT OR ABORT INTO `scan_data_table` (`id`,`pointId`,`pointName`,`isCheck`,`scanTime`,`craterId`,`weldingMachineId`,`organizationalUnit`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanDataEntity value) {
        // A null rowId is stored as NULL in the id column; the nullable text fields below follow
        // the same rule.
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        stmt.bindLong(2, value.getPointId());
        if (value.getPointName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPointName());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, the form the read methods decode back with != 0.
        _tmp = value.isCheck() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getScanTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScanTime());
        }
        if (value.getCraterId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCraterId());
        }
        if (value.getWeldingMachineId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeldingMachineId());
        }
        if (value.getOrganizationalUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrganizationalUnit());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * All rows share one transaction. An exception from any insert skips setTransactionSuccessful,
   * so endTransaction rolls back the whole batch and no partial list is left.
   */
  @Override
  public void insertAll(final List<? extends ScanDataEntity> scanDataList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapter.insert(scanDataList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Deletes each row whose id appears in ids, inside one transaction; the number of deleted rows
   * is not returned.
   */
  @Override
  public void deleteByIds(final List<Long> ids) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM scan_data_table WHERE id in (");
    final int _inputSize = ids.size();
    // Appends one ? per id, comma-separated. For ids [5, 9, 12] the SQL is DELETE FROM
    // scan_data_table WHERE id in (?,?,?), and the loop below binds 5, 9 and 12 to arguments 1, 2
    // and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh from this call's text, since each list length needs its own SQL.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which id in (...) never matches, so it uses a slot but deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution runs in the transaction. If it throws, setTransactionSuccessful is
    // skipped and the delete is rolled back.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns the number of rows in the table. In SQLite, COUNT() with no argument counts every row
   * and yields one result row, so the 0 fallback covers only a cursor with no rows.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT() FROM scan_data_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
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
   * In SQLite, LIMIT a, b skips a rows and then returns at most b, so start is a row offset, not a
   * page number. For example, start 20 and pageSize 10 return the 21st to 30th rows counting down
   * from the highest id. Rows past the end simply make the list shorter or empty.
   */
  @Override
  public List<ScanDataEntity> getPage(final int start, final int pageSize) {
    final String _sql = "SELECT * FROM scan_data_table ORDER BY id DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are located by name, so SELECT * column order does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final int _cursorIndexOfScanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scanTime");
      final int _cursorIndexOfCraterId = CursorUtil.getColumnIndexOrThrow(_cursor, "craterId");
      final int _cursorIndexOfWeldingMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "weldingMachineId");
      final int _cursorIndexOfOrganizationalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationalUnit");
      final List<ScanDataEntity> _result = new ArrayList<ScanDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScanDataEntity _item;
        _item = new ScanDataEntity();
        final Long _tmpRowId;
        // A NULL id gives a null rowId; a stored id is read as a long.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setRowId(_tmpRowId);
        _item.setPointId(_cursor.getLong(_cursorIndexOfPointId));
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item.setPointName(_tmpPointName);
        final boolean _tmpIsCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        // Any nonzero value reads as true, so only 0 means unchecked.
        _tmpIsCheck = _tmp != 0;
        _item.setCheck(_tmpIsCheck);
        final String _tmpScanTime;
        if (_cursor.isNull(_cursorIndexOfScanTime)) {
          _tmpScanTime = null;
        } else {
          _tmpScanTime = _cursor.getString(_cursorIndexOfScanTime);
        }
        _item.setScanTime(_tmpScanTime);
        final String _tmpCraterId;
        if (_cursor.isNull(_cursorIndexOfCraterId)) {
          _tmpCraterId = null;
        } else {
          _tmpCraterId = _cursor.getString(_cursorIndexOfCraterId);
        }
        _item.setCraterId(_tmpCraterId);
        final String _tmpWeldingMachineId;
        if (_cursor.isNull(_cursorIndexOfWeldingMachineId)) {
          _tmpWeldingMachineId = null;
        } else {
          _tmpWeldingMachineId = _cursor.getString(_cursorIndexOfWeldingMachineId);
        }
        _item.setWeldingMachineId(_tmpWeldingMachineId);
        final String _tmpOrganizationalUnit;
        if (_cursor.isNull(_cursorIndexOfOrganizationalUnit)) {
          _tmpOrganizationalUnit = null;
        } else {
          _tmpOrganizationalUnit = _cursor.getString(_cursorIndexOfOrganizationalUnit);
        }
        _item.setOrganizationalUnit(_tmpOrganizationalUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole table in no set order, unlike getPage's id-descending order. Each row is
   * mapped exactly as in getPage, and an empty table gives an empty list.
   */
  @Override
  public List<ScanDataEntity> getAll() {
    final String _sql = "SELECT * FROM scan_data_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final int _cursorIndexOfScanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scanTime");
      final int _cursorIndexOfCraterId = CursorUtil.getColumnIndexOrThrow(_cursor, "craterId");
      final int _cursorIndexOfWeldingMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "weldingMachineId");
      final int _cursorIndexOfOrganizationalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationalUnit");
      // Presized to the row count so filling never resizes the list.
      final List<ScanDataEntity> _result = new ArrayList<ScanDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScanDataEntity _item;
        _item = new ScanDataEntity();
        final Long _tmpRowId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setRowId(_tmpRowId);
        _item.setPointId(_cursor.getLong(_cursorIndexOfPointId));
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item.setPointName(_tmpPointName);
        final boolean _tmpIsCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp != 0;
        _item.setCheck(_tmpIsCheck);
        final String _tmpScanTime;
        if (_cursor.isNull(_cursorIndexOfScanTime)) {
          _tmpScanTime = null;
        } else {
          _tmpScanTime = _cursor.getString(_cursorIndexOfScanTime);
        }
        _item.setScanTime(_tmpScanTime);
        final String _tmpCraterId;
        if (_cursor.isNull(_cursorIndexOfCraterId)) {
          _tmpCraterId = null;
        } else {
          _tmpCraterId = _cursor.getString(_cursorIndexOfCraterId);
        }
        _item.setCraterId(_tmpCraterId);
        final String _tmpWeldingMachineId;
        if (_cursor.isNull(_cursorIndexOfWeldingMachineId)) {
          _tmpWeldingMachineId = null;
        } else {
          _tmpWeldingMachineId = _cursor.getString(_cursorIndexOfWeldingMachineId);
        }
        _item.setWeldingMachineId(_tmpWeldingMachineId);
        final String _tmpOrganizationalUnit;
        if (_cursor.isNull(_cursorIndexOfOrganizationalUnit)) {
          _tmpOrganizationalUnit = null;
        } else {
          _tmpOrganizationalUnit = _cursor.getString(_cursorIndexOfOrganizationalUnit);
        }
        _item.setOrganizationalUnit(_tmpOrganizationalUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is always closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }
}
