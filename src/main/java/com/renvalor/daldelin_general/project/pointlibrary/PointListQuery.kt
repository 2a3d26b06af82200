/*
 * Loads survey base items from GreenDao, keeping only rows whose IsDelete flag is true.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.SurveyBaseItemDao

fun getPointList(): List<SurveyBaseItem> {
    // No matching rows give an empty list.
    return GreenDaoManager.getInstance().surveyBaseItemDao.queryBuilder().where(
            SurveyBaseItemDao.Properties.IsDelete.eq(true),
        ).list()
}
