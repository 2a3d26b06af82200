/*
 * Request body for one custom event, serialized by Gson with keys equal to the field names. The
 * constructor stores functionName as functionTag, versionCode as appVersion and channel as
 * brandCode. MetaService fills these with the event name and the linked app info's version name
 * and channel, and passes the event's creation time as recordTime.
 */
package com.renvalor.meta.network.bean;

import com.google.gson.annotations.SerializedName;

public class UploadCustomEventBean extends MetaBaseBean{
    @SerializedName("machineUid")
    private String machineUid;
    @SerializedName("functionTag")
    private String functionTag;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("recordTime")
    private Long recordTime;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("brandCode")
    private String brandCode;

    public UploadCustomEventBean(String machineUid, String functionName, String desc, Double longitude, Double latitude, Long recordTime, String versionCode, String channel) {
        this.machineUid = machineUid;
        this.functionTag = functionName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.recordTime = recordTime;
        this.appVersion = versionCode;
        this.brandCode = channel;
    }
}
