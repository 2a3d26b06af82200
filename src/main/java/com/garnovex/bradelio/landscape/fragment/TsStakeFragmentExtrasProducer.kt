package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the given extras producer if it yields extras, else the host activity's default creation extras.
class TsStakeFragmentExtrasProducer(
    private val extrasProducer: (() -> Any?)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            // The cast throws ClassCastException on a non-null result that isn't CreationExtras.
            val extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        // Reached when there is no producer or it yields null; the fragment must be attached.
        val defaultExtras: CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
        return defaultExtras
    }
}
