/*
 * Draws a rounded grey track across the padded width, a blue fill over it whose length is
 * progress/100 of that width, and the status text centred under the bar. Every size comes from the
 * text size: the bar is half of it tall and the preferred height is three times it. setProgress
 * and setText store their value and call invalidate, so each change is drawn on the next frame.
 * setText turns null into an empty string, so onDraw never draws null.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal progress bar (0 to 100) with a status line written over it; the connect screens
 * step it through their stages with setProgress and setText.
 */
public class ProcessView extends View {
    /**
     * Divisor in onDraw, so a progress of 100 fills the whole track.
     */
    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by both bars on every draw, so onDraw allocates nothing.
     */
    private final RectF rect = new RectF();
    private float progress;
    private String text = "";

    public ProcessView(Context context) {
        this(context, null);
    }

    public ProcessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.LTGRAY);
        barPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    /** Progress in percent; values outside 0..100 are clamped. */
    public void setProgress(float progress) {
        // Example: 130 is stored as 100 and -5 as 0, so the fill never passes either end of the
        // track.
        this.progress = Math.max(0f, Math.min(MAX, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: at 14sp on a density-2 screen the text size is 28 px, so the view asks for 84
        // px of height unless the parent fixes it.
        int wanted = (int) (textPaint.getTextSize() * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: 300 px wide with 10 px padding on each side gives w = 280.
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float barHeight = textPaint.getTextSize() / 2;
        float top = getPaddingTop();
        float left = getPaddingLeft();
        rect.set(left, top, left + w, top + barHeight);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, trackPaint);
        // Only the right edge changes, so the fill shares the track's left, top and height; with w
        // = 280 and progress 50, right = 10 + 140 = 150.
        rect.right = left + w * progress / MAX;
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, barPaint);
        // The y value is the text baseline, one and a half text sizes below the bar's bottom.
        canvas.drawText(text, left + w / 2, top + barHeight + textPaint.getTextSize() * 1.5f, textPaint);
    }
}
