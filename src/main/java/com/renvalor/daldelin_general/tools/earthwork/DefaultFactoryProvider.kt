/*
 * Exposes the activity's default view model factory as a zero-argument function, read from the
 * activity on each call.
 */
package com.renvalor.daldelin_general.tools.earthwork

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
