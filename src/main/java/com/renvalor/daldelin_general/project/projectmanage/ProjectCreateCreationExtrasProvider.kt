/*
 * Supplies ViewModel creation extras on demand, taking them from an optional producer and
 * otherwise from the activity's defaults.
 */
package com.renvalor.daldelin_general.project.projectmanage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProjectCreateCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The producer's result is non-null, so the defaults are used only when no producer was
        // given.
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
