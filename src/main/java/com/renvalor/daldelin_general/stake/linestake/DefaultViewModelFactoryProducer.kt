/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read from the
 * activity each time it is invoked.
 */
package com.renvalor.daldelin_general.stake.linestake

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {

        return activity.defaultViewModelProviderFactory
    }
}
