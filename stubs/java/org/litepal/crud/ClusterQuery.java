// Stand-in for LitePal 1.x's chained query (where / order / limit, then find).
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {
    private String[] conditions;
    private String order, limit;

    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public ClusterQuery order(String order) {
        this.order = order;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> c) {
        return DataSupport.query(c, conditions, order, limit);
    }
}
