// Stand-in for LiteOrm 1.9 (not served by any registry): a where clause on one stored class, an
// equality condition chain that QueryBuilder.where takes over.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    final Class<?> clazz;
    final List<String> columns = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    public WhereBuilder(Class<?> clazz) {
        this.clazz = clazz;
    }

    public WhereBuilder equals(String column, Object value) {
        columns.add(column);
        values.add(value);
        return this;
    }
}
