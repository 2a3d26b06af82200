/*
 * Opens the GIS template database through the generated DaoMaster helper. A new database gets
 * every table, each created only if it is absent. An upgrade from schema version 10300 or below
 * re-runs table creation and then migrates the template field table with MigrationHelper;
 * downgrades and upgrades from newer versions leave the schema unchanged.
 */
package com.garnovex.gissurvey.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garnovex.gissurvey.database.dao.DaoMaster;
import com.garnovex.gissurvey.database.dao.GISTemplateFieldDao;
import com.garnovex.library.database.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class GISTemplateDBHelper extends DaoMaster.OpenHelper {

    public GISTemplateDBHelper(Context context, String name) {
        super(context, name);
    }

    public GISTemplateDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onCreate(Database db) {
        DaoMaster.createAllTables(db, true);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding this replaces Android's default downgrade handling, which throws, so a
        // downgrade opens the database as it is.
        new StringBuilder().append("onUpgrade: oldVersion -> ").append(oldVersion).append(" newVersion -> ").append(newVersion);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        new StringBuilder().append("onUpgrade: oldVersion -> ").append(oldVersion).append(" newVersion -> ").append(newVersion);
        // Example: an upgrade from 10300 runs the migration, but an upgrade from 10301 runs
        // nothing.
        if (oldVersion <= 10300) {
            onCreate(db);
            MigrationHelper.migrate(db, GISTemplateFieldDao.class);
        }
    }
}
