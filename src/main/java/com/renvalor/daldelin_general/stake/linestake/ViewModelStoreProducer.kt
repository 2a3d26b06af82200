/*
 * Supplies the activity's ViewModelStore each time it is invoked, so view models created with it
 * live in the activity's scope.
 */
package com.renvalor.daldelin_general.stake.linestake

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity:ComponentActivity):() -> ViewModelStore {
    override fun invoke(): ViewModelStore {

        return activity.viewModelStore
    }
}
