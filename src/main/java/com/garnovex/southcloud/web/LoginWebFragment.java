/*
 * A web view fragment that loads one URL as its home page, can require a login session first, and
 * keeps that session in step with the server and with app-wide broadcasts. setupHomePage installs
 * a home page that is rebuilt on every load: it falls back to a relogin page when login is needed
 * but there is no session or no URL. It then registers a receiver that reloads home after
 * finished, logout or token-refreshed broadcasts. On resume, a login page that has a token checks
 * the network and then the token; a 400 reply clears the session and sends the logout broadcast
 * that the receiver reacts to.
 */
package com.garnovex.southcloud.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JsResult;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.southcloud.BroadcastCont4SouthCloud;
import com.garnovex.southcloud.LoginSessionStore;
import com.garnovex.southcloud.R;
import com.garnovex.southcloud.network.repository.AuthRepository;
import com.garnovex.ui.webview.SouthWebView;
import com.garnovex.ui.webview.SouthWebViewFragment;
import com.garnovex.ui.webview.SouthWebViewPage;
import com.garnovex.utils.android.LogUtils;

import java.util.Objects;

public class LoginWebFragment  extends SouthWebViewFragment {
    private static final String TAG = "SouthCloud-" + LoginWebFragment.class.getSimpleName();

    /**
     * Stays null until onWebViewReady runs, which is why onPageLoaded checks it first.
     */
    WebJsBridge webJsBridge;
    AuthRepository tokenRepository = new AuthRepository();

    /**
     * Kept so that onDestroy can unregister it. It is null before setupHomePage runs and after the
     * fragment is destroyed.
     */
    private BroadcastReceiver logoutReceiver;

    private void registerLogoutReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garnovex.southcloud.SouthCloudService");
        logoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Throws if a broadcast arrives without an action.
                Objects.requireNonNull(action);
                if (action.equalsIgnoreCase("com.garnovex.southcloud.SouthCloudService")) {
                    String type = intent.getStringExtra("com.garnovex.southcloud.extra_type");
                    // The extra is compared case-insensitively with the names of the three enum
                    // constants. Any other type leaves the page as it is.
                    if (type.equalsIgnoreCase(BroadcastCont4SouthCloud.TYPE.FINISHED.name()) ||
                            type.equalsIgnoreCase(BroadcastCont4SouthCloud.TYPE.LOGOUT.name()) ||
                            type.equalsIgnoreCase(BroadcastCont4SouthCloud.TYPE.TOKEN_REFRESHED.name())) {
                        // History is cleared before reloading, so Back cannot return to pages
                        // loaded under the previous session state.
                        webView.clearHistory();
                        // Reloading runs build() again, so the login check is redone against the
                        // current session.
                        webView.loadHomePage();
                    }
                }
            }
        };
        requireActivity().registerReceiver(logoutReceiver, intentFilter);
    }

    private boolean needLogin() {
        // When the fragment has no arguments, login counts as not required.
        return getArguments() != null && getArguments().getBoolean(NormalWebActivity.NEED_LOGIN_KEY, false);
    }

    // 服务端返回400表示token无效，退出登录
    private void logoutOnInvalidToken(String token, Integer code) {
        // Only status 400 logs the user out; any other code is ignored.
        if (code == 400) {
            LogUtils.d(TAG, "App端在线验证登录失败，token："+(TextUtils.isEmpty(token)?"":"***")+"，token超时？："+ LoginSessionStore.isTokenTimeout() + "，退出登录");
            LoginSessionStore.clearSession();
            // The action and extra key match the ones registerLogoutReceiver filters on, so this
            // fragment reloads its home page, which now builds the relogin page.
            Intent intent = new Intent("com.garnovex.southcloud.SouthCloudService");
            intent.putExtra("com.garnovex.southcloud.extra_type", BroadcastCont4SouthCloud.TYPE.LOGOUT.name());
            intent.putExtra("com.garnovex.southcloud.extra_msg", "LOGOUT");
            requireActivity().sendBroadcast(intent);
        }
    }

    private void onConnectionChecked(String token, Boolean connected) {
        if (!connected) {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        }
        else {
            // The repository calls back with the server's status code, which is checked against
            // the token captured at resume time.
            tokenRepository.checkToken(token, (Integer code) -> {this.logoutOnInvalidToken(token, code); });
        }
    }

    private void initHomePage() {
        webView.setHomePage(new SouthWebViewPage() {
            @Override
            public PageType getPageType() {
                return PageType.URL;
            }

            @Override
            public String build() {
                // Runs on every home page load, not once, so a login or logout in between changes
                // what gets loaded.
                if (needLogin()) {
                    String token = LoginSessionStore.getToken();
                    // Either condition is enough: a logged-in user with an empty URL also gets the
                    // relogin page.
                    if (!LoginSessionStore.isLoggedIn() || TextUtils.isEmpty(getUrl())) {
                        LogUtils.d(TAG, "App端验证登录失败，token："+(TextUtils.isEmpty(token) ? "" : "***")+"token超时？："+LoginSessionStore.isTokenTimeout()+"，跳转至“跳转至登录页面”");

                        // If the fragment is detached, getContext is null and create falls back to
                        // the page's built-in default texts.
                        return ReloginWebPage.create(LoginWebFragment.this.getContext()).build();
                    }
                    return LoginWebFragment.this.getUrl();
                } else {
                    return LoginWebFragment.this.getUrl();
                }
            }
        });
        webView.loadHomePage();
    }

    /**
     * Each factory below fills one more option with false and passes to the next one, ending in
     * newUrlFragmentFull.
     */
    public static LoginWebFragment newPageFragment(H5PAGE hePage, String title) {
        return newPageFragmentWithLogin(hePage, title, false);
    }

    public static LoginWebFragment newPageFragmentWithLogin(H5PAGE hePage, String title, boolean needLogin) {
        return newUrlFragmentWithLogin(hePage.getUrl(), title, needLogin);
    }

    public static LoginWebFragment newUrlFragment(String url, String title) {
        return newUrlFragmentWithLogin(url, title, false);
    }

    public static LoginWebFragment newUrlFragmentWithLogin(String url, String title, boolean needLogin) {
        return newUrlFragmentWithClose(url, title, needLogin, false);
    }

    public static LoginWebFragment newUrlFragmentWithClose(String url, String title, boolean needLogin, boolean showClose) {
        return newUrlFragmentFull(url, title, needLogin, showClose, false);
    }

    public static LoginWebFragment newUrlFragmentFull(String url, String title, boolean needLogin, boolean showClose, boolean showScanCodeSelect) {
        // Uses the same argument keys that NormalWebActivity.launchIntent puts into its intent
        // extras, except for headers, referer and ICCID.
        LoginWebFragment fragement = new LoginWebFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolShowClose",showClose);
        bundle.putString("strTitle", title);
        bundle.putString("strUrl", url);
        bundle.putBoolean(NormalWebActivity.NEED_LOGIN_KEY, needLogin);
        bundle.putBoolean("boolShowScanCodeSelect", showScanCodeSelect);
        fragement.setArguments(bundle);
        return fragement;
    }

    @Override
    public boolean openUrlInNewPage(SouthWebView view, boolean isDialog, boolean isUserGesture, String url) {
        // Every request to open a new window becomes a separate NormalWebActivity. It shows a
        // close button, has an empty title and keeps this page's login requirement. Returning true
        // reports the request as handled.
        NormalWebActivity.startUrlWithOptions(requireActivity(), url, "", needLogin(), true);
        return true;
    }

    @Override
    public boolean showJsAlert(SouthWebView view, String url, String message, final JsResult result) {

       return super.showJsAlert(view, url, message, result);
    }

    @Override
    public void onPageLoaded(SouthWebView view, String url) {
        super.onPageLoaded(view, url);
        // When the loaded URL equals the bridge's home page, a relogin page by default, history is
        // cleared so Back cannot leave that page.
        if (this.webJsBridge != null &&
                this.webJsBridge.getHomePage() != null &&
                url != null && url.equals(this.webJsBridge.getHomePage().build()))
            view.clearHistory();
    }

    @Override
    public void setupHomePage(SouthWebView webView) {
        // The home page is set up before the receiver is registered, so a broadcast that arrives
        // reloads a page that already exists.
        initHomePage();
        registerLogoutReceiver();
    }

    @Override
    public void onWebViewReady(SouthWebView webView) {
        webJsBridge = new WebJsBridge(getContext(), webView);
        webView.addJsBridge(webJsBridge);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (logoutReceiver!=null) {
            requireActivity().unregisterReceiver(logoutReceiver);
            logoutReceiver = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        String token = LoginSessionStore.getToken();
        // The server is only checked for pages that need login and when a token is stored.
        if (this.needLogin() && !TextUtils.isEmpty(token)) {
            // The connectivity check is asynchronous; the token read just above is the one checked
            // later.
            NetworkUtils.isAvailableAsync((Boolean connected) -> {this.onConnectionChecked(token, connected); });
        }
    }

}
