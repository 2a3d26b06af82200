/*
 * Holds compile-time build constants: debugging off, a release build type and a router package
 * name.
 */
package arouter.config;

public final class ArouterBuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String ROUTER_PACKAGE = "com.alibaba.android.arouter";
}
