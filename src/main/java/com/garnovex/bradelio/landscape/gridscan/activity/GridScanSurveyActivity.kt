/*
 * Hosts the landscape grid-scan flow, showing the angle-measurement, setting or scan fragment one
 * at a time in a single container. The setting view model's fragmentTypeLiveData drives which
 * fragment is shown: each posted type is turned into a fragment replacement by the observer set up
 * in onCreate. finish() reads that same type to decide whether to close, return to angle
 * measurement, or ask the scan screen to confirm exiting. Main-thread event-bus events refresh the
 * status bar.
 */
package com.garnovex.bradelio.landscape.gridscan.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.garnovex.customwidget.fragment.CustomFragment
import com.garnovex.library.device.gnss.event.MainUIEvent
import com.garnovex.bradelio.R.id as ViewIds
import com.garnovex.bradelio.landscape.gridscan.fragmnet.GridScanSettingFragment
import com.garnovex.bradelio.landscape.gridscan.fragmnet.GridScanSurveyAngleFragment
import com.garnovex.bradelio.landscape.gridscan.fragmnet.GridScanSurveyScanFragment
import com.garnovex.bradelio.landscape.gridscan.manager.GridScanSurveyFragmentType
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanSurveyViewModel
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanSurveyViewModel2
import com.garnovex.bradelio.setting.BaseBradeLioActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GridScanSurveyActivity : BaseBradeLioActivity() {

    /**
     * Both view models are activity-scoped, so they outlive each fragment replacement and
     * configuration changes.
     */
    private val settingViewModel: GridScanSurveyViewModel2 by viewModels()
    private val surveyViewModel: GridScanSurveyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        isRegisterToEventBus = true

        super.onCreate(savedInstanceState)

        setTitleListener()

        settingViewModel.fragmentTypeLiveData.observe(this) { onFragmentTypeChanged(it) }
        replaceFragment(GridScanSurveyAngleFragment())
    }

    override fun finish() {
        // On the scan screen, when exit is not yet allowed, the activity stays open and only posts
        // an exit request.
        if (settingViewModel.fragmentTypeLiveData.value == GridScanSurveyFragmentType.ScanFragment && !surveyViewModel.isExitAllowed()) {
            surveyViewModel.exitRequestLiveData.postValue(true)
        } else if (settingViewModel.fragmentTypeLiveData.value == GridScanSurveyFragmentType.SettingFragment) {
            // 如果当前是设置 Fragment，则替换为角度测量 Fragment
            settingViewModel.fragmentTypeLiveData.postValue(GridScanSurveyFragmentType.AngleMeasurementFragment)
        } else {
            // Any other type, including null, closes the activity.
            super.finish()
        }
    }

    /**
     * A null type leaves the current fragment in place.
     */
    private fun onFragmentTypeChanged(type: GridScanSurveyFragmentType?) {
        when (type) {
            GridScanSurveyFragmentType.SettingFragment -> {
                // 跳转到设置 Fragment
                replaceFragment(GridScanSettingFragment())
            }

            GridScanSurveyFragmentType.AngleMeasurementFragment -> {
                // 跳转到角度测量 Fragment
                replaceFragment(GridScanSurveyAngleFragment())
            }

            GridScanSurveyFragmentType.ScanFragment -> {
                // 跳转到扫描 Fragment
                replaceFragment(GridScanSurveyScanFragment())
            }

            null -> {
            }
        }
    }

    // 替换 Fragment 的方法
    private fun replaceFragment(customFragment: CustomFragment) {
        // No back-stack entry is added, so back steps between fragments come from finish() and not
        // the fragment manager.
        supportFragmentManager.beginTransaction().replace(ViewIds.landscapeFragmentContainer, customFragment)
            .commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(state: MainUIEvent.TSAngleResultStatus?) {
        // Null events are ignored.
        if (state == null) return

        getBinding().statusBar.refresh()
    }
}
