/*
 * Delivers a RespondResult code, a message and an optional result that defaults to null.
 */
package com.garnovex.device.slam.zt

interface SlamFunctionCallback {
    fun onResult(code: RespondResult, message :String, result: Any? = null)
}
