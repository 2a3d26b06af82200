package com.garnovex.daldelin.filesearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The file search screen's state, shared by its two pages: what is searched for, the file type
 * chosen and the file picked (selectedPath; the screen answers with it).
 */
class FileSearchViewModel : ViewModel() {

    private var searchParam = SearchFileParam(null)
    private var suffixIndex = 0
    val selectedPath = MutableLiveData<String>()

    fun getSearchParam(): SearchFileParam = searchParam

    fun setSearchParam(param: SearchFileParam) {
        searchParam = param
    }

    fun getSuffixIndex(): Int = suffixIndex

    fun setSuffixIndex(index: Int) {
        suffixIndex = index
    }

    fun setSelectedPath(path: String) {
        selectedPath.value = path
    }
}
