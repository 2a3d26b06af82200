/*
 * Callback contract notified when some state changes; carries no payload.
 */
package com.garnovex.daldelin.bradeLio.utils

interface BradeLioListener {
    fun onStateChanged()

}
