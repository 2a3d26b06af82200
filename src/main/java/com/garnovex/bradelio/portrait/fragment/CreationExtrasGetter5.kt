/*
 * Supplies view model creation extras from the given producer, else from the host activity.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) {
    /**
     * The activity fallback runs only when no producer was given, and requireActivity throws if
     * the fragment is detached.
     */
    operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
