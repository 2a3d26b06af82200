/*
 * Carries one version record from the update-check response, mapped by Gson from the JSON keys
 * named in @SerializedName; it has only getters and setters. Being Serializable lets it travel in
 * an Intent or a Bundle.
 */
package com.renvalor.updater.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionInfoBean implements Serializable {

    /**
     * A String here, unlike the Integer code of the enclosing response.
     */
    @SerializedName("code")
    private String code;
    /**
     * Kept as the raw text from the response; this class does no checking with it.
     */
    @SerializedName("fileMd5")
    private String fileMd5;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("fileUrl")
    private String fileUrl;
    @SerializedName("language")
    private String language;
    /**
     * The two Integer bounds stay null when their keys are absent, so compare them only after a
     * null check.
     */
    @SerializedName("maxVersion")
    private Integer maxVersion;
    @SerializedName("minVersion")
    private Integer minVersion;
    @SerializedName("pushRule")
    private String pushRule;
    @SerializedName("remark")
    private String remark;
    @SerializedName("type")
    private String type;
    /**
     * An Integer, while pushRule is a String; both are kept exactly as received.
     */
    @SerializedName("updateRule")
    private Integer updateRule;
    /**
     * Plain text, separate from the Integer minVersion and maxVersion bounds.
     */
    @SerializedName("version")
    private String version;

    public String getCode() {
        return code;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getMaxVersion() {
        return maxVersion;
    }

    public Integer getMinVersion() {
        return minVersion;
    }

    public String getPushRule() {
        return pushRule;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public Integer getUpdateRule() {
        return updateRule;
    }

    public String getVersion() {
        return version;
    }

    public void setCode(String code) {
        this.code = code;
    }



    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMaxVersion(Integer maxVersion) {
        this.maxVersion = maxVersion;
    }

    public void setMinVersion(Integer minVersion) {
        this.minVersion = minVersion;
    }

    public void setPushRule(String pushRule) {
        this.pushRule = pushRule;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateRule(Integer updateRule) {
        this.updateRule = updateRule;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
