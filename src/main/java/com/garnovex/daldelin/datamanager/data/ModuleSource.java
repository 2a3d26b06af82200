/*
 * Lists the module sources. Each one carries the string key DataHeadManager uses for its config
 * and provider maps, and fromValue maps a key back to its constant, returning null for an unknown
 * or null key.
 */
package com.garnovex.daldelin.datamanager.data;

/**
 * 数据来源
 */
public enum ModuleSource {
    SYSTEM("System"),
    SEA("Sea"),
    PIPELINE("PipeLine");

    private String value;

    ModuleSource(String value) {
        this.value = value;
    }

    public static ModuleSource fromValue(String value) {
        for (ModuleSource moduleSource : ModuleSource.values()) {
            if (moduleSource.getValue().equals(value)) {
                return moduleSource;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
