/*
 * Shows the five laser boost settings read from the shared survey configuration and, when OK is
 * pressed, writes the edited values back into that same configuration object before closing. The
 * two distance fields go through NumberParser and the three boost fields through ConverterUtils,
 * converted to Float. Cancel closes without touching the configuration. The view binding exists
 * only between initDialogView and onDestroyView.
 */
package com.renvalor.daldelin_general.survey.setting

import android.view.View
import com.garnovex.customwidget.dialog.BaseCommonDialogFragment
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.util.ConverterUtils
import com.garnovex.utils.`object`.NumberParser
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.LaserBoostSettingBinding

class LaserBoostSettingDialog : BaseCommonDialogFragment() {

    private var _binding: LaserBoostSettingBinding? = null
    /**
     * Throws if read before initDialogView binds the view or after onDestroyView clears it, so
     * only use it inside that window.
     */
    private val binding get() = _binding!!

    override fun getLayoutId() = R.layout.dialog_laser_boost_setting

    override fun getTitle() =
        getString(R.string.laser_multiplier_setting)

    override fun initDialogView(view: View) {
        super.initDialogView(view)
        _binding = LaserBoostSettingBinding.bind(view)

        // 配置信息
        val laserConfigInfo = SurveyConfigManager.getInstance()
            .config.laserConfigInfo

        binding.apply {

            etMaxDistance.setText(laserConfigInfo.maxDistance)
            etMaxBoost.setText(laserConfigInfo.maxBoost)
            etMinDistance.setText(laserConfigInfo.minDistance)
            etMidBoost.setText(laserConfigInfo.midBoost)
            etMinBoost.setText(laserConfigInfo.minBoost)

            bottomButtonBar.buttonCancel.setOnClickListener {
                this@LaserBoostSettingDialog.dismiss()
            }

            // Writes into the laserConfigInfo instance fetched when the dialog opened, so the
            // change lands directly in the object held by SurveyConfigManager.
            bottomButtonBar.buttonOk.setOnClickListener {
                laserConfigInfo.maxDistance = NumberParser.parse(etMaxDistance.getText())
                laserConfigInfo.minDistance = NumberParser.parse(etMinDistance.getText())
                laserConfigInfo.maxBoost = ConverterUtils.toFloat(etMaxBoost.getText()).toFloat()
                laserConfigInfo.midBoost = ConverterUtils.toFloat(etMidBoost.getText()).toFloat()
                laserConfigInfo.minBoost = ConverterUtils.toFloat(etMinBoost.getText()).toFloat()

                this@LaserBoostSettingDialog.dismiss()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the dialog holds no reference to a destroyed view hierarchy.
        _binding = null
    }

}
