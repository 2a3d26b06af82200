package com.garnovex.pnsurvey.utils.global

import com.blankj.utilcode.util.SPUtils
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.pnsurvey.business.FutuType
import com.garnovex.utils.GeoUtils

/**
 * The pipe survey's global settings: value formatting, the antenna height of the software
 * configuration, and the cover type, buried depth and surveyor kept between points.
 */
object GlobalSettingsHelper {
    @JvmField
    val instance: GlobalSettingsHelper = this

    private const val KEY_FUTU_TYPE = "pn_futu_type"
    private const val KEY_BURIED_DEPTH = "pn_buried_depth"
    private const val KEY_SURVEYOR = "pn_surveyor"
    private const val KEY_PICK_HANDLE = "pn_pick_handle"

    fun formatHeight(value: Double): String = GeoUtils.formatMeters(value)

    fun formatLength(value: Double): String = GeoUtils.formatMeters(value)

    fun formatValue(value: Double): String = GeoUtils.formatMeters(value)

    /** Whether the map's helper circle picks points (off unless set). */
    fun isEnabled(): Boolean = SPUtils.getInstance().getBoolean(KEY_PICK_HANDLE, false)

    fun getDefaultHeight(): Double =
        SoftwareConfigManager.getInstance().config.antennaHeightConfig.antennaHigh

    fun getDefaultAntennaType(): String =
        SPUtils.getInstance().getString(KEY_FUTU_TYPE, FutuType.QIAN.value)

    fun setFutuType(type: String) = SPUtils.getInstance().put(KEY_FUTU_TYPE, type)

    fun setBuriedDepth(depth: String) = SPUtils.getInstance().put(KEY_BURIED_DEPTH, depth)

    fun getSurveyor(): String = SPUtils.getInstance().getString(KEY_SURVEYOR, "")
}
