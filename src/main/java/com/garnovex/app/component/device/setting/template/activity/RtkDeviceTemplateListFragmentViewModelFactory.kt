/*
 * Gives the host activity's default ViewModel factory for activity-scoped view models; throws when
 * no activity is attached.
 */
package com.garnovex.app.component.device.setting.template.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal inline fun Fragment.activityDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    return requireActivity().defaultViewModelProviderFactory
}
