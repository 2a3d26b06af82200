/*
 * Fixed build constants for this package: release build, debugging off.
 */
package config.journey;

public final class JourneyBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.journeyapps";
  public static final String BUILD_TYPE = "release";
}
