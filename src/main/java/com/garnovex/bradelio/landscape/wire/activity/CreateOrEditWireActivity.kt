/*
 * Two-tab screen for creating a wire survey or editing an existing one. The intent extra
 * "wireIndexSelected" picks a survey from WireDataManager by index, and -1 or a missing extra
 * means create mode. The index and survey live on WireAddViewModel. saveWire checks the info tab,
 * confirms the limit tab, then saves or updates and closes.
 */
package com.garnovex.bradelio.landscape.wire.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.activity.viewModels

import com.blankj.utilcode.util.ToastUtils
import com.garnovex.daldelin.base.BaseTabLayoutActivity
import com.garnovex.bradelio.R
import com.garnovex.bradelio.landscape.wire.fragment.WireInfoFragment
import com.garnovex.bradelio.landscape.wire.fragment.WireLimitSettingFragment
import com.garnovex.bradelio.landscape.wire.viewmodel.WireAddViewModel
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.WireSurvey

class CreateOrEditWireActivity : BaseTabLayoutActivity() {
    private var wireInfoFragment: WireInfoFragment? = null
    private var wireLimitSettingFragment: WireLimitSettingFragment? = null
    private val wireAddViewModel by viewModels<WireAddViewModel>()

    override fun getPageCount(): Int {
        return 2
    }

    override fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.wire_information)
            else -> getString(R.string.LimitSetting)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In create mode the survey starts null. It must be set on the view model before saveWire,
        // which dereferences it with !!.
        wireAddViewModel.selectedIndex =
            intent.getIntExtra("wireIndexSelected", -1)
        wireAddViewModel.survey =
            if (wireAddViewModel.selectedIndex < 0) null else WireDataManager.getInstance(this)
                .wireSurveys[wireAddViewModel.selectedIndex]
        setTitleBarText(getString(if (wireAddViewModel.selectedIndex < 0) R.string.create_wire else R.string.wire_edit))
        // Restored instances are reused after recreation, otherwise built once here, so createFragment always returns these same instances.
        wireInfoFragment = supportFragmentManager.fragments.filterIsInstance<WireInfoFragment>().firstOrNull()
            ?: WireInfoFragment()
        wireLimitSettingFragment = supportFragmentManager.fragments.filterIsInstance<WireLimitSettingFragment>().firstOrNull()
            ?: WireLimitSettingFragment()
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Relies on onCreate having set both fields, otherwise !! throws.
            0 -> wireInfoFragment!!
            else -> wireLimitSettingFragment!!
        }
    }


    fun saveWire() {
        // Nothing is saved or closed when the info fragment is missing or reports invalid.
        if (wireInfoFragment != null && wireInfoFragment!!.isValid) {
            // Runs before persisting so the limit tab's confirm step happens ahead of save or
            // update.
            wireLimitSettingFragment?.confirm()
            if (wireAddViewModel.selectedIndex < 0) {
                WireDataManager.getInstance(this).save(wireAddViewModel.survey!!)
            } else {
                WireDataManager.getInstance(this).update(
                    wireAddViewModel.survey!!,
                    wireAddViewModel.selectedIndex
                )
            }
            // The toast checks for exactly -1 while the branch above checks for any negative
            // index.
            ToastUtils.showShort(getString(if (wireAddViewModel.selectedIndex == -1) R.string.wire_module_create_success else R.string.wire_module_update_success))
            finish()
        }
    }
}
