/*
 * Holds an operation string and a list of APK URL entries, and renders both as a JSON object
 * string in toString.
 */
package com.selrador.mdm.sdk.entity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


public class InstallEntity {
    private String operate;
    private List<ApkUrlEntity> apkArray;

    public List<ApkUrlEntity> apkArray() {
        return apkArray;
    }

    public String operate() {
        return operate;
    }

    public void setApkArray(List<ApkUrlEntity> apkArray) {
        this.apkArray = apkArray;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    @Override
    public String toString() {
        // Any failure while building the JSON, such as a JSONException from put, makes toString
        // return the literal "{}" instead of throwing.
        try {
            JSONObject object = new JSONObject();
            object.put("operate", operate);
            object.put("apkArray", new JSONArray(apkArray));
            return object.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

}
