/*
 * Gates and applies tab switches in the portrait stake fragment. onTabSelectedBefore runs first;
 * returning false blocks the switch, and the confirmation callback then either completes it by
 * hand or reverts to currentTab. onTabSelected sets panel visibility, the fragment's currentTab
 * and the side panel's stakeout mode, then calls minorChange.
 */
package com.garnovex.bradelio.portrait.fragment

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.garnovex.customwidget.widget.CustomCornersTabLayout
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils
import com.garnovex.bradelio.manager.DefineReferenceArcHelper
import com.garnovex.bradelio.manager.GridStakeHelper
import com.garnovex.bradelio.manager.ReferenceLineStakeHelper

class TabSelectionListener(private val fragment: TsPortraitStakeFragment) :
    CustomCornersTabLayout.OnSelectedListener {

    override fun onTabSelectedBefore(tab: TabLayout.Tab): Boolean {
        // Only a move to position 0 under the three listed stake types is checked; && binds
        // tighter than ||, so the type tests group together.
        if (fragment.viewModel.stakeType() != TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT && fragment.viewModel.stakeType() != TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT && fragment.viewModel.stakeType() != TsSurveyStakeEnum.GRID_STAKE || tab.getPosition() != 0) {
            return true
        }
        // When the check takes over, the switch is blocked here and completed or reverted in the callback
        return !BradeLioUtils.confirmTabChange(
            fragment.activity!!
        ) { confirmed ->
            if (confirmed) {
                // The selection was blocked, so the pager and tab bar are moved here by hand.
                fragment.binding.viewPager.setCurrentItem(tab.getPosition())
                fragment.binding.tabs.updateTab(tab)
                onTabSelected(tab.getPosition())
            } else {
                // Declining puts the pager and highlighted tab back on currentTab, the tab shown
                // before.
                fragment.binding.viewPager.setCurrentItem(fragment.currentTab)
                fragment.binding.tabs.updateTab(
                    fragment.binding.tabs.tabLayout.getTabAt(fragment.currentTab)
                )
            }
        }
    }

    override fun onTabSelected(position: Int) {
        // Reselecting the tab already recorded is a no-op, so none of the changes below repeat.
        if (fragment.currentTab == position) {
            return
        }
        val stakeType = fragment.viewModel.stakeType()
        if (stakeType == TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT || fragment.viewModel.stakeType() == TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT || fragment.viewModel.stakeType() == TsSurveyStakeEnum.GRID_STAKE) {
            if (position == 0) {
                // Calls onResume directly on the first tab fragment; tabFragments must be non-null
                // or this throws.
                fragment.tabFragments!![0].onResume()
            }
            if (position == 1) {
                fragment.binding.upperPanel.visibility = View.GONE
                fragment.binding.lowerPanel.visibility = View.GONE
            } else {
                fragment.binding.upperPanel.visibility = View.VISIBLE
                fragment.binding.lowerPanel.visibility = View.VISIBLE
            }
            // Hidden on each switch for these types; only grid stake on tab 2 shows it again
            // below.
            val stakeoutPanel = fragment.binding.stakeoutPanel
            if (stakeoutPanel != null) {
                stakeoutPanel.visibility = View.GONE
            }
        }
        // On tab 2, currentTab moves and stakeout mode turns on only if that type's checkValue
        // passes; other stake types change nothing here.
        if (position == 2) {
            if (fragment.viewModel.stakeType() == TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT) {
                if (ReferenceLineStakeHelper.checkValue(fragment.activity!!)) {
                    fragment.currentTab = position
                    fragment.binding.sidePanel.setStakeout(true)
                }
            } else if (fragment.viewModel.stakeType() == TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT) {
                if (DefineReferenceArcHelper.checkValue(fragment.activity!!)) {
                    fragment.currentTab = position
                    fragment.binding.sidePanel.setStakeout(true)
                }
            } else if (fragment.viewModel.stakeType() == TsSurveyStakeEnum.GRID_STAKE) {
                if (GridStakeHelper.checkValue(fragment.activity!!)) {
                    fragment.currentTab = position
                    fragment.binding.sidePanel.setStakeout(true)
                    fragment.binding.sidePanel.refresh()
                }
                // Shown even when checkValue fails, as it sits outside that check.
                val stakeoutPanel2 = fragment.binding.stakeoutPanel
                if (stakeoutPanel2 != null) {
                    stakeoutPanel2.visibility = View.VISIBLE
                }
            }
        } else {
            // Any tab other than 2 is taken at once, with stakeout mode off.
            fragment.currentTab = position
            fragment.binding.sidePanel.setStakeout(false)
        }
        // Gets the requested position even when a failed check left currentTab unchanged.
        fragment.minorChange(position)
    }
}
