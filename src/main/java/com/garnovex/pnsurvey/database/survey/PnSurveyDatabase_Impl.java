/*
 * Implements a Room database of sixteen tables. The code stores survey points, line connections,
 * corrosion and PCM readings, scan and receiver records, pipe-type definitions, and display and
 * export settings. Room opens the file through createOpenHelper. The RoomOpenHelper callback built
 * there creates every table plus the room_master_table row on a new file, drops them all on a
 * destructive migration, and checks each table against an expected TableInfo after migrations.
 * createInvalidationTracker lists the same sixteen names so observers see writes, and
 * clearAllTables empties them all in one transaction. Sixteen accessors each build their DAO
 * implementation once, locking on the database object, and getRequiredTypeConverters pairs each
 * DAO interface with the implementation its accessor constructs.
 */
package com.garnovex.pnsurvey.database.survey;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garnovex.pnsurvey.database.survey.dao.AttrDao;
import com.garnovex.pnsurvey.database.survey.dao.AttrConfigInfoDao;
import com.garnovex.pnsurvey.database.survey.dao.AttrConfigInfoDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.AttrDefineDao;
import com.garnovex.pnsurvey.database.survey.dao.AttrDefineDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.ItemDefineDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.ScanDataDao;
import com.garnovex.pnsurvey.database.survey.dao.LineAttrDao;
import com.garnovex.pnsurvey.database.survey.dao.LineColorConfigDao;
import com.garnovex.pnsurvey.database.survey.dao.LineColorConfigDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.LineConnectDao;
import com.garnovex.pnsurvey.database.survey.dao.LineConnectDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.LineCorrosionDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.LineCorrosionDetectionDao;
import com.garnovex.pnsurvey.database.survey.dao.LineExportConfigDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.PointIconConfigDao;
import com.garnovex.pnsurvey.database.survey.dao.PcmAttrDefineDao2;
import com.garnovex.pnsurvey.database.survey.dao.PcmAttrDefineDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.PipeTypeDao;
import com.garnovex.pnsurvey.database.survey.dao.PipeTypeDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.PointExportConfigDao;
import com.garnovex.pnsurvey.database.survey.dao.PointExportConfigDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.SjzDataDao;
import com.garnovex.pnsurvey.database.survey.dao.PointIconConfigDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.PointOrgDataDao;
import com.garnovex.pnsurvey.database.survey.dao.PointOrgDataDao2;
import com.garnovex.pnsurvey.database.survey.dao.PointOrgDataDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.ScanDataDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.SLineConnectDao;
import com.garnovex.pnsurvey.database.survey.dao.SLineConnectDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.SouthJZDaoImpl;
import com.garnovex.pnsurvey.database.survey.dao.SurveyPointDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose own state is the sixteen volatile DAO fields below, plus what
 * RoomDatabase holds (mDatabase, mCallbacks, the open helper). Every table name appears in five
 * places: clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and
 * onValidateSchema. A table added or renamed in one of them must change in all five, or that table
 * is left uncleared, unobserved, uncreated, undropped or rejected at open. The unchecked and
 * deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PnSurveyDatabase_Impl extends PnSurveyDatabase {
  // Holds the single AttrDao, built as an ItemDefineDaoImpl, and stays null until itemDefineDao()
  // first runs. volatile makes a value set inside the synchronized block fully visible to the
  // unlocked first check in the getter, so no thread sees a half-built object.
  private volatile AttrDao _itemDefineDao;

  // Filled once by attrDefineDao() with an AttrDefineDaoImpl and reused for the life of this
  // database instance.
  private volatile AttrDefineDao _attrDefineDao;

  // Filled once by lineColorConfigDao() with a LineColorConfigDaoImpl; null until that first call.
  private volatile LineColorConfigDao _lineColorConfigDao;

  // Filled once by pointIconConfigDao() with a PointIconConfigDaoImpl; null until that first call.
  private volatile PointIconConfigDao _pointIconConfigDao;

  // Filled once by attrConfigInfoDao() with an AttrConfigInfoDaoImpl; null until that first call.
  private volatile AttrConfigInfoDao _attrConfigInfoDao;

  // Filled once by lineConnectDao() with a LineConnectDaoImpl; null until that first call.
  private volatile LineConnectDao _lineConnectDao;

  // Filled once by lineCorrosionDetectionDao() with a LineCorrosionDaoImpl, whose class name
  // differs from the interface name; null until that first call.
  private volatile LineCorrosionDetectionDao _lineCorrosionDetectionDao;

  // Filled once by lineAttrDao() with a LineExportConfigDaoImpl. The type here is LineAttrDao, and
  // that same interface is the key used in getRequiredTypeConverters.
  private volatile LineAttrDao _lineAttrDao;

  // Filled once by pcmAttrDefineDao() with a PcmAttrDefineDaoImpl. The declared type is
  // PcmAttrDefineDao2, not the name the field suggests.
  private volatile PcmAttrDefineDao2 _pcmAttrDefineDao;

  // Filled once by pipeTypeDefineDao() with a PipeTypeDaoImpl; null until that first call.
  private volatile PipeTypeDao _pipeTypeDefineDao;

  // Filled once by pointExportConfigDao() with a PointExportConfigDaoImpl; null until that first
  // call.
  private volatile PointExportConfigDao _pointExportConfigDao;

  // Filled once by pointOrgDataDao2() with a PointOrgDataDaoImpl. It is kept apart from
  // _pointOrgDataDao, which holds a different interface and implementation.
  private volatile PointOrgDataDao2 _pointOrgDataDao2;

  // Filled once by sLineConnectDao() with an SLineConnectDaoImpl; null until that first call.
  private volatile SLineConnectDao _sLineConnectDao;

  // Filled once by sjzDataDao() with a SouthJZDaoImpl; null until that first call.
  private volatile SjzDataDao _sjzDataDao;

  // Filled once by pointOrgDataDao() with a SurveyPointDaoImpl, not a PointOrgDataDaoImpl. The two
  // point DAO fields never share an object.
  private volatile PointOrgDataDao _pointOrgDataDao;

  // Filled once by scanDataDao() with a ScanDataDaoImpl; null until that first call.
  private volatile ScanDataDao _scanDataDao;

  // Deletes every row from all sixteen tables but keeps the tables. It also keeps
  // room_master_table, so the stored hash still matches at the next open. AUTOINCREMENT tables
  // keep their counters across a clear. If point_org_data_table last used id 120, its next insert
  // gets 121, while line_connect_table, keyed by PRIMARY KEY(`id`), starts again at 1.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    // Sixteen deletes plus a checkpoint and a VACUUM can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if nothing has yet, which runs the whole
    // callback path in createOpenHelper (create or migrate, then validate) before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase rather than _db, so the invalidation tracker takes part and all
      // sixteen deletes commit or roll back together. If one DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every delete already
      // done.
      super.beginTransaction();
      // No table declares a foreign key (every ForeignKey set in onValidateSchema is empty), so
      // the order of these deletes is not bound by constraints. It matches the order of the other
      // four table lists.
      _db.execSQL("DELETE FROM `attr_define_table`");
      _db.execSQL("DELETE FROM `line_connect_table`");
      _db.execSQL("DELETE FROM `line_export_config_table`");
      _db.execSQL("DELETE FROM `pcm_attr_define_table`");
      _db.execSQL("DELETE FROM `Line_corrosion_detection`");
      _db.execSQL("DELETE FROM `pipe_type_define_table`");
      _db.execSQL("DELETE FROM `point_export_config_table`");
      _db.execSQL("DELETE FROM `point_org_data_table`");
      _db.execSQL("DELETE FROM `scan_data_table`");
      _db.execSQL("DELETE FROM `SLine_connect_table`");
      _db.execSQL("DELETE FROM `sjz_data_table`");
      _db.execSQL("DELETE FROM `SPoint_org_data_table`");
      _db.execSQL("DELETE FROM `items_define_table`");
      _db.execSQL("DELETE FROM `line_color_config_table`");
      _db.execSQL("DELETE FROM `point_icon_config_table`");
      _db.execSQL("DELETE FROM `attr_config_info_table`");
      // Reached only after the last DELETE succeeded, so the commit in endTransaction covers all
      // sixteen tables or none.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed DELETE. It commits or rolls back, and through RoomDatabase it
      // lets the invalidation tracker refresh so observers of these tables are told about the
      // change.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file so the VACUUM below
      // has the data in place to compact. The cursor is closed at once because only the side
      // effect is wanted. This still runs after a rolled-back failure.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above closed only the nested level and inTransaction stays
      // true. In that case the file keeps its old size instead of the call failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which tables to watch, so a write to any listed table marks it changed and queries
  // observing it re-run. A table left out of the name list would never notify its observers even
  // though DAOs can still write it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty with capacity 0: no table here is an FTS table with shadow tables to map back to its
    // parent.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty with capacity 0 as well: the schema declares no database views, so no view needs
    // mapping to the tables behind it.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "attr_define_table","line_connect_table","line_export_config_table","pcm_attr_define_table","Line_corrosion_detection","pipe_type_define_table","point_export_config_table","point_org_data_table","scan_data_table","SLine_connect_table","sjz_data_table","SPoint_org_data_table","items_define_table","line_color_config_table","point_icon_config_table","attr_config_info_table");
  }

  // Builds the helper through which Room opens the file. Creating the helper does not touch the
  // disk; the delegate below runs only when a readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 27. On a new file RoomOpenHelper runs createAllTables,
    // writes the identity, then runs onCreate. On a version change it runs onPreMigrate, then the
    // builder's migrations (or dropAllTables and createAllTables under destructive fallback), then
    // onValidateSchema and onPostMigrate. Every open ends with onOpen. Raising the version with no
    // migration path and no destructive fallback makes the open throw.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(27) {
      // Runs on a brand-new file and again after dropAllTables. IF NOT EXISTS leaves an already
      // present table untouched, including one with a different shape.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Four tables (this one, point_org_data_table, scan_data_table, sjz_data_table) use
        // AUTOINCREMENT, so ids of deleted rows are never handed out again; the rest use PRIMARY
        // KEY(`id`). In both forms id is an INTEGER primary key, so inserting null for id gets a
        // new rowid. Here the six NOT NULL columns are parentId, linkId, the three is…Attr flags
        // and location.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attr_define_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `attrName` TEXT, `parentId` INTEGER NOT NULL, `linkId` INTEGER NOT NULL, `isPointIconAttr` INTEGER NOT NULL, `isLineContentAttr` INTEGER NOT NULL, `isLineColorAttr` INTEGER NOT NULL, `dataType` TEXT, `defVal` TEXT, `dateFormat` TEXT, `pipeTypeId` TEXT, `location` INTEGER NOT NULL)");
        // type, isOnline and uploadStatus are NOT NULL, so an insert with null in any of them
        // fails with a constraint error. Both point ID columns, pointNameID and lastPointNameID,
        // accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line_connect_table` (`id` INTEGER, `pointName` TEXT, `pointNameID` INTEGER, `pointN` TEXT, `pointE` TEXT, `pipeTopH` TEXT, `lastPointName` TEXT, `lastPointNameID` INTEGER, `lastPointN` TEXT, `lastPointE` TEXT, `lastPipeTopH` TEXT, `lineLength` TEXT, `spaceLength` TEXT, `type` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `uploadStatus` INTEGER NOT NULL, `secId` TEXT, PRIMARY KEY(`id`))");
        // Same five columns as point_export_config_table below. Each is created and validated as a
        // separate table, so a change to one does not reach the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line_export_config_table` (`id` INTEGER, `attrName` TEXT, `title` TEXT, `pipeTypeId` TEXT, `exportTitle` TEXT, PRIMARY KEY(`id`))");
        // Every column besides id is nullable TEXT, so readings such as electricity4Hz,
        // electricity128Hz and electricity640Hz are stored as strings with no numeric affinity
        // check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pcm_attr_define_table` (`id` INTEGER, `startPointDistance` TEXT, `detectionDistance` TEXT, `electricity` TEXT, `buriedDepth` TEXT, `measureNumber` TEXT, `measureFrequency` TEXT, `signalValue` TEXT, `gainValue` TEXT, `remark` TEXT, `measureFrequencyName` TEXT, `electricity4Hz` TEXT, `electricity128Hz` TEXT, `electricity640Hz` TEXT, `totalDistance` TEXT, PRIMARY KEY(`id`))");
        // The name starts with a capital L. pointPcm and lastPointPcm are the only NOT NULL
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Line_corrosion_detection` (`id` INTEGER, `pointName` TEXT, `pointNameID` INTEGER, `pointN` TEXT, `pointE` TEXT, `lng` TEXT, `lat` TEXT, `pipeTopH` TEXT, `pointPcm` INTEGER NOT NULL, `lastPointName` TEXT, `lastPointNameID` INTEGER, `lastPointN` TEXT, `lastPointE` TEXT, `lastLng` TEXT, `lastLat` TEXT, `lastPipeTopH` TEXT, `lastPointPcm` INTEGER NOT NULL, `lineLength` TEXT, `lineName` TEXT, PRIMARY KEY(`id`))");
        // isVisible and location are NOT NULL integers; color and lineWidth are free TEXT with no
        // format enforced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pipe_type_define_table` (`id` INTEGER, `abbr` TEXT, `name` TEXT, `color` TEXT, `pointIconAttr` TEXT, `lineContentAttr` TEXT, `lineWidth` TEXT, `isVisible` INTEGER NOT NULL, `location` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `point_export_config_table` (`id` INTEGER, `attrName` TEXT, `title` TEXT, `pipeTypeId` TEXT, `exportTitle` TEXT, PRIMARY KEY(`id`))");
        // Has 47 columns, the largest count together with SPoint_org_data_table. antennaHigh is
        // the only REAL column, and with type, collectType, isOnline, uploadStatus and photoStatus
        // it is one of the six NOT NULL columns. Coordinates and precision values such as PDOP are
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `point_org_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pointName` TEXT, `lastPointName` TEXT, `lastPointNameID` INTEGER, `lat` TEXT, `lng` TEXT, `ellipH` TEXT, `n` TEXT, `e` TEXT, `h` TEXT, `status` TEXT, `sats` TEXT, `utcTime` TEXT, `antH` TEXT, `poleH` TEXT, `pipeTopH` TEXT, `groundH` TEXT, `buriedDepth` TEXT, `surveyMode` TEXT, `devType` TEXT, `PDOP` TEXT, `HDOP` TEXT, `VDOP` TEXT, `RMS` TEXT, `HRMS` TEXT, `VRMS` TEXT, `baseStaDist` TEXT, `baseStaLat` TEXT, `baseStaLng` TEXT, `baseStaEllipH` TEXT, `baseStaDiffDelay` TEXT, `coordTransParamName` TEXT, `poleHMeasMode` TEXT, `offsetDist` TEXT, `offsetH` TEXT, `offsetAzimuth` TEXT, `stakeN` TEXT, `stakeE` TEXT, `stakeH` TEXT, `type` INTEGER NOT NULL, `collectType` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `uploadStatus` INTEGER NOT NULL, `secId` TEXT, `photoName` TEXT, `photoStatus` INTEGER NOT NULL, `antennaHigh` REAL NOT NULL)");
        // pointId is a NOT NULL integer with no foreign key, so deleting a point row leaves its
        // scan rows in place, and any pointId value is accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pointId` INTEGER NOT NULL, `pointName` TEXT, `isCheck` INTEGER NOT NULL, `scanTime` TEXT, `craterId` TEXT, `weldingMachineId` TEXT, `organizationalUnit` TEXT)");
        // Mirrors line_connect_table's endpoint columns and adds lng/lat for both ends,
        // pipeTypeId, linePipeTypeId, location and flow. It lacks type, isOnline, uploadStatus and
        // secId. Only location and flow are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SLine_connect_table` (`id` INTEGER, `pointName` TEXT, `pointNameID` INTEGER, `pointN` TEXT, `pointE` TEXT, `lng` TEXT, `lat` TEXT, `pipeTopH` TEXT, `lastPointName` TEXT, `lastPointNameID` INTEGER, `lastPointN` TEXT, `lastPointE` TEXT, `lastLng` TEXT, `lastLat` TEXT, `lastPipeTopH` TEXT, `lineLength` TEXT, `spaceLength` TEXT, `pipeTypeId` TEXT, `linePipeTypeId` TEXT, `location` INTEGER NOT NULL, `flow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Column names here start with capitals (SurveyBaseId, Depth, Current, Gain). Depth,
        // Current and Gain are REAL NOT NULL and Frequency and Mode are INTEGER NOT NULL, while
        // SurveyBaseId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sjz_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `SurveyBaseId` INTEGER, `Frequency` INTEGER NOT NULL, `Depth` REAL NOT NULL, `Current` REAL NOT NULL, `Mode` INTEGER NOT NULL, `Gain` REAL NOT NULL, `ptName` TEXT)");
        // The first 39 columns match point_org_data_table up to stakeH; projName through flow
        // follow. It has no AUTOINCREMENT and no REAL column: prismHigh is TEXT. isSurveyed,
        // location and flow are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SPoint_org_data_table` (`id` INTEGER, `pointName` TEXT, `lastPointName` TEXT, `lastPointNameID` INTEGER, `lat` TEXT, `lng` TEXT, `ellipH` TEXT, `n` TEXT, `e` TEXT, `h` TEXT, `status` TEXT, `sats` TEXT, `utcTime` TEXT, `antH` TEXT, `poleH` TEXT, `pipeTopH` TEXT, `groundH` TEXT, `buriedDepth` TEXT, `surveyMode` TEXT, `devType` TEXT, `PDOP` TEXT, `HDOP` TEXT, `VDOP` TEXT, `RMS` TEXT, `HRMS` TEXT, `VRMS` TEXT, `baseStaDist` TEXT, `baseStaLat` TEXT, `baseStaLng` TEXT, `baseStaEllipH` TEXT, `baseStaDiffDelay` TEXT, `coordTransParamName` TEXT, `poleHMeasMode` TEXT, `offsetDist` TEXT, `offsetH` TEXT, `offsetAzimuth` TEXT, `stakeN` TEXT, `stakeE` TEXT, `stakeH` TEXT, `projName` TEXT, `devSN` TEXT, `pipeTypeId` TEXT, `linePipeTypeId` TEXT, `isSurveyed` INTEGER NOT NULL, `location` INTEGER NOT NULL, `prismHigh` TEXT, `flow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // attrId is NOT NULL but carries no foreign key, so it can name an attr_define_table row
        // that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `items_define_table` (`id` INTEGER, `attrId` INTEGER NOT NULL, `keyword` TEXT, `items` TEXT, PRIMARY KEY(`id`))");
        // Three columns, only id constrained; item and color are both nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line_color_config_table` (`id` INTEGER, `item` TEXT, `color` TEXT, PRIMARY KEY(`id`))");
        // Three columns, only id constrained; item and icon are both nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `point_icon_config_table` (`id` INTEGER, `item` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        // createAccount and createDate are INTEGER NOT NULL, as is isValid. version is TEXT here,
        // unrelated to the schema version passed to the delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attr_config_info_table` (`id` INTEGER, `name` TEXT, `version` TEXT, `createAccount` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `company` TEXT, `isValid` INTEGER NOT NULL, `pipeCollectType` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is missing from clearAllTables, dropAllTables and the tracker list, so
        // clearing or destructively dropping user data keeps this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, overwriting any earlier
        // hash. The string written must equal the first hash argument given to RoomOpenHelper
        // below, or an existing file fails the identity check at its next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c4d81ff20d2e4c46838436a7b32bc44')");
      }

      // Used for destructive migration, right before createAllTables rebuilds the schema, so every
      // row in all sixteen tables is lost. IF EXISTS keeps it from failing on a file that never
      // had a given table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `attr_define_table`");
        _db.execSQL("DROP TABLE IF EXISTS `line_connect_table`");
        _db.execSQL("DROP TABLE IF EXISTS `line_export_config_table`");
        _db.execSQL("DROP TABLE IF EXISTS `pcm_attr_define_table`");
        _db.execSQL("DROP TABLE IF EXISTS `Line_corrosion_detection`");
        _db.execSQL("DROP TABLE IF EXISTS `pipe_type_define_table`");
        _db.execSQL("DROP TABLE IF EXISTS `point_export_config_table`");
        _db.execSQL("DROP TABLE IF EXISTS `point_org_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `scan_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `SLine_connect_table`");
        _db.execSQL("DROP TABLE IF EXISTS `sjz_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `SPoint_org_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `items_define_table`");
        _db.execSQL("DROP TABLE IF EXISTS `line_color_config_table`");
        _db.execSQL("DROP TABLE IF EXISTS `point_icon_config_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attr_config_info_table`");
        // mCallbacks is null when the builder was given no callbacks. The loop reads the size once
        // and indexes directly, so callbacks run in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback is told the data was wiped, after the drops and before the tables are
            // recreated.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables and the identity write on a new file, so callbacks can seed
      // rows into tables that already exist. With no callbacks it does nothing.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any creation, migration and validation, and before
      // the database is handed to DAO calls.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so RoomDatabase methods called from the callbacks below find an
        // open database.
        mDatabase = _db;
        // Installs the invalidation tracker's bookkeeping on this connection. This must come
        // before the callbacks so writes they make are noticed by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes FTS content-sync triggers so migrations can
      // alter tables freely. No table here is FTS (the shadow-table map is empty), so on this
      // schema there may be nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Decides whether the open may proceed after migrations. For each table in turn it builds
      // the expected TableInfo, reads the real one from the file with TableInfo.read, and compares
      // them with equals. The first mismatch returns a failure naming the table, its entity class
      // and both shapes, and later tables are not checked. RoomOpenHelper turns that failure into
      // an exception, so a migration that leaves a column type, nullability or primary key wrong
      // stops the app at open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, notNull, primary-key position and default
        // value. The map capacity 12 equals this table's column count. id has position 1 and
        // notNull false because the CREATE never writes NOT NULL on it. AUTOINCREMENT has no field
        // here, so this table and the PRIMARY KEY(`id`) tables are described alike. Changing a
        // flag here without the matching change in createAllTables makes the next migrated open
        // fail.
        final HashMap<String, TableInfo.Column> _columnsAttrDefineTable = new HashMap<String, TableInfo.Column>(12);
        _columnsAttrDefineTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("attrName", new TableInfo.Column("attrName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("linkId", new TableInfo.Column("linkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("isPointIconAttr", new TableInfo.Column("isPointIconAttr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("isLineContentAttr", new TableInfo.Column("isLineContentAttr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("isLineColorAttr", new TableInfo.Column("isLineColorAttr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("defVal", new TableInfo.Column("defVal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("pipeTypeId", new TableInfo.Column("pipeTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrDefineTable.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected, so an index or foreign key that a migration
        // adds to the file also fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrDefineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrDefineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttrDefineTable = new TableInfo("attr_define_table", _columnsAttrDefineTable, _foreignKeysAttrDefineTable, _indicesAttrDefineTable);
        // Reads the live shape from the open file. A table a migration forgot to create comes back
        // with no columns and so fails the equals check below.
        final TableInfo _existingAttrDefineTable = TableInfo.read(_db, "attr_define_table");
        // equals compares name, columns, foreign keys and indices. One mismatched nullability flag
        // out of twelve columns is enough to reject the open.
        if (!_infoAttrDefineTable.equals(_existingAttrDefineTable)) {
          // The message names the entity class mapped to the table and prints both shapes. It is
          // only for diagnosing which column differs.
          return new RoomOpenHelper.ValidationResult(false, "attr_define_table(com.garnovex.pnsurvey.database.survey.entity.AttrEntity).\n"
                  + " Expected:\n" + _infoAttrDefineTable + "\n"
                  + " Found:\n" + _existingAttrDefineTable);
        }
        // Expects 17 columns. Only type, isOnline and uploadStatus are notNull true, matching the
        // three NOT NULL columns in line_connect_table's CREATE.
        final HashMap<String, TableInfo.Column> _columnsLineConnectTable = new HashMap<String, TableInfo.Column>(17);
        _columnsLineConnectTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("pointName", new TableInfo.Column("pointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("pointNameID", new TableInfo.Column("pointNameID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("pointN", new TableInfo.Column("pointN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("pointE", new TableInfo.Column("pointE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("pipeTopH", new TableInfo.Column("pipeTopH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("lastPointName", new TableInfo.Column("lastPointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("lastPointNameID", new TableInfo.Column("lastPointNameID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("lastPointN", new TableInfo.Column("lastPointN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("lastPointE", new TableInfo.Column("lastPointE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("lastPipeTopH", new TableInfo.Column("lastPipeTopH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("lineLength", new TableInfo.Column("lineLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("spaceLength", new TableInfo.Column("spaceLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineConnectTable.put("secId", new TableInfo.Column("secId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineConnectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineConnectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineConnectTable = new TableInfo("line_connect_table", _columnsLineConnectTable, _foreignKeysLineConnectTable, _indicesLineConnectTable);
        final TableInfo _existingLineConnectTable = TableInfo.read(_db, "line_connect_table");
        // A mismatch here stops validation, so the tables after line_connect_table are never read
        // on this open.
        if (!_infoLineConnectTable.equals(_existingLineConnectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "line_connect_table(com.garnovex.pnsurvey.database.survey.entity.LineConnectEntity).\n"
                  + " Expected:\n" + _infoLineConnectTable + "\n"
                  + " Found:\n" + _existingLineConnectTable);
        }
        // Expects five nullable columns besides the key. The point export table below uses the
        // same column set, but each is matched only against its own table.
        final HashMap<String, TableInfo.Column> _columnsLineExportConfigTable = new HashMap<String, TableInfo.Column>(5);
        _columnsLineExportConfigTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineExportConfigTable.put("attrName", new TableInfo.Column("attrName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineExportConfigTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineExportConfigTable.put("pipeTypeId", new TableInfo.Column("pipeTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineExportConfigTable.put("exportTitle", new TableInfo.Column("exportTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineExportConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineExportConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineExportConfigTable = new TableInfo("line_export_config_table", _columnsLineExportConfigTable, _foreignKeysLineExportConfigTable, _indicesLineExportConfigTable);
        final TableInfo _existingLineExportConfigTable = TableInfo.read(_db, "line_export_config_table");
        if (!_infoLineExportConfigTable.equals(_existingLineExportConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "line_export_config_table(com.garnovex.pnsurvey.database.survey.entity.LineExportEntity).\n"
                  + " Expected:\n" + _infoLineExportConfigTable + "\n"
                  + " Found:\n" + _existingLineExportConfigTable);
        }
        // Expects 15 columns, all but id TEXT with notNull false. Declaring any reading column as
        // REAL or NOT NULL here would reject files created from the current CREATE.
        final HashMap<String, TableInfo.Column> _columnsPcmAttrDefineTable = new HashMap<String, TableInfo.Column>(15);
        _columnsPcmAttrDefineTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("startPointDistance", new TableInfo.Column("startPointDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("detectionDistance", new TableInfo.Column("detectionDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("electricity", new TableInfo.Column("electricity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("buriedDepth", new TableInfo.Column("buriedDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("measureNumber", new TableInfo.Column("measureNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("measureFrequency", new TableInfo.Column("measureFrequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("signalValue", new TableInfo.Column("signalValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("gainValue", new TableInfo.Column("gainValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("measureFrequencyName", new TableInfo.Column("measureFrequencyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("electricity4Hz", new TableInfo.Column("electricity4Hz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("electricity128Hz", new TableInfo.Column("electricity128Hz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("electricity640Hz", new TableInfo.Column("electricity640Hz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcmAttrDefineTable.put("totalDistance", new TableInfo.Column("totalDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPcmAttrDefineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPcmAttrDefineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPcmAttrDefineTable = new TableInfo("pcm_attr_define_table", _columnsPcmAttrDefineTable, _foreignKeysPcmAttrDefineTable, _indicesPcmAttrDefineTable);
        final TableInfo _existingPcmAttrDefineTable = TableInfo.read(_db, "pcm_attr_define_table");
        if (!_infoPcmAttrDefineTable.equals(_existingPcmAttrDefineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pcm_attr_define_table(com.garnovex.pnsurvey.database.survey.entity.PcmAttrEntity).\n"
                  + " Expected:\n" + _infoPcmAttrDefineTable + "\n"
                  + " Found:\n" + _existingPcmAttrDefineTable);
        }
        // Expects 19 columns with pointPcm and lastPointPcm as the only notNull integers. The name
        // keeps its capital L, matching the CREATE and the tracker list.
        final HashMap<String, TableInfo.Column> _columnsLineCorrosionDetection = new HashMap<String, TableInfo.Column>(19);
        _columnsLineCorrosionDetection.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("pointName", new TableInfo.Column("pointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("pointNameID", new TableInfo.Column("pointNameID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("pointN", new TableInfo.Column("pointN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("pointE", new TableInfo.Column("pointE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("pipeTopH", new TableInfo.Column("pipeTopH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("pointPcm", new TableInfo.Column("pointPcm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lastPointName", new TableInfo.Column("lastPointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lastPointNameID", new TableInfo.Column("lastPointNameID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lastPointN", new TableInfo.Column("lastPointN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lastPointE", new TableInfo.Column("lastPointE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lastLng", new TableInfo.Column("lastLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lastLat", new TableInfo.Column("lastLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lastPipeTopH", new TableInfo.Column("lastPipeTopH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lastPointPcm", new TableInfo.Column("lastPointPcm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lineLength", new TableInfo.Column("lineLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineCorrosionDetection.put("lineName", new TableInfo.Column("lineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineCorrosionDetection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineCorrosionDetection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineCorrosionDetection = new TableInfo("Line_corrosion_detection", _columnsLineCorrosionDetection, _foreignKeysLineCorrosionDetection, _indicesLineCorrosionDetection);
        final TableInfo _existingLineCorrosionDetection = TableInfo.read(_db, "Line_corrosion_detection");
        if (!_infoLineCorrosionDetection.equals(_existingLineCorrosionDetection)) {
          return new RoomOpenHelper.ValidationResult(false, "Line_corrosion_detection(com.garnovex.pnsurvey.database.survey.entity.LineCorrosionDetection).\n"
                  + " Expected:\n" + _infoLineCorrosionDetection + "\n"
                  + " Found:\n" + _existingLineCorrosionDetection);
        }
        // Expects nine columns; isVisible and location are the two notNull integers.
        final HashMap<String, TableInfo.Column> _columnsPipeTypeDefineTable = new HashMap<String, TableInfo.Column>(9);
        _columnsPipeTypeDefineTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTypeDefineTable.put("abbr", new TableInfo.Column("abbr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTypeDefineTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTypeDefineTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTypeDefineTable.put("pointIconAttr", new TableInfo.Column("pointIconAttr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTypeDefineTable.put("lineContentAttr", new TableInfo.Column("lineContentAttr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTypeDefineTable.put("lineWidth", new TableInfo.Column("lineWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTypeDefineTable.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTypeDefineTable.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPipeTypeDefineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPipeTypeDefineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPipeTypeDefineTable = new TableInfo("pipe_type_define_table", _columnsPipeTypeDefineTable, _foreignKeysPipeTypeDefineTable, _indicesPipeTypeDefineTable);
        final TableInfo _existingPipeTypeDefineTable = TableInfo.read(_db, "pipe_type_define_table");
        if (!_infoPipeTypeDefineTable.equals(_existingPipeTypeDefineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pipe_type_define_table(com.garnovex.pnsurvey.database.survey.entity.PipeTypeEntity).\n"
                  + " Expected:\n" + _infoPipeTypeDefineTable + "\n"
                  + " Found:\n" + _existingPipeTypeDefineTable);
        }
        // Same five-column shape as the line export table, checked separately against
        // point_export_config_table.
        final HashMap<String, TableInfo.Column> _columnsPointExportConfigTable = new HashMap<String, TableInfo.Column>(5);
        _columnsPointExportConfigTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointExportConfigTable.put("attrName", new TableInfo.Column("attrName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointExportConfigTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointExportConfigTable.put("pipeTypeId", new TableInfo.Column("pipeTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointExportConfigTable.put("exportTitle", new TableInfo.Column("exportTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointExportConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointExportConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointExportConfigTable = new TableInfo("point_export_config_table", _columnsPointExportConfigTable, _foreignKeysPointExportConfigTable, _indicesPointExportConfigTable);
        final TableInfo _existingPointExportConfigTable = TableInfo.read(_db, "point_export_config_table");
        if (!_infoPointExportConfigTable.equals(_existingPointExportConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "point_export_config_table(com.garnovex.pnsurvey.database.survey.entity.PointExportEntity).\n"
                  + " Expected:\n" + _infoPointExportConfigTable + "\n"
                  + " Found:\n" + _existingPointExportConfigTable);
        }
        // Expects 47 columns, matching the capacity. antennaHigh is declared REAL with notNull
        // true. If a migration adds it as TEXT, or without NOT NULL, this table fails even though
        // every other column matches.
        final HashMap<String, TableInfo.Column> _columnsPointOrgDataTable = new HashMap<String, TableInfo.Column>(47);
        _columnsPointOrgDataTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("pointName", new TableInfo.Column("pointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("lastPointName", new TableInfo.Column("lastPointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("lastPointNameID", new TableInfo.Column("lastPointNameID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("ellipH", new TableInfo.Column("ellipH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("n", new TableInfo.Column("n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("e", new TableInfo.Column("e", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("h", new TableInfo.Column("h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("sats", new TableInfo.Column("sats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("utcTime", new TableInfo.Column("utcTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("antH", new TableInfo.Column("antH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("poleH", new TableInfo.Column("poleH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("pipeTopH", new TableInfo.Column("pipeTopH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("groundH", new TableInfo.Column("groundH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("buriedDepth", new TableInfo.Column("buriedDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("surveyMode", new TableInfo.Column("surveyMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("devType", new TableInfo.Column("devType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("PDOP", new TableInfo.Column("PDOP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("HDOP", new TableInfo.Column("HDOP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("VDOP", new TableInfo.Column("VDOP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("RMS", new TableInfo.Column("RMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("HRMS", new TableInfo.Column("HRMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("VRMS", new TableInfo.Column("VRMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("baseStaDist", new TableInfo.Column("baseStaDist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("baseStaLat", new TableInfo.Column("baseStaLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("baseStaLng", new TableInfo.Column("baseStaLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("baseStaEllipH", new TableInfo.Column("baseStaEllipH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("baseStaDiffDelay", new TableInfo.Column("baseStaDiffDelay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("coordTransParamName", new TableInfo.Column("coordTransParamName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("poleHMeasMode", new TableInfo.Column("poleHMeasMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("offsetDist", new TableInfo.Column("offsetDist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("offsetH", new TableInfo.Column("offsetH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("offsetAzimuth", new TableInfo.Column("offsetAzimuth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("stakeN", new TableInfo.Column("stakeN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("stakeE", new TableInfo.Column("stakeE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("stakeH", new TableInfo.Column("stakeH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("collectType", new TableInfo.Column("collectType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("secId", new TableInfo.Column("secId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("photoName", new TableInfo.Column("photoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOrgDataTable.put("photoStatus", new TableInfo.Column("photoStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // antennaHigh is REAL and notNull true here, mirroring `antennaHigh` REAL NOT NULL in the
        // CREATE.
        _columnsPointOrgDataTable.put("antennaHigh", new TableInfo.Column("antennaHigh", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointOrgDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointOrgDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointOrgDataTable = new TableInfo("point_org_data_table", _columnsPointOrgDataTable, _foreignKeysPointOrgDataTable, _indicesPointOrgDataTable);
        final TableInfo _existingPointOrgDataTable = TableInfo.read(_db, "point_org_data_table");
        if (!_infoPointOrgDataTable.equals(_existingPointOrgDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "point_org_data_table(com.garnovex.pnsurvey.database.survey.entity.PointOrgDataEntity).\n"
                  + " Expected:\n" + _infoPointOrgDataTable + "\n"
                  + " Found:\n" + _existingPointOrgDataTable);
        }
        // Expects eight columns; pointId and isCheck are the notNull integers. No foreign key ties
        // pointId to a point table.
        final HashMap<String, TableInfo.Column> _columnsScanDataTable = new HashMap<String, TableInfo.Column>(8);
        _columnsScanDataTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanDataTable.put("pointId", new TableInfo.Column("pointId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanDataTable.put("pointName", new TableInfo.Column("pointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanDataTable.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanDataTable.put("scanTime", new TableInfo.Column("scanTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanDataTable.put("craterId", new TableInfo.Column("craterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanDataTable.put("weldingMachineId", new TableInfo.Column("weldingMachineId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanDataTable.put("organizationalUnit", new TableInfo.Column("organizationalUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanDataTable = new TableInfo("scan_data_table", _columnsScanDataTable, _foreignKeysScanDataTable, _indicesScanDataTable);
        final TableInfo _existingScanDataTable = TableInfo.read(_db, "scan_data_table");
        if (!_infoScanDataTable.equals(_existingScanDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_data_table(com.garnovex.pnsurvey.database.survey.entity.ScanData).\n"
                  + " Expected:\n" + _infoScanDataTable + "\n"
                  + " Found:\n" + _existingScanDataTable);
        }
        // Expects 21 columns; location and flow are the only notNull ones.
        final HashMap<String, TableInfo.Column> _columnsSLineConnectTable = new HashMap<String, TableInfo.Column>(21);
        _columnsSLineConnectTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("pointName", new TableInfo.Column("pointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("pointNameID", new TableInfo.Column("pointNameID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("pointN", new TableInfo.Column("pointN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("pointE", new TableInfo.Column("pointE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("pipeTopH", new TableInfo.Column("pipeTopH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("lastPointName", new TableInfo.Column("lastPointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("lastPointNameID", new TableInfo.Column("lastPointNameID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("lastPointN", new TableInfo.Column("lastPointN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("lastPointE", new TableInfo.Column("lastPointE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("lastLng", new TableInfo.Column("lastLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("lastLat", new TableInfo.Column("lastLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("lastPipeTopH", new TableInfo.Column("lastPipeTopH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("lineLength", new TableInfo.Column("lineLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("spaceLength", new TableInfo.Column("spaceLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("pipeTypeId", new TableInfo.Column("pipeTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("linePipeTypeId", new TableInfo.Column("linePipeTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLineConnectTable.put("flow", new TableInfo.Column("flow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSLineConnectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSLineConnectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSLineConnectTable = new TableInfo("SLine_connect_table", _columnsSLineConnectTable, _foreignKeysSLineConnectTable, _indicesSLineConnectTable);
        final TableInfo _existingSLineConnectTable = TableInfo.read(_db, "SLine_connect_table");
        if (!_infoSLineConnectTable.equals(_existingSLineConnectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SLine_connect_table(com.garnovex.pnsurvey.database.survey.entity.SLineConnectEntity).\n"
                  + " Expected:\n" + _infoSLineConnectTable + "\n"
                  + " Found:\n" + _existingSLineConnectTable);
        }
        // Expects eight columns: three REAL notNull (Depth, Current, Gain), two INTEGER notNull
        // (Frequency, Mode), and a nullable SurveyBaseId. Column names are matched with their
        // capitals as written.
        final HashMap<String, TableInfo.Column> _columnsSjzDataTable = new HashMap<String, TableInfo.Column>(8);
        _columnsSjzDataTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjzDataTable.put("SurveyBaseId", new TableInfo.Column("SurveyBaseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjzDataTable.put("Frequency", new TableInfo.Column("Frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjzDataTable.put("Depth", new TableInfo.Column("Depth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjzDataTable.put("Current", new TableInfo.Column("Current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjzDataTable.put("Mode", new TableInfo.Column("Mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjzDataTable.put("Gain", new TableInfo.Column("Gain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjzDataTable.put("ptName", new TableInfo.Column("ptName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSjzDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSjzDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSjzDataTable = new TableInfo("sjz_data_table", _columnsSjzDataTable, _foreignKeysSjzDataTable, _indicesSjzDataTable);
        final TableInfo _existingSjzDataTable = TableInfo.read(_db, "sjz_data_table");
        if (!_infoSjzDataTable.equals(_existingSjzDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sjz_data_table(com.garnovex.pnsurvey.database.survey.entity.SouthJZEntity).\n"
                  + " Expected:\n" + _infoSjzDataTable + "\n"
                  + " Found:\n" + _existingSjzDataTable);
        }
        // Expects 47 columns: the same first 39 as point_org_data_table, then eight more. Unlike
        // that table it has no REAL column, and prismHigh is checked as TEXT.
        final HashMap<String, TableInfo.Column> _columnsSPointOrgDataTable = new HashMap<String, TableInfo.Column>(47);
        _columnsSPointOrgDataTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("pointName", new TableInfo.Column("pointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("lastPointName", new TableInfo.Column("lastPointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("lastPointNameID", new TableInfo.Column("lastPointNameID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("ellipH", new TableInfo.Column("ellipH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("n", new TableInfo.Column("n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("e", new TableInfo.Column("e", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("h", new TableInfo.Column("h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("sats", new TableInfo.Column("sats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("utcTime", new TableInfo.Column("utcTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("antH", new TableInfo.Column("antH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("poleH", new TableInfo.Column("poleH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("pipeTopH", new TableInfo.Column("pipeTopH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("groundH", new TableInfo.Column("groundH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("buriedDepth", new TableInfo.Column("buriedDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("surveyMode", new TableInfo.Column("surveyMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("devType", new TableInfo.Column("devType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("PDOP", new TableInfo.Column("PDOP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("HDOP", new TableInfo.Column("HDOP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("VDOP", new TableInfo.Column("VDOP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("RMS", new TableInfo.Column("RMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("HRMS", new TableInfo.Column("HRMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("VRMS", new TableInfo.Column("VRMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("baseStaDist", new TableInfo.Column("baseStaDist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("baseStaLat", new TableInfo.Column("baseStaLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("baseStaLng", new TableInfo.Column("baseStaLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("baseStaEllipH", new TableInfo.Column("baseStaEllipH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("baseStaDiffDelay", new TableInfo.Column("baseStaDiffDelay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("coordTransParamName", new TableInfo.Column("coordTransParamName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("poleHMeasMode", new TableInfo.Column("poleHMeasMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("offsetDist", new TableInfo.Column("offsetDist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("offsetH", new TableInfo.Column("offsetH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("offsetAzimuth", new TableInfo.Column("offsetAzimuth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("stakeN", new TableInfo.Column("stakeN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("stakeE", new TableInfo.Column("stakeE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("stakeH", new TableInfo.Column("stakeH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("projName", new TableInfo.Column("projName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("devSN", new TableInfo.Column("devSN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("pipeTypeId", new TableInfo.Column("pipeTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("linePipeTypeId", new TableInfo.Column("linePipeTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSurveyed, location and flow are the three notNull columns added after the shared 39.
        _columnsSPointOrgDataTable.put("isSurveyed", new TableInfo.Column("isSurveyed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("prismHigh", new TableInfo.Column("prismHigh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPointOrgDataTable.put("flow", new TableInfo.Column("flow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSPointOrgDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSPointOrgDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSPointOrgDataTable = new TableInfo("SPoint_org_data_table", _columnsSPointOrgDataTable, _foreignKeysSPointOrgDataTable, _indicesSPointOrgDataTable);
        final TableInfo _existingSPointOrgDataTable = TableInfo.read(_db, "SPoint_org_data_table");
        if (!_infoSPointOrgDataTable.equals(_existingSPointOrgDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SPoint_org_data_table(com.garnovex.pnsurvey.database.survey.entity.SPointOrgDataEntity).\n"
                  + " Expected:\n" + _infoSPointOrgDataTable + "\n"
                  + " Found:\n" + _existingSPointOrgDataTable);
        }
        // Expects four columns with attrId as the only notNull one.
        final HashMap<String, TableInfo.Column> _columnsItemsDefineTable = new HashMap<String, TableInfo.Column>(4);
        _columnsItemsDefineTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDefineTable.put("attrId", new TableInfo.Column("attrId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDefineTable.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDefineTable.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemsDefineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemsDefineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemsDefineTable = new TableInfo("items_define_table", _columnsItemsDefineTable, _foreignKeysItemsDefineTable, _indicesItemsDefineTable);
        final TableInfo _existingItemsDefineTable = TableInfo.read(_db, "items_define_table");
        if (!_infoItemsDefineTable.equals(_existingItemsDefineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "items_define_table(com.garnovex.pnsurvey.database.survey.entity.ArrayEntity).\n"
                  + " Expected:\n" + _infoItemsDefineTable + "\n"
                  + " Found:\n" + _existingItemsDefineTable);
        }
        // Expects three columns with only the key constrained.
        final HashMap<String, TableInfo.Column> _columnsLineColorConfigTable = new HashMap<String, TableInfo.Column>(3);
        _columnsLineColorConfigTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineColorConfigTable.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineColorConfigTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineColorConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineColorConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineColorConfigTable = new TableInfo("line_color_config_table", _columnsLineColorConfigTable, _foreignKeysLineColorConfigTable, _indicesLineColorConfigTable);
        final TableInfo _existingLineColorConfigTable = TableInfo.read(_db, "line_color_config_table");
        if (!_infoLineColorConfigTable.equals(_existingLineColorConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "line_color_config_table(com.garnovex.pnsurvey.database.survey.entity.ColorEntity).\n"
                  + " Expected:\n" + _infoLineColorConfigTable + "\n"
                  + " Found:\n" + _existingLineColorConfigTable);
        }
        // Expects three columns with only the key constrained.
        final HashMap<String, TableInfo.Column> _columnsPointIconConfigTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPointIconConfigTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointIconConfigTable.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointIconConfigTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointIconConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointIconConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointIconConfigTable = new TableInfo("point_icon_config_table", _columnsPointIconConfigTable, _foreignKeysPointIconConfigTable, _indicesPointIconConfigTable);
        final TableInfo _existingPointIconConfigTable = TableInfo.read(_db, "point_icon_config_table");
        if (!_infoPointIconConfigTable.equals(_existingPointIconConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "point_icon_config_table(com.garnovex.pnsurvey.database.survey.entity.IconEntity).\n"
                  + " Expected:\n" + _infoPointIconConfigTable + "\n"
                  + " Found:\n" + _existingPointIconConfigTable);
        }
        // Expects eight columns; createAccount, createDate and isValid are the notNull integers.
        final HashMap<String, TableInfo.Column> _columnsAttrConfigInfoTable = new HashMap<String, TableInfo.Column>(8);
        _columnsAttrConfigInfoTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrConfigInfoTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrConfigInfoTable.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrConfigInfoTable.put("createAccount", new TableInfo.Column("createAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrConfigInfoTable.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrConfigInfoTable.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrConfigInfoTable.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrConfigInfoTable.put("pipeCollectType", new TableInfo.Column("pipeCollectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrConfigInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrConfigInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttrConfigInfoTable = new TableInfo("attr_config_info_table", _columnsAttrConfigInfoTable, _foreignKeysAttrConfigInfoTable, _indicesAttrConfigInfoTable);
        final TableInfo _existingAttrConfigInfoTable = TableInfo.read(_db, "attr_config_info_table");
        if (!_infoAttrConfigInfoTable.equals(_existingAttrConfigInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "attr_config_info_table(com.garnovex.pnsurvey.database.survey.entity.InfoEntity).\n"
                  + " Expected:\n" + _infoAttrConfigInfoTable + "\n"
                  + " Found:\n" + _existingAttrConfigInfoTable);
        }
        // Reached only when all sixteen tables match. The null message is not needed on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs restoring after migrations, because this schema has no FTS sync triggers to
      // put back.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "4c4d81ff20d2e4c46838436a7b32bc44", "549ad97de5ee9644530217d3447c513d");
    // The configuration's name picks the database file; the in-memory builder supplies no name.
    // The callback above is the only hook through which Room sees create, migrate and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder decides the concrete SQLite helper. The file is opened later,
    // on the first readable or writable request, and that is when the callback runs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Returns an empty list, so every version change relies on Migration objects given to the
  // builder or on destructive fallback. The spec map passed in is never read.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // An empty set: with no auto migrations, no AutoMigrationSpec class is required, and Room checks
  // any specs given to the builder against this set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // at build time that those converters were supplied. Each value comes from the same
  // implementation class the matching accessor below constructs. There are sixteen entries, one
  // per DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AttrDao is keyed to ItemDefineDaoImpl, the class itemDefineDao() builds, not to a class
    // named after the interface.
    _typeConvertersMap.put(AttrDao.class, ItemDefineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AttrDefineDao.class, AttrDefineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LineColorConfigDao.class, LineColorConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PointIconConfigDao.class, PointIconConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AttrConfigInfoDao.class, AttrConfigInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LineConnectDao.class, LineConnectDaoImpl.getRequiredConverters());
    // LineAttrDao pairs with LineExportConfigDaoImpl, matching the class lineAttrDao() constructs.
    _typeConvertersMap.put(LineAttrDao.class, LineExportConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PcmAttrDefineDao2.class, PcmAttrDefineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LineCorrosionDetectionDao.class, LineCorrosionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PipeTypeDao.class, PipeTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PointExportConfigDao.class, PointExportConfigDaoImpl.getRequiredConverters());
    // The two point interfaces use different implementations: PointOrgDataDao2 takes
    // PointOrgDataDaoImpl here, while PointOrgDataDao takes SurveyPointDaoImpl below.
    _typeConvertersMap.put(PointOrgDataDao2.class, PointOrgDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ScanDataDao.class, ScanDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SLineConnectDao.class, SLineConnectDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SjzDataDao.class, SouthJZDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PointOrgDataDao.class, SurveyPointDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the one shared AttrDao, creating an ItemDefineDaoImpl bound to this database on first
  // use. Every caller gets the same object, so any state it holds is shared across threads.
  @Override
  public AttrDao itemDefineDao() {
    // Fast path without locking: once the volatile field is set, later calls return it with no
    // synchronization cost.
    if (_itemDefineDao != null) {
      return _itemDefineDao;
    } else {
      // Locks on the database object itself, the same monitor every other DAO accessor uses. Two
      // threads building different DAOs for the first time therefore wait for each other briefly.
      synchronized(this) {
        // The second check catches a thread that built the DAO between this thread's first check
        // and getting the lock. Without it two implementations could be created and one caller
        // would keep a stray copy.
        if(_itemDefineDao == null) {
          _itemDefineDao = new ItemDefineDaoImpl(this);
        }
        // Returns inside the lock, so the value read is the one this thread or the winning thread
        // stored.
        return _itemDefineDao;
      }
    }
  }

  @Override
  public AttrDefineDao attrDefineDao() {
    // Same once-only pattern: the unlocked read serves every call after the first.
    if (_attrDefineDao != null) {
      return _attrDefineDao;
    } else {
      synchronized(this) {
        if(_attrDefineDao == null) {
          // Built with this database as its only argument, so it uses the open helper and
          // transactions of this instance.
          _attrDefineDao = new AttrDefineDaoImpl(this);
        }
        return _attrDefineDao;
      }
    }
  }

  @Override
  public LineColorConfigDao lineColorConfigDao() {
    // Lazily built on first call and then shared; a second database instance holds its own copy.
    if (_lineColorConfigDao != null) {
      return _lineColorConfigDao;
    } else {
      synchronized(this) {
        if(_lineColorConfigDao == null) {
          // Construction happens under the lock, so the constructor runs at most once per database
          // object.
          _lineColorConfigDao = new LineColorConfigDaoImpl(this);
        }
        return _lineColorConfigDao;
      }
    }
  }

  @Override
  public PointIconConfigDao pointIconConfigDao() {
    // Returns the cached PointIconConfigDao after the first call; the lock is taken only while it
    // is still null.
    if (_pointIconConfigDao != null) {
      return _pointIconConfigDao;
    } else {
      synchronized(this) {
        if(_pointIconConfigDao == null) {
          // The class built here is the one whose converters getRequiredTypeConverters lists under
          // PointIconConfigDao.
          _pointIconConfigDao = new PointIconConfigDaoImpl(this);
        }
        return _pointIconConfigDao;
      }
    }
  }

  @Override
  public AttrConfigInfoDao attrConfigInfoDao() {
    // Unlocked read first; only a null value leads into the synchronized block.
    if (_attrConfigInfoDao != null) {
      return _attrConfigInfoDao;
    } else {
      synchronized(this) {
        if(_attrConfigInfoDao == null) {
          // Built once; later calls, from any thread, see this same instance through the volatile
          // field.
          _attrConfigInfoDao = new AttrConfigInfoDaoImpl(this);
        }
        return _attrConfigInfoDao;
      }
    }
  }

  @Override
  public LineConnectDao lineConnectDao() {
    // Returns the shared LineConnectDao, creating it on the first request.
    if (_lineConnectDao != null) {
      return _lineConnectDao;
    } else {
      synchronized(this) {
        if(_lineConnectDao == null) {
          // The recheck under the lock keeps a race between two first callers from producing two
          // LineConnectDaoImpl objects.
          _lineConnectDao = new LineConnectDaoImpl(this);
        }
        return _lineConnectDao;
      }
    }
  }

  @Override
  public LineCorrosionDetectionDao lineCorrosionDetectionDao() {
    // The interface is LineCorrosionDetectionDao, but the object built is a LineCorrosionDaoImpl;
    // callers see only the interface.
    if (_lineCorrosionDetectionDao != null) {
      return _lineCorrosionDetectionDao;
    } else {
      synchronized(this) {
        if(_lineCorrosionDetectionDao == null) {
          // Created once and stored before the lock is released, so the volatile write is visible
          // to the unlocked path above.
          _lineCorrosionDetectionDao = new LineCorrosionDaoImpl(this);
        }
        return _lineCorrosionDetectionDao;
      }
    }
  }

  @Override
  public LineAttrDao lineAttrDao() {
    // Returns the LineAttrDao, whose implementation class is LineExportConfigDaoImpl.
    if (_lineAttrDao != null) {
      return _lineAttrDao;
    } else {
      synchronized(this) {
        if(_lineAttrDao == null) {
          // Must stay the same class that getRequiredTypeConverters lists under LineAttrDao, or
          // the converter check would describe a different implementation.
          _lineAttrDao = new LineExportConfigDaoImpl(this);
        }
        return _lineAttrDao;
      }
    }
  }

  @Override
  public PcmAttrDefineDao2 pcmAttrDefineDao() {
    // Accessor named pcmAttrDefineDao, but it returns PcmAttrDefineDao2, backed by
    // PcmAttrDefineDaoImpl.
    if (_pcmAttrDefineDao != null) {
      return _pcmAttrDefineDao;
    } else {
      synchronized(this) {
        if(_pcmAttrDefineDao == null) {
          // Built once under the shared monitor; a thread blocked here proceeds to the recheck and
          // finds it already set.
          _pcmAttrDefineDao = new PcmAttrDefineDaoImpl(this);
        }
        return _pcmAttrDefineDao;
      }
    }
  }

  @Override
  public PipeTypeDao pipeTypeDefineDao() {
    // Returns the PipeTypeDao, named pipeTypeDefineDao, building a PipeTypeDaoImpl on first use.
    if (_pipeTypeDefineDao != null) {
      return _pipeTypeDefineDao;
    } else {
      synchronized(this) {
        if(_pipeTypeDefineDao == null) {
          // The constructor receives this database and nothing else, so the DAO has no state of
          // its own beyond what that class holds.
          _pipeTypeDefineDao = new PipeTypeDaoImpl(this);
        }
        return _pipeTypeDefineDao;
      }
    }
  }

  @Override
  public PointExportConfigDao pointExportConfigDao() {
    // Cached after the first call; the synchronized block runs only while the field is still null.
    if (_pointExportConfigDao != null) {
      return _pointExportConfigDao;
    } else {
      synchronized(this) {
        if(_pointExportConfigDao == null) {
          // Paired with the PointExportConfigDao entry in getRequiredTypeConverters.
          _pointExportConfigDao = new PointExportConfigDaoImpl(this);
        }
        return _pointExportConfigDao;
      }
    }
  }

  @Override
  public PointOrgDataDao2 pointOrgDataDao2() {
    // Returns the PointOrgDataDao2 instance, a PointOrgDataDaoImpl, separate from the object
    // pointOrgDataDao() returns.
    if (_pointOrgDataDao2 != null) {
      return _pointOrgDataDao2;
    } else {
      synchronized(this) {
        if(_pointOrgDataDao2 == null) {
          // Creates the implementation at most once per database object, even under concurrent
          // first calls.
          _pointOrgDataDao2 = new PointOrgDataDaoImpl(this);
        }
        return _pointOrgDataDao2;
      }
    }
  }

  @Override
  public SLineConnectDao sLineConnectDao() {
    // Returns the shared SLineConnectDao, creating an SLineConnectDaoImpl the first time.
    if (_sLineConnectDao != null) {
      return _sLineConnectDao;
    } else {
      synchronized(this) {
        if(_sLineConnectDao == null) {
          // Created under the lock and published through the volatile field for later unlocked
          // reads.
          _sLineConnectDao = new SLineConnectDaoImpl(this);
        }
        return _sLineConnectDao;
      }
    }
  }

  // The class built here must stay the one listed for SjzDataDao in
  // getRequiredTypeConverters.
  @Override
  public SjzDataDao sjzDataDao() {
    // Returns the shared SjzDataDao without locking once it exists.
    if (_sjzDataDao != null) {
      return _sjzDataDao;
    } else {
      synchronized(this) {
        if(_sjzDataDao == null) {
          // A SouthJZDaoImpl is created on the first call; concurrent first callers wait on the
          // database monitor and then reuse it.
          _sjzDataDao = new SouthJZDaoImpl(this);
        }
        return _sjzDataDao;
      }
    }
  }

  @Override
  public PointOrgDataDao pointOrgDataDao() {
    // Returns the PointOrgDataDao, backed by SurveyPointDaoImpl rather than the
    // PointOrgDataDaoImpl used for pointOrgDataDao2().
    if (_pointOrgDataDao != null) {
      return _pointOrgDataDao;
    } else {
      synchronized(this) {
        if(_pointOrgDataDao == null) {
          // Built once, so repeated calls from different threads all operate through one
          // SurveyPointDaoImpl.
          _pointOrgDataDao = new SurveyPointDaoImpl(this);
        }
        return _pointOrgDataDao;
      }
    }
  }

  // The class built here must stay the one listed for ScanDataDao in getRequiredTypeConverters.
  @Override
  public ScanDataDao scanDataDao() {
    // Unlocked fast path; after the first call no thread enters the synchronized block here again.
    if (_scanDataDao != null) {
      return _scanDataDao;
    } else {
      synchronized(this) {
        if(_scanDataDao == null) {
          // Created only if still null after taking the lock, so at most one ScanDataDaoImpl
          // exists per database instance.
          _scanDataDao = new ScanDataDaoImpl(this);
        }
        return _scanDataDao;
      }
    }
  }
}
