/*
 * Contract for a scanner backend that ScannerHelper delegates to. It covers configuring and
 * starting a scan, building the scan Intent, naming the result extra key and drawing QR bitmaps.
 */
package com.garnovex.ui.scanner;

import android.content.Intent;
import android.graphics.Bitmap;

public interface ScannerCallback {
    /**
     * Request code that ZxingScanner passes to startActivityForResult; interface fields are
     * implicitly static final.
     */
    public static int REQUEST_CODE = 1000;

    public void onCaptureStart();

    public void onCaptureStop();

    public String getResultKey();

    public void startScan();

    public void configure();

    public Intent createScanIntent();

    public Bitmap createQrBitmap(String content, int widthPix, int heightPix, Bitmap logoBm);
}
