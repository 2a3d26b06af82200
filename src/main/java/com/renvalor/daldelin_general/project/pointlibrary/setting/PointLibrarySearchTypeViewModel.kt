/*
 * Loads and saves the search bar's search types with their checked state as one comma-joined
 * string of name:checked pairs in shared preferences. Each call starts on the view model scope and
 * does the preference work on the IO dispatcher. It then sets the value on a new LiveData on the
 * main thread, so each call's observer gets one value.
 */
package com.renvalor.daldelin_general.project.pointlibrary.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.garnovex.daldelin.datamanager.pointlibrary.SearchType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search types the point library's search bar offers, kept in order with their checked state
 * (all checked until saved once).
 */
class PointLibrarySearchTypeViewModel : ViewModel() {

    fun loadSearchTypes(): LiveData<List<PointLibrarySearchItem>> {
        val result = MutableLiveData<List<PointLibrarySearchItem>>()
        viewModelScope.launch(Dispatchers.Main) {
            result.value = withContext(Dispatchers.IO) {
                val saved = SPUtils.getInstance().getString(KEY_SEARCH_TYPES, "")
                // An empty string means nothing was saved yet, so every SearchType is listed in
                // enum order and checked.
                if (saved.isEmpty()) {
                    SearchType.values().map { PointLibrarySearchItem(it, true) }
                } else {
                    // Saved order is kept. For example, "X:true,Y:false" gives X checked, then Y
                    // unchecked. A name that SearchType doesn't have makes valueOf throw
                    // IllegalArgumentException.
                    saved.split(",").map { entry ->
                        val (name, checked) = entry.split(":")
                        PointLibrarySearchItem(SearchType.valueOf(name), checked.toBoolean())
                    }
                }
            }
        }
        return result
    }

    fun saveSearchTypes(list: List<PointLibrarySearchItem>): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Main) {
            result.value = withContext(Dispatchers.IO) {
                // The third argument asks SPUtils to commit synchronously, which runs here on the
                // IO dispatcher.
                SPUtils.getInstance().put(KEY_SEARCH_TYPES,
                    list.joinToString(",") { "${it.type.name}:${it.checked}" }, true)
                true
            }
        }
        return result
    }

    companion object {
        private const val KEY_SEARCH_TYPES = "point_library_search_types"
    }
}
