/*
 * Hands out the host activity's view-model store, looked up on each call; requireActivity throws
 * before attachment.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStore4(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
