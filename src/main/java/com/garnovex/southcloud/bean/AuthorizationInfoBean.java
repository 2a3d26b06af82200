/*
 * Gson model of a response whose data object describes one product authorization: package days,
 * apply, activation, authorization and expiry times, a forever flag, version, remaining times,
 * method, product number and account name. Authorization binds each field to its JSON key with
 * @SerializedName. Time values stay strings, and the numeric fields are nullable Integers. A
 * missing key therefore yields null rather than 0 and must be checked before unboxing.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

public class AuthorizationInfoBean extends HttpErrorBean {
    /**
     * Null when the response has no data key.
     */
    @SerializedName("data")
    private Authorization data;

    public Authorization getData() {
        return data;
    }

    public void setData(Authorization data) {
        this.data = data;
    }

    /**
     * Static nested so Gson can build it without an enclosing instance.
     */
    public static class Authorization {
        /**
         * Day count kept alongside the time strings; no method here derives an end time from it.
         */
        @SerializedName("packageDays")
        private Integer packageDays;
        @SerializedName("applyTime")
        private String applyTime;
        @SerializedName("activationTime")
        private String activationTime;
        /**
         * Integer flag as sent by the server; unboxing a null value throws NullPointerException,
         * so check it first.
         */
        @SerializedName("foreverFlag")
        private Integer foreverFlag;
        @SerializedName("versionId")
        private String versionId;
        /**
         * Remaining count as reported at parse time; nothing in this class decrements it.
         */
        @SerializedName("surplusTimes")
        private Integer surplusTimes;
        @SerializedName("authorizationMethod")
        private String authorizationMethod;
        @SerializedName("authorizationTime")
        private String authorizationTime;
        /**
         * Parse into a date before comparing with the current time, since string order matches
         * time order only for some formats.
         */
        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("productNumber")
        private Integer productNumber;
        @SerializedName("accountName")
        private String accountName;

        public String getAccountName() {
            return accountName;
        }

        public String getActivationTime() {
            return activationTime;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getAuthorizationMethod() {
            return authorizationMethod;
        }

        public String getAuthorizationTime() {
            return authorizationTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public Integer getForeverFlag() {
            return foreverFlag;
        }

        public Integer getPackageDays() {
            return packageDays;
        }

        public Integer getProductNumber() {
            return productNumber;
        }

        public Integer getSurplusTimes() {
            return surplusTimes;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setActivationTime(String activationTime) {
            this.activationTime = activationTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setAuthorizationMethod(String authorizationMethod) {
            this.authorizationMethod = authorizationMethod;
        }

        public void setAuthorizationTime(String authorizationTime) {
            this.authorizationTime = authorizationTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setForeverFlag(Integer foreverFlag) {
            this.foreverFlag = foreverFlag;
        }

        public void setPackageDays(Integer packageDays) {
            this.packageDays = packageDays;
        }

        public void setProductNumber(Integer productNumber) {
            this.productNumber = productNumber;
        }

        public void setSurplusTimes(Integer surplusTimes) {
            this.surplusTimes = surplusTimes;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }
    }
}
