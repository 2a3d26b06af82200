/*
 * Shows four tabbed GNSS information pages and keeps them refreshed. A headless AsyncTimerFragment
 * ticks every 1000 ms while the activity is resumed. Each tick arrives at asynTaskUpdateCallBack,
 * which asks every page implementing WifiRefreshListener to refresh itself. Tab titles and page
 * fragments are chosen by the same position, so the two mappings must stay in step.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.daldelin.base.BaseTabLayoutActivity;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.renvalor.daldelin_general.R;

@Route(path = "/general/device/setting/SettingPageGnssInfoActivity2")
public class SettingPageGnssInfoActivity2 extends BaseTabLayoutActivity implements AsyncTimerFragment.TimerCallback {

    private static final String activityTag = "SettingPageGnssInfoActivity2";

    private String[] tabTitles;
    private AsyncTimerFragment taskFragment;

    @Override
    protected void initSubData() {
        super.initSubData();
        // No EventBus registration here; page updates are driven by the timer callback instead.
        isRegisterToEventBus = false;
    }

    @NonNull
    @Override
    public String getTabTitle(int position) {
        // Titles are built on the first call; a position outside 0 to 3 gets an empty string.
        if (tabTitles == null) {
            tabTitles = new String[4];
            tabTitles[0] = getString(R.string.setting_rtk_gnss_info_menu_item_detail);
            tabTitles[1] = getString(R.string.setting_rtk_gnss_info_base_station_detail);
            tabTitles[2] = getString(R.string.setting_rtk_gnss_info_satellite_map);
            tabTitles[3] = getString(R.string.setting_rtk_gnss_info_menu_item_list);
        }
        if (position >= 0 && position < tabTitles.length) {
            return tabTitles[position];
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_activity_gps_info);

        // The returned instance is discarded, so this call matters only for what getInstance does
        // on first use.
        TopDeviceManage.getInstance();
        taskFragment = new AsyncTimerFragment();
        // The timer fragment is only attached here; it is started in onResume.
        getFragmentManager().beginTransaction().add(taskFragment, "CollectTaskFragment").commit();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 and any unexpected position fall through to the detail page, which matches
        // title 0.
        if (position == 1) {
            return new BaseStationInfoFragment();
        } else if (position == 2) {
            return new GnssSatelliteMapFragment();
        } else if (position == 3) {
            return new GnssSatelliteListFragment();
        }
        return new GnssInfoDetailFragment();
    }

    @Override
    public int getPageCount() {
        return 4;
    }

    @Override
    public void onPause() {
        super.onPause();
        taskFragment.stopTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer is restarted on each resume and stopped on pause, so the pages refresh only
        // while the screen is in front.
        taskFragment.start(this, 1000L);
    }

    @Override
    public void asynTaskUpdateCallBack(Boolean update) {
        int count = getPageCount();
        for (int i = 0; i < count; i++) {
            // A page not yet created may come back null; instanceof is then false and the page is
            // skipped.
            CustomFragment fragment = getFragmentAt(i);
            if (fragment instanceof WifiRefreshListener) {
                ((WifiRefreshListener) fragment).onRefresh();
            }
        }
    }
}
