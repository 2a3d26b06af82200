package com.garnovex.core.transform.compatible.projection;

/**
 * Descriptive metadata only. String fields start as null, not empty, so every string getter can
 * return null. northHemisphere starts false and zone starts at 0. Setters store any value
 * unchecked, including negative zones.
 */
public class ProjectionInfo {

    boolean northHemisphere; // 是否北半球
    boolean applyScale;      // 应用比例
    int zone;                // 投影带
    String srsName;          // SRS名称
    String projectionName;   // 投影名称
    String unit;             // 投影单位
    String authority;        // 权限信息
    String datum;            // 基准名

    public boolean isNorthHemisphere() {
        return northHemisphere;
    }

    public boolean isApplyScale() {
        return applyScale;
    }

    public int getZone() {
        return zone;
    }

    public String getSrsName() {
        return srsName;
    }

    public String getProjectionName() {
        return projectionName;
    }

    public String getUnit() {
        return unit;
    }

    public String getAuthority() {
        return authority;
    }

    public String getDatum() {
        return datum;
    }

    public void setNorthHemisphere(boolean northHemisphere) {
        this.northHemisphere = northHemisphere;
    }

    public void setApplyScale(boolean applyScale) {
        this.applyScale = applyScale;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    public void setSrsName(String srsName) {
        this.srsName = srsName;
    }

    public void setProjectionName(String projectionName) {
        this.projectionName = projectionName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setDatum(String datum) {
        this.datum = datum;
    }


}
