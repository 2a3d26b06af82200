package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Response whose "data" key lists the user's cloud projects (backups): id, title, creation time. */
public class ProjectInfoBean extends HttpErrorBean {

    @SerializedName("data")
    private List<ProjectInfo> data = new ArrayList<>();

    public List<ProjectInfo> getData() {
        return data;
    }

    public static class ProjectInfo {
        @SerializedName("id")
        private String id;
        @SerializedName("projectTitle")
        private String projectTitle;
        @SerializedName("createTime")
        private String createTime;

        public String getId() {
            return id;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
