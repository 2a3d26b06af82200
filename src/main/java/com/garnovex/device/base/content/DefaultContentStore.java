/*
 * Adapts a KeyValueStore, in memory unless another is given to the constructor or setStore, to
 * ContentStore; every method except getValue passes straight through to the current store.
 */
package com.garnovex.device.base.content;

import com.garnovex.utils.content.KeyValueStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.Map;

public class DefaultContentStore implements ContentStore {
    protected KeyValueStore store = new MemoryKeyValueStore();

    public DefaultContentStore() {
    }

    /**
     * The stored value is returned only if its class equals, or is a subclass of, the default's
     * runtime class; otherwise the default comes back. For example, a stored Integer 5 read with
     * default 0L gives 0L, and with default 0 gives 5. A null default skips the check and returns
     * any non-null value as is.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue(final String key, T defaultValue) {
        Object v = store.getObject(key, defaultValue);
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

    public KeyValueStore getStore() {
        return store;
    }

    public synchronized void setStore(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public void put(final String key, final Object value) {
        this.store.putObject(key, value);
    }

    @Override
    public void clear() {
        this.store.clear();
    }

    @Override
    public Map<String, ?> getAll() {
        return this.store.getAll();
    }

    @Override
    public void putAll(final Map<String, ?> values) {
        this.store.putAll(values);
    }

    @Override
    public void remove(final String id) {
        this.store.remove(id);
    }

    public DefaultContentStore(final KeyValueStore store) {
        this.store = store;
    }
}
