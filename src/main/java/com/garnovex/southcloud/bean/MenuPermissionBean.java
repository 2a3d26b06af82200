/*
 * Maps a menu permission response whose "data" is a list of PermissionInfo nodes. Each node can
 * hold more PermissionInfo nodes under children, so Gson builds a tree of any depth from nested
 * JSON arrays. parentId is carried as a separate number. Nothing here walks, sorts or validates
 * the tree; callers get the lists exactly as parsed.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuPermissionBean extends HttpErrorBean {

    public static class PermissionInfo
    {
        /**
         * Same type as the enclosing node, which makes the structure recursive; when the key is
         * missing the field stays null rather than an empty list.
         */
        @SerializedName("children")
        private ArrayList<PermissionInfo> children;

        /**
         * Kept as a String, not a boolean, and not checked against the children list; a node can
         * report children while children is null or empty.
         */
        @SerializedName("hasChildren")
        private String hasChildren;

        @SerializedName("icon")
        private String icon;

        @SerializedName("id")
        private int id;

        @SerializedName("keepAlive")
        private String keepAlive;

        @SerializedName("label")
        private String label;

        @SerializedName("name")
        private String name;

        /**
         * Parsed independently of nesting; a node's parentId is not compared with the id of the
         * node whose children list holds it.
         */
        @SerializedName("parentId")
        private int parentId;

        @SerializedName("path")
        private String path;

        @SerializedName("permission")
        private String permission;

        /**
         * A missing sort key leaves 0; list order is the JSON order, as nothing here reorders by
         * this value.
         */
        @SerializedName("sort")
        private int sort;

        /**
         * The only boolean flag in the node, while keepAlive beside it is a String; an absent key
         * leaves it false.
         */
        @SerializedName("spread")
        private boolean spread;

        @SerializedName("type")
        private String type;

        public ArrayList<PermissionInfo> getChildren() {
            return children;
        }

        public String getHasChildren() {
            return hasChildren;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getKeepAlive() {
            return keepAlive;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPath() {
            return path;
        }

        public String getPermission() {
            return permission;
        }

        public int getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public boolean isSpread() {
            return spread;
        }

        public void setChildren(ArrayList<PermissionInfo> children) {
            this.children = children;
        }

        public void setHasChildren(String hasChildren) {
            this.hasChildren = hasChildren;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeepAlive(String keepAlive) {
            this.keepAlive = keepAlive;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSpread(boolean spread) {
            this.spread = spread;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    @SerializedName("data")
    private ArrayList<PermissionInfo> data;

    public ArrayList<PermissionInfo> getData() {
        return data;
    }

    public void setData(ArrayList<PermissionInfo> data) {
        this.data = data;
    }
}
