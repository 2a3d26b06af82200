/*
 * Reads a code either from the camera or from a picture the user picks through the title bar's
 * option button, then returns the text to the starting activity. CaptureHelper drives the camera
 * preview and decoding, so lifecycle and touch events are forwarded to it after InitUI creates it
 * in onCreate. Both paths finish with RESULT_OK and the text under the "Data" extra, while empty
 * results leave the screen open.
 */
package com.garnovex.daldelin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import app.qrcode.QrCodeUtils;

import com.king.zxing.ViewfinderView;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.FilePickUtils;
import com.garnovex.daldelin.base.BaseActivity;

public class ScanCodeActivity  extends BaseActivity implements OnCaptureCallback {
    private CaptureHelper scanManager;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private CustomTitleBar titleBar;

    /**
     * The two views must be found before CaptureHelper is built, and the callback must be set
     * before scanManager.onCreate so that decoded results reach onResultCallback.
     */
    private void InitUI() {
        setTitleListener();
        surfaceView = findViewById(R.id.surfaceView);
        viewfinderView = findViewById(R.id.viewfinderView);
        scanManager = new CaptureHelper(this, surfaceView, viewfinderView);
        scanManager.setOnCaptureCallback(this);
        scanManager.onCreate();
        titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        // The option button is made visible and routed to onClick, which opens the album.
        titleBar.mOptionButton.setVisibility(View.VISIBLE);
        titleBar.mOptionButton.setOnClickListener(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK and non-null data is handled. A cancelled pick
        // leaves the scanner running.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                // The decoded text goes back under "Data", the same key onResultCallback uses for a camera scan,
                // so the caller reads one extra for both sources.
                String mCaptureResult = QrCodeUtils.decodeAnyFormat(FilePickUtils.getFileAbsolutePath(this, imageUri));
                // An image that decodes to null or empty text returns without setting a result, so
                // the user stays on the scanner.
                if (TextUtils.isEmpty(mCaptureResult)) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("Data", mCaptureResult);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.optionButton) {
            FilePickUtils.openSysAlbum(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        InitUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // scanManager is null only before InitUI has run, and these checks skip forwarding in that
        // case.
        if (null != scanManager) {
            scanManager.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != scanManager) {
            scanManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != scanManager) {
            scanManager.onResume();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != scanManager) {
            // Touches go to the helper first and then to the default handling, whose return value
            // is passed on.
            scanManager.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String s) {
        // Empty text is ignored and the activity stays open. True is returned for every result,
        // empty or not.
        if (!TextUtils.isEmpty(s)) {
            Intent intent = new Intent();
            intent.putExtra("Data", s);
            setResult(RESULT_OK, intent);
            finish();
        }
        return true;
    }
}
