/*
 * Runs a GIS export off the main thread and reports its outcome through LiveData.
 */
package com.garnovex.gissurvey.export

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanneRiaViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each call returns a new LiveData. The export runs on the IO dispatcher, and the result is
     * set on the main dispatcher, where setValue must be called. If the ViewModel is cleared
     * first, the coroutine is cancelled and the LiveData is never set.
     */
    fun exportGis(exportFolderPath: String, exportType: Int): LiveData<Boolean> {
        val result: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Main) {
            val isSuccess = withContext(Dispatchers.IO) {
                GisExporter(getApplication<Application>(), exportFolderPath, exportType).export()
            }
            result.value = isSuccess
        }
        return result
    }
}
