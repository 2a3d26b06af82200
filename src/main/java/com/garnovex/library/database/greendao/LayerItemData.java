/*
 * One map layer entry as a row: a layer name, the path of its file, the file suffix in a column of
 * its own, and the visibility as a String. Nothing here ties the suffix to the path, so changing
 * filePath leaves fileSuffix as it was.
 */
package com.garnovex.library.database.greendao;

/**
 * Entity mapped to table "LayerItemData".
 */
public class LayerItemData {
    private Long id;
    private String layerName;
    private String filePath;
    private String fileSuffix;
    /**
     * A String, not a boolean; this class neither checks nor converts it, so callers compare the
     * text themselves.
     */
    private String visible;

    public LayerItemData(Long id, String layerName, String filePath, String fileSuffix, String visible) {
        this.id = id;
        this.layerName = layerName;
        this.filePath = filePath;
        this.fileSuffix = fileSuffix;
        this.visible = visible;
    }

    public LayerItemData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLayerName() {
        return this.layerName;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSuffix() {
        return this.fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getVisible() {
        return this.visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
