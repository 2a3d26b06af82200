/*
 * Exposes the activity's view model store as a zero-argument function, read from the activity when
 * invoked.
 */
package com.renvalor.daldelin_general.tools.earthwork

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
