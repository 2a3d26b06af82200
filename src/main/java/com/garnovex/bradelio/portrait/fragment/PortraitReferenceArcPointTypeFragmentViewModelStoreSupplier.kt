/*
 * Returns the host activity's ViewModelStore, scoping ViewModels to the activity rather than this
 * fragment.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PortraitReferenceArcPointTypeFragmentViewModelStoreSupplier(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
