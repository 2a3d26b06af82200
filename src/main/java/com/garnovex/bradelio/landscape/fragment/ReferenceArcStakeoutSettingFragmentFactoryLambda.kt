/*
 * Gives the setting fragment's activity-scoped view models the host activity's default factory, so
 * they are built the same way as the activity's own.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * ReferenceArcStakeoutSettingFragment
 * activityViewModels 的 ViewModelProvider.Factory 提供者（取 Activity 的默认工厂）
 */
class ReferenceArcStakeoutSettingFragmentFactoryLambda(
    private val thisActivityViewModels: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read at call time rather than stored, which requires the fragment to be
        // attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }

}
