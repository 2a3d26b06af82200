/*
 * Provides page-tip formatting and asynchronous loading of one code library entry for an editing
 * screen. loadCodeItemData returns a new LiveData on each call. A viewModelScope coroutine sets
 * its value once on the main thread, while the library lookup and file load run on the IO
 * dispatcher.
 */
package com.garnovex.daldelin.code

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.library.features.CodeLibItem
import com.garnovex.library.features.CodeLibManager
import com.garnovex.library.features.SurveyCode
import com.garnovex.daldelin.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CodeEditViewModel(application: Application) : AndroidViewModel(application) {

    fun getString(@StringRes id:Int):String {
        return getApplication<Application>().getString(id)
    }

    fun formatPageIndexTip( all:Int, current:Int):String{
        // current is zero-based. For example, all=5 and current=2 give page 3, then "/", then
        // count 5, each inserted into its resource format. When all=0, page 0 is shown.
        return String.format(getString(R.string.SurfaceManagerPageIndexTip), if (all > 0) current + 1 else 0)+"/"+ String.format(getString(R.string.SurfaceManagerPageCountTip), all)
    }

    fun loadCodeItemData(name: String, isAdd:Boolean): LiveData<Pair<CodeLibItem?, List<SurveyCode>>> {
        val mutableLiveData = MutableLiveData<Pair<CodeLibItem?, List<SurveyCode>>>()
        viewModelScope.launch(Dispatchers.Main) {
            // Add mode emits a blank item and an empty code list without doing any lookup.
            if (isAdd) {
                mutableLiveData.setValue(Pair(CodeLibItem("",""), arrayListOf<SurveyCode>()))
                return@launch
            }
            val codeLibItem = withContext(Dispatchers.IO) {
                val codeLibItem =
                    CodeLibManager.getCodeLibManager().searchLibFromConf(name)
                // If searchLibFromConf yields null, a null path is passed to loadFromPath and the
                // item in the pair stays null.
                return@withContext Pair(
                    codeLibItem,
                    CodeLibManager.getCodeLibManager()
                        .loadFromPath(codeLibItem?.libPath)
                )
            }
            mutableLiveData.setValue(codeLibItem)

        }
        return mutableLiveData
    }

}
