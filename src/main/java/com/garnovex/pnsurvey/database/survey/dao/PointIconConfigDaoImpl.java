/*
 * Reads every row of point_icon_config_table into PointIconConfig objects through the RoomDatabase
 * given to the constructor. getAll acquires a pooled query, resolves the id, item and icon columns
 * once, copies each row into a new object with NULL columns becoming null, and then closes the
 * cursor and releases the query in finally.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.entity.PointIconConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PointIconConfigDao over point_icon_config_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PointIconConfigDaoImpl implements PointIconConfigDao {
  private final RoomDatabase __db;


  // Only the database is stored; with getAll as the sole operation there is no insert statement to
  // prepare up front.
  public PointIconConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<PointIconConfig> getAll() {
    final String _sql = "SELECT * FROM point_icon_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing id, item or icon column throws here, before the loop starts.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final List<PointIconConfig> _result = new ArrayList<PointIconConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PointIconConfig _item;
        _item = new PointIconConfig();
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
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and frees the pooled statement even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
