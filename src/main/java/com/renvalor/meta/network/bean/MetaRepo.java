package com.renvalor.meta.network.bean;

/** The analytics server's answer: code 0 is success, else errorCode and info say why. */
public class MetaRepo {
    private int code;
    private int errorCode;
    private String info;

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getInfo() {
        return info;
    }
}
