/*
 * Holds one mutable parameter entry (a display name, a code, a description and a visibility flag),
 * each read and replaced through its own getter and setter.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

public class TransformParamEntry {

    private boolean visible;
    private String name;
    private String code;
    private String description;

    /**
     * Arguments are stored as given with no checks, so any of the three strings may be null; the
     * first argument becomes the flag read by isVisible.
     */
    public TransformParamEntry(boolean visibility, String name, String code, String description) {
        this.visible = visibility;
        this.name = name;
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
