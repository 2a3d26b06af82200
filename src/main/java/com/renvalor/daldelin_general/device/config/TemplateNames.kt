/*
 * Turns a TemplateBean into a short display label. Fixed templates show their stored name.
 * Otherwise the type code picks a work-mode label, and for rover and base templates a recognised
 * data link is appended after a hyphen.
 */
package com.renvalor.daldelin_general.device.config

import android.content.Context
import com.garnovex.library.device.gnss.TemplateBean
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import com.renvalor.daldelin_general.R

/**
 * Converts a template into a concise, human readable description.
 */
fun TemplateBean.describeTemplate(context: Context): String {
    // A fixed template skips the mode-based label, and a null name yields an empty string.
    if (fixed) {
        return name.orEmpty()
    }

    // Type 0 is rover, 1 is base and 2 is static; any other code returns an empty string. For
    // example, a rover with a UHF link gives the rover label, a hyphen, then the UHF label.
    return when (type) {
        0 -> { // Rover
            var description = context.getString(R.string.work_mode_rover)
            this.roverBean?.let { rover ->
                when (rover.dataLinkType) {
                    RTKCMDParamsEnum.UHF -> description += "-" + context.getString(R.string.data_link_uhf)
                    RTKCMDParamsEnum.WIFI -> description += "-" + context.getString(R.string.data_link_wifi)
                    RTKCMDParamsEnum.BLUETOOTH -> description += "-" + context.getString(R.string.data_link_bluetooth)
                    RTKCMDParamsEnum.CELLULAR_NET -> description += "-" + context.getString(R.string.data_link_cellularnet)
                    RTKCMDParamsEnum.EXT -> description += "-" + context.getString(R.string.data_link_ext)
                    else -> {}
                }
            }
            description
        }
        1 -> { // Base
            var description = context.getString(R.string.work_mode_base)
            this.baseBean?.let { base ->
                when (base.dataLinkType) {
                    RTKCMDParamsEnum.UHF -> description += "-" + context.getString(R.string.data_link_uhf)
                    RTKCMDParamsEnum.WIFI -> description += "-" + context.getString(R.string.data_link_wifi)
                    RTKCMDParamsEnum.CELLULAR_NET -> description += "-" + context.getString(R.string.data_link_cellularnet)
                    RTKCMDParamsEnum.EXT -> description += "-" + context.getString(R.string.data_link_ext)
                    RTKCMDParamsEnum.DUAL -> description += "-" + context.getString(R.string.data_link_dual)
                    RTKCMDParamsEnum.NO_DATALINK -> description += "-" + context.getString(R.string.no_data)
                    else -> {}
                }
            }
            description
        }
        // Static templates get a fixed label with no link suffix.
        2 -> context.getString(R.string.main_button_static_mode)
        else -> ""
    }
}
