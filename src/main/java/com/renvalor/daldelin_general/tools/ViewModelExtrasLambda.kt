/*
 * Supplies view model creation extras from the given producer, or the activity's defaults when no
 * producer is given.
 */
package com.renvalor.daldelin_general.tools

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

    class ViewModelExtrasLambda(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
        }
    }
