/*
 * Function object that returns the activity's default view-model factory, read from the activity
 * on every call.
 */
package com.renvalor.daldelin_general.calculationtool

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactorySupplier(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
