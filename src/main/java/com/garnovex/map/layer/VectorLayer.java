/*
 * Binds a layer name to a FeatureTable that serves as its DataLayer. AbstractMapRenderer.addLayer
 * creates a GLRenderLayer for layers of this type.
 */
package com.garnovex.map.layer;

import com.garnovex.core.data.DataLayer;
import com.garnovex.core.vector.FeatureTable;

public class VectorLayer implements MapLayer  {

    private String layerName;

    private final FeatureTable data;

    public VectorLayer(String layerName, FeatureTable data) {
        this.data = data;
        this.layerName = layerName;
    }

    @Override
    public DataLayer getDataSource() {
        return data;
    }

    @Override
    public String name() {
        return this.layerName;
    }
}
