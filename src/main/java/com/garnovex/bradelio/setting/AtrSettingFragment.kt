/*
 * A pop page of instrument settings whose layout takes its values from the base dialog's model
 * through data binding.
 */
package com.garnovex.bradelio.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.garnovex.bradelio.databinding.FragmentAtrSettingBinding

/** TsPopManager's ATR pop: the instrument's ATR, lock and prism filter switches, bound to InstViewModel. */
class AtrSettingFragment : BaseTsDialogFragment<FragmentAtrSettingBinding>() {

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): FragmentAtrSettingBinding =
        FragmentAtrSettingBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the model so that LiveData in the binding's expressions is observed only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(model)
    }
}
