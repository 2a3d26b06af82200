/*
 * Pairs an encryptKey string with an encryptText string as Gson-mapped fields; it does not extend
 * HttpErrorBean, and it does no encryption or decryption itself.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

public class HttpEncryptDataBean {

    @SerializedName("encryptKey")
    private String encryptKey;

    @SerializedName("encryptText")
    private String encryptText;

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getEncryptText() {
        return encryptText;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public void setEncryptText(String encryptText) {
        this.encryptText = encryptText;
    }
}
