/*
 * Holds data layers in memory as a DataStore, keyed by layer name in one LinkedHashMap, so
 * getLayers yields layers in the order they were first added.
 */
package com.garnovex.core.data.mem;

import com.garnovex.core.data.DataLayer;
import com.garnovex.core.data.DataStore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemDataset implements DataStore {
    String name;
    Map<String, DataLayer> elements;

    public MemDataset(String name) {
        this(name, Collections.<String, DataLayer>emptyMap());
    }

    public MemDataset(String name, Map<String, DataLayer> elements) {
        this.name = name;
        // Copied into a fresh LinkedHashMap so put and remove work even when the immutable empty
        // map from the one-argument constructor is passed in, and later changes to the caller's
        // map do not reach this dataset.
        this.elements = new LinkedHashMap<>(elements);
    }

    @Override
    public Iterable<DataLayer> getLayers() {
        return elements.values();
    }

    @Override
    public DataLayer get(String name) {
        return elements.get(name);
    }

    @Override
    public void remove(String id) {
        elements.remove(id);
    }

    public MemDataset clear() {
        elements.clear();
        return this;
    }

    /**
     * Returns this for chaining; re-adding an existing name replaces the layer but keeps its
     * original position in iteration order.
     */
    public MemDataset addElement(String name, DataLayer element) {
        elements.put(name, element);
        return this;

    }
}
