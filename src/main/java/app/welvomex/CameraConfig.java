/*
 * Build-time constants: debugging disabled, the application id, and a release build type.
 */
package app.welvomex;

public final class CameraConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peldeno.usbcamera";
  public static final String BUILD_TYPE = "release";
}
