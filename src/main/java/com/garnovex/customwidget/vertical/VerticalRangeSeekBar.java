package com.garnovex.customwidget.vertical;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A vertical bar with two thumbs choosing a range of values (absent from the first commit; written
 * from the earthwork screen, which chooses the point cloud's height range with it): the lower thumb
 * (left seek bar) and the upper one (right seek bar) move along the bar between the range's ends, the
 * range's minimum at the bottom; a drag moves the nearer thumb and tells the listener. Each thumb
 * shows its value in an indicator of the given height.
 */
public class VerticalRangeSeekBar extends View {
    /** One thumb: its value and the height of its value indicator. */
    public static class SeekBar {
        private float value;
        private int indicatorHeight;

        public void setIndicatorHeight(int indicatorHeight) {
            this.indicatorHeight = indicatorHeight;
        }

        public float getValue() {
            return value;
        }
    }

    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0f;
    private float maxValue = 100f;
    private OnRangeChangedListener listener;

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(32f);
        rightSeekBar.value = maxValue;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** The values at the bar's ends; the thumbs are kept inside. */
    public void setRange(float min, float max) {
        minValue = min;
        maxValue = Math.max(min, max);
        setProgress(leftSeekBar.value, rightSeekBar.value);
    }

    /** Puts the thumbs at these values (kept inside the range, lower first). */
    public void setProgress(float leftValue, float rightValue) {
        leftSeekBar.value = clamp(Math.min(leftValue, rightValue));
        rightSeekBar.value = clamp(Math.max(leftValue, rightValue));
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float yOf(float value) {
        float span = maxValue - minValue;
        float track = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (span <= 0 ? track : track * (maxValue - value) / span);
    }

    private float valueAt(float y) {
        float track = getHeight() - getPaddingTop() - getPaddingBottom();
        if (track <= 0) return minValue;
        return clamp(maxValue - (y - getPaddingTop()) / track * (maxValue - minValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(8f);
        canvas.drawLine(x, yOf(maxValue), x, yOf(minValue), paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawLine(x, yOf(rightSeekBar.value), x, yOf(leftSeekBar.value), paint);
        for (SeekBar bar : new SeekBar[]{leftSeekBar, rightSeekBar}) {
            float y = yOf(bar.value);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(x, y, 16f, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(String.format(java.util.Locale.US, "%.2f", bar.value), 0f, y - 20f - bar.indicatorHeight / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float value = valueAt(event.getY());
            SeekBar nearer = Math.abs(value - leftSeekBar.value) <= Math.abs(value - rightSeekBar.value) ? leftSeekBar : rightSeekBar;
            if (nearer == leftSeekBar) setProgress(value, rightSeekBar.value);
            else setProgress(leftSeekBar.value, value);
            if (listener != null) listener.onRangeChanged(this, leftSeekBar.value, rightSeekBar.value, true);
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }
}
