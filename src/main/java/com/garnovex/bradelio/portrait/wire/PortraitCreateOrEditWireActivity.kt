/*
 * Edits one WireSurvey held by WireDataManager, or builds a new one, and hands it back when
 * Complete is pressed. onCreate picks the survey from the "wireIndexSelected" extra, where a
 * negative value means a new wire, and fills the bars from it. The four selection bars share one
 * PortraitWireSelectListener, whose choices reach handleSelect; handleSelect writes measure order,
 * angle side, grade and rounds straight into the survey, and a grade change redraws the tolerance
 * bars. save then reads only the three text bars, checks the name, and either saves a new wire or
 * updates the one at the same index.
 */
package com.garnovex.bradelio.portrait.wire

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.TsPortraitWireAddEditBinding
import com.garnovex.bradelio.manager.wire.WireConst
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.WireSurvey
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.daldelin.base.BaseViewBindingActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The portrait new/edit wire screen ("wireIndexSelected": the wire's list index, none for a new
 * wire): name, operator, note, measure order and angle side, grade with its tolerances, rounds.
 */
class PortraitCreateOrEditWireActivity : BaseViewBindingActivity<TsPortraitWireAddEditBinding>() {
    /**
     * -1 marks a new wire; any other value is the wire's position in WireDataManager.wireSurveys
     * and is used again by save to update that slot.
     */
    private var selectedIndex = -1
    private lateinit var survey: WireSurvey

    override fun initViewBinding(): TsPortraitWireAddEditBinding = TsPortraitWireAddEditBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleListener()
        selectedIndex = intent.getIntExtra("wireIndexSelected", -1)
        val manager = WireDataManager.getInstance(this)
        // A new wire is stamped with the current time and today's date as yyyy-MM-dd, and
        // setLevelAndParam(levelZX) fills in the tolerances of its starting grade so showLimits
        // has values to show.
        survey = if (selectedIndex < 0) WireSurvey().apply {
            createTime = System.currentTimeMillis()
            date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            setLevelAndParam(levelZX)
        } else manager.wireSurveys[selectedIndex]
        binding.titleBar.setTitle(getString(if (selectedIndex < 0) R.string.create_wire else R.string.wire_edit))
        binding.measureNameBar.value = survey.wireName ?: ""
        binding.operatorBar.value = survey.operator ?: ""
        binding.noteBar.value = survey.mark ?: ""
        binding.timeBar.setValue(survey.date ?: "")
        val listener = PortraitWireSelectListener(this)
        // Each bar is preselected by index: the measure order from measOrder, the angle side as 0
        // for left and 1 for right, the grade from levelZX and the rounds from measBack.
        select(binding.measureOrderBar, resources.getStringArray(R.array.wire_measure_orders).toList(), survey.measOrder, listener)
        select(binding.measureAngleBar, resources.getStringArray(R.array.wire_angle_sides).toList(), if (survey.isLeftAngle) 0 else 1, listener)
        select(binding.wireGradeBar, manager.levelListZX, survey.levelZX, listener)
        // The rounds list runs from "1" to "9", and measBack holds the index rather than the
        // count: choosing "3" stores measBack = 2 through handleSelect.
        select(binding.timesBar, (1..9).map { it.toString() }, survey.measBack, listener)
        // the code names no wire types
        binding.wireTypeBar.visibility = View.GONE
        showLimits()
        binding.completeButton.setOnClickListener { save() }
    }

    private fun select(bar: SettingItemSelectDialogBar, items: List<String>, index: Int, listener: PortraitWireSelectListener) {
        bar.setActivity(this)
        bar.setListData(ArrayList(items))
        bar.setSelectedIndex(index)
        bar.setOnSelectListener(listener)
    }

    /**
     * The two numeric tolerances are shown with toString, and the two text ones show blank when
     * null; handleSelect calls this again after a grade change.
     */
    private fun showLimits() {
        binding.measureErrorBar.setValue(survey.distanceMeanError.toString())
        binding.angleErrorBar.setValue(survey.angleMeanError.toString())
        binding.relativeErrorBar.setValue(survey.oppositeMeanError ?: "")
        binding.relativeClosureErrorBar.setValue(survey.closureError ?: "")
    }

    /**
     * The name is trimmed first, and a blank name stops with a tip. A name already in wireNames is
     * refused unless it equals this wire's own name, so an edit that keeps its name still passes.
     */
    private fun save() {
        val name = binding.measureNameBar.value.trim()
        val manager = WireDataManager.getInstance(this)
        if (name.isEmpty()) {
            showTipsInfo(getString(R.string.wire_name_required))
            return
        }
        if (name != survey.wireName && manager.wireNames.contains(name)) {
            showTipsInfo(getString(R.string.addPointFailed))
            return
        }
        survey.wireName = name
        survey.operator = binding.operatorBar.value
        survey.mark = binding.noteBar.value
        // A negative index saves the wire as new; otherwise update replaces the wire at the index
        // it was opened from.
        if (selectedIndex < 0) manager.save(survey) else manager.update(survey, selectedIndex)
        ToastUtils.showShort(getString(if (selectedIndex < 0) R.string.wire_module_create_success else R.string.wire_module_update_success))
        finish()
    }

    companion object {
        @JvmStatic
        fun handleSelect(activity: PortraitCreateOrEditWireActivity, bar: SettingItemSelectDialogBar, index: Int) {
            val survey = activity.survey
            // The bar that fired picks the field. For the measure order, index 0 maps to
            // MEASURE_ORDER_1 and any other index to MEASURE_ORDER_2. For the angle side, index 0
            // means left.
            when (bar) {
                activity.binding.measureOrderBar -> survey.measOrder = if (index == 0) WireConst.MEASURE_ORDER_1 else WireConst.MEASURE_ORDER_2
                activity.binding.measureAngleBar -> survey.isLeftAngle = index == 0
                activity.binding.wireGradeBar -> {
                    survey.setLevelAndParam(index)
                    activity.showLimits()
                }
                activity.binding.timesBar -> survey.measBack = index
            }
        }
    }
}
