/*
 * Waits 200 ms, then disables the map view so it stops taking input.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import kotlinx.coroutines.delay

suspend fun hideMapAfterDelay(fragment: GridScanSurveyScanFragment) {
    delay(200)
    fragment.cadSurveyHelper.mapView().isEnabled = false
}
