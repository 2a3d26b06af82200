/*
 * Keeps one static Retrofit and ApiService pair, created lazily or rebuilt on demand, and exposes
 * thin wrappers over it. Every request sent through that Retrofit passes an interceptor. When an
 * access token is stored and the URL is not a token grant, the interceptor waits for any running
 * refresh and checks the token synchronously on a separate plain client. If the check fails, it
 * refreshes the token or broadcasts logout. It then adds app, version and Authorization headers.
 * createRetrofit stores the plain client that the check uses, and it does so before any
 * intercepted request can run.
 */
package com.garnovex.southcloud.network.base;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.garnovex.southcloud.TokenManager;
import com.garnovex.southcloud.bean.LoginBean;
import com.garnovex.southcloud.network.repository.AuthRepository;
import com.garnovex.southcloud.network.utils.StringUtils;
import com.garnovex.southcloud.service.SouthCloudService;
import com.garnovex.utils.android.LogUtils;

import app.api2.ApiEndpoints;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.Call;
import okhttp3.Credentials;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRetrofit {
    private static final String TAG = "BaseRetrofit";//日志标识
    /**
     * Shared by every instance; okHttpClient is the plain client without the auth interceptor, so
     * token checks made with it are not intercepted themselves.
     */
    protected static Retrofit retrofit;
    protected static ApiService apiService;
    protected static OkHttpClient okHttpClient;

    /**
     * 重新创建Retrofit和ApiService
     */
    public static void initApiService() {
        // Replaces both cached objects, so later getApiService calls use freshly built clients.
        retrofit = new BaseRetrofit().createRetrofit();
        apiService = getRetrofit().create(ApiService.class);
    }

    /**
     * Only the wrapper methods need an instance; all network state is static and shared.
     */
    private static final BaseRetrofit INSTANCE = new BaseRetrofit();

    public static BaseRetrofit getInstance() {
        return INSTANCE;
    }

    /** GET url with params as query. */
    public Observable<JsonObject> get(String url, Map<String, Object> params) {
        return getApiService().get(url, params);
    }

    /** Form POST of params to url. */
    public Observable<JsonObject> post(String url, Map<String, Object> params) {
        return getApiService().post(url, params);
    }

    /** Form POST of params to url with extra headers. */
    public Observable<JsonObject> postWithHeaders(String url, Map<String, Object> params, Map<String, String> headers) {
        return getApiService().postFormWithHeaders(url, params, headers);
    }

    public static ApiService getApiService() {
        // Created lazily from the cached Retrofit, which getRetrofit also builds lazily.
        if (apiService == null) {
            apiService = getRetrofit().create(ApiService.class);
        }
        return apiService;
    }

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new BaseRetrofit().createRetrofit();
        }
        return retrofit;
    }

    /**
     * Has header-level logging and 30-second timeouts but no auth interceptor; it is used only for
     * the token check call.
     */
    private static OkHttpClient createOkHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        return new OkHttpClient()
                .newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }


    //在 OkHttpClient 实现添加头部信息,拦截器
    protected OkHttpClient createAuthClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Keeps the Authorization value out of the logged headers.
        interceptor.redactHeader("Authorization");
        return new OkHttpClient().newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String url = request.url().toString();
                        // The default Authorization is HTTP Basic built from two ApiEndpoints
                        // constants; it stays in use for token-grant requests and when no token is
                        // stored.
                        String auth = Credentials.basic(ApiEndpoints.CORS_PASSWORD, ApiEndpoints.CORS_MOUNT_POINT);
                        //如果保存了Token，且不是获取Token的请求，需要检查一次是否需要刷新Token
                        if (!StringUtils.isNullOrEmpty(TokenManager.getAccessToken())
                                && !url.contains("grant_type=refresh_token")
                                && !url.contains("grant_type=password")
                                && !url.contains("grant_type=mobile")) {
                            //等待刷新完成（如果正在刷新token的话）
                            waitForTokenRefresh();
                            //检查token，失效时刷新token
                            ResponseResult result = executeWithAuthCheck(url);

                            //处理请求失败
                            if (result.state != ResponseResult.RespondState.SUCCESS) {
                                //网络错误抛异常
                                if (result.state == ResponseResult.RespondState.NETWORK_ERROR) {
                                    // A network failure during the check becomes an IOException,
                                    // so the original request fails instead of receiving a
                                    // synthetic response.
                                    throw new ConnectException("Unable to resolve host");
                                }
                                //返回验证失败的响应
                                return result.response;
                            }

                            //验证成功且token已保存
                            auth = "Bearer " + TokenManager.getAccessToken();
                        }

                        String curVersionName = AppUtils.getAppVersionName();
                        Headers headers = request.headers().newBuilder()
                                .add("appVersion", curVersionName)
                                .add("client", "android")
                                .add("packageName", Utils.getApp().getPackageName())
                                .add("Authorization", auth)
                                .add("appId", ApiEndpoints.CORS_PASSWORD)
                                .build();
                        //重建一个request
                        Request newRequest = request.newBuilder()
                                .headers(headers)
                                .build();
                        //执行重建后的request（该request执行时token已经验证过且有效）
                        return chain.proceed(newRequest);
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * 设置RxJava2CallAdapterFactory请求网络,retrofit2
     */
    public Retrofit createRetrofit() {

        // The plain client is kept for token checks, while the Retrofit itself is given the auth
        // client.
        OkHttpClient client = createOkHttpClient();
        okHttpClient = client;
        Retrofit  tmpRetrofit = new Retrofit.Builder()
                                .baseUrl(ApiEndpoints.CORS_USER_NAME)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(createAuthClient())
                .build();
        return tmpRetrofit;
    }

    /**
     * Executes the token check on the plain client. A thrown network error gives NETWORK_ERROR.
     * Any other exception, or a 400 response, goes to handleAuthFailure, which may refresh the
     * token and set the state. Every other status, for example 200 or 500, leaves the state at
     * SUCCESS.
     */
    private static ResponseResult executeWithAuthCheck(String url) {
        Call call = AuthRepository.buildCheckTokenCall(okHttpClient, TokenManager.getAccessToken());
        // 检查Token是否过期
        ResponseResult result = new ResponseResult();

        try {
            result.response = call.execute();
        } catch (Exception e) {
            if (isNetworkError(e)) {
                result.state = ResponseResult.RespondState.NETWORK_ERROR;
                return result;
            }
            handleAuthFailure(url, result);
        }

        //返回400时按验证失败处理
        if (result.response != null && result.response.code() == 400) {
            handleAuthFailure(url, result);
        }
        //验证或刷新失败
        if (result.state != ResponseResult.RespondState.SUCCESS) {
            return result;
        }
        //上面的步骤都未出错,token有效
        if (result.response != null && result.response.body() != null) {
            result.response.body().close();
        }
        result.state = ResponseResult.RespondState.SUCCESS;
        return result;
    }

    static void waitForTokenRefresh() {
        waitForRefresh();
    }

    /**
     * The comparison covers the full URL string, so only URLs that end exactly with this path
     * match.
     */
    private static boolean isTokenUrl(String url) {
        return url.endsWith("auth/oauth/token");
    }

    /**
     * For a token URL it broadcasts logout and leaves the state unchanged. Otherwise it refreshes
     * the token. SUCCESS and NETWORK_ERROR return quietly, while EXPIRED and OTHER_ERROR broadcast
     * logout.
     */
    private static void handleAuthFailure(String url, ResponseResult result) {
        //请求的URL是获取token的请求时，直接退出登录
        if (isTokenUrl(url)) {
            LogUtils.debug("SouthCloud", "App端拦截验证token失败，退出登录");
            SouthCloudService.sendLogoutBroadcast();
            return;
        }
        // 验证过期,刷新token
        result.state = refreshToken();

        if (result.state == ResponseResult.RespondState.SUCCESS || result.state == ResponseResult.RespondState.NETWORK_ERROR) {
            return;
        }

        //刷新token失败，需要重新登录(退出)
        LogUtils.debug("SouthCloud", "App端拦截验证token失败，退出登录");
        SouthCloudService.sendLogoutBroadcast();
    }

    private static boolean isNetworkError(Exception e) {
        // Matches by type or by lowercased message text. For example, a message "Failed to connect
        // to host/..." gives true, while an unrelated IOException gives false.
        boolean networkError = e instanceof SocketTimeoutException ||
                (e.getMessage() != null && (e.getMessage().toLowerCase().contains("failed to connect to")
                        || e.getMessage().toLowerCase().contains("unable to resolve host")
                        || e.getMessage().toLowerCase().contains("timeout")));
        new StringBuilder().append("isNetworkError: ").append(networkError);
        return networkError;
    }

    /**
     * 刷新token并保存新的token
     * <p>
     * 返回值说明下面几种情况
     * 1. 刷新成功, 返回SUCCESS
     * 2. 网络异常, 返回NETWORK_ERROR
     * 3. 刷新失败, 返回EXPIRED
     * 4. 其他错误, 返回OTHER_ERROR
     */
    private static ResponseResult.RespondState refreshToken() {
        // Stays OTHER_ERROR for exceptions that are not network errors, such as a JSON parse
        // failure.
        ResponseResult.RespondState result = ResponseResult.RespondState.OTHER_ERROR;
        Response<ResponseBody> response = null;
        try {
            // 正在刷新token时等待刷新完成
            if (TokenManager.isRefreshing()) {
                waitForRefresh();
                return ResponseResult.RespondState.SUCCESS;
            }
            response = new AuthRepository().refreshTokenCall(TokenManager.getRefreshToken()).execute();
            // Only a 200 with a body counts as refreshed; any other status yields EXPIRED, which
            // handleAuthFailure turns into logout.
            if (response.code() == 200 && response.body() != null) {
                String responseString = response.body().string();
                LoginBean data = new Gson().fromJson(responseString, LoginBean.class);
                LogUtils.debug(TAG, "拦截刷新token成功");
                TokenManager.setAccessToken(data.getAccessToken());
                TokenManager.setRefreshToken(data.getRefreshToken());
                TokenManager.setLoginInfo(GsonUtils.toJson(data));
                TokenManager.setExpiresIn(data.getExpiresIn());
                // Clearing the flag releases threads polling in waitForRefresh.
                TokenManager.setRefreshing(false);
                result = ResponseResult.RespondState.SUCCESS;
                return result;
            } else {
                result = ResponseResult.RespondState.EXPIRED;
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (BaseRetrofit.isNetworkError(e)) {
                result = ResponseResult.RespondState.NETWORK_ERROR;
            }
            return result;
        } finally {
            // Runs on every path, including after string() has consumed the body.
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }
    }

    /**
     * Polls the refreshing flag every 50 ms at most 40 times, so it waits about 2000 ms at most.
     * It returns silently when the limit is reached, and an interrupt is rethrown unchecked.
     */
    private static void waitForRefresh() {
        //是否正在刷新token
        int maxWaitCount = 40;//最多再等待2s
        int curWaitCount = 0;
        while (TokenManager.isRefreshing() && curWaitCount < maxWaitCount) {
            curWaitCount++;
            try {
                TimeUnit.MILLISECONDS.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 保存请求的结果
     */
    private static class ResponseResult {
        enum RespondState {
            SUCCESS, //成功
            EXPIRED, //token过期
            NETWORK_ERROR, //网络错误
            OTHER_ERROR;//其他错误
        }

        RespondState state = RespondState.SUCCESS;
        okhttp3.Response response;
    }
}
