/*
 * Supplies CreationExtras for a ViewModel lookup, using the given producer's result when the
 * producer exists and returns non-null, and otherwise falling back to the hosting activity's
 * default extras.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        var result: CreationExtras?
        if (extrasProducer != null) {
            result = extrasProducer.invoke()
            if (result != null) {
                return result
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only while attached.
        result = fragment.requireActivity().defaultViewModelCreationExtras
        return result
    }
}
