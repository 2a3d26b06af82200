package com.garnovex.core.data.sqlite3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.garnovex.core.data.DataLayer;
import com.garnovex.core.data.Transaction;
import com.garnovex.core.data.TransactionSource;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.vector.Column;
import com.garnovex.core.vector.Schema;
import com.garnovex.utils.object.NumberParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SqliteDataset implements DataLayer, TransactionSource {
    String tableName;
    SQLiteDatabase database;
    Schema schema;
    /**
     * Committed cache, filled by loadFeatures and changed directly by writes made outside a
     * transaction.
     */
    Map<Long, SqliteFeature> features = new LinkedHashMap<>();
    /**
     * Inserts and updates made while a transaction is open, merged into features on commit.
     */
    Map<Long, SqliteFeature> pendingFeatures = new LinkedHashMap<>();
    /**
     * Ids deleted while a transaction is open, removed from features on commit.
     */
    List<Long> pendingDeletes = new LinkedList<>();
    long lastId = -1;

    public SqliteDataset(Schema schema) {
        this.schema = schema;
        this.tableName = schema.getName();
    }

    /**
     * Matches the whole declared type case-insensitively: INTEGER or INT give Long, TINYINT gives
     * Byte, and anything unlisted, such as TEXT, VARCHAR(20) or an empty type, falls back to
     * String.
     */
    private Column fieldFromColumn(String columnName, String columnType) {
        Class type;
        if (columnType.equalsIgnoreCase("MEDIUMINT")) {
            type = Integer.class;
        } else if (columnType.equalsIgnoreCase("REAL")
                || columnType.equalsIgnoreCase("DOUBLE")) {
            type = Double.class;
        } else if (columnType.equalsIgnoreCase("Byte")
                || columnType.equalsIgnoreCase("TINYINT")) {
            type = Byte.class;
        } else if (columnType.equalsIgnoreCase("Short")
                || columnType.equalsIgnoreCase("SMALLINT")) {
            type = Short.class;
        } else if (columnType.equalsIgnoreCase("Long")
                || columnType.equalsIgnoreCase("INTEGER")
                || columnType.equalsIgnoreCase("INT")) {
            type = Long.class;
        } else if (columnType.equalsIgnoreCase("float")) {
            type = Float.class;
        } else if (columnType.equalsIgnoreCase("Boolean")) {
            type = Boolean.class;
        } else if (columnType.equalsIgnoreCase("BLOB")) {
            type = byte[].class;
        } else {
            type = String.class;
        }
        return new Column(columnName, type);
    }

    private void loadSchema() {
        List<Column> fields = new LinkedList<>();

        String primaryKey = "";
        String sql = String.format("PRAGMA table_info(%s)", tableName);
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex("name"));
            String type = cursor.getString(cursor.getColumnIndex("type"));

            // pk is the column's 1-based position in the primary key, so for a composite key only
            // its first column becomes the id column.
            if (cursor.getInt(cursor.getColumnIndex("pk")) == 1) {
                primaryKey = name;
            }

            fields.add(fieldFromColumn(name, type));
        }
        cursor.close();

        if (!TextUtils.isEmpty(primaryKey)) {
            schema = new Schema(tableName, primaryKey, fields);
        } else {
            schema = new Schema(tableName, fields);
        }
    }

    /**
     * Reads every row into features, replacing any cached entry with the same id, and raises
     * lastId to the largest id read; entries whose rows no longer exist stay in the map.
     */
    private void loadFeatures() {
        String sql = String.format("SELECT * FROM %s", tableName);

        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            SqliteFeature feature = new SqliteFeature(schema);
            readFeature(cursor, feature);
            features.put(feature.getId(), feature);

            lastId = Math.max(lastId, feature.getId());
        }
        cursor.close();
    }
    /**
     * Reads each schema column by name with the getter matching its Java type; Byte values come
     * through getShort and are narrowed, and Boolean values are read as an int and passed to
     * NumberParser.
     */
    private void readFeature(Cursor cursor, SqliteFeature f) {
        for (Column field : schema.getColumns()) {
            int columnIndex = cursor.getColumnIndex(field.getName());

            Class type = field.getType();
            if (type == Integer.class) {
                f.setValue(
                        field.getName(), cursor.getInt(columnIndex));
            } else if (type == Long.class) {
                f.setValue(
                        field.getName(), cursor.getLong(columnIndex));
            } else if (type == Float.class) {
                f.setValue(
                        field.getName(), cursor.getFloat(columnIndex));
            } else if (type == byte[].class) {
                f.setValue(
                        field.getName(), cursor.getBlob(columnIndex));
            } else if (type == Short.class) {
                f.setValue(
                        field.getName(), cursor.getShort(columnIndex));
            } else if (type == Boolean.class) {
                f.setValue(
                        field.getName(), NumberParser.toBoolean(cursor.getInt(columnIndex)));
            } else if (type == Double.class) {
                f.setValue(
                        field.getName(), cursor.getDouble(columnIndex));
            } else if (type == Byte.class) {
                f.setValue(
                        field.getName(), (byte) cursor.getShort(columnIndex));
            } else {
                f.setValue(
                        field.getName(), cursor.getString(columnIndex));
            }
            // The id column also sets the feature's id, so getId matches the stored key.
            if (field.getName().equalsIgnoreCase(schema.getIdColumnName())) {
                f.setId(cursor.getInt(columnIndex));
            }
        }
    }

    private boolean insertNew(SqliteFeature feature) {
        return insertRow(feature, false);
    }

    /**
     * database.insert returns the new rowid or -1 on failure, and that value becomes the feature's
     * id either way; the replace flag only goes to getInsertValues.
     */
    private boolean insertRow(SqliteFeature feature, boolean replace) {
        ContentValues values = feature.getInsertValues(replace);
        long id = database.insert(tableName, null, values);

        feature.setId(id);
        return id != -1;
    }

    /**
     * Matches the id column against the feature's id, bound as a string; true only if at least one
     * row changed.
     */
    private boolean updateRow(SqliteFeature feature) {
        ContentValues values = feature.getUpdateValues();
        String[] args = new String[]{String.valueOf(feature.getId())};
        int count = database.update(tableName, values, schema.getIdColumnName() + "=?", args);
        return count > 0;
    }

    @Override
    public CoordinateReferenceSystem crs() {
        return CoordinateTransformManager.wgs84;
    }

    @Override
    public Bounds getBounds() {
        return new Bounds();
    }

    @Override
    public Transaction getTransaction() {
        return new SqliteTransaction();
    }

    public boolean add(SqliteFeature elem) {
        return insertFeature(elem, false);
    }
    /**
     * The row is written first; only on success is the feature cached, in pendingFeatures while a
     * transaction is open so a rollback can drop it, otherwise straight into features.
     */
    public boolean insertFeature(SqliteFeature feature, boolean replace) {
        if (!schema.equals(feature.getSchema()))
            return false;

        if (!insertRow(feature, replace))
            return false;

        lastId = Math.max(lastId, feature.getId());


        if (database.inTransaction()) {
            pendingFeatures.put(feature.getId(), feature);
        } else {
            features.put(feature.getId(), feature);
        }

        return true;
    }
    /**
     * A delete that matches no row returns false and leaves both caches unchanged.
     */
    public boolean deleteById(long id) {
        String[] args = new String[]{String.valueOf(id)};
        int count = database.delete(tableName, schema.getIdColumnName() + "=?", args);

        if (count <= 0) {
            return false;
        }
        // Inside a transaction the id leaves the staged entries and is queued for commit, while
        // features keeps it until then.
        if (database.inTransaction()) {
            if (pendingFeatures.containsKey(id)) {
                pendingFeatures.remove(id);
            }
            pendingDeletes.add(id);
        } else {
            if (features.containsKey(id)) {
                features.remove(id);
            }
        }
        return true;
    }

    @Override
    public String name() {
        return tableName;
    }

    /**
     * New unordered map where staged entries win over committed ones with the same id; ids queued
     * in pendingDeletes are not filtered out.
     */
    public Map<Long, SqliteFeature> getAllFeatures() {
        Map<Long, SqliteFeature> allFeatures = new HashMap<>();
        allFeatures.putAll(features);
        allFeatures.putAll(pendingFeatures);
        return allFeatures;
    }

    /**
     * Returns on the first row, which has the highest id, so null means the table is empty.
     */
    public SqliteFeature getLastFeature() {
        String sqlStr = String.format("SELECT * FROM %s order by %s desc limit 1", tableName, schema.getIdColumnName());
        Cursor cursor = database.rawQuery(sqlStr, null);
        while (cursor.moveToNext()) {
            SqliteFeature feature = new SqliteFeature(schema);
            readFeature(cursor, feature);
            cursor.close();
            return feature;
        }
        cursor.close();
        return null;
    }
    public long getLastId() {
        return lastId;
    }

    /**
     * Up to count rows, highest id first and kept in that order: with ids 1 to 5 and count 3 it
     * yields 5, 4, 3. A count of zero or less returns null, not an empty map.
     */
    public Map<Long, SqliteFeature> getRecentFeatures(int count) {
        if (count > 0) {
            Map<Long, SqliteFeature> featurelist = new LinkedHashMap<>();
            String sqlStr = String.format("SELECT * FROM %s order by %s desc limit " + count, tableName, schema.getIdColumnName());
            Cursor cursor = database.rawQuery(sqlStr, null);
            while (cursor.moveToNext()) {
                SqliteFeature feature = new SqliteFeature(schema);
                readFeature(cursor, feature);
                featurelist.put(feature.getId(), feature);
            }
            cursor.close();
            return featurelist;
        }
        return null;
    }
    public Schema schema() {
        return schema;
    }

    /**
     * The where text is appended after WHERE exactly as given, so it must be a complete SQL
     * condition.
     */
    public Map<Long, SqliteFeature> queryWhere(String where) {
        Map<Long, SqliteFeature> featurelist = new LinkedHashMap<>();
        String sqlStr = String.format("SELECT * FROM %s where ", tableName) + where;
        Cursor cursor = database.rawQuery(sqlStr, null);
        while (cursor.moveToNext()) {
            SqliteFeature feature = new SqliteFeature(schema);
            readFeature(cursor, feature);
            featurelist.put(feature.getId(), feature);
        }
        cursor.close();
        return featurelist;
    }
    /**
     * Only ids already cached, committed or staged, are updated; the feature's id is overwritten
     * with featureId before the row update, and on success it replaces the cached entry.
     */
    public boolean updateFeature(Long featureId, SqliteFeature feature) {
        if (features.get(featureId) != null || pendingFeatures.get(featureId) != null) {
            feature.setId(featureId);

            if (!updateRow(feature))
                return false;

            if (database.inTransaction()) {
                pendingFeatures.put(feature.getId(), feature);
            } else {
                features.put(feature.getId(), feature);
            }
            return true;
        }

        return false;
    }

    /**
     * Sets one column to the same value for all given features in a single
     * transaction, then reloads the features from the table.
     */
    public boolean bulkUpdateColumn(List<SqliteFeature> featureList, String columnName, Object value) {
        try {
            database.beginTransaction();
            for (SqliteFeature feature : featureList) {
                ContentValues values = new ContentValues();
                // A value of any type not listed here adds nothing to ContentValues.
                if (value instanceof Boolean) {
                    values.put(columnName, (Boolean) value);
                } else if (value instanceof Integer) {
                    values.put(columnName, (Integer) value);
                } else if (value instanceof String) {
                    values.put(columnName, (String) value);
                } else if (value instanceof Long) {
                    values.put(columnName, (Long) value);
                } else if (value instanceof Byte) {
                    values.put(columnName, (Byte) value);
                } else if (value instanceof Float) {
                    values.put(columnName, (Float) value);
                } else if (value instanceof Double) {
                    values.put(columnName, (Double) value);
                }
                int count = database.update(tableName, values, schema.getIdColumnName() + "=?", new String[]{String.valueOf(feature.getId())});
                // Returning here skips setTransactionSuccessful, so endTransaction in the finally
                // block rolls back every update made so far; an exception has the same effect.
                if (count < 0)
                    return false;
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit path: ends the transaction, committing only if marked successful,
            // then re-reads the rows into features.
            try {
                if (database != null) {
                    database.endTransaction();
                    // 加载所有图层内容
                    loadFeatures();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * database must be set before loadSchema, and the schema built before loadFeatures, because
     * readFeature reads the columns the schema lists.
     */
    public SqliteDataset(String tableName, SQLiteDatabase database) {
        this.tableName = tableName;
        this.database = database;

        loadSchema();

        loadFeatures();
    }


    /**
     * Wraps one database transaction; while it is open, insertFeature, updateFeature and
     * deleteById stage their cache changes instead of touching features.
     */
    class SqliteTransaction implements Transaction {
        SqliteTransaction() {
            // A transaction ended without being marked successful is rolled back, so writes from
            // an earlier open transaction are discarded along with its staged entries.
            if (database.inTransaction()) {
                // End any transaction still open before starting a new one
                database.endTransaction();
            }

            pendingFeatures.clear();
            pendingDeletes.clear();
            database.beginTransaction();
        }

        @Override
        public void rollback() {
            // Rollback transaction if it has not been committed yet
            if (database.inTransaction()) {
                // Ending without setTransactionSuccessful discards the table writes; clearing the
                // staging lists leaves features as it was before the transaction.
                database.endTransaction();
                pendingFeatures.clear();
                pendingDeletes.clear();
            }
        }

        @Override
        public void commit() {
            if (database.inTransaction()) {
                database.setTransactionSuccessful();
                database.endTransaction();

                // Deletes apply before staged inserts and updates, so an id deleted and then
                // inserted again in the same transaction ends up present.
                features.keySet().removeAll(pendingDeletes);
                features.putAll(pendingFeatures);
                pendingFeatures.clear();
                pendingDeletes.clear();
            }
        }
    }
}
