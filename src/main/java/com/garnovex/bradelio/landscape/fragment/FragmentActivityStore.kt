/*
 * Supplies the host activity's view-model store, so the fragment shares view models with its
 * activity.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentActivityStore(private val fragment: Fragment) :
    () -> ViewModelStore {
            override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }
