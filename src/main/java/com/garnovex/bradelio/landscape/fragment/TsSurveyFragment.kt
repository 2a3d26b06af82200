package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.survey.callback.CommonViewModel
import com.garnovex.bradelio.databinding.TsSurveyLandscapeBinding
import com.garnovex.daldelin.bradeLio.bottom.TsSurveyBottomFunctionHelper
import com.garnovex.daldelin.bradeLio.utils.MapSurveyHelper
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper
import com.garnovex.daldelin.oda.utils.GraphDrawHelper
import com.garnovex.daldelin.survey.cover.MapCoverFactory
import com.garnovex.daldelin.survey.base.SurveyBaseActivity

/**
 * The total-station survey page on its map (fragment_ts_survey_landscape), hosted by a survey
 * screen: its bottom bar is driven by BottomFunctionHelper (Survey, Save, Survey and save, and the
 * switch between the survey info and the CAD data view, BottomActionCallback); the points are
 * measured and stored by the map helper's instrument helper. Nothing opens this page yet.
 */
class TsSurveyFragment : Fragment() {

    lateinit var binding: TsSurveyLandscapeBinding
    lateinit var tsSurveyBottomFunctionHelper: TsSurveyBottomFunctionHelper
    lateinit var cadSurveyHelper: MapSurveyHelper

    /** The host's covers, when it has them (the offset calibration is read from their runnable). */
    var mapCoverManager: MapCoverFactory? = null

    private val commonViewModel: CommonViewModel by activityViewModels()

    fun getViewModel(): CommonViewModel = commonViewModel

    fun getSurveyActivity(): SurveyBaseActivity? = activity as? SurveyBaseActivity

    /** Shows the survey info's point again (name, code) after the CAD view. */
    fun refreshInfo() {
        binding.tsSurveyInfoView.reloadPointInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TsSurveyLandscapeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as SurveyBaseActivity
        cadSurveyHelper = MapSurveyHelper(activity, binding.mapView, false)
        val graphDrawHelper = activity.surveyGraphHelper as? GraphDrawHelper ?: GraphDrawHelper()
        tsSurveyBottomFunctionHelper = BottomFunctionHelper(BottomActionCallback(this), this, graphDrawHelper,
            cadSurveyHelper.tsSurveyHelper, TSF1F2SurveySaveHelper(), commonViewModel, viewLifecycleOwner.lifecycle)
    }

    override fun onResume() {
        super.onResume()
        cadSurveyHelper.resume()
    }

    override fun onPause() {
        super.onPause()
        cadSurveyHelper.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cadSurveyHelper.release()
    }
}
