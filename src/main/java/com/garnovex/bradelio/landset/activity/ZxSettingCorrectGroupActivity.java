/*
 * Hosts a two-tab calibration screen under the correct group title: tab 0 holds
 * CalibrationFragment, and tab 1 holds a fragment chosen by AppConfig's landset mode.
 */
package com.garnovex.bradelio.landset.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garnovex.daldelin.base.BaseTabLayoutActivity;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.landset.fragment.CalibrationFragment;
import com.garnovex.bradelio.landset.fragment.CalibrationFragment2;
import com.garnovex.bradelio.landset.fragment.CorrectGroupFragment;

import config.AppConfig;

public class ZxSettingCorrectGroupActivity extends BaseTabLayoutActivity {

    @Override
    public int getPageCount() {
        return 2;
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new CalibrationFragment();
        }
        // Every position other than 0 gets CalibrationFragment2 in landset mode and
        // CorrectGroupFragment otherwise.
        return AppConfig.INSTANCE.isLandsetMode() ? new CalibrationFragment2() : new CorrectGroupFragment();
    }

    @NonNull
    @Override
    public String getTabTitle(int position) {
        // Titles follow the same split as createFragment: position 0 gets the measure title and
        // any other position the setting title.
        if (position == 0) {
            return getString(R.string.main_bottom_measure);
        }
        return getString(R.string.menu_setting);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBarText(getString(R.string.correct_group_setting));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
