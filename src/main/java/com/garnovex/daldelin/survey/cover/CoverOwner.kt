/*
 * Implemented by a screen that hosts map covers. It lists the cover flags, which may be null, and
 * builds one cover per flag. It also supplies a command runnable, an optional bottom info view,
 * and a toolbar view for each flag and location, which may be null.
 */
package com.garnovex.daldelin.survey.cover

import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView

interface CoverOwner {

    fun getMapCoverFlag():List<String>?

    fun createMapCover(flag:String):BaseToolBarCover

    fun createCommandRunnable():CommonCommandRunnable

    fun getBottomInfoView(): BottomInfoView?

    fun getToolBarView(flag:String,toolBarLocation: ToolBarLocation): SurveyToolbarView?
}
