package com.garnovex.daldelin_cad.viewmodel.ts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.bean.TsSurveyTypeEnum
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.databinding.FragmentCadStakeAirborneBinding
import com.garnovex.daldelin_cad.fragment.BaseCadStakeFragment
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel

/**
 * The stakeout of the CAD screen on a full-keyboard (airborne) total station. The position staked
 * out is the prism the instrument measures (TSDataObserveHelper stakes it out and publishes the
 * point), and the page's collect and save buttons measure and store through the total station's
 * survey helper.
 */
open class TsCadStakeViewModel2(repo: CadUseCaseRepo) : CadStakeViewModel(repo) {
    override fun stakeWorkMode(): CadWorkMode = CadWorkMode.TS_CAD_STAKE

    private val collectReset = MutableLiveData<Unit>()
    private var surveyType = TsSurveyTypeEnum.SURVEY
    private var surveyHelper: TSSurveyHelper? = null
    private var commandFactory: StakeCommandFactory? = null
    private var binding: FragmentCadStakeAirborneBinding? = null

    /** A measurement arrived or was stored: the collect button leaves its measuring state. */
    fun collectResetEvent(): LiveData<Unit> = collectReset

    /** The page is made: its measurements go through a survey helper of its screen. */
    fun onFragmentCreate() {
        if (surveyHelper != null) return
        surveyHelper = TSSurveyHelper(fragment?.requireActivity()).also {
            it.setListener(object : TSSurveyHelper.SurveyListener {
                override fun onSurveyChanged() {
                    collectReset.value = Unit
                }

                override fun onPointSelected(point: MeasurementPoint) {
                    binding?.tsStakeInfoView?.updateInfo(point)
                }
            })
        }
    }

    /** The page's views follow the prism measured: its info view and the stake result. */
    fun bindView(binding: FragmentCadStakeAirborneBinding, owner: LifecycleOwner) {
        this.binding = binding
        BradeLioLiveData.stakeDataLiveData.observe(owner) { point ->
            if (point != null && point.valid) onPrismMeasured(point)
        }
    }

    /**
     * The page's views are ready: the instrument's data helper stakes each measured prism out
     * against the CAD target, and the screen registers its map listener again.
     */
    fun onViewReady() {
        TSDataObserveHelper.getInstance().setCollecting(true)
        refreshState()
    }

    /** The instrument's data helper works out the CAD stake result (AppConfig.stakeType); the page shows it. */
    private fun onPrismMeasured(point: MeasurementPoint) {
        binding?.tsStakeInfoView?.update(point)
        binding?.directionView?.postInvalidate()
        postUpdate(true)
    }

    fun setSurveyType(type: TsSurveyTypeEnum) {
        surveyType = type
    }

    /**
     * Runs the survey type set before: SAVE stores the point measured last, SURVEY measures and
     * only shows the point, the others measure and store it.
     */
    fun measure() {
        val helper = surveyHelper ?: return
        val page = fragment as? BaseCadStakeFragment<*, *>
        helper.setPointInfo(page?.getPointName(), page?.getPointCode())
        when (surveyType) {
            TsSurveyTypeEnum.SAVE -> if (!helper.save(true)) fragment?.let { showMessage(it.getString(R.string.ts_missing_prism_position)) }
            TsSurveyTypeEnum.SURVEY -> helper.startSurvey(false)
            else -> helper.startSurvey(true)
        }
    }

    /** The collect button: measure, and store the point too when asked. */
    fun collectPoint(isSurveyAndSave: Boolean) {
        setSurveyType(if (isSurveyAndSave) TsSurveyTypeEnum.SURVEY_SAVE else TsSurveyTypeEnum.SURVEY)
        measure()
    }

    /** The two-face button: measure and store. */
    fun handleTmpCommand() {
        setSurveyType(TsSurveyTypeEnum.F1F2_SURVEY_SAVE)
        measure()
    }

    fun getStakeCommandFactory(): StakeCommandFactory? {
        if (commandFactory == null) {
            val page = fragment ?: return null
            commandFactory = StakeCommandFactory(page, getMapController())
        }
        return commandFactory
    }

    /** The instrument's data: the prism position measured last. */
    fun getBradeLioManager(): TSDataObserveHelper = TSDataObserveHelper.getInstance()

    override fun onCleared() {
        super.onCleared()
        TSDataObserveHelper.getInstance().setCollecting(false)
        surveyHelper?.release()
        surveyHelper = null
        binding = null
    }
}
