// Stand-in for MPAndroidChart 3.1 (not served by any registry): draws each visible line series as a polyline
// (optionally filled, with circles at the points and value labels), then, as the app's chart fork does, its
// text entries and numbered stake circles, and lets the renderer draw its extras on top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.wchart.StakeCircleEntry;
import com.github.mikephil.charting.wchart.TextEntry;

import java.util.ArrayList;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<TextEntry> mTextEntries = new ArrayList<>();
    private ArrayList<StakeCircleEntry> mStakeCircleEntries = new ArrayList<>();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public ArrayList<TextEntry> getTextEntries() {
        return mTextEntries;
    }

    public void setTextEntries(ArrayList<TextEntry> textEntries) {
        mTextEntries = textEntries;
    }

    public void addTextEntry(TextEntry entry) {
        getTextEntries().add(entry);
        invalidate();
    }

    public ArrayList<StakeCircleEntry> getStakeCircleEntries() {
        return mStakeCircleEntries;
    }

    public void setStakeCircleEntries(ArrayList<StakeCircleEntry> entries) {
        mStakeCircleEntries = entries;
    }

    /** Adds a stake circle; with redrawNow the chart is redrawn at once. */
    public void addStakePointSet(StakeCircleEntry entry, boolean redrawNow) {
        mStakeCircleEntries.add(entry);
        if (redrawNow) {
            invalidate();
        }
    }

    @Override
    protected void drawData(Canvas canvas, RectF c) {
        // This stub draws the line sets itself, while MPAndroidChart's LineChart hands the drawing
        // of its data to its LineChartRenderer.
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only the animator's y phase is applied here; MPAndroidChart's renderer also uses
                // the x phase to limit how many entries are drawn.
                float px = toPixelX(e.getX(), c), py = toPixelY(e.getY() * mAnimator.getPhaseY(), axis, c);
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(toPixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX(), c), c.bottom);
                fill.lineTo(toPixelX(set.getEntryForIndex(0).getX(), c), c.bottom);
                fill.close();
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xFFFFFF));
                canvas.drawPath(fill, mLinePaint);
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth());
            mLinePaint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, mLinePaint);
            mLinePaint.setPathEffect(null);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toPixelX(e.getX(), c), py = toPixelY(e.getY() * mAnimator.getPhaseY(), axis, c);
                if (set.isDrawCirclesEnabled()) {
                    mLinePaint.setStyle(Paint.Style.FILL);
                    mLinePaint.setColor(set.getCircleColor());
                    // The circle is drawn with half the set's circle radius, while MPAndroidChart
                    // uses the full circle radius as the drawn radius.
                    canvas.drawCircle(px, py, set.getCircleRadius() / 2, mLinePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mRenderer.getPaintValues().setTextSize(set.getValueTextSize());
                    String label = set.getValueFormatter() != null ? set.getValueFormatter().getPointLabel(e) : String.valueOf(e.getY());
                    mRenderer.drawValue(canvas, label, px, py - set.getCircleRadius(), set.getValueTextColor());
                }
            }
        }
        YAxis left = getAxisLeft();
        for (TextEntry t : getTextEntries()) {
            mValuePaint.setColor(t.getColor() != 0 ? t.getColor() : 0xFF000000);
            mValuePaint.setTextSize(Utils.convertDpToPixel(t.textSize()));
            mValuePaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(t.getText() == null ? "" : t.getText(),
                    toPixelX(t.getRadius(), c) + t.getOffsetX() + t.getPaddingX(),
                    toPixelY(t.getY(), left, c) - t.getPaddingY(), mValuePaint);
        }
        for (StakeCircleEntry s : mStakeCircleEntries) {
            float px = toPixelX(s.getRadius(), c), py = toPixelY(s.getY(), left, c);
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(s.getColor());
            float r = Utils.convertDpToPixel(s.getCircleRadius());
            canvas.drawCircle(px, py, r, mLinePaint);
            if (s.getLabel() != null) {
                mValuePaint.setColor(0xFF000000);
                mValuePaint.setTextSize(Utils.convertDpToPixel(s.getTextSize()));
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(s.getLabel(), px, py - r - 2, mValuePaint);
            }
        }
        mRenderer.drawExtras(canvas);
    }
}
