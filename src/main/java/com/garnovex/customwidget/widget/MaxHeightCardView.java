package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.garnovex.customwidget.R;

/**
 * A card (a popup's frame) that grows with its content up to a maximum height (sth_ui_maxHeight,
 * by default 60% of the screen height) and then lets its content scroll inside it.
 */
public class MaxHeightCardView extends CardView {
    private int maxHeight;

    public MaxHeightCardView(Context context) {
        this(context, null);
    }

    public MaxHeightCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightCardView);
        try {
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightCardView_sth_ui_maxHeight, maxHeight);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
    }
}
