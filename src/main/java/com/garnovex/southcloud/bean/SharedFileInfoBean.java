/*
 * Maps a response whose "data" is a list of FileInfo entries, each describing one stored file.
 * Gson fills the fields by their @SerializedName keys; the class only stores and returns them,
 * with no conversion or validation. Flags come in mixed forms: adaptationFlag is a boolean, while
 * backupFlag, delFlag and typeFlag are ints whose values are not interpreted here.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SharedFileInfoBean extends HttpErrorBean {

    public static class FileInfo
    {
        @SerializedName("adaptationFlag")
        private boolean adaptationFlag;

        @SerializedName("backupFlag")
        private int backupFlag;

        @SerializedName("createTime")
        private String createTime;

        @SerializedName("createUser")
        private String createUser;

        @SerializedName("delFlag")
        private int delFlag;

        /**
         * A double, so JSON numbers with fractions or beyond the int range are accepted; nothing
         * here converts units.
         */
        @SerializedName("fileSize")
        private double fileSize;

        /**
         * A String here, unlike the int id of GroupInfo and ShareInfo, so identifiers that are not
         * plain numbers are kept as text.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("originalName")
        private String originalName;

        @SerializedName("projectId")
        private String projectId;

        @SerializedName("relationId")
        private String relationId;

        /**
         * Held as a raw String; it is not parsed into ShareInfo or any other type here.
         */
        @SerializedName("shareInfo")
        private String shareInfo;

        @SerializedName("sourceClient")
        private String sourceClient;

        /**
         * An int key for a support type; a missing value leaves 0, and nothing here looks it up.
         */
        @SerializedName("supportTypeId")
        private int supportTypeId;

        /**
         * Stored as received; nothing in this class increments it.
         */
        @SerializedName("syncCount")
        private int syncCount;

        @SerializedName("typeFlag")
        private int typeFlag;

        public int getBackupFlag() {
            return backupFlag;
        }
        public String getCreateTime() {
            return createTime;
        }
        public String getCreateUser() {
            return createUser;
        }
        public int getDelFlag() {
            return delFlag;
        }
        public double getFileSize() {
            return fileSize;
        }
        public String getId() {
            return id;
        }
        public String getOriginalName() {
            return originalName;
        }
        public String getProjectId() {
            return projectId;
        }
        public String getRelationId() {
            return relationId;
        }
        public String getShareInfo() {
            return shareInfo;
        }
        public String getSourceClient() {
            return sourceClient;
        }
        public int getSupportTypeId() {
            return supportTypeId;
        }
        public int getSyncCount() {
            return syncCount;
        }
        public int getTypeFlag() {
            return typeFlag;
        }
        /**
         * The boolean getter uses the is prefix and returns false when the key was absent from the
         * JSON.
         */
        public boolean isAdaptationFlag() {
            return adaptationFlag;
        }
        public void setAdaptationFlag(boolean adaptationFlag) {
            this.adaptationFlag = adaptationFlag;
        }
        public void setBackupFlag(int backupFlag) {
            this.backupFlag = backupFlag;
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
        /**
         * Stores the value as given, with no rounding or range check.
         */
        public void setFileSize(double fileSize) {
            this.fileSize = fileSize;
        }
        /**
         * Accepts any text, including null; no format is enforced.
         */
        public void setId(String id) {
            this.id = id;
        }
        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }
        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }
        public void setShareInfo(String shareInfo) {
            this.shareInfo = shareInfo;
        }
        public void setSourceClient(String sourceClient) {
            this.sourceClient = sourceClient;
        }
        public void setSupportTypeId(int supportTypeId) {
            this.supportTypeId = supportTypeId;
        }
        public void setSyncCount(int syncCount) {
            this.syncCount = syncCount;
        }
        public void setTypeFlag(int typeFlag) {
            this.typeFlag = typeFlag;
        }

    }

    /**
     * Null when the response has no data key; an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    private ArrayList<FileInfo> data;

    public ArrayList<FileInfo> getData() {
        return data;
    }

    public void setData(ArrayList<FileInfo> data) {
        this.data = data;
    }
}
