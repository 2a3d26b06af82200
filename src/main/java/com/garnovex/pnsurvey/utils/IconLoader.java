package com.garnovex.pnsurvey.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The point symbols that the pipe overlay draws: the image files of the attribute configuration's
 * icon folder, each decoded once and kept. A file that can't be decoded gives null.
 */
public final class IconLoader {
    private static final Map<String, Bitmap> BITMAPS = new HashMap<>();

    private IconLoader() {
    }

    public static synchronized Bitmap loadBitmap(String path) {
        Bitmap bitmap = BITMAPS.get(path);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                BITMAPS.put(path, bitmap);
            }
        }
        return bitmap;
    }
}
