/*
 * Function object that returns the activity's default view model factory each time it is called.
 */
package com.renvalor.daldelin_general.tools

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

    class ViewModelFactoryLambda (private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }
