/*
 * Maps GraphLayerEntity objects to rows of the GraphLayerTable SQLite table for greenDAO, covering
 * layerId, layerName, the visible, lock, selected and freeze flags, color, lineStyle, symbol,
 * cadLayerID, lineWeight and transp. The Properties ordinals, the column order in createTable, the
 * statement indexes in both bindValues overloads (ordinal plus one) and the cursor offsets in
 * readEntity all follow one twelve-position order, so adding or moving a column means changing all
 * of them together. Writes go through bindValues, reads go through readKey and readEntity, and the
 * key SQLite generates returns to the entity through updateKeyAfterInsert. Boolean fields are
 * stored as integers 0 or 1.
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
 * DAO for table "GraphLayerTable".
*/
public class GraphLayerEntityDao extends AbstractDao<GraphLayerEntity, Long> {

    /**
     * The same table name is also written literally inside the createTable and dropTable SQL, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "GraphLayerTable";

    /**
     * Properties of entity GraphLayerEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * only LayerId is flagged as the key, and it is a Long so a new entity can carry null
         * until it is inserted.
         */
        public final static Property LayerId = new Property(0, Long.class, "layerId", true, "layerId");
        public final static Property LayerName = new Property(1, String.class, "layerName", false, "layerName");
        /**
         * Boolean properties map to INTEGER NOT NULL columns holding 0 or 1.
         */
        public final static Property Visible = new Property(2, boolean.class, "visible", false, "visible");
        public final static Property Lock = new Property(3, boolean.class, "lock", false, "lock");
        public final static Property Selected = new Property(4, boolean.class, "selected", false, "selected");
        public final static Property Color = new Property(5, int.class, "color", false, "color");
        public final static Property LineStyle = new Property(6, int.class, "lineStyle", false, "lineStyle");
        public final static Property Symbol = new Property(7, int.class, "symbol", false, "symbol");
        /**
         * CadLayerID is a Long and its column has no NOT NULL, so together with layerName it is
         * the only non-key value that may be stored as NULL.
         */
        public final static Property CadLayerID = new Property(8, Long.class, "cadLayerID", false, "cadLayerID");
        public final static Property LineWeight = new Property(9, int.class, "lineWeight", false, "lineWeight");
        public final static Property Freeze = new Property(10, boolean.class, "freeze", false, "freeze");
        public final static Property Transp = new Property(11, int.class, "transp", false, "transp");
    }


    public GraphLayerEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GraphLayerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, SQLite skips the statement when the table already exists instead
        // of failing; the upgrade helper depends on this when it calls createTable(db, true) on
        // databases that may already have the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive fields get NOT NULL columns while layerId, layerName and cadLayerID stay
        // nullable; AUTOINCREMENT makes SQLite assign a rowid larger than any used before when a
        // row is inserted with a NULL id.
        db.execSQL("CREATE TABLE " + constraint + "\"GraphLayerTable\" (" + //
                "\"layerId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: layerId
                "\"layerName\" TEXT," + // 1: layerName
                "\"visible\" INTEGER NOT NULL ," + // 2: visible
                "\"lock\" INTEGER NOT NULL ," + // 3: lock
                "\"selected\" INTEGER NOT NULL ," + // 4: selected
                "\"color\" INTEGER NOT NULL ," + // 5: color
                "\"lineStyle\" INTEGER NOT NULL ," + // 6: lineStyle
                "\"symbol\" INTEGER NOT NULL ," + // 7: symbol
                "\"cadLayerID\" INTEGER," + // 8: cadLayerID
                "\"lineWeight\" INTEGER NOT NULL ," + // 9: lineWeight
                "\"freeze\" INTEGER NOT NULL ," + // 10: freeze
                "\"transp\" INTEGER NOT NULL );"); // 11: transp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GraphLayerTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GraphLayerEntity entity) {
        // Clearing first matters because a statement can be reused across rows: a parameter
        // skipped below for a null field must end up NULL, not keep the previous entity's value.
        stmt.clearBindings();
 
        Long layerId = entity.getLayerId();
        // A null layerId is left unbound, so the insert sends NULL and SQLite generates the id.
        if (layerId != null) {
            stmt.bindLong(1, layerId);
        }
 
        String layerName = entity.getLayerName();
        if (layerName != null) {
            stmt.bindString(2, layerName);
        }
        // Booleans become 1 or 0; for example visible true binds 1 at index 3, which readEntity
        // turns back into true.
        stmt.bindLong(3, entity.getVisible() ? 1L: 0L);
        stmt.bindLong(4, entity.getLock() ? 1L: 0L);
        stmt.bindLong(5, entity.getSelected() ? 1L: 0L);
        // The int fields are widened to long for binding, so any int value round-trips unchanged.
        stmt.bindLong(6, entity.getColor());
        stmt.bindLong(7, entity.getLineStyle());
        stmt.bindLong(8, entity.getSymbol());
 
        Long cadLayerID = entity.getCadLayerID();
        if (cadLayerID != null) {
            stmt.bindLong(9, cadLayerID);
        }
        stmt.bindLong(10, entity.getLineWeight());
        stmt.bindLong(11, entity.getFreeze() ? 1L: 0L);
        stmt.bindLong(12, entity.getTransp());
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; both
     * bodies must stay identical or rows would differ depending on which statement type the base
     * class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GraphLayerEntity entity) {
        stmt.clearBindings();
 
        Long layerId = entity.getLayerId();
        if (layerId != null) {
            stmt.bindLong(1, layerId);
        }
 
        String layerName = entity.getLayerName();
        if (layerName != null) {
            stmt.bindString(2, layerName);
        }
        stmt.bindLong(3, entity.getVisible() ? 1L: 0L);
        stmt.bindLong(4, entity.getLock() ? 1L: 0L);
        stmt.bindLong(5, entity.getSelected() ? 1L: 0L);
        stmt.bindLong(6, entity.getColor());
        stmt.bindLong(7, entity.getLineStyle());
        stmt.bindLong(8, entity.getSymbol());
 
        Long cadLayerID = entity.getCadLayerID();
        if (cadLayerID != null) {
            stmt.bindLong(9, cadLayerID);
        }
        stmt.bindLong(10, entity.getLineWeight());
        stmt.bindLong(11, entity.getFreeze() ? 1L: 0L);
        stmt.bindLong(12, entity.getTransp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is at offset +
        // 0; a NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GraphLayerEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset + 0 to offset + 11 in Property order; any
        // nonzero flag value reads as true, so stored 1 gives true and 0 gives false.
        GraphLayerEntity entity = new GraphLayerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // layerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // layerName
            cursor.getShort(offset + 2) != 0, // visible
            cursor.getShort(offset + 3) != 0, // lock
            cursor.getShort(offset + 4) != 0, // selected
            cursor.getInt(offset + 5), // color
            cursor.getInt(offset + 6), // lineStyle
            cursor.getInt(offset + 7), // symbol
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // cadLayerID
            cursor.getInt(offset + 9), // lineWeight
            cursor.getShort(offset + 10) != 0, // freeze
            cursor.getInt(offset + 11) // transp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GraphLayerEntity entity, int offset) {
        // Refills an existing instance field by field with the same column mapping as the
        // constructor-based readEntity above, rather than creating a new object.
        entity.setLayerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLayerName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVisible(cursor.getShort(offset + 2) != 0);
        entity.setLock(cursor.getShort(offset + 3) != 0);
        entity.setSelected(cursor.getShort(offset + 4) != 0);
        entity.setColor(cursor.getInt(offset + 5));
        entity.setLineStyle(cursor.getInt(offset + 6));
        entity.setSymbol(cursor.getInt(offset + 7));
        entity.setCadLayerID(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLineWeight(cursor.getInt(offset + 9));
        entity.setFreeze(cursor.getShort(offset + 10) != 0);
        entity.setTransp(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GraphLayerEntity entity) {
        // Accepts a null entity and returns null for it, whereas hasKey reads the entity directly.
        if(entity != null) {
            return entity.getLayerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final Long updateKeyAfterInsert(GraphLayerEntity entity, long rowId) {
        // Writes the rowid from the insert back into layerId; because layerId is an INTEGER
        // PRIMARY KEY, the rowid is the stored id, and afterwards hasKey returns true.
        entity.setLayerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(GraphLayerEntity entity) {
        // True only when layerId is set; a new entity whose id is still null answers false.
        return entity.getLayerId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
