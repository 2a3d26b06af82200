/*
 * Two storage helpers. One formats the used and total space of the primary external storage
 * volume. The other asks the system media scanner to index files so they show up to other apps.
 */
package com.garnovex.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    private static String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * The total is divided by 1000 while it exceeds 1000, and count becomes the unit index.
     * Available space is divided the same number of times so both share that unit. Example: 64e9
     * total and 20e9 free give "44.00 GB/64.00 GB". String.format uses the default locale, so the
     * decimal mark may be a comma.
     */
    public static String getStorageSpaceText() {
        StatFs statFs;

        String path = Environment.getExternalStorageDirectory().getPath();
        statFs = new StatFs(path);
        double totalSize = statFs.getTotalBytes();
        int count = 0;
        while (totalSize > 1000 && count < UNITS.length) {
            totalSize /= 1000;
            count++;
        }
        double freeSpare = statFs.getAvailableBytes();
        for (int index = 0; index < count; index++) {
            freeSpare /= 1000;
        }
        String sTotalSize = String.format("%.2f", totalSize);
        String sUseSize = String.format("%.2f", totalSize - freeSpare);
        return sUseSize + " " + UNITS[count] + "/" + sTotalSize + " " + UNITS[count];
    }

    public static void scanFile(Context context, File destFile) {
        String filePath = destFile.getAbsolutePath();
        scanFiles(context, new String[] {filePath});
    }

    /**
     * Passes no MIME types and ignores both callbacks, so the caller is never told when or whether
     * the scan finished.
     */
    public static void scanFiles(Context context, String[] paths) {
        MediaScannerConnection.scanFile(context, paths, null,
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                    }

                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }
}
