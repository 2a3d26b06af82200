/*
 * Keeps the point library screen's sort order, search type and choice mode in private
 * MutableLiveData, and exposes each one to observers through a read-only LiveData getter. The
 * sort-cycling methods and setSearchTypeData overwrite their value directly. changeChoiceMode
 * first checks the requested mode against the current one. Every write uses LiveData's setValue,
 * so callers must be on the main thread.
 */
package com.renvalor.daldelin_general.project.pointlibrary.viewmodel

import android.app.Application
import androidx.annotation.UiThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hjq.toast.Toaster
import com.garnovex.daldelin.datamanager.pointlibrary.ChoiceMode
import com.garnovex.daldelin.datamanager.pointlibrary.SearchType
import com.garnovex.daldelin.datamanager.pointlibrary.SortType
import com.renvalor.daldelin_general.R

open class PointLibraryViewModel(application: Application) : AndroidViewModel(application){

    //当前排序方式
    private val _sortTypeLiveData= MutableLiveData(SortType.SortDefault)
    /**
     * Has no initial value, so observers receive nothing until setSearchTypeData runs; null may
     * also be set later.
     */
    private val _searchTypeLiveData= MutableLiveData<SearchType?>()
    private val _choiceMode= MutableLiveData(ChoiceMode.NormalMode)


    val choiceMode: LiveData<ChoiceMode>
        get() = _choiceMode

    val searchTypeLiveData: LiveData<SearchType?>
        get() = _searchTypeLiveData

    val sortTypeLiveData: LiveData<SortType>
        get() = _sortTypeLiveData
    
    @UiThread
    fun changeChoiceMode(mode: ChoiceMode):Unit{
        if(_choiceMode.value!=mode) {
            // A move from one selection mode straight into a different selection mode is refused
            // with a toast, and the mode stays unchanged. Leaving a selection mode, or entering
            // one from a non-selection mode, goes through.
            if (mode.isSelectionMode() && _choiceMode.value?.isSelectionMode() == true) {
                //多选模式无法跳入
                Toaster.show(getApplication<Application>().resources.getString(R.string.exit_selection_mode))
            } else {
                _choiceMode.value = mode
            }
        }
    }

    fun cyclePointNameSort() {
        // Runs a three-step cycle PointNameAsc → PointNameDesc → SortDefault. Any other current
        // value, including a time sort or null, restarts at PointNameAsc, so switching to this
        // column always begins ascending.
        val newType = when (_sortTypeLiveData.value) {
            SortType.PointNameAsc -> SortType.PointNameDesc
            SortType.PointNameDesc -> SortType.SortDefault
            else -> SortType.PointNameAsc
        }
        _sortTypeLiveData.value = newType
    }

    fun setSearchTypeData(type: SearchType?) {
        _searchTypeLiveData.value = type
    }

    fun cycleTimeSort() {
        // Uses the same three-step cycle as cyclePointNameSort. Both share one LiveData, so
        // starting a time sort replaces any name sort, and the reverse.
        val newType = when (_sortTypeLiveData.value) {
            SortType.TimeAsc -> SortType.TimeDesc
            SortType.TimeDesc -> SortType.SortDefault
            else -> SortType.TimeAsc
        }
        _sortTypeLiveData.value = newType
    }

}
