/*
 * Returns the default view-model factory of the fragment's activity each time it is invoked, so
 * view models are built by the activity's factory.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.functional.ResultSupplier
import kotlin.jvm.internal.Lambda

class PortraitResultFragmentSpecialProviderFactory6(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), ResultSupplier<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
