/*
 * Stores and reads AttrDefine rows in attr_define_table through one RoomDatabase. Writes go
 * through a single insertion adapter built in the constructor, whose twelve positional bindings
 * must line up with the column list of its INSERT text. Each read follows the same steps: acquire
 * a pooled query, bind its arguments in SQL order, run it, resolve column positions once, copy
 * every row into a fresh AttrDefine, then close the cursor and release the query in a finally
 * block. All methods are blocking calls on the shared database and keep no state between calls
 * apart from the adapter.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.AttrDefine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AttrDefineDao against one database and caches nothing, so every read goes to the
 * table and sees whatever rows insertAll has committed by then.
 */
public final class AttrDefineDaoImpl implements AttrDefineDao {
  /**
   * The database that every query and the insert transaction run on. All methods of one instance
   * share it, including its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call. It holds both the INSERT
   * text and the per-field binding rules, so the column list and the bind indices must be changed
   * together.
   */
  private final EntityInsertionAdapter<AttrDefine> __insertionAdapterOfAttrDefine;

  /**
   * The adapter is created after __db is assigned and is given the same database, so its
   * statements always run on the connection that insertAll opens transactions on.
   */
  public AttrDefineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttrDefine = new EntityInsertionAdapter<AttrDefine>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint fail the statement with an
        // exception, rather than skipping or replacing the existing row. Inside insertAll, that
        // exception also undoes every earlier row of the batch. The twelve placeholders map one to
        // one, in order, onto the twelve listed columns.
        return "INSERT OR ABORT INTO `attr_define_table` (`id`,`attrName`,`parentId`,`linkId`,`isPointIconAttr`,`isLineContentAttr`,`isLineColorAttr`,`dataType`,`defVal`,`dateFormat`,`pipeTypeId`,`location`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AttrDefine value) {
        // id is a boxed Long and may be null. Binding NULL keeps an unset id distinct from a
        // stored 0.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // A null attrName goes in as SQL NULL; a non-null one goes to slot 2 as text.
        if (value.getAttrName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAttrName());
        }
        // The five int fields are primitives and can never be null, so they are widened to long
        // and bound without a check. For example, a parentId of 7 goes into slot 3 as 7L.
        statement.bindLong(3, value.getParentId());
        statement.bindLong(4, value.getLinkId());
        statement.bindLong(5, value.getIsPointIconAttr());
        statement.bindLong(6, value.getIsLineContentAttr());
        statement.bindLong(7, value.getIsLineColorAttr());
        // dataType, defVal, dateFormat and pipeTypeId all follow the same rule: a null check
        // routes null to bindNull, and only non-null text reaches bindString.
        if (value.getDataType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDataType());
        }
        if (value.getDefVal() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDefVal());
        }
        if (value.getDateFormat() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDateFormat());
        }
        // pipeTypeId is the text that getByPipeType, getByPipeTypeAndLocation,
        // getByPipeTypeFromLocation and getByAttrNameAndPipeType filter on. A row written with
        // NULL here is never returned by those four methods.
        if (value.getPipeTypeId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPipeTypeId());
        }
        // location takes the last slot, 12. It is the value that getByPipeTypeAndLocation matches
        // exactly and getByPipeTypeFromLocation compares with >=.
        statement.bindLong(12, value.getLocation());
      }
    };
  }

  @Override
  public void insertAll(final List<? extends AttrDefine> attrList) {
    // Fails fast when called from inside a Room suspending transaction, which a blocking method
    // such as this one may not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, in list order. An exception
      // from any element skips the setTransactionSuccessful call below.
      __insertionAdapterOfAttrDefine.insert(attrList);
      // Marking success must come after the last insert, because endTransaction commits only if
      // this ran and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always ended, committed or rolled back, even when
      // an insert throws; the exception still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public List<AttrDefine> getByPipeTypeAndLocation(final String pipeTypeId, final int location) {
    final String _sql = "SELECT * FROM attr_define_table WHERE pipeTypeId = ? AND location = ?";
    // acquire hands out a pooled query object with two argument slots. It is released in the
    // finally block below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pipeTypeId is bound as SQL NULL. In SQLite, pipeTypeId = NULL is never true, so null
    // input always yields an empty list.
    if (pipeTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pipeTypeId);
    }
    // Slot 2 carries location, matching the second ? in the SQL text; the int is widened to long
    // for binding.
    _argIndex = 2;
    _statement.bindLong(_argIndex, location);
    // Same guard as in insertAll: this blocking read refuses to run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. Rows are read
    // lazily from the cursor inside the try block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row. If
      // any expected column is missing, getColumnIndexOrThrow throws IllegalArgumentException
      // before a single row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfIsPointIconAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointIconAttr");
      final int _cursorIndexOfIsLineContentAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineContentAttr");
      final int _cursorIndexOfIsLineColorAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineColorAttr");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDefVal = CursorUtil.getColumnIndexOrThrow(_cursor, "defVal");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // Sized from getCount so adding rows never forces the list to grow. With zero matching rows
      // the list stays empty and is still returned.
      final List<AttrDefine> _result = new ArrayList<AttrDefine>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while (_cursor.moveToNext()) {
        final AttrDefine _item;
        // A new entity for each row, filled only through setters, so no two list entries share an
        // object.
        _item = new AttrDefine();
        final Long _tmpId;
        // The isNull check keeps a NULL id as null; reading it with getLong alone would report 0.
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
        final int _tmpParentId;
        // The int columns are read with getInt and have no null check, which matches the primitive
        // fields they fill.
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpLinkId;
        _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
        _item.setLinkId(_tmpLinkId);
        final int _tmpIsPointIconAttr;
        _tmpIsPointIconAttr = _cursor.getInt(_cursorIndexOfIsPointIconAttr);
        _item.setIsPointIconAttr(_tmpIsPointIconAttr);
        final int _tmpIsLineContentAttr;
        _tmpIsLineContentAttr = _cursor.getInt(_cursorIndexOfIsLineContentAttr);
        _item.setIsLineContentAttr(_tmpIsLineContentAttr);
        final int _tmpIsLineColorAttr;
        _tmpIsLineColorAttr = _cursor.getInt(_cursorIndexOfIsLineColorAttr);
        _item.setIsLineColorAttr(_tmpIsLineColorAttr);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmpDefVal;
        if (_cursor.isNull(_cursorIndexOfDefVal)) {
          _tmpDefVal = null;
        } else {
          _tmpDefVal = _cursor.getString(_cursorIndexOfDefVal);
        }
        _item.setDefVal(_tmpDefVal);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _item.setDateFormat(_tmpDateFormat);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        // Rows are appended in cursor order, so the list keeps the order in which SQLite returned
        // them.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query in finally frees both even if a mapping
      // step throws. The returned list stays usable afterwards because it holds values already
      // copied out of the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AttrDefine getByAttrNameAndPipeType(final String pipeTypeId, final String attrName) {
    final String _sql = "SELECT * FROM attr_define_table WHERE attrName = ? AND pipeTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If either argument is null, its comparison against NULL is never true, so the method returns
    // null.
    if (attrName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attrName);
    }
    _argIndex = 2;
    if (pipeTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pipeTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfIsPointIconAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointIconAttr");
      final int _cursorIndexOfIsLineContentAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineContentAttr");
      final int _cursorIndexOfIsLineColorAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineColorAttr");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDefVal = CursorUtil.getColumnIndexOrThrow(_cursor, "defVal");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final AttrDefine _result;
      // Only the first row is mapped. If several rows share this name and pipe type, which one
      // comes first is not fixed, because the query has no ORDER BY, and the others are ignored.
      if (_cursor.moveToFirst()) {
        _result = new AttrDefine();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpAttrName;
        if (_cursor.isNull(_cursorIndexOfAttrName)) {
          _tmpAttrName = null;
        } else {
          _tmpAttrName = _cursor.getString(_cursorIndexOfAttrName);
        }
        _result.setAttrName(_tmpAttrName);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final int _tmpLinkId;
        _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
        _result.setLinkId(_tmpLinkId);
        final int _tmpIsPointIconAttr;
        _tmpIsPointIconAttr = _cursor.getInt(_cursorIndexOfIsPointIconAttr);
        _result.setIsPointIconAttr(_tmpIsPointIconAttr);
        final int _tmpIsLineContentAttr;
        _tmpIsLineContentAttr = _cursor.getInt(_cursorIndexOfIsLineContentAttr);
        _result.setIsLineContentAttr(_tmpIsLineContentAttr);
        final int _tmpIsLineColorAttr;
        _tmpIsLineColorAttr = _cursor.getInt(_cursorIndexOfIsLineColorAttr);
        _result.setIsLineColorAttr(_tmpIsLineColorAttr);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _result.setDataType(_tmpDataType);
        final String _tmpDefVal;
        if (_cursor.isNull(_cursorIndexOfDefVal)) {
          _tmpDefVal = null;
        } else {
          _tmpDefVal = _cursor.getString(_cursorIndexOfDefVal);
        }
        _result.setDefVal(_tmpDefVal);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _result.setDateFormat(_tmpDateFormat);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _result.setPipeTypeId(_tmpPipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup happens here for the hit, the miss and the failure paths alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttrDefine> getByLinkId(final long linkId) {
    final String _sql = "SELECT * FROM attr_define_table WHERE linkId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single slot takes linkId as a long. The same column is read back per row below with
    // getInt, matching the int field on the entity.
    _statement.bindLong(_argIndex, linkId);
    __db.assertNotSuspendingTransaction();
    // Read on the calling thread. With maySync set to false, the cursor is not copied into memory
    // first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfIsPointIconAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointIconAttr");
      final int _cursorIndexOfIsLineContentAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineContentAttr");
      final int _cursorIndexOfIsLineColorAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineColorAttr");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDefVal = CursorUtil.getColumnIndexOrThrow(_cursor, "defVal");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // Preallocated from the row count; zero matches leaves an empty but non-null list.
      final List<AttrDefine> _result = new ArrayList<AttrDefine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttrDefine _item;
        _item = new AttrDefine();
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
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpLinkId;
        // The row's own linkId is copied back in, so every entry in the result carries the value
        // that was searched for.
        _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
        _item.setLinkId(_tmpLinkId);
        final int _tmpIsPointIconAttr;
        _tmpIsPointIconAttr = _cursor.getInt(_cursorIndexOfIsPointIconAttr);
        _item.setIsPointIconAttr(_tmpIsPointIconAttr);
        final int _tmpIsLineContentAttr;
        _tmpIsLineContentAttr = _cursor.getInt(_cursorIndexOfIsLineContentAttr);
        _item.setIsLineContentAttr(_tmpIsLineContentAttr);
        final int _tmpIsLineColorAttr;
        _tmpIsLineColorAttr = _cursor.getInt(_cursorIndexOfIsLineColorAttr);
        _item.setIsLineColorAttr(_tmpIsLineColorAttr);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmpDefVal;
        if (_cursor.isNull(_cursorIndexOfDefVal)) {
          _tmpDefVal = null;
        } else {
          _tmpDefVal = _cursor.getString(_cursorIndexOfDefVal);
        }
        _item.setDefVal(_tmpDefVal);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _item.setDateFormat(_tmpDateFormat);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after close returns the one-slot query object to the pool for reuse.
      _statement.release();
    }
  }

  @Override
  public List<AttrDefine> getByParentId(final long parentId) {
    final String _sql = "SELECT * FROM attr_define_table WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // One slot, bound directly as a long; no null handling is needed for a primitive.
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfIsPointIconAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointIconAttr");
      final int _cursorIndexOfIsLineContentAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineContentAttr");
      final int _cursorIndexOfIsLineColorAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineColorAttr");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDefVal = CursorUtil.getColumnIndexOrThrow(_cursor, "defVal");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // Starts empty and grows only through the loop below, so a caller can iterate it without a
      // null check.
      final List<AttrDefine> _result = new ArrayList<AttrDefine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttrDefine _item;
        _item = new AttrDefine();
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
        final int _tmpParentId;
        // Each result's parentId is read back with getInt, so it equals the argument for every row
        // returned.
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpLinkId;
        _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
        _item.setLinkId(_tmpLinkId);
        final int _tmpIsPointIconAttr;
        _tmpIsPointIconAttr = _cursor.getInt(_cursorIndexOfIsPointIconAttr);
        _item.setIsPointIconAttr(_tmpIsPointIconAttr);
        final int _tmpIsLineContentAttr;
        _tmpIsLineContentAttr = _cursor.getInt(_cursorIndexOfIsLineContentAttr);
        _item.setIsLineContentAttr(_tmpIsLineContentAttr);
        final int _tmpIsLineColorAttr;
        _tmpIsLineColorAttr = _cursor.getInt(_cursorIndexOfIsLineColorAttr);
        _item.setIsLineColorAttr(_tmpIsLineColorAttr);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmpDefVal;
        if (_cursor.isNull(_cursorIndexOfDefVal)) {
          _tmpDefVal = null;
        } else {
          _tmpDefVal = _cursor.getString(_cursorIndexOfDefVal);
        }
        _item.setDefVal(_tmpDefVal);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _item.setDateFormat(_tmpDateFormat);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttrDefine> getByPipeType(final String pipeTypeId) {
    final String _sql = "SELECT * FROM attr_define_table WHERE pipeTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pipeTypeId becomes SQL NULL, which the = comparison never matches, so the result is
    // an empty list.
    if (pipeTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pipeTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfIsPointIconAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointIconAttr");
      final int _cursorIndexOfIsLineContentAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineContentAttr");
      final int _cursorIndexOfIsLineColorAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineColorAttr");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDefVal = CursorUtil.getColumnIndexOrThrow(_cursor, "defVal");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // One entry per matching row. No rows gives an empty list, not null.
      final List<AttrDefine> _result = new ArrayList<AttrDefine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttrDefine _item;
        _item = new AttrDefine();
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
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpLinkId;
        _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
        _item.setLinkId(_tmpLinkId);
        final int _tmpIsPointIconAttr;
        _tmpIsPointIconAttr = _cursor.getInt(_cursorIndexOfIsPointIconAttr);
        _item.setIsPointIconAttr(_tmpIsPointIconAttr);
        final int _tmpIsLineContentAttr;
        _tmpIsLineContentAttr = _cursor.getInt(_cursorIndexOfIsLineContentAttr);
        _item.setIsLineContentAttr(_tmpIsLineContentAttr);
        final int _tmpIsLineColorAttr;
        _tmpIsLineColorAttr = _cursor.getInt(_cursorIndexOfIsLineColorAttr);
        _item.setIsLineColorAttr(_tmpIsLineColorAttr);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmpDefVal;
        if (_cursor.isNull(_cursorIndexOfDefVal)) {
          _tmpDefVal = null;
        } else {
          _tmpDefVal = _cursor.getString(_cursorIndexOfDefVal);
        }
        _item.setDefVal(_tmpDefVal);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _item.setDateFormat(_tmpDateFormat);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttrDefine> getByPipeTypeFromLocation(final String pipeTypeId, final int location) {
    // The location bound is inclusive: with location 3, rows at 3, 4, 5 and above match, while a
    // row at 2 does not. A null pipeTypeId again returns an empty list, because of the =
    // comparison.
    final String _sql = "SELECT * FROM attr_define_table WHERE pipeTypeId = ? AND location >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pipeTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pipeTypeId);
    }
    _argIndex = 2;
    // Slot 2 is the lower bound for location. Negative values are bound as they are, so, for
    // example, -1 matches every location of 0 and above, as well as -1 itself.
    _statement.bindLong(_argIndex, location);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfIsPointIconAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointIconAttr");
      final int _cursorIndexOfIsLineContentAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineContentAttr");
      final int _cursorIndexOfIsLineColorAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineColorAttr");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDefVal = CursorUtil.getColumnIndexOrThrow(_cursor, "defVal");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // The list holds only rows that passed both conditions. Their order is not sorted by
      // location, since the SQL has no ORDER BY.
      final List<AttrDefine> _result = new ArrayList<AttrDefine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttrDefine _item;
        _item = new AttrDefine();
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
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpLinkId;
        _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
        _item.setLinkId(_tmpLinkId);
        final int _tmpIsPointIconAttr;
        _tmpIsPointIconAttr = _cursor.getInt(_cursorIndexOfIsPointIconAttr);
        _item.setIsPointIconAttr(_tmpIsPointIconAttr);
        final int _tmpIsLineContentAttr;
        _tmpIsLineContentAttr = _cursor.getInt(_cursorIndexOfIsLineContentAttr);
        _item.setIsLineContentAttr(_tmpIsLineContentAttr);
        final int _tmpIsLineColorAttr;
        _tmpIsLineColorAttr = _cursor.getInt(_cursorIndexOfIsLineColorAttr);
        _item.setIsLineColorAttr(_tmpIsLineColorAttr);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmpDefVal;
        if (_cursor.isNull(_cursorIndexOfDefVal)) {
          _tmpDefVal = null;
        } else {
          _tmpDefVal = _cursor.getString(_cursorIndexOfDefVal);
        }
        _item.setDefVal(_tmpDefVal);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _item.setDateFormat(_tmpDateFormat);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttrDefine> getAll() {
    final String _sql = "SELECT * FROM attr_define_table";
    // With no arguments, the acquired query has no slots to bind, but it still has to be released
    // in finally like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttrName = CursorUtil.getColumnIndexOrThrow(_cursor, "attrName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfIsPointIconAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointIconAttr");
      final int _cursorIndexOfIsLineContentAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineContentAttr");
      final int _cursorIndexOfIsLineColorAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "isLineColorAttr");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDefVal = CursorUtil.getColumnIndexOrThrow(_cursor, "defVal");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // Sized to the full table, since every row is returned. For a large table, all entities are
      // held in memory at once.
      final List<AttrDefine> _result = new ArrayList<AttrDefine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttrDefine _item;
        _item = new AttrDefine();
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
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpLinkId;
        _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
        _item.setLinkId(_tmpLinkId);
        final int _tmpIsPointIconAttr;
        _tmpIsPointIconAttr = _cursor.getInt(_cursorIndexOfIsPointIconAttr);
        _item.setIsPointIconAttr(_tmpIsPointIconAttr);
        final int _tmpIsLineContentAttr;
        _tmpIsLineContentAttr = _cursor.getInt(_cursorIndexOfIsLineContentAttr);
        _item.setIsLineContentAttr(_tmpIsLineContentAttr);
        final int _tmpIsLineColorAttr;
        _tmpIsLineColorAttr = _cursor.getInt(_cursorIndexOfIsLineColorAttr);
        _item.setIsLineColorAttr(_tmpIsLineColorAttr);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmpDefVal;
        if (_cursor.isNull(_cursorIndexOfDefVal)) {
          _tmpDefVal = null;
        } else {
          _tmpDefVal = _cursor.getString(_cursorIndexOfDefVal);
        }
        _item.setDefVal(_tmpDefVal);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _item.setDateFormat(_tmpDateFormat);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every mapped field is a Long, String or int, which statements and cursors bind and read
   * directly, so no type converter classes are needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
