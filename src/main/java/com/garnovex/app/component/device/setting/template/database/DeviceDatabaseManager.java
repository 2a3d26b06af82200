/*
 * Keeps one shared manager that opens a Room database of device setting templates and hands out
 * its DAO. getInstance creates the manager lazily under a class lock. open() must run before
 * getDao(), because database starts as null. The database file lives in the application's external
 * files directory, and queries are allowed on the main thread.
 */
package com.garnovex.app.component.device.setting.template.database;

import androidx.room.Room;

import app.core.AppBootstrap;

import java.io.File;

public class DeviceDatabaseManager {

    private static DeviceDatabaseManager mInstance = null;
    private DeviceDataBase database = null;

    private DeviceDataBase getDatabase() {
        return database;
    }

    public static DeviceDatabaseManager getInstance() {
        if (mInstance == null) {
            synchronized (DeviceDatabaseManager.class) {
                if (mInstance == null) {
                    mInstance = new DeviceDatabaseManager();
                }
            }
        }
        return mInstance;
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    public DeviceSettingTemplateDao getDao() {
        return getDatabase().getDeviceTemplateDao();
    }

    public void open()
    {
        String path = AppBootstrap.application.getExternalFilesDir(null).getPath();

        // Reopening closes the earlier instance first, so only one database object stays open.
        if(database != null) {
            database.close();
        }
        String databasePath = path + File.separator + "SouthRTKDevice.db";
        database =
            Room.databaseBuilder(AppBootstrap.application,DeviceDataBase.class, databasePath)
                .allowMainThreadQueries()
                .build();
    }
}
