/*
 * Lets the user measure a target with the total station and save it as a point of the current
 * learn point group. The form starts from the station's current target height, reflector type and
 * prism constant. Survey writes the typed height back to the station and starts a measurement,
 * whose result fills the coordinate bars and is kept in measured for its slope distance. Add
 * builds a Coordinate from the bars, converts it through LearnPointGroupManager and stores it,
 * then closes the screen.
 */
package com.garnovex.bradelio.monitor.activity

import android.content.Intent
import android.os.Bundle
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.MonitorAddLearnPointsBinding
import com.garnovex.bradelio.monitor.manager.LearnPointGroupManager
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.library.data.Coordinate

/**
 * Adds one learned point to the monitoring (LearnPointGroupManager's current group): the station
 * measures the prism it aims at (Survey), the value bars show the point's N, E, Z, and Add stores it
 * under the typed name as a control or learning point with its prism height and reflector type.
 */
class AddLearnPointsActivity : BaseViewBindingActivity<MonitorAddLearnPointsBinding>() {

    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, AddLearnPointsActivity::class.java))
        }
    }

    /**
     * Created in onCreate, before onResume and onPause use it.
     */
    private lateinit var surveyHelper: TSSurveyHelper
    /**
     * Stays null until a measurement arrives; only its slope distance is read later.
     */
    private var measured: MeasurementPoint? = null

    override fun initViewBinding(): MonitorAddLearnPointsBinding {
        return MonitorAddLearnPointsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleListener()
        binding.prismHighInput.setValue(StationSettings.formatValue(TSDataObserveHelper.getInstance().targetHeight.toDouble()))
        // the reflector the station measures with now (0 none, 1 sheet, 2 prism)
        binding.prismTypeGroup.check(when (StationSettings.unitConfig.prismType) {
            0 -> R.id.radioNoPrism
            1 -> R.id.radioReflectingPlate
            else -> R.id.radioPrismType
        })
        binding.constantText.text = StationSettings.unitConfig.prismConstant.toString()
        // New points default to the control type.
        binding.typeGroup.check(R.id.radioControl)
        surveyHelper = TSSurveyHelper(this)
        surveyHelper.setListener(object : TSSurveyHelper.SurveyListener {
            override fun onSurveyChanged() {
            }

            override fun onPointSelected(point: MeasurementPoint) {
                measured = point
                binding.valueBarOne.setValue(StationSettings.formatValue(point.north))
                binding.valueBarTwo.setValue(StationSettings.formatValue(point.east))
                binding.valueBarThree.setValue(StationSettings.formatValue(point.height))
            }
        })
        binding.bottomLinearLayout.setOnItemClickListener { _, position ->
            when (position) {
                0 -> {
                    // the point's height is the ground under the prism
                    TSDataObserveHelper.getInstance().setTargetHeight(binding.prismHighInput.doubleValue.toFloat())
                    surveyHelper.startSurvey(false)
                }
                1 -> addPoint()
            }
        }
    }

    private fun addPoint() {
        if (binding.pointNameInput.value.isEmpty()) {
            showTipsInfo(R.string.point_name_empty_tips)
            return
        }
        val coordinate = Coordinate()
        coordinate.pointName = binding.pointNameInput.value
        // Values come from the bars rather than from measured, so a hand-typed value is the one
        // stored.
        coordinate.north = binding.valueBarOne.doubleValue
        coordinate.east = binding.valueBarTwo.doubleValue
        coordinate.high = binding.valueBarThree.doubleValue
        coordinate.targetH = binding.prismHighInput.doubleValue
        // If no measurement was taken, the slope distance is stored as 0.0.
        coordinate.sd = measured?.sd ?: 0.0
        val bean = LearnPointGroupManager.getInstance().turnToLearnPoint(coordinate)
        // A checked learning radio stores 1; anything else stores 0, the control type.
        bean.pointType = if (binding.learnRadio.isChecked) 1 else 0
        bean.prismType = when (binding.prismTypeGroup.checkedRadioButtonId) {
            R.id.radioNoPrism -> 0
            R.id.radioReflectingPlate -> 1
            else -> 2
        }
        // Only prism type 2 copies the station's prism name and constant. Sheet and no-reflector
        // points keep what turnToLearnPoint set.
        if (bean.prismType == 2) {
            bean.prism = StationSettings.unitConfig.prismName
            bean.prismValue = StationSettings.unitConfig.prismConstant
        }
        LearnPointGroupManager.getInstance().addPoint(bean)
        finish()
    }

    override fun onResume() {
        super.onResume()
        surveyHelper.resume()
    }

    override fun onPause() {
        // The helper is paused before the activity and released in onDestroy, so no measurement
        // callback reaches a stopped screen.
        surveyHelper.pause()
        super.onPause()
    }

    override fun onDestroy() {
        surveyHelper.release()
        super.onDestroy()
    }
}
