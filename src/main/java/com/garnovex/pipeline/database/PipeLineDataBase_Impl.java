/*
 * Opens and checks the SQLite file behind PipeLineDataBase, which has the single SouthJZEntity
 * table. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops, opens and
 * validates that table at version 2. createInvalidationTracker names the table whose writes notify
 * observers. clearAllTables empties it. southJZDao hands out one shared DAO that runs its
 * statements through this instance. The CREATE statement, the expected columns in onValidateSchema
 * and the DAO's SQL describe the same ten columns and must change together.
 */
package com.garnovex.pipeline.database;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated implementation of PipeLineDataBase (schema version 2), written in the form the
 * Room compiler (2.6) gives it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PipeLineDataBase_Impl extends PipeLineDataBase {
  // volatile so the unlocked first read in southJZDao sees a fully built DAO that another thread
  // published.
  private volatile SouthJZDao _southJZDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version the file is checked against. An existing file opens only if the
    // identity_hash stored in room_master_table equals one of the two strings passed after the
    // delegate. Otherwise RoomOpenHelper throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is TEXT because the DAO stores the UUID as a string through Converters. ptName is the
        // only column that allows NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SouthJZEntity` (`id` TEXT NOT NULL, `surveyBaseId` INTEGER NOT NULL, `frequency` REAL NOT NULL, `depth` REAL NOT NULL, `current` REAL NOT NULL, `mode` INTEGER NOT NULL, `gain` REAL NOT NULL, `signalStrength` TEXT NOT NULL, `ptName` TEXT, `topHeight` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row even if the tables are created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a0c5e8b1f2d4c7e9a3b5d7f1e2c4a6b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive reset. The callbacks hear of it only after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `SouthJZEntity`");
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
        // mDatabase and the invalidation tracker are set up before any callback runs, so a
        // callback can already query through this database.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each column lists its name, type, NOT NULL flag and primary-key position (1 for id, 0
        // for the rest), with no default. Those are the same values the CREATE statement above
        // gives.
        final HashMap<String, TableInfo.Column> _columnsSouthJZEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsSouthJZEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSouthJZEntity.put("surveyBaseId", new TableInfo.Column("surveyBaseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSouthJZEntity.put("frequency", new TableInfo.Column("frequency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSouthJZEntity.put("depth", new TableInfo.Column("depth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSouthJZEntity.put("current", new TableInfo.Column("current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSouthJZEntity.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSouthJZEntity.put("gain", new TableInfo.Column("gain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSouthJZEntity.put("signalStrength", new TableInfo.Column("signalStrength", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSouthJZEntity.put("ptName", new TableInfo.Column("ptName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSouthJZEntity.put("topHeight", new TableInfo.Column("topHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSouthJZEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSouthJZEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSouthJZEntity = new TableInfo("SouthJZEntity", _columnsSouthJZEntity, _foreignKeysSouthJZEntity, _indicesSouthJZEntity);
        final TableInfo _existingSouthJZEntity = TableInfo.read(db, "SouthJZEntity");
        // TableInfo equality compares columns, foreign keys and indices. For example, a file where
        // ptName is NOT NULL fails here, and the message shows both forms.
        if (!_infoSouthJZEntity.equals(_existingSouthJZEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SouthJZEntity(com.garnovex.pipeline.database.SouthJZEntity).\n"
                  + " Expected:\n" + _infoSouthJZEntity + "\n"
                  + " Found:\n" + _existingSouthJZEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a0c5e8b1f2d4c7e9a3b5d7f1e2c4a6b", "1d3f5b7c9e2a4c6e8b0d2f4a6c8e0b2d");
    // The file name comes from config.name. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so only writes to SouthJZEntity notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SouthJZEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SouthJZEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These run after endTransaction. The checkpoint moves the WAL content back into the main
      // file, and VACUUM is skipped while an outer transaction is still open, because it cannot
      // run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO builds its own Converters, so the builder does not need to supply any.
    _typeConvertersMap.put(SouthJZDao.class, SouthJZDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SouthJZDao southJZDao() {
    // Double-checked: the common path reads without locking, and the lock makes sure only one DAO
    // is ever built.
    if (_southJZDao != null) {
      return _southJZDao;
    } else {
      synchronized(this) {
        if(_southJZDao == null) {
          _southJZDao = new SouthJZDao_Impl(this);
        }
        return _southJZDao;
      }
    }
  }
}
