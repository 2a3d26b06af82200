package com.belretec.common;

public enum DataSourcesEmun {
    BLUETOOTH,/**蓝牙*/
    AIDL;/**服务*/
}
