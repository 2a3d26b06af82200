/*
 * Holds the greenDAO schema of the configuration database. The constructor registers each DAO
 * class, which gives it a config in daoConfigMap, and every session shares those configs.
 * createAllTables issues each DAO's table creation in a fixed order, and OpenHelper calls it once
 * when the database file is first created.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 27): knows all DAOs of the pipeline survey's configuration database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This version is passed both to the master and to the open helper, which compares it with the
     * version stored in the file to choose between onCreate and onUpgrade.
     */
    public static final int SCHEMA_VERSION = 27;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statements skip tables that already exist; when it is
        // false, an existing table makes creation fail.
        ArrayEntityGdDao.createTable(db, ifNotExists);
        AttrEntityGdDao.createTable(db, ifNotExists);
        BaseStationItemGdDao.createTable(db, ifNotExists);
        ColorEntityGdDao.createTable(db, ifNotExists);
        IconEntityGdDao.createTable(db, ifNotExists);
        InfoEntityGdDao.createTable(db, ifNotExists);
        LineConnectEntityGdDao.createTable(db, ifNotExists);
        LineCorrosionDetectionGdDao.createTable(db, ifNotExists);
        LineExportEntityGdDao.createTable(db, ifNotExists);
        PcmAttrEntityGdDao.createTable(db, ifNotExists);
        PipeTypeEntityGdDao.createTable(db, ifNotExists);
        PointExportEntityGdDao.createTable(db, ifNotExists);
        PointOrgDataEntityGdDao.createTable(db, ifNotExists);
        ProcessSurveyItemGdDao.createTable(db, ifNotExists);
        SLineConnectEntityGdDao.createTable(db, ifNotExists);
        SPointOrgDataEntityGdDao.createTable(db, ifNotExists);
        ScanDataGdDao.createTable(db, ifNotExists);
        SouthJZEntityGdDao.createTable(db, ifNotExists);
        SurveyBaseItemGdDao.createTable(db, ifNotExists);
        SurveyExtItemGdDao.createTable(db, ifNotExists);
        SurveyExtOtherItemGdDao.createTable(db, ifNotExists);
        TiltSurveyItemGdDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // A DAO class left unregistered here has no config, so sessions cannot hand out that DAO.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ArrayEntityGdDao.class);
        registerDaoClass(AttrEntityGdDao.class);
        registerDaoClass(BaseStationItemGdDao.class);
        registerDaoClass(ColorEntityGdDao.class);
        registerDaoClass(IconEntityGdDao.class);
        registerDaoClass(InfoEntityGdDao.class);
        registerDaoClass(LineConnectEntityGdDao.class);
        registerDaoClass(LineCorrosionDetectionGdDao.class);
        registerDaoClass(LineExportEntityGdDao.class);
        registerDaoClass(PcmAttrEntityGdDao.class);
        registerDaoClass(PipeTypeEntityGdDao.class);
        registerDaoClass(PointExportEntityGdDao.class);
        registerDaoClass(PointOrgDataEntityGdDao.class);
        registerDaoClass(ProcessSurveyItemGdDao.class);
        registerDaoClass(SLineConnectEntityGdDao.class);
        registerDaoClass(SPointOrgDataEntityGdDao.class);
        registerDaoClass(ScanDataGdDao.class);
        registerDaoClass(SouthJZEntityGdDao.class);
        registerDaoClass(SurveyBaseItemGdDao.class);
        registerDaoClass(SurveyExtItemGdDao.class);
        registerDaoClass(SurveyExtOtherItemGdDao.class);
        registerDaoClass(TiltSurveyItemGdDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope caches entities by key, so within one session a second load
        // of the same row returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to skip
        // the entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the full schema on first open; onUpgrade is left to subclasses. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The version passed here must match the master's, since it decides whether onCreate
            // or onUpgrade runs.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is used because a newly created file holds no tables, so a clash here would
            // mean the schema is not what the helper expects.
            createAllTables(db, false);
        }
    }
}
