package com.garnovex.bradelio.landscape.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum

/** The survey host's state: the function it runs and the point measured last. */
class TsCollectViewModel : ViewModel() {
    var surveyType: TsSurveyStakeEnum = TsSurveyStakeEnum.POINT_SURVEY

    val result = MutableLiveData<MeasurementPoint?>()
}
