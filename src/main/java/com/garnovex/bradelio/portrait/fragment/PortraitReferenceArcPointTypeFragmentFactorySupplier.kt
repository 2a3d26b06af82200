/*
 * Returns the host activity's default ViewModel factory, so ViewModels are built as the activity
 * would build them.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PortraitReferenceArcPointTypeFragmentFactorySupplier(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws if called while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
