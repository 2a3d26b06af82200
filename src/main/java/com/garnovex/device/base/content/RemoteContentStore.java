/*
 * Mirrors a MemoryKeyValueStore to a PreferenceStore: each write is applied to the local map first
 * and then forwarded to the remote. Reads ask the remote and fall back to the local map when the
 * remote is null or throws RemoteException. Remote failures are printed and swallowed, so callers
 * of this class never see a RemoteException. putObject and putAll route each value to the typed
 * setter for its class, because the remote interface carries only typed values and string lists.
 */
package com.garnovex.device.base.content;

import android.os.Bundle;
import android.os.RemoteException;

import com.garnovex.device.PreferenceStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RemoteContentStore extends MemoryKeyValueStore {
    /**
     * When null, every method uses only the inherited local map.
     */
    private PreferenceStore remote;

    public RemoteContentStore(PreferenceStore p) {
        this.remote = p;
    }

    @Override
    public void clear() {
        // Local entries are cleared even if the remote call then fails.
        super.clear();
        if (this.remote != null) {
            try {
                this.remote.clear();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean contains(String id) {
        if (this.remote != null) {
            try {
                // A remote answer, true or false, is final; the local map is consulted only when
                // the call throws.
                return this.remote.contains(id);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return super.contains(id);
    }

    @Override
    public Map<String, ?> getAll() {
        if (this.remote != null) {
            try {
                // Values come back as the Bundle holds them; when the remote is
                // RemoteContentServiceImpl, a string set written through putStringSet is read here
                // as a String array.
                Bundle bundle = this.remote.getAll();
                Map map = new LinkedHashMap();
                Iterator i = bundle.keySet().iterator();

                while (i.hasNext()) {
                    String key = (String) i.next();
                    map.put(key, bundle.get(key));
                }

                return map;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // With no remote, or after a RemoteException, the local entries are returned.
        return super.getAll();
    }

    @Override
    public boolean getBoolean(String id, boolean defaultValue) {
        // With no remote, or after a RemoteException, the typed getters read the local map.
        if (this.remote != null) {
            try {
                return this.remote.getBoolean(id, defaultValue);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return super.getBoolean(id, defaultValue);
    }

    @Override
    public double getDouble(String id, double defaultValue) {
        if (this.remote != null) {
            try {
                return this.remote.getDouble(id, defaultValue);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return super.getDouble(id, defaultValue);
    }

    @Override
    public float getFloat(String id, float defaultValue) {
        if (this.remote != null) {
            try {
                return this.remote.getFloat(id, defaultValue);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return super.getFloat(id, defaultValue);
    }

    @Override
    public int getInt(String id, int defaultValue) {
        if (this.remote != null) {
            try {
                return this.remote.getInt(id, defaultValue);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return super.getInt(id, defaultValue);
    }

    @Override
    public long getLong(String id, long defaultValue) {
        if (this.remote != null) {
            try {
                return this.remote.getLong(id, defaultValue);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return super.getLong(id, defaultValue);
    }

    @Override
    public Object getObject(String id, Object defaultValue) {
        // Typed remote getters are tried only when the remote reports the key yet the map from
        // getAll holds no value for it. The class of defaultValue picks the getter, so an Integer
        // default calls getInt and a Long default calls getLong. In every other case, including a
        // null default or a key the remote lacks, the local map answers through super.getObject.
        if (this.remote != null && this.contains(id) && this.getAll().get(id) == null) {
            if (defaultValue instanceof Integer) {
                return this.getInt(id, ((Integer) defaultValue).intValue());
            }

            if (defaultValue instanceof String) {
                return this.getString(id, (String) defaultValue);
            }

            if (defaultValue instanceof Set) {
                Set object = (Set) defaultValue;
                // A set default leads to a remote lookup only when its first element is a non-null
                // String; an empty set default falls through to the local map.
                if (!object.isEmpty() && object.iterator().next() != null && object.iterator().next() instanceof String) {
                    return this.getStringSet(id, (Set) defaultValue);
                }
            }

            if (defaultValue instanceof Boolean) {
                return this.getBoolean(id, ((Boolean) defaultValue).booleanValue());
            }

            if (defaultValue instanceof Double) {
                return this.getDouble(id, ((Double) defaultValue).doubleValue());
            }

            if (defaultValue instanceof Float) {
                return this.getFloat(id, ((Float) defaultValue).floatValue());
            }

            if (defaultValue instanceof Long) {
                return this.getLong(id, ((Long) defaultValue).longValue());
            }
        }

        return super.getObject(id, defaultValue);
    }

    @Override
    public String getString(String id, String defaultValue) {
        if (this.remote != null) {
            try {
                return this.remote.getString(id, defaultValue);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return super.getString(id, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String id, Set<String> defaultValue) {
        if (this.remote != null) {
            try {
                // On the remote path defaultValue is not used: the list is filtered to String
                // elements and returned as a new HashSet, so list order is lost.
                List l = this.remote.getStringList(id);
                Set set = new HashSet();
                Iterator i = l.iterator();

                while (i.hasNext()) {
                    Object object = i.next();
                    if (object instanceof String) {
                        set.add((String) object);
                    }
                }

                return set;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return super.getStringSet(id, defaultValue);
    }

    @Override
    public void putAll(Map<String, ?> values) {
        // A null map is ignored. With a remote, each non-null value goes through the typed setter
        // for its class, which writes locally and then remotely. Null values are skipped, and a
        // set is stored only when its first element is a non-null String. Any other type is stored
        // locally through putObject and is not forwarded.
        if (values != null) {
            if (this.remote != null) {
                Iterator i = values.keySet().iterator();

                while (i.hasNext()) {
                    String key = (String) i.next();
                    Object value = values.get(key);
                    if (value != null) {
                        if (value instanceof Integer) {
                            this.putInt(key, (Integer) value);
                        } else if (value instanceof String) {
                            this.putString(key, (String) value);
                        } else if (value instanceof Set) {
                            Set object = (Set) value;
                            if (!object.isEmpty() && object.iterator().next() != null && object.iterator().next() instanceof String) {
                                this.putStringSet(key, (Set) value);
                            }
                        } else if (value instanceof Boolean) {
                            this.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Double) {
                            this.putDouble(key, (Double) value);
                        } else if (value instanceof Float) {
                            this.putFloat(key, (Float) value);
                        } else if (value instanceof Long) {
                            this.putLong(key, (Long) value);
                        } else {
                            this.putObject(key, value);
                        }
                    }
                }
            } else {
                super.putAll(values);
            }
        }
    }

    @Override
    public void putBoolean(String id, boolean value) {
        // Each typed setter writes locally before calling the remote, so the local map holds the
        // value even when the remote call fails.
        super.putBoolean(id, value);
        if (this.remote != null) {
            try {
                this.remote.putBoolean(id, value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void putDouble(String id, double value) {
        super.putDouble(id, value);
        if (this.remote != null) {
            try {
                this.remote.putDouble(id, value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void putFloat(String id, float value) {
        super.putFloat(id, value);
        if (this.remote != null) {
            try {
                this.remote.putFloat(id, value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void putInt(String id, int value) {
        super.putInt(id, value);
        if (this.remote != null) {
            try {
                this.remote.putInt(id, value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void putLong(String id, long value) {
        super.putLong(id, value);
        if (this.remote != null) {
            try {
                this.remote.putLong(id, value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void putObject(String id, Object value) {
        // The value is stored locally as given; a matching typed setter then stores it locally
        // again and forwards it, so an Integer 7 lands in the local map and is sent with
        // remote.putInt. Null values and unhandled types are not forwarded.
        super.putObject(id, value);
        if (this.remote != null && value != null) {
            if (value instanceof Integer) {
                this.putInt(id, (Integer) value);
            } else if (value instanceof String) {
                this.putString(id, (String) value);
            } else if (value instanceof Set) {
                Set object = (Set) value;
                if (!object.isEmpty() && object.iterator().next() != null && object.iterator().next() instanceof String) {
                    this.putStringSet(id, (Set) value);
                }
            } else if (value instanceof Boolean) {
                this.putBoolean(id, (Boolean) value);
            } else if (value instanceof Double) {
                this.putDouble(id, (Double) value);
            } else if (value instanceof Float) {
                this.putFloat(id, (Float) value);
            } else if (value instanceof Long) {
                this.putLong(id, (Long) value);
            }
        }

    }

    @Override
    public void putString(String id, String value) {
        super.putString(id, value);
        if (this.remote != null) {
            try {
                this.remote.putString(id, value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void putStringSet(String id, Set<String> value) {
        // A null set is not forwarded; a non-null one is sent as a list in the set's iteration
        // order.
        super.putStringSet(id, value);
        if (this.remote != null && value != null) {
            List l = new ArrayList(value);

            try {
                this.remote.putList(id, l);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void remove(String id) {
        // The local entry is removed first, so it is gone from the fallback map even if the remote
        // call fails.
        super.remove(id);
        if (this.remote != null) {
            try {
                this.remote.remove(id);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }
}
