/*
 * Groups shapefile shape types into point, polyline and polygon families, counting the plain, M
 * and Z variants of each as members of the same family.
 */
package com.garnovex.daldelin.map.backgroundlayer.shp

import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType

fun ShapeType.isPolylineType(): Boolean {
    return this == ShapeType.POLYLINE
            || this == ShapeType.POLYLINE_M
            || this == ShapeType.POLYLINE_Z
}

fun ShapeType.isPolygonType(): Boolean {
    return this == ShapeType.POLYGON
            || this == ShapeType.POLYGON_M
            || this == ShapeType.POLYGON_Z
}

fun ShapeType.isPointType(): Boolean {
    return this == ShapeType.POINT
            || this == ShapeType.POINT_M
            || this == ShapeType.POINT_Z
}
