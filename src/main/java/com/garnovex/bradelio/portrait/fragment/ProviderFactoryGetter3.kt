/*
 * Returns the host activity's default view model factory, and throws through requireActivity if
 * the fragment is detached.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ProviderFactoryGetter3(private val fragment: Fragment) {
    operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
