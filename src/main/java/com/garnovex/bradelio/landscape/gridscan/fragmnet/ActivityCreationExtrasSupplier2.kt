/*
 * Supplies view-model creation extras: the caller's producer wins when present, otherwise the host
 * activity's default extras are used.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier2 (private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
