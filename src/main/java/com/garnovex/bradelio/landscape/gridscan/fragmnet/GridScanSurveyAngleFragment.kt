/*
 * Shows the grid-scan angle rows held in the activity-shared view model and fills the focused
 * row's horizontal and vertical angles from readings posted to a shared double-array live data. On
 * view creation it calls disableEdm and initDefaultAngles on the view model, binds the list to the
 * adapter, then observes readings for the view's lifetime. A reading is stored only after
 * bottom-bar item 0 sets the startAngle flag, and storing clears it, so each press stores one
 * reading. Item 1 is shown only while rows 0 and 1 both have a horizontal angle.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.LandGridScanSurveyAngleBinding
import com.garnovex.bradelio.landscape.gridscan.manager.GridScanSurveyFragmentType
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanSurveyViewModel2
import entity.GridScanAngle

class GridScanSurveyAngleFragment : BaseBindingFragment<LandGridScanSurveyAngleBinding>() {

    private var adapter: GridScanAngleAdapter? = null
    private val settingViewModel by activityViewModels<GridScanSurveyViewModel2>()
    /**
     * Set by item 0 and cleared when a reading is stored; readings that arrive while it is false
     * are ignored.
     */
    private var startAngle: Boolean = false

    inner class GridScanAngleAdapter :
        BaseQuickAdapter<GridScanAngle, BaseViewHolder>(R.layout.item_ts_land_grid_scan_angle_list) {

        override fun convert(helper: BaseViewHolder?, bean: GridScanAngle) {

            helper?.setText(R.id.tvIndex, bean.index)

            // -1.0 marks an angle not yet measured, so such a row shows an empty cell rather than
            // a formatted value.
            if (bean.ha != -1.0) {
                helper?.setText(
                    R.id.tvDha, BradeLioCalculator.getInstance()
                        .formatAngle(bean.ha)
                )
            } else {
                helper?.setText(R.id.tvDha, "")
            }

            // The vertical angle uses formatAngleForDevice, while the horizontal angle uses
            // formatAngle.
            if (bean.va != -1.0) {
                helper?.setText(
                    R.id.tvDva, BradeLioCalculator.getInstance()
                        .formatAngleForDevice(bean.va)
                )
            } else {
                helper?.setText(R.id.tvDva, "")
            }
        }
    }

    // Item 0 arms the next angle reading for the focused row, item 1 returns to the settings page
    private fun handleItemClick(view: View, id: Int) {
        when (id) {
            0 -> {
                // A focusedIndex of -1 means no row is focused, so arming is refused with a tip.
                if (binding.recyclerView.focusedIndex == -1) {
                    showTipsInfo(R.string.TipsSelectPoint)
                    return
                }
                startAngle = true
            }
            1 -> {
                settingViewModel.fragmentTypeLiveData.postValue(GridScanSurveyFragmentType.SettingFragment)
            }
        }
    }

    private fun onDataReceived(value: DoubleArray?) {
        if (value != null && startAngle) {
            startAngle = false
            // value[0] goes to ha and value[1] to va, so the array needs at least two elements.
            settingViewModel.angleList.get(binding.recyclerView.focusedIndex).ha =
                value[0]
            settingViewModel.angleList.get(binding.recyclerView.focusedIndex).va =
                value[1]
            // The stored angle may complete rows 0 and 1, so item visibility is recomputed after
            // the refresh.
            adapter?.notifyDataSetChanged()
            updateItemVisibility()
        }
    }

    private fun updateItemVisibility() {
        // Only ha is checked, and angleList must hold at least two rows.
        if (settingViewModel.angleList[0].ha != -1.0 && settingViewModel.angleList[1].ha != -1.0) {
            binding.bottomLinearlayout.setItemVisible(1, true)
        } else {
            binding.bottomLinearlayout.setItemVisible(1, false)
        }
    }

    private fun initView() {
        adapter = GridScanAngleAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter?.setNewData(settingViewModel.angleList)
        binding.bottomLinearlayout.setOnItemClickListener { view, id ->
            handleItemClick(view, id)
        }

        // Sets the initial visibility from any rows that were already measured.
        updateItemVisibility()
    }

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): LandGridScanSurveyAngleBinding =
        LandGridScanSurveyAngleBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViewModel.disableEdm()
        // Defaults are set before initView, so the adapter and the visibility check read them.
        settingViewModel.initDefaultAngles()
        initView()
        // A value the live data already holds is delivered on observe, but it is stored only if
        // startAngle is set.
        BradeLioLiveData.doubleArrayLiveData.observe(viewLifecycleOwner) {
            onDataReceived(it)
        }
    }
}
