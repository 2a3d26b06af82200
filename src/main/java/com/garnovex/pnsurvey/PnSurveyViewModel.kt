package com.garnovex.pnsurvey

import androidx.lifecycle.ViewModel
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase

/**
 * State of the pipeline survey screen: the project's point pipe types and line pipe types (the pipe
 * type definitions of location 3 and 4 in pnSurvey.db).
 */
class PnSurveyViewModel : ViewModel() {
    val pipeTypeLiveData by lazy(PipeTypeSupplier)
    val pipeTypeLineLiveData by lazy(PipeTypeLineSupplier)

    fun loadPipeTypes() {
        val dao = PnSurveyDatabase.getInstance().pipeTypeDefineDao()
        pipeTypeLiveData.value = dao.getNamesByLocation(3)
        pipeTypeLineLiveData.value = dao.getNamesByLocation(4)
    }
}
