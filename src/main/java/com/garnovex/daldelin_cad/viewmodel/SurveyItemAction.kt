package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.library.database.greendao.SurveyBaseItem

internal class SurveyItemAction(
    private val model: CadDrawViewModel
) : (SurveyBaseItem?) -> Unit {
    override fun invoke(item: SurveyBaseItem?) {
        onSurveyItemSelected(item)
    }

    fun onSurveyItemSelected(item: SurveyBaseItem?) {
        if (null != item) {
            // Any non-null item sets id 1, not its own surveyBaseId; null resets to -1.
            model.setSelectedSurveyBaseId(1L)
            model.setSelectedItem(item)
        } else {
            model.setSelectedSurveyBaseId(-1)
            model.setSelectedItem(null)
        }
    }
}
