/*
 * Loads the current group off the calling thread, then opens the toolbar's popup for the given
 * anchor, position and code.
 */
package com.garnovex.daldelin.commonview

import android.view.View
import com.garnovex.library.database.greendao.GraphLineEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载当前分组信息后显示弹窗
 */
internal suspend fun showPopupWindowAfterLoad(
    obj: SurveyAndDrawToolbarView,
    anchor: View,
    lineEntityList: List<GraphLineEntity>?,
    position: Int,
    code: String
) {
    // The lookup runs on Dispatchers.IO, and the function resumes on the caller's dispatcher
    // before the popup is shown.
    val codeBoxEntity = withContext(Dispatchers.IO) {
        loadGraphCodeBoxEntity(obj)
    }
    // A null line list becomes an empty list, so showPopupWindow never receives null.
    obj.showPopupWindow(anchor, lineEntityList ?: emptyList(), codeBoxEntity, position, code)
}
