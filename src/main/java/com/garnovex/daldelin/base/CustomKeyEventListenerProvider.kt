/*
 * Supplies an optional key listener, which by default is none because it returns null.
 */
package com.garnovex.daldelin.base

interface CustomKeyEventListenerProvider {
    fun getKeyEventListener(): CustomKeyEventListener2? {
        return null
    }
}
