package app.device2;

public final class BuildConfig {
  public static final String APP_PACKAGE = "com.example.device.bradelio";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
