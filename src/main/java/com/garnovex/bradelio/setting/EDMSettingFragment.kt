/*
 * A dialog page whose distance-setting views get their values from the base dialog's model through
 * data binding.
 */
package com.garnovex.bradelio.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.garnovex.bradelio.databinding.FragmentEdmSettingBinding

/** TsPopManager's EDM pop: the instrument's distance settings, bound to InstViewModel. */
class EDMSettingFragment : BaseTsDialogFragment<FragmentEdmSettingBinding>() {

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): FragmentEdmSettingBinding =
        FragmentEdmSettingBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is viewLifecycleOwner, not the fragment, so observers end when the dialog's view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(model)
    }
}
