// Stand-in for MPAndroidChart 3.1 (not served by any registry): draws each visible bar series as bars from zero
// to the value, getBarWidth() x-units wide.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Groups the bar sets side by side (see BarData.groupBars); needs the chart's data set first. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getBarData() == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        getBarData().groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    /**
     * Unlike MPAndroidChart, which widens the x range by half a bar on each side only after
     * setFitBars(true), this stub always widens it.
     */
    @Override
    protected float[] xRange() {
        float half = mData.getBarWidth() / 2f;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    @Override
    protected float yMin() {
        return Math.min(0f, mData.getYMin());
    }

    /**
     * Animation here scales only bar heights by phaseY; MPAndroidChart also trims the drawn
     * entries by phaseX and puts a negative bar's value label below the bar.
     */
    @Override
    protected void drawData(Canvas canvas, RectF c) {
        float half = mData.getBarWidth() / 2f;
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                mBarPaint.setColor(set.getColor(i));
                float l = toPixelX(e.getX() - half, c), r = toPixelX(e.getX() + half, c);
                float top = toPixelY(e.getY() * mAnimator.getPhaseY(), axis, c), base = toPixelY(0f, axis, c);
                canvas.drawRect(l, Math.min(top, base), r, Math.max(top, base), mBarPaint);
                if (set.isDrawValuesEnabled()) {
                    mValuePaint.setColor(set.getValueTextColor());
                    mValuePaint.setTextSize(set.getValueTextSize());
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                    String label = set.getValueFormatter() != null ? set.getValueFormatter().getBarLabel(e) : String.valueOf(e.getY());
                    canvas.drawText(label, (l + r) / 2, Math.min(top, base) - 4, mValuePaint);
                }
            }
        }
    }
}
