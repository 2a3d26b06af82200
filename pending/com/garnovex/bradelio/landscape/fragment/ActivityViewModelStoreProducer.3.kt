package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Scopes view models to the host activity so its fragments share them. Throws when detached.
 */
public class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    public override operator fun invoke(): androidx.lifecycle.ViewModelStore = this.fragment.requireActivity().viewModelStore
}
