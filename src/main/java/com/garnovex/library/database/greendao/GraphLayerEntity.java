/*
 * Serializable data holder for one layer's display and edit settings, with a getter and setter per
 * field. The no-argument constructor keeps the defaults: visible and selected, not locked or
 * frozen, an opaque red color, zero style, symbol and weight, -1 for cadLayerID and 255 for
 * transp. The twelve-argument constructor sets every field in declaration order.
 */
package com.garnovex.library.database.greendao;

import androidx.annotation.ColorInt;

import java.io.Serializable;

public class GraphLayerEntity implements Serializable {
    /**
     * Fixed id checked by Java serialization; changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * No default, so it stays null until assigned.
     */
    private Long layerId;
    private String layerName = "";
    private boolean visible = true;
    private boolean lock = false;
    private boolean selected = true;
    @ColorInt private int color = 0xffff0000;
    private int lineStyle = 0;
    private int symbol = 0;
    private Long cadLayerID = -1L;
    private int lineWeight = 0;
    private boolean freeze = false;
    private int transp = 255;

    public GraphLayerEntity() {
    }

    /**
     * Parameters follow field declaration order, and neighbours of equal type (boolean visible,
     * lock, selected; int color, lineStyle, symbol) can be swapped without a compile error.
     */
    public GraphLayerEntity(Long layerId, String layerName, boolean visible,
            boolean lock, boolean selected, int color, int lineStyle,
            int symbol, Long cadLayerID, int lineWeight, boolean freeze,
            int transp) {
        this.layerId = layerId;
        this.layerName = layerName;
        this.visible = visible;
        this.lock = lock;
        this.selected = selected;
        this.color = color;
        this.lineStyle = lineStyle;
        this.symbol = symbol;
        this.cadLayerID = cadLayerID;
        this.lineWeight = lineWeight;
        this.freeze = freeze;
        this.transp = transp;
    }

    public Long getCadLayerID() {
        return cadLayerID;
    }

    public int getColor() {
        return color;
    }

    /**
     * Returns the same field as isFreeze, so both accessor names stay consistent.
     */
    public boolean getFreeze() {
        return freeze;
    }

    public Long getLayerId() {
        return layerId;
    }

    public String getLayerName() {
        return layerName;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public int getLineWeight() {
        return lineWeight;
    }

    public boolean getLock() {
        return lock;
    }

    public boolean getSelected() {
        return selected;
    }

    public int getSymbol() {
        return symbol;
    }

    public int getTransp() {
        return transp;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public void setCadLayerID(Long cadLayerID) {
        this.cadLayerID = cadLayerID;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    public void setLayerId(Long layerId) {
        this.layerId = layerId;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setLineWeight(int lineWeight) {
        this.lineWeight = lineWeight;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    public void setTransp(int transp) {
        this.transp = transp;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
