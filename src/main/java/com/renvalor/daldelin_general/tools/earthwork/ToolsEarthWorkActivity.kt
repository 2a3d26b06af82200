/*
 * Collects an earthwork calculation's inputs and shows the resulting volumes. Tapping the surface
 * bar or the reference-surface bar launches SearchFileActivity, and onActivityResult stores the
 * returned path by request code; a new surface path also opens EarthWorkPreviewActivity at once.
 * The reference bar's selection reaches setReferenceMode through EarthWorkSelectListener and
 * onSettingItemSelected, which switches whether the level field or the reference-surface bar is
 * visible. calculate checks the inputs for the current mode, hands an EarthWorkResultParam to the
 * view model, and renders the observed EarthWorkResult in showResult, which also records it in
 * lastVolumes.
 */
package com.renvalor.daldelin_general.tools.earthwork

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.garnovex.customwidget.widget.SettingItemEditTextBar
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.filesearch.SearchFileActivity
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.tools.earthwork.result.EarthWorkResult
import com.renvalor.daldelin_general.tools.earthwork.result.EarthWorkResultParam
import java.io.File
import java.util.Locale

/**
 * Earthwork calculation (Tools tab). The tree holds no screen for this entry; this one is written
 * from what its code beside it needs: a chosen surface file opens in [EarthWorkPreviewActivity]
 * (its triangles filtered or edited in the work database), and [ToolsEarthWorkViewModel] takes the
 * cut, fill and total volume against a level height or against a second surface file.
 */
class ToolsEarthWorkActivity : BaseActivity() {

    private lateinit var surfaceBar: SettingItemSelectDialogBar
    private lateinit var referenceBar: SettingItemSelectDialogBar
    private lateinit var referenceSurfaceBar: SettingItemSelectDialogBar
    private lateinit var levelBar: SettingItemEditTextBar

    /**
     * Both paths stay null until a file is picked, and a later pick replaces the earlier one.
     */
    private var surfacePath: String? = null
    private var referenceSurfacePath: String? = null
    private var referenceMode = REFERENCE_LEVEL

    /** The last result: total, cut, fill, area (null until a calculation succeeded). */
    var lastVolumes: DoubleArray? = null
        /**
         * Written only by showResult, which sets it back to null on each failed result, so an
         * older success is not kept.
         */
        private set

    private val viewModel by lazy { ViewModelProvider(this)[ToolsEarthWorkViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools_earth_work)
        setTitleListener()
        surfaceBar = findViewById(R.id.firstSelectBar)
        referenceBar = findViewById(R.id.secondSelectBar)
        referenceSurfaceBar = findViewById(R.id.thirdSelectBar)
        levelBar = findViewById(R.id.editTextBar)

        surfaceBar.setOnClickListener { pickFile(REQUEST_SURFACE) }
        referenceSurfaceBar.setOnClickListener { pickFile(REQUEST_REFERENCE_SURFACE) }
        referenceBar.setOnSelectListener(EarthWorkSelectListener(this))
        findViewById<View>(R.id.actionButton).setOnClickListener { calculate() }
        // Applied here so the level field shows and the reference-surface bar hides before the
        // user picks a mode.
        setReferenceMode(REFERENCE_LEVEL)
    }

    private fun pickFile(requestCode: Int) {
        startActivityForResult(SearchFileActivity.createIntent(this, null), requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, and results without a file path, leave the stored paths unchanged.
        if (resultCode != Activity.RESULT_OK) return
        val path = data?.getStringExtra(SearchFileActivity.KEY_FILE_PATH) ?: return
        when (requestCode) {
            REQUEST_SURFACE -> {
                surfacePath = path
                surfaceBar.setValue(File(path).name)
                // Picking the surface opens its preview straight away, before any calculation.
                startActivity(EarthWorkPreviewActivity.newIntent(this, path))
            }
            REQUEST_REFERENCE_SURFACE -> {
                referenceSurfacePath = path
                referenceSurfaceBar.setValue(File(path).name)
            }
        }
    }

    /** 0: against the level height; 1: against a second surface file. */
    fun setReferenceMode(mode: Int) {
        referenceMode = mode
        // Any mode other than REFERENCE_LEVEL counts as surface mode. For example, index 1 from
        // the reference bar shows the reference-surface bar and hides the level field.
        levelBar.visibility = if (mode == REFERENCE_LEVEL) View.VISIBLE else View.GONE
        referenceSurfaceBar.visibility = if (mode == REFERENCE_LEVEL) View.GONE else View.VISIBLE
    }

    private fun calculate() {
        val surface = surfacePath
        if (surface.isNullOrEmpty()) {
            showTipsInfo(getString(R.string.earthwork_select_surface))
            return
        }
        // Parsed in either mode but checked and used only in level mode. For example, " 12.5 "
        // gives 12.5, while "abc" or an empty field gives null and shows the level tip.
        val level = levelBar.value.trim().toDoubleOrNull()
        if (referenceMode == REFERENCE_LEVEL && level == null) {
            showTipsInfo(getString(R.string.earthwork_input_level))
            return
        }
        val reference = referenceSurfacePath
        if (referenceMode != REFERENCE_LEVEL && reference.isNullOrEmpty()) {
            showTipsInfo(getString(R.string.earthwork_select_reference))
            return
        }
        // The mode picks exactly one of level and reference to pass, and the other is null.
        val param = EarthWorkResultParam(surface, if (referenceMode == REFERENCE_LEVEL) level else null,
            if (referenceMode == REFERENCE_LEVEL) null else reference)
        viewModel.calculate(param).observe(this) { showResult(it) }
    }

    private fun showResult(result: EarthWorkResult) {
        // A failed result and a result with fewer than three volumes are both treated as failure,
        // since total, cut and fill must all be present.
        val volumes = if (result.success) result.volumes.toDoubleArray() else null
        lastVolumes = volumes
        if (volumes == null || volumes.size < 3) {
            showTipsInfo(getString(R.string.earthwork_calculate_failed))
            return
        }
        findViewById<View>(R.id.contentLayout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTotalVolume).text = format(volumes[0])
        findViewById<TextView>(R.id.tvCutVolume).text = format(volumes[1])
        findViewById<TextView>(R.id.tvFillVolume).text = format(volumes[2])
        // The area cell stays empty when only three volumes come back.
        findViewById<TextView>(R.id.tvSurfaceArea).text = if (volumes.size > 3) format(volumes[3]) else ""
    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale. For example,
     * 1234.5678 becomes "1234.568".
     */
    private fun format(value: Double) = String.format(Locale.ENGLISH, "%.3f", value)

    companion object {
        const val REFERENCE_LEVEL = 0
        private const val REQUEST_SURFACE = 1
        private const val REQUEST_REFERENCE_SURFACE = 2

        /** The reference bar's choice, through [EarthWorkSelectListener]. */
        @JvmStatic
        fun onSettingItemSelected(activity: ToolsEarthWorkActivity, bar: SettingItemSelectDialogBar, index: Int) {
            // Selections from other bars are ignored, and the selected index is used as the mode
            // as it stands.
            if (bar.id == R.id.secondSelectBar) activity.setReferenceMode(index)
        }
    }
}
