// Stand-in for MPAndroidChart 3.1 (not served by any registry): charts with an x axis and two y axes: works out
// the axis ranges from the data (or the axes' fixed minimum/maximum), draws grid, axis lines,
// labels (through each axis's ValueFormatter) and limit lines, then the data on top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDrawGridBackground = false;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected Paint mGridBackgroundPaint;
    protected Paint mAxisPaint;
    protected Paint mLabelPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        // init runs from Chart's constructor, before this class's field initialisers
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(0xFFF0F0F0);
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }
    /**
     * These three only redraw in this stub, so zoom and scroll never change; MPAndroidChart resets
     * the zoom, limits the visible x range and scrolls to the value.
     */
    public void fitScreen() { invalidate(); }
    public void setVisibleXRangeMaximum(float maxXRange) { invalidate(); }
    public void moveViewToX(float xValue) { invalidate(); }

    /** Range of the x axis; bar charts widen it by half a bar on each side. */
    protected float[] xRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        float[] xr = xRange();
        mXAxis.calculate(xr[0], xr[1]);
        mAxisLeft.calculate(yMin(), mData.getYMax());
        mAxisRight.calculate(yMin(), mData.getYMax());
    }

    protected float yMin() {
        return mData.getYMin();
    }

    protected float toPixelX(float x, RectF c) {
        float min = mXAxis.getAxisMinimum(), max = mXAxis.getAxisMaximum();
        float span = max - min == 0 ? 1 : max - min;
        return c.left + (x - min) / span * c.width();
    }

    protected float toPixelY(float y, YAxis axis, RectF c) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        float span = max - min == 0 ? 1 : max - min;
        float f = (y - min) / span;
        if (axis.isInverted()) f = 1 - f;
        return c.bottom - f * c.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        notifyDataSetChanged();
        // Offsets are fixed dp amounts plus the extra offsets, whereas MPAndroidChart measures
        // them from the axis labels, so long labels can be cut off here.
        float left = Utils.convertDpToPixel(mAxisLeft.isEnabled() ? 40f : 10f) + mExtraLeft;
        float right = Utils.convertDpToPixel(mAxisRight.isEnabled() ? 40f : 10f) + mExtraRight;
        float top = Utils.convertDpToPixel(15f) + mExtraTop;
        float bottom = Utils.convertDpToPixel(mXAxis.isEnabled() ? 25f : 10f) + mExtraBottom;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        RectF c = mViewPortHandler.getContentRect();
        if (c.width() <= 0 || c.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            canvas.drawRect(c, mGridBackgroundPaint);
        }
        drawXAxis(canvas, c);
        drawYAxis(canvas, mAxisLeft, c, true);
        drawYAxis(canvas, mAxisRight, c, false);
        // Data goes last, over the limit lines of both axes, which carry no labels here;
        // MPAndroidChart by default draws limit lines over the data and draws their labels.
        drawData(canvas, c);
    }

    protected abstract void drawData(Canvas canvas, RectF content);

    /**
     * Ticks are spread evenly from minimum to maximum, so 0 to 10 with five labels gives 0, 2.5,
     * 5, 7.5 and 10; MPAndroidChart instead rounds the step to a readable interval and honours
     * granularity.
     */
    private float[] ticks(AxisBase axis) {
        int n = Math.max(2, axis.getLabelCount());
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        if (axis.isShowOnlyMinMax()) n = 2;
        float[] v = new float[n];
        for (int i = 0; i < n; i++) v[i] = min + (max - min) * i / (n - 1);
        return v;
    }

    private void styleLabel(AxisBase axis) {
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setTypeface(axis.getTypeface());
    }

    private void drawXAxis(Canvas canvas, RectF c) {
        if (!mXAxis.isEnabled()) return;
        // Only TOP and TOP_INSIDE put labels above the content, and both draw them outside it;
        // BOTTOM_INSIDE is also drawn outside and BOTH_SIDED only below, unlike MPAndroidChart.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float[] v = ticks(mXAxis);
        mAxisPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (float x : v) {
            float px = toPixelX(x, c);
            if (mXAxis.isDrawGridLines()) {
                mAxisPaint.setColor(mXAxis.getGridColor());
                mAxisPaint.setStrokeWidth(mXAxis.getGridLineWidth());
                canvas.drawLine(px, c.top, px, c.bottom, mAxisPaint);
            }
            if (mXAxis.isDrawLabels()) {
                styleLabel(mXAxis);
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
                float py = top ? c.top - mXAxis.getYOffset() : c.bottom + mXAxis.getYOffset() + mLabelPaint.getTextSize();
                canvas.drawText(label, px, py, mLabelPaint);
            }
        }
        mAxisPaint.setPathEffect(null);
        if (mXAxis.isDrawAxisLine()) {
            mAxisPaint.setColor(mXAxis.getLineColor());
            mAxisPaint.setStrokeWidth(mXAxis.getLineWidth());
            float py = top ? c.top : c.bottom;
            canvas.drawLine(c.left, py, c.right, py, mAxisPaint);
        }
        for (LimitLine l : mXAxis.getLimitLines()) {
            mAxisPaint.setColor(l.getLineColor());
            mAxisPaint.setStrokeWidth(l.getLineWidth());
            mAxisPaint.setPathEffect(l.getDashPathEffect());
            float px = toPixelX(l.getLimit(), c);
            canvas.drawLine(px, c.top, px, c.bottom, mAxisPaint);
            mAxisPaint.setPathEffect(null);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF c, boolean leftSide) {
        if (!axis.isEnabled()) return;
        float[] v = ticks(axis);
        mAxisPaint.setPathEffect(axis.getGridDashPathEffect());
        for (float y : v) {
            float py = toPixelY(y, axis, c);
            if (axis.isDrawGridLines()) {
                mAxisPaint.setColor(axis.getGridColor());
                mAxisPaint.setStrokeWidth(axis.getGridLineWidth());
                canvas.drawLine(c.left, py, c.right, py, mAxisPaint);
            }
            if (axis.isDrawLabels()) {
                styleLabel(axis);
                mLabelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
                String label = axis.getValueFormatter().getAxisLabel(y, axis);
                float px = leftSide ? c.left - axis.getXOffset() : c.right + axis.getXOffset();
                canvas.drawText(label, px, py + mLabelPaint.getTextSize() / 3, mLabelPaint);
            }
        }
        mAxisPaint.setPathEffect(null);
        if (axis.isDrawAxisLine()) {
            mAxisPaint.setColor(axis.getLineColor());
            mAxisPaint.setStrokeWidth(axis.getLineWidth());
            float px = leftSide ? c.left : c.right;
            canvas.drawLine(px, c.top, px, c.bottom, mAxisPaint);
        }
        for (LimitLine l : axis.getLimitLines()) {
            mAxisPaint.setColor(l.getLineColor());
            mAxisPaint.setStrokeWidth(l.getLineWidth());
            mAxisPaint.setPathEffect(l.getDashPathEffect());
            float py = toPixelY(l.getLimit(), axis, c);
            canvas.drawLine(c.left, py, c.right, py, mAxisPaint);
            mAxisPaint.setPathEffect(null);
        }
    }
}
