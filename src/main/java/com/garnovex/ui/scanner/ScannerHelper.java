/*
 * Null-guarded facade over one ScannerCallback. With a null scanner every getter returns null and
 * every action does nothing. The capture start and stop hooks are not exposed here.
 */
package com.garnovex.ui.scanner;

import android.content.Intent;
import android.graphics.Bitmap;

public class ScannerHelper {
    private ScannerCallback scanner;

    public ScannerHelper(ScannerCallback scanner) {
        this.scanner = scanner;
    }

    public Intent getScanIntent() {
        Intent intent = null;

        if (scanner != null) {
            intent = scanner.createScanIntent();
        }

        return intent;
    }

    public Bitmap createQrBitmap(String content, int widthPix, int heightPix, Bitmap logoBm) {
        Bitmap bitmap = null;

        if (scanner != null) {
            bitmap = scanner.createQrBitmap(content, widthPix, heightPix, logoBm);
        }

        return bitmap;
    }

    /**
     * Key under which the scanned text is read from the result intent; ZxingScanner gives
     * "SCAN_RESULT".
     */
    public String getResultKey() {
        String key = null;

        if (scanner != null) {
            key = scanner.getResultKey();
        }

        return key;
    }

    public void configure() {
        if (scanner != null) {
            scanner.configure();
        }
    }

    public void startScan() {
        if (scanner != null) {
            scanner.startScan();
        }
    }
}
