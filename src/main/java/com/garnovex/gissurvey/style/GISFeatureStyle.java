/*
 * Holds one feature type's display settings as small integer indexes plus fill and border colours,
 * and converts them to and from JSON with Gson, which uses the field names as keys. fromJsonString
 * falls back to a default instance when Gson yields null, as it does for null or empty input.
 * Callers therefore get a non-null style unless Gson throws on malformed text.
 */
package com.garnovex.gissurvey.style;

import com.google.gson.Gson;

import java.io.Serializable;

public class GISFeatureStyle implements Serializable {
    /**
     * The preview view reads these indexes: point style 0 is filled and 1 is an outline; size 0 to
     * 2 selects both stroke width and point radius.
     */
    private int pointStyleIndex = 0;
    private int sizeIndex = 0;
    private RgbColor fillColor = new RgbColor(0,255,0);
    /**
     * The default of 1 is the semi-transparent fill (alpha 50 in the preview); 0 means no fill and
     * 2 an opaque one.
     */
    private int fillTransparencyIndex = 1;
    /**
     * 0 is a solid border; 1 to 3 pick the short, medium and long dash patterns.
     */
    private int borderStyleIndex = 0;
    private RgbColor borderColor = new RgbColor(255,0,255);

    /**
     * A colour triple that Gson writes as a nested object inside the style JSON.
     */
    public static class RgbColor {
        // Field names are the JSON keys written and read by Gson: a = red, b = green, c = blue.
        int a=255 ;
        int b=0;
        int c=0;

        public RgbColor(int red, int green, int blue) {
            this.a=red;
            this.b=green;
            this.c=blue;
        }

        public int getBlue() {
            return c;
        }

        public int getGreen() {
            return b;
        }

        public int getRed() {
            return a;
        }

        public void setBlue(int blue) {
            this.c = blue;
        }

        public void setGreen(int green) {
            this.b = green;
        }

        public void setRed(int red) {
            this.a = red;
        }
    }

    public static GISFeatureStyle fromJsonString(String jsonString) {
        GISFeatureStyle jsonObject = new Gson().fromJson(jsonString, GISFeatureStyle.class);
        if(jsonObject==null){
            new StringBuilder().append("byJSonString: 样式转换失败：").append(jsonString);
            jsonObject = new GISFeatureStyle();
        }
        return jsonObject;
    }

    public RgbColor getBorderColor() {
        return borderColor;
    }

    public int getBorderStyleIndex() {
        return borderStyleIndex;
    }

    public RgbColor getFillColor() {
        return fillColor;
    }

    public int getFillTransparencyIndex() {
        return fillTransparencyIndex;
    }

    public int getPointStyleIndex() {
        return pointStyleIndex;
    }

    public int getSizeIndex() {
        return sizeIndex;
    }

    public void setBorderColor(RgbColor borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderStyleIndex(int borderStyleIndex) {
        this.borderStyleIndex = borderStyleIndex;
    }

    public void setFillColor(RgbColor fillColor) {
        this.fillColor = fillColor;
    }

    public void setFillTransparencyIndex(int fillTransparencyIndex) {
        this.fillTransparencyIndex = fillTransparencyIndex;
    }

    public void setPointStyleIndex(int pointStyleIndex) {
        this.pointStyleIndex = pointStyleIndex;
    }

    public void setSizeIndex(int sizeIndex) {
        this.sizeIndex = sizeIndex;
    }

    /**
     * Serialises every field, including both nested colours, into the JSON that fromJsonString
     * reads back.
     */
    public String toJson2() {
        return new Gson().toJson(this);
    }
}
