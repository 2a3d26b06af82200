/*
 * A view model that keeps a cached list of control coordinate items, filled from
 * ControlCoordParStorage and written back whole after each change. loadDataList fills the cache,
 * the delete and clear methods change it on the main thread, and saveData persists it on IO.
 * Imports save parsed items without touching the cache, so callers must call loadDataList(true) to
 * see them.
 */
package com.renvalor.daldelin_general.calculationtool

import android.app.Application
import android.util.SparseBooleanArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.library.util.getSelectList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComputeConversionViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Shared by all methods; loadDataList replaces the whole list, while the delete methods change
     * it in place.
     */
    private var items: MutableList<ControlCoordParItem> = ArrayList()

    /**
     * Each call returns a new LiveData that receives one value; if reload is false and the cache
     * is not empty, storage is not read.
     */
    fun loadDataList(reload: Boolean): LiveData<List<ControlCoordParItem>> {
        val liveData = MutableLiveData<List<ControlCoordParItem>>()
        viewModelScope.launch(Dispatchers.Main) {
            if (reload || items.isEmpty()) {
                items = withContext(Dispatchers.IO) {
                    ControlCoordParStorage.loadItems()
                }
                liveData.value = items
            } else {
                liveData.value = items
            }
        }
        return liveData
    }

    private suspend fun saveData(coordinateParams: List<ControlCoordParItem>): Boolean {
        return withContext(Dispatchers.IO) {
            ControlCoordParStorage.writeItems(coordinateParams, false)
        }
    }

    suspend fun deleteItem(index: Int): Boolean {
        // An out-of-range index, such as 3 for a list of size 3, returns false without saving.
        if (index >= 0 && index < items.size) {
            return withContext(Dispatchers.Main) {
                items.removeAt(index)
                saveData(items)
            }
        }
        return false
    }

    suspend fun deleteSelected(checked: SparseBooleanArray): Boolean {
        val selectedItems = items.getSelectList(checked)
        // removeAll removes every equal element, so copies of a selected item go too.
        items.removeAll(selectedItems)

        // 保存
        return saveData(items)
    }

    suspend fun clearData(): Boolean {
        return withContext(Dispatchers.Main) {
            items.clear()
            saveData(emptyList())
        }
    }

    suspend fun importCotFile(fileType: Int, filePath: String): Boolean {
        // The parsed list overwrites storage directly.
        return withContext(Dispatchers.IO) {
            // 解析
            val importList = ControlCoordParStorage.parseFile(fileType, filePath)
            // 保存
            saveData(importList)
        }
    }

    suspend fun importLocTable(filePath: String): Boolean {
        return withContext(Dispatchers.IO) {
            // 解析
            val locTables = LocTableReader.parse(filePath)
            // 转换
            val importList = withContext(Dispatchers.Default) {
                LocTableReader.toItems(locTables)
            }
            // 保存
            saveData(importList)
        }
    }
}
