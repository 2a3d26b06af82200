/*
 * Process-wide static store for decoder settings: login and device values set by callers, plus
 * registration values that only have getters. There is no instance state, so all callers share one
 * set of values.
 */
package com.garnovex.app.component.decoder;

public class DecoderSettings {
    /**
     * These start as null, unlike the registration strings below, which start empty.
     */
    private static String username;
    private static String password;
    private static String deviceCode;

    private static String serialNumber;

    /**
     * Both are 0 until set.
     */
    private static int timeout;
    private static int type;

    // Static registration of the decoder (module, version, authorization code, trial functions,
    // code server, language); unset, DecoderManage falls back to the app's manifest properties.
    private static String moduleName = "";
    private static String version = "";
    private static String authorization = "";
    /**
     * function and language default to 0. None of the six registration values has a setter, so
     * they keep their initial values unless changed inside this class.
     */
    private static int function;
    private static String codeServer = "";
    private static int language;

    public static String getModuleName() {
        return moduleName;
    }

    public static String getVersion() {
        return version;
    }

    public static String getAuthorization() {
        return authorization;
    }

    public static int getFunction() {
        return function;
    }

    public static String getCodeServer() {
        return codeServer;
    }

    public static int getLanguage() {
        return language;
    }

    public static String getUsername() {
        return username;
    }

    public static String getPassword() {
        return password;
    }

    public static String getSerialNumber() {
        return serialNumber;
    }

    public static int getType() {
        return type;
    }

    public static int getTimeout() {
        return timeout;
    }

    public static String getDeviceCode() {
        return deviceCode;
    }


    /**
     * Setters write the shared static fields directly, with no validation.
     */
    public static void setUsername(String username) {
        DecoderSettings.username = username;
    }

    public static void setPassword(String password) {
        DecoderSettings.password = password;
    }

    public static void setSerialNumber(String sn) {
        DecoderSettings.serialNumber = sn;
    }

    public static void setType(int type) {
        DecoderSettings.type = type;
    }

    public static void setTimeout(int timeout) {
        DecoderSettings.timeout = timeout;
    }

    public static void setDeviceCode(String deviceCode) {
        DecoderSettings.deviceCode = deviceCode;
    }
}
