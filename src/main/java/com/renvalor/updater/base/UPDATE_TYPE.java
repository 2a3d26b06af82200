/*
 * Release channels for the update check, each holding its query string.
 */
package com.renvalor.updater.base;

public enum UPDATE_TYPE {
    STABLE("stable"), BETA("beta"), ALL("all");

    private String type;

    UPDATE_TYPE(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
