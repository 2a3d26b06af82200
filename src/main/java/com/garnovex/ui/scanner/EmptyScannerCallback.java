/*
 * Null-object ScannerCallback: every hook does nothing and every factory method returns null. A
 * ScannerHelper built with it gives null for the scan intent, the QR bitmap and the result key.
 */
package com.garnovex.ui.scanner;

import android.content.Intent;
import android.graphics.Bitmap;

public class EmptyScannerCallback implements ScannerCallback {

    @Override
    public void onCaptureStart() {

    }

    @Override
    public void onCaptureStop() {

    }

    @Override
    public String getResultKey() {
        return null;
    }

    @Override
    public void startScan() {

    }

    @Override
    public void configure() {

    }

    @Override
    public Intent createScanIntent() {
        return null;
    }

    @Override
    public Bitmap createQrBitmap(String content, int width, int height, Bitmap logo) {
        return null;
    }
}
