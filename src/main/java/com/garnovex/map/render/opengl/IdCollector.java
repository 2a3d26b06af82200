/*
 * Accumulates a set of feature ids, creating it on the first add. getIds returns null before any
 * add, and afterwards a read-only view that still reflects later changes.
 */
package com.garnovex.map.render.opengl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IdCollector {
    private Set<Long> ids;

    public void reset() {
        this.clear();
    }

    public void clear() {
        if (ids != null) {
            ids.clear();
        }
    }

    /**
     * Does nothing before the first add.
     */
    public void removeIds(Set<Long> idSet){
        if (ids!=null){
            ids.removeAll(idSet);
        }
    }

    public void addId(long mId) {
        if (ids == null) {
            ids = new HashSet<>();
        }
        ids.add(mId);
    }

    public void addIds(Set<Long> idSet) {
        if (ids == null) {
            ids = new HashSet<>();
        }
        ids.addAll(idSet);
    }

    public Set<Long> getIds() {
        return ids == null ? null : Collections.unmodifiableSet(ids);
    }
}
