/*
 * Hosts a SouthWebViewFragment and offers static starters and a builder that pack page settings
 * into Intent extras under the KEY_ constants. onCreate hands those extras to the fragment as its
 * arguments, so the keys form the contract between launcher and fragment. The back key, back
 * presses and the fragment's close action all lead to onBackPressed, which first asks for
 * confirmation when KEY_ENSURE_EXIT is true. The locale in use at creation is written back to the
 * resources when the activity finishes.
 */
package com.garnovex.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.garnovex.ui.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.dialog.CommonTipsDialog;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

public class SouthWebViewActivity extends BaseCustomActivity {

    public static final String KEY_TITLE = "strTitle";
    public static final String KEY_URL = "strUrl";
    public static final String KEY_HEADERS = "bundleHeaders";
    public static final String KEY_WX_PAY_REFERER = "strWxPayReferer";
    public static final String KEY_SHOW_CLOSE = "boolShowClose";
    public static final String KEY_SHOW_SCAN_CODE_SELECT = "boolShowScanCodeSelect";
    public static final String KEY_INITIAL_SCALE = "intInitialScale";
    public static final String KEY_BUILTIN_ZOOM = "boolBuiltinZoom";
    public static final String KEY_ENSURE_EXIT = "boolEnsureExit";
    public static final String KEY_ENSURE_MSG = "strEnsureMsg";
    public static final String KEY_ICCID = "strIccid";
    public static final String KEY_DEVICE_ICCID = "strDeviceIccid";

    /**
     * Captured in onCreate and written back by restoreLocale.
     */
    private Locale locale;

    protected SouthWebViewFragment webViewFragment;

    /**
     * Factory called by onCreate; a subclass can override it to host a different fragment.
     */
    public SouthWebViewFragment createFragment() {
        return new SouthWebViewFragment();
    }

    /**
     * Starts the activity with the caller's bundle as it is, adding no defaults.
     * FLAG_ACTIVITY_NEW_TASK lets the call work from a context that is not an activity.
     */
    public static void startWithBundle(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SouthWebViewActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shortest entry of a chain: startWebView, startWebViewWithMap, startWebViewWithHeaders,
     * startWebViewWithOptions, then startWebViewFull. Each step adds one default: no headers, no
     * referer, no scan-code select, empty iccid.
     */
    public static void startWebView(Context context, String url, String title, boolean isShowCloseBtn) {
        startWebViewWithMap(context, url, title, isShowCloseBtn, null);
    }

    public static void startWebViewWithHeaders(Context context,
                                               String url, String title, boolean isShowCloseBtn,
                                               String wxPayReferer, Map<String, String> headers) {
        startWebViewWithOptions(context,
                url, title, isShowCloseBtn, wxPayReferer, headers, false);
    }

    public static void startWebViewWithOptions(Context context,
                                               String url, String title, boolean isShowCloseBtn,
                                               String wxPayReferer, Map<String, String> headers,
                                               boolean isShowScanCodeSelect) {
        startWebViewFull(context,
                url, title, isShowCloseBtn, wxPayReferer, headers, isShowScanCodeSelect, "");
    }

    /**
     * Writes each extra with fixed defaults: initial scale 100, built-in zoom off, exit
     * confirmation off and the standard confirmation message. The headers map is stored as a
     * nested bundle made by BundleMapConverter.
     */
    public static void startWebViewFull(Context context,
                                        String url, String title, boolean isShowCloseBtn,
                                        String wxPayReferer, Map<String, String> headers,
                                        boolean isShowScanCodeSelect, String iccid) {
        Intent intent = new Intent(context, SouthWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_CLOSE, isShowCloseBtn);
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_URL, url);
        bundle.putBundle(KEY_HEADERS, BundleMapConverter.toBundle(headers));
        bundle.putString(KEY_WX_PAY_REFERER, wxPayReferer);
        bundle.putBoolean(KEY_SHOW_SCAN_CODE_SELECT, isShowScanCodeSelect);
        bundle.putInt(KEY_INITIAL_SCALE, 100);
        bundle.putBoolean(KEY_BUILTIN_ZOOM, false);
        bundle.putBoolean(KEY_ENSURE_EXIT, false);
        bundle.putString(KEY_ENSURE_MSG, context.getString(R.string.sthlib_ui_ensure_close_window));
        bundle.putString(KEY_ICCID, iccid);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWebViewWithMap(Context context,
                                           String url, String title, boolean isShowCloseBtn,
                                           Map<String, String> headers) {
        startWebViewWithHeaders(context, url, title, isShowCloseBtn, null, headers);
    }

    @Override
    public void onBackPressed() {
        // Calling super from the runnable lets ensureExitThen decide whether the default back
        // handling runs now or only after confirmation.
        ensureExitThen(new Runnable() {
            @Override
            public void run() {
                SouthWebViewActivity.super.onBackPressed();
            }
        });
    }

    /**
     * Runs the runnable at once when there are no extras or KEY_ENSURE_EXIT is false or missing.
     * Otherwise it shows a CommonTipsDialog with the KEY_ENSURE_MSG text, falling back to the
     * standard string when that key is absent. The dialog is given a callback that runs the
     * runnable.
     */
    public void ensureExitThen(Runnable runnable) {
        Intent intent = getIntent();
        if (intent == null
                || intent.getExtras() == null
                || !intent.getExtras().getBoolean(KEY_ENSURE_EXIT, false)) {
            runnable.run();
            return;
        }

        String msg = intent.getExtras().getString(KEY_ENSURE_MSG,
                getString(R.string.sthlib_ui_ensure_close_window));

        CommonTipsDialog commonTipsDialog = new CommonTipsDialog(getString(R.string.sthlib_ui_tip),
                msg, () -> runImmediately(runnable), null);
        commonTipsDialog.show(getSupportFragmentManager(), "exitDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_ui_activity_south_web_view);

        // Read before the fragment is added, so restoreLocale can write this locale back on finish
        // even if the configuration's locale changes while the screen is open.
        locale = getResources().getConfiguration().locale;

        webViewFragment = createFragment();
        // The intent extras become the fragment's arguments unchanged, so every KEY_ value set by
        // a launcher reaches the fragment.
        webViewFragment.setArguments(getIntent().getExtras());
        // The fragment's close action goes through onBackPressed, so it gets the same exit
        // confirmation as the back key.
        webViewFragment.setCloseListener(new SouthWebViewFragment.OnCloseListener() {
            @Override
            public void onClose() {
                SouthWebViewActivity.this.onBackPressed();
            }
        });

        // commitAllowingStateLoss avoids the exception a plain commit throws when the activity
        // state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.webViewFragmentContainer, webViewFragment).commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled. Repeats and every other key return false
        // without calling super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // When ready and no confirmation is requested, the default key handling runs and its
            // result is returned. With confirmation, the dialog path runs and false is returned.
            // When not ready, the default handling still runs, but false is returned.
            if (webViewFragment.isReady()) {
                Intent intent = getIntent();
                if (intent == null
                        || intent.getExtras() == null
                        || !intent.getExtras().getBoolean(KEY_ENSURE_EXIT, false)) {
                    return super.onKeyDown(keyCode, event);
                }
                onBackPressed();
            } else {
                super.onKeyDown(keyCode, event);
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only when finishing, so ordinary pauses such as opening another screen leave the locale
        // alone.
        if (isFinishing()) {
            restoreLocale();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Writes the saved locale into the current Configuration and pushes it to both the
     * application's and this activity's resources, so both resolve strings in that locale
     * afterwards.
     */
    private void restoreLocale() {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = locale;
        getApplication().getResources().updateConfiguration(configuration, dm);
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * The dialog's confirm callback must return kotlin.Unit, which this satisfies by returning
     * null after running the action.
     */
    private static Unit runImmediately(Runnable runnable) {
        runnable.run();
        return null;
    }

    /**
     * Fluent alternative to the static starters. The constructor seeds most keys, but
     * KEY_BUILTIN_ZOOM and KEY_ENSURE_MSG stay absent until set, so readers use their own
     * defaults, such as the standard message in ensureExitThen.
     */
    public static class WebViewLauncherBuilder {

        protected Bundle arguments;

        public WebViewLauncherBuilder(String url, String title, boolean isShowCloseBtn) {
            arguments = new Bundle();
            arguments.putString(KEY_URL, url);
            arguments.putString(KEY_TITLE, title);
            arguments.putBoolean(KEY_SHOW_CLOSE, isShowCloseBtn);
            arguments.putBundle(KEY_HEADERS, null);
            arguments.putString(KEY_WX_PAY_REFERER, null);
            arguments.putBoolean(KEY_SHOW_SCAN_CODE_SELECT, false);
            arguments.putInt(KEY_INITIAL_SCALE, 100);
            arguments.putBoolean(KEY_ENSURE_EXIT, false);
        }

        public Bundle getBundle() {
            return this.arguments;
        }

        public WebViewLauncherBuilder setBuiltInZoom(boolean isBuiltInZoom) {
            arguments.putBoolean(KEY_BUILTIN_ZOOM, isBuiltInZoom);
            return this;
        }

        /**
         * Replaces the whole bundle: values set earlier are dropped, and later setters write into
         * the passed bundle object itself. After a null bundle, any later setter throws
         * NullPointerException.
         */
        public WebViewLauncherBuilder setBundle(Bundle bundle) {
            arguments = bundle;
            return this;
        }

        public WebViewLauncherBuilder setEnsureExit(boolean isEnsureExit) {
            arguments.putBoolean(KEY_ENSURE_EXIT, isEnsureExit);
            return this;
        }

        public WebViewLauncherBuilder setEnsureMessage(String ensureMsg) {
            arguments.putString(KEY_ENSURE_MSG, ensureMsg);
            return this;
        }

        public WebViewLauncherBuilder setHeaders(Map<String, String> headers) {
            arguments.putBundle(KEY_HEADERS, BundleMapConverter.toBundle(headers));
            return this;
        }

        public WebViewLauncherBuilder setInitialScale(int scale) {
            arguments.putInt(KEY_INITIAL_SCALE, scale);
            return this;
        }

        public WebViewLauncherBuilder setShowClose(boolean isShowClose) {
            arguments.putBoolean(KEY_SHOW_CLOSE, isShowClose);
            return this;
        }

        public WebViewLauncherBuilder setShowScanCodeSelect(boolean isShowScantCodeSelect) {
            arguments.putBoolean(KEY_SHOW_SCAN_CODE_SELECT, isShowScantCodeSelect);
            return this;
        }

        /**
         * Same launch as startWithBundle, using the builder's current bundle.
         */
        public void start(Context context) {
            Intent intent = new Intent(context, SouthWebViewActivity.class);
            intent.putExtras(arguments);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public WebViewLauncherBuilder setTitle(String title) {
            arguments.putString(KEY_TITLE, title);
            return this;
        }

        public WebViewLauncherBuilder setUrl(String url) {
            arguments.putString(KEY_URL, url);
            return this;
        }

        public WebViewLauncherBuilder setWxPayReferer(String wxPayReferer) {
            arguments.putString(KEY_WX_PAY_REFERER, wxPayReferer);
            return this;
        }
    }

}
