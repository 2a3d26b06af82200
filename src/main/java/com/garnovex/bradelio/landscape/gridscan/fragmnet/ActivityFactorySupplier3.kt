/*
 * Returns the host activity's default view-model factory, looked up on each call; throws if the
 * fragment is unattached.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier3 (private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
