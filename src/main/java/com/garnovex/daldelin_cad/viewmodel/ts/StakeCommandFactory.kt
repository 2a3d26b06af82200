package com.garnovex.daldelin_cad.viewmodel.ts

import android.os.Handler
import androidx.fragment.app.Fragment
import app.survey.callback.PhotoSurveyListener
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.commandrunnable.MapCommandRunnable
import com.garnovex.daldelin.map.MapNavigator
import com.garnovex.daldelin.survey.base.SurveyBaseActivity

/**
 * Makes the command runnable of a total-station CAD stake page (its toolbar buttons post their
 * messages to the screen's handler). The CAD page has no photo survey, so it names no listener.
 */
class StakeCommandFactory(private val page: Fragment, private val mapNavigator: MapNavigator) {

    fun createCommandRunnable(handler: Handler): CommonCommandRunnable =
        MapCommandRunnable(page.requireActivity() as SurveyBaseActivity, handler, mapNavigator, null, null)

    fun getPhotoSurveyListener(): PhotoSurveyListener? = null
}
