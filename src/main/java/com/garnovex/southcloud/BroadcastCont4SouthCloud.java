package com.garnovex.southcloud;

/** Kinds of the cloud broadcasts (extra "com.garnovex.southcloud.extra_type"). */
public final class BroadcastCont4SouthCloud {
    private BroadcastCont4SouthCloud() {
    }

    public enum TYPE {
        SUCCESS,
        FINISHED,
        LOGOUT,
        TOKEN_REFRESHED,
        TOKEN_REFRESH_COMPLETE,
        MEMBERSHIP_INFO_REFRESH,
        MEMBERSHIP_AUTH_INFO_REFRESH
    }
}
