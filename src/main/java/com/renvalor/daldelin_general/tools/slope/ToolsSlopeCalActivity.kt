package com.renvalor.daldelin_general.tools.slope

import android.os.Bundle
import android.widget.RadioGroup
import com.garnovex.customwidget.widget.SettingItemTextBar
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.commonview.CoordinateView
import com.renvalor.daldelin_general.R
import java.util.Locale
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Slope calculation (Tools tab). The tree holds no screen for this entry; this one is written
 * around the [SlopeCalculateDisplayView] beside it: from a bottom and a top point it gives the
 * height difference, the plan and slope distances and the slope as a percentage and as 1:n, and
 * the diagram shows the slope as the chosen form (percentage, 1:n or angle).
 */
class ToolsSlopeCalActivity : BaseActivity() {

    private lateinit var bottomPoint: CoordinateView
    private lateinit var topPoint: CoordinateView
    private lateinit var display: SlopeCalculateDisplayView
    private lateinit var formGroup: RadioGroup

    /** Height difference, plan distance, slope distance, slope (%), slope angle (degrees). */
    var lastResult: DoubleArray? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools_slope_cal)
        setTitleListener()
        bottomPoint = findViewById(R.id.coordinateStart)
        topPoint = findViewById(R.id.coordinateEnd)
        display = findViewById(R.id.slopeDisplay)
        formGroup = findViewById(R.id.radioGroup)
        formGroup.setOnCheckedChangeListener { _, _ -> lastResult?.let { showDiagram(it) } }
        findViewById<android.view.View>(R.id.btnOk).setOnClickListener { calculate() }
    }

    private fun calculate() {
        if (!bottomPoint.isComplete || !topPoint.isComplete) {
            showTipsInfo(getString(R.string.slope_input_points))
            return
        }
        val plan = hypot(topPoint.northValue - bottomPoint.northValue, topPoint.eastValue - bottomPoint.eastValue)
        val heightDiff = topPoint.highValue - bottomPoint.highValue
        if (plan < 1e-9) {
            showTipsInfo(getString(R.string.slope_same_position))
            return
        }
        val slopeDistance = hypot(plan, heightDiff)
        val percent = heightDiff / plan * 100.0
        val angle = Math.toDegrees(atan2(heightDiff, plan))
        val result = doubleArrayOf(heightDiff, plan, slopeDistance, percent, angle)
        lastResult = result
        text(R.id.textBar1, format(heightDiff))
        text(R.id.textBar2, format(plan))
        text(R.id.textBar3, format(slopeDistance))
        text(R.id.textBar4, String.format(Locale.ENGLISH, "%.3f%%", percent))
        text(R.id.textBar5, ratio(heightDiff, plan))
        showDiagram(result)
    }

    private fun showDiagram(result: DoubleArray) {
        display.setHeightDiffStr(format(result[0]))
        display.setPlanDistStr(format(result[1]))
        display.setSlopeRatioStr(
            when (formGroup.checkedRadioButtonId) {
                R.id.radioButtonSecond -> ratio(result[0], result[1])
                R.id.radioButtonThird -> String.format(Locale.ENGLISH, "%.4f°", result[4])
                else -> String.format(Locale.ENGLISH, "%.3f%%", result[3])
            }
        )
        display.invalidate()
    }

    private fun text(id: Int, value: String) = findViewById<SettingItemTextBar>(id).setValue(value)

    private fun format(value: Double) = String.format(Locale.ENGLISH, "%.3f", value)

    /** 1:n, n the plan distance per unit of height ("1:∞" on the flat). */
    private fun ratio(heightDiff: Double, plan: Double): String =
        if (abs(heightDiff) < 1e-9) "1:∞" else String.format(Locale.ENGLISH, "1:%.3f", plan / abs(heightDiff))
}
