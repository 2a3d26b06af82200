package com.garnovex.utils.content;

import java.util.Map;
import java.util.Set;

/** Typed key-value settings store (device, radio and global settings sit on one). */
public interface KeyValueStore {
    void clear();

    boolean contains(String key);

    Map<String, ?> getAll();

    void putAll(Map<String, ?> values);

    boolean getBoolean(String key, boolean defaultValue);

    double getDouble(String key, double defaultValue);

    float getFloat(String key, float defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    Object getObject(String key, Object defaultValue);

    /** The stored value typed as the default's type; the default when absent or of another type. */
    <T> T getGeneric(String key, T defaultValue);

    void putBoolean(String key, boolean value);

    void putDouble(String key, double value);

    void putFloat(String key, float value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);

    void putStringSet(String key, Set<String> value);

    void putObject(String key, Object value);

    void remove(String key);
}
