/*
 * Key listener contract whose onCustomKeyEvent reports false, meaning unhandled, unless it is
 * overridden.
 */
package com.garnovex.daldelin.base

import android.view.KeyEvent

interface CustomKeyEventListener2 {
    fun isCustomKeyEnabled(): Boolean
    fun onCustomKeyEvent(keyCode: Int, kevEvent: KeyEvent): Boolean {
        return false
    }
}
