/*
 * Writes and reads rows of items_define_table through a Room database, mapping each row to an
 * ItemDefine by its id, attrId, keyword and items columns. The constructor builds one insertion
 * adapter that insertAll reuses. findByKeywordAndAttrId and getAll each acquire a pooled query and
 * copy cursor columns into new ItemDefine objects, then close the cursor and release the query in
 * finally. All three methods block the calling thread and first check that they are not running
 * inside a suspending Room transaction.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.ItemDefine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ItemDefineDaoImpl implements AttrDao {
  private final RoomDatabase db;

  /**
   * Built once per DAO; holds the INSERT text and binds an ItemDefine's fields to its four
   * placeholders in column order.
   */
  private final EntityInsertionAdapter<ItemDefine> insertionAdapter;

  public ItemDefineDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ItemDefine>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, fail the statement with an
        // exception rather than replace or skip the row.
        return "INSERT OR ABORT INTO `items_define_table` (`id`,`attrId`,`keyword`,`items`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemDefine value) {
        // A null id is stored as NULL. keyword and items follow the same rule, while attrId is
        // always bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getAttrId());
        if (value.getKeyword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyword());
        }
        if (value.getItems() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItems());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls everything back, so either all rows are stored or none.
   */
  @Override
  public void insertAll(final List<? extends ItemDefine> attrList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapter.insert(attrList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns the first row whose attrId and keyword both match, or null when none does. A null
   * keyword binds NULL, and because keyword = NULL is never true in SQL, that call always returns
   * null.
   */
  @Override
  public ItemDefine findByKeywordAndAttrId(final String keyword, final long attrId) {
    final String _sql = "SELECT * FROM items_define_table WHERE attrId = ? AND keyword = ? LIMIT 1";
    // Pooled statement with two argument slots; released in finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attrId);
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attrId");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final ItemDefine _result;
      if (_cursor.moveToFirst()) {
        _result = new ItemDefine();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setAttrId(_cursor.getInt(_cursorIndexOfAttrId));
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _result.setKeyword(_tmpKeyword);
        final String _tmpItems;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmpItems = null;
        } else {
          _tmpItems = _cursor.getString(_cursorIndexOfItems);
        }
        _result.setItems(_tmpItems);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row in no set order, one ItemDefine per cursor row; an empty table gives an empty
   * list, not null.
   */
  @Override
  public List<ItemDefine> getAll() {
    final String _sql = "SELECT * FROM items_define_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attrId");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      // Presized to the row count so the list never grows while filling.
      final List<ItemDefine> _result = new ArrayList<ItemDefine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemDefine _item;
        _item = new ItemDefine();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setAttrId(_cursor.getInt(_cursorIndexOfAttrId));
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmpKeyword);
        final String _tmpItems;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmpItems = null;
        } else {
          _tmpItems = _cursor.getString(_cursorIndexOfItems);
        }
        _item.setItems(_tmpItems);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
