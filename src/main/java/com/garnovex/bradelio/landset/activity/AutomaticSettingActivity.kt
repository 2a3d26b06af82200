/*
 * Shows a three-tab settings screen on top of BaseTabLayoutActivity, which asks this class for the
 * page count, each tab's fragment and each tab's title by position.
 */
package com.garnovex.bradelio.landset.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garnovex.daldelin.base.BaseTabLayoutActivity
import com.garnovex.bradelio.R
import com.garnovex.bradelio.landset.fragment.AutomaticSettingAPRFragment
import com.garnovex.bradelio.landset.fragment.SuperCorrectFragment
import com.garnovex.bradelio.landset.fragment.WaitTimeSettingFragment

class AutomaticSettingActivity : BaseTabLayoutActivity() {

    override fun getPageCount(): Int = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page limit is set before super.onCreate runs the base class setup.
        setPageLimit(1)
        super.onCreate(savedInstanceState)
        setTitleBarText(getString(R.string.automatic_setting_title))
    }

    /**
     * Position 0, and any position other than 1 or 2, gets WaitTimeSettingFragment; this matches
     * getTabTitle, where position 0 gets the target tab title.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> AutomaticSettingAPRFragment.newInstance()
        2 -> SuperCorrectFragment.newInstance()
        else -> WaitTimeSettingFragment.newInstance()
    }

    override fun getTabTitle(position: Int): String = when (position) {
        1 -> getString(R.string.automatic_setting_tab_apr)
        2 -> getString(R.string.automatic_setting_tab_super)
        else -> getString(R.string.automatic_setting_tab_target)
    }
}
