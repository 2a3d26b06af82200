/*
 * Declares an editable point layer that is fed by touch events, read and replaced as coordinate
 * lists; clear, setPoints and undo are annotated for the UI thread.
 */
package com.renvalor.daldelin_general.tools.area.layer

import android.view.MotionEvent
import androidx.annotation.UiThread
import com.garnovex.library.data.Coordinate

interface AreaLayer {

    fun isReady() : Boolean

    fun isModified() : Boolean

    fun finish(save : Boolean) : Boolean

    @UiThread
    fun clear()

    fun onTouchEvent(event : MotionEvent)

    fun getPoints() : List<Coordinate>

    @UiThread
    fun setPoints(list : List<Coordinate>)

    @UiThread
    fun undo()
}
