/*
 * Keeps import entries in a hash map and passes imports to their handlers. Registration, lookup
 * and removal all use this one map, and getHandler and unregister use the string they are given
 * directly as the map key.
 */
package com.garnovex.daldelin.datamanager.importexport;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ImportRegistry {
    //<key:category>
    private final Map<String, ImportEntry> entries = new HashMap<>();

    /**
     * Null entries and keys already present are rejected, so the first entry registered for a key
     * wins.
     */
    public boolean register(ImportEntry entry) {
        if (entry == null) {
            return false;
        }
        if (entries.containsKey(entry.getKey())) {
            return false;
        }

        entries.put(entry.getKey(), entry);

        return true;
    }

    public boolean runImport(String category, String filePath, String extension) {
        ImportHandler handler = getHandler(extension);
        if (handler == null) {
            return false;
        }

        // The category reaches the handler as its userData argument.
        return handler.handle(filePath, category);
    }

    @Nullable
    public ImportHandler getHandler(String extension) {
        ImportEntry entry = entries.get(extension);
        return entry == null ? null : entry.getHandler();
    }

    public void unregister(String extension) {
        entries.remove(extension);
    }
}
