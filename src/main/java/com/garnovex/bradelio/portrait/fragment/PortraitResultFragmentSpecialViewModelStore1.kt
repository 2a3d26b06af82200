/*
 * Supplies the hosting activity's view-model store, so view models fetched through it live at
 * activity scope and outlive the fragment.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.functional.ResultSupplier
import kotlin.jvm.internal.Lambda

class PortraitResultFragmentSpecialViewModelStore1(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), ResultSupplier<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if invoked before the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
