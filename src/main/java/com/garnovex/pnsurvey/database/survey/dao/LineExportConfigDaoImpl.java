/*
 * Stores and queries LineExportConfig rows in line_export_config_table, returning either all rows
 * or those with a given pipeTypeId. insertAll writes a list through one insertion adapter inside a
 * single transaction. The two read methods each run a SELECT on the shared RoomDatabase and copy
 * each cursor row into a new entity. Both readers repeat the same five-column mapping, so a column
 * change must be made in the INSERT text, in bind and in both loops together.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.LineExportConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements LineAttrDao for LineExportConfig entities, so callers reach these methods through
 * that interface type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineExportConfigDaoImpl implements LineAttrDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<LineExportConfig> insertionAdapter;

  public LineExportConfigDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<LineExportConfig>(__db) {
      @Override
      public String createQuery() {
        // Five columns map to placeholders 1 to 5 in order; pipeTypeId is a text column here and
        // is bound with bindString, not bindLong.
        return "INSERT OR ABORT INTO `line_export_config_table` (`id`,`attrName`,`title`,`pipeTypeId`,`exportTitle`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineExportConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAttrName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttrName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getPipeTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPipeTypeId());
        }
        if (value.getExportTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExportTitle());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends LineExportConfig> lineExportList) {
    database.assertNotSuspendingTransaction();
    // One transaction for the list: an aborting row skips setTransactionSuccessful, and
    // endTransaction rolls back the rows already written in this call.
    database.beginTransaction();
    try {
      insertionAdapter.insert(lineExportList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<LineExportConfig> getByPipeTypeId(final String pipeTypeId) {
    final String _sql = "SELECT * FROM line_export_config_table WHERE pipeTypeId = ?";
    // One placeholder, bound at index 1 below; the pooled query is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pipeTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pipeTypeId);
    }
    database.assertNotSuspendingTransaction();
    // Blocking read on the calling thread, run only after the argument is bound.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfExportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "exportTitle");
      // No matching rows gives an empty list, never null.
      final List<LineExportConfig> _result = new ArrayList<LineExportConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineExportConfig _item;
        _item = new LineExportConfig();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAttrName;
        if (_cursor.isNull(_cursorIndexOfAttrName)) {
          _tmpAttrName = null;
        } else {
          _tmpAttrName = _cursor.getString(_cursorIndexOfAttrName);
        }
        _item.setAttrName(_tmpAttrName);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpExportTitle;
        if (_cursor.isNull(_cursorIndexOfExportTitle)) {
          _tmpExportTitle = null;
        } else {
          _tmpExportTitle = _cursor.getString(_cursorIndexOfExportTitle);
        }
        _item.setExportTitle(_tmpExportTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineExportConfig> getAll() {
    final String _sql = "SELECT * FROM line_export_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfExportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "exportTitle");
      // Presized to the row count; an empty table yields an empty list.
      final List<LineExportConfig> _result = new ArrayList<LineExportConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineExportConfig _item;
        _item = new LineExportConfig();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAttrName;
        if (_cursor.isNull(_cursorIndexOfAttrName)) {
          _tmpAttrName = null;
        } else {
          _tmpAttrName = _cursor.getString(_cursorIndexOfAttrName);
        }
        _item.setAttrName(_tmpAttrName);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpExportTitle;
        if (_cursor.isNull(_cursorIndexOfExportTitle)) {
          _tmpExportTitle = null;
        } else {
          _tmpExportTitle = _cursor.getString(_cursorIndexOfExportTitle);
        }
        _item.setExportTitle(_tmpExportTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since all five fields are Long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
