package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the default view model factory of the fragment's activity.
 */
class ActivityViewModelFactoryProvider2(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Invoke the supplier and return the result.
     *
     * @return The result of the supplier.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The activity's default factory is used. requireActivity throws IllegalStateException
        // when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
