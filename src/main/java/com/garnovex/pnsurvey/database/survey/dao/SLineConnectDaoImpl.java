/*
 * Stores and reads LineConnect2 records in the SQLite table SLine_connect_table through Room,
 * mapping each object's getters and setters to the table's 21 columns. The constructor builds
 * three statement adapters: a strict insert, an insert that skips conflicting rows, and a full-row
 * update keyed on id. The write methods run these adapters inside a transaction on the shared
 * database handle. Each read method binds its parameters into a pooled query, runs it on the
 * calling thread, copies every cursor row into a new LineConnect2 through the same
 * column-to-setter sequence, and releases the cursor and query in a finally block. The count and
 * last-id methods read only the first column of the first row and fall back to zero when there is
 * none.
 */
package com.garnovex.pnsurvey.database.survey.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.LineConnect2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppressed unchecked and deprecation warnings cover the whole class and have no effect at
 * run time. Every data method below works on the one table and the one entity type, so the column
 * list written in the adapters and the column names looked up in the readers must always agree.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SLineConnectDaoImpl implements SLineConnectDao {
  // The database handle shared by every method and by all three adapters. Statements are compiled
  // against it, and its beginTransaction, setTransactionSuccessful and endTransaction calls
  // bracket each write so that a failure part-way rolls back.
  private final RoomDatabase __db;

  // Insert adapter whose statement uses OR ABORT, so a constraint conflict such as a duplicate id
  // makes the insert throw instead of being skipped. Only insertAll uses it, and there the thrown
  // exception also rolls back every earlier element of the batch.
  private final EntityInsertionAdapter<LineConnect2> __insertionAdapterOfLineConnect2;

  // Second insert adapter, with the same columns but OR IGNORE, so a row that would break a
  // constraint is dropped silently and no exception reaches the caller. Only insertOrReplace uses
  // it, always followed by the update adapter in the same transaction.
  private final EntityInsertionAdapter<LineConnect2> __insertionAdapterOfLineConnect22;

  // Despite its name, this adapter runs an UPDATE of all columns matched on id, not a delete. Both
  // update and insertOrReplace use it. A value whose id matches no stored row changes nothing and
  // raises no error.
  private final EntityDeletionOrUpdateAdapter<LineConnect2> __deletionAdapterOfLineConnect2;

  // Each adapter is given the same database handle and supplies two parts: the SQL text from
  // createQuery and a bind method that fills its numbered placeholders. The placeholder order in
  // each SQL string and the indexes used in each bind method must match exactly, or values land in
  // the wrong columns without any error.
  public SLineConnectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineConnect2 = new EntityInsertionAdapter<LineConnect2>(__db) {
      @Override
      public String createQuery() {
        // The 21 columns are listed in a fixed order, and bind below fills placeholder 1 with id
        // through placeholder 21 with flow. Adding or removing a column means changing this
        // string, the matching strings in the other two adapters, all three bind methods, and the
        // column lookups in every reader below.
        return "INSERT OR ABORT INTO `SLine_connect_table` (`id`,`pointName`,`pointNameID`,`pointN`,`pointE`,`lng`,`lat`,`pipeTopH`,`lastPointName`,`lastPointNameID`,`lastPointN`,`lastPointE`,`lastLng`,`lastLat`,`lastPipeTopH`,`lineLength`,`spaceLength`,`pipeTypeId`,`linePipeTypeId`,`location`,`flow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineConnect2 value) {
        // Boxed fields such as the id are checked for null first, because bindLong takes a
        // primitive and unboxing a null would throw. A null id is stored as SQL NULL in the id
        // column, and the table's own definition decides what value that row then gets.
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRecordId());
        }
        if (value.getPointName() == null) {
          stmt.bindNull(2);
        } else {
          // Text fields go through bindString. A null name becomes SQL NULL, not an empty string,
          // so readers get null back through their isNull checks.
          stmt.bindString(2, value.getPointName());
        }
        if (value.getPointNameId() == null) {
          stmt.bindNull(3);
        } else {
          // The point's numeric id is stored as an integer. countBetweenPoints and getByPointIds
          // compare against this column, so the value written here is what those lookups match.
          stmt.bindLong(3, value.getPointNameId());
        }
        if (value.getPointNorthing() == null) {
          stmt.bindNull(4);
        } else {
          // Northing, easting, longitude, latitude, heights and lengths are all bound as strings.
          // They are stored and read back in their text form, and nothing in this class parses
          // them as numbers.
          stmt.bindString(4, value.getPointNorthing());
        }
        if (value.getPointEasting() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPointEasting());
        }
        if (value.getLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLat());
        }
        if (value.getPipeTopHeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPipeTopHeight());
        }
        if (value.getLastPointName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastPointName());
        }
        if (value.getLastPointNameId() == null) {
          stmt.bindNull(10);
        } else {
          // The id of the point at the other end of the line. Together with column 3, it defines
          // the pair that countBetweenPoints matches in either direction.
          stmt.bindLong(10, value.getLastPointNameId());
        }
        if (value.getLastPointNorthing() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastPointNorthing());
        }
        if (value.getLastPointEasting() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastPointEasting());
        }
        if (value.getLastLng() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastLng());
        }
        if (value.getLastLat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastLat());
        }
        if (value.getLastPipeTopHeight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastPipeTopHeight());
        }
        if (value.getLineLength() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLineLength());
        }
        if (value.getSpaceLength() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpaceLength());
        }
        if (value.getPipeTypeId() == null) {
          stmt.bindNull(18);
        } else {
          // Column 18 holds pipeTypeId, but no query in this class filters on it. Every pipe-type
          // filter below uses linePipeTypeId, bound at index 19 just after it.
          stmt.bindString(18, value.getPipeTypeId());
        }
        if (value.getLinePipeTypeId() == null) {
          stmt.bindNull(19);
        } else {
          // linePipeTypeId is the column that getByPipeTypeOrderedDesc, getAllByPipeType,
          // getByLocationsAndPipeType, getPageByPipeTypeAndLocation and countByPipeType compare
          // against. A null here can never match their equality tests.
          stmt.bindString(19, value.getLinePipeTypeId());
        }
        // location and flow come from primitive getters, so there is no null branch, and the int
        // values widen to long for bindLong. Every written row therefore has a non-null location
        // and flow.
        stmt.bindLong(20, value.getLocation());
        stmt.bindLong(21, value.getFlow());
      }
    };
    this.__insertionAdapterOfLineConnect22 = new EntityInsertionAdapter<LineConnect2>(__db) {
      @Override
      public String createQuery() {
        // The columns and placeholders are identical to the strict insert, and only the conflict
        // clause differs. When the row would break a constraint, SQLite discards it and the insert
        // call returns normally, leaving any stored row with that id untouched.
        return "INSERT OR IGNORE INTO `SLine_connect_table` (`id`,`pointName`,`pointNameID`,`pointN`,`pointE`,`lng`,`lat`,`pipeTopH`,`lastPointName`,`lastPointNameID`,`lastPointN`,`lastPointE`,`lastLng`,`lastLat`,`lastPipeTopH`,`lineLength`,`spaceLength`,`pipeTypeId`,`linePipeTypeId`,`location`,`flow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineConnect2 value) {
        // This bind body repeats the strict adapter's body index for index. If one is edited, the
        // other must be edited the same way, because both statements insert into the same 21
        // columns in the same order.
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRecordId());
        }
        if (value.getPointName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPointName());
        }
        if (value.getPointNameId() == null) {
          stmt.bindNull(3);
        } else {
          // The point id is bound as an integer here as well. Since insertOrReplace runs this
          // insert and then the update, both adapters write the same value into pointNameID.
          stmt.bindLong(3, value.getPointNameId());
        }
        if (value.getPointNorthing() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPointNorthing());
        }
        if (value.getPointEasting() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPointEasting());
        }
        if (value.getLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLat());
        }
        if (value.getPipeTopHeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPipeTopHeight());
        }
        if (value.getLastPointName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastPointName());
        }
        if (value.getLastPointNameId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLastPointNameId());
        }
        if (value.getLastPointNorthing() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastPointNorthing());
        }
        if (value.getLastPointEasting() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastPointEasting());
        }
        if (value.getLastLng() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastLng());
        }
        if (value.getLastLat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastLat());
        }
        if (value.getLastPipeTopHeight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastPipeTopHeight());
        }
        if (value.getLineLength() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLineLength());
        }
        if (value.getSpaceLength() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpaceLength());
        }
        if (value.getPipeTypeId() == null) {
          stmt.bindNull(18);
        } else {
          // pipeTypeId and linePipeTypeId are two separate columns, at indexes 18 and 19. A value
          // in the wrong one would not be found by the pipe-type queries, which read only
          // linePipeTypeId.
          stmt.bindString(18, value.getPipeTypeId());
        }
        if (value.getLinePipeTypeId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLinePipeTypeId());
        }
        // Primitive location and flow are written without a null check, the same as in the strict
        // insert.
        stmt.bindLong(20, value.getLocation());
        stmt.bindLong(21, value.getFlow());
      }
    };
    this.__deletionAdapterOfLineConnect2 = new EntityDeletionOrUpdateAdapter<LineConnect2>(__db) {
      @Override
      public String createQuery() {
        // The statement sets every column, including id itself, to the object's values and picks
        // the row with the 22nd placeholder. Example: for an object with id 7, placeholders 1 to
        // 21 carry its fields and placeholder 22 carries 7, so only row 7 is overwritten. Because
        // id is set to the same value it is matched on, the key does not change.
        return "UPDATE OR ABORT `SLine_connect_table` SET `id` = ?,`pointName` = ?,`pointNameID` = ?,`pointN` = ?,`pointE` = ?,`lng` = ?,`lat` = ?,`pipeTopH` = ?,`lastPointName` = ?,`lastPointNameID` = ?,`lastPointN` = ?,`lastPointE` = ?,`lastLng` = ?,`lastLat` = ?,`lastPipeTopH` = ?,`lineLength` = ?,`spaceLength` = ?,`pipeTypeId` = ?,`linePipeTypeId` = ?,`location` = ?,`flow` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineConnect2 value) {
        // Placeholders 1 to 21 follow the same column order as the insert statements. The SET list
        // and this bind sequence must stay aligned.
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRecordId());
        }
        if (value.getPointName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPointName());
        }
        if (value.getPointNameId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPointNameId());
        }
        if (value.getPointNorthing() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPointNorthing());
        }
        if (value.getPointEasting() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPointEasting());
        }
        if (value.getLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLat());
        }
        if (value.getPipeTopHeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPipeTopHeight());
        }
        if (value.getLastPointName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastPointName());
        }
        if (value.getLastPointNameId() == null) {
          stmt.bindNull(10);
        } else {
          // The far-end point id is written as an integer, so an update can move a line to join a
          // different pair of points.
          stmt.bindLong(10, value.getLastPointNameId());
        }
        if (value.getLastPointNorthing() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastPointNorthing());
        }
        if (value.getLastPointEasting() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastPointEasting());
        }
        if (value.getLastLng() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastLng());
        }
        if (value.getLastLat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastLat());
        }
        if (value.getLastPipeTopHeight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastPipeTopHeight());
        }
        if (value.getLineLength() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLineLength());
        }
        if (value.getSpaceLength() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpaceLength());
        }
        if (value.getPipeTypeId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPipeTypeId());
        }
        if (value.getLinePipeTypeId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLinePipeTypeId());
        }
        // Location and flow are overwritten from the primitive getters on every update, so a
        // caller can't leave them unchanged by omitting them.
        stmt.bindLong(20, value.getLocation());
        stmt.bindLong(21, value.getFlow());
        // Placeholder 22 is the WHERE key, bound again from getRecordId. A null id binds NULL, and
        // id = NULL is never true in SQL, so an object without an id updates no row.
        if (value.getRecordId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRecordId());
        }
      }
    };
  }

  // Returns no converter classes, because every column maps directly to a String, Long or int
  // field and none needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Updates the stored row that has the same id.
  @Override
  public void update(final LineConnect2 value) {
    // This Room check fails at once if the call comes from inside a suspending (coroutine)
    // transaction, where a blocking call like this one isn't allowed.
    __db.assertNotSuspendingTransaction();
    // The update runs between beginTransaction and endTransaction. setTransactionSuccessful is
    // reached only if handle returns, so an exception leaves the transaction unmarked,
    // endTransaction rolls it back, and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      // handle binds the object into the UPDATE and runs it. It returns the number of changed
      // rows, which is discarded here, so an id that matches nothing finishes quietly with nothing
      // written.
      __deletionAdapterOfLineConnect2.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the row, or updates the stored row that has the same id.
  @Override
  public void insertOrReplace(final LineConnect2 value) {
    // Runs the same suspending-transaction check as update before any statement is prepared.
    __db.assertNotSuspendingTransaction();
    // The insert and the update share one transaction, so either both take effect or neither does.
    // Example: with id 7 already stored, the insert is skipped and the update overwrites row 7.
    // With no row 7, the insert creates it and the update rewrites the same values.
    __db.beginTransaction();
    try {
      // The OR IGNORE adapter adds a new row; the UPDATE that follows then writes the values over
      // an existing row with the same id.
      __insertionAdapterOfLineConnect22.insert(value);
      // The update runs even when the insert has just created the row, which rewrites identical
      // values. When the object's id is null, only the insert has an effect, because the update's
      // id = NULL condition matches no row.
      __deletionAdapterOfLineConnect2.handle(value);
      // The transaction is marked successful only after both statements return without throwing.
      // endTransaction in the finally block then commits.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LineConnect2> list) {
    // Runs the same suspending-transaction check as the other writes, before the transaction
    // opens.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted inside one transaction. Example: with three objects where the
    // third reuses a stored id, the OR ABORT insert throws on the third, setTransactionSuccessful
    // is never reached, and the first two are rolled back as well. An empty list runs no insert
    // and commits an empty transaction.
    __db.beginTransaction();
    try {
      // insert(list) reuses the one compiled statement, rebinding it for each element in iteration
      // order. Conflict handling is the strict OR ABORT form, unlike insertOrReplace.
      __insertionAdapterOfLineConnect2.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    // Checks for a suspending transaction before the SQL is built or compiled.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The statement is built on each call because the number of placeholders depends on the list.
    // Example: three ids produce DELETE FROM SLine_connect_table WHERE id in (?,?,?).
    _stringBuilder.append("DELETE FROM SLine_connect_table WHERE id in (");
    // A null list throws NullPointerException here, before anything is compiled. An empty list
    // appends no placeholders, giving id in (), which SQLite accepts and which matches no row.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This compiles a statement straight from the database instead of taking a pooled
    // RoomSQLiteQuery. All its arguments are bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids bind in list order starting at index 1. A null element becomes SQL NULL, which equals no
    // id. A repeated id just repeats a placeholder and still deletes the row only once.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution runs inside the transaction. The number of deleted rows returned by
    // executeUpdateDelete is discarded, so the caller can't tell whether any row matched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LineConnect2> getByPipeTypeOrderedDesc(final String pipeTypeId) {
    // One placeholder for the pipe type. ORDER BY id DESC puts the highest ids first, so rows with
    // larger ids come back at the front of the list.
    final String _sql = "SELECT * FROM SLine_connect_table WHERE linePipeTypeId = ? ORDER BY id DESC";
    // acquire takes a query object from Room's shared pool, sized for one argument. It must be
    // released in the finally block below so that it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null pipe type binds NULL, and linePipeTypeId = NULL is never true. A null argument
    // therefore returns an empty list, not the rows whose pipe type is null.
    if (pipeTypeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pipeTypeId);
    }
    // Asserts that the call is not inside a suspending transaction, after binding but before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor unbuffered, so rows are read from SQLite as the loop
    // advances. The null argument means the query can't be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the row loop works with
      // plain int indexes. Because the query is SELECT *, the table's physical column order
      // doesn't matter, but a missing column name makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLng");
      final int _cursorIndexOfLastLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLat");
      final int _cursorIndexOfLastPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfSpaceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLength");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      // The list is sized to the cursor's row count, so adding rows never has to grow the backing
      // array.
      final List<LineConnect2> _result = new ArrayList<LineConnect2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineConnect2 _item;
        // Each row gets a fresh LineConnect2, filled field by field through setters in the same
        // column order used for writing.
        _item = new LineConnect2();
        final Long _tmpRecordId;
        // Nullable columns are tested with isNull before reading. getLong returns a primitive,
        // which can't represent null, so a stored NULL id is kept as null on the object.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          // Text columns likewise keep SQL NULL as a Java null instead of producing a string.
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item.setPointName(_tmpPointName);
        final Long _tmpPointNameId;
        if (_cursor.isNull(_cursorIndexOfPointNameId)) {
          _tmpPointNameId = null;
        } else {
          _tmpPointNameId = _cursor.getLong(_cursorIndexOfPointNameId);
        }
        _item.setPointNameId(_tmpPointNameId);
        final String _tmpPointNorthing;
        if (_cursor.isNull(_cursorIndexOfPointNorthing)) {
          _tmpPointNorthing = null;
        } else {
          _tmpPointNorthing = _cursor.getString(_cursorIndexOfPointNorthing);
        }
        _item.setPointNorthing(_tmpPointNorthing);
        final String _tmpPointEasting;
        if (_cursor.isNull(_cursorIndexOfPointEasting)) {
          _tmpPointEasting = null;
        } else {
          _tmpPointEasting = _cursor.getString(_cursorIndexOfPointEasting);
        }
        _item.setPointEasting(_tmpPointEasting);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
          _tmpPipeTopHeight = null;
        } else {
          _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
        }
        _item.setPipeTopHeight(_tmpPipeTopHeight);
        final String _tmpLastPointName;
        if (_cursor.isNull(_cursorIndexOfLastPointName)) {
          _tmpLastPointName = null;
        } else {
          _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
        }
        _item.setLastPointName(_tmpLastPointName);
        final Long _tmpLastPointNameId;
        if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
          _tmpLastPointNameId = null;
        } else {
          _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
        }
        _item.setLastPointNameId(_tmpLastPointNameId);
        final String _tmpLastPointNorthing;
        if (_cursor.isNull(_cursorIndexOfLastPointNorthing)) {
          _tmpLastPointNorthing = null;
        } else {
          _tmpLastPointNorthing = _cursor.getString(_cursorIndexOfLastPointNorthing);
        }
        _item.setLastPointNorthing(_tmpLastPointNorthing);
        final String _tmpLastPointEasting;
        if (_cursor.isNull(_cursorIndexOfLastPointEasting)) {
          _tmpLastPointEasting = null;
        } else {
          _tmpLastPointEasting = _cursor.getString(_cursorIndexOfLastPointEasting);
        }
        _item.setLastPointEasting(_tmpLastPointEasting);
        final String _tmpLastLng;
        if (_cursor.isNull(_cursorIndexOfLastLng)) {
          _tmpLastLng = null;
        } else {
          _tmpLastLng = _cursor.getString(_cursorIndexOfLastLng);
        }
        _item.setLastLng(_tmpLastLng);
        final String _tmpLastLat;
        if (_cursor.isNull(_cursorIndexOfLastLat)) {
          _tmpLastLat = null;
        } else {
          _tmpLastLat = _cursor.getString(_cursorIndexOfLastLat);
        }
        _item.setLastLat(_tmpLastLat);
        final String _tmpLastPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopHeight)) {
          _tmpLastPipeTopHeight = null;
        } else {
          _tmpLastPipeTopHeight = _cursor.getString(_cursorIndexOfLastPipeTopHeight);
        }
        _item.setLastPipeTopHeight(_tmpLastPipeTopHeight);
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _item.setLineLength(_tmpLineLength);
        final String _tmpSpaceLength;
        if (_cursor.isNull(_cursorIndexOfSpaceLength)) {
          _tmpSpaceLength = null;
        } else {
          _tmpSpaceLength = _cursor.getString(_cursorIndexOfSpaceLength);
        }
        _item.setSpaceLength(_tmpSpaceLength);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpLinePipeTypeId;
        if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
          _tmpLinePipeTypeId = null;
        } else {
          _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
        }
        _item.setLinePipeTypeId(_tmpLinePipeTypeId);
        // location and flow are read with getInt and no null check, because their setters take
        // primitives. Rows written through this class always have values there, because the
        // adapters bind both from primitive getters.
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item.setFlow(_tmpFlow);
        _result.add(_item);
      }
      // The returned list is empty, never null, when no row has the given pipe type.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building an object throws, so
      // neither is left open after an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineConnect2> getByLocationsAndPipeType(final Integer[] location,
      final String pipeTypeId) {
    // This SQL is built on each call because the IN list grows with the array length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SLine_connect_table WHERE location in (");
    // A null array throws NullPointerException here. An empty array gives location in (), which
    // matches no row, so the result is empty whatever the pipe type.
    final int _inputSize = location.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The pipe-type placeholder is appended after the IN list. Its index is therefore one past the
    // last location placeholder.
    _stringBuilder.append(") AND linePipeTypeId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The argument count covers every location plus the pipe type. Example: locations {1, 3} give
    // location in (?,?) AND linePipeTypeId = ?, three arguments in all.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Locations bind from index 1 in array order. A null element binds NULL, which equals no
    // location, so it adds no matches.
    for (Integer _item : location) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is reset to the slot right after the IN list. Continuing from the loop's counter
    // would give the same value, but this fixes the position regardless of the loop.
    _argIndex = 1 + _inputSize;
    // As in the other pipe-type filters, a null pipe type binds NULL and nothing matches, so the
    // result is an empty list.
    if (pipeTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pipeTypeId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread with no cancellation signal. There is no ORDER BY, so
    // the order of the returned rows is not fixed by this query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once, the same way in every list reader in this class.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLng");
      final int _cursorIndexOfLastLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLat");
      final int _cursorIndexOfLastPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfSpaceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLength");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      // The list is presized from the cursor's row count.
      final List<LineConnect2> _result = new ArrayList<LineConnect2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineConnect2 _item_1;
        _item_1 = new LineConnect2();
        final Long _tmpRecordId;
        // The id is read into a Long, so a stored NULL stays null instead of turning into a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setRecordId(_tmpRecordId);
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item_1.setPointName(_tmpPointName);
        final Long _tmpPointNameId;
        if (_cursor.isNull(_cursorIndexOfPointNameId)) {
          _tmpPointNameId = null;
        } else {
          _tmpPointNameId = _cursor.getLong(_cursorIndexOfPointNameId);
        }
        _item_1.setPointNameId(_tmpPointNameId);
        final String _tmpPointNorthing;
        if (_cursor.isNull(_cursorIndexOfPointNorthing)) {
          _tmpPointNorthing = null;
        } else {
          _tmpPointNorthing = _cursor.getString(_cursorIndexOfPointNorthing);
        }
        _item_1.setPointNorthing(_tmpPointNorthing);
        final String _tmpPointEasting;
        if (_cursor.isNull(_cursorIndexOfPointEasting)) {
          _tmpPointEasting = null;
        } else {
          _tmpPointEasting = _cursor.getString(_cursorIndexOfPointEasting);
        }
        _item_1.setPointEasting(_tmpPointEasting);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item_1.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item_1.setLat(_tmpLat);
        final String _tmpPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
          _tmpPipeTopHeight = null;
        } else {
          _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
        }
        _item_1.setPipeTopHeight(_tmpPipeTopHeight);
        final String _tmpLastPointName;
        if (_cursor.isNull(_cursorIndexOfLastPointName)) {
          _tmpLastPointName = null;
        } else {
          _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
        }
        _item_1.setLastPointName(_tmpLastPointName);
        final Long _tmpLastPointNameId;
        if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
          _tmpLastPointNameId = null;
        } else {
          _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
        }
        _item_1.setLastPointNameId(_tmpLastPointNameId);
        final String _tmpLastPointNorthing;
        if (_cursor.isNull(_cursorIndexOfLastPointNorthing)) {
          _tmpLastPointNorthing = null;
        } else {
          _tmpLastPointNorthing = _cursor.getString(_cursorIndexOfLastPointNorthing);
        }
        _item_1.setLastPointNorthing(_tmpLastPointNorthing);
        final String _tmpLastPointEasting;
        if (_cursor.isNull(_cursorIndexOfLastPointEasting)) {
          _tmpLastPointEasting = null;
        } else {
          _tmpLastPointEasting = _cursor.getString(_cursorIndexOfLastPointEasting);
        }
        _item_1.setLastPointEasting(_tmpLastPointEasting);
        final String _tmpLastLng;
        if (_cursor.isNull(_cursorIndexOfLastLng)) {
          _tmpLastLng = null;
        } else {
          _tmpLastLng = _cursor.getString(_cursorIndexOfLastLng);
        }
        _item_1.setLastLng(_tmpLastLng);
        final String _tmpLastLat;
        if (_cursor.isNull(_cursorIndexOfLastLat)) {
          _tmpLastLat = null;
        } else {
          _tmpLastLat = _cursor.getString(_cursorIndexOfLastLat);
        }
        _item_1.setLastLat(_tmpLastLat);
        final String _tmpLastPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopHeight)) {
          _tmpLastPipeTopHeight = null;
        } else {
          _tmpLastPipeTopHeight = _cursor.getString(_cursorIndexOfLastPipeTopHeight);
        }
        _item_1.setLastPipeTopHeight(_tmpLastPipeTopHeight);
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _item_1.setLineLength(_tmpLineLength);
        final String _tmpSpaceLength;
        if (_cursor.isNull(_cursorIndexOfSpaceLength)) {
          _tmpSpaceLength = null;
        } else {
          _tmpSpaceLength = _cursor.getString(_cursorIndexOfSpaceLength);
        }
        _item_1.setSpaceLength(_tmpSpaceLength);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item_1.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpLinePipeTypeId;
        if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
          _tmpLinePipeTypeId = null;
        } else {
          _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
        }
        _item_1.setLinePipeTypeId(_tmpLinePipeTypeId);
        final int _tmpLocation;
        // Location is read as a plain int. The values returned always lie among the requested
        // locations, because the WHERE clause filtered on them.
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item_1.setLocation(_tmpLocation);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item_1.setFlow(_tmpFlow);
        _result.add(_item_1);
      }
      // An empty list comes back when no row matches both the location set and the pipe type.
      return _result;
    } finally {
      // The cursor and pooled query are freed on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineConnect2> getByLocations(final Integer[] location) {
    // Like the previous method but without the pipe-type condition: any row whose location is in
    // the array is returned.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SLine_connect_table WHERE location in (");
    // A null array throws NullPointerException here. An empty array produces location in (), which
    // returns an empty list.
    final int _inputSize = location.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the array length, because there are no fixed parameters. Example:
    // {2, 5, 8} gives three placeholders bound at indexes 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each element binds as a long. Null elements bind NULL and match nothing, while duplicates
    // only repeat a placeholder.
    for (Integer _item : location) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, with an unbuffered cursor and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The by-name lookups make the mapping independent of where each column sits in the SELECT *
      // result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLng");
      final int _cursorIndexOfLastLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLat");
      final int _cursorIndexOfLastPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfSpaceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLength");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      final List<LineConnect2> _result = new ArrayList<LineConnect2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineConnect2 _item_1;
        _item_1 = new LineConnect2();
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setRecordId(_tmpRecordId);
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item_1.setPointName(_tmpPointName);
        final Long _tmpPointNameId;
        if (_cursor.isNull(_cursorIndexOfPointNameId)) {
          _tmpPointNameId = null;
        } else {
          _tmpPointNameId = _cursor.getLong(_cursorIndexOfPointNameId);
        }
        _item_1.setPointNameId(_tmpPointNameId);
        final String _tmpPointNorthing;
        if (_cursor.isNull(_cursorIndexOfPointNorthing)) {
          _tmpPointNorthing = null;
        } else {
          _tmpPointNorthing = _cursor.getString(_cursorIndexOfPointNorthing);
        }
        _item_1.setPointNorthing(_tmpPointNorthing);
        final String _tmpPointEasting;
        if (_cursor.isNull(_cursorIndexOfPointEasting)) {
          _tmpPointEasting = null;
        } else {
          _tmpPointEasting = _cursor.getString(_cursorIndexOfPointEasting);
        }
        _item_1.setPointEasting(_tmpPointEasting);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item_1.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item_1.setLat(_tmpLat);
        final String _tmpPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
          _tmpPipeTopHeight = null;
        } else {
          _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
        }
        _item_1.setPipeTopHeight(_tmpPipeTopHeight);
        final String _tmpLastPointName;
        if (_cursor.isNull(_cursorIndexOfLastPointName)) {
          _tmpLastPointName = null;
        } else {
          _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
        }
        _item_1.setLastPointName(_tmpLastPointName);
        final Long _tmpLastPointNameId;
        if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
          _tmpLastPointNameId = null;
        } else {
          _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
        }
        _item_1.setLastPointNameId(_tmpLastPointNameId);
        final String _tmpLastPointNorthing;
        if (_cursor.isNull(_cursorIndexOfLastPointNorthing)) {
          _tmpLastPointNorthing = null;
        } else {
          _tmpLastPointNorthing = _cursor.getString(_cursorIndexOfLastPointNorthing);
        }
        _item_1.setLastPointNorthing(_tmpLastPointNorthing);
        final String _tmpLastPointEasting;
        if (_cursor.isNull(_cursorIndexOfLastPointEasting)) {
          _tmpLastPointEasting = null;
        } else {
          _tmpLastPointEasting = _cursor.getString(_cursorIndexOfLastPointEasting);
        }
        _item_1.setLastPointEasting(_tmpLastPointEasting);
        final String _tmpLastLng;
        if (_cursor.isNull(_cursorIndexOfLastLng)) {
          _tmpLastLng = null;
        } else {
          _tmpLastLng = _cursor.getString(_cursorIndexOfLastLng);
        }
        _item_1.setLastLng(_tmpLastLng);
        final String _tmpLastLat;
        if (_cursor.isNull(_cursorIndexOfLastLat)) {
          _tmpLastLat = null;
        } else {
          _tmpLastLat = _cursor.getString(_cursorIndexOfLastLat);
        }
        _item_1.setLastLat(_tmpLastLat);
        final String _tmpLastPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopHeight)) {
          _tmpLastPipeTopHeight = null;
        } else {
          _tmpLastPipeTopHeight = _cursor.getString(_cursorIndexOfLastPipeTopHeight);
        }
        _item_1.setLastPipeTopHeight(_tmpLastPipeTopHeight);
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _item_1.setLineLength(_tmpLineLength);
        final String _tmpSpaceLength;
        if (_cursor.isNull(_cursorIndexOfSpaceLength)) {
          _tmpSpaceLength = null;
        } else {
          _tmpSpaceLength = _cursor.getString(_cursorIndexOfSpaceLength);
        }
        _item_1.setSpaceLength(_tmpSpaceLength);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item_1.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpLinePipeTypeId;
        if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
          _tmpLinePipeTypeId = null;
        } else {
          _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
        }
        _item_1.setLinePipeTypeId(_tmpLinePipeTypeId);
        // getInt on the location column has no isNull guard, the same as in the other readers.
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item_1.setLocation(_tmpLocation);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item_1.setFlow(_tmpFlow);
        _result.add(_item_1);
      }
      // The list holds one object per matching row, in the order SQLite returned them.
      return _result;
    } finally {
      // The finally block releases the cursor and the pooled query whatever happens during
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineConnect2> getAllByPipeType(final String pipeTypeId) {
    // Same filter as getByPipeTypeOrderedDesc but without ORDER BY, so the rows are not in any
    // guaranteed order.
    final String _sql = "SELECT * FROM SLine_connect_table WHERE linePipeTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null pipe type binds NULL, so the filter matches no row and the list is empty.
    if (pipeTypeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pipeTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before iterating, and a renamed column would fail here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLng");
      final int _cursorIndexOfLastLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLat");
      final int _cursorIndexOfLastPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfSpaceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLength");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      // The list is presized from the cursor's row count.
      final List<LineConnect2> _result = new ArrayList<LineConnect2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineConnect2 _item;
        _item = new LineConnect2();
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item.setPointName(_tmpPointName);
        final Long _tmpPointNameId;
        if (_cursor.isNull(_cursorIndexOfPointNameId)) {
          _tmpPointNameId = null;
        } else {
          _tmpPointNameId = _cursor.getLong(_cursorIndexOfPointNameId);
        }
        _item.setPointNameId(_tmpPointNameId);
        final String _tmpPointNorthing;
        if (_cursor.isNull(_cursorIndexOfPointNorthing)) {
          _tmpPointNorthing = null;
        } else {
          _tmpPointNorthing = _cursor.getString(_cursorIndexOfPointNorthing);
        }
        _item.setPointNorthing(_tmpPointNorthing);
        final String _tmpPointEasting;
        if (_cursor.isNull(_cursorIndexOfPointEasting)) {
          _tmpPointEasting = null;
        } else {
          _tmpPointEasting = _cursor.getString(_cursorIndexOfPointEasting);
        }
        _item.setPointEasting(_tmpPointEasting);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
          _tmpPipeTopHeight = null;
        } else {
          _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
        }
        _item.setPipeTopHeight(_tmpPipeTopHeight);
        final String _tmpLastPointName;
        if (_cursor.isNull(_cursorIndexOfLastPointName)) {
          _tmpLastPointName = null;
        } else {
          _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
        }
        _item.setLastPointName(_tmpLastPointName);
        final Long _tmpLastPointNameId;
        if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
          _tmpLastPointNameId = null;
        } else {
          _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
        }
        _item.setLastPointNameId(_tmpLastPointNameId);
        final String _tmpLastPointNorthing;
        if (_cursor.isNull(_cursorIndexOfLastPointNorthing)) {
          _tmpLastPointNorthing = null;
        } else {
          _tmpLastPointNorthing = _cursor.getString(_cursorIndexOfLastPointNorthing);
        }
        _item.setLastPointNorthing(_tmpLastPointNorthing);
        final String _tmpLastPointEasting;
        if (_cursor.isNull(_cursorIndexOfLastPointEasting)) {
          _tmpLastPointEasting = null;
        } else {
          _tmpLastPointEasting = _cursor.getString(_cursorIndexOfLastPointEasting);
        }
        _item.setLastPointEasting(_tmpLastPointEasting);
        final String _tmpLastLng;
        if (_cursor.isNull(_cursorIndexOfLastLng)) {
          _tmpLastLng = null;
        } else {
          _tmpLastLng = _cursor.getString(_cursorIndexOfLastLng);
        }
        _item.setLastLng(_tmpLastLng);
        final String _tmpLastLat;
        if (_cursor.isNull(_cursorIndexOfLastLat)) {
          _tmpLastLat = null;
        } else {
          _tmpLastLat = _cursor.getString(_cursorIndexOfLastLat);
        }
        _item.setLastLat(_tmpLastLat);
        final String _tmpLastPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopHeight)) {
          _tmpLastPipeTopHeight = null;
        } else {
          _tmpLastPipeTopHeight = _cursor.getString(_cursorIndexOfLastPipeTopHeight);
        }
        _item.setLastPipeTopHeight(_tmpLastPipeTopHeight);
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _item.setLineLength(_tmpLineLength);
        final String _tmpSpaceLength;
        if (_cursor.isNull(_cursorIndexOfSpaceLength)) {
          _tmpSpaceLength = null;
        } else {
          _tmpSpaceLength = _cursor.getString(_cursorIndexOfSpaceLength);
        }
        _item.setSpaceLength(_tmpSpaceLength);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpLinePipeTypeId;
        if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
          _tmpLinePipeTypeId = null;
        } else {
          _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
        }
        _item.setLinePipeTypeId(_tmpLinePipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item.setFlow(_tmpFlow);
        _result.add(_item);
      }
      // The result may be empty but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineConnect2> getAll() {
    // The SQL carries a fixed literal location of 4 and no placeholders, so this method returns
    // only rows whose location equals 4, not the whole table.
    final String _sql = "SELECT * FROM SLine_connect_table WHERE location = 4";
    // acquire with zero arguments, since the query binds nothing. The pooled object still has to
    // be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Asserts that the call is not inside a suspending transaction before running the fixed query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLng");
      final int _cursorIndexOfLastLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLat");
      final int _cursorIndexOfLastPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfSpaceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLength");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      // The list is presized from the cursor's row count.
      final List<LineConnect2> _result = new ArrayList<LineConnect2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineConnect2 _item;
        _item = new LineConnect2();
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item.setPointName(_tmpPointName);
        final Long _tmpPointNameId;
        if (_cursor.isNull(_cursorIndexOfPointNameId)) {
          _tmpPointNameId = null;
        } else {
          _tmpPointNameId = _cursor.getLong(_cursorIndexOfPointNameId);
        }
        _item.setPointNameId(_tmpPointNameId);
        final String _tmpPointNorthing;
        if (_cursor.isNull(_cursorIndexOfPointNorthing)) {
          _tmpPointNorthing = null;
        } else {
          _tmpPointNorthing = _cursor.getString(_cursorIndexOfPointNorthing);
        }
        _item.setPointNorthing(_tmpPointNorthing);
        final String _tmpPointEasting;
        if (_cursor.isNull(_cursorIndexOfPointEasting)) {
          _tmpPointEasting = null;
        } else {
          _tmpPointEasting = _cursor.getString(_cursorIndexOfPointEasting);
        }
        _item.setPointEasting(_tmpPointEasting);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
          _tmpPipeTopHeight = null;
        } else {
          _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
        }
        _item.setPipeTopHeight(_tmpPipeTopHeight);
        final String _tmpLastPointName;
        if (_cursor.isNull(_cursorIndexOfLastPointName)) {
          _tmpLastPointName = null;
        } else {
          _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
        }
        _item.setLastPointName(_tmpLastPointName);
        final Long _tmpLastPointNameId;
        if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
          _tmpLastPointNameId = null;
        } else {
          _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
        }
        _item.setLastPointNameId(_tmpLastPointNameId);
        final String _tmpLastPointNorthing;
        if (_cursor.isNull(_cursorIndexOfLastPointNorthing)) {
          _tmpLastPointNorthing = null;
        } else {
          _tmpLastPointNorthing = _cursor.getString(_cursorIndexOfLastPointNorthing);
        }
        _item.setLastPointNorthing(_tmpLastPointNorthing);
        final String _tmpLastPointEasting;
        if (_cursor.isNull(_cursorIndexOfLastPointEasting)) {
          _tmpLastPointEasting = null;
        } else {
          _tmpLastPointEasting = _cursor.getString(_cursorIndexOfLastPointEasting);
        }
        _item.setLastPointEasting(_tmpLastPointEasting);
        final String _tmpLastLng;
        if (_cursor.isNull(_cursorIndexOfLastLng)) {
          _tmpLastLng = null;
        } else {
          _tmpLastLng = _cursor.getString(_cursorIndexOfLastLng);
        }
        _item.setLastLng(_tmpLastLng);
        final String _tmpLastLat;
        if (_cursor.isNull(_cursorIndexOfLastLat)) {
          _tmpLastLat = null;
        } else {
          _tmpLastLat = _cursor.getString(_cursorIndexOfLastLat);
        }
        _item.setLastLat(_tmpLastLat);
        final String _tmpLastPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopHeight)) {
          _tmpLastPipeTopHeight = null;
        } else {
          _tmpLastPipeTopHeight = _cursor.getString(_cursorIndexOfLastPipeTopHeight);
        }
        _item.setLastPipeTopHeight(_tmpLastPipeTopHeight);
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _item.setLineLength(_tmpLineLength);
        final String _tmpSpaceLength;
        if (_cursor.isNull(_cursorIndexOfSpaceLength)) {
          _tmpSpaceLength = null;
        } else {
          _tmpSpaceLength = _cursor.getString(_cursorIndexOfSpaceLength);
        }
        _item.setSpaceLength(_tmpSpaceLength);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpLinePipeTypeId;
        if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
          _tmpLinePipeTypeId = null;
        } else {
          _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
        }
        _item.setLinePipeTypeId(_tmpLinePipeTypeId);
        final int _tmpLocation;
        // Every object read here has location 4, because of the WHERE clause.
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item.setFlow(_tmpFlow);
        _result.add(_item);
      }
      // An empty list comes back when no row has location 4.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineConnect2> getPageByPipeTypeAndLocation(final String pipeTypeId,
      final int location, final int start, final int limit) {
    // In SQLite, LIMIT a, b means skip a rows and then return at most b rows. Example: start 20
    // and limit 10 skip the 20 highest-id matches and return the next 10, the third page of ten.
    // The ORDER BY id DESC makes the pages stable as long as no rows are added or removed between
    // calls.
    final String _sql = "SELECT * FROM SLine_connect_table WHERE linePipeTypeId = ? AND location = ? ORDER BY id DESC LIMIT ?, ?";
    // The pooled query is sized for exactly four arguments: pipe type, location, offset and count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // A null pipe type binds NULL, so no row matches and every page comes back empty.
    if (pipeTypeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pipeTypeId);
    }
    // The three int arguments widen to long for binding, in the order the placeholders appear:
    // location at 2, offset at 3, row count at 4.
    int _argIndex = 2;
    _statement.bindLong(_argIndex, location);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    // The row count binds last, at index 4. In SQLite a negative LIMIT count means no upper bound,
    // so a negative limit returns every remaining row after the offset.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the paged query synchronously, with an unbuffered cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLng");
      final int _cursorIndexOfLastLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLat");
      final int _cursorIndexOfLastPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfSpaceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLength");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      // The list is presized from the cursor's row count, which is at most the requested limit
      // when that limit is not negative.
      final List<LineConnect2> _result = new ArrayList<LineConnect2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineConnect2 _item;
        _item = new LineConnect2();
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item.setPointName(_tmpPointName);
        final Long _tmpPointNameId;
        if (_cursor.isNull(_cursorIndexOfPointNameId)) {
          _tmpPointNameId = null;
        } else {
          _tmpPointNameId = _cursor.getLong(_cursorIndexOfPointNameId);
        }
        _item.setPointNameId(_tmpPointNameId);
        final String _tmpPointNorthing;
        if (_cursor.isNull(_cursorIndexOfPointNorthing)) {
          _tmpPointNorthing = null;
        } else {
          _tmpPointNorthing = _cursor.getString(_cursorIndexOfPointNorthing);
        }
        _item.setPointNorthing(_tmpPointNorthing);
        final String _tmpPointEasting;
        if (_cursor.isNull(_cursorIndexOfPointEasting)) {
          _tmpPointEasting = null;
        } else {
          _tmpPointEasting = _cursor.getString(_cursorIndexOfPointEasting);
        }
        _item.setPointEasting(_tmpPointEasting);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
          _tmpPipeTopHeight = null;
        } else {
          _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
        }
        _item.setPipeTopHeight(_tmpPipeTopHeight);
        final String _tmpLastPointName;
        if (_cursor.isNull(_cursorIndexOfLastPointName)) {
          _tmpLastPointName = null;
        } else {
          _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
        }
        _item.setLastPointName(_tmpLastPointName);
        final Long _tmpLastPointNameId;
        if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
          _tmpLastPointNameId = null;
        } else {
          _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
        }
        _item.setLastPointNameId(_tmpLastPointNameId);
        final String _tmpLastPointNorthing;
        if (_cursor.isNull(_cursorIndexOfLastPointNorthing)) {
          _tmpLastPointNorthing = null;
        } else {
          _tmpLastPointNorthing = _cursor.getString(_cursorIndexOfLastPointNorthing);
        }
        _item.setLastPointNorthing(_tmpLastPointNorthing);
        final String _tmpLastPointEasting;
        if (_cursor.isNull(_cursorIndexOfLastPointEasting)) {
          _tmpLastPointEasting = null;
        } else {
          _tmpLastPointEasting = _cursor.getString(_cursorIndexOfLastPointEasting);
        }
        _item.setLastPointEasting(_tmpLastPointEasting);
        final String _tmpLastLng;
        if (_cursor.isNull(_cursorIndexOfLastLng)) {
          _tmpLastLng = null;
        } else {
          _tmpLastLng = _cursor.getString(_cursorIndexOfLastLng);
        }
        _item.setLastLng(_tmpLastLng);
        final String _tmpLastLat;
        if (_cursor.isNull(_cursorIndexOfLastLat)) {
          _tmpLastLat = null;
        } else {
          _tmpLastLat = _cursor.getString(_cursorIndexOfLastLat);
        }
        _item.setLastLat(_tmpLastLat);
        final String _tmpLastPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopHeight)) {
          _tmpLastPipeTopHeight = null;
        } else {
          _tmpLastPipeTopHeight = _cursor.getString(_cursorIndexOfLastPipeTopHeight);
        }
        _item.setLastPipeTopHeight(_tmpLastPipeTopHeight);
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _item.setLineLength(_tmpLineLength);
        final String _tmpSpaceLength;
        if (_cursor.isNull(_cursorIndexOfSpaceLength)) {
          _tmpSpaceLength = null;
        } else {
          _tmpSpaceLength = _cursor.getString(_cursorIndexOfSpaceLength);
        }
        _item.setSpaceLength(_tmpSpaceLength);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpLinePipeTypeId;
        if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
          _tmpLinePipeTypeId = null;
        } else {
          _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
        }
        _item.setLinePipeTypeId(_tmpLinePipeTypeId);
        final int _tmpLocation;
        // Location is read as a plain int. Every row here has the requested location, because of
        // the WHERE clause.
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item.setFlow(_tmpFlow);
        _result.add(_item);
      }
      // A page past the last matching row comes back as an empty list, not null.
      return _result;
    } finally {
      // The cursor and pooled query are released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineConnect2> getByPointIds(final List<Long> pointNameIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches lines where any given id appears at either end. DISTINCT compares whole rows, and
    // since each table row satisfies the WHERE clause at most once, a line touching two of the
    // given points still appears once.
    _stringBuilder.append("SELECT DISTINCT * FROM SLine_connect_table WHERE pointNameID in (");
    // A null list throws NullPointerException here. An empty list produces two empty IN lists,
    // which match nothing, so the result is empty.
    final int _inputSize = pointNameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second IN list tests the far-end column against the same ids, so a line is found from
    // either of its endpoints.
    _stringBuilder.append(") OR lastPointNameID in (");
    final int _inputSize_1 = pointNameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Both IN lists are the same size, so the argument count is twice the list size. Example: ids
    // [4, 9, 12] use placeholders 1 to 3 for pointNameID and 4 to 6 for lastPointNameID, six
    // arguments in all.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first pass binds the ids into the pointNameID list from index 1. A null id binds NULL
    // and matches no row.
    for (Long _item : pointNameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index moves to the first slot of the second IN list, 1 + n, so the second pass fills
    // only the lastPointNameID placeholders. With three ids that slot is 4.
    _argIndex = 1 + _inputSize;
    // The second pass binds the same ids, in the same order, into the far-end list.
    for (Long _item_1 : pointNameIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously with an unbuffered cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLng");
      final int _cursorIndexOfLastLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLat");
      final int _cursorIndexOfLastPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfSpaceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLength");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      // The list is presized from the cursor's row count.
      final List<LineConnect2> _result = new ArrayList<LineConnect2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineConnect2 _item_2;
        _item_2 = new LineConnect2();
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_2.setRecordId(_tmpRecordId);
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item_2.setPointName(_tmpPointName);
        final Long _tmpPointNameId;
        if (_cursor.isNull(_cursorIndexOfPointNameId)) {
          _tmpPointNameId = null;
        } else {
          _tmpPointNameId = _cursor.getLong(_cursorIndexOfPointNameId);
        }
        _item_2.setPointNameId(_tmpPointNameId);
        final String _tmpPointNorthing;
        if (_cursor.isNull(_cursorIndexOfPointNorthing)) {
          _tmpPointNorthing = null;
        } else {
          _tmpPointNorthing = _cursor.getString(_cursorIndexOfPointNorthing);
        }
        _item_2.setPointNorthing(_tmpPointNorthing);
        final String _tmpPointEasting;
        if (_cursor.isNull(_cursorIndexOfPointEasting)) {
          _tmpPointEasting = null;
        } else {
          _tmpPointEasting = _cursor.getString(_cursorIndexOfPointEasting);
        }
        _item_2.setPointEasting(_tmpPointEasting);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item_2.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item_2.setLat(_tmpLat);
        final String _tmpPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
          _tmpPipeTopHeight = null;
        } else {
          _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
        }
        _item_2.setPipeTopHeight(_tmpPipeTopHeight);
        final String _tmpLastPointName;
        if (_cursor.isNull(_cursorIndexOfLastPointName)) {
          _tmpLastPointName = null;
        } else {
          _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
        }
        _item_2.setLastPointName(_tmpLastPointName);
        final Long _tmpLastPointNameId;
        if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
          _tmpLastPointNameId = null;
        } else {
          _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
        }
        _item_2.setLastPointNameId(_tmpLastPointNameId);
        final String _tmpLastPointNorthing;
        if (_cursor.isNull(_cursorIndexOfLastPointNorthing)) {
          _tmpLastPointNorthing = null;
        } else {
          _tmpLastPointNorthing = _cursor.getString(_cursorIndexOfLastPointNorthing);
        }
        _item_2.setLastPointNorthing(_tmpLastPointNorthing);
        final String _tmpLastPointEasting;
        if (_cursor.isNull(_cursorIndexOfLastPointEasting)) {
          _tmpLastPointEasting = null;
        } else {
          _tmpLastPointEasting = _cursor.getString(_cursorIndexOfLastPointEasting);
        }
        _item_2.setLastPointEasting(_tmpLastPointEasting);
        final String _tmpLastLng;
        if (_cursor.isNull(_cursorIndexOfLastLng)) {
          _tmpLastLng = null;
        } else {
          _tmpLastLng = _cursor.getString(_cursorIndexOfLastLng);
        }
        _item_2.setLastLng(_tmpLastLng);
        final String _tmpLastLat;
        if (_cursor.isNull(_cursorIndexOfLastLat)) {
          _tmpLastLat = null;
        } else {
          _tmpLastLat = _cursor.getString(_cursorIndexOfLastLat);
        }
        _item_2.setLastLat(_tmpLastLat);
        final String _tmpLastPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopHeight)) {
          _tmpLastPipeTopHeight = null;
        } else {
          _tmpLastPipeTopHeight = _cursor.getString(_cursorIndexOfLastPipeTopHeight);
        }
        _item_2.setLastPipeTopHeight(_tmpLastPipeTopHeight);
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _item_2.setLineLength(_tmpLineLength);
        final String _tmpSpaceLength;
        if (_cursor.isNull(_cursorIndexOfSpaceLength)) {
          _tmpSpaceLength = null;
        } else {
          _tmpSpaceLength = _cursor.getString(_cursorIndexOfSpaceLength);
        }
        _item_2.setSpaceLength(_tmpSpaceLength);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item_2.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpLinePipeTypeId;
        if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
          _tmpLinePipeTypeId = null;
        } else {
          _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
        }
        _item_2.setLinePipeTypeId(_tmpLinePipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item_2.setLocation(_tmpLocation);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item_2.setFlow(_tmpFlow);
        _result.add(_item_2);
      }
      // The result holds each matching line once, in the order SQLite returned them.
      return _result;
    } finally {
      // The cursor and the pooled query are freed whether or not mapping succeeds.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineConnect2> getFromLocation(final int location) {
    // Returns every row whose location is at least the argument. Example: 2 returns rows with
    // locations 2, 3, 4 and higher, with no pipe-type filter and no ordering.
    final String _sql = "SELECT * FROM SLine_connect_table WHERE location >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int argument widens to long. Passing the smallest int value makes the test true for
    // every row with a non-null location.
    _statement.bindLong(1, location);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLng");
      final int _cursorIndexOfLastLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLat");
      final int _cursorIndexOfLastPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfSpaceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLength");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      // The list is presized from the cursor's row count.
      final List<LineConnect2> _result = new ArrayList<LineConnect2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineConnect2 _item;
        _item = new LineConnect2();
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _item.setPointName(_tmpPointName);
        final Long _tmpPointNameId;
        if (_cursor.isNull(_cursorIndexOfPointNameId)) {
          _tmpPointNameId = null;
        } else {
          _tmpPointNameId = _cursor.getLong(_cursorIndexOfPointNameId);
        }
        _item.setPointNameId(_tmpPointNameId);
        final String _tmpPointNorthing;
        if (_cursor.isNull(_cursorIndexOfPointNorthing)) {
          _tmpPointNorthing = null;
        } else {
          _tmpPointNorthing = _cursor.getString(_cursorIndexOfPointNorthing);
        }
        _item.setPointNorthing(_tmpPointNorthing);
        final String _tmpPointEasting;
        if (_cursor.isNull(_cursorIndexOfPointEasting)) {
          _tmpPointEasting = null;
        } else {
          _tmpPointEasting = _cursor.getString(_cursorIndexOfPointEasting);
        }
        _item.setPointEasting(_tmpPointEasting);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
          _tmpPipeTopHeight = null;
        } else {
          _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
        }
        _item.setPipeTopHeight(_tmpPipeTopHeight);
        final String _tmpLastPointName;
        if (_cursor.isNull(_cursorIndexOfLastPointName)) {
          _tmpLastPointName = null;
        } else {
          _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
        }
        _item.setLastPointName(_tmpLastPointName);
        final Long _tmpLastPointNameId;
        if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
          _tmpLastPointNameId = null;
        } else {
          _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
        }
        _item.setLastPointNameId(_tmpLastPointNameId);
        final String _tmpLastPointNorthing;
        if (_cursor.isNull(_cursorIndexOfLastPointNorthing)) {
          _tmpLastPointNorthing = null;
        } else {
          _tmpLastPointNorthing = _cursor.getString(_cursorIndexOfLastPointNorthing);
        }
        _item.setLastPointNorthing(_tmpLastPointNorthing);
        final String _tmpLastPointEasting;
        if (_cursor.isNull(_cursorIndexOfLastPointEasting)) {
          _tmpLastPointEasting = null;
        } else {
          _tmpLastPointEasting = _cursor.getString(_cursorIndexOfLastPointEasting);
        }
        _item.setLastPointEasting(_tmpLastPointEasting);
        final String _tmpLastLng;
        if (_cursor.isNull(_cursorIndexOfLastLng)) {
          _tmpLastLng = null;
        } else {
          _tmpLastLng = _cursor.getString(_cursorIndexOfLastLng);
        }
        _item.setLastLng(_tmpLastLng);
        final String _tmpLastLat;
        if (_cursor.isNull(_cursorIndexOfLastLat)) {
          _tmpLastLat = null;
        } else {
          _tmpLastLat = _cursor.getString(_cursorIndexOfLastLat);
        }
        _item.setLastLat(_tmpLastLat);
        final String _tmpLastPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopHeight)) {
          _tmpLastPipeTopHeight = null;
        } else {
          _tmpLastPipeTopHeight = _cursor.getString(_cursorIndexOfLastPipeTopHeight);
        }
        _item.setLastPipeTopHeight(_tmpLastPipeTopHeight);
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _item.setLineLength(_tmpLineLength);
        final String _tmpSpaceLength;
        if (_cursor.isNull(_cursorIndexOfSpaceLength)) {
          _tmpSpaceLength = null;
        } else {
          _tmpSpaceLength = _cursor.getString(_cursorIndexOfSpaceLength);
        }
        _item.setSpaceLength(_tmpSpaceLength);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _item.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpLinePipeTypeId;
        if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
          _tmpLinePipeTypeId = null;
        } else {
          _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
        }
        _item.setLinePipeTypeId(_tmpLinePipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item.setFlow(_tmpFlow);
        _result.add(_item);
      }
      // An empty list comes back when no row's location reaches the argument.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LineConnect2 getById(final long id) {
    // Looks up a single row by id, using a primitive long, so the caller can't ask for a NULL id.
    final String _sql = "SELECT * FROM SLine_connect_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "pointName");
      final int _cursorIndexOfPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNameID");
      final int _cursorIndexOfPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "pointN");
      final int _cursorIndexOfPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "pointE");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTopH");
      final int _cursorIndexOfLastPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointName");
      final int _cursorIndexOfLastPointNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointNameID");
      final int _cursorIndexOfLastPointNorthing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointN");
      final int _cursorIndexOfLastPointEasting = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPointE");
      final int _cursorIndexOfLastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLng");
      final int _cursorIndexOfLastLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLat");
      final int _cursorIndexOfLastPipeTopHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPipeTopH");
      final int _cursorIndexOfLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "lineLength");
      final int _cursorIndexOfSpaceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLength");
      final int _cursorIndexOfPipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeTypeId");
      final int _cursorIndexOfLinePipeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "linePipeTypeId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      final LineConnect2 _result;
      // moveToFirst is false when the cursor has no rows. Only the first row is read, and if id is
      // the table's key there is at most one row anyway.
      if(_cursor.moveToFirst()) {
        // The object is created only after a row is known to exist, so no half-filled result is
        // ever returned.
        _result = new LineConnect2();
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setRecordId(_tmpRecordId);
        final String _tmpPointName;
        if (_cursor.isNull(_cursorIndexOfPointName)) {
          _tmpPointName = null;
        } else {
          _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
        }
        _result.setPointName(_tmpPointName);
        final Long _tmpPointNameId;
        if (_cursor.isNull(_cursorIndexOfPointNameId)) {
          _tmpPointNameId = null;
        } else {
          _tmpPointNameId = _cursor.getLong(_cursorIndexOfPointNameId);
        }
        _result.setPointNameId(_tmpPointNameId);
        final String _tmpPointNorthing;
        if (_cursor.isNull(_cursorIndexOfPointNorthing)) {
          _tmpPointNorthing = null;
        } else {
          _tmpPointNorthing = _cursor.getString(_cursorIndexOfPointNorthing);
        }
        _result.setPointNorthing(_tmpPointNorthing);
        final String _tmpPointEasting;
        if (_cursor.isNull(_cursorIndexOfPointEasting)) {
          _tmpPointEasting = null;
        } else {
          _tmpPointEasting = _cursor.getString(_cursorIndexOfPointEasting);
        }
        _result.setPointEasting(_tmpPointEasting);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _result.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final String _tmpPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfPipeTopHeight)) {
          _tmpPipeTopHeight = null;
        } else {
          _tmpPipeTopHeight = _cursor.getString(_cursorIndexOfPipeTopHeight);
        }
        _result.setPipeTopHeight(_tmpPipeTopHeight);
        final String _tmpLastPointName;
        if (_cursor.isNull(_cursorIndexOfLastPointName)) {
          _tmpLastPointName = null;
        } else {
          _tmpLastPointName = _cursor.getString(_cursorIndexOfLastPointName);
        }
        _result.setLastPointName(_tmpLastPointName);
        final Long _tmpLastPointNameId;
        if (_cursor.isNull(_cursorIndexOfLastPointNameId)) {
          _tmpLastPointNameId = null;
        } else {
          _tmpLastPointNameId = _cursor.getLong(_cursorIndexOfLastPointNameId);
        }
        _result.setLastPointNameId(_tmpLastPointNameId);
        final String _tmpLastPointNorthing;
        if (_cursor.isNull(_cursorIndexOfLastPointNorthing)) {
          _tmpLastPointNorthing = null;
        } else {
          _tmpLastPointNorthing = _cursor.getString(_cursorIndexOfLastPointNorthing);
        }
        _result.setLastPointNorthing(_tmpLastPointNorthing);
        final String _tmpLastPointEasting;
        if (_cursor.isNull(_cursorIndexOfLastPointEasting)) {
          _tmpLastPointEasting = null;
        } else {
          _tmpLastPointEasting = _cursor.getString(_cursorIndexOfLastPointEasting);
        }
        _result.setLastPointEasting(_tmpLastPointEasting);
        final String _tmpLastLng;
        if (_cursor.isNull(_cursorIndexOfLastLng)) {
          _tmpLastLng = null;
        } else {
          _tmpLastLng = _cursor.getString(_cursorIndexOfLastLng);
        }
        _result.setLastLng(_tmpLastLng);
        final String _tmpLastLat;
        if (_cursor.isNull(_cursorIndexOfLastLat)) {
          _tmpLastLat = null;
        } else {
          _tmpLastLat = _cursor.getString(_cursorIndexOfLastLat);
        }
        _result.setLastLat(_tmpLastLat);
        final String _tmpLastPipeTopHeight;
        if (_cursor.isNull(_cursorIndexOfLastPipeTopHeight)) {
          _tmpLastPipeTopHeight = null;
        } else {
          _tmpLastPipeTopHeight = _cursor.getString(_cursorIndexOfLastPipeTopHeight);
        }
        _result.setLastPipeTopHeight(_tmpLastPipeTopHeight);
        final String _tmpLineLength;
        if (_cursor.isNull(_cursorIndexOfLineLength)) {
          _tmpLineLength = null;
        } else {
          _tmpLineLength = _cursor.getString(_cursorIndexOfLineLength);
        }
        _result.setLineLength(_tmpLineLength);
        final String _tmpSpaceLength;
        if (_cursor.isNull(_cursorIndexOfSpaceLength)) {
          _tmpSpaceLength = null;
        } else {
          _tmpSpaceLength = _cursor.getString(_cursorIndexOfSpaceLength);
        }
        _result.setSpaceLength(_tmpSpaceLength);
        final String _tmpPipeTypeId;
        if (_cursor.isNull(_cursorIndexOfPipeTypeId)) {
          _tmpPipeTypeId = null;
        } else {
          _tmpPipeTypeId = _cursor.getString(_cursorIndexOfPipeTypeId);
        }
        _result.setPipeTypeId(_tmpPipeTypeId);
        final String _tmpLinePipeTypeId;
        if (_cursor.isNull(_cursorIndexOfLinePipeTypeId)) {
          _tmpLinePipeTypeId = null;
        } else {
          _tmpLinePipeTypeId = _cursor.getString(_cursorIndexOfLinePipeTypeId);
        }
        _result.setLinePipeTypeId(_tmpLinePipeTypeId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _result.setFlow(_tmpFlow);
      } else {
        // A missing id gives null instead of an exception, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      // The single-row lookup releases its cursor and pooled query like the list readers.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByPipeType(final String pipeTypeId) {
    // An aggregate query returns one row with the number of rows whose linePipeTypeId equals the
    // argument. A null argument binds NULL, which matches nothing, so the count is 0.
    final String _sql = "SELECT COUNT() FROM SLine_connect_table WHERE linePipeTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pipeTypeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pipeTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields a row, so the 0 fallback only covers a cursor
      // that unexpectedly has no rows.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the result, the count itself.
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

  // Counts lines joining the two points in either direction.
  @Override
  public int countBetweenPoints(final long pointNameID, final long lastPointNameID) {
    // Each pair of parentheses tests one direction of the line, so a line stored either way round
    // is counted.
    final String _sql = "SELECT COUNT(*) FROM SLine_connect_table WHERE (pointNameID = ? AND lastPointNameID = ?) OR (pointNameID = ? AND lastPointNameID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Example: pointNameID 5 and lastPointNameID 9 bind as 5, 9, 9, 5, matching rows stored as 5
    // to 9 and as 9 to 5. If both ids are equal, both clauses test the same condition and each row
    // is still counted once.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pointNameID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lastPointNameID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lastPointNameID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pointNameID);
    __db.assertNotSuspendingTransaction();
    // Runs the count synchronously on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count comes from column 0 of the single aggregate row. A result above 0 means at
        // least one line already joins the two points.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are released before the count is returned, or if reading
      // it throws.
      _statement.release();
    }
  }

  @Override
  public long getLastId() {
    // Sorting by id descending and keeping one row gives the largest id in the table, not
    // necessarily the row inserted most recently.
    final String _sql = "SELECT id FROM SLine_connect_table ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An empty table gives no row, so moveToFirst fails and the fallback below applies.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty table returns 0, which callers can't tell apart from a stored row whose id is
        // 0.
        _result = 0L;
      }
      return _result;
    } finally {
      // The cursor and pooled query are released on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
