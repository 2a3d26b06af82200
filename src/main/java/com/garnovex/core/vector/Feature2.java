/*
 * Holds one vector feature: a numeric id, the Schema it follows, a geometry, and a list of
 * attribute values in the same order as the schema's columns. Values are found by name through
 * Schema.indexOfColumn, so names match without regard to case, or read directly by column
 * position. New features get one slot per column from initValues. copy duplicates the list and the
 * geometry, while shallowCopy shares the list with the original.
 */
package com.garnovex.core.vector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.locationtech.jts.geom.Geometry;

public class Feature2 {

    long id;

    Schema schema;

    List<Object> values;

    Geometry geometry;

    public Feature2(long id, Schema schema) {
        this.id = id;
        this.schema = schema;
        initValues(schema);
    }

    private Feature2(long id, Schema schema, List<Object> values) {
        this.id = id;
        this.schema = schema;
        this.values = values;
    }

    public Feature2(Schema schema) {
        this(-1, schema);
        initValues(schema);
    }

    public long getId() {
        return id;
    }

    public Schema getSchema() {
        return schema;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public Object get(String key) {
        int columnPos = this.schema.indexOfColumn(key);
        // A name not in the schema gives null, the same as a stored null.
        return columnPos > -1 ? values.get(columnPos) : null;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOr(String key, T defaultValue) {
        Object value = get(key);
        if (defaultValue == null && value != null) {
            return (T) value;
        }
        // With a non-null default the value is returned only if it is of the default's class or a
        // subclass; a stored Long 5 with an Integer default 0 returns 0.
        return value != null && (value.getClass() == defaultValue.getClass() || defaultValue.getClass().isAssignableFrom(value.getClass())) ?
                (T) value : defaultValue;
    }

    public Object valueAt(int columnPos) {
        // Negative positions give null; a position past the end throws from List.get.
        return columnPos > -1 ? values.get(columnPos) : null;
    }

    @SuppressWarnings("unchecked")
    public <T> T valueAtOr(int columnPos, T defaultValue) {
        Object value = valueAt(columnPos);
        if (defaultValue == null && value != null) {
            return (T) value;
        }
        return value != null && (value.getClass() == defaultValue.getClass() || defaultValue.getClass().isAssignableFrom(value.getClass())) ?
                (T) value : defaultValue;
    }

    public boolean hasAttribute(String key) {
        return this.schema.getColumn(key) != null;
    }

    public Map<String, Object> getAttributes() {
        Map<String, Object> attributes = new LinkedHashMap<>();
        Iterator<Column> columnIt = schema.iterator();
        // Pairs columns and values by position, relying on values holding one entry per column in
        // schema order, as initValues lays it out.
        Iterator<Object> valuesIt = values.iterator();
        while (columnIt.hasNext()) {
            attributes.put(columnIt.next().getName(), valuesIt.next());
        }
        return attributes;
    }

    void initValues(Schema schema) {
        values = new ArrayList<>();
        if (schema != null) {
            Iterable<Column> columns = schema.getColumns();
            for (Column column : columns) {
                // A column with its value flag off gives every new feature its fixed value; the
                // other columns start as null.
                if (column.isValueEnabled() == false) {
                    values.add(column.getStoredValue());
                } else {
                    values.add(null);
                }
            }
        }
    }

    public Feature2 setGeometry(Geometry geometry) {
        this.geometry = geometry;
        return this;
    }

    public Feature2 setValue(String name, Object value) {
        int index = schema.indexOfColumn(name);
        // The lookup ignores case; an unknown name throws rather than growing the list.
        if (index == -1)
            throw new IllegalArgumentException("No such key " + name);
        values.set(index, value);
        return this;
    }

    public Feature2 copy() {
        Feature2 copy = new Feature2(this.schema);
        copy.id = this.id;
        copy.initValues(this.schema);
        // Attribute objects are copied by reference; only the geometry below gets a deep copy.
        Map<String, Object> attributes = getAttributes();
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            copy.setValue(entry.getKey(), entry.getValue());
        }
        copy.geometry = this.geometry != null ? this.geometry.copy() : null;
        return copy;
    }

    public Feature2 shallowCopy() {
        // The values list is shared, so setValue on either feature shows in both until one of them
        // calls reset.
        Feature2 shallowCopy = new Feature2(this.id, this.schema, this.values);
        shallowCopy.geometry = this.geometry;
        return shallowCopy;
    }

    public void reset() {
        // Assigns a fresh list instead of clearing the old one, so a shallow copy keeps its own
        // values.
        initValues(this.schema);
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }

    @Override
    @SuppressWarnings("ArgumentParameterSwap")
    public boolean equals(Object obj) {
        // hashCode uses only id and attributes, a subset of what equals compares, so equal
        // features hash alike.
        return obj instanceof Feature2 && Objects.equals(getId(), ((Feature2) obj).getId()) &&
                Objects.equals(getAttributes(), ((Feature2) obj).getAttributes()) && Objects.equals(schema, ((Feature2) obj).schema) &&
                Objects.equals(geometry, ((Feature2) obj).geometry);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getAttributes());
    }

    public void setId(long id) {
        this.id = id;
    }

}
