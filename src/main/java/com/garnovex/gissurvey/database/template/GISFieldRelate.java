/*
 * Holds one relate row as a plain record. fieldId links it to its GISTemplateField, parentName
 * names the parent value it applies to, defaultData is the field's default and description holds
 * the dropdown text. Its owning field reaches it through getRelateFieldList.
 */
package com.garnovex.gissurvey.database.template;

/**
 * Entity mapped to table "GISFieldRelate": a template field's default value and dropdown choices,
 * as a whole (parentName empty) or for one value of the field's parent field.
 */
public class GISFieldRelate {
    private Long id;
    private Long fieldId;
    private String parentName;
    private String defaultData;
    private String description;

    public GISFieldRelate(Long id, Long fieldId, String parentName, String defaultData, String description) {
        this.id = id;
        this.fieldId = fieldId;
        this.parentName = parentName;
        this.defaultData = defaultData;
        this.description = description;
    }

    /**
     * Leaves every value null; the field editor builds a relate this way for a new field and fills
     * it before storing it.
     */
    public GISFieldRelate() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFieldId() {
        return this.fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public String getParentName() {
        return this.parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getDefaultData() {
        return this.defaultData;
    }

    public void setDefaultData(String defaultData) {
        this.defaultData = defaultData;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
