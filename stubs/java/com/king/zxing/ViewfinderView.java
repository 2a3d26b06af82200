// Stand-in for ZXingLite 1.x (com.king.zxing, jcenter only, not served by any registry): the scan
// frame drawn over the camera preview: a dimmed mask around a centred square with corner marks.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * The attributes only go to View here. The library's view reads its mask and frame colours and
     * sizes from them.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The square the decoder reads, in view coordinates. */
    public Rect getFrame() {
        int size = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    /**
     * Only the mask and the corner marks are drawn. The library's view also animates a laser line
     * across the frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Rect f = getFrame();
        int w = getWidth();
        int h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, f.top, paint);
        canvas.drawRect(0, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, w, f.bottom, paint);
        canvas.drawRect(0, f.bottom, w, h, paint);
        paint.setColor(Color.GREEN);
        int len = f.width() / 10;
        int th = Math.max(2, len / 6);
        canvas.drawRect(f.left, f.top, f.left + len, f.top + th, paint);
        canvas.drawRect(f.left, f.top, f.left + th, f.top + len, paint);
        canvas.drawRect(f.right - len, f.top, f.right, f.top + th, paint);
        canvas.drawRect(f.right - th, f.top, f.right, f.top + len, paint);
        canvas.drawRect(f.left, f.bottom - th, f.left + len, f.bottom, paint);
        canvas.drawRect(f.left, f.bottom - len, f.left + th, f.bottom, paint);
        canvas.drawRect(f.right - len, f.bottom - th, f.right, f.bottom, paint);
        canvas.drawRect(f.right - th, f.bottom - len, f.right, f.bottom, paint);
    }
}
