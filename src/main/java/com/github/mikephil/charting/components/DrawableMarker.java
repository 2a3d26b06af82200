package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * Marker that draws a drawable resource. It uses the size in chartView, or the drawable's
 * intrinsic size for any dimension that is 0.
 */
public class DrawableMarker implements ChartMarker{
    private Drawable drawable;
    private MPPointF offset = new MPPointF();
    private MPPointF offsetCopy = new MPPointF();
    private FSize chartView = new FSize();
    /**
     * Held weakly so the marker does not keep the chart alive; getChart may return null once the
     * chart is gone.
     */
    private WeakReference<Chart> chartRef;

    private Context context;
    private Rect bounds = new Rect();

    public DrawableMarker(Context context, int resourceId) {
        this.context = context;
        // The Theme-taking getDrawable exists from API 21 on; older releases only offer the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = context.getResources().getDrawable(resourceId, null);
        } else {
            drawable = context.getResources().getDrawable(resourceId);
        }
    }

    /**
     * Callback this marker whenever it should be drawn.
     *
     * @param canvas
     * @param posx   position in pixels where this marker is supposed to be drawn.
     * @param posy   position in pixels where this marker is supposed to be drawn.
     */
    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        if (drawable == null)
            return;

        MPPointF offset = getOffsetForDrawingAtPoint(posx, posy);

        // a size of 0 falls back to the drawable's intrinsic size
        float width = chartView.width == 0
                ? drawable.getIntrinsicWidth()
                : chartView.width;
        float height = chartView.height == 0
                ? drawable.getIntrinsicHeight()
                : chartView.height;

        // The current bounds are saved and put back after drawing, so the drawable keeps its own
        // bounds. Left and top are kept, and the size is truncated to int, so 40.7 becomes 40.
        drawable.copyBounds(bounds);
        drawable.setBounds(
                bounds.left,
                bounds.top,
                bounds.left + (int) width,
                bounds.top + (int) height);

        // save and restoreToCount undo the translate, so later drawing on this canvas is not
        // shifted.
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posx + offset.x, posy + offset.y);
        drawable.draw(canvas);
        canvas.restoreToCount(saveId);
        drawable.setBounds(bounds);
    }

    /**
     * Sets the offset of the marker.
     * @param x
     * @param y
     */
    public void setOffset(float x, float y) {
        this.offset.x = x;
        this.offset.y = y;
    }

    /**
     * Sets the size of the marker, null resets it.
     *
     * @param size
     */
    public void setChartView(FSize size) {
        // Null becomes an empty size (0 x 0), which means the intrinsic size is used.
        this.chartView = size;
        if (this.chartView == null)
            this.chartView = new FSize();
    }
    /**
     * Returns the Chart of the marker view.
     *
     * @return
     */
    public Chart getChart() {
        return chartRef == null ? null : chartRef.get();
    }
    /**
     * Returns the size of this marker
     *
     * @return
     */
    public FSize getChartView() {
        return chartView;
    }
    /**
     * Sets the offset object of the marker, null resets it.
     *
     * @param offset
     */
    public void setOffsetObject(MPPointF offset) {
        // Null becomes a zero offset instead of being stored.
        this.offset = offset;
        if (this.offset == null)
            this.offset = new MPPointF();
    }
    /**
     * Sets the chart of the marker.
     *
     * @param chart
     */
    public void setChart(Chart chart) {
        this.chartRef = new WeakReference<>(chart);
    }
    /**
     * Returns the offset specified for the marker.
     *
     * @return
     */
    @Override
    public MPPointF getOffset() {
        return offset;
    }
    /**
     * Returns the offset for drawing at the given point, adjusted so that the
     * marker stays within the chart bounds.
     *
     * @param posX
     * @param posY
     * @return
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Clamping works on offsetCopy so the stored offset is left unchanged. The same object is
        // returned on every call, so read it before calling again.
        MPPointF offset = getOffset();
        offsetCopy.x = offset.x;
        offsetCopy.y = offset.y;
        Chart chart = getChart();
        float width = chartView.width;
        float height = chartView.height;
        if(width == 0){
            width = drawable != null ? drawable.getIntrinsicWidth() : 0.f;
        }
        if(height == 0){
            height = drawable != null ? drawable.getIntrinsicHeight() : 0.f;
        }
        // Left and top clamps need no chart, while right and bottom need its size. With chart
        // width 500, posX 480, width 40 and offset 0, the offset becomes -20.
        if (posX + offsetCopy.x < 0) {
            offsetCopy.x = -posX;
        } else if (chart != null && posX + width + offsetCopy.x > chart.getWidth()) {
            offsetCopy.x = chart.getWidth() - posX - width;
        }
        if (posY + offsetCopy.y < 0) {
            offsetCopy.y = -posY;
        } else if (chart != null && posY + height + offsetCopy.y > chart.getHeight()) {
            offsetCopy.y = chart.getHeight() - posY - height;
        }
        return offsetCopy;
    }

    /**
     * Drawable content is fixed, so there is nothing to refresh.
     */
    @Override
    public void refreshContent(Entry e, Highlight h) {

    }

}
