/*
 * Action that runs the activity's onMeasureConditionPassed on the UI thread.
 */
package com.garnovex.daldelin_slam.zt.ztme

internal val ZtMeSlamMainActivity.measureConditionCheckedAction: () -> Unit
    get() = {
        runOnUiThread {
            onMeasureConditionPassed()
        }
    }
