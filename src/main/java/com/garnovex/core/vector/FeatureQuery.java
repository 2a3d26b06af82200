/*
 * Holds the filters for a feature table query: an optional bounding box and an optional set of
 * feature ids, where null means that filter is not set.
 */
package com.garnovex.core.vector;

import com.garnovex.core.geom.Bounds;

import java.util.Objects;
import java.util.Set;

public class FeatureQuery {

    Bounds bounds;

    Set<Long> ids;

    public Bounds getBounds() {
        return bounds;
    }

    public FeatureQuery setBounds(Bounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public FeatureQuery setIds(Set<Long> ids) {
        this.ids = ids;
        return this;
    }

    public Set<Long> getIds() {
        return ids;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FeatureQuery other = (FeatureQuery) obj;
        // Two queries are equal only when both bounds and both id sets match, nulls included.
        if (bounds == null && other.bounds != null) {
            return false;
        } else if (ids == null && other.ids != null) {
            return false;
        } else if (!Objects.equals(bounds, other.bounds) || !Objects.equals(ids, other.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // With both filters null the hash is 31.
        int result = prime + ((bounds == null) ? 0 : bounds.hashCode());
        result = result + ((ids == null) ? 0 : ids.hashCode());
        return result;
    }
}
