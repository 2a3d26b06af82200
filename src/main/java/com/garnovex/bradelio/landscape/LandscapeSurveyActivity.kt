package com.garnovex.bradelio.landscape

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.ActivityLandscapeSurveyBinding
import com.garnovex.bradelio.dialog.GridParamDialog
import com.garnovex.bradelio.landscape.fragment.CollectPointPlaneFragment
import com.garnovex.bradelio.landscape.fragment.CollectPointPlaneResultFragment
import com.garnovex.bradelio.landscape.fragment.DistanceOffsetFragment
import com.garnovex.bradelio.landscape.fragment.PointRoundLineFragment
import com.garnovex.bradelio.landscape.fragment.ReferenceArcStakeoutSettingFragment
import com.garnovex.bradelio.landscape.fragment.ReferenceLineStakeoutSetFragment
import com.garnovex.bradelio.landscape.fragment.RemoteHeightFragment
import com.garnovex.bradelio.landscape.fragment.TsCollectFragment
import com.garnovex.bradelio.landscape.fragment.TsStakeFragment
import com.garnovex.bradelio.landscape.viewmodel.TsCollectViewModel
import com.garnovex.bradelio.landscape.viewmodel.TsStakeViewModel
import com.garnovex.bradelio.landscape.wire.fragment.WireManageListFragment
import app.survey.callback.CommonViewModel
import com.garnovex.daldelin.bradeLio.bean.TsCollectEnum
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import config.AppConfig

/**
 * The total-station survey and stakeout host. The function comes as the ordinal of a
 * [TsSurveyStakeEnum] under [SURVEY_STAKE_KEY] and becomes AppConfig.stakeType, which the
 * instrument's data path reads. Survey functions show [TsCollectFragment], stakeout functions
 * [TsStakeFragment], remote height [RemoteHeightFragment], centre point [PointRoundLineFragment], the traverse its wire list
 * [WireManageListFragment], in the main
 * container; a function's parameter page (the distance offsets, the reference line or arc, the plane's three
 * points; for a grid stakeout the reference line, its grid parameters in their dialog) stands in the container beside it (left of the page); with the plane set, the point-plane result page takes the main
 * container, and with a page's result worked out (the collect step RESULT) the survey page shows and saves it.
 * It is a survey screen (SurveyBaseActivity), as the centre-point page's map commands need.
 */
@Route(path = "/bradeLio/LandscapeSurveyActivity")
class LandscapeSurveyActivity : SurveyBaseActivity() {

    companion object {
        const val SURVEY_STAKE_KEY = "SURVEY_STAKE_KEY"

        private val STAKE_TYPES = setOf(
            TsSurveyStakeEnum.POINT_STAKE, TsSurveyStakeEnum.LINE_STAKE, TsSurveyStakeEnum.LINE_STAKE_BY_PILE,
            TsSurveyStakeEnum.SURFACE_STAKE, TsSurveyStakeEnum.CAD_STAKE, TsSurveyStakeEnum.GRID_STAKE,
            TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT, TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT
        )
    }

    private val collectViewModel: TsCollectViewModel by viewModels()
    private val stakeViewModel: TsStakeViewModel by viewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    private lateinit var binding: ActivityLandscapeSurveyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandscapeSurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val ordinal = intent.getIntExtra(SURVEY_STAKE_KEY, TsSurveyStakeEnum.POINT_SURVEY.ordinal)
        val type = TsSurveyStakeEnum.values().getOrElse(ordinal) { TsSurveyStakeEnum.POINT_SURVEY }
        AppConfig.stakeType = type
        collectViewModel.surveyType = type
        title = getString(titleOf(type))
        // the plane set, the survey page gives way to the point-plane result page
        collectViewModel.planeConfirmLiveData().observe(this) { confirmed ->
            val shown = supportFragmentManager.findFragmentById(R.id.landscapeFragmentContainer)
            if (confirmed && shown !is CollectPointPlaneResultFragment) {
                supportFragmentManager.beginTransaction().replace(R.id.landscapeFragmentContainer, CollectPointPlaneResultFragment()).commit()
            }
        }
        // a page's result worked out (the circle's centre), the survey page shows it and saves it
        commonViewModel.getCollectEnum().observe(this) { step ->
            if (step == TsCollectEnum.RESULT && supportFragmentManager.findFragmentById(R.id.landscapeFragmentContainer) !is TsCollectFragment) {
                supportFragmentManager.beginTransaction().replace(R.id.landscapeFragmentContainer, TsCollectFragment()).commit()
            }
        }
        val paramPage: (() -> Fragment)? = when (type) {
            TsSurveyStakeEnum.DISTANCE_OFFSET_COLLECT -> ::DistanceOffsetFragment
            TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT, TsSurveyStakeEnum.GRID_STAKE -> ::ReferenceLineStakeoutSetFragment
            TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT -> ::ReferenceArcStakeoutSettingFragment
            TsSurveyStakeEnum.POINT_PLANE_COLLECT -> CollectPointPlaneFragment.Companion::create
            else -> null
        }
        // no parameter page: the survey page takes the whole width beside it
        if (paramPage == null) binding.porFragmentContainer.visibility = View.GONE
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        paramPage?.let { transaction.add(R.id.PorFragmentContainer, it()) }
        transaction.add(R.id.landscapeFragmentContainer, when {
            type in STAKE_TYPES -> TsStakeFragment()
            type == TsSurveyStakeEnum.REMOTE_HEIGHT_COLLECT -> RemoteHeightFragment()
            type == TsSurveyStakeEnum.CENTER_POINT_COLLECT -> PointRoundLineFragment.newInstance()
            type == TsSurveyStakeEnum.WIRE_SURVEY -> WireManageListFragment()
            else -> TsCollectFragment()
        })
        transaction.commit()
        if (type == TsSurveyStakeEnum.GRID_STAKE) GridParamDialog().show(supportFragmentManager, null)
    }

    private fun titleOf(type: TsSurveyStakeEnum): Int = when (type) {
        TsSurveyStakeEnum.DISTANCE_OFFSET_COLLECT -> R.string.ts_distance_offset
        TsSurveyStakeEnum.POINT_PLANE_COLLECT -> R.string.ts_point_plane
        TsSurveyStakeEnum.CENTER_POINT_COLLECT -> R.string.ts_center_point
        TsSurveyStakeEnum.REMOTE_HEIGHT_COLLECT -> R.string.ts_remote_height
        TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT -> R.string.ts_reference_line_stakeout
        TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT -> R.string.ts_reference_arc_stakeout
        TsSurveyStakeEnum.GRID_STAKE -> R.string.grid_stakeout
        TsSurveyStakeEnum.WIRE_SURVEY -> R.string.wire_collect
        else -> R.string.ts_survey
    }

    override fun onResume() {
        super.onResume()
        binding.titleBar.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) AppConfig.stakeType = TsSurveyStakeEnum.NONE
    }
}
