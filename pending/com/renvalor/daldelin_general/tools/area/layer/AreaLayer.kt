package com.renvalor.daldelin_general.tools.area.layer

import android.view.MotionEvent
import androidx.annotation.g1
import com.garnovex.library.data.Coordinate

/**
 * Points are exchanged with callers as Coordinate lists.
 */
interface AreaLayer {

    fun isReady() : Boolean

    fun isModified() : Boolean

    fun finish(save : Boolean) : Boolean

    @g1
    fun clear()

    fun onTouchEvent(event : MotionEvent)

    fun getPoints() : List<Coordinate>

    @g1
    fun setPoints(list : List<Coordinate>)

    @g1
    fun undo()
}
