/*
 * Opens the greenDAO database and brings its schema up to date. onCreate builds every table
 * through DaoMaster.createAllTables with IF NOT EXISTS, and onUpgrade runs a chain of steps keyed
 * to the stored oldVersion, each creating tables introduced at that version or passing a DAO class
 * to MigrationHelper.migrate. The guards are separate ifs, not else-ifs, so an old database runs
 * every step above its version in file order; for example oldVersion 40 runs the blocks guarded by
 * 41, 42, 43, 44 and 45, in that order. New steps go at the end with a higher bound.
 */
package com.garnovex.library.database.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

public class GreenDaoDatabaseHelper extends DaoMaster.OpenHelper {
	public static final int SCHEMA_VERSION = 44;
	public GreenDaoDatabaseHelper(Context context, String name)
	{
		super(context, name);
	}

	public GreenDaoDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
	{
		super(context, name, factory);
	}

	@Override
	public void onCreate(Database db) {
		// The true argument makes creation skip tables that already exist, so calling this on a
		// populated database only adds missing tables.
		DaoMaster.createAllTables(db, true);
	}

	@Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        String debugTag = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
        // A database below version 2 gets the full onCreate first and then still falls through
        // every later step.
        if(oldVersion < 2)
		{
			onCreate(db);
		}
		if(oldVersion < 3)
		{
			// ImageItem is only created if absent, while ProcessSurveyItem is dropped and
			// recreated, so its existing rows are discarded for databases below version 3.
			ImageItemDao.createTable(db, true);
			ProcessSurveyItemDao.dropTable(db, true);
			ProcessSurveyItemDao.createTable(db, true);
		}
		if(oldVersion < 4)
		{
			GISFeaturesDao.createTable(db, true);
			GISFeatureAttrsDao.createTable(db, true);
			GISSurveyAttrValueDao.createTable(db, true);
			GISGeometryDao.createTable(db, true);
			GISGeometryPointDao.createTable(db, true);
		}
		if(oldVersion < 5) {
			SurfaceStakeItemDao.createTable(db ,true);
		}
		if(oldVersion < 7)  {
			// From here on, most steps hand a DAO class to MigrationHelper.migrate instead of
			// creating its table.
			MigrationHelper.migrate(db, LayerItemDataDao.class);
		}
		if(oldVersion < 8)  {
			BradeLioItemDao.createTable(db ,true);
			GisSurveyBaseItemDao.createTable(db ,true);
		}
		if(oldVersion < 9)  {
			GisProcessSurveyItemDao.createTable(db ,true);
		}
		if(oldVersion < 13)  {
			BradeLioNewStationItemDao.createTable(db ,true);
		}
		if(oldVersion < 14)
		{
			MigrationHelper.migrate(db, SurveyBaseItemDao.class);
		}
		if(oldVersion < 15)
		{
			SimpleGeometryDao.createTable(db, true);
			SimpleGeometryPointDao.createTable(db, true);
		}
		if(oldVersion < 17)
		{
			SimpleGeometryPointDao.createTable(db, true);
		}
		if(oldVersion < 18)
		{
			RtkCommandEntityDao.createTable(db, true);
			DeviceSettingTemplateEntityDao.createTable(db, true);
		}
		if(oldVersion < 19)
		{
			SurveyLaserEntityDao.createTable(db, true);
		}
		if(oldVersion < 20)
		{
			MigrationHelper.migrate(db, BradeLioNewStationItemDao.class);
		}
		if(oldVersion < 21)
		{
			// The layer and geometry tables arrive at version 21, so databases below 21 have them
			// created before the geometry migration at 22 runs.
			GraphLayerEntityDao.createTable(db, true);
			GraphGeometryEntityDao.createTable(db, true);
		}
		if(oldVersion < 22)
		{
			MigrationHelper.migrate(db, GraphGeometryEntityDao.class);
		}
		if(oldVersion < 23)
		{
			MigrationHelper.migrate(db, SurveyBaseItemDao.class);
		}
		// Three blocks share the bound 23 and run one after another: the SurveyBaseItem migration,
		// the GraphGeometryEntity migration, then creation of the code box and line tables.
		if(oldVersion < 23)
		{
			MigrationHelper.migrate(db, GraphGeometryEntityDao.class);
		}
		if(oldVersion < 23)
		{
			GraphCodeBoxEntityDao.createTable(db, true);
			GraphLineEntityDao.createTable(db, true);
		}
		if(oldVersion < 24)
		{
			MigrationHelper.migrate(db, SurveyBaseItemDao.class);
		}
		if(oldVersion < 25)
		{
			MigrationHelper.migrate(db, GraphCodeBoxEntityDao.class);
		}
		if(oldVersion < 26)
		{
			MigrationHelper.migrate(db, SurveyBaseItemDao.class);
			MigrationHelper.migrate(db, GraphGeometryEntityDao.class);
			// IF NOT EXISTS makes these creates no-ops for databases that already ran the version
			// 23 block, and the GraphCodeBoxEntity migration comes after the create so that table
			// exists when it is migrated.
			GraphCodeBoxEntityDao.createTable(db, true);
			GraphLineEntityDao.createTable(db, true);
			MigrationHelper.migrate(db, GraphCodeBoxEntityDao.class);
		}
		if(oldVersion < 27)
		{
			MigrationHelper.migrate(db, GraphLayerEntityDao.class);
		}
		if(oldVersion < 28)
		{
			MigrationHelper.migrate(db, SurveyBaseItemDao.class);
		}
		if(oldVersion < 29)
		{
			MigrationHelper.migrate(db, SurveyBaseItemDao.class);
		}
		if(oldVersion < 30)
		{
			MigrationHelper.migrate(db, SurveyExtItemDao.class);
		}
		if(oldVersion < 34)
		{
			MigrationHelper.migrate(db, SimpleGeometryPointDao.class);
		}
		if(oldVersion < 35)
		{
			MigrationHelper.migrate(db, SurveyExtItemDao.class);
			MigrationHelper.migrate(db, ProcessSurveyItemDao.class);
		}
		if(oldVersion < 36)
		{
			MigrationHelper.migrate(db, SurveyExtItemDao.class);
		}
		if(oldVersion < 37)
		{
			MigrationHelper.migrate(db, BradeLioSurveyExitItemDao.class);
		}
		if(oldVersion < 38)
		{
			MigrationHelper.migrate(db, SurveyExtItemDao.class);
			MigrationHelper.migrate(db, ProcessSurveyItemDao.class);
			MigrationHelper.migrate(db, GisProcessSurveyItemDao.class);
		}
		if(oldVersion < 39)
		{
			MigrationHelper.migrate(db, GisProcessSurveyItemDao.class);
		}
		if(oldVersion < 40)
		{
			MigrationHelper.migrate(db, BradeLioSurveyExitItemDao.class);
		}
		if(oldVersion < 41)
		{
			MigrationHelper.migrate(db, GraphCodeBoxEntityDao.class);
		}
		if(oldVersion < 42)
		{
			MigrationHelper.migrate(db, GraphLayerEntityDao.class);
			MigrationHelper.migrate(db, GraphCodeBoxEntityDao.class);
		}
		if(oldVersion < 43)
		{
			MigrationHelper.migrate(db, TiltSurveyItemDao.class);
		}
		if(oldVersion < 44)
		{
			MigrationHelper.migrate(db, TiltSurveyItemDao.class);
		}
		// The highest bound here is 45, so a database stored at version 44 still runs this
		// SurveyBaseItem migration.
		if(oldVersion < 45)
		{
			MigrationHelper.migrate(db, SurveyBaseItemDao.class);
		}
    }

	/**
	 * Overriding with an empty body means opening a database stored at a newer version than
	 * requested changes nothing, instead of the exception that SQLiteOpenHelper's default
	 * downgrade handler throws.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)  {
	}
}
