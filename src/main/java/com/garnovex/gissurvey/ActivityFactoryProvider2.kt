/*
 * Returns the activity's default ViewModel factory, looked up from the activity each time this
 * function is invoked.
 */
package com.garnovex.gissurvey

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
