/*
 * Supplies view-model creation extras, using the given producer when present, else the host
 * activity's defaults.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtras2(private val extrasProducer: (() -> CreationExtras)?, private val thisActivityViewModels: Fragment) :
    () -> CreationExtras {
    /**
     * Fails via requireActivity if the fragment is not attached to an activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
