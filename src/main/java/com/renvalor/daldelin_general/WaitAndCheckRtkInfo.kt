/*
 * Suspends five seconds without blocking the thread, then runs the RTK info check.
 */
package com.renvalor.daldelin_general

import com.garnovex.library.device.gnss.RtkInfoManage
import kotlinx.coroutines.delay

suspend fun waitAndCheckRtkInfo() {
    delay(5000)
    RtkInfoManage.checkRtkInfo()
}
