/*
 * Starts a web view screen hosting a LoginWebFragment through a chain of static starters, each
 * adding one default before passing on to launchIntent. Along the chain the defaults are: no
 * login, no close button, ApiEndpoints.CORS_ACCOUNT_ID as referer, null headers, scan-code
 * selector off and an empty ICCID. launchIntent packs every option into one extras bundle and
 * starts the activity in a new task.
 */
package com.garnovex.southcloud.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garnovex.ui.webview.BundleMapConverter;
import com.garnovex.ui.webview.SouthWebViewActivity;
import com.garnovex.ui.webview.SouthWebViewFragment;

import java.util.Map;

import app.api2.ApiEndpoints;

public class NormalWebActivity extends SouthWebViewActivity {
    /**
     * The same key is used for intent extras here and for fragment arguments in LoginWebFragment,
     * whose needLogin() reads it.
     */
    static public final String NEED_LOGIN_KEY = "boolNeedLogin";

    public static void startWebView(Context context, String url, String title, boolean needLogin) {
        startUrlWithOptions(context, url, title, needLogin, false);
    }

    public static void startPage(Context context, H5PAGE hePage, String title)
    {
        startUrl(context, hePage.getUrl(), title);
    }

    public static void startPageWithLogin(Context context, H5PAGE hePage, String title, boolean needLogin)
    {
        startWebView(context, hePage.getUrl(), title, needLogin);
    }

    public static void startUrl(Context context, String url, String title)
    {
        startWebView(context, url, title, false);
    }

    public static void startUrlWithOptions(Context context, String url, String title, boolean needLogin, boolean showClose)
    {
        // Every starter above this one sends the CORS account id as the referer unless the caller
        // supplies its own.
        startUrlWithReferer(context, url, title, needLogin, showClose, ApiEndpoints.CORS_ACCOUNT_ID);
    }

    public static void startUrlWithReferer(Context context, String url, String title, boolean needLogin, boolean showClose, String referer) {
        startUrlWithHeaders(context, url, title, needLogin, showClose, referer, null);
    }

    public static void startUrlWithHeaders(Context context, String url, String title, boolean needLogin, boolean showClose, String referer, Map<String, String> headers) {
        startUrlWithScanCode(context, url, title, needLogin, showClose, referer, headers, false);
    }

    public static void startUrlWithScanCode(Context context, String url, String title, boolean needLogin, boolean showClose, String referer, Map<String, String> headers, boolean boolShowScanCodeSelect) {
        launchIntent(context, url, title, needLogin, showClose, referer, headers, boolShowScanCodeSelect, "");
    }

    public static void launchIntent(Context context, String url, String title, boolean needLogin, boolean showClose, String referer, Map<String, String> headers, boolean boolShowScanCodeSelect, String strIccid) {
        Intent intent=new Intent(context, NormalWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolShowClose",showClose);
        bundle.putString("strTitle", title);
        bundle.putString("strUrl", url);
        bundle.putBoolean(NEED_LOGIN_KEY, needLogin);
        // Headers go through BundleMapConverter; the shorter starters pass null here.
        bundle.putBundle("bundleHeaders", BundleMapConverter.toBundle(headers));
        bundle.putString("strWxPayReferer", referer);
        bundle.putBoolean("boolShowScanCodeSelect", boolShowScanCodeSelect);
        bundle.putString("strIccid", strIccid);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start the screen. setFlags also
        // replaces any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens with a null title, no login requirement and the close button shown.
     */
    public static void startCloseableUrl(Context context, String url) {
        startUrlWithOptions(context, url, null, false, true);
    }

    @Override
    public SouthWebViewFragment createFragment() {
        // Every screen opened here hosts a fresh LoginWebFragment, so the login gating, logout
        // receiver and JavaScript bridge apply to each one.
        return new LoginWebFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
