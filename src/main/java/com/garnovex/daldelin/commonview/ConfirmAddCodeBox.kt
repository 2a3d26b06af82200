/*
 * Refreshes the code box list and popup after an add, then points the helper at the box and syncs
 * the toolbar label and multi-line mode.
 */
package com.garnovex.daldelin.commonview

import android.view.View

internal suspend fun SurveyAndDrawToolbarView.confirmAddCodeBox() {
    updateCodeBoxList()
    refreshPopupAdapter()
    val size = mCodeBoxEntityList.size
    mSurveyAndDrawHelper.let {
        // A size of 3 gives lineIndex 2, while sizes 0 and 1 both give 0.
        if (size >= 2) {
            it.lineIndex = mCodeBoxEntityList.size - 1
        } else {
            it.lineIndex = 0
        }
        it.codeBoxId = boxId
    }
    binding.codeBoxName.text = groupedCodeBox.name
    binding.imageMultiplyLine.visibility = if (!multiLine) View.GONE else View.VISIBLE
    updateDataList()
    setIsAutoMultiplySurveyMode(multiLine)
}
