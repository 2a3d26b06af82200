/*
 * Bundles a category, name, extension and key with the ImportHandler that performs the import. The
 * constructor sets every field once and there are no setters. ImportRegistry files each entry
 * under the value of getKey().
 */
package com.garnovex.daldelin.datamanager.importexport;

public class ImportEntry {
    private String category;
    private String name;
    private String extension;
    private String key;
    private ImportHandler handler;

    public ImportEntry(String category, String name, String extension, String key, ImportHandler handler) {
        this.category = category;
        this.name = name;
        this.extension = extension;
        this.key = key;
        this.handler = handler;
    }

    public String getCategory() {
        return extension;
    }

    public ImportHandler getHandler() {
        return handler;
    }

    public String getExtension() {
        return key;
    }

    public String getKey() {
        return category;
    }

    public String getName() {
        return name;
    }

}
