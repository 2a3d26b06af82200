/*
 * Draws a battery icon: a fill whose width follows level, a rounded border, a filled terminal nub
 * on the right and, optionally, the percentage as text. setProgress stores the percentage as a 0–1
 * fraction and requests a redraw. onDraw derives every rectangle from the current size, with dp
 * offsets converted per call.
 */
package com.garnovex.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.garnovex.ui.R;

public class BatteryDrawView extends View {
    private int shortageColor;
    private int enoughColor;
    private float level = 0;
    private boolean showPercent;
    Paint fillPaint = new Paint();
    Paint borderPaint = new Paint();
    Paint textPaint = new Paint();

    public BatteryDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(1.5f));
        borderPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Text size scales 20px from a 720x1080 reference by the smaller ratio, e.g. 1440x2560
        // gives min(2, 2.37)*20 = 40px.
        int t = Math.round(Math.min(dm.widthPixels / 720.0f, dm.heightPixels / 1080.0f) * 20);
        textPaint.setTextSize(t);
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_battery_draw_view);
        showPercent = arr.getBoolean(R.styleable.sthlib_ui_battery_draw_view_showPercent, true);
        shortageColor = arr.getColor(R.styleable.sthlib_ui_battery_draw_view_shortageColor, Color.RED);
        enoughColor = arr.getColor(R.styleable.sthlib_ui_battery_draw_view_enoughColor, Color.GREEN);
        arr.recycle();
    }

    private int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At exactly 30% the shortage color is used.
        if (level > 0.3f) {
            fillPaint.setColor(enoughColor);
        } else {
            fillPaint.setColor(shortageColor);
        }
        int w = getWidth(), h;
        h = getHeight() - dpToPx(1.5f);
        float l = dpToPx(3f), t = dpToPx(3);
        float textOff = w - dpToPx(2.5f),bottomOff = dpToPx(1.5f);
        // The fill's right edge is the usable width scaled by level, e.g. w=100px at density 2.0
        // and level 0.5 gives (100-5-6)*0.5 = 44.5.
        float r = (w - dpToPx(2.5f) - dpToPx(3)) * level;
        float b = h + dpToPx(1.5f) - dpToPx(3.0f);
        RectF fillRoundRect = new RectF(l, t, r, b);
        RectF borderRoundRect = new RectF(
                dpToPx(0.75f), dpToPx(0.75f),
                textOff - dpToPx(0.75f), h + bottomOff - dpToPx(0.75f));
        // The terminal nub sits in the rightmost strip, covering the middle third of the height,
        // and is drawn with textPaint, so it is filled black.
        RectF textRoundRect = new RectF(textOff - dpToPx(1f), h / 3, w, getHeight() - h / 3);
        canvas.drawRoundRect(fillRoundRect, dpToPx(1), dpToPx(1), fillPaint);
        canvas.drawRoundRect(borderRoundRect, dpToPx(2), dpToPx(2), borderPaint);
        canvas.drawRoundRect(textRoundRect, dpToPx(2), dpToPx(2), textPaint);
        // The percentage is truncated, so level 0.456 shows "45". It is placed a quarter of the
        // width in and a quarter of the height above the bottom.
        if (level > 0 && showPercent) {
            canvas.drawText(String.valueOf((int) (level * 100)), getWidth() / 4, getHeight() - getHeight() / 4, textPaint);
        }
    }


    public synchronized void setProgress(int progress) {
        setProgress(progress, true);
    }

    public synchronized void setProgress(int progress, boolean isCharging) {
        // progress is a percentage, so 45 becomes 0.45.
        level = (float) (progress / 100.0);
        postInvalidate();
    }
}
