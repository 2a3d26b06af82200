package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras from the supplied producer win. Without a producer, the activity's defaults are used.
 * Throws when detached.
 */
public class ActivityCreationExtrasProducer(private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    public override operator fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = (this.extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras)
}
