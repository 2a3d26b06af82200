package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view model store of the fragment's activity.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Invoke the supplier and return the result.
     *
     * @return The result of the supplier.
     */
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is detached. The store is
        // the activity's, so view models outlive this fragment.
        return fragment.requireActivity().viewModelStore
    }
}
