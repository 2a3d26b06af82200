/*
 * Holds one layer's name, color, line type and line weight on top of the LayerRef it is built
 * from. Color is a single int read through colorMode: a palette index in INDEX mode, or packed
 * 24-bit RGB in COLOR_24_INT mode. The color setters write value and mode together so the two stay
 * in step.
 */
package com.garnovex.dxfoperate.core.table;

import cad.LayerRef;

public class LayerTable extends LayerRef {

    /**
     * Single-bit values 1, 2 and 4 that can be OR-ed together, with FLAG_NONE as 0; nothing in
     * this class reads them.
     */
    public static final int
            FLAG_NONE = 0,
            FLAG_ONE = 1 << 0,
            FLAG_TWO = 1 << 1,
            FLAG_FOUR = 1 << 2;

    private String layerName;

    public enum ColorMode {
        INDEX,
        COLOR_24_INT,
    }

    private int color;

    private ColorMode colorMode = ColorMode.INDEX;
    private String lineType;
    /**
     * Stays -1 until setLineWeight is called, so -1 is what callers see for a weight that was
     * never set.
     */
    private int lineWeight = -1;

    public LayerTable(String name){
        super(name);
        this.layerName = name;
    }

    public int getColor() {
        return color;
    }

    public ColorMode getColorMode() {
        return colorMode;
    }

    public String getLayerName() {
        return layerName;
    }

    public String getLineType() {
        return lineType;
    }

    public int getLineWeight() {
        return lineWeight;
    }

    /**
     * 设置颜色
     *
     * @param index 索引颜色
     */
    public void setColorIndex(int index) {
        setColor(index, ColorMode.INDEX);
    }

    /**
     * Packs the components with red in the highest byte and sets mode COLOR_24_INT, e.g.
     * (255,128,0) gives 16711680 + 32768 + 0 = 16744448; components are expected in 0..255, since
     * larger ones are added into the next byte.
     */
    public void setColorRgb(int r, int g, int b) {
        colorMode = ColorMode.COLOR_24_INT;
        color = (r << 16) + (g << 8) + b;
    }

    public void setColor(int color, ColorMode colorMode) {
        this.colorMode = colorMode;
        this.color = color;
    }

    /**
     * Changes only this field; the name passed to the LayerRef constructor is not updated here.
     */
    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setLineWeight(int lineWeight) {
        this.lineWeight = lineWeight;
    }
}
