/*
 * Callback interface that is handed a non-null CustomKeyEventListener2 to register.
 */
package com.garnovex.daldelin.base

interface CustomKeyEventListenerRegistrar {
    fun onFindCustomKeyEventListener(listener: CustomKeyEventListener2)
}
