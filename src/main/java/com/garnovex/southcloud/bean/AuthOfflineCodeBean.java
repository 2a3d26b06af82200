/*
 * Plain Gson model of an offline authorization code: machine and handbook serials with their pids,
 * product number, offline day count, expiry date, source client and a sign string. Unlike the
 * response beans, it does not extend HttpErrorBean and has no data wrapper, so it maps a bare JSON
 * object. toString prints all nine fields for logging.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

public class AuthOfflineCodeBean {

    @SerializedName("expireDate")
    private String expireDate;
    @SerializedName("handBookPid")
    private String handBookPid;
    @SerializedName("handBookSn")
    private String handBookSn;
    @SerializedName("machineSn")
    private String machineSn;
    @SerializedName("machineSnPid")
    private String machineSnPid;
    /**
     * Primitive ints: a missing or null key leaves offlineDays and productNumber at 0.
     */
    @SerializedName("offlineDays")
    private int offlineDays;
    @SerializedName("productNumber")
    private int productNumber;
    @SerializedName("sign")
    private String sign;
    @SerializedName("sourceClient")
    private String sourceClient;

    public String getExpireDate() {
        return expireDate;
    }

    public String getHandBookPid() {
        return handBookPid;
    }

    public String getHandBookSn() {
        return handBookSn;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public String getMachineSnPid() {
        return machineSnPid;
    }

    public int getOfflineDays() {
        return offlineDays;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public String getSign() {
        return sign;
    }

    public String getSourceClient() {
        return sourceClient;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setHandBookPid(String handBookPid) {
        this.handBookPid = handBookPid;
    }

    public void setHandBookSn(String handBookSn) {
        this.handBookSn = handBookSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public void setMachineSnPid(String machineSnPid) {
        this.machineSnPid = machineSnPid;
    }

    public void setOfflineDays(int offlineDays) {
        this.offlineDays = offlineDays;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSourceClient(String sourceClient) {
        this.sourceClient = sourceClient;
    }

    /**
     * Prints fields in a different order from the declarations. Strings are wrapped in single
     * quotes and ints are not, so a null machineSn prints as machineSn='null' and an unset
     * offlineDays as offlineDays=0. The sign value is included in full.
     */
    @Override
    public String toString() {
        return "AuthOfflineCodeBean{" +
                "machineSn='" + machineSn + '\'' +
                ", sourceClient='" + sourceClient + '\'' +
                ", handBookSn='" + handBookSn + '\'' +
                ", offlineDays=" + offlineDays +
                ", sign='" + sign + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", productNumber=" + productNumber +
                ", handBookPid='" + handBookPid + '\'' +
                ", machineSnPid='" + machineSnPid + '\'' +
                '}';
    }
}
