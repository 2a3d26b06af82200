package com.garnovex.core.vector;

import com.garnovex.core.data.DataLayer;

import java.util.Iterator;
import java.util.Map;

import org.locationtech.jts.geom.Geometry;

/**
 * Stores Feature2 rows addressed by their long id; schema() gives the column layout.
 */
public interface FeatureTable extends DataLayer {

    boolean insertFeature(Feature2 feature);

    Iterator<Feature2> queryFeatures(FeatureQuery query);

    long countFeatures(FeatureQuery query);

    boolean updateFeature(long id, Geometry geometry, Map<String, Object> attributes);

    boolean removeById(long id);

    Schema schema();

    /** The table's bounds in its own plane (N/E/H) coordinates, as the earthwork preview zooms to them. */
    default com.garnovex.core.geom.Bounds getBoundsNEH() {
        return getBounds();
    }
}
