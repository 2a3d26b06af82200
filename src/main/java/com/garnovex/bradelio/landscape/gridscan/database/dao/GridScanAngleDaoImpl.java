/*
 * Persists GridScanAngle records in the gridScanAngle table through Room, using the five columns
 * id, projectID, projectName, ha and va. The constructor builds one insert adapter, a delete
 * adapter and an update adapter (all keyed on id), and a shared delete-all statement, all bound to
 * the same database. Each public method hands a Callable to CoroutinesRoom.execute together with
 * the caller's Continuation and returns either the result or a suspension marker. Write methods
 * wrap their work in begin/setTransactionSuccessful/end so a thrown error rolls back. Read methods
 * map cursor rows back into GridScanAngle objects with their setters.
 */
package com.garnovex.bradelio.landscape.gridscan.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import entity.GridScanAngle;

public final class GridScanAngleDaoImpl implements GridScanAngleDao {
  /**
   * Single database handle shared by every adapter, the shared statement and both queries, and
   * used for all transactions below.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<GridScanAngle> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<GridScanAngle> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<GridScanAngle> updateAdapter;

  /**
   * Reused statement that clears the table; callers must pair acquire with release so it can be
   * handed out again.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public GridScanAngleDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<GridScanAngle>(database) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indices below: 1 id, 2 projectID, 3 projectName, 4
        // ha, 5 va.
        return "INSERT OR ABORT INTO `gridScanAngle` (`id`,`projectID`,`projectName`,`ha`,`va`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GridScanAngle entity) {
        // getId returns a boxed Long, so a null must go through bindNull; passing it to bindLong
        // would unbox null and throw a NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getProjectName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProjectName());
        }
        // ha and va have no null branch and are bound directly as doubles.
        statement.bindDouble(4, entity.getHa());
        statement.bindDouble(5, entity.getVa());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GridScanAngle>(database) {
      @Override
      public String createQuery() {
        // Rows are matched only by id; an entity whose id is null binds NULL, and since `id =
        // NULL` is never true in SQL, nothing is deleted.
        return "DELETE FROM `gridScanAngle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GridScanAngle entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<GridScanAngle>(database) {
      @Override
      public String createQuery() {
        // Six placeholders: five SET values plus the id in WHERE. Both id slots come from the same
        // getId, so the id column keeps its value and only the other four columns change on the
        // matching row; a null id matches no row.
        return "UPDATE OR ABORT `gridScanAngle` SET `id` = ?,`projectID` = ?,`projectName` = ?,`ha` = ?,`va` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GridScanAngle entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getProjectName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProjectName());
        }
        statement.bindDouble(4, entity.getHa());
        statement.bindDouble(5, entity.getVa());
        // WHERE clause: the row's current id
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE from gridScanAngle";
        return _query;
      }
    };
  }

  @Override
  public Object replaceAngle(final GridScanAngle baseDevice,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable as a transaction; the returned Object is either
    // the result or Kotlin's suspension marker.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Runs the UPDATE statement built above, not an insert-or-replace; the count of changed
          // rows is discarded, so a missing id passes silently.
          updateAdapter.handle(baseDevice);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when handle throws; without the preceding setTransactionSuccessful the
          // transaction is rolled back.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllAngles(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction starts and released in the finally block after it ends,
        // so the statement returns to the pool even on failure.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // Number of rows removed; for example, three stored angles give 3 and an empty table
          // gives 0.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Inserts the given angles through the insertion adapter.
  @Override
  public Object insertAllAngles(final List<GridScanAngle> baseDevices, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list shares one transaction: if any row aborts on a conflict, the exception
          // skips setTransactionSuccessful and every row of the batch is rolled back. An empty
          // list commits without changes.
          insertionAdapter.insert(baseDevices);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the given angle, matched by id.
  @Override
  public Object updateAngle(final GridScanAngle baseDevice,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // A non-matching or null id affects zero rows and raises no error.
          deletionAdapter.handle(baseDevice);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAngle(final GridScanAngle baseDevice,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the rowid SQLite reports for the new row; an ABORT conflict throws instead of
          // returning.
          long _result = insertionAdapter.insertAndReturnId(baseDevice);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllAngles(final Continuation<? super List<GridScanAngle>> continuation) {
    final String _sql = "SELECT * FROM gridScanAngle";
    // Pooled query with zero bound arguments; it goes back to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine cancel the read; the false flag before it
    // means no transaction is opened.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<GridScanAngle>>() {
      @Override
      public List<GridScanAngle> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop; a missing column throws
          // here rather than per row.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
          final int _cursorIndexOfProjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfHa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ha");
          final int _cursorIndexOfVa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          // Pre-sized to the row count; an empty table yields an empty list, never null.
          final List<GridScanAngle> _result = new ArrayList<GridScanAngle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GridScanAngle _item;
            _item = new GridScanAngle();
            final Long _tmpId;
            // The null check keeps a SQL NULL id as null instead of the 0 that getLong would
            // produce.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            }
            _item.setProjectId(_tmpProjectId);
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            _item.setProjectName(_tmpProjectName);
            final double _tmpHa;
            // ha and va are read without a null check, mirroring how they are written.
            _tmpHa = _cursor.getDouble(_cursorIndexOfHa);
            _item.setHa(_tmpHa);
            final double _tmpVa;
            _tmpVa = _cursor.getDouble(_cursorIndexOfVa);
            _item.setVa(_tmpVa);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAngleById(final long id, final Continuation<? super GridScanAngle> continuation) {
    final String _sql = "SELECT * FROM gridScanAngle WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL arguments are 1-based, so the single id goes to index 1.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<GridScanAngle>() {
      @Override
      public GridScanAngle call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
          final int _cursorIndexOfProjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfHa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ha");
          final int _cursorIndexOfVa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final GridScanAngle _result;
          // Only the first row is read; when no row has this id, moveToFirst is false and the
          // method returns null.
          if (_cursor.moveToFirst()) {
            _result = new GridScanAngle();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            }
            _result.setProjectId(_tmpProjectId);
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            _result.setProjectName(_tmpProjectName);
            final double _tmpHa;
            _tmpHa = _cursor.getDouble(_cursorIndexOfHa);
            _result.setHa(_tmpHa);
            final double _tmpVa;
            _tmpVa = _cursor.getDouble(_cursorIndexOfVa);
            _result.setVa(_tmpVa);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
