package com.renvalor.daldelin_general.tools.scancode

/**
 * One point of a cloud-shared point file (SharePoints.txt, a JSON object a line), absent from the
 * tree; its fields as DaldeLinCloudDownloadCallback reads them.
 */
data class DaldelinPointBean(
    val pointName: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val altitude: Double = 0.0,
    val north: Double = 0.0,
    val east: Double = 0.0,
    val high: Double = 0.0,
    val code: String? = null,
    val time: String? = null,
    val status: Int = 0
)
