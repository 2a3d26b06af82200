/*
 * Maps SurveyLaserEntity objects to rows of the SurveyLaserTable SQLite table for greenDAO.
 * Properties, createTable, bindValues and readEntity all share one column layout: index 0 is the
 * Long key, and indices 1 to 7 are seven non-null REAL values. On insert, AbstractDao calls
 * bindValues to fill a prepared statement, then updateKeyAfterInsert to copy the new row id back.
 * On query, it calls readKey or readEntity with the column offset where this entity begins, so a
 * column change must be made in every one of these places together.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SurveyLaserEntityDao extends AbstractDao<SurveyLaserEntity, Long> {

    public static final String TABLENAME = "SurveyLaserTable";

    /**
     * Properties of entity SurveyLaserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal must equal the column position in createTable and the cursor
         * offset in readEntity; the last argument is the SQL column name used by query builders.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property LaserRoll = new Property(1, double.class, "laserRoll", false, "LaserRoll");
        public final static Property LaserPitch = new Property(2, double.class, "laserPitch", false, "LaserPitch");
        public final static Property LaserHeading = new Property(3, double.class, "laserHeading", false, "LaserHeading");
        public final static Property LaserDistance = new Property(4, double.class, "laserDistance", false, "LaserDistance");
        public final static Property LaserLatitude = new Property(5, double.class, "laserLatitude", false, "LaserLatitude");
        /**
         * The column name starts with a lowercase letter, matching the column created in
         * createTable; SQLite compares column names case-insensitively.
         */
        public final static Property LaserLongitude = new Property(6, double.class, "laserLongitude", false, "laserLongitude");
        public final static Property LaserAltitude = new Property(7, double.class, "laserAltitude", false, "LaserAltitude");
    }


    public SurveyLaserEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SurveyLaserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists; with
        // false, SQLite raises an error instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring SurveyBaseId as INTEGER PRIMARY KEY makes it the SQLite rowid, so inserting a
        // NULL key lets SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"SurveyLaserTable\" (" +
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"LaserRoll\" REAL NOT NULL ," + // 1: LaserRoll
                "\"LaserPitch\" REAL NOT NULL ," + // 2: LaserPitch
                "\"LaserHeading\" REAL NOT NULL ," + // 3: LaserHeading
                "\"LaserDistance\" REAL NOT NULL ," + // 4: LaserDistance
                "\"LaserLatitude\" REAL NOT NULL ," + // 5: LaserLatitude
                "\"laserLongitude\" REAL NOT NULL ," + // 6: laserLongitude
                "\"LaserAltitude\" REAL NOT NULL );"); // 7: LaserAltitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SurveyLaserTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyLaserEntity entity) {
        // Statements are reused, so clearing resets every parameter to NULL; when the key is null,
        // position 1 stays NULL and the previous entity's key cannot carry over.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        // Bind positions are 1-based, one above each Property ordinal: roll is ordinal 1 and binds
        // at 2, and altitude is ordinal 7 and binds at 8.
        stmt.bindDouble(2, entity.getLaserRoll());
        stmt.bindDouble(3, entity.getLaserPitch());
        stmt.bindDouble(4, entity.getLaserHeading());
        stmt.bindDouble(5, entity.getLaserDistance());
        stmt.bindDouble(6, entity.getLaserLatitude());
        stmt.bindDouble(7, entity.getLaserLongitude());
        stmt.bindDouble(8, entity.getLaserAltitude());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyLaserEntity entity) {
        // Binds the same positions as the DatabaseStatement overload, here for a raw Android
        // SQLiteStatement; the two bodies must stay identical.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        stmt.bindDouble(2, entity.getLaserRoll());
        stmt.bindDouble(3, entity.getLaserPitch());
        stmt.bindDouble(4, entity.getLaserHeading());
        stmt.bindDouble(5, entity.getLaserDistance());
        stmt.bindDouble(6, entity.getLaserLatitude());
        stmt.bindDouble(7, entity.getLaserLongitude());
        stmt.bindDouble(8, entity.getLaserAltitude());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so with offset 3 the key
        // is read from column 3; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SurveyLaserEntity readEntity(Cursor cursor, int offset) {
        // The value columns are NOT NULL, so getDouble reads them directly without isNull checks;
        // the arguments follow the constructor's parameter order.
        SurveyLaserEntity entity = new SurveyLaserEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.getDouble(offset + 1), // LaserRoll
            cursor.getDouble(offset + 2), // LaserPitch
            cursor.getDouble(offset + 3), // LaserHeading
            cursor.getDouble(offset + 4), // LaserDistance
            cursor.getDouble(offset + 5), // LaserLatitude
            cursor.getDouble(offset + 6), // laserLongitude
            cursor.getDouble(offset + 7) // LaserAltitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyLaserEntity entity, int offset) {
        // Refills an existing instance in place from the same offsets as the constructing
        // overload, and sets the key to null when its column is NULL.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLaserRoll(cursor.getDouble(offset + 1));
        entity.setLaserPitch(cursor.getDouble(offset + 2));
        entity.setLaserHeading(cursor.getDouble(offset + 3));
        entity.setLaserDistance(cursor.getDouble(offset + 4));
        entity.setLaserLatitude(cursor.getDouble(offset + 5));
        entity.setLaserLongitude(cursor.getDouble(offset + 6));
        entity.setLaserAltitude(cursor.getDouble(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SurveyLaserEntity entity, long rowId) {
        // Copies the rowid that SQLite assigned into the entity; for example, the first insert
        // with a null key into an empty table stores 1.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SurveyLaserEntity entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SurveyLaserEntity entity) {
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run UPDATE statements against existing rows of this table.
        return true;
    }
    
}
