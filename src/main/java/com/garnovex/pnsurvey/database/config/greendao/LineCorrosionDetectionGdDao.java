/*
 * Persists PointTrackRecord objects as rows of the Line_corrosion_detection SQLite table through
 * greenDAO's AbstractDao, keyed by a Long stored in the "id" column. One 19-column order ties the
 * whole class together: the Properties ordinals, the CREATE TABLE column list, the statement bind
 * positions (ordinal + 1) and the cursor reads (offset + ordinal). Adding, removing or moving a
 * column therefore means changing all of them at once. Writes flow through bindValues and reads
 * through the two readEntity methods. After an insert, updateKeyAfterInsert copies the new row id
 * back into the entity.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.PointTrackRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The Long key type matches the entity's nullable record id; hasKey treats a null record id as no
 * key.
 */
public class LineCorrosionDetectionGdDao extends AbstractDao<PointTrackRecord, Long> {

    /**
     * The same name is written literally into the createTable and dropTable SQL, so renaming the
     * table means editing those strings as well.
     */
    public static final String TABLENAME = "Line_corrosion_detection";

    /**
     * Properties of entity PointTrackRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a property name, a primary-key flag and a
         * column name, and the ordinal equals the column's position in createTable and in the
         * cursor. Here the property "id" is read and written through the entity's getRecordId and
         * setRecordId.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property PointName = new Property(1, String.class, "pointName", false, "pointName");
        public final static Property PointNameID = new Property(2, Long.class, "pointNameID", false, "pointNameID");
        public final static Property PointN = new Property(3, String.class, "pointN", false, "pointN");
        public final static Property PointE = new Property(4, String.class, "pointE", false, "pointE");
        public final static Property Lng = new Property(5, String.class, "lng", false, "lng");
        public final static Property Lat = new Property(6, String.class, "lat", false, "lat");
        public final static Property PipeTopH = new Property(7, String.class, "pipeTopH", false, "pipeTopH");
        /**
         * This field is a primitive long rather than a boxed Long, so its column is declared NOT
         * NULL, bound with no null check and read with no isNull test.
         */
        public final static Property PointPcm = new Property(8, long.class, "pointPcm", false, "pointPcm");
        /**
         * Ordinals 9 to 16 repeat the fields of ordinals 1 to 8 under a "last" prefix, in the same
         * order and with the same types.
         */
        public final static Property LastPointName = new Property(9, String.class, "lastPointName", false, "lastPointName");
        public final static Property LastPointNameID = new Property(10, Long.class, "lastPointNameID", false, "lastPointNameID");
        public final static Property LastPointN = new Property(11, String.class, "lastPointN", false, "lastPointN");
        public final static Property LastPointE = new Property(12, String.class, "lastPointE", false, "lastPointE");
        public final static Property LastLng = new Property(13, String.class, "lastLng", false, "lastLng");
        public final static Property LastLat = new Property(14, String.class, "lastLat", false, "lastLat");
        public final static Property LastPipeTopH = new Property(15, String.class, "lastPipeTopH", false, "lastPipeTopH");
        public final static Property LastPointPcm = new Property(16, long.class, "lastPointPcm", false, "lastPointPcm");
        /**
         * Ordinals 17 and 18 close the column list, so a new property would take ordinal 19 and
         * bind position 20.
         */
        public final static Property LineLength = new Property(17, String.class, "lineLength", false, "lineLength");
        public final static Property LineName = new Property(18, String.class, "lineName", false, "lineName");

    }


    /**
     * Passes only the DaoConfig to AbstractDao; the overload below also passes a DaoSession.
     */
    public LineCorrosionDetectionGdDao(org.greenrobot.greendao.internal.DaoConfig daoConfig) {
        super(daoConfig);
    }

    public LineCorrosionDetectionGdDao(org.greenrobot.greendao.internal.DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "Line_corrosion_detection", so calling it when the table already exists does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order. Declaring "id" as INTEGER PRIMARY KEY
        // makes SQLite assign a row id when NULL is inserted, and only pointPcm and lastPointPcm
        // are NOT NULL, matching the two primitive long fields.
        db.execSQL("CREATE TABLE " + constraint + "\"Line_corrosion_detection\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"pointName\" TEXT," + // 1: pointName
                "\"pointNameID\" INTEGER," + // 2: pointNameID
                "\"pointN\" TEXT," + // 3: pointN
                "\"pointE\" TEXT," + // 4: pointE
                "\"lng\" TEXT," + // 5: lng
                "\"lat\" TEXT," + // 6: lat
                "\"pipeTopH\" TEXT," + // 7: pipeTopH
                "\"pointPcm\" INTEGER NOT NULL ," + // 8: pointPcm
                "\"lastPointName\" TEXT," + // 9: lastPointName
                "\"lastPointNameID\" INTEGER," + // 10: lastPointNameID
                "\"lastPointN\" TEXT," + // 11: lastPointN
                "\"lastPointE\" TEXT," + // 12: lastPointE
                "\"lastLng\" TEXT," + // 13: lastLng
                "\"lastLat\" TEXT," + // 14: lastLat
                "\"lastPipeTopH\" TEXT," + // 15: lastPipeTopH
                "\"lastPointPcm\" INTEGER NOT NULL ," + // 16: lastPointPcm
                "\"lineLength\" TEXT," + // 17: lineLength
                "\"lineName\" TEXT);"); // 18: lineName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false the statement is DROP TABLE "Line_corrosion_detection", and SQLite
        // raises an error if that table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Line_corrosion_detection\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(PointTrackRecord entity) {
        // A null entity gives a null key instead of an exception; hasKey below has no such check.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PointTrackRecord entity) {
        // The entity is dereferenced directly, so a null entity throws NullPointerException. A
        // null record id reports the entity as having no key.
        return entity.getRecordId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so the key sits at offset + 0.
        // SQL NULL becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(PointTrackRecord entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity so that later getKey and hasKey
        // calls see it; the returned value is that same id.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PointTrackRecord entity) {
        // The statement may be reused for many entities, and the null fields below are skipped
        // rather than bound. Clearing first turns every skipped parameter into NULL instead of
        // leaving the previous entity's value in place.
        stmt.clearBindings();

        // Position 1 is the id column. When the record id is null nothing is bound, so the insert
        // passes NULL and SQLite generates the id.
        Long RecordId = entity.getRecordId();
        if (RecordId != null) {
            stmt.bindLong(1, RecordId);
        }

        // Each nullable field follows the same pattern: it is bound at position ordinal + 1 when
        // non-null, and otherwise the cleared parameter stays NULL. For example, lineName has
        // ordinal 18 and goes to position 19.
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

        String lng = entity.getLongitude();
        if (lng != null) {
            stmt.bindString(6, lng);
        }

        String lat = entity.getLatitude();
        if (lat != null) {
            stmt.bindString(7, lat);
        }

        String pipeTopH = entity.getPipeTopHeight();
        if (pipeTopH != null) {
            stmt.bindString(8, pipeTopH);
        }

        // Bound at position 9 without a null check, matching the primitive long property and the
        // NOT NULL pointPcm column.
        stmt.bindLong(9, entity.getPointPcm());

        String lastPointName = entity.getLastPointName();
        if (lastPointName != null) {
            stmt.bindString(10, lastPointName);
        }

        Long lastPointNameID = entity.getLastPointNameId();
        if (lastPointNameID != null) {
            stmt.bindLong(11, lastPointNameID);
        }


        String lastPointN = entity.getLastPointNorth();
        if (lastPointN != null) {
            stmt.bindString(12, lastPointN);
        }

        String lastPointE = entity.getLastPointEast();
        if (lastPointE != null) {
            stmt.bindString(13, lastPointE);
        }

        String lastLng = entity.getLastLongitude();
        if (lastLng != null) {
            stmt.bindString(14, lastLng);
        }

        String lastLat = entity.getLastLatitude();
        if (lastLat != null) {
            stmt.bindString(15, lastLat);
        }

        String lastPipeTopH = entity.getLastPipeTopHeight();
        if (lastPipeTopH != null) {
            stmt.bindString(16, lastPipeTopH);
        }
        // Position 17, the second NOT NULL column, is likewise bound without a null check.
        stmt.bindLong(17, entity.getLastPointPcm());

        String lineLength = entity.getLineLength();
        if (lineLength != null) {
            stmt.bindString(18, lineLength);
        }

        String lineName = entity.getLineName();
        if (lineName != null) {
            stmt.bindString(19, lineName);
        }

    }

    @Override
    public PointTrackRecord readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its constructor, whose arguments must stay in ordinal order.
        // Nullable columns become null through isNull, while the two NOT NULL columns at offset +
        // 8 and offset + 16 are read straight with getLong.
        PointTrackRecord entity = new PointTrackRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // RecordId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pointName
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // pointNameID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pointN
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pointE
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lng
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lat
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pipeTopH
                cursor.getLong(offset + 8), // pointPcm
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lastPointName
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // lastPointNameID
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lastPointN
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lastPointE
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lastLng
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lastLat
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lastPipeTopH
                cursor.getLong(offset + 16), // lastPointPcm
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lineLength
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // lineName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PointTrackRecord entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the
        // constructor-based readEntity above, so the two methods must change together when a
        // column changes.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPointNameId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPointNorth(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPointEast(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLongitude(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLatitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPipeTopHeight(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No isNull test here, because the pointPcm column is declared NOT NULL.
        entity.setPointPcm(cursor.getLong(offset + 8));
        entity.setLastPointName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastPointNameId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setLastPointNorth(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLastPointEast(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLastLongitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLastLatitude(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLastPipeTopHeight(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLastPointPcm(cursor.getLong(offset + 16));
        entity.setLineLength(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLineName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload above, but on Android's
     * SQLiteStatement. The two must stay identical, position for position, or rows written through
     * one will differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PointTrackRecord entity) {
        stmt.clearBindings();

        Long RecordId = entity.getRecordId();
        if (RecordId != null) {
            stmt.bindLong(1, RecordId);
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

        String lng = entity.getLongitude();
        if (lng != null) {
            stmt.bindString(6, lng);
        }

        String lat = entity.getLatitude();
        if (lat != null) {
            stmt.bindString(7, lat);
        }

        String pipeTopH = entity.getPipeTopHeight();
        if (pipeTopH != null) {
            stmt.bindString(8, pipeTopH);
        }

        stmt.bindLong(9, entity.getPointPcm());

        String lastPointName = entity.getLastPointName();
        if (lastPointName != null) {
            stmt.bindString(10, lastPointName);
        }

        Long lastPointNameID = entity.getLastPointNameId();
        if (lastPointNameID != null) {
            stmt.bindLong(11, lastPointNameID);
        }


        String lastPointN = entity.getLastPointNorth();
        if (lastPointN != null) {
            stmt.bindString(12, lastPointN);
        }

        String lastPointE = entity.getLastPointEast();
        if (lastPointE != null) {
            stmt.bindString(13, lastPointE);
        }

        String lastLng = entity.getLastLongitude();
        if (lastLng != null) {
            stmt.bindString(14, lastLng);
        }

        String lastLat = entity.getLastLatitude();
        if (lastLat != null) {
            stmt.bindString(15, lastLat);
        }

        String lastPipeTopH = entity.getLastPipeTopHeight();
        if (lastPipeTopH != null) {
            stmt.bindString(16, lastPipeTopH);
        }

        stmt.bindLong(17, entity.getLastPointPcm());

        String lineLength = entity.getLineLength();
        if (lineLength != null) {
            stmt.bindString(18, lineLength);
        }

        String lineName = entity.getLineName();
        if (lineName != null) {
            stmt.bindString(19, lineName);
        }

    }

    /**
     * Returning true tells AbstractDao that PointTrackRecord rows may be updated through this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
