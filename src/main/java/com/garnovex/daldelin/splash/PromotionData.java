/*
 * Models the promotion-list response that PromotionManager fetches, stores as JSON through Gson
 * and reads back. The top level carries code, errorCode, msg and a list of advert entries, of
 * which PromotionManager uses only the first. Each entry holds a version, update and start/end
 * times, a detail URL and its media files. advertType and showPromotionVersion default to 0 and
 * empty, and PromotionManager sets them on a fresh entry it builds for AdvertFragment.
 */
package com.garnovex.daldelin.splash;

import java.io.Serializable;
import java.util.List;

public class PromotionData implements Serializable {

    /**
     * One advert entry; the same type also serves as the derived advert handed to AdvertFragment.
     */
    public static class SthcloudCommonFileListData implements Serializable {
        /**
         * Non-static inner class, so each instance belongs to an enclosing entry; it holds the URL
         * of one media file, whose extension decides the advert type.
         */
        public class SthcloudCommonFileList implements Serializable {
            private String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            @Override
            public String toString() {
                return "SthcloudCommonFileList{" +
                        "fileUrl='" + fileUrl + '\'' +
                        '}';
            }
        }

        /**
         * Start and end are parsed by PromotionManager with TimeUtils.string2Millis to bound when
         * the entry may be shown.
         */
        private String endTime;
        /**
         * version concatenated with updateTime forms the key compared against the stored
         * do-not-show value.
         */
        private String version;
        private String startTime;
        private String updateTime;
        private List<SthcloudCommonFileList> sthcloudCommonFileList;
        /**
         * Detail page URL; AdvertFragment shows its Detail label only when this is non-empty.
         */
        private String url;
        /**
         * 0 makes AdvertFragment finish at once; 1 is a single image, 2 a single video, 3 a single
         * GIF, 4 several images.
         */
        private int advertType=0;
        /**
         * Holds version plus updateTime; the Do-not-show label writes it back to the store.
         */
        private String showPromotionVersion="";

        public int getAdvertType() {
            return advertType;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getShowPromotionVersion() {
            return showPromotionVersion;
        }

        public String getStartTime() {
            return startTime;
        }

        public List<SthcloudCommonFileList> getSthcloudCommonFileList() {
            return sthcloudCommonFileList;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setAdvertType(int advertType) {
            this.advertType = advertType;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setShowPromotionVersion(String showPromotionVersion) {
            this.showPromotionVersion = showPromotionVersion;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSthcloudCommonFileList(List<SthcloudCommonFileList> sthcloudCommonFileList) {
            this.sthcloudCommonFileList = sthcloudCommonFileList;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Used in log output; the nested file list prints through its own toString.
         */
        @Override
        public String toString() {
            return "SthcloudCommonFileListData{" +
                    "advertType=" + advertType +
                    ", showPromotionVersion='" + showPromotionVersion + '\'' +
                    ", url='" + url + '\'' +
                    ", version='" + version + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", sthcloudCommonFileList=" + sthcloudCommonFileList +
                    '}';
        }
    }


    /**
     * Response status fields; PromotionManager decides what to cache from data alone.
     */
    private int code;
    /**
     * Null or empty data, or a first entry without files, makes PromotionManager clear its cached
     * advert.
     */
    private List<SthcloudCommonFileListData> data;
    private int errorCode;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<SthcloudCommonFileListData> getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<SthcloudCommonFileListData> data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "PromotionData{" +
                "code=" + code +
                ", data="+data +
                ", errorCode=" + errorCode +
                ", msg='" + msg + '\'' +
                '}';
    }


}
