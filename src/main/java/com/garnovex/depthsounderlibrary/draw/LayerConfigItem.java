/*
 * Holds one layer's display settings as public mutable fields: its data and entity type, name,
 * visibility, and its symbol and label indexes and sizes.
 */
package com.garnovex.depthsounderlibrary.draw;

public class LayerConfigItem {
    public int nDataType = -1;
    public String strLayerName = "";
    public int nEntityType = -1;
    public boolean bDisplay = true;
    public  int nSymbolIndex = 0;
    public  int nSymbolSize = 2;
    public boolean bDisplayLabel = true;
    public int nLabelIndex = 0;
    public int nLabelSymbolIndex = 0;
    public  int nLabelSize = 1;
}
