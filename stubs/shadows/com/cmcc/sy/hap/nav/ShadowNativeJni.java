package com.cmcc.sy.hap.nav;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the CMCC CORS SDK's native library (a Robolectric shadow of NativeJni; no native
 * code, no server). Settings are kept; the service is unavailable: every login is refused with
 * status 3099, reported through CallBackObj as the SDK does, and no RTCM data ever arrives.
 */
@Implements(NativeJni.class)
public class ShadowNativeJni {
  static final int REFUSED = 3099;
  private static int status;
  private static int port;
  private static String serverIp = "";
  private static String mountPoint = "";

  @Implementation protected static int native_StartSdk(boolean outputLog) { status = 0; return 0; }
  @Implementation protected static void native_stopSdk() { status = 0; }
  @Implementation protected static String native_getSdkVersion() { return "stand-in"; }
  @Implementation protected static int native_GetRtcmStatus() { return status; }
  @Implementation protected static int native_SetServerPort(int index) { port = index; return 0; }
  @Implementation protected static int native_GetServerPort() { return port; }
  @Implementation protected static int native_SetServerIP(String ip) { serverIp = ip; return 0; }
  @Implementation protected static String native_GetServerIP() { return serverIp; }
  @Implementation protected static int native_SetMountPoint(String mp) { mountPoint = mp; return 0; }
  @Implementation protected static String native_GetMountPoint() { return mountPoint; }
  @Implementation protected static int native_SetDeviceID(String id) { return refuse(); }
  @Implementation protected static int native_SetRtcmUserInfo(String user, String password) { return refuse(); }
  @Implementation protected static int native_SetEtprUserInfo(String uid, String token, String ts) { return refuse(); }
  @Implementation protected static int native_SetTimeUserInfo(String uid, String token, String expire) { return refuse(); }
  @Implementation protected static int native_SendGGA(String gga) { return -1; }

  private static int refuse() {
    status = REFUSED;
    byte[] msg = "login refused: no CMCC service".getBytes();
    new CallBackObj().onRtcmReceived(msg, msg.length, REFUSED);
    return REFUSED;
  }
}
