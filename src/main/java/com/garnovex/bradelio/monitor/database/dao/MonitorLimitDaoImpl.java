/*
 * Reads and writes rows of the monitorLimit table through Room, mapping each row to a MonitorLimit
 * object. The constructor builds four reusable statements: an insert, a delete by id, a full
 * update keyed by id, and a delete of every row. Each write method runs one of these inside its
 * own transaction and commits only if the statement returns without throwing. Each read method
 * acquires a pooled RoomSQLiteQuery, binds its arguments, resolves all eleven column indices by
 * name and copies each row into a new MonitorLimit. It then closes the cursor and releases the
 * query in a finally block.
 */
package com.garnovex.bradelio.monitor.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.garnovex.bradelio.monitor.database.entity.MonitorLimit;

public final class MonitorLimitDaoImpl implements MonitorLimitDao {
    /**
     * The database every adapter is bound to; all queries and transactions below go through it.
     */
    private final RoomDatabase db;
    /**
     * Compiled statement reused by deleteAll through acquire and release; it takes no arguments.
     */
    private final SharedSQLiteStatement deleteAllAdapter;
    /**
     * Binds only the id, so a delete matches by primary key value alone and the entity's other
     * fields are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<MonitorLimit> deleteAdapter;
    /**
     * Binds all eleven columns in the order of the INSERT column list.
     */
    private final EntityInsertionAdapter<MonitorLimit> insertionAdapter;
    /**
     * Binds twelve arguments: the eleven SET values, then the id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<MonitorLimit> updateAdapter;

    /**
     * Creates the adapters only; no SQL runs here. Room prepares each statement from its
     * createQuery text when the adapter acquires it.
     */
    public MonitorLimitDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<MonitorLimit>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, MonitorLimit monitorLimit) {
                // Nullable fields are bound as SQL NULL rather than skipped, so every placeholder
                // gets a value. Positions are 1-based and must match the column list in
                // createQuery.
                if (monitorLimit.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, monitorLimit.getId().longValue());
                }
                if (monitorLimit.getLimitID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, monitorLimit.getLimitID());
                }
                if (monitorLimit.getLimitName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, monitorLimit.getLimitName());
                }
                // The seven difference values are primitive doubles and are bound directly, with
                // no null case.
                statement.bindDouble(4, monitorLimit.getHaZeroDiff());
                statement.bindDouble(5, monitorLimit.getVaZeroDiff());
                statement.bindDouble(6, monitorLimit.getTwoCDiff());
                statement.bindDouble(7, monitorLimit.getIndexErrorDiff());
                statement.bindDouble(8, monitorLimit.getMeasureBackHaDiff());
                statement.bindDouble(9, monitorLimit.getMeasureBackVaDiff());
                statement.bindDouble(10, monitorLimit.getMeasureBackSDDiff());
                // The boolean is stored as an integer, 1 for true and 0 for false; the readers
                // below map any nonzero value back to true.
                statement.bindLong(11, monitorLimit.isApply() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a duplicate key, throw instead of
                // replacing the row. insertEntity then skips setTransactionSuccessful and the
                // insert rolls back.
                return "INSERT OR ABORT INTO `monitorLimit` (`id`,`limitID`,`limitName`,`haZeroDiff`,`vaZeroDiff`,`twoCDiff`,`indexErrorDiff`,`measureBackHaDiff`,`measureBackVaDiff`,`measureBackSDDiff`,`isApply`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MonitorLimit>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, MonitorLimit monitorLimit) {
                // A null id binds NULL, and id = NULL is never true in SQL, so such an entity
                // deletes nothing.
                if (monitorLimit.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, monitorLimit.getId().longValue());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `monitorLimit` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MonitorLimit>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, MonitorLimit monitorLimit) {
                if (monitorLimit.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, monitorLimit.getId().longValue());
                }
                if (monitorLimit.getLimitID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, monitorLimit.getLimitID());
                }
                if (monitorLimit.getLimitName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, monitorLimit.getLimitName());
                }
                statement.bindDouble(4, monitorLimit.getHaZeroDiff());
                statement.bindDouble(5, monitorLimit.getVaZeroDiff());
                statement.bindDouble(6, monitorLimit.getTwoCDiff());
                statement.bindDouble(7, monitorLimit.getIndexErrorDiff());
                statement.bindDouble(8, monitorLimit.getMeasureBackHaDiff());
                statement.bindDouble(9, monitorLimit.getMeasureBackVaDiff());
                statement.bindDouble(10, monitorLimit.getMeasureBackSDDiff());
                statement.bindLong(11, monitorLimit.isApply() ? 1L : 0L);
                // Position 12 feeds WHERE id = ?, so the row is found by the entity's current id
                // and SET id writes that same value back. The id therefore cannot be changed
                // through this statement.
                if (monitorLimit.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, monitorLimit.getId().longValue());
                }
            }

            @Override
            public String createQuery() {
                // If no row has that id the update affects zero rows and raises no error; a
                // constraint conflict on any column aborts and throws.
                return "UPDATE OR ABORT `monitorLimit` SET `id` = ?,`limitID` = ?,`limitName` = ?,`haZeroDiff` = ?,`vaZeroDiff` = ?,`twoCDiff` = ?,`indexErrorDiff` = ?,`measureBackHaDiff` = ?,`measureBackVaDiff` = ?,`measureBackSDDiff` = ?,`isApply` = ? WHERE `id` = ?";
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // No WHERE clause, so one execution empties the whole table.
                return "DELETE from monitorLimit";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a long, string, double or integer
     * flag bound directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the row whose id equals the argument, or null when there is none.
     */
    @Override // com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
    public MonitorLimit findById(long id) {
        boolean applied;
        MonitorLimit monitorLimit;
        // The query comes from Room's pool and is sized for one argument; it must be released
        // after use, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM monitorLimit WHERE id = ?", 1);
        query.bindLong(1, id);
        // Room's guard against calling this blocking method from a suspending transaction context;
        // it throws instead of running the query.
        this.db.assertNotSuspendingTransaction();
        // Runs the query directly, without copying the cursor into memory and without a
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Indices are looked up by name once, before any row is read. A missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int limitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitID");
            int limitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitName");
            int haZeroDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "haZeroDiff");
            int vaZeroDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vaZeroDiff");
            int twoCDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twoCDiff");
            int indexErrorDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexErrorDiff");
            int measureBackHaDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackHaDiff");
            int measureBackVaDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackVaDiff");
            int measureBackSDDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackSDDiff");
            int isApplyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isApply");
            // Only the first row is read; with no match the method returns null rather than
            // throwing.
            if (cursor.moveToFirst()) {
                MonitorLimit found = new MonitorLimit();
                // Nullable columns are checked first so that SQL NULL becomes a Java null instead
                // of 0 or an empty value.
                found.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                found.setLimitID(cursor.isNull(limitIdIndex) ? null : cursor.getString(limitIdIndex));
                found.setLimitName(cursor.isNull(limitNameIndex) ? null : cursor.getString(limitNameIndex));
                // Doubles are read without a null check; a NULL stored here reads back as 0.0 from
                // an Android SQLite cursor.
                found.setHaZeroDiff(cursor.getDouble(haZeroDiffIndex));
                found.setVaZeroDiff(cursor.getDouble(vaZeroDiffIndex));
                found.setTwoCDiff(cursor.getDouble(twoCDiffIndex));
                found.setIndexErrorDiff(cursor.getDouble(indexErrorDiffIndex));
                found.setMeasureBackHaDiff(cursor.getDouble(measureBackHaDiffIndex));
                found.setMeasureBackVaDiff(cursor.getDouble(measureBackVaDiffIndex));
                found.setMeasureBackSDDiff(cursor.getDouble(measureBackSDDiffIndex));
                // Any nonzero stored value counts as applied: 1 or 2 gives true, and 0 gives
                // false.
                if (cursor.getInt(isApplyIndex) != 0) {
                    applied = true;
                } else {
                    applied = false;
                }
                found.setApply(applied);
                monitorLimit = found;
            } else {
                monitorLimit = null;
            }
            return monitorLimit;
        } finally {
            // The cursor is closed before the query goes back to the pool, on both the return path
            // and the exception path.
            cursor.close();
            query.release();
        }
    }

    @Override // com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
    public long insertEntity(MonitorLimit monitorLimit) {
        this.db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        this.db.beginTransaction();
        try {
            // Returns the row id SQLite assigned to the new row, which a caller can pass to
            // findById.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(monitorLimit);
            this.db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Each entity is deleted by its id alone through deleteAdapter; an entity with a null id
     * matches no row.
     */
    @Override // com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
    public void deleteEntities(List<MonitorLimit> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // All rows are deleted in one transaction, so either every delete commits or none
            // does. An empty list commits without changes.
            this.deleteAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
    public List<MonitorLimit> findByIds(List<String> ids) {
        boolean applied;
        // Builds the IN list with one placeholder per id; for example, three ids give SELECT *
        // FROM monitorLimit WHERE id in (?,?,?).
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM monitorLimit WHERE id in (");
        int size = ids.size();
        // With an empty list this yields id in (), which SQLite accepts and which matches no row,
        // so the result is an empty list.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count must equal the number of placeholders appended above.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        // Arguments are bound in list order starting at position 1. A null element binds NULL,
        // which matches nothing in an IN list. A duplicate id repeats a placeholder but does not
        // duplicate rows.
        for (String str : ids) {
            if (str == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, str);
            }
            argIndex++;
        }
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int limitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitID");
            int limitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitName");
            int haZeroDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "haZeroDiff");
            int vaZeroDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vaZeroDiff");
            int twoCDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twoCDiff");
            int indexErrorDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexErrorDiff");
            int measureBackHaDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackHaDiff");
            int measureBackVaDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackVaDiff");
            int measureBackSDDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackSDDiff");
            int isApplyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isApply");
            // Pre-sizes the list to the row count. Without ORDER BY, rows come back in whatever
            // order SQLite returns them, not in the order of the ids.
            ArrayList<MonitorLimit> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while (cursor.moveToNext()) {
                MonitorLimit monitorLimit = new MonitorLimit();
                monitorLimit.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                monitorLimit.setLimitID(cursor.isNull(limitIdIndex) ? null : cursor.getString(limitIdIndex));
                monitorLimit.setLimitName(cursor.isNull(limitNameIndex) ? null : cursor.getString(limitNameIndex));
                monitorLimit.setHaZeroDiff(cursor.getDouble(haZeroDiffIndex));
                monitorLimit.setVaZeroDiff(cursor.getDouble(vaZeroDiffIndex));
                monitorLimit.setTwoCDiff(cursor.getDouble(twoCDiffIndex));
                monitorLimit.setIndexErrorDiff(cursor.getDouble(indexErrorDiffIndex));
                monitorLimit.setMeasureBackHaDiff(cursor.getDouble(measureBackHaDiffIndex));
                monitorLimit.setMeasureBackVaDiff(cursor.getDouble(measureBackVaDiffIndex));
                monitorLimit.setMeasureBackSDDiff(cursor.getDouble(measureBackSDDiffIndex));
                if (cursor.getInt(isApplyIndex) != 0) {
                    applied = true;
                } else {
                    applied = false;
                }
                monitorLimit.setApply(applied);
                arrayList.add(monitorLimit);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
    public List<MonitorLimit> findAll() {
        boolean applied;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM monitorLimit", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int limitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitID");
            int limitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitName");
            int haZeroDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "haZeroDiff");
            int vaZeroDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vaZeroDiff");
            int twoCDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twoCDiff");
            int indexErrorDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexErrorDiff");
            int measureBackHaDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackHaDiff");
            int measureBackVaDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackVaDiff");
            int measureBackSDDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackSDDiff");
            int isApplyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isApply");
            ArrayList<MonitorLimit> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MonitorLimit monitorLimit = new MonitorLimit();
                monitorLimit.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                monitorLimit.setLimitID(cursor.isNull(limitIdIndex) ? null : cursor.getString(limitIdIndex));
                monitorLimit.setLimitName(cursor.isNull(limitNameIndex) ? null : cursor.getString(limitNameIndex));
                monitorLimit.setHaZeroDiff(cursor.getDouble(haZeroDiffIndex));
                monitorLimit.setVaZeroDiff(cursor.getDouble(vaZeroDiffIndex));
                monitorLimit.setTwoCDiff(cursor.getDouble(twoCDiffIndex));
                monitorLimit.setIndexErrorDiff(cursor.getDouble(indexErrorDiffIndex));
                monitorLimit.setMeasureBackHaDiff(cursor.getDouble(measureBackHaDiffIndex));
                monitorLimit.setMeasureBackVaDiff(cursor.getDouble(measureBackVaDiffIndex));
                monitorLimit.setMeasureBackSDDiff(cursor.getDouble(measureBackSDDiffIndex));
                if (cursor.getInt(isApplyIndex) != 0) {
                    applied = true;
                } else {
                    applied = false;
                }
                monitorLimit.setApply(applied);
                arrayList.add(monitorLimit);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
    public int deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // Acquires the shared compiled statement; it is released in finally, only after the
        // transaction has ended.
        SupportSQLiteStatement statement = this.deleteAllAdapter.acquire();
        this.db.beginTransaction();
        try {
            // Returns the number of rows removed, which is 0 when the table is already empty.
            int deletedRows = statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return deletedRows;
        } finally {
            this.db.endTransaction();
            this.deleteAllAdapter.release(statement);
        }
    }

    @Override // com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
    public MonitorLimit findLatestApplied() {
        boolean applied;
        MonitorLimit monitorLimit;
        // Only the stored value 1 matches here, although the readers treat any nonzero value as
        // applied. For example, applied rows with ids 2, 5 and 9 yield the row with id 9.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM monitorLimit WHERE isApply = 1 ORDER BY id DESC LIMIT 1", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int limitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitID");
            int limitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitName");
            int haZeroDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "haZeroDiff");
            int vaZeroDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vaZeroDiff");
            int twoCDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twoCDiff");
            int indexErrorDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexErrorDiff");
            int measureBackHaDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackHaDiff");
            int measureBackVaDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackVaDiff");
            int measureBackSDDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackSDDiff");
            int isApplyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isApply");
            if (cursor.moveToFirst()) {
                MonitorLimit found = new MonitorLimit();
                found.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                found.setLimitID(cursor.isNull(limitIdIndex) ? null : cursor.getString(limitIdIndex));
                found.setLimitName(cursor.isNull(limitNameIndex) ? null : cursor.getString(limitNameIndex));
                found.setHaZeroDiff(cursor.getDouble(haZeroDiffIndex));
                found.setVaZeroDiff(cursor.getDouble(vaZeroDiffIndex));
                found.setTwoCDiff(cursor.getDouble(twoCDiffIndex));
                found.setIndexErrorDiff(cursor.getDouble(indexErrorDiffIndex));
                found.setMeasureBackHaDiff(cursor.getDouble(measureBackHaDiffIndex));
                found.setMeasureBackVaDiff(cursor.getDouble(measureBackVaDiffIndex));
                found.setMeasureBackSDDiff(cursor.getDouble(measureBackSDDiffIndex));
                if (cursor.getInt(isApplyIndex) != 0) {
                    applied = true;
                } else {
                    applied = false;
                }
                found.setApply(applied);
                monitorLimit = found;
            } else {
                monitorLimit = null;
            }
            return monitorLimit;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
    public MonitorLimit findByLimitId(String limitID) {
        boolean applied;
        MonitorLimit monitorLimit;
        // When several rows share the limitID, ordering by id descending with LIMIT 1 returns the
        // one with the highest id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM monitorLimit WHERE limitID = ? ORDER BY id DESC LIMIT 1", 1);
        // A null limitID binds NULL, and limitID = NULL is never true, so a null argument always
        // yields null.
        if (limitID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, limitID);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int limitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitID");
            int limitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitName");
            int haZeroDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "haZeroDiff");
            int vaZeroDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vaZeroDiff");
            int twoCDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twoCDiff");
            int indexErrorDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexErrorDiff");
            int measureBackHaDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackHaDiff");
            int measureBackVaDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackVaDiff");
            int measureBackSDDiffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureBackSDDiff");
            int isApplyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isApply");
            if (cursor.moveToFirst()) {
                MonitorLimit found = new MonitorLimit();
                found.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                found.setLimitID(cursor.isNull(limitIdIndex) ? null : cursor.getString(limitIdIndex));
                found.setLimitName(cursor.isNull(limitNameIndex) ? null : cursor.getString(limitNameIndex));
                found.setHaZeroDiff(cursor.getDouble(haZeroDiffIndex));
                found.setVaZeroDiff(cursor.getDouble(vaZeroDiffIndex));
                found.setTwoCDiff(cursor.getDouble(twoCDiffIndex));
                found.setIndexErrorDiff(cursor.getDouble(indexErrorDiffIndex));
                found.setMeasureBackHaDiff(cursor.getDouble(measureBackHaDiffIndex));
                found.setMeasureBackVaDiff(cursor.getDouble(measureBackVaDiffIndex));
                found.setMeasureBackSDDiff(cursor.getDouble(measureBackSDDiffIndex));
                if (cursor.getInt(isApplyIndex) != 0) {
                    applied = true;
                } else {
                    applied = false;
                }
                found.setApply(applied);
                monitorLimit = found;
            } else {
                monitorLimit = null;
            }
            return monitorLimit;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
    public void deleteEntity(MonitorLimit monitorLimit) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Deletes by the entity's id only. The count of removed rows is not returned, so a
            // missing row passes silently.
            this.deleteAdapter.handle(monitorLimit);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
    public void updateEntity(MonitorLimit monitorLimit) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Matches the row by id. When no row has that id nothing changes and no error is
            // raised, so a caller cannot tell from this method whether a row was updated.
            this.updateAdapter.handle(monitorLimit);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
