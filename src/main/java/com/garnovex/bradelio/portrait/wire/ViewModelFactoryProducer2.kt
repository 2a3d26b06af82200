/*
 * Uses the host activity's default view model factory instead of the fragment's; the fragment must
 * be attached.
 */
package com.garnovex.bradelio.portrait.wire

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer2(val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
