/*
 * Describes a coordinate system by hemisphere, scale flag, zone, names, unit, authority and datum,
 * and also holds the header and binding values of a coordinate system file. The early fields are
 * package-private with accessors. encryptType and the six fields below the Javadoc are public, so
 * other classes can set them directly. The instrument and serial strings start empty, while key,
 * useKey, bindInfo, date and the descriptive strings start null.
 */
package com.garnovex.core.transform.compatible.projection;

public class ProjectionInfo {

    boolean northHemisphere; // 是否北半球
    boolean applyScale;      // 应用比例
    /**
     * The zone is a plain int with no range check, and it reads 0 until set.
     */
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

    // The coordinate system file header: encryption type, key, whether a use key is needed, instrument binding, date.
    public int encryptType;
    /**
     * key and strKey are separate fields, so setting one leaves the other as it was.
     */
    private String key;
    private boolean needKey;
    /**
     * useKey is stored apart from key; needKey does not change either of them.
     */
    private String useKey;
    private boolean bindInstrument;
    private String bindInfo;
    /**
     * Kept as a string in whatever form the caller passes, and never parsed.
     */
    private String date;

    public int getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isNeedKey() {
        return needKey;
    }

    public void setNeedKey(boolean needKey) {
        this.needKey = needKey;
    }

    public String getUseKey() {
        return useKey;
    }

    public void setUseKey(String useKey) {
        this.useKey = useKey;
    }

    public boolean isBindInstrument() {
        return bindInstrument;
    }

    public void setBindInstrument(boolean bindInstrument) {
        this.bindInstrument = bindInstrument;
    }

    public String getBindInfo() {
        return bindInfo;
    }

    public void setBindInfo(String bindInfo) {
        this.bindInfo = bindInfo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
    /** Read from a library-format file: the instrument it is bound to, its key and serial number. */
    public String instrumentCode = "";
    public String strKey = "";
    /**
     * snEnabled and bindEnabled start false and have no accessors, so code reads and writes them
     * directly.
     */
    public boolean snEnabled;
    public String strSN = "";
    public boolean bindEnabled;
    public String bindCode = "";

    /**
     * This is the only accessor for the serial fields. It writes strSN and leaves snEnabled
     * unchanged.
     */
    public void setSerialNumber(String serialNumber) {
        this.strSN = serialNumber;
    }
}
