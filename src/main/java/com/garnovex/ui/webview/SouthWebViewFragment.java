/*
 * Hosts a SouthWebView inside a fragment and routes key web events from its inner WebViewClient,
 * WebChromeClient, DownloadListener and page listener to overridable public methods, so subclasses
 * change behaviour by overriding those hooks. Arguments read in onCreateView set up the title bar,
 * the close button, the identifiers, the home URL, the request headers and the payment Referer,
 * and the home page is loaded once the web view reports it has been created. Page scripts reach
 * native code through JsBridge, which answers asynchronously by loading javascript: URLs that call
 * named page functions. File picking, photo capture and code scanning use activity-result
 * launchers registered in onCreate, and every file result arrives at onFileChosen, which answers
 * the pending web callback. A long press on an image opens an action list that grows when a
 * background decode finds a QR code in the image.
 */
package com.garnovex.ui.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.garnovex.core.transform.CoordinateTransformHelper;
import com.garnovex.ui.R;
import com.garnovex.ui.dialog.CommonTipsDialog;
import com.garnovex.ui.dialog.CustomAlertDialog;
import com.garnovex.ui.drawer.view.BaseHeadBarView;
import com.garnovex.ui.fragment.ResourceFragment;
import com.garnovex.ui.scanner.ScannerHelper;
import com.garnovex.ui.scanner.ZxingScanner;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleFormatter;
import com.garnovex.utils.android.DownloadHelper;
import com.garnovex.utils.object.NumberParser;

import event.LocationEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.locationtech.jts.geom.Coordinate;

/**
 * Subclasses customise behaviour by overriding hooks such as onPageLoaded, onWebViewReady,
 * showJsAlert, onDownloadFile, openUrlInNewPage and onFileChooser; the inner clients call them
 * with the fragment's own webView rather than the view passed in by the platform.
 */
public class SouthWebViewFragment extends ResourceFragment {

    protected BaseHeadBarView headBarView;
    protected SouthWebView webView;
    protected ImageView closeButton;

    protected FrameLayout fullVideoContainer;

    /**
     * Single-Uri chooser callback stored by setUriCallback; onFileChosen answers it once and then
     * clears it, so the same callback is never answered twice.
     */
    protected ValueCallback<Uri> uriCallback;
    /**
     * Callback of the current file chooser request; onFileChooser sets it and onFileChosen answers
     * it and then sets it to null.
     */
    protected ValueCallback<Uri[]> filePathCallback;
    /**
     * Created on demand by isGPSEnabled or requestLocation; onDestroyView removes location updates
     * only if it has been created.
     */
    protected LocationManager locationManager;
    protected LocationListener locationListener;

    /**
     * 进度条
     */
    protected ProgressBar progressBar;

    /**
     * The container holds the ErrorView; onReceivedError shows it, and it is hidden again when a
     * new page starts loading or when the error view is tapped.
     */
    protected FrameLayout errorViewContainer;
    protected FrameLayout errorView;

    OnCloseListener closeListener;

    /**
     * Full-screen view handed over by onShowCustomView; it is null while nothing is shown, which
     * lets onHideCustomView ignore repeated hide calls.
     */
    protected View customView;

    /**
     * The clients and the bridge are created once per fragment and attached to the web view in
     * setupWebView.
     */
    WebViewClient webViewClient = new CustomWebViewClient();

    WebChromeClient webChromeClient = new CustomWebChromeClient();
    DownloadListener downloadListener = new DownloadStartListener();
    SouthWebView.WebViewListener webViewListener = new PageEventListener();
    SouthWebViewFragment.JsBridge jsBridge = new JsBridge();

    /**
     * All four launchers are registered in onCreate; scanLauncher answers
     * onScanCodeResultCallBack, and the other three deliver a Uri to onFileChosen.
     */
    ActivityResultLauncher<ScannerHelper> scanLauncher;
    ActivityResultLauncher<String> fileLauncher;
    ActivityResultLauncher<Intent> intentLauncher;
    ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * These fields are static, so every instance shares them; -999 stays until the first location
     * update, so lastLocation returns "-999.0,-999.0" before any update arrives.
     */
    private static double latitude = -999;
    private static double longitude = -999;
    /**
     * Static and overwritten from the strIccid argument in initArguments, so the last fragment to
     * read its arguments sets what getIccid returns for all instances, including null when the
     * argument is absent.
     */
    private static String iccid = "12345";

    /**
     * Per-instance value read from strDeviceIccid; getDeviceIccid turns null or empty into an
     * empty string.
     */
    private String deviceIccid = "";

    /**
     * One-shot location receiver: requestLocation registers it, and the first update unregisters
     * it again.
     */
    class LocationUpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            double newLongitude = location.getLongitude();
            double newLatitude = location.getLatitude();
            // Stored in the static fields that lastLocation reads.
            longitude = newLongitude;
            latitude = newLatitude;
            // Updates are removed after the first one, so each requestLocation call yields one
            // answer even though the interval is 1000 ms.
            locationManager.removeUpdates(locationListener);
            // The update may arrive after the fragment has left its activity; the attached and
            // isAdded checks are repeated inside the Runnable because the state can change before
            // it runs.
            if (attached && isAdded()) {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (attached && isAdded()) {
                            // Latitude and longitude go to the page as one quoted string, e.g.
                            // 30.5 and 114.25 give onRequestLocationCallBack('30.5,114.25').
                            String url = "javascript:onRequestLocationCallBack('" + newLatitude + "," + newLongitude + "')";
                            webView.loadUrl(url);
                        }
                    }
                });
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
            // A provider that is turned on while this listener is registered triggers a new
            // request without the GPS dialog.
            jsBridge.requestLocation(false);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Stops updates when the provider is turned off, so nothing stays registered for it.
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * The authority is the package name plus a fixed suffix; it has to match a FileProvider
     * declared by the app, and the file must lie under one of that provider's paths, otherwise
     * getUriForFile throws IllegalArgumentException.
     */
    private static Uri getFileUri(final Context context, File file) {
        return FileProvider.getUriForFile(context,
                context.getPackageName() + ".com_garnovex_ui_fileprovider", file);
    }

    /**
     * Long-press flow: onLongClick records the hit type and image URL, starts QrDecodeTask and
     * opens the dialog at once with Share and Download. If the background decode finds a QR code,
     * onPostExecute sends message 0 to handler, which appends two QR actions and refreshes the
     * list. The positions handled in buildActionListener depend on this order of addItem calls.
     */
    static class LongClickImageHandler implements View.OnLongClickListener {
        private Context context;
        private AlertDialog dialog;
        /**
         * Hit type of the last long press; the dialog, the decode task and the handler act only
         * for IMAGE_TYPE or SRC_IMAGE_ANCHOR_TYPE.
         */
        private int hitType = 0;
        private boolean hasQrCode = false;
        private ActionListAdapter actionAdapter;
        private Result qrResult;
        private String imageUrl;
        /**
         * Set by saveBitmapToCache; shareImage does nothing until it is set, which only happens
         * for images fetched over the network.
         */
        private File savedImageFile;

        @SuppressLint("HandlerLeak")
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if ((hitType == WebView.HitTestResult.IMAGE_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
                        && msg.what == 0) {
                    if (hasQrCode && qrResult != null) {
                        String rawQrText = qrResult.getText();
                        if (!TextUtils.isEmpty(rawQrText)) {
                            // Text counts as a link when it is a network URL as it stands or after
                            // normalizeUrl, so "example.com" gets the link wording.
                            boolean isUrl = URLUtil.isNetworkUrl(rawQrText)
                                    || URLUtil.isNetworkUrl(normalizeUrl(rawQrText));
                            // Appended as positions 2 and 3, matching the open and copy cases in
                            // the action listener.
                            actionAdapter.addItem(describeQrText(rawQrText));
                            actionAdapter.addItem("复制二维码中的" + (isUrl ? "链接" : "文本"));
                        }
                    }
                    actionAdapter.notifyDataSetChanged();
                }
            }
        };

        public LongClickImageHandler(Context context) {
            this.context = context;
        }

        private void dismissDialog() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * Runs on the decode task's background thread and leaves its result in qrResult and
         * hasQrCode for onPostExecute and the handler.
         */
        private boolean scanQrCode(String url) {
            Bitmap bitmap = loadBitmap(url);
            qrResult = decodeQrCode(bitmap);
            if (qrResult == null) {
                hasQrCode = false;
            } else {
                hasQrCode = true;
            }
            return hasQrCode;
        }

        /**
         * For a data URL, the second comma-separated part is Base64-decoded into a bitmap. A
         * network URL is fetched with a 5 s connect timeout, and only a 200 response is decoded.
         * Any exception returns null, and so does any other kind of URL.
         */
        private Bitmap loadBitmap(String url) {
            Bitmap result = null;
            try {
                if (URLUtil.isDataUrl(url)) {
                    String[] parts = url.split(",");
                    if (parts.length > 1) {
                        byte[] input = Base64.decode(parts[1], Base64.DEFAULT);
                        result = BitmapFactory.decodeByteArray(input, 0, input.length);
                    }
                } else if (URLUtil.isNetworkUrl(url) || URLUtil.isNetworkUrl(normalizeUrl(url))) {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    if (conn.getResponseCode() == 200) {
                        InputStream inputStream = conn.getInputStream();
                        result = BitmapFactory.decodeStream(inputStream);
                        // Network images are cached as WebViewDecodeBitmap.jpg, replacing the
                        // previous one; shareImage sends this file.
                        saveBitmapToCache(result, "WebViewDecodeBitmap");
                    }
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Opens the decoded QR text with ACTION_VIEW in whichever app handles it, or shows a toast
         * when none does.
         */
        private void openQrContent() {
            if (qrResult == null || qrResult.getText() == null) {
                return;
            }
            String text = qrResult.getText();
            Uri uri;
            if (!URLUtil.isNetworkUrl(text) && URLUtil.isNetworkUrl(normalizeUrl(text))) {
                text = normalizeUrl(text);
            }
            uri = Uri.parse(text);
            // file: URLs are turned into a content URI through getFileUri, and the read-permission
            // flag below lets the receiving app open it.
            if (URLUtil.isFileUrl(text)) {
                try {
                    uri = getFileUri(context, new File(new URI(text)));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("文件打开失败");
                    return;
                }
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets the intent start from a context that may not be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(uri);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("无法找到合适的应用");
            }
        }

        private String normalizeUrl(String url) {
            if (url.length() == 0) {
                return url;
            }
            if (url.startsWith("androidamap://")) {
                return url;
            }
            if (url.startsWith("intent://")) {
                return url;
            }
            return URLUtil.guessUrl(url);
        }

        /**
         * Picks the label of the first QR action from the text's prefix, e.g. "tel:123" gives the
         * call label followed by "123". A file: URL gets its own label only when the file exists;
         * unmatched or empty text gets the generic recognise label.
         */
        private String describeQrText(String text) {
            if (!TextUtils.isEmpty(text)) {
                if (text.startsWith("tel:")) {
                    return "拨打电话：" + text.substring(4);
                }
                if (text.startsWith("sms:")) {
                    return "发送短信：" + text.substring(4);
                }
                if (text.startsWith("androidamap://")) {
                    return "打开高德地图导航";
                }
                if (text.startsWith("file:")) {
                    try {
                        File file = new File(new URI(text));
                        if (file.exists()) {
                            return "打开文件：" + file.getName();
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                if (URLUtil.isNetworkUrl(text) || URLUtil.isNetworkUrl(URLUtil.guessUrl(text))) {
                    return "在浏览器中打开该网站";
                }
            }
            return "识别图中二维码";
        }


        /**
         * Copies the bitmap's ARGB pixels into an int array, binarises them with HybridBinarizer
         * and decodes them with QRCodeReader using a UTF-8 character-set hint. Returns null for a
         * null bitmap, and also when the reader finds no code, a bad checksum or a format error.
         */
        private Result decodeQrCode(Bitmap bitmap) {
            if (bitmap == null) {
                return null;
            }
            // 解码设置编码方式为：utf-8
            Hashtable<DecodeHintType, String> hints = new Hashtable<>();
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

            int rgbWidth = bitmap.getWidth();
            int rgbHeight = bitmap.getHeight();
            int[] rgbArray = new int[rgbWidth * rgbHeight];
            bitmap.getPixels(rgbArray, 0, rgbWidth, 0, 0, rgbWidth, rgbHeight);

            RGBLuminanceSource source = new RGBLuminanceSource(rgbWidth, rgbHeight, rgbArray);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            Result result = null;
            try {
                result = reader.decode(binaryBitmap, hints);
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException | FormatException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Returns null for hits that are not images, and showActionDialog then shows nothing.
         * Otherwise it builds a fresh adapter with Share at position 0 and Download at 1;
         * positions 2 and 3 exist only after the handler has added the QR items.
         */
        private ActionListAdapter.OnActionClickListener buildActionListener() {
            if (hitType != WebView.HitTestResult.IMAGE_TYPE && hitType != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                return null;
            }
            actionAdapter = new ActionListAdapter(context);
            actionAdapter.addItem("分享");
            actionAdapter.addItem("下载");
            return new ActionListAdapter.OnActionClickListener() {
                @Override
                public void onActionSelected(int position) {
                    switch (position) {
                        case 0: {
                            shareImage();
                            break;
                        }
                        case 1: {
                            // Only network URLs, as they stand or normalised, are handed to
                            // DownloadHelper; data URLs get an invalid-address toast.
                            if (URLUtil.isNetworkUrl(imageUrl) || URLUtil.isNetworkUrl(normalizeUrl(imageUrl))) {
                                DownloadHelper.download(context, imageUrl, null, "image/*");
                            } else {
                                ToastUtils.showShort("无效的地址");
                            }
                            break;
                        }
                        case 2: {
                            openQrContent();
                            break;
                        }
                        case 3: {
                            if (qrResult != null && !TextUtils.isEmpty(qrResult.getText())) {
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboard.setText(qrResult.getText());
                                ToastUtils.showShort("已复制到剪切板");
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // Every choice, including an unknown position, closes the dialog.
                    dismissDialog();
                }
            };
        }

        /**
         * Plain list of action labels; a click reports the adapter position to a single listener.
         */
        private static class ActionListAdapter extends RecyclerView.Adapter<ActionListAdapter.ActionViewHolder> {
            private Context context;
            private ArrayList<String> items = new ArrayList<>();
            private OnActionClickListener listener;

            public ActionListAdapter(Context context) {
                this.context = context;
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public void addItem(String info) {
                items.add(info);
            }

            @Override
            public void onBindViewHolder(@NonNull ActionViewHolder holder, int position) {
                // The position captured when the row is bound is the one reported on click.
                String value = items.get(position);
                holder.titleView.setText(value);
                holder.titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onActionSelected(position);
                        }
                    }
                });
            }

            @NonNull
            @Override
            public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_webview_long_click_list_item, parent, false);
                return new ActionViewHolder(view);
            }

            /**
             * Replaces all labels; the caller must notify the adapter afterwards.
             */
            public void setItems(ArrayList<String> items) {
                this.items.clear();
                this.items.addAll(items);
            }

            public void setOnActionClickListener(OnActionClickListener listener) {
                this.listener = listener;
            }

            private class ActionViewHolder extends RecyclerView.ViewHolder {
                private TextView titleView;

                public ActionViewHolder(@NonNull View itemView) {
                    super(itemView);
                    titleView = itemView.findViewById(R.id.tvContent);
                }
            }

            public interface OnActionClickListener {
                void onActionSelected(int position);
            }
        }

        /**
         * Writes the bitmap as a JPEG at quality 100 to key plus ".jpg" in the external cache
         * directory and records the file for shareImage.
         */
        private void saveBitmapToCache(final Bitmap bitmap, final String key) {
            File bitmapFile = new File(context.getExternalCacheDir(), key + ".jpg");
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(bitmapFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            savedImageFile = bitmapFile;
        }

        /**
         * Sends the cached file through a chooser, using a FileProvider content URI instead of a
         * file path.
         */
        private void shareImage() {
            if (savedImageFile != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                Uri imageUri = getFileUri(context, savedImageFile);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(Intent.createChooser(shareIntent, "分享"));
            }
        }

        /**
         * The listener is built first because buildActionListener also creates actionAdapter,
         * which this RecyclerView needs.
         */
        private void showActionDialog() {
            ActionListAdapter.OnActionClickListener listener = buildActionListener();
            if (listener != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                RecyclerView view = new RecyclerView(context);
                view.setLayoutManager(new LinearLayoutManager(context));
                actionAdapter.setOnActionClickListener(listener);
                view.setAdapter(actionAdapter);
                builder.setView(view);
                dialog = builder.show();
            }
        }

        /**
         * Decodes off the main thread; the first parameter is the image URL, and the result value
         * is unused.
         */
        private class QrDecodeTask extends AsyncTask<Object, Void, Object> {

            @Override
            protected Void doInBackground(Object... object) {
                if (hitType == WebView.HitTestResult.IMAGE_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    scanQrCode(object[0].toString());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // Message 0 is sent only when a code was found, so otherwise the list keeps its
                // two items.
                if ((hitType == WebView.HitTestResult.IMAGE_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
                        && hasQrCode) {
                    handler.sendEmptyMessage(0);
                }
            }
        }

        /**
         * Only image hits with a non-empty URL start a decode and open the dialog. Returning false
         * leaves the long press unconsumed, so the web view can still handle it.
         */
        @Override
        public boolean onLongClick(View v) {
            WebView view = (WebView) v;
            WebView.HitTestResult result = view.getHitTestResult();
            if (result != null) {
                hitType = result.getType();
                if (hitType == WebView.HitTestResult.IMAGE_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    imageUrl = result.getExtra();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        QrDecodeTask task = new QrDecodeTask();
                        task.execute(imageUrl);
                        showActionDialog();
                    }
                }
            }
            return false;
        }
    }

    /**
     * Created in setupWebView with the fragment's context.
     */
    LongClickImageHandler longClickHandler;

    /**
     * 关闭监听
     */
    public interface OnCloseListener {
        void onClose();
    }

    /**
     * Overlay shown on load errors; tapping either of its two regions reloads the page and hides
     * the container.
     */
    class ErrorView extends FrameLayout implements View.OnClickListener {

        public ErrorView(Context context) {
            super(context);
            init(context);
        }

        public ErrorView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            init(context);
        }

        private void init(Context context) {
            // Inflating with attachToRoot true makes the layout's views children of this
            // FrameLayout, so findViewById below can find them.
            LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_south_web_view_error_view,
                    this, true);

            this.findViewById(R.id.empty_above).setOnClickListener(this);
            this.findViewById(R.id.empty_below).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.empty_above || id == R.id.empty_below) {
                webView.reload();
                errorViewContainer.setVisibility(GONE);
            }
        }
    }

    class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Any new load, including a reload started from the overlay, hides the error overlay.
            if (errorViewContainer.getVisibility() != View.GONE) {
                errorViewContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // When the finished page is the web view's currentUrl and no error is showing, the
            // history is cleared, so back navigation from later pages stops at this page.
            if (url != null && url.equals(webView.currentUrl) && errorViewContainer.getVisibility() == View.GONE) {
                webView.clearHistory();
            }
            // Hook for subclasses; it receives the fragment's own webView, not the platform's
            // view.
            onPageLoaded(webView, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load.
            handler.cancel();
        }

        /**
         * Returning true means the URL was handled here and the web view will not load it.
         * Prefixes are checked in this order: the two payment-app schemes, tel:, intent:, the
         * map-app scheme, then any other non-http scheme. http and https URLs go on to the
         * payment-host check and the default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            try {
                // 加载微信的链接时候进行拦截解析
                //先特殊处理
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // The app that handles the scheme is launched; if no app can, a tip dialog
                        // is shown and the URL is still consumed.
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        // 防止没有安装微信但是点了支付链接的操作，弹出对话框
                        new CustomAlertDialog.CustomAlertDialogBuilder(requireActivity()).setTitle(R.string.sthlib_ui_tip)
                                .setMessage("拉起页面失败，请检查是否已安装对应客户端")
                                .setPositiveButton(R.string.sthlib_ui_global_sure, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).show();
                        return true;
                    }
                } else if (url.startsWith("tel:")) {
                    // For example "tel:123" dials 123 once CALL_PHONE is granted; the permission
                    // request is asynchronous, and true is returned straight away.
                    final String phone = url.substring("tel:".length());
                    PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {

                        @SuppressLint("MissingPermission")
                        @Override
                        public void onGranted() {
                            PhoneUtils.call(phone);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort(R.string.sthlib_ui_no_permission_to_make_calls);
                        }
                    }).request();
                    return true;
                } else if (url.startsWith("intent://")) {
                    // parseUri can throw URISyntaxException; the outer catch then returns false,
                    // so the web view loads the URL itself.
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // Clearing the component and selector and requiring BROWSABLE limits the
                    // launch to activities that accept browsable implicit intents.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (getActivity() != null) {
                        PackageManager packageManager = getActivity().getPackageManager();
                        List<ResolveInfo> list = packageManager.queryIntentActivities(
                                intent, 0);
                        // The intent is started only when at least one activity matches, but the
                        // URL is consumed either way; without an activity, control falls through
                        // to the default handling below.
                        if (list.size() > 0) {
                            startActivity(intent);
                        }
                        return true;
                    }
                } else if (url.startsWith("androidamap://")) {
                    try {
                        String uriString = url;
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(uriString));
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // After the map app is launched, the web view steps back one page.
                        view.goBack();
                        return true;
                    } catch (Exception e) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // URLs on the payment host are loaded again with a Referer header by loadWechatPayUrl
            // instead of the normal load.
            if (url.contains("https://wx.tenpay.com")) {
                return loadWechatPayUrl(url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only host-lookup, unknown, connect and timeout errors show the overlay; other errors
            // leave the page as it is.
            switch (errorCode) {
                case WebViewClient.ERROR_HOST_LOOKUP:
                case WebViewClient.ERROR_UNKNOWN:
                case WebViewClient.ERROR_CONNECT:
                case WebViewClient.ERROR_TIMEOUT:
                    errorViewContainer.setVisibility(View.VISIBLE);
                    errorViewContainer.bringToFront();
                    break;
            }
        }
    }

    /**
     * Default handling for links that ask for a new window: the URL opens in SouthWebViewActivity
     * and is reported as handled.
     */
    public boolean openUrlInNewPage(SouthWebView view, boolean isDialog, boolean isUserGesture, String url) {
        SouthWebViewActivity.startWebView(requireActivity(), url, "", true);
        return true;
    }

    /**
     * After the URL is handed to DownloadHelper, the host activity is finished if the download URL
     * equals the home page URL.
     */
    public void onDownloadFile(SouthWebView view, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadHelper.download(requireActivity(), url, contentDisposition, mimeType);
        if (url != null && url.equals(view.getHomePage().build())) {
            requireActivity().finish();
        }
    }

    /**
     * Shows the alert text as a long toast and cancels the JsResult, so the page's alert returns
     * without a dialog.
     */
    public boolean showJsAlert(SouthWebView view, String url, String message, JsResult result) {
        ToastUtils.showLong(message);
        result.cancel();
        return true;
    }

    /**
     * Loads the URL with the Referer taken from the strWxPayReferer argument; without that
     * argument only a toast is shown. Both paths return true, so the original navigation is always
     * consumed.
     */
    public boolean loadWechatPayUrl(String url) {
        if (TextUtils.isEmpty(getWxPayReferer())) {
            ToastUtils.showShort(R.string.sthlib_ui_wechat_payment_registration_domain_not_set);
            return true;
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("Referer", getWxPayReferer());
            webView.loadUrl(url, map);
            return true;
        }
    }

    public boolean onFileChooser(SouthWebView view, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        // The callback is stored before launching, because the answer comes back later through a
        // launcher into onFileChosen.
        filePathCallback = callback;
        launchFileChooser(callback, params);
        return true;
    }

    /**
     * Common result sink for every file launcher and for the camera denial. A null uri is passed
     * on as a null array, which the WebView treats as a cancelled choice; both callbacks are
     * cleared so each request is answered only once.
     */
    public void onFileChosen(Uri uri) {
        if (uriCallback != null) {
            uriCallback.onReceiveValue(uri);
            uriCallback = null;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
            filePathCallback = null;
        }
    }

    public void setUriCallback(ValueCallback<Uri> uriCallback, String acceptType, String capture) {
        // Only the callback is kept; the accept type and capture arguments are not used.
        this.uriCallback = uriCallback;
    }

    public void setCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    public void cancelUriCallback(ValueCallback<Uri> uriCallback, String acceptType, String capture) {
        // Answers the given callback with null and forgets the stored one.
        uriCallback.onReceiveValue(null);
        this.uriCallback = null;
    }

    public void launchFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        String[] acceptTypes;
        boolean acceptImage = false;
        // Below API 21 the params are not read, so acceptImage stays false.
        if (Build.VERSION.SDK_INT >= 21) {
            acceptTypes = fileChooserParams.getAcceptTypes();
            for (String type : acceptTypes) {
                if (!TextUtils.isEmpty(type)) {
                    if (type.contains("image")) {
                        acceptImage = true;
                    }
                }
            }
        }
        if (acceptImage) {
            CommonTipsDialog cameraDialog = new CommonTipsDialog("", getString(R.string.sthlib_ui_global_image),
                    getString(R.string.sthlib_ui_select_from_file), getString(R.string.sthlib_ui_global_photo),
                    this::launchGallery,
                    this::launchCamera);
            cameraDialog.show(requireActivity().getSupportFragmentManager(), "imageDialog");
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                Intent intent = fileChooserParams.createIntent();
                if (intent != null) {
                    intentLauncher.launch(intent);
                } else {
                    fileLauncher.launch("*/*");
                }
            } else {
                fileLauncher.launch("*/*");
            }
        }
    }

    /**
     * Returns null in place of the Kotlin Unit that CommonTipsDialog's callbacks expect.
     */
    private Unit launchGallery() {
        fileLauncher.launch("image/*");
        return null;
    }

    /**
     * The camera needs CAMERA permission; on denial the pending chooser is answered with null, so
     * the page is not left waiting.
     */
    private Unit launchCamera() {
        PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // A null input makes TakePhotoContract create its own output file.
                cameraLauncher.launch(null);
            }

            @Override
            public void onDenied() {
                showToastById(R.string.sthlib_ui_no_camera_access);
                onFileChosen(null);
            }
        }).request();
        return null;
    }

    /**
     * Returns whatever goBackIfPossible reports, or true when there is no web view.
     */
    @Override
    public boolean isReady() {
        if (webView != null) {
            return webView.goBackIfPossible();
        }
        return true;
    }

    /**
     * Headers come from the bundleHeaders Bundle, converted by BundleMapConverter; the result is
     * null without arguments.
     */
    public Map<String, String> getRequestHeaders() {
        if (getArguments() != null) {
            return BundleMapConverter.toMap(getArguments().getBundle("bundleHeaders"));
        }
        return null;
    }

    class CustomWebChromeClient extends WebChromeClient {

        // 处理打开_new的跳转
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The new SouthWebView only serves as the target window; its first navigation is
            // intercepted and sent to openUrlInNewPage together with the fragment's webView, so it
            // shows no content here.
            WebView newWebView = new SouthWebView(view.getContext());
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return openUrlInNewPage(webView, isDialog, isUserGesture, url);
                }
            });
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants geolocation to every origin, with retain set to false so the grant is not
            // remembered.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onHideCustomView() {
            // A hide with nothing shown is ignored.
            if (customView == null) {
                return;
            }

            // Undoes onShowCustomView: removes the view, restores the unspecified orientation and
            // clears the full-screen flag.
            fullVideoContainer.removeView(customView);
            fullVideoContainer.setVisibility(View.GONE);
            customView = null;
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return showJsAlert(webView, url, message, result);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Grants every resource the page requests; PermissionRequest exists only from API
                // 21.
                request.grant(request.getResources());
            }
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            super.onPermissionRequestCanceled(request);
            // Called when the request to access the specified resources is cancelled.
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden from 100 upwards and shows the current value below that, e.g. 45
            // sets the bar to 45.
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Puts the platform's full-screen view above everything, forces landscape and sets the
            // full-screen window flag; onHideCustomView reverses each step.
            customView = view;
            fullVideoContainer.setVisibility(View.VISIBLE);
            fullVideoContainer.addView(view);
            fullVideoContainer.bringToFront();
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Passes the fragment's webView, so onFileChooser overrides receive the SouthWebView
            // type.
            return onFileChooser(SouthWebViewFragment.this.webView, filePathCallback, fileChooserParams);
        }
    }

    class DownloadStartListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Forwards to onDownloadFile, which subclasses may override.
            onDownloadFile(webView, url, userAgent, contentDisposition, mimetype, contentLength);
        }
    }

    /**
     * Lifecycle callbacks from SouthWebView: onBeforeCreate reaches the onWebViewReady hook, and
     * onAfterCreate loads the home page through setupHomePage.
     */
    class PageEventListener implements SouthWebView.WebViewListener {

        @Override
        public void onBeforeCreate(SouthWebView webView) {
            onWebViewReady(webView);
        }

        @Override
        public void onAfterCreate(SouthWebView webView) {
            setupHomePage(webView);
        }
    }

    /**
     * Methods marked JavascriptInterface are callable from page scripts and run on a WebView
     * background thread, so web view calls are posted to the UI thread and answers go back by
     * loading javascript: URLs.
     */
    class JsBridge implements UrlSource {

        @JavascriptInterface
        public boolean addPoint(String positionString) {
            // Input needs exactly three comma-separated parts, e.g. "30.5,114.25,20" posts a
            // LocationEvent with latitude 30.5, longitude 114.25 and height 20 on the default
            // EventBus; anything else returns false. Latitude and longitude pass through
            // AngleFormatter.parseAngle in decimal-degree style before they are parsed.
            if (positionString == null || positionString.split(",").length != 3) {
                return false;
            }
            String[] array = positionString.split(",");
            double latitude = NumberParser.parseDouble(AngleFormatter.parseAngle(array[0], AngleData.AngleStyle.DecimalDegree));
            double longitude = NumberParser.parseDouble(AngleFormatter.parseAngle(array[1], AngleData.AngleStyle.DecimalDegree));
            double height = NumberParser.parseDouble(array[2]);
            LocationEvent locationEvent = new LocationEvent(latitude, longitude, height);
            EventBus.getDefault().post(locationEvent);
            return true;
        }

        @JavascriptInterface
        public void checkGPSPermission() {
            // Only coarse location is checked; the answer reaches
            // onCheckGPSPermissionCallBack(true) or (false) on the UI thread.
            PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION).callback(new PermissionUtils.SimpleCallback() {

                @SuppressLint("MissingPermission")
                @Override
                public void onGranted() {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + "onCheckGPSPermissionCallBack(true)");
                        }
                    });
                }

                @Override
                public void onDenied() {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + "onCheckGPSPermissionCallBack(false)");
                        }
                    });
                }
            }).request();

        }

        @JavascriptInterface
        public String getDeviceIccid() {
            return TextUtils.isEmpty(deviceIccid) ? "" : deviceIccid;
        }

        @JavascriptInterface
        public String getIccid() {
            // Returns null when strIccid was missing from the arguments.
            return iccid;
        }

        @JavascriptInterface
        public boolean isGPSEnabled() {
            // Creates the LocationManager on demand; returns false without a context, and
            // otherwise whether the GPS provider is enabled.
            if (locationManager == null) {
                Context context = getContext();
                if (context == null) {
                    return false;
                }
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        @JavascriptInterface
        public String lastLocation() {
            // Reads the static fields, e.g. "30.5,114.25" after an update or "-999.0,-999.0"
            // before any.
            return latitude + "," + longitude;
        }

        @JavascriptInterface
        public void requestLocation(boolean hasDialog) {
            // Asks for both location permissions, then uses the GPS provider when it is enabled or
            // else the best enabled provider. locationListener is registered for updates every
            // 1000 ms with no minimum distance, and the first update is sent to the page before
            // updates stop.
            PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    String provider = isGPSEnabled() ? LocationManager.GPS_PROVIDER : locationManager.getBestProvider(new Criteria(), true);
                    if (TextUtils.isEmpty(provider)) {
                        // With no usable provider, hasDialog chooses between a dialog that opens
                        // the location settings and a toast; onProviderEnabled passes false, so
                        // that path always gets the toast.
                        if (hasDialog) {

                            CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(requireContext());
                            builder.setTitle(R.string.sthlib_ui_whether_to_enable_GPS_positioning);
                            builder.setOnCancelListener(this::onCancelDialog);
                            builder.setPositiveButton(R.string.sthlib_ui_turn_on, this::onTurnOnGps);
                            builder.setNegativeButton(R.string.sthlib_ui_global_cancel, this::onGpsDeclined);
                            builder.show();
                        } else {
                            showToastById(R.string.sthlib_ui_location_not_enabled);
                        }

                    } else {
                        locationManager.requestLocationUpdates(provider, 1000, 0, locationListener);
                    }
                }

                @Override
                public void onDenied(List<String> permissionsDenied, @NonNull List<String> permissionsAlwaysDenied) {
                    // A toast appears only when both permissions are permanently denied.
                    if (permissionsAlwaysDenied.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                            && permissionsAlwaysDenied.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        showToastById(R.string.sthlib_ui_no_location_permission);
                    }
                }

                private void onCancelDialog(DialogInterface dialog) {
                    onFileChosen(null);

                }

                private void onTurnOnGps(DialogInterface dialog, int which) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                }

                private void onGpsDeclined(DialogInterface dialog, int which) {
                    showToastById(R.string.sthlib_ui_location_not_enabled);
                }


            }).request();

        }

        @JavascriptInterface
        public void scanCode() {
            // 动态申请相机权限
            PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    scanLauncher.launch(new ScannerHelper(new ZxingScanner(getActivity())));
                }

                @Override
                public void onDenied() {
                    showToastById(R.string.sthlib_ui_no_camera_access);
                }
            }).request();
        }

        @JavascriptInterface
        public String transformBlhToXyh(String positionString) {
            // Converts "lat,lon,height" to local coordinates with CoordinateTransformHelper; the
            // Coordinate takes longitude as x and latitude as y, and the output lists local[1],
            // local[0], local[2]. Invalid input returns "0,0,0".
            if (positionString == null || positionString.split(",").length != 3) {
                return "0,0,0";
            }
            String[] array = positionString.split(",");
            double latitude = NumberParser.parseDouble(AngleFormatter.parseAngle(array[0], AngleData.AngleStyle.DecimalDegree));
            double longitude = NumberParser.parseDouble(AngleFormatter.parseAngle(array[1], AngleData.AngleStyle.DecimalDegree));
            double height = NumberParser.parseDouble(array[2]);
            double[] local = CoordinateTransformHelper.coordinateToArray(new Coordinate(longitude, latitude, height));
            return (local[1] + "," + local[0] + "," + local[2]);
        }

        @Override
        public String getUrl() {
            // Fixed name string returned through UrlSource.
            return "southWebViewBridge";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The launchers are registered during creation, as registerForActivityResult requires,
        // before any bridge method or chooser can launch them.
        super.onCreate(savedInstanceState);
        locationListener = new LocationUpdateListener();
        scanLauncher = registerForActivityResult(new ScanCodeContract(), new ActivityResultCallback<String>() {
            @Override
            public void onActivityResult(String result) {
                // A null scan result becomes an empty literal, and the text is escaped so it
                // cannot end the quoted argument early.
                webView.loadUrl("javascript:onScanCodeResultCallBack(" + toJsStringLiteral(result == null ? "" : result) + ")");
            }
        });
        fileLauncher = registerForActivityResult(new GetContentContract(), this::onFileChosen);
        intentLauncher = registerForActivityResult(new IntentDataContract(), this::onFileChosen);
        cameraLauncher = registerForActivityResult(new TakePhotoContract(), this::onFileChosen);
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // Pads the hex digits to four, e.g. "20" to "0020"; a Java char never needs more
                // than four.
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sthlib_ui_fragment_south_web_view, container, false);
        // Order matters: initViews finds the views that initArguments configures, and setupWebView
        // runs only after both.
        initViews();
        initArguments();
        setupWebView(webView);
        return rootView;
    }

    private void initArguments() {
        if (getArguments() != null) {
            boolean showClose = getArguments().getBoolean("boolShowClose");
            // The close button is shown only when boolShowClose is true; it then calls
            // closeListener if one is set.
            if (showClose) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (closeListener != null) {
                            closeListener.onClose();
                        }
                    }
                });
            }
            String title = getArguments().getString("strTitle");
            // Overwrites the static iccid shared by all instances.
            iccid = getArguments().getString("strIccid");
            deviceIccid = getArguments().getString("strDeviceIccid");
            // A title shows the head bar and tints the close icon black.
            if (title != null) {
                headBarView.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    Resources res = getResources();
                    Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.sthlib_ui_ic_web_close_white);   //要转化成的图片
                    Drawable drawable = DrawableCompat.wrap(new BitmapDrawable(res, bitmap)); //转换成drawable
                    DrawableCompat.setTint(drawable, Color.BLACK);
                    closeButton.setImageDrawable(drawable);

                }
                headBarView.setBaseHeadTitle(title);
                headBarView.setBaseHeadBackImage(R.mipmap.sthlib_ui_titlebar_back);
                headBarView.setBaseHeadBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close listener is called only when goBackIfPossible returns true.
                        if(webView.goBackIfPossible()){

                            if (closeListener != null) {
                                closeListener.onClose();
                            }
                        }
                    }
                });
            }

        }
    }

    private void initViews() {
        headBarView = rootView.findViewById(R.id.headBarView);
        webView = rootView.findViewById(R.id.webView);
        closeButton = rootView.findViewById(R.id.ivClose);
        progressBar = rootView.findViewById(R.id.progressBar);
        fullVideoContainer = rootView.findViewById(R.id.fullVideo);
        errorViewContainer = rootView.findViewById(R.id.errorViewContainer);
        // The error view is built in code and added to the container that onReceivedError shows.
        errorView = new ErrorView(getContext());
        errorViewContainer.addView(errorView);
    }

    private void setupWebView(SouthWebView webView) {
        // The listener, clients, download listener and bridge are attached before initialize
        // receives the arguments; the long-press handler is set afterwards.
        webView.setWebViewListener(webViewListener);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.setDownloadListener(downloadListener);
        webView.addJsBridge(jsBridge);
        webView.initialize(getArguments());
        longClickHandler = new LongClickImageHandler(requireContext());
        webView.setOnLongClickListener(longClickHandler);
    }

    public String getUrl() {
        if (getArguments() != null) {
            // Home page URL from strUrl; it is empty when the argument or the arguments are
            // absent.
            return getArguments().getString("strUrl", "");
        }
        return "";
    }

    public String getWxPayReferer() {
        if (getArguments() != null) {
            // Null when absent, which makes loadWechatPayUrl show a toast instead of loading.
            return getArguments().getString("strWxPayReferer", null);
        }
        return null;
    }

    public void setupHomePage(SouthWebView webView) {
        // Sets the field webView's home page to the strUrl argument and loads it with the headers
        // from getRequestHeaders; nothing happens without arguments. build() reads the argument
        // again each time it is called.
        if (getArguments() != null) {
            this.webView.setHomePage(new SouthWebViewPage() {

                @Override
                public PageType getPageType() {
                    return PageType.URL;
                }

                @Override
                public String build() {
                    return getUrl();
                }
            });
            Map<String, String> headers = getRequestHeaders();
            this.webView.loadHomePageWithHeaders(headers);
        }
    }

    /**
     * Empty hooks for subclasses: onPageLoaded runs after each finished page, onWebViewReady from
     * onBeforeCreate.
     */
    public void onPageLoaded(SouthWebView webView, String url) {
    }

    public void onWebViewReady(SouthWebView webView) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // History is cleared before the web view is destroyed; location updates are removed
        // earlier, in onDestroyView.
        webView.clearHistory();
        webView.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Passes the caller's intent through unchanged and returns its data Uri, or null on cancel or
     * when no data comes back.
     */
    class IntentDataContract extends ActivityResultContract<Intent, Uri> {

        @Override
        public Intent createIntent(@NonNull Context context, Intent intent) {
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            if (intent != null && intent.getData() != null) {
                return intent.getData();
            }
            return null;
        }
    }

    class GetContentContract extends ActivityResultContract<String, Uri> {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, String input) {
            // ACTION_GET_CONTENT for the given MIME type, limited to openable content.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(input);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            if (intent != null && intent.getData() != null) {
                return intent.getData();
            }
            return null;
        }
    }

    /**
     * With null input, the photo is written to a file named by the current milliseconds in the
     * external cache directory through EXTRA_OUTPUT. The result comes from the stored photoUri
     * rather than the returned intent, and is null unless the result is RESULT_OK.
     */
    class TakePhotoContract extends ActivityResultContract<Intent, Uri> {
        private Uri photoUri;

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Intent intent) {
            if (intent != null) {
                return intent;
            } else {
                String fileName = System.currentTimeMillis() + ".jpg";
                photoUri = getFileUri(context, new File(context.getExternalCacheDir(), fileName));
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            }
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            if (resultCode == Activity.RESULT_OK) {
                return photoUri;
            } else {
                return null;
            }
        }
    }

    /**
     * Remembers the helper used to build the intent, because parseResult needs its result key;
     * createIntent must therefore run before parseResult on the same contract instance.
     */
    class ScanCodeContract extends ActivityResultContract<ScannerHelper, String> {
        private ScannerHelper scanner;

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, ScannerHelper helper) {
            if (helper != null) {
                this.scanner = helper;
                return helper.getScanIntent();
            } else {
                this.scanner = new ScannerHelper(new ZxingScanner(getActivity()));
                return this.scanner.getScanIntent();
            }
        }

        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            // Null on cancel, on a missing intent or when the intent has no extras.
            if (intent != null && resultCode == Activity.RESULT_OK) {
                // 返回扫描结果
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    String result = bundle.getString(scanner.getResultKey());

                    return result;
                }
            }
            return null;
        }
    }
}
