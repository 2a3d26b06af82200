package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

/** Response to a file upload: "data" is the stored file, known to the server by its logical id. */
public class CloudFileInfoBean extends HttpErrorBean {

    @SerializedName("data")
    private FileInfo data;

    public FileInfo getData() {
        return data;
    }

    public static class FileInfo {
        @SerializedName("logicalId")
        private int logicalId;

        public int getLogicalId() {
            return logicalId;
        }
    }
}
