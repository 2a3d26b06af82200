/*
 * Stores a layer's display settings (visibility, scale range, colours, widths, point symbol and
 * size, alpha) as values in a concurrent map keyed by the string constants. Each typed setter
 * boxes its value to the exact type that the matching getter asks for. getProperty returns the
 * default whenever a key is missing or holds a value of another class. The copy constructor gives
 * a new map with the same entries.
 */
package com.garnovex.map.layer;

import android.graphics.Color;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LayerStyle {

    // 是否可见图层
    public static final String KEY_VISIBLE = "VISIBLE";
    // 最小可见比例尺
    public static final String KEY_MIN_VISIBLE_SCALE = "MIN_VISIBLE_SCALE";
    // 最大可见比例尺
    public static final String KEY_MAX_VISIBLE_SCALE = "MAX_VISIBLE_SCALE";
    // 透明度
    public static final String KEY_LAYER_ALPHA = "LAYER_ALPHA";
    // 图层颜色
    public static final String KEY_LAYER_COLOR = "LAYER_COLOR";
    // 封闭线颜色
    public static final String KEY_OUTLINE_COLOR = "OUTLINE_COLOR";

    // 封闭线宽度
    public static final String KEY_OUTLINE_WIDTH = "OUTLINE_WIDTH";
    // 线宽度
    public static final String KEY_LINE_WIDTH = "LINE_WIDTH";
    // 点符号
    public static final String KEY_POINT_SYMBOL = "POINT_SYMBOL";
    // 点大小
    public static final String KEY_POINT_SIZE = "POINT_SIZE";

    // 存储所有图层属性
    Map<String, Object> properties;

    public LayerStyle() {
        // ConcurrentHashMap does not accept null values, so setProperty with a null value throws
        // NullPointerException.
        this.properties = new ConcurrentHashMap<>();
    }

    @SuppressWarnings("unchecked")
    public <T> T getProperty(String key, T defaultValue, @SuppressWarnings("rawtypes") Class type) {
        Object ret = this.properties.get(key);
        // The class must match exactly. Example: setProperty(KEY_MAX_VISIBLE_SCALE, 5000) boxes to
        // Integer, so getMaxVisibleScale still returns Double.MAX_VALUE. The typed setters avoid
        // this by passing a double.
        if (ret != null && ret.getClass() == type) {
            return (T) ret;
        }
        return defaultValue;
    }

    public int getLayerColor() {
        return getProperty(KEY_LAYER_COLOR, Color.BLACK, Integer.class);
    }

    public int getLineWidth() {
        return getProperty(KEY_LINE_WIDTH, 1, Integer.class);
    }

    public int getOutlineColor() {
        return getProperty(KEY_OUTLINE_COLOR, Color.BLACK, Integer.class);
    }

    public int getOutlineWidth() {
        return getProperty(KEY_OUTLINE_WIDTH, 1, Integer.class);
    }

    public float getPointSize() {
        return getProperty(KEY_POINT_SIZE, 1.0f, Float.class);
    }

    public int getPointSymbol() {
        return getProperty(KEY_POINT_SYMBOL, 0, Integer.class);
    }

    public int getLayerAlpha() {
        return getProperty(LayerStyle.KEY_LAYER_ALPHA, 255, Integer.class);
    }

    public double getMaxVisibleScale() {
        // Together with the minimum default of 0.0, this leaves a layer drawable at every scale
        // denominator unless a range is set.
        return getProperty(KEY_MAX_VISIBLE_SCALE, Double.MAX_VALUE, Double.class);
    }

    public double getMinVisibleScale() {
        return getProperty(KEY_MIN_VISIBLE_SCALE, 0.0, Double.class);
    }

    public <T> void setProperty(String key, T value) {
        this.properties.put(key, value);
    }

    public void setLayerAlpha(int layerAlpha) {
        // Out-of-range values fall back to fully opaque. Example: 300 and -1 are both stored as
        // 255.
        this.setProperty(LayerStyle.KEY_LAYER_ALPHA, (layerAlpha < 0 || layerAlpha > 255) ? 255 : layerAlpha);
    }

    public void setLayerColor(int layerColor) {
        this.setProperty(LayerStyle.KEY_LAYER_COLOR, layerColor);
    }

    public void setLineWidth(int lineWidth) {
        this.setProperty(LayerStyle.KEY_LINE_WIDTH, lineWidth);
    }

    public void setMaxVisibleScale(double maxVisibleScale) {
        this.setProperty(LayerStyle.KEY_MAX_VISIBLE_SCALE, maxVisibleScale);
    }

    public void setMinVisibleScale(double minVisibleScale) {
        this.setProperty(LayerStyle.KEY_MIN_VISIBLE_SCALE, minVisibleScale);
    }

    public void setOutlineColor(int outlineColor) {
        this.setProperty(LayerStyle.KEY_OUTLINE_COLOR, outlineColor);
    }

    public void setOutlineWidth(int outlineWidth) {
        this.setProperty(LayerStyle.KEY_OUTLINE_WIDTH, outlineWidth);
    }
    public void setPointSize(float pointSize) {
        this.setProperty(LayerStyle.KEY_POINT_SIZE, pointSize);
    }
    public void setPointSymbol(int pointSymbol) {
        this.setProperty(LayerStyle.KEY_POINT_SYMBOL, pointSymbol);
    }
    public void setVisible(boolean visible) {
        this.setProperty(LayerStyle.KEY_VISIBLE, visible);
    }

    public boolean isVisible() {
        // A layer counts as visible until it is explicitly set to false.
        return getProperty(KEY_VISIBLE, true, Boolean.class);
    }

    public LayerStyle(LayerStyle old) {
        this.properties = new ConcurrentHashMap<>();
        // Only the map is new; the stored value objects are shared with the source style.
        this.properties.putAll(old.properties);
    }
}
