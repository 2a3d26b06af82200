/*
 * Keeps settings in one HashMap, with every public method synchronized on the instance and the
 * private get helper called only from them. Typed getters go through get, so a missing key, a
 * stored null and a value of another type all give the default. Numeric getters accept any Number,
 * so a value put by putInt reads back through getLong or getDouble.
 */
package com.garnovex.utils.content;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** KeyValueStore held in memory. */
public class MemoryKeyValueStore implements KeyValueStore {
    private final Map<String, Object> values = new HashMap<>();

    @Override
    public synchronized void clear() {
        values.clear();
    }

    @Override
    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    @Override
    public synchronized Map<String, ?> getAll() {
        // Copies before wrapping, so the result is a snapshot that later puts don't change.
        return Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public synchronized void putAll(Map<String, ?> map) {
        if (map != null) {
            values.putAll(map);
        }
    }

    /**
     * isInstance is false for null, so absent keys and stored nulls look alike to the typed
     * getters.
     */
    private Object get(String key, Class<?> type) {
        Object v = values.get(key);
        return type.isInstance(v) ? v : null;
    }

    @Override
    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        Object v = get(key, Boolean.class);
        return v == null ? defaultValue : (Boolean) v;
    }

    @Override
    public synchronized double getDouble(String key, double defaultValue) {
        Object v = get(key, Number.class);
        return v == null ? defaultValue : ((Number) v).doubleValue();
    }

    @Override
    public synchronized float getFloat(String key, float defaultValue) {
        Object v = get(key, Number.class);
        return v == null ? defaultValue : ((Number) v).floatValue();
    }

    @Override
    public synchronized int getInt(String key, int defaultValue) {
        Object v = get(key, Number.class);
        // intValue narrows by Java's rules: a stored 2.9 gives 2, and a stored long 4294967297
        // gives 1.
        return v == null ? defaultValue : ((Number) v).intValue();
    }

    @Override
    public synchronized long getLong(String key, long defaultValue) {
        Object v = get(key, Number.class);
        return v == null ? defaultValue : ((Number) v).longValue();
    }

    @Override
    public synchronized String getString(String key, String defaultValue) {
        Object v = get(key, String.class);
        return v == null ? defaultValue : (String) v;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized Set<String> getStringSet(String key, Set<String> defaultValue) {
        Object v = get(key, Set.class);
        // Returns a new set each time, so callers can't change the stored one through it.
        return v == null ? defaultValue : new HashSet<>((Set<String>) v);
    }

    @Override
    public synchronized Object getObject(String key, Object defaultValue) {
        // containsKey decides here, so a key stored as null returns null rather than the default.
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T getGeneric(String key, T defaultValue) {
        Object v = values.get(key);
        // A non-null default's class must accept the value. For an enum constant with a body,
        // getClass is its anonymous subclass, so the declaring enum is tested too. There is no
        // numeric conversion: a stored Long 7 with default Integer 5 gives 5. A null default lets
        // any non-null value through.
        if (v == null || (defaultValue != null && !defaultValue.getClass().isInstance(v)
                && !(defaultValue instanceof Enum && ((Enum<?>) defaultValue).getDeclaringClass().isInstance(v)))) {
            return defaultValue;
        }
        return (T) v;
    }

    @Override
    public synchronized void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public synchronized void putDouble(String key, double value) {
        values.put(key, value);
    }

    @Override
    public synchronized void putFloat(String key, float value) {
        values.put(key, value);
    }

    @Override
    public synchronized void putInt(String key, int value) {
        values.put(key, value);
    }

    @Override
    public synchronized void putLong(String key, long value) {
        values.put(key, value);
    }

    @Override
    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public synchronized void putStringSet(String key, Set<String> value) {
        // Stores a copy, so later changes to the caller's set don't reach the store.
        values.put(key, value == null ? null : new HashSet<>(value));
    }

    @Override
    public synchronized void putObject(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public synchronized void remove(String key) {
        values.remove(key);
    }
}
