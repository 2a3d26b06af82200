package app.version;

import com.rentalix.aidl.func.IComService;

/**
 * Provides the application version string.
 */
public final class VersionInfo {

    /**
     * Returns a fixed string; the component argument is never read.
     */
    public static String getVersion(IComService component) {
        return "2.0.0";
    }
}
