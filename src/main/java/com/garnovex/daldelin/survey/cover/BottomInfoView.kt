/*
 * Contract for a bottom info panel: init binds it to the survey activity and a lifecycle. The data
 * provider may be set, or cleared with null.
 */
package com.garnovex.daldelin.survey.cover

import androidx.lifecycle.LifecycleOwner

import com.garnovex.daldelin.survey.base.SurveyBaseActivity

interface BottomInfoView {
    fun init(surveyBaseActivity: SurveyBaseActivity,lifecycleOwner: LifecycleOwner)
    fun setBottomInfoDataProvider(callback: BottomInfoProvider?)
}
