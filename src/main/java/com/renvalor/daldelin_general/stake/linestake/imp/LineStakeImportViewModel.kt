/*
 * Runs a line-stake file import off the main thread and reports the result to the UI as one
 * Boolean.
 */
package com.renvalor.daldelin_general.stake.linestake.imp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LineStakeImportViewModel : ViewModel() {
    fun importLine(path: String, requestCode: Int): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.Main) {
            val res = withContext(Dispatchers.IO) {
                val parser = LineStakeImportParser()
                parser.importFromFile(path, requestCode)
            }
            // Set through value rather than postValue because this runs on Main. Each call returns
            // a new LiveData that stays empty until parsing finishes.
            liveData.value = res
        }

        return liveData
    }
}
