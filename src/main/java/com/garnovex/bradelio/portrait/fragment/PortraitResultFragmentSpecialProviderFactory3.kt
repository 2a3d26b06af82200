/*
 * Supplies the hosting activity's default view-model factory as a zero-argument function, looked
 * up anew on each call rather than cached.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.functional.ResultSupplier
import kotlin.jvm.internal.Lambda

class PortraitResultFragmentSpecialProviderFactory3(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), ResultSupplier<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment has no activity attached yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
