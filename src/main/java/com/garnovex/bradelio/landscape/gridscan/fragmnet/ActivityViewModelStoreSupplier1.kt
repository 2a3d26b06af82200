/*
 * Returns the host activity's view-model store, looked up at call time, so view models kept there
 * outlive this fragment.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier1 (private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
