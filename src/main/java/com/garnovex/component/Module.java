package com.garnovex.component;

import android.app.Application;

/**
 * A component of the app: registered with {@link ModuleManager}, initialised once at start.
 */
public interface Module {

    /** Unique name the module is registered under. */
    String name();

    /** Descriptive info (name, alias, description); may be null. */
    ModuleInfo info();

    void init(Application application);

    void unInit(Application application);
}
