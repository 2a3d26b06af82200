package com.garnovex.southcloud.bean.vip;

/**
 * One entry of the user's software authorizations ("softwareAuthorizationInfoList"): which
 * product it is for and until when.
 */
public class SoftwareAuthorizationInfoListBean {
    private int productNumber;
    private long expireTime;

    public int getProductNumber() {
        return productNumber;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
