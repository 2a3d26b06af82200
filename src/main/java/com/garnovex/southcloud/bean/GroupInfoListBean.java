/*
 * Holds a page of groups parsed by Gson, where "data" is an object with a records array of
 * GroupInfo plus total and size counts, alongside the HttpErrorBean fields.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupInfoListBean extends HttpErrorBean {

    public static class Records
    {
        @SerializedName("records")
        private ArrayList<GroupInfoBean.GroupInfo> records;
        /**
         * total and size are kept as received; nothing here derives one from the other or from the
         * list length.
         */
        @SerializedName("total")
        private int total;
        @SerializedName("size")
        private int size;

        /**
         * Stores the list as given, without copying it or checking it against total or size; a
         * null list stays null.
         */
        public Records(ArrayList<GroupInfoBean.GroupInfo> records, int total, int size) {
            this.records = records;
            this.total = total;
            this.size = size;
        }

        public ArrayList<GroupInfoBean.GroupInfo> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public void setRecords(ArrayList<GroupInfoBean.GroupInfo> records) {
            this.records = records;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    @SerializedName("data")
    private Records data;

    public Records getData() {
        return data;
    }

    public void setData(Records data) {
        this.data = data;
    }
}
