/*
 * Supplies CreationExtras for view models shared through the fragment's host activity.
 */
package com.garnovex.bradelio.landscape.wire.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class SharedCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer's extras win; otherwise the activity's defaults are used, and
        // requireActivity throws while the fragment is detached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
