/*
 * Declares the two callbacks of area cutting: a view that takes a success flag with a bounding
 * result, or a JTS coordinate array with an optional error, and a listener fed vertices plus a
 * closed flag.
 */
package com.renvalor.daldelin_general.tools.area;

import androidx.annotation.Nullable;

import com.garnovex.library.data.Coordinate;
import com.garnovex.daldelin.area.AreaShape;

import java.util.List;

public interface AreaCuttingCallbacks {
    interface CuttingView {
        void showResult(boolean success, AreaShape.BoundingBox2 box);
        void showCoordinates(boolean closed, org.locationtech.jts.geom.Coordinate[] result,
                             @Nullable String error);
    }

    interface PolygonListener {
        void onPolygonReady(List<Coordinate> vertexs, boolean close);
    }
}
