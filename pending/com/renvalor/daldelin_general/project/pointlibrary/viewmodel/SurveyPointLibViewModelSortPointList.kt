package com.renvalor.daldelin_general.project.pointlibrary.viewmodel

import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.daldelin.datamanager.pointlibrary.SortType

internal suspend fun SurveyPointLibViewModel.sortPointListWith(
    sortType: SortType,
    list: List<SurveyBaseItem>
): List<SurveyBaseItem> {
    // Any other sort type falls back to the same order as TimeDesc.
    return when (sortType) {
        SortType.PointNameAsc -> sortByPointName(list, true)
        SortType.PointNameDesc -> sortByPointName(list, false)
        SortType.TimeAsc -> sortByTime(list, true)
        SortType.TimeDesc -> sortByTime(list, false)
        else -> sortByTime(list, false)
    }
}
