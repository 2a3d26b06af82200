/*
 * Gson model of a response listing share records: extraction code, logical id, project, source
 * client, creation and expiry times, and a deletion flag. ShareInfo binds each field with
 * @SerializedName. Its two int fields behave differently from the String ones on missing input. An
 * absent key leaves 0, so a real 0 cannot be told apart from a missing value.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnonymousShareInfoBean extends HttpErrorBean {

    /**
     * ArrayList built by Gson from the JSON array; null, not empty, when data is missing.
     */
    @SerializedName("data")
    private ArrayList<ShareInfo> data;

    public ArrayList<ShareInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ShareInfo> data) {
        this.data = data;
    }

    public static class ShareInfo {
        @SerializedName("extractionCode")
        private String extractionCode;
        @SerializedName("logicalId")
        private String logicalId;
        @SerializedName("createTime")
        private String createTime;
        /**
         * Primitive int: Gson skips JSON null for primitive fields, so null or a missing key both
         * leave 0.
         */
        @SerializedName("delFlag")
        private int delFlag;
        /**
         * Expiry stays a string; parse it into a date before comparing it with the current time.
         */
        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("sourceClient")
        private String sourceClient;
        /**
         * Numeric record id, unlike the string projectId and logicalId.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("createUser")
        private String createUser;
        @SerializedName("projectId")
        private String projectId;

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

        public String getExtractionCode() {
            return extractionCode;
        }

        public int getId() {
            return id;
        }

        public String getLogicalId() {
            return logicalId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getSourceClient() {
            return sourceClient;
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

        public void setExtractionCode(String extractionCode) {
            this.extractionCode = extractionCode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogicalId(String logicalId) {
            this.logicalId = logicalId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setSourceClient(String sourceClient) {
            this.sourceClient = sourceClient;
        }
    }
}
