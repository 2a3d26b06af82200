package app.geojson.model

/** The extent to show for a feature collection, from its GeoJSON bbox [minX, minY, maxX, maxY]. */
data class ShowBox(val minX: Double, val minY: Double, val maxX: Double, val maxY: Double) {
    companion object {
        /** A bbox with fewer than four values gives an empty box at 0,0. */
        fun from(bbox: List<Double>?): ShowBox {
            if (bbox == null || bbox.size < 4) return ShowBox(0.0, 0.0, 0.0, 0.0)
            return ShowBox(bbox[0], bbox[1], bbox[2], bbox[3])
        }
    }
}
