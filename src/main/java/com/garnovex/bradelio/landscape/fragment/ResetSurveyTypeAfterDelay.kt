package com.garnovex.bradelio.landscape.fragment

import com.garnovex.device.bradelio.bean.BradeLioEnum
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel

import kotlinx.coroutines.delay

/**
 * After 500 ms, sets survey type n in the view model, notifies observers explicitly, tells the
 * device, then zeroes the stored survey mode.
 */
suspend fun resetSurveyTypeAfterDelay() {
    delay(500)
    InstViewModel.getInstance().surveyTypeState
        .set(InstViewModel.surveyType.n)

    InstViewModel.getInstance().surveyTypeState.notifyChange()

    BradeLioDeviceHelper.getInstance()
        .bradeLioFacade.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_n)

    StationSettings.unitConfig.surveyMode = 0
}
