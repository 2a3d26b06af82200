package com.garnovex.pnsurvey

import androidx.lifecycle.MutableLiveData
import com.garnovex.pnsurvey.database.pipeline.SouthJZEntity

// Reports true when the insert returned a positive row id.
internal suspend fun PnSurveyViewModel.insertAndReport(
    resultLiveData: MutableLiveData<Boolean>,
    entityToInsert: SouthJZEntity
) {
    val id = pipelineDao.insert(entityToInsert)
    // Setting value needs the main thread; zero or negative ids report false.
    resultLiveData.value = id > 0
}
