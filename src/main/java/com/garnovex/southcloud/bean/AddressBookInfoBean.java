/*
 * Gson model of a response whose data is an array of contact entries, each linking an owning user
 * to a friend with phone, unit and remark. AddressBookInfo binds every field to its JSON key with
 * @SerializedName. All eight fields are Strings, including id, unlike the Integer ids in
 * ActivationBean.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddressBookInfoBean extends HttpErrorBean {
    /**
     * Declared as ArrayList so Gson builds that concrete type; null, not empty, when the response
     * has no data.
     */
    @SerializedName("data")
    private ArrayList<AddressBookInfo> data;

    public ArrayList<AddressBookInfo> getData() {
        return data;
    }

    public void setData(ArrayList<AddressBookInfo> data) {
        this.data = data;
    }

    /**
     * Static nested so Gson can instantiate it directly; keys missing from an entry leave the
     * matching fields null, so check before displaying or comparing.
     */
    public static class AddressBookInfo {
        @SerializedName("friendUser")
        private String friendUser;
        @SerializedName("friendPhone")
        private String friendPhone;
        @SerializedName("ownUser")
        private String ownUser;
        @SerializedName("friendUnit")
        private String friendUnit;
        @SerializedName("id")
        private String id;
        @SerializedName("createUser")
        private String createUser;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("friendRemark")
        private String friendRemark;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getFriendPhone() {
            return friendPhone;
        }

        public String getFriendRemark() {
            return friendRemark;
        }

        public String getFriendUnit() {
            return friendUnit;
        }

        public String getFriendUser() {
            return friendUser;
        }

        public String getId() {
            return id;
        }

        public String getOwnUser() {
            return ownUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setFriendPhone(String friendPhone) {
            this.friendPhone = friendPhone;
        }

        public void setFriendRemark(String friendRemark) {
            this.friendRemark = friendRemark;
        }

        public void setFriendUnit(String friendUnit) {
            this.friendUnit = friendUnit;
        }

        public void setFriendUser(String friendUser) {
            this.friendUser = friendUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOwnUser(String ownUser) {
            this.ownUser = ownUser;
        }
    }
}
