/*
 * Moves PointExportConfig objects in and out of point_export_config_table, with one RoomDatabase
 * shared by all calls. insertAll writes a batch through a single insertion adapter inside a
 * transaction, so the batch is stored completely or not at all. Both reads run a pooled query, map
 * each cursor row column by column into a new PointExportConfig, and free the cursor and statement
 * in finally. getByPipeTypeId narrows rows by their text pipeTypeId, while getAll returns the
 * table unfiltered.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.entity.PointExportConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PointExportConfigDao over point_export_config_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PointExportConfigDaoImpl implements PointExportConfigDao {
  // Database that all statements and the insert transaction run against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PointExportConfig> __insertionAdapterOfPointExportConfig;

  public PointExportConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPointExportConfig = new EntityInsertionAdapter<PointExportConfig>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on any constraint violation; the five columns are listed in the order
        // bind fills indexes 1 to 5.
        return "INSERT OR ABORT INTO `point_export_config_table` (`id`,`attrName`,`title`,`pipeTypeId`,`exportTitle`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointExportConfig value) {
        // Each nullable field binds NULL explicitly, since the reused statement would otherwise
        // keep the previous entity's value in that slot.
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
        // pipeTypeId is carried as a String here, so it is bound with bindString like the other
        // text fields.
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
  public void insertAll(final List<? extends PointExportConfig> pointExportList) {
    // Throws if a coroutine transaction is open on this database and the current thread is not the
    // one running it.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: a failure on any row skips setTransactionSuccessful, so
    // endTransaction rolls back rows already inserted in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPointExportConfig.insert(pointExportList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PointExportConfig> getByPipeTypeId(final String pipeTypeId) {
    // Rows for one pipe type, in unspecified order; no match returns an empty list.
    final String _sql = "SELECT * FROM point_export_config_table where pipeTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and pipeTypeId = NULL matches no row, so null yields an empty list
    // rather than the rows whose pipeTypeId is missing.
    if (pipeTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pipeTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per query; a renamed or dropped column makes this throw
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfExportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "exportTitle");
      // Initial capacity equals the number of matched rows.
      final List<PointExportConfig> _result = new ArrayList<PointExportConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PointExportConfig _item;
        _item = new PointExportConfig();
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
      // Cleanup runs on success and on failure, returning the statement to Room's pool after the
      // cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PointExportConfig> getAll() {
    // Whole table with no filter or order; each row is mapped as in getByPipeTypeId.
    final String _sql = "SELECT * FROM point_export_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfExportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "exportTitle");
      final List<PointExportConfig> _result = new ArrayList<PointExportConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PointExportConfig _item;
        _item = new PointExportConfig();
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

  // No type converters are needed; every column is a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
