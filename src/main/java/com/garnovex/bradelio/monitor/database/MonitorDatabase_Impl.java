/*
 * Defines the concrete Room database behind MonitorDatabase: it creates, drops, opens and
 * validates six SQLite tables (monitorData, monitorLimit, monitorLoop, monitorProject,
 * monitorStation, monitorLimitNew) at schema version 8, and hands out one lazily built DAO
 * instance per getter. createOpenHelper plugs a RoomOpenHelper delegate into the configured SQLite
 * open-helper factory, so table creation, schema checks and callback dispatch all run inside the
 * helper's open cycle. The same six table names appear in the CREATE, DROP, validation,
 * invalidation-tracker and DELETE lists, and every list must change together when a table or
 * column changes. The DAO getters share this object's monitor for their one-time construction, and
 * clearAllTables empties every table in a single transaction.
 */
package com.garnovex.bradelio.monitor.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garnovex.bradelio.monitor.database.dao.LoopDao;
import com.garnovex.bradelio.monitor.database.dao.MonitorDataDao;
import com.garnovex.bradelio.monitor.database.dao.MonitorDataDaoImpl;
import com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao;
import com.garnovex.bradelio.monitor.database.dao.MonitorLimitDaoImpl;
import com.garnovex.bradelio.monitor.database.dao.MonitorLimitDaoImpl2;
import com.garnovex.bradelio.monitor.database.dao.MonitorLimitNewDao;
import com.garnovex.bradelio.monitor.database.dao.MonitorLoopDaoImpl;
import com.garnovex.bradelio.monitor.database.dao.MonitorProjectDaoImpl;
import com.garnovex.bradelio.monitor.database.dao.MonitorStationDaoImpl;
import com.garnovex.bradelio.monitor.database.dao.ProjectDao;
import com.garnovex.bradelio.monitor.database.dao.StationDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MonitorDatabase_Impl extends MonitorDatabase {
  /**
   * Cached DAO returned by getFirstDao and built from MonitorDataDaoImpl on the first call. It is
   * volatile so a thread that reads it without taking the lock still sees a fully constructed
   * instance, never a half-initialised one.
   */
  private volatile MonitorDataDao _monitorDataDao;

  /**
   * Cached DAO returned by getSecondDao, built from MonitorLimitDaoImpl, and published under the
   * same volatile, create-once rule as the field above.
   */
  private volatile MonitorLimitDao _monitorLimitDao;

  /**
   * Held as the LoopDao interface but built from MonitorLoopDaoImpl, and served by getFourthDao.
   */
  private volatile LoopDao _monitorLoopDao;

  /**
   * Held as ProjectDao and built from MonitorProjectDaoImpl for getFifthDao.
   */
  private volatile ProjectDao _monitorProjectDao;

  /**
   * Held as StationDao and built from MonitorStationDaoImpl for getSixthDao.
   */
  private volatile StationDao _monitorStationDao;

  /**
   * Backs getThirdDao. It holds the MonitorLimitNewDao type, built from MonitorLimitDaoImpl2,
   * which is distinct from the MonitorLimitDao held by the second getter.
   */
  private volatile MonitorLimitNewDao _monitorLimitNewDao;

  /**
   * Builds the helper that opens every connection. The RoomOpenHelper callback decides between
   * create, upgrade and validation, while the factory taken from the configuration decides which
   * SQLite implementation actually opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 8 is what RoomOpenHelper compares with the version stored in the file to choose
    // between creating tables and running migrations. The two strings passed after the delegate
    // are the identity hash that createAllTables writes into room_master_table and a second hash
    // the helper also accepts when it checks the stored value on open. Changing a table here
    // without also changing the version and the hash makes that check fail for existing files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Measurement rows. REAL NOT NULL columns reject nulls, while the TEXT columns and the
        // loopTime and backTime INTEGER columns accept them. AUTOINCREMENT makes SQLite never hand
        // out an id already used by a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monitorData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `projectName` TEXT, `targetPointName` TEXT, `loopID` TEXT, `limitID` TEXT, `pointID` TEXT, `measN` REAL NOT NULL, `measE` REAL NOT NULL, `measZ` REAL NOT NULL, `measHa` REAL NOT NULL, `measVa` REAL NOT NULL, `measHd` REAL NOT NULL, `measVd` REAL NOT NULL, `measSd` REAL NOT NULL, `diffN` REAL NOT NULL, `diffE` REAL NOT NULL, `diffZ` REAL NOT NULL, `isLeft` INTEGER NOT NULL, `haOri` TEXT, `vaOri` TEXT, `hCompensation` TEXT, `vCompensation` TEXT, `isLimit` INTEGER NOT NULL, `limitStr` TEXT, `createTime` TEXT, `loopTime` INTEGER, `backTime` INTEGER, `diffHa` REAL NOT NULL, `diffVa` REAL NOT NULL, `diffSD` REAL NOT NULL, `pointType` INTEGER NOT NULL, `prismH` REAL NOT NULL, `prismConstant` REAL NOT NULL, `stationID` TEXT)");
        // monitorLimit holds 11 columns. Every numeric column except id is NOT NULL, so an insert
        // must supply all of them or rely on the DAO to write a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monitorLimit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `limitID` TEXT, `limitName` TEXT, `haZeroDiff` REAL NOT NULL, `vaZeroDiff` REAL NOT NULL, `twoCDiff` REAL NOT NULL, `indexErrorDiff` REAL NOT NULL, `measureBackHaDiff` REAL NOT NULL, `measureBackVaDiff` REAL NOT NULL, `measureBackSDDiff` REAL NOT NULL, `isApply` INTEGER NOT NULL)");
        // In monitorLoop, startTime is the only INTEGER column without NOT NULL. Its validation
        // entry below is therefore marked notNull false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monitorLoop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `projectName` TEXT, `loopID` TEXT, `stationID` TEXT, `loopIndex` INTEGER NOT NULL, `loopCount` INTEGER NOT NULL, `loopInterval` INTEGER NOT NULL, `startTime` INTEGER, `observeMethod` INTEGER NOT NULL, `measBack` INTEGER NOT NULL, `reMeasureCount` INTEGER NOT NULL, `reLimitCount` INTEGER NOT NULL, `pointNumber` INTEGER NOT NULL, `temperature` REAL NOT NULL, `airPress` REAL NOT NULL, `ppm` REAL NOT NULL, `prismConst` REAL NOT NULL)");
        // monitorProject stores string references (limitID, stationID, loopID, groupId) as plain
        // TEXT. No foreign keys are declared, so SQLite does not check that these references point
        // to existing rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monitorProject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `projectName` TEXT, `projectCreator` TEXT, `projectMark` TEXT, `limitID` TEXT, `stationID` TEXT, `loopID` TEXT, `groupId` TEXT, `currentObserveMethod` INTEGER NOT NULL, `currentMeasBack` INTEGER NOT NULL, `currentReMeasureFailCountLimit` INTEGER NOT NULL, `currentReLimitFailCountLimit` INTEGER NOT NULL, `isUsing` INTEGER NOT NULL, `isSettingLearn` INTEGER NOT NULL)");
        // monitorStation holds the station and back-sight coordinates as REAL NOT NULL, and three
        // INTEGER NOT NULL flags. backName is the only nullable text besides the ids and names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monitorStation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `projectName` TEXT, `stationID` TEXT, `stationName` TEXT, `stationN` REAL NOT NULL, `stationE` REAL NOT NULL, `stationZ` REAL NOT NULL, `deviceH` REAL NOT NULL, `targetH` REAL NOT NULL, `azimuth` REAL NOT NULL, `backName` TEXT, `backN` REAL NOT NULL, `backE` REAL NOT NULL, `backZ` REAL NOT NULL, `stationSide` INTEGER NOT NULL, `buildType` INTEGER NOT NULL, `buildType2` INTEGER NOT NULL)");
        // monitorLimitNew is the widest table at 36 columns. Its validation map below is sized to
        // exactly that count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monitorLimitNew` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `limitID` TEXT, `limitName` TEXT, `isApply` INTEGER NOT NULL, `surveyObserveMethod` INTEGER NOT NULL, `surveyMeasBack` INTEGER NOT NULL, `surveyReMeasureFailCount` INTEGER NOT NULL, `surveyReLimitFailCount` INTEGER NOT NULL, `surveyNumberReadings` INTEGER NOT NULL, `surveyHorizontalDiff` REAL NOT NULL, `surveyVerticalDiff` REAL NOT NULL, `surveyDistanceDiff` REAL NOT NULL, `learnNumberReadings` INTEGER NOT NULL, `learnControlPoints` INTEGER NOT NULL, `learnHorizontalDiff` REAL NOT NULL, `learnVerticalDiff` REAL NOT NULL, `learnDistanceDiff` REAL NOT NULL, `coarseCompareN` REAL NOT NULL, `coarseCompareE` REAL NOT NULL, `coarseCompareZ` REAL NOT NULL, `horizontalAxisErrorC2` REAL NOT NULL, `horizontalDiffC2` REAL NOT NULL, `horizontalSameC2` REAL NOT NULL, `horizontalAngleBetween` REAL NOT NULL, `horizontalZeroMutualDiff` REAL NOT NULL, `horizontalDiffZeroMutualDiff` REAL NOT NULL, `verticalIndicatorDiffIAngle` REAL NOT NULL, `verticalDiffIndicator` REAL NOT NULL, `verticalSameIndicator` REAL NOT NULL, `verticalMutualDiff` REAL NOT NULL, `slantLeftRightDiff` REAL NOT NULL, `slantSameDiff` REAL NOT NULL, `targetRetestInterval` REAL NOT NULL, `targetNumberRetests` INTEGER NOT NULL, `targetControlRetests` INTEGER NOT NULL, `targetPauseSurvey` INTEGER NOT NULL)");
        // Room's own bookkeeping table. It stays outside the six entity tables and is never
        // dropped or cleared by this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 carries the identity hash. INSERT OR REPLACE overwrites that
        // row if it already exists instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e452bf672c231ae27e27e5d252e89be4')");
      }

      // Used when Room rebuilds the schema destructively instead of migrating. It drops the six
      // entity tables, leaving room_master_table in place, and only then notifies callbacks, so a
      // callback sees the tables already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `monitorData`");
        _db.execSQL("DROP TABLE IF EXISTS `monitorLimit`");
        _db.execSQL("DROP TABLE IF EXISTS `monitorLoop`");
        _db.execSQL("DROP TABLE IF EXISTS `monitorProject`");
        _db.execSQL("DROP TABLE IF EXISTS `monitorStation`");
        _db.execSQL("DROP TABLE IF EXISTS `monitorLimitNew`");
        // mCallbacks can be null when the builder registered none, so every dispatch loop is
        // guarded.
        if (mCallbacks != null) {
          // The size is read once before looping. Each callback is called in list order with the
          // same connection.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards the first-creation event to every registered callback. Nothing else happens here,
      // because the tables were already made in createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before the tracker is initialised and before the callbacks run, so both
      // already work against this open connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up change tracking on this connection, so later writes to the six tables named in
        // createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration executes. DBUtil removes any FTS content-sync triggers Room
      // created, so they cannot act on tables that a migration is about to alter.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected shape of each table and compares it with what the file holds, in a
      // fixed order, returning at the first mismatch. Each Column takes the name, type affinity,
      // notNull flag, primary-key position (1 for id, 0 elsewhere), default value and origin. For
      // example, measN declared REAL NOT NULL is expected as REAL, true, 0. Columns sit in a map,
      // so their order in the file does not matter, but a missing, extra or retyped column does.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized to the 34 columns listed for monitorData.
        final HashMap<String, TableInfo.Column> _columnsMonitorData = new HashMap<String, TableInfo.Column>(34);
        // id has notNull false because an INTEGER PRIMARY KEY without NOT NULL lets SQLite assign
        // the rowid when null is inserted. Its position 1 marks it as the sole key column.
        _columnsMonitorData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("targetPointName", new TableInfo.Column("targetPointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("loopID", new TableInfo.Column("loopID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("limitID", new TableInfo.Column("limitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("pointID", new TableInfo.Column("pointID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("measN", new TableInfo.Column("measN", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("measE", new TableInfo.Column("measE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("measZ", new TableInfo.Column("measZ", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("measHa", new TableInfo.Column("measHa", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("measVa", new TableInfo.Column("measVa", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("measHd", new TableInfo.Column("measHd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("measVd", new TableInfo.Column("measVd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("measSd", new TableInfo.Column("measSd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("diffN", new TableInfo.Column("diffN", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("diffE", new TableInfo.Column("diffE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("diffZ", new TableInfo.Column("diffZ", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("isLeft", new TableInfo.Column("isLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("haOri", new TableInfo.Column("haOri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("vaOri", new TableInfo.Column("vaOri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("hCompensation", new TableInfo.Column("hCompensation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("vCompensation", new TableInfo.Column("vCompensation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("isLimit", new TableInfo.Column("isLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("limitStr", new TableInfo.Column("limitStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // loopTime and backTime are nullable INTEGER columns, matching the CREATE statement, which
        // has no NOT NULL on them.
        _columnsMonitorData.put("loopTime", new TableInfo.Column("loopTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("backTime", new TableInfo.Column("backTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("diffHa", new TableInfo.Column("diffHa", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("diffVa", new TableInfo.Column("diffVa", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("diffSD", new TableInfo.Column("diffSD", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("pointType", new TableInfo.Column("pointType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("prismH", new TableInfo.Column("prismH", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("prismConstant", new TableInfo.Column("prismConstant", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorData.put("stationID", new TableInfo.Column("stationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys or indices are expected. An index created in the file by
        // other means would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorData = new TableInfo("monitorData", _columnsMonitorData, _foreignKeysMonitorData, _indicesMonitorData);
        // Reads the columns, foreign keys and indices that monitorData actually has in the open
        // file.
        final TableInfo _existingMonitorData = TableInfo.read(_db, "monitorData");
        // On a mismatch the message names the table and its entity class and prints both
        // descriptions. The open helper treats a false result as an error, so the Expected and
        // Found text is what a maintainer sees.
        if (! _infoMonitorData.equals(_existingMonitorData)) {
          return new RoomOpenHelper.ValidationResult(false, "monitorData(com.garnovex.bradelio.monitor.database.entity.MonitorDataEntity).\n"
                  + " Expected:\n" + _infoMonitorData + "\n"
                  + " Found:\n" + _existingMonitorData);
        }
        // Sized to the 11 columns of monitorLimit. isApply is the only INTEGER column besides id.
        final HashMap<String, TableInfo.Column> _columnsMonitorLimit = new HashMap<String, TableInfo.Column>(11);
        _columnsMonitorLimit.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimit.put("limitID", new TableInfo.Column("limitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimit.put("limitName", new TableInfo.Column("limitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimit.put("haZeroDiff", new TableInfo.Column("haZeroDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimit.put("vaZeroDiff", new TableInfo.Column("vaZeroDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimit.put("twoCDiff", new TableInfo.Column("twoCDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimit.put("indexErrorDiff", new TableInfo.Column("indexErrorDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimit.put("measureBackHaDiff", new TableInfo.Column("measureBackHaDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimit.put("measureBackVaDiff", new TableInfo.Column("measureBackVaDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimit.put("measureBackSDDiff", new TableInfo.Column("measureBackSDDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimit.put("isApply", new TableInfo.Column("isApply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorLimit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorLimit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorLimit = new TableInfo("monitorLimit", _columnsMonitorLimit, _foreignKeysMonitorLimit, _indicesMonitorLimit);
        final TableInfo _existingMonitorLimit = TableInfo.read(_db, "monitorLimit");
        if (! _infoMonitorLimit.equals(_existingMonitorLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "monitorLimit(com.garnovex.bradelio.monitor.database.entity.MonitorLimitEntity).\n"
                  + " Expected:\n" + _infoMonitorLimit + "\n"
                  + " Found:\n" + _existingMonitorLimit);
        }
        // Sized to the 17 columns of monitorLoop. Only startTime among the non-text columns is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsMonitorLoop = new HashMap<String, TableInfo.Column>(17);
        _columnsMonitorLoop.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("loopID", new TableInfo.Column("loopID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("stationID", new TableInfo.Column("stationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("loopIndex", new TableInfo.Column("loopIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("loopCount", new TableInfo.Column("loopCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("loopInterval", new TableInfo.Column("loopInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("observeMethod", new TableInfo.Column("observeMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("measBack", new TableInfo.Column("measBack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("reMeasureCount", new TableInfo.Column("reMeasureCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("reLimitCount", new TableInfo.Column("reLimitCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("pointNumber", new TableInfo.Column("pointNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("airPress", new TableInfo.Column("airPress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("ppm", new TableInfo.Column("ppm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLoop.put("prismConst", new TableInfo.Column("prismConst", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorLoop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorLoop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorLoop = new TableInfo("monitorLoop", _columnsMonitorLoop, _foreignKeysMonitorLoop, _indicesMonitorLoop);
        final TableInfo _existingMonitorLoop = TableInfo.read(_db, "monitorLoop");
        if (! _infoMonitorLoop.equals(_existingMonitorLoop)) {
          return new RoomOpenHelper.ValidationResult(false, "monitorLoop(com.garnovex.bradelio.monitor.database.entity.MonitorLoopEntity).\n"
                  + " Expected:\n" + _infoMonitorLoop + "\n"
                  + " Found:\n" + _existingMonitorLoop);
        }
        // Sized to the 14 columns of monitorProject. The six current and is flags are all INTEGER
        // with notNull true.
        final HashMap<String, TableInfo.Column> _columnsMonitorProject = new HashMap<String, TableInfo.Column>(14);
        _columnsMonitorProject.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("projectCreator", new TableInfo.Column("projectCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("projectMark", new TableInfo.Column("projectMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("limitID", new TableInfo.Column("limitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("stationID", new TableInfo.Column("stationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("loopID", new TableInfo.Column("loopID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("currentObserveMethod", new TableInfo.Column("currentObserveMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("currentMeasBack", new TableInfo.Column("currentMeasBack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("currentReMeasureFailCountLimit", new TableInfo.Column("currentReMeasureFailCountLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("currentReLimitFailCountLimit", new TableInfo.Column("currentReLimitFailCountLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("isUsing", new TableInfo.Column("isUsing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorProject.put("isSettingLearn", new TableInfo.Column("isSettingLearn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorProject = new TableInfo("monitorProject", _columnsMonitorProject, _foreignKeysMonitorProject, _indicesMonitorProject);
        final TableInfo _existingMonitorProject = TableInfo.read(_db, "monitorProject");
        if (! _infoMonitorProject.equals(_existingMonitorProject)) {
          return new RoomOpenHelper.ValidationResult(false, "monitorProject(com.garnovex.bradelio.monitor.database.entity.MonitorProjectEntity).\n"
                  + " Expected:\n" + _infoMonitorProject + "\n"
                  + " Found:\n" + _existingMonitorProject);
        }
        // Sized to the 17 columns of monitorStation.
        final HashMap<String, TableInfo.Column> _columnsMonitorStation = new HashMap<String, TableInfo.Column>(17);
        _columnsMonitorStation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("stationID", new TableInfo.Column("stationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("stationName", new TableInfo.Column("stationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("stationN", new TableInfo.Column("stationN", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("stationE", new TableInfo.Column("stationE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("stationZ", new TableInfo.Column("stationZ", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("deviceH", new TableInfo.Column("deviceH", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("targetH", new TableInfo.Column("targetH", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("azimuth", new TableInfo.Column("azimuth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("backName", new TableInfo.Column("backName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("backN", new TableInfo.Column("backN", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("backE", new TableInfo.Column("backE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("backZ", new TableInfo.Column("backZ", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("stationSide", new TableInfo.Column("stationSide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("buildType", new TableInfo.Column("buildType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorStation.put("buildType2", new TableInfo.Column("buildType2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorStation = new TableInfo("monitorStation", _columnsMonitorStation, _foreignKeysMonitorStation, _indicesMonitorStation);
        final TableInfo _existingMonitorStation = TableInfo.read(_db, "monitorStation");
        if (! _infoMonitorStation.equals(_existingMonitorStation)) {
          return new RoomOpenHelper.ValidationResult(false, "monitorStation(com.garnovex.bradelio.monitor.database.entity.MonitorStationEntity).\n"
                  + " Expected:\n" + _infoMonitorStation + "\n"
                  + " Found:\n" + _existingMonitorStation);
        }
        // Sized to the 36 columns of monitorLimitNew. This is the longest expected description, so
        // a single wrong type or notNull flag among them is easy to miss in the Found output.
        final HashMap<String, TableInfo.Column> _columnsMonitorLimitNew = new HashMap<String, TableInfo.Column>(36);
        _columnsMonitorLimitNew.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("limitID", new TableInfo.Column("limitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("limitName", new TableInfo.Column("limitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("isApply", new TableInfo.Column("isApply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("surveyObserveMethod", new TableInfo.Column("surveyObserveMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("surveyMeasBack", new TableInfo.Column("surveyMeasBack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("surveyReMeasureFailCount", new TableInfo.Column("surveyReMeasureFailCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("surveyReLimitFailCount", new TableInfo.Column("surveyReLimitFailCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("surveyNumberReadings", new TableInfo.Column("surveyNumberReadings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("surveyHorizontalDiff", new TableInfo.Column("surveyHorizontalDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("surveyVerticalDiff", new TableInfo.Column("surveyVerticalDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("surveyDistanceDiff", new TableInfo.Column("surveyDistanceDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("learnNumberReadings", new TableInfo.Column("learnNumberReadings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("learnControlPoints", new TableInfo.Column("learnControlPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("learnHorizontalDiff", new TableInfo.Column("learnHorizontalDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("learnVerticalDiff", new TableInfo.Column("learnVerticalDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("learnDistanceDiff", new TableInfo.Column("learnDistanceDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("coarseCompareN", new TableInfo.Column("coarseCompareN", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("coarseCompareE", new TableInfo.Column("coarseCompareE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("coarseCompareZ", new TableInfo.Column("coarseCompareZ", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("horizontalAxisErrorC2", new TableInfo.Column("horizontalAxisErrorC2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("horizontalDiffC2", new TableInfo.Column("horizontalDiffC2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("horizontalSameC2", new TableInfo.Column("horizontalSameC2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("horizontalAngleBetween", new TableInfo.Column("horizontalAngleBetween", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("horizontalZeroMutualDiff", new TableInfo.Column("horizontalZeroMutualDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("horizontalDiffZeroMutualDiff", new TableInfo.Column("horizontalDiffZeroMutualDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("verticalIndicatorDiffIAngle", new TableInfo.Column("verticalIndicatorDiffIAngle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("verticalDiffIndicator", new TableInfo.Column("verticalDiffIndicator", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("verticalSameIndicator", new TableInfo.Column("verticalSameIndicator", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("verticalMutualDiff", new TableInfo.Column("verticalMutualDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("slantLeftRightDiff", new TableInfo.Column("slantLeftRightDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("slantSameDiff", new TableInfo.Column("slantSameDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("targetRetestInterval", new TableInfo.Column("targetRetestInterval", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("targetNumberRetests", new TableInfo.Column("targetNumberRetests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("targetControlRetests", new TableInfo.Column("targetControlRetests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorLimitNew.put("targetPauseSurvey", new TableInfo.Column("targetPauseSurvey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorLimitNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorLimitNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorLimitNew = new TableInfo("monitorLimitNew", _columnsMonitorLimitNew, _foreignKeysMonitorLimitNew, _indicesMonitorLimitNew);
        final TableInfo _existingMonitorLimitNew = TableInfo.read(_db, "monitorLimitNew");
        if (! _infoMonitorLimitNew.equals(_existingMonitorLimitNew)) {
          return new RoomOpenHelper.ValidationResult(false, "monitorLimitNew(com.garnovex.bradelio.monitor.database.entity.MonitorLimitNewEntity).\n"
                  + " Expected:\n" + _infoMonitorLimitNew + "\n"
                  + " Found:\n" + _existingMonitorLimitNew);
        }
        // Reached only when all six tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because no FTS tables or views are declared, so no triggers need recreating
      // after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e452bf672c231ae27e27e5d252e89be4", "edb002eeb497c6885a18f12e968f37e9");
    // The SQLite configuration carries the file name from Room's configuration and the
    // RoomOpenHelper callback, which is how the create, upgrade, open and validation steps above
    // get called. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so the SQLite implementation is
    // chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the six tables with Room's change tracker. A table left out of this list would still
   * answer queries, but observers of it would not be told about writes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no database views that
    // depend on other tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "monitorData","monitorLimit","monitorLoop","monitorProject","monitorStation","monitorLimitNew");
  }

  /**
   * Deletes every row from all six tables in one transaction, keeping the schema and
   * room_master_table. The deletes go through super.beginTransaction rather than directly on _db,
   * so Room's own transaction handling, including the tracker, takes part.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because this is blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share this one transaction, so other readers never see some tables emptied
      // and others still full.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `monitorData`");
      _db.execSQL("DELETE FROM `monitorLimit`");
      _db.execSQL("DELETE FROM `monitorLoop`");
      _db.execSQL("DELETE FROM `monitorProject`");
      _db.execSQL("DELETE FROM `monitorStation`");
      _db.execSQL("DELETE FROM `monitorLimitNew`");
      // Without this mark, endTransaction rolls back all six deletes together. A failure part way
      // through therefore leaves every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed before the cleanup
      // below.
      super.endTransaction();
      // A full WAL checkpoint moves the committed deletes into the main database file before
      // VACUUM. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this method was called within an outer
      // transaction that is still open, compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so Room
   * can check them against the converters given to the builder. Each interface is paired with the
   * class its getter builds, for example LoopDao with MonitorLoopDaoImpl and MonitorLimitNewDao
   * with MonitorLimitDaoImpl2.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MonitorDataDao.class, MonitorDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MonitorLimitDao.class, MonitorLimitDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LoopDao.class, MonitorLoopDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProjectDao.class, MonitorProjectDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StationDao.class, MonitorStationDaoImpl.getRequiredConverters());
    // This pairing must match getThirdDao. The MonitorLimitNewDao interface is backed by
    // MonitorLimitDaoImpl2, not by MonitorLimitDaoImpl.
    _typeConvertersMap.put(MonitorLimitNewDao.class, MonitorLimitDaoImpl2.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns no automatic migrations. Moving an older file up to version 8 therefore depends on
   * migrations added to the builder, or on destructive fallback through dropAllTables.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation. The unlocked read serves the common case without synchronising,
   * and the second null check inside the lock stops two threads that both saw null from building
   * two instances. All six getters lock on this same object, so their first constructions run one
   * at a time.
   */
  @Override
  public MonitorDataDao getFirstDao() {
    if (_monitorDataDao != null) {
      return _monitorDataDao;
    } else {
      synchronized(this) {
        if(_monitorDataDao == null) {
          // The DAO receives this database, so it runs its queries through the same open helper
          // and tracker.
          _monitorDataDao = new MonitorDataDaoImpl(this);
        }
        return _monitorDataDao;
      }
    }
  }

  /**
   * Same create-once pattern, building MonitorLimitDaoImpl behind the MonitorLimitDao interface.
   */
  @Override
  public MonitorLimitDao getSecondDao() {
    if (_monitorLimitDao != null) {
      return _monitorLimitDao;
    } else {
      synchronized(this) {
        if(_monitorLimitDao == null) {
          _monitorLimitDao = new MonitorLimitDaoImpl(this);
        }
        return _monitorLimitDao;
      }
    }
  }

  /**
   * Named Fourth but returns the LoopDao built from MonitorLoopDaoImpl. Callers must use this
   * getter to reach loop access.
   */
  @Override
  public LoopDao getFourthDao() {
    if (_monitorLoopDao != null) {
      return _monitorLoopDao;
    } else {
      synchronized(this) {
        if(_monitorLoopDao == null) {
          _monitorLoopDao = new MonitorLoopDaoImpl(this);
        }
        return _monitorLoopDao;
      }
    }
  }

  /**
   * Named Fifth, and builds MonitorProjectDaoImpl behind ProjectDao under the shared lock.
   */
  @Override
  public ProjectDao getFifthDao() {
    if (_monitorProjectDao != null) {
      return _monitorProjectDao;
    } else {
      synchronized(this) {
        if(_monitorProjectDao == null) {
          _monitorProjectDao = new MonitorProjectDaoImpl(this);
        }
        return _monitorProjectDao;
      }
    }
  }

  /**
   * Named Sixth, and builds MonitorStationDaoImpl behind StationDao under the shared lock.
   */
  @Override
  public StationDao getSixthDao() {
    if (_monitorStationDao != null) {
      return _monitorStationDao;
    } else {
      synchronized(this) {
        if(_monitorStationDao == null) {
          _monitorStationDao = new MonitorStationDaoImpl(this);
        }
        return _monitorStationDao;
      }
    }
  }

  /**
   * Named Third, and builds MonitorLimitDaoImpl2 behind MonitorLimitNewDao. This is separate from
   * the MonitorLimitDao that getSecondDao returns.
   */
  @Override
  public MonitorLimitNewDao getThirdDao() {
    if (_monitorLimitNewDao != null) {
      return _monitorLimitNewDao;
    } else {
      synchronized(this) {
        if(_monitorLimitNewDao == null) {
          _monitorLimitNewDao = new MonitorLimitDaoImpl2(this);
        }
        return _monitorLimitNewDao;
      }
    }
  }
}
