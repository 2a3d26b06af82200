/*
 * Routes one GNSS NMEA setting response to the matching view-model field, chosen by its content
 * key. For each sentence type, the first parameter is stored as-is when it equals "OFF", otherwise
 * with the activity's rate unit appended. A null or unknown key matches no branch and is ignored.
 */
package com.renvalor.daldelin_general.device.setting

import com.renvalor.daldelin_general.R

/**
 * Any matched key needs params to hold at least one element, or params[0] throws.
 */
fun handleNmeaEvent(content: String?, activity: SettingNmeaActivity, params: Array<Any>) {
    when (content) {
        "GNSS.NMEA.ZDA" -> {
            // Equality is checked on the raw Any, so only a value equal to the String "OFF" skips
            // the unit; "1" becomes "1" plus rateUnit().
            activity.viewModel().zda.value = if (params[0] == "OFF") params[0].toString()
                                    else params[0].toString() + activity.rateUnit()

            // ZDA is the last sentence reported, so the success tip is shown once here
            if (activity.isSettingParams()){
                activity.showTipsInfo(activity.getString(R.string.ParamSetSuccess)) }
        }
        "GNSS.NMEA.GGA" -> activity.viewModel().gga.value = if (params[0] == "OFF") params[0].toString()
                                                         else params[0].toString() + activity.rateUnit()
        "GNSS.NMEA.GSA" -> activity.viewModel().gsa.value = if (params[0] == "OFF") params[0].toString()
                                                         else params[0].toString() + activity.rateUnit()
        "GNSS.NMEA.GST" -> activity.viewModel().gst.value = if (params[0] == "OFF") params[0].toString()
                                                         else params[0].toString() + activity.rateUnit()
        "GNSS.NMEA.GSV" -> activity.viewModel().gsv.value = if (params[0] == "OFF") params[0].toString()
                                                         else params[0].toString() + activity.rateUnit()
        "GNSS.NMEA.RMC" -> activity.viewModel().rmc.value = if (params[0] == "OFF") params[0].toString()
                                                         else params[0].toString() + activity.rateUnit()
        "GNSS.NMEA.VTG" -> activity.viewModel().vtg.value = if (params[0] == "OFF") params[0].toString()
                                                         else params[0].toString() + activity.rateUnit()
    }
}
