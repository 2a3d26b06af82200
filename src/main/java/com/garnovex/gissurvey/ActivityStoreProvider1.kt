/*
 * Returns the activity's ViewModel store, looked up on each call rather than held.
 */
package com.garnovex.gissurvey

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider1(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
