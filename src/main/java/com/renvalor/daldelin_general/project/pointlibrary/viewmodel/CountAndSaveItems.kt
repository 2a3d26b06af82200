/*
 * Walks the view model's point list, skips calculator points and computed points of type 0,
 * converts the rest and saves them in transactions of ten. A progress message with the last
 * point's name is posted on the main thread after each batch. A final partial batch is flushed
 * after the loop, and the list size minus skipped points is returned.
 */
package com.renvalor.daldelin_general.project.pointlibrary.viewmodel

import com.blankj.utilcode.util.StringUtils
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.renvalor.daldelin_general.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//分批保存点，跳过不保存的点，返回保存的点数
internal suspend fun countAndSaveItems(viewModel: SurveyPointLibViewModel): Int {
    // Starts at the total and drops by one per skipped point, so 25 points with 3 skipped returns
    // 22.
    var count = viewModel.pointList.size
    val greenDaoManager = GreenDaoManager.getInstance()
    greenDaoManager.surveyBaseItemDao
    //一次保存10个
    val counter = 10
    val saveItems = mutableListOf<SurveyBaseItem>()
    viewModel.pointList.forEach { saveItem ->
        if (saveItem.deviceOfCoor == 1) {
            count--
            //计算器的数据不保存
        } else if (saveItem.modeOfCoor == 1 && saveItem.typeOfCoor == 0) {
            //计算的坐标无效数据不保存
            count--
        } else {
            viewModel.convertCoordinates(saveItem)
            saveItems.add(saveItem)
            // With 23 kept points, batches are saved at sizes 10 and 20, and the remaining 3 are
            // saved after the loop.
            if ((saveItems.size % counter) == 0) {
                greenDaoManager.surveyBaseItemDao.saveInTx(saveItems)
                // LiveData value must be set on the main thread, so the caller's dispatcher is
                // left briefly.
                withContext(Dispatchers.Main) {
                    viewModel.loadingMessageLiveData.value =
                        StringUtils.getString(R.string.ProcessingData) + saveItem.pointName
                }
                // Clearing stops the next batch from saving these items again and keeps the size
                // check counting per batch.
                saveItems.clear()
            }
        }
    }
    if (saveItems.isNotEmpty()) {
        greenDaoManager.surveyBaseItemDao.saveInTx(saveItems)
        withContext(Dispatchers.Main) {
            viewModel.loadingMessageLiveData.value =
                StringUtils.getString(R.string.ProcessingData) + saveItems.last().pointName
        }
        saveItems.clear()
    }
    return count
}
