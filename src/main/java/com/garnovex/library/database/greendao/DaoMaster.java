/*
 * Ties together the 27 table DAOs of schema version 44. createAllTables and dropAllTables call
 * each DAO's static DDL method, and the constructor registers the same classes in the same order,
 * filling daoConfigMap. newSession passes that map to DaoSession. The usual sequence is: open a
 * Database through an OpenHelper subclass, build a DaoMaster on it, then call newSession.
 * OpenHelper creates every table on first open, while DevOpenHelper drops and recreates all
 * tables, with their data, whenever the stored version differs.
 */
package com.garnovex.library.database.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 44): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The same value goes to AbstractDaoMaster and to OpenHelper. Raising it makes an existing
     * database file run onUpgrade; with DevOpenHelper, a file at version 43 opened under 44 loses
     * all rows.
     */
    public static final int SCHEMA_VERSION = 44;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A new entity needs a line here, in dropAllTables and in the constructor. Otherwise its
        // table is never created, never dropped, or its DAO is missing from sessions.
        BaseStationItemDao.createTable(db, ifNotExists);
        DeviceSettingTemplateEntityDao.createTable(db, ifNotExists);
        GISFeatureAttrsDao.createTable(db, ifNotExists);
        GISFeaturesDao.createTable(db, ifNotExists);
        GISGeometryDao.createTable(db, ifNotExists);
        GISGeometryPointDao.createTable(db, ifNotExists);
        GISSurveyAttrValueDao.createTable(db, ifNotExists);
        GisProcessSurveyItemDao.createTable(db, ifNotExists);
        GisSurveyBaseItemDao.createTable(db, ifNotExists);
        GraphCodeBoxEntityDao.createTable(db, ifNotExists);
        GraphGeometryEntityDao.createTable(db, ifNotExists);
        GraphLayerEntityDao.createTable(db, ifNotExists);
        GraphLineEntityDao.createTable(db, ifNotExists);
        ImageItemDao.createTable(db, ifNotExists);
        LayerItemDataDao.createTable(db, ifNotExists);
        ProcessSurveyItemDao.createTable(db, ifNotExists);
        RtkCommandEntityDao.createTable(db, ifNotExists);
        SimpleGeometryDao.createTable(db, ifNotExists);
        SimpleGeometryPointDao.createTable(db, ifNotExists);
        SurfaceStakeItemDao.createTable(db, ifNotExists);
        SurveyBaseItemDao.createTable(db, ifNotExists);
        SurveyExtItemDao.createTable(db, ifNotExists);
        SurveyLaserEntityDao.createTable(db, ifNotExists);
        TiltSurveyItemDao.createTable(db, ifNotExists);
        BradeLioItemDao.createTable(db, ifNotExists);
        BradeLioNewStationItemDao.createTable(db, ifNotExists);
        BradeLioSurveyExitItemDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        BaseStationItemDao.dropTable(db, ifExists);
        DeviceSettingTemplateEntityDao.dropTable(db, ifExists);
        GISFeatureAttrsDao.dropTable(db, ifExists);
        GISFeaturesDao.dropTable(db, ifExists);
        GISGeometryDao.dropTable(db, ifExists);
        GISGeometryPointDao.dropTable(db, ifExists);
        GISSurveyAttrValueDao.dropTable(db, ifExists);
        GisProcessSurveyItemDao.dropTable(db, ifExists);
        GisSurveyBaseItemDao.dropTable(db, ifExists);
        GraphCodeBoxEntityDao.dropTable(db, ifExists);
        GraphGeometryEntityDao.dropTable(db, ifExists);
        GraphLayerEntityDao.dropTable(db, ifExists);
        GraphLineEntityDao.dropTable(db, ifExists);
        ImageItemDao.dropTable(db, ifExists);
        LayerItemDataDao.dropTable(db, ifExists);
        ProcessSurveyItemDao.dropTable(db, ifExists);
        RtkCommandEntityDao.dropTable(db, ifExists);
        SimpleGeometryDao.dropTable(db, ifExists);
        SimpleGeometryPointDao.dropTable(db, ifExists);
        SurfaceStakeItemDao.dropTable(db, ifExists);
        SurveyBaseItemDao.dropTable(db, ifExists);
        SurveyExtItemDao.dropTable(db, ifExists);
        SurveyLaserEntityDao.dropTable(db, ifExists);
        TiltSurveyItemDao.dropTable(db, ifExists);
        BradeLioItemDao.dropTable(db, ifExists);
        BradeLioNewStationItemDao.dropTable(db, ifExists);
        BradeLioSurveyExitItemDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade before the
        // session exists, so a version change has already wiped the data by the time this returns.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database so the rest of this class works only through the Database
        // interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Stores db and the schema version, then each registerDaoClass call adds a DaoConfig for
        // that class to daoConfigMap, which both newSession methods hand to DaoSession.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BaseStationItemDao.class);
        registerDaoClass(DeviceSettingTemplateEntityDao.class);
        registerDaoClass(GISFeatureAttrsDao.class);
        registerDaoClass(GISFeaturesDao.class);
        registerDaoClass(GISGeometryDao.class);
        registerDaoClass(GISGeometryPointDao.class);
        registerDaoClass(GISSurveyAttrValueDao.class);
        registerDaoClass(GisProcessSurveyItemDao.class);
        registerDaoClass(GisSurveyBaseItemDao.class);
        registerDaoClass(GraphCodeBoxEntityDao.class);
        registerDaoClass(GraphGeometryEntityDao.class);
        registerDaoClass(GraphLayerEntityDao.class);
        registerDaoClass(GraphLineEntityDao.class);
        registerDaoClass(ImageItemDao.class);
        registerDaoClass(LayerItemDataDao.class);
        registerDaoClass(ProcessSurveyItemDao.class);
        registerDaoClass(RtkCommandEntityDao.class);
        registerDaoClass(SimpleGeometryDao.class);
        registerDaoClass(SimpleGeometryPointDao.class);
        registerDaoClass(SurfaceStakeItemDao.class);
        registerDaoClass(SurveyBaseItemDao.class);
        registerDaoClass(SurveyExtItemDao.class);
        registerDaoClass(SurveyLaserEntityDao.class);
        registerDaoClass(TiltSurveyItemDao.class);
        registerDaoClass(BradeLioItemDao.class);
        registerDaoClass(BradeLioNewStationItemDao.class);
        registerDaoClass(BradeLioSurveyExitItemDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope, so entities loaded within the returned session are
        // cached there by key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // off per-session caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The version is always SCHEMA_VERSION, so callers cannot open the file at another
            // version through this helper.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only on a database with no tables yet. No
            // onUpgrade is given here, so subclasses decide what an upgrade does.
            DaoMaster.createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Passes true because a table added in a newer schema may not exist in the old file.
            // onCreate then rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
