/*
 * Maps a GeoJSON feature collection with Gson and builds a ShowBox from its bbox list only once,
 * on the first getShowBox call, returning that same instance afterwards.
 */
package app.geojson.model

import com.google.gson.annotations.SerializedName

data class FeatureCollection(
        @SerializedName("bbox")
        val bbox: List<Double>,

        @SerializedName("crs")
        val crs: Crs,

        @SerializedName("features")
        val features: List<Feature>,

        @SerializedName("numberMatched")
        val numberMatched: Int,

        @SerializedName("numberReturned")
        val numberReturned: Int,

        @SerializedName("timeStamp")
        val timeStamp: String,

        @SerializedName("totalFeatures")
        val totalFeatures: Int,

        @SerializedName("type")
        val type: String,

        ) {
    /**
     * Because this is declared in the class body, it is left out of equals, hashCode and copy, so
     * a copied collection starts with no cached box.
     */
    private var showBoxCache: ShowBox? = null

    fun getShowBox(): ShowBox {
        if (showBoxCache != null) {
            return showBoxCache!!
        }

        val box = ShowBox.from(bbox)
        showBoxCache = box
        return box
    }
}
