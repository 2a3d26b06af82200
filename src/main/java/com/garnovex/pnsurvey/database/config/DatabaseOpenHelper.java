/*
 * Opens the app's greenDAO SQLite database. A new install creates every table, an upgrade runs
 * each table migration whose version bound covers the old schema version, and a downgrade is
 * accepted without changes.
 */
package com.garnovex.pnsurvey.database.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garnovex.pnsurvey.database.config.greendao.DaoMaster;
import com.garnovex.pnsurvey.database.config.greendao.LineConnectEntityGdDao;
import com.garnovex.pnsurvey.database.config.greendao.LineExportEntityGdDao;
import com.garnovex.pnsurvey.database.config.greendao.PcmAttrEntityGdDao;
import com.garnovex.pnsurvey.database.config.greendao.PointExportEntityGdDao;
import com.garnovex.pnsurvey.database.config.greendao.PointOrgDataEntityGdDao;
import com.garnovex.pnsurvey.database.config.greendao.SLineConnectEntityGdDao;
import com.garnovex.pnsurvey.database.config.greendao.SPointOrgDataEntityGdDao;
import com.garnovex.pnsurvey.database.config.greendao.ScanDataGdDao;
import com.garnovex.pnsurvey.database.config.greendao.SouthJZEntityGdDao;

import com.garnovex.library.database.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DatabaseOpenHelper extends DaoMaster.OpenHelper {
    /**
     * Highest schema version the migration steps below account for; the last step covers any
     * database older than 27.
     */
    public static final int SCHEMA_VERSION = 27;

    /**
     * Both constructors pass straight to the generated OpenHelper; the second lets callers supply
     * a cursor factory.
     */
    public DatabaseOpenHelper(Context context, String name) {
        super(context, name);
    }

    public DatabaseOpenHelper(Context context, String name,
                                    SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onCreate(Database db) {
        // The true flag adds IF NOT EXISTS, so tables that already exist are left alone.
        DaoMaster.createAllTables(db, true);
    }
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Every block whose bound covers oldVersion runs, in order. For example, oldVersion 20 runs
        // the 19–21 migrations and all later ones, and oldVersion 27 or higher runs none.
        if (oldVersion <= 18) {
            MigrationHelper.migrate(db, PointExportEntityGdDao.class);
            MigrationHelper.migrate(db,LineExportEntityGdDao.class);
        }
        if (oldVersion <= 21) {
            MigrationHelper.migrate(db,PointOrgDataEntityGdDao.class);
            MigrationHelper.migrate(db,LineConnectEntityGdDao.class);
        }
        if (oldVersion <= 22) {
            MigrationHelper.migrate(db,SouthJZEntityGdDao.class);
        }
        if (oldVersion <= 24) {
            MigrationHelper.migrate(db,SLineConnectEntityGdDao.class);
            MigrationHelper.migrate(db,SPointOrgDataEntityGdDao.class);
        }
        if (oldVersion <= 25) {
            MigrationHelper.migrate(db,ScanDataGdDao.class);
        }
        // The strict bound is the same as <= 26, so only databases already at 27 or later skip it.
        if (oldVersion < 27) {
            MigrationHelper.migrate(db,PcmAttrEntityGdDao.class);
        }
    }

    /**
     * 当有版本降级时,处理方法
     * */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
