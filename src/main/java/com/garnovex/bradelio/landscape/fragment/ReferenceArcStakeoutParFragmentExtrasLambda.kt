/*
 * Supplies the CreationExtras used when a fragment gets a view model scoped to its host activity.
 * It takes them from a caller-supplied producer when one is given.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * ReferenceArcStakeoutParFragment
 * activityViewModels 的 CreationExtras 提供者：优先使用 extrasProducer，否则取 Activity 的默认值
 */
class ReferenceArcStakeoutParFragmentExtrasLambda(private val extrasProducer: (() -> CreationExtras)?, private val thisActivityViewModels: Fragment) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras. requireActivity throws if
        // the fragment is not attached, so invoke this only after attachment.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }

}
