/*
 * Supplies CreationExtras for the setting fragment's activity-scoped view models. A non-null
 * producer wins; otherwise the host activity's default CreationExtras are used.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * ReferenceArcStakeoutSettingFragment
 * activityViewModels 的 CreationExtras 提供者：优先使用 extrasProducer，否则取 Activity 的默认值
 */
class ReferenceArcStakeoutSettingFragmentExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's result is returned as is, even when the activity's defaults differ. Only
        // the fallback needs an attached fragment.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }

}
