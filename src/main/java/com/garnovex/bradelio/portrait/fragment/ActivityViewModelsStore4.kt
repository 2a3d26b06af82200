/*
 * Supplies the host activity's ViewModelStore, so ViewModels kept there are scoped to the
 * activity.
 */
package com.garnovex.bradelio.portrait.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelsStore4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws unless the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
