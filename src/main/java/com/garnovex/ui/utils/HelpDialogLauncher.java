/*
 * Opens the bundled help page in a dialog. The title and each text go into the page URL as query
 * parameters, and the page is shown in fm under tag with the close button on.
 */
package com.garnovex.ui.utils;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.garnovex.ui.webview.SouthWebViewDialog;

public class HelpDialogLauncher {

    public static void showHelpDialog(@NonNull FragmentManager fm, String title, String[] textParams, @Nullable String tag) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("file:///android_asset/www/sthlib_ui_help.html?")
                .append("title=").append(title).append("&");
        // Each text becomes a parameter textN named by its index, with its value percent-encoded.
        // For example, title "Help" with texts ["a b"] gives ?title=Help&text0=a%20b& .
        for (int i = 0; i < textParams.length; i++) {
            urlBuilder.append("text").append(i)
                    .append("=").append(Uri.encode(textParams[i], "UTF-8"));
            urlBuilder.append("&");
        }
        String url = urlBuilder.toString();

        new SouthWebViewDialog.WebViewDialogLauncher(url, title, true)
                .showIn(fm, tag);

    }



}
