/*
 * Ties the sixteen table DAOs of the schema together for greenDAO. The static helpers create or
 * drop every table in one pass, and the open helpers run them when the database file is created or
 * its version changes. The constructor registers each DAO class so that newSession can hand their
 * configurations to a DaoSession. newDevSession chains these steps: it opens a writable database
 * through DevOpenHelper, wraps it in a DaoMaster and starts a session.
 */
package com.garnovex.depthsounderlibrary.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to every open helper; when an existing database file has a lower version,
     * DevOpenHelper.onUpgrade drops everything, so raising this number discards all stored data
     * for users of that helper.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created one after another with the same flag; with false, the first table
        // that already exists makes the call fail, and the tables after it are not created.
        BaseStationItemDao.createTable(db, ifNotExists);
        EPLineBHExtItemDao.createTable(db, ifNotExists);
        EPLineDHExtItemDao.createTable(db, ifNotExists);
        EPLineSWExtItemDao.createTable(db, ifNotExists);
        ProcessSurveyItemDao.createTable(db, ifNotExists);
        SurveyBaseItemDao.createTable(db, ifNotExists);
        SurveyExtItemDao.createTable(db, ifNotExists);
        SurveyExtOtherItemDao.createTable(db, ifNotExists);
        TiltSurveyItemDao.createTable(db, ifNotExists);
        TowerGroundExtItemDao.createTable(db, ifNotExists);
        arrangeline_attrDao.createTable(db, ifNotExists);
        arrangeline_pointinfoDao.createTable(db, ifNotExists);
        tbl_configDao.createTable(db, ifNotExists);
        tbl_gps1Dao.createTable(db, ifNotExists);
        tbl_sampleDao.createTable(db, ifNotExists);
        tbl_sounderDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BaseStationItemDao.dropTable(db, ifExists);
        EPLineBHExtItemDao.dropTable(db, ifExists);
        EPLineDHExtItemDao.dropTable(db, ifExists);
        EPLineSWExtItemDao.dropTable(db, ifExists);
        ProcessSurveyItemDao.dropTable(db, ifExists);
        SurveyBaseItemDao.dropTable(db, ifExists);
        SurveyExtItemDao.dropTable(db, ifExists);
        SurveyExtOtherItemDao.dropTable(db, ifExists);
        TiltSurveyItemDao.dropTable(db, ifExists);
        TowerGroundExtItemDao.dropTable(db, ifExists);
        arrangeline_attrDao.dropTable(db, ifExists);
        arrangeline_pointinfoDao.dropTable(db, ifExists);
        tbl_configDao.dropTable(db, ifExists);
        tbl_gps1Dao.dropTable(db, ifExists);
        tbl_sampleDao.dropTable(db, ifExists);
        tbl_sounderDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only for a new database file, so no table can exist yet and false is passed.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and recreates them. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringBuilder builder = new StringBuilder();
            builder.append("Upgrading schema from version ").append(oldVersion)
                    .append(" to ").append(newVersion).append(" by dropping all tables");
            // Passing true keeps the drop from failing on tables that were never created; onCreate
            // then builds the current schema, leaving every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's StandardDatabase and continues in the Database
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration puts a DaoConfig for each DAO class into daoConfigMap; a DAO left out here
        // gets no configuration in new sessions.
        registerDaoClass(BaseStationItemDao.class);
        registerDaoClass(EPLineBHExtItemDao.class);
        registerDaoClass(EPLineDHExtItemDao.class);
        registerDaoClass(EPLineSWExtItemDao.class);
        registerDaoClass(ProcessSurveyItemDao.class);
        registerDaoClass(SurveyBaseItemDao.class);
        registerDaoClass(SurveyExtItemDao.class);
        registerDaoClass(SurveyExtOtherItemDao.class);
        registerDaoClass(TiltSurveyItemDao.class);
        registerDaoClass(TowerGroundExtItemDao.class);
        registerDaoClass(arrangeline_attrDao.class);
        registerDaoClass(arrangeline_pointinfoDao.class);
        registerDaoClass(tbl_configDao.class);
        registerDaoClass(tbl_gps1Dao.class);
        registerDaoClass(tbl_sampleDao.class);
        registerDaoClass(tbl_sounderDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to a session-wide identity scope; the overload below lets the caller choose
        // another IdentityScopeType.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String dbName){
        // Each call builds a new helper, opens the database for writing (creating or upgrading its
        // tables as needed) and returns a new DaoMaster session over that connection.
        DevOpenHelper helper = new DevOpenHelper(context,dbName);
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
