package com.garnovex.app.component.device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

/**
 * A bar chart shown on a ViewPager page: while a finger is on the chart the pager does not take
 * the gesture over, so dragging the chart does not turn the page.
 */
public class BarChartInViewPage extends BarChart {

    public BarChartInViewPage(Context context) {
        super(context);
    }

    public BarChartInViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(ev.getActionMasked() != MotionEvent.ACTION_UP
                    && ev.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
