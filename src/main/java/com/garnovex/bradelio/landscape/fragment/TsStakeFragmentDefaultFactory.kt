/*
 * A zero-argument function object that, each time it is called, reads the factory from whatever
 * activity hosts the given fragment at that moment.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

// Supplies the host activity's default ViewModel factory for activityViewModels().
class TsStakeFragmentDefaultFactory(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * Throws IllegalStateException if the fragment is not attached to an activity when this is
     * called.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
