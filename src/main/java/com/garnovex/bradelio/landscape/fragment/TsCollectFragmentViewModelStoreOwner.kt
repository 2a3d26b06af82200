/*
 * Lambda yielding the host activity's ViewModelStore, so ViewModels are activity-scoped.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TsCollectFragmentViewModelStoreOwner(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
