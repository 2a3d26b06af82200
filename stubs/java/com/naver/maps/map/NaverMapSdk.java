package com.naver.maps.map;

import android.content.Context;

/**
 * Stand-in for the Naver Map SDK 3.x (not served by any registry): the SDK's client settings. The stand-in reaches no server: it keeps the client and the
 * listener, and never authenticates.
 */
public final class NaverMapSdk {
    private static NaverMapSdk instance;

    /** Who uses the SDK. */
    public interface Client {
    }

    /** A Naver Cloud Platform client, by its client id. */
    public static class NaverCloudPlatformClient implements Client {
        private final String clientId;

        public NaverCloudPlatformClient(String clientId) {
            this.clientId = clientId;
        }

        public String getClientId() {
            return clientId;
        }
    }

    /** Authentication of the client failed. */
    public static class AuthFailedException extends RuntimeException {
        public AuthFailedException(String errorCode, String message) {
            super("[" + errorCode + "] " + message);
        }
    }

    /** Told when authentication fails. */
    public interface OnAuthFailedListener {
        void onAuthFailed(AuthFailedException e);
    }

    private Client client;
    private OnAuthFailedListener onAuthFailedListener;

    private NaverMapSdk() {}

    public static synchronized NaverMapSdk getInstance(Context context) {
        if (instance == null) instance = new NaverMapSdk();
        return instance;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public OnAuthFailedListener getOnAuthFailedListener() {
        return onAuthFailedListener;
    }

    public void setOnAuthFailedListener(OnAuthFailedListener listener) {
        this.onAuthFailedListener = listener;
    }
}
