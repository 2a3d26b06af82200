/*
 * Maps MeasureRecord objects to rows of the SQLite table pcm_attr_define_table through greenDAO's
 * AbstractDao: a Long id key plus fourteen TEXT columns. createTable and dropTable are static
 * schema helpers. The bindValues overloads copy entity fields into statement parameters 1 to 15
 * for writes, and the readEntity pair copies cursor columns offset+0 to offset+14 back. The column
 * order in createTable, the Property ordinals, the bind indexes and the cursor offsets must line
 * up, so a new column goes into all of them at the same position. After an insert,
 * updateKeyAfterInsert writes the generated row id into the entity.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.MeasureRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "pcm_attr_define_table".
*/
public class PcmAttrEntityGdDao extends AbstractDao<MeasureRecord, Long> {

    /**
     * Same name as the literals in createTable and dropTable, which do not read this constant, so
     * a rename has to change all three.
     */
    public static final String TABLENAME = "pcm_attr_define_table";

    /**
     * Properties of entity MeasureRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is (ordinal, Java type, property name, primary-key flag, column name). The
         * ordinal equals the cursor offset used in readEntity and is one less than the bind index:
         * StartPointDistance is ordinal 1, cursor offset+1 and bind index 2. Id is the only
         * property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Every measurement here is a String stored as TEXT, so QueryBuilder ordering or
         * comparison on these columns is textual: "10" sorts before "9".
         */
        public final static Property StartPointDistance = new Property(1, String.class, "startPointDistance", false, "startPointDistance");
        public final static Property DetectionDistance = new Property(2, String.class, "detectionDistance", false, "detectionDistance");
        public final static Property Electricity = new Property(3, String.class, "electricity", false, "electricity");
        public final static Property BuriedDepth = new Property(4, String.class, "buriedDepth", false, "buriedDepth");
        public final static Property MeasureNumber = new Property(5, String.class, "measureNumber", false, "measureNumber");
        public final static Property MeasureFrequency = new Property(6, String.class, "measureFrequency", false, "measureFrequency");
        public final static Property SignalValue = new Property(7, String.class, "signalValue", false, "signalValue");
        public final static Property GainValue = new Property(8, String.class, "gainValue", false, "gainValue");
        public final static Property Remark = new Property(9, String.class, "remark", false, "remark");
        public final static Property MeasureFrequencyName = new Property(10, String.class, "measureFrequencyName", false, "measureFrequencyName");
        public final static Property Electricity4Hz = new Property(11, String.class, "electricity4Hz", false, "electricity4Hz");
        public final static Property Electricity128Hz = new Property(12, String.class, "electricity128Hz", false, "electricity128Hz");
        public final static Property Electricity640Hz = new Property(13, String.class, "electricity640Hz", false, "electricity640Hz");
        public final static Property TotalDistance = new Property(14, String.class, "totalDistance", false, "totalDistance");
    }


    /**
     * Builds the DAO from config alone; the overload below also hands AbstractDao the DaoSession.
     */
    public PcmAttrEntityGdDao(DaoConfig config) {
        super(config);
    }
    
    public PcmAttrEntityGdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenated SQL well formed. False
        // gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so inserting with a
        // NULL id lets SQLite pick the key. No column is NOT NULL, so every null String field is
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"pcm_attr_define_table\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"startPointDistance\" TEXT," + // 1: startPointDistance
                "\"detectionDistance\" TEXT," + // 2: detectionDistance
                "\"electricity\" TEXT," + // 3: electricity
                "\"buriedDepth\" TEXT," + // 4: buriedDepth
                "\"measureNumber\" TEXT," + // 5: measureNumber
                "\"measureFrequency\" TEXT," + // 6: measureFrequency
                "\"signalValue\" TEXT," + // 7: signalValue
                "\"gainValue\" TEXT," + // 8: gainValue
                "\"remark\" TEXT," + // 9: remark
                "\"measureFrequencyName\" TEXT," + // 10: measureFrequencyName
                "\"electricity4Hz\" TEXT," + // 11: electricity4Hz
                "\"electricity128Hz\" TEXT," + // 12: electricity128Hz
                "\"electricity640Hz\" TEXT," + // 13: electricity640Hz
                "\"totalDistance\" TEXT);"); // 14: totalDistance
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is absent; true makes it a no-op in
        // that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"pcm_attr_define_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeasureRecord entity) {
        // Bindings must be cleared first because null fields below are skipped, not bound. Without
        // this, a reused statement would keep the previous entity's value in that slot. Cleared
        // parameters are NULL in SQLite.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so an insert gets a new key from SQLite; a set id
        // writes that exact key.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bind indexes are 1-based and follow the CREATE TABLE column order, one above the
        // matching Property ordinal.
        String startPointDistance = entity.getStartPointDistance();
        if (startPointDistance != null) {
            stmt.bindString(2, startPointDistance);
        }
 
        String detectionDistance = entity.getDetectionDistance();
        if (detectionDistance != null) {
            stmt.bindString(3, detectionDistance);
        }
 
        String electricity = entity.getElectricity();
        if (electricity != null) {
            stmt.bindString(4, electricity);
        }
 
        String buriedDepth = entity.getBuriedDepth();
        if (buriedDepth != null) {
            stmt.bindString(5, buriedDepth);
        }
 
        String measureNumber = entity.getMeasureNumber();
        if (measureNumber != null) {
            stmt.bindString(6, measureNumber);
        }
 
        String measureFrequency = entity.getMeasureFrequency();
        if (measureFrequency != null) {
            stmt.bindString(7, measureFrequency);
        }
 
        String signalValue = entity.getSignalValue();
        if (signalValue != null) {
            stmt.bindString(8, signalValue);
        }
 
        String gainValue = entity.getGainValue();
        if (gainValue != null) {
            stmt.bindString(9, gainValue);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String measureFrequencyName = entity.getMeasureFrequencyName();
        if (measureFrequencyName != null) {
            stmt.bindString(11, measureFrequencyName);
        }
 
        // getElectricity4Hz feeds index 12, the electricity4Hz column; the next two follow at 13
        // and 14.
        String electricity4HZ = entity.getElectricity4Hz();
        if (electricity4HZ != null) {
            stmt.bindString(12, electricity4HZ);
        }
 
        String electricity128HZ = entity.getElectricity128Hz();
        if (electricity128HZ != null) {
            stmt.bindString(13, electricity128HZ);
        }
 
        String electricity640HZ = entity.getElectricity640Hz();
        if (electricity640HZ != null) {
            stmt.bindString(14, electricity640HZ);
        }
 
        // totalDistance is last at index 15, matching the fifteenth column.
        String totalDistance = entity.getTotalDistance();
        if (totalDistance != null) {
            stmt.bindString(15, totalDistance);
        }
    }

    /**
     * Must bind exactly as the DatabaseStatement overload above, with the same indexes and null
     * skipping. AbstractDao may call either overload for this table, so a change to one has to go
     * into both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MeasureRecord entity) {
        // Cleared for the same reason as in the other overload: a skipped null field must end up
        // NULL, not left over from the last row.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String startPointDistance = entity.getStartPointDistance();
        if (startPointDistance != null) {
            stmt.bindString(2, startPointDistance);
        }
 
        String detectionDistance = entity.getDetectionDistance();
        if (detectionDistance != null) {
            stmt.bindString(3, detectionDistance);
        }
 
        String electricity = entity.getElectricity();
        if (electricity != null) {
            stmt.bindString(4, electricity);
        }
 
        String buriedDepth = entity.getBuriedDepth();
        if (buriedDepth != null) {
            stmt.bindString(5, buriedDepth);
        }
 
        String measureNumber = entity.getMeasureNumber();
        if (measureNumber != null) {
            stmt.bindString(6, measureNumber);
        }
 
        String measureFrequency = entity.getMeasureFrequency();
        if (measureFrequency != null) {
            stmt.bindString(7, measureFrequency);
        }
 
        String signalValue = entity.getSignalValue();
        if (signalValue != null) {
            stmt.bindString(8, signalValue);
        }
 
        String gainValue = entity.getGainValue();
        if (gainValue != null) {
            stmt.bindString(9, gainValue);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String measureFrequencyName = entity.getMeasureFrequencyName();
        if (measureFrequencyName != null) {
            stmt.bindString(11, measureFrequencyName);
        }
 
        String electricity4HZ = entity.getElectricity4Hz();
        if (electricity4HZ != null) {
            stmt.bindString(12, electricity4HZ);
        }
 
        String electricity128HZ = entity.getElectricity128Hz();
        if (electricity128HZ != null) {
            stmt.bindString(13, electricity128HZ);
        }
 
        String electricity640HZ = entity.getElectricity640Hz();
        if (electricity640HZ != null) {
            stmt.bindString(14, electricity640HZ);
        }
 
        String totalDistance = entity.getTotalDistance();
        if (totalDistance != null) {
            stmt.bindString(15, totalDistance);
        }
    }
   

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, 0 for a plain query. A
        // NULL id yields null instead of whatever getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MeasureRecord readEntity(Cursor cursor, int offset) {
        // Arguments go to the MeasureRecord constructor by position, so their order must match its
        // parameter list; swapping two String columns would still compile and mix up the fields.
        // Each isNull check maps SQL NULL to Java null: a row whose electricity column is NULL
        // gives getElectricity() == null.
        MeasureRecord entity = new MeasureRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // startPointDistance
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detectionDistance
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // electricity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // buriedDepth
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // measureNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // measureFrequency
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // signalValue
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gainValue
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // measureFrequencyName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // electricity4Hz
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // electricity128Hz
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // electricity640Hz
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // totalDistance
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MeasureRecord entity, int offset) {
        // Overwrites all fifteen fields of an existing instance from the row at offset, setting
        // null wherever the column is NULL, so no earlier value of that instance survives.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartPointDistance(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetectionDistance(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setElectricity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBuriedDepth(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMeasureNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMeasureFrequency(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSignalValue(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGainValue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMeasureFrequencyName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setElectricity4Hz(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setElectricity128Hz(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setElectricity640Hz(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTotalDistance(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MeasureRecord entity, long rowId) {
        // rowId is what SQLite returned for the insert. Since id is the rowid alias, rowId equals
        // the stored id: the first insert with a null id into an empty table gives 1, and the
        // entity's id becomes 1.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MeasureRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MeasureRecord entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException. True means the record already has an id.
        return entity.getRecordId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, declaring MeasureRecord changeable through setters, as the in-place
        // readEntity and updateKeyAfterInsert above assume.
        return true;
    }
    
}
