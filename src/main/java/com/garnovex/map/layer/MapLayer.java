package com.garnovex.map.layer;

import com.garnovex.core.data.DataLayer;

/**
 * Layers are looked up by name, so the name must be unique.
 */
public interface MapLayer {

    /**
     * Get the unique name of this MapLayer.
     */
    public String name();

    /**
     * Get the DataLayer for this MapLayer
     */
    public DataLayer getDataSource();
}
