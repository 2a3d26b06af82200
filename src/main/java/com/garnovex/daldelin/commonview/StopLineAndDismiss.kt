/*
 * Advances a graph line's complete state, then refreshes data and closes the popup; a null line is
 * simply refreshed and closed.
 */
package com.garnovex.daldelin.commonview

import android.widget.PopupWindow
import com.garnovex.library.database.greendao.GraphLineEntity
import com.garnovex.daldelin.R

internal suspend fun SurveyAndDrawToolbarView.stopLineAndDismiss(
    graphLineEntity: GraphLineEntity?,
    popupWindow: PopupWindow,
    workingLineNum: Int
) {
    if (graphLineEntity != null) {
        when (graphLineEntity.complete) {
            // States 0 and 2 become 1 only with at least two working lines; otherwise the early
            // return shows a tip and leaves the popup open.
            0, 2 -> if (workingLineNum < 2) {
                showTip(R.string.survey_graph_stop_tip)
                return
            } else {
                graphLineEntity.complete = 1
            }
            else -> graphLineEntity.complete = 2
        }
    }
    updateDataList()
    popupWindow.dismiss()
}
