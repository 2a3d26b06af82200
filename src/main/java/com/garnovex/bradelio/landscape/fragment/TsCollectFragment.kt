package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentTsCollectLandscapeBinding
import com.garnovex.bradelio.landscape.viewmodel.TsCollectViewModel
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.bottom.TsSurveyBottomFunctionHelper
import com.garnovex.daldelin.bradeLio.utils.MapSurveyHelper
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.daldelin.bradeLio.view.TsDataSurveyView
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.library.database.GreenDaoManager

/**
 * The survey page of the total-station host: Survey measures a point on the instrument (the
 * distance offsets of the function applied on the way, see TSDataObserveHelper) and shows its
 * observation and coordinates; Save stores it under the name and code entered, with its raw
 * observation beside it (TSSurveyHelper). A result another page worked out (the view model's result)
 * is shown and saved the same way.
 */
class TsCollectFragment : Fragment() {

    lateinit var binding: FragmentTsCollectLandscapeBinding
    private val viewModel: TsCollectViewModel by activityViewModels()
    private lateinit var surveyHelper: TSSurveyHelper

    /** The bottom-bar helper (BottomButtonHelper) when one drives this page's bar; nothing sets it yet. */
    lateinit var tsSurveyBottomFunctionHelper: TsSurveyBottomFunctionHelper

    /** The host's survey state, where the bar's mode is published (SurveyModeListener). */
    val surveyViewModel: TsCollectViewModel get() = viewModel

    /** The map side of the page (its navigator and instrument helper), made when first asked for. */
    val mapSurveyHelper by lazy { MapSurveyHelper(requireActivity() as SurveyBaseActivity, binding.mapView, false) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTsCollectLandscapeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        surveyHelper = surveyPage(this, binding.tsDataSurveyView, binding.bottomLinearLayout, ::show)
        // a result worked out on another page (the circle's centre) is the point shown and saved,
        // with the target height it was worked out with
        viewModel.result.value?.let {
            surveyHelper.setResult(it)
            show(it)
            binding.tsDataSurveyView.setTargetH(StationSettings.formatValue(it.targetHeight))
        }
    }

    private fun show(point: MeasurementPoint) {
        viewModel.result.value = point
        binding.tsDataSurveyView.showItems(observationItems(this, point))
    }

    override fun onResume() {
        super.onResume()
        surveyHelper.resume()
    }

    override fun onPause() {
        super.onPause()
        surveyHelper.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        surveyHelper.release()
    }

    companion object {
        /**
         * Joins a survey page to the instrument: each point measured or picked goes to show; the bar's
         * Survey measures, Save stores the point under the panel's name, code and note (the library's
         * next free name follows), its last button leaves. The page hands its resume, pause and end on to the helper returned.
         */
        fun surveyPage(fragment: Fragment, panel: TsDataSurveyView, bar: BottomLinearlayout, show: (MeasurementPoint) -> Unit): TSSurveyHelper {
            val helper = TSSurveyHelper(fragment.requireActivity())
            var saving = false
            val nextPointName = { panel.setPointName(GreenDaoManager.getInstance().nextPtName) }
            helper.setListener(object : TSSurveyHelper.SurveyListener {
                override fun onSurveyChanged() {
                    helper.getCurrentResult()?.let(show)
                    // once the point is stored, the next one gets the library's next free name
                    if (saving && !helper.hasUnsavedResult()) {
                        saving = false
                        nextPointName()
                    }
                }

                override fun onPointSelected(point: MeasurementPoint) = show(point)
            })
            nextPointName()
            bar.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
                override fun onFirstButton(itemView: View) = helper.startSurvey(false)

                override fun onSecondButton(itemView: View) {
                    helper.setPointInfo(panel.pointName, panel.pointCode)
                    helper.setNote(panel.pointNote)
                    saving = helper.save(true)
                }

                override fun onSixthButton(itemView: View) = fragment.requireActivity().finish()
            })
            return helper
        }

        /** The observation and coordinates of a measured point, as the data panel shows them. */
        fun observationItems(fragment: Fragment, p: MeasurementPoint): List<TsDataSurveyView.Item> {
            val angle = StationSettings.getAngleUnitName()
            val length = StationSettings.getLengthUnitName()
            fun item(title: Int, value: String, unit: String) = TsDataSurveyView.Item(fragment.getString(title), value, unit)
            return listOf(
                item(R.string.ts_title_ha, BradeLioCalculator.getInstance().formatAngleForDisplay(p.horizontalAngle), angle),
                item(R.string.ts_title_va, BradeLioCalculator.getInstance().formatAngleForDevice(p.verticalAngle), angle),
                item(R.string.ts_title_sd, StationSettings.formatLength(p.slopeDistance), length),
                item(R.string.ts_title_hd, StationSettings.formatLength(p.horizontalDistance), length),
                item(R.string.ts2_vd, StationSettings.formatLength(p.verticalDistance), length),
                item(R.string.ts2_north, StationSettings.formatLength(p.north), length),
                item(R.string.ts2_east, StationSettings.formatLength(p.east), length),
                item(R.string.ts2_height, StationSettings.formatLength(p.height), length)
            )
        }
    }
}
