package com.garnovex.core.data;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;

/**
 * A named layer of data with its bounds and coordinate reference system.
 */
public interface DataLayer {

    /**
     * Returns the name of this layer.
     *
     * @return The name of this layer.
     */
    public String name();

    /**
     * Returns the bounds of layer.
     *
     * @return Bounds
     */
    public Bounds getBounds();

    /**
     * Returns the Coordinate Reference System used by this layer.
     *
     * @return The Coordinate Reference System of this layer.
     */
    public CoordinateReferenceSystem crs();
}
