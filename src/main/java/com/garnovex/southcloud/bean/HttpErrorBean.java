package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The cloud's response envelope without its data: code 0 means success; on failure msg says why
 * and errorCode (when present) tells which error.
 */
public class HttpErrorBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("errorCode")
    private Integer errorCode;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
