/*
 * Serves PreferenceStore calls arriving over Binder by reading and writing the KeyValueStore held
 * by a DefaultContentStore. Each method checks the store field first: with no store, writes do
 * nothing, contains returns false, typed getters return their default, getAll returns an empty
 * Bundle and getStringList an empty list. When a RemoteContentStore's remote is this service, its
 * calls land here, and the value types mapped in getAll match the ones RemoteContentStore
 * forwards.
 */
package com.garnovex.device.base.content;

import android.os.Bundle;
import android.os.RemoteException;

import com.garnovex.device.PreferenceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RemoteContentServiceImpl extends PreferenceStore.PreferenceStoreStub {
    private DefaultContentStore store;

    public RemoteContentServiceImpl(DefaultContentStore store) {
        this.store = store;
    }

    public void setStore(DefaultContentStore store) {
        this.store = store;
    }

    @Override
    public void putList(final String id, final List value) throws RemoteException {
        if (this.store != null && value != null) {
            // A LinkedHashSet drops duplicates but keeps first-seen order, so the list [a, b, a]
            // is stored as the string set {a, b}; a null list is ignored.
            LinkedHashSet set = new LinkedHashSet(value);
            this.store.getStore().putStringSet(id, set);
        }
    }

    @Override
    public void clear() throws RemoteException {
        if (this.store != null) {
            this.store.getStore().clear();
        }
    }

    @Override
    public boolean contains(final String id) throws RemoteException {
        return this.store != null && this.store.getStore().contains(id);
    }

    @Override
    public Bundle getAll() throws RemoteException {
        // Only seven kinds of value reach the Bundle: Integer, String, Boolean, Double, Float,
        // Long, and Sets whose first element is a non-null String, which become String arrays.
        // Null values, empty sets and any other type are left out, so a key reported by contains
        // may be missing here.
        Bundle bundle = new Bundle();
        Map map;
        if (this.store != null) {
            map = this.store.getStore().getAll();
            if (map != null) {
                Set keys = map.keySet();
                Iterator i = keys.iterator();

                String[] stringSet;
                while (i.hasNext()) {
                    String key = (String) i.next();
                    Object value = map.get(key);
                    if (value != null) {
                        if (value instanceof Integer) {
                            bundle.putInt(key, (Integer) value);
                        } else if (value instanceof String) {
                            bundle.putString(key, (String) value);
                        } else if (value instanceof Set) {
                            Set item = (Set) value;
                            // The type test looks at the first element only; every element is then
                            // cast to String while copying.
                            if (!item.isEmpty() && item.iterator().next() != null && item.iterator().next() instanceof String) {
                                stringSet = new String[((Set) value).size()];
                                int index = 0;

                                String item1;
                                // The update clause stores each element after the body reads it,
                                // so the array fills in iteration order and index ends at the set
                                // size.
                                for (Iterator i0 = item.iterator(); i0.hasNext(); stringSet[index++] = item1) {
                                    item1 = (String) i0.next();
                                }

                                bundle.putStringArray(key, stringSet);
                            }
                        } else if (value instanceof Boolean) {
                            bundle.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Double) {
                            bundle.putDouble(key, (Double) value);
                        } else if (value instanceof Float) {
                            bundle.putFloat(key, (Float) value);
                        } else if (value instanceof Long) {
                            bundle.putLong(key, (Long) value);
                        }
                    }
                }
            }
        }

        return bundle;
    }

    @Override
    public boolean getBoolean(final String id, boolean defaultValue) throws RemoteException {
        return this.store != null ? this.store.getStore().getBoolean(id, defaultValue) : defaultValue;
    }

    @Override
    public float getFloat(final String id, float defaultValue) throws RemoteException {
        return this.store != null ? this.store.getStore().getFloat(id, defaultValue) : defaultValue;
    }

    @Override
    public int getInt(final String id, int defaultValue) throws RemoteException {
        return this.store != null ? this.store.getStore().getInt(id, defaultValue) : defaultValue;
    }

    @Override
    public long getLong(final String id, long defaultValue) throws RemoteException {
        return this.store != null ? this.store.getStore().getLong(id, defaultValue) : defaultValue;
    }

    @Override
    public String getString(final String id, String defaultValue) throws RemoteException {
        return this.store != null ? this.store.getStore().getString(id, defaultValue) : defaultValue;
    }

    @Override
    public double getDouble(final String id, double defaultValue) throws RemoteException {
        return this.store != null ? this.store.getStore().getDouble(id, defaultValue) : defaultValue;
    }

    @Override
    public List getStringList(final String id) throws RemoteException {
        if (this.store != null) {
            // The empty set is passed as the default, so a missing key gives an empty list when
            // the store returns that default; the result is a new ArrayList in the set's iteration
            // order.
            Set stringSet = this.store.getStore().getStringSet(id, Collections.EMPTY_SET);
            return new ArrayList(stringSet);
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public void putAll(final Bundle values) throws RemoteException {
        if (this.store != null && values != null) {
            // Every Bundle entry, null values included, is copied into an ordered map and written
            // through DefaultContentStore.putAll, which reaches the same KeyValueStore the other
            // methods use.
            Map map = new LinkedHashMap();
            Iterator i = values.keySet().iterator();

            while (i.hasNext()) {
                String key = (String) i.next();
                map.put(key, values.get(key));
            }

            this.store.putAll(map);
        }
    }

    @Override
    public void putBoolean(final String id, boolean value) throws RemoteException {
        if (this.store != null) {
            this.store.getStore().putBoolean(id, value);
        }
    }

    @Override
    public void putDouble(final String id, double value) throws RemoteException {
        if (this.store != null) {
            this.store.getStore().putDouble(id, value);
        }
    }

    @Override
    public void putFloat(final String id, float value) throws RemoteException {
        if (this.store != null) {
            this.store.getStore().putFloat(id, value);
        }
    }

    @Override
    public void putInt(final String id, int value) throws RemoteException {
        if (this.store != null) {
            this.store.getStore().putInt(id, value);
        }
    }

    @Override
    public void putLong(final String id, long value) throws RemoteException {
        if (this.store != null) {
            this.store.getStore().putLong(id, value);
        }
    }

    @Override
    public void putString(final String id, final String value) throws RemoteException {
        if (this.store != null) {
            this.store.getStore().putString(id, value);
        }
    }

    @Override
    public void remove(final String id) throws RemoteException {
        if (this.store != null) {
            this.store.getStore().remove(id);
        }
    }
}
