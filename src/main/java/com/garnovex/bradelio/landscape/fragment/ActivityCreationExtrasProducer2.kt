/*
 * Supplies ViewModel creation extras from the given producer, or from the host activity's defaults
 * when no producer is given.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityCreationExtrasProducer2(private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    /**
     * Falls back to the activity only when the producer is null; requireActivity throws if the
     * fragment is not attached.
     */
    public override operator fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = (this.extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras)
}
