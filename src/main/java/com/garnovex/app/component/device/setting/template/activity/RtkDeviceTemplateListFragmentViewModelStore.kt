/*
 * Returns the host activity's ViewModelStore so fragments share its view models; throws when
 * detached.
 */
package com.garnovex.app.component.device.setting.template.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal inline fun Fragment.activityViewModelStore(): ViewModelStore {
    return requireActivity().viewModelStore
}
