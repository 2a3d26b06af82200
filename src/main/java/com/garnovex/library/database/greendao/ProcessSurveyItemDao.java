/*
 * Maps ProcessSurveyItem objects to rows of the SQLite table ProcessSurveyTable through greenDAO's
 * AbstractDao, with the Long Id as key. Properties describes each column with an ordinal,
 * createTable and dropTable manage the schema, and the two bindValues methods write an entity into
 * insert or update statements. readKey and both readEntity methods rebuild keys and entities from
 * a cursor. Column position ties all of these together: the DDL order, the Property ordinals, the
 * bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal) must stay aligned,
 * so adding or moving a column means editing every one of them in step.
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
 * DAO for table "ProcessSurveyTable".
*/
public class ProcessSurveyItemDao extends AbstractDao<ProcessSurveyItem, Long> {

    /**
     * Table name exposed for queries; createTable and dropTable spell the same name out literally
     * in their SQL, so renaming the table means changing all three places together.
     */
    public static final String TABLENAME = "ProcessSurveyTable";

    /**
     * Properties of entity ProcessSurveyItem.
     */
    public static class Properties {
        /**
         * The only Property with the primary-key flag set; it maps to the "_id" column, which
         * createTable declares INTEGER PRIMARY KEY AUTOINCREMENT.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        /**
         * Boxed Long, so the column has no NOT NULL constraint and a null value is stored and read
         * back as SQL NULL rather than zero.
         */
        public final static Property SurveyBaseId = new Property(1, Long.class, "SurveyBaseId", false, "SurveyBaseId");
        /**
         * String columns are nullable: bindValues skips them when null and readEntity checks
         * isNull before calling getString.
         */
        public final static Property PointName = new Property(2, String.class, "PointName", false, "PointName");
        /**
         * Primitive double properties pair with REAL NOT NULL columns and are always bound, so
         * they can never hold SQL NULL through this DAO.
         */
        public final static Property Latitude = new Property(3, double.class, "Latitude", false, "Latitude");
        public final static Property Longitude = new Property(4, double.class, "Longitude", false, "Longitude");
        public final static Property Altitude = new Property(5, double.class, "Altitude", false, "Altitude");
        public final static Property Code = new Property(6, String.class, "Code", false, "Code");
        public final static Property North = new Property(7, double.class, "North", false, "North");
        public final static Property East = new Property(8, double.class, "East", false, "East");
        public final static Property High = new Property(9, double.class, "High", false, "High");
        public final static Property HeightOfAntenna = new Property(10, double.class, "HeightOfAntenna", false, "HeightOfAntenna");
        /**
         * int properties are stored in INTEGER columns; bindValues widens them to long and
         * readEntity narrows them back with getInt.
         */
        public final static Property SolutionType = new Property(11, int.class, "SolutionType", false, "SolutionType");
        /**
         * long properties use INTEGER NOT NULL and round-trip through bindLong and getLong without
         * narrowing.
         */
        public final static Property UtcTime = new Property(12, long.class, "UtcTime", false, "UtcTime");
        public final static Property LocalTime = new Property(13, long.class, "LocalTime", false, "LocalTime");
        public final static Property BaseSpaceDist = new Property(14, double.class, "BaseSpaceDist", false, "BaseSpaceDist");
        public final static Property BaseDist = new Property(15, double.class, "BaseDist", false, "BaseDist");
        public final static Property AgeOfDiff = new Property(16, int.class, "AgeOfDiff", false, "AgeOfDiff");
        /**
         * float properties live in REAL columns as doubles: 0.1f is bound as the double
         * 0.100000001490116..., and getFloat narrows it back to 0.1f on read.
         */
        public final static Property HRMS = new Property(17, float.class, "HRMS", false, "HRMS");
        public final static Property VRMS = new Property(18, float.class, "VRMS", false, "VRMS");
        public final static Property PDOP = new Property(19, float.class, "PDOP", false, "PDOP");
        public final static Property SatInSolution = new Property(20, int.class, "SatInSolution", false, "SatInSolution");
        public final static Property SatInView = new Property(21, int.class, "SatInView", false, "SatInView");
        public final static Property TypeOfSave = new Property(22, int.class, "TypeOfSave", false, "TypeOfSave");
        public final static Property ModeOfCoor = new Property(23, int.class, "ModeOfCoor", false, "ModeOfCoor");
        public final static Property TypeOfCoor = new Property(24, int.class, "TypeOfCoor", false, "TypeOfCoor");
        public final static Property TypeOfAntenna = new Property(25, int.class, "TypeOfAntenna", false, "TypeOfAntenna");
        public final static Property InputHeightOfAntenna = new Property(26, double.class, "InputHeightOfAntenna", false, "InputHeightOfAntenna");
        public final static Property GroundEllipsoidHigh = new Property(27, double.class, "GroundEllipsoidHigh", false, "GroundEllipsoidHigh");
        public final static Property Offset = new Property(28, double.class, "Offset", false, "Offset");
        public final static Property Mileage = new Property(29, double.class, "Mileage", false, "Mileage");
        public final static Property PileMileage = new Property(30, double.class, "PileMileage", false, "PileMileage");
        public final static Property PileHigh = new Property(31, double.class, "PileHigh", false, "PileHigh");
        public final static Property PileDesignHigh = new Property(32, double.class, "PileDesignHigh", false, "PileDesignHigh");
        public final static Property PileDesignHighDiff = new Property(33, double.class, "PileDesignHighDiff", false, "PileDesignHighDiff");
        public final static Property TypeOfSaveRelated1 = new Property(34, double.class, "TypeOfSaveRelated1", false, "TypeOfSaveRelated1");
        public final static Property TypeOfSaveRelated2 = new Property(35, double.class, "TypeOfSaveRelated2", false, "TypeOfSaveRelated2");
        public final static Property TypeOfSaveRelated3 = new Property(36, double.class, "TypeOfSaveRelated3", false, "TypeOfSaveRelated3");
        /**
         * Boolean properties are stored in INTEGER columns as 1 for true and 0 for false.
         */
        public final static Property IsUseTiltSurvey = new Property(37, boolean.class, "IsUseTiltSurvey", false, "IsUseTiltSurvey");
        public final static Property IsUseTPI = new Property(38, boolean.class, "IsUseTPI", false, "IsUseTPI");
        public final static Property TiltMode = new Property(39, int.class, "TiltMode", false, "TiltMode");
        public final static Property Axis = new Property(40, double.class, "Axis", false, "Axis");
        public final static Property Roll = new Property(41, double.class, "Roll", false, "Roll");
        public final static Property Pitch = new Property(42, double.class, "Pitch", false, "Pitch");
        public final static Property Heading = new Property(43, double.class, "Heading", false, "Heading");
        /**
         * The Property name and column name begin with a lowercase "e", while the Java field is
         * EBubbleX and the accessors are getEBubbleX and setEBubbleX; queries must use the column
         * spelling shown here.
         */
        public final static Property EBubbleX = new Property(44, double.class, "eBubbleX", false, "eBubbleX");
        public final static Property EBubbleY = new Property(45, double.class, "eBubbleY", false, "eBubbleY");
        public final static Property YawRate = new Property(46, double.class, "YawRate", false, "YawRate");
        /**
         * The column name is spelled exactly as in this Property; SQL written by hand must match
         * that spelling or the column will not be found.
         */
        public final static Property HeightDifferenc = new Property(47, double.class, "HeightDifferenc", false, "HeightDifferenc");
        /**
         * Boxed Double, so this and the next property are the only REAL columns without NOT NULL,
         * and they may hold NULL.
         */
        public final static Property StakeoutPointXDifferenc = new Property(48, Double.class, "stakeoutPointXDifferenc", false, "stakeoutPointXDifferenc");
        public final static Property StakeoutPointYDifferenc = new Property(49, Double.class, "stakeoutPointYDifferenc", false, "stakeoutPointYDifferenc");
    }


    /**
     * Builds the DAO without a session; AbstractDao gets its table and property metadata from the
     * config.
     */
    public ProcessSurveyItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor, which hands the DaoSession to AbstractDao.
     */
    public ProcessSurveyItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the CREATE becomes a no-op when the table already exists, instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here defines the ordinals 0 to 49 that the Properties, bindValues and
        // readEntity all rely on. NOT NULL appears on every column whose Java type is primitive,
        // and _id uses AUTOINCREMENT so SQLite assigns keys when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"ProcessSurveyTable\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"SurveyBaseId\" INTEGER," + // 1: SurveyBaseId
                "\"PointName\" TEXT," + // 2: PointName
                "\"Latitude\" REAL NOT NULL ," + // 3: Latitude
                "\"Longitude\" REAL NOT NULL ," + // 4: Longitude
                "\"Altitude\" REAL NOT NULL ," + // 5: Altitude
                "\"Code\" TEXT," + // 6: Code
                "\"North\" REAL NOT NULL ," + // 7: North
                "\"East\" REAL NOT NULL ," + // 8: East
                "\"High\" REAL NOT NULL ," + // 9: High
                "\"HeightOfAntenna\" REAL NOT NULL ," + // 10: HeightOfAntenna
                "\"SolutionType\" INTEGER NOT NULL ," + // 11: SolutionType
                "\"UtcTime\" INTEGER NOT NULL ," + // 12: UtcTime
                "\"LocalTime\" INTEGER NOT NULL ," + // 13: LocalTime
                "\"BaseSpaceDist\" REAL NOT NULL ," + // 14: BaseSpaceDist
                "\"BaseDist\" REAL NOT NULL ," + // 15: BaseDist
                "\"AgeOfDiff\" INTEGER NOT NULL ," + // 16: AgeOfDiff
                "\"HRMS\" REAL NOT NULL ," + // 17: HRMS
                "\"VRMS\" REAL NOT NULL ," + // 18: VRMS
                "\"PDOP\" REAL NOT NULL ," + // 19: PDOP
                "\"SatInSolution\" INTEGER NOT NULL ," + // 20: SatInSolution
                "\"SatInView\" INTEGER NOT NULL ," + // 21: SatInView
                "\"TypeOfSave\" INTEGER NOT NULL ," + // 22: TypeOfSave
                "\"ModeOfCoor\" INTEGER NOT NULL ," + // 23: ModeOfCoor
                "\"TypeOfCoor\" INTEGER NOT NULL ," + // 24: TypeOfCoor
                "\"TypeOfAntenna\" INTEGER NOT NULL ," + // 25: TypeOfAntenna
                "\"InputHeightOfAntenna\" REAL NOT NULL ," + // 26: InputHeightOfAntenna
                "\"GroundEllipsoidHigh\" REAL NOT NULL ," + // 27: GroundEllipsoidHigh
                "\"Offset\" REAL NOT NULL ," + // 28: Offset
                "\"Mileage\" REAL NOT NULL ," + // 29: Mileage
                "\"PileMileage\" REAL NOT NULL ," + // 30: PileMileage
                "\"PileHigh\" REAL NOT NULL ," + // 31: PileHigh
                "\"PileDesignHigh\" REAL NOT NULL ," + // 32: PileDesignHigh
                "\"PileDesignHighDiff\" REAL NOT NULL ," + // 33: PileDesignHighDiff
                "\"TypeOfSaveRelated1\" REAL NOT NULL ," + // 34: TypeOfSaveRelated1
                "\"TypeOfSaveRelated2\" REAL NOT NULL ," + // 35: TypeOfSaveRelated2
                "\"TypeOfSaveRelated3\" REAL NOT NULL ," + // 36: TypeOfSaveRelated3
                "\"IsUseTiltSurvey\" INTEGER NOT NULL ," + // 37: IsUseTiltSurvey
                "\"IsUseTPI\" INTEGER NOT NULL ," + // 38: IsUseTPI
                "\"TiltMode\" INTEGER NOT NULL ," + // 39: TiltMode
                "\"Axis\" REAL NOT NULL ," + // 40: Axis
                "\"Roll\" REAL NOT NULL ," + // 41: Roll
                "\"Pitch\" REAL NOT NULL ," + // 42: Pitch
                "\"Heading\" REAL NOT NULL ," + // 43: Heading
                "\"eBubbleX\" REAL NOT NULL ," + // 44: eBubbleX
                "\"eBubbleY\" REAL NOT NULL ," + // 45: eBubbleY
                "\"YawRate\" REAL NOT NULL ," + // 46: YawRate
                "\"HeightDifferenc\" REAL NOT NULL ," + // 47: HeightDifferenc
                "\"stakeoutPointXDifferenc\" REAL," + // 48: stakeoutPointXDifferenc
                "\"stakeoutPointYDifferenc\" REAL);"); // 49: stakeoutPointYDifferenc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table does nothing instead of raising an
        // SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ProcessSurveyTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProcessSurveyItem entity) {
        // A statement can be reused for several entities, and null fields are skipped rather than
        // bound. Clearing first resets those slots to NULL; without it a null PointName could keep
        // the previous entity's value, such as "A".
        stmt.clearBindings();
 
        // A null Id leaves parameter 1 as NULL, which lets the AUTOINCREMENT primary key pick a
        // new row id on insert.
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(2, SurveyBaseId);
        }
 
        String PointName = entity.getPointName();
        if (PointName != null) {
            stmt.bindString(3, PointName);
        }
        // Primitive fields are always bound, so every NOT NULL column gets a value even when the
        // field is still at its Java default, such as 0.0.
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindDouble(6, entity.getAltitude());
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(7, Code);
        }
        stmt.bindDouble(8, entity.getNorth());
        stmt.bindDouble(9, entity.getEast());
        stmt.bindDouble(10, entity.getHigh());
        stmt.bindDouble(11, entity.getHeightOfAntenna());
        // int and long getters both go through bindLong, which widens int values without losing
        // anything.
        stmt.bindLong(12, entity.getSolutionType());
        stmt.bindLong(13, entity.getUtcTime());
        stmt.bindLong(14, entity.getLocalTime());
        stmt.bindDouble(15, entity.getBaseSpaceDist());
        stmt.bindDouble(16, entity.getBaseDist());
        stmt.bindLong(17, entity.getAgeOfDiff());
        // The float RMS and PDOP values are widened to double here, because the statement has no
        // float binder.
        stmt.bindDouble(18, entity.getHRMS());
        stmt.bindDouble(19, entity.getVRMS());
        stmt.bindDouble(20, entity.getPDOP());
        stmt.bindLong(21, entity.getSatInSolution());
        stmt.bindLong(22, entity.getSatInView());
        stmt.bindLong(23, entity.getTypeOfSave());
        stmt.bindLong(24, entity.getModeOfCoor());
        stmt.bindLong(25, entity.getTypeOfCoor());
        stmt.bindLong(26, entity.getTypeOfAntenna());
        stmt.bindDouble(27, entity.getInputHeightOfAntenna());
        stmt.bindDouble(28, entity.getGroundEllipsoidHigh());
        stmt.bindDouble(29, entity.getOffset());
        stmt.bindDouble(30, entity.getMileage());
        stmt.bindDouble(31, entity.getPileMileage());
        stmt.bindDouble(32, entity.getPileHigh());
        stmt.bindDouble(33, entity.getPileDesignHigh());
        stmt.bindDouble(34, entity.getPileDesignHighDiff());
        stmt.bindDouble(35, entity.getTypeOfSaveRelated1());
        stmt.bindDouble(36, entity.getTypeOfSaveRelated2());
        stmt.bindDouble(37, entity.getTypeOfSaveRelated3());
        // Booleans become 1L or 0L to match the INTEGER column that readEntity decodes with a
        // nonzero test.
        stmt.bindLong(38, entity.getIsUseTiltSurvey() ? 1L: 0L);
        stmt.bindLong(39, entity.getIsUseTPI() ? 1L: 0L);
        stmt.bindLong(40, entity.getTiltMode());
        stmt.bindDouble(41, entity.getAxis());
        stmt.bindDouble(42, entity.getRoll());
        stmt.bindDouble(43, entity.getPitch());
        stmt.bindDouble(44, entity.getHeading());
        stmt.bindDouble(45, entity.getEBubbleX());
        stmt.bindDouble(46, entity.getEBubbleY());
        stmt.bindDouble(47, entity.getYawRate());
        stmt.bindDouble(48, entity.getHeightDifferenc());
 
        // Like the other boxed fields, a null here leaves the slot NULL after clearBindings,
        // keeping the stored value null and not 0.0.
        Double stakeoutPointXDifferenc = entity.getStakeoutPointXDifferenc();
        if (stakeoutPointXDifferenc != null) {
            stmt.bindDouble(49, stakeoutPointXDifferenc);
        }
 
        Double stakeoutPointYDifferenc = entity.getStakeoutPointYDifferenc();
        if (stakeoutPointYDifferenc != null) {
            stmt.bindDouble(50, stakeoutPointYDifferenc);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProcessSurveyItem entity) {
        // Clearing before binding matters here for the same reason: skipped nullable fields must
        // not inherit values from the previous entity.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // An unset Id stays NULL so SQLite generates the key.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(2, SurveyBaseId);
        }
 
        String PointName = entity.getPointName();
        if (PointName != null) {
            stmt.bindString(3, PointName);
        }
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindDouble(6, entity.getAltitude());
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(7, Code);
        }
        stmt.bindDouble(8, entity.getNorth());
        stmt.bindDouble(9, entity.getEast());
        stmt.bindDouble(10, entity.getHigh());
        stmt.bindDouble(11, entity.getHeightOfAntenna());
        stmt.bindLong(12, entity.getSolutionType());
        stmt.bindLong(13, entity.getUtcTime());
        stmt.bindLong(14, entity.getLocalTime());
        stmt.bindDouble(15, entity.getBaseSpaceDist());
        stmt.bindDouble(16, entity.getBaseDist());
        stmt.bindLong(17, entity.getAgeOfDiff());
        stmt.bindDouble(18, entity.getHRMS());
        stmt.bindDouble(19, entity.getVRMS());
        stmt.bindDouble(20, entity.getPDOP());
        stmt.bindLong(21, entity.getSatInSolution());
        stmt.bindLong(22, entity.getSatInView());
        stmt.bindLong(23, entity.getTypeOfSave());
        stmt.bindLong(24, entity.getModeOfCoor());
        stmt.bindLong(25, entity.getTypeOfCoor());
        stmt.bindLong(26, entity.getTypeOfAntenna());
        stmt.bindDouble(27, entity.getInputHeightOfAntenna());
        stmt.bindDouble(28, entity.getGroundEllipsoidHigh());
        stmt.bindDouble(29, entity.getOffset());
        stmt.bindDouble(30, entity.getMileage());
        stmt.bindDouble(31, entity.getPileMileage());
        stmt.bindDouble(32, entity.getPileHigh());
        stmt.bindDouble(33, entity.getPileDesignHigh());
        stmt.bindDouble(34, entity.getPileDesignHighDiff());
        stmt.bindDouble(35, entity.getTypeOfSaveRelated1());
        stmt.bindDouble(36, entity.getTypeOfSaveRelated2());
        stmt.bindDouble(37, entity.getTypeOfSaveRelated3());
        // Booleans are written as 1 or 0, the same encoding the DatabaseStatement variant uses.
        stmt.bindLong(38, entity.getIsUseTiltSurvey() ? 1L: 0L);
        stmt.bindLong(39, entity.getIsUseTPI() ? 1L: 0L);
        stmt.bindLong(40, entity.getTiltMode());
        stmt.bindDouble(41, entity.getAxis());
        stmt.bindDouble(42, entity.getRoll());
        stmt.bindDouble(43, entity.getPitch());
        stmt.bindDouble(44, entity.getHeading());
        stmt.bindDouble(45, entity.getEBubbleX());
        stmt.bindDouble(46, entity.getEBubbleY());
        stmt.bindDouble(47, entity.getYawRate());
        stmt.bindDouble(48, entity.getHeightDifferenc());
 
        Double stakeoutPointXDifferenc = entity.getStakeoutPointXDifferenc();
        if (stakeoutPointXDifferenc != null) {
            stmt.bindDouble(49, stakeoutPointXDifferenc);
        }
 
        // The last parameter, index 50, matches column ordinal 49; a null leaves it NULL.
        Double stakeoutPointYDifferenc = entity.getStakeoutPointYDifferenc();
        if (stakeoutPointYDifferenc != null) {
            stmt.bindDouble(50, stakeoutPointYDifferenc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProcessSurveyItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which must line up with
        // ordinals 0 to 49. Boxed fields check isNull first so NULL becomes null instead of a
        // zero.
        ProcessSurveyItem entity = new ProcessSurveyItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // SurveyBaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PointName
            cursor.getDouble(offset + 3), // Latitude
            cursor.getDouble(offset + 4), // Longitude
            cursor.getDouble(offset + 5), // Altitude
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Code
            cursor.getDouble(offset + 7), // North
            cursor.getDouble(offset + 8), // East
            cursor.getDouble(offset + 9), // High
            cursor.getDouble(offset + 10), // HeightOfAntenna
            cursor.getInt(offset + 11), // SolutionType
            cursor.getLong(offset + 12), // UtcTime
            cursor.getLong(offset + 13), // LocalTime
            cursor.getDouble(offset + 14), // BaseSpaceDist
            cursor.getDouble(offset + 15), // BaseDist
            cursor.getInt(offset + 16), // AgeOfDiff
            cursor.getFloat(offset + 17), // HRMS
            cursor.getFloat(offset + 18), // VRMS
            cursor.getFloat(offset + 19), // PDOP
            cursor.getInt(offset + 20), // SatInSolution
            cursor.getInt(offset + 21), // SatInView
            cursor.getInt(offset + 22), // TypeOfSave
            cursor.getInt(offset + 23), // ModeOfCoor
            cursor.getInt(offset + 24), // TypeOfCoor
            cursor.getInt(offset + 25), // TypeOfAntenna
            cursor.getDouble(offset + 26), // InputHeightOfAntenna
            cursor.getDouble(offset + 27), // GroundEllipsoidHigh
            cursor.getDouble(offset + 28), // Offset
            cursor.getDouble(offset + 29), // Mileage
            cursor.getDouble(offset + 30), // PileMileage
            cursor.getDouble(offset + 31), // PileHigh
            cursor.getDouble(offset + 32), // PileDesignHigh
            cursor.getDouble(offset + 33), // PileDesignHighDiff
            cursor.getDouble(offset + 34), // TypeOfSaveRelated1
            cursor.getDouble(offset + 35), // TypeOfSaveRelated2
            cursor.getDouble(offset + 36), // TypeOfSaveRelated3
            cursor.getShort(offset + 37) != 0, // IsUseTiltSurvey
            cursor.getShort(offset + 38) != 0, // IsUseTPI
            cursor.getInt(offset + 39), // TiltMode
            cursor.getDouble(offset + 40), // Axis
            cursor.getDouble(offset + 41), // Roll
            cursor.getDouble(offset + 42), // Pitch
            cursor.getDouble(offset + 43), // Heading
            cursor.getDouble(offset + 44), // EBubbleX
            cursor.getDouble(offset + 45), // EBubbleY
            cursor.getDouble(offset + 46), // YawRate
            cursor.getDouble(offset + 47), // HeightDifferenc
            cursor.isNull(offset + 48) ? null : cursor.getDouble(offset + 48), // StakeoutPointXDifferenc
            cursor.isNull(offset + 49) ? null : cursor.getDouble(offset + 49) // StakeoutPointYDifferenc
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProcessSurveyItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyBaseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPointName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLatitude(cursor.getDouble(offset + 3));
        entity.setLongitude(cursor.getDouble(offset + 4));
        entity.setAltitude(cursor.getDouble(offset + 5));
        entity.setCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNorth(cursor.getDouble(offset + 7));
        entity.setEast(cursor.getDouble(offset + 8));
        entity.setHigh(cursor.getDouble(offset + 9));
        entity.setHeightOfAntenna(cursor.getDouble(offset + 10));
        entity.setSolutionType(cursor.getInt(offset + 11));
        entity.setUtcTime(cursor.getLong(offset + 12));
        entity.setLocalTime(cursor.getLong(offset + 13));
        entity.setBaseSpaceDist(cursor.getDouble(offset + 14));
        entity.setBaseDist(cursor.getDouble(offset + 15));
        entity.setAgeOfDiff(cursor.getInt(offset + 16));
        // The REAL value is narrowed to float here, undoing the widening done in bindValues.
        entity.setHRMS(cursor.getFloat(offset + 17));
        entity.setVRMS(cursor.getFloat(offset + 18));
        entity.setPDOP(cursor.getFloat(offset + 19));
        entity.setSatInSolution(cursor.getInt(offset + 20));
        entity.setSatInView(cursor.getInt(offset + 21));
        entity.setTypeOfSave(cursor.getInt(offset + 22));
        entity.setModeOfCoor(cursor.getInt(offset + 23));
        entity.setTypeOfCoor(cursor.getInt(offset + 24));
        entity.setTypeOfAntenna(cursor.getInt(offset + 25));
        entity.setInputHeightOfAntenna(cursor.getDouble(offset + 26));
        entity.setGroundEllipsoidHigh(cursor.getDouble(offset + 27));
        entity.setOffset(cursor.getDouble(offset + 28));
        entity.setMileage(cursor.getDouble(offset + 29));
        entity.setPileMileage(cursor.getDouble(offset + 30));
        entity.setPileHigh(cursor.getDouble(offset + 31));
        entity.setPileDesignHigh(cursor.getDouble(offset + 32));
        entity.setPileDesignHighDiff(cursor.getDouble(offset + 33));
        entity.setTypeOfSaveRelated1(cursor.getDouble(offset + 34));
        entity.setTypeOfSaveRelated2(cursor.getDouble(offset + 35));
        entity.setTypeOfSaveRelated3(cursor.getDouble(offset + 36));
        // Any nonzero stored value sets the flag to true, matching the 1 or 0 written by
        // bindValues.
        entity.setIsUseTiltSurvey(cursor.getShort(offset + 37) != 0);
        entity.setIsUseTPI(cursor.getShort(offset + 38) != 0);
        entity.setTiltMode(cursor.getInt(offset + 39));
        entity.setAxis(cursor.getDouble(offset + 40));
        entity.setRoll(cursor.getDouble(offset + 41));
        entity.setPitch(cursor.getDouble(offset + 42));
        entity.setHeading(cursor.getDouble(offset + 43));
        entity.setEBubbleX(cursor.getDouble(offset + 44));
        entity.setEBubbleY(cursor.getDouble(offset + 45));
        entity.setYawRate(cursor.getDouble(offset + 46));
        entity.setHeightDifferenc(cursor.getDouble(offset + 47));
        // isNull checks keep NULL as null for the two nullable REAL columns instead of converting
        // it to 0.0.
        entity.setStakeoutPointXDifferenc(cursor.isNull(offset + 48) ? null : cursor.getDouble(offset + 48));
        entity.setStakeoutPointYDifferenc(cursor.isNull(offset + 49) ? null : cursor.getDouble(offset + 49));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProcessSurveyItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProcessSurveyItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProcessSurveyItem entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that rows of this table may be updated in place, keyed by Id.
        return true;
    }
    
}
