/*
 * Describes one authorization entry together with its product modules. UserAuthorizationInfoBean
 * holds a list of these, and UserAuthorizationInfoHttpBean holds a single one as its data. The
 * outer fields carry no @SerializedName, so by default Gson matches JSON keys to the field names
 * as written, and renaming a field changes which key it reads.
 */
package com.garnovex.southcloud.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberAuthorizationInfoListBean {
    private int id;
    private int authId;
    private int productNumber;
    private int offlineDays;
    /**
     * expireTime and createTime are longs, so they take JSON whole numbers. A non-numeric value
     * under either key makes Gson fail the whole parse.
     */
    private long expireTime;
    private long offlineDuration;

    private String createUser;
    private long createTime;

    /**
     * This is null when the JSON has no productModules key, so check it before iterating.
     */
    private List<ProductModuleBean> productModules;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAuthId() {
        return authId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public int getOfflineDays() {
        return offlineDays;
    }

    public void setOfflineDays(int offlineDays) {
        this.offlineDays = offlineDays;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getOfflineDuration() {
        return offlineDuration;
    }

    public void setOfflineDuration(long offlineDuration) {
        this.offlineDuration = offlineDuration;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<ProductModuleBean> getProductModules() {
        return productModules;
    }

    public void setProductModules(List<ProductModuleBean> productModules) {
        this.productModules = productModules;
    }

    public static class ProductModuleBean{
        private int id;

        /**
         * Gson reads this field from the key given in the annotation rather than from "name". The
         * getter and setter keep the Java name even though the JSON key is different.
         */
        @SerializedName("名称")
        private String name;

        /**
         * Gson uses this no-arg constructor to create each list element before it fills the
         * fields, so id starts at 0 and name at null.
         */
        public ProductModuleBean(){

        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
