/*
 * Holds one observable menu list per settings entry, matched by position. updateLiveData, called
 * on the UI thread, sets each slot from its entry and rebuilds all slots when the entry count
 * changes.
 */
package com.garnovex.daldelin.main

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object LiveDataRegistry {

    // 每个数据源对应一个 LiveData
    private val liveDataList = mutableListOf<MutableLiveData<List<MenuItem2>>>()

    // 根据索引返回 LiveData
    fun getLiveData(index: Int): LiveData<List<MenuItem2>> {
        return if (index in liveDataList.indices) {
            liveDataList[index]
        } else {
            MutableLiveData() // 返回一个空的 LiveData（防止索引越界）
        }
    }

    // 更新 LiveData 数据的方法
    @UiThread
    fun updateLiveData(list: List<StationSettings>) {
        if (liveDataList.size !=list.size && liveDataList.isNotEmpty())
            // Clearing discards the old objects, so observers attached before a count change stop
            // receiving values.
            liveDataList.clear()

        if (liveDataList.isEmpty())
        for (i in list.indices) {
            liveDataList.add(MutableLiveData())
        }

        list.forEachIndexed { index, item ->
            liveDataList[index].value = item.getMenuItems()
        }
    }



}
