/*
 * Stores symbol attribute values by name in insertion order, so keys() iterates in the order keys
 * were first put, and putting an existing key again replaces its value without moving it. Two
 * instances are equal, and hash alike, exactly when their maps hold equal entries.
 */
package com.garnovex.map.render.feature.symbol;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public Iterator<String> keys() {
        return values.keySet().iterator();
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public boolean equals(Object obj) {
        // self check
        if (this == obj) return true;
        // null check
        if (obj == null) return false;
        // type check and cast
        if (getClass() != obj.getClass()) return false;
        AttributeMap another = (AttributeMap) obj;
        // field comparison
        if (this.values == null) {
            if (another.values != null) return false;
        } else if (!this.values.equals(another.values)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.values == null) ? 0 : this.values.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the key set is printed, so two unequal maps with the same keys print alike.
        return this.values.keySet().toString();
    }
}
