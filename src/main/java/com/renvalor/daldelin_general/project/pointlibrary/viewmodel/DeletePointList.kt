/*
 * Flags either every point in the view model or only the given items as deleted, without removing
 * rows. It then writes the point list on the IO dispatcher and afterwards refreshes the in-memory
 * survey items.
 */
package com.renvalor.daldelin_general.project.pointlibrary.viewmodel

import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deletePointList(
    all: Boolean,
    viewModel: SurveyPointLibViewModel,
    list: List<SurveyBaseItem>
) {
    val surveyBaseItemDao = GreenDaoManager.getInstance().surveyBaseItemDao

    val deleteList = if(all){
        viewModel.pointList
    }else{
        list
    }

    for (item in deleteList) {
        item.isDelete = true
    }

    //保存到数据库
    withContext(Dispatchers.IO) {
        surveyBaseItemDao.updateInTx(viewModel.pointList)
    }

    //更新到内存中
    withContext(Dispatchers.IO) {
        // Runs after the database update finishes, so the reloaded items include the delete flags.
        GreenDaoManager.getInstance().updateSurveyBaseItems()
    }

}
