/*
 * Maps RtkCommandEntity objects to rows of a seven-column table through greenDAO's AbstractDao.
 * Each field has one fixed position used four ways: its Property ordinal 0 to 6, its column order
 * in createTable, its 1-based bind index 1 to 7, and its cursor offset offset+0 to offset+6, so
 * changing one without the others misreads data. The entity has no primary key, so the key type is
 * Void and every key method reports none.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RtkCommandEntityTable".
 */
public class RtkCommandEntityDao extends AbstractDao<RtkCommandEntity, Void> {

    /**
     * Must match the table name written literally into createTable and dropTable.
     */
    public static final String TABLENAME = "RtkCommandEntityTable";

    /**
     * Properties of entity RtkCommandEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false argument marks no property as primary key, and the last argument is the column
         * name, which differs from the field name; refTemplateID, for example, lives in column
         * templateID.
         */
        public final static Property CmdID = new Property(0, Long.class, "cmdID", false, "commandCmdID");
        public final static Property Cmd = new Property(1, String.class, "cmd", false, "commandCmd");
        public final static Property CmdValue = new Property(2, String.class, "cmdValue", false, "commandCmdValue");
        public final static Property SkipAfterFailed = new Property(3, boolean.class, "skipAfterFailed", false, "commandSkipAfterFailed");
        public final static Property CmdGroupType = new Property(4, int.class, "cmdGroupType", false, "commandCmdGroupType");
        public final static Property CmdType = new Property(5, int.class, "cmdType", false, "commandCmdType");
        public final static Property RefTemplateID = new Property(6, Long.class, "refTemplateID", false, "templateID");
    }


    public RtkCommandEntityDao(DaoConfig config) {
        super(config);
    }

    public RtkCommandEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Long and String fields get nullable columns, while the boolean and the two ints are NOT
        // NULL because their Java types cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"RtkCommandEntityTable\" (" +
                "\"commandCmdID\" INTEGER," + // 0: cmdID
                "\"commandCmd\" TEXT," + // 1: cmd
                "\"commandCmdValue\" TEXT," + // 2: cmdValue
                "\"commandSkipAfterFailed\" INTEGER NOT NULL ," + // 3: skipAfterFailed
                "\"commandCmdGroupType\" INTEGER NOT NULL ," + // 4: cmdGroupType
                "\"commandCmdType\" INTEGER NOT NULL ," + // 5: cmdType
                "\"templateID\" INTEGER);"); // 6: refTemplateID
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RtkCommandEntityTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RtkCommandEntity entity) {
        // Null fields below are skipped rather than bound, so clearing first leaves a skipped slot
        // NULL; without it, a reused statement would write an entity with null cmd using the
        // previous entity's cmd, say "A".
        stmt.clearBindings();

        Long cmdID = entity.getCmdID();
        if (cmdID != null) {
            stmt.bindLong(1, cmdID);
        }

        String cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindString(2, cmd);
        }

        String cmdValue = entity.getCmdValue();
        if (cmdValue != null) {
            stmt.bindString(3, cmdValue);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(4, entity.getSkipAfterFailed() ? 1L : 0L);
        stmt.bindLong(5, entity.getCmdGroupType());
        stmt.bindLong(6, entity.getCmdType());

        Long refTemplateID = entity.getRefTemplateID();
        if (refTemplateID != null) {
            stmt.bindLong(7, refTemplateID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RtkCommandEntity entity) {
        stmt.clearBindings();

        Long cmdID = entity.getCmdID();
        if (cmdID != null) {
            stmt.bindLong(1, cmdID);
        }

        String cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindString(2, cmd);
        }

        String cmdValue = entity.getCmdValue();
        if (cmdValue != null) {
            stmt.bindString(3, cmdValue);
        }
        stmt.bindLong(4, entity.getSkipAfterFailed() ? 1L : 0L);
        stmt.bindLong(5, entity.getCmdGroupType());
        stmt.bindLong(6, entity.getCmdType());

        Long refTemplateID = entity.getRefTemplateID();
        if (refTemplateID != null) {
            stmt.bindLong(7, refTemplateID);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public RtkCommandEntity readEntity(Cursor cursor, int offset) {
        // isNull checks turn SQL NULL into Java null for the boxed and String fields; the
        // primitive columns are read directly, relying on their NOT NULL constraint.
        RtkCommandEntity entity = new RtkCommandEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cmdID
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cmd
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cmdValue
                cursor.getShort(offset + 3) != 0, // skipAfterFailed
                cursor.getInt(offset + 4), // cmdGroupType
                cursor.getInt(offset + 5), // cmdType
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // refTemplateID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RtkCommandEntity entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructing
        // readEntity.
        entity.setCmdID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCmd(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCmdValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any non-zero stored value reads as true, so 1 and 2 both give true.
        entity.setSkipAfterFailed(cursor.getShort(offset + 3) != 0);
        entity.setCmdGroupType(cursor.getInt(offset + 4));
        entity.setCmdType(cursor.getInt(offset + 5));
        entity.setRefTemplateID(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected final Void updateKeyAfterInsert(RtkCommandEntity entity, long rowId) {
        // Unknown key property. Ignoring this call.
        return null;
    }

    @Override
    public Void getKey(RtkCommandEntity entity) {
        // With no key, getKey returns null and hasKey returns false for every entity.
        return null;
    }

    @Override
    public boolean hasKey(RtkCommandEntity entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
