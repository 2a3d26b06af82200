/*
 * Holds three GeoJSON geometry type names as compile-time string constants.
 */
package app.geojson.model

object GeometryType2 {
    const val POINT = "Point"
    const val MULTI_LINE_STRING = "MultiLineString"
    const val MULTI_POLYGON = "MultiPolygon"
}
