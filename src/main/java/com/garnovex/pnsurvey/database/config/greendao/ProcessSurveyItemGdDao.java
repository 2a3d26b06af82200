/*
 * Maps TiltSurveyPoint objects to rows of the SQLite table ProcessSurveyTable through greenDAO's
 * AbstractDao, with a Long primary key. Four places describe the same 45 columns in the same
 * order: the Properties ordinals, the CREATE TABLE column list, the bind indexes in both
 * bindValues overloads, and the cursor offsets in both readEntity methods. Bind index is ordinal +
 * 1 and cursor position is offset + ordinal, so adding, removing or reordering a column means
 * editing all of them together. On insert, a null key leaves the _id parameter unbound so SQLite
 * picks the row id, and updateKeyAfterInsert then writes that id back into the entity.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.TiltSurveyPoint;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The second type argument, Long, is the key type that getKey, readKey and updateKeyAfterInsert
 * return; it comes from the entity's getPointId/setPointId accessors, not from a field named Id.
 */
public class ProcessSurveyItemGdDao extends AbstractDao<TiltSurveyPoint, Long> {

    /**
     * createTable and dropTable spell the table name as a string literal instead of using this
     * constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "ProcessSurveyTable";

    /**
     * Properties of entity TiltSurveyPoint.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the fourth argument is true) and maps to the SQLite column
         * "_id". readKey and both readEntity methods read it at offset + 0, and bindValues binds
         * it at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property PointName = new Property(1, String.class, "PointName", false, "PointName");
        public final static Property Latitude = new Property(2, double.class, "Latitude", false, "Latitude");
        public final static Property Longitude = new Property(3, double.class, "Longitude", false, "Longitude");
        public final static Property Altitude = new Property(4, double.class, "Altitude", false, "Altitude");
        public final static Property Code = new Property(5, String.class, "Code", false, "Code");
        public final static Property North = new Property(6, double.class, "North", false, "North");
        public final static Property East = new Property(7, double.class, "East", false, "East");
        public final static Property High = new Property(8, double.class, "High", false, "High");
        public final static Property HeightOfAntenna = new Property(9, double.class, "HeightOfAntenna", false, "HeightOfAntenna");
        /**
         * Java int properties are stored in INTEGER columns and are written with bindLong, which
         * widens the int to long; reads narrow them back with getInt.
         */
        public final static Property SolutionType = new Property(10, int.class, "SolutionType", false, "SolutionType");
        /**
         * UtcTime and LocalTime are Java long values, so they fit INTEGER columns without
         * narrowing on either side.
         */
        public final static Property UtcTime = new Property(11, long.class, "UtcTime", false, "UtcTime");
        public final static Property LocalTime = new Property(12, long.class, "LocalTime", false, "LocalTime");
        public final static Property BaseSpaceDist = new Property(13, double.class, "BaseSpaceDist", false, "BaseSpaceDist");
        public final static Property BaseDist = new Property(14, double.class, "BaseDist", false, "BaseDist");
        public final static Property AgeOfDiff = new Property(15, int.class, "AgeOfDiff", false, "AgeOfDiff");
        /**
         * HRMS, VRMS and PDOP are Java floats in REAL columns: writes widen them to double with
         * bindDouble, and reads use getFloat, so any precision beyond float is dropped on the way
         * back.
         */
        public final static Property HRMS = new Property(16, float.class, "HRMS", false, "HRMS");
        public final static Property VRMS = new Property(17, float.class, "VRMS", false, "VRMS");
        public final static Property PDOP = new Property(18, float.class, "PDOP", false, "PDOP");
        public final static Property SatInSolution = new Property(19, int.class, "SatInSolution", false, "SatInSolution");
        public final static Property TypeOfSave = new Property(20, int.class, "TypeOfSave", false, "TypeOfSave");
        public final static Property ModeOfCoor = new Property(21, int.class, "ModeOfCoor", false, "ModeOfCoor");
        public final static Property TypeOfCoor = new Property(22, int.class, "TypeOfCoor", false, "TypeOfCoor");
        public final static Property TypeOfAntenna = new Property(23, int.class, "TypeOfAntenna", false, "TypeOfAntenna");
        public final static Property InputHeightOfAntenna = new Property(24, double.class, "InputHeightOfAntenna", false, "InputHeightOfAntenna");
        public final static Property GroundEllipsoidHigh = new Property(25, double.class, "GroundEllipsoidHigh", false, "GroundEllipsoidHigh");
        public final static Property Offset = new Property(26, double.class, "Offset", false, "Offset");
        public final static Property Mileage = new Property(27, double.class, "Mileage", false, "Mileage");
        public final static Property PileMileage = new Property(28, double.class, "PileMileage", false, "PileMileage");
        public final static Property PileHigh = new Property(29, double.class, "PileHigh", false, "PileHigh");
        public final static Property PileDesignHigh = new Property(30, double.class, "PileDesignHigh", false, "PileDesignHigh");
        public final static Property PileDesignHighDiff = new Property(31, double.class, "PileDesignHighDiff", false, "PileDesignHighDiff");
        public final static Property TypeOfSaveRelated1 = new Property(32, double.class, "TypeOfSaveRelated1", false, "TypeOfSaveRelated1");
        public final static Property TypeOfSaveRelated2 = new Property(33, double.class, "TypeOfSaveRelated2", false, "TypeOfSaveRelated2");
        public final static Property TypeOfSaveRelated3 = new Property(34, double.class, "TypeOfSaveRelated3", false, "TypeOfSaveRelated3");
        /**
         * Booleans live in INTEGER columns as 1 or 0; reads treat any non-zero short as true.
         */
        public final static Property IsUseTiltSurvey = new Property(35, boolean.class, "IsUseTiltSurvey", false, "IsUseTiltSurvey");
        public final static Property IsUseTPI = new Property(36, boolean.class, "IsUseTPI", false, "IsUseTPI");
        public final static Property TiltMode = new Property(37, int.class, "TiltMode", false, "TiltMode");
        public final static Property Axis = new Property(38, double.class, "Axis", false, "Axis");
        public final static Property Roll = new Property(39, double.class, "Roll", false, "Roll");
        public final static Property Pitch = new Property(40, double.class, "Pitch", false, "Pitch");
        public final static Property Heading = new Property(41, double.class, "Heading", false, "Heading");
        /**
         * Both the property name and the column use the lower-case "eBubbleX"/"eBubbleY" spelling,
         * while the entity accessors are getBubbleX/setBubbleX and getBubbleY/setBubbleY.
         */
        public final static Property EBubbleX = new Property(42, double.class, "eBubbleX", false, "eBubbleX");
        public final static Property EBubbleY = new Property(43, double.class, "eBubbleY", false, "eBubbleY");
        public final static Property YawRate = new Property(44, double.class, "YawRate", false, "YawRate");
    }


    /**
     * Both constructors only hand their arguments to AbstractDao; this class keeps no instance
     * state of its own.
     */
    public ProcessSurveyItemGdDao(DaoConfig config) {
        super(config);
    }

    public ProcessSurveyItemGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " separates it from the quoted table name. With
        // ifNotExists false the result is "CREATE TABLE \"ProcessSurveyTable\" (", which fails if
        // the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id, PointName and Code may hold NULL, matching the three null checks in
        // bindValues. Every NOT NULL column must get a value from bindValues, or an insert with
        // that parameter left cleared would violate the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"ProcessSurveyTable\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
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
                "\"TypeOfSave\" INTEGER NOT NULL ," + // 20: TypeOfSave
                "\"ModeOfCoor\" INTEGER NOT NULL ," + // 21: ModeOfCoor
                "\"TypeOfCoor\" INTEGER NOT NULL ," + // 22: TypeOfCoor
                "\"TypeOfAntenna\" INTEGER NOT NULL ," + // 23: TypeOfAntenna
                "\"InputHeightOfAntenna\" REAL NOT NULL ," + // 24: InputHeightOfAntenna
                "\"GroundEllipsoidHigh\" REAL NOT NULL ," + // 25: GroundEllipsoidHigh
                "\"Offset\" REAL NOT NULL ," + // 26: Offset
                "\"Mileage\" REAL NOT NULL ," + // 27: Mileage
                "\"PileMileage\" REAL NOT NULL ," + // 28: PileMileage
                "\"PileHigh\" REAL NOT NULL ," + // 29: PileHigh
                "\"PileDesignHigh\" REAL NOT NULL ," + // 30: PileDesignHigh
                "\"PileDesignHighDiff\" REAL NOT NULL ," + // 31: PileDesignHighDiff
                "\"TypeOfSaveRelated1\" REAL NOT NULL ," + // 32: TypeOfSaveRelated1
                "\"TypeOfSaveRelated2\" REAL NOT NULL ," + // 33: TypeOfSaveRelated2
                "\"TypeOfSaveRelated3\" REAL NOT NULL ," + // 34: TypeOfSaveRelated3
                "\"IsUseTiltSurvey\" INTEGER NOT NULL ," + // 35: IsUseTiltSurvey
                "\"IsUseTPI\" INTEGER NOT NULL ," + // 36: IsUseTPI
                "\"TiltMode\" INTEGER NOT NULL ," + // 37: TiltMode
                "\"Axis\" REAL NOT NULL ," + // 38: Axis
                "\"Roll\" REAL NOT NULL ," + // 39: Roll
                "\"Pitch\" REAL NOT NULL ," + // 40: Pitch
                "\"Heading\" REAL NOT NULL ," + // 41: Heading
                "\"eBubbleX\" REAL NOT NULL ," + // 42: eBubbleX
                "\"eBubbleY\" REAL NOT NULL ," + // 43: eBubbleY
                "\"YawRate\" REAL NOT NULL );"); // 44: YawRate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS "ProcessSurveyTable"; with false,
        // dropping a table that is not there is reported as an SQL error by SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ProcessSurveyTable\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TiltSurveyPoint entity) {
        // The statement is reused across entities, so clearing first matters: if one entity bound
        // PointName "P1" and the next has a null name, skipping this call would leave "P1" in
        // parameter 2 and store it for the second row.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so the INTEGER PRIMARY KEY AUTOINCREMENT column
        // gets a new id from SQLite. A non-null id is written as given, which is how an existing
        // row is addressed.
        Long Id = entity.getPointId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }

        String PointName = entity.getPointName();
        if (PointName != null) {
            stmt.bindString(2, PointName);
        }
        // Bind indexes are 1-based and equal the property ordinal plus one: Latitude has ordinal 2
        // and is bound at 3. The NOT NULL doubles are bound unconditionally.
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getAltitude());

        // Code is the other nullable text column; a null value leaves parameter 6 cleared, so it
        // is stored as NULL.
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
        // Floats are widened to double here, and readEntity reads them back with getFloat.
        stmt.bindDouble(17, entity.getHrms());
        stmt.bindDouble(18, entity.getVrms());
        stmt.bindDouble(19, entity.getPdop());
        stmt.bindLong(20, entity.getSatInSolution());
        stmt.bindLong(21, entity.getTypeOfSave());
        stmt.bindLong(22, entity.getModeOfCoor());
        stmt.bindLong(23, entity.getTypeOfCoor());
        stmt.bindLong(24, entity.getTypeOfAntenna());
        stmt.bindDouble(25, entity.getInputHeightOfAntenna());
        stmt.bindDouble(26, entity.getGroundEllipsoidHigh());
        stmt.bindDouble(27, entity.getOffset());
        stmt.bindDouble(28, entity.getMileage());
        stmt.bindDouble(29, entity.getPileMileage());
        stmt.bindDouble(30, entity.getPileHigh());
        stmt.bindDouble(31, entity.getPileDesignHigh());
        stmt.bindDouble(32, entity.getPileDesignHighDiff());
        stmt.bindDouble(33, entity.getTypeOfSaveRelated1());
        stmt.bindDouble(34, entity.getTypeOfSaveRelated2());
        stmt.bindDouble(35, entity.getTypeOfSaveRelated3());
        // The boolean becomes 1L or 0L to fit the INTEGER column that readEntity decodes with
        // getShort != 0.
        stmt.bindLong(36, entity.isUseTiltSurvey() ? 1L : 0L);
        stmt.bindLong(37, entity.isUseTpi() ? 1L : 0L);
        stmt.bindLong(38, entity.getTiltMode());
        stmt.bindDouble(39, entity.getAxis());
        stmt.bindDouble(40, entity.getRoll());
        stmt.bindDouble(41, entity.getPitch());
        stmt.bindDouble(42, entity.getHeading());
        // The entity's bubble X/Y values go to the eBubbleX/eBubbleY columns at ordinals 42 and
        // 43, hence indexes 43 and 44.
        stmt.bindDouble(43, entity.getBubbleX());
        stmt.bindDouble(44, entity.getBubbleY());
        // The highest index, 45, corresponds to the last ordinal, 44 (YawRate). The statement has
        // one placeholder per column, so the count here must stay equal to the column count in
        // createTable.
        stmt.bindDouble(45, entity.getYawRate());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TiltSurveyPoint entity) {
        // A null entity yields a null key rather than an exception; an entity that has not been
        // inserted also yields null, because its point id is still unset.
        if(entity != null) {
            return entity.getPointId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TiltSurveyPoint entity) {
        // True once the entity carries an id, for example after updateKeyAfterInsert has stored
        // the row id from an insert.
        return entity.getPointId() != null;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset + 0. The offset lets the
        // block start at any position in the cursor, and a NULL value is returned as a null Long
        // instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that instances can be changed after creation, which the
        // setter-based readEntity overload and updateKeyAfterInsert rely on.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public TiltSurveyPoint readEntity(Cursor cursor, int offset) {
        // Builds a new instance from the full constructor. Arguments are passed in column order,
        // so the constructor's parameter order has to match the ordinals. The isNull checks are
        // applied only to _id, PointName and Code, the three columns that may be NULL; the rest
        // are read directly.
        TiltSurveyPoint entity = new TiltSurveyPoint( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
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
            cursor.getInt(offset + 20), // TypeOfSave
            cursor.getInt(offset + 21), // ModeOfCoor
            cursor.getInt(offset + 22), // TypeOfCoor
            cursor.getInt(offset + 23), // TypeOfAntenna
            cursor.getDouble(offset + 24), // InputHeightOfAntenna
            cursor.getDouble(offset + 25), // GroundEllipsoidHigh
            cursor.getDouble(offset + 26), // Offset
            cursor.getDouble(offset + 27), // Mileage
            cursor.getDouble(offset + 28), // PileMileage
            cursor.getDouble(offset + 29), // PileHigh
            cursor.getDouble(offset + 30), // PileDesignHigh
            cursor.getDouble(offset + 31), // PileDesignHighDiff
            cursor.getDouble(offset + 32), // TypeOfSaveRelated1
            cursor.getDouble(offset + 33), // TypeOfSaveRelated2
            cursor.getDouble(offset + 34), // TypeOfSaveRelated3
            cursor.getShort(offset + 35) != 0, // IsUseTiltSurvey
            cursor.getShort(offset + 36) != 0, // IsUseTPI
            cursor.getInt(offset + 37), // TiltMode
            cursor.getDouble(offset + 38), // Axis
            cursor.getDouble(offset + 39), // Roll
            cursor.getDouble(offset + 40), // Pitch
            cursor.getDouble(offset + 41), // Heading
            cursor.getDouble(offset + 42), // eBubbleX
            cursor.getDouble(offset + 43), // eBubbleY
            cursor.getDouble(offset + 44) // YawRate
        );
        // Each call returns a fresh object. The other readEntity overload instead refills an
        // instance the caller already has.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TiltSurveyPoint entity, int offset) {
        // Refreshes an existing entity from the current cursor row using the same offsets as the
        // constructor path. The two methods must stay identical in column order and null handling,
        // or refreshed and newly loaded entities would differ.
        entity.setPointId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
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
        // Reads HRMS as a float, mirroring the constructor path and the float property type.
        entity.setHrms(cursor.getFloat(offset + 16));
        entity.setVrms(cursor.getFloat(offset + 17));
        entity.setPdop(cursor.getFloat(offset + 18));
        entity.setSatInSolution(cursor.getInt(offset + 19));
        entity.setTypeOfSave(cursor.getInt(offset + 20));
        entity.setModeOfCoor(cursor.getInt(offset + 21));
        entity.setTypeOfCoor(cursor.getInt(offset + 22));
        entity.setTypeOfAntenna(cursor.getInt(offset + 23));
        entity.setInputHeightOfAntenna(cursor.getDouble(offset + 24));
        entity.setGroundEllipsoidHigh(cursor.getDouble(offset + 25));
        entity.setOffset(cursor.getDouble(offset + 26));
        entity.setMileage(cursor.getDouble(offset + 27));
        entity.setPileMileage(cursor.getDouble(offset + 28));
        entity.setPileHigh(cursor.getDouble(offset + 29));
        entity.setPileDesignHigh(cursor.getDouble(offset + 30));
        entity.setPileDesignHighDiff(cursor.getDouble(offset + 31));
        entity.setTypeOfSaveRelated1(cursor.getDouble(offset + 32));
        entity.setTypeOfSaveRelated2(cursor.getDouble(offset + 33));
        entity.setTypeOfSaveRelated3(cursor.getDouble(offset + 34));
        // Same 1/0 decoding as the constructor path: any non-zero stored value sets the flag to
        // true.
        entity.setUseTiltSurvey(cursor.getShort(offset + 35) != 0);
        entity.setUseTpi(cursor.getShort(offset + 36) != 0);
        entity.setTiltMode(cursor.getInt(offset + 37));
        entity.setAxis(cursor.getDouble(offset + 38));
        entity.setRoll(cursor.getDouble(offset + 39));
        entity.setPitch(cursor.getDouble(offset + 40));
        entity.setHeading(cursor.getDouble(offset + 41));
        entity.setBubbleX(cursor.getDouble(offset + 42));
        entity.setBubbleY(cursor.getDouble(offset + 43));
        // offset + 44 is the last column of the block, so an entity block takes 45 cursor columns
        // starting at offset.
        entity.setYawRate(cursor.getDouble(offset + 44));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TiltSurveyPoint entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. Storing it makes the entity keyed:
        // if rowId is 8, getPointId() and getKey() return 8 and hasKey() becomes true, so later
        // updates or deletes can address the row.
        entity.setPointId(rowId);
        return rowId;
    }

    /**
     * An overload with the same mapping for the platform's
     * android.database.sqlite.SQLiteStatement. Any column change made in the DatabaseStatement
     * version must be copied here with identical indexes, or the two write paths would store
     * different layouts.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TiltSurveyPoint entity) {
        // Clears leftover parameters for the same reason as the other overload: a nullable column
        // that is not bound for this entity must end up NULL rather than keep the previous
        // entity's value.
        stmt.clearBindings();

        // As in the other overload, a null id leaves index 1 unbound so SQLite assigns the key.
        Long PointId = entity.getPointId();
        if (PointId != null) {
            stmt.bindLong(1, PointId);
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
        stmt.bindDouble(17, entity.getHrms());
        stmt.bindDouble(18, entity.getVrms());
        stmt.bindDouble(19, entity.getPdop());
        stmt.bindLong(20, entity.getSatInSolution());
        stmt.bindLong(21, entity.getTypeOfSave());
        stmt.bindLong(22, entity.getModeOfCoor());
        stmt.bindLong(23, entity.getTypeOfCoor());
        stmt.bindLong(24, entity.getTypeOfAntenna());
        stmt.bindDouble(25, entity.getInputHeightOfAntenna());
        stmt.bindDouble(26, entity.getGroundEllipsoidHigh());
        stmt.bindDouble(27, entity.getOffset());
        stmt.bindDouble(28, entity.getMileage());
        stmt.bindDouble(29, entity.getPileMileage());
        stmt.bindDouble(30, entity.getPileHigh());
        stmt.bindDouble(31, entity.getPileDesignHigh());
        stmt.bindDouble(32, entity.getPileDesignHighDiff());
        stmt.bindDouble(33, entity.getTypeOfSaveRelated1());
        stmt.bindDouble(34, entity.getTypeOfSaveRelated2());
        stmt.bindDouble(35, entity.getTypeOfSaveRelated3());
        // Uses the same 1L/0L boolean encoding as the DatabaseStatement version.
        stmt.bindLong(36, entity.isUseTiltSurvey() ? 1L : 0L);
        stmt.bindLong(37, entity.isUseTpi() ? 1L : 0L);
        stmt.bindLong(38, entity.getTiltMode());
        stmt.bindDouble(39, entity.getAxis());
        stmt.bindDouble(40, entity.getRoll());
        stmt.bindDouble(41, entity.getPitch());
        stmt.bindDouble(42, entity.getHeading());
        stmt.bindDouble(43, entity.getBubbleX());
        stmt.bindDouble(44, entity.getBubbleY());
        // Ends at index 45 like the other overload; the two must bind the same number of
        // parameters.
        stmt.bindDouble(45, entity.getYawRate());
    }

}
