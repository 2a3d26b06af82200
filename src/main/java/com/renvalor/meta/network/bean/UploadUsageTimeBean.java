/*
 * Request body for one usage-time record, serialized by Gson with keys equal to the field names.
 * MetaService builds one per LifeCycleInfoModel. It puts the class name in functionTag and the
 * running time, narrowed to int, in usageDuration. The location, creation time and the linked app
 * info's version name and channel fill the other fields.
 */
package com.renvalor.meta.network.bean;

import com.google.gson.annotations.SerializedName;

public class UploadUsageTimeBean extends MetaBaseBean{
    @SerializedName("machineUid")
    private String machineUid;
    @SerializedName("functionTag")
    private String functionTag;
    @SerializedName("usageDuration")
    private Integer usageDuration;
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

    public UploadUsageTimeBean(String machineUid, String functionTag, Integer usageDuration, Double longitude, Double latitude, Long recordTime, String appVersion, String brandCode) {
        this.machineUid = machineUid;
        this.functionTag = functionTag;
        this.usageDuration = usageDuration;
        this.longitude = longitude;
        this.latitude = latitude;
        this.recordTime = recordTime;
        this.appVersion = appVersion;
        this.brandCode = brandCode;
    }
}
