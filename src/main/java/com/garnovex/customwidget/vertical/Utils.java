package com.garnovex.customwidget.vertical;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Text measuring for the range bar's indicators (absent from the first commit; written from its
 * caller, the earthwork screen's range setup).
 */
public final class Utils {
    private Utils() {
    }

    /** The bounds of text drawn at textSize pixels. */
    public static Rect measureText(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }
}
