/*
 * Returns the host activity's view model store, so view models are shared at activity scope.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter4(private val fragment: Fragment) {
    operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
