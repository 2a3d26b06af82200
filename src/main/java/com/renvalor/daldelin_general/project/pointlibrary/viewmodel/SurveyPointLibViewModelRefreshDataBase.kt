/*
 * Counts items on the IO dispatcher, then sets the resulting number on the LiveData after
 * returning to the caller's thread.
 */
package com.renvalor.daldelin_general.project.pointlibrary.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SurveyPointLibViewModel.refreshDataBaseImpl(
    liveData: MutableLiveData<Int>
) {
    val size = withContext(Dispatchers.IO) {
        countAndSaveItems(this@refreshDataBaseImpl)
    }
    liveData.value = size
}
