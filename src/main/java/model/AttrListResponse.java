package model;

import java.util.List;

/**
 * The attribute-configuration server's list of attribute packages: code 0 is success, otherwise
 * message tells why; each item is a package (its id for the download, name, date and the MD5 of
 * its zip). status is the list's own column (use / download), not sent by the server.
 */
public class AttrListResponse {
    private int code;
    private String message;
    private List<AttrItem> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<AttrItem> getList() {
        return list;
    }

    public static class AttrItem {
        private String id;
        private String name;
        private String date;
        private String md5;
        private String status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getMd5() {
            return md5;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
