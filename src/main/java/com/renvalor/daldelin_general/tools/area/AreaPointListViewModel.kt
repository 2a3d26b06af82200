package com.renvalor.daldelin_general.tools.area

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.library.data.Coordinate

/**
 * The area screens' point list, shared by the screen and its list fragment: the screen hands in
 * points (its initial ones, or those edited on the map) and the fragment reports each change of
 * its own list, which the screen observes.
 */
class AreaPointListViewModel : ViewModel() {
    private val points = MutableLiveData<List<Coordinate>>()
    private val changed = MutableLiveData<Boolean>()

    val pointsLiveData: LiveData<List<Coordinate>>
        get() = points

    val pointsChanged: LiveData<Boolean>
        get() = changed

    fun setCoordinates(list: List<Coordinate>) {
        points.value = list
    }

    fun notifyDataChanged() {
        changed.value = true
    }
}
