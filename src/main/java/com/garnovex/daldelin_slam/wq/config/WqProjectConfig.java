/*
 * Per-project settings that XStream maps to a WqProjectConfig element with two child elements,
 * both defaulting to empty strings. CONFIG_FILE_NAME is the file name it is stored under. @Keep
 * stops code shrinking from removing or renaming the class, which the reflection-based XML mapping
 * depends on.
 */
package com.garnovex.daldelin_slam.wq.config;

import androidx.annotation.Keep;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@Keep
@XStreamAlias("WqProjectConfig")
public class WqProjectConfig {
    public static final String CONFIG_FILE_NAME = "config.xml";

    @XStreamAlias("deviceProjectName")
    private String deviceProjectName = "";

    @XStreamAlias("photoAndDepth")
    private String photoAndDepth = "";

    public WqProjectConfig() {
    }

    public String getDeviceProjectName() {
        return deviceProjectName;
    }

    public String getPhotoAndDepth() {
        return photoAndDepth;
    }

    public void setDeviceProjectName(String deviceProjectName) {
        this.deviceProjectName = deviceProjectName;
    }

    public void setPhotoAndDepth(String photoAndDepth) {
        this.photoAndDepth = photoAndDepth;
    }
}
