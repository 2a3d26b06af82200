/*
 * Converts a coordinate in place between geodetic form and a grid-based projection held by an
 * Ed50ToEtrs89Transform, with the inherited delegate covering geocentric conversions. Every call
 * first brings input to geodetic form (the engine for XYH, the delegate for XYZ, nothing for BLH)
 * and then takes that to the requested output, so the two grids loaded at construction serve both
 * steps.
 */
package com.garnovex.core.transform.extension;

import android.text.TextUtils;

import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.coordtransformext.Ed50ToEtrs89Transform;
import com.garnovex.coordtransformext.GridDatumTransform;
import com.garnovex.core.transform.CoordinateTransform.TransformMethod;

import org.locationtech.jts.geom.Coordinate;

public class ProjectionTransform extends AbstractExtensionTransform {

    /**
     * Loaded by a constructor and then used for both projected directions.
     */
    Ed50ToEtrs89Transform engine;

    public ProjectionTransform(String grdPath) {
        engine = new Ed50ToEtrs89Transform();
        engine.loadPrimaryGrid(grdPath);
        engine.loadSecondaryGrid(grdPath);
    }

    /**
     * Each grid comes from its own file when that path is non-empty, otherwise from grdPath as in
     * the one-argument constructor.
     */
    public ProjectionTransform(String grdPath, String slopePath, String longPath) {
        engine = new Ed50ToEtrs89Transform();

        if (!TextUtils.isEmpty(slopePath)) {
            engine.loadPrimaryGridFile(slopePath);
        } else {
            engine.loadPrimaryGrid(grdPath);
        }

        if (!TextUtils.isEmpty(longPath)) {
            engine.loadSecondaryGridFile(longPath);
        } else {
            engine.loadSecondaryGrid(grdPath);
        }
    }

    /**
     * Returns 0 on every path; the result is carried only by the changed coordinate.
     */
    @Override
    public int transformCoordinate(TransformMethod method, SgCoordType srcType, SgCoordType dstType, Coordinate coordinate) {

        if (srcType == SgCoordType.SG_XYH) {
            GridDatumTransform.Coordinate2 coordinate2 =
                    engine.toGeodetic(coordinate.x, coordinate.y, coordinate.z);
            coordinate.x = coordinate2.easting;
            coordinate.y = coordinate2.northing;
            coordinate.z = coordinate2.height;
        } else if (srcType == SgCoordType.SG_XYZ) {
            delegate.transformCoordinate(TransformMethod.SRC2SRC, SgCoordType.SG_XYZ, SgCoordType.SG_BLH, coordinate);
        }

        if (dstType == SgCoordType.SG_XYZ) {
            delegate.transformCoordinate(TransformMethod.SRC2SRC, SgCoordType.SG_BLH, SgCoordType.SG_XYZ, coordinate);
        } else if (dstType == SgCoordType.SG_XYH) {
            // Takes the axes in swapped order
            GridDatumTransform.Coordinate2 result =
                    engine.toProjected(coordinate.y, coordinate.x, coordinate.z);
            coordinate.x = result.easting;
            coordinate.y = result.northing;
            coordinate.z = result.height;
        }

        return 0;
    }

}
