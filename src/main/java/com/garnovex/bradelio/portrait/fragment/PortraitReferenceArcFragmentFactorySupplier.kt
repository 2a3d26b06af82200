/*
 * Supplies the host activity's default ViewModel factory instead of the fragment's own.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PortraitReferenceArcFragmentFactorySupplier(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws when the fragment has no activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
