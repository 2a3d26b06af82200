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
    @SerializedName("user_info")
    private UserInfo userInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The signed-in account. */
    public static class UserInfo {
        @SerializedName("phone")
        private String phone;
        @SerializedName("mail")
        private String mail;

        public String getPhone() {
            return phone;
        }

        public String getMail() {
            return mail;
        }
    }
}
