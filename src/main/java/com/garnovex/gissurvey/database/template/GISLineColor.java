/*
 * Holds a line-colour row with only its own id and the layerId of the template layer it belongs
 * to; nothing in this class loads that layer.
 */
package com.garnovex.gissurvey.database.template;

/**
 * Entity mapped to table "GISLineColor", a to-many of GISTemplateLayer by layerId.
 */
public class GISLineColor {
    private Long id;
    private Long layerId;

    public GISLineColor(Long id, Long layerId) {
        this.id = id;
        this.layerId = layerId;
    }

    public GISLineColor() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLayerId() {
        return this.layerId;
    }

    public void setLayerId(Long layerId) {
        this.layerId = layerId;
    }
}
