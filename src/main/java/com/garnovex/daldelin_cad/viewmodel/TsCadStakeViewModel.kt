package com.garnovex.daldelin_cad.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.bradeLio.bean.TsSurveyTypeEnum
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin.commonview.DirectionView
import com.garnovex.daldelin.commonview.StakeSidePanel
import com.garnovex.daldelin.map.MapNavigator
import com.garnovex.daldelin.oda.utils.CadStakeManager
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.fragment.BaseCadStakeFragment
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import config.AppConfig
import java.lang.ref.WeakReference

/**
 * The stakeout of the CAD screen with a total station: its stakeout page is the TS one. The
 * position staked out is the prism the instrument measures: TSDataObserveHelper stakes it out
 * against the CAD target (AppConfig.stakeType CAD_STAKE) and publishes the point, which this view
 * model hands to the page; the page's measure, save and collect buttons go through the total
 * station's survey helper.
 */
open class TsCadStakeViewModel(repo: CadUseCaseRepo) : CadStakeViewModel(repo) {
    override fun stakeWorkMode(): CadWorkMode = CadWorkMode.TS_CAD_STAKE

    private val sidePanelRefresh = MutableLiveData<Unit>()
    private val surveyStatus = MutableLiveData<Unit>()
    private val bottomInfoRefresh = MutableLiveData<Unit>()
    private val pointNameUpdate = MutableLiveData<Unit>()
    private var surveyType = TsSurveyTypeEnum.SURVEY
    private var surveyHelper: TSSurveyHelper? = null
    private var surveyHelperOwner: WeakReference<Any>? = null

    // the page's events under the names it observes
    /** A prism was measured: the side panel shows the stake values worked out for it. */
    val sidePanelRefreshEvent: LiveData<Unit> get() = sidePanelRefresh
    val stakeoutStateEvent: LiveData<Boolean> get() = stakeoutStateLiveData()
    /** A measurement started, stopped or was stored. */
    val surveyStatusEvent: LiveData<Unit> get() = surveyStatus
    val bottomInfoRefreshEvent: LiveData<Unit> get() = bottomInfoRefresh
    val updateBtnBarEvent: LiveData<Unit> get() = btnBarUpdateEvent()
    /** A point was stored: the info bar takes the next point name. */
    val pointNameUpdateEvent: LiveData<Unit> get() = pointNameUpdate
    val clearSidePanelEvent: LiveData<Unit> get() = clearSidePanelEvent()
    val targetNameRefreshEvent: LiveData<Unit> get() = stakePointChangedEvent()
    val stakeModeChangedEvent: LiveData<Unit> get() = stakeModeChangedEvent()

    /** The stake target's north, east and height (0, 0, 0 without a target). */
    val targetCoordinate: DoubleArray get() = CadStakeManager.getInstance().position

    val stakeMapController: MapNavigator get() = getMapController()

    /** The total station's layer: its target is the prism measured last (north, east, height). */
    val tsMeasureHelper: TsCurrentLocationLayerRenderer by lazy { TsCurrentLocationLayerRenderer(repo.mapView) }

    private val prismObserver = Observer<MeasurementPoint?> { point ->
        if (point != null && point.valid) onPrismMeasured(point)
    }

    init {
        BradeLioLiveData.stakeDataLiveData.observeForever(prismObserver)
    }

    protected open fun onPrismMeasured(point: MeasurementPoint) {
        tsMeasureHelper.setTargetPosition(point.north, point.east, point.height)
        sidePanelRefresh.value = Unit
        bottomInfoRefresh.value = Unit
        postUpdate(true)
    }

    /**
     * The instrument's data helper stakes each measured prism out against the CAD target, and the
     * page's survey helper keeps the prism measured last (the one Save stores).
     */
    protected fun followPrism() {
        AppConfig.stakeType = TsSurveyStakeEnum.CAD_STAKE
        TSDataObserveHelper.getInstance().setCollecting(true)
        surveyHelper()?.resume()
    }

    override fun bindSidePanel(sidePanel: StakeSidePanel, directionView: DirectionView?) {
        super.bindSidePanel(sidePanel, directionView)
        followPrism()
    }

    /** The survey helper of the page's screen, made on first use. */
    protected fun surveyHelper(): TSSurveyHelper? {
        val activity = fragment?.activity ?: return null
        if (surveyHelperOwner?.get() !== activity) {
            surveyHelper?.release()
            surveyHelper = null
        }
        if (surveyHelper == null) {
            surveyHelperOwner = WeakReference<Any>(activity)
            surveyHelper = TSSurveyHelper(activity).also {
                it.setListener(object : TSSurveyHelper.SurveyListener {
                    override fun onSurveyChanged() {
                        surveyStatus.value = Unit
                        pointNameUpdate.value = Unit
                    }

                    override fun onPointSelected(point: MeasurementPoint) {
                        onPrismMeasured(point)
                    }
                })
            }
        }
        return surveyHelper
    }

    fun setSurveyType(type: TsSurveyTypeEnum) {
        surveyType = type
    }

    /**
     * Runs the survey type set before: SAVE stores the point measured last, SURVEY measures and
     * only shows the point, the others measure and store it.
     */
    fun startMeasure() {
        val helper = surveyHelper() ?: return
        val page = fragment as? BaseCadStakeFragment<*, *>
        helper.setPointInfo(page?.getPointName(), page?.getPointCode())
        when (surveyType) {
            TsSurveyTypeEnum.SAVE -> if (!helper.save(true)) fragment?.let { showMessage(it.getString(R.string.ts_missing_prism_position)) }
            TsSurveyTypeEnum.SURVEY -> helper.startSurvey(false)
            else -> helper.startSurvey(true)
        }
    }

    /** The collect button: measure, and store the point too when asked. */
    fun startCollect(isSurveyAndSave: Boolean) {
        setSurveyType(if (isSurveyAndSave) TsSurveyTypeEnum.SURVEY_SAVE else TsSurveyTypeEnum.SURVEY)
        startMeasure()
    }

    /** The two-face button: measure and store. */
    fun performStakeAction() {
        setSurveyType(TsSurveyTypeEnum.F1F2_SURVEY_SAVE)
        startMeasure()
    }

    override fun onCleared() {
        super.onCleared()
        BradeLioLiveData.stakeDataLiveData.removeObserver(prismObserver)
        TSDataObserveHelper.getInstance().setCollecting(false)
        surveyHelper?.release()
        surveyHelper = null
    }
}
