/*
 * Builds the same help page URL as HelpDialogLauncher, with the title and text0 to textN-1
 * parameters, but opens it in a new SouthWebViewActivity with the close button shown.
 */
package com.garnovex.ui.utils;

import android.content.Context;
import android.net.Uri;

import com.garnovex.ui.webview.SouthWebViewActivity;

public class HelpLauncher {

    public static void startHelp(Context context, String title, String[] textParams) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("file:///android_asset/www/sthlib_ui_help.html?")
                .append("title=").append(title).append("&");
        // An empty array yields only the title parameter.
        for (int i = 0; i < textParams.length; i++) {
            urlBuilder.append("text").append(i)
                    .append("=").append(Uri.encode(textParams[i], "UTF-8"));
            urlBuilder.append("&");
        }
        String url = urlBuilder.toString();
        SouthWebViewActivity.startWebView(context, url, title, true);
    }

}
