package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Class representing the description text that can be shown in a chart.
 *
 */
public class ChartDescription extends ComponentBase {

    /**
     * the text of the description
     */
    private String text = "Description Label";

    /**
     * custom position for the description text
     */
    private MPPointF descriptionSize;

    /**
     * the text alignment of the description
     */
    private Paint.Align textAlign = Paint.Align.RIGHT;

    public ChartDescription() {
        super();
        // Description text defaults to 8dp, smaller than the 10dp used by axes.
        mTextSize = Utils.convertDpToPixel(8f);
    }

    /**
     * Gets the text to be shown as the description. Default is "Description
     * Label"
     *
     * @return
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the text to be shown as the description. Default is "Description
     * Label"
     *
     * @param text
     */
    public void setText(String text) {
        this.text = text;
    }


    /**
     * the custom position of the description text
     *
     * @return
     */
    public MPPointF getPosition() {
        // Null until setPosition is first called.
        return descriptionSize;
    }

    /**
     * Sets a custom position for the description text in pixels on the screen.
     *
     * @param x xcoordinate pixels
     * @param y ycoordinate pixels
     */
    public void setPosition(float x, float y) {
        // The first call takes a point from MPPointF.getInstance. Later calls update that same
        // object, so a point returned earlier by getPosition shows the new values.
        if (descriptionSize == null) {
            descriptionSize = MPPointF.getInstance(x, y);
        } else {
            descriptionSize.x = x;
            descriptionSize.y = y;
        }
    }

    /**
     * Returns the text alignment used
     * @return
     */
    public Paint.Align getTextAlign() {
        return textAlign;
    }

    /**
     * The text alignment. Default RIGHT
     *
     * @param align
     */
    public void setTextAlign(Paint.Align align) {
        this.textAlign = align;
    }
}
