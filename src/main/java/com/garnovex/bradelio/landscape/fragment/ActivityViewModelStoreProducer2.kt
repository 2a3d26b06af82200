/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are scoped to that
 * activity.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProducer2(private val fragment: Fragment) : () -> ViewModelStore {
    public override operator fun invoke(): androidx.lifecycle.ViewModelStore = this.fragment.requireActivity().viewModelStore
}
