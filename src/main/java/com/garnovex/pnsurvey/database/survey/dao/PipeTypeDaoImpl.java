/*
 * Maps PipeTypeDefine objects to and from rows of pipe_type_define_table through the RoomDatabase
 * passed to the constructor. Writes go through one insertion adapter whose nine placeholders are
 * filled in the same column order as its INSERT statement, inside a transaction so a batch is
 * stored whole or not at all. Each read acquires a pooled query, binds its arguments, walks a
 * cursor copying each column into a fresh PipeTypeDefine, and closes the cursor and releases the
 * query in a finally block. Every call runs synchronously on the caller's thread.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.entity.PipeTypeDefine;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PipeTypeDao over pipe_type_define_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PipeTypeDaoImpl implements PipeTypeDao {
  // Database every statement runs against; it also holds the transaction state that insertAll
  // begins and ends.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call; it prepares the INSERT from
  // createQuery and fills it for each entity through bind.
  private final EntityInsertionAdapter<PipeTypeDefine> __insertionAdapterOfPipeTypeDefine;

  public PipeTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPipeTypeDefine = new EntityInsertionAdapter<PipeTypeDefine>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint violation throw and undo the current statement; the nine
        // backquoted columns must stay in the same order as the bind indexes 1 to 9 below.
        return "INSERT OR ABORT INTO `pipe_type_define_table` (`id`,`abbr`,`name`,`color`,`pointIconAttr`,`lineContentAttr`,`lineWidth`,`isVisible`,`location`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PipeTypeDefine value) {
        // Nullable fields bind NULL explicitly because the adapter reuses one statement across the
        // list, and a slot left unbound would keep the previous entity's value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAbbr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAbbr());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getPointIconAttr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPointIconAttr());
        }
        if (value.getLineContentAttr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLineContentAttr());
        }
        if (value.getLineWidth() == null) {
          stmt.bindNull(7);
        } else {
          // lineWidth is carried as text, not a number, so the entity's string is written
          // unchanged.
          stmt.bindString(7, value.getLineWidth());
        }
        // SQLite has no boolean type, so visibility is stored as the integer 1 for true and 0 for
        // false.
        final int _tmp8 = value.getIsVisible() ? 1 : 0;
        stmt.bindLong(8, _tmp8);
        // location is a non-null int widened to long for binding; getByLocation and
        // getNamesByLocation later filter on this value.
        stmt.bindLong(9, value.getLocation());
      }
    };
  }

  @Override
  public void insertAll(final List<? extends PipeTypeDefine> pipeTypeList) {
    // Room's guard that throws if a suspending transaction is open on this database and the
    // current thread is not the one running it.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if the third of five entities hits a constraint,
    // insert throws before setTransactionSuccessful, endTransaction rolls back, and none of the
    // five rows remain; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPipeTypeDefine.insert(pipeTypeList);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether insert succeeded or threw; the transaction commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public List<PipeTypeDefine> getByLocation(final int location) {
    // Returns every pipe type whose location equals the argument, in whatever order SQLite yields
    // since there is no ORDER BY; no match gives an empty list, not null.
    final String _sql = "SELECT * FROM pipe_type_define_table where location = ?";
    // acquire takes a statement from Room's shared pool sized for one argument; it must be handed
    // back with release, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, location);
    __db.assertNotSuspendingTransaction();
    // false returns the live cursor instead of an in-memory copy, and the null cancellation signal
    // means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPointIconAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "pointIconAttr");
      final int _cursorIndexOfLineContentAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "lineContentAttr");
      final int _cursorIndexOfLineWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "lineWidth");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // Sized to the row count so the list does not regrow while rows are added.
      final List<PipeTypeDefine> _result = new ArrayList<PipeTypeDefine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PipeTypeDefine _item;
        _item = new PipeTypeDefine();
        final Long _tmpId;
        // A NULL id becomes a null Long rather than 0, so rows without a stored id stay
        // distinguishable.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAbbr;
        if (_cursor.isNull(_cursorIndexOfAbbr)) {
          _tmpAbbr = null;
        } else {
          _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
        }
        _item.setAbbr(_tmpAbbr);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpPointIconAttr;
        if (_cursor.isNull(_cursorIndexOfPointIconAttr)) {
          _tmpPointIconAttr = null;
        } else {
          _tmpPointIconAttr = _cursor.getString(_cursorIndexOfPointIconAttr);
        }
        _item.setPointIconAttr(_tmpPointIconAttr);
        final String _tmpLineContentAttr;
        if (_cursor.isNull(_cursorIndexOfLineContentAttr)) {
          _tmpLineContentAttr = null;
        } else {
          _tmpLineContentAttr = _cursor.getString(_cursorIndexOfLineContentAttr);
        }
        _item.setLineContentAttr(_tmpLineContentAttr);
        final String _tmpLineWidth;
        if (_cursor.isNull(_cursorIndexOfLineWidth)) {
          _tmpLineWidth = null;
        } else {
          _tmpLineWidth = _cursor.getString(_cursorIndexOfLineWidth);
        }
        _item.setLineWidth(_tmpLineWidth);
        final boolean _tmpIsVisible;
        final int _tmp__tmpIsVisible;
        _tmp__tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        // Any nonzero stored value counts as visible, so 1 and also 2 or -1 read back as true;
        // only 0 reads as false.
        _tmpIsVisible = _tmp__tmpIsVisible != 0;
        _item.setIsVisible(_tmpIsVisible);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on both the return and the
      // exception path, so neither leaks if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PipeTypeDefine> getAll() {
    // Unfiltered, unordered read of the whole table; each row is mapped exactly as in
    // getByLocation.
    final String _sql = "SELECT * FROM pipe_type_define_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPointIconAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "pointIconAttr");
      final int _cursorIndexOfLineContentAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "lineContentAttr");
      final int _cursorIndexOfLineWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "lineWidth");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final List<PipeTypeDefine> _result = new ArrayList<PipeTypeDefine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PipeTypeDefine _item;
        _item = new PipeTypeDefine();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAbbr;
        if (_cursor.isNull(_cursorIndexOfAbbr)) {
          _tmpAbbr = null;
        } else {
          _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
        }
        _item.setAbbr(_tmpAbbr);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpPointIconAttr;
        if (_cursor.isNull(_cursorIndexOfPointIconAttr)) {
          _tmpPointIconAttr = null;
        } else {
          _tmpPointIconAttr = _cursor.getString(_cursorIndexOfPointIconAttr);
        }
        _item.setPointIconAttr(_tmpPointIconAttr);
        final String _tmpLineContentAttr;
        if (_cursor.isNull(_cursorIndexOfLineContentAttr)) {
          _tmpLineContentAttr = null;
        } else {
          _tmpLineContentAttr = _cursor.getString(_cursorIndexOfLineContentAttr);
        }
        _item.setLineContentAttr(_tmpLineContentAttr);
        final String _tmpLineWidth;
        if (_cursor.isNull(_cursorIndexOfLineWidth)) {
          _tmpLineWidth = null;
        } else {
          _tmpLineWidth = _cursor.getString(_cursorIndexOfLineWidth);
        }
        _item.setLineWidth(_tmpLineWidth);
        final boolean _tmpIsVisible;
        final int _tmp__tmpIsVisible;
        _tmp__tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpIsVisible = _tmp__tmpIsVisible != 0;
        _item.setIsVisible(_tmpIsVisible);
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
  public PipeTypeDefine getByPipeTypeName(final String pipeType) {
    // LIMIT 1 with no ORDER BY: if several rows share the name, which one comes back is not fixed
    // by the query.
    final String _sql = "SELECT * FROM pipe_type_define_table where name = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and name = NULL is never true in SQL, so a null argument
    // always yields a null result.
    if (pipeType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pipeType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPointIconAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "pointIconAttr");
      final int _cursorIndexOfLineContentAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "lineContentAttr");
      final int _cursorIndexOfLineWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "lineWidth");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final PipeTypeDefine _result;
      // Only the first row is read; an empty cursor leaves the result null, so callers get null
      // for an unknown name.
      if(_cursor.moveToFirst()) {
        _result = new PipeTypeDefine();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpAbbr;
        if (_cursor.isNull(_cursorIndexOfAbbr)) {
          _tmpAbbr = null;
        } else {
          _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
        }
        _result.setAbbr(_tmpAbbr);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        final String _tmpPointIconAttr;
        if (_cursor.isNull(_cursorIndexOfPointIconAttr)) {
          _tmpPointIconAttr = null;
        } else {
          _tmpPointIconAttr = _cursor.getString(_cursorIndexOfPointIconAttr);
        }
        _result.setPointIconAttr(_tmpPointIconAttr);
        final String _tmpLineContentAttr;
        if (_cursor.isNull(_cursorIndexOfLineContentAttr)) {
          _tmpLineContentAttr = null;
        } else {
          _tmpLineContentAttr = _cursor.getString(_cursorIndexOfLineContentAttr);
        }
        _result.setLineContentAttr(_tmpLineContentAttr);
        final String _tmpLineWidth;
        if (_cursor.isNull(_cursorIndexOfLineWidth)) {
          _tmpLineWidth = null;
        } else {
          _tmpLineWidth = _cursor.getString(_cursorIndexOfLineWidth);
        }
        _result.setLineWidth(_tmpLineWidth);
        final boolean _tmpIsVisible;
        final int _tmp__tmpIsVisible;
        _tmp__tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpIsVisible = _tmp__tmpIsVisible != 0;
        _result.setIsVisible(_tmpIsVisible);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getNamesByLocation(final int location) {
    // Projects only the name column, so the cursor has a single column at index 0 and no lookups
    // by name are needed.
    final String _sql = "SELECT name FROM pipe_type_define_table where location = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, location);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Null names are kept as null entries rather than skipped, so the list size equals the
        // number of matching rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a Long, String, boolean or int, so no type
  // converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
