package com.garnovex.southcloud;

/**
 * Client-side switches of the cloud account screens and the session check. The two account
 * switches choose what the sign-in screens accept: with crashReportEnabled off only a phone
 * number, with autoBindEnabled off only a mail address, with both on either.
 */
public final class SouthCloudManager {
    public static boolean crashReportEnabled = true;
    public static boolean autoBindEnabled = true;
    /** Test mode: the screens offer the test account entry instead of registration. */
    public static boolean testModeEnabled = false;

    private SouthCloudManager() {
    }

    /** Whether a cloud session token is stored. */
    public static boolean hasToken() {
        String token = LoginSessionStore.getToken();
        return token != null && !token.trim().isEmpty();
    }
}
