/*
 * Web view screen built on SouthWebViewActivity. It adds a static start helper, and on back it
 * hands the current activity to NetworkUtil.changeMobileNetWork.
 */
package com.garnovex.daldelin_slam.zt.ui;

import android.content.Context;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.ui.webview.SouthWebViewActivity;

public class SlamWebControlActivity extends SouthWebViewActivity {

    public static void startWebView(Context context, String webUrl, String title, boolean isToolbarShow) {
        // Delegates to the parent's launcher with null as the last argument.
        SouthWebViewActivity.startWebViewWithMap(context, webUrl, title, isToolbarShow, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void ensureExitThen(Runnable runnable) {
        super.ensureExitThen(runnable);
    }

    @Override
    public void onBack() {
        // Only the back path changes the network; onDestroy, ensureExitThen and onFinish just call
        // super.
        super.onBack();
        NetworkUtil.changeMobileNetWork(AppContextHelper.currentActivity);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
