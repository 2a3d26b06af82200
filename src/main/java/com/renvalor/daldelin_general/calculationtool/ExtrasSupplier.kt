/*
 * Supplies the creation extras for a view model, preferring the result of the optional producer.
 */
package com.renvalor.daldelin_general.calculationtool

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A missing producer or a null result falls back to the activity's default extras.
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
