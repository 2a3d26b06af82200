/*
 * Re-fits the one-line text whenever the view's width or text changes. Each fit starts again from
 * the size read in the constructor and steps down one pixel at a time, so a shorter text grows
 * back toward that size.
 */
package com.garnovex.daldelin.bradeLio.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line status text of the total-station bar: a text wider than the view is shrunk until it
 * fits, but never below MIN_TEXT_SIZE_SP; the size set in XML is the largest it uses.
 */
public class MinSizeSimpleTextView extends AppCompatTextView {
    public static final float MIN_TEXT_SIZE_SP = 8f;
    private final float maxTextSizePx;

    public MinSizeSimpleTextView(Context context) {
        this(context, null);
    }

    public MinSizeSimpleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read before any fitting, so it holds the XML or default size; a fit run while the
        // superclass constructor sets the text still sees 0 here and returns.
        maxTextSizePx = getTextSize();
        setSingleLine(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth());
    }

    private void fitText(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || maxTextSizePx <= 0) {
            return;
        }
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        // A copy, so measuring at trial sizes leaves the view's own paint alone.
        Paint paint = new Paint(getPaint());
        float size = maxTextSizePx;
        String text = getText().toString();
        paint.setTextSize(size);
        while (size > min && paint.measureText(text) > available) {
            // Clamped so the last step lands exactly on min: at 16.5 px with min 16 px the next
            // size is 16, and the loop ends.
            size = Math.max(min, size - 1f);
            paint.setTextSize(size);
        }
        // Only resizes when the fitted size differs from the current one.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
