/*
 * Holds the update-check response that Gson fills from JSON by the @SerializedName keys; the
 * version details sit nested under data.
 */
package com.renvalor.updater.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 检查更新接口返回的数据
 */
public class CheckUpdateBean implements Serializable {

    /**
     * Boxed Integer, so a missing key stays null rather than 0; check for null before unboxing.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Null when the response has no data object.
     */
    @SerializedName("data")
    private VersionInfoBean data;
    @SerializedName("errorCode")
    private Integer errorCode;
    @SerializedName("info")
    private String info;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public VersionInfoBean getData() {
        return data;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(VersionInfoBean data) {
        this.data = data;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
