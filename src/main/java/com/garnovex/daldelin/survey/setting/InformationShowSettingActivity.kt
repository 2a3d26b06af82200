/*
 * Lets the user set how survey point name, code and height labels are shown: whether each is
 * visible, its color, and one shared text size level. On create, listeners are attached and the
 * stored show-information config is then loaded and pushed into the views by updateUI, which also
 * copies the three colors into the activity's pending color fields. Color dialogs and the seek bar
 * change only those fields and the views; nothing is stored until a save action runs toSaveConfig,
 * which rebuilds the config from the views and fields through collectConfig, writes it off the
 * main thread and closes the screen.
 */
package com.garnovex.daldelin.survey.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.lifecycle.lifecycleScope
import com.garnovex.customwidget.dialog.SelectColorDialog
import com.garnovex.library.configure.ShowInformationConfig
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.util.updateWithoutAnimation
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.databinding.ActivityInformationShowSettingBinding
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InformationShowSettingActivity: BaseViewBindingActivity<ActivityInformationShowSettingBinding>() {

    companion object {
        /**
         * Builds the explicit intent callers use to open this screen; no extras are put, so all
         * state comes from the stored config.
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, InformationShowSettingActivity::class.java)
    }

    /**
     * Pending colors, seeded from the config by updateUI and replaced by dialog picks; they stay
     * blue until the load finishes, and collectConfig reads them at save time.
     */
    @ColorInt
    private var colorPointName : Int = Color.BLUE

    @ColorInt
    private var colorPointCode : Int = Color.BLUE

    @ColorInt
    private var colorPointHeight : Int = Color.BLUE

    /**
     * Takes the one-based level, because callers add one to the seek bar's zero-based progress, so
     * progress 4 shows "5/10".
     */
    private fun showTextSizeLevel(textSizeLevel: Int) {
        binding.triggerTypeText.text = String.format(Locale.ENGLISH, "%d/10", textSizeLevel)
    }

    private fun updateUI(config: ShowInformationConfig) {
        colorPointName = config.colorPointName
        colorPointCode = config.colorPointCode
        colorPointHeight = config.colorPointHeight

        // The views pair up as follows: third is point name, first (and actionButton, checkNorth)
        // is point code, second (checkScreenConstantlyOn) is height.
        binding.thirdView.setBackgroundColor(config.colorPointName)
        binding.firstView.setBackgroundColor(config.colorPointCode)
        binding.secondView.setBackgroundColor(config.colorPointHeight)
        binding.switchImageShow.apply { updateWithoutAnimation { this.isChecked = config.isShowPointName } }
        binding.checkNorth.apply { updateWithoutAnimation { this.isChecked = config.isShowPointCode } }
        binding.checkScreenConstantlyOn.apply { updateWithoutAnimation { this.isChecked = config.isShowPointHeight } }
        // Setting progress in code reaches the listener with fromUser false, which it ignores, so
        // the label is refreshed explicitly on the next line.
        binding.triggerTypeSeekBar.progress = config.textSizeLevel
        showTextSizeLevel(config.textSizeLevel + 1)       //Text Size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
        loadConfig()
    }

    override fun initViewBinding(): ActivityInformationShowSettingBinding {
        return ActivityInformationShowSettingBinding.inflate(layoutInflater)
    }

    private fun initListeners(): ActivityInformationShowSettingBinding {
        val binding = this.binding

        // Tapping a row forwards to its switch's performClick so the toggle goes through the
        // switch's own click handling; the row and switch pairs match those in updateUI.
        binding.thirdLayout.setOnClickListener { binding.switchImageShow.performClick() }
        binding.actionButton.setOnClickListener { binding.checkNorth.performClick() }
        binding.secondLayout.setOnClickListener { binding.checkScreenConstantlyOn.performClick() }

        binding.thirdView.setOnClickListener {
            // The dialog opens on the current pending color; a pick updates only the field and the
            // swatch, not the stored config.
            val selectColorDialog= SelectColorDialog.newInstance(getString(R.string.GeoInfoPointName),colorPointName)
            selectColorDialog.mCallback = object : SelectColorDialog.ColorDialogCallback{
                override fun onColorSelected(color: Int) {
                    colorPointName = color
                    binding.thirdView.setBackgroundColor(color)
                }
            }
            selectColorDialog.show(getActivity())
        }

        binding.firstView.setOnClickListener {
            val selectColorDialog= SelectColorDialog.newInstance(getString(R.string.GeoInfoPointCode),colorPointCode)
            selectColorDialog.mCallback = object : SelectColorDialog.ColorDialogCallback{
                override fun onColorSelected(color: Int) {
                    colorPointCode = color
                    binding.firstView.setBackgroundColor(color)
                }
            }
            selectColorDialog.show(getActivity())
        }

        binding.secondView.setOnClickListener {
            val selectColorDialog= SelectColorDialog.newInstance(getString(R.string.GeoInfoHeight),colorPointHeight)
            selectColorDialog.mCallback = object : SelectColorDialog.ColorDialogCallback{
                override fun onColorSelected(color: Int) {
                    colorPointHeight = color
                    binding.secondView.setBackgroundColor(color)
                }
            }
            selectColorDialog.show(getActivity())
        }

        // Progress runs 0 to 9, is stored raw as textSizeLevel and is shown as 1 to 10.
        binding.triggerTypeSeekBar.max = 9
        binding.triggerTypeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) {
                    return
                }
                showTextSizeLevel(progress + 1)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // These views are nullable in the binding, so either save path may be absent from the
        // inflated layout.
        binding.linearLayout?.setOnClickListener {
            toSaveConfig()
        }
        // The sixth button leaves without saving; the first one saves and then closes through
        // toSaveConfig.
        binding.bottomLinearLayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onSixthButton(view: View) { finish() }

            override fun onFirstButton(view: View) { toSaveConfig() }
        })

        return binding
    }

    /**
     * Returns this activity itself, used as the host for the color dialogs and to read the pending
     * color fields.
     */
    private fun getActivity() = this

    private fun loadConfig() {
        // Runs in lifecycleScope, so the load is dropped if the activity is destroyed first;
        // updateUI touches views, which is why it stays on Main.
        lifecycleScope.launch(Dispatchers.Main) {
            SurveyConfigManager.getInstance()
                .getConfig().getShowInformationConfig().also {
                    updateUI(it)
                }
        }
    }

    private fun toSaveConfig() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The loading dialog covers the save; it is hidden, a success tip shown and the
            // activity finished only after the IO block returns.
            showLoadingDialog(-1, getString(R.string.saving))
            // The views are read here on Main before switching threads; only the set and the disk
            // save run on IO.
            val config = collectConfig()
            withContext(Dispatchers.IO) {
                SurveyConfigManager.getInstance().getConfig().setShowInformationConfig(config)
                SurveyConfigManager.getInstance().saveConfig()
            }
            hideLoadingDialog()
            showTipsInfo(R.string.global_save_success)
            finish()
        }
    }

    private fun collectConfig(): ShowInformationConfig {

        // Starts from the config object the manager returns and overwrites every field this screen
        // edits, leaving any other fields as they come back.
        val config = SurveyConfigManager.getInstance()
            .getConfig().getShowInformationConfig()

        config.isShowPointName = binding.switchImageShow.isChecked
        config.isShowPointCode = binding.checkNorth.isChecked
        config.isShowPointHeight = binding.checkScreenConstantlyOn.isChecked

        config.colorPointName = getActivity().colorPointName
        config.colorPointCode = getActivity().colorPointCode
        config.colorPointHeight = getActivity().colorPointHeight

        // Raw zero-based progress is stored, matching how updateUI puts it back into the seek bar.
        config.textSizeLevel = binding.triggerTypeSeekBar.progress

        StringBuilder().append("updateShowInformationConfig: config = ").append(config)

        return config
    }
}
