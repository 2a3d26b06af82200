/*
 * Plain settings bean for CAD (DXF) export: per-layer colors, point and text drawing sizes,
 * decimal digits, and flags for merging, choosing which layers to export, which values become
 * attributes, grouping and auto-connecting lines. Every setter stores its argument unchecked, and
 * no method reads another field, so the flags are independent; an attribute flag can be true while
 * its export flag is false. @Keep stops code shrinking from removing or renaming the class.
 */
package com.garnovex.library.configure;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * CAD导出参数文件类
 */
@Keep
public class ExportCadConfig implements Serializable {
    //图层颜色设置
    @ColorInt
    private int mLayerColorMain = 0xffff0000; //ff0000
    /**
     * The color defaults are ARGB ints whose top byte ff makes them opaque; with the sign bit set
     * they are negative in Java, so 0xffff0000 equals -65536.
     */
    @ColorInt
    private int mLayerColorPointName = 0xffffff00;//ffff00
    @ColorInt
    private int mLayerColorLocation = 0xff0000ff;//0000ff
    @ColorInt
    private int mLayerColorHeight = 0xff00ffff;//00ffff
    @ColorInt
    private int mLayerColorCode = 0xff00ff00;//00ff00

    //绘图参数设置
    private int mPointIconStyle = 0;
    //绘图参数设置,默认0.1
    private double mPointSize = 0.1;
    //绘图参数设置,默认0.5
    private double mTextHeight = 0.5;

    //数字位数,默认3（小数点后3位）
    private int mNumberDigit = 3;
    //合并到现有DXF
    private boolean mMergeCurrentCAD = true;

    //是否导出点名图层
    private boolean mExportPointName = true;
    //是否导出坐标图层
    private boolean mExportLocation = true;
    //是否导出高程图层
    private boolean mExportHeight = true;
    //是否导出编码图层
    private boolean mExportCode = true;

    //是否将点名作为属性
    private boolean mAttributePointName = false;
    //是否将坐标作为属性
    private boolean mAttributeLocation = false;
    //是否将高程作为属性
    private boolean mAttributeHeight = false;
    //是否将代码作为属性
    private boolean mAttributeCode = false;

    //对点分组导出
    private boolean mGroupByCode = false;
    //根据编码自动连接
    private boolean mAutoConnectLineBySameCode = false;

    /**
     * The color getters return the ARGB int as stored, alpha byte included.
     */
    @ColorInt
    public int getLayerColorCode() {
        return mLayerColorCode;
    }

    @ColorInt
    public int getLayerColorHeight() {
        return mLayerColorHeight;
    }

    @ColorInt
    public int getLayerColorLocation() {
        return mLayerColorLocation;
    }

    @ColorInt
    public int getLayerColorMain() {
        return mLayerColorMain;
    }

    @ColorInt
    public int getLayerColorPointName() {
        return mLayerColorPointName;
    }

    /**
     * Default 3, per the field comment; the setter also accepts zero or negative values.
     */
    public int getNumberDigit() {
        return mNumberDigit;
    }

    public int getPointIconStyle() {
        return mPointIconStyle;
    }

    /**
     * Point size defaults to 0.1 and text height to 0.5; units are not defined in this class.
     */
    public double getPointSize() {
        return mPointSize;
    }

    public double getTextHeight() {
        return mTextHeight;
    }

    public boolean isAttributeCode() {
        return mAttributeCode;
    }

    public boolean isAttributeHeight() {
        return mAttributeHeight;
    }

    public boolean isAttributeLocation() {
        return mAttributeLocation;
    }

    public boolean isAttributePointName() {
        return mAttributePointName;
    }

    public boolean isAutoConnectLineBySameCode() {
        return mAutoConnectLineBySameCode;
    }

    /**
     * All four export flags default to true, so every layer is exported unless a caller turns one
     * off.
     */
    public boolean isExportCode() {
        return mExportCode;
    }

    public boolean isExportHeight() {
        return mExportHeight;
    }

    public boolean isExportLocation() {
        return mExportLocation;
    }

    public boolean isExportPointName() {
        return mExportPointName;
    }

    public boolean isGroupByCode() {
        return mGroupByCode;
    }

    /**
     * Defaults to true, unlike the attribute, grouping and auto-connect flags, which default to
     * false.
     */
    public boolean isMergeCurrentCAD() {
        return mMergeCurrentCAD;
    }

    /**
     * Attribute flags are stored separately from the matching export flags, so turning one on does
     * not change the other.
     */
    public void setAttributeCode(boolean attributeCode) {
        mAttributeCode = attributeCode;
    }

    public void setAttributeHeight(boolean attributeHeight) {
        mAttributeHeight = attributeHeight;
    }

    public void setAttributeLocation(boolean attributeLocation) {
        mAttributeLocation = attributeLocation;
    }

    public void setAttributePointName(boolean attributePointName) {
        mAttributePointName = attributePointName;
    }

    public void setAutoConnectLineBySameCode(boolean autoConnectLineBySameCode) {
        mAutoConnectLineBySameCode = autoConnectLineBySameCode;
    }

    public void setExportCode(boolean exportCode) {
        mExportCode = exportCode;
    }

    public void setExportHeight(boolean exportHeight) {
        mExportHeight = exportHeight;
    }

    public void setExportLocation(boolean exportLocation) {
        mExportLocation = exportLocation;
    }

    public void setExportPointName(boolean exportPointName) {
        mExportPointName = exportPointName;
    }

    public void setGroupByCode(boolean groupByCode) {
        mGroupByCode = groupByCode;
    }

    public void setLayerColorCode(@ColorInt int layerColorCode) {
        mLayerColorCode = layerColorCode;
    }

    public void setLayerColorHeight(@ColorInt int layerColorHeight) {
        mLayerColorHeight = layerColorHeight;
    }

    public void setLayerColorLocation(@ColorInt int layerColorLocation) {
        mLayerColorLocation = layerColorLocation;
    }

    public void setLayerColorMain(@ColorInt int layerColorMain) {
        mLayerColorMain = layerColorMain;
    }

    public void setLayerColorPointName(@ColorInt int layerColorPointName) {
        mLayerColorPointName = layerColorPointName;
    }

    public void setMergeCurrentCAD(boolean mergeCurrentCAD) {
        mMergeCurrentCAD = mergeCurrentCAD;
    }

    /**
     * No range check is made here.
     */
    public void setNumberDigit(int numberDigit) {
        mNumberDigit = numberDigit;
    }

    /**
     * The icon style is an int index with default 0; its styles are not defined in this class.
     */
    public void setPointIconStyle(int pointIconStyle) {
        mPointIconStyle = pointIconStyle;
    }

    public void setPointSize(double pointSize) {
        mPointSize = pointSize;
    }

    public void setTextHeight(double textHeight) {
        mTextHeight = textHeight;
    }
}
