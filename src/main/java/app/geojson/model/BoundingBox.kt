package app.geojson.model

/** A query box in the layer's coordinates (longitude as x, latitude as y). */
data class BoundingBox(val minX: Double, val minY: Double, val maxX: Double, val maxY: Double)
