package com.garnovex.daldelin_cad.fragment

/**
 * Delivers one Long time value through onTime.
 */
interface TimeCallback {
    fun onTime(time: Long)
}
