/*
 * Reads every row of line_color_config_table into new LineColorConfig objects, mapping id, item
 * and color by column name and keeping SQL NULLs as nulls. Its one query runs on the calling
 * thread behind Room's guard against calls inside a suspending transaction. It frees its cursor
 * and pooled statement in finally whether or not the mapping succeeds.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.entity.LineColorConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LineColorConfigDao over line_color_config_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineColorConfigDaoImpl implements LineColorConfigDao {
  private final RoomDatabase __db;


  public LineColorConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // There is no ORDER BY, so row order is whatever SQLite returns; an empty table gives an empty
  // list.
  @Override
  public List<LineColorConfig> getAll() {
    final String _sql = "SELECT * FROM line_color_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A renamed or dropped column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final List<LineColorConfig> _result = new ArrayList<LineColorConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineColorConfig _item;
        _item = new LineColorConfig();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _item.setItem(_tmpItem);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because all three columns are plain Long or String values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
