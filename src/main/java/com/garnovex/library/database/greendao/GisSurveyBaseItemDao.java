/*
 * Maps GisSurveyBaseItem objects to rows of the SQLite table GisSurveyBaseTable for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues methods write one
 * entity into the 28 one-based parameters of a prepared statement. readKey and the two readEntity
 * methods rebuild entities from a cursor, reading zero-based columns shifted by an offset. Every
 * piece addresses columns by position, so the order in Properties, in the CREATE TABLE text, in
 * the bind indexes and in the cursor reads has to move together; after an insert,
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "GisSurveyBaseTable".
*/
public class GisSurveyBaseItemDao extends org.greenrobot.greendao.AbstractDao<GisSurveyBaseItem, Long> {

    /**
     * createTable and dropTable write the table name out as their own literal rather than using
     * this constant, so a rename has to be made in all three places.
     */
    public static final String TABLENAME = "GisSurveyBaseTable";

    /**
     * Properties of entity GisSurveyBaseItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the zero-based cursor column used by readEntity and is one less than the
         * bind index used by bindValues; for example, Latitude is ordinal 2, read from offset + 2
         * and bound at 3. The true flag marks this property as the primary key.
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
        public final static Property UtcTime = new Property(11, long.class, "UtcTime", false, "UtcTime");
        public final static Property LocalTime = new Property(12, long.class, "LocalTime", false, "LocalTime");
        public final static Property BaseSpaceDist = new Property(13, double.class, "BaseSpaceDist", false, "BaseSpaceDist");
        public final static Property BaseDist = new Property(14, double.class, "BaseDist", false, "BaseDist");
        public final static Property AgeOfDiff = new Property(15, int.class, "AgeOfDiff", false, "AgeOfDiff");
        public final static Property HRMS = new Property(16, float.class, "HRMS", false, "HRMS");
        public final static Property VRMS = new Property(17, float.class, "VRMS", false, "VRMS");
        public final static Property PDOP = new Property(18, float.class, "PDOP", false, "PDOP");
        public final static Property SatInSolution = new Property(19, int.class, "SatInSolution", false, "SatInSolution");
        public final static Property SatInView = new Property(20, int.class, "SatInView", false, "SatInView");
        public final static Property TypeOfSave = new Property(21, int.class, "TypeOfSave", false, "TypeOfSave");
        public final static Property ModeOfCoor = new Property(22, int.class, "ModeOfCoor", false, "ModeOfCoor");
        public final static Property TypeOfCoor = new Property(23, int.class, "TypeOfCoor", false, "TypeOfCoor");
        public final static Property IsDelete = new Property(24, boolean.class, "IsDelete", false, "IsDelete");
        public final static Property PhotoPath = new Property(25, String.class, "PhotoPath", false, "PhotoPath");
        /**
         * The Java property name starts with a lowercase letter but the column is "LayerName"; SQL
         * built from this Property uses the column name.
         */
        public final static Property LayerName = new Property(26, String.class, "layerName", false, "LayerName");
        /**
         * fId is the last column: it is ordinal 27, read from offset + 27 and bound at parameter
         * 28.
         */
        public final static Property FId = new Property(27, long.class, "fId", false, "fId");
    }


    public GisSurveyBaseItemDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the DaoSession as well, which is passed to the base class with the config.
     */
    public GisSurveyBaseItemDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive fields are NOT NULL. The TEXT columns PointName, Code, PhotoPath
        // and LayerName accept NULL because their getters can return null. AUTOINCREMENT lets
        // SQLite choose SurveyBaseId when the insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GisSurveyBaseTable\" (" + //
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
                "\"ModeOfCoor\" INTEGER NOT NULL ," + // 22: ModeOfCoor
                "\"TypeOfCoor\" INTEGER NOT NULL ," + // 23: TypeOfCoor
                "\"IsDelete\" INTEGER NOT NULL ," + // 24: IsDelete
                "\"PhotoPath\" TEXT," + // 25: PhotoPath
                "\"LayerName\" TEXT," + // 26: layerName
                "\"fId\" INTEGER NOT NULL );"); // 27: fId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GisSurveyBaseTable\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GisSurveyBaseItem entity) {
        // Clearing resets every parameter to NULL; without it, a reused statement would keep the
        // previous entity's value wherever a null field is skipped below.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the key on insert; a set id is
        // written as it is.
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
 
        String PointName = entity.getPointName();
        if (PointName != null) {
            stmt.bindString(2, PointName);
        }
        // Primitive fields cannot be null, so they are bound without a check.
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
        // int values widen to long for bindLong; readEntity narrows them back with getInt.
        stmt.bindLong(11, entity.getSolutionType());
        stmt.bindLong(12, entity.getUtcTime());
        stmt.bindLong(13, entity.getLocalTime());
        stmt.bindDouble(14, entity.getBaseSpaceDist());
        stmt.bindDouble(15, entity.getBaseDist());
        stmt.bindLong(16, entity.getAgeOfDiff());
        // float values widen to double for binding; readEntity narrows them back with getFloat.
        stmt.bindDouble(17, entity.getHRMS());
        stmt.bindDouble(18, entity.getVRMS());
        stmt.bindDouble(19, entity.getPDOP());
        stmt.bindLong(20, entity.getSatInSolution());
        stmt.bindLong(21, entity.getSatInView());
        stmt.bindLong(22, entity.getTypeOfSave());
        stmt.bindLong(23, entity.getModeOfCoor());
        stmt.bindLong(24, entity.getTypeOfCoor());
        // SQLite has no boolean column type, so IsDelete is stored as 1 or 0.
        stmt.bindLong(25, entity.getIsDelete() ? 1L: 0L);
 
        String PhotoPath = entity.getPhotoPath();
        if (PhotoPath != null) {
            stmt.bindString(26, PhotoPath);
        }
 
        String LayerName = entity.getLayerName();
        if (LayerName != null) {
            stmt.bindString(27, LayerName);
        }
        // Index 28 is the last parameter and must match the number of columns in the statement
        // greenDAO prepares for this table.
        stmt.bindLong(28, entity.getFId());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GisSurveyBaseItem entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GisSurveyBaseItem entity) {
        // Becomes true once an id is set by the caller or by updateKeyAfterInsert.
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations for this entity type.
        return true;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read when this entity's columns start partway through a wider
        // cursor row; offset + 0 is SurveyBaseId.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public GisSurveyBaseItem readEntity(Cursor cursor, int offset) {
        // The arguments are passed by position, so their order must match the parameter order of
        // GisSurveyBaseItem's all-field constructor. Only the id and the four TEXT columns are
        // checked for NULL, since the schema makes every other column NOT NULL.
        GisSurveyBaseItem entity = new GisSurveyBaseItem( //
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
            cursor.getInt(offset + 22), // ModeOfCoor
            cursor.getInt(offset + 23), // TypeOfCoor
            cursor.getShort(offset + 24) != 0, // IsDelete
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // PhotoPath
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // layerName
            cursor.getLong(offset + 27) // fId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GisSurveyBaseItem entity, int offset) {
        // Overwrites every field of an existing instance instead of creating one, using the same
        // column order as the constructor-based readEntity.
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
        entity.setHRMS(cursor.getFloat(offset + 16));
        entity.setVRMS(cursor.getFloat(offset + 17));
        entity.setPDOP(cursor.getFloat(offset + 18));
        entity.setSatInSolution(cursor.getInt(offset + 19));
        entity.setSatInView(cursor.getInt(offset + 20));
        entity.setTypeOfSave(cursor.getInt(offset + 21));
        entity.setModeOfCoor(cursor.getInt(offset + 22));
        entity.setTypeOfCoor(cursor.getInt(offset + 23));
        // Any nonzero stored value reads as true, matching the 1 or 0 written by bindValues.
        entity.setIsDelete(cursor.getShort(offset + 24) != 0);
        entity.setPhotoPath(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLayerName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFId(cursor.getLong(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GisSurveyBaseItem entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, the SQLite row id is the key itself. For example, an
        // entity inserted with a null id that lands in row 5 gets SurveyBaseId 5, and hasKey then
        // returns true.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    /**
     * Performs the same binding as the DatabaseStatement version, but on Android's
     * SQLiteStatement, so any column change must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GisSurveyBaseItem entity) {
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
        stmt.bindDouble(14, entity.getBaseSpaceDist());
        stmt.bindDouble(15, entity.getBaseDist());
        stmt.bindLong(16, entity.getAgeOfDiff());
        stmt.bindDouble(17, entity.getHRMS());
        stmt.bindDouble(18, entity.getVRMS());
        stmt.bindDouble(19, entity.getPDOP());
        stmt.bindLong(20, entity.getSatInSolution());
        stmt.bindLong(21, entity.getSatInView());
        stmt.bindLong(22, entity.getTypeOfSave());
        stmt.bindLong(23, entity.getModeOfCoor());
        stmt.bindLong(24, entity.getTypeOfCoor());
        stmt.bindLong(25, entity.getIsDelete() ? 1L: 0L);
 
        String PhotoPath = entity.getPhotoPath();
        if (PhotoPath != null) {
            stmt.bindString(26, PhotoPath);
        }
 
        String LayerName = entity.getLayerName();
        if (LayerName != null) {
            stmt.bindString(27, LayerName);
        }
        stmt.bindLong(28, entity.getFId());
    }

}
