/*
 * Wraps the default MMKV instance as a process-wide key-value settings store. getInstance creates
 * the single SettingStore lazily with double-checked locking, and the constructor binds the MMKV
 * instance. The getters supply defaults (false, 0, "" or an empty set) for missing keys. putValue
 * stores a value according to its runtime type.
 */
package com.garnovex.app.model.system;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class SettingStore {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SettingStore instance;
    /**
     * Static, and assigned only in the private constructor, so the instance methods work once
     * getInstance has run.
     */
    private static MMKV kv;

    private SettingStore() {
        this.kv = MMKV.defaultMMKV();
    }

    public static SettingStore getInstance() {
        if (instance == null) {
            synchronized (SettingStore.class) {
                if (instance == null) {
                    instance = new SettingStore();
                }
            }
        }
        return instance;
    }

    public void clear() {
        kv.clearAll();
    }

    /**
     * A missing key reads as false.
     */
    public Boolean getBoolean(String key) {
        return kv.decodeBool(key, false);
    }

    public Boolean getBoolean(String key, boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }


    public byte[] getBytes(String s) {
        return kv.decodeBytes(s);
    }

    public Double getDouble(String s) {
        return kv.decodeDouble(s, 0.0);
    }

    public Float getFloat(String s) {
        return kv.decodeFloat(s, 0.0f);
    }

    /**
     * A missing key reads as 0; getInt(key, defValue) gives a different default.
     */
    public Integer getInt(String key) {

        return kv.decodeInt(key, 0);
    }

    public Integer getInt(String key, int defValue) {
        return kv.decodeInt(key, defValue);
    }

    public Long getLong(String key) {
        return kv.decodeLong(key, 0L);
    }

    public Parcelable getParcelable(String s, Class<? extends Parcelable> tClass) {
        return kv.decodeParcelable(s, tClass);
    }

    /**
     * A missing key reads as an empty string.
     */
    public String getString(String key) {
        return kv.decodeString(key, "");
    }

    public String getString(String key, String defValue) {
        return kv.decodeString(key, defValue);
    }

    /**
     * A missing key reads as Collections.emptySet(), which cannot be modified.
     */
    public Set<String> getStringSet(String key) {
        return kv.decodeStringSet(key, Collections.emptySet());
    }

    /**
     * A null value is ignored and the existing entry stays. Types are checked in order, and any
     * other type is stored as its toString(): a Short 5 is saved as the string "5" and must be
     * read back with getString.
     */
    public void putValue(String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            kv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            kv.encode(key, (Float) value);
        } else if (value instanceof Long) {
            kv.encode(key, (Long) value);
        } else if (value instanceof Double) {
            kv.encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            kv.encode(key, (byte[]) value);
        } else {
            kv.encode(key, value.toString());
        }

    }

    /**
     * A null object is ignored and does not remove the existing entry.
     */
    public void putParcelable(String key, Parcelable object) {
        if (object == null) {
            return;
        }
        kv.encode(key, object);
    }

    /**
     * A null set is ignored and leaves the stored set as it is.
     */
    public void putStringSet(String key, Set<String> values) {
        if (values == null) {
            return;
        }
        kv.encode(key, values);
    }

    public void remove(String key) {
        kv.removeValueForKey(key);
    }
}
