/*
 * Keeps render layers by name, together with three name sets (selected, enabled and disabled), and
 * derives ordered name lists from them. The sets accept only names already registered, so addLayer
 * must come before the setters. Removing a layer drops it from the map only, and getLayers skips
 * names that have no registered layer. Each getter builds a new set, so callers can change the
 * results freely.
 */
package com.garnovex.map.render.layer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class LayerManager {

    /**
     * Insertion-ordered, so layers keep the order in which they were first added; re-adding a name
     * replaces the layer but keeps its position.
     */
    private Map<String, Layer2> layersByName = Collections
            .synchronizedMap(new LinkedHashMap<String, Layer2>());
    private Set<String> enabledNames = Collections.synchronizedSet(new LinkedHashSet<String>());
    private Set<String> disabledNames = Collections.synchronizedSet(new LinkedHashSet<String>());
    private Set<String> selectedNames = Collections.synchronizedSet(new LinkedHashSet<String>());
    /**
     * Shared by clearAll, addLayer, removeLayer and the key iterations in getAllLayerNames and
     * getInactiveLayerNames.
     */
    private final Object lock = new Object();
    /**
     * Selected names minus disabled ones, in selection order.
     */
    public Set<String> getActiveLayerNames() {
        Set<String> result = new LinkedHashSet<>();
        for (String name : selectedNames) {
            if (!disabledNames.contains(name)) {
                result.add(name);
            }
        }
        return result;
    }
    public  void clearAll(){
        synchronized (lock) {
            layersByName.clear();
        }
        enabledNames.clear();
        selectedNames.clear();
        disabledNames.clear();
    }
    public Layer2 getLayer(String name) {
        if (layersByName.containsKey(name) == false) {
            return null;
        }
        return layersByName.get(name);
    }
    /**
     * Order is: selected names (even disabled ones), then registered names in no set, then enabled
     * names that are not disabled, then disabled names. With layers a, b, c and d, selected {c},
     * enabled {b} and disabled {c, d}, the result is c, a, b, d.
     */
    public Set<String> getAllLayerNames() {
        Set<String> layerNames = new LinkedHashSet<>();

        // Step 1: add selectedNames Layer
        if (selectedNames.isEmpty() == false) {
            layerNames.addAll(selectedNames);
        }

        // Step 2: add layers that are neither enabled nor disabled
        synchronized (lock) {
            for (String name : layersByName.keySet()) {
                if (layerNames.contains(name)) continue;
                if (disabledNames.contains(name)) continue;
                if (enabledNames.contains(name) == false) {
                    layerNames.add(name);
                }
            }
        }
        // then the enabled layers that are not disabled
        for (String name : enabledNames) {
            if (layerNames.contains(name)) continue;
            if (disabledNames.contains(name)) continue;
            layerNames.add(name);
        }
        // Finally, the disabled layers
        for (String name : disabledNames) {
            if (layerNames.contains(name)) continue;
            layerNames.add(name);
        }

        return layerNames;
    }

    public Set<Layer2> getLayers(Set<String> names) {
        Set<Layer2> layers = new LinkedHashSet<Layer2>();
        for (String name : names) {
            if (layersByName.containsKey(name)) {
                layers.add(layersByName.get(name));
            }
        }
        return layers;
    }

    public Set<Layer2> getAllLayers() {
        return getLayers(getAllLayerNames());
    }

    /**
     * Registered names that are neither selected, enabled nor disabled, followed by enabled names
     * that are neither selected nor disabled; the example at getAllLayerNames gives a, b.
     */
    public Set<String> getInactiveLayerNames() {
        Set<String> result = new LinkedHashSet<String>();
        synchronized (lock) {
            for (String name : layersByName.keySet()) {
                if (disabledNames.contains(name)
                        || selectedNames.contains(name) || enabledNames.contains(name)) {
                    continue;
                }
                result.add(name);
            }
        }
        for (String name : enabledNames) {
            if (disabledNames.contains(name) || selectedNames.contains(name) || result.contains(name)) {
                continue;
            }
            result.add(name);
        }
        return result;
    }

    public void addLayer(String name, Layer2 layer) {
        synchronized (lock) {
            layersByName.put(name, layer);
        }
    }

    /**
     * Replaces the whole selection; unknown names are dropped silently, so an empty or all-unknown
     * input clears it.
     */
    public void setSelectedNames(Set<String> names) {
        selectedNames.clear();
        for (String name : names) {
            if (layersByName.containsKey(name) == false) continue;
            selectedNames.add(name);
        }
    }

    public void setEnabledNames(Set<String> names) {
        enabledNames.clear();
        for (String name : names) {
            if (layersByName.containsKey(name) == false) continue;
            enabledNames.add(name);
        }
    }

    public void setDisabledNames(Set<String> names) {
        disabledNames.clear();
        for (String name : names) {
            if (layersByName.containsKey(name) == false) continue;
            disabledNames.add(name);
        }
    }
    /**
     * Returns a copy, so callers cannot change the disabled set through it.
     */
    public Set<String> getDisabledNames(){
        Set<String> result = new LinkedHashSet<String>();
        if (disabledNames.isEmpty() == false) {
            result.addAll(disabledNames);
        }
        return result;
    }
    /**
     * The name stays in any of the three sets, where getAllLayerNames still lists it while
     * getLayers leaves it out.
     */
    public void removeLayer(String name) {
        synchronized (lock) {
            layersByName.remove(name);
        }
    }
}
