/*
 * Bound Android service that lets client apps query and drive a shared cloud login through the
 * AccountInterface binder. Binding copies host and API values from the intent into ApiEndpoints
 * statics and starts a token refresh. A successful refresh stores the new tokens in
 * LoginSessionStore, broadcasts, fetches menu permissions once the network is confirmed and may
 * schedule refresh workers. State is kept in LoginSessionStore and ApiEndpoints. Outcomes are
 * announced by broadcasts on the action com.garnovex.southcloud.SouthCloudService with a type
 * extra, because the network work finishes after the binder calls return.
 */
package com.garnovex.southcloud.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.component.AppInfo;
import com.garnovex.southcloud.AccountInterface;
import com.garnovex.southcloud.BroadcastCont4SouthCloud;
import com.garnovex.southcloud.LoginSessionStore;
import com.garnovex.southcloud.R;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.bean.HttpStringDataBean;
import com.garnovex.southcloud.bean.LoginBean;
import com.garnovex.southcloud.bean.MenuPermissionBean;
import com.garnovex.southcloud.bean.vip.MemberAuthorizationInfoListBean;
import com.garnovex.southcloud.bean.vip.MemberServiceProductInfoBean;
import com.garnovex.southcloud.bean.vip.UserAuthorizationInfoBean;
import com.garnovex.southcloud.network.repository.AuthRepository;
import com.garnovex.southcloud.network.repository.MembershipRepository;
import com.garnovex.southcloud.network.utils.AuthorizationParser;
import com.garnovex.southcloud.network.utils.HttpResultSubscriber;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.southcloud.ui.LoginAndRegisterActivity;
import com.garnovex.southcloud.vip.VIPAuthInfoRefreshPlanWorker;
import com.garnovex.southcloud.vip.VIPAuthResult;
import com.garnovex.southcloud.vip.VipBroadcastUtils;
import com.garnovex.southcloud.worker.TokenRefreshPlanWorker;
import com.garnovex.utils.android.AndroidUtils;
import com.garnovex.utils.android.LogUtils;

import org.jetbrains.annotations.NotNull;
import app.api2.ApiEndpoints;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

public class SouthCloudService extends Service {
    private static final String TAG = SouthCloudService.class.getSimpleName();

    /**
     * Intent extra keys read in onBind. The four string extras are copied into ApiEndpoints
     * fields, and the boolean decides whether a successful token refresh schedules workers.
     */
    public static final String EXTRA_HOST = "Http-Host";
    public static final String EXTRA_API_KEY = "Basic-API-Key";
    public static final String EXTRA_API_SECRET = "Basic-API-Secret";
    public static final String EXTRA_WX_PAY_REFERER = "WX-PAY-REFERER";
    public static final String EXTRA_ENABLE_WORKER = "Enable-Worker";


    /**
     * Binder returned from onBind. Methods that start network requests return before the results
     * arrive, and those results reach clients only through broadcasts.
     */
    class SouthCloudBinder extends AccountInterface.Stub {

        @Override
        public void logout() throws RemoteException {
            // Starts an asynchronous reload of the module authorization list; the outcome arrives
            // later as a VIP auth-info broadcast.
            SouthCloudService.this.refreshModuleAuthList();
        }

        @Override
        public void setAutoLogin(boolean autoLogin) throws RemoteException {
            // The setting is stored first. Only true also triggers the outer service's token
            // refresh, which returns early when no token is stored.
            LoginSessionStore.setAutoLogin(autoLogin);

            LogUtils.d(TAG, "客户端请求自动登录：" + autoLogin);
            if (autoLogin) {
                LogUtils.d(TAG, "客户端请求刷新token");
                SouthCloudService.this.refreshToken();
            }
        }

        @Override
        public int calculate(int cmd, int mainNo) throws RemoteException {
            LogUtils.d(TAG, "请求校验是否可用：" + cmd + " 模块Id：" + mainNo);
            UserAuthorizationInfoBean userAuthorizationInfoBean = LoginSessionStore.getUserAuthInfo();
            // The result stays NO_AUTH_INFO when no authorization info is stored. For a
            // non-permanent module with info present it becomes NO_THIS_MODULE unless a matching
            // product entry changes it.
            VIPAuthResult result = VIPAuthResult.NO_AUTH_INFO;
            if (!isPermanentModule(cmd, mainNo)) {
                if (userAuthorizationInfoBean != null) {
                    long currentTime = VipBroadcastUtils.getTrustedTime();
                    result = VIPAuthResult.NO_THIS_MODULE;
                    // getExpireTime is this binder's own method and returns LoginSessionStore's
                    // last recorded time. refreshModuleAuthList sets that time to the server time,
                    // and each passing check below overwrites it.
                    long lastTime = getExpireTime();
                    if (lastTime > 0) {
                        // Rejects a clock that moved back by 5000 or more. With a last time of
                        // 100000, a current time of 95000 fails, while 95001 passes and becomes
                        // the new last time. A smaller backward step is accepted and stored.
                        if (currentTime <= (lastTime - 5000)) {
                            return VIPAuthResult.LOCAL_TIME_EXCEPTION.getCode();
                        } else {
                            setLastRefreshTime(currentTime);
                        }
                    } else {
                        // With no stored time, the current time is recorded as the baseline for
                        // the next call.
                        setLastRefreshTime(currentTime);
                    }

                    List<MemberAuthorizationInfoListBean> memberAuthorizationInfoList = userAuthorizationInfoBean.getMemberAuthorizationInfoList();
                    // Each entry whose product number equals cmd is checked in order: first the
                    // offline limit, then expiry, then module membership.
                    for (MemberAuthorizationInfoListBean memberAuthorizationInfoListBean : memberAuthorizationInfoList) {
                        if (memberAuthorizationInfoListBean.getProductNumber() == cmd) {
                            // Both limits are compared directly with the trusted current time, so
                            // they are held as points in time. When both have passed,
                            // OFFLINE_EXPIRED wins over EXPIRED.
                            if (currentTime > memberAuthorizationInfoListBean.getOfflineDuration()) {
                                result =  VIPAuthResult.OFFLINE_EXPIRED;
                                break;
                            }
                            if (currentTime > memberAuthorizationInfoListBean.getExpireTime()) {
                                result =  VIPAuthResult.EXPIRED;
                                break;
                            }

                            List<MemberAuthorizationInfoListBean.ProductModuleBean> list = memberAuthorizationInfoListBean.getProductModules();
                            for (MemberAuthorizationInfoListBean.ProductModuleBean productModuleBean : list) {
                                if (productModuleBean.getId() == mainNo) {
                                    result = VIPAuthResult.AVAILABLE;
                                    // This break leaves only the module loop. The outer loop
                                    // continues, so a later entry with the same product number can
                                    // still overwrite the result with OFFLINE_EXPIRED or EXPIRED.
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                // 永久模块
                result =  VIPAuthResult.PERMANENT_AVAILABLE;
            }

            LogUtils.d(TAG, "功能号：" + cmd + " 模块号:" + mainNo + " 状态：" + result.name());
            // Clients receive the numeric code from getCode, not the enum name.
            return result.getCode();
        }

        @Override
        public String getToken() throws RemoteException {
            String token = LoginSessionStore.getToken();
            LogUtils.d(TAG, "客户端请求获取token");
            return token;
        }

        @Override
        public void refreshToken() throws RemoteException {
            // This requests no new token. It calls TokenRefreshPlanWorker.getWorkInfo and cancels
            // the periodic VIP refresh, the same pair of calls that onDestroy makes.
            TokenRefreshPlanWorker.getWorkInfo(SouthCloudService.this);
            VIPAuthInfoRefreshPlanWorker.cancelPeriodicRefresh(SouthCloudService.this);
            LogUtils.d(TAG, "客户端停用token刷新定时器");
        }

        @Override
        public String getUser() throws RemoteException {
            String userInfo =  LoginSessionStore.getUserInfo();
            LogUtils.d(TAG, "客户端请求获取用户信息");
            return userInfo;
        }

        /**
         * LoginFlag 为 true 时直接返回已登录
         * @return false 未登录  true 已登录
         * @throws RemoteException
         */
        @Override
        public boolean isLogin() throws RemoteException {
            LogUtils.d(TAG, "客户端请求是否登录");
            // The login flag is set while a token refresh is running, so during that time this
            // returns true without checking expiry.
            if (LoginSessionStore.isLoginFlag()) {
                return true;
            }

            // token过期判断
            if (!TextUtils.isEmpty(LoginSessionStore.getToken())) {
                // An expired stored token clears the session and broadcasts LOGOUT before
                // isLoggedIn is read below, so the answer reflects the cleared session.
                if (LoginSessionStore.isTokenTimeout()) {
                    LogUtils.d(TAG, "客户端请求登录状态时判断token超过有效期，请求退出");
                    logoutAndNotify();
                }
            }
            return LoginSessionStore.isLoggedIn();
        }

        @Override
        public void refreshMembership() throws RemoteException {
            LogUtils.d(TAG, "客户端请求退出登录");
            // Clears the session and sends the LOGOUT broadcast.
            logoutAndNotify();
        }

        @Override
        public long getExpireTime() throws RemoteException {
            // Returns the stored baseline time that calculate compares against.
            return LoginSessionStore.getLastTime();
        }

        @Override
        public void startTask(boolean needResult, String hashPath, int requestCode) throws RemoteException {
            LogUtils.d(TAG, "客户端请求跳转至登录界面");
            // Opens the login screen from the application context, passing needResult, hashPath
            // and requestCode through unchanged.
            LoginAndRegisterActivity.start(SouthCloudService.this.getApplicationContext(), needResult,
                    hashPath, requestCode);
        }

        @Override
        public void clearCache() throws RemoteException {
            // Starts an asynchronous reload of membership service info; a success is reported by a
            // membership broadcast.
            refreshMemberInfo();
        }

        /**
         * LoginFlag 为 true 时直接返回已登录
         * @return false 未登录  true 已登录
         */
        @Override
        public boolean isTokenValid() throws RemoteException {
            // 已登录未退出则直接返回登录成功，忽略过期的判断
            LogUtils.d(TAG, "客户端请求是否登录，忽略过期判断");
            if (LoginSessionStore.isLoginFlag()) {
                return true;
            }
            // Here StringUtils is the blankj class, so a token made only of whitespace counts as
            // absent. Expiry is not checked.
            return !StringUtils.isTrimEmpty(LoginSessionStore.getToken());
        }


        /**
         * 跳转至登录界面
         */
        @Override
        public void startTaskWithOptions(boolean needResult, String hashPath, int requestCode, boolean hideRightView, int rightViewStyle) throws RemoteException {
            LogUtils.d(TAG, "客户端请求跳转至登录界面");

            LoginAndRegisterActivity.startWithActionBarOptions(getApplicationContext(), needResult,
                    hashPath, requestCode, hideRightView, rightViewStyle);
        }

        @Override
        public String getSessionId() throws RemoteException {
            // Returns the membership JSON that refreshMemberInfo stores.
            return LoginSessionStore.getUserMemberShipJson();
        }

        @Override
        public void setLastRefreshTime(long interval) throws RemoteException {
            LogUtils.d(TAG, "记录GPS时间" + interval);
            // Overwrites the baseline that calculate uses for its backward-clock check.
            LoginSessionStore.setLastTime(interval);
        }
    }

    /**
     * Shared by token refresh and menu-permission requests, while the membership calls create a
     * new MembershipRepository each time.
     */
    private AuthRepository repository = new AuthRepository();

    /**
     * Replaced on each bind from EXTRA_ENABLE_WORKER and read only when a token refresh succeeds.
     */
    private boolean workerEnabled = true;

    /**
     * Static counterpart of logoutAndNotify that sends through AppInfo.app, so it needs no service
     * instance. The session is cleared before the broadcast goes out.
     */
    public static void sendLogoutBroadcast() {
        LoginSessionStore.clearSession();

        Intent broadcast = new Intent("com.garnovex.southcloud.SouthCloudService");
        broadcast.putExtra("com.garnovex.southcloud.extra_type",
                BroadcastCont4SouthCloud.TYPE.LOGOUT.name());
        broadcast.putExtra("com.garnovex.southcloud.extra_msg", "LOGOUT");
        AppInfo.app.sendBroadcast(broadcast);
    }

    @Override
    public IBinder onBind(Intent intent) {
        String host = intent.getStringExtra(EXTRA_HOST);
        String apiKey = intent.getStringExtra(EXTRA_API_KEY);
        String apiSecret = intent.getStringExtra(EXTRA_API_SECRET);
        String payReferer = intent.getStringExtra(EXTRA_WX_PAY_REFERER);

        // A missing extra defaults to true, so workers are scheduled unless the client opts out.
        workerEnabled = intent.getBooleanExtra(EXTRA_ENABLE_WORKER, true);

        // These process-wide statics are overwritten on every bind, and a missing string extra
        // stores null.
        ApiEndpoints.CORS_USER_NAME = host;
        ApiEndpoints.CORS_PASSWORD = apiKey;
        ApiEndpoints.CORS_MOUNT_POINT = apiSecret;
        ApiEndpoints.CORS_ACCOUNT_ID = payReferer;

        // 客户端绑定时刷新token
        refreshToken();
        return new SouthCloudBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialises the blankj utilities that this service's ToastUtils, NetworkUtils and
        // GsonUtils calls rely on.
        Utils.init(getApplication());
        LogUtils.d(TAG, "启动南方云服务");
        if (AndroidUtils.isDebug()) {
            // In debug builds, raises OkHttpClient's java.util.logging logger to FINE so its finer
            // messages are not filtered out.
            Logger logger = Logger.getLogger(OkHttpClient.class.getName());
            logger.setLevel(Level.FINE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the periodic VIP refresh when the service is destroyed.
        VIPAuthInfoRefreshPlanWorker.cancelPeriodicRefresh(this);
        TokenRefreshPlanWorker.getWorkInfo(this);
    }

    // 永久模块
    private boolean isPermanentModule(int cmd,int mainNo) {
        // cmd 88 with module 1, 2 or 3 is always allowed. For example, calculate(88, 2) returns
        // PERMANENT_AVAILABLE without reading auth info, while (88, 4) goes through the normal
        // check.
        return cmd == 88 && (mainNo == 1 || mainNo == 2 ||  mainNo == 3);
    }

    // 请求菜单权限
    private void onNetworkChecked(Boolean connected) {
        // Called from checkNetwork's callback. With no network the request is skipped and the
        // stored permissions are left unchanged.
        if (!connected) {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
            return;
        }

        // Stores an empty JSON array before the request so earlier permissions are not read while
        // it runs. onError writes the same empty list.
        LoginSessionStore.setMenuPermissions(GsonUtils.toJson(new ArrayList<>()));
        // The request runs on the io scheduler and results arrive on the main thread, where only
        // the data list is serialised and stored.
        repository.getAdminMenu().subscribeOn(Schedulers.io()).map(ResponseMapper.of(MenuPermissionBean.class))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MenuPermissionBean>() {

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull MenuPermissionBean menuPermissionBean) {
                        LoginSessionStore.setMenuPermissions(GsonUtils.toJson(menuPermissionBean.getData()));
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        LoginSessionStore.setMenuPermissions(GsonUtils.toJson(new ArrayList<>()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * token 刷新结束（成功或失败）后发送广播
     */
    private void sendTokenRefreshedBroadcast() {
        Intent broadcast = new Intent("com.garnovex.southcloud.SouthCloudService");
        broadcast.putExtra("com.garnovex.southcloud.extra_type",
                BroadcastCont4SouthCloud.TYPE.TOKEN_REFRESH_COMPLETE.name());
        // Sent on each failure path of refreshToken and last on its success path, after
        // TOKEN_REFRESHED, so clients can stop waiting either way.
        sendBroadcast(broadcast);
    }

    /**
     * 清除登录信息并发送退出登录广播
     */
    private void logoutAndNotify() {
        LogUtils.d(TAG, "南方云服务退出成功");
        // The session is cleared before broadcasting. Unlike sendLogoutBroadcast, this sends
        // through the service's own context.
        LoginSessionStore.clearSession();

        Intent broadcast = new Intent("com.garnovex.southcloud.SouthCloudService");
        broadcast.putExtra("com.garnovex.southcloud.extra_type",
                BroadcastCont4SouthCloud.TYPE.LOGOUT.name());
        broadcast.putExtra("com.garnovex.southcloud.extra_msg", "LOGOUT");
        sendBroadcast(broadcast);
    }

    /**
     * 检查网络后请求菜单权限
     */
    private void checkNetwork() {
        // Checks availability asynchronously and hands the result to onNetworkChecked, which then
        // requests menu permissions.
        NetworkUtils.isAvailableAsync(connected -> {
            SouthCloudService.this.onNetworkChecked(connected);
        });
    }

    // 刷新VIP模块授权列表
    private void refreshModuleAuthList() {
        LogUtils.d(TAG, "请求刷新模块授权列表");
        new MembershipRepository().getAuthorizationInfoByUserName().subscribeOn(Schedulers.io())
                .map(new ResponseMapper<HttpStringDataBean>().parse(HttpStringDataBean.class))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<HttpStringDataBean>() {
                    @Override
                    public void onNext(HttpStringDataBean userAuthorizationInfoBean) {
                        // The data string is stored as received. It is parsed with
                        // ApiEndpoints.rsaKeyData only to read the server time.
                        LoginSessionStore.setUserAuthInfo(userAuthorizationInfoBean.getData());
                        UserAuthorizationInfoBean userAuthorizationInfoBean2 = AuthorizationParser.parseUserAuthorizationInfo(userAuthorizationInfoBean.getData(), ApiEndpoints.rsaKeyData);
                        if (userAuthorizationInfoBean2 != null) {
                            // Resets calculate's time baseline to the server time; when parsing
                            // yields null, the old baseline remains.
                            LoginSessionStore.setLastTime(userAuthorizationInfoBean2.getServerTime());
                        }
                        LogUtils.d(TAG, "模块授权列表已更新");
                        VipBroadcastUtils.sendAuthInfoRefreshBroadcast(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Keeps the parent's error handling, then broadcasts false so listeners
                        // learn the reload failed.
                        super.onError(e);
                        VipBroadcastUtils.sendAuthInfoRefreshBroadcast(false);
                    }
                });
    }

    // 刷新会员信息
    private void refreshMemberInfo() {
        new MembershipRepository().getMembershipServiceInfos().subscribeOn(Schedulers.io())
                .map(new ResponseMapper<MemberServiceProductInfoBean>().parse(MemberServiceProductInfoBean.class))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<MemberServiceProductInfoBean>() {
                    @Override
                    public void onNext(MemberServiceProductInfoBean memberServiceProductInfoBean) {
                        // Only the data part is serialised and stored, and getSessionId later
                        // returns it to clients.
                        LoginSessionStore.setUserMemberShip(GsonUtils.toJson(memberServiceProductInfoBean.getData()));
                        VipBroadcastUtils.sendMembershipInfoRefreshBroadcast(true);
                        LogUtils.d(TAG, "会员信息已更新");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Unlike the auth-list reload, a failure here sends no membership
                        // broadcast; only the parent's handling runs.
                        super.onError(e);
                    }
                });
    }

    private void refreshToken() {
        // Without a stored token nothing is refreshed, and no broadcast is sent.
        if (StringUtils.isTrimEmpty(LoginSessionStore.getToken())) {
            return;
        }
        // Marks a refresh as running; isLogin and isTokenValid return true while it is set. Each
        // outcome handler below clears it.
        LoginSessionStore.setLoginFlag(true);

        LogUtils.d(TAG, "南方云服务开始刷新token");
        String refreshToken = LoginSessionStore.getRefreshToken();
        repository.refreshToken(refreshToken).subscribeOn(Schedulers.io())
                .map(new ResponseMapper<LoginBean>().parse(LoginBean.class))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<LoginBean>() {

                    @Override
                    public void onHttpError(int retCode, @NotNull HttpErrorBean errorMessage) {
                        // Overrides the parent without calling it, so HTTP errors during a refresh
                        // show no toast. A null message is logged as empty text.
                        String errorMsg = errorMessage.getMsg() == null ? "" : errorMessage.getMsg();
                        LogUtils.d(TAG, "南方云服务结束刷新token，失败：" + errorMsg + "，code：" + retCode);
                        // Only code 426 ends the session; other HTTP codes leave the stored tokens
                        // in place.
                        if (retCode == 426) {
                            logoutAndNotify();
                        }
                        LoginSessionStore.setLoginFlag(false);
                        sendTokenRefreshedBroadcast();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        // Keeps the parent's toast, such as the cannot-connect message, before
                        // clearing the flag.
                        super.onErrorMessage(msg);

                        LogUtils.d(TAG, "南方云服务结束刷新token，失败：" + msg);
                        LoginSessionStore.setLoginFlag(false);
                        sendTokenRefreshedBroadcast();
                    }

                    @Override
                    public void onNext(@NotNull LoginBean loginBean) {
                        LogUtils.d(TAG, "南方云服务结束刷新token成功");

                        // Stores the new token pair, the whole response as user-info JSON and the
                        // expiry, then clears the flag before broadcasting.
                        LoginSessionStore.setToken(loginBean.getAccessToken());
                        LoginSessionStore.setRefreshToken(loginBean.getRefreshToken());
                        LoginSessionStore.setUserInfo(GsonUtils.toJson(loginBean));
                        LoginSessionStore.setTokenExpiresIn(loginBean.getExpiresIn());
                        LoginSessionStore.setLoginFlag(false);

                        Intent broadcast = new Intent("com.garnovex.southcloud.SouthCloudService");
                        broadcast.putExtra("com.garnovex.southcloud.extra_type",
                                BroadcastCont4SouthCloud.TYPE.TOKEN_REFRESHED.name());
                        broadcast.putExtra("com.garnovex.southcloud.extra_msg", "TOKEN_REFRESHED");
                        sendBroadcast(broadcast);

                        // Menu permissions are fetched only after a successful refresh, and only
                        // once the network check passes.
                        SouthCloudService.this.checkNetwork();

                        // Workers are scheduled only when the most recent bind allowed them.
                        if (workerEnabled) {
                            LogUtils.d(TAG, "南方云服务启动Worker");
                            VIPAuthInfoRefreshPlanWorker.schedulePeriodicRefresh(SouthCloudService.this);
                            TokenRefreshPlanWorker.schedule(SouthCloudService.this);
                        }

                        // TOKEN_REFRESH_COMPLETE goes out last, after any workers are scheduled.
                        SouthCloudService.this.sendTokenRefreshedBroadcast();
                    }
                });
    }
}
