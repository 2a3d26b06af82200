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
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, InformationShowSettingActivity::class.java)
    }

    /**
     * The picked colors stay only in these fields and the divider swatches until save; leaving
     * through the sixth button drops them. They stay blue until loadConfig fills them in.
     */
    @ColorInt
    private var colorPointName : Int = Color.BLUE

    @ColorInt
    private var colorPointCode : Int = Color.BLUE

    @ColorInt
    private var colorPointHeight : Int = Color.BLUE

    private fun showTextSizeLevel(textSizeLevel: Int) {
        binding.infoText.text = String.format(Locale.ENGLISH, "%d/10", textSizeLevel)
    }

    private fun updateUI(config: ShowInformationConfig) {
        colorPointName = config.colorPointName
        colorPointCode = config.colorPointCode
        colorPointHeight = config.colorPointHeight

        // The numbered views pair up as follows: 3 is point name, 1 is point code, 2 is height.
        binding.divider3.setBackgroundColor(config.colorPointName)
        binding.divider1.setBackgroundColor(config.colorPointCode)
        binding.divider2.setBackgroundColor(config.colorPointHeight)
        binding.switch3.apply { updateWithoutAnimation { this.isChecked = config.isShowPointName } }
        binding.switch1.apply { updateWithoutAnimation { this.isChecked = config.isShowPointCode } }
        binding.switch2.apply { updateWithoutAnimation { this.isChecked = config.isShowPointHeight } }
        binding.seekBar.progress = config.textSizeLevel
        // The bar's progress runs 0..9 but is shown 1-based, so a stored level of 4 shows "5/10".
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

        // Tapping anywhere on a row clicks its switch, so it toggles just as a direct tap would.
        binding.row3.setOnClickListener { binding.switch3.performClick() }
        binding.row1.setOnClickListener { binding.switch1.performClick() }
        binding.row2.setOnClickListener { binding.switch2.performClick() }

        binding.divider3.setOnClickListener {
            val selectColorDialog= SelectColorDialog.newInstance(getString(R.string.GeoInfoPointName),colorPointName)
            selectColorDialog.mCallback = object : SelectColorDialog.ColorDialogCallback{
                override fun onColorSelected(color: Int) {
                    colorPointName = color
                    binding.divider3.setBackgroundColor(color)
                }
            }
            selectColorDialog.show(getActivity())
        }

        binding.divider1.setOnClickListener {
            val selectColorDialog= SelectColorDialog.newInstance(getString(R.string.GeoInfoPointCode),colorPointCode)
            selectColorDialog.mCallback = object : SelectColorDialog.ColorDialogCallback{
                override fun onColorSelected(color: Int) {
                    colorPointCode = color
                    binding.divider1.setBackgroundColor(color)
                }
            }
            selectColorDialog.show(getActivity())
        }

        binding.divider2.setOnClickListener {
            val selectColorDialog= SelectColorDialog.newInstance(getString(R.string.GeoInfoHeight),colorPointHeight)
            selectColorDialog.mCallback = object : SelectColorDialog.ColorDialogCallback{
                override fun onColorSelected(color: Int) {
                    colorPointHeight = color
                    binding.divider2.setBackgroundColor(color)
                }
            }
            selectColorDialog.show(getActivity())
        }

        // Ten levels, 0..9, which textSizeLevel stores as they are.
        binding.seekBar.max = 9
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code, as in updateUI, is skipped here because updateUI writes
                // the label itself.
                if (!fromUser) {
                    return
                }
                // Same 1-based display as updateUI; the stored level stays the raw progress 0..9.
                showTextSizeLevel(progress + 1)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The views are null-checked because either bar may be absent, depending on the layout.
        binding.actionButton?.setOnClickListener {
            toSaveConfig()
        }
        binding.bottomLinearLayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onSixthButton(view: View) { finish() }

            override fun onFirstButton(view: View) { toSaveConfig() }
        })

        return binding
    }

    private fun getActivity() = this

    private fun loadConfig() {
        // Dispatchers.Main posts this block, so the config is applied after onCreate has returned.
        lifecycleScope.launch(Dispatchers.Main) {
            SurveyConfigManager.getInstance()
                .getConfig().getShowInformationConfig().also {
                    updateUI(it)
                }
        }
    }

    private fun toSaveConfig() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoadingDialog(-1, getString(R.string.saving))
            // The views are read on the main thread before the write moves to IO.
            val config = collectConfig()
            withContext(Dispatchers.IO) {
                SurveyConfigManager.getInstance().getConfig().setShowInformationConfig(config)
                SurveyConfigManager.getInstance().saveConfig()
            }
            hideLoadingDialog()
            showTipsInfo(R.string.global_save_success)
            // The screen closes only after saveConfig has returned and the success tip is shown.
            finish()
        }
    }

    private fun collectConfig(): ShowInformationConfig {

        // The fields are written onto the object that getShowInformationConfig returns, which
        // toSaveConfig then passes back through setShowInformationConfig.
        val config = SurveyConfigManager.getInstance()
            .getConfig().getShowInformationConfig()

        config.isShowPointName = binding.switch3.isChecked
        config.isShowPointCode = binding.switch1.isChecked
        config.isShowPointHeight = binding.switch2.isChecked

        config.colorPointName = getActivity().colorPointName
        config.colorPointCode = getActivity().colorPointCode
        config.colorPointHeight = getActivity().colorPointHeight

        config.textSizeLevel = binding.seekBar.progress

        StringBuilder().append("updateShowInformationConfig: config = ").append(config)

        return config
    }
}
