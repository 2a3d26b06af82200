/*
 * Room database for three tables, gridScanProject, gridScanData and gridScanAngle, that creates
 * and checks their schema when the file opens and hands out three lazily built DAOs.
 * createOpenHelper builds a RoomOpenHelper delegate whose callbacks create, drop and validate the
 * tables and pass lifecycle events on to registered callbacks. The invalidation tracker watches
 * the same three table names. The DAO getters all lock on this instance, and each DAO is built
 * once and then cached in a volatile field. clearAllTables empties all three tables in one
 * transaction and then checkpoints and compacts the file.
 */
package com.garnovex.bradelio.landscape.gridscan.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garnovex.bradelio.landscape.gridscan.database.dao.DataDao_Impl;
import com.garnovex.bradelio.landscape.gridscan.database.dao.GridScanAngleDao;
import com.garnovex.bradelio.landscape.gridscan.database.dao.GridScanAngleDaoImpl;
import com.garnovex.bradelio.landscape.gridscan.database.dao.GridScanDataDao;
import com.garnovex.bradelio.landscape.gridscan.database.dao.GridScanProjectDao;
import com.garnovex.bradelio.landscape.gridscan.database.dao.GridScanProjectDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GridScanDatabase_Impl extends GridScanDatabase {
    /**
     * Cached DAO instances, each null until its getter is first called; volatile so a thread
     * reading outside the lock sees a fully built object.
     */
    private volatile GridScanProjectDao projectDao;
    
    private volatile GridScanDataDao dataDao;

    private volatile GridScanAngleDao angleDao;

    @Override
    public GridScanAngleDao getPointDao() {
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (angleDao != null) {
            return angleDao;
        } else {
            synchronized (this) {
                // Checked again under the lock because two threads can both see null above; only
                // the first one to enter builds the DAO, and the second returns that same
                // instance.
                if (null == angleDao) {
                    angleDao = new GridScanAngleDaoImpl(this);
                }
                return angleDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room throws here if called on the main thread, because the deletes and the VACUUM below
        // block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together or not at all: if any execSQL throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the deletes back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `gridScanProject`");
            _db.execSQL("DELETE FROM `gridScanData`");
            _db.execSQL("DELETE FROM `gridScanAngle`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Copies the write-ahead log back into the main database file so the freed pages are
            // there for VACUUM to reclaim; the cursor is closed at once because only the side
            // effect is wanted. This also runs after a failed delete, since it sits in finally.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables and no views, so only the three
        // listed table names are tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gridScanProject","gridScanData","gridScanAngle");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) sets schema version 1, the version this helper expects to find in the
        // database file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a null id lets
                // SQLite assign a rowid that is never reused; every other project column is NOT
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gridScanProject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `projectName` TEXT NOT NULL, `scanningMethod` INTEGER NOT NULL, `calculPoint` INTEGER NOT NULL, `successPoint` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                // projectID has no NOT NULL and no foreign key, so data rows point at a project
                // only by value and nothing removes them when that project row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gridScanData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `projectID` INTEGER, `projectName` TEXT NOT NULL, `pointName` TEXT NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, `high` REAL NOT NULL, `ha` REAL NOT NULL, `va` REAL NOT NULL, `sd` REAL NOT NULL, `vd` REAL NOT NULL, `hd` REAL NOT NULL, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gridScanAngle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `projectID` INTEGER, `projectName` TEXT NOT NULL, `ha` REAL NOT NULL, `va` REAL NOT NULL)");
                // room_master_table stores the identity hash in row 42; on later opens Room
                // compares it with the first hash passed to RoomOpenHelper, to spot a database
                // built from a different schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1234ff218bceca6f90b9730c2f380d75')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `gridScanProject`");
                _db.execSQL("DROP TABLE IF EXISTS `gridScanData`");
                _db.execSQL("DROP TABLE IF EXISTS `gridScanAngle`");

                // Callbacks hear about the destructive migration only after all three tables are
                // gone; the null check covers the case where no callback list exists.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The opened database is stored and change tracking is set up before any user
                // onOpen callback runs, so those callbacks can already query and observe the
                // tables.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);

                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any full-text-search sync triggers before a migration changes tables they
                // might refer to.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // For each table the expected shape is built by hand and compared with what
                // TableInfo.read finds in the file. In each Column the boolean means NOT NULL, the
                // next number is the column's place in the primary key (1 for id, 0 otherwise),
                // and null means no default value. The first mismatch returns a failed result
                // naming the entity class with both descriptions, and the tables after it are not
                // checked.
                final HashMap<String, TableInfo.Column> _columnsGridScanProject = new HashMap<>(6);
                _columnsGridScanProject.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsGridScanProject.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, 1));
                _columnsGridScanProject.put("scanningMethod", new TableInfo.Column("scanningMethod", "INTEGER", true, 0, null, 1));
                _columnsGridScanProject.put("calculPoint", new TableInfo.Column("calculPoint", "INTEGER", true, 0, null, 1));
                _columnsGridScanProject.put("successPoint", new TableInfo.Column("successPoint", "INTEGER", true, 0, null, 1));
                _columnsGridScanProject.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGridScanProject = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesGridScanProject = new HashSet<>(0);
                final TableInfo _infoGridScanProject = new TableInfo("gridScanProject", _columnsGridScanProject, _foreignKeysGridScanProject, _indicesGridScanProject);
                final TableInfo _existingGridScanProject = TableInfo.read(_db, "gridScanProject");
                if (!_infoGridScanProject.equals(_existingGridScanProject)) {
                    return new RoomOpenHelper.ValidationResult(false, "gridScanProject(com.garnovex.bradelio.landscape.gridscan.database.entity.GridScanProjectEntity).\n"
                            + " Expected:\n" + _infoGridScanProject + "\n"
                            + " Found:\n" + _existingGridScanProject);
                }

                // These 13 entries must match the CREATE TABLE for gridScanData in type and
                // nullability, or validation fails on every open; for example, projectID is marked
                // nullable here because its column lacks NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsGridScanData = new HashMap<>(13);
                _columnsGridScanData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsGridScanData.put("projectID", new TableInfo.Column("projectID", "INTEGER", false, 0, null, 1));
                _columnsGridScanData.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, 1));
                _columnsGridScanData.put("pointName", new TableInfo.Column("pointName", "TEXT", true, 0, null, 1));
                _columnsGridScanData.put("north", new TableInfo.Column("north", "REAL", true, 0, null, 1));
                _columnsGridScanData.put("east", new TableInfo.Column("east", "REAL", true, 0, null, 1));
                _columnsGridScanData.put("high", new TableInfo.Column("high", "REAL", true, 0, null, 1));
                _columnsGridScanData.put("ha", new TableInfo.Column("ha", "REAL", true, 0, null, 1));
                _columnsGridScanData.put("va", new TableInfo.Column("va", "REAL", true, 0, null, 1));
                _columnsGridScanData.put("sd", new TableInfo.Column("sd", "REAL", true, 0, null, 1));
                _columnsGridScanData.put("vd", new TableInfo.Column("vd", "REAL", true, 0, null, 1));
                _columnsGridScanData.put("hd", new TableInfo.Column("hd", "REAL", true, 0, null, 1));
                _columnsGridScanData.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGridScanData = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesGridScanData = new HashSet<>(0);
                final TableInfo _infoGridScanData = new TableInfo("gridScanData", _columnsGridScanData, _foreignKeysGridScanData, _indicesGridScanData);
                final TableInfo _existingGridScanData = TableInfo.read(_db, "gridScanData");
                if (!_infoGridScanData.equals(_existingGridScanData)) {
                    return new RoomOpenHelper.ValidationResult(false, "gridScanData(com.garnovex.bradelio.landscape.gridscan.database.entity.GridScanDataEntity).\n"
                            + " Expected:\n" + _infoGridScanData + "\n"
                            + " Found:\n" + _existingGridScanData);
                }

                // Five columns, matching gridScanAngle: id and projectID nullable, the rest NOT
                // NULL.
                final HashMap<String, TableInfo.Column> _columnsGridScanAngle = new HashMap<>(5);
                _columnsGridScanAngle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsGridScanAngle.put("projectID", new TableInfo.Column("projectID", "INTEGER", false, 0, null, 1));
                _columnsGridScanAngle.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, 1));
                _columnsGridScanAngle.put("ha", new TableInfo.Column("ha", "REAL", true, 0, null, 1));
                _columnsGridScanAngle.put("va", new TableInfo.Column("va", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGridScanAngle = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesGridScanAngle = new HashSet<>(0);
                final TableInfo _infoGridScanAngle = new TableInfo("gridScanAngle", _columnsGridScanAngle, _foreignKeysGridScanAngle, _indicesGridScanAngle);
                final TableInfo _existingGridScanAngle = TableInfo.read(_db, "gridScanAngle");
                if (!_infoGridScanAngle.equals(_existingGridScanAngle)) {
                    return new RoomOpenHelper.ValidationResult(false, "gridScanAngle(com.garnovex.bradelio.landscape.gridscan.database.entity.GridScanAngleEntity).\n"
                            + " Expected:\n" + _infoGridScanAngle + "\n"
                            + " Found:\n" + _existingGridScanAngle);
                }

                // Reached only when all three tables match their expected shapes.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Left empty because none of these tables needs work after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "1234ff218bceca6f90b9730c2f380d75", "8ee1ad7447a11ff3a93f811af0dc8833");
        // The file name comes from config and the RoomOpenHelper is set as the callback, so the
        // create, upgrade and open events of the platform helper all pass through the delegate
        // above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public GridScanDataDao getScanDataDao() {
        if (dataDao != null) {
            return dataDao;
        } else {
            // The same double-checked locking as getPointDao, on the same lock, so the three DAO
            // getters never build at the same time.
            synchronized(this)
            {
                if(dataDao ==null)
                {
                    dataDao = new DataDao_Impl(this);
                }
                return dataDao;
            }
        }
    }

    @Override
    public GridScanProjectDao getProjectDao() {
        if (projectDao != null) {
            return projectDao;
        } else {
            // The same pattern again; projectDao is assigned only inside the lock.
            synchronized(this) {
                if(projectDao == null) {
                    projectDao = new GridScanProjectDaoImpl(this);
                }
                return projectDao;
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so the spec map is not read and the list is empty.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no automatic migration needs a spec class.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, so Room can
        // check when the database is built that each required converter was supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(GridScanProjectDao.class, GridScanProjectDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GridScanDataDao.class, DataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GridScanAngleDao.class, GridScanAngleDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
