/*
 * Bumps the view model's count, waits half a second, then always triggers the next scan.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import kotlinx.coroutines.delay

suspend fun advanceAfterDelay(fragment: GridScanSurveyScanFragment) {
    fragment.viewModelOf().count += 1
    delay(500)
    fragment.viewModelOf().nextScan()
}
