/*
 * A SouthWebView whose configure hook, run from initialize, applies a fixed WebSettings profile.
 * It then adjusts that profile from the launch arguments and the platform version. Scale and
 * built-in zoom are read from the same KEY_ constants that SouthWebViewActivity writes, so a null
 * bundle keeps the fixed profile.
 */
package com.garnovex.ui.webview;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class SouthWebViewWrapper extends SouthWebView {

    public SouthWebViewWrapper(Context context) {
        super(context);
    }

    public SouthWebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SouthWebViewWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void configure(Bundle arguments) {
        WebSettings webSettings = getSettings();
        // Enabled again here because only the three-argument constructor does it, and any
        // constructor can create this view.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setSupportMultipleWindows(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Page content is loaded from the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setGeolocationEnabled(true);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        if (arguments != null) {
            int initialScale = arguments.getInt(SouthWebViewActivity.KEY_INITIAL_SCALE, 100);
            // The cast applies to getScale alone, so a scale of 2.75 becomes 2, and an initial
            // scale of 100 then gives 200.
            setInitialScale((int) getScale() * initialScale);

            boolean isBuiltInZoom = arguments.getBoolean(SouthWebViewActivity.KEY_BUILTIN_ZOOM, false);
            // Built-in zoom switches to a wide viewport with pinch zoom, while the on-screen zoom
            // buttons stay hidden by the earlier setDisplayZoomControls(false).
            if (isBuiltInZoom) {
                webSettings.setBuiltInZoomControls(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            }
        }

        // 接受Http和Https混合模式（兼容模式：Https页面可加载Http图片等被动资源，不加载Http脚本）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 新版本使用硬件加速并自动加载图片，旧版本使用软件渲染且不自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webSettings.setLoadsImagesAutomatically(false);
        }
    }
}
