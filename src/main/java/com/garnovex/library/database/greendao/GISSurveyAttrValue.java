/*
 * One surveyed attribute value: the text in value for attribute attrId on geometry geometryId,
 * with a row Id of its own. The value is a plain String, and no type conversion happens here.
 */
package com.garnovex.library.database.greendao;

/**
 * Entity mapped to table "GISSurveyAttrValue".
 */
public class GISSurveyAttrValue {
    private Long Id;
    private Long geometryId;
    private Long attrId;
    private String value;

    public GISSurveyAttrValue(Long Id, Long geometryId, Long attrId, String value) {
        this.Id = Id;
        this.geometryId = geometryId;
        this.attrId = attrId;
        this.value = value;
    }

    /**
     * Leaves all four fields null.
     */
    public GISSurveyAttrValue() {
    }

    public Long getId() {
        return this.Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public Long getGeometryId() {
        return this.geometryId;
    }

    public void setGeometryId(Long geometryId) {
        this.geometryId = geometryId;
    }

    public Long getAttrId() {
        return this.attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
