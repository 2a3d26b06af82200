package com.garnovex.library.configure.base;

/**
 * Declared in Java so that Kotlin callers reach BaseConfigManager.getConfig() both as getConfig()
 * and as the property config, as the project's callers do.
 */
public interface ConfigSource<T> {
    T getConfig();
}
