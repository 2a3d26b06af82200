/*
 * Gson model of one feature in the control point layer's GeoJSON response. JSON keys are bound
 * through SerializedName. The geometry keeps the raw coordinate array, and Properties holds the
 * layer's attributes under the keys the service sends.
 */
package com.garnovex.daldelin.map.wfs.point

import com.google.gson.annotations.SerializedName

/** One control point: a GeoJSON point (longitude, latitude) with the layer's attributes. */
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
    /**
     * For a GeoJSON Point this list is a single position, not a list of positions.
     */
    data class Geometry(
        @SerializedName("type")
        val type: String,
        @SerializedName("coordinates")
        val coordinates: List<Double>,
    )

    /**
     * Field names keep the service's attribute keys as they stand. x_crdnt and y_crdnt are read as
     * decimals and src_objectid as a Long, while the other attributes are strings.
     */
    data class Properties(
        @SerializedName("detail_lc") val detailLc: String,
        @SerializedName("last_updt_dt") val lastUpdtDt: String,
        @SerializedName("ld_emd_li_code") val ldEmdLiCode: String,
        @SerializedName("lgstr_splmcpt_idntfc_nm") val lgstrSplmcptIdntfcNm: String,
        @SerializedName("lgstr_splmcpt_idntfc_no") val lgstrSplmcptIdntfcNo: String,
        @SerializedName("sgnal_mtrqlt_code") val sgnalMtrqltCode: String,
        @SerializedName("splmcpt_instl_de") val splmcptInstlDe: String,
        @SerializedName("splmcpt_instl_se") val splmcptInstlSe: String,
        @SerializedName("src_ld_cpsg_code") val srcLdCpsgCode: String,
        @SerializedName("src_objectid") val srcObjectid: Long,
        @SerializedName("src_signgu_code") val srcSignguCode: String,
        @SerializedName("x_crdnt") val xCrdnt: Double,
        @SerializedName("y_crdnt") val yCrdnt: Double,
    )
}
