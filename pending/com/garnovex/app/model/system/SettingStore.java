package com.garnovex.app.model.system;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

/**
 * Process-wide singleton over one MMKV instance. The getters return boxed values with fixed
 * defaults.
 */
public class SettingStore {
    private static SettingStore instance;
    /**
     * Static but assigned in the private constructor, so it stays unset until getInstance() has
     * run.
     */
    private static MMKV kv;

    private SettingStore() {
        this.kv = MMKV.y();
    }

    /**
     * Creates the instance on the first call. Every later call returns the same one.
     */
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
        return kv.g(key, false);
    }

    public Boolean getBoolean(String key, boolean defaultValue) {
        return kv.g(key, defaultValue);
    }


    public byte[] getBytes(String s) {
        return kv.h(s);
    }

    public Double getDouble(String s) {
        return kv.k(s, 0.0);
    }

    public Float getFloat(String s) {
        return kv.m(s, 0.0f);
    }

    public Integer getInt(String key) {

        return kv.o(key, 0);
    }

    public Integer getInt(String key, int defValue) {
        return kv.o(key, defValue);
    }

    public Long getLong(String key) {
        return kv.q(key, 0L);
    }

    public Parcelable getParcelable(String s) {
        return kv.r(s, null);
    }

    /**
     * A missing key reads as "".
     */
    public String getString(String key) {
        return kv.u(key, "");
    }

    public String getString(String key, String defValue) {
        return kv.u(key, defValue);
    }

    public Set<String> getStringSet(String key) {
        return kv.w(key, Collections.emptySet());
    }

    /**
     * Null is ignored and cannot clear a key; use remove() for that. Any type not listed is stored
     * as its toString(), so it reads back only through getString.
     */
    public void putValue(String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            kv.G(key, (String) value);
        } else if (value instanceof Integer) {
            kv.D(key, (Integer) value);
        } else if (value instanceof Boolean) {
            kv.I(key, (Boolean) value);
        } else if (value instanceof Float) {
            kv.C(key, (Float) value);
        } else if (value instanceof Long) {
            kv.E(key, (Long) value);
        } else if (value instanceof Double) {
            kv.B(key, (Double) value);
        } else if (value instanceof byte[]) {
            kv.J(key, (byte[]) value);
        } else {
            kv.G(key, value.toString());
        }

    }

    /**
     * Null is ignored; the existing value stays.
     */
    public void putParcelable(String key, Parcelable object) {
        if (object == null) {
            return;
        }
        kv.F(key, object);
    }

    /**
     * Null is ignored; the existing set stays.
     */
    public void putStringSet(String key, Set<String> values) {
        if (values == null) {
            return;
        }
        kv.H(key, values);
    }

    public void remove(String key) {
        kv.g0(key);
    }
}
