/*
 * Keeps one shared GreenDAO database per current project, stored as trajectory.orgx inside the
 * project directory. initGreenDao opens that file through getGreenDaoSession, which wraps the
 * application context so database paths resolve into the given directory, then asks the depth and
 * arrange-line managers to initialise. The helper, master and session are shared fields replaced
 * on each reopen, so getMaster, getSession and getNewSession need a successful open first.
 */
package com.garnovex.depthsounderlibrary.database;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.garnovex.depthsounderlibrary.arrangeline.SeaStarArrangeLineManager;
import com.garnovex.depthsounderlibrary.manager.DepthSounderDataManage;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.util.FileUtil;

import java.io.File;
import java.io.IOException;

import app.project.ProjectManager;

public class SeaStarGreenDaoManager {
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private SQLiteOpenHelper mHelper;
    private boolean mIsOpenDB = true;
    private static SeaStarGreenDaoManager mInstance = null;

    /**
     * Lazily creates the singleton, checking null again inside the class lock so two threads
     * racing on first use build only one instance.
     */
    public static SeaStarGreenDaoManager getInstance() {
        if (mInstance == null)
            synchronized (SeaStarGreenDaoManager.class) {
                if (mInstance == null)
                    mInstance = new SeaStarGreenDaoManager();
            }
        return mInstance;
    }

    public void checkTrackFileExist() {
        File[] trackFileArry = FileUtil.getChildFiles(ProjectManager.getInstance().getCurrentProjectDir(), ".orgx");
        // Initialises unless the directory holds exactly one .orgx file and it is named
        // trajectory.orgx; zero files, two files, or one differently named file all lead to
        // initGreenDao.
        if (trackFileArry.length != 1 ||
                !trackFileArry[0].getName().equals("trajectory.orgx")) {
            initGreenDao();
        }
    }

    public void getGreenDaoSession(Context context, final String dirpath, String filename) {
        try {
            // getDatabasePath is overridden and both openOrCreateDatabase overloads open the file
            // it returns, so the helper's database lands in dirpath.
            ContextWrapper contextWrapper = new ContextWrapper(context) {
                @Override
                public File getDatabasePath(String name) {
                    // 判断是否存在sd卡
                    boolean sdExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
                    if (!sdExist) {// 如果不存在, 返回null，不会创建数据库
                        return null;
                    } else {
                        String dbDir = dirpath;
                        File dirFile = new File(dbDir);
                        boolean isSuccess = false;
                        if (!dirFile.exists()) {//判断文件夹是否存在，不存在就创建一个
                            dirFile.mkdirs();
                        }
                        // With dirpath "/proj/a" and name "trajectory.orgx" the database file is
                        // "/proj/a/trajectory.orgx".
                        String dbPath = dbDir + "/" + name;//数据库文件保存路径
                        File dbFile = new File(dbPath);
                        if (!dbFile.exists()) {
                            try {
                                isSuccess = dbFile.createNewFile();//创建数据库文件
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            isSuccess = true;
                        }
                        // 返回数据库文件对象
                        if (isSuccess) {
                            return dbFile;
                        } else {
                            // Reached when createNewFile threw or returned false; falls back to
                            // the wrapped context's default database location.
                            return super.getDatabasePath(name);
                        }

                    }
                }

                @Override
                public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                                           SQLiteDatabase.CursorFactory factory) {
                    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
                }

                @Override
                public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                                           SQLiteDatabase.CursorFactory factory,
                                                           DatabaseErrorHandler errorHandler) {
                    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
                }
            };

            SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(contextWrapper, filename, null);
            //获取可写数据库
            //操作数据库的类
            SQLiteDatabase db = helper.getWritableDatabase();
            if (mHelper != null) {
                mHelper.close();
            }
            mHelper = helper;
            mDaoMaster = new DaoMaster(db);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("Cannot open database " + filename, e);
        }
        // Reached only when the database for this project was opened.
        mDaoSession = mDaoMaster.newSession();
    }

    public boolean getIsOpenDB() {
        return mIsOpenDB;
    }

    public DaoMaster getMaster() {
        return mDaoMaster;
    }

    public DaoSession getNewSession() {
        // Replaces the shared session, so later getSession calls return this one; needs a prior
        // successful open because mDaoMaster starts null.
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }

    /**
     * Always returns true; an open failure propagates as IllegalStateException instead. The two
     * managers' init calls run only after the session for the current project directory is set.
     */
    public boolean initGreenDao() {
        getGreenDaoSession(AppContextHelper.application, ProjectManager.getInstance().getCurrentProjectDir(), "trajectory.orgx");
        DepthSounderDataManage.GetInstance().initWaterDepthData();
        SeaStarArrangeLineManager.getInstance().initArrangeLineData();
        return true;
    }

    public void setIsOpenDB(boolean isOpenDB) {
        this.mIsOpenDB = isOpenDB;
    }
}
