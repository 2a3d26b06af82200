package com.garnovex.southcloud;

/** The cloud session's tokens, kept in LoginSessionStore, and the refresh-in-progress flag. */
public final class TokenManager {
    private static volatile boolean refreshing;

    private TokenManager() {
    }

    public static String getAccessToken() {
        return LoginSessionStore.getToken();
    }

    public static void setAccessToken(String token) {
        LoginSessionStore.setToken(token);
    }

    public static String getRefreshToken() {
        return LoginSessionStore.getRefreshToken();
    }

    public static void setRefreshToken(String token) {
        LoginSessionStore.setRefreshToken(token);
    }

    public static void setLoginInfo(String loginJson) {
        LoginSessionStore.setUserInfo(loginJson);
    }

    public static void setExpiresIn(int seconds) {
        LoginSessionStore.setTokenExpiresIn(seconds);
    }

    public static boolean isRefreshing() {
        return refreshing;
    }

    public static void setRefreshing(boolean value) {
        refreshing = value;
    }
}
