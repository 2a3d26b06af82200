/*
 * Function object that returns the activity's ViewModelStore, looking it up on each invocation.
 */
package com.renvalor.daldelin_general.tools.earthwork.surfacefiledetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
