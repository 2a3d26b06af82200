/*
 * Function object that returns the activity's default ViewModel factory, reading it on each call
 * rather than holding it from construction.
 */
package com.renvalor.daldelin_general.tools.earthwork.surfacefiledetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
