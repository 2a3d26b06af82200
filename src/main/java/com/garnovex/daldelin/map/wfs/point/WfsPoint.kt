package com.garnovex.daldelin.map.wfs.point

import com.google.gson.annotations.SerializedName

/** A GeoJSON feature collection of VWorld control points, as the WFS GetFeature request returns it. */
data class WfsPoint(
    @SerializedName("type")
    val type: String,
    @SerializedName("features")
    val features: List<Feature>,
    @SerializedName("totalFeatures")
    val totalFeatures: Int,
)
