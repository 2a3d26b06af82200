/*
 * One geometry row: its own Id, the featureId of the feature it belongs to, an alias name and the
 * geometry encoded as a byte array.
 */
package com.garnovex.library.database.greendao;

/**
 * Entity mapped to table "GISGeometry".
 */
public class GISGeometry {
    private Long Id;
    private Long featureId;
    private String aliasName;
    private byte[] geometry;

    public GISGeometry(Long Id, Long featureId, String aliasName, byte[] geometry) {
        this.Id = Id;
        this.featureId = featureId;
        this.aliasName = aliasName;
        this.geometry = geometry;
    }

    /**
     * Leaves every field null.
     */
    public GISGeometry() {
    }

    public Long getId() {
        return this.Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public Long getFeatureId() {
        return this.featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public String getAliasName() {
        return this.aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public byte[] getGeometry() {
        return this.geometry;
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes to that array show up in the
     * entity.
     */
    public void setGeometry(byte[] geometry) {
        this.geometry = geometry;
    }
}
