/*
 * Maps EPLineDHExtItem objects to rows of the EPLineDHExtTable SQLite table for the greenDAO base
 * class, which calls these methods when it inserts, loads and updates entities. The column list
 * appears three times and must stay in step: the Properties ordinals, the CREATE TABLE text, and
 * the bind and read positions. Each bind index is the ordinal plus one, and each cursor column is
 * the offset plus the ordinal. SurveyBaseId is the key; it may be null before insert, and the row
 * id SQLite assigns is then written back into the entity. Nullable text columns are stored as SQL
 * NULL and read back as Java null.
 */
package com.garnovex.depthsounderlibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EPLineDHExtTable".
*/
public class EPLineDHExtItemDao extends AbstractDao<EPLineDHExtItem, Long> {

    /**
     * Table name for the SQL below; createTable and dropTable repeat it as a quoted literal rather
     * than referencing this constant, so all three must agree.
     */
    public static final String TABLENAME = "EPLineDHExtTable";

    /**
     * Properties of entity EPLineDHExtItem.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument true marks ordinal 0 as the primary key that readKey and getKey
         * handle; each Property's first argument is the position that readEntity adds to the
         * cursor offset.
         */
        public final static Property SurveyBaseId = new Property(0, Long.class, "SurveyBaseId", true, "SurveyBaseId");
        public final static Property PtType = new Property(1, int.class, "PtType", false, "PtType");
        public final static Property Note = new Property(2, String.class, "Note", false, "Note");
        public final static Property LinkCode = new Property(3, int.class, "LinkCode", false, "LinkCode");
        public final static Property GouType = new Property(4, int.class, "GouType", false, "GouType");
        public final static Property PoleType = new Property(5, int.class, "PoleType", false, "PoleType");
        /**
         * Primitive int and double properties map to NOT NULL columns, so storage always holds a
         * value for them, while the String properties map to nullable TEXT.
         */
        public final static Property MeasureHigh = new Property(6, double.class, "MeasureHigh", false, "MeasureHigh");
        public final static Property GLAngle = new Property(7, double.class, "GLAngle", false, "GLAngle");
        public final static Property GLWidth = new Property(8, double.class, "GLWidth", false, "GLWidth");
        public final static Property PtCode = new Property(9, int.class, "PtCode", false, "PtCode");
        public final static Property PtAfterSel = new Property(10, String.class, "PtAfterSel", false, "PtAfterSel");
        public final static Property PtBeforeSel = new Property(11, String.class, "PtBeforeSel", false, "PtBeforeSel");
        public final static Property Coordinate = new Property(12, String.class, "Coordinate", false, "Coordinate");
        public final static Property SidePileFlatDistance = new Property(13, double.class, "SidePileFlatDistance", false, "SidePileFlatDistance");
    }


    public EPLineDHExtItemDao(DaoConfig config) {
        super(config);
    }
    
    public EPLineDHExtItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes SurveyBaseId an alias of the SQLite row id, so an insert that
        // leaves it unbound gets a fresh id generated by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"EPLineDHExtTable\" (" +
                "\"SurveyBaseId\" INTEGER PRIMARY KEY ," + // 0: SurveyBaseId
                "\"PtType\" INTEGER NOT NULL ," + // 1: PtType
                "\"Note\" TEXT," + // 2: Note
                "\"LinkCode\" INTEGER NOT NULL ," + // 3: LinkCode
                "\"GouType\" INTEGER NOT NULL ," + // 4: GouType
                "\"PoleType\" INTEGER NOT NULL ," + // 5: PoleType
                "\"MeasureHigh\" REAL NOT NULL ," + // 6: MeasureHigh
                "\"GLAngle\" REAL NOT NULL ," + // 7: GLAngle
                "\"GLWidth\" REAL NOT NULL ," + // 8: GLWidth
                "\"PtCode\" INTEGER NOT NULL ," + // 9: PtCode
                "\"PtAfterSel\" TEXT," + // 10: PtAfterSel
                "\"PtBeforeSel\" TEXT," + // 11: PtBeforeSel
                "\"Coordinate\" TEXT," + // 12: Coordinate
                "\"SidePileFlatDistance\" REAL NOT NULL );"); // 13: SidePileFlatDistance
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EPLineDHExtTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EPLineDHExtItem entity) {
        // Statements are reused between rows, so old values are cleared first; any nullable field
        // skipped below then stays unbound, which SQLite stores as NULL.
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            // Each bind index is the ordinal plus one, so ordinal 0 binds at 1; a null id is left
            // unbound so that SQLite assigns the key.
            stmt.bindLong(1, SurveyBaseId);
        }
        // Primitive getters always yield a value, so these binds are unconditional; bindLong
        // widens the int values to long.
        stmt.bindLong(2, entity.getPtType());
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(3, Note);
        }
        stmt.bindLong(4, entity.getLinkCode());
        stmt.bindLong(5, entity.getGouType());
        stmt.bindLong(6, entity.getPoleType());
        stmt.bindDouble(7, entity.getMeasureHigh());
        stmt.bindDouble(8, entity.getGLAngle());
        stmt.bindDouble(9, entity.getGLWidth());
        stmt.bindLong(10, entity.getPtCode());
 
        String PtAfterSel = entity.getPtAfterSel();
        if (PtAfterSel != null) {
            stmt.bindString(11, PtAfterSel);
        }
 
        String PtBeforeSel = entity.getPtBeforeSel();
        if (PtBeforeSel != null) {
            stmt.bindString(12, PtBeforeSel);
        }
 
        String Coordinate = entity.getCoordinate();
        if (Coordinate != null) {
            stmt.bindString(13, Coordinate);
        }
        stmt.bindDouble(14, entity.getSidePileFlatDistance());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EPLineDHExtItem entity) {
        stmt.clearBindings();
 
        Long SurveyBaseId = entity.getSurveyBaseId();
        if (SurveyBaseId != null) {
            stmt.bindLong(1, SurveyBaseId);
        }
        stmt.bindLong(2, entity.getPtType());
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(3, Note);
        }
        stmt.bindLong(4, entity.getLinkCode());
        stmt.bindLong(5, entity.getGouType());
        stmt.bindLong(6, entity.getPoleType());
        stmt.bindDouble(7, entity.getMeasureHigh());
        stmt.bindDouble(8, entity.getGLAngle());
        stmt.bindDouble(9, entity.getGLWidth());
        stmt.bindLong(10, entity.getPtCode());
 
        String PtAfterSel = entity.getPtAfterSel();
        if (PtAfterSel != null) {
            stmt.bindString(11, PtAfterSel);
        }
 
        String PtBeforeSel = entity.getPtBeforeSel();
        if (PtBeforeSel != null) {
            stmt.bindString(12, PtBeforeSel);
        }
 
        String Coordinate = entity.getCoordinate();
        if (Coordinate != null) {
            stmt.bindString(13, Coordinate);
        }
        stmt.bindDouble(14, entity.getSidePileFlatDistance());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL key yields null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EPLineDHExtItem readEntity(Cursor cursor, int offset) {
        // Offset is the index of this entity's first column in the cursor, so each column is read
        // at offset plus ordinal. For example, with offset 0 Note is column 2, and in a query
        // where these columns start at 5 Note is column 7. Arguments are passed in column order.
        EPLineDHExtItem entity = new EPLineDHExtItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SurveyBaseId
            cursor.getInt(offset + 1), // PtType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Note
            cursor.getInt(offset + 3), // LinkCode
            cursor.getInt(offset + 4), // GouType
            cursor.getInt(offset + 5), // PoleType
            cursor.getDouble(offset + 6), // MeasureHigh
            cursor.getDouble(offset + 7), // GLAngle
            cursor.getDouble(offset + 8), // GLWidth
            cursor.getInt(offset + 9), // PtCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // PtAfterSel
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // PtBeforeSel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Coordinate
            cursor.getDouble(offset + 13) // SidePileFlatDistance
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EPLineDHExtItem entity, int offset) {
        // Fills an existing object instead of creating one and overwrites every field; nullable
        // fields are reset to null when their column is NULL.
        entity.setSurveyBaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPtType(cursor.getInt(offset + 1));
        entity.setNote(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLinkCode(cursor.getInt(offset + 3));
        entity.setGouType(cursor.getInt(offset + 4));
        entity.setPoleType(cursor.getInt(offset + 5));
        entity.setMeasureHigh(cursor.getDouble(offset + 6));
        entity.setGLAngle(cursor.getDouble(offset + 7));
        entity.setGLWidth(cursor.getDouble(offset + 8));
        entity.setPtCode(cursor.getInt(offset + 9));
        entity.setPtAfterSel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPtBeforeSel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCoordinate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSidePileFlatDistance(cursor.getDouble(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EPLineDHExtItem entity, long rowId) {
        // Called after an insert with the row id SQLite returned; storing it in the entity lets
        // later keyed operations on the same object find its row.
        entity.setSurveyBaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EPLineDHExtItem entity) {
        if(entity != null) {
            // A null entity gives a null key rather than an exception.
            return entity.getSurveyBaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EPLineDHExtItem entity) {
        // True only once SurveyBaseId is set, either by the caller or by updateKeyAfterInsert.
        return entity.getSurveyBaseId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated in place.
        return true;
    }
    
}
