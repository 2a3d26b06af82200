package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * The producer's extras are used when it exists and returns non-null; otherwise the activity's
 * default creation extras apply.
 */
class ActivityExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    /**
     * Invoke the supplier and return the result.
     *
     * @return The result of the supplier.
     */
    override fun invoke(): CreationExtras {
        // requireActivity is reached only on that fallback, and throws if the fragment is
        // detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
