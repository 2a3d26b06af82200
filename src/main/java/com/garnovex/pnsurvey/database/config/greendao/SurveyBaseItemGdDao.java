/*
 * Maps SurveyRecord objects to and from rows of the SurveyBaseTable SQLite table through
 * greenDAO's AbstractDao. Properties fixes 25 columns by ordinal; createTable and dropTable manage
 * the schema; bindValues writes an entity into an insert or update statement; readEntity builds a
 * new entity from a cursor row or refills an existing one. Some Java types are stored in other
 * SQLite types: floats go into REAL columns, and the deleted flag goes into an INTEGER column as 0
 * or 1. After an insert with no key, updateKeyAfterInsert puts the generated row id into the
 * entity so later updates can find the row.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.SurveyRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SurveyBaseTable".
*/
public class SurveyBaseItemGdDao extends AbstractDao<SurveyRecord, Long> {

    /**
     * This name is repeated as a literal in createTable and dropTable; a rename has to change all
     * three.
     */
    public static final String TABLENAME = "SurveyBaseTable";

    /**
     * Properties of entity SurveyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * SurveyBaseId, ordinal 0, is the only primary key. Each ordinal must agree with the
         * column order in createTable, the bind index (ordinal plus one) and the cursor position
         * (offset plus ordinal).
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        /**
         * Apart from the key, PointName, Code and PhotoPath are the only columns that may be NULL;
         * every primitive-typed property maps to a NOT NULL column.
         */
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
        public final static Property UtcTime = new Property(11, long.class, "UtcTime", false, "UtcTime");
        public final static Property LocalTime = new Property(12, long.class, "LocalTime", false, "LocalTime");
        public final static Property BaseSpaceDist = new Property(13, double.class, "BaseSpaceDist", false, "BaseSpaceDist");
        public final static Property BaseDist = new Property(14, double.class, "BaseDist", false, "BaseDist");
        public final static Property AgeOfDiff = new Property(15, int.class, "AgeOfDiff", false, "AgeOfDiff");
        /**
         * HRMS, VRMS and PDOP are floats: bindValues widens them to double for their REAL columns,
         * and readEntity reads them back with getFloat.
         */
        public final static Property HRMS = new Property(16, float.class, "HRMS", false, "HRMS");
        public final static Property VRMS = new Property(17, float.class, "VRMS", false, "VRMS");
        public final static Property PDOP = new Property(18, float.class, "PDOP", false, "PDOP");
        public final static Property SatInSolution = new Property(19, int.class, "SatInSolution", false, "SatInSolution");
        public final static Property TypeOfSave = new Property(20, int.class, "TypeOfSave", false, "TypeOfSave");
        public final static Property ModeOfCoor = new Property(21, int.class, "ModeOfCoor", false, "ModeOfCoor");
        public final static Property TypeOfCoor = new Property(22, int.class, "TypeOfCoor", false, "TypeOfCoor");
        /**
         * A boolean kept in an INTEGER column, written as 1 for true and 0 for false.
         */
        public final static Property IsDelete = new Property(23, boolean.class, "IsDelete", false, "IsDelete");
        public final static Property PhotoPath = new Property(24, String.class, "PhotoPath", false, "PhotoPath");
    }


    public SurveyBaseItemGdDao(DaoConfig config) {
        super(config);
    }
    
    public SurveyBaseItemGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets this run against a database that already has the table without
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SurveyBaseTable\" (" +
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
                "\"TypeOfSave\" INTEGER NOT NULL ," + // 20: TypeOfSave
                "\"ModeOfCoor\" INTEGER NOT NULL ," + // 21: ModeOfCoor
                "\"TypeOfCoor\" INTEGER NOT NULL ," + // 22: TypeOfCoor
                "\"IsDelete\" INTEGER NOT NULL ," + // 23: IsDelete
                "\"PhotoPath\" TEXT);"); // 24: PhotoPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite fails if the table is absent; with true the drop becomes a
        // no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SurveyBaseTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyRecord entity) {
        // Clearing makes each parameter skipped below for a null value bind as SQL NULL, instead
        // of keeping a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            // A null key is left unbound so the AUTOINCREMENT column generates it on insert; a set
            // key binds at index 1 for ordinal 0.
            stmt.bindLong(1, SurveyBaseId);
        }
 
        String PointName = entity.getPointName();
        if (PointName != null) {
            stmt.bindString(2, PointName);
        }
        // Coordinates are primitives bound unconditionally, matching their NOT NULL columns;
        // Latitude has ordinal 2 and binds at 3.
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
        // Getter and column names differ here: getBaseSpaceDistance fills BaseSpaceDist (ordinal
        // 13, index 14) and getBaseDistance fills BaseDist (ordinal 14, index 15). Swapping these
        // lines would swap the two stored values.
        stmt.bindDouble(14, entity.getBaseSpaceDistance());
        stmt.bindDouble(15, entity.getBaseDistance());
        stmt.bindLong(16, entity.getAgeOfDiff());
        // The float getters are widened to double for bindDouble.
        stmt.bindDouble(17, entity.getHrms());
        stmt.bindDouble(18, entity.getVrms());
        stmt.bindDouble(19, entity.getPdop());
        stmt.bindLong(20, entity.getSatInSolution());
        stmt.bindLong(21, entity.getTypeOfSave());
        stmt.bindLong(22, entity.getModeOfCoor());
        stmt.bindLong(23, entity.getTypeOfCoor());
        // A deleted record binds 1 and any other record binds 0, at index 24 for ordinal 23.
        stmt.bindLong(24, entity.isDeleted() ? 1L: 0L);
 
        String PhotoPath = entity.getPhotoPath();
        if (PhotoPath != null) {
            stmt.bindString(25, PhotoPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyRecord entity) {
        // Identical binding for a raw Android SQLiteStatement; a column change has to be made in
        // both overloads.
        stmt.clearBindings();
 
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
        stmt.bindDouble(14, entity.getBaseSpaceDistance());
        stmt.bindDouble(15, entity.getBaseDistance());
        stmt.bindLong(16, entity.getAgeOfDiff());
        stmt.bindDouble(17, entity.getHrms());
        stmt.bindDouble(18, entity.getVrms());
        stmt.bindDouble(19, entity.getPdop());
        stmt.bindLong(20, entity.getSatInSolution());
        stmt.bindLong(21, entity.getTypeOfSave());
        stmt.bindLong(22, entity.getModeOfCoor());
        stmt.bindLong(23, entity.getTypeOfCoor());
        stmt.bindLong(24, entity.isDeleted() ? 1L: 0L);
 
        String PhotoPath = entity.getPhotoPath();
        if (PhotoPath != null) {
            stmt.bindString(25, PhotoPath);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on SurveyRecord rows, which bind through
        // bindValues like inserts.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row starting at offset; a NULL gives null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SurveyRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the SurveyRecord constructor order, which equals the ordinal order;
        // e.g. PhotoPath, ordinal 24, is read at offset plus 24. Only the four nullable columns
        // are guarded with isNull.
        SurveyRecord entity = new SurveyRecord(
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
            cursor.getInt(offset + 20), // TypeOfSave
            cursor.getInt(offset + 21), // ModeOfCoor
            cursor.getInt(offset + 22), // TypeOfCoor
            cursor.getShort(offset + 23) != 0, // IsDelete
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // PhotoPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SurveyRecord entity, int offset) {
        // Refills an existing entity in place, using the same column positions as the constructor
        // form above, so the two readers must change together.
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
        entity.setBaseSpaceDistance(cursor.getDouble(offset + 13));
        entity.setBaseDistance(cursor.getDouble(offset + 14));
        entity.setAgeOfDiff(cursor.getInt(offset + 15));
        entity.setHrms(cursor.getFloat(offset + 16));
        entity.setVrms(cursor.getFloat(offset + 17));
        entity.setPdop(cursor.getFloat(offset + 18));
        entity.setSatInSolution(cursor.getInt(offset + 19));
        entity.setTypeOfSave(cursor.getInt(offset + 20));
        entity.setModeOfCoor(cursor.getInt(offset + 21));
        entity.setTypeOfCoor(cursor.getInt(offset + 22));
        // Any nonzero value reads as deleted; the 1 that bindValues writes for true reads back as
        // true, and 0 as false.
        entity.setDeleted(cursor.getShort(offset + 23) != 0);
        entity.setPhotoPath(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SurveyRecord entity, long rowId) {
        // Writes the row id from the insert, e.g. 7, into SurveyBaseId and returns it as the
        // entity's key.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SurveyRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SurveyRecord entity) {
        // A fresh record whose SurveyBaseId is still null counts as keyless until
        // updateKeyAfterInsert sets it.
        return entity.getSurveyBaseId() != null;
    }

}
