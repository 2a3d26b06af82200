/*
 * Supplies view model CreationExtras from the given producer when present, otherwise the host
 * activity's defaults; requireActivity needs an attached fragment.
 */
package com.garnovex.bradelio.portrait.wire

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment
        .requireActivity().defaultViewModelCreationExtras
}
