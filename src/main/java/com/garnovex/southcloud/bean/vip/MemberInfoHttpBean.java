/*
 * Wraps a member-info response in which the "data" object is read into a nested MemberInfo,
 * alongside whatever fields HttpErrorBean declares. Callers call getData() first and then the
 * plain MemberInfo getters, none of which convert, trim or check values. When the response has no
 * data key, getData() returns null, so test it before reading any member field.
 */
package com.garnovex.southcloud.bean.vip;

import com.google.gson.annotations.SerializedName;
import com.garnovex.southcloud.bean.HttpErrorBean;

public class MemberInfoHttpBean extends HttpErrorBean {
    @SerializedName("data")
    private MemberInfo data;

    public MemberInfo getData() {
        return data;
    }

    public void setData(MemberInfo data) {
        this.data = data;
    }

    public static class MemberInfo{
        private String accountName;
        private String applyTime;
        private String authRules;
        private String authorizationTime;
        /**
         * coins is stored as text. Arithmetic on it needs a parse, which can fail on an empty or
         * non-numeric string.
         */
        private String coins;
        private String createTime;
        private String createUser;
        private String expireTime;

        private String iconUrl;

        /**
         * id, isMembership, sort and stuCertificationMark are ints, and levelDiscount is a double.
         * A missing key leaves them at 0, which cannot be told apart from a 0 that the server
         * actually sent.
         */
        private int id;
        private int isMembership;
        private double levelDiscount;
        private String memberScale;
        /**
         * The three ...InfoList fields are typed String here. Gson accepts a JSON string, number
         * or boolean under these keys, but an array or object makes the parse fail.
         * MemberServiceProductInfoBean reads optionalServiceInfoList and serviceProductInfoList as
         * lists of objects instead.
         */
        private String optionalServiceInfoList;
        private String productSetInfoList;
        /**
         * serverTime is kept as text here, while UserAuthorizationInfoBean reads its serverTime as
         * a long.
         */
        private String serverTime;
        private String serviceProductInfoList;
        private int sort;
        private String source;
        private int stuCertificationMark;
        private String updateTime;
        private String updateUser;

        /**
         * When Gson builds a MemberInfo, it calls this public no-arg constructor and then sets the
         * fields by reflection rather than through the setters.
         */
        public MemberInfo() {
        }

        public String getAccountName() {
            return accountName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getAuthRules() {
            return authRules;
        }

        public String getAuthorizationTime() {
            return authorizationTime;
        }

        public String getCoins() {
            return coins;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getId() {
            return id;
        }

        public int getIsMembership() {
            return isMembership;
        }

        /**
         * Returns the double exactly as parsed, with no rounding or scaling, so 0.85 in the JSON
         * comes back as 0.85.
         */
        public double getLevelDiscount() {
            return levelDiscount;
        }

        public String getMemberScale() {
            return memberScale;
        }

        public String getOptionalServiceInfoList() {
            return optionalServiceInfoList;
        }

        public String getProductSetInfoList() {
            return productSetInfoList;
        }

        public String getServerTime() {
            return serverTime;
        }

        public String getServiceProductInfoList() {
            return serviceProductInfoList;
        }

        public int getSort() {
            return sort;
        }

        public String getSource() {
            return source;
        }

        public int getStuCertificationMark() {
            return stuCertificationMark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        /**
         * The setters store values as given, so calling one after parsing overwrites what Gson
         * read from the response.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setAuthRules(String authRules) {
            this.authRules = authRules;
        }

        public void setAuthorizationTime(String authorizationTime) {
            this.authorizationTime = authorizationTime;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsMembership(int isMembership) {
            this.isMembership = isMembership;
        }

        public void setLevelDiscount(double levelDiscount) {
            this.levelDiscount = levelDiscount;
        }

        public void setMemberScale(String memberScale) {
            this.memberScale = memberScale;
        }

        public void setOptionalServiceInfoList(String optionalServiceInfoList) {
            this.optionalServiceInfoList = optionalServiceInfoList;
        }

        public void setProductSetInfoList(String productSetInfoList) {
            this.productSetInfoList = productSetInfoList;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public void setServiceProductInfoList(String serviceProductInfoList) {
            this.serviceProductInfoList = serviceProductInfoList;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStuCertificationMark(int stuCertificationMark) {
            this.stuCertificationMark = stuCertificationMark;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
