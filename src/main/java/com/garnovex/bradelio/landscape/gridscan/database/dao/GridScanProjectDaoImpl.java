/*
 * Stores and reads GridScanProject rows in the gridScanProject table through Room, mapping each
 * object field to one column in a fixed order: id, projectName, scanningMethod, calculPoint,
 * successPoint, time. The constructor builds three statement adapters and one shared delete-all
 * statement, all tied to the same RoomDatabase, and the DAO methods reuse them instead of
 * rebuilding SQL. Blocking methods (getProjectById, insertAllProjects, deleteAll) run on the
 * caller's thread. The methods that take a Continuation hand a Callable to CoroutinesRoom.execute,
 * so a coroutine suspends until Room has run it. Writes go through begin, setTransactionSuccessful
 * and end, so a write that throws is rolled back.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import entity.GridScanProject;

public final class GridScanProjectDaoImpl implements GridScanProjectDao {
    /**
     * Every query, statement and transaction below goes through this database.
     */
    private final RoomDatabase database;

    /**
     * Shared by insertAllProjects and insertProject, so both use the same INSERT OR ABORT
     * statement and column binding.
     */
    private final EntityInsertionAdapter<GridScanProject> insertAdapter;

    /**
     * Binds only the id, so the row to remove is chosen by primary key alone.
     */
    private final EntityDeletionOrUpdateAdapter<GridScanProject> deleteAdapter;

    /**
     * Binds all six columns and then the id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<GridScanProject> updateAdapter;

    /**
     * Compiled once and reused by each deleteAll call; acquire and release must be paired around
     * every use.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public GridScanProjectDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<GridScanProject>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `gridScanProject` (`id`,`projectName`,`scanningMethod`,`calculPoint`,`successPoint`,`time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GridScanProject value) {
                // A null id is bound as SQL NULL, so the id value the row gets depends on the
                // table's key definition rather than on this object.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getProjectName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProjectName());
                }
                // The last four fields are bound without null checks, so the getters must return
                // non-null values for these columns.
                stmt.bindLong(3, value.getScanningMethod());
                stmt.bindLong(4, value.getCalculPoint());
                stmt.bindLong(5, value.getSuccessPoint());
                stmt.bindLong(6, value.getTime());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<GridScanProject>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `gridScanProject` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GridScanProject value) {
                // When the id is null the WHERE clause compares id = NULL, which is never true in
                // SQL, so no row is deleted.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GridScanProject>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `gridScanProject` SET `id` = ?,`projectName` = ?,`scanningMethod` = ?,`calculPoint` = ?,`successPoint` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GridScanProject value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getProjectName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProjectName());
                }
                stmt.bindLong(3, value.getScanningMethod());
                stmt.bindLong(4, value.getCalculPoint());
                stmt.bindLong(5, value.getSuccessPoint());
                stmt.bindLong(6, value.getTime());
                // Parameter 7 feeds the WHERE clause. The update writes the id back into itself,
                // so the row is matched and keeps its key. With a null id it matches no row and
                // nothing changes.
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from gridScanProject";
                return _query;
            }
        };
    }

    /**
     * An empty list means none of these queries needs a Room type converter; every column maps to
     * a long, int or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public GridScanProject getProjectById(final long baseID) {
        final String _sql = "SELECT * FROM gridScanProject WHERE id = ?";
        // Borrows a pooled query with one bind slot; the finally block returns it with release().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, baseID);
        // Room's guard against calling this blocking query from inside a suspending transaction on
        // the current thread.
        database.assertNotSuspendingTransaction();
        // The column indices are looked up by name, so the column order of SELECT * does not
        // matter. A missing column throws instead of reading the wrong field.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
            final int _cursorIndexOfScanningMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "scanningMethod");
            final int _cursorIndexOfCalculPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "calculPoint");
            final int _cursorIndexOfSuccessPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "successPoint");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final GridScanProject _result;
            // Only the first row is read. When no row has the given id, the method returns null
            // rather than throwing.
            if (_cursor.moveToFirst()) {
                _result = new GridScanProject();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpProjectName;
                if (_cursor.isNull(_cursorIndexOfProjectName)) {
                    _tmpProjectName = null;
                } else {
                    _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                }
                _result.setProjectName(_tmpProjectName);
                final int _tmpScanningMethod;
                // getInt on a NULL cell gives 0 on Android's SQLite cursor, so a NULL in these
                // columns reads as zero.
                _tmpScanningMethod = _cursor.getInt(_cursorIndexOfScanningMethod);
                _result.setScanningMethod(_tmpScanningMethod);
                final int _tmpCalculPoint;
                _tmpCalculPoint = _cursor.getInt(_cursorIndexOfCalculPoint);
                _result.setCalculPoint(_tmpCalculPoint);
                final int _tmpSuccessPoint;
                _tmpSuccessPoint = _cursor.getInt(_cursorIndexOfSuccessPoint);
                _result.setSuccessPoint(_tmpSuccessPoint);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if mapping throws, so
            // neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAllProjects(final List<GridScanProject> entityList) {
        // The whole list goes into one transaction. If one row breaks a constraint, INSERT OR
        // ABORT throws, setTransactionSuccessful is skipped, and endTransaction rolls back the
        // rows already inserted. The insert is all or nothing.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entityList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object getAllProjects(final Continuation<? super List<GridScanProject>> continuation) {
        final String _sql = "SELECT * FROM gridScanProject";
        // No arguments, so zero bind slots. The statement is acquired here, outside the Callable,
        // and released inside it once the query has run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read does not need Room's transaction executor. The Callable runs on
        // Room's query executor, and its result resumes the continuation.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<GridScanProject>>() {
            @Override
            public List<GridScanProject> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
                    final int _cursorIndexOfScanningMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "scanningMethod");
                    final int _cursorIndexOfCalculPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "calculPoint");
                    final int _cursorIndexOfSuccessPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "successPoint");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    // The list is sized to the cursor's row count. An empty table gives an empty
                    // list, not null.
                    final List<GridScanProject> _result = new ArrayList<GridScanProject>(_cursor.getCount());
                    // moveToNext starts before the first row, so each row is visited once in the
                    // order SQLite returns it. There is no ORDER BY, so that order is not
                    // guaranteed.
                    while (_cursor.moveToNext()) {
                        final GridScanProject _item;
                        _item = new GridScanProject();
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpProjectName;
                        if (_cursor.isNull(_cursorIndexOfProjectName)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                        }
                        _item.setProjectName(_tmpProjectName);
                        final int _tmpScanningMethod;
                        _tmpScanningMethod = _cursor.getInt(_cursorIndexOfScanningMethod);
                        _item.setScanningMethod(_tmpScanningMethod);
                        final int _tmpCalculPoint;
                        _tmpCalculPoint = _cursor.getInt(_cursorIndexOfCalculPoint);
                        _item.setCalculPoint(_tmpCalculPoint);
                        final int _tmpSuccessPoint;
                        _tmpSuccessPoint = _cursor.getInt(_cursorIndexOfSuccessPoint);
                        _item.setSuccessPoint(_tmpSuccessPoint);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _item.setTime(_tmpTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceProject(final GridScanProject project,
            final Continuation<? super Unit> continuation) {
        // true sends the Callable to Room's transaction executor. The transaction inside it keeps
        // the update atomic.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle runs the adapter's UPDATE keyed on the project's id; a project whose
                    // id matches no row changes nothing.
                    updateAdapter.handle(project);
                    database.setTransactionSuccessful();
                    // Kotlin callers see a Unit-returning suspend function, so Unit.INSTANCE is
                    // the completion value.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public int deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts, and released in finally
        // only after endTransaction.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Returns how many rows were removed, for example 4 for a table that held 4 projects,
            // or 0 for an empty table.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Object getLatestProjectByName(final String name,
            final Continuation<? super GridScanProject> continuation) {
        // Among rows with this exact name, the one with the highest id wins. With ids 3 and 7 both
        // named "A", passing "A" returns the id-7 row.
        final String _sql = "SELECT * FROM gridScanProject WHERE projectName = ? ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as NULL. projectName = NULL is never true in SQL, so the result is
        // null even when unnamed rows exist.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<GridScanProject>() {
            @Override
            public GridScanProject call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
                    final int _cursorIndexOfScanningMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "scanningMethod");
                    final int _cursorIndexOfCalculPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "calculPoint");
                    final int _cursorIndexOfSuccessPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "successPoint");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final GridScanProject _result;
                    // An empty result resumes the caller with null.
                    if (_cursor.moveToFirst()) {
                        _result = new GridScanProject();
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpProjectName;
                        if (_cursor.isNull(_cursorIndexOfProjectName)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                        }
                        _result.setProjectName(_tmpProjectName);
                        final int _tmpScanningMethod;
                        _tmpScanningMethod = _cursor.getInt(_cursorIndexOfScanningMethod);
                        _result.setScanningMethod(_tmpScanningMethod);
                        final int _tmpCalculPoint;
                        _tmpCalculPoint = _cursor.getInt(_cursorIndexOfCalculPoint);
                        _result.setCalculPoint(_tmpCalculPoint);
                        final int _tmpSuccessPoint;
                        _tmpSuccessPoint = _cursor.getInt(_cursorIndexOfSuccessPoint);
                        _result.setSuccessPoint(_tmpSuccessPoint);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _result.setTime(_tmpTime);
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

    @Override
    public Object insertProject(final GridScanProject project,
            final Continuation<? super Long> continuation) {
        // Runs on the transaction executor and returns the row id from insertAndReturnId, boxed as
        // Long for the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // INSERT OR ABORT throws on a constraint conflict, which skips
                    // setTransactionSuccessful, so the transaction rolls back.
                    final long _result = insertAdapter.insertAndReturnId(project);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateProject(final GridScanProject project,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    deleteAdapter.handle(project);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
