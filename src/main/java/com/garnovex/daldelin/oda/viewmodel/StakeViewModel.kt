package com.garnovex.daldelin.oda.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.daldelin.oda.stake.CadStakeHelper

/**
 * State of the CAD stake panels of a survey/stake screen: which tool groups show (point, survey,
 * total station, tools, stake; View visibilities), the stake requests the screen answers, and the
 * screen's CadStakeHelper.
 */
class StakeViewModel : ViewModel() {
    private val stakeRequest = MutableLiveData<Boolean>()

    val pointVisibility = MutableLiveData<Int>()
    val surveyVisibility = MutableLiveData<Int>()
    val tsVisibility = MutableLiveData<Int>()
    val toolVisibility = MutableLiveData<Int>()
    val stakeVisibility = MutableLiveData<Int>()

    var cadStakeHelper: CadStakeHelper? = null

    fun getStakeRequest(): LiveData<Boolean> = stakeRequest

    fun setPointVisibility(visibility: Int) {
        pointVisibility.value = visibility
    }

    fun setSurveyVisibility(visibility: Int) {
        surveyVisibility.value = visibility
    }

    fun setTsVisibility(visibility: Int) {
        tsVisibility.value = visibility
    }

    fun setToolVisibility(visibility: Int) {
        toolVisibility.value = visibility
    }

    fun setStakeVisibility(visibility: Int) {
        stakeVisibility.value = visibility
    }
}
