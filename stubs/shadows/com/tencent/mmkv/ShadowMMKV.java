// Stand-in for MMKV's native library (libmmkv, not loadable on the JVM): a Robolectric shadow of
// com.tencent.mmkv.MMKV whose native store keeps each MMKV instance's values in memory.
package com.tencent.mmkv;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<String, Long> HANDLES = new ConcurrentHashMap<>();
    private static final Map<Long, Map<String, Object>> STORES = new ConcurrentHashMap<>();

    @Resetter
    public static void reset() {
        HANDLES.clear();
        STORES.clear();
    }

    private static long handle(String id) {
        // Each id gets its own in-memory map here, and mode, crypt key and root path are ignored;
        // unlike MMKV, which keeps values in memory-mapped files on disk, nothing persists, and
        // reset clears every store between tests.
        return HANDLES.computeIfAbsent(id, k -> {
            long h = HANDLES.size() + 1L;
            STORES.put(h, new HashMap<>());
            return h;
        });
    }

    private static Map<String, Object> store(long handle) {
        return STORES.computeIfAbsent(handle, k -> new HashMap<>());
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long expectedCapacity) {
        return handle(id);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        // This stub always reports success, whatever the process mode.
        return true;
    }

    @RealObject
    private MMKV realMMKV;

    @Implementation
    protected void clearAll() {
        store(ReflectionHelpers.<Long>getField(realMMKV, "nativeHandle")).clear();
    }

    private static <T> T get(long h, String key, Class<T> type, T def) {
        Object v = store(h).get(key);
        return type.isInstance(v) ? type.cast(v) : def;
    }

    private static boolean put(long h, String key, Object value) {
        store(h).put(key, value);
        return true;
    }

    @Implementation
    protected boolean encodeBool(long h, String key, boolean value) {
        return put(h, key, value);
    }

    @Implementation
    protected boolean decodeBool(long h, String key, boolean def) {
        return get(h, key, Boolean.class, def);
    }

    @Implementation
    protected boolean encodeInt(long h, String key, int value) {
        return put(h, key, value);
    }

    @Implementation
    protected int decodeInt(long h, String key, int def) {
        return get(h, key, Integer.class, def);
    }

    @Implementation
    protected boolean encodeLong(long h, String key, long value) {
        return put(h, key, value);
    }

    @Implementation
    protected long decodeLong(long h, String key, long def) {
        return get(h, key, Long.class, def);
    }

    @Implementation
    protected boolean encodeFloat(long h, String key, float value) {
        return put(h, key, value);
    }

    @Implementation
    protected float decodeFloat(long h, String key, float def) {
        return get(h, key, Float.class, def);
    }

    @Implementation
    protected boolean encodeDouble(long h, String key, double value) {
        return put(h, key, value);
    }

    @Implementation
    protected double decodeDouble(long h, String key, double def) {
        return get(h, key, Double.class, def);
    }

    @Implementation
    protected boolean encodeString(long h, String key, String value) {
        if (value == null) {
            store(h).remove(key);
            return true;
        }
        return put(h, key, value);
    }

    @Implementation
    protected String decodeString(long h, String key, String def) {
        return get(h, key, String.class, def);
    }

    @Implementation
    protected boolean encodeSet(long h, String key, String[] value) {
        if (value == null) {
            store(h).remove(key);
            return true;
        }
        return put(h, key, value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long h, String key) {
        String[] v = get(h, key, String[].class, null);
        return v == null ? null : v.clone();
    }

    @Implementation
    protected boolean encodeBytes(long h, String key, byte[] value) {
        if (value == null) {
            store(h).remove(key);
            return true;
        }
        return put(h, key, value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long h, String key) {
        byte[] v = get(h, key, byte[].class, null);
        return v == null ? null : v.clone();
    }

    @Implementation
    protected boolean containsKey(long h, String key) {
        return store(h).containsKey(key);
    }

    @Implementation
    protected String[] allKeys(long h, boolean filterExpire) {
        // filterExpire is ignored in this stub, so expired keys are still listed and counted,
        // unlike MMKV, which leaves them out when the flag is true.
        return store(h).keySet().toArray(new String[0]);
    }

    @Implementation
    protected long count(long h, boolean filterExpire) {
        return store(h).size();
    }

    @Implementation
    protected void removeValueForKey(long h, String key) {
        store(h).remove(key);
    }
}
