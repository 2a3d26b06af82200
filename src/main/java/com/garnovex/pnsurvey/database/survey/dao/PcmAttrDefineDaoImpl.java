/*
 * Persists PcmAttrDefine records in the SQLite table pcm_attr_define_table through Room, mapping
 * one id column (a long) and fourteen text columns to and from the entity's getters and setters.
 * All writes run inside a database transaction, so a batch either commits fully or rolls back when
 * any row fails. Inserts and updates go through adapters built once in the constructor, and the
 * fixed delete statements are compiled once and then reused. Reads turn cursor rows back into
 * entities: getAll returns a list, while getById and getLatest return a single entity or null.
 */
package com.garnovex.pnsurvey.database.survey.dao;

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

import app.db.entity.PcmAttrDefine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PcmAttrDefineDao2 on a single RoomDatabase. Every public method runs synchronously on
 * the calling thread and blocks until the database work finishes.
 */
public final class PcmAttrDefineDaoImpl implements PcmAttrDefineDao2 {
  /**
   * Database shared by every adapter, statement and query below. It supplies the transactions,
   * compiles the statements and runs the cursor queries.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT statement for one entity at a time. insertAll and insert both use
   * it, and both open their own transaction around it.
   */
  private final EntityInsertionAdapter<PcmAttrDefine> __insertionAdapterOfPcmAttrDefine;

  /**
   * Builds and binds the UPDATE statement, which matches each entity's row by its id. updateAll
   * feeds it a list.
   */
  private final EntityDeletionOrUpdateAdapter<PcmAttrDefine> __updateAdapterOfPcmAttrDefine;

  /**
   * Reusable compiled statement for deleting a single row by id. Each use must acquire it and then
   * release it, so it is not held while idle.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable compiled statement that empties the whole table, with no arguments to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates every adapter and shared statement up front against the given database. The SQL text
   * itself is only built when Room first asks each object for its query.
   */
  public PcmAttrDefineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each row is written by binding the entity's fields, in order, to the positional placeholders
    // in createQuery.
    this.__insertionAdapterOfPcmAttrDefine = new EntityInsertionAdapter<PcmAttrDefine>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation (for example, a duplicate id) fail the statement
        // with an exception. Because callers wrap it in a transaction, that failure also rolls
        // back any rows already inserted in the same batch. The column list order fixes the bind
        // positions 1 to 15 used below.
        return "INSERT OR ABORT INTO `pcm_attr_define_table` (`id`,`startPointDistance`,`detectionDistance`,`electricity`,`buriedDepth`,`measureNumber`,`measureFrequency`,`signalValue`,`gainValue`,`remark`,`measureFrequencyName`,`electricity4Hz`,`electricity128Hz`,`electricity640Hz`,`totalDistance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PcmAttrDefine value) {
        // Position 1 carries the id as a long. A null id is written as SQL NULL rather than
        // dereferenced, which avoids a NullPointerException when the Long is unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Positions 2 to 15 hold text columns. Each one follows the same rule: a null getter
        // result binds SQL NULL, and anything else is stored as the string exactly as given.
        if (value.getStartPointDistance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartPointDistance());
        }
        if (value.getDetectionDistance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetectionDistance());
        }
        if (value.getElectricity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getElectricity());
        }
        if (value.getBuriedDepth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuriedDepth());
        }
        if (value.getMeasureNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeasureNumber());
        }
        if (value.getMeasureFrequency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMeasureFrequency());
        }
        if (value.getSignalValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignalValue());
        }
        if (value.getGainValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGainValue());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemark());
        }
        if (value.getMeasureFrequencyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMeasureFrequencyName());
        }
        // Positions 12 to 14 carry the three electricity values, each stored in its own text
        // column.
        if (value.getElectricity4Hz() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getElectricity4Hz());
        }
        if (value.getElectricity128Hz() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getElectricity128Hz());
        }
        if (value.getElectricity640Hz() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getElectricity640Hz());
        }
        if (value.getTotalDistance() == null) {
          stmt.bindNull(15);
        } else {
          // Position 15 is the last placeholder. Adding a column means extending the query text
          // and these binds together, or the positions will no longer line up.
          stmt.bindString(15, value.getTotalDistance());
        }
      }
    };
    // Update adapter: the SET list rewrites all fifteen columns, and the WHERE clause picks the
    // row to change.
    this.__updateAdapterOfPcmAttrDefine = new EntityDeletionOrUpdateAdapter<PcmAttrDefine>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 15 carry the new values, and placeholder 16 carries the id that
        // selects the row. Because position 1 receives the same id, the row keeps its key. An
        // entity whose id matches no row changes nothing and does not raise an error.
        return "UPDATE OR ABORT `pcm_attr_define_table` SET `id` = ?,`startPointDistance` = ?,`detectionDistance` = ?,`electricity` = ?,`buriedDepth` = ?,`measureNumber` = ?,`measureFrequency` = ?,`signalValue` = ?,`gainValue` = ?,`remark` = ?,`measureFrequencyName` = ?,`electricity4Hz` = ?,`electricity128Hz` = ?,`electricity640Hz` = ?,`totalDistance` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PcmAttrDefine value) {
        // The bindings for positions 1 to 15 mirror the insert adapter exactly, so the same
        // null-to-NULL rule applies here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStartPointDistance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartPointDistance());
        }
        if (value.getDetectionDistance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetectionDistance());
        }
        if (value.getElectricity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getElectricity());
        }
        if (value.getBuriedDepth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuriedDepth());
        }
        if (value.getMeasureNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeasureNumber());
        }
        if (value.getMeasureFrequency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMeasureFrequency());
        }
        if (value.getSignalValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignalValue());
        }
        if (value.getGainValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGainValue());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemark());
        }
        if (value.getMeasureFrequencyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMeasureFrequencyName());
        }
        if (value.getElectricity4Hz() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getElectricity4Hz());
        }
        if (value.getElectricity128Hz() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getElectricity128Hz());
        }
        if (value.getElectricity640Hz() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getElectricity640Hz());
        }
        if (value.getTotalDistance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotalDistance());
        }
        // Position 16 feeds the WHERE clause. If the id is null, the test `id = NULL` is never
        // true in SQL, so that entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    // Fixed single-row delete. The id is bound at position 1 on each call to deleteById.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pcm_attr_define_table WHERE id = ?";
        return _query;
      }
    };
    // Fixed delete with no WHERE clause, so it removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pcm_attr_define_table";
        return _query;
      }
    };
  }

  /**
   * Inserts every entity in the list within a single transaction. If any insert aborts, the
   * exception propagates and none of the rows are kept.
   */
  @Override
  public void insertAll(final List<? extends PcmAttrDefine> pcmAttrList) {
    // Guards against making this blocking call from inside a coroutine-based Room transaction,
    // where it could deadlock. In that case it throws before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT statement once for each element, in list order.
      __insertionAdapterOfPcmAttrDefine.insert(pcmAttrList);
      // Marking success before endTransaction is what makes the transaction commit. If an
      // exception skips this line, endTransaction rolls the work back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity's row, matched by id, within a single transaction. Rows that are missing
   * are skipped silently.
   */
  @Override
  public void updateAll(final List<? extends PcmAttrDefine> pcmAttrList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once for each element in order, and its total count of
      // affected rows is discarded here.
      __updateAdapterOfPcmAttrDefine.handleMultiple(pcmAttrList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table within a transaction. On an empty table, it finishes without error.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block,
    // so the shared compiled statement is freed even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is not handed back while it might
      // still be in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes every row whose id appears in the list. The SQL is built per call, because the number
   * of placeholders depends on the list's size.
   */
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // For example, ids [3, 7, 9] produce "DELETE FROM pcm_attr_define_table WHERE id in (?,?,?)",
    // and then 3, 7 and 9 are bound at positions 1, 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM pcm_attr_define_table WHERE id in (");
    final int _inputSize = ids.size();
    // Appends one "?" for each id, separated by commas. The loop below must then bind exactly that
    // many values.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This statement is compiled fresh here rather than taken from a shared statement, because its
    // text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds SQL NULL, which matches no row under `id in (...)`. Null entries are
      // therefore harmless but have no effect.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // The index advances with each element, so positions follow the list's iteration order,
      // starting at 1.
      _argIndex++;
    }
    // The transaction starts only after binding finishes, so the only work inside it is the delete
    // itself.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single row with this id. An id that matches no row leaves the table unchanged.
   */
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE ... WHERE id = ? statement. It must be released in the
    // finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The primitive long is bound directly, so no null case exists here, unlike the list version.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Reads the whole table into a new list, one entity per row. An empty table yields an empty
   * list, not null.
   */
  @Override
  public List<PcmAttrDefine> getAll() {
    final String _sql = "SELECT * FROM pcm_attr_define_table";
    // Takes a pooled query object sized for zero arguments. It is returned to the pool in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The cursor holds the rows, and this method alone
    // must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. A missing column throws at this
      // point instead of failing inside the row mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartPointDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "startPointDistance");
      final int _cursorIndexOfDetectionDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "detectionDistance");
      final int _cursorIndexOfElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity");
      final int _cursorIndexOfBuriedDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "buriedDepth");
      final int _cursorIndexOfMeasureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "measureNumber");
      final int _cursorIndexOfMeasureFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "measureFrequency");
      final int _cursorIndexOfSignalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "signalValue");
      final int _cursorIndexOfGainValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gainValue");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMeasureFrequencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "measureFrequencyName");
      final int _cursorIndexOfElectricity4Hz = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity4Hz");
      final int _cursorIndexOfElectricity128Hz = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity128Hz");
      final int _cursorIndexOfElectricity640Hz = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity640Hz");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      // The list is pre-sized to the cursor's row count, so it does not need to grow while rows
      // are added.
      final List<PcmAttrDefine> _result = new ArrayList<PcmAttrDefine>(_cursor.getCount());
      // Each pass maps the current row to a fresh entity. The loop ends once moveToNext runs past
      // the last row.
      while (_cursor.moveToNext()) {
        final PcmAttrDefine _item;
        _item = new PcmAttrDefine();
        final Long _tmpId;
        // Checking isNull first keeps a NULL id as a null Long. Calling getLong on a NULL column
        // would return 0 instead.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpStartPointDistance;
        // Every text column follows the same pattern: NULL in the database becomes null on the
        // entity, and any other value is read back as a string.
        if (_cursor.isNull(_cursorIndexOfStartPointDistance)) {
          _tmpStartPointDistance = null;
        } else {
          _tmpStartPointDistance = _cursor.getString(_cursorIndexOfStartPointDistance);
        }
        _item.setStartPointDistance(_tmpStartPointDistance);
        final String _tmpDetectionDistance;
        if (_cursor.isNull(_cursorIndexOfDetectionDistance)) {
          _tmpDetectionDistance = null;
        } else {
          _tmpDetectionDistance = _cursor.getString(_cursorIndexOfDetectionDistance);
        }
        _item.setDetectionDistance(_tmpDetectionDistance);
        final String _tmpElectricity;
        if (_cursor.isNull(_cursorIndexOfElectricity)) {
          _tmpElectricity = null;
        } else {
          _tmpElectricity = _cursor.getString(_cursorIndexOfElectricity);
        }
        _item.setElectricity(_tmpElectricity);
        final String _tmpBuriedDepth;
        if (_cursor.isNull(_cursorIndexOfBuriedDepth)) {
          _tmpBuriedDepth = null;
        } else {
          _tmpBuriedDepth = _cursor.getString(_cursorIndexOfBuriedDepth);
        }
        _item.setBuriedDepth(_tmpBuriedDepth);
        final String _tmpMeasureNumber;
        if (_cursor.isNull(_cursorIndexOfMeasureNumber)) {
          _tmpMeasureNumber = null;
        } else {
          _tmpMeasureNumber = _cursor.getString(_cursorIndexOfMeasureNumber);
        }
        _item.setMeasureNumber(_tmpMeasureNumber);
        final String _tmpMeasureFrequency;
        if (_cursor.isNull(_cursorIndexOfMeasureFrequency)) {
          _tmpMeasureFrequency = null;
        } else {
          _tmpMeasureFrequency = _cursor.getString(_cursorIndexOfMeasureFrequency);
        }
        _item.setMeasureFrequency(_tmpMeasureFrequency);
        final String _tmpSignalValue;
        if (_cursor.isNull(_cursorIndexOfSignalValue)) {
          _tmpSignalValue = null;
        } else {
          _tmpSignalValue = _cursor.getString(_cursorIndexOfSignalValue);
        }
        _item.setSignalValue(_tmpSignalValue);
        final String _tmpGainValue;
        if (_cursor.isNull(_cursorIndexOfGainValue)) {
          _tmpGainValue = null;
        } else {
          _tmpGainValue = _cursor.getString(_cursorIndexOfGainValue);
        }
        _item.setGainValue(_tmpGainValue);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpMeasureFrequencyName;
        if (_cursor.isNull(_cursorIndexOfMeasureFrequencyName)) {
          _tmpMeasureFrequencyName = null;
        } else {
          _tmpMeasureFrequencyName = _cursor.getString(_cursorIndexOfMeasureFrequencyName);
        }
        _item.setMeasureFrequencyName(_tmpMeasureFrequencyName);
        final String _tmpElectricity4Hz;
        if (_cursor.isNull(_cursorIndexOfElectricity4Hz)) {
          _tmpElectricity4Hz = null;
        } else {
          _tmpElectricity4Hz = _cursor.getString(_cursorIndexOfElectricity4Hz);
        }
        _item.setElectricity4Hz(_tmpElectricity4Hz);
        final String _tmpElectricity128Hz;
        if (_cursor.isNull(_cursorIndexOfElectricity128Hz)) {
          _tmpElectricity128Hz = null;
        } else {
          _tmpElectricity128Hz = _cursor.getString(_cursorIndexOfElectricity128Hz);
        }
        _item.setElectricity128Hz(_tmpElectricity128Hz);
        final String _tmpElectricity640Hz;
        if (_cursor.isNull(_cursorIndexOfElectricity640Hz)) {
          _tmpElectricity640Hz = null;
        } else {
          _tmpElectricity640Hz = _cursor.getString(_cursorIndexOfElectricity640Hz);
        }
        _item.setElectricity640Hz(_tmpElectricity640Hz);
        final String _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getString(_cursorIndexOfTotalDistance);
        }
        _item.setTotalDistance(_tmpTotalDistance);
        // Rows are added in the order the cursor returns them. The query has no ORDER BY, so that
        // order is not fixed by this code.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and then the query object is released, on both the normal
      // return path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one entity by its id and returns null when no row matches.
   */
  @Override
  public PcmAttrDefine getById(final long id) {
    // The uppercase table name still refers to pcm_attr_define_table, because SQLite matches table
    // names case-insensitively.
    final String _sql = "SELECT * FROM PCM_ATTR_DEFINE_TABLE WHERE id = ?";
    // The pooled query is sized for the one argument bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at position 1 before the query runs. Binding after the query executes would
    // have no effect on this call.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartPointDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "startPointDistance");
      final int _cursorIndexOfDetectionDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "detectionDistance");
      final int _cursorIndexOfElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity");
      final int _cursorIndexOfBuriedDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "buriedDepth");
      final int _cursorIndexOfMeasureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "measureNumber");
      final int _cursorIndexOfMeasureFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "measureFrequency");
      final int _cursorIndexOfSignalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "signalValue");
      final int _cursorIndexOfGainValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gainValue");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMeasureFrequencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "measureFrequencyName");
      final int _cursorIndexOfElectricity4Hz = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity4Hz");
      final int _cursorIndexOfElectricity128Hz = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity128Hz");
      final int _cursorIndexOfElectricity640Hz = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity640Hz");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final PcmAttrDefine _result;
      // moveToFirst returns false when no rows exist, which selects the null result. Only the
      // first row is ever read.
      if (_cursor.moveToFirst()) {
        _result = new PcmAttrDefine();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpStartPointDistance;
        if (_cursor.isNull(_cursorIndexOfStartPointDistance)) {
          _tmpStartPointDistance = null;
        } else {
          _tmpStartPointDistance = _cursor.getString(_cursorIndexOfStartPointDistance);
        }
        _result.setStartPointDistance(_tmpStartPointDistance);
        final String _tmpDetectionDistance;
        if (_cursor.isNull(_cursorIndexOfDetectionDistance)) {
          _tmpDetectionDistance = null;
        } else {
          _tmpDetectionDistance = _cursor.getString(_cursorIndexOfDetectionDistance);
        }
        _result.setDetectionDistance(_tmpDetectionDistance);
        final String _tmpElectricity;
        if (_cursor.isNull(_cursorIndexOfElectricity)) {
          _tmpElectricity = null;
        } else {
          _tmpElectricity = _cursor.getString(_cursorIndexOfElectricity);
        }
        _result.setElectricity(_tmpElectricity);
        final String _tmpBuriedDepth;
        if (_cursor.isNull(_cursorIndexOfBuriedDepth)) {
          _tmpBuriedDepth = null;
        } else {
          _tmpBuriedDepth = _cursor.getString(_cursorIndexOfBuriedDepth);
        }
        _result.setBuriedDepth(_tmpBuriedDepth);
        final String _tmpMeasureNumber;
        if (_cursor.isNull(_cursorIndexOfMeasureNumber)) {
          _tmpMeasureNumber = null;
        } else {
          _tmpMeasureNumber = _cursor.getString(_cursorIndexOfMeasureNumber);
        }
        _result.setMeasureNumber(_tmpMeasureNumber);
        final String _tmpMeasureFrequency;
        if (_cursor.isNull(_cursorIndexOfMeasureFrequency)) {
          _tmpMeasureFrequency = null;
        } else {
          _tmpMeasureFrequency = _cursor.getString(_cursorIndexOfMeasureFrequency);
        }
        _result.setMeasureFrequency(_tmpMeasureFrequency);
        final String _tmpSignalValue;
        if (_cursor.isNull(_cursorIndexOfSignalValue)) {
          _tmpSignalValue = null;
        } else {
          _tmpSignalValue = _cursor.getString(_cursorIndexOfSignalValue);
        }
        _result.setSignalValue(_tmpSignalValue);
        final String _tmpGainValue;
        if (_cursor.isNull(_cursorIndexOfGainValue)) {
          _tmpGainValue = null;
        } else {
          _tmpGainValue = _cursor.getString(_cursorIndexOfGainValue);
        }
        _result.setGainValue(_tmpGainValue);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final String _tmpMeasureFrequencyName;
        if (_cursor.isNull(_cursorIndexOfMeasureFrequencyName)) {
          _tmpMeasureFrequencyName = null;
        } else {
          _tmpMeasureFrequencyName = _cursor.getString(_cursorIndexOfMeasureFrequencyName);
        }
        _result.setMeasureFrequencyName(_tmpMeasureFrequencyName);
        final String _tmpElectricity4Hz;
        if (_cursor.isNull(_cursorIndexOfElectricity4Hz)) {
          _tmpElectricity4Hz = null;
        } else {
          _tmpElectricity4Hz = _cursor.getString(_cursorIndexOfElectricity4Hz);
        }
        _result.setElectricity4Hz(_tmpElectricity4Hz);
        final String _tmpElectricity128Hz;
        if (_cursor.isNull(_cursorIndexOfElectricity128Hz)) {
          _tmpElectricity128Hz = null;
        } else {
          _tmpElectricity128Hz = _cursor.getString(_cursorIndexOfElectricity128Hz);
        }
        _result.setElectricity128Hz(_tmpElectricity128Hz);
        final String _tmpElectricity640Hz;
        if (_cursor.isNull(_cursorIndexOfElectricity640Hz)) {
          _tmpElectricity640Hz = null;
        } else {
          _tmpElectricity640Hz = _cursor.getString(_cursorIndexOfElectricity640Hz);
        }
        _result.setElectricity640Hz(_tmpElectricity640Hz);
        final String _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getString(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
      } else {
        // The null result tells callers that no row has this id. The exception path is reserved
        // for failures such as a missing column.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one entity within its own transaction and returns the rowid that SQLite assigned to
   * the new row.
   */
  @Override
  public long insert(final PcmAttrDefine pcmAttrDefine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the INSERT OR ABORT and returns the new row's id. A constraint
      // failure throws instead, so no commit happens.
      long _result = __insertionAdapterOfPcmAttrDefine.insertAndReturnId(pcmAttrDefine);
      __db.setTransactionSuccessful();
      // Returning inside the try block still runs endTransaction in the finally block, which
      // commits because success was already marked.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row with the highest id, or null when the table is empty.
   */
  @Override
  public PcmAttrDefine getLatest() {
    // ORDER BY id DESC with LIMIT 1 keeps only the largest id. For example, with ids 2, 5 and 9
    // stored, the row with id 9 is returned. Because SQLite sorts NULL below any number, a row
    // with a NULL id comes back only if every id is NULL.
    final String _sql = "SELECT * FROM pcm_attr_define_table ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartPointDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "startPointDistance");
      final int _cursorIndexOfDetectionDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "detectionDistance");
      final int _cursorIndexOfElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity");
      final int _cursorIndexOfBuriedDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "buriedDepth");
      final int _cursorIndexOfMeasureNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "measureNumber");
      final int _cursorIndexOfMeasureFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "measureFrequency");
      final int _cursorIndexOfSignalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "signalValue");
      final int _cursorIndexOfGainValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gainValue");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMeasureFrequencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "measureFrequencyName");
      final int _cursorIndexOfElectricity4Hz = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity4Hz");
      final int _cursorIndexOfElectricity128Hz = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity128Hz");
      final int _cursorIndexOfElectricity640Hz = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity640Hz");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final PcmAttrDefine _result;
      // moveToFirst is false only when the table is empty, because LIMIT 1 otherwise returns
      // exactly one row.
      if (_cursor.moveToFirst()) {
        _result = new PcmAttrDefine();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpStartPointDistance;
        if (_cursor.isNull(_cursorIndexOfStartPointDistance)) {
          _tmpStartPointDistance = null;
        } else {
          _tmpStartPointDistance = _cursor.getString(_cursorIndexOfStartPointDistance);
        }
        _result.setStartPointDistance(_tmpStartPointDistance);
        final String _tmpDetectionDistance;
        if (_cursor.isNull(_cursorIndexOfDetectionDistance)) {
          _tmpDetectionDistance = null;
        } else {
          _tmpDetectionDistance = _cursor.getString(_cursorIndexOfDetectionDistance);
        }
        _result.setDetectionDistance(_tmpDetectionDistance);
        final String _tmpElectricity;
        if (_cursor.isNull(_cursorIndexOfElectricity)) {
          _tmpElectricity = null;
        } else {
          _tmpElectricity = _cursor.getString(_cursorIndexOfElectricity);
        }
        _result.setElectricity(_tmpElectricity);
        final String _tmpBuriedDepth;
        if (_cursor.isNull(_cursorIndexOfBuriedDepth)) {
          _tmpBuriedDepth = null;
        } else {
          _tmpBuriedDepth = _cursor.getString(_cursorIndexOfBuriedDepth);
        }
        _result.setBuriedDepth(_tmpBuriedDepth);
        final String _tmpMeasureNumber;
        if (_cursor.isNull(_cursorIndexOfMeasureNumber)) {
          _tmpMeasureNumber = null;
        } else {
          _tmpMeasureNumber = _cursor.getString(_cursorIndexOfMeasureNumber);
        }
        _result.setMeasureNumber(_tmpMeasureNumber);
        final String _tmpMeasureFrequency;
        if (_cursor.isNull(_cursorIndexOfMeasureFrequency)) {
          _tmpMeasureFrequency = null;
        } else {
          _tmpMeasureFrequency = _cursor.getString(_cursorIndexOfMeasureFrequency);
        }
        _result.setMeasureFrequency(_tmpMeasureFrequency);
        final String _tmpSignalValue;
        if (_cursor.isNull(_cursorIndexOfSignalValue)) {
          _tmpSignalValue = null;
        } else {
          _tmpSignalValue = _cursor.getString(_cursorIndexOfSignalValue);
        }
        _result.setSignalValue(_tmpSignalValue);
        final String _tmpGainValue;
        if (_cursor.isNull(_cursorIndexOfGainValue)) {
          _tmpGainValue = null;
        } else {
          _tmpGainValue = _cursor.getString(_cursorIndexOfGainValue);
        }
        _result.setGainValue(_tmpGainValue);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final String _tmpMeasureFrequencyName;
        if (_cursor.isNull(_cursorIndexOfMeasureFrequencyName)) {
          _tmpMeasureFrequencyName = null;
        } else {
          _tmpMeasureFrequencyName = _cursor.getString(_cursorIndexOfMeasureFrequencyName);
        }
        _result.setMeasureFrequencyName(_tmpMeasureFrequencyName);
        final String _tmpElectricity4Hz;
        if (_cursor.isNull(_cursorIndexOfElectricity4Hz)) {
          _tmpElectricity4Hz = null;
        } else {
          _tmpElectricity4Hz = _cursor.getString(_cursorIndexOfElectricity4Hz);
        }
        _result.setElectricity4Hz(_tmpElectricity4Hz);
        final String _tmpElectricity128Hz;
        if (_cursor.isNull(_cursorIndexOfElectricity128Hz)) {
          _tmpElectricity128Hz = null;
        } else {
          _tmpElectricity128Hz = _cursor.getString(_cursorIndexOfElectricity128Hz);
        }
        _result.setElectricity128Hz(_tmpElectricity128Hz);
        final String _tmpElectricity640Hz;
        if (_cursor.isNull(_cursorIndexOfElectricity640Hz)) {
          _tmpElectricity640Hz = null;
        } else {
          _tmpElectricity640Hz = _cursor.getString(_cursorIndexOfElectricity640Hz);
        }
        _result.setElectricity640Hz(_tmpElectricity640Hz);
        final String _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getString(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
      } else {
        // An empty table yields null here rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a Long or a String, so no type
   * converter is needed for any field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
