/*
 * Lazily supplies the host activity's view model store, so view models are scoped to the activity;
 * invoking before attachment throws.
 */
package com.garnovex.app.component.device.setting.template.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
