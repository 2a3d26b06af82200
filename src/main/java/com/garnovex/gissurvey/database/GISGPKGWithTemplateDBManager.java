package com.garnovex.gissurvey.database;

import android.content.Context;

import com.garnovex.gissurvey.database.dao.DaoMaster;
import com.garnovex.gissurvey.database.dao.DaoSession;

/**
 * The GIS template database (template layers, their fields and field relates) that goes with the
 * project's GeoPackage, opened through GISTemplateDBHelper. mDaoSession is null until open.
 */
public class GISGPKGWithTemplateDBManager {
    private static volatile GISGPKGWithTemplateDBManager instance;

    public DaoSession mDaoSession;
    private GISTemplateDBHelper helper;
    private String dbPath;

    public static GISGPKGWithTemplateDBManager get() {
        if (instance == null) {
            synchronized (GISGPKGWithTemplateDBManager.class) {
                if (instance == null) {
                    instance = new GISGPKGWithTemplateDBManager();
                }
            }
        }
        return instance;
    }

    /** Opens the template database at path; an already open one at the same path is kept. */
    public synchronized boolean open(Context context, String path) {
        if (mDaoSession != null && path.equals(dbPath)) {
            return true;
        }
        close();
        try {
            helper = new GISTemplateDBHelper(context, path);
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
            dbPath = path;
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            close();
            return false;
        }
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        mDaoSession = null;
        dbPath = null;
    }

    public DaoSession getMDaoSession() {
        return mDaoSession;
    }

    public String getDbPath() {
        return dbPath;
    }
}
