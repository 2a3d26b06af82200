/*
 * Holds a template layer's drawing settings and converts them to and from the layer's text
 * columns. loadFromLayer parses each column and keeps the current value for any part that is null
 * or not a number; saveToLayer writes all seven fields back in the same layout. With empty
 * columns, a load leaves the defaults: a red stroke of width 2.0 with fill index 0.
 */
package com.garnovex.gissurvey.style;

import android.graphics.Color;

import com.garnovex.gissurvey.GISContextGPKGManager;
import com.garnovex.gissurvey.database.template.GISTemplateLayer;

import java.io.Serializable;

/**
 * How a template layer is drawn: point style, stroke (line style index, colour, width) and fill
 * (transparency index 0 none, 1 half, 2 full; colour). It is kept on the template layer as
 * layerColor (stroke colour), pointStyle, lineStyle ("style,width") and polygonStyle
 * ("transparency,colour").
 */
public class GISTemplateLayerStyle implements Serializable {
    private GISContextGPKGManager.GISTemplateLayerType layerType = GISContextGPKGManager.GISTemplateLayerType.GISPoint;
    private int pointStyle = 0;
    private int strokeStyle = 0;
    private int strokeColor = Color.RED;
    private double strokeSize = 2.0;
    private int fillStyle = 0;
    private int fillColor = Color.BLUE;

    public GISTemplateLayerStyle() {
    }

    public GISTemplateLayerStyle(GISContextGPKGManager.GISTemplateLayerType layerType) {
        this.layerType = layerType;
    }

    public void loadFromLayer(GISTemplateLayer layer) {
        // An unknown type code gives null here, and the current layerType is then kept.
        GISContextGPKGManager.GISTemplateLayerType type = GISContextGPKGManager.GISTemplateLayerType.fromValue(layer.getLayerType());
        if (type != null) {
            layerType = type;
        }
        // Colours are stored as the decimal form of the ARGB int, so opaque colours are negative:
        // Color.RED is kept as "-65536" and parses back to the same int.
        strokeColor = parseInt(layer.getLayerColor(), strokeColor);
        pointStyle = parseInt(layer.getPointStyle(), pointStyle);
        // lineStyle "1,3.5" splits into ["1","3.5"], giving stroke style 1 and width 3.5. With no
        // comma, only the style is read and the width keeps its value.
        String[] line = split(layer.getLineStyle());
        strokeStyle = parseInt(line[0], strokeStyle);
        if (line.length > 1) {
            try {
                strokeSize = Double.parseDouble(line[1]);
            } catch (NumberFormatException ignored) {
            }
        }
        // "2,-16776961" gives fill index 2 and fill colour Color.BLUE.
        String[] polygon = split(layer.getPolygonStyle());
        fillStyle = parseInt(polygon[0], fillStyle);
        if (polygon.length > 1) {
            fillColor = parseInt(polygon[1], fillColor);
        }
    }

    public void saveToLayer(GISTemplateLayer layer) {
        layer.setLayerType(layerType.value());
        layer.setLayerColor(String.valueOf(strokeColor));
        layer.setPointStyle(String.valueOf(pointStyle));
        // The width is written through double-to-string, so the default becomes "0,2.0", which
        // Double.parseDouble reads back as 2.0.
        layer.setLineStyle(strokeStyle + "," + strokeSize);
        layer.setPolygonStyle(fillStyle + "," + fillColor);
    }

    /**
     * A null column becomes a single empty entry, so index 0 can be read and parseInt falls back
     * on it.
     */
    private static String[] split(String value) {
        return value == null ? new String[]{""} : value.split(",");
    }

    /**
     * Trims before parsing, so " 3 " reads as 3. Null, empty or non-numeric text returns fallback
     * rather than throwing.
     */
    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public GISContextGPKGManager.GISTemplateLayerType getLayerType() {
        return layerType;
    }

    public void setLayerType(GISContextGPKGManager.GISTemplateLayerType layerType) {
        this.layerType = layerType;
    }

    public void setPointStyle(int pointStyle) {
        this.pointStyle = pointStyle;
    }

    public int getStrokeStyle() {
        return strokeStyle;
    }

    public void setStrokeStyle(int strokeStyle) {
        this.strokeStyle = strokeStyle;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public double getStrokeSize() {
        return strokeSize;
    }

    public void setStrokeSize(double strokeSize) {
        this.strokeSize = strokeSize;
    }

    public int getFillStyle() {
        return fillStyle;
    }

    public void setFillStyle(int fillStyle) {
        this.fillStyle = fillStyle;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /** The colour the layer's features are drawn in on the map. */
    public Integer getColor() {
        // Boxed from the int stroke colour, so it is never null.
        return strokeColor;
    }

    public double getLineWidth() {
        return strokeSize;
    }

    /**
     * getColor, getLineColor and getStrokeColor all return the one stroke colour; there is no
     * separate line colour.
     */
    public int getLineColor() {
        return strokeColor;
    }

    public int getLineStyleIndex() {
        return strokeStyle;
    }

    public int getFillTransparencyIndex() {
        return fillStyle;
    }

    public void setFillTransparencyIndex(int index) {
        this.fillStyle = index;
    }
}
