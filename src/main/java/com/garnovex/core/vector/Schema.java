/*
 * Describes a feature table: a name, an optional coordinate reference system, the id column name,
 * a geometry column and an ordered list of attribute columns. The column list is always held as an
 * unmodifiable view. Every structural change builds a new list and swaps the reference under the
 * object's lock, so these methods never alter a list that getColumns already returned. Columns are
 * found by name without regard to case, and the add, insert and rename checks use this to keep
 * names unique in that sense.
 */
package com.garnovex.core.vector;

import android.text.TextUtils;

import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.locationtech.jts.geom.Point;

public class Schema implements Iterable<Column> {

    String name;

    CoordinateReferenceSystem crs;

    /**
     * Used unless a constructor takes an id column name; SchemaBuilder never passes one.
     */
    String idColumnName = "fid";

    /**
     * Kept apart from columns, so indexOfColumn and the attribute list never include it; equals
     * and hashCode ignore it too.
     */
    Column geometryColumn = new Column("geometry", Point.class);

    List<Column> columns;

    public Schema(String name, List<Column> columns) {
        this.name = name;
        this.columns = Collections.unmodifiableList(columns);
    }

    public Schema(String name, String idColumnName, List<Column> columns) {
        this.name = name;
        this.idColumnName = idColumnName;
        this.columns = Collections.unmodifiableList(columns);
    }

    public Schema(String name, CoordinateReferenceSystem crs, List<Column> columns) {
        this.name = name;
        this.crs = crs;
        this.columns = Collections.unmodifiableList(columns);
    }

    public Schema(String name, String idColumnName, CoordinateReferenceSystem crs, List<Column> columns) {
        this.name = name;
        this.crs = crs;
        this.idColumnName = idColumnName;
        this.columns = Collections.unmodifiableList(columns);
    }


    public CoordinateReferenceSystem getCrs() {
        return crs;
    }

    public Column getColumn(String name) {
        int index = indexOfColumn(name);
        return index != -1 ? columns.get(index) : null;
    }

    @Override
    public Iterator<Column> iterator() {
        return columns.iterator();
    }

    public List<Column> getColumns() {
        return columns;
    }

    public Column getGeometryColumn() {
        return geometryColumn;
    }

    public String getIdColumnName() {
        return idColumnName;
    }

    public int indexOfColumn(String key) {
        // A linear scan that returns the first case-insensitive match, or -1; a null key matches
        // nothing.
        for (int index = 0; index < columns.size(); index++) {
            if (columns.get(index).getName().equalsIgnoreCase(key)) {
                return index;
            }
        }
        return -1;
    }

    public String getName() {
        return name;
    }

    public synchronized boolean insertColumn(int index, Column column) {
        // Rejects null, an empty name, or any name already present in any case; an index outside 0
        // to size inclusive throws from LinkedList.add.
        if ((column == null) || TextUtils.isEmpty(column.getName()) || columns.contains(column) ||
                indexOfColumn(column.getName()) >= 0) {
            return false;
        }
        List<Column> newColumns = new LinkedList<>(columns);
        newColumns.add(index, column);
        columns = Collections.unmodifiableList(newColumns);
        return true;
    }

    public synchronized boolean addColumn(Column column) {
        if ((column == null) || TextUtils.isEmpty(column.getName()) || columns.contains(column) ||
                indexOfColumn(column.getName()) >= 0) {
            return false;
        }
        List<Column> newColumns = new LinkedList<>(columns);
        newColumns.add(column);
        columns = Collections.unmodifiableList(newColumns);
        return true;
    }

    public synchronized boolean removeColumn(String columnName) {
        if (TextUtils.isEmpty(columnName) || indexOfColumn(columnName) < 0) {
            return false;
        }
        Column column = getColumn(columnName);
        if (column == null) return false;
        List<Column> newColumns = new LinkedList<>(columns);
        newColumns.remove(column);
        columns = Collections.unmodifiableList(newColumns);
        return true;
    }

    public synchronized boolean replaceColumn(Column column) {
        boolean replaced = false;
        if ((column != null) && !TextUtils.isEmpty(column.getName()) &&
                indexOfColumn(column.getName()) >= 0) {
            Column oldColumn = getColumn(column.getName());
            if (oldColumn != null) {
                // Removal comes before insertion so the insert's duplicate-name check passes, and
                // the new column takes the old index: replacing "b" in [a, b, c] keeps it second,
                // even if its type differs.
                int index = indexOfColumn(column.getName());
                removeColumn(column.getName());
                insertColumn(index, column);
                replaced = true;
            }
        }
        return replaced;
    }

    public void setName(String name) {
        // An empty name is ignored.
        if (!TextUtils.isEmpty(name) && !this.name.equals(name)) {
            this.name = name;
        }
    }

    public synchronized boolean renameColumn(String oldName, String newName) {
        boolean replaced = false;
        if (!TextUtils.isEmpty(newName) && !TextUtils.isEmpty(oldName) && !newName.equals(oldName) &&
                indexOfColumn(oldName) >= 0 &&
                (indexOfColumn(newName) < 0 || indexOfColumn(newName) == indexOfColumn(oldName))) {
            Column column = getColumn(oldName);
            if (column != null) {
                // Renames the existing Column object in place, so anything else holding it sees
                // the new name.
                column.setName(newName);
                replaced = true;
            }
        }
        return replaced;
    }

    public void setCrs(CoordinateReferenceSystem crs) {
        this.crs = crs;
    }

    public void setGeometryColumn(Column geometryColumn) {
        this.geometryColumn = geometryColumn;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(name);
        stringBuilder.append("[");
        if (!columns.isEmpty()) {
            for (Column column : columns) {
                stringBuilder.append(column).append(",");
            }
            // Drops the trailing comma, giving for example roads[(name,String),(lanes,Integer)].
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((columns == null) ? 0 : columns.hashCode());
        // Uses the case-folding name hash so that names which differ only in case hash the same.
        result = prime * result + ((name == null) ? 0 : Column.nameHash(name));
        result = prime * result + ((crs == null) ? 0 : crs.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Schema other = (Schema) obj;
        if (columns == null) {
            if (other.columns != null)
                return false;
        } else if (!columns.equals(other.columns))
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equalsIgnoreCase(other.name))
            return false;
        if (crs == null) {
            if (other.crs != null)
                return false;
        } else if (!crs.equals(other.crs))
            return false;
        return true;
    }

    public static SchemaBuilder builder(String name) {
        return new SchemaBuilder(name);
    }

}
