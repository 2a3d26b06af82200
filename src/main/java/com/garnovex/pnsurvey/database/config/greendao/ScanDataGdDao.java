/*
 * Maps WeldCheckRecord objects to rows of scan_data_table through greenDAO overrides. The table
 * has eight columns, and their ordinals 0 to 7 line up across Properties, createTable, the cursor
 * offsets in readEntity and the 1-based slots in bindValues. The entity's recordId is the id
 * primary key and is filled in after each insert. The check flag is stored as INTEGER 0 or 1, and
 * pointId is a primitive long kept in a NOT NULL column.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.WeldCheckRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ScanDataGdDao extends AbstractDao<WeldCheckRecord, Long> {
    public static final String TABLENAME = "scan_data_table";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * PointId and IsCheck use primitive types (long, boolean), so they are never null on the
         * entity and are always bound.
         */
        public final static Property PointId = new Property(1, long.class, "pointId", false, "pointId");
        public final static Property PointName = new Property(2, String.class, "pointName", false, "pointName");
        /**
         * The property name is isCheck, while the entity exposes the flag as isChecked and
         * setChecked.
         */
        public final static Property IsCheck = new Property(3, boolean.class, "isCheck", false, "isCheck");
        public final static Property ScanTime = new Property(4, String.class, "scanTime", false, "scanTime");
        public final static Property CraterId = new Property(5, String.class, "craterId", false, "craterId");
        public final static Property WeldingMachineId = new Property(6, String.class, "weldingMachineId", false, "weldingMachineId");
        public final static Property OrganizationalUnit = new Property(7, String.class, "organizationalUnit", false, "organizationalUnit");
    }


    public ScanDataGdDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ScanDataGdDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WeldCheckRecord entity, long rowId) {
        // Copies SQLite's new row id into recordId. Because the id column is AUTOINCREMENT, the
        // value exceeds any id the table has ever held: inserting after rows 1 to 5 were all
        // deleted still gives 6.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WeldCheckRecord entity) {
        // Returns null for a null entity, whereas hasKey calls a method on its argument and so
        // needs a non-null record.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeldCheckRecord entity) {
        return entity.getRecordId() != null;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at the offset, and a NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public WeldCheckRecord readEntity(Cursor cursor, int offset) {
        // The offset is where this record's columns start in the cursor; with 0, pointId is column
        // 1 and organizationalUnit is column 7. pointId is read without a null check because its
        // column is NOT NULL. isCheck is read as a short and any non-zero value maps to true, so a
        // stored 2 reads as checked.
        WeldCheckRecord entity = new WeldCheckRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // pointId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pointName
            cursor.getShort(offset + 3) != 0, // isCheck
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scanTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // craterId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // weldingMachineId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // organizationalUnit
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WeldCheckRecord entity, int offset) {
        // Fills an existing record in place using the same mapping as the constructor path; keep
        // the two in step.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointId(cursor.getLong(offset + 1));
        entity.setPointName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChecked(cursor.getShort(offset + 3) != 0);
        entity.setScanTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCraterId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWeldingMachineId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrganizationalUnit(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WeldCheckRecord entity) {
        // Clearing first makes every slot skipped below for a null field bind as SQL NULL, instead
        // of keeping a value from an earlier entity when the statement is reused.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            // A null recordId leaves slot 1 unbound, so SQLite generates the id on insert.
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getPointId());
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(3, pointName);
        }
        // The flag is written as 1 or 0 to fit the INTEGER NOT NULL isCheck column.
        stmt.bindLong(4, entity.isChecked() ? 1L: 0L);
 
        String scanTime = entity.getScanTime();
        if (scanTime != null) {
            stmt.bindString(5, scanTime);
        }
 
        String craterId = entity.getCraterId();
        if (craterId != null) {
            stmt.bindString(6, craterId);
        }
 
        String weldingMachineId = entity.getWeldingMachineId();
        if (weldingMachineId != null) {
            stmt.bindString(7, weldingMachineId);
        }
 
        String organizationalUnit = entity.getOrganizationalUnit();
        if (organizationalUnit != null) {
            stmt.bindString(8, organizationalUnit);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeldCheckRecord entity) {
        // Binds the same slots for Android's SQLiteStatement; both overloads must bind identical
        // values.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getPointId());
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(3, pointName);
        }
        stmt.bindLong(4, entity.isChecked() ? 1L: 0L);
 
        String scanTime = entity.getScanTime();
        if (scanTime != null) {
            stmt.bindString(5, scanTime);
        }
 
        String craterId = entity.getCraterId();
        if (craterId != null) {
            stmt.bindString(6, craterId);
        }
 
        String weldingMachineId = entity.getWeldingMachineId();
        if (weldingMachineId != null) {
            stmt.bindString(7, weldingMachineId);
        }
 
        String organizationalUnit = entity.getOrganizationalUnit();
        if (organizationalUnit != null) {
            stmt.bindString(8, organizationalUnit);
        }
    }
    
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call do nothing, rather than fail, when the table is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the cursor offsets and bind slots used above. pointId and
        // isCheck are NOT NULL to match their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"scan_data_table\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"pointId\" INTEGER NOT NULL ," + // 1: pointId
                "\"pointName\" TEXT," + // 2: pointName
                "\"isCheck\" INTEGER NOT NULL ," + // 3: isCheck
                "\"scanTime\" TEXT," + // 4: scanTime
                "\"craterId\" TEXT," + // 5: craterId
                "\"weldingMachineId\" TEXT," + // 6: weldingMachineId
                "\"organizationalUnit\" TEXT);"); // 7: organizationalUnit
    }
    
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Drops the table along with every record. Without IF EXISTS, a missing table makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"scan_data_table\"";
        db.execSQL(sql);
    }
}
