/*
 * Plain serializable data holder for one row of GraphGeometryTable, with fields in the same order
 * as the DAO's columns. The twelve-argument constructor takes them in that column order and is
 * what GraphGeometryEntityDao.readEntity calls. The no-argument form keeps the field defaults,
 * which are non-null except geometryId. Values read from the database, though, may be null
 * wherever a column is nullable.
 */
package com.garnovex.library.database.greendao;

import androidx.annotation.ColorInt;

import java.io.Serializable;

public class GraphGeometryEntity implements Serializable {
    /**
     * Java serialization checks this fixed id; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Null until insert: the DAO leaves it unbound, SQLite assigns a row id, and
     * updateKeyAfterInsert sets it here.
     */
    private Long geometryId;
    /**
     * Defaults to -1 rather than null, so a new object that never sets it is stored with -1 in the
     * layerID column, not NULL.
     */
    private Long layerID =-1L;
    private String geometries ="";
    private int typeId =0;
    private String name ="";
    private String surveyPointIdList ="";
    @ColorInt private int color =-1;
    private int lineStyle =-1;
    private int symbol =-1;
    private Long cadEntityID =-1L;
    private String customParam ="";
    private Long lineId =-1L;

    public GraphGeometryEntity() {
    }

    /**
     * Arguments follow the column ordinals 0 to 11. Several neighbours share a type (int color,
     * lineStyle, symbol; Long cadEntityID and lineId), so swapping them still compiles and
     * silently mixes up the columns.
     */
    public GraphGeometryEntity(Long geometryId, Long layerID, String geometries,
            int typeId, String name, String surveyPointIdList, int color,
            int lineStyle, int symbol, Long cadEntityID, String customParam,
            Long lineId) {
        this.geometryId = geometryId;
        this.layerID = layerID;
        this.geometries = geometries;
        this.typeId = typeId;
        this.name = name;
        this.surveyPointIdList = surveyPointIdList;
        this.color = color;
        this.lineStyle = lineStyle;
        this.symbol = symbol;
        this.cadEntityID = cadEntityID;
        this.customParam = customParam;
        this.lineId = lineId;
    }

    public Long getCadEntityID() {
        return cadEntityID;
    }

    public int getColor() {
        return color;
    }

    public String getCustomParam() {
        return customParam;
    }

    public String getGeometries() {
        return geometries;
    }

    public Long getGeometryId() {
        return geometryId;
    }

    public Long getLayerID() {
        return layerID;
    }

    public Long getLineId() {
        return lineId;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public String getName() {
        return name;
    }

    public String getSurveyPointIdList() {
        return surveyPointIdList;
    }

    public int getSymbol() {
        return symbol;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCadEntityID(Long cadEntityID) {
        this.cadEntityID = cadEntityID;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCustomParam(String customParam) {
        this.customParam = customParam;
    }

    public void setGeometries(String geometries) {
        this.geometries = geometries;
    }

    public void setGeometryId(Long geometryId) {
        this.geometryId = geometryId;
    }

    public void setLayerID(Long layerID) {
        this.layerID = layerID;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurveyPointIdList(String surveyPointIdList) {
        this.surveyPointIdList = surveyPointIdList;
    }

    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
