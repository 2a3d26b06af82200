package com.garnovex.component;

import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the app's modules in registration order and drives their init/unInit.
 */
public class ModuleManager {

    public static final ModuleManager instance = new ModuleManager();

    private final Map<String, Module> modules = new LinkedHashMap<>();

    private ModuleManager() {
    }

    /** Adds a module; a module with the same name replaces the earlier one. */
    public synchronized void register(Module module) {
        modules.put(module.name(), module);
    }

    /** Initialises every registered module, in registration order. */
    public synchronized void init(Application application) {
        for (Module module : new ArrayList<>(modules.values())) {
            module.init(application);
        }
    }

    public synchronized void unInit(Application application) {
        for (Module module : new ArrayList<>(modules.values())) {
            module.unInit(application);
        }
    }

    /** The registered modules that are of the given type, in registration order. */
    public synchronized <T> List<T> getModules(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Module module : modules.values()) {
            if (type.isInstance(module)) {
                result.add(type.cast(module));
            }
        }
        return result;
    }
}
