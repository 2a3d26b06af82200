/*
 * Maps PipeSegment objects to rows of the SQLite table SLine_connect_table through greenDAO, which
 * calls the overrides here. Each entity field has a fixed ordinal from 0 to 20, and that ordinal
 * is used in four places at once. It is the position in the Properties list, the column order in
 * createTable, the cursor column offset + ordinal in both readEntity methods, and the statement
 * slot ordinal + 1 in both bindValues methods. The primary key is the id column, which the entity
 * holds as pointId, and inserts write the generated row id back through updateKeyAfterInsert.
 * Adding or reordering a column means changing all of these together, along with the PipeSegment
 * constructor argument order.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.PipeSegment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * A greenDAO DAO keyed by Long. Callers refer to the Properties constants when filtering or
 * ordering on a column.
 */
public class SLineConnectEntityGdDao extends AbstractDao<PipeSegment, Long> {
    /**
     * Table name constant; createTable and dropTable spell the same name as a quoted literal, so a
     * rename must touch all three.
     */
    public static final String TABLENAME = "SLine_connect_table";

    /**
     * Each Property records the ordinal, Java type, entity property name, primary-key flag and
     * column name, and the ordinal must match the column's position in createTable. The property
     * names pointN, pointE, lastPointN and lastPointE differ from the entity accessors that hold
     * them (getPointNorth, setPointNorth and so on), so the mapping in the read and bind methods
     * is the one to follow.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property PointName = new Property(1, String.class, "pointName", false, "pointName");
        public final static Property PointNameID = new Property(2, Long.class, "pointNameID", false, "pointNameID");
        public final static Property PointN = new Property(3, String.class, "pointN", false, "pointN");
        public final static Property PointE = new Property(4, String.class, "pointE", false, "pointE");
        public final static Property Lng = new Property(5, String.class, "lng", false, "lng");
        public final static Property Lat = new Property(6, String.class, "lat", false, "lat");
        public final static Property PipeTopH = new Property(7, String.class, "pipeTopH", false, "pipeTopH");
        public final static Property LastPointName = new Property(8, String.class, "lastPointName", false, "lastPointName");
        public final static Property LastPointNameID = new Property(9, Long.class, "lastPointNameID", false, "lastPointNameID");
        public final static Property LastPointN = new Property(10, String.class, "lastPointN", false, "lastPointN");
        public final static Property LastPointE = new Property(11, String.class, "lastPointE", false, "lastPointE");
        public final static Property LastLng = new Property(12, String.class, "lastLng", false, "lastLng");
        public final static Property LastLat = new Property(13, String.class, "lastLat", false, "lastLat");
        public final static Property LastPipeTopH = new Property(14, String.class, "lastPipeTopH", false, "lastPipeTopH");
        public final static Property LineLength = new Property(15, String.class, "lineLength", false, "lineLength");
        public final static Property SpaceLength = new Property(16, String.class, "spaceLength", false, "spaceLength");
        public final static Property PipeTypeId = new Property(17, String.class, "pipeTypeId", false, "pipeTypeId");
        public final static Property LinePipeTypeId = new Property(18, String.class, "linePipeTypeId", false, "linePipeTypeId");
        /**
         * Location and Flow are primitive int (Integer.TYPE), matching their NOT NULL columns, so
         * they are always bound and are read without a null check.
         */
        public final static Property Location = new Property(19, Integer.TYPE, "location", false, "location");
        public final static Property Flow = new Property(20, Integer.TYPE, "flow", false, "flow");
    }


    public SLineConnectEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form links this DAO to the DaoSession that owns it; the config-only form above
     * passes no session.
     */
    public SLineConnectEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks PipeSegment as changeable in place, which this class relies on in
        // updateKeyAfterInsert and in the readEntity overload that fills an existing object.
        return true;
    }
    
    @Override
    protected final Long updateKeyAfterInsert(PipeSegment entity, long rowId) {
        // greenDAO passes the row id SQLite assigned, and storing it as pointId lets a later
        // update or delete of the same object target that row. For example, a segment inserted
        // with a null id into an empty table gets rowId 1, so pointId becomes 1.
        entity.setPointId(rowId);
        return rowId;
    }
    
    /**
     * getKey accepts a null entity and returns null, but hasKey below calls a method on its
     * argument, so it needs a non-null entity.
     */
    @Override
    public Long getKey(PipeSegment entity) {
        if(entity != null) {
            return entity.getPointId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PipeSegment entity) {
        // A PipeSegment whose pointId is null counts as not yet stored; its insert leaves the id
        // slot unbound and SQLite chooses the row id.
        return entity.getPointId() != null;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, so a NULL id yields null rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public PipeSegment readEntity(Cursor cursor, int offset) {
        // Builds a new PipeSegment with constructor arguments in column order. The offset is the
        // index of this entity's first column in the cursor, so with offset 3 the id comes from
        // column 3 and flow from column 23. Nullable columns are checked with isNull so that SQL
        // NULL arrives as Java null, while location and flow are read directly as ints.
        PipeSegment entity = new PipeSegment(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pointName
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // pointNameId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pointNorth
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pointEast
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lng
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lat
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pipeTopH
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lastPointName
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // lastPointNameId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastPointNorth
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lastPointEast
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lastLng
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lastLat
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lastPipeTopH
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lineLength
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // spaceLength
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pipeTypeId
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // linePipeTypeId
                cursor.getInt(offset + 19), // location
                cursor.getInt(offset + 20) // flow
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PipeSegment entity, int offset) {
        // Refreshes an existing PipeSegment in place with the same column-to-field mapping as the
        // constructor path above. A change to either readEntity method must be mirrored in the
        // other.
        entity.setPointId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPointNameId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPointNorth(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPointEast(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLng(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPipeTopH(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLastPointName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLastPointNameId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setLastPointNorth(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLastPointEast(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLastLng(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLastLat(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLastPipeTopH(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLineLength(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSpaceLength(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPipeTypeId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLinePipeTypeId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLocation(cursor.getInt(offset + 19));
        entity.setFlow(cursor.getInt(offset + 20));
    }
    
    @Override
    protected final void bindValues(DatabaseStatement stmt, PipeSegment entity) {
        // Null fields below are skipped rather than bound. Clearing first makes each skipped slot
        // SQL NULL; without it, a reused statement would keep the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        Long id = entity.getPointId();
        if (id != null) {
            // Slot numbers are ordinal + 1 because SQLite parameters start at 1. A null id leaves
            // slot 1 unbound, so on insert SQLite assigns the INTEGER PRIMARY KEY itself.
            stmt.bindLong(1, id);
        }
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(2, pointName);
        }
 
        Long pointNameId = entity.getPointNameId();
        if (pointNameId != null) {
            stmt.bindLong(3, pointNameId);
        }
 
        String pointNorth = entity.getPointNorth();
        if (pointNorth != null) {
            stmt.bindString(4, pointNorth);
        }
 
        String pointEast = entity.getPointEast();
        if (pointEast != null) {
            stmt.bindString(5, pointEast);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(6, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(7, lat);
        }
 
        String pipeTopH = entity.getPipeTopH();
        if (pipeTopH != null) {
            stmt.bindString(8, pipeTopH);
        }
 
        String lastPointName = entity.getLastPointName();
        if (lastPointName != null) {
            stmt.bindString(9, lastPointName);
        }
 
        Long lastPointNameId = entity.getLastPointNameId();
        if (lastPointNameId != null) {
            stmt.bindLong(10, lastPointNameId);
        }
 
        String lastPointNorth = entity.getLastPointNorth();
        if (lastPointNorth != null) {
            stmt.bindString(11, lastPointNorth);
        }
 
        String lastPointEast = entity.getLastPointEast();
        if (lastPointEast != null) {
            stmt.bindString(12, lastPointEast);
        }
 
        String lastLng = entity.getLastLng();
        if (lastLng != null) {
            stmt.bindString(13, lastLng);
        }
 
        String lastLat = entity.getLastLat();
        if (lastLat != null) {
            stmt.bindString(14, lastLat);
        }
 
        String lastPipeTopH = entity.getLastPipeTopH();
        if (lastPipeTopH != null) {
            stmt.bindString(15, lastPipeTopH);
        }
 
        String lineLength = entity.getLineLength();
        if (lineLength != null) {
            stmt.bindString(16, lineLength);
        }
 
        String spaceLength = entity.getSpaceLength();
        if (spaceLength != null) {
            stmt.bindString(17, spaceLength);
        }
 
        String pipeTypeId = entity.getPipeTypeId();
        if (pipeTypeId != null) {
            stmt.bindString(18, pipeTypeId);
        }
 
        String linePipeTypeId = entity.getLinePipeTypeId();
        if (linePipeTypeId != null) {
            stmt.bindString(19, linePipeTypeId);
        }
        // location and flow are primitives, so they are bound on every call, which fits their NOT
        // NULL columns.
        stmt.bindLong(20, entity.getLocation());
        stmt.bindLong(21, entity.getFlow());
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, PipeSegment entity) {
        // Binds the same values for greenDAO's path that uses Android's SQLiteStatement directly.
        // Both overloads must stay identical slot for slot, or inserts and updates would differ
        // depending on which statement type is used.
        stmt.clearBindings();
 
        Long id = entity.getPointId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(2, pointName);
        }
 
        Long pointNameId = entity.getPointNameId();
        if (pointNameId != null) {
            stmt.bindLong(3, pointNameId);
        }
 
        String pointNorth = entity.getPointNorth();
        if (pointNorth != null) {
            stmt.bindString(4, pointNorth);
        }
 
        String pointEast = entity.getPointEast();
        if (pointEast != null) {
            stmt.bindString(5, pointEast);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(6, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(7, lat);
        }
 
        String pipeTopH = entity.getPipeTopH();
        if (pipeTopH != null) {
            stmt.bindString(8, pipeTopH);
        }
 
        String lastPointName = entity.getLastPointName();
        if (lastPointName != null) {
            stmt.bindString(9, lastPointName);
        }
 
        Long lastPointNameId = entity.getLastPointNameId();
        if (lastPointNameId != null) {
            stmt.bindLong(10, lastPointNameId);
        }
 
        String lastPointNorth = entity.getLastPointNorth();
        if (lastPointNorth != null) {
            stmt.bindString(11, lastPointNorth);
        }
 
        String lastPointEast = entity.getLastPointEast();
        if (lastPointEast != null) {
            stmt.bindString(12, lastPointEast);
        }
 
        String lastLng = entity.getLastLng();
        if (lastLng != null) {
            stmt.bindString(13, lastLng);
        }
 
        String lastLat = entity.getLastLat();
        if (lastLat != null) {
            stmt.bindString(14, lastLat);
        }
 
        String lastPipeTopH = entity.getLastPipeTopH();
        if (lastPipeTopH != null) {
            stmt.bindString(15, lastPipeTopH);
        }
 
        String lineLength = entity.getLineLength();
        if (lineLength != null) {
            stmt.bindString(16, lineLength);
        }
 
        String spaceLength = entity.getSpaceLength();
        if (spaceLength != null) {
            stmt.bindString(17, spaceLength);
        }
 
        String pipeTypeId = entity.getPipeTypeId();
        if (pipeTypeId != null) {
            stmt.bindString(18, pipeTypeId);
        }
 
        String linePipeTypeId = entity.getLinePipeTypeId();
        if (linePipeTypeId != null) {
            stmt.bindString(19, linePipeTypeId);
        }
        stmt.bindLong(20, entity.getLocation());
        stmt.bindLong(21, entity.getFlow());
    }
    
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order defines the cursor positions read by readEntity and the slot numbers
        // used by bindValues. The id column is INTEGER PRIMARY KEY without AUTOINCREMENT, so
        // SQLite may reuse the row id of a deleted highest row.
        db.execSQL("CREATE TABLE " + constraint + "\"SLine_connect_table\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"pointName\" TEXT," + // 1: pointName
                "\"pointNameID\" INTEGER," + // 2: pointNameId
                "\"pointN\" TEXT," + // 3: pointNorth
                "\"pointE\" TEXT," + // 4: pointEast
                "\"lng\" TEXT," + // 5: lng
                "\"lat\" TEXT," + // 6: lat
                "\"pipeTopH\" TEXT," + // 7: pipeTopH
                "\"lastPointName\" TEXT," + // 8: lastPointName
                "\"lastPointNameID\" INTEGER," + // 9: lastPointNameId
                "\"lastPointN\" TEXT," + // 10: lastPointNorth
                "\"lastPointE\" TEXT," + // 11: lastPointEast
                "\"lastLng\" TEXT," + // 12: lastLng
                "\"lastLat\" TEXT," + // 13: lastLat
                "\"lastPipeTopH\" TEXT," + // 14: lastPipeTopH
                "\"lineLength\" TEXT," + // 15: lineLength
                "\"spaceLength\" TEXT," + // 16: spaceLength
                "\"pipeTypeId\" TEXT," + // 17: pipeTypeId
                "\"linePipeTypeId\" TEXT," + // 18: linePipeTypeId
                "\"location\" INTEGER NOT NULL ," + // 19: location
                "\"flow\" INTEGER NOT NULL );"); // 20: flow
    }
    
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // When ifExists is false, dropping a missing table makes execSQL fail; when it is true,
        // the call is a no-op. Either way, every stored segment is lost with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLine_connect_table\"";
        db.execSQL(sql);
    }
}
