/*
 * Returns the host activity's ViewModelStore, so view models requested through it are shared with
 * the activity and outlive this fragment.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * ReferenceArcStakeoutSettingFragment
 * activityViewModels 的 ViewModelStore 提供者（取 Activity 的 ViewModelStore）
 */
class ReferenceArcStakeoutSettingFragmentStoreLambda(
    private val thisActivityViewModels: Fragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Calling this before attachment makes requireActivity throw IllegalStateException.
        return thisActivityViewModels.requireActivity().viewModelStore
    }

}
