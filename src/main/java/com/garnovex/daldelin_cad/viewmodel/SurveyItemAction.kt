/*
 * Callback that mirrors a tapped survey item into the model's selection, keeping the selected id
 * and item in step; unlike FinalSurveyItemAction, it changes no edit, draw or snap state.
 */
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
            // Any non-null item sets its own surveyBaseId; null resets to -1.
            model.setSelectedSurveyBaseId(item.surveyBaseId)
            model.setSelectedItem(item)
        } else {
            model.setSelectedSurveyBaseId(-1)
            model.setSelectedItem(null)
        }
    }
}
