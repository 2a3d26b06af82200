package com.garnovex.bradelio.portrait.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.TsStakePortraitBinding
import com.garnovex.bradelio.landscape.fragment.ReferenceArcStakeoutSettingFragment
import com.garnovex.bradelio.landscape.fragment.ReferenceLineStakeoutSetFragment
import com.garnovex.bradelio.landscape.viewmodel.TsStakeViewModel
import com.garnovex.bradelio.portrait.FragmentsPagerAdapter
import com.garnovex.customwidget.fragment.CustomFragment
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum

/**
 * The portrait stake page of the reference-line, reference-arc and grid stakeouts (written from its
 * tab listener, TabSelectionListener): tabs over a pager, 0 the reference's parameter page (the line,
 * also for a grid; the arc), 1 the map alone (the upper and lower panels hide), 2 the stakeout (the
 * side panel stakes out once the reference checks). No screen opens it.
 */
class TsPortraitStakeFragment : CustomFragment() {

    lateinit var binding: TsStakePortraitBinding
    val viewModel: TsStakeViewModel by activityViewModels()
    var currentTab = 0
    var tabFragments: ArrayList<Fragment>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TsStakePortraitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parameters = if (viewModel.stakeType() == TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT) {
            ReferenceArcStakeoutSettingFragment()
        } else {
            ReferenceLineStakeoutSetFragment()
        }
        tabFragments = arrayListOf(parameters, Fragment(), Fragment())
        binding.viewPager.adapter = FragmentsPagerAdapter(childFragmentManager, tabFragments!!)
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.setTabTitle(arrayOf(getString(R.string.tsb_bt_setting), getString(R.string.ts_portrait_tab_map), getString(R.string.ts2_stake)))
        binding.tabs.setOnSelectedListener(TabSelectionListener(this))
    }

    /** After a tab choice: a switch that did not go through (the reference unset) returns the pager and tabs to the current tab. */
    fun minorChange(position: Int) {
        if (position != currentTab) {
            binding.viewPager.currentItem = currentTab
            binding.tabs.updateTab(binding.tabs.tabLayout.getTabAt(currentTab))
        }
    }
}
