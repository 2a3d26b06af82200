package com.garnovex.daldelin.folderselect.param;

import com.garnovex.daldelin.filesearch.FileSuffix;

import java.io.Serializable;
import java.util.List;

/**
 * The folder picker's answer: the folder chosen, the file name typed, the index of the file type
 * chosen (requestCode) and the request it answers.
 */
public class FolderSelectResultParam implements Serializable {

    private String basePath;
    private String path;
    private int requestCode;
    private FolderSelectRequestParam requestParam;

    public String getFolderPath() {
        return basePath;
    }

    public String getFileName() {
        return path;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public FolderSelectRequestParam getRequestParam() {
        return requestParam;
    }

    /** The chosen file type's suffix (".dxf"), or "" when the request offered none. */
    public String getFileSuffix() {
        List<FileSuffix> list = requestParam == null ? null : requestParam.getFileSuffixList();
        if (list == null || requestCode < 0 || requestCode >= list.size()) {
            return "";
        }
        return list.get(requestCode).getSuffix();
    }

    /** The file name with the chosen suffix ("points.dxf"). */
    public String getFullFileName() {
        return path + getFileSuffix();
    }

    public static class Builder {
        private final FolderSelectResultParam param = new FolderSelectResultParam();

        public Builder setBasePath(String basePath) {
            param.basePath = basePath;
            return this;
        }

        public Builder setPath(String path) {
            param.path = path;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            param.requestCode = requestCode;
            return this;
        }

        public Builder setRequestParam(FolderSelectRequestParam requestParam) {
            param.requestParam = requestParam;
            return this;
        }

        public FolderSelectResultParam build() {
            return param;
        }
    }
}
