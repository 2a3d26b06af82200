/*
 * Keeps process-wide settings in one static KeyValueStore. Static getters and setters read and
 * write five fixed keys, and the instance methods expose the same store through ContentStore, so
 * every instance sees the same entries. All access to the store, including replacing it with
 * setStore, goes through the single static lock, so a swap cannot happen in the middle of a read
 * or write.
 */
package com.garnovex.device.base.content;

import com.garnovex.utils.content.KeyValueStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.Map;

public class GlobalSettings implements ContentStore {
    /**
     * Key names under which the static accessors keep their values; instance put and getValue
     * calls with the same strings reach the same entries.
     */
    private static final String DEFAULT_BUFFER_SIZE = "DEFAULT_BUFFER_SIZE";
    private static final String DEVICE_CONNECTION_WAITING_TIME = "DEVICE_CONNECTION_WAITING_TIME";
    private static final String SOCKET_CONNECTION_WAITING_TIME = "SOCKET_CONNECTION_WAITING_TIME";
    private static final String SOCKET_PROXY_HOST = "SOCKET_PROXY_HOST";
    private static final String SOCKET_PROXY_PORT = "SOCKET_PROXY_PORT";

    private static final Object lock = new Object();

    private static KeyValueStore store = new MemoryKeyValueStore();

    /**
     * The second argument of each getter is the default handed to the store: 1024 for the buffer
     * size, 10000 for both waiting times and 0 for the proxy port.
     */
    public static long getDefaultBufferSize() {
        synchronized (lock) {
            return GlobalSettings.store.getLong(GlobalSettings.DEFAULT_BUFFER_SIZE, 1024);
        }
    }

    public static long getDeviceConnectionWaitingTime() {
        synchronized (lock) {
            return GlobalSettings.store.getLong(GlobalSettings.DEVICE_CONNECTION_WAITING_TIME, 10000);
        }
    }

    public static long getSocketConnectionWaitingTime() {
        synchronized (lock) {
            return GlobalSettings.store.getLong(GlobalSettings.SOCKET_CONNECTION_WAITING_TIME, 10000);
        }
    }

    public static String getSocketProxyHost() {
        synchronized (lock) {
            return GlobalSettings.store.getString(GlobalSettings.SOCKET_PROXY_HOST, "");
        }
    }

    public static int getSocketProxyPort() {
        synchronized (lock) {
            return GlobalSettings.store.getInt(GlobalSettings.SOCKET_PROXY_PORT, 0);
        }
    }

    /**
     * A null argument is ignored, and the initial store is non-null, so the static accessors never
     * see a null store.
     */
    public static void setStore(final KeyValueStore store) {
        if (store != null) {
            synchronized (lock) {
                GlobalSettings.store = store;
            }
        }
    }

    public static void setDefaultBufferSize(final long size) {
        synchronized (lock) {
            GlobalSettings.store.putLong(GlobalSettings.DEFAULT_BUFFER_SIZE, size);
        }
    }

    public static void setDeviceConnectionWaitingTime(final long waitingTime) {
        synchronized (lock) {
            GlobalSettings.store.putLong(GlobalSettings.DEVICE_CONNECTION_WAITING_TIME, waitingTime);
        }
    }

    public static void setSocketConnectionWaitingTime(final long waitingTime) {
        synchronized (lock) {
            GlobalSettings.store.putLong(GlobalSettings.SOCKET_CONNECTION_WAITING_TIME, waitingTime);
        }
    }

    public static void setSocketProxyHost(final String host) {
        synchronized (lock) {
            GlobalSettings.store.putString(GlobalSettings.SOCKET_PROXY_HOST, host);
        }
    }

    public static void setSocketProxyPort(final int port) {
        synchronized (lock) {
            GlobalSettings.store.putInt(GlobalSettings.SOCKET_PROXY_PORT, port);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue(final String key, final T defaultValue) {
        Object v;
        synchronized (lock) {
            // Only the store read is under the lock; the type check that follows uses the same
            // rule as DefaultContentStore.getValue on the value already read.
            v = GlobalSettings.store.getObject(key, defaultValue);
        }
        if (defaultValue == null && v != null) {
            return (T) v;
        }
        if (v == null || (v.getClass() != defaultValue.getClass()
                && !defaultValue.getClass().isAssignableFrom(v.getClass()))) {
            return defaultValue;
        }
        T r = null;
        if (v != null) {
            r = (T) v;
        }
        return r;
    }

    @Override
    public void put(final String key, final Object value) {
        synchronized (lock) {
            GlobalSettings.store.putObject(key, value);
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            GlobalSettings.store.clear();
        }
    }

    @Override
    public Map<String, ?> getAll() {
        synchronized (lock) {
            return GlobalSettings.store.getAll();
        }
    }

    @Override
    public void putAll(final Map<String, ?> values) {
        synchronized (lock) {
            GlobalSettings.store.putAll(values);
        }
    }

    @Override
    public void remove(final String id) {
        synchronized (lock) {
            GlobalSettings.store.remove(id);
        }
    }
}
