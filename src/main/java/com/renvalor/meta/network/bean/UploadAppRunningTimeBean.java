/*
 * Request body for one app running-time record, serialized by Gson with keys equal to the field
 * names. MetaService.onCreate builds one per stored AppRunningTimeModel. usageDuration gets the
 * foreground duration and recordTime gets the record's end time. appVersion and brandCode get the
 * linked app info's version name and channel, or empty strings when that row is missing.
 */
package com.renvalor.meta.network.bean;

import com.google.gson.annotations.SerializedName;

public class UploadAppRunningTimeBean extends MetaBaseBean{
    @SerializedName("machineUid")
    private String machineUid;
    @SerializedName("usageDuration")
    private Long usageDuration;
    @SerializedName("startTime")
    private Long startTime;
    @SerializedName("endTime")
    private Long endTime;
    @SerializedName("recordTime")
    private Long recordTime;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("brandCode")
    private String brandCode;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("latitude")
    private Double latitude;

    public UploadAppRunningTimeBean(String machineUid, Long usageDuration, Long startTime, Long endTime, Long recordTime, String appVersion, String brandCode, Double longitude, Double latitude) {
        this.machineUid = machineUid;
        this.usageDuration = usageDuration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.recordTime = recordTime;
        this.appVersion = appVersion;
        this.brandCode = brandCode;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
