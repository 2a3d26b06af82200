/*
 * Maps a response whose "data" is a plain array of GroupInfo groups, without the paging counts
 * that GroupInfoListBean wraps around them.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserGroupInfoBean extends HttpErrorBean {

    @SerializedName("data")
    private ArrayList<GroupInfoBean.GroupInfo> data;

    public ArrayList<GroupInfoBean.GroupInfo> getData() {
        return data;
    }

    public void setData(ArrayList<GroupInfoBean.GroupInfo> data) {
        this.data = data;
    }
}
