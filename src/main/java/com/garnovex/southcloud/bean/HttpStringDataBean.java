package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

/** Response envelope whose data is a plain (often encrypted) string. */
public class HttpStringDataBean extends HttpErrorBean {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
