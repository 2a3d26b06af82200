/*
 * First step of the reference-arc stakeout. The three names are looked up in the point library,
 * and an arc with zero offsets is built to check them. Only a valid arc leads on: its radius is
 * shown, its points are stored in TsStakeViewModel.arcPoints, and this page replaces itself with
 * the parameter page.
 */
package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentLandReferenceArcStakeoutSetBinding
import com.garnovex.bradelio.landscape.viewmodel.TsStakeViewModel
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout

/**
 * The reference-arc page: the arc's centre, start and end points (by their names in the point
 * library); OK shows the radius and goes on to the arc's stake parameters
 * (ReferenceArcStakeoutParFragment).
 */
class ReferenceArcStakeoutSettingFragment : Fragment() {

    private lateinit var binding: FragmentLandReferenceArcStakeoutSetBinding
    private val stakeViewModel: TsStakeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLandReferenceArcStakeoutSetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvUnit.text = StationSettings.getLengthUnitName()
        binding.layoutBottomToolbar.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(itemView: View) = setArc()
        })
    }

    private fun setArc() {
        val points = listOf(binding.etRoundPoint, binding.etStartPoint, binding.etEndPoint)
            .map { ReferenceLineStakeoutSetFragment.pointOf(it.text.toString().trim()) }
        // If any point is missing, the arc is not built, so the !! operators run only when all
        // three points exist.
        val arc = if (points.contains(null)) null else TsStakeViewModel.ReferenceArc(points[0]!!, points[1]!!, points[2]!!, 0.0, 0.0)
        // Missing points and an arc rejected by isValid both give the same toast.
        if (arc == null || !arc.isValid) {
            ToastUtils.showShort(R.string.ts2_no_arc)
            return
        }
        binding.etRadius.setText(StationSettings.formatValue(arc.radius))
        // All three points survive filterNotNull here, in centre, start, end order, which the
        // parameter page reads as indexes 0, 1 and 2.
        stakeViewModel.arcPoints = points.filterNotNull()
        // replace uses this fragment's own container id, so the parameter page takes this page's
        // place.
        parentFragmentManager.beginTransaction().replace(id, ReferenceArcStakeoutParFragment()).commit()
    }
}
