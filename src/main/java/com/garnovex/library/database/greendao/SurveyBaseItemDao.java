/*
 * Maps the SurveyBaseTable SQLite table to SurveyBaseItem objects through greenDAO's AbstractDao,
 * with a Long primary key. One numbering runs through the code: the Properties ordinals, the
 * column order in createTable, the one-based bind positions in both bindValues methods, and the
 * cursor indexes in readKey and both readEntity methods. A column at ordinal n is therefore bound
 * at position n+1 and read at offset+n. Writes go from entity to statement through bindValues, and
 * reads go from cursor to entity through readEntity. After an insert, the generated row id is
 * written back into the entity by updateKeyAfterInsert.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SurveyBaseTable".
*/
public class SurveyBaseItemDao extends AbstractDao<SurveyBaseItem, Long> {

    /**
     * Must equal the quoted table name in the SQL of createTable and dropTable, because nothing in
     * this class ties the constant to those strings.
     */
    public static final String TABLENAME = "SurveyBaseTable";

    /**
     * Properties of entity SurveyBaseItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, the entity field name, a primary-key flag
         * and the column name. This is the only property with the flag set, and its ordinal 0
         * makes it both the first column and the one readKey reads.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property PointName = new Property(1, String.class, "PointName", false, "PointName");
        public final static Property Latitude = new Property(2, double.class, "Latitude", false, "Latitude");
        public final static Property Longitude = new Property(3, double.class, "Longitude", false, "Longitude");
        public final static Property Altitude = new Property(4, double.class, "Altitude", false, "Altitude");
        public final static Property Code = new Property(5, String.class, "Code", false, "Code");
        public final static Property North = new Property(6, double.class, "North", false, "North");
        public final static Property East = new Property(7, double.class, "East", false, "East");
        public final static Property High = new Property(8, double.class, "High", false, "High");
        public final static Property HeightOfAntenna = new Property(9, double.class, "HeightOfAntenna", false, "HeightOfAntenna");
        public final static Property SolutionType = new Property(10, int.class, "SolutionType", false, "SolutionType");
        /**
         * UtcTime and LocalTime are long values kept in INTEGER columns, bound with bindLong and
         * read back with getLong, so they keep their full 64-bit range.
         */
        public final static Property UtcTime = new Property(11, long.class, "UtcTime", false, "UtcTime");
        public final static Property LocalTime = new Property(12, long.class, "LocalTime", false, "LocalTime");
        public final static Property BaseSpaceDist = new Property(13, double.class, "BaseSpaceDist", false, "BaseSpaceDist");
        public final static Property BaseDist = new Property(14, double.class, "BaseDist", false, "BaseDist");
        public final static Property AgeOfDiff = new Property(15, int.class, "AgeOfDiff", false, "AgeOfDiff");
        /**
         * HRMS, VRMS and PDOP are float in the entity but stored as REAL. bindDouble widens each
         * float exactly and readEntity narrows it with getFloat, so a stored float comes back
         * unchanged.
         */
        public final static Property HRMS = new Property(16, float.class, "HRMS", false, "HRMS");
        public final static Property VRMS = new Property(17, float.class, "VRMS", false, "VRMS");
        public final static Property PDOP = new Property(18, float.class, "PDOP", false, "PDOP");
        public final static Property SatInSolution = new Property(19, int.class, "SatInSolution", false, "SatInSolution");
        public final static Property SatInView = new Property(20, int.class, "SatInView", false, "SatInView");
        public final static Property TypeOfSave = new Property(21, int.class, "TypeOfSave", false, "TypeOfSave");
        public final static Property Note = new Property(22, String.class, "Note", false, "Note");
        public final static Property ModeOfCoor = new Property(23, int.class, "ModeOfCoor", false, "ModeOfCoor");
        public final static Property TypeOfCoor = new Property(24, int.class, "TypeOfCoor", false, "TypeOfCoor");
        /**
         * SQLite has no boolean type, so IsDelete and isBaseGnssInfo are stored as INTEGER 1 or 0,
         * and readEntity treats any non-zero value as true.
         */
        public final static Property IsDelete = new Property(25, boolean.class, "IsDelete", false, "IsDelete");
        public final static Property PhotoPath = new Property(26, String.class, "PhotoPath", false, "PhotoPath");
        /**
         * From here on, several field names differ in case from their column names; for example,
         * field isOceanography lives in column IsOceanography. Hand-written SQL must use the
         * column name, since that is the only name the table knows.
         */
        public final static Property IsOceanography = new Property(27, int.class, "isOceanography", false, "IsOceanography");
        public final static Property DepthHigh = new Property(28, double.class, "depthHigh", false, "DepthHigh");
        public final static Property DepthLow = new Property(29, double.class, "depthLow", false, "DepthLow");
        public final static Property BottomElevationHeight = new Property(30, double.class, "bottomElevationHeight", false, "BottomElevationHeight");
        public final static Property BottomElevationLow = new Property(31, double.class, "bottomElevationLow", false, "BottomElevationLow");
        public final static Property IsBaseGnssInfo = new Property(32, boolean.class, "isBaseGnssInfo", false, "IsBaseGnssInfo");
        public final static Property DeviceOfCoor = new Property(33, int.class, "DeviceOfCoor", false, "DeviceOfCoor");
        public final static Property TargetH = new Property(34, double.class, "TargetH", false, "TargetH");
        public final static Property HA = new Property(35, double.class, "HA", false, "HA");
        public final static Property VA = new Property(36, double.class, "VA", false, "VA");
        public final static Property HD = new Property(37, double.class, "HD", false, "HD");
        public final static Property VD = new Property(38, double.class, "VD", false, "VD");
        public final static Property SD = new Property(39, double.class, "SD", false, "SD");
        public final static Property DLatStd = new Property(40, double.class, "dLatStd", false, "dLatStd");
        public final static Property DLonStd = new Property(41, double.class, "dLonStd", false, "dLonStd");
        public final static Property DAltStd = new Property(42, double.class, "dAltStd", false, "dAltStd");
        public final static Property VideoMarkPath = new Property(43, String.class, "videoMarkPath", false, "videoMarkPath");
        public final static Property MdAntennaInfoHL1 = new Property(44, double.class, "mdAntennaInfoHL1", false, "mdAntennaInfoHL1");
        /**
         * Ordinal 45 is the last one. A new property would need ordinal 46, a new column at the
         * end of createTable, bind position 47 in both bindValues methods and offset+46 in both
         * readEntity methods.
         */
        public final static Property MdAntennaInfoHL2 = new Property(45, double.class, "mdAntennaInfoHL2", false, "mdAntennaInfoHL2");
    }


    /**
     * Constructor for use without a DaoSession; only the config is passed to the base class.
     */
    public SurveyBaseItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor for use inside a DaoSession, which is handed to the base class together with the
     * config.
     */
    public SurveyBaseItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by Java primitives are NOT NULL because bindValues always binds them. The
        // five TEXT columns and the key may hold NULL. SurveyBaseId, as INTEGER PRIMARY KEY
        // AUTOINCREMENT, is the SQLite row id, so inserting it as NULL makes SQLite assign a new
        // id that is never reused.
        db.execSQL("CREATE TABLE " + constraint + "\"SurveyBaseTable\" (" + //
                "\"SurveyBaseId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: SurveyBaseId
                "\"PointName\" TEXT," + // 1: PointName
                "\"Latitude\" REAL NOT NULL ," + // 2: Latitude
                "\"Longitude\" REAL NOT NULL ," + // 3: Longitude
                "\"Altitude\" REAL NOT NULL ," + // 4: Altitude
                "\"Code\" TEXT," + // 5: Code
                "\"North\" REAL NOT NULL ," + // 6: North
                "\"East\" REAL NOT NULL ," + // 7: East
                "\"High\" REAL NOT NULL ," + // 8: High
                "\"HeightOfAntenna\" REAL NOT NULL ," + // 9: HeightOfAntenna
                "\"SolutionType\" INTEGER NOT NULL ," + // 10: SolutionType
                "\"UtcTime\" INTEGER NOT NULL ," + // 11: UtcTime
                "\"LocalTime\" INTEGER NOT NULL ," + // 12: LocalTime
                "\"BaseSpaceDist\" REAL NOT NULL ," + // 13: BaseSpaceDist
                "\"BaseDist\" REAL NOT NULL ," + // 14: BaseDist
                "\"AgeOfDiff\" INTEGER NOT NULL ," + // 15: AgeOfDiff
                "\"HRMS\" REAL NOT NULL ," + // 16: HRMS
                "\"VRMS\" REAL NOT NULL ," + // 17: VRMS
                "\"PDOP\" REAL NOT NULL ," + // 18: PDOP
                "\"SatInSolution\" INTEGER NOT NULL ," + // 19: SatInSolution
                "\"SatInView\" INTEGER NOT NULL ," + // 20: SatInView
                "\"TypeOfSave\" INTEGER NOT NULL ," + // 21: TypeOfSave
                "\"Note\" TEXT," + // 22: Note
                "\"ModeOfCoor\" INTEGER NOT NULL ," + // 23: ModeOfCoor
                "\"TypeOfCoor\" INTEGER NOT NULL ," + // 24: TypeOfCoor
                "\"IsDelete\" INTEGER NOT NULL ," + // 25: IsDelete
                "\"PhotoPath\" TEXT," + // 26: PhotoPath
                "\"IsOceanography\" INTEGER NOT NULL ," + // 27: isOceanography
                "\"DepthHigh\" REAL NOT NULL ," + // 28: depthHigh
                "\"DepthLow\" REAL NOT NULL ," + // 29: depthLow
                "\"BottomElevationHeight\" REAL NOT NULL ," + // 30: bottomElevationHeight
                "\"BottomElevationLow\" REAL NOT NULL ," + // 31: bottomElevationLow
                "\"IsBaseGnssInfo\" INTEGER NOT NULL ," + // 32: isBaseGnssInfo
                "\"DeviceOfCoor\" INTEGER NOT NULL ," + // 33: DeviceOfCoor
                "\"TargetH\" REAL NOT NULL ," + // 34: TargetH
                "\"HA\" REAL NOT NULL ," + // 35: HA
                "\"VA\" REAL NOT NULL ," + // 36: VA
                "\"HD\" REAL NOT NULL ," + // 37: HD
                "\"VD\" REAL NOT NULL ," + // 38: VD
                "\"SD\" REAL NOT NULL ," + // 39: SD
                "\"dLatStd\" REAL NOT NULL ," + // 40: dLatStd
                "\"dLonStd\" REAL NOT NULL ," + // 41: dLonStd
                "\"dAltStd\" REAL NOT NULL ," + // 42: dAltStd
                "\"videoMarkPath\" TEXT," + // 43: videoMarkPath
                "\"mdAntennaInfoHL1\" REAL NOT NULL ," + // 44: mdAntennaInfoHL1
                "\"mdAntennaInfoHL2\" REAL NOT NULL );"); // 45: mdAntennaInfoHL2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error; with true, it
        // is silent. Either way the table and all its rows are removed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SurveyBaseTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyBaseItem entity) {
        // Clearing first resets every slot to NULL. When a nullable value is skipped below,
        // nothing bound for an earlier entity on the same statement can remain in its slot.
        stmt.clearBindings();
 
        // A null id is left unbound and so goes in as NULL, which lets SQLite generate the key; a
        // non-null id is written as given.
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
 
        String PointName = entity.getPointName();
        if (PointName != null) {
            // Positions are one-based: PointName has ordinal 1 and is bound at position 2.
            stmt.bindString(2, PointName);
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getAltitude());
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(6, Code);
        }
        stmt.bindDouble(7, entity.getNorth());
        stmt.bindDouble(8, entity.getEast());
        stmt.bindDouble(9, entity.getHigh());
        stmt.bindDouble(10, entity.getHeightOfAntenna());
        // int fields such as SolutionType are widened to long for bindLong; readEntity narrows
        // them back with getInt.
        stmt.bindLong(11, entity.getSolutionType());
        stmt.bindLong(12, entity.getUtcTime());
        stmt.bindLong(13, entity.getLocalTime());
        stmt.bindDouble(14, entity.getBaseSpaceDist());
        stmt.bindDouble(15, entity.getBaseDist());
        stmt.bindLong(16, entity.getAgeOfDiff());
        stmt.bindDouble(17, entity.getHRMS());
        stmt.bindDouble(18, entity.getVRMS());
        stmt.bindDouble(19, entity.getPDOP());
        stmt.bindLong(20, entity.getSatInSolution());
        stmt.bindLong(21, entity.getSatInView());
        stmt.bindLong(22, entity.getTypeOfSave());
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(23, Note);
        }
        stmt.bindLong(24, entity.getModeOfCoor());
        stmt.bindLong(25, entity.getTypeOfCoor());
        // Booleans become 1L or 0L here, matching the INTEGER NOT NULL column.
        stmt.bindLong(26, entity.getIsDelete() ? 1L: 0L);
 
        String PhotoPath = entity.getPhotoPath();
        if (PhotoPath != null) {
            stmt.bindString(27, PhotoPath);
        }
        stmt.bindLong(28, entity.getIsOceanography());
        stmt.bindDouble(29, entity.getDepthHigh());
        stmt.bindDouble(30, entity.getDepthLow());
        stmt.bindDouble(31, entity.getBottomElevationHeight());
        stmt.bindDouble(32, entity.getBottomElevationLow());
        stmt.bindLong(33, entity.getIsBaseGnssInfo() ? 1L: 0L);
        stmt.bindLong(34, entity.getDeviceOfCoor());
        stmt.bindDouble(35, entity.getTargetH());
        stmt.bindDouble(36, entity.getHA());
        stmt.bindDouble(37, entity.getVA());
        stmt.bindDouble(38, entity.getHD());
        stmt.bindDouble(39, entity.getVD());
        stmt.bindDouble(40, entity.getSD());
        stmt.bindDouble(41, entity.getDLatStd());
        stmt.bindDouble(42, entity.getDLonStd());
        stmt.bindDouble(43, entity.getDAltStd());
 
        // videoMarkPath is the last nullable column; like the other strings, a null leaves slot 44
        // NULL.
        String videoMarkPath = entity.getVideoMarkPath();
        if (videoMarkPath != null) {
            stmt.bindString(44, videoMarkPath);
        }
        stmt.bindDouble(45, entity.getMdAntennaInfoHL1());
        // Position 46 is the last parameter, matching the 46 columns created in createTable.
        stmt.bindDouble(46, entity.getMdAntennaInfoHL2());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyBaseItem entity) {
        // Binds the same values in the same positions as the DatabaseStatement overload, but on
        // Android's SQLiteStatement directly. The two must be changed together, or the two write
        // paths would store different rows.
        stmt.clearBindings();
 
        // Key handling matches the other overload: a null id stays NULL so that SQLite assigns
        // one.
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
 
        String PointName = entity.getPointName();
        if (PointName != null) {
            stmt.bindString(2, PointName);
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getAltitude());
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(6, Code);
        }
        stmt.bindDouble(7, entity.getNorth());
        stmt.bindDouble(8, entity.getEast());
        stmt.bindDouble(9, entity.getHigh());
        stmt.bindDouble(10, entity.getHeightOfAntenna());
        stmt.bindLong(11, entity.getSolutionType());
        stmt.bindLong(12, entity.getUtcTime());
        stmt.bindLong(13, entity.getLocalTime());
        stmt.bindDouble(14, entity.getBaseSpaceDist());
        stmt.bindDouble(15, entity.getBaseDist());
        stmt.bindLong(16, entity.getAgeOfDiff());
        stmt.bindDouble(17, entity.getHRMS());
        stmt.bindDouble(18, entity.getVRMS());
        stmt.bindDouble(19, entity.getPDOP());
        stmt.bindLong(20, entity.getSatInSolution());
        stmt.bindLong(21, entity.getSatInView());
        stmt.bindLong(22, entity.getTypeOfSave());
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(23, Note);
        }
        stmt.bindLong(24, entity.getModeOfCoor());
        stmt.bindLong(25, entity.getTypeOfCoor());
        stmt.bindLong(26, entity.getIsDelete() ? 1L: 0L);
 
        String PhotoPath = entity.getPhotoPath();
        if (PhotoPath != null) {
            stmt.bindString(27, PhotoPath);
        }
        stmt.bindLong(28, entity.getIsOceanography());
        stmt.bindDouble(29, entity.getDepthHigh());
        stmt.bindDouble(30, entity.getDepthLow());
        stmt.bindDouble(31, entity.getBottomElevationHeight());
        stmt.bindDouble(32, entity.getBottomElevationLow());
        stmt.bindLong(33, entity.getIsBaseGnssInfo() ? 1L: 0L);
        stmt.bindLong(34, entity.getDeviceOfCoor());
        stmt.bindDouble(35, entity.getTargetH());
        stmt.bindDouble(36, entity.getHA());
        stmt.bindDouble(37, entity.getVA());
        stmt.bindDouble(38, entity.getHD());
        stmt.bindDouble(39, entity.getVD());
        stmt.bindDouble(40, entity.getSD());
        stmt.bindDouble(41, entity.getDLatStd());
        stmt.bindDouble(42, entity.getDLonStd());
        stmt.bindDouble(43, entity.getDAltStd());
 
        String videoMarkPath = entity.getVideoMarkPath();
        if (videoMarkPath != null) {
            stmt.bindString(44, videoMarkPath);
        }
        stmt.bindDouble(45, entity.getMdAntennaInfoHL1());
        // Last position, 46, kept in step with the same position in the other overload.
        stmt.bindDouble(46, entity.getMdAntennaInfoHL2());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset. A NULL there yields null rather than the 0 that
        // getLong would return, so a missing key is not mistaken for id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SurveyBaseItem readEntity(Cursor cursor, int offset) {
        // offset lets the row start at any column. With offset 0, SolutionType is read from column
        // 10; with offset 46, after another 46 columns, it is read from column 56. Nullable
        // columns are checked with isNull first, and NOT NULL ones are read directly. The
        // arguments must follow the constructor's parameter order, which is the ordinal order.
        SurveyBaseItem entity = new SurveyBaseItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // PointName
            cursor.getDouble(offset + 2), // Latitude
            cursor.getDouble(offset + 3), // Longitude
            cursor.getDouble(offset + 4), // Altitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Code
            cursor.getDouble(offset + 6), // North
            cursor.getDouble(offset + 7), // East
            cursor.getDouble(offset + 8), // High
            cursor.getDouble(offset + 9), // HeightOfAntenna
            cursor.getInt(offset + 10), // SolutionType
            cursor.getLong(offset + 11), // UtcTime
            cursor.getLong(offset + 12), // LocalTime
            cursor.getDouble(offset + 13), // BaseSpaceDist
            cursor.getDouble(offset + 14), // BaseDist
            cursor.getInt(offset + 15), // AgeOfDiff
            cursor.getFloat(offset + 16), // HRMS
            cursor.getFloat(offset + 17), // VRMS
            cursor.getFloat(offset + 18), // PDOP
            cursor.getInt(offset + 19), // SatInSolution
            cursor.getInt(offset + 20), // SatInView
            cursor.getInt(offset + 21), // TypeOfSave
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // Note
            cursor.getInt(offset + 23), // ModeOfCoor
            cursor.getInt(offset + 24), // TypeOfCoor
            cursor.getShort(offset + 25) != 0, // IsDelete
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // PhotoPath
            cursor.getInt(offset + 27), // isOceanography
            cursor.getDouble(offset + 28), // depthHigh
            cursor.getDouble(offset + 29), // depthLow
            cursor.getDouble(offset + 30), // bottomElevationHeight
            cursor.getDouble(offset + 31), // bottomElevationLow
            cursor.getShort(offset + 32) != 0, // isBaseGnssInfo
            cursor.getInt(offset + 33), // DeviceOfCoor
            cursor.getDouble(offset + 34), // TargetH
            cursor.getDouble(offset + 35), // HA
            cursor.getDouble(offset + 36), // VA
            cursor.getDouble(offset + 37), // HD
            cursor.getDouble(offset + 38), // VD
            cursor.getDouble(offset + 39), // SD
            cursor.getDouble(offset + 40), // dLatStd
            cursor.getDouble(offset + 41), // dLonStd
            cursor.getDouble(offset + 42), // dAltStd
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // videoMarkPath
            cursor.getDouble(offset + 44), // mdAntennaInfoHL1
            cursor.getDouble(offset + 45) // mdAntennaInfoHL2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyBaseItem entity, int offset) {
        // Refreshes an existing entity in place from the same columns and offsets as the creating
        // overload. Every field is overwritten, including the key.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setAltitude(cursor.getDouble(offset + 4));
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNorth(cursor.getDouble(offset + 6));
        entity.setEast(cursor.getDouble(offset + 7));
        entity.setHigh(cursor.getDouble(offset + 8));
        entity.setHeightOfAntenna(cursor.getDouble(offset + 9));
        entity.setSolutionType(cursor.getInt(offset + 10));
        entity.setUtcTime(cursor.getLong(offset + 11));
        entity.setLocalTime(cursor.getLong(offset + 12));
        entity.setBaseSpaceDist(cursor.getDouble(offset + 13));
        entity.setBaseDist(cursor.getDouble(offset + 14));
        entity.setAgeOfDiff(cursor.getInt(offset + 15));
        // getFloat narrows the stored REAL to the float the entity holds.
        entity.setHRMS(cursor.getFloat(offset + 16));
        entity.setVRMS(cursor.getFloat(offset + 17));
        entity.setPDOP(cursor.getFloat(offset + 18));
        entity.setSatInSolution(cursor.getInt(offset + 19));
        entity.setSatInView(cursor.getInt(offset + 20));
        entity.setTypeOfSave(cursor.getInt(offset + 21));
        entity.setNote(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setModeOfCoor(cursor.getInt(offset + 23));
        entity.setTypeOfCoor(cursor.getInt(offset + 24));
        // getShort != 0 treats any non-zero stored value as true, not only 1.
        entity.setIsDelete(cursor.getShort(offset + 25) != 0);
        entity.setPhotoPath(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsOceanography(cursor.getInt(offset + 27));
        entity.setDepthHigh(cursor.getDouble(offset + 28));
        entity.setDepthLow(cursor.getDouble(offset + 29));
        entity.setBottomElevationHeight(cursor.getDouble(offset + 30));
        entity.setBottomElevationLow(cursor.getDouble(offset + 31));
        entity.setIsBaseGnssInfo(cursor.getShort(offset + 32) != 0);
        entity.setDeviceOfCoor(cursor.getInt(offset + 33));
        entity.setTargetH(cursor.getDouble(offset + 34));
        entity.setHA(cursor.getDouble(offset + 35));
        entity.setVA(cursor.getDouble(offset + 36));
        entity.setHD(cursor.getDouble(offset + 37));
        entity.setVD(cursor.getDouble(offset + 38));
        entity.setSD(cursor.getDouble(offset + 39));
        entity.setDLatStd(cursor.getDouble(offset + 40));
        entity.setDLonStd(cursor.getDouble(offset + 41));
        entity.setDAltStd(cursor.getDouble(offset + 42));
        entity.setVideoMarkPath(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setMdAntennaInfoHL1(cursor.getDouble(offset + 44));
        // Last column, offset+45, kept in step with the constructor call in the other readEntity.
        entity.setMdAntennaInfoHL2(cursor.getDouble(offset + 45));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SurveyBaseItem entity, long rowId) {
        // The row id returned by the insert becomes the entity's key, which holds because
        // SurveyBaseId is the INTEGER PRIMARY KEY and so equals the row id. For example, inserting
        // with a null id into a newly created table gives rowId 1, which is stored in the entity
        // and returned.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SurveyBaseItem entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SurveyBaseItem entity) {
        // An entity counts as keyed only once its id is non-null, for example after an insert has
        // run updateKeyAfterInsert.
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true because the entity has setters, which updateKeyAfterInsert and the in-place
        // readEntity use to change an existing object.
        return true;
    }
    
}
