/*
 * Serves coordinate reference systems grouped by country, narrowed by a country key and an
 * optional case-insensitive keyword on the system name. On the first call, loadDataList fills the
 * shared state through initDataList, either from the cache on CoordinateSystemChecker or by
 * loading default projections off the main thread. The state is the flat list, the country map and
 * the sorted country list. Each call returns a new LiveData that later receives the country list
 * paired with the matching systems.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.coordinatetemplate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.core.transform.CoordinateReferenceSystem
import com.garnovex.core.transform.CrsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoordinateTemplateListViewModel(application: Application) : AndroidViewModel(application) {
    private val allList:MutableList<CoordinateReferenceSystem> = arrayListOf()
    /**
     * Separate copy of allList that is stored in templateMap as the value for ALL_COUNTRY.
     */
    private val allListForAll:MutableList<CoordinateReferenceSystem> = arrayListOf()
    private val countryList:MutableList<String> = arrayListOf()
    private val templateMap:MutableMap<String,List<CoordinateReferenceSystem>> = linkedMapOf()

    private suspend fun initDataList(){
        // Reuse the shared cached list when it has already been loaded
        if (CoordinateSystemChecker.systems!=null) {
            allList.addAll(CoordinateSystemChecker.systems!!)
        }else{
            val systems = withContext(Dispatchers.Default) {
                CrsHelper.loadDefaultProjections(getApplication<Application>())
            }
            CoordinateSystemChecker.systems=systems
            allList.addAll(systems)
        }
        allListForAll.clear()
        allListForAll.addAll(allList)
        // groupBy keeps the order of allList within each country.
        if (templateMap.isEmpty()){
            templateMap.putAll(allList.groupBy ( keySelector = {it.country}, valueTransform = {it}) )
        }
        countryList.addAll(templateMap.keys)
        countryList.sort()
        // Inserted after sorting so "All" stays first whatever its alphabetical place.
        countryList.add(0, ALL_COUNTRY)
        // Lets preparedRealList treat the all-countries case as an ordinary map lookup.
        templateMap[ALL_COUNTRY]=allListForAll
    }
    fun loadDataList(countryName:String?=ALL_COUNTRY,keyWork:String?=null): LiveData<Pair<List<String>,List<CoordinateReferenceSystem>>> =
        MutableLiveData<Pair<List<String>,List<CoordinateReferenceSystem>>>().apply {
        viewModelScope.launch(Dispatchers.Main) {
            // Loading runs only while allList is empty, so later calls reuse the built map.
            if (allList.isEmpty()){
                initDataList()
            }
            val key=countryName?:ALL_COUNTRY
            val realList=preparedRealList(key,keyWork)
            value=Pair(countryList,realList)
        }
    }

    private suspend fun preparedRealList(key: String, keyWork: String?) = withContext(Dispatchers.Default) {
        // An unknown country key yields an empty list.
        var list = templateMap[key] ?: emptyList<CoordinateReferenceSystem>()
        // A blank keyword skips filtering; otherwise both sides are lowercased, so "UTM" matches
        // "WGS 84 / utm zone 33N".
        if (!keyWork.isNullOrBlank()) {
            val keyWorkLower = keyWork.lowercase()
            list = list.filter {
                it.coordinateSysName.lowercase().contains(keyWorkLower)
            }
        }
        list
    }

    companion object {
        const val ALL_COUNTRY="All"
    }

}
