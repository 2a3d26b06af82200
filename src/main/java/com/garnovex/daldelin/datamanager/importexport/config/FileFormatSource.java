/*
 * Origin of a file format, held as its string value in FileFormatBean.source.
 * FileFormatConfigManager allows only REGISTER and CUSTOM formats to be removed.
 */
package com.garnovex.daldelin.datamanager.importexport.config;

import androidx.annotation.Nullable;

public enum FileFormatSource {
    SYSTEM("system"),
    REGISTER("register"),
    CUSTOM("custom");

    private String value;

    FileFormatSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Nullable
    public static FileFormatSource fromValue(String value) {
        for (FileFormatSource fileFormatSource : FileFormatSource.values()) {
            if (fileFormatSource.getValue().equals(value)) {
                return fileFormatSource;
            }
        }

        return null;
    }
}
