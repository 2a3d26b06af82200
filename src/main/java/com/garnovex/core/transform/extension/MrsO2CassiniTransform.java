/*
 * Converts between geographic coordinates and MRS/O2 Cassini grid coordinates by pairing a
 * CoordTransformMRSO2Cassini with the inherited DefaultCoordinateTransform. Only
 * transformCoordinate does work, calling project or unproject together with the inherited
 * conversion depending on which side is SG_XYH.
 */
package com.garnovex.core.transform.extension;

import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.coordtransformext.CoordTransformMRSO2Cassini;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.core.transform.DefaultCoordinateTransform;

import org.locationtech.jts.geom.Coordinate;

/**
 * Cassini Transform For MRS / O2.
 */
public final class MrsO2CassiniTransform extends DefaultCoordinateTransform {
    private CoordTransformMRSO2Cassini cassiniTransform;

    /**
     * Only the source CRS is set, to EPSG:4326; the type is handed to the Cassini object.
     */
    public MrsO2CassiniTransform(CoordTransformMRSO2Cassini.MRSO2CassiniType type) {
        setSrcCrs(CrsHelper.createCrs(4326L));
        cassiniTransform = new CoordTransformMRSO2Cassini(type);
    }

    @Override
    protected void createTransforms() {
        // Not Supported
    }

    @Override
    public int transform(Coordinate coordinate) {
        return 0;
    }

    @Override
    public int transformCoordinate(TransformMethod method, SgCoordType srcCoord, SgCoordType dstCoord, Coordinate coord) {
        // Source is grid: project runs first, its northing, easting and height overwrite x, y and
        // z, and then the inherited step converts XYH to BLH in the DST2SRC direction.
        if (srcCoord == SgCoordType.SG_XYH) {
            CoordTransformMRSO2Cassini.Point2 point = new CoordTransformMRSO2Cassini.Point2(coord.x, coord.y, coord.z);
            cassiniTransform.project(point);
            coord.x = point.northing;
            coord.y = point.easting;
            coord.z = point.height;
            return super.transformCoordinate(TransformMethod.DST2SRC, SgCoordType.SG_XYH, SgCoordType.SG_BLH, coord);
        } else if (dstCoord == SgCoordType.SG_XYH) {
            // The inherited BLH to XYH step runs first; unproject runs whatever error code that
            // step returns, and that code is what the caller gets.
            int errorCode = super.transformCoordinate(TransformMethod.SRC2DST, SgCoordType.SG_BLH, SgCoordType.SG_XYH, coord);
            CoordTransformMRSO2Cassini.Point2 point = new CoordTransformMRSO2Cassini.Point2(coord.x, coord.y, coord.z);
            cassiniTransform.unproject(point);
            coord.x = point.northing;
            coord.y = point.easting;
            coord.z = point.height;
            return errorCode;
        }

        // When neither side is SG_XYH, coord is left unchanged.
        return 0;
    }
}
