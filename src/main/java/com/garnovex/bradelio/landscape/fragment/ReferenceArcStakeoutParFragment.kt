/*
 * Second step of the reference-arc stakeout. It reads the three arc points that the setting page
 * stored in the shared TsStakeViewModel.arcPoints. On OK it publishes a ReferenceArc built from
 * those points and the two entered distances to the view model's reference.
 */
package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garnovex.bradelio.databinding.FragmentLandReferenceArcStakeoutParBinding
import com.garnovex.bradelio.landscape.viewmodel.TsStakeViewModel
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout

/**
 * The reference arc's stake parameters: the point to stake lies the arc distance along the arc
 * from its start and the path distance off it (outwards); the arc's length is shown. OK hands the
 * arc to the stakeout page.
 */
class ReferenceArcStakeoutParFragment : Fragment() {

    private lateinit var binding: FragmentLandReferenceArcStakeoutParBinding
    private val stakeViewModel: TsStakeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLandReferenceArcStakeoutParBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unit = StationSettings.getLengthUnitName()
        listOf(binding.tvUnit1, binding.tvUnit2, binding.tvUnit3).forEach { it.text = unit }
        // An arc with zero offsets is built only to read its length. With no stored points, arc
        // returns null and the field is left as laid out.
        arc(0.0, 0.0)?.let { binding.etArcLength.setText(StationSettings.formatValue(it.length)) }
        binding.layoutBottomToolbar.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(itemView: View) {
                // Blank or non-numeric distances count as 0.0, so empty fields give zero along and
                // zero across.
                fun value(text: CharSequence?) = text?.toString()?.toDoubleOrNull() ?: 0.0
                stakeViewModel.reference.value = arc(value(binding.etArcDistance.text), value(binding.etPathDistance.text))
            }
        })
    }

    private fun arc(along: Double, across: Double): TsStakeViewModel.ReferenceArc? {
        // The points are expected in the order centre, start, end, as the setting page stores
        // them, and there must be at least three of them.
        val points = stakeViewModel.arcPoints ?: return null
        return TsStakeViewModel.ReferenceArc(points[0], points[1], points[2], along, across)
    }
}
