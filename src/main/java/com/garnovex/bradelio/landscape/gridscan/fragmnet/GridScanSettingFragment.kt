/*
 * Edits the grid scan settings held in the activity-scoped GridScanSurveyViewModel2. The fields
 * are filled from the view model when the view is made, so values typed earlier come back.
 * calculate copies every field back and asks the view model for the scan list. Its point count
 * comes through scanAnglePointLiveData into the calculated-points item. Start scan posts the scan
 * page only when that list is not empty.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentLandGridScanSettingBinding
import com.garnovex.bradelio.landscape.gridscan.manager.GridScanSurveyFragmentType
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanSurveyViewModel2
import com.garnovex.daldelin.base.BaseBindingFragment

/**
 * The grid's steps between the two measured corners: by angle (horizontal and vertical angle
 * steps) or by distance (the distance to the surface and the horizontal and vertical spacing on
 * it), and the name of the first point with its increment. Calculate shows how many points the
 * grid has (GridScanSurveyViewModel2.computeScanList); Start scan opens the scan page.
 */
class GridScanSettingFragment : BaseBindingFragment<FragmentLandGridScanSettingBinding>() {
    private val settingViewModel by activityViewModels<GridScanSurveyViewModel2>()

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentLandGridScanSettingBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The increment is shown as text and read back with a fallback in calculate.
        binding.itemStartName.setValue(settingViewModel.startName)
        binding.itemIncrement.setValue(settingViewModel.startNameInterval.toString())
        showMethod()
        binding.llScanningMethod.setOnClickListener {
            // Flips between 0 and 1 as long as the index starts at one of them, e.g. 0 → 1 → 0.
            settingViewModel.scanningMethodIndex = 1 - settingViewModel.scanningMethodIndex
            showMethod()
        }
        // Bound to the view's lifecycle, so a count posted after the view is gone is not written
        // to it.
        settingViewModel.scanAnglePointLiveData.observe(viewLifecycleOwner) {
            binding.itemCalPoint.setValue(it.toString())
        }
        binding.bottomLinearlayout.setOnItemClickListener { _, position ->
            when (position) {
                0 -> calculate()
                1 -> {
                    // Recomputes first, so the emptiness check sees the fields as they are now,
                    // not as they were at the last Calculate.
                    calculate()
                    if (settingViewModel.scanAngleList.isEmpty()) {
                        showTipsInfo(R.string.grid_scan_no_points)
                    } else {
                        settingViewModel.fragmentTypeLiveData.postValue(GridScanSurveyFragmentType.ScanFragment)
                    }
                }
            }
        }
    }

    private fun showMethod() {
        // Index 0 means by distance, with slope distance and both spacings shown. Any other index
        // shows the two angle steps instead.
        val byDistance = settingViewModel.scanningMethodIndex == 0
        binding.tvMethod.setText(if (byDistance) R.string.grid_scan_by_distance else R.string.grid_scan_by_angle)
        binding.itemSD.visibility = if (byDistance) View.VISIBLE else View.GONE
        binding.itemHD.visibility = if (byDistance) View.VISIBLE else View.GONE
        binding.itemVD.visibility = if (byDistance) View.VISIBLE else View.GONE
        binding.itemHA.visibility = if (byDistance) View.GONE else View.VISIBLE
        binding.itemVA.visibility = if (byDistance) View.GONE else View.VISIBLE
    }

    private fun calculate() {
        // All five values are copied whichever method is shown, including those of hidden items.
        settingViewModel.sd = binding.itemSD.doubleValue
        settingViewModel.hdInterval = binding.itemHD.doubleValue
        settingViewModel.vdInterval = binding.itemVD.doubleValue
        settingViewModel.ha = binding.itemHA.doubleValue
        settingViewModel.va = binding.itemVA.doubleValue
        settingViewModel.startName = binding.itemStartName.value
        // A blank or non-integer increment becomes 1, e.g. "abc" → 1, while "5" → 5.
        settingViewModel.startNameInterval = binding.itemIncrement.value.toIntOrNull() ?: 1
        settingViewModel.computeScanList()
    }
}
