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
    private Application application;

    private ModuleManager() {
    }

    /**
     * Adds a module; a module with the same name replaces the earlier one. A module registered
     * after {@link #init} is initialised at once.
     */
    public synchronized void register(Module module) {
        Module old = modules.put(module.name(), module);
        if (old != null && old != module && application != null) {
            old.unInit(application);
        }
        if (application != null && old != module) {
            module.init(application);
        }
    }

    /** Initialises every registered module, in registration order. */
    public synchronized void init(Application application) {
        this.application = application;
        for (Module module : new ArrayList<>(modules.values())) {
            module.init(application);
        }
    }

    public synchronized void unInit(Application application) {
        for (Module module : new ArrayList<>(modules.values())) {
            module.unInit(application);
        }
        this.application = null;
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
