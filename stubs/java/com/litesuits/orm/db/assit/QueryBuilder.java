// Stand-in for LiteOrm 1.9 (not served by any registry): a query on one stored class, an equality
// condition chain (or a WhereBuilder's) and a limit, run by LiteOrm.query.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    final Class<T> clazz;
    final StringBuilder where = new StringBuilder();
    final List<Object> args = new ArrayList<>();
    String limit;

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public Class<T> getQueryClass() {
        return clazz;
    }

    public QueryBuilder<T> whereEquals(String column, Object value) {
        where.append(where.length() == 0 ? "" : " AND ").append(column).append("=?");
        args.add(value);
        return this;
    }

    /**
     * Only equality conditions joined by AND carry over here, while the library's WhereBuilder
     * also builds other operators and OR clauses.
     */
    public QueryBuilder<T> where(WhereBuilder builder) {
        for (int i = 0; i < builder.columns.size(); i++) {
            whereEquals(builder.columns.get(i), builder.values.get(i));
        }
        return this;
    }

    public QueryBuilder<T> limit(int start, int length) {
        limit = start + "," + length;
        return this;
    }

    public String getWhere() {
        return where.length() == 0 ? null : where.toString();
    }

    public String[] getWhereArgs() {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object v = args.get(i);
            out[i] = v instanceof Boolean ? ((Boolean) v ? "1" : "0") : String.valueOf(v);
        }
        return out;
    }

    public String getLimit() {
        return limit;
    }
}
