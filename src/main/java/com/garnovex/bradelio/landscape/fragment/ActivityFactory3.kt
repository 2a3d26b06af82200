/*
 * Supplies the host activity's default view-model factory, read on each call rather than at
 * construction.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactory3(private val thisActivityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment has no activity yet.
     */
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
