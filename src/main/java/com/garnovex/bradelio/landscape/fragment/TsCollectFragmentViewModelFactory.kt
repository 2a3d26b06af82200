/*
 * Lambda yielding the host activity's default ViewModel factory, not the fragment's own.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TsCollectFragmentViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException when the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
