package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

/** OAuth token response of the cloud's sign-in and token refresh. */
public class LoginBean {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }
}
