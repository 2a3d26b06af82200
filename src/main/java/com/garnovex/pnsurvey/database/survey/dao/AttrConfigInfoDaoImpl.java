/*
 * Maps AttrConfigInfo objects to and from attr_config_info_table. Two statement adapters bind an
 * object's fields to positional parameters for insert and update, and the two queries read rows
 * back by column name into new objects. Writes run inside a transaction on the shared
 * RoomDatabase, and reads close their cursor and release their statement in finally. Each of the
 * four DAO methods first calls assertNotSuspendingTransaction, Room's guard against these blocking
 * calls running inside a coroutine transaction.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.entity.AttrConfigInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AttrConfigInfoDao over attr_config_info_table (the attribute configuration's name and version).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttrConfigInfoDaoImpl implements AttrConfigInfoDao {
  // The database this DAO works on; all four methods run their statements and transactions through
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttrConfigInfo> __insertionAdapterOfAttrConfigInfo;

  private final EntityDeletionOrUpdateAdapter<AttrConfigInfo> __updateAdapterOfAttrConfigInfo;

  public AttrConfigInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: a row that breaks a constraint, such as an id that is already a row's key,
    // aborts with an exception, and insertAll then rolls back its whole batch.
    this.__insertionAdapterOfAttrConfigInfo = new EntityInsertionAdapter<AttrConfigInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `attr_config_info_table` (`id`,`name`,`version`,`createAccount`,`createDate`,`company`,`isValid`,`pipeCollectType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrConfigInfo value) {
        // Parameter n binds the n-th column named in the INSERT text, id through pipeCollectType;
        // reordering either side stores fields in the wrong columns. Nullable fields bind SQL NULL
        // when null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        // createAccount, createDate and isValid are bound without a null check, and each int value
        // widens to the long that bindLong takes.
        stmt.bindLong(4, value.getCreateAccount());
        stmt.bindLong(5, value.getCreateDate());
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        stmt.bindLong(7, value.getIsValid());
        if (value.getPipeCollectType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPipeCollectType());
        }
      }
    };
    // UPDATE OR ABORT finds the row by the id in parameter 9 and rewrites all eight columns, id
    // included. Example: an object with id 5 binds 5 at positions 1 and 9, giving SET id = 5 ...
    // WHERE id = 5.
    this.__updateAdapterOfAttrConfigInfo = new EntityDeletionOrUpdateAdapter<AttrConfigInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `attr_config_info_table` SET `id` = ?,`name` = ?,`version` = ?,`createAccount` = ?,`createDate` = ?,`company` = ?,`isValid` = ?,`pipeCollectType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrConfigInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        stmt.bindLong(4, value.getCreateAccount());
        stmt.bindLong(5, value.getCreateDate());
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        stmt.bindLong(7, value.getIsValid());
        if (value.getPipeCollectType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPipeCollectType());
        }
        // With a null id the WHERE becomes id = NULL, which SQL never treats as true, so the
        // update touches no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
  }

  @Override
  public List<AttrConfigInfo> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them; an empty table
    // gives an empty list, never null.
    final String _sql = "SELECT * FROM attr_config_info_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal, so the calling thread waits for the whole query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a column missing from the table makes
      // getColumnIndexOrThrow throw IllegalArgumentException rather than read a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCreateAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "createAccount");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfPipeCollectType = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeCollectType");
      final List<AttrConfigInfo> _result = new ArrayList<AttrConfigInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttrConfigInfo _item;
        _item = new AttrConfigInfo();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final int _tmpCreateAccount;
        // These three columns are read with getInt and have no null branch, matching the int
        // setters; values written through bindLong from an int fit back into an int.
        _tmpCreateAccount = _cursor.getInt(_cursorIndexOfCreateAccount);
        _item.setCreateAccount(_tmpCreateAccount);
        final int _tmpCreateDate;
        _tmpCreateDate = _cursor.getInt(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final int _tmpIsValid;
        _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid);
        _item.setIsValid(_tmpIsValid);
        final String _tmpPipeCollectType;
        if (_cursor.isNull(_cursorIndexOfPipeCollectType)) {
          _tmpPipeCollectType = null;
        } else {
          _tmpPipeCollectType = _cursor.getString(_cursorIndexOfPipeCollectType);
        }
        _item.setPipeCollectType(_tmpPipeCollectType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AttrConfigInfo getFirst() {
    // ORDER BY id LIMIT 1 picks the row with the smallest id: with ids 3 and 8 in the table it
    // returns row 3.
    final String _sql = "SELECT * FROM attr_config_info_table ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCreateAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "createAccount");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfPipeCollectType = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeCollectType");
      final AttrConfigInfo _result;
      // On an empty table moveToFirst is false and the method returns null, so callers must check
      // for null.
      if(_cursor.moveToFirst()) {
        _result = new AttrConfigInfo();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _result.setVersion(_tmpVersion);
        final int _tmpCreateAccount;
        _tmpCreateAccount = _cursor.getInt(_cursorIndexOfCreateAccount);
        _result.setCreateAccount(_tmpCreateAccount);
        final int _tmpCreateDate;
        _tmpCreateDate = _cursor.getInt(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.setCompany(_tmpCompany);
        final int _tmpIsValid;
        _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid);
        _result.setIsValid(_tmpIsValid);
        final String _tmpPipeCollectType;
        if (_cursor.isNull(_cursorIndexOfPipeCollectType)) {
          _tmpPipeCollectType = null;
        } else {
          _tmpPipeCollectType = _cursor.getString(_cursorIndexOfPipeCollectType);
        }
        _result.setPipeCollectType(_tmpPipeCollectType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One transaction covers the whole list: if any row aborts, endTransaction runs without
  // setTransactionSuccessful and none of the list is kept; an empty list commits nothing.
  @Override
  public void insertAll(final List<? extends AttrConfigInfo> attrList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttrConfigInfo.insert(attrList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle's changed-row count is dropped here, so the caller cannot tell whether any row matched
  // the id.
  @Override
  public void update(final AttrConfigInfo infoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttrConfigInfo.handle(infoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room asks this for the type converters the DAO needs; none are needed, since every column maps
  // to a String, Long or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
