/*
 * Request body describing the device for one app info row, serialized by Gson with keys equal to
 * the field names. MetaService builds one per AppInfoModel: machineSn comes from the config's
 * unique id, and machineType and systemVersion from the linked device info's device and version
 * name. appUid is the package name and the location comes from the config. recordTime, appVersion
 * and brandCode come from the app info row; the constructor takes longitude before latitude.
 */
package com.renvalor.meta.network.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Device information for upload
 */
public class UploadDeviceInfoBean extends MetaBaseBean{
    @SerializedName("machineSn")
    private String machineSn;
    @SerializedName("machineUid")
    private String machineUid;
    @SerializedName("machineType")
    private String machineType;
    @SerializedName("systemVersion")
    private String systemVersion;
    @SerializedName("appUid")
    private String appUid;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("ip")
    private String ip;
    @SerializedName("recordTime")
    private Long recordTime;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("brandCode")
    private String brandCode;

    public UploadDeviceInfoBean(String machineSn, String machineUid, String machineType, String systemVersion, String appUid, Double longitude, Double latitude, String ip, Long recordTime, String appVersion, String brandCode) {
        this.machineSn = machineSn;
        this.machineUid = machineUid;
        this.machineType = machineType;
        this.systemVersion = systemVersion;
        this.appUid = appUid;
        this.longitude = longitude;
        this.latitude = latitude;
        this.ip = ip;
        this.recordTime = recordTime;
        this.appVersion = appVersion;
        this.brandCode = brandCode;
    }
}
