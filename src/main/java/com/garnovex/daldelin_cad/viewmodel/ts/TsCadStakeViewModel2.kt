package com.garnovex.daldelin_cad.viewmodel.ts

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin_cad.databinding.FragmentCadStakeAirborneBinding
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.TsCadStakeViewModel

/**
 * The stakeout of the CAD screen on a full-keyboard (airborne) total station: the total-station
 * stakeout under the names its page calls, with the page's info view following the prism.
 */
open class TsCadStakeViewModel2(repo: CadUseCaseRepo) : TsCadStakeViewModel(repo) {

    private var commandFactory: StakeCommandFactory? = null
    private var binding: FragmentCadStakeAirborneBinding? = null

    /** A measurement started, stopped or was stored: the collect button shows it. */
    fun collectResetEvent(): LiveData<Unit> = surveyStatusEvent

    /** The page is made: its measurements go through a survey helper of its screen. */
    fun onFragmentCreate() {
        surveyHelper()
    }

    /** The page's info view follows the prism measured. */
    fun bindView(binding: FragmentCadStakeAirborneBinding, owner: LifecycleOwner) {
        this.binding = binding
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (this@TsCadStakeViewModel2.binding === binding) this@TsCadStakeViewModel2.binding = null
            }
        })
    }

    /** The page's views are ready: the prism is staked out and the screen registers its map listener again. */
    fun onViewReady() {
        followPrism()
        refreshState()
    }

    override fun onPrismMeasured(point: MeasurementPoint) {
        super.onPrismMeasured(point)
        binding?.tsStakeInfoView?.update(point)
        binding?.directionView?.postInvalidate()
    }

    fun measure() = startMeasure()

    fun collectPoint(isSurveyAndSave: Boolean) = startCollect(isSurveyAndSave)

    fun handleTmpCommand() = performStakeAction()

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
        binding = null
    }
}
