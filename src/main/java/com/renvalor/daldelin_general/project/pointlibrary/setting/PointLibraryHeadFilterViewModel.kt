/*
 * Loads and saves the head configuration of one module through DataHeadManager, returning a fresh
 * LiveData per call that receives a single value. Loading builds HeadFilterItems off the main
 * thread; saving reports the Boolean from save().
 */
package com.renvalor.daldelin_general.project.pointlibrary.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.daldelin.datamanager.data.DataHeadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PointLibraryHeadFilterViewModel(application: Application) : AndroidViewModel(application) {

    fun loadConfig(moduleName: String): LiveData<List<HeadFilterItem>> {
        val resultLiveData = MutableLiveData<List<HeadFilterItem>>()
        viewModelScope.launch(Dispatchers.Main) {
            val headConfig = withContext(Dispatchers.IO) {
                val list = ArrayList<HeadFilterItem>()
                for ((index, headBean) in DataHeadManager.getInstance()
                    .getHeadConfigByKey(moduleName).beans.withIndex()) {
                    // Each item keeps its position in beans and starts with isShow copied from the
                    // bean's visibility.
                    list.add(HeadFilterItem(headBean = headBean, index = index, isShow = headBean.isVisible))
                }
                return@withContext list
            }
            // setValue is allowed here because withContext has returned to the Main dispatcher.
            resultLiveData.setValue(headConfig)
        }
        return resultLiveData
    }

    fun saveConfig(moduleName: String): LiveData<Boolean> {
        val resultLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Main) {
            val result = DataHeadManager.getInstance().getHeadConfigByKey(moduleName).
                save()

            // Observers get whatever save() returned.
            resultLiveData.setValue(result)
        }
        return resultLiveData
    }
}
