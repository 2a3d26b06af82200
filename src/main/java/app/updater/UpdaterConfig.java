/*
 * Compile-time constants for the updater: its package name, its build type, and a debug switch
 * fixed to false.
 */
package app.updater;

/**
 * Updater Config
 */
public final class UpdaterConfig {

    public static final String PACKAGE_NAME = "com.peldeno.updater";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

}
