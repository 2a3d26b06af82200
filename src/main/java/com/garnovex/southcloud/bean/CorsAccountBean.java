/*
 * Gson model of a CORS account reply that declares its own code and msg instead of extending
 * HttpErrorBean. CorsAccountInfo has no @SerializedName annotations, so JSON keys must match the
 * field names exactly, such as corsAccount or returnInformation.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

public class CorsAccountBean {
    /**
     * Boxed Integer: null when the reply carries no code.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private CorsAccountInfo data;

    public Integer getCode() {
        return code;
    }

    public CorsAccountInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(CorsAccountInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class CorsAccountInfo {
        /**
         * The empty-string initializers run because Gson uses the implicit no-arg constructor, so
         * absent keys read back as "" rather than null; an explicit JSON null still overwrites
         * them with null.
         */
        private String corsAccount = "";
        private String userName = "";
        private String applyTime = "";
        private String expireTime = "";
        private String returnInformation = "";

        public String getApplyTime() {
            return applyTime;
        }

        public String getCorsAccount() {
            return corsAccount;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getReturnInformation() {
            return returnInformation;
        }

        public String getUserName() {
            return userName;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setCorsAccount(String corsAccount) {
            this.corsAccount = corsAccount;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setReturnInformation(String returnInformation) {
            this.returnInformation = returnInformation;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
