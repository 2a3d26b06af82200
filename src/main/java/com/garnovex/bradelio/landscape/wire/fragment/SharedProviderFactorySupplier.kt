/*
 * Returns the host activity's default ViewModelProvider.Factory, so shared view models are built
 * by the activity's factory.
 */
package com.garnovex.bradelio.landscape.wire.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class SharedProviderFactorySupplier(private val thisActivityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolved on each call; requireActivity throws while detached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
