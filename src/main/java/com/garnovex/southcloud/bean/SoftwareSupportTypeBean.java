/*
 * Maps a paged list of support types: "data" is a TypeData page holding TypeDataRecords rows plus
 * paging counters and switches. Gson fills both nested classes by their @SerializedName keys, and
 * the classes only store and return the values. Counters such as pages, size and total are taken
 * as sent and are not checked against each other or against the number of records. Timestamps and
 * user names are plain Strings, so any date format the server sends is kept as text.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SoftwareSupportTypeBean extends HttpErrorBean {

    /**
     * One support type row; id and typeFlag are ints, while template, typeSuffix, title and
     * typeDescription are free text with no format check.
     */
    public static class TypeDataRecords
    {
        @SerializedName("createTime")
        private String createTime;

        @SerializedName("createUser")
        private String createUser;

        @SerializedName("id")
        private int id;

        /**
         * An int that defaults to 0 when absent, so a missing value cannot be told apart from a
         * real 0.
         */
        @SerializedName("sourceProductNumber")
        private int sourceProductNumber;

        @SerializedName("sourceSoftwareNameEn")
        private String sourceSoftwareNameEn;

        /**
         * Free text of any length; its contents are not parsed here.
         */
        @SerializedName("template")
        private String template;

        @SerializedName("title")
        private String title;

        @SerializedName("typeDescription")
        private String typeDescription;

        @SerializedName("typeFlag")
        private int typeFlag;

        /**
         * Held as one String; it is not split or normalised, so any separator or leading dot stays
         * exactly as sent.
         */
        @SerializedName("typeSuffix")
        private String typeSuffix;

        @SerializedName("updateTime")
        private String updateTime;

        @SerializedName("updateUser")
        private String updateUser;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public int getId() {
            return id;
        }

        public int getSourceProductNumber() {
            return sourceProductNumber;
        }

        public String getSourceSoftwareNameEn() {
            return sourceSoftwareNameEn;
        }

        public String getTemplate() {
            return template;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeDescription() {
            return typeDescription;
        }

        public int getTypeFlag() {
            return typeFlag;
        }

        public String getTypeSuffix() {
            return typeSuffix;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSourceProductNumber(int sourceProductNumber) {
            this.sourceProductNumber = sourceProductNumber;
        }

        public void setSourceSoftwareNameEn(String sourceSoftwareNameEn) {
            this.sourceSoftwareNameEn = sourceSoftwareNameEn;
        }

        public void setTemplate(String template) {
            this.template = template;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeDescription(String typeDescription) {
            this.typeDescription = typeDescription;
        }

        public void setTypeFlag(int typeFlag) {
            this.typeFlag = typeFlag;
        }

        public void setTypeSuffix(String typeSuffix) {
            this.typeSuffix = typeSuffix;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }


    /**
     * Page envelope around the rows; the three booleans are stored as received and change nothing
     * in this class.
     */
    public static class TypeData
    {
        @SerializedName("hitCount")
        private boolean hitCount;

        @SerializedName("optimizeCountSql")
        private boolean optimizeCountSql;

        /**
         * Read straight from JSON, not derived: even when total is 25 and size is 10, pages holds
         * whatever the server sent rather than a computed 3.
         */
        @SerializedName("pages")
        private int pages;

        /**
         * Null if the key is absent; its length need not equal size, since nothing here compares
         * them.
         */
        @SerializedName("records")
        private ArrayList<TypeDataRecords> records;

        @SerializedName("searchCount")
        private boolean searchCount;

        @SerializedName("size")
        private int size;

        @SerializedName("total")
        private int total;

        public int getPages() {
            return pages;
        }

        public ArrayList<TypeDataRecords> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        /**
         * The boolean getters use the is prefix, and each returns false when its key was absent.
         */
        public boolean isHitCount() {
            return hitCount;
        }

        public boolean isOptimizeCountSql() {
            return optimizeCountSql;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setOptimizeCountSql(boolean optimizeCountSql) {
            this.optimizeCountSql = optimizeCountSql;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(ArrayList<TypeDataRecords> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Setting total does not update pages or records; each field changes on its own.
         */
        public void setTotal(int total) {
            this.total = total;
        }
    }
    /**
     * Null when the response has no data key, so reading records through getData needs a null
     * check first.
     */
    @SerializedName("data")
    private TypeData data;

    public TypeData getData() {
        return data;
    }

    public void setData(TypeData data) {
        this.data = data;
    }
}
