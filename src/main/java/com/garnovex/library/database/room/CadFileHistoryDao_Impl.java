/*
 * Implements CadFileHistoryDao over one RoomDatabase. Three statement adapters, built in the
 * constructor, serve the suspend insert, update and delete calls, and each call runs in a
 * transaction of its own through CoroutinesRoom. The three read queries share __readRows to turn
 * cursor rows into CadFileHistory objects. Reads select by projectName: either one row also
 * matched by filePath, or the whole project's list with the newest openTime first, given as
 * LiveData or by a blocking call. String columns are bound with bindString and numbers with
 * bindLong.
 */
package com.garnovex.library.database.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's generated implementation of CadFileHistoryDao, written in the form the Room compiler
 * (2.6) gives it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CadFileHistoryDao_Impl implements CadFileHistoryDao {
  // The database shared by every adapter and query in this class.
  private final RoomDatabase __db;

  // Built once here and reused by each insert.
  private final EntityInsertionAdapter<CadFileHistory> __insertionAdapterOfCadFileHistory;

  private final EntityDeletionOrUpdateAdapter<CadFileHistory> __deletionAdapterOfCadFileHistory;

  private final EntityDeletionOrUpdateAdapter<CadFileHistory> __updateAdapterOfCadFileHistory;

  public CadFileHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCadFileHistory = new EntityInsertionAdapter<CadFileHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, an id already in the table makes the statement fail instead of replacing
        // the row, so an existing entry must be changed through update.
        return "INSERT OR ABORT INTO `CadFileHistory` (`id`,`filePath`,`openTime`,`projectName`,`md5`,`unit`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CadFileHistory entity) {
        // Indexes follow the placeholders in createQuery: 1 id, 2 filePath, 3 openTime, 4
        // projectName, 5 md5, 6 unit; unit is an Int widened to long.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getFilePath());
        statement.bindLong(3, entity.getOpenTime());
        statement.bindString(4, entity.getProjectName());
        statement.bindString(5, entity.getMd5());
        statement.bindLong(6, entity.getUnit());
      }
    };
    this.__deletionAdapterOfCadFileHistory = new EntityDeletionOrUpdateAdapter<CadFileHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by id alone; the entity's other fields are not compared.
        return "DELETE FROM `CadFileHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CadFileHistory entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfCadFileHistory = new EntityDeletionOrUpdateAdapter<CadFileHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears twice: the SET writes it back and the seventh placeholder selects the row. An
        // update therefore never changes an entry's id, and an id that isn't in the table updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `CadFileHistory` SET `id` = ?,`filePath` = ?,`openTime` = ?,`projectName` = ?,`md5` = ?,`unit` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CadFileHistory entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getFilePath());
        statement.bindLong(3, entity.getOpenTime());
        statement.bindString(4, entity.getProjectName());
        statement.bindString(5, entity.getMd5());
        statement.bindLong(6, entity.getUnit());
        // The WHERE key; it is the same value as the first placeholder.
        statement.bindString(7, entity.getId());
      }
    };
  }

  @Override
  public Object update(final CadFileHistory history, final Continuation<? super Unit> $completion) {
    // The callable runs its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped, endTransaction rolls the write back, and the exception reaches the suspend caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle's count of changed rows is dropped, so the caller can't tell a missing id from
          // a real change.
          __updateAdapterOfCadFileHistory.handle(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CadFileHistory history, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as update; deleting an id that isn't stored changes no row
          // and ends normally.
          __deletionAdapterOfCadFileHistory.handle(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final CadFileHistory history, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A duplicate id throws from insert, which skips setTransactionSuccessful, so nothing is
          // committed.
          __insertionAdapterOfCadFileHistory.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryCadFileHistory(final String projectName, final String path,
      final Continuation<? super CadFileHistory> $completion) {
    // There is no ORDER BY, so when several rows share the project and path, the one returned is
    // whichever SQLite yields first.
    final String _sql = "select * from CadFileHistory where projectName=(?) AND filePath = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, projectName);
    _argIndex = 2;
    _statement.bindString(_argIndex, path);
    // Cancelling the calling coroutine can then cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CadFileHistory>() {
      @Override
      public CadFileHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CadFileHistory> _rows = __readRows(_cursor);
          // An empty result gives null, which the suspend function returns to the caller.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          // Released only after the cursor is closed, because release hands the pooled statement
          // back to Room for reuse.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<CadFileHistory>> queryCadFileHistory(final String projectName) {
    // Newest first: a larger openTime sorts earlier, so 200 comes before 100.
    final String _sql = "select * from CadFileHistory where projectName=(?) ORDER BY openTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, projectName);
    // The callable runs again each time the CadFileHistory table is written, so observers get a
    // fresh list; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CadFileHistory"}, false, new Callable<List<CadFileHistory>>() {
      @Override
      public List<CadFileHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun reuses the statement, so it is released when the callable is finalized, not
        // after each query.
        _statement.release();
      }
    });
  }

  @Override
  public List<CadFileHistory> queryCadFileHistorySync(final String projectName) {
    final String _sql = "select * from CadFileHistory where projectName=(?) ORDER BY openTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, projectName);
    // The query blocks on the caller's thread; Room throws if this is called inside a suspending
    // transaction on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<CadFileHistory> __readRows(final Cursor _cursor) {
    // Indexes are looked up by name once per cursor, so the column order of select * doesn't
    // matter; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
    final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
    final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
    // Sized to the row count so the list doesn't grow while it fills.
    final List<CadFileHistory> _result = new ArrayList<CadFileHistory>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Each row gets a new entity whose random default id is at once replaced by the stored one.
      final CadFileHistory _item = new CadFileHistory();
      _item.setId(_cursor.getString(_cursorIndexOfId));
      _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
      _item.setOpenTime(_cursor.getLong(_cursorIndexOfOpenTime));
      _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
      _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
      _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
      _result.add(_item);
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverters are needed, because every column is a String, long or int.
    return Collections.emptyList();
  }
}
