/*
 * Queries survey base items marked deleted, optionally narrowed by a substring match on point name
 * or code chosen by the activity's searchType, newest SurveyBaseId first.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.SurveyBaseItemDao
import com.garnovex.daldelin.datamanager.pointlibrary.SearchType

/**
 * 查询项目列表
 * @param data 搜索关键字，如果为空则查询所有已删除的数据
 * @return 查询结果
 */
fun PointLibraryRecoverActivity.queryList(data: String?): MutableList<SurveyBaseItem> {
    val queryBuild =
        GreenDaoManager.getInstance().surveyBaseItemDao.queryBuilder()
    // Always added, so only deleted rows are returned.
    queryBuild.where(SurveyBaseItemDao.Properties.IsDelete.eq(true))
    // Null or empty text skips filtering and lists every deleted item.
    if (data != null && data.isNotEmpty()) {
        when (searchType) {
            // For example "A1" matches any point name containing A1; other search types add no
            // filter.
            SearchType.PointName -> queryBuild.where(
                SurveyBaseItemDao.Properties.PointName.like("%${data}%")
            )
            SearchType.Code -> queryBuild.where(
                SurveyBaseItemDao.Properties.Code.like("%${data}%")
            )
            else -> {}
        }
    }
    // Sorted by SurveyBaseId descending; the query runs only at list().
    queryBuild.orderDesc(SurveyBaseItemDao.Properties.SurveyBaseId)
    return queryBuild.list()
}
