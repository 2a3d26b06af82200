/*
 * Shows a calibration menu whose rows each open another calibration or settings activity, and
 * fills in the current angle values read from the connected robot's settings. The click handlers
 * live in the companion object and receive the activity as a parameter. Only the correct-plus
 * screen is started for a result; when it returns RESULT_OK, this screen also closes with
 * RESULT_OK. Each resume schedules a delayed refresh of the values, and each finish saves the
 * config first.
 */
package com.garnovex.bradelio.landset.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.config.BradeLioConfigStore
import com.garnovex.bradelio.databinding.SettingsCalibrationListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZxSettingCalibrationListActivity : BaseViewBindingActivity<SettingsCalibrationListBinding>() {

    /**
     * Assigned in onCreate; onCorrectPlusClick dereferences it with !!, which holds because the
     * click listeners are only attached after it is assigned.
     */
    private var correctPlusLauncher: ActivityResultLauncher<Intent>? = null

    override fun initViewBinding(): SettingsCalibrationListBinding {
        return SettingsCalibrationListBinding.inflateView(layoutInflater)
    }

    companion object {
        private fun refreshActivityValues(activity: ZxSettingCalibrationListActivity) {
            activity.refreshCalibrationValues()
        }

        /**
         * Any result code other than RESULT_OK leaves this screen open.
         */
        private fun onCorrectResult(activity: ZxSettingCalibrationListActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
        }

        /**
         * The three top rows open the same activity and differ only in the number passed to
         * newIntent: 1, 2 or 3.
         */
        private fun onFirstItemClick(activity: ZxSettingCalibrationListActivity, view: View) {
            activity.startActivity(
                ZxSettingCorrectViewActivity.newIntent(
                    activity,
                    1,
                ),
            )
        }

        private fun onSecondItemClick(activity: ZxSettingCalibrationListActivity, view: View) {
            activity.startActivity(
                ZxSettingCorrectViewActivity.newIntent(
                    activity,
                    2,
                ),
            )
        }

        private fun onThirdItemClick(activity: ZxSettingCalibrationListActivity, view: View) {
            activity.startActivity(
                ZxSettingCorrectViewActivity.newIntent(
                    activity,
                    3,
                ),
            )
        }

        /**
         * Opens the bubble screen with an "ENTRY" extra of 2 for that screen to read.
         */
        private fun onBubbleItemClick(activity: ZxSettingCalibrationListActivity, view: View) {
            activity.startActivity(
                Intent(activity, ZxSettingBubbleActivity::class.java)
                    .putExtra("ENTRY", 2),
            )
        }

        private fun onCorrectGroupClick(activity: ZxSettingCalibrationListActivity, view: View) {
            activity.startActivity(Intent(activity, ZxSettingCorrectGroupActivity::class.java))
        }

        /**
         * Goes through the launcher rather than startActivity, so the result reaches
         * onCorrectResult.
         */
        private fun onCorrectPlusClick(activity: ZxSettingCalibrationListActivity, view: View) {
            activity.correctPlusLauncher!!.launch(
                Intent(activity, ZxSettingCorrectPlusActivity::class.java),
            )
        }

        private fun onResultsClick(activity: ZxSettingCalibrationListActivity, view: View) {
            activity.startActivity(Intent(activity, ZxCalibrationResultsShowActivity::class.java))
        }

        /**
         * Bottom bar position 0 closes with RESULT_OK, and position 5 closes without setting a
         * result here. Every other position is ignored.
         */
        private fun onListItemClick(activity: ZxSettingCalibrationListActivity, view: View, position: Int) {
            when (position) {
                0 -> {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }

                5 -> activity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        correctPlusLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCorrectResult(this, result)
        }

        binding.llViewIndex.setOnClickListener { view -> onFirstItemClick(this, view) }
        binding.llHorizonIndex.setOnClickListener { view -> onSecondItemClick(this, view) }
        binding.llVerticalSetting.setOnClickListener { view -> onThirdItemClick(this, view) }
        binding.llBulbSetting.setOnClickListener { view -> onBubbleItemClick(this, view) }
        binding.llGroupSetting.setOnClickListener { view -> onCorrectGroupClick(this, view) }
        binding.llPlusSetting.setOnClickListener { view -> onCorrectPlusClick(this, view) }
        binding.llResult.setOnClickListener { view -> onResultsClick(this, view) }
        binding.bottomLinearlayout.setOnItemClickListener { view, position ->
            onListItemClick(this, view, position)
        }
    }

    /**
     * Every call to finish, including those in the handlers above, saves the config through
     * BradeLioConfigStore before the activity closes.
     */
    override fun finish() {
        BradeLioConfigStore.saveConfigWithPermission(this)
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        // Each resume launches a new refresh in lifecycleScope, so the job is cancelled if the
        // activity is destroyed before the 800 ms delay ends.
        lifecycleScope.launch {
            // Read the calibration values shortly after resuming.
            delay(800)
            // The refresh writes to views, so it runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                refreshActivityValues(this@ZxSettingCalibrationListActivity)
            }
        }
    }

    /**
     * The unit labels are set first, so they appear even when there is no robot or no setting and
     * the method returns early. Each raw value is divided by 36000.0 before formatting. For
     * example, an alpha of 72000 is shown as formatDouble(2.0).
     */
    private fun refreshCalibrationValues() {
        setInfoTexts()
        val robot = BradeLioDeviceHelper.getInstance().getNTSRobot() ?: return
        val setting = robot.getSetting() ?: return
        binding.tvVerticalSettingValue.text =
            StationSettings.formatDouble(setting.alpha / 36000.0)
        binding.tvBulbSettingValue.text =
            String.format(
                getString(R.string.correct_bubble_setting_value),
                StationSettings.formatDouble(setting.delta / 36000.0),
                StationSettings.formatDouble(setting.epsilon / 36000.0),
            )
        // Only a flag of exactly 0.0 shows the beta and gamma values. Any other value replaces
        // both with a dash placeholder, while the vertical and bubble values are still shown.
        if (StationSettings.unitConfig.correctionDisplayFlag == 0.0) {
            binding.tvViewSettingValue.text =
                StationSettings.formatDouble(setting.beta / 36000.0)
            binding.tvHorizonSettingValue.text = StationSettings.formatDouble(setting.gamma / 36000.0)
        } else {
            val unknown = "-- -- -- -- --"
            binding.tvViewSettingValue.text = unknown
            binding.tvHorizonSettingValue.text = unknown
        }
    }

    /**
     * All four value rows use the same angle unit name from StationSettings.
     */
    private fun setInfoTexts() {
        val angleUnit = StationSettings.getAngleUnitName()
        val b = binding
        b.tvVerticalSettingUnit.text = angleUnit
        b.tvBulbSettingUnit.text = angleUnit
        b.tvViewSettingUnit.text = angleUnit
        b.tvHorizonSettingUnit.text = angleUnit
    }
}
