/*
 * Project settings bean read from and written to XML through XStream, whose aliases fix the
 * element names. @Keep stops the shrinker from removing or renaming it. Strings start empty and
 * the camera type starts at 0, so a config built in code and left untouched holds no nulls.
 */
package com.garnovex.daldelin_slam.zt;

import androidx.annotation.Keep;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 重明项目配置文件类
 */
@XStreamAlias("ZtProjectConfig")
@Keep
public class ZtProjectConfig {

    /**
     * Only a bare file name, with no directory part.
     */
    public static final String CONFIG_FILE_NAME = "config.xml";

    /**
     * 设备上显示的项目名称
     */
    @XStreamAlias("deviceProjectName")
    private String deviceProjectName = "";

    /**
     * 拍照和测深所在的子目录
     */
    @XStreamAlias("photoAndDepth")
    private String photoAndDepth = "";

    /**
     * 拍照触发时间
     */
    @XStreamAlias("photoTriggerTime")
    private String photoTriggerTime = "";

    /**
     * 设备采集的相机类型，默认写0
     */
    @XStreamAlias("cameraType")
    private int cameraType = 0;

    public int getCameraType() {
        return cameraType;
    }

    public String getDeviceProjectName() {
        return deviceProjectName;
    }

    public String getPhotoAndDepth() {
        return photoAndDepth;
    }

    public String getPhotoTriggerTime() {
        return photoTriggerTime;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public void setDeviceProjectName(String projectName) {
        this.deviceProjectName = projectName;
    }

    public void setPhotoAndDepth(String photoAndDepth) {
        this.photoAndDepth = photoAndDepth;
    }

    public void setPhotoTriggerTime(String photoTriggerTime) {
        this.photoTriggerTime = photoTriggerTime;
    }
}
