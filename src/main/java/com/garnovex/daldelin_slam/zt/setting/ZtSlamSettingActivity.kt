/*
 * Lets the user edit two SLAM rendering settings, the maximum point count and the rendered point
 * size, which are held in the config from SlamConfigStore. On start both bars are filled from that
 * config, using 1,500,000 points and size 3 when no config is loaded. Tapping the point-count bar
 * opens an input dialog. An accepted value is clamped, shown on the bar and saved at once. Closing
 * the activity writes both bar values back into the config and saves it again.
 */
package com.garnovex.daldelin_slam.zt.setting

import android.os.Bundle
import com.garnovex.customwidget.dialog.CommonInputDialog
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import app.slam.databinding.ZtSlamSettingBinding
import com.garnovex.daldelin_slam.zt.config.SlamConfigStore

class ZtSlamSettingActivity : BaseViewBindingActivity<ZtSlamSettingBinding>() {

    override fun initViewBinding(): ZtSlamSettingBinding = ZtSlamSettingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindPointCountListener()
    }

    /**
     * Both values are read back from the bars, so whatever they show is persisted on close. If
     * loadConfig returns null, the assignments are skipped but saveConfig still runs.
     */
    override fun finish() {
        val maxPointCount = binding.barPointCount.value.toInt()
        val renderPointSize = binding.barPointSize.value.toInt()
        val config = SlamConfigStore.loadConfig()
        config?.maxPointCount = maxPointCount
        config?.renderPointSize = renderPointSize
        SlamConfigStore.saveConfig()
        super.finish()
    }

    private fun initView() {
        val config = SlamConfigStore.loadConfig()
        binding.barPointCount.value = (config?.maxPointCount ?: 1_500_000).toString()
        binding.barPointSize.value = (config?.renderPointSize ?: 3).toString()
    }

    private fun bindPointCountListener() {
        binding.barPointCount.setOnSelfListener {
            val zookeeper = getString(R.string.slam_wq_setting_point_count_dialog_title)
            val pointCountStr = binding.barPointCount.value
            // The dialog is prefilled with the bar's current text.
            val commonInputDialog = CommonInputDialog.newInstance(zookeeper, 100, 2, 100, pointCountStr)
            commonInputDialog.setListener(object : CommonInputDialog.onCustomDialogOptionListener {
                override fun onPositive(id: Int, text: String) {
                    // Text that is not an integer, or is outside the Int range, is
                    // ignored and the current value is kept.
                    val value = text.toIntOrNull() ?: return
                    // Negative input falls back to the default, larger values are capped
                    val pointCount = when {
                        value < 0 -> 1_500_000
                        // For input 4000000 the result is 3000000, and for -5 it is 1500000.
                        value > 3_000_000 -> 3_000_000
                        else -> value
                    }
                    binding.barPointCount.value = pointCount.toString()
                    // Storing the count right away keeps it even before finish writes it again.
                    // With a null config the bar still changes but nothing is stored.
                    SlamConfigStore.loadConfig()?.maxPointCount = pointCount
                    SlamConfigStore.saveConfig()
                }

                override fun onCancel() = Unit
            })
            commonInputDialog.show(this@ZtSlamSettingActivity.supportFragmentManager, "inputDialog")
        }
    }

}
