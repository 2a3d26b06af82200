/*
 * Supplies the ViewModelProvider.Factory for a fragment's activity-scoped view models. It always
 * uses the host activity's default factory and offers no override.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * ReferenceArcStakeoutParFragment
 * activityViewModels 的 ViewModelProvider.Factory 提供者（取 Activity 的默认工厂）
 */
class ReferenceArcStakeoutParFragmentFactoryLambda(private val thisActivityViewModels: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is looked up on each call, so this must run while the fragment is attached
        // or requireActivity throws.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }

}
