/*
 * Lets the user edit a GISTemplateLayerStyle received through the launch intent and returns the
 * edited style to the caller. initSubData reads the style into layerStyle, and onCreate then
 * builds the controls from it, so initSubData must run before setupViews or the lateinit field
 * throws. Each control's listener writes one property into the same layerStyle object and redraws
 * previewView with it. Confirming raises the stroke size to a minimum, puts the style into the
 * result intent and finishes.
 */
package com.garnovex.gissurvey.style

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.GisTemplateLayerStyleBinding
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.gissurvey.GISContextGPKGManager
import com.garnovex.gissurvey.R
import com.garnovex.gissurvey.view.GISLayerStylePreviewView
import com.garnovex.daldelin.base.BaseViewBindingActivity

class GISTemplateLayerStyleActivity :
    BaseViewBindingActivity<GisTemplateLayerStyleBinding>(),
    SettingItemSelectDialogBar.OnSelectListener {
    private lateinit var mBinding: GisTemplateLayerStyleBinding
    private lateinit var layerStyle: GISTemplateLayerStyle

    override fun initViewBinding(): GisTemplateLayerStyleBinding {
        return GisTemplateLayerStyleBinding.inflate(layoutInflater)
    }

    override fun initSubData() {
        super.initSubData()
        // The cast throws if the extra is missing or is not a GISTemplateLayerStyle. There is no
        // fallback style.
        layerStyle = intent.getSerializableExtra(EXTRA_STYLE) as GISTemplateLayerStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in its own field so that OnSelect, which only receives the bar, can reach
        // previewView.
        mBinding = binding
        setupViews()
    }

    private fun setupViews(): GisTemplateLayerStyleBinding {
        mBinding.let { b ->
            b.sdPointStyle.visibility = View.GONE
            b.sdStrokeStyle.visibility = View.GONE
            b.sdStrokeSize.visibility = View.GONE
            b.sdStrokeSize.visibility = View.GONE
            b.sdFillStyle.visibility = View.GONE
            b.scFillColor.visibility = View.GONE
            b.scdStrokeColor.visibility = View.VISIBLE

            when (layerStyle.getLayerType()) {
                GISContextGPKGManager.GISTemplateLayerType.GISPoint -> {
                    b.scdStrokeColor.setKey(getString(R.string.dot_color))
                }

                GISContextGPKGManager.GISTemplateLayerType.GISPolyLine -> {
                    b.sdStrokeSize.visibility = View.VISIBLE
                    b.sdStrokeStyle.visibility = View.VISIBLE
                    b.scdStrokeColor.setKey(getString(R.string.line_color))
                }

                GISContextGPKGManager.GISTemplateLayerType.GISPolygon -> {
                    b.sdStrokeSize.visibility = View.VISIBLE
                    b.sdStrokeStyle.visibility = View.VISIBLE
                    b.sdFillStyle.visibility = View.VISIBLE
                    b.scFillColor.visibility = View.VISIBLE
                    b.scdStrokeColor.setKey(getString(R.string.border_color))
                }

                else -> {

                }
            }

            // The point style selector starts at index 0 whatever the style holds. Only stroke and
            // fill settings are read back from layerStyle.
            b.sdPointStyle.setSelectedIndex(0)
            b.sdStrokeStyle.setSelectedIndex(layerStyle.getStrokeStyle())
            b.scdStrokeColor.setColor(layerStyle.getStrokeColor())
            b.sdStrokeSize.setDoubleValue(layerStyle.getStrokeSize())
            b.sdFillStyle.setSelectedIndex(layerStyle.getFillStyle())
            b.scFillColor.setColor(layerStyle.getFillColor())
            // The preview is drawn once with the initial values. Each listener below mutates
            // layerStyle and then calls this again.
            b.previewView.setFeatureStyle(layerStyle)
            b.buttonSure.setOnClickListener { view -> onConfirmClick(view) }
            b.sdPointStyle.setOnSelectListener(this)
            b.sdStrokeStyle.setOnSelectListener(this)
            b.sdFillStyle.setOnSelectListener(this)
            b.scdStrokeColor.setOnColorChangeListener { bar, color -> onPrimaryColorChange(b, bar, color) }
            b.scFillColor.setOnColorChangeListener { bar, color -> onSecondaryColorChange(b, bar, color) }
            b.sdStrokeSize.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Partial input is tolerated while typing. Blank text keeps the previous size,
                // "2." waits for more digits, and "2.5" sets 2.5. Unparseable text such as "1.2.3"
                // shows a tip and leaves the stored size unchanged.
                override fun afterTextChanged(s: Editable?) {
                    val normalized = s?.toString()?.trim().orEmpty()
                    if (normalized.isBlank()) return
                    if (normalized == ".") {
                        // Clearing fires afterTextChanged again with empty text, which then
                        // returns at the blank check.
                        s?.clear()
                        return
                    }
                    // Wait until the digits after the decimal point are typed
                    if (normalized.endsWith(".")) return

                    val value = normalized.toDoubleOrNull()
                    if (value != null) {
                        layerStyle.setStrokeSize(value)
                        b.previewView.setFeatureStyle(layerStyle)
                    } else {
                        showTipsInfo(getString(R.string.please_enter_a_valid_number))
                    }
                }
            })
            return b
        }
    }

    private fun onConfirmClick(view: View) {
        returnResult()
    }

    /**
     * The stroke colour bar always sets the stroke colour, even when it is labelled as dot or
     * border colour.
     */
    private fun onPrimaryColorChange(binding: GisTemplateLayerStyleBinding, bar: SettingItemColorSelectDialogBar, color: Int) {
        layerStyle.setStrokeColor(color)
        binding.previewView.setFeatureStyle(layerStyle)
    }

    private fun onSecondaryColorChange(binding: GisTemplateLayerStyleBinding, bar: SettingItemColorSelectDialogBar, color: Int) {
        layerStyle.setFillColor(color)
        binding.previewView.setFeatureStyle(layerStyle)
    }

    private fun returnResult() {
        // The minimum is applied only on confirm, so the preview may have shown a smaller width.
        // For example, 0.5 or 0 is returned as 1.0.
        if (layerStyle.getStrokeSize() < 1.0) {
            layerStyle.setStrokeSize(1.0)
        }
        val result = Intent()
        // This reuses the same key that createIntent and initSubData use, so the caller reads the
        // result under that key.
        result.putExtra(EXTRA_STYLE, layerStyle)
        setResult(RESULT_OK, result)
        finish()
    }

    override fun OnSelect(bar: SettingItemSelectDialogBar, index: Int) {
        // The bar is matched by its view id. An unknown id changes nothing but still redraws the
        // preview.
        when (bar.getId()) {
            R.id.sdPointStyle -> layerStyle.setPointStyle(index)
            R.id.sdStrokeStyle -> layerStyle.setStrokeStyle(index)
            R.id.sdFillStyle -> layerStyle.setFillStyle(index)
        }
        mBinding.previewView.setFeatureStyle(layerStyle)
    }

    companion object {
        private const val EXTRA_STYLE = "style"

        @JvmStatic
        fun createIntent(context: Context, style: GISTemplateLayerStyle): Intent {
            return Intent(context, GISTemplateLayerStyleActivity::class.java).apply {
                putExtra(EXTRA_STYLE, style)
            }
        }
    }
}
