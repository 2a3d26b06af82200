/*
 * Wraps view model creation extras in a zero-argument function that can be passed where a producer
 * is expected.
 */
package com.renvalor.daldelin_general.tools.earthwork

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When the producer is null, the activity's default extras are returned instead.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
