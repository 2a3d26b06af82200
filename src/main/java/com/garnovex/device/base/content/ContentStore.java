/*
 * Declares a string-keyed store for values of any type, with typed lookup against a default value,
 * bulk copy, removal and clearing.
 */
package com.garnovex.device.base.content;

import java.util.Map;

public interface ContentStore {
    public <T> T getValue(final String key, final T defaultValue);

    public void put(final String key, final Object value);

    public void clear();

    public Map<String, ?> getAll();

    public void putAll(final Map<String, ?> values);

    public void remove(final String id);
}
