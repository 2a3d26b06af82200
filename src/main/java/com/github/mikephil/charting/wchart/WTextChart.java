/*
 * A line chart that also carries a list of TextEntry items. The list is shared through
 * TextDataProvider, and the chart draws through a CustomChartRenderer instead of the line renderer
 * set up by its parent.
 */
package com.github.mikephil.charting.wchart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

public class WTextChart extends LineChart implements TextDataProvider{

    private ArrayList<TextEntry> textEntries = new ArrayList<TextEntry>();

    public WTextChart(Context context) {
        super(context);
    }

    @Override
    public ArrayList<TextEntry> getTextData() {
        return textEntries;
    }

    @Override
    protected void init() {
        super.init();
        // This must come after super.init(), which sets up mAnimator and mViewPortHandler, and it
        // overwrites the renderer that the parent assigned there.
        mRenderer = new CustomChartRenderer(this, mAnimator, mViewPortHandler);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * The given list is stored by reference, so later changes to it are visible through
     * getTextData and getTextEntries, which both return this same list.
     */
    @Override
    public void setTextEntries(ArrayList<TextEntry> textEntries) {
        this.textEntries = textEntries;
    }

    @Override
    public ArrayList<TextEntry> getTextEntries() {
        return textEntries;
    }

    public WTextChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WTextChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
