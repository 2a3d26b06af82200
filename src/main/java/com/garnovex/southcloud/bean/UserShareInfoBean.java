/*
 * Maps a response whose "data" is a list of ShareInfo entries, each linking a username to a
 * project with its own expiry time and delete flag. Gson fills the fields by their @SerializedName
 * keys, and the class only stores and returns them.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserShareInfoBean extends HttpErrorBean {

    public static class ShareInfo
    {
        @SerializedName("createTime")
        private String createTime;

        @SerializedName("createUser")
        private String createUser;

        /**
         * An int flag stored as received; nothing here filters out entries by it.
         */
        @SerializedName("delFlag")
        private int delFlag;

        /**
         * Kept as a String, so expiry is not compared with the current time here; callers must
         * parse it themselves.
         */
        @SerializedName("expireTime")
        private String expireTime;

        @SerializedName("id")
        private int id;

        /**
         * A second int id beside id; the two are not related or checked in this class.
         */
        @SerializedName("logicalId")
        private int logicalId;

        /**
         * A String, matching the String projectId in SharedFileInfoBean.FileInfo.
         */
        @SerializedName("projectId")
        private String projectId;

        @SerializedName("sourceClient")
        private String sourceClient;

        /**
         * Any text, including null; not validated.
         */
        @SerializedName("username")
        private String username;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public int getId() {
            return id;
        }

        public int getLogicalId() {
            return logicalId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getSourceClient() {
            return sourceClient;
        }

        public String getUsername() {
            return username;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogicalId(int logicalId) {
            this.logicalId = logicalId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setSourceClient(String sourceClient) {
            this.sourceClient = sourceClient;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Null when the data key is absent, and empty for an empty JSON array.
     */
    @SerializedName("data")
    private ArrayList<ShareInfo> data;

    public ArrayList<ShareInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ShareInfo> data) {
        this.data = data;
    }
}
