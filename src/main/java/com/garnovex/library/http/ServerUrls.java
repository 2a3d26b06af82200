/*
 * Chooses between two fixed base addresses, a cloud host over HTTPS and a server host over plain
 * HTTP. Each getter reads the integer "NetworkEnvironmentType" from the "CommonSpManage"
 * preferences on every call, so a change takes effect on the next call. The value 1 selects the
 * server address, and the default 0 or any other value selects the cloud address.
 */
package com.garnovex.library.http;

import com.blankj.utilcode.util.SPUtils;

public class ServerUrls {

    private static final String cloudHost = "https://portal.example";

    private static final String serverHost = "http://203.0.113.10";

    private static final String cloudApiUrl =       "https://portal.example:15000/";
    private static final String serverApiUrl =      "http://203.0.113.10:15000/";

    private static final String cloudAuthUrl =      "https://portal.example:15002";
    private static final String serverAuthUrl =     "http://203.0.113.10:15002";

    private static final String cloudApiUrlAlt =    "https://portal.example:15000/";
    private static final String serverApiUrlAlt =   "http://203.0.113.10:15000/";

    public static String getApiBaseUrl() {
        int networkEnvironmentType = SPUtils.getInstance("CommonSpManage").getInt("NetworkEnvironmentType", 0);
        return networkEnvironmentType == 1 ? serverApiUrl : cloudApiUrl;
    }

    /**
     * Returns exactly what getApiBaseUrl returns.
     */
    public static String getApiUrl() {
        int networkEnvironmentType = SPUtils.getInstance("CommonSpManage").getInt("NetworkEnvironmentType", 0);
        return networkEnvironmentType == 1 ? serverApiUrl : cloudApiUrl;
    }

    /**
     * Unlike the API addresses, the auth addresses have no trailing slash.
     */
    public static String getAuthUrl() {
        int networkEnvironmentType = SPUtils.getInstance("CommonSpManage").getInt("NetworkEnvironmentType", 0);
        return networkEnvironmentType == 1 ? serverAuthUrl : cloudAuthUrl;
    }

    /**
     * Returns the server host whatever the environment setting is.
     */
    public static String getServerHost() {
        return serverHost;
    }
}
