/*
 * Mutable row for the parameter lists: a display key, a string value that the adapters show and
 * the watchers overwrite, and an enabled flag.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

public class ParameterItem {
    private boolean enabled;
    private String key;
    private String value;

    public ParameterItem() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Leaves enabled false; the key-and-enabled constructor below instead leaves value null.
     */
    public ParameterItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public ParameterItem(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }
}
