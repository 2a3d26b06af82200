/*
 * Stores and loads TemplateConfig rows through suspend operations. Each method wraps its SQL in a
 * Callable and passes it to CoroutinesRoom.execute along with the continuation. Writes run inside
 * a transaction, while the two reads instead carry a cancellation signal so the query can stop
 * with the coroutine. Insert and update share __bindRow to write the columns, and both reads share
 * __readRows to map rows back. configId and templateBean pass through the converter field on the
 * way in and out.
 */
package com.garnovex.library.database.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garnovex.library.device.gnss.TemplateBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's generated implementation of TemplateConfigDao, written in the form the Room compiler
 * (2.6) gives it; configId and templateBean go through SurStarTypeConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateConfigDao_Impl implements TemplateConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateConfig> __insertionAdapterOfTemplateConfig;

  // One converter instance per DAO, called directly for every bind and read; it keeps no state
  // between calls.
  private final SurStarTypeConverters __surStarTypeConverters = new SurStarTypeConverters();

  private final EntityDeletionOrUpdateAdapter<TemplateConfig> __deletionAdapterOfTemplateConfig;

  private final EntityDeletionOrUpdateAdapter<TemplateConfig> __updateAdapterOfTemplateConfig;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TemplateConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateConfig = new EntityInsertionAdapter<TemplateConfig>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the resection insert, there is no nullif here. id is a text key that the entity
        // fills with a random UUID string, so the value is inserted as given and OR ABORT fails on
        // a duplicate id.
        return "INSERT OR ABORT INTO `TemplateConfig` (`id`,`configId`,`templateBean`,`projectName`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TemplateConfig entity) {
        __bindRow(statement, entity);
      }
    };
    this.__deletionAdapterOfTemplateConfig = new EntityDeletionOrUpdateAdapter<TemplateConfig>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches by primary key only, so deleting an entity removes its row whatever its other
        // fields hold. An id that is not in the table deletes nothing.
        return "DELETE FROM `TemplateConfig` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TemplateConfig entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTemplateConfig = new EntityDeletionOrUpdateAdapter<TemplateConfig>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears in both SET and WHERE, and both positions get entity.getId(), so the row
        // keeps its key. Updating an id that is not stored changes no row and raises no error.
        return "UPDATE OR ABORT `TemplateConfig` SET `id` = ?,`configId` = ?,`templateBean` = ?,`projectName` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TemplateConfig entity) {
        __bindRow(statement, entity);
        statement.bindString(5, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes rows by project name and config id together, without needing the entity or its
        // text id.
        final String _query = "DELETE FROM TemplateConfig WHERE projectName = (?) AND (configId = ?)";
        return _query;
      }
    };
  }

  // Positions 1 to 4 follow the column order shared by the INSERT and the UPDATE's SET list, which
  // is why both adapters can use this one binder.
  private void __bindRow(final SupportSQLiteStatement statement, final TemplateConfig entity) {
    statement.bindString(1, entity.getId());
    final String _tmp = __surStarTypeConverters.fromUUID(entity.getConfigId());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    // A null templateBean is stored as SQL NULL, which the nullable column accepts. Any other
    // value is stored as its Gson JSON text.
    final String _tmp_1 = __surStarTypeConverters.fromTemplateBean(entity.getTemplateBean());
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp_1);
    }
    statement.bindString(4, entity.getProjectName());
  }

  @Override
  public Object insert(final TemplateConfig config, final Continuation<? super Unit> $completion) {
    // The true flag marks the callable as a transaction, so it runs on Room's transaction
    // dispatcher. A duplicate id throws out of insert, and the transaction rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplateConfig.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TemplateConfig config, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTemplateConfig.handle(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TemplateConfig config, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTemplateConfig.handle(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String projectName, final UUID configId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, so it is held only by the thread that
        // runs the delete and is released in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, projectName);
        _argIndex = 2;
        final String _tmp = __surStarTypeConverters.fromUUID(configId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryTemplateConfig(final String projectName, final UUID configId,
      final Continuation<? super TemplateConfig> $completion) {
    // The query is bound on the caller's thread before the callable runs, and the callable
    // releases it after reading.
    final String _sql = "select * from TemplateConfig where projectName=(?) AND  configId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, projectName);
    _argIndex = 2;
    final String _tmp = __surStarTypeConverters.fromUUID(configId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The signal lets the query be cancelled along with the calling coroutine. The false flag
    // means no transaction, since a single read needs none.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TemplateConfig>() {
      @Override
      public TemplateConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TemplateConfig> _rows = __readRows(_cursor);
          // Returns null when nothing matches. If several rows share the project and config id,
          // the first row SQLite returns wins, and with no ORDER BY that row is not fixed.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryTemplateConfigList(final String projectName,
      final Continuation<? super List<TemplateConfig>> $completion) {
    final String _sql = "select * from TemplateConfig where projectName=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, projectName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplateConfig>>() {
      @Override
      public List<TemplateConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // When no rows match, the result is an empty list, not null.
          return __readRows(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The cursor starts before the first row, so moveToNext visits each row once. The caller closes
  // the cursor.
  private List<TemplateConfig> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
    final int _cursorIndexOfTemplateBean = CursorUtil.getColumnIndexOrThrow(_cursor, "templateBean");
    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
    final List<TemplateConfig> _result = new ArrayList<TemplateConfig>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final TemplateConfig _item = new TemplateConfig();
      _item.setId(_cursor.getString(_cursorIndexOfId));
      // A NULL configId column is rejected with IllegalStateException rather than left on the
      // entity. Text that is not a UUID fails earlier, inside toUUID.
      final String _tmp = _cursor.isNull(_cursorIndexOfConfigId) ? null : _cursor.getString(_cursorIndexOfConfigId);
      final UUID _tmpConfigId = __surStarTypeConverters.toUUID(_tmp);
      if (_tmpConfigId == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
      }
      _item.setConfigId(_tmpConfigId);
      // A NULL templateBean stays null on the entity, and any other text is parsed back with Gson.
      final String _tmp_1 = _cursor.isNull(_cursorIndexOfTemplateBean) ? null : _cursor.getString(_cursorIndexOfTemplateBean);
      final TemplateBean _tmpTemplateBean = __surStarTypeConverters.toTemplateBean(_tmp_1);
      _item.setTemplateBean(_tmpTemplateBean);
      _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
      _result.add(_item);
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This class creates its converter instance itself, so nothing needs to be supplied through
    // the database builder and the list is empty.
    return Collections.emptyList();
  }
}
