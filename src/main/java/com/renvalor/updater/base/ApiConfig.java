package com.renvalor.updater.base;

public class ApiConfig {

    /**
     * 生产环境 api url
     */
    public static final String HOST_UPDATER_RELEASE = "https://cloud.updater.example:15000/";
    /**
     * 测试环境 api url
     */
    public static final String HOST_UPDATER_DEBUG = "https://testcloud.updater.example:15000/";


}
