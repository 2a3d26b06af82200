/*
 * Opens the SQLite database through a RoomOpenHelper callback that creates three tables in a new
 * file. The same callback checks the tables of an existing file against the expected columns and
 * forwards create, open and destructive-migration events to the registered callbacks. After
 * opening, the invalidation tracker watches the same three tables, so observers learn when a write
 * changes them. Each DAO accessor builds its implementation on the first call and returns that
 * same instance afterwards. clearAllTables empties all three tables in one transaction and then
 * compacts the file.
 */
package com.garnovex.library.database.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated implementation of SurvStarDataBase (schema version 5), written in the form the
 * Room compiler (2.6) gives it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurvStarDataBase_Impl extends SurvStarDataBase {
  // volatile lets the unlocked first read in cadFileHistoryDao() see either null or a fully
  // constructed DAO, which the double-checked locking relies on. The same holds for the two fields
  // below.
  private volatile CadFileHistoryDao _cadFileHistoryDao;

  private volatile TemplateConfigDao _templateConfigDao;

  private volatile ResectionBeanDao _resectionBeanDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 5 is the schema version handed to the open helper, which runs migrations when the file on
    // disk has a lower version. The identity hash that createAllTables writes into
    // room_master_table is the same string passed after this delegate. That lets RoomOpenHelper
    // tell whether an opened file was built from this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets these statements run against a file where some of the tables already
        // exist without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CadFileHistory` (`id` TEXT NOT NULL, `filePath` TEXT NOT NULL, `openTime` INTEGER NOT NULL, `projectName` TEXT NOT NULL, `md5` TEXT NOT NULL, `unit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateConfig` (`id` TEXT NOT NULL, `configId` TEXT NOT NULL, `templateBean` TEXT, `projectName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT is what lets ResectionBeanDao_Impl insert id 0 as NULL and get a fresh
        // key. With it, SQLite does not reuse the key of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ResectionBeanEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `point_name` TEXT NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, `height` REAL NOT NULL, `target_h` REAL NOT NULL, `hr` REAL NOT NULL, `v` REAL NOT NULL, `sd` REAL NOT NULL, `hd` REAL NOT NULL, `vd` REAL NOT NULL, `valid` INTEGER NOT NULL, `project_name` TEXT NOT NULL, `measureNorth` REAL NOT NULL, `measureEast` REAL NOT NULL, `measureHeight` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row for this id, so any hash already stored there is
        // overwritten rather than duplicated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22751eb0fc81d31276667154425d77f5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is not dropped here; the OR REPLACE in createAllTables overwrites its
        // hash row.
        db.execSQL("DROP TABLE IF EXISTS `CadFileHistory`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ResectionBeanEntity`");
        // The callback list is read into a local once, so the null check and the loop both see the
        // same list.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker and the callbacks run, so both can already use this
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS content-sync triggers before a migration. No table in this schema is FTS, so
        // onPostMigrate has nothing to recreate and stays empty.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo of each table and compares it with TableInfo.read from the
      // file, returning at the first table that differs. The failure message prints both forms so
      // the mismatch can be found. Column arguments are name, SQL type, NOT NULL flag, position in
      // the primary key (1 for id, 0 for the rest), default value and origin.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCadFileHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsCadFileHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCadFileHistory.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCadFileHistory.put("openTime", new TableInfo.Column("openTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCadFileHistory.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCadFileHistory.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCadFileHistory.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCadFileHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCadFileHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCadFileHistory = new TableInfo("CadFileHistory", _columnsCadFileHistory, _foreignKeysCadFileHistory, _indicesCadFileHistory);
        final TableInfo _existingCadFileHistory = TableInfo.read(db, "CadFileHistory");
        if (!_infoCadFileHistory.equals(_existingCadFileHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "CadFileHistory(com.garnovex.library.database.room.CadFileHistory).\n"
                  + " Expected:\n" + _infoCadFileHistory + "\n"
                  + " Found:\n" + _existingCadFileHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsTemplateConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateConfig.put("configId", new TableInfo.Column("configId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // templateBean is the only column in this schema declared nullable, matching the TEXT
        // column without NOT NULL in createAllTables.
        _columnsTemplateConfig.put("templateBean", new TableInfo.Column("templateBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateConfig.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateConfig = new TableInfo("TemplateConfig", _columnsTemplateConfig, _foreignKeysTemplateConfig, _indicesTemplateConfig);
        final TableInfo _existingTemplateConfig = TableInfo.read(db, "TemplateConfig");
        if (!_infoTemplateConfig.equals(_existingTemplateConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateConfig(com.garnovex.library.database.room.TemplateConfig).\n"
                  + " Expected:\n" + _infoTemplateConfig + "\n"
                  + " Found:\n" + _existingTemplateConfig);
        }
        // For example, if a migration creates project_name without NOT NULL, that column reads
        // back with notNull false. equals then fails, and validation reports this table with both
        // definitions.
        final HashMap<String, TableInfo.Column> _columnsResectionBeanEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsResectionBeanEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("point_name", new TableInfo.Column("point_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("north", new TableInfo.Column("north", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("east", new TableInfo.Column("east", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("target_h", new TableInfo.Column("target_h", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("hr", new TableInfo.Column("hr", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("v", new TableInfo.Column("v", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("sd", new TableInfo.Column("sd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("hd", new TableInfo.Column("hd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("vd", new TableInfo.Column("vd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("valid", new TableInfo.Column("valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("project_name", new TableInfo.Column("project_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("measureNorth", new TableInfo.Column("measureNorth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("measureEast", new TableInfo.Column("measureEast", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResectionBeanEntity.put("measureHeight", new TableInfo.Column("measureHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResectionBeanEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResectionBeanEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResectionBeanEntity = new TableInfo("ResectionBeanEntity", _columnsResectionBeanEntity, _foreignKeysResectionBeanEntity, _indicesResectionBeanEntity);
        final TableInfo _existingResectionBeanEntity = TableInfo.read(db, "ResectionBeanEntity");
        if (!_infoResectionBeanEntity.equals(_existingResectionBeanEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ResectionBeanEntity(com.garnovex.library.database.room.ResectionBeanEntity).\n"
                  + " Expected:\n" + _infoResectionBeanEntity + "\n"
                  + " Found:\n" + _existingResectionBeanEntity);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "22751eb0fc81d31276667154425d77f5", "5eedd5aa6e305c815c839134b8ad9778");
    // config.name names the database file; the open helper factory taken from the configuration
    // decides how that file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no FTS shadow tables and no views, so both maps are empty and the tracker
    // watches only the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CadFileHistory","TemplateConfig","ResectionBeanEntity");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread unless the database builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or none is. No
      // foreign keys join the tables, so the order of the deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CadFileHistory`");
      _db.execSQL("DELETE FROM `TemplateConfig`");
      _db.execSQL("DELETE FROM `ResectionBeanEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint after the transaction writes logged pages back into the main file
      // before VACUUM rebuilds it. SQLite refuses VACUUM inside a transaction, so VACUUM is
      // skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes it needs supplied from outside.
    // ResectionBeanDao_Impl and TemplateConfigDao_Impl both report none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CadFileHistoryDao.class, CadFileHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateConfigDao.class, TemplateConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResectionBeanDao.class, ResectionBeanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The unlocked read handles the common case. The second null test inside synchronized(this)
  // stops two threads that both saw null from building two DAOs.
  @Override
  public CadFileHistoryDao cadFileHistoryDao() {
    if (_cadFileHistoryDao != null) {
      return _cadFileHistoryDao;
    } else {
      synchronized(this) {
        if(_cadFileHistoryDao == null) {
          _cadFileHistoryDao = new CadFileHistoryDao_Impl(this);
        }
        return _cadFileHistoryDao;
      }
    }
  }

  // Uses the same one-time creation as cadFileHistoryDao(), here for TemplateConfigDao_Impl.
  @Override
  public TemplateConfigDao templateConfigDao() {
    if (_templateConfigDao != null) {
      return _templateConfigDao;
    } else {
      synchronized(this) {
        if(_templateConfigDao == null) {
          _templateConfigDao = new TemplateConfigDao_Impl(this);
        }
        return _templateConfigDao;
      }
    }
  }

  // Every caller gets the same ResectionBeanDao_Impl, so its shared statements are reused across
  // callers.
  @Override
  public ResectionBeanDao resectionBeanDao() {
    if (_resectionBeanDao != null) {
      return _resectionBeanDao;
    } else {
      synchronized(this) {
        if(_resectionBeanDao == null) {
          _resectionBeanDao = new ResectionBeanDao_Impl(this);
        }
        return _resectionBeanDao;
      }
    }
  }
}
