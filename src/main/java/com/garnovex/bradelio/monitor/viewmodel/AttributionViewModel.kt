package com.garnovex.bradelio.monitor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.bradelio.monitor.manager.AttributionCalBean
import com.garnovex.bradelio.monitor.manager.LearnPointBean
import com.garnovex.bradelio.monitor.manager.LearningAttributionType

/**
 * Shared by the learning attribution screen and its pages: the page to show, whether the screen may
 * close, the learned point chosen from the list, and the point pairs added so far.
 */
class AttributionViewModel : ViewModel() {
    private val learningType = MutableLiveData<LearningAttributionType>()
    private val canFinish = MutableLiveData(false)
    private val attributionList = ArrayList<AttributionCalBean>()
    private var selectedPoint: LearnPointBean? = null

    fun learningType(): MutableLiveData<LearningAttributionType> = learningType

    /** The page to show, under the name the point list uses. */
    fun getAttributionType(): MutableLiveData<LearningAttributionType> = learningType

    fun canFinish(): MutableLiveData<Boolean> = canFinish

    fun getAttributionList(): ArrayList<AttributionCalBean> = attributionList

    fun getSelectedPoint(): LearnPointBean? = selectedPoint

    fun setSelectedPoint(point: LearnPointBean?) {
        selectedPoint = point
    }
}
