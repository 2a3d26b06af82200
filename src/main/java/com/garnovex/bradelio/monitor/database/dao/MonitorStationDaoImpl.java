/*
 * Stores and loads MonitorStation records in the monitorStation SQLite table through Room's
 * runtime helpers, as the StationDao implementation. The constructor prepares four statement
 * holders on one RoomDatabase: a full-row insert, a delete by id, a full-row update by id, and a
 * delete of every row. Each write method opens a transaction, runs one holder, marks success only
 * when that call returns, and ends the transaction in finally, so a thrown error rolls the write
 * back. Each read method borrows a pooled query, binds its arguments, copies cursor rows column by
 * column into new MonitorStation objects, then closes the cursor and returns the query in finally.
 */
package com.garnovex.bradelio.monitor.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.garnovex.bradelio.monitor.database.entity.MonitorStation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every statement held here is bound to the RoomDatabase given to the constructor, so an instance
 * works only against that database.
 */
public final class MonitorStationDaoImpl implements StationDao {
  /**
   * Source of every statement, query and transaction in this class; the write methods begin and
   * end their transactions on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Writes one whole row per entity with INSERT OR ABORT; the same adapter serves both
   * insertStation and insertAll.
   */
  private final EntityInsertionAdapter<MonitorStation> __insertionAdapterOfMonitorStation;

  /**
   * Matches rows by the id column alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MonitorStation> __deletionAdapterOfMonitorStation;

  /**
   * Rewrites all seventeen columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<MonitorStation> __updateAdapterOfMonitorStation;

  /**
   * Held as a shared statement so repeated deleteAll calls reuse one compiled DELETE whenever it
   * is not already in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters; no SQL runs here, as each holder compiles its statement on first
   * use.
   */
  public MonitorStationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonitorStation = new EntityInsertionAdapter<MonitorStation>(__db) {
      // OR ABORT makes a constraint conflict stop this statement with an exception instead of
      // replacing or skipping the existing row, which leaves that row as it was.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `monitorStation` (`id`,`projectName`,`stationID`,`stationName`,`stationN`,`stationE`,`stationZ`,`deviceH`,`targetH`,`azimuth`,`backName`,`backN`,`backE`,`backZ`,`stationSide`,`buildType`,`buildType2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in createQuery, 1 for id through 17 for
      // buildType2; reordering either side without the other would store values in the wrong
      // columns.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MonitorStation value) {
        // Nullable reference fields (id and the string columns) are bound as SQL NULL when absent,
        // because the framework's bindString rejects a null value.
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
        if (value.getStationID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStationID());
        }
        if (value.getStationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStationName());
        }
        // Coordinates, heights and azimuth have no null branch, since their getters return
        // primitives.
        stmt.bindDouble(5, value.getStationN());
        stmt.bindDouble(6, value.getStationE());
        stmt.bindDouble(7, value.getStationZ());
        stmt.bindDouble(8, value.getDeviceH());
        stmt.bindDouble(9, value.getTargetH());
        stmt.bindDouble(10, value.getAzimuth());
        if (value.getBackName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackName());
        }
        stmt.bindDouble(12, value.getBackN());
        stmt.bindDouble(13, value.getBackE());
        stmt.bindDouble(14, value.getBackZ());
        // stationSide, buildType and buildType2 come from int getters and are widened to long for
        // bindLong.
        stmt.bindLong(15, value.getStationSide());
        stmt.bindLong(16, value.getBuildType());
        stmt.bindLong(17, value.getBuildType2());
      }
    };
    // handle() runs this DELETE once per entity and returns how many rows it removed; delete()
    // below discards that count.
    this.__deletionAdapterOfMonitorStation = new EntityDeletionOrUpdateAdapter<MonitorStation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `monitorStation` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MonitorStation value) {
        // A station whose id is null binds NULL here, and since `id = NULL` is never true in SQL,
        // such a delete removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Binds the same seventeen values in the same order as the insert, plus the current id again
    // as the eighteenth parameter for the WHERE clause.
    this.__updateAdapterOfMonitorStation = new EntityDeletionOrUpdateAdapter<MonitorStation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `monitorStation` SET `id` = ?,`projectName` = ?,`stationID` = ?,`stationName` = ?,`stationN` = ?,`stationE` = ?,`stationZ` = ?,`deviceH` = ?,`targetH` = ?,`azimuth` = ?,`backName` = ?,`backN` = ?,`backE` = ?,`backZ` = ?,`stationSide` = ?,`buildType` = ?,`buildType2` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MonitorStation value) {
        // Positions 1 to 17 mirror the insert binding; the id written at position 1 equals the one
        // matched at position 18, so the row keeps its key.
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
        if (value.getStationID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStationID());
        }
        if (value.getStationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStationName());
        }
        stmt.bindDouble(5, value.getStationN());
        stmt.bindDouble(6, value.getStationE());
        stmt.bindDouble(7, value.getStationZ());
        stmt.bindDouble(8, value.getDeviceH());
        stmt.bindDouble(9, value.getTargetH());
        stmt.bindDouble(10, value.getAzimuth());
        if (value.getBackName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackName());
        }
        stmt.bindDouble(12, value.getBackN());
        stmt.bindDouble(13, value.getBackE());
        stmt.bindDouble(14, value.getBackZ());
        stmt.bindLong(15, value.getStationSide());
        stmt.bindLong(16, value.getBuildType());
        stmt.bindLong(17, value.getBuildType2());
        // The WHERE id comes from the same getter as position 1; a null id matches no row, so the
        // update then changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    // Clears every row of monitorStation in one statement; it takes no parameters, so the acquired
    // statement needs no binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from monitorStation";
        return _query;
      }
    };
  }

  /**
   * Inserts one station in its own transaction and returns the row id SQLite assigned to the new
   * row.
   */
  @Override
  public long insertStation(final MonitorStation baseStation) {
    // Throws when called from a coroutine context that carries a suspending Room transaction,
    // since this blocking call would run outside it; every method here makes the same check first.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the insert lets the finally block roll back when the insert
    // throws, for example on an OR ABORT conflict.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMonitorStation.insertAndReturnId(baseStation);
      // Reached only after the insert returns; if insertAndReturnId throws, this line is skipped
      // and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran; in finally, the
      // transaction is ended on every exit path.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the station's id in a transaction of its own.
   */
  @Override
  public void delete(final MonitorStation baseStation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle() is dropped, so a caller cannot tell whether a row
      // existed.
      __deletionAdapterOfMonitorStation.handle(baseStation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the existing row whose id matches; it never inserts, so a station whose id is absent
   * from the table, or null, leaves the table unchanged.
   */
  @Override
  public void saveStation(final MonitorStation baseStation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() runs the UPDATE once; its count of changed rows, 0 when no id matched, is
      // discarded.
      __updateAdapterOfMonitorStation.handle(baseStation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every station in the list within one transaction: if any insert aborts, the exception
   * skips setTransactionSuccessful and all rows from this call are rolled back, so the batch lands
   * whole or not at all.
   */
  @Override
  public void insertAll(final List<MonitorStation> baseStations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert() with a list reuses one compiled INSERT for each element, rebinding it per station
      // in list order.
      __insertionAdapterOfMonitorStation.insert(baseStations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, 0 when the table was already empty.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the count of affected rows; with 5 stations stored it returns
      // 5 and the table is left empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder so the next deleteAll can reuse it; without this the
      // holder would treat it as busy and compile a new one on each later call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Loads every stored station, one new MonitorStation per row; an empty table gives an empty
   * list, never null, and row order is whatever SQLite returns since the query has no ORDER BY.
   */
  @Override
  public List<MonitorStation> getAll() {
    final String _sql = "SELECT * FROM monitorStation";
    // Borrows a query object from Room's pool sized for zero bind arguments; it goes back to the
    // pool through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the rows are not copied into memory first and null means no cancellation signal,
    // so the cursor reads from the database until it is closed.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of the seventeen columns, so a mismatched schema fails here rather
      // than reading wrong data.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStationID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfStationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfStationN = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationN");
      final int _cursorIndexOfStationE = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationE");
      final int _cursorIndexOfStationZ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationZ");
      final int _cursorIndexOfDeviceH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceH");
      final int _cursorIndexOfTargetH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetH");
      final int _cursorIndexOfAzimuth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "azimuth");
      final int _cursorIndexOfBackName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backName");
      final int _cursorIndexOfBackN = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backN");
      final int _cursorIndexOfBackE = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backE");
      final int _cursorIndexOfBackZ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backZ");
      final int _cursorIndexOfStationSide = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationSide");
      final int _cursorIndexOfBuildType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "buildType");
      final int _cursorIndexOfBuildTypeF = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "buildType2");
      // Presized to the cursor's row count so the list does not regrow while rows are added.
      final List<MonitorStation> _result = new ArrayList<MonitorStation>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last; with no rows the body never runs.
      while(_cursor.moveToNext()) {
        final MonitorStation _item;
        _item = new MonitorStation();
        final Long _tmpId;
        // Nullable columns are checked with isNull first so a NULL id or string comes back as Java
        // null rather than a value the cursor would substitute.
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
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item.setStationID(_tmpStationID);
        final String _tmpStationName;
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _tmpStationName = null;
        } else {
          _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
        }
        _item.setStationName(_tmpStationName);
        final double _tmpStationN;
        // Numeric columns are read without a null check; the write paths above bind them from
        // primitives with no NULL branch.
        _tmpStationN = _cursor.getDouble(_cursorIndexOfStationN);
        _item.setStationN(_tmpStationN);
        final double _tmpStationE;
        _tmpStationE = _cursor.getDouble(_cursorIndexOfStationE);
        _item.setStationE(_tmpStationE);
        final double _tmpStationZ;
        _tmpStationZ = _cursor.getDouble(_cursorIndexOfStationZ);
        _item.setStationZ(_tmpStationZ);
        final double _tmpDeviceH;
        _tmpDeviceH = _cursor.getDouble(_cursorIndexOfDeviceH);
        _item.setDeviceH(_tmpDeviceH);
        final double _tmpTargetH;
        _tmpTargetH = _cursor.getDouble(_cursorIndexOfTargetH);
        _item.setTargetH(_tmpTargetH);
        final double _tmpAzimuth;
        _tmpAzimuth = _cursor.getDouble(_cursorIndexOfAzimuth);
        _item.setAzimuth(_tmpAzimuth);
        final String _tmpBackName;
        if (_cursor.isNull(_cursorIndexOfBackName)) {
          _tmpBackName = null;
        } else {
          _tmpBackName = _cursor.getString(_cursorIndexOfBackName);
        }
        _item.setBackName(_tmpBackName);
        final double _tmpBackN;
        _tmpBackN = _cursor.getDouble(_cursorIndexOfBackN);
        _item.setBackN(_tmpBackN);
        final double _tmpBackE;
        _tmpBackE = _cursor.getDouble(_cursorIndexOfBackE);
        _item.setBackE(_tmpBackE);
        final double _tmpBackZ;
        _tmpBackZ = _cursor.getDouble(_cursorIndexOfBackZ);
        _item.setBackZ(_tmpBackZ);
        final int _tmpStationSide;
        _tmpStationSide = _cursor.getInt(_cursorIndexOfStationSide);
        _item.setStationSide(_tmpStationSide);
        final int _tmpBuildType;
        _tmpBuildType = _cursor.getInt(_cursorIndexOfBuildType);
        _item.setBuildType(_tmpBuildType);
        final int _tmpBuildType2;
        _tmpBuildType2 = _cursor.getInt(_cursorIndexOfBuildTypeF);
        _item.setBuildType2(_tmpBuildType2);
        _result.add(_item);
      }
      // Returned only after every row is copied, because the finally block closes the cursor as
      // soon as this method exits.
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every exit path, including a
      // throw from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest station with the given stationID, or null when none matches.
   */
  @Override
  public MonitorStation findByStationId(final String baseStationId) {
    // When several rows share the stationID, ORDER BY id DESC LIMIT 1 keeps only the one with the
    // largest id: rows with ids 3 and 7 for the same stationID return the row with id 7.
    final String _sql = "SELECT * FROM monitorStation WHERE stationID = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL; `stationID = NULL` is never true in SQL, so a null lookup
    // always returns null.
    if (baseStationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, baseStationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStationID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfStationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfStationN = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationN");
      final int _cursorIndexOfStationE = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationE");
      final int _cursorIndexOfStationZ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationZ");
      final int _cursorIndexOfDeviceH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceH");
      final int _cursorIndexOfTargetH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetH");
      final int _cursorIndexOfAzimuth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "azimuth");
      final int _cursorIndexOfBackName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backName");
      final int _cursorIndexOfBackN = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backN");
      final int _cursorIndexOfBackE = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backE");
      final int _cursorIndexOfBackZ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backZ");
      final int _cursorIndexOfStationSide = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationSide");
      final int _cursorIndexOfBuildType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "buildType");
      final int _cursorIndexOfBuildTypeF = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "buildType2");
      final MonitorStation _result;
      // moveToFirst is false for an empty result, which leads to the null return below; otherwise
      // only that single row is converted.
      if (_cursor.moveToFirst()) {
        _result = new MonitorStation();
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
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _result.setStationID(_tmpStationID);
        final String _tmpStationName;
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _tmpStationName = null;
        } else {
          _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
        }
        _result.setStationName(_tmpStationName);
        final double _tmpStationN;
        _tmpStationN = _cursor.getDouble(_cursorIndexOfStationN);
        _result.setStationN(_tmpStationN);
        final double _tmpStationE;
        _tmpStationE = _cursor.getDouble(_cursorIndexOfStationE);
        _result.setStationE(_tmpStationE);
        final double _tmpStationZ;
        _tmpStationZ = _cursor.getDouble(_cursorIndexOfStationZ);
        _result.setStationZ(_tmpStationZ);
        final double _tmpDeviceH;
        _tmpDeviceH = _cursor.getDouble(_cursorIndexOfDeviceH);
        _result.setDeviceH(_tmpDeviceH);
        final double _tmpTargetH;
        _tmpTargetH = _cursor.getDouble(_cursorIndexOfTargetH);
        _result.setTargetH(_tmpTargetH);
        final double _tmpAzimuth;
        _tmpAzimuth = _cursor.getDouble(_cursorIndexOfAzimuth);
        _result.setAzimuth(_tmpAzimuth);
        final String _tmpBackName;
        if (_cursor.isNull(_cursorIndexOfBackName)) {
          _tmpBackName = null;
        } else {
          _tmpBackName = _cursor.getString(_cursorIndexOfBackName);
        }
        _result.setBackName(_tmpBackName);
        final double _tmpBackN;
        _tmpBackN = _cursor.getDouble(_cursorIndexOfBackN);
        _result.setBackN(_tmpBackN);
        final double _tmpBackE;
        _tmpBackE = _cursor.getDouble(_cursorIndexOfBackE);
        _result.setBackE(_tmpBackE);
        final double _tmpBackZ;
        _tmpBackZ = _cursor.getDouble(_cursorIndexOfBackZ);
        _result.setBackZ(_tmpBackZ);
        final int _tmpStationSide;
        _tmpStationSide = _cursor.getInt(_cursorIndexOfStationSide);
        _result.setStationSide(_tmpStationSide);
        final int _tmpBuildType;
        _tmpBuildType = _cursor.getInt(_cursorIndexOfBuildType);
        _result.setBuildType(_tmpBuildType);
        final int _tmpBuildType2;
        _tmpBuildType2 = _cursor.getInt(_cursorIndexOfBuildTypeF);
        _result.setBuildType2(_tmpBuildType2);
      } else {
        // No row matched, so the caller receives null rather than an empty MonitorStation.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one station by its numeric id and returns it, or null when no row has that id.
   */
  @Override
  public MonitorStation findById(final long baseID) {
    final String _sql = "SELECT * FROM monitorStation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive long cannot be null, so it is bound directly without the null branch used for
    // string arguments.
    _statement.bindLong(_argIndex, baseID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStationID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfStationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfStationN = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationN");
      final int _cursorIndexOfStationE = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationE");
      final int _cursorIndexOfStationZ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationZ");
      final int _cursorIndexOfDeviceH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceH");
      final int _cursorIndexOfTargetH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetH");
      final int _cursorIndexOfAzimuth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "azimuth");
      final int _cursorIndexOfBackName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backName");
      final int _cursorIndexOfBackN = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backN");
      final int _cursorIndexOfBackE = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backE");
      final int _cursorIndexOfBackZ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backZ");
      final int _cursorIndexOfStationSide = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationSide");
      final int _cursorIndexOfBuildType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "buildType");
      final int _cursorIndexOfBuildTypeF = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "buildType2");
      final MonitorStation _result;
      // The query has no LIMIT, but only the first row the cursor yields is converted; any further
      // rows with the same id would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new MonitorStation();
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
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _result.setStationID(_tmpStationID);
        final String _tmpStationName;
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _tmpStationName = null;
        } else {
          _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
        }
        _result.setStationName(_tmpStationName);
        final double _tmpStationN;
        _tmpStationN = _cursor.getDouble(_cursorIndexOfStationN);
        _result.setStationN(_tmpStationN);
        final double _tmpStationE;
        _tmpStationE = _cursor.getDouble(_cursorIndexOfStationE);
        _result.setStationE(_tmpStationE);
        final double _tmpStationZ;
        _tmpStationZ = _cursor.getDouble(_cursorIndexOfStationZ);
        _result.setStationZ(_tmpStationZ);
        final double _tmpDeviceH;
        _tmpDeviceH = _cursor.getDouble(_cursorIndexOfDeviceH);
        _result.setDeviceH(_tmpDeviceH);
        final double _tmpTargetH;
        _tmpTargetH = _cursor.getDouble(_cursorIndexOfTargetH);
        _result.setTargetH(_tmpTargetH);
        final double _tmpAzimuth;
        _tmpAzimuth = _cursor.getDouble(_cursorIndexOfAzimuth);
        _result.setAzimuth(_tmpAzimuth);
        final String _tmpBackName;
        if (_cursor.isNull(_cursorIndexOfBackName)) {
          _tmpBackName = null;
        } else {
          _tmpBackName = _cursor.getString(_cursorIndexOfBackName);
        }
        _result.setBackName(_tmpBackName);
        final double _tmpBackN;
        _tmpBackN = _cursor.getDouble(_cursorIndexOfBackN);
        _result.setBackN(_tmpBackN);
        final double _tmpBackE;
        _tmpBackE = _cursor.getDouble(_cursorIndexOfBackE);
        _result.setBackE(_tmpBackE);
        final double _tmpBackZ;
        _tmpBackZ = _cursor.getDouble(_cursorIndexOfBackZ);
        _result.setBackZ(_tmpBackZ);
        final int _tmpStationSide;
        _tmpStationSide = _cursor.getInt(_cursorIndexOfStationSide);
        _result.setStationSide(_tmpStationSide);
        final int _tmpBuildType;
        _tmpBuildType = _cursor.getInt(_cursorIndexOfBuildType);
        _result.setBuildType(_tmpBuildType);
        final int _tmpBuildType2;
        _tmpBuildType2 = _cursor.getInt(_cursorIndexOfBuildTypeF);
        _result.setBuildType2(_tmpBuildType2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches each given string against the id column, not stationID; the SQL text is built per call
   * because the number of placeholders depends on the list size.
   */
  @Override
  public List<MonitorStation> findByIds(final List<String> baseStationIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM monitorStation WHERE id in (");
    // A null list throws NullPointerException here, before any query is built.
    final int _inputSize = baseStationIds.size();
    // appendPlaceholders writes one comma-separated question mark per element: a list of three
    // yields `SELECT * FROM monitorStation WHERE id in (?,?,?)` with an argument count of 3, while
    // an empty list yields `in ()`, which SQLite accepts and which matches no row.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order from index 1, so the n-th element fills the n-th
    // placeholder; a null element binds NULL and matches nothing.
    for (String _item : baseStationIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStationID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationID");
      final int _cursorIndexOfStationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfStationN = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationN");
      final int _cursorIndexOfStationE = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationE");
      final int _cursorIndexOfStationZ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationZ");
      final int _cursorIndexOfDeviceH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceH");
      final int _cursorIndexOfTargetH = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetH");
      final int _cursorIndexOfAzimuth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "azimuth");
      final int _cursorIndexOfBackName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backName");
      final int _cursorIndexOfBackN = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backN");
      final int _cursorIndexOfBackE = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backE");
      final int _cursorIndexOfBackZ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backZ");
      final int _cursorIndexOfStationSide = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationSide");
      final int _cursorIndexOfBuildType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "buildType");
      final int _cursorIndexOfBuildTypeF = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "buildType2");
      // Result order follows SQLite's scan, not the input list, and a value repeated in the input
      // still yields its row once, since IN is a membership test.
      final List<MonitorStation> _result = new ArrayList<MonitorStation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorStation _item_1;
        _item_1 = new MonitorStation();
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
        final String _tmpStationID;
        if (_cursor.isNull(_cursorIndexOfStationID)) {
          _tmpStationID = null;
        } else {
          _tmpStationID = _cursor.getString(_cursorIndexOfStationID);
        }
        _item_1.setStationID(_tmpStationID);
        final String _tmpStationName;
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _tmpStationName = null;
        } else {
          _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
        }
        _item_1.setStationName(_tmpStationName);
        final double _tmpStationN;
        _tmpStationN = _cursor.getDouble(_cursorIndexOfStationN);
        _item_1.setStationN(_tmpStationN);
        final double _tmpStationE;
        _tmpStationE = _cursor.getDouble(_cursorIndexOfStationE);
        _item_1.setStationE(_tmpStationE);
        final double _tmpStationZ;
        _tmpStationZ = _cursor.getDouble(_cursorIndexOfStationZ);
        _item_1.setStationZ(_tmpStationZ);
        final double _tmpDeviceH;
        _tmpDeviceH = _cursor.getDouble(_cursorIndexOfDeviceH);
        _item_1.setDeviceH(_tmpDeviceH);
        final double _tmpTargetH;
        _tmpTargetH = _cursor.getDouble(_cursorIndexOfTargetH);
        _item_1.setTargetH(_tmpTargetH);
        final double _tmpAzimuth;
        _tmpAzimuth = _cursor.getDouble(_cursorIndexOfAzimuth);
        _item_1.setAzimuth(_tmpAzimuth);
        final String _tmpBackName;
        if (_cursor.isNull(_cursorIndexOfBackName)) {
          _tmpBackName = null;
        } else {
          _tmpBackName = _cursor.getString(_cursorIndexOfBackName);
        }
        _item_1.setBackName(_tmpBackName);
        final double _tmpBackN;
        _tmpBackN = _cursor.getDouble(_cursorIndexOfBackN);
        _item_1.setBackN(_tmpBackN);
        final double _tmpBackE;
        _tmpBackE = _cursor.getDouble(_cursorIndexOfBackE);
        _item_1.setBackE(_tmpBackE);
        final double _tmpBackZ;
        _tmpBackZ = _cursor.getDouble(_cursorIndexOfBackZ);
        _item_1.setBackZ(_tmpBackZ);
        final int _tmpStationSide;
        _tmpStationSide = _cursor.getInt(_cursorIndexOfStationSide);
        _item_1.setStationSide(_tmpStationSide);
        final int _tmpBuildType;
        _tmpBuildType = _cursor.getInt(_cursorIndexOfBuildType);
        _item_1.setBuildType(_tmpBuildType);
        final int _tmpBuildType2;
        _tmpBuildType2 = _cursor.getInt(_cursorIndexOfBuildTypeF);
        _item_1.setBuildType2(_tmpBuildType2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no type converters are needed: every column maps to a String, a Long or a
   * primitive that the code above reads and writes directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
