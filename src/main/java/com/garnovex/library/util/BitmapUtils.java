package com.garnovex.library.util;

import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Photos of survey points: the image file for a point, a smaller copy for display, and the point's
 * position in the JPEG's EXIF GPS tags.
 */
public final class BitmapUtils {
    /** Longest side of the copy that comp returns. */
    private static final int MAX_SIDE = 1280;

    private BitmapUtils() {
    }

    /** A new empty file dir/NAME_yyyyMMdd_HHmmss.jpg for a point's photo, or null if it can't be made. */
    public static File createImageFile(String pointName, String dir) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File file = new File(folder, pointName + "_" + stamp + ".jpg");
        try {
            return file.exists() || file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The bitmap scaled down so that its longest side is at most 1280 pixels. */
    public static Bitmap comp(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_SIDE) {
            return bitmap;
        }
        float scale = MAX_SIDE / (float) longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /** Writes latitude, longitude (degrees) and altitude (metres) into the image's EXIF GPS tags. */
    public static void writeGeoTagToImage(File image, double latitude, double longitude, double altitude) throws IOException {
        ExifInterface exif = new ExifInterface(image.getAbsolutePath());
        exif.setLatLong(latitude, longitude);
        exif.setAltitude(altitude);
        exif.saveAttributes();
    }
}
