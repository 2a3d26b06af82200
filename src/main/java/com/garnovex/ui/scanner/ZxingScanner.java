/*
 * ZXing-based ScannerCallback that launches CaptureCompatibleActivity for a result with
 * REQUEST_CODE, using a fixed set of ScanOptions. QR images are drawn through CodeUtils. The
 * result text comes back under "SCAN_RESULT".
 */
package com.garnovex.ui.scanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.client.android.CodeUtils;
import com.journeyapps.barcodescanner.ScanOptions;

public class ZxingScanner implements ScannerCallback {
    private Activity activity;
    private ScanOptions options;

    public ZxingScanner(Activity activity) {
        this.activity = activity;
        options = new ScanOptions();
    }

    @Override
    public void startScan() {
        // With no activity, the scan request is ignored.
        if (activity != null) {
            // createScanIntent also calls configure; repeating it sets the same values, so the
            // result is the same.
            this.configure();

            Intent intent = this.createScanIntent();
            this.activity.startActivityForResult(intent, ScannerCallback.REQUEST_CODE);
        }
    }

    @Override
    public void configure() {
        // No beep, barcode image saved, camera 0, rotation unlocked, torch off, and a timeout of
        // 60 000 ms, i.e. one minute.
        options.setBeepEnabled(false).setBarcodeImageEnabled(true).setCameraId(0).setCaptureActivity(CaptureCompatibleActivity.class)
                .setPrompt("请对准二维码扫描").setOrientationLocked(false).setTimeout(60 * 1000).setTorchEnabled(false);
    }

    @Override
    public Intent createScanIntent() {
        this.configure();

        // Needs a non-null activity to build the intent.
        return options.createScanIntent(this.activity);
    }

    @Override
    public Bitmap createQrBitmap(String content, int widthPix, int heightPix, Bitmap logoBm) {
        return CodeUtils.createImage(content, widthPix, heightPix, logoBm);
    }

    @Override
    public void onCaptureStart() {
    }

    @Override
    public void onCaptureStop() {
    }

    @Override
    public String getResultKey() {
        // Same key CaptureCompatibleActivity uses for the image-decoded result.
        return "SCAN_RESULT";
    }
}
