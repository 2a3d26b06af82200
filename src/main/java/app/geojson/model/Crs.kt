package app.geojson.model

import com.google.gson.annotations.SerializedName

/** The GeoJSON "crs" member: a named CRS such as {"type":"name","properties":{"name":"EPSG:4326"}}. */
data class Crs(
    @SerializedName("type")
    val type: String,
    @SerializedName("properties")
    val properties: Map<String, String>?,
)
