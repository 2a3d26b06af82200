/*
 * Shows and stores the SLAM settings screen and starts a device SD card format. The screen is
 * filled from the shared config held by SlamSettingsManager, falling back to 1500000 points and
 * size 3 when no config exists. The point-count dialog clamps its value and saves it at once.
 * finish copies every bar back into that config and saves again, so the bar values are what
 * persists on exit. Formatting runs only when the device reports SLAM open and not busy, then
 * makes the request on a pool thread and reports the outcome by toast.
 */
package com.garnovex.daldelin_slam.wq.setting

import android.os.Bundle
import android.view.View
import com.hjq.toast.Toaster
import com.garnovex.device.slam.wq.SlamSDK4WQ
import com.garnovex.customwidget.dialog.CommonInputDialog
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin_slam.wq.WqSlamDeviceState
import com.garnovex.daldelin_slam.wq.config.WqSlamSettingConfig
import com.garnovex.utils.ThreadPoolManager
import app.slam.databinding.SlamSettingBinding
import com.garnovex.daldelin_slam.wq.config.SlamSettingsManager

class WqSlamSettingActivity : BaseViewBindingActivity<SlamSettingBinding>() {
    override fun initViewBinding(): SlamSettingBinding {
        return SlamSettingBinding.inflate(layoutInflater)
    }

    private fun setListeners() = with(binding) {
        barPointCount.setOnSelfListener(::showPointCountDialog)
        formatSdcardBar.setOnSelfListener(::showFormatSdcardDialog)
    }

    /**
     * Reads the config once; a null config leaves each bar at its default and both switches
     * unchecked.
     */
    private fun initView() = with(binding) {
        val config: WqSlamSettingConfig? = SlamSettingsManager.getConfig()
        barPointCount.setValue((config?.maxPointCount ?: 1500000).toString())
        barPointSize.setValue((config?.renderPointSize ?: 3).toString())
        savePointCountBar.setChecked(config?.isSavePointCloud == true)
        customProjectBar.setChecked(config?.isCustomProjectName == true)
    }

    /**
     * The dialog is seeded with the bar's current text; on confirm the parsed count is shown and
     * written to the config immediately rather than waiting for finish.
     */
    private fun showPointCountDialog(view: View) = with(binding) {
        val title = getString(R.string.slam_wq_setting_point_count_dialog_title)
        val maxLength = 100
        val selectPosition = barPointCount.value
        val inputDialog = CommonInputDialog.newInstance(
            title,
            maxLength,
            2,
            100,
            selectPosition
        )
        inputDialog.setListener(object : CommonInputDialog.onCustomDialogOptionListener {
            override fun onPositive(curSelectItem: Int, inputValue: String) {
                // Negative input falls back to the default count, larger values are capped
                val count = runCatching {
                    // Non-numeric text or a number beyond Int range throws here, and runCatching
                    // turns that into 1500000, the default. Zero passes
                    // through unchanged.
                    val typedValue = inputValue.toInt()
                    when {
                        typedValue < 0 -> 1500000
                        // For example 7000000 becomes 5000000 and -5 becomes 1500000.
                        typedValue > 5000000 -> 5000000
                        else -> typedValue
                    }
                }.getOrDefault(1500000)
                barPointCount.setValue(count.toString())
                
                val config = SlamSettingsManager.getConfig()
                // With no config the value is not stored here, yet save still runs; the bar keeps
                // the count for finish.
                config?.maxPointCount = count
                SlamSettingsManager.save()
            }

            override fun onCancel() {}
        })
        inputDialog.show(supportFragmentManager, "inputDialog")
    }

    /**
     * Both device checks run before the confirmation dialog, so an unavailable device never shows
     * it.
     */
    private fun showFormatSdcardDialog(view: View) {
        if (!WqSlamDeviceState.isSlamOpen()) {
            Toaster.show(R.string.slam_wq_open_slam_tip)
            return
        }
        if (WqSlamDeviceState.isBusy()) {
            Toaster.show(R.string.slam_wq_setting_format_sdcard_tip2)
            return
        }

        CommonTipsDialog(
            getString(R.string.slam_wq_setting_format_sdcard_tip4),
            getString(R.string.slam_wq_setting_format_sdcard_tip3),
            {
                showLoadingDialog(-1, getString(R.string.slam_wq_setting_format_sdcard_tip5))
                // The request blocks, so it runs off the UI thread; runFormatSdcard closes the
                // loading dialog shown just before.
                ThreadPoolManager.getInstance().execute(::runFormatSdcard)
            }
        ).show(supportFragmentManager, "CommonTipsDialog")
    }

    private fun runFormatSdcard() {
        runCatching {
            val formatResult = SlamSDK4WQ.formatSdcard().execute()
            runOnUiThread {
                hideLoadingDialog()
            }

            var result = false
            // Success needs an HTTP success and a JSON body whose code is 0; a null body or
            // missing code counts as failure.
            if (formatResult.isSuccessful && formatResult.body()?.asJsonObject?.get("code")?.asInt == 0) {
                Toaster.show(getString(R.string.slam_wq_setting_format_sdcard_success))
                result = true
            }

            if (result.not()) {
                Toaster.show(getString(R.string.slam_wq_setting_format_sdcard_failed) + ":" + formatResult.toString())
            }
        }.onFailure {
            Toaster.show(getString(R.string.slam_wq_setting_format_sdcard_failed) + ":" + it.message)
            // Any exception, including one thrown by execute, still closes the loading dialog.
            runOnUiThread {
                hideLoadingDialog()
            }
        }
    }

    override fun finish() {
        // Bar text that does not parse falls back to the defaults; no range check is made here,
        // only in the dialog.
        val maxPoint = runCatching {
            val typedValue = binding.barPointCount.value.toInt()
            typedValue
        }.getOrDefault(1500000)
        val pointSize = runCatching {
            binding.barPointSize.value.toInt()
        }.getOrDefault(3)

        val isSavePointCloud = binding.savePointCountBar.isChecked

        // 新设置参数
        val settings = SlamSettingsManager.getConfig()
        settings?.maxPointCount = maxPoint
        settings?.renderPointSize = pointSize
        settings?.isSavePointCloud = isSavePointCloud
        settings?.isCustomProjectName = binding.customProjectBar.isChecked
        SlamSettingsManager.save()

        // Saving comes before super.finish so the settings are stored on every close that goes
        // through finish.
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListeners()
    }
}
