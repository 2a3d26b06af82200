/*
 * Creates and checks the two tables behind DeviceDataBase. On first open it creates the template
 * and command tables and records the schema's identity hash. On each later open it compares the
 * live column layout of both tables with the expected one and refuses the database on any
 * difference. Its invalidation tracker watches both tables so observed queries are told of
 * changes. The single DAO instance is created lazily.
 */
package com.garnovex.app.component.device.setting.template.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's generated implementation of DeviceDataBase (schema version 1), written in the form the
 * Room compiler gives it.
 */
public final class DeviceDataBase_Impl extends DeviceDataBase {
    /**
     * volatile so that the double-checked creation in getDeviceTemplateDao publishes a fully built
     * DAO to other threads.
     */
    private volatile DeviceSettingTemplateDao _deviceSettingTemplateDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate for schema version 1.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceSettingTemplateEntity` (`templateID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `createDate` INTEGER NOT NULL)");
                // The table name differs from the entity class RtkCommandEntity2. refTemplateID
                // has no foreign key, so deleting a template row leaves its commands in place
                // unless they are deleted separately.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RtkCommandEntity` (`cmdID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmd` TEXT, `cmdValue` TEXT, `skipAfterFailed` INTEGER NOT NULL, `cmdGroupType` INTEGER NOT NULL, `cmdType` INTEGER NOT NULL, `refTemplateID` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must equal the first hash passed when the open helper is
                // built, or Room treats the schema as changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0e4f1c2a7d9e3b8c6a1f0d4e2b7c93')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops both tables, then tells each registered callback about the destructive
                // migration.
                _db.execSQL("DROP TABLE IF EXISTS `DeviceSettingTemplateEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `RtkCommandEntity`");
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
                // The database is set before the tracker starts, since the tracker works on it.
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
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, not-null, primary-key position, default and
                // origin. For example, templateID is not null and key position 1, while name is
                // nullable and not part of the key.
                final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<>(3);
                _columnsTemplate.put("templateID", new TableInfo.Column("templateID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplate.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoTemplate = new TableInfo("DeviceSettingTemplateEntity", _columnsTemplate, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTemplate = TableInfo.read(_db, "DeviceSettingTemplateEntity");
                // Any difference in columns, types, nullability or key fails validation with both
                // layouts in the message, and the open is then refused.
                if (!_infoTemplate.equals(_existingTemplate)) {
                    return new RoomOpenHelper.ValidationResult(false, "DeviceSettingTemplateEntity(com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateEntity).\n"
                            + " Expected:\n" + _infoTemplate + "\n"
                            + " Found:\n" + _existingTemplate);
                }
                // Expects seven columns, matching the CREATE TABLE above.
                final HashMap<String, TableInfo.Column> _columnsCommand = new HashMap<>(7);
                _columnsCommand.put("cmdID", new TableInfo.Column("cmdID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("cmd", new TableInfo.Column("cmd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("cmdValue", new TableInfo.Column("cmdValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("skipAfterFailed", new TableInfo.Column("skipAfterFailed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("cmdGroupType", new TableInfo.Column("cmdGroupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("cmdType", new TableInfo.Column("cmdType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("refTemplateID", new TableInfo.Column("refTemplateID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoCommand = new TableInfo("RtkCommandEntity", _columnsCommand, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingCommand = TableInfo.read(_db, "RtkCommandEntity");
                if (!_infoCommand.equals(_existingCommand)) {
                    return new RoomOpenHelper.ValidationResult(false, "RtkCommandEntity(com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2).\n"
                            + " Expected:\n" + _infoCommand + "\n"
                            + " Found:\n" + _existingCommand);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5b0e4f1c2a7d9e3b8c6a1f0d4e2b7c93", "0c7a3e9d1b5f2a8e6d4c0b9a7f3e1d25");
        // The file name comes from the database configuration passed in.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Both tables are watched, so a write to either table notifies queries observed through
        // this tracker.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeviceSettingTemplateEntity", "RtkCommandEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DeviceSettingTemplateEntity`");
            _db.execSQL("DELETE FROM `RtkCommandEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction has ended, and VACUUM only when
            // no outer transaction is still open, since VACUUM cannot run inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DeviceSettingTemplateDao getDeviceTemplateDao() {
        // Fast path without locking once the DAO exists; the check is repeated inside the lock so
        // that only one DeviceTemplateDaoImpl is created.
        if (_deviceSettingTemplateDao != null) {
            return _deviceSettingTemplateDao;
        } else {
            synchronized (this) {
                if (_deviceSettingTemplateDao == null) {
                    _deviceSettingTemplateDao = new DeviceTemplateDaoImpl(this);
                }
                return _deviceSettingTemplateDao;
            }
        }
    }
}
