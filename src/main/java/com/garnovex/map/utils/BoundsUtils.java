package com.garnovex.map.utils;

import com.garnovex.core.data.DataLayer;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;

/**
 * Bounds of a data layer in the map's CRS, for zoom-all and layer queries.
 */
public class BoundsUtils {

    /**
     * The layer's bounds transformed from its own CRS into crs. A layer without bounds gives an
     * empty Bounds; a layer or map without a CRS gives the bounds as they are.
     */
    public static Bounds getBounds(DataLayer layer, CoordinateReferenceSystem crs) {
        Bounds bounds = layer.getBounds();
        if (bounds == null || bounds.isNull()) {
            return new Bounds();
        }
        if (layer.crs() == null || crs == null) {
            return bounds;
        }
        return CoordinateTransformManager.transformBounds(bounds, layer.crs(), crs);
    }
}
