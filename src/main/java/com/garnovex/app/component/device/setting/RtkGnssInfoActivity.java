/*
 * Shows GNSS receiver information as tab pages in a ViewPager2. Bluetooth or Socket receivers get
 * a device info page first; every receiver then gets detail, satellite map, SNR and satellite list
 * pages, and the tab titles are built in the same order. Swiping is off, so pages change only
 * through the tabs, and the selected index is saved across recreation. A TaskFragment is started
 * in onResume and reset in onPause. Each asynTaskUpdateCallBack refreshes only the page on screen,
 * and only if that page implements SettingRefreshListener.
 */
package com.garnovex.app.component.device.setting;

import android.annotation.TargetApi;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.ui.fragment.TaskFragment;
import com.garnovex.ui.widget.CustomTabLayout;

import java.util.ArrayList;

public class RtkGnssInfoActivity extends StyledBaseActivity implements TaskFragment.TaskCallback {
    private ViewPager2 viewPager;
    /**
     * Page fragments in tab order; the adapter holds this same list, so an index here matches a
     * viewPager position.
     */
    private ArrayList<Fragment> fragments;
    private TaskFragment taskFragment;
    private String[] tabTitles;

    /**
     * Index of the selected tab, updated by the tab listener and saved under
     * "currentFragmentIndex".
     */
    private int currentTabIndex = 0;

    /**
     * Serves pages from a prebuilt list instead of creating them on demand; createFragment returns
     * the stored instance for each position.
     */
    public static class FragmentListAdapter extends FragmentStateAdapter {
        ArrayList<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<Fragment> fragments) {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * Keeps the default ids, which equal positions. FragmentStateAdapter tags its fragments
         * "f" plus the id, and setupViewPager looks up restored pages by those tags.
         */
        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    private void setupViewPager(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewPagerGnssInfo);
        // Without the pager view the method stops before fragments and tabTitles are created.
        if (viewPager == null) {
            return;
        }

        fragments  = new ArrayList<>();

        // A fresh start builds new pages. After recreation the framework has restored the
        // fragments, so each one is looked up by its tag and created only if missing.
        if(savedInstanceState == null)
        {
            if (DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth || DeviceManager.gnss.getDeviceType() == DeviceType.Socket) {
                DeviceInfoFragment deviceInfoFragment = new DeviceInfoFragment();
                fragments.add(deviceInfoFragment);
            }

            GnssInfoDetailFragment gnssInfoDetailFragment = new GnssInfoDetailFragment();
            fragments.add(gnssInfoDetailFragment);

            SatelliteMapFragment satelliteMapFragment = new SatelliteMapFragment();
            fragments.add(satelliteMapFragment);

            SatelliteSnrFragment satelliteSnrFragment = new SatelliteSnrFragment();
            fragments.add(satelliteSnrFragment);

            SatelliteListFragment satelliteListFragment = new SatelliteListFragment();
            fragments.add(satelliteListFragment);
        }
        else
        {
            if (DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth || DeviceManager.gnss.getDeviceType() == DeviceType.Socket) {
                // With the info page present, tags "f0" to "f4" map to the info, detail, map, SNR
                // and list pages; without it, "f0" to "f3" map to detail through list.
                Fragment deviceInfoFragment = getSupportFragmentManager().findFragmentByTag("f0");
                if(deviceInfoFragment == null)
                    deviceInfoFragment = new DeviceInfoFragment();
                fragments.add(deviceInfoFragment);

                Fragment gnssInfoDetailFragment = getSupportFragmentManager().findFragmentByTag("f1");
                if(gnssInfoDetailFragment == null)
                    gnssInfoDetailFragment = new GnssInfoDetailFragment();
                fragments.add(gnssInfoDetailFragment);

                Fragment satelliteMapFragment = getSupportFragmentManager().findFragmentByTag("f2");
                if(satelliteMapFragment==null) satelliteMapFragment = new SatelliteMapFragment();
                fragments.add(satelliteMapFragment);

                Fragment satelliteSnrFragment = getSupportFragmentManager().findFragmentByTag("f3");
                if(satelliteSnrFragment == null) satelliteSnrFragment = new SatelliteSnrFragment();
                fragments.add(satelliteSnrFragment);

                Fragment satelliteListFragment = getSupportFragmentManager().findFragmentByTag("f4");
                if(satelliteListFragment == null) satelliteListFragment = new SatelliteListFragment();
                fragments.add(satelliteListFragment);
            }
            else {
                Fragment gnssInfoDetailFragment = getSupportFragmentManager().findFragmentByTag("f0");
                if(gnssInfoDetailFragment==null) gnssInfoDetailFragment = new GnssInfoDetailFragment();
                fragments.add(gnssInfoDetailFragment);

                Fragment satelliteMapFragment = getSupportFragmentManager().findFragmentByTag("f1");
                if(satelliteMapFragment==null) satelliteMapFragment = new SatelliteMapFragment();
                fragments.add(satelliteMapFragment);

                Fragment satelliteSnrFragment = getSupportFragmentManager().findFragmentByTag("f2");
                if(satelliteSnrFragment==null) satelliteSnrFragment = new SatelliteSnrFragment();
                fragments.add(satelliteSnrFragment);

                Fragment satelliteListFragment = getSupportFragmentManager().findFragmentByTag("f3");
                if(satelliteListFragment==null) satelliteListFragment = new SatelliteListFragment();
                fragments.add(satelliteListFragment);
            }
            // Restores the selected tab; getInt returns 0 when the key is absent.
            currentTabIndex = savedInstanceState.getInt("currentFragmentIndex");
        }

        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        viewPager.setCurrentItem(currentTabIndex);
        viewPager.setUserInputEnabled(false);

        // Titles follow the page order: five including the info page for Bluetooth or Socket
        // receivers, otherwise four.
        if (DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth || DeviceManager.gnss.getDeviceType() == DeviceType.Socket) {
            tabTitles = new String[5];
            tabTitles[0] = getString(R.string.sthlib_app_main_button_instrument_information);
            tabTitles[1] = getString(R.string.sthlib_app_detail);
            tabTitles[2] = getString(R.string.sthlib_app_star_map);
            tabTitles[3] = getString(R.string.sthlib_app_snr);
            tabTitles[4] = getString(R.string.sthlib_app_star_catalogue);
        }
        else{
            tabTitles = new String[4];
            tabTitles[0] = getString(R.string.sthlib_app_detail);
            tabTitles[1] = getString(R.string.sthlib_app_star_map);
            tabTitles[2] = getString(R.string.sthlib_app_snr);
            tabTitles[3] = getString(R.string.sthlib_app_star_catalogue);
        }

        CustomTabLayout customTabLayout = (CustomTabLayout) findViewById(R.id.tabs);
        customTabLayout.setupWithViewPager2(viewPager,false);
        customTabLayout.setTabTitle(tabTitles);
        // Selects the saved tab; for example, index 2 selects the satellite map tab when the info
        // page is present, and the SNR tab when it is not.
        customTabLayout.getTabLayout().getTabAt(currentTabIndex).select();
        customTabLayout.getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @TargetApi(13)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_gnss_info);
        setupViewPager(savedInstanceState);

        // onCreate reuses the TaskFragment restored under the tag "CollectTaskFragment", or adds
        // a new one to the framework fragment manager under that tag.
        android.app.FragmentManager fm = getFragmentManager();
        taskFragment = (TaskFragment) fm.findFragmentByTag("CollectTaskFragment");
        if (taskFragment == null) {
            taskFragment = new TaskFragment();
            fm.beginTransaction().add(taskFragment, "CollectTaskFragment").commit();
        }

        setTitleListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startTask in onResume, so the task is reset each time the activity pauses.
        taskFragment.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        long ref_rate_slow = 1000L;
        taskFragment.startTask(this, ref_rate_slow);
    }

    @Override
    public void asynTaskUpdateCallBack(Boolean result){
        // Refreshes only the page on screen, and viewPager.getCurrentItem can index fragments
        // because both follow the same order. Pages not on screen are left as they were.
        Fragment f = fragments.get(viewPager.getCurrentItem());

        if(f instanceof SettingRefreshListener)
            ((SettingRefreshListener) f).onRefresh();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that setupViewPager reads back on recreation.
        outState.putInt("currentFragmentIndex", currentTabIndex);
    }
}
