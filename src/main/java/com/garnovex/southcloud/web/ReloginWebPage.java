/*
 * Describes a local asset page that tells the user their login has expired and offers a button
 * that opens a login activity. The three fields become query parameters of the asset URL built in
 * build(). create fills them from string resources, or keeps the built-in defaults when no Context
 * is available.
 */
package com.garnovex.southcloud.web;

import android.content.Context;
import android.net.Uri;

import com.garnovex.southcloud.R;
import com.garnovex.southcloud.ui.LoginAndRegisterActivity;
import com.garnovex.ui.webview.SouthWebViewPage;

public class ReloginWebPage implements SouthWebViewPage {
    /**
     * The no-argument constructor keeps these defaults, with Chinese texts written in directly.
     */
    String toActivity = LoginAndRegisterActivity.class.getName();
    String loginInfo = "您当前的登录信息已失效~";
    String toActivityInfo = "点击登录";

    public ReloginWebPage() {
    }

    public static ReloginWebPage create(Context context) {
        // Context is null, for example, when a detached fragment asks for the page.
        if (context != null) {
            ReloginWebPage page = new ReloginWebPage(
                    LoginAndRegisterActivity.class.getName(),
                    context.getString(R.string.sthlib_sthcloud_your_current_login_information_has_expired),
                    context.getString(R.string.sthlib_sthcloud_click_to_login));
            return page;
        }
        return new ReloginWebPage();
    }

    public ReloginWebPage(String toActivity, String loginInfo, String toActivityInfo) {
        this.toActivity = toActivity;
        this.loginInfo = loginInfo;
        this.toActivityInfo = toActivityInfo;
    }


    @Override
    public PageType getPageType() {
        return PageType.URL;
    }

    @Override
    public String build() {
        // Each value is percent-encoded so that the class name and the Chinese texts can be passed
        // as query values. toActivity carries the same class name that WebJsBridge.toActivity
        // accepts.
        return "file:///android_asset/www/login/relogin.html?toActivity=" + Uri.encode(toActivity, "UTF-8") +
                "&loginInfo=" + Uri.encode(loginInfo, "UTF-8") +
                "&toActivityInfo=" + Uri.encode(toActivityInfo, "UTF-8") ;
    }
}
