/*
 * Returns the activity's default ViewModel factory each time it is invoked, wherever a
 * factory-producing function is expected.
 */
package com.renvalor.daldelin_general.project.projectmanage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProjectCreateDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
