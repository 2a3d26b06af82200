/*
 * Holds one process-wide registry that maps device models to DeviceBase subclasses, and picks
 * models for the phone it runs on. A model is matched first by exact equality with Build.MODEL;
 * when none matches, it is matched by any alias that appears as a substring of Build.DISPLAY. A
 * model chosen this way can be passed to create, which instantiates the registered class
 * reflectively.
 */
package com.garnovex.device;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeviceModelRegistry {
    /**
     * Declared volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile DeviceModelRegistry instance;

    /**
     * HashMap keys compare by model and name only, and iteration order, which getModels and the
     * alias passes follow, is unspecified.
     */
    private Map<DeviceModel, Class<? extends DeviceBase>> factories = new HashMap<>();

    private DeviceModelRegistry() {

    }

    public static DeviceModelRegistry getInstance() {
        if (instance == null) {
            synchronized (DeviceModelRegistry.class) {
                if (instance == null) {
                    instance = new DeviceModelRegistry();
                }
            }
        }
        return instance;
    }

    public List<DeviceModel> getModels() {
        // Returns a new list of the keys, so adding to or removing from it leaves the registry
        // unchanged.
        return new ArrayList<>(factories.keySet());
    }

    // Matches Build.MODEL first, then falls back to aliases contained in Build.DISPLAY.
    public int findMatchingIndex(List<DeviceModel> models) {
        // The first pass searches the caller's list. The alias pass searches the registry instead
        // and returns that model's index in the given list, which indexOf reports as -1 when the
        // list holds no equal model.
        for (DeviceModel model : models) {
            if (model.getModel().equals(Build.MODEL)) {
                return models.indexOf(model);
            }
        }
        for (DeviceModel model : factories.keySet()) {
            if (model.getAliases() != null && !model.getAliases().isEmpty()) {
                for (String name : model.getAliases()) {
                    if (Build.DISPLAY.contains(name)) {
                        return models.indexOf(model);
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Needs an accessible no-argument constructor. Returns null when the model is not registered
     * or instantiation throws.
     */
    public DeviceBase create(DeviceModel model) {
        Class<? extends DeviceBase> cls = factories.get(model);
        if (cls != null) {
            try {
                return cls.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<DeviceModel> findMatchingModels() {
        List<DeviceModel> matchingModels = new ArrayList<>();
        for (DeviceModel model : factories.keySet()) {
            if (model.getModel().equals(Build.MODEL)) {
                matchingModels.add(model);
            }
        }
        // Alias matching runs only when no registered model equals Build.MODEL.
        if (!matchingModels.isEmpty()) return matchingModels;
        for (DeviceModel model : factories.keySet()) {
            if (model.getAliases() != null && !model.getAliases().isEmpty()) {
                // A model is added once for each of its aliases found in Build.DISPLAY, so it can
                // appear more than once in the result.
                for (String name : model.getAliases()) {
                    if (Build.DISPLAY.contains(name)) {
                        matchingModels.add(model);
                    }
                }
            }
        }
        return matchingModels;
    }

    /**
     * A model equal to a registered one, by model and name, replaces that entry's class.
     */
    public void register(DeviceModel model, Class<? extends DeviceBase> cls) {
        factories.put(model, cls);
    }

    /**
     * Equality and hash ignore aliases, so two models that differ only in their aliases are the
     * same registry key.
     */
    public static class DeviceModel {
        private String model;
        private String name;
        private List<String> aliases = new ArrayList<>();

        public DeviceModel(String model) {
            this.model = model;
        }

        /**
         * Copies the given aliases into the model's own list; a null argument leaves the list
         * empty.
         */
        public DeviceModel(String model, List<String> aliases) {
            this.model = model;
            this.aliases.clear();
            if (aliases != null)
                this.aliases.addAll(aliases);
        }

        public DeviceModel(String model, String name) {
            this.model = model;
            this.name = name;
        }

        public DeviceModel(String model, String name, List<String> aliases) {
            this.model = model;
            this.name = name;
            this.aliases.clear();
            if (aliases != null)
                this.aliases.addAll(aliases);
        }

        public List<String> getAliases() {
            return aliases;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        /**
         * Stores the given list itself, which may be null; the match methods skip null or empty
         * alias lists.
         */
        public void setAliases(List<String> aliases) {
            this.aliases = aliases;
        }

        public void setModel(String model) {
            this.model = model;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DeviceModel that = (DeviceModel) o;
            return Objects.equals(model, that.model) &&
                    Objects.equals(name, that.name);
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int hashCode() {
            return Objects.hash(model, name);
        }
    }
}
