/*
 * Opens the project workspace once per view model, on the first read of openResult. The open runs
 * on the IO dispatcher and its Boolean result is set on the main thread; until that call returns,
 * observers see no value.
 */
package com.garnovex.gissurvey

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Opens the project's GIS workspace for the survey screen, off the main thread. */
class GisSurveyViewModel(application: Application) : AndroidViewModel(application) {
    val openResult: LiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also { result ->
            viewModelScope.launch(Dispatchers.Main) {
                // Assigning value must happen on the main thread, so the coroutine is launched on
                // Main and only the open itself is moved to IO.
                result.value = withContext(Dispatchers.IO) {
                    GISContextGPKGManager.getInstance().openProjectWorkspace(getApplication())
                }
            }
        }
    }
}
