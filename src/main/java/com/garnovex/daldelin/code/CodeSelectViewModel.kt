package com.garnovex.daldelin.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnovex.library.features.CodeLibManager
import com.garnovex.library.features.SurveyCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/** Codes of the library in use for the code select screen, filtered by a search key. */
class CodeSelectViewModel : ViewModel() {

    /**
     * A new LiveData per call, set once on the main thread: every code in use whose name or value
     * contains key (case ignored); all of them for an empty key.
     */
    fun loadCodeList(key: String): LiveData<List<SurveyCode>> {
        val liveData = MutableLiveData<List<SurveyCode>>()
        viewModelScope.launch(Dispatchers.Main) {
            liveData.value = withContext(Dispatchers.IO) { filter(CodeLibManager.getCodeLibManager().getUsingSurveyCodes(), key) }
        }
        return liveData
    }

    companion object {
        @JvmStatic
        fun filter(codes: List<SurveyCode>?, key: String): List<SurveyCode> {
            val all = codes ?: return emptyList()
            if (key.isEmpty()) return ArrayList(all)
            val upperKey = key.uppercase(Locale.getDefault())
            return all.filter {
                (it.codeName ?: "").uppercase(Locale.getDefault()).contains(upperKey)
                        || (it.codeValue ?: "").uppercase(Locale.getDefault()).contains(upperKey)
            }
        }
    }
}
