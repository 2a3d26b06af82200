/*
 * Holds one app record as Gson reads it from JSON, with each annotated key filling the field
 * beside it and the "dependencies" array filled element by element into the nested Dependency
 * type. Callers read the record through the getters, and the setters only overwrite fields. When a
 * key is missing from the JSON, the numeric fields stay at 0 or 0.0 and the strings and the list
 * stay null, so callers must null-check getDependencies() and the text fields before using them.
 */
package com.garnovex.southcloud.bean.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HotAppBean {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("mainIcon")
    private String mainIcon;

    @SerializedName("sketch")
    private String sketch;

    @SerializedName("detail")
    private String detail;

    @SerializedName("updateDetail")
    private String updateDetail;

    @SerializedName("version")
    private String version;

    @SerializedName("supplier")
    private String supplier;

    @SerializedName("img")
    private String img;

    /**
     * This is an int, not a boolean, so the JSON value must be a number. The getter and setter
     * drop the "is" prefix from their names but still read and write this field.
     */
    @SerializedName("isNeedLogin")
    private int isNeedLogin;

    @SerializedName("applicationId")
    private String applicationId;

    /**
     * This stays null, not empty, when the key is absent. An empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("dependencies")
    private ArrayList<Dependency> dependencies;

    /**
     * Because this is a double, both a JSON integer such as 12 and a decimal such as 12.5 parse.
     * toString then prints them as 12.0 and 12.5.
     */
    @SerializedName("size")
    private double size;

    @SerializedName("link")
    private String link;

    @SerializedName("appType")
    private int appType;

    @SerializedName("createdTime")
    private String createdTime;

    @SerializedName("updatedTime")
    private String updatedTime;

    @SerializedName("delFlag")
    private int delFlag;

    public int getAppType() {
        return appType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    /**
     * Returns the stored list itself, so any element the caller adds or removes is also changed
     * inside this bean.
     */
    public ArrayList<Dependency> getDependencies() {
        return dependencies;
    }

    public String getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getMainIcon() {
        return mainIcon;
    }

    public String getName() {
        return name;
    }

    public int getNeedLogin() {
        return isNeedLogin;
    }

    public double getSize() {
        return size;
    }

    public String getSketch() {
        return sketch;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getUpdateDetail() {
        return updateDetail;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Each setter overwrites one field and checks nothing, so a null, empty or negative value is
     * stored exactly as given.
     */
    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDependencies(ArrayList<Dependency> dependencies) {
        this.dependencies = dependencies;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMainIcon(String mainIcon) {
        this.mainIcon = mainIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedLogin(int needLogin) {
        isNeedLogin = needLogin;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setUpdateDetail(String updateDetail) {
        this.updateDetail = updateDetail;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * This type declares only fields, which Gson fills by reflection from the keys above. It has
     * no getters, so code outside HotAppBean cannot read these values through a method.
     */
    public static  class Dependency{
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("mainIcon")
        private String mainIcon;

        @SerializedName("minVersion")
        private String minVersion;

        @SerializedName("applicationId")
        private String applicationId;
    }

    /**
     * Builds a one-line debug string that leaves out dependencies and appType. String fields are
     * quoted and print as 'null' when unset, so id 7 with no name gives HotAppBean{id=7,
     * name='null', ... and ends with isNeedLogin.
     */
    @Override
    public String toString() {
        return "HotAppBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", mainIcon='" + mainIcon + '\'' +
                ", sketch='" + sketch + '\'' +
                ", detail='" + detail + '\'' +
                ", updateDetail='" + updateDetail + '\'' +
                ", version='" + version + '\'' +
                ", supplier='" + supplier + '\'' +
                ", img='" + img + '\'' +
                ", applicationId='" + applicationId + '\'' +
                ", size=" + size +
                ", link='" + link + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", updatedTime='" + updatedTime + '\'' +
                ", delFlag=" + delFlag +
                ", isNeedLogin=" + isNeedLogin +
                '}';
    }
}
