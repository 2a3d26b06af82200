/*
 * Hands out the host activity's ViewModelStore, so view models resolved through it are shared
 * across that activity's fragments.
 */
package com.garnovex.bradelio.landscape.wire.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class SharedViewModelStoreSupplier(private val thisActivityViewModels: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
