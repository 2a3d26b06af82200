package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import app.functional.ResultSupplier
import kotlin.jvm.internal.Lambda

class PortraitResultFragmentSpecialExtrasProducer2(
    private val extrasProducer: ResultSupplier<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), ResultSupplier<CreationExtras> {

    /**
     * requireActivity runs only on the fallback path, so a non-null producer result works even
     * when the fragment is detached.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when there is no producer or it yields null
        return extrasProducer?.invoke() ?: return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
