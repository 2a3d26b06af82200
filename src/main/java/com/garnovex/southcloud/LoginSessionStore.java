/*
 * Keeps the signed-in session in one SharedPreferences file named SouthCloud_Component: token,
 * refresh token, user and membership JSON, menu permissions, token lifetime, and two AES-encrypted
 * timestamps. Every accessor goes through getSpStore, which lazily builds a single SPUtils store.
 * When running in a plugin or outside the service package, that store is redirected to the service
 * package's preferences so both share one file. Login state is derived rather than stored:
 * setToken stamps the login time, and isLoggedIn combines a non-blank token with that stamp and
 * getTokenExpiresIn. clearSession resets the session keys, while loginFlag lives only in memory.
 */
package com.garnovex.southcloud;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garnovex.component.AppInfo;
import com.garnovex.southcloud.bean.vip.MemberInfoHttpBean;
import com.garnovex.southcloud.bean.vip.UserAuthorizationInfoBean;
import com.garnovex.southcloud.network.utils.AuthorizationParser;
import com.garnovex.sthcloud.common.encrypt.util.AesUtil;
import com.garnovex.utils.android.LogUtils;
import org.joor.Reflect;
import app.api2.ApiEndpoints;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

public class LoginSessionStore {

    /**
     * Preference keys inside the shared file; renaming any of them orphans the values already
     * saved under the old name.
     */
    private static final String tokenKey = "token_s4a";
    private static final String refreshTokenKey = "refresh_token_s4a";
    private static final String userInfoKey = "user_info_s4a";
    private static final String autoLoginKey = "auto_login";
    private static final String userMobileKey = "user_mobile";
    private static final String lastLoginTimeKey = "last_login_time";
    private static final String tokenExpiresInKey = "token_expires_in";
    private static final String menuPermissionsKey = "menu_permissions";
    /**
     * Public so other classes can address the raw authorization and membership entries in the same
     * file directly.
     */
    public static final String userAuthInfoKey = "user_auth_info";
    public static final String userMemberShipKey = "user_member_ship";
    private static final String logTag = "SouthCloud-" + LoginSessionStore.class.getSimpleName();

    /**
     * Never written to preferences, so it starts false in every new process; volatile makes a
     * write on one thread visible to readers on others.
     */
    private static volatile boolean loginFlag = false;

    /**
     * Key bytes passed to AesUtil by both the time setters and getters; the same bytes must be
     * used on both sides or stored times cannot be read back.
     */
    private static final byte []cryptoKey = "YOUR_16_BYTE_KEY".getBytes(StandardCharsets.UTF_8);
    /**
     * Created lazily by getSpStore and reused afterwards; reach it only through that method so the
     * redirect below has been applied.
     */
    private static SPUtils sharedStore = null;

    /**
     * Uses the two-argument put, which SPUtils applies asynchronously, unlike the setters below
     * that pass true to commit immediately.
     */
    public static void setUserAuthInfo(String userAuthInfo) {
        getSpStore().put(userAuthInfoKey, userAuthInfo);
    }

    public static void setUserInfo(String userInfo) {
        getSpStore().put(userInfoKey, userInfo, true);
    }

    public static void setUserMobile(String mobile) {
        getSpStore().put(userMobileKey, mobile, true);
    }

    public static boolean isAutoLogin(){
        return getSpStore().getBoolean(autoLoginKey, false);
    }

    /**
     * Example: token "abc" saved 2 hours ago with the default 86400-second lifetime gives
     * isTokenEmpty false and timeout false, so true; a whitespace-only token counts as empty
     * because isTrimEmpty trims first.
     */
    public static boolean isLoggedIn(){
        boolean isTokenEmpty = StringUtils.isTrimEmpty(getSpStore().getString(tokenKey));
        boolean timeout = isTokenTimeout();
        boolean logged = !isTokenEmpty && !timeout;
        LogUtils.d(logTag, "获取是否登录：" + logged + "，isTokenEmpty：" + isTokenEmpty + "，isTokenTimeout：" + timeout);
        return logged;
    }

    /**
     * Timed out when no login time was ever saved (the 0 default) or when elapsed milliseconds
     * exceed the lifetime in seconds times 1000; with 86400 the limit is 86,400,000 ms, so a token
     * stamped 25 hours ago has timed out.
     */
    public static boolean isTokenTimeout(){
        long lastTime = getSpStore().getLong(lastLoginTimeKey, 0L);
        return lastTime <= 0L || System.currentTimeMillis() - lastTime > getTokenExpiresIn() * 1000;
    }

    /**
     * Reverses setLastOfflineTime: Base64 decode without wrapping, AES decrypt with cryptoKey,
     * then parse the decimal text; a missing or empty entry gives 0, and text that does not
     * decrypt to digits makes Long.parseLong throw NumberFormatException.
     */
    public static long getLastOfflineTime(){
        String timeStr = getSpStore().getString("last_offline_time");
        if(timeStr != null && timeStr.length() > 0) {
            byte [] lastTimeBytesDecode = Base64.decode(timeStr, Base64.NO_WRAP);
            byte [] lastTimeBytes = AesUtil.decrypt(lastTimeBytesDecode, cryptoKey);
            return Long.parseLong(new String(lastTimeBytes));
        }
        return  0L;
    }

    /**
     * Same decoding as getLastOfflineTime, applied to the last_time entry written by setLastTime;
     * 0 when nothing is stored.
     */
    public static long getLastTime(){
        String timeStr = getSpStore().getString("last_time");
        if(timeStr != null && timeStr.length() > 0) {
            byte [] lastTimeBytesDecode = Base64.decode(timeStr, Base64.NO_WRAP);
            byte [] lastTimeBytes = AesUtil.decrypt(lastTimeBytesDecode, cryptoKey);
            return Long.parseLong(new String(lastTimeBytes));
        }
        return  0L;
    }

    /**
     * Returns null when the entry is absent or empty, which is what clearSession leaves; otherwise
     * Gson parses the stored JSON into MemberInfo.
     */
    @Nullable
    public static MemberInfoHttpBean.MemberInfo getMemberInfo() {
        String memberInfoStr = getSpStore().getString(userMemberShipKey);
        if(memberInfoStr != null && memberInfoStr.length() > 0) {
            return GsonUtils.fromJson(memberInfoStr, MemberInfoHttpBean.MemberInfo.class);
        }
        return null;
    }

    /**
     * The "{}" default applies only when the key is absent; after clearSession the stored empty
     * string is returned instead.
     */
    public static String getUserMemberShipJson() {
        return getSpStore().getString(userMemberShipKey, "{}");
    }

    /**
     * Holds a JSON array string; clearSession resets it to "[]".
     */
    public static String getMenuPermissions() {
        return getSpStore().getString(menuPermissionsKey);
    }

    public static String getRefreshToken(){
        return getSpStore().getString(refreshTokenKey);
    }

    /**
     * Synchronized so concurrent first calls build just one store. The redirect runs once, on
     * creation; if the service package is not found, the exception is printed and the store keeps
     * this package's own preferences.
     */
    private static synchronized SPUtils getSpStore() {
        if (sharedStore == null) {
            sharedStore = SPUtils.getInstance("SouthCloud_Component", Context.MODE_MULTI_PROCESS);
            // outside the service package, point the store at the service package's preferences
            if(AppInfo.app != null && !TextUtils.isEmpty(MeasurementPoint.instance.servicePackage)  && (AppInfo.inPlugin || !AppInfo.app.getPackageName().equals(MeasurementPoint.instance.servicePackage))) {
                try {
                    // In a plugin, the host Application creates the package context when one is
                    // available.
                    Application app = (AppInfo.inPlugin &&AppInfo.hostApp != null) ? AppInfo.hostApp : AppInfo.app;
                    Context workContext = app.createPackageContext(MeasurementPoint.instance.servicePackage, Context.CONTEXT_IGNORE_SECURITY);
                    if(workContext != null) {
                        // jOOR swaps SPUtils's private sp field for the service package's
                        // preferences. Registering the instance in SP_UTILS_MAP makes later
                        // SPUtils.getInstance calls for the same name return this redirected
                        // store.
                        Reflect.on(sharedStore).set("sp", workContext.getSharedPreferences("SouthCloud_Component", Context.MODE_MULTI_PROCESS));
                        ((Map) Reflect.onClass(SPUtils.class).get("SP_UTILS_MAP")).put("SouthCloud_Component", sharedStore);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return sharedStore;
    }

    public static String getToken(){
        return getSpStore().getString(tokenKey);
    }

    /**
     * Lifetime in seconds, 86400 (24 hours) when never set.
     */
    public static int getTokenExpiresIn() { return getSpStore().getInt(tokenExpiresInKey, 24 * 3600);}

    /**
     * Null when nothing is stored; otherwise the stored string and ApiEndpoints.rsaKeyData go to
     * AuthorizationParser, whose result is returned as is.
     */
    @Nullable
    public static UserAuthorizationInfoBean getUserAuthInfo() {
        String userAuthInfoStr = getSpStore().getString(userAuthInfoKey);
        if(userAuthInfoStr != null && userAuthInfoStr.length() > 0) {
            return AuthorizationParser.parseUserAuthorizationInfo(userAuthInfoStr, ApiEndpoints.rsaKeyData);
        }
        return null;
    }

    public static String getUserInfo() {
        return getSpStore().getString(userInfoKey);
    }

    public static String getUserMobile() {
        return getSpStore().getString(userMobileKey);
    }

    public static boolean isLoginFlag() {
        return loginFlag;
    }

    public static void setAutoLogin(boolean auto) {
        getSpStore().put(autoLoginKey, auto, true);
    }

    /**
     * Stores the time as decimal text, AES-encrypted with cryptoKey and Base64-encoded without
     * line breaks; for example, 1500 is encrypted as the bytes of "1500". Read it back with
     * getLastOfflineTime.
     */
    public static void setLastOfflineTime(long lastTime){
        byte [] lastTimeBytes = AesUtil.encrypt(String.valueOf(lastTime).getBytes(StandardCharsets.UTF_8), cryptoKey);
        getSpStore().put("last_offline_time", Base64.encodeToString(lastTimeBytes, Base64.NO_WRAP));
    }

    public static void setLastTime(long lastTime){
        byte [] lastTimeBytes = AesUtil.encrypt(String.valueOf(lastTime).getBytes(StandardCharsets.UTF_8), cryptoKey);
        getSpStore().put("last_time", Base64.encodeToString(lastTimeBytes, Base64.NO_WRAP));
    }

    /**
     * Resets the session keys in this order, leaving user mobile, last login time and both
     * encrypted times untouched; the emptied token alone makes isLoggedIn false.
     */
    public static void clearSession() {
        setAutoLogin(false);
        setToken("");
        setRefreshToken("");
        setUserInfo("");
        setUserMemberShip("");
        setUserAuthInfo("");
        // Stored as "[]" rather than empty so readers still receive a valid JSON array.
        setMenuPermissions(GsonUtils.toJson(new ArrayList<String>()));
        // Restores the 24-hour default lifetime.
        setTokenExpiresIn(24 * 3600);
    }

    public static void setUserMemberShip(String info) {
        getSpStore().put(userMemberShipKey, info);
    }

    public static void setMenuPermissions(String jsonPermissions) {
        getSpStore().put(menuPermissionsKey, jsonPermissions, true);
    }

    public static void setRefreshToken(String refreshToken){
        getSpStore().put(refreshTokenKey, refreshToken, true);
    }

    public static void setLoginFlag(boolean loginFlag) {
        LoginSessionStore.loginFlag = loginFlag;
    }

    /**
     * The token is committed, but the login time is stamped only for a non-empty token, so
     * clearing the token keeps the previous stamp.
     */
    public static void setToken(String token){
        getSpStore().put(tokenKey, token, true);
        LogUtils.d(logTag, "设置token");
        if(!TextUtils.isEmpty(token)) {
            getSpStore().put(lastLoginTimeKey, System.currentTimeMillis(), true);
        }
    }

    public static void setTokenExpiresIn(int tokenExpiresIn) { getSpStore().put(tokenExpiresInKey, tokenExpiresIn, true);}
}
