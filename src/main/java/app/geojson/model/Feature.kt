package app.geojson.model

import com.google.gson.annotations.SerializedName

/** A GeoJSON feature of a line or polygon layer: rings (or parts) of [longitude, latitude] pairs. */
data class Feature(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: String?,
    @SerializedName("geometry")
    val geometry: Geometry,
    @SerializedName("properties")
    val properties: Properties,
) {
    data class Geometry(
        @SerializedName("type")
        val type: String,
        @SerializedName("coordinates")
        val coordinates: List<List<List<Double>>>,
    )

    data class Properties(
        @SerializedName("lgstr_splmcpt_idntfc_nm")
        val lgstrSplmcptIdntfcNm: String,
    )
}
