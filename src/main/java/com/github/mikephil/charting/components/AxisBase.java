package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for all axes
 */
public abstract class AxisBase extends ComponentBase {


    /**
     * custom formatter that is used instead of the auto-formatter if set
     */
    protected ValueFormatter valueFormatter;

    /**
     * Digit count for the default formatter. getValueFormatter builds a new default formatter
     * whenever this differs from the current one's digit count.
     */
    public int decimals;

    /**
     * the number of label entries the axis should have default 6
     */
    private int mLabelCount = 6;

    /**
     * The array of values along the axis
     */
    public float[] entries = new float[]{};

    /**
     * Kept apart from entries. getLongestLabel and getFormattedLabel read only entries.
     */
    public float[] secondaryEntries = new float[]{};


    /**
     * flag that is enabled together with setting the zero-line width
     */
    protected boolean drawZeroLine = false;


    /**
     * Takes effect only while drawZeroLine is true. setZeroLineWidth stores it as given, whereas
     * setLineWidth and setGridLineWidth convert from dp to pixels.
     */
    protected float zeroLineWidth = 1.0f;

    /**
     * must be greater than 0 for the limit lines to be drawn behind the data
     */
    public int lineCount;



    /**
     * array of limit lines that can be set for the chart axis
     */
    protected List<LimitLine> limitLines;

    /**
     * flag that indicates if the line alongside the axis is drawn or not
     */
    protected boolean drawAxisLine = true;

    /**
     * flag that indicates of the grid lines for this axis should be drawn
     */
    protected boolean drawGridLines = true;

    /**
     * the path effect that makes the grid lines dashed
     */
    private DashPathEffect gridDashPathEffect = null;

    /**
     * the path effect that makes the zero-line dashed
     */
    private DashPathEffect zeroLineDashPathEffect = null;

    /**
     * boolean value that indicates if only the minimum and maximum values are shown
     */
    protected boolean showOnlyMinMax = false;

    /**
     * Text size and offsets are given in dp and converted to pixels here, so they follow the
     * display density at construction time.
     */
    public AxisBase() {
        super();
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(5f);

        // Created once here so that adding, removing and clearing limit lines need no null check.
        limitLines = new ArrayList<LimitLine>();
    }

    public DashPathEffect getZeroLineDashPathEffect() {
        return zeroLineDashPathEffect;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /**
     * Returns the axis's own list, so changes made through it change the axis.
     */
    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /**
     * Returns the longest formatted label (in terms of characters), this axis contains.
     */
    public String getLongestLabel() {

        // Starts empty, so an axis without entries yields an empty string. Only a strictly longer
        // label replaces the current one, so the first of several equally long labels wins.
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);

            // Null labels are skipped rather than compared.
            if (text != null && longest.length() < text.length())
                longest = text;
        }

        return longest;
    }

    public float getSpaceMax() {
        return spaceMax;
    }

    public float getSpaceMin() {
        return spaceMin;
    }

    /**
     * Returns the formatter used for formatting the axis labels.
     */
    public ValueFormatter getValueFormatter() {
        // A default formatter is rebuilt when decimals has changed since it was made; for example,
        // 1 then 2 gives a new DefaultAxisValueFormatter(2). A formatter of another type is kept
        // whatever decimals holds.
        if (valueFormatter == null
                || (valueFormatter instanceof DefaultAxisValueFormatter
                && ((DefaultAxisValueFormatter)valueFormatter).getDecimalDigits() != decimals))
        {
            valueFormatter = new DefaultAxisValueFormatter(decimals);
        }

        return valueFormatter;
    }

    /**
     * Returns true if the grid lines are drawn dashed.
     */
    public boolean hasGridDashedLine() {
        return gridDashPathEffect != null;
    }

    /**
     * Returns true if the axis maximum has been set manually.
     */
    public boolean isAxisMaxCustomized() {
        return axisMaxCustomized;
    }

    /**
     * Returns true if the axis minimum has been set manually.
     */
    public boolean isAxisMinCustomized() {
        return axisMinCustomized;
    }

    /**
     * returns true if drawing the limit lines behind the data is enabled and
     * the line count is greater than 0, false if not
     */
    public boolean isDrawLimitLinesBehindData() {
        // Both are required; the flag alone has no effect while lineCount is 0.
        return drawLimitLinesBehindData && lineCount > 0;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public boolean isShowOnlyMinMax() {
        return showOnlyMinMax;
    }

    /**
     * Removes all LimitLines from the axis.
     */
    public void removeAllLimitLines() {
        limitLines.clear();
    }

    /**
     * Removes the given LimitLine from the axis.
     */
    public void removeLimitLine(LimitLine l) {
        limitLines.remove(l);
    }

    /**
     * flag that indicates if the zero-line is enabled
     */
    public boolean isDrawZeroLine() {
        return drawZeroLine;

    }

    /**
     * Returns true if the zero-line is drawn dashed.
     *
     */
    public boolean hasZeroLineDashedLine() {
        return zeroLineDashPathEffect != null;
    }

    /**
     * Resets the axis maximum for this axis to be calculated automatically.
     */
    public void resetAxisMaximum() {
        axisMaxCustomized = false;
    }

    /**
     * Resets the axis minimum for this axis to be calculated automatically.
     */
    public void resetAxisMinimum() {
        axisMinCustomized = false;
    }

    /**
     * the grid color
     */
    private int gridColor = Color.GRAY;

    /**
     * the width property of the grid lines
     */
    private float gridLineWidth = 1f;



    /**
     * Sets the color of the grid lines for this axis.
     */
    public void setGridColor(int color) {
        this.gridColor = color;
    }

    /**
     * Sets the path effect used to draw the grid lines dashed.
     *
     * @param dashPathEffect The DashPathEffect used to make the grid line
     * dashed.
     */
    public void setGridDashPathEffect(DashPathEffect dashPathEffect) {
        this.gridDashPathEffect = dashPathEffect;
    }

    /**
     * Sets the width of the grid lines for this axis in dp.
     */
    public void setGridLineWidth(float width) {
        // Input is in dp; the stored value and getGridLineWidth are in pixels.
        this.gridLineWidth = Utils.convertDpToPixel(width);
    }

    /**
     * Use setAxisMaximum(...) instead.
     */
    @Deprecated

    public void setMaximum(float max) {
        setAxisMaximum(max);
    }

    /**
     * Defines the maximum value that is displayed on the axis. Calling this
     * method disables auto calculation of the maximum.
     * Use resetAxisMaximum() to return automatic calculation.
     */
    public void setAxisMaximum(float max) {
        axisMaxCustomized = true;
        axisMaximum = max;
        // Measured against the current minimum and taken as absolute, so a maximum below the
        // minimum still gives a positive range: max 4 with min 10 gives 6.
        axisRange = Math.abs(max - axisMinimum);
    }

    @Deprecated
    public void setMinimum(float min) {
        setAxisMinimum(min);
    }

    /**
     * get the minimum axis value
     *
     */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    /**
     * Defines the minimum value that is displayed on the axis. Calling this
     * method disables auto calculation of the minimum.
     * Use resetAxisMinimum() to return automatic calculation.
     */
    public void setAxisMinimum(float min) {
        axisMinCustomized = true;
        axisMinimum = min;
        // Same rule as setAxisMaximum: min 10 with max 4 gives a range of 6.
        axisRange = Math.abs(axisMaximum - min);
    }

    /**
     * @param drawLimitLinesBehindData
     */
    public void setDrawLimitLinesBehindData(boolean drawLimitLinesBehindData) {
        this.drawLimitLinesBehindData = drawLimitLinesBehindData;
    }

    /**
     * flag indicating if grid lines for this axis should be drawn
     *
     * @param enabled
     */
    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    /**
     * flag indicating if the labels of this axis should be drawn or not
     *
     * @param enabled
     */
    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    /**
     * flag indicating if this axis is visible
     *
     * @param enabled
     */
    public void setVisible(boolean enabled) {
        visible = enabled;
    }

    /**
     * flag indicating if the line alongside this axis should be drawn or not
     *
     * @param enabled
     */
    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    /**
     * If this is set to true, only minimum and maximum value are shown.
     *
     * @param enabled
     */
    public void setShowOnlyMinMax(boolean enabled) {
        this.showOnlyMinMax = enabled;
    }

    /**
     * Sets the width of the zero-line and enables it.
     *
     * @param width
     */
    public void setZeroLineWidth(float width) {
        // Setting a width always turns the zero-line on; setDrawZeroLine(false) afterwards turns
        // it off again.
        zeroLineWidth = width;
        drawZeroLine = true;
    }

    /**
     * Adds a new LimitLine to this axis.
     *
     * @param l
     */
    public void addLimitLine(LimitLine l) {
        limitLines.add(l);
        limitLines.size();
    }

    /**
     * enable the zero-line or not
     *
     * @param enabled
     */
    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    /**
     * returns true if the label count is forced
     */
    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    /**calculates the required number of labels for this axis
     * */
    public void calculate(float dataMin, float dataMax) {

        // if custom, use value as is, else use data value
        float min = axisMinCustomized ? axisMinimum : (dataMin - spaceMin);
        // Padding applies only to bounds that are not customized: dataMax 100 with spaceMax 5
        // gives 105, but a custom maximum is used unchanged.
        float max = axisMaxCustomized ? axisMaximum : (dataMax + spaceMax);

        // temporary range (before calculations)
        float range = Math.abs(max - min);

        // in case all values are equal
        if (range == 0f) {
            // Widens a flat range by 1 on each side, so all values at 5 give min 4, max 6 and
            // axisRange 2 instead of 0.
            max = max + 1f;
            min = min - 1f;
        }

        axisMinimum = min;
        axisMaximum = max;

        // Absolute, so a custom minimum above the maximum still gives a positive range.
        this.axisRange = Math.abs(max - min);

    }

    /**
     * Sets the line color.
     *
     * @param color
     */
    public void setLineColor(int color) {
        this.lineColor = color;
    }

    /**
     * Disables the dashed mode of the grid lines
     */
    public void disableGridDashedLine() {
        gridDashPathEffect = null;
    }

    /**
     * Sets a custom DashPathEffect for the zero-line, null to disable.
     */
    public void setZeroLineDashPathEffect(DashPathEffect dashPathEffect) {
        this.zeroLineDashPathEffect = dashPathEffect;
    }

    /**
     * Disables the dashed mode of the zero-line
     */
    public void disableZeroLineDashedLine() {
        zeroLineDashPathEffect = null;
    }

    /**
     * sets the width of the line
     *
     * @param width in dps
     */
    public void setLineWidth(float width) {
        // Input is in dp; the stored value and getLineWidth are in pixels.
        this.lineWidth = Utils.convertDpToPixel(width);
    }

    /**
     * Enables the grid lines to be drawn in dashed mode, e.g. like this
     * "- - - - - -".
     *
     * @param lineLength the length of the line pieces
     * @param spaceLength the length of space in between the pieces
     * @param phase offset
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // One dash followed by one gap, repeated: (10, 5, 0) draws 10 on, 5 off, starting at the
        // beginning of the pattern.
        gridDashPathEffect = new DashPathEffect(new float[]{
                lineLength, spaceLength
        }, phase);
    }

    /**
     * Sets the number of label entries for the axis max = 25, min = 2, default: 6.
     *
     * @param count the number of axis labels that should be displayed
     */
    public void setLabelCount(int count) {

        // Clamped to 2..25, so 30 becomes 25 and 0 becomes 2.
        if (count > 25)
            count = 25;

        if (count < 2)
            count = 2;

        mLabelCount = count;
        // A plain setLabelCount always turns forced labels off.
        forceLabels = false;
    }

    /**
     * Enables the zero-line to be drawn in dashed mode, e.g. like this
     * "- - - - - -".
     *
     * @param lineLength the length of the line pieces
     * @param spaceLength the length of space in between the pieces
     * @param phase offset
     */
    public void enableZeroLineDashedLine(float lineLength, float spaceLength, float phase) {
        zeroLineDashPathEffect = new DashPathEffect(new float[]{
                lineLength, spaceLength
        }, phase);
    }

    public void setLabelCountForce(int count, boolean force) {

        // Must run before the flag is set below, because setLabelCount clears forceLabels.
        setLabelCount(count);

        forceLabels = force;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setSpaceMax(float spaceMax) {
        this.spaceMax = spaceMax;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public void setSpaceMin(float spaceMin) {
        this.spaceMin = spaceMin;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    /**
     * Sets a formatter for the axis that will be used for formatting the axis
     * labels instead of the standard formatting.
     *
     * If null is passed, the default formatter is employed
     *
     * @param formatter
     */
    public void setValueFormatter(ValueFormatter formatter) {

        // Null falls back to a default formatter with the current decimals, so getValueFormatter
        // never sees null from here.
        if (formatter == null)
            valueFormatter = new DefaultAxisValueFormatter(decimals);
        else
            valueFormatter = formatter;
    }


    /**
     * Returns the formatted label at the specified index, or an empty string
     * if the index is out of range.
     */
    public String getFormattedLabel(int index) {
        // Out-of-range indexes, including any index on an empty axis, return an empty string
        // instead of throwing.
        if (index < 0 || index >= entries.length)
            return "";
        else
            return getValueFormatter().getAxisLabel(entries[index], this);
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    protected boolean forceLabels = false;

    private int lineColor = Color.GRAY;

    /**
     * flag that indicates of the labels of this axis should be drawn or not
     */
    protected boolean drawLabels = true;



    /**
     * the width of the line
     */
    private float lineWidth = 1f;



    /**
     * space added above the data maximum
     */
    protected float spaceMax = 0f;

    /**
     * space subtracted below the data minimum
     */
    protected float spaceMin = 0f;

    /**
     * flag that indicates if the limit lines are drawn behind the data
     */
    protected boolean drawLimitLinesBehindData = false;

    /**
     * flag that indicates if the axis maximum is custom or automatically calculated
     */

    protected boolean axisMaxCustomized = false;

    /**
     * flag that indicates if the axis minimum is custom or automatically calculated
     */

    protected boolean axisMinCustomized = false;

    /**
     * the axis maximum value (if custom or not)
     */
    public float axisMaximum = 0;

    /**
     * the axis minimum value (if custom or not)
     */
    public float axisMinimum = 0;

    /**
     * the value range between the axis minimum and maximum
     */
    public float axisRange = 0f;


    /**
     * flag indicating if this axis is visible
     */
    protected boolean visible = true;
}
