/*
 * Yields the hosting activity's view model store, looked up only when invoked, never at
 * construction.
 */
package com.garnovex.bradelio.portrait.wire

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
