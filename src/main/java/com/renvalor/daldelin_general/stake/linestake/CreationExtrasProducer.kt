package com.renvalor.daldelin_general.stake.linestake

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * When a producer is given, its extras replace the activity defaults entirely; the two are never
 * merged.
 */
class CreationExtrasProducer(
    private val extrasProducer:(() -> CreationExtras)?,
    private val activity: ComponentActivity):() -> CreationExtras {
    override fun invoke(): CreationExtras {

        // Falls back to the activity's default extras when no producer is given.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
