/*
 * Stores PointRecord objects in line_connect_table through greenDAO's AbstractDao. Each row pairs
 * a point (name, name id, north, east, pipe top height) with a previous point holding the same
 * five fields, plus line length, space length, type, online flag, upload status and a section id.
 * createTable and dropTable manage the schema, the two bindValues overloads write the 17 fields
 * into statement parameters 1 to 17, and readEntity and readKey read them back from a cursor at a
 * column offset. Properties ordinals, CREATE TABLE order, bind positions and cursor offsets must
 * change together, and inserts put the new row id back on the entity.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.PointRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "line_connect_table".
*/
public class LineConnectEntityGdDao extends AbstractDao<PointRecord, Long> {

    /**
     * Must equal the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "line_connect_table";

    //...............................................................................
    // Properties
    //...............................................................................
    public static class Properties {
        /**
         * Ordinals 0 to 16 are cursor column indexes. The column names stay short, such as pointN
         * and secId, while the entity accessors use names such as getPointNorth and getSectionId,
         * so trace a field by its position.
         */
        public final static Property
                Id = new Property(0, Long.class, "id", true, "id"),
                PointName = new Property(1, String.class, "pointName", false, "pointName"),
                PointNameID = new Property(2, Long.class, "pointNameID", false, "pointNameID"),
                PointN = new Property(3, String.class, "pointN", false, "pointN"),
                PointE = new Property(4, String.class, "pointE", false, "pointE"),
                PipeTopH = new Property(5, String.class, "pipeTopH", false, "pipeTopH"),
                LastPointName = new Property(6, String.class, "lastPointName", false, "lastPointName"),
                LastPointNameID = new Property(7, Long.class, "lastPointNameID", false, "lastPointNameID"),
                LastPointN = new Property(8, String.class, "lastPointN", false, "lastPointN"),
                LastPointE = new Property(9, String.class, "lastPointE", false, "lastPointE"),
                LastPipeTopH = new Property(10, String.class, "lastPipeTopH", false, "lastPipeTopH"),
                LineLength = new Property(11, String.class, "lineLength", false, "lineLength"),
                SpaceLength = new Property(12, String.class, "spaceLength", false, "spaceLength"),
                Type = new Property(13, int.class, "type", false, "type"),
                IsOnline = new Property(14, boolean.class, "isOnline", false, "isOnline"),
                UploadStatus = new Property(15, int.class, "uploadStatus", false, "uploadStatus"),
                SecId = new Property(16, String.class, "secId", false, "secId");
    };

    //...............................................................................
    // Statements
    //...............................................................................
    public LineConnectEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public LineConnectEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, creation is a no-op when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is INTEGER PRIMARY KEY, an alias of SQLite's rowid, so a null id on insert gets a
        // fresh value; the two name id columns are nullable INTEGER, while type, isOnline and
        // uploadStatus are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"line_connect_table\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"pointName\" TEXT," + // 1: pointName
                "\"pointNameID\" INTEGER," + // 2: pointNameID
                "\"pointN\" TEXT," + // 3: pointN
                "\"pointE\" TEXT," + // 4: pointE
                "\"pipeTopH\" TEXT," + // 5: pipeTopH
                "\"lastPointName\" TEXT," + // 6: lastPointName
                "\"lastPointNameID\" INTEGER," + // 7: lastPointNameID
                "\"lastPointN\" TEXT," + // 8: lastPointN
                "\"lastPointE\" TEXT," + // 9: lastPointE
                "\"lastPipeTopH\" TEXT," + // 10: lastPipeTopH
                "\"lineLength\" TEXT," + // 11: lineLength
                "\"spaceLength\" TEXT," + // 12: spaceLength
                "\"type\" INTEGER NOT NULL ," + // 13: type
                "\"isOnline\" INTEGER NOT NULL ," + // 14: isOnline
                "\"uploadStatus\" INTEGER NOT NULL ," + // 15: uploadStatus
                "\"secId\" TEXT);"); // 16: secId
    }

    /** Drops the underlying database table. */
    public static  void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"line_connect_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, PointRecord entity) {
        // Clears all 17 parameters to NULL before binding, because each nullable field below is
        // bound only when non-null and must not inherit a value from the entity this statement
        // last handled.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        // A null id stays unbound, so SQLite assigns the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(2, pointName);
        }
 
        // The point name id is a nullable Long, left NULL when absent instead of being stored as
        // 0.
        Long pointNameID = entity.getPointNameId();
        if (pointNameID != null) {
            stmt.bindLong(3, pointNameID);
        }
 
        // Coordinates and heights are kept as text and bound as given, with no numeric parsing or
        // formatting here.
        String pointN = entity.getPointNorth();
        if (pointN != null) {
            stmt.bindString(4, pointN);
        }
 
        String pointE = entity.getPointEast();
        if (pointE != null) {
            stmt.bindString(5, pointE);
        }
 
        String pipeTopH = entity.getPipeTopHeight();
        if (pipeTopH != null) {
            stmt.bindString(6, pipeTopH);
        }
 
        // Parameters 7 to 11 hold the previous point and mirror parameters 2 to 6 field for field.
        String lastPointName = entity.getLastPointName();
        if (lastPointName != null) {
            stmt.bindString(7, lastPointName);
        }
 
        Long lastPointNameID = entity.getLastPointNameId();
        if (lastPointNameID != null) {
            stmt.bindLong(8, lastPointNameID);
        }
 
        String lastPointN = entity.getLastPointNorth();
        if (lastPointN != null) {
            stmt.bindString(9, lastPointN);
        }
 
        String lastPointE = entity.getLastPointEast();
        if (lastPointE != null) {
            stmt.bindString(10, lastPointE);
        }
 
        String lastPipeTopH = entity.getLastPipeTopHeight();
        if (lastPipeTopH != null) {
            stmt.bindString(11, lastPipeTopH);
        }
 
        String lineLength = entity.getLineLength();
        if (lineLength != null) {
            stmt.bindString(12, lineLength);
        }
 
        String spaceLength = entity.getSpaceLength();
        if (spaceLength != null) {
            stmt.bindString(13, spaceLength);
        }
        // type and uploadStatus feed NOT NULL columns and are bound without null checks.
        stmt.bindLong(14, entity.getType());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; readEntity turns it back
        // with getShort != 0.
        stmt.bindLong(15, entity.isOnline() ? 1L: 0L);
        stmt.bindLong(16, entity.getUploadStatus());
 
        // The section id lands in the secId column as parameter 17, which is column index 16.
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(17, sectionId);
        }
    }

    /**
     * Repeats the binding above for Android's SQLiteStatement; both overloads must keep identical
     * positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PointRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(2, pointName);
        }
 
        Long pointNameID = entity.getPointNameId();
        if (pointNameID != null) {
            stmt.bindLong(3, pointNameID);
        }
 
        String pointN = entity.getPointNorth();
        if (pointN != null) {
            stmt.bindString(4, pointN);
        }
 
        String pointE = entity.getPointEast();
        if (pointE != null) {
            stmt.bindString(5, pointE);
        }
 
        String pipeTopH = entity.getPipeTopHeight();
        if (pipeTopH != null) {
            stmt.bindString(6, pipeTopH);
        }
 
        String lastPointName = entity.getLastPointName();
        if (lastPointName != null) {
            stmt.bindString(7, lastPointName);
        }
 
        Long lastPointNameID = entity.getLastPointNameId();
        if (lastPointNameID != null) {
            stmt.bindLong(8, lastPointNameID);
        }
 
        String lastPointN = entity.getLastPointNorth();
        if (lastPointN != null) {
            stmt.bindString(9, lastPointN);
        }
 
        String lastPointE = entity.getLastPointEast();
        if (lastPointE != null) {
            stmt.bindString(10, lastPointE);
        }
 
        String lastPipeTopH = entity.getLastPipeTopHeight();
        if (lastPipeTopH != null) {
            stmt.bindString(11, lastPipeTopH);
        }
 
        String lineLength = entity.getLineLength();
        if (lineLength != null) {
            stmt.bindString(12, lineLength);
        }
 
        String spaceLength = entity.getSpaceLength();
        if (spaceLength != null) {
            stmt.bindString(13, spaceLength);
        }
        stmt.bindLong(14, entity.getType());
        stmt.bindLong(15, entity.isOnline() ? 1L: 0L);
        stmt.bindLong(16, entity.getUploadStatus());
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(17, sectionId);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(PointRecord entity, long rowId) {
        // Writes the insert's row id into the entity so later updates and deletes by key reach
        // this row.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PointRecord entity) {
        // Returns null for a null entity; hasKey, by contrast, calls getRecordId directly.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PointRecord entity) {
        // Treats a record as stored once it carries an id, whether assigned by an insert or read
        // from a cursor.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public PointRecord readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order starting at offset. With offset 0 the point
        // name is column 1 and the previous point's name is column 6; with offset 3, as when the
        // entity columns follow three others, they shift to 4 and 9. Nullable columns are checked
        // with isNull so NULL maps to Java null, while type, isOnline and uploadStatus are read
        // directly, relying on NOT NULL.
        PointRecord entity = new PointRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pointName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // pointNameID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pointN
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pointE
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pipeTopH
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastPointName
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // lastPointNameID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lastPointN
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lastPointE
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastPipeTopH
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lineLength
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // spaceLength
            cursor.getInt(offset + 13), // type
            cursor.getShort(offset + 14) != 0, // isOnline
            cursor.getInt(offset + 15), // uploadStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // secId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PointRecord entity, int offset) {
        // Same reads as the constructor form, applied through setters so an existing instance can
        // be refreshed in place.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPointNameId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPointNorth(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPointEast(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPipeTopHeight(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastPointName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastPointNameId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLastPointNorth(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLastPointEast(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastPipeTopHeight(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLineLength(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSpaceLength(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setType(cursor.getInt(offset + 13));
        // A stored 0 gives false, and any other value, normally the 1 written by bindValues, gives
        // true.
        entity.setOnline(cursor.getShort(offset + 14) != 0);
        entity.setUploadStatus(cursor.getInt(offset + 15));
        entity.setSectionId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
