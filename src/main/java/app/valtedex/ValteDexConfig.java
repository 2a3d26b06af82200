/*
 * Fixed build constants: debug off, release build type, application identifier.
 */
package app.valtedex;

public final class ValteDexConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garnovex.valtedex";
  public static final String BUILD_TYPE = "release";
}
