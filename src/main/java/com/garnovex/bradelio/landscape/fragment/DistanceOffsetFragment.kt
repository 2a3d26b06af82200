/*
 * Keeps AppConfig.offsetBean matching what the page shows. The bean is reset to a default when the
 * view is created. It is then rebuilt whole on every text edit or radio change in any of the three
 * offset rows. It is also rebuilt once directly, so it matches the initial fields even if nothing
 * is edited. Nothing is saved on leaving; the global keeps the last state.
 */
package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.garnovex.bradelio.databinding.FragmentLandDistanceOffsetBinding
import com.garnovex.daldelin.bradeLio.bean.DistanceOffsetBean
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import config.AppConfig

/**
 * The distance-offset page: the target's offsets from the prism (left/right, front/back, up/down,
 * each with its direction). They become AppConfig.offsetBean, which the instrument's data path
 * applies to each measured point while the function is distance-offset collection.
 */
class DistanceOffsetFragment : Fragment() {

    private lateinit var binding: FragmentLandDistanceOffsetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLandDistanceOffsetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unit = StationSettings.getLengthUnitName()
        listOf(binding.unitLabel1, binding.unitLabel2, binding.unitLabel3).forEach { it.text = unit }
        // The default is set before the listeners, so the global never holds the previous screen's
        // offsets.
        AppConfig.offsetBean = DistanceOffsetBean()
        listOf(binding.leftRightInput, binding.frontBackInput, binding.upDownInput).forEach { it.doAfterTextChanged { update() } }
        listOf(binding.leftRightRadioGroup, binding.frontBackRadioGroup, binding.upDownRadioGroup).forEach {
            it.setOnCheckedChangeListener { _, _ -> update() }
        }
        update()
    }

    private fun update() {
        // Empty or non-numeric text counts as 0.0, so a half-typed entry such as "-" or "." gives
        // a zero offset instead of an error.
        fun value(text: CharSequence?) = text?.toString()?.toDoubleOrNull() ?: 0.0
        // The direction is the checked button's position among the group's children. With nothing
        // checked, findViewById(-1) gives null and indexOfChild(null) gives -1, which maxOf turns
        // into 0, the first option.
        fun index(group: RadioGroup) = maxOf(0, group.indexOfChild(group.findViewById(group.checkedRadioButtonId)))
        AppConfig.offsetBean = DistanceOffsetBean(
            lr = value(binding.leftRightInput.text), ud = value(binding.upDownInput.text), fb = value(binding.frontBackInput.text),
            iLR = index(binding.leftRightRadioGroup), iUD = index(binding.upDownRadioGroup), iFB = index(binding.frontBackRadioGroup)
        )
    }
}
