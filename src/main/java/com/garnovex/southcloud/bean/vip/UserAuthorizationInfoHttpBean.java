/*
 * Wraps a response whose "data" object is read as one MemberAuthorizationInfoListBean, next to
 * whatever HttpErrorBean declares, and is visible only inside this package.
 */
package com.garnovex.southcloud.bean.vip;

import com.google.gson.annotations.SerializedName;
import com.garnovex.southcloud.bean.HttpErrorBean;

class UserAuthorizationInfoHttpBean extends HttpErrorBean {

    @SerializedName("data")
    private MemberAuthorizationInfoListBean data;

    public MemberAuthorizationInfoListBean getData() {
        return data;
    }

    public void setData(MemberAuthorizationInfoListBean data) {
        this.data = data;
    }
}
