/*
 * Persists ProjectRecord objects in attr_config_info_table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the bindValues overloads write eight fields into
 * statement parameters 1 to 8, and readEntity and readKey turn cursor columns back into records.
 * Text and id columns are nullable and are bound or read only when non-null. createAccount,
 * createDate and isValid are INTEGER NOT NULL and are handled unconditionally as plain ints.
 * Property ordinals, CREATE TABLE order, bind positions and cursor offsets must stay aligned, and
 * inserts write the new row id back through updateKeyAfterInsert.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.survey.ProjectRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "attr_config_info_table".
*/
public class InfoEntityGdDao extends AbstractDao<ProjectRecord, Long> {

    public static final String TABLENAME = "attr_config_info_table";

    //...............................................................................
    // Properties
    //...............................................................................
    public static class Properties {
        /**
         * Three properties are primitive int, matching the NOT NULL columns; IsValid is served by
         * the entity's getValid and setValid accessors.
         */
        public final static Property
                Id = new Property(0, Long.class, "id", true, "id"),
                Name = new Property(1, String.class, "name", false, "name"),
                Version = new Property(2, String.class, "version", false, "version"),
                CreateAccount = new Property(3, int.class, "createAccount", false, "createAccount"),
                CreateDate = new Property(4, int.class, "createDate", false, "createDate"),
                Company = new Property(5, String.class, "company", false, "company"),
                IsValid = new Property(6, int.class, "isValid", false, "isValid"),
                PipeCollectType = new Property(7, String.class, "pipeCollectType", false, "pipeCollectType");
    };

    //...............................................................................
    // Statements
    //...............................................................................
    public InfoEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public InfoEntityGdDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id as INTEGER PRIMARY KEY aliases SQLite's rowid, so inserting with a null id makes
        // SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"attr_config_info_table\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"version\" TEXT," + // 2: version
                "\"createAccount\" INTEGER NOT NULL ," + // 3: createAccount
                "\"createDate\" INTEGER NOT NULL ," + // 4: createDate
                "\"company\" TEXT," + // 5: company
                "\"isValid\" INTEGER NOT NULL ," + // 6: isValid
                "\"pipeCollectType\" TEXT);"); // 7: pipeCollectType
    }

    /** Drops the underlying database table. */
    public static  void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"attr_config_info_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, ProjectRecord entity) {
        // Clearing first matters because the nullable fields below are only bound when non-null; a
        // reused statement would otherwise keep the previous record's values.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
        // createAccount and createDate are bound with no null check, as their columns are NOT
        // NULL; they sit at column indexes 3 and 4 but go to parameters 4 and 5, because statement
        // parameters count from 1.
        stmt.bindLong(4, entity.getCreateAccount());
        stmt.bindLong(5, entity.getCreateDate());
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(6, company);
        }
        // The entity's valid value goes into the isValid column as parameter 7, which is column
        // index 6.
        stmt.bindLong(7, entity.getValid());
 
        String pipeCollectType = entity.getPipeCollectType();
        if (pipeCollectType != null) {
            stmt.bindString(8, pipeCollectType);
        }
    }

    /**
     * Mirror of the overload above for Android's SQLiteStatement; both must bind the same
     * positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProjectRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
        stmt.bindLong(4, entity.getCreateAccount());
        stmt.bindLong(5, entity.getCreateDate());
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(6, company);
        }
        stmt.bindLong(7, entity.getValid());
 
        String pipeCollectType = entity.getPipeCollectType();
        if (pipeCollectType != null) {
            stmt.bindString(8, pipeCollectType);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(ProjectRecord entity, long rowId) {
        // The insert's row id becomes the record id, keeping the entity tied to its row for later
        // updates and deletes.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProjectRecord entity) {
        // Null-safe, unlike hasKey, which calls getRecordId on the entity directly.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProjectRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public ProjectRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset. The three int columns are read with getInt
        // without an isNull check, relying on their NOT NULL constraint. For example, with offset
        // 2, createAccount is read from cursor column 5.
        ProjectRecord entity = new ProjectRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // version
            cursor.getInt(offset + 3), // createAccount
            cursor.getInt(offset + 4), // createDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // company
            cursor.getInt(offset + 6), // isValid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // pipeCollectType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProjectRecord entity, int offset) {
        // Same reads as above, applied through setters to an existing instance.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateAccount(cursor.getInt(offset + 3));
        entity.setCreateDate(cursor.getInt(offset + 4));
        entity.setCompany(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setValid(cursor.getInt(offset + 6));
        entity.setPipeCollectType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column is read, as the key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
