/*
 * Groups the server time with two authorization lists, each read by Gson from the JSON key named
 * in its annotation. Every list field has two getter/setter pairs, one named after the key and one
 * after the field. Both pairs read and write the same field, so a value set through one is
 * returned by the other.
 */
package com.garnovex.southcloud.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAuthorizationInfoBean {

    /**
     * This is a long, so the JSON value must be a whole number. It stays 0 when the key is
     * missing.
     */
    @SerializedName("serverTime")
    private long serverTime;

    /**
     * The field names end in "Bean", but the annotations bind them to the shorter keys, so
     * renaming these fields leaves parsing unchanged. Either list is null when its key is absent.
     */
    @SerializedName("softwareAuthorizationInfoList")
    private List<SoftwareAuthorizationInfoListBean> softwareAuthorizationInfoListBean;

    @SerializedName("memberAuthorizationInfoList")
    private List<MemberAuthorizationInfoListBean> memberAuthorizationInfoListBean;

    /**
     * Returns the same list as getMemberAuthorizationInfoListBean(), and a change made through
     * either getter shows in both.
     */
    public List<MemberAuthorizationInfoListBean> getMemberAuthorizationInfoList() {
        return memberAuthorizationInfoListBean;
    }

    public List<MemberAuthorizationInfoListBean> getMemberAuthorizationInfoListBean() {
        return memberAuthorizationInfoListBean;
    }

    public long getServerTime() {
        return serverTime;
    }

    public List<SoftwareAuthorizationInfoListBean> getSoftwareAuthorizationInfoList() {
        return softwareAuthorizationInfoListBean;
    }

    public List<SoftwareAuthorizationInfoListBean> getSoftwareAuthorizationInfoListBean() {
        return softwareAuthorizationInfoListBean;
    }

    public void setMemberAuthorizationInfoList(List<MemberAuthorizationInfoListBean> memberAuthorizationInfoListBean) {
        this.memberAuthorizationInfoListBean = memberAuthorizationInfoListBean;
    }

    public void setMemberAuthorizationInfoListBean(List<MemberAuthorizationInfoListBean> memberAuthorizationInfoListBean) {
        this.memberAuthorizationInfoListBean = memberAuthorizationInfoListBean;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setSoftwareAuthorizationInfoList(List<SoftwareAuthorizationInfoListBean> softwareAuthorizationInfoListBean) {
        this.softwareAuthorizationInfoListBean = softwareAuthorizationInfoListBean;
    }

    public void setSoftwareAuthorizationInfoListBean(List<SoftwareAuthorizationInfoListBean> softwareAuthorizationInfoListBean) {
        this.softwareAuthorizationInfoListBean = softwareAuthorizationInfoListBean;
    }
}
