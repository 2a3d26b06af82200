/*
 * Formats storage sizes and registers files with the Android media scanner. Both capacity
 * formatters divide a byte count by 1024 at each step using the shared unit table, stop at TB, and
 * print two decimals with String.format in the default locale.
 */
package com.garnovex.library.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageHelper {
    /**
     * Unit suffixes indexed by how many times a value was divided by 1024. Index 4 (TB) is the
     * largest, so larger values stay in TB.
     */
    private static String[] mStorageUnit = new String[5] ;
    static {
        mStorageUnit[0] = "B";
        mStorageUnit[1] = "KB";
        mStorageUnit[2] = "MB";
        mStorageUnit[3] = "GB";
        mStorageUnit[4] = "TB";
    }
    /**
     * 获取手机容量
     * 只计算内置存储空间的容量
     *
     * @return 格式: "6.20 GB/16.00 GB"（已用/总量），不包括中文
     */
    public static String getPhoneCapacity() {
        double total, free;

        // 获取内置存储
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        total = (double) statFs.getTotalBytes();
        int unitIndex = 0;
        // The loop stops once total is 1024 or less, so exactly 1024 bytes prints as "1024.00 B".
        // 16 GiB (17179869184 bytes) is divided three times and prints as "16.00 GB".
        while (total > 1024) {
            if(unitIndex >= mStorageUnit.length - 1){
                break;
            }
            total /= 1024;
            unitIndex++;
        }
        // Available bytes are divided the same number of times so they share total's unit, and the
        // used figure is total minus available.
        free = (double) statFs.getAvailableBytes();
        for(int i = 0;i<unitIndex;i++)
            free /= 1024;

        String totalStr = String.format("%.2f",total);
        String useStr = String.format("%.2f",(total-free));

        return useStr + " " + mStorageUnit[unitIndex] + "/" + totalStr + " " + mStorageUnit[unitIndex];
    }

    /**
     * 将文件加入到媒体库中以便查看
     *
     * @param fileList 加入的文件路径
     */
    public static void scanFileChange(Context context, String[] fileList) {
        // Passes null MIME types so the scanner works them out from the files. Both callbacks are
        // empty, so the caller gets no signal when the scan ends.
        MediaScannerConnection.scanFile(context,
                fileList, null, new MediaScannerConnection.MediaScannerConnectionClient() {

                    @Override
                    public void onMediaScannerConnected() {
                    }

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    /**
     * 将文件加入到媒体库中以便查看
     *
     * @param file 加入的文件
     */
    public static void scanFileChange(Context context, File file) {
        scanFileChange(context, new String[]{file.getAbsolutePath()});
    }

    /**
     * 将字节数格式化为带单位的容量字符串
     *
     * @return 格式: "16.00 GB"
     */
    public static String getPhoneCapacity(double num) {
        double total;

        total = num;
        // Same scaling as getPhoneCapacity(), applied to num; for example, 1536 gives "1.50 KB".
        int unitIndex = 0;
        while (total > 1024) {
            if(unitIndex >= mStorageUnit.length - 1){
                break;
            }
            total /= 1024;
            unitIndex++;
        }

        String totalStr = String.format("%.2f",total);

        return  totalStr + " " + mStorageUnit[unitIndex];
    }


}
