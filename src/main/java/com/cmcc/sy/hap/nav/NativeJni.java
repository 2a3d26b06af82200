/*
 * Declares the native functions of the SDK's library. They cover setters for environment, device
 * identity, server, mount point and account data, start and stop calls, and getters for status,
 * received data and counters. All are static and package-private, so only this package calls them.
 * Each call needs the library loaded first, otherwise it throws UnsatisfiedLinkError.
 */
package com.cmcc.sy.hap.nav;

/** JNI entry points of the CMCC SDK's native library (loaded by NavLibrary). */
class NativeJni {
    static native void native_setEvn(int env);
    static native void native_setMP(String value);
    static native void native_setMF(String manufacturer);
    static native void native_setBrd(String brand);
    static native void native_SetPrdName(String product);
    static native void native_SetAutoID(String autoId);
    /**
     * outputLog goes straight to the native start, and the meaning of the returned int is defined
     * by the library.
     */
    static native int native_StartSdk(boolean outputLog);
    static native void native_stopSdk();
    static native String native_getSdkVersion();
    static native String native_GetUID();
    static native String native_GetMountPoint();
    static native int native_SetMountPoint(String mountPoint);
    static native int native_SetServerPort(int index);
    static native int native_GetServerPort();
    static native int native_SetServerIP(String serverIp);
    static native String native_GetServerIP();
    static native int native_SetSourceNode(int node);
    static native int native_SetDeviceID(String deviceId);
    /**
     * Account names, passwords and tokens pass into native code as plain Java strings.
     */
    static native int native_SetRtcmUserInfo(String user, String password);
    static native int native_SetEtprUserInfo(String uid, String token, String ts);
    static native int native_SetTimeUserInfo(String uid, String token, String expire);
    static native void native_SetRtcmFreq(int freq);
    static native void native_SetStrEvn(String str);
    static native byte[] native_GetAnsBuf();
    static native int native_SendGGA(String gga);
    static native int native_GetEvn();
    static native String native_GetExpireDate();
    static native long native_GetRecvCnt();
    static native int native_GetRtcmLength();
    static native int native_GetRtcmStatus();
}
