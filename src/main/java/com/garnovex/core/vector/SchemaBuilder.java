/*
 * Collects a name, a crs and columns in order, then builds a Schema that keeps the default id
 * column name.
 */
package com.garnovex.core.vector;

import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.util.ArrayList;
import java.util.List;

public class SchemaBuilder {

    String name;
    CoordinateReferenceSystem crs;
    List<Column> columns = new ArrayList<>();

    public SchemaBuilder(String name) {
        this.name = name;
    }

    public SchemaBuilder setCrs(CoordinateReferenceSystem crs) {
        this.crs = crs;
        return this;
    }

    public SchemaBuilder addColumn(Column column) {
        this.columns.add(column);
        return this;
    }

    public SchemaBuilder addColumns(Iterable<Column> columns) {
        for (Column column : columns) {
            this.columns.add(column);
        }
        return this;
    }

    public Schema build() {
        // Schema wraps this same list as a view, so columns added to this builder after build also
        // show in that schema until it swaps in a new list.
        return new Schema(this.name, this.crs, this.columns);
    }

}
