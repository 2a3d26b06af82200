/*
 * Exposes session data and navigation to JavaScript in a SouthWebView through its
 * @JavascriptInterface methods. Pages read the menu permissions, the user info and a bearer token
 * from LoginSessionStore. toActivity either reloads the home page when the user is already logged
 * in or opens the login activity. updateToken broadcasts a logout and shows the relogin page.
 * LoginWebFragment compares loaded URLs against homePage, a relogin page by default, to decide
 * when to clear history.
 */
package com.garnovex.southcloud.web;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.garnovex.southcloud.LoginSessionStore;
import com.garnovex.southcloud.service.SouthCloudService;
import com.garnovex.southcloud.ui.LoginAndRegisterActivity;
import com.garnovex.ui.webview.SouthWebView;
import com.garnovex.ui.webview.SouthWebViewPage;
import com.garnovex.ui.webview.UrlSource;
import com.garnovex.utils.android.LogUtils;

public class WebJsBridge implements UrlSource {
    private static final String TAG = "SouthCloud-" + WebJsBridge.class.getSimpleName();
    Context context;
    SouthWebView webView;
    String interfaceName;

    /**
     * Defaults to the relogin page built by ReloginWebPage.create.
     */
    SouthWebViewPage homePage;

    public final static String INTERFACE_NAME = "App";

    public WebJsBridge(Context context, SouthWebView webView)
    {
        this(context, webView, INTERFACE_NAME, ReloginWebPage.create(context));
    }

    public SouthWebViewPage getHomePage() {
        return homePage;
    }

    public WebJsBridge(Context context, SouthWebView webView, String interfaceName)
    {
        this(context, webView, interfaceName, ReloginWebPage.create(context));
    }

    public WebJsBridge(Context context, SouthWebView webView, String interfaceName, SouthWebViewPage homePage) {
        this.context = context;
        this.webView = webView;
        this.interfaceName = interfaceName;
        this.homePage = homePage;
    }

    /**
     * Returns the INTERFACE_NAME constant whatever interfaceName was passed to the constructor.
     */
    @Override
    public String getUrl() {
        return INTERFACE_NAME;
    }

    @JavascriptInterface
    public String getPermissions() {
        LogUtils.d(TAG, "Web端获取MenuPermissions："+ LoginSessionStore.getMenuPermissions());
        return LoginSessionStore.getMenuPermissions();
    }

    @JavascriptInterface
    public String getToken() {
        LogUtils.d(TAG, "Web端获取token："+ (TextUtils.isEmpty(LoginSessionStore.getToken()) ? "" : "***"));
        // Adds the "Bearer " prefix to the stored token; the log line above hides the token as ***
        // when one is present.
        return "Bearer " + LoginSessionStore.getToken();
    }
    @JavascriptInterface
    public String getUserInfo() {
        LogUtils.d(TAG, "Web端获取UserInfo："+ LoginSessionStore.getUserInfo());
        return LoginSessionStore.getUserInfo();
    }

    // 跳转到页面
    @JavascriptInterface
    public void toActivity(String loginPath) {
        Intent intent = new Intent();

        // 判断isLogin，若已经登录成功，则跳转到主页

        try {
            // Checked first: when already logged in, loginPath is ignored and the home page
            // reloads.
            if (LoginSessionStore.isLoggedIn()) {
                LogUtils.d(TAG, "跳转至登录但客户端判断登录成功，重新跳转至主页");
                webView.loadHomePage();
            }
            else if (LoginAndRegisterActivity.class.getName().equals(loginPath)) {
                LogUtils.d(TAG, "Web端跳转到登录界面");

                // Class.forName can throw ClassNotFoundException, which is caught below and only
                // printed.
                intent.setClass(context, Class.forName(loginPath));
                // The bridge may hold a non-Activity Context, so the activity is started in a new
                // task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String updateToken(String token) {
        // JavaScript interface calls arrive off the UI thread, and web view calls must run on the
        // main thread, so this work is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(TAG, "Web端验证失效，跳转至登录页面。当前客户端token："+ (TextUtils.isEmpty(LoginSessionStore.getToken()) ? "" : "***"));
                SouthCloudService.sendLogoutBroadcast();
                // History is cleared before the relogin page loads, so Back cannot return to the
                // page whose check failed.
                webView.clearHistory();
                webView.loadPage(ReloginWebPage.create(context));
            }
        });
        // Returns before the posted work has run, so the page gets "ok" before the logout and the
        // reload happen.
        return "ok";
    }


}
