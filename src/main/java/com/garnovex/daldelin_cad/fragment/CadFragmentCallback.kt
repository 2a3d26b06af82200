package com.garnovex.daldelin_cad.fragment

/**
 * Delivers one Long time value through restartTimer.
 */
interface CadFragmentCallback {
    fun restartTimer(time: Long)
}
