package com.garnovex.pnsurvey.curvegraph

import android.os.Bundle
import app.ui.binding.ActivityPnCurveGraphBinding
import com.garnovex.daldelin.base.BaseActivity
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * The pipe locator's curve graph (activity_pn_curve_graph): one line chart per key of the imported
 * data, the Y values fractions shown as percent; Previous/Next step through the keys. Written from the
 * file-private result functions beside it (showImportResult ...), which fill allDataMap; nothing in
 * the first commit opens the screen or reads the sheet for it.
 */
class CurveGraphActivity : BaseActivity() {

    /** The points of one key's curve. */
    class SeriesData(val entries: List<Entry>)

    private lateinit var binding: ActivityPnCurveGraphBinding

    val allDataMap: MutableMap<Int, SeriesData> = linkedMapOf()
    var dataKeys: List<Int> = emptyList()
    var isDataLoaded = false
    private var currentKey: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPnCurveGraphBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lineChart.axisLeft.valueFormatter = YAxisPercentFormatter()
        binding.previousButton.setOnClickListener { stepKey(-1) }
        binding.nextButton.setOnClickListener { stepKey(1) }
        updateKeySelector()
    }

    fun dismissLoading() {
        hideLoadingDialog()
    }

    /** Previous/Next are enabled while there is a key before/after the shown one. */
    fun updateKeySelector() {
        val index = dataKeys.indexOf(currentKey)
        binding.previousButton.isEnabled = index > 0
        binding.nextButton.isEnabled = index >= 0 && index < dataKeys.size - 1
        binding.dataCountText.text = dataKeys.size.toString()
    }

    /** Shows the key's curve, its number and the step buttons' state. */
    fun selectKey(key: Int) {
        val series = allDataMap[key] ?: return
        currentKey = key
        binding.currentDmhText.text = key.toString()
        binding.lineChart.data = LineData(LineDataSet(series.entries, key.toString()))
        binding.lineChart.invalidate()
        updateKeySelector()
    }

    private fun stepKey(step: Int) {
        val index = dataKeys.indexOf(currentKey) + step
        if (index in dataKeys.indices) selectKey(dataKeys[index])
    }
}
