/*
 * Supplies view model creation extras, preferring the caller's producer and otherwise the hosting
 * activity's defaults.
 */
package com.garnovex.bradelio.portrait.wire

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a null result both fall through to the activity fallback.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Fall back to the hosting activity's default extras
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
