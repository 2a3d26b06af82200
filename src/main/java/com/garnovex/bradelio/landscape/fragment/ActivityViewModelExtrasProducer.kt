package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The caller's producer wins outright; its extras are never merged with the activity defaults.
 */
internal class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Falls back to the activity's extras when there is no producer or it yields nothing
        return extrasProducer?.invoke()
            ?: fragment
                .requireActivity()
                .defaultViewModelCreationExtras
    }
}
