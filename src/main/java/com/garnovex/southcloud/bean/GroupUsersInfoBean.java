package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Response whose "data" key lists the members of one group (adminFlag 1 = the group's admin). */
public class GroupUsersInfoBean extends HttpErrorBean {

    @SerializedName("data")
    private ArrayList<UserInfo> data = new ArrayList<>();

    public ArrayList<UserInfo> getData() {
        return data;
    }

    public static class UserInfo {
        @SerializedName("groupId")
        private int groupId;
        @SerializedName("username")
        private String username;
        @SerializedName("adminFlag")
        private int adminFlag;

        public int getGroupId() {
            return groupId;
        }

        public String getUsername() {
            return username;
        }

        public int getAdminFlag() {
            return adminFlag;
        }
    }
}
