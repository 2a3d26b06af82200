/*
 * Gson model of a response whose data object describes one activation record: dates, limits,
 * machine and product identifiers, and location. The nested Activation holds the fields, each
 * bound to its JSON key by @SerializedName, and ActivationListBean reuses it for lists. Times are
 * kept as the server's strings and are not parsed. Numeric fields are boxed Integers, so a key
 * missing from the JSON leaves null rather than 0.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

public class ActivationBean extends HttpErrorBean{
    /**
     * Null when the response has no data key.
     */
    @SerializedName("data")
    private Activation data;

    public Activation getData() {
        return data;
    }

    public void setData(Activation data) {
        this.data = data;
    }

    /**
     * Static so Gson can build it without an enclosing ActivationBean; the same type is the
     * element type of ActivationListBean.
     */
    public static class Activation {
        /**
         * Date-time fields such as this one stay raw strings; callers must parse them in whatever
         * format the server sends.
         */
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("languages")
        private String languages;
        @SerializedName("machineType")
        private String machineType;
        @SerializedName("updateTime")
        private String updateTime;
        /**
         * Kept as a string even though it names a time span, so convert it before doing any
         * arithmetic.
         */
        @SerializedName("offlineEffectiveTime")
        private String offlineEffectiveTime;
        @SerializedName("mail")
        private String mail;
        @SerializedName("id")
        private Integer id;
        /**
         * Integer flag as sent; check for null before unboxing, since unboxing a missing value
         * throws NullPointerException.
         */
        @SerializedName("isOrExpired")
        private Integer isOrExpired;
        /**
         * Both limit fields are nullable Integers; comparing two of them with == compares the
         * boxes, so use equals or intValue.
         */
        @SerializedName("limitTimes")
        private Integer limitTimes;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("oldRegistrationId")
        private Integer oldRegistrationId;
        @SerializedName("locationInfo")
        private String locationInfo;
        @SerializedName("limitDays")
        private Integer limitDays;
        @SerializedName("machineSn")
        private String machineSn;
        @SerializedName("transferTotal")
        private Integer transferTotal;
        @SerializedName("productNumber")
        private Integer productNumber;
        @SerializedName("moveState")
        private String moveState;
        /**
         * Raw string: Gson does not turn it into ProductModule objects, so any structure inside
         * must be parsed separately.
         */
        @SerializedName("productModules")
        private String productModules;
        @SerializedName("activationCode")
        private String activationCode;

        public String getActivationCode() {
            return activationCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsOrExpired() {
            return isOrExpired;
        }

        public String getLanguages() {
            return languages;
        }

        public Integer getLimitDays() {
            return limitDays;
        }

        public Integer getLimitTimes() {
            return limitTimes;
        }

        public String getLocationInfo() {
            return locationInfo;
        }

        public String getMachineSn() {
            return machineSn;
        }

        public String getMachineType() {
            return machineType;
        }

        public String getMail() {
            return mail;
        }

        public String getMoveState() {
            return moveState;
        }

        public String getOfflineEffectiveTime() {
            return offlineEffectiveTime;
        }

        public Integer getOldRegistrationId() {
            return oldRegistrationId;
        }

        public String getProductModules() {
            return productModules;
        }

        public Integer getProductNumber() {
            return productNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public Integer getTransferTotal() {
            return transferTotal;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setActivationCode(String activationCode) {
            this.activationCode = activationCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsOrExpired(Integer isOrExpired) {
            this.isOrExpired = isOrExpired;
        }

        public void setLanguages(String languages) {
            this.languages = languages;
        }

        public void setLimitDays(Integer limitDays) {
            this.limitDays = limitDays;
        }

        public void setLimitTimes(Integer limitTimes) {
            this.limitTimes = limitTimes;
        }

        public void setLocationInfo(String locationInfo) {
            this.locationInfo = locationInfo;
        }

        public void setMachineSn(String machineSn) {
            this.machineSn = machineSn;
        }

        public void setMachineType(String machineType) {
            this.machineType = machineType;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setMoveState(String moveState) {
            this.moveState = moveState;
        }

        public void setOfflineEffectiveTime(String offlineEffectiveTime) {
            this.offlineEffectiveTime = offlineEffectiveTime;
        }

        public void setOldRegistrationId(Integer oldRegistrationId) {
            this.oldRegistrationId = oldRegistrationId;
        }

        public void setProductModules(String productModules) {
            this.productModules = productModules;
        }

        public void setProductNumber(Integer productNumber) {
            this.productNumber = productNumber;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTransferTotal(Integer transferTotal) {
            this.transferTotal = transferTotal;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Small Gson model of a product module with public fields and matching accessors.
         */
        public static class ProductModule {
            @SerializedName("id")
            public Integer id;

            /**
             * Gson matches the annotation text exactly, so a response that uses any other key for
             * this value leaves name null.
             */
            @SerializedName("名称")
            public String name;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
