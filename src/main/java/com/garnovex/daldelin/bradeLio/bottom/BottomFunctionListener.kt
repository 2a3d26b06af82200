package com.garnovex.daldelin.bradeLio.bottom

/**
 * What a total-station page does when its bottom bar (TsSurveyBottomFunctionHelper) switches
 * between map and data, or saves. Each page answers under its own names, so every member has an
 * empty default: the mode switch (onModeChanged, refreshModeView, onSurveyModeChanged; the bar's
 * mode is already the new one), the save (onSaveNote, saveCurrentPoint: the page stores its
 * point), and pushPointInfo, called before a measurement or a save, which hands the page's point
 * name, code and note on.
 */
interface BottomFunctionListener {
    fun onModeChanged() {}

    fun refreshModeView() {}

    fun onSurveyModeChanged() {}

    fun onSaveNote() {}

    fun saveCurrentPoint() {}

    fun pushPointInfo() {}
}
