/*
 * Hands the activity's default ViewModelProvider.Factory to whoever invokes this function object.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryLambda2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Fetched fresh on every call.
        return activity.defaultViewModelProviderFactory
    }
}
