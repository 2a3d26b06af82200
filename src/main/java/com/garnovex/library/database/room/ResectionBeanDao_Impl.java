/*
 * Reads and writes rows of the ResectionBeanEntity table, mapping each of its sixteen columns to
 * and from ResectionBeanEntity properties. The constructor builds one insertion adapter and three
 * reusable delete statements, all bound to the given database. Each write method acquires its
 * statement, binds the arguments, runs the statement inside a transaction and then releases it.
 * Both read methods build a pooled query and pass it to __query. __query maps the cursor row by
 * row, then closes the cursor and releases the query.
 */
package com.garnovex.library.database.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's generated implementation of ResectionBeanDao, written in the form the Room compiler
 * (2.6) gives it. Every method runs on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResectionBeanDao_Impl implements ResectionBeanDao {
  // Every statement and query here runs against this database, and it also owns the transactions
  // that these methods open and end.
  private final RoomDatabase __db;

  // Compiles its INSERT once and binds one entity per execution, so insertAll reuses a single
  // compiled statement for the whole list.
  private final EntityInsertionAdapter<ResectionBeanEntity> __insertionAdapterOfResectionBeanEntity;

  // SharedSQLiteStatement hands out its cached compiled statement while that statement is free,
  // and a new one while it is already acquired. Each acquire in this class is paired with a
  // release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteResectionBeansByProjectName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ResectionBeanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResectionBeanEntity = new EntityInsertionAdapter<ResectionBeanEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite's AUTOINCREMENT picks the key. An
        // entity left at id 0 gets the next free key. One with id 7 is stored as 7, and OR ABORT
        // makes that insert fail if row 7 already exists.
        return "INSERT OR ABORT INTO `ResectionBeanEntity` (`id`,`point_name`,`north`,`east`,`height`,`target_h`,`hr`,`v`,`sd`,`hd`,`vd`,`valid`,`project_name`,`measureNorth`,`measureEast`,`measureHeight`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResectionBeanEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getPointName());
        statement.bindDouble(3, entity.getNorth());
        statement.bindDouble(4, entity.getEast());
        statement.bindDouble(5, entity.getHeight());
        statement.bindDouble(6, entity.getTargetH());
        statement.bindDouble(7, entity.getHr());
        statement.bindDouble(8, entity.getV());
        statement.bindDouble(9, entity.getSd());
        statement.bindDouble(10, entity.getHd());
        statement.bindDouble(11, entity.getVd());
        // SQLite has no boolean type, so valid is stored as 1 or 0 in an INTEGER column. __query
        // reads any nonzero value back as true.
        final int _tmp = entity.getValid() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindString(13, entity.getProjectName());
        statement.bindDouble(14, entity.getMeasureNorth());
        statement.bindDouble(15, entity.getMeasureEast());
        statement.bindDouble(16, entity.getMeasureHeight());
      }
    };
    this.__preparedStmtOfDeleteResectionBeansByProjectName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ResectionBeanEntity WHERE project_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ResectionBeanEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ResectionBeanEntity WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ResectionBeanEntity> resectionBeans) {
    // The whole list goes in one transaction. If any row fails, the exception skips
    // setTransactionSuccessful and endTransaction rolls back the rows already inserted, so the
    // table gets all of the list or none of it. An empty list inserts nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResectionBeanEntity.insert(resectionBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteResectionBeansByProjectName(final String projectName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResectionBeansByProjectName.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, projectName);
    // The statement is released even when the transaction throws, which keeps the shared statement
    // usable by the next call.
    try {
      __db.beginTransaction();
      try {
        // Matching on project_name is exact. A name with no rows deletes nothing and raises no
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteResectionBeansByProjectName.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int ids) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int key is widened to the 64-bit value that SQLite binds for INTEGER keys.
    _stmt.bindLong(_argIndex, ids);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<ResectionBeanEntity> getAllResectionBeans() {
    final String _sql = "SELECT * FROM ResectionBeanEntity";
    // RoomSQLiteQuery objects come from a shared pool keyed by their argument count. __query
    // returns this one to the pool with release() after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<ResectionBeanEntity> getResectionBeansByProjectName(final String projectName) {
    final String _sql = "SELECT * FROM ResectionBeanEntity WHERE project_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, projectName);
    return __query(_statement);
  }

  // Column indices are looked up once by name before the loop, and getColumnIndexOrThrow fails at
  // once if an expected column is missing. The result list is sized from the cursor's row count.
  // When no rows match, the result is an empty list, never null.
  private List<ResectionBeanEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "point_name");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfTargetH = CursorUtil.getColumnIndexOrThrow(_cursor, "target_h");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
      final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
      final int _cursorIndexOfMeasureNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "measureNorth");
      final int _cursorIndexOfMeasureEast = CursorUtil.getColumnIndexOrThrow(_cursor, "measureEast");
      final int _cursorIndexOfMeasureHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "measureHeight");
      final List<ResectionBeanEntity> _result = new ArrayList<ResectionBeanEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ResectionBeanEntity _item = new ResectionBeanEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPointName(_cursor.getString(_cursorIndexOfPointName));
        _item.setNorth(_cursor.getDouble(_cursorIndexOfNorth));
        _item.setEast(_cursor.getDouble(_cursorIndexOfEast));
        _item.setHeight(_cursor.getDouble(_cursorIndexOfHeight));
        _item.setTargetH(_cursor.getDouble(_cursorIndexOfTargetH));
        _item.setHr(_cursor.getDouble(_cursorIndexOfHr));
        _item.setV(_cursor.getDouble(_cursorIndexOfV));
        _item.setSd(_cursor.getDouble(_cursorIndexOfSd));
        _item.setHd(_cursor.getDouble(_cursorIndexOfHd));
        _item.setVd(_cursor.getDouble(_cursorIndexOfVd));
        // Any nonzero INTEGER counts as valid, which matches the 1 or 0 that insertAll writes.
        final int _tmp = _cursor.getInt(_cursorIndexOfValid);
        _item.setValid(_tmp != 0);
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setMeasureNorth(_cursor.getDouble(_cursorIndexOfMeasureNorth));
        _item.setMeasureEast(_cursor.getDouble(_cursorIndexOfMeasureEast));
        _item.setMeasureHeight(_cursor.getDouble(_cursorIndexOfMeasureHeight));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so neither the cursor nor the pooled query is
      // left open when a getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO uses no type converters, so SurvStarDataBase_Impl.getRequiredTypeConverters
    // registers an empty list for it.
    return Collections.emptyList();
  }
}
