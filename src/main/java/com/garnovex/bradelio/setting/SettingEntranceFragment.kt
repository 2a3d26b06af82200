package com.garnovex.bradelio.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.garnovex.bradelio.databinding.TitleSettingEntranceBinding

/**
 * TsPopManager's settings-entrance pop (the title bar's entrance binding): its bubble entry opens the
 * electronic bubble pop in its place.
 */
class SettingEntranceFragment : BaseTsDialogFragment<TitleSettingEntranceBinding>() {

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): TitleSettingEntranceBinding =
        TitleSettingEntranceBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lyNavBubble.setOnClickListener { TsPopManager.show(requireActivity(), TsPopType.TypeBubble) }
    }
}
