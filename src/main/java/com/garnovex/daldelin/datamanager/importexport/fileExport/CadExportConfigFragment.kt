/*
 * Shows the CAD export settings stored in the shared ExportCadConfig from SurveyConfigManager,
 * lets the user edit them, and writes them back. onViewCreated calls initView, which fills the
 * pickers, switches, checkboxes and color views from the config, wires listeners, and posts the
 * touch-area expansion until after layout. Point style and size are written and saved as soon as
 * the dialog reports a choice. Every other field is written only when the host calls
 * validateAndSaveConfig, which first parses the two numeric pickers and returns a flag and a
 * message instead of showing an error. A host may call lockMergeSwitch to force merging on, and
 * isDrawingSwitchOn reads the merge point library switch.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.garnovex.customwidget.widget.CustomSwitch
import com.garnovex.library.configure.ExportCadConfig
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.databinding.CadExportConfigBinding
import com.garnovex.daldelin.oda.CadPointStyleDialog
import com.garnovex.ui.utils.ClickUtils

/**
 * CAD 导出配置子Fragment
 * 负责 CAD 导出参数的展示、校验与保存。
 */
class CadExportConfigFragment : BaseBindingFragment<CadExportConfigBinding>() {

    private val textSizeList: MutableList<String> = ArrayList<String>().apply {
        add("0.5")
        add("1.0")
        add("2.0")
        add("3.0")
        add("5.0")
        add("8.0")
        add("10.0")
    }
    /**
     * Choices for cadHeightDigitView; at save the selected entry is parsed with toInt, so "3"
     * becomes numberDigit 3.
     */
    private val pointTypeList = mutableListOf<String>("1", "2", "3", "4")

    override fun initViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): CadExportConfigBinding {
        // The passed attachToParent flag is ignored and false is used, so the fragment framework
        // adds the root view itself.
        return CadExportConfigBinding.inflate(layoutInflater, viewGroup, false)
    }

    /**
     * 导出编码勾选变化时切换编码相关选项容器的显示状态。
     */
    private fun onCodeSwitchChanged(buttonView: CompoundButton, enabled: Boolean) {
        // Only changes visibility; the config is not written until validateAndSaveConfig runs.
        setCodeLayerVisible(enabled)
    }

    private fun setCodeLayerVisible(visible: Boolean) {
        binding.codeGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onPointStyleSettingClick(view: View) {
        // A tap within 1000 ms of the previous one is dropped, so a double tap opens only one
        // dialog.
        if (ClickUtils.isFastClick(1000L)) return
        showPointStyleDialog()
    }

    private fun showPointStyleDialog() {
        // The config object is captured here and changed later inside the dialog's listener
        // callback.
        val pOExportCadConfig = SurveyConfigManager.getInstance().config.exportCadConfig
        val dialog = CadPointStyleDialog().apply {
            setListener { dlg, pointStyle, pointSize ->
                onPointStyleSelected(pOExportCadConfig, dlg, pointStyle, pointSize)
            }
        }
        dialog.show(parentFragmentManager, "cadPointStyleSettingDialog")
    }

    private fun onPointStyleSelected(
        pOExportCadConfig: ExportCadConfig,
        dlg: CadPointStyleDialog,
        pointStyle: Int,
        pointSize: Double
    ) {
        // The label shows the raw Double text (2.5 shows as "2.5"), while initView formats the
        // stored size through ConverterUtils.
        binding.cadPointStyleSettingTextView.setText("$pointSize")
        val resourceId = CadPointStyleDialog.iconResForStyle(pointStyle)
        binding.cadPointStyleSettingImgView.setImageResource(resourceId)
        // Unlike the other settings, style and size are written and saved at once, so they persist
        // even if validateAndSaveConfig later fails or is never called.
        pOExportCadConfig.setPointIconStyle(pointStyle)
        pOExportCadConfig.setPointSize(pointSize)
        SurveyConfigManager.getInstance().saveConfig()
    }

    private fun onInitPosted() {
        // Runs from a post in initView because expandCheckBoxTouchArea reads the parent's width
        // and height, which are zero before the first layout pass.
        setupCheckBoxTouchTargets()
    }

    private fun onMergeTipClick(mergeSwitch: CustomSwitch, view: View) {
        // 开关已锁定：点击时保持开启并给出提示。
        mergeSwitch.isChecked = true
        showTipsInfo(R.string.cad_export_cad_layer_tip)
    }

    /**
     * 扩大各勾选框的触摸区域。
     */
    private fun setupCheckBoxTouchTargets() {
        expandCheckBoxTouchArea(binding.exportPointNameCheckBox)
        expandCheckBoxTouchArea(binding.exportHeightCheckBox)
        expandCheckBoxTouchArea(binding.exportLocationCheckBox)
        expandCheckBoxTouchArea(binding.exportCodeCheckBox)
        expandCheckBoxTouchArea(binding.attrLayerPointNameCheckBox)
        expandCheckBoxTouchArea(binding.attrLayerHeightCheckBox)
        expandCheckBoxTouchArea(binding.attrLayerLocationCheckBox)
        expandCheckBoxTouchArea(binding.attrLayerCodeCheckBox)
    }

    /**
     * 为指定视图扩大可点击区域，命中区域覆盖其父容器。
     */
    private fun expandCheckBoxTouchArea(checkBox: View) {
        // The cast throws ClassCastException if the parent is not a View; a parent holds one
        // touchDelegate, so if two checkboxes shared a parent only the last call would take
        // effect.
        val parent = checkBox.parent as View
        // The rectangle spans the parent from 0,0 to its own width and height, so any touch inside
        // the parent is routed to the checkbox.
        parent.touchDelegate = TouchDelegate(
            Rect(0, 0, parent.width, parent.height),
            checkBox
        )
    }

    private fun initView() {
        // Every widget below starts from the value currently stored in this shared config.
        val exportConfig = SurveyConfigManager.getInstance().config.exportCadConfig
        binding.cadTextHeightView.setListData(textSizeList)
        binding.cadHeightDigitView.setListData(pointTypeList)
        binding.cadPointStyleSettingImgView.setImageResource(CadPointStyleDialog.iconResForStyle(exportConfig.pointIconStyle))
        binding.cadPointStyleSettingView.setOnClickListener { view -> onPointStyleSettingClick(view) }
        binding.mergeCadDatabaseSwitch.isChecked = exportConfig.isMergeCurrentCAD
        binding.exportPointNameCheckBox.isChecked = exportConfig.isExportPointName
        binding.exportHeightCheckBox.isChecked = exportConfig.isExportHeight
        binding.exportLocationCheckBox.isChecked = exportConfig.isExportLocation
        binding.exportCodeCheckBox.isChecked = exportConfig.isExportCode
        binding.attrLayerPointNameCheckBox.isChecked = exportConfig.isAttributePointName
        binding.attrLayerHeightCheckBox.isChecked = exportConfig.isAttributeHeight
        binding.attrLayerLocationCheckBox.isChecked = exportConfig.isAttributeLocation
        binding.attrLayerCodeCheckBox.isChecked = exportConfig.isAttributeCode
        binding.groupByCodeSwitch.isChecked = exportConfig.isGroupByCode
        binding.autoConnectBySameCodeSwitch.isChecked = exportConfig.isAutoConnectLineBySameCode
        binding.cadPointStyleSettingTextView.setText(ConverterUtils.getValueStringByConfig(exportConfig.pointSize))
        binding.cadPointStyleSettingImgView.setImageResource(CadPointStyleDialog.iconResForStyle(exportConfig.pointIconStyle))
        // numberDigit is shown as plain integer text, matching entries such as "3" in
        // pointTypeList.
        binding.cadHeightDigitView.setValue(exportConfig.numberDigit.toString())
        binding.cadTextHeightView.setValue(
            ConverterUtils.getValueStringByConfig(
                exportConfig.textHeight
            )
        )
        binding.mainLayerColorView.setColor(exportConfig.layerColorMain)
        binding.layerColorPointNameView.setColor(exportConfig.layerColorPointName)
        binding.layerColorHeightView.setColor(exportConfig.layerColorHeight)
        binding.layerColorLocationView.setColor(exportConfig.layerColorLocation)
        binding.layerColorCodeView.setColor(exportConfig.layerColorCode)
        binding.exportCodeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCodeSwitchChanged(
                buttonView,
                isChecked
            )
        }
        setCodeLayerVisible(exportConfig.isExportCode)
        // Posting to a view's queue defers onInitPosted until after layout, when parent sizes are
        // known.
        binding.exportPointNameCheckBox.post { onInitPosted() }
    }

    /**
     * 开关可见且已开启时返回 true。
     */
    fun isDrawingSwitchOn(): Boolean {
        // Both checks are required: a hidden switch counts as off even when it is checked.
        return binding.mergePointLibrarySwitch.visibility == View.VISIBLE && binding.mergePointLibrarySwitch.isChecked
    }

    /**
     * 校验输入并将 CAD 参数写入配置存储。
     *
     * @return first=成功标志，second=失败提示文本
     *
     * 关键逻辑：
     * 1) 高程位数、文字尺寸必须为合法正整数/正数；
     * 2) 通过后一次性持久化到 ExportCadConfig；
     * 3) 仅返回提示文本，不直接弹窗。
     */
    fun validateAndSaveConfig(): Pair<Boolean, String> {
        // Non-numeric text such as "abc" or an empty value throws and returns the first error tip;
        // "0" parses but is rejected by the next check.
        val numberDigit = try {
            binding.cadHeightDigitView.value.toInt()
        } catch (_: Exception) {
            return Pair(false, getString(R.string.cad_export_error_tip1))
        }
        if (numberDigit <= 0) {
            return Pair(false, getString(R.string.cad_height_digit_input_tips))
        }
        // Same two-step check for text height: "2.0" passes, while "-1" parses but fails the <= 0
        // test.
        val textSize = try {
            binding.cadTextHeightView.value.toDouble()
        } catch (_: Exception) {
            return Pair(false, getString(R.string.cad_export_error_tip2))
        }
        if (textSize <= 0) {
            return Pair(false, getString(R.string.cad_text_digit_input_tips))
        }

        // Nothing is written until both numbers pass, so a failed validation leaves the config
        // unchanged.
        val exportConfig = SurveyConfigManager.getInstance().config.exportCadConfig
        exportConfig.setNumberDigit(numberDigit)
        exportConfig.setTextHeight(textSize)
        exportConfig.isMergeCurrentCAD = binding.mergeCadDatabaseSwitch.isChecked
        exportConfig.isExportPointName = binding.exportPointNameCheckBox.isChecked
        exportConfig.isExportHeight = binding.exportHeightCheckBox.isChecked
        exportConfig.isExportLocation = binding.exportLocationCheckBox.isChecked
        exportConfig.isExportCode = binding.exportCodeCheckBox.isChecked
        exportConfig.isAttributePointName = binding.attrLayerPointNameCheckBox.isChecked
        exportConfig.isAttributeHeight = binding.attrLayerHeightCheckBox.isChecked
        exportConfig.isAttributeLocation = binding.attrLayerLocationCheckBox.isChecked
        exportConfig.isAttributeCode = binding.attrLayerCodeCheckBox.isChecked
        exportConfig.setLayerColorMain(binding.mainLayerColorView.getColorId())
        exportConfig.setLayerColorPointName(binding.layerColorPointNameView.getColorId())
        exportConfig.setLayerColorLocation(binding.layerColorLocationView.getColorId())
        exportConfig.setLayerColorCode(binding.layerColorCodeView.getColorId())
        exportConfig.setLayerColorHeight(binding.layerColorHeightView.getColorId())
        // When code export is off, both code-dependent options are stored as false regardless of
        // their switches.
        if (binding.exportCodeCheckBox.isChecked) {
            exportConfig.isGroupByCode = binding.groupByCodeSwitch.isChecked
            exportConfig.isAutoConnectLineBySameCode = binding.autoConnectBySameCodeSwitch.isChecked
        } else {
            exportConfig.isGroupByCode = false
            exportConfig.isAutoConnectLineBySameCode = false
        }
        // One save after all fields are set; success returns an empty message.
        SurveyConfigManager.getInstance().saveConfig()
        return Pair(true, "")
    }

    /**
     * 显示开关，并将“合并当前CAD”锁定为开启。
     */
    fun lockMergeSwitch() {
        // Makes mergePointLibrarySwitch visible so isDrawingSwitchOn can report true, then forces
        // mergeCadDatabaseSwitch on and disables it.
        binding.mergePointLibrarySwitch.visibility = View.VISIBLE
        binding.mergeCadDatabaseSwitch.isChecked = true
        binding.mergeCadDatabaseSwitch.toggleSwitchEnable(false)
        // Clicks on the locked switch now show a tip and keep it checked through onMergeTipClick.
        binding.mergeCadDatabaseSwitch.setOnClickListener { view ->
            onMergeTipClick(binding.mergeCadDatabaseSwitch, view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView reads binding, so it runs only after the base class has created the view.
        initView()
    }

    companion object {
        const val TAG = "ExportCadConfig"
    }
}
