/*
 * Stores and reads SjzDataEntity rows in sjz_data_table through one RoomDatabase. insert writes a
 * single entity through a reusable insertion adapter inside its own transaction. getAll reads the
 * whole table, while countByIds and getPage build their SQL at call time with one placeholder per
 * SurveyBaseId in the list, bind the ids followed by any paging values, and map a count or rows
 * from the cursor. Both use the same IN filter, so the count reports how many rows paging over
 * that id list can reach.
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
import app.db.entity.SjzDataEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SjzDataDao over sjz_data_table (the pipe-locator readings of the survey points).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SouthJZDaoImpl implements SjzDataDao {
  private final RoomDatabase __db;

  // Created once and reused by every insert call.
  private final EntityInsertionAdapter<SjzDataEntity> __insertionAdapterOfSjzDataEntity;

  public SouthJZDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSjzDataEntity = new EntityInsertionAdapter<SjzDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's rowId is written to the id column; the eight columns are in the order bind
        // fills indexes 1 to 8.
        return "INSERT OR ABORT INTO `sjz_data_table` (`id`,`SurveyBaseId`,`Frequency`,`Depth`,`Current`,`Mode`,`Gain`,`ptName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SjzDataEntity value) {
        // rowId and SurveyBaseId are nullable Longs and bind NULL when absent, so the reused
        // statement never keeps an earlier entity's value.
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getSurveyBaseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSurveyBaseId());
        }
        // Frequency and Mode are ints and Depth, Current and Gain doubles; being non-null they are
        // bound directly with no null branch.
        stmt.bindLong(3, value.getFrequency());
        stmt.bindDouble(4, value.getDepth());
        stmt.bindDouble(5, value.getCurrent());
        stmt.bindLong(6, value.getMode());
        stmt.bindDouble(7, value.getGain());
        if (value.getPtName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPtName());
        }
      }
    };
  }

  @Override
  public void insert(final SjzDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in a transaction; a conflict under OR ABORT throws before
    // setTransactionSuccessful, and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSjzDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SjzDataEntity> getAll() {
    final String _sql = "SELECT * FROM sjz_data_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The entity field rowId is read from the column named id.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurveyBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyBaseId");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "Frequency");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "Depth");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "Current");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
      final int _cursorIndexOfGain = CursorUtil.getColumnIndexOrThrow(_cursor, "Gain");
      final int _cursorIndexOfPtName = CursorUtil.getColumnIndexOrThrow(_cursor, "ptName");
      final List<SjzDataEntity> _result = new ArrayList<SjzDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SjzDataEntity _item;
        _item = new SjzDataEntity();
        final Long _tmpRowId;
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        }
        _item.setRowId(_tmpRowId);
        final Long _tmpSurveyBaseId;
        if (_cursor.isNull(_cursorIndexOfSurveyBaseId)) {
          _tmpSurveyBaseId = null;
        } else {
          _tmpSurveyBaseId = _cursor.getLong(_cursorIndexOfSurveyBaseId);
        }
        _item.setSurveyBaseId(_tmpSurveyBaseId);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.setFrequency(_tmpFrequency);
        final double _tmpDepth;
        _tmpDepth = _cursor.getDouble(_cursorIndexOfDepth);
        _item.setDepth(_tmpDepth);
        final double _tmpCurrent;
        _tmpCurrent = _cursor.getDouble(_cursorIndexOfCurrent);
        _item.setCurrent(_tmpCurrent);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final double _tmpGain;
        _tmpGain = _cursor.getDouble(_cursorIndexOfGain);
        _item.setGain(_tmpGain);
        final String _tmpPtName;
        if (_cursor.isNull(_cursorIndexOfPtName)) {
          _tmpPtName = null;
        } else {
          _tmpPtName = _cursor.getString(_cursorIndexOfPtName);
        }
        _item.setPtName(_tmpPtName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByIds(final List<Long> ids) {
    // The SQL depends on the list size, so it is assembled per call: three ids give SurveyBaseId
    // in (?,?,?), and an empty list gives in (), which SQLite accepts and which matches nothing,
    // so the count is 0.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT() FROM sjz_data_table WHERE SurveyBaseId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the ids are arguments here, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, which matches no row inside an IN list, so it adds nothing to the
      // count.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields one row, so moveToFirst normally succeeds; an empty
      // cursor still reads as 0.
      if(_cursor.moveToFirst()) {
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
  public List<SjzDataEntity> getPage(final List<Long> ids, final int start, final int pageSize) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sjz_data_table WHERE SurveyBaseId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // LIMIT ?, ? takes the offset first and the row count second, and ORDER BY id DESC makes pages
    // run from the highest id down.
    _stringBuilder.append(") ORDER BY id DESC LIMIT ?, ?");
    final String _sql = _stringBuilder.toString();
    // Two extra arguments follow the ids: with ids [7, 9], start 20 and pageSize 10, indexes 1 and
    // 2 take 7 and 9, index 3 takes 20 and index 4 takes 10, returning the 21st to 30th matching
    // rows.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The paging values are bound after every id because their placeholders come after the IN list
    // in the SQL.
    _statement.bindLong(_argIndex, start);
    _argIndex++;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurveyBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyBaseId");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "Frequency");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "Depth");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "Current");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
      final int _cursorIndexOfGain = CursorUtil.getColumnIndexOrThrow(_cursor, "Gain");
      final int _cursorIndexOfPtName = CursorUtil.getColumnIndexOrThrow(_cursor, "ptName");
      final List<SjzDataEntity> _result = new ArrayList<SjzDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SjzDataEntity _item;
        _item = new SjzDataEntity();
        final Long _tmpRowId;
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        }
        _item.setRowId(_tmpRowId);
        final Long _tmpSurveyBaseId;
        if (_cursor.isNull(_cursorIndexOfSurveyBaseId)) {
          _tmpSurveyBaseId = null;
        } else {
          _tmpSurveyBaseId = _cursor.getLong(_cursorIndexOfSurveyBaseId);
        }
        _item.setSurveyBaseId(_tmpSurveyBaseId);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.setFrequency(_tmpFrequency);
        final double _tmpDepth;
        _tmpDepth = _cursor.getDouble(_cursorIndexOfDepth);
        _item.setDepth(_tmpDepth);
        final double _tmpCurrent;
        _tmpCurrent = _cursor.getDouble(_cursorIndexOfCurrent);
        _item.setCurrent(_tmpCurrent);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final double _tmpGain;
        _tmpGain = _cursor.getDouble(_cursorIndexOfGain);
        _item.setGain(_tmpGain);
        final String _tmpPtName;
        if (_cursor.isNull(_cursorIndexOfPtName)) {
          _tmpPtName = null;
        } else {
          _tmpPtName = _cursor.getString(_cursorIndexOfPtName);
        }
        _item.setPtName(_tmpPtName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed whether mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a Long, int, double or String, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
