/*
 * Extends the platform WebView with a page abstraction and a listener-wrapped setup step. A
 * SouthWebViewPage is loaded as a URL or as inline HTML depending on its type, and a stored home
 * page can be reloaded on demand. initialize calls the listener's onBeforeCreate, then the
 * configure hook that subclasses override to set WebSettings, then onAfterCreate. JavaScript
 * bridges are registered under the name returned by the bridge object's getUrl.
 */
package com.garnovex.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garnovex.utils.android.AndroidUtils;

import java.util.Map;

public class SouthWebView extends WebView {

    public interface WebViewListener {
        void onBeforeCreate(SouthWebView wv);
        void onAfterCreate(SouthWebView wv);
    }

    protected WebViewListener listener;

    protected SouthWebViewPage homePage;
    protected String currentUrl;

    public SouthWebView(Context context) {
        super(context);
    }

    public SouthWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SouthWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only this constructor turns JavaScript on; the other two leave it to configure.
        enableJavaScript();
    }

    public void loadPage(SouthWebViewPage pg) {
        loadPageWithHeaders(pg, null);
    }

    /**
     * A null page or an empty build result loads nothing. For CONTENT pages the headers are
     * ignored and the HTML goes through loadData as text/html in utf-8.
     */
    public void loadPageWithHeaders(SouthWebViewPage pg, Map<String, String> headers) {
        if (pg == null) {
            return;
        }
        if (pg.getPageType() == SouthWebViewPage.PageType.URL) {
            String url = pg.build();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (headers == null) {
                loadUrl(url);
            } else {
                loadUrl(url, headers);
            }
        } else if (pg.getPageType() == SouthWebViewPage.PageType.CONTENT) {
            String content = pg.build();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            loadData(content, "text/html", "utf-8");
        }
    }

    public SouthWebViewPage getHomePage() {
        return homePage;
    }

    public void setHomePage(SouthWebViewPage home) {
        this.homePage = home;
    }

    public void loadHomePage() {
        loadHomePageWithHeaders(null);
    }

    public void loadHomePageWithHeaders(Map<String, String> headers) {
        if (homePage == null) {
            return;
        }
        String url = this.homePage.build();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // currentUrl is set only here, so it records the last home page load, not pages opened
        // through loadPage or in-page navigation.
        currentUrl = url;

        if (AndroidUtils.isDebug()) {
            SouthWebView.class.toString();
            new StringBuilder().append("跳转至首页：").append(url);
        }

        if (headers == null) {
            loadUrl(currentUrl);
        } else {
            loadUrl(currentUrl, headers);
        }
    }

    /**
     * The result is inverted: false means it stepped back in history, and true means there was no
     * history, so the caller must handle back itself, for example by closing.
     */
    public boolean goBackIfPossible() {
        if (canGoBack()) {
            goBack();
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null listener is ignored, so once set, a listener cannot be cleared through this method.
     */
    public void setWebViewListener(WebViewListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void initialize(Bundle arguments) {
        if (listener != null) {
            listener.onBeforeCreate(this);
        }

        this.configure(arguments);

        if (listener != null) {
            listener.onAfterCreate(this);
        }
    }

    /**
     * Empty hook called between the two listener callbacks in initialize; SouthWebViewWrapper
     * overrides it with its WebSettings setup.
     */
    protected void configure(Bundle arguments) {

    }

    @SuppressLint("JavascriptInterface")
    public void addJsBridge(UrlSource urlSrc) {
        // The bridge object is exposed to page scripts under the name from getUrl, and that same
        // name must be passed to removeJsBridge to detach it.
        if (urlSrc != null && !TextUtils.isEmpty(urlSrc.getUrl())) {
            this.addJavascriptInterface(urlSrc, urlSrc.getUrl());
        }
    }

    public void removeJsBridge(String bridgeName) {
        if (!TextUtils.isEmpty(bridgeName)) {
            this.removeJavascriptInterface(bridgeName);
        }
    }

    private void enableJavaScript() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
    }
}
