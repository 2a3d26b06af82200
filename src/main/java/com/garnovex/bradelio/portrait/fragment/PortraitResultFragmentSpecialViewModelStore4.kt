/*
 * Returns the activity's view-model store on each call, letting view models resolved through it be
 * shared at activity scope.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.functional.ResultSupplier
import kotlin.jvm.internal.Lambda

class PortraitResultFragmentSpecialViewModelStore4(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), ResultSupplier<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
