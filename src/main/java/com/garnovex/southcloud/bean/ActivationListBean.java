/*
 * Gson response whose data key holds a JSON array of Activation records; null when that key is
 * absent.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivationListBean extends HttpErrorBean {
    @SerializedName("data")
    private List<ActivationBean.Activation> data;

    public List<ActivationBean.Activation> getData() {
        return data;
    }

    public void setData(List<ActivationBean.Activation> data) {
        this.data = data;
    }
}
