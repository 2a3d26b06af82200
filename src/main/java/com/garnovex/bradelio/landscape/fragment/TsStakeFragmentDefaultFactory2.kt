/*
 * Holds the fragment and defers the activity lookup until invoke runs, so it can be built before
 * the fragment is attached.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

// Supplies the host activity's default ViewModel factory for activityViewModels().
class TsStakeFragmentDefaultFactory2(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * Calling this before the fragment is attached, or after it is detached, makes requireActivity
     * throw IllegalStateException.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
