/*
 * Reports one end of a time range per call: start says whether time sets the beginning or the end.
 */
package com.renvalor.daldelin_general.project.pointlibrary.filter

interface TimeRangeListener {
    fun onTimeRange(start:Boolean,time: Long)
}
