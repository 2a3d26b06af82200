/*
 * Shows distance settings as four tabs: distance correction, combined factor, temperature and
 * pressure, and patterns and goals. Only the temperature page can end the screen with RESULT_OK,
 * through its done listener; otherwise the result stays RESULT_CANCELED. An intent extra can open
 * a later tab, and the config is saved when the activity is destroyed.
 */
package com.garnovex.bradelio.landset.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garnovex.daldelin.base.BaseTabLayoutActivity;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.config.BradeLioConfigStore;
import com.garnovex.bradelio.landset.fragment.DistanceCorrectionFragment;
import com.garnovex.bradelio.landset.fragment.FactorInputFragment;
import com.garnovex.bradelio.landset.fragment.MeasureParamFragment;
import com.garnovex.bradelio.landset.fragment.TemperaturePressureFragment;

public class ZxSettingsDistanceActivity extends BaseTabLayoutActivity {

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Position 0 and any unexpected position both give the distance-correction page.
        switch (position) {
            case 1:
                fragment = FactorInputFragment.newInstance();
                break;
            case 2:
                // Only this page gets the next-page option and the done callback that returns
                // RESULT_OK.
                fragment = TemperaturePressureFragment.newInstance()
                        .withNextPage()
                        .withToMainListener(this::onDoneClicked);
                break;
            case 3:
                fragment = MeasureParamFragment.newInstance();
                break;
            case 0:
            default:
                fragment = DistanceCorrectionFragment.newInstance();
                break;
        }
        return fragment;
    }

    private void onDoneClicked(View view) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    @NonNull
    public String getTabTitle(int position) {
        switch (position) {
            case 1:
                return getString(R.string.combined_factor);
            case 2:
                return getString(R.string.temperature_air_pressure);
            case 3:
                return getString(R.string.patterns_and_goals);
            case 0:
                return getString(R.string.distance_parameter);
            default:
                return "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, ahead of the base class's tab setup.
        setPageLimit(1);
        super.onCreate(savedInstanceState);
        // the title of its menu entry, as the automation settings show theirs
        setTitleBarText(getString(R.string.setting_title_distance));
        // Stays cancelled unless the user finishes through the temperature page.
        setResult(RESULT_CANCELED);
        int mineDistSetPage = getIntent().getIntExtra("mineDistSetPage", -1);
        // Values 1 to 3 pick that tab. A missing extra (-1), 0 or anything above 3 keeps the
        // default first tab.
        if (mineDistSetPage > 0 && mineDistSetPage < 4) {
            setCurrentPage(mineDistSetPage);
        }
    }

    @Override
    public int getPageCount() {
        return 4;
    }

    @Override
    protected void onDestroy() {
        // Saved on every destroy, whether the result is OK or cancelled.
        BradeLioConfigStore.saveConfigWithPermission(this);
        super.onDestroy();
    }
}
