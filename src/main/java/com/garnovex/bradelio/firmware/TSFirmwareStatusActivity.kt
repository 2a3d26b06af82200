/*
 * Shows the instrument's firmware versions. The cached AppConfig.rotVersion is drawn at once.
 * While the instrument is connected, the facade's firmwareVersion LiveData redraws the six fields
 * whenever a new record arrives. The observer is attached at most once: either at start if
 * connected, or on the first Get press made while connected. A local flag tracks this. Get then
 * calls connect8 on the facade, and pressing Get while disconnected does nothing.
 */
package com.garnovex.bradelio.firmware

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.function.UsageLogger
import com.garnovex.bradelio.databinding.ActivityTsFirmwareStatusBinding
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.device.bradelio.bean.StationDataBeans
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.library.statistic.SoftwareStatisticEnum
import config.AppConfig

/**
 * The Instrument page's firmware info (written from its binding, ActivityTsFirmwareStatusBinding):
 * the versions the instrument reported for its parts (FIRMWARE_VERSION: ATR, motor, main board,
 * each with its boot version), as AppConfig.rotVersion keeps them; Get asks the instrument again.
 * The bar's last button opens the firmware update.
 */
class TSFirmwareStatusActivity : BaseViewBindingActivity<ActivityTsFirmwareStatusBinding>() {

    override fun initViewBinding(): ActivityTsFirmwareStatusBinding = ActivityTsFirmwareStatusBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UsageLogger.logFunction(SoftwareStatisticEnum.TSFirmwareStatus.getName())
        show(AppConfig.rotVersion)
        val helper = BradeLioDeviceHelper.getInstance()
        // The click lambda captures observing, so the flag lasts across presses and keeps a second
        // observer from being added, which would make show run twice per update.
        var observing = helper.isConnected()
        if (observing) helper.getFacadeData().firmwareVersion.observe(this) { show(it) }
        binding.btnGet.setOnClickListener {
            if (helper.isConnected()) {
                if (!observing) {
                    observing = true
                    helper.getFacadeData().firmwareVersion.observe(this) { show(it) }
                }
                // When getBradeLioFacade returns null, the safe call sends no request.
                helper.getBradeLioFacade()?.connect8()
            }
        }
        binding.bottomLinearlayout.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(itemView: View) = finish()

            override fun onSixthButton(itemView: View) {
                startActivity(Intent(this@TSFirmwareStatusActivity, TSFirmwareUpdateActivity::class.java))
            }
        })
    }

    private fun show(versions: StationDataBeans.StringRecord?) {
        // A null record is swapped for a default StringRecord, so every field is still set from a
        // record.
        val v = versions ?: StationDataBeans.StringRecord()
        // The record's generic fields map to the rows by a fixed mapping: name, code, unit, type,
        // remark and label go to apr, aprBoot, motor, bootMotor, mainControlBoard and
        // bootMainControlBoard. Changing it changes which version appears in which row.
        binding.apr.setStringValue(v.name)
        binding.aprBoot.setStringValue(v.code)
        binding.motor.setStringValue(v.unit)
        binding.bootMotor.setStringValue(v.type)
        binding.mainControlBoard.setStringValue(v.remark)
        binding.bootMainControlBoard.setStringValue(v.label)
    }
}
