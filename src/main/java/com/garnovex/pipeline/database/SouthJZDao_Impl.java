/*
 * Runs the SouthJZEntity table's SQL behind SouthJZDao. Insert, update and delete go through
 * statement adapters inside a write transaction. countAll, findAll and findBySurveyBaseId each
 * acquire a RoomSQLiteQuery, read its cursor, and close and release both. Each method hands a
 * Callable to CoroutinesRoom.execute and returns what that call returns, finishing through the
 * given continuation. __bindAll and __bindId map entity fields to parameter positions, and
 * __readRows maps columns back to constructor arguments. Their order must match the column lists
 * in the SQL and the SouthJZEntity constructor.
 */
package com.garnovex.pipeline.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room's generated implementation of SouthJZDao, written in the form the Room compiler (2.6)
 * gives it; the UUID key goes through the database's Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SouthJZDao_Impl implements SouthJZDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SouthJZEntity> __insertionAdapterOfSouthJZEntity;

  // A private instance converts UUID to and from text, so getRequiredConverters can return an
  // empty list.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<SouthJZEntity> __deletionAdapterOfSouthJZEntity;

  private final EntityDeletionOrUpdateAdapter<SouthJZEntity> __updateAdapterOfSouthJZEntity;

  public SouthJZDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSouthJZEntity = new EntityInsertionAdapter<SouthJZEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: inserting an id that already exists throws a constraint error, and the
        // surrounding transaction is rolled back.
        return "INSERT OR ABORT INTO `SouthJZEntity` (`id`,`surveyBaseId`,`frequency`,`depth`,`current`,`mode`,`gain`,`signalStrength`,`ptName`,`topHeight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SouthJZEntity entity) {
        // Fills parameters 1 to 10 in the column order of the INSERT.
        __bindAll(statement, entity);
      }
    };
    this.__deletionAdapterOfSouthJZEntity = new EntityDeletionOrUpdateAdapter<SouthJZEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SouthJZEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SouthJZEntity entity) {
        // A delete matches on id alone, so the other fields of the passed entity play no part.
        __bindId(statement, 1, entity);
      }
    };
    this.__updateAdapterOfSouthJZEntity = new EntityDeletionOrUpdateAdapter<SouthJZEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All ten columns are rewritten, and the row is found by the same entity's id at parameter
        // 11, so the id itself stays the same.
        return "UPDATE OR ABORT `SouthJZEntity` SET `id` = ?,`surveyBaseId` = ?,`frequency` = ?,`depth` = ?,`current` = ?,`mode` = ?,`gain` = ?,`signalStrength` = ?,`ptName` = ?,`topHeight` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SouthJZEntity entity) {
        __bindAll(statement, entity);
        // bindAll takes positions 1 to 10, so the WHERE id comes last at position 11.
        __bindId(statement, 11, entity);
      }
    };
  }

  private void __bindId(final SupportSQLiteStatement statement, final int index,
      final SouthJZEntity entity) {
    // The id is bound as the converter's text. A null result binds NULL.
    final String _tmp = __converters.uuidToString(entity.getId());
    if (_tmp == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, _tmp);
    }
  }

  private void __bindAll(final SupportSQLiteStatement statement, final SouthJZEntity entity) {
    __bindId(statement, 1, entity);
    statement.bindLong(2, entity.getSurveyBaseId());
    statement.bindDouble(3, entity.getFrequency());
    statement.bindDouble(4, entity.getDepth());
    statement.bindDouble(5, entity.getCurrent());
    statement.bindLong(6, entity.getMode());
    statement.bindDouble(7, entity.getGain());
    statement.bindString(8, entity.getSignalStrength());
    // ptName is the only nullable column, so it is the only field checked for null before binding.
    if (entity.getPtName() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getPtName());
    }
    statement.bindDouble(10, entity.getTopHeight());
  }

  @Override
  public Object insert(final SouthJZEntity entity, final Continuation<? super Long> $completion) {
    // true tells CoroutinesRoom to run the Callable in Room's transaction context, off the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns SQLite's rowid for the new row, not the UUID.
          // PipeLineSurveyViewModel.saveEntity treats a value above 0 as saved.
          final Long _result = __insertionAdapterOfSouthJZEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // If setTransactionSuccessful was not reached because insert threw, ending the
          // transaction rolls it back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SouthJZEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted. An id that is not in the table gives 0, not
          // an error.
          _total += __deletionAdapterOfSouthJZEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SouthJZEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Likewise 0 when no row has this id, so a missing row is not added by an update.
          _total += __updateAdapterOfSouthJZEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object countAll(final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*) from SouthJZEntity";
    // Taken from Room's shared pool of query objects. It is released in the finally block, which
    // returns it to the pool exactly once per call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // If the calling coroutine is cancelled, this signal cancels the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always gives one row, so the 0 branch covers only a cursor that returned no
          // row.
          if (_cursor.moveToFirst()) {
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
    }, $completion);
  }

  @Override
  public Object findAll(final Continuation<? super List<SouthJZEntity>> $completion) {
    final String _sql = "select * from SouthJZEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SouthJZEntity>>() {
      @Override
      @NonNull
      public List<SouthJZEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readRows(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findBySurveyBaseId(final long surveyBaseId,
      final Continuation<? super SouthJZEntity> $completion) {
    // Several rows may share a surveyBaseId. With no ORDER BY, the first row SQLite returns wins,
    // and the result is null when none match.
    final String _sql = "select * from SouthJZEntity where surveyBaseId=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, surveyBaseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SouthJZEntity>() {
      @Override
      public SouthJZEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SouthJZEntity> _rows = __readRows(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private List<SouthJZEntity> __readRows(final Cursor _cursor) {
    // Columns are found by name, so the column order of select * does not matter. A missing column
    // throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSurveyBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyBaseId");
    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
    final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
    final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
    final int _cursorIndexOfGain = CursorUtil.getColumnIndexOrThrow(_cursor, "gain");
    final int _cursorIndexOfSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "signalStrength");
    final int _cursorIndexOfPtName = CursorUtil.getColumnIndexOrThrow(_cursor, "ptName");
    final int _cursorIndexOfTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "topHeight");
    // The list is sized from the row count, so it does not grow while rows are added.
    final List<SouthJZEntity> _result = new ArrayList<SouthJZEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Text read back becomes a UUID through the same converter used for binding. A NULL id is
      // passed to it as null.
      final UUID _tmpId = __converters.stringToUuid(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
      final String _tmpPtName = _cursor.isNull(_cursorIndexOfPtName) ? null : _cursor.getString(_cursorIndexOfPtName);
      // Arguments follow the SouthJZEntity constructor order, which differs from nothing else here
      // but must be kept if fields are added.
      _result.add(new SouthJZEntity(_tmpId, _cursor.getLong(_cursorIndexOfSurveyBaseId),
          _cursor.getDouble(_cursorIndexOfFrequency), _cursor.getDouble(_cursorIndexOfDepth),
          _cursor.getDouble(_cursorIndexOfCurrent), _cursor.getInt(_cursorIndexOfMode),
          _cursor.getDouble(_cursorIndexOfGain), _cursor.getString(_cursorIndexOfSignalStrength),
          _tmpPtName, _cursor.getDouble(_cursorIndexOfTopHeight)));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The DAO creates its own Converters, so it asks the database builder for none.
    return Collections.emptyList();
  }
}
