package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TsCollectFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * Call only while the fragment is attached, because requireActivity throws
     * IllegalStateException otherwise.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the activity's extras when there is no producer or it yields nothing
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
