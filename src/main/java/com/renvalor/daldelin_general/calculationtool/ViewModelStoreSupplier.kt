/*
 * Function object returning the activity's view-model store, read from the activity on each call.
 */
package com.renvalor.daldelin_general.calculationtool

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
