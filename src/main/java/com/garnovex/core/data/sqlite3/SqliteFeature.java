/*
 * Both public methods share toValues, which walks the schema's columns and skips the id column.
 * For each value it picks the ContentValues overload matching the value's runtime type.
 * getInsertValues may then add the id back.
 */
package com.garnovex.core.data.sqlite3;

import android.content.ContentValues;

import com.garnovex.core.vector.Column;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.Schema;

/**
 * A feature of a plain SQLite table: its attribute values as ContentValues for SqliteDataset.
 * An insert leaves the id column to SQLite unless the row replaces an existing one; an update
 * never writes the id column.
 */
public class SqliteFeature extends Feature2 {

    public SqliteFeature(Schema schema) {
        super(schema);
    }

    public ContentValues getInsertValues(boolean replace) {
        ContentValues values = toValues();
        // Negative ids are never written. With replace true and id -1, the id column stays absent,
        // while id 7 is put under the schema's id column name.
        if (replace && getId() >= 0) {
            values.put(getSchema().getIdColumnName(), getId());
        }
        return values;
    }

    public ContentValues getUpdateValues() {
        return toValues();
    }

    private ContentValues toValues() {
        ContentValues values = new ContentValues();
        for (Column column : getSchema().getColumns()) {
            String name = column.getName();
            // Compared ignoring case, so a column named ID is left out when the id column name is
            // id.
            if (name.equalsIgnoreCase(getSchema().getIdColumnName())) {
                continue;
            }
            Object value = get(name);
            // Null becomes an explicit NULL entry rather than a missing key.
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value);
            } else if (value instanceof Integer) {
                values.put(name, (Integer) value);
            } else if (value instanceof Long) {
                values.put(name, (Long) value);
            } else if (value instanceof Short) {
                values.put(name, (Short) value);
            } else if (value instanceof Byte) {
                values.put(name, (Byte) value);
            } else if (value instanceof Float) {
                values.put(name, (Float) value);
            } else if (value instanceof Double) {
                values.put(name, (Double) value);
            } else if (value instanceof byte[]) {
                values.put(name, (byte[]) value);
            } else {
                // Strings and every other unmatched type are stored as their toString text.
                values.put(name, value.toString());
            }
        }
        return values;
    }
}
