/*
 * Returns the hosting activity's store at call time, so ViewModels kept in it follow the
 * activity's lifetime rather than the fragment's.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the host activity's ViewModelStore for activityViewModels().
class TsStakeFragmentViewModelStore(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Requires an attached fragment, otherwise requireActivity throws.
        val viewModelStore: ViewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
