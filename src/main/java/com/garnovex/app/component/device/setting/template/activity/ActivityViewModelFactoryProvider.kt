/*
 * Lazily supplies the host activity's default view model factory; invoking it before the fragment
 * is attached throws.
 */
package com.garnovex.app.component.device.setting.template.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
