/*
 * Maps MeasuredPointBean objects to and from rows of the monitorData table through the androidx
 * Room runtime. It offers inserts, updates and deletes by bean, by id, by id list or for the whole
 * table, seven filtered reads that return beans, a maximum lookup, and two bulk updates that set
 * the isLimit flag. The constructor builds one insertion adapter, one delete adapter, one update
 * adapter and four shared statements against the same RoomDatabase, and the write methods reuse
 * these; deleteByIds and the readers build or acquire their statements per call instead. Each
 * write runs between beginTransaction and endTransaction and marks success only after the
 * statement returns, so a thrown error rolls the change back. Each read acquires a pooled
 * RoomSQLiteQuery, walks a Cursor, copies the columns into fresh objects, and then closes the
 * cursor and releases the query in a finally block.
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

import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so any such warning caused by
 * code later added to this file stays silent as well.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitorDataDaoImpl implements MonitorDataDao {
  // The one database handle passed in at construction. Every adapter, shared statement, query and
  // transaction in this class runs against it, so a transaction the caller has already opened on
  // the same instance surrounds these calls instead of being replaced by them.
  private final RoomDatabase __db;

  // Owns the INSERT text and the binder for one bean. insertEntity asks it to compile, bind and
  // run the statement and to return the rowid that SQLite reports for the new row.
  private final EntityInsertionAdapter<MeasuredPointBean> __insertionAdapterOfMeasuredPointBean;

  // Used by deleteEntity and deleteEntities. It binds only the bean's id, so every other field of
  // the bean is ignored, and a bean that carries nothing but the right id is enough to remove its
  // row.
  private final EntityDeletionOrUpdateAdapter<MeasuredPointBean> __deletionAdapterOfMeasuredPointBean;

  // Used only by updateEntity. It writes all 34 columns from the bean, so any field the caller
  // left at its default value replaces whatever was stored in that column before.
  private final EntityDeletionOrUpdateAdapter<MeasuredPointBean> __updateAdapterOfMeasuredPointBean;

  // Reusable holder for the parameterized delete by id. acquire and release bracket each use so
  // that the compiled statement can serve the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Holder for the unconditional delete of the whole table, shared between calls of deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holder for the isLimit update filtered by project, loop id, back time and side, used only by
  // markLimitByBackTimeAndSide.
  private final SharedSQLiteStatement __preparedStmtOfSetLimit;

  // Holder for the isLimit update that leaves out the side condition, used only by
  // markLimitByBackTime.
  private final SharedSQLiteStatement __preparedStmtOfSetLimitByBackTime;

  // Only wires up the adapters and statement holders. Each createQuery hands over its SQL text
  // when its holder is first acquired, so no statement is compiled while this constructor runs.
  public MonitorDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert binder. It is the only place where the 34 insert positions are tied to bean getters,
    // so any column change must be mirrored here and in the update binder.
    this.__insertionAdapterOfMeasuredPointBean = new EntityInsertionAdapter<MeasuredPointBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation, such as a duplicate value in a unique column,
        // into an exception that undoes only this statement. insertEntity then skips
        // setTransactionSuccessful, so its transaction rolls back as well. The 34 placeholders
        // pair up in order with the 34 columns named before VALUES.
        return "INSERT OR ABORT INTO `monitorData` (`id`,`projectName`,`targetPointName`,`loopID`,`limitID`,`pointID`,`measN`,`measE`,`measZ`,`measHa`,`measVa`,`measHd`,`measVd`,`measSd`,`diffN`,`diffE`,`diffZ`,`isLeft`,`haOri`,`vaOri`,`hCompensation`,`vCompensation`,`isLimit`,`limitStr`,`createTime`,`loopTime`,`backTime`,`diffHa`,`diffVa`,`diffSD`,`pointType`,`prismH`,`prismConstant`,`stationID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions follow the column list of the query above: position 1 is id, position 2 is
      // projectName because that is the second column listed, and position 34 is stationID.
      // Adding, dropping or reordering a column means changing the query text and every index here
      // together, or values end up in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, MeasuredPointBean value) {
        // A null id is bound as NULL. If id is the table's integer primary key, SQLite then picks
        // the next rowid itself, and insertEntity hands that value back to the caller.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Reference-typed getters each get an explicit NULL branch, because bindString rejects
        // null and bindLong would fail while unboxing a null Long. A null field is stored as SQL
        // NULL and later read back as null by the readers.
        if (value.getProjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectName());
        }
        if (value.getTargetPointName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetPointName());
        }
        if (value.getLoopID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoopID());
        }
        if (value.getLimitID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLimitID());
        }
        if (value.getPointID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPointID());
        }
        // Positions 7 to 17 come from primitive double getters, which can never be null, so they
        // are bound directly without a branch.
        stmt.bindDouble(7, value.getMeasN());
        stmt.bindDouble(8, value.getMeasE());
        stmt.bindDouble(9, value.getMeasZ());
        stmt.bindDouble(10, value.getMeasHa());
        stmt.bindDouble(11, value.getMeasVa());
        stmt.bindDouble(12, value.getMeasHd());
        stmt.bindDouble(13, value.getMeasVd());
        stmt.bindDouble(14, value.getMeasSd());
        stmt.bindDouble(15, value.getDiffN());
        stmt.bindDouble(16, value.getDiffE());
        stmt.bindDouble(17, value.getDiffZ());
        final int _tmp;
        // SQLite has no boolean type, so isLeft is written as integer 1 for true and 0 for false.
        // Every reader reverses this with getInt != 0, and markLimitByBackTimeAndSide uses the
        // same 1/0 encoding when it filters on this column.
        _tmp = value.isLeft() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getHaOri() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHaOri());
        }
        if (value.getVaOri() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVaOri());
        }
        if (value.getHCompensation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHCompensation());
        }
        if (value.getVCompensation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVCompensation());
        }
        final int _tmp_1;
        // isLimit uses the same 1/0 encoding as isLeft. The two markLimit methods later set this
        // column on matching rows directly in SQL, without going through a bean.
        _tmp_1 = value.isLimit() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        if (value.getLimitStr() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLimitStr());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(25);
        } else {
          // createTime is written as text through bindString, which lets
          // findByProjectNameLoopTimeAndCreateTime match it with a LIKE pattern.
          stmt.bindString(25, value.getCreateTime());
        }
        // loopTime and backTime are boxed Long values, and bindLong unboxes them only after the
        // null test, so a null time is stored as NULL instead of throwing. A row with NULL
        // loopTime never matches the loopTime filters below, and a row with NULL backTime is never
        // flagged by the markLimit methods, because = against NULL is never true.
        if (value.getLoopTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getLoopTime());
        }
        if (value.getBackTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getBackTime());
        }
        stmt.bindDouble(28, value.getDiffHa());
        stmt.bindDouble(29, value.getDiffVa());
        stmt.bindDouble(30, value.getDiffSD());
        // pointType comes from an int getter and is widened to long for bindLong.
        stmt.bindLong(31, value.getPointType());
        stmt.bindDouble(32, value.getPrismH());
        stmt.bindDouble(33, value.getPrismConstant());
        if (value.getStationID() == null) {
          stmt.bindNull(34);
        } else {
          // stationID is the last bound value. It is the column that findByProjectNameAndStationId
          // filters on.
          stmt.bindString(34, value.getStationID());
        }
      }
    };
    // Delete-by-bean adapter. handle binds one bean and runs the statement, and handleMultiple
    // repeats this for each bean of an iterable using the same compiled statement.
    this.__deletionAdapterOfMeasuredPointBean = new EntityDeletionOrUpdateAdapter<MeasuredPointBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part. A bean with a null id binds NULL, and id = NULL is never true in
        // SQL, so such a delete removes no row and reports no error.
        return "DELETE FROM `monitorData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasuredPointBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter. Like the delete adapter, it reuses one compiled statement for each handle
    // call.
    this.__updateAdapterOfMeasuredPointBean = new EntityDeletionOrUpdateAdapter<MeasuredPointBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites all 34 columns of the row picked by the 35th placeholder, and a
        // constraint violation aborts it with an exception. If no row carries the bean's id,
        // nothing changes and no error is raised, so an update never creates a row.
        return "UPDATE OR ABORT `monitorData` SET `id` = ?,`projectName` = ?,`targetPointName` = ?,`loopID` = ?,`limitID` = ?,`pointID` = ?,`measN` = ?,`measE` = ?,`measZ` = ?,`measHa` = ?,`measVa` = ?,`measHd` = ?,`measVd` = ?,`measSd` = ?,`diffN` = ?,`diffE` = ?,`diffZ` = ?,`isLeft` = ?,`haOri` = ?,`vaOri` = ?,`hCompensation` = ?,`vCompensation` = ?,`isLimit` = ?,`limitStr` = ?,`createTime` = ?,`loopTime` = ?,`backTime` = ?,`diffHa` = ?,`diffVa` = ?,`diffSD` = ?,`pointType` = ?,`prismH` = ?,`prismConstant` = ?,`stationID` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasuredPointBean value) {
        // Positions 1 to 34 are bound exactly as in the insert binder. Both binders must stay in
        // step with their queries whenever a column changes.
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
        if (value.getTargetPointName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetPointName());
        }
        if (value.getLoopID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoopID());
        }
        if (value.getLimitID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLimitID());
        }
        if (value.getPointID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPointID());
        }
        stmt.bindDouble(7, value.getMeasN());
        stmt.bindDouble(8, value.getMeasE());
        stmt.bindDouble(9, value.getMeasZ());
        stmt.bindDouble(10, value.getMeasHa());
        stmt.bindDouble(11, value.getMeasVa());
        stmt.bindDouble(12, value.getMeasHd());
        stmt.bindDouble(13, value.getMeasVd());
        stmt.bindDouble(14, value.getMeasSd());
        stmt.bindDouble(15, value.getDiffN());
        stmt.bindDouble(16, value.getDiffE());
        stmt.bindDouble(17, value.getDiffZ());
        final int _tmp;
        _tmp = value.isLeft() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getHaOri() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHaOri());
        }
        if (value.getVaOri() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVaOri());
        }
        if (value.getHCompensation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHCompensation());
        }
        if (value.getVCompensation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVCompensation());
        }
        final int _tmp_1;
        _tmp_1 = value.isLimit() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        if (value.getLimitStr() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLimitStr());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreateTime());
        }
        if (value.getLoopTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getLoopTime());
        }
        if (value.getBackTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getBackTime());
        }
        stmt.bindDouble(28, value.getDiffHa());
        stmt.bindDouble(29, value.getDiffVa());
        stmt.bindDouble(30, value.getDiffSD());
        stmt.bindLong(31, value.getPointType());
        stmt.bindDouble(32, value.getPrismH());
        stmt.bindDouble(33, value.getPrismConstant());
        if (value.getStationID() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getStationID());
        }
        // The id is bound a second time, at position 35, for WHERE `id` = ?. Because position 1
        // uses the same getter, SET `id` = ? rewrites the id to its existing value and never moves
        // the row. With a null id the WHERE clause matches nothing and the update is skipped.
        if (value.getId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getId());
        }
      }
    };
    // Shared holder for deleteById. acquire returns the cached compiled statement when no other
    // caller holds it and compiles a temporary one otherwise, so concurrent calls never share
    // bindings.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM monitorData WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no parameters: every row of monitorData is removed, and the same
        // statement can be reused as it is.
        final String _query = "DELETE from monitorData";
        return _query;
      }
    };
    this.__preparedStmtOfSetLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value written is the text '1'. Readers decode isLimit with getInt != 0, so whether
        // the column keeps it as text or stores it as an integer, it reads back as 1 and the bean
        // reports true. The four placeholders are bound in this order: projectName, loopID,
        // backTime, isLeft.
        final String _query = "update monitorData set isLimit = '1' where projectName = ? and loopID = ? and backTime = ? and isLeft = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetLimitByBackTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same flag update without the isLeft filter, so rows of both sides at the matching back
        // time are flagged. Its three placeholders are bound as projectName, loopID, backTime.
        final String _query = "update monitorData set isLimit = '1' where projectName = ? and loopID = ? and backTime = ?";
        return _query;
      }
    };
  }

  // Returns the rowid that SQLite assigns to the new row. The bean passed in is not changed, so a
  // caller that needs the new id must take it from the return value.
  @Override
  public long insertEntity(final MeasuredPointBean entity) {
    // Fails fast when the calling thread is inside a suspending Room transaction, which this
    // blocking call must not run in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only when the insert returned normally. An exception
      // skips it, and the finally block then rolls the insert back.
      long _result = __insertionAdapterOfMeasuredPointBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs. It commits when the transaction was marked successful and
      // rolls back otherwise; inside a caller's outer transaction, the final outcome is decided
      // when that outer transaction ends.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the bean's id. The number of rows removed is not returned, so
  // a bean with no matching row goes unnoticed.
  @Override
  public void deleteEntity(final MeasuredPointBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMeasuredPointBean.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of the bean into the row with the same id. A missing row leaves the table
  // unchanged and raises no error, so callers cannot use this method to tell a real update from a
  // no-op.
  @Override
  public void updateEntity(final MeasuredPointBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeasuredPointBean.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All beans are deleted inside one transaction. If any row throws, none of the deletes are kept.
  // Beans without a matching row are skipped silently. An empty list commits an empty transaction.
  @Override
  public void deleteEntities(final List<MeasuredPointBean> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the single compiled DELETE once per bean, in list order.
      // A null list would throw inside the try block, and the finally block would then end the
      // transaction without marking it successful.
      __deletionAdapterOfMeasuredPointBean.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by a primitive id through the shared statement. An id that matches no row changes
  // nothing, and the affected row count is thrown away.
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. Its release sits in the
    // finally block after endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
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

  // Removes every row whose id is in the list with one statement. The number of placeholders must
  // equal the list size, so the SQL is built and compiled anew on each call instead of coming from
  // a shared holder.
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM monitorData WHERE id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one ? per element, separated by commas. For example, ids [3, 7, 9]
    // give DELETE FROM monitorData WHERE id IN (?,?,?), and the loop below binds 3, 7 and 9 to
    // positions 1, 2 and 3. An empty list gives IN (), which SQLite accepts and which matches no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element is bound as NULL, which never matches inside an IN list, so it removes
    // nothing. Duplicate ids do no harm and delete their row once.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding finishes before the transaction opens, and only the execution runs inside it. A
    // failure therefore rolls back the deletion of every id in the list together.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the bean for the row with this id, or null when there is no such row.
  @Override
  public MeasuredPointBean findById(final long id) {
    final String _sql = "SELECT * FROM monitorData WHERE id = ?";
    // Takes a query object from Room's pool, sized for one argument. It must be released after
    // use, which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor (false) and without a cancellation signal (null).
    // The returned cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the read code does
      // not depend on the column order that SELECT * returns. getColumnIndexOrThrow throws when a
      // name is absent, for instance when a column is renamed in the table but not here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfTargetPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPointName");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfPointID = CursorUtil.getColumnIndexOrThrow(_cursor, "pointID");
      final int _cursorIndexOfMeasN = CursorUtil.getColumnIndexOrThrow(_cursor, "measN");
      final int _cursorIndexOfMeasE = CursorUtil.getColumnIndexOrThrow(_cursor, "measE");
      final int _cursorIndexOfMeasZ = CursorUtil.getColumnIndexOrThrow(_cursor, "measZ");
      final int _cursorIndexOfMeasHa = CursorUtil.getColumnIndexOrThrow(_cursor, "measHa");
      final int _cursorIndexOfMeasVa = CursorUtil.getColumnIndexOrThrow(_cursor, "measVa");
      final int _cursorIndexOfMeasHd = CursorUtil.getColumnIndexOrThrow(_cursor, "measHd");
      final int _cursorIndexOfMeasVd = CursorUtil.getColumnIndexOrThrow(_cursor, "measVd");
      final int _cursorIndexOfMeasSd = CursorUtil.getColumnIndexOrThrow(_cursor, "measSd");
      final int _cursorIndexOfDiffN = CursorUtil.getColumnIndexOrThrow(_cursor, "diffN");
      final int _cursorIndexOfDiffE = CursorUtil.getColumnIndexOrThrow(_cursor, "diffE");
      final int _cursorIndexOfDiffZ = CursorUtil.getColumnIndexOrThrow(_cursor, "diffZ");
      final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeft");
      final int _cursorIndexOfHaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "haOri");
      final int _cursorIndexOfVaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "vaOri");
      final int _cursorIndexOfHCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "hCompensation");
      final int _cursorIndexOfVCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "vCompensation");
      final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimit");
      final int _cursorIndexOfLimitStr = CursorUtil.getColumnIndexOrThrow(_cursor, "limitStr");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLoopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loopTime");
      final int _cursorIndexOfBackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backTime");
      final int _cursorIndexOfDiffHa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffHa");
      final int _cursorIndexOfDiffVa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffVa");
      final int _cursorIndexOfDiffSD = CursorUtil.getColumnIndexOrThrow(_cursor, "diffSD");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfPrismH = CursorUtil.getColumnIndexOrThrow(_cursor, "prismH");
      final int _cursorIndexOfPrismConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConstant");
      // stationID is the last of the 34 index lookups. Each of the seven bean readers repeats this
      // full list, so a new column needs an entry in all of them.
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final MeasuredPointBean _result;
      // moveToFirst reads only the first row. If several rows shared the id, only the first would
      // be returned; if none match, the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new MeasuredPointBean();
        final Long _tmpId;
        // id maps to a boxed Long, so a SQL NULL becomes a Java null rather than 0.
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
        final String _tmpTargetPointName;
        if (_cursor.isNull(_cursorIndexOfTargetPointName)) {
          _tmpTargetPointName = null;
        } else {
          _tmpTargetPointName = _cursor.getString(_cursorIndexOfTargetPointName);
        }
        _result.setTargetPointName(_tmpTargetPointName);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _result.setLoopID(_tmpLoopID);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _result.setLimitID(_tmpLimitID);
        final String _tmpPointID;
        if (_cursor.isNull(_cursorIndexOfPointID)) {
          _tmpPointID = null;
        } else {
          _tmpPointID = _cursor.getString(_cursorIndexOfPointID);
        }
        _result.setPointID(_tmpPointID);
        final double _tmpMeasN;
        // Primitive columns are read with no null test and stored straight into the bean's double
        // fields.
        _tmpMeasN = _cursor.getDouble(_cursorIndexOfMeasN);
        _result.setMeasN(_tmpMeasN);
        final double _tmpMeasE;
        _tmpMeasE = _cursor.getDouble(_cursorIndexOfMeasE);
        _result.setMeasE(_tmpMeasE);
        final double _tmpMeasZ;
        _tmpMeasZ = _cursor.getDouble(_cursorIndexOfMeasZ);
        _result.setMeasZ(_tmpMeasZ);
        final double _tmpMeasHa;
        _tmpMeasHa = _cursor.getDouble(_cursorIndexOfMeasHa);
        _result.setMeasHa(_tmpMeasHa);
        final double _tmpMeasVa;
        _tmpMeasVa = _cursor.getDouble(_cursorIndexOfMeasVa);
        _result.setMeasVa(_tmpMeasVa);
        final double _tmpMeasHd;
        _tmpMeasHd = _cursor.getDouble(_cursorIndexOfMeasHd);
        _result.setMeasHd(_tmpMeasHd);
        final double _tmpMeasVd;
        _tmpMeasVd = _cursor.getDouble(_cursorIndexOfMeasVd);
        _result.setMeasVd(_tmpMeasVd);
        final double _tmpMeasSd;
        _tmpMeasSd = _cursor.getDouble(_cursorIndexOfMeasSd);
        _result.setMeasSd(_tmpMeasSd);
        final double _tmpDiffN;
        _tmpDiffN = _cursor.getDouble(_cursorIndexOfDiffN);
        _result.setDiffN(_tmpDiffN);
        final double _tmpDiffE;
        _tmpDiffE = _cursor.getDouble(_cursorIndexOfDiffE);
        _result.setDiffE(_tmpDiffE);
        final double _tmpDiffZ;
        _tmpDiffZ = _cursor.getDouble(_cursorIndexOfDiffZ);
        _result.setDiffZ(_tmpDiffZ);
        final boolean _tmpIsLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeft);
        // Any non-zero integer counts as true, which mirrors the 1/0 written by the insert and
        // update binders.
        _tmpIsLeft = _tmp != 0;
        _result.setLeft(_tmpIsLeft);
        final String _tmpHaOri;
        if (_cursor.isNull(_cursorIndexOfHaOri)) {
          _tmpHaOri = null;
        } else {
          _tmpHaOri = _cursor.getString(_cursorIndexOfHaOri);
        }
        _result.setHaOri(_tmpHaOri);
        final String _tmpVaOri;
        if (_cursor.isNull(_cursorIndexOfVaOri)) {
          _tmpVaOri = null;
        } else {
          _tmpVaOri = _cursor.getString(_cursorIndexOfVaOri);
        }
        _result.setVaOri(_tmpVaOri);
        final String _tmpHCompensation;
        if (_cursor.isNull(_cursorIndexOfHCompensation)) {
          _tmpHCompensation = null;
        } else {
          _tmpHCompensation = _cursor.getString(_cursorIndexOfHCompensation);
        }
        _result.setHCompensation(_tmpHCompensation);
        final String _tmpVCompensation;
        if (_cursor.isNull(_cursorIndexOfVCompensation)) {
          _tmpVCompensation = null;
        } else {
          _tmpVCompensation = _cursor.getString(_cursorIndexOfVCompensation);
        }
        _result.setVCompensation(_tmpVCompensation);
        final boolean _tmpIsLimit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLimit);
        _tmpIsLimit = _tmp_1 != 0;
        _result.setLimit(_tmpIsLimit);
        final String _tmpLimitStr;
        if (_cursor.isNull(_cursorIndexOfLimitStr)) {
          _tmpLimitStr = null;
        } else {
          _tmpLimitStr = _cursor.getString(_cursorIndexOfLimitStr);
        }
        _result.setLimitStr(_tmpLimitStr);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Long _tmpLoopTime;
        if (_cursor.isNull(_cursorIndexOfLoopTime)) {
          _tmpLoopTime = null;
        } else {
          _tmpLoopTime = _cursor.getLong(_cursorIndexOfLoopTime);
        }
        _result.setLoopTime(_tmpLoopTime);
        final Long _tmpBackTime;
        if (_cursor.isNull(_cursorIndexOfBackTime)) {
          _tmpBackTime = null;
        } else {
          _tmpBackTime = _cursor.getLong(_cursorIndexOfBackTime);
        }
        _result.setBackTime(_tmpBackTime);
        final double _tmpDiffHa;
        _tmpDiffHa = _cursor.getDouble(_cursorIndexOfDiffHa);
        _result.setDiffHa(_tmpDiffHa);
        final double _tmpDiffVa;
        _tmpDiffVa = _cursor.getDouble(_cursorIndexOfDiffVa);
        _result.setDiffVa(_tmpDiffVa);
        final double _tmpDiffSD;
        _tmpDiffSD = _cursor.getDouble(_cursorIndexOfDiffSD);
        _result.setDiffSD(_tmpDiffSD);
        final int _tmpPointType;
        _tmpPointType = _cursor.getInt(_cursorIndexOfPointType);
        _result.setPointType(_tmpPointType);
        final double _tmpPrismH;
        _tmpPrismH = _cursor.getDouble(_cursorIndexOfPrismH);
        _result.setPrismH(_tmpPrismH);
        final double _tmpPrismConstant;
        _tmpPrismConstant = _cursor.getDouble(_cursorIndexOfPrismConstant);
        _result.setPrismConstant(_tmpPrismConstant);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _result.setStationID(_tmpStationID);
      } else {
        // No matching row: the caller gets null and must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the query released second, so the pooled query goes back
      // only after nothing reads from it. Both steps run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row whose id appears in the given list. There is no ORDER BY, so the beans come
  // back in whatever order SQLite produces, not in the order of the list.
  @Override
  public List<MeasuredPointBean> findByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM monitorData WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is the list size plus zero fixed parameters, and it sizes the pooled
    // query. For example, a list of size 2 gives IN (?,?) and a query acquired with 2 argument
    // slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each element is bound as text. A null element binds NULL and matches no row, and an empty
    // list gives IN () and an empty result.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfTargetPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPointName");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfPointID = CursorUtil.getColumnIndexOrThrow(_cursor, "pointID");
      final int _cursorIndexOfMeasN = CursorUtil.getColumnIndexOrThrow(_cursor, "measN");
      final int _cursorIndexOfMeasE = CursorUtil.getColumnIndexOrThrow(_cursor, "measE");
      final int _cursorIndexOfMeasZ = CursorUtil.getColumnIndexOrThrow(_cursor, "measZ");
      final int _cursorIndexOfMeasHa = CursorUtil.getColumnIndexOrThrow(_cursor, "measHa");
      final int _cursorIndexOfMeasVa = CursorUtil.getColumnIndexOrThrow(_cursor, "measVa");
      final int _cursorIndexOfMeasHd = CursorUtil.getColumnIndexOrThrow(_cursor, "measHd");
      final int _cursorIndexOfMeasVd = CursorUtil.getColumnIndexOrThrow(_cursor, "measVd");
      final int _cursorIndexOfMeasSd = CursorUtil.getColumnIndexOrThrow(_cursor, "measSd");
      final int _cursorIndexOfDiffN = CursorUtil.getColumnIndexOrThrow(_cursor, "diffN");
      final int _cursorIndexOfDiffE = CursorUtil.getColumnIndexOrThrow(_cursor, "diffE");
      final int _cursorIndexOfDiffZ = CursorUtil.getColumnIndexOrThrow(_cursor, "diffZ");
      final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeft");
      final int _cursorIndexOfHaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "haOri");
      final int _cursorIndexOfVaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "vaOri");
      final int _cursorIndexOfHCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "hCompensation");
      final int _cursorIndexOfVCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "vCompensation");
      final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimit");
      final int _cursorIndexOfLimitStr = CursorUtil.getColumnIndexOrThrow(_cursor, "limitStr");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLoopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loopTime");
      final int _cursorIndexOfBackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backTime");
      final int _cursorIndexOfDiffHa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffHa");
      final int _cursorIndexOfDiffVa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffVa");
      final int _cursorIndexOfDiffSD = CursorUtil.getColumnIndexOrThrow(_cursor, "diffSD");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfPrismH = CursorUtil.getColumnIndexOrThrow(_cursor, "prismH");
      final int _cursorIndexOfPrismConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConstant");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      // The list is presized to the cursor's row count. An empty result still yields an empty
      // list, never null.
      final List<MeasuredPointBean> _result = new ArrayList<MeasuredPointBean>(_cursor.getCount());
      // moveToNext starts before the first row, so its first call moves onto row one, and the loop
      // ends when it returns false.
      while(_cursor.moveToNext()) {
        final MeasuredPointBean _item_1;
        _item_1 = new MeasuredPointBean();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item_1.setProjectName(_tmpProjectName);
        final String _tmpTargetPointName;
        if (_cursor.isNull(_cursorIndexOfTargetPointName)) {
          _tmpTargetPointName = null;
        } else {
          _tmpTargetPointName = _cursor.getString(_cursorIndexOfTargetPointName);
        }
        _item_1.setTargetPointName(_tmpTargetPointName);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _item_1.setLoopID(_tmpLoopID);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item_1.setLimitID(_tmpLimitID);
        final String _tmpPointID;
        if (_cursor.isNull(_cursorIndexOfPointID)) {
          _tmpPointID = null;
        } else {
          _tmpPointID = _cursor.getString(_cursorIndexOfPointID);
        }
        _item_1.setPointID(_tmpPointID);
        final double _tmpMeasN;
        _tmpMeasN = _cursor.getDouble(_cursorIndexOfMeasN);
        _item_1.setMeasN(_tmpMeasN);
        final double _tmpMeasE;
        _tmpMeasE = _cursor.getDouble(_cursorIndexOfMeasE);
        _item_1.setMeasE(_tmpMeasE);
        final double _tmpMeasZ;
        _tmpMeasZ = _cursor.getDouble(_cursorIndexOfMeasZ);
        _item_1.setMeasZ(_tmpMeasZ);
        final double _tmpMeasHa;
        _tmpMeasHa = _cursor.getDouble(_cursorIndexOfMeasHa);
        _item_1.setMeasHa(_tmpMeasHa);
        final double _tmpMeasVa;
        _tmpMeasVa = _cursor.getDouble(_cursorIndexOfMeasVa);
        _item_1.setMeasVa(_tmpMeasVa);
        final double _tmpMeasHd;
        _tmpMeasHd = _cursor.getDouble(_cursorIndexOfMeasHd);
        _item_1.setMeasHd(_tmpMeasHd);
        final double _tmpMeasVd;
        _tmpMeasVd = _cursor.getDouble(_cursorIndexOfMeasVd);
        _item_1.setMeasVd(_tmpMeasVd);
        final double _tmpMeasSd;
        _tmpMeasSd = _cursor.getDouble(_cursorIndexOfMeasSd);
        _item_1.setMeasSd(_tmpMeasSd);
        final double _tmpDiffN;
        _tmpDiffN = _cursor.getDouble(_cursorIndexOfDiffN);
        _item_1.setDiffN(_tmpDiffN);
        final double _tmpDiffE;
        _tmpDiffE = _cursor.getDouble(_cursorIndexOfDiffE);
        _item_1.setDiffE(_tmpDiffE);
        final double _tmpDiffZ;
        _tmpDiffZ = _cursor.getDouble(_cursorIndexOfDiffZ);
        _item_1.setDiffZ(_tmpDiffZ);
        final boolean _tmpIsLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeft);
        _tmpIsLeft = _tmp != 0;
        _item_1.setLeft(_tmpIsLeft);
        final String _tmpHaOri;
        if (_cursor.isNull(_cursorIndexOfHaOri)) {
          _tmpHaOri = null;
        } else {
          _tmpHaOri = _cursor.getString(_cursorIndexOfHaOri);
        }
        _item_1.setHaOri(_tmpHaOri);
        final String _tmpVaOri;
        if (_cursor.isNull(_cursorIndexOfVaOri)) {
          _tmpVaOri = null;
        } else {
          _tmpVaOri = _cursor.getString(_cursorIndexOfVaOri);
        }
        _item_1.setVaOri(_tmpVaOri);
        final String _tmpHCompensation;
        if (_cursor.isNull(_cursorIndexOfHCompensation)) {
          _tmpHCompensation = null;
        } else {
          _tmpHCompensation = _cursor.getString(_cursorIndexOfHCompensation);
        }
        _item_1.setHCompensation(_tmpHCompensation);
        final String _tmpVCompensation;
        if (_cursor.isNull(_cursorIndexOfVCompensation)) {
          _tmpVCompensation = null;
        } else {
          _tmpVCompensation = _cursor.getString(_cursorIndexOfVCompensation);
        }
        _item_1.setVCompensation(_tmpVCompensation);
        final boolean _tmpIsLimit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLimit);
        _tmpIsLimit = _tmp_1 != 0;
        _item_1.setLimit(_tmpIsLimit);
        final String _tmpLimitStr;
        if (_cursor.isNull(_cursorIndexOfLimitStr)) {
          _tmpLimitStr = null;
        } else {
          _tmpLimitStr = _cursor.getString(_cursorIndexOfLimitStr);
        }
        _item_1.setLimitStr(_tmpLimitStr);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item_1.setCreateTime(_tmpCreateTime);
        final Long _tmpLoopTime;
        if (_cursor.isNull(_cursorIndexOfLoopTime)) {
          _tmpLoopTime = null;
        } else {
          _tmpLoopTime = _cursor.getLong(_cursorIndexOfLoopTime);
        }
        _item_1.setLoopTime(_tmpLoopTime);
        final Long _tmpBackTime;
        if (_cursor.isNull(_cursorIndexOfBackTime)) {
          _tmpBackTime = null;
        } else {
          _tmpBackTime = _cursor.getLong(_cursorIndexOfBackTime);
        }
        _item_1.setBackTime(_tmpBackTime);
        final double _tmpDiffHa;
        _tmpDiffHa = _cursor.getDouble(_cursorIndexOfDiffHa);
        _item_1.setDiffHa(_tmpDiffHa);
        final double _tmpDiffVa;
        _tmpDiffVa = _cursor.getDouble(_cursorIndexOfDiffVa);
        _item_1.setDiffVa(_tmpDiffVa);
        final double _tmpDiffSD;
        _tmpDiffSD = _cursor.getDouble(_cursorIndexOfDiffSD);
        _item_1.setDiffSD(_tmpDiffSD);
        final int _tmpPointType;
        _tmpPointType = _cursor.getInt(_cursorIndexOfPointType);
        _item_1.setPointType(_tmpPointType);
        final double _tmpPrismH;
        _tmpPrismH = _cursor.getDouble(_cursorIndexOfPrismH);
        _item_1.setPrismH(_tmpPrismH);
        final double _tmpPrismConstant;
        _tmpPrismConstant = _cursor.getDouble(_cursorIndexOfPrismConstant);
        _item_1.setPrismConstant(_tmpPrismConstant);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item_1.setStationID(_tmpStationID);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties monitorData and returns how many rows were removed; on an already empty table it
  // returns 0.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE affected. That value is returned only
      // after the transaction is marked successful; if the delete throws, the rows stay.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads the whole table into memory as beans, with no filter and no ORDER BY. An empty table
  // gives an empty list.
  @Override
  public List<MeasuredPointBean> findAll() {
    final String _sql = "SELECT * FROM monitorData";
    // Zero argument slots, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfTargetPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPointName");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfPointID = CursorUtil.getColumnIndexOrThrow(_cursor, "pointID");
      final int _cursorIndexOfMeasN = CursorUtil.getColumnIndexOrThrow(_cursor, "measN");
      final int _cursorIndexOfMeasE = CursorUtil.getColumnIndexOrThrow(_cursor, "measE");
      final int _cursorIndexOfMeasZ = CursorUtil.getColumnIndexOrThrow(_cursor, "measZ");
      final int _cursorIndexOfMeasHa = CursorUtil.getColumnIndexOrThrow(_cursor, "measHa");
      final int _cursorIndexOfMeasVa = CursorUtil.getColumnIndexOrThrow(_cursor, "measVa");
      final int _cursorIndexOfMeasHd = CursorUtil.getColumnIndexOrThrow(_cursor, "measHd");
      final int _cursorIndexOfMeasVd = CursorUtil.getColumnIndexOrThrow(_cursor, "measVd");
      final int _cursorIndexOfMeasSd = CursorUtil.getColumnIndexOrThrow(_cursor, "measSd");
      final int _cursorIndexOfDiffN = CursorUtil.getColumnIndexOrThrow(_cursor, "diffN");
      final int _cursorIndexOfDiffE = CursorUtil.getColumnIndexOrThrow(_cursor, "diffE");
      final int _cursorIndexOfDiffZ = CursorUtil.getColumnIndexOrThrow(_cursor, "diffZ");
      final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeft");
      final int _cursorIndexOfHaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "haOri");
      final int _cursorIndexOfVaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "vaOri");
      final int _cursorIndexOfHCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "hCompensation");
      final int _cursorIndexOfVCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "vCompensation");
      final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimit");
      final int _cursorIndexOfLimitStr = CursorUtil.getColumnIndexOrThrow(_cursor, "limitStr");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLoopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loopTime");
      final int _cursorIndexOfBackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backTime");
      final int _cursorIndexOfDiffHa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffHa");
      final int _cursorIndexOfDiffVa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffVa");
      final int _cursorIndexOfDiffSD = CursorUtil.getColumnIndexOrThrow(_cursor, "diffSD");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfPrismH = CursorUtil.getColumnIndexOrThrow(_cursor, "prismH");
      final int _cursorIndexOfPrismConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConstant");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final List<MeasuredPointBean> _result = new ArrayList<MeasuredPointBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MeasuredPointBean _item;
        _item = new MeasuredPointBean();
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
        final String _tmpTargetPointName;
        if (_cursor.isNull(_cursorIndexOfTargetPointName)) {
          _tmpTargetPointName = null;
        } else {
          _tmpTargetPointName = _cursor.getString(_cursorIndexOfTargetPointName);
        }
        _item.setTargetPointName(_tmpTargetPointName);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _item.setLoopID(_tmpLoopID);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item.setLimitID(_tmpLimitID);
        final String _tmpPointID;
        if (_cursor.isNull(_cursorIndexOfPointID)) {
          _tmpPointID = null;
        } else {
          _tmpPointID = _cursor.getString(_cursorIndexOfPointID);
        }
        _item.setPointID(_tmpPointID);
        final double _tmpMeasN;
        _tmpMeasN = _cursor.getDouble(_cursorIndexOfMeasN);
        _item.setMeasN(_tmpMeasN);
        final double _tmpMeasE;
        _tmpMeasE = _cursor.getDouble(_cursorIndexOfMeasE);
        _item.setMeasE(_tmpMeasE);
        final double _tmpMeasZ;
        _tmpMeasZ = _cursor.getDouble(_cursorIndexOfMeasZ);
        _item.setMeasZ(_tmpMeasZ);
        final double _tmpMeasHa;
        _tmpMeasHa = _cursor.getDouble(_cursorIndexOfMeasHa);
        _item.setMeasHa(_tmpMeasHa);
        final double _tmpMeasVa;
        _tmpMeasVa = _cursor.getDouble(_cursorIndexOfMeasVa);
        _item.setMeasVa(_tmpMeasVa);
        final double _tmpMeasHd;
        _tmpMeasHd = _cursor.getDouble(_cursorIndexOfMeasHd);
        _item.setMeasHd(_tmpMeasHd);
        final double _tmpMeasVd;
        _tmpMeasVd = _cursor.getDouble(_cursorIndexOfMeasVd);
        _item.setMeasVd(_tmpMeasVd);
        final double _tmpMeasSd;
        _tmpMeasSd = _cursor.getDouble(_cursorIndexOfMeasSd);
        _item.setMeasSd(_tmpMeasSd);
        final double _tmpDiffN;
        _tmpDiffN = _cursor.getDouble(_cursorIndexOfDiffN);
        _item.setDiffN(_tmpDiffN);
        final double _tmpDiffE;
        _tmpDiffE = _cursor.getDouble(_cursorIndexOfDiffE);
        _item.setDiffE(_tmpDiffE);
        final double _tmpDiffZ;
        _tmpDiffZ = _cursor.getDouble(_cursorIndexOfDiffZ);
        _item.setDiffZ(_tmpDiffZ);
        final boolean _tmpIsLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeft);
        _tmpIsLeft = _tmp != 0;
        _item.setLeft(_tmpIsLeft);
        final String _tmpHaOri;
        if (_cursor.isNull(_cursorIndexOfHaOri)) {
          _tmpHaOri = null;
        } else {
          _tmpHaOri = _cursor.getString(_cursorIndexOfHaOri);
        }
        _item.setHaOri(_tmpHaOri);
        final String _tmpVaOri;
        if (_cursor.isNull(_cursorIndexOfVaOri)) {
          _tmpVaOri = null;
        } else {
          _tmpVaOri = _cursor.getString(_cursorIndexOfVaOri);
        }
        _item.setVaOri(_tmpVaOri);
        final String _tmpHCompensation;
        if (_cursor.isNull(_cursorIndexOfHCompensation)) {
          _tmpHCompensation = null;
        } else {
          _tmpHCompensation = _cursor.getString(_cursorIndexOfHCompensation);
        }
        _item.setHCompensation(_tmpHCompensation);
        final String _tmpVCompensation;
        if (_cursor.isNull(_cursorIndexOfVCompensation)) {
          _tmpVCompensation = null;
        } else {
          _tmpVCompensation = _cursor.getString(_cursorIndexOfVCompensation);
        }
        _item.setVCompensation(_tmpVCompensation);
        final boolean _tmpIsLimit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLimit);
        // A row flagged by one of the markLimit methods holds '1' in isLimit. getInt yields 1 for
        // it, so this bean reports isLimit as true.
        _tmpIsLimit = _tmp_1 != 0;
        _item.setLimit(_tmpIsLimit);
        final String _tmpLimitStr;
        if (_cursor.isNull(_cursorIndexOfLimitStr)) {
          _tmpLimitStr = null;
        } else {
          _tmpLimitStr = _cursor.getString(_cursorIndexOfLimitStr);
        }
        _item.setLimitStr(_tmpLimitStr);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpLoopTime;
        if (_cursor.isNull(_cursorIndexOfLoopTime)) {
          _tmpLoopTime = null;
        } else {
          _tmpLoopTime = _cursor.getLong(_cursorIndexOfLoopTime);
        }
        _item.setLoopTime(_tmpLoopTime);
        final Long _tmpBackTime;
        if (_cursor.isNull(_cursorIndexOfBackTime)) {
          _tmpBackTime = null;
        } else {
          _tmpBackTime = _cursor.getLong(_cursorIndexOfBackTime);
        }
        _item.setBackTime(_tmpBackTime);
        final double _tmpDiffHa;
        _tmpDiffHa = _cursor.getDouble(_cursorIndexOfDiffHa);
        _item.setDiffHa(_tmpDiffHa);
        final double _tmpDiffVa;
        _tmpDiffVa = _cursor.getDouble(_cursorIndexOfDiffVa);
        _item.setDiffVa(_tmpDiffVa);
        final double _tmpDiffSD;
        _tmpDiffSD = _cursor.getDouble(_cursorIndexOfDiffSD);
        _item.setDiffSD(_tmpDiffSD);
        final int _tmpPointType;
        _tmpPointType = _cursor.getInt(_cursorIndexOfPointType);
        _item.setPointType(_tmpPointType);
        final double _tmpPrismH;
        _tmpPrismH = _cursor.getDouble(_cursorIndexOfPrismH);
        _item.setPrismH(_tmpPrismH);
        final double _tmpPrismConstant;
        _tmpPrismConstant = _cursor.getDouble(_cursorIndexOfPrismConstant);
        _item.setPrismConstant(_tmpPrismConstant);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item.setStationID(_tmpStationID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the beans of one project, sorted by ascending id. A null projectName binds NULL, and
  // projectName = NULL is never true, so the result is an empty list, not the rows that have no
  // project.
  @Override
  public List<MeasuredPointBean> findByProjectName(final String projectName) {
    final String _sql = "SELECT * FROM monitorData WHERE projectName = ?  ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfTargetPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPointName");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfPointID = CursorUtil.getColumnIndexOrThrow(_cursor, "pointID");
      final int _cursorIndexOfMeasN = CursorUtil.getColumnIndexOrThrow(_cursor, "measN");
      final int _cursorIndexOfMeasE = CursorUtil.getColumnIndexOrThrow(_cursor, "measE");
      final int _cursorIndexOfMeasZ = CursorUtil.getColumnIndexOrThrow(_cursor, "measZ");
      final int _cursorIndexOfMeasHa = CursorUtil.getColumnIndexOrThrow(_cursor, "measHa");
      final int _cursorIndexOfMeasVa = CursorUtil.getColumnIndexOrThrow(_cursor, "measVa");
      final int _cursorIndexOfMeasHd = CursorUtil.getColumnIndexOrThrow(_cursor, "measHd");
      final int _cursorIndexOfMeasVd = CursorUtil.getColumnIndexOrThrow(_cursor, "measVd");
      final int _cursorIndexOfMeasSd = CursorUtil.getColumnIndexOrThrow(_cursor, "measSd");
      final int _cursorIndexOfDiffN = CursorUtil.getColumnIndexOrThrow(_cursor, "diffN");
      final int _cursorIndexOfDiffE = CursorUtil.getColumnIndexOrThrow(_cursor, "diffE");
      final int _cursorIndexOfDiffZ = CursorUtil.getColumnIndexOrThrow(_cursor, "diffZ");
      final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeft");
      final int _cursorIndexOfHaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "haOri");
      final int _cursorIndexOfVaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "vaOri");
      final int _cursorIndexOfHCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "hCompensation");
      final int _cursorIndexOfVCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "vCompensation");
      final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimit");
      final int _cursorIndexOfLimitStr = CursorUtil.getColumnIndexOrThrow(_cursor, "limitStr");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLoopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loopTime");
      final int _cursorIndexOfBackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backTime");
      final int _cursorIndexOfDiffHa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffHa");
      final int _cursorIndexOfDiffVa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffVa");
      final int _cursorIndexOfDiffSD = CursorUtil.getColumnIndexOrThrow(_cursor, "diffSD");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfPrismH = CursorUtil.getColumnIndexOrThrow(_cursor, "prismH");
      final int _cursorIndexOfPrismConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConstant");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final List<MeasuredPointBean> _result = new ArrayList<MeasuredPointBean>(_cursor.getCount());
      // Because the SQL orders by id, rows arrive in ascending id order, and appending to the
      // ArrayList keeps that order for the caller.
      while(_cursor.moveToNext()) {
        final MeasuredPointBean _item;
        _item = new MeasuredPointBean();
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
        final String _tmpTargetPointName;
        if (_cursor.isNull(_cursorIndexOfTargetPointName)) {
          _tmpTargetPointName = null;
        } else {
          _tmpTargetPointName = _cursor.getString(_cursorIndexOfTargetPointName);
        }
        _item.setTargetPointName(_tmpTargetPointName);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _item.setLoopID(_tmpLoopID);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item.setLimitID(_tmpLimitID);
        final String _tmpPointID;
        if (_cursor.isNull(_cursorIndexOfPointID)) {
          _tmpPointID = null;
        } else {
          _tmpPointID = _cursor.getString(_cursorIndexOfPointID);
        }
        _item.setPointID(_tmpPointID);
        final double _tmpMeasN;
        _tmpMeasN = _cursor.getDouble(_cursorIndexOfMeasN);
        _item.setMeasN(_tmpMeasN);
        final double _tmpMeasE;
        _tmpMeasE = _cursor.getDouble(_cursorIndexOfMeasE);
        _item.setMeasE(_tmpMeasE);
        final double _tmpMeasZ;
        _tmpMeasZ = _cursor.getDouble(_cursorIndexOfMeasZ);
        _item.setMeasZ(_tmpMeasZ);
        final double _tmpMeasHa;
        _tmpMeasHa = _cursor.getDouble(_cursorIndexOfMeasHa);
        _item.setMeasHa(_tmpMeasHa);
        final double _tmpMeasVa;
        _tmpMeasVa = _cursor.getDouble(_cursorIndexOfMeasVa);
        _item.setMeasVa(_tmpMeasVa);
        final double _tmpMeasHd;
        _tmpMeasHd = _cursor.getDouble(_cursorIndexOfMeasHd);
        _item.setMeasHd(_tmpMeasHd);
        final double _tmpMeasVd;
        _tmpMeasVd = _cursor.getDouble(_cursorIndexOfMeasVd);
        _item.setMeasVd(_tmpMeasVd);
        final double _tmpMeasSd;
        _tmpMeasSd = _cursor.getDouble(_cursorIndexOfMeasSd);
        _item.setMeasSd(_tmpMeasSd);
        final double _tmpDiffN;
        _tmpDiffN = _cursor.getDouble(_cursorIndexOfDiffN);
        _item.setDiffN(_tmpDiffN);
        final double _tmpDiffE;
        _tmpDiffE = _cursor.getDouble(_cursorIndexOfDiffE);
        _item.setDiffE(_tmpDiffE);
        final double _tmpDiffZ;
        _tmpDiffZ = _cursor.getDouble(_cursorIndexOfDiffZ);
        _item.setDiffZ(_tmpDiffZ);
        final boolean _tmpIsLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeft);
        _tmpIsLeft = _tmp != 0;
        _item.setLeft(_tmpIsLeft);
        final String _tmpHaOri;
        if (_cursor.isNull(_cursorIndexOfHaOri)) {
          _tmpHaOri = null;
        } else {
          _tmpHaOri = _cursor.getString(_cursorIndexOfHaOri);
        }
        _item.setHaOri(_tmpHaOri);
        final String _tmpVaOri;
        if (_cursor.isNull(_cursorIndexOfVaOri)) {
          _tmpVaOri = null;
        } else {
          _tmpVaOri = _cursor.getString(_cursorIndexOfVaOri);
        }
        _item.setVaOri(_tmpVaOri);
        final String _tmpHCompensation;
        if (_cursor.isNull(_cursorIndexOfHCompensation)) {
          _tmpHCompensation = null;
        } else {
          _tmpHCompensation = _cursor.getString(_cursorIndexOfHCompensation);
        }
        _item.setHCompensation(_tmpHCompensation);
        final String _tmpVCompensation;
        if (_cursor.isNull(_cursorIndexOfVCompensation)) {
          _tmpVCompensation = null;
        } else {
          _tmpVCompensation = _cursor.getString(_cursorIndexOfVCompensation);
        }
        _item.setVCompensation(_tmpVCompensation);
        final boolean _tmpIsLimit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLimit);
        _tmpIsLimit = _tmp_1 != 0;
        _item.setLimit(_tmpIsLimit);
        final String _tmpLimitStr;
        if (_cursor.isNull(_cursorIndexOfLimitStr)) {
          _tmpLimitStr = null;
        } else {
          _tmpLimitStr = _cursor.getString(_cursorIndexOfLimitStr);
        }
        _item.setLimitStr(_tmpLimitStr);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpLoopTime;
        if (_cursor.isNull(_cursorIndexOfLoopTime)) {
          _tmpLoopTime = null;
        } else {
          _tmpLoopTime = _cursor.getLong(_cursorIndexOfLoopTime);
        }
        _item.setLoopTime(_tmpLoopTime);
        final Long _tmpBackTime;
        if (_cursor.isNull(_cursorIndexOfBackTime)) {
          _tmpBackTime = null;
        } else {
          _tmpBackTime = _cursor.getLong(_cursorIndexOfBackTime);
        }
        _item.setBackTime(_tmpBackTime);
        final double _tmpDiffHa;
        _tmpDiffHa = _cursor.getDouble(_cursorIndexOfDiffHa);
        _item.setDiffHa(_tmpDiffHa);
        final double _tmpDiffVa;
        _tmpDiffVa = _cursor.getDouble(_cursorIndexOfDiffVa);
        _item.setDiffVa(_tmpDiffVa);
        final double _tmpDiffSD;
        _tmpDiffSD = _cursor.getDouble(_cursorIndexOfDiffSD);
        _item.setDiffSD(_tmpDiffSD);
        final int _tmpPointType;
        _tmpPointType = _cursor.getInt(_cursorIndexOfPointType);
        _item.setPointType(_tmpPointType);
        final double _tmpPrismH;
        _tmpPrismH = _cursor.getDouble(_cursorIndexOfPrismH);
        _item.setPrismH(_tmpPrismH);
        final double _tmpPrismConstant;
        _tmpPrismConstant = _cursor.getDouble(_cursorIndexOfPrismConstant);
        _item.setPrismConstant(_tmpPrismConstant);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item.setStationID(_tmpStationID);
        // Each row yields a new bean, and no object is shared between rows, so a caller can change
        // one returned bean without affecting another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one project's rows for an exact loopTime, in ascending id order. The argument is a
  // primitive long, so rows whose loopTime is NULL can never match.
  @Override
  public List<MeasuredPointBean> findByProjectNameAndLoopTime(final String projectName,
      final long loopTime) {
    final String _sql = "SELECT * FROM monitorData WHERE projectName = ?  AND loopTime = ?  ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    // Each placeholder is bound at the position where it appears in the SQL: projectName first,
    // then loopTime.
    _argIndex = 2;
    _statement.bindLong(_argIndex, loopTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfTargetPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPointName");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfPointID = CursorUtil.getColumnIndexOrThrow(_cursor, "pointID");
      final int _cursorIndexOfMeasN = CursorUtil.getColumnIndexOrThrow(_cursor, "measN");
      final int _cursorIndexOfMeasE = CursorUtil.getColumnIndexOrThrow(_cursor, "measE");
      final int _cursorIndexOfMeasZ = CursorUtil.getColumnIndexOrThrow(_cursor, "measZ");
      final int _cursorIndexOfMeasHa = CursorUtil.getColumnIndexOrThrow(_cursor, "measHa");
      final int _cursorIndexOfMeasVa = CursorUtil.getColumnIndexOrThrow(_cursor, "measVa");
      final int _cursorIndexOfMeasHd = CursorUtil.getColumnIndexOrThrow(_cursor, "measHd");
      final int _cursorIndexOfMeasVd = CursorUtil.getColumnIndexOrThrow(_cursor, "measVd");
      final int _cursorIndexOfMeasSd = CursorUtil.getColumnIndexOrThrow(_cursor, "measSd");
      final int _cursorIndexOfDiffN = CursorUtil.getColumnIndexOrThrow(_cursor, "diffN");
      final int _cursorIndexOfDiffE = CursorUtil.getColumnIndexOrThrow(_cursor, "diffE");
      final int _cursorIndexOfDiffZ = CursorUtil.getColumnIndexOrThrow(_cursor, "diffZ");
      final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeft");
      final int _cursorIndexOfHaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "haOri");
      final int _cursorIndexOfVaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "vaOri");
      final int _cursorIndexOfHCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "hCompensation");
      final int _cursorIndexOfVCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "vCompensation");
      final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimit");
      final int _cursorIndexOfLimitStr = CursorUtil.getColumnIndexOrThrow(_cursor, "limitStr");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLoopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loopTime");
      final int _cursorIndexOfBackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backTime");
      final int _cursorIndexOfDiffHa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffHa");
      final int _cursorIndexOfDiffVa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffVa");
      final int _cursorIndexOfDiffSD = CursorUtil.getColumnIndexOrThrow(_cursor, "diffSD");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfPrismH = CursorUtil.getColumnIndexOrThrow(_cursor, "prismH");
      final int _cursorIndexOfPrismConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConstant");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final List<MeasuredPointBean> _result = new ArrayList<MeasuredPointBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MeasuredPointBean _item;
        _item = new MeasuredPointBean();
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
        final String _tmpTargetPointName;
        if (_cursor.isNull(_cursorIndexOfTargetPointName)) {
          _tmpTargetPointName = null;
        } else {
          _tmpTargetPointName = _cursor.getString(_cursorIndexOfTargetPointName);
        }
        _item.setTargetPointName(_tmpTargetPointName);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _item.setLoopID(_tmpLoopID);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item.setLimitID(_tmpLimitID);
        final String _tmpPointID;
        if (_cursor.isNull(_cursorIndexOfPointID)) {
          _tmpPointID = null;
        } else {
          _tmpPointID = _cursor.getString(_cursorIndexOfPointID);
        }
        _item.setPointID(_tmpPointID);
        final double _tmpMeasN;
        _tmpMeasN = _cursor.getDouble(_cursorIndexOfMeasN);
        _item.setMeasN(_tmpMeasN);
        final double _tmpMeasE;
        _tmpMeasE = _cursor.getDouble(_cursorIndexOfMeasE);
        _item.setMeasE(_tmpMeasE);
        final double _tmpMeasZ;
        _tmpMeasZ = _cursor.getDouble(_cursorIndexOfMeasZ);
        _item.setMeasZ(_tmpMeasZ);
        final double _tmpMeasHa;
        _tmpMeasHa = _cursor.getDouble(_cursorIndexOfMeasHa);
        _item.setMeasHa(_tmpMeasHa);
        final double _tmpMeasVa;
        _tmpMeasVa = _cursor.getDouble(_cursorIndexOfMeasVa);
        _item.setMeasVa(_tmpMeasVa);
        final double _tmpMeasHd;
        _tmpMeasHd = _cursor.getDouble(_cursorIndexOfMeasHd);
        _item.setMeasHd(_tmpMeasHd);
        final double _tmpMeasVd;
        _tmpMeasVd = _cursor.getDouble(_cursorIndexOfMeasVd);
        _item.setMeasVd(_tmpMeasVd);
        final double _tmpMeasSd;
        _tmpMeasSd = _cursor.getDouble(_cursorIndexOfMeasSd);
        _item.setMeasSd(_tmpMeasSd);
        final double _tmpDiffN;
        _tmpDiffN = _cursor.getDouble(_cursorIndexOfDiffN);
        _item.setDiffN(_tmpDiffN);
        final double _tmpDiffE;
        _tmpDiffE = _cursor.getDouble(_cursorIndexOfDiffE);
        _item.setDiffE(_tmpDiffE);
        final double _tmpDiffZ;
        _tmpDiffZ = _cursor.getDouble(_cursorIndexOfDiffZ);
        _item.setDiffZ(_tmpDiffZ);
        final boolean _tmpIsLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeft);
        _tmpIsLeft = _tmp != 0;
        _item.setLeft(_tmpIsLeft);
        final String _tmpHaOri;
        if (_cursor.isNull(_cursorIndexOfHaOri)) {
          _tmpHaOri = null;
        } else {
          _tmpHaOri = _cursor.getString(_cursorIndexOfHaOri);
        }
        _item.setHaOri(_tmpHaOri);
        final String _tmpVaOri;
        if (_cursor.isNull(_cursorIndexOfVaOri)) {
          _tmpVaOri = null;
        } else {
          _tmpVaOri = _cursor.getString(_cursorIndexOfVaOri);
        }
        _item.setVaOri(_tmpVaOri);
        final String _tmpHCompensation;
        if (_cursor.isNull(_cursorIndexOfHCompensation)) {
          _tmpHCompensation = null;
        } else {
          _tmpHCompensation = _cursor.getString(_cursorIndexOfHCompensation);
        }
        _item.setHCompensation(_tmpHCompensation);
        final String _tmpVCompensation;
        if (_cursor.isNull(_cursorIndexOfVCompensation)) {
          _tmpVCompensation = null;
        } else {
          _tmpVCompensation = _cursor.getString(_cursorIndexOfVCompensation);
        }
        _item.setVCompensation(_tmpVCompensation);
        final boolean _tmpIsLimit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLimit);
        _tmpIsLimit = _tmp_1 != 0;
        _item.setLimit(_tmpIsLimit);
        final String _tmpLimitStr;
        if (_cursor.isNull(_cursorIndexOfLimitStr)) {
          _tmpLimitStr = null;
        } else {
          _tmpLimitStr = _cursor.getString(_cursorIndexOfLimitStr);
        }
        _item.setLimitStr(_tmpLimitStr);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpLoopTime;
        if (_cursor.isNull(_cursorIndexOfLoopTime)) {
          _tmpLoopTime = null;
        } else {
          _tmpLoopTime = _cursor.getLong(_cursorIndexOfLoopTime);
        }
        // loopTime is read back as a boxed Long, so a row stored with NULL keeps a null value
        // instead of turning into 0.
        _item.setLoopTime(_tmpLoopTime);
        final Long _tmpBackTime;
        if (_cursor.isNull(_cursorIndexOfBackTime)) {
          _tmpBackTime = null;
        } else {
          _tmpBackTime = _cursor.getLong(_cursorIndexOfBackTime);
        }
        _item.setBackTime(_tmpBackTime);
        final double _tmpDiffHa;
        _tmpDiffHa = _cursor.getDouble(_cursorIndexOfDiffHa);
        _item.setDiffHa(_tmpDiffHa);
        final double _tmpDiffVa;
        _tmpDiffVa = _cursor.getDouble(_cursorIndexOfDiffVa);
        _item.setDiffVa(_tmpDiffVa);
        final double _tmpDiffSD;
        _tmpDiffSD = _cursor.getDouble(_cursorIndexOfDiffSD);
        _item.setDiffSD(_tmpDiffSD);
        final int _tmpPointType;
        _tmpPointType = _cursor.getInt(_cursorIndexOfPointType);
        _item.setPointType(_tmpPointType);
        final double _tmpPrismH;
        _tmpPrismH = _cursor.getDouble(_cursorIndexOfPrismH);
        _item.setPrismH(_tmpPrismH);
        final double _tmpPrismConstant;
        _tmpPrismConstant = _cursor.getDouble(_cursorIndexOfPrismConstant);
        _item.setPrismConstant(_tmpPrismConstant);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item.setStationID(_tmpStationID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one project's rows for a given stationID, in ascending id order. If either argument is
  // null, it binds NULL and the result is empty, because = never matches NULL.
  @Override
  public List<MeasuredPointBean> findByProjectNameAndStationId(final String projectName,
      final String stationID) {
    final String _sql = "SELECT * FROM monitorData WHERE projectName = ?  AND stationID = ?  ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    _argIndex = 2;
    // stationID is bound second because its placeholder follows the projectName placeholder in the
    // SQL.
    if (stationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfTargetPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPointName");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfPointID = CursorUtil.getColumnIndexOrThrow(_cursor, "pointID");
      final int _cursorIndexOfMeasN = CursorUtil.getColumnIndexOrThrow(_cursor, "measN");
      final int _cursorIndexOfMeasE = CursorUtil.getColumnIndexOrThrow(_cursor, "measE");
      final int _cursorIndexOfMeasZ = CursorUtil.getColumnIndexOrThrow(_cursor, "measZ");
      final int _cursorIndexOfMeasHa = CursorUtil.getColumnIndexOrThrow(_cursor, "measHa");
      final int _cursorIndexOfMeasVa = CursorUtil.getColumnIndexOrThrow(_cursor, "measVa");
      final int _cursorIndexOfMeasHd = CursorUtil.getColumnIndexOrThrow(_cursor, "measHd");
      final int _cursorIndexOfMeasVd = CursorUtil.getColumnIndexOrThrow(_cursor, "measVd");
      final int _cursorIndexOfMeasSd = CursorUtil.getColumnIndexOrThrow(_cursor, "measSd");
      final int _cursorIndexOfDiffN = CursorUtil.getColumnIndexOrThrow(_cursor, "diffN");
      final int _cursorIndexOfDiffE = CursorUtil.getColumnIndexOrThrow(_cursor, "diffE");
      final int _cursorIndexOfDiffZ = CursorUtil.getColumnIndexOrThrow(_cursor, "diffZ");
      final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeft");
      final int _cursorIndexOfHaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "haOri");
      final int _cursorIndexOfVaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "vaOri");
      final int _cursorIndexOfHCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "hCompensation");
      final int _cursorIndexOfVCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "vCompensation");
      final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimit");
      final int _cursorIndexOfLimitStr = CursorUtil.getColumnIndexOrThrow(_cursor, "limitStr");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLoopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loopTime");
      final int _cursorIndexOfBackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backTime");
      final int _cursorIndexOfDiffHa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffHa");
      final int _cursorIndexOfDiffVa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffVa");
      final int _cursorIndexOfDiffSD = CursorUtil.getColumnIndexOrThrow(_cursor, "diffSD");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfPrismH = CursorUtil.getColumnIndexOrThrow(_cursor, "prismH");
      final int _cursorIndexOfPrismConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConstant");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final List<MeasuredPointBean> _result = new ArrayList<MeasuredPointBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MeasuredPointBean _item;
        _item = new MeasuredPointBean();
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
        final String _tmpTargetPointName;
        if (_cursor.isNull(_cursorIndexOfTargetPointName)) {
          _tmpTargetPointName = null;
        } else {
          _tmpTargetPointName = _cursor.getString(_cursorIndexOfTargetPointName);
        }
        _item.setTargetPointName(_tmpTargetPointName);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _item.setLoopID(_tmpLoopID);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item.setLimitID(_tmpLimitID);
        final String _tmpPointID;
        if (_cursor.isNull(_cursorIndexOfPointID)) {
          _tmpPointID = null;
        } else {
          _tmpPointID = _cursor.getString(_cursorIndexOfPointID);
        }
        _item.setPointID(_tmpPointID);
        final double _tmpMeasN;
        _tmpMeasN = _cursor.getDouble(_cursorIndexOfMeasN);
        _item.setMeasN(_tmpMeasN);
        final double _tmpMeasE;
        _tmpMeasE = _cursor.getDouble(_cursorIndexOfMeasE);
        _item.setMeasE(_tmpMeasE);
        final double _tmpMeasZ;
        _tmpMeasZ = _cursor.getDouble(_cursorIndexOfMeasZ);
        _item.setMeasZ(_tmpMeasZ);
        final double _tmpMeasHa;
        _tmpMeasHa = _cursor.getDouble(_cursorIndexOfMeasHa);
        _item.setMeasHa(_tmpMeasHa);
        final double _tmpMeasVa;
        _tmpMeasVa = _cursor.getDouble(_cursorIndexOfMeasVa);
        _item.setMeasVa(_tmpMeasVa);
        final double _tmpMeasHd;
        _tmpMeasHd = _cursor.getDouble(_cursorIndexOfMeasHd);
        _item.setMeasHd(_tmpMeasHd);
        final double _tmpMeasVd;
        _tmpMeasVd = _cursor.getDouble(_cursorIndexOfMeasVd);
        _item.setMeasVd(_tmpMeasVd);
        final double _tmpMeasSd;
        _tmpMeasSd = _cursor.getDouble(_cursorIndexOfMeasSd);
        _item.setMeasSd(_tmpMeasSd);
        final double _tmpDiffN;
        _tmpDiffN = _cursor.getDouble(_cursorIndexOfDiffN);
        _item.setDiffN(_tmpDiffN);
        final double _tmpDiffE;
        _tmpDiffE = _cursor.getDouble(_cursorIndexOfDiffE);
        _item.setDiffE(_tmpDiffE);
        final double _tmpDiffZ;
        _tmpDiffZ = _cursor.getDouble(_cursorIndexOfDiffZ);
        _item.setDiffZ(_tmpDiffZ);
        final boolean _tmpIsLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeft);
        _tmpIsLeft = _tmp != 0;
        _item.setLeft(_tmpIsLeft);
        final String _tmpHaOri;
        if (_cursor.isNull(_cursorIndexOfHaOri)) {
          _tmpHaOri = null;
        } else {
          _tmpHaOri = _cursor.getString(_cursorIndexOfHaOri);
        }
        _item.setHaOri(_tmpHaOri);
        final String _tmpVaOri;
        if (_cursor.isNull(_cursorIndexOfVaOri)) {
          _tmpVaOri = null;
        } else {
          _tmpVaOri = _cursor.getString(_cursorIndexOfVaOri);
        }
        _item.setVaOri(_tmpVaOri);
        final String _tmpHCompensation;
        if (_cursor.isNull(_cursorIndexOfHCompensation)) {
          _tmpHCompensation = null;
        } else {
          _tmpHCompensation = _cursor.getString(_cursorIndexOfHCompensation);
        }
        _item.setHCompensation(_tmpHCompensation);
        final String _tmpVCompensation;
        if (_cursor.isNull(_cursorIndexOfVCompensation)) {
          _tmpVCompensation = null;
        } else {
          _tmpVCompensation = _cursor.getString(_cursorIndexOfVCompensation);
        }
        _item.setVCompensation(_tmpVCompensation);
        final boolean _tmpIsLimit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLimit);
        _tmpIsLimit = _tmp_1 != 0;
        _item.setLimit(_tmpIsLimit);
        final String _tmpLimitStr;
        if (_cursor.isNull(_cursorIndexOfLimitStr)) {
          _tmpLimitStr = null;
        } else {
          _tmpLimitStr = _cursor.getString(_cursorIndexOfLimitStr);
        }
        _item.setLimitStr(_tmpLimitStr);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpLoopTime;
        if (_cursor.isNull(_cursorIndexOfLoopTime)) {
          _tmpLoopTime = null;
        } else {
          _tmpLoopTime = _cursor.getLong(_cursorIndexOfLoopTime);
        }
        _item.setLoopTime(_tmpLoopTime);
        final Long _tmpBackTime;
        if (_cursor.isNull(_cursorIndexOfBackTime)) {
          _tmpBackTime = null;
        } else {
          _tmpBackTime = _cursor.getLong(_cursorIndexOfBackTime);
        }
        _item.setBackTime(_tmpBackTime);
        final double _tmpDiffHa;
        _tmpDiffHa = _cursor.getDouble(_cursorIndexOfDiffHa);
        _item.setDiffHa(_tmpDiffHa);
        final double _tmpDiffVa;
        _tmpDiffVa = _cursor.getDouble(_cursorIndexOfDiffVa);
        _item.setDiffVa(_tmpDiffVa);
        final double _tmpDiffSD;
        _tmpDiffSD = _cursor.getDouble(_cursorIndexOfDiffSD);
        _item.setDiffSD(_tmpDiffSD);
        final int _tmpPointType;
        _tmpPointType = _cursor.getInt(_cursorIndexOfPointType);
        _item.setPointType(_tmpPointType);
        final double _tmpPrismH;
        _tmpPrismH = _cursor.getDouble(_cursorIndexOfPrismH);
        _item.setPrismH(_tmpPrismH);
        final double _tmpPrismConstant;
        _tmpPrismConstant = _cursor.getDouble(_cursorIndexOfPrismConstant);
        _item.setPrismConstant(_tmpPrismConstant);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item.setStationID(_tmpStationID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines exact project and loopTime filters with a LIKE match on the text column createTime,
  // and sorts by ascending id.
  @Override
  public List<MeasuredPointBean> findByProjectNameLoopTimeAndCreateTime(final String projectName,
      final long loopTime, final String createTime) {
    // The caller supplies the LIKE pattern, including any % or _ wildcards. Without wildcards,
    // LIKE by default works as an equality test that ignores ASCII letter case. For example, the
    // argument "ab%" matches createTime values that start with ab, while "ab" matches only ab, AB,
    // aB or Ab.
    final String _sql = "SELECT * FROM monitorData WHERE projectName = ?  AND loopTime = ? AND createTime LIKE ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, loopTime);
    _argIndex = 3;
    // A null createTime binds NULL, and LIKE NULL never yields true, so the result is empty.
    if (createTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfTargetPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPointName");
      final int _cursorIndexOfLoopID = CursorUtil.getColumnIndexOrThrow(_cursor, "loopID");
      final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
      final int _cursorIndexOfPointID = CursorUtil.getColumnIndexOrThrow(_cursor, "pointID");
      final int _cursorIndexOfMeasN = CursorUtil.getColumnIndexOrThrow(_cursor, "measN");
      final int _cursorIndexOfMeasE = CursorUtil.getColumnIndexOrThrow(_cursor, "measE");
      final int _cursorIndexOfMeasZ = CursorUtil.getColumnIndexOrThrow(_cursor, "measZ");
      final int _cursorIndexOfMeasHa = CursorUtil.getColumnIndexOrThrow(_cursor, "measHa");
      final int _cursorIndexOfMeasVa = CursorUtil.getColumnIndexOrThrow(_cursor, "measVa");
      final int _cursorIndexOfMeasHd = CursorUtil.getColumnIndexOrThrow(_cursor, "measHd");
      final int _cursorIndexOfMeasVd = CursorUtil.getColumnIndexOrThrow(_cursor, "measVd");
      final int _cursorIndexOfMeasSd = CursorUtil.getColumnIndexOrThrow(_cursor, "measSd");
      final int _cursorIndexOfDiffN = CursorUtil.getColumnIndexOrThrow(_cursor, "diffN");
      final int _cursorIndexOfDiffE = CursorUtil.getColumnIndexOrThrow(_cursor, "diffE");
      final int _cursorIndexOfDiffZ = CursorUtil.getColumnIndexOrThrow(_cursor, "diffZ");
      final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeft");
      final int _cursorIndexOfHaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "haOri");
      final int _cursorIndexOfVaOri = CursorUtil.getColumnIndexOrThrow(_cursor, "vaOri");
      final int _cursorIndexOfHCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "hCompensation");
      final int _cursorIndexOfVCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "vCompensation");
      final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimit");
      final int _cursorIndexOfLimitStr = CursorUtil.getColumnIndexOrThrow(_cursor, "limitStr");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLoopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loopTime");
      final int _cursorIndexOfBackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backTime");
      final int _cursorIndexOfDiffHa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffHa");
      final int _cursorIndexOfDiffVa = CursorUtil.getColumnIndexOrThrow(_cursor, "diffVa");
      final int _cursorIndexOfDiffSD = CursorUtil.getColumnIndexOrThrow(_cursor, "diffSD");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfPrismH = CursorUtil.getColumnIndexOrThrow(_cursor, "prismH");
      final int _cursorIndexOfPrismConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "prismConstant");
      final int _cursorIndexOfStationID = CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final List<MeasuredPointBean> _result = new ArrayList<MeasuredPointBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MeasuredPointBean _item;
        _item = new MeasuredPointBean();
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
        final String _tmpTargetPointName;
        if (_cursor.isNull(_cursorIndexOfTargetPointName)) {
          _tmpTargetPointName = null;
        } else {
          _tmpTargetPointName = _cursor.getString(_cursorIndexOfTargetPointName);
        }
        _item.setTargetPointName(_tmpTargetPointName);
        final String _tmpLoopID;
        if (_cursor.isNull(_cursorIndexOfLoopID)) {
          _tmpLoopID = null;
        } else {
          _tmpLoopID = _cursor.getString(_cursorIndexOfLoopID);
        }
        _item.setLoopID(_tmpLoopID);
        final String _tmpLimitID;
        if (_cursor.isNull(_cursorIndexOfLimitID)) {
          _tmpLimitID = null;
        } else {
          _tmpLimitID = _cursor.getString(_cursorIndexOfLimitID);
        }
        _item.setLimitID(_tmpLimitID);
        final String _tmpPointID;
        if (_cursor.isNull(_cursorIndexOfPointID)) {
          _tmpPointID = null;
        } else {
          _tmpPointID = _cursor.getString(_cursorIndexOfPointID);
        }
        _item.setPointID(_tmpPointID);
        final double _tmpMeasN;
        _tmpMeasN = _cursor.getDouble(_cursorIndexOfMeasN);
        _item.setMeasN(_tmpMeasN);
        final double _tmpMeasE;
        _tmpMeasE = _cursor.getDouble(_cursorIndexOfMeasE);
        _item.setMeasE(_tmpMeasE);
        final double _tmpMeasZ;
        _tmpMeasZ = _cursor.getDouble(_cursorIndexOfMeasZ);
        _item.setMeasZ(_tmpMeasZ);
        final double _tmpMeasHa;
        _tmpMeasHa = _cursor.getDouble(_cursorIndexOfMeasHa);
        _item.setMeasHa(_tmpMeasHa);
        final double _tmpMeasVa;
        _tmpMeasVa = _cursor.getDouble(_cursorIndexOfMeasVa);
        _item.setMeasVa(_tmpMeasVa);
        final double _tmpMeasHd;
        _tmpMeasHd = _cursor.getDouble(_cursorIndexOfMeasHd);
        _item.setMeasHd(_tmpMeasHd);
        final double _tmpMeasVd;
        _tmpMeasVd = _cursor.getDouble(_cursorIndexOfMeasVd);
        _item.setMeasVd(_tmpMeasVd);
        final double _tmpMeasSd;
        _tmpMeasSd = _cursor.getDouble(_cursorIndexOfMeasSd);
        _item.setMeasSd(_tmpMeasSd);
        final double _tmpDiffN;
        _tmpDiffN = _cursor.getDouble(_cursorIndexOfDiffN);
        _item.setDiffN(_tmpDiffN);
        final double _tmpDiffE;
        _tmpDiffE = _cursor.getDouble(_cursorIndexOfDiffE);
        _item.setDiffE(_tmpDiffE);
        final double _tmpDiffZ;
        _tmpDiffZ = _cursor.getDouble(_cursorIndexOfDiffZ);
        _item.setDiffZ(_tmpDiffZ);
        final boolean _tmpIsLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeft);
        _tmpIsLeft = _tmp != 0;
        _item.setLeft(_tmpIsLeft);
        final String _tmpHaOri;
        if (_cursor.isNull(_cursorIndexOfHaOri)) {
          _tmpHaOri = null;
        } else {
          _tmpHaOri = _cursor.getString(_cursorIndexOfHaOri);
        }
        _item.setHaOri(_tmpHaOri);
        final String _tmpVaOri;
        if (_cursor.isNull(_cursorIndexOfVaOri)) {
          _tmpVaOri = null;
        } else {
          _tmpVaOri = _cursor.getString(_cursorIndexOfVaOri);
        }
        _item.setVaOri(_tmpVaOri);
        final String _tmpHCompensation;
        if (_cursor.isNull(_cursorIndexOfHCompensation)) {
          _tmpHCompensation = null;
        } else {
          _tmpHCompensation = _cursor.getString(_cursorIndexOfHCompensation);
        }
        _item.setHCompensation(_tmpHCompensation);
        final String _tmpVCompensation;
        if (_cursor.isNull(_cursorIndexOfVCompensation)) {
          _tmpVCompensation = null;
        } else {
          _tmpVCompensation = _cursor.getString(_cursorIndexOfVCompensation);
        }
        _item.setVCompensation(_tmpVCompensation);
        final boolean _tmpIsLimit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLimit);
        _tmpIsLimit = _tmp_1 != 0;
        _item.setLimit(_tmpIsLimit);
        final String _tmpLimitStr;
        if (_cursor.isNull(_cursorIndexOfLimitStr)) {
          _tmpLimitStr = null;
        } else {
          _tmpLimitStr = _cursor.getString(_cursorIndexOfLimitStr);
        }
        _item.setLimitStr(_tmpLimitStr);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        // createTime is returned exactly as the stored text; no parsing happens here.
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpLoopTime;
        if (_cursor.isNull(_cursorIndexOfLoopTime)) {
          _tmpLoopTime = null;
        } else {
          _tmpLoopTime = _cursor.getLong(_cursorIndexOfLoopTime);
        }
        _item.setLoopTime(_tmpLoopTime);
        final Long _tmpBackTime;
        if (_cursor.isNull(_cursorIndexOfBackTime)) {
          _tmpBackTime = null;
        } else {
          _tmpBackTime = _cursor.getLong(_cursorIndexOfBackTime);
        }
        _item.setBackTime(_tmpBackTime);
        final double _tmpDiffHa;
        _tmpDiffHa = _cursor.getDouble(_cursorIndexOfDiffHa);
        _item.setDiffHa(_tmpDiffHa);
        final double _tmpDiffVa;
        _tmpDiffVa = _cursor.getDouble(_cursorIndexOfDiffVa);
        _item.setDiffVa(_tmpDiffVa);
        final double _tmpDiffSD;
        _tmpDiffSD = _cursor.getDouble(_cursorIndexOfDiffSD);
        _item.setDiffSD(_tmpDiffSD);
        final int _tmpPointType;
        _tmpPointType = _cursor.getInt(_cursorIndexOfPointType);
        _item.setPointType(_tmpPointType);
        final double _tmpPrismH;
        _tmpPrismH = _cursor.getDouble(_cursorIndexOfPrismH);
        _item.setPrismH(_tmpPrismH);
        final double _tmpPrismConstant;
        _tmpPrismConstant = _cursor.getDouble(_cursorIndexOfPrismConstant);
        _item.setPrismConstant(_tmpPrismConstant);
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item.setStationID(_tmpStationID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest loopTime of one project, or null when the project has no rows or only NULL
  // loopTime values.
  @Override
  public Integer findMaxLoopTime(final String projectName) {
    // MAX over an empty set still returns one row holding NULL. For example, loopTime values 3, 5
    // and 4 give 5, while a project with no rows gives a single NULL, which the isNull branch
    // turns into null.
    final String _sql = "SELECT MAX(loopTime) FROM monitorData  WHERE projectName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // Only column 0 exists, the single aggregate value, so it is addressed by position instead
        // of by name.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The aggregate is read with getInt into a boxed Integer.
          _result = _cursor.getInt(0);
        }
      } else {
        // Handles a cursor with no rows at all. For this aggregate query SQLite returns one row,
        // so the isNull branch above is the usual path for an empty project.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flags isLimit on every row matching one project, loop id, back time and side in a single
  // UPDATE. The number of changed rows is not returned, so the caller cannot see whether any row
  // matched.
  @Override
  public void markLimitByBackTimeAndSide(final String projectName, final String loopID,
      final long backTime, final boolean isLeft) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLimit.acquire();
    int _argIndex = 1;
    if (projectName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectName);
    }
    _argIndex = 2;
    if (loopID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loopID);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, backTime);
    _argIndex = 4;
    final int _tmp;
    // isLeft is turned into 1 or 0, the same encoding the binders use, so the WHERE equality
    // matches rows written through insertEntity or updateEntity.
    _tmp = isLeft ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release follows endTransaction in the finally block, so the shared statement is
      // returned whether the update succeeded or threw.
      __preparedStmtOfSetLimit.release(_stmt);
    }
  }

  // Flags isLimit on every row matching the project, loop id and back time, whatever their isLeft
  // value. A null projectName or loopID binds NULL and flags nothing.
  @Override
  public void markLimitByBackTime(final String projectName, final String loopID,
      final long backTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLimitByBackTime.acquire();
    int _argIndex = 1;
    if (projectName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectName);
    }
    _argIndex = 2;
    if (loopID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loopID);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, backTime);
    // Only the execution step sits inside the transaction. Binding happens before it, so an error
    // while binding never opens a transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLimitByBackTime.release(_stmt);
    }
  }

  // Returns an empty list because the binders and readers handle every column inline, as a String,
  // a boxed Long, a primitive number or a 1/0 boolean, without any type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
