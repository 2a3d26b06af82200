package com.garnovex.daldelin.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The total-station module's service (route /bradeLio/TsServiceProvider): its screens and setting
 * pages for the app's shared screens, and sending a command to the connected instrument.
 */
interface ITsServiceProvider : IProvider {
    /** The instrument registration screen; fromMain when opened from the main screen. */
    fun getRegisterIntent(context: Context, fromMain: Boolean): Intent

    /** The total-station connection screen. */
    fun getTsIntent(context: Context): Intent

    /** The connection screen laid out for the full-keyboard unit. */
    fun getTsIntentFullKeyBoard(context: Context): Intent

    /** The total station's collect-setting page. */
    fun createCollectSettingFragment(): Fragment

    /** The total station's stakeout-setting page. */
    fun createStakeSettingFragment(): Fragment

    /** The total station's page of the software settings. */
    fun getTsSoftwareConfigFragment(): Fragment

    /** Shows the signal strength (RSSI) of the instrument's radio link. */
    fun showRssiDialog(activity: Activity)

    /** Sends a command to the connected total station. */
    fun sendCommand(command: String)
}
