/*
 * Returns the activity's own ViewModelStore when invoked, so ViewModels kept there share the
 * activity's store.
 */
package com.renvalor.daldelin_general.project.projectmanage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProjectCreateViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
