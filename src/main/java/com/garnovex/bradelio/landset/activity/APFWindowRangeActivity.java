package com.garnovex.bradelio.landset.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.SettingApfWindowRangeBinding;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;

import java.util.Arrays;

import app.device2.BradeLioController;

/**
 * The APF window range (absent in the first commit; written from its binding
 * activity_setting_apf_window_range and its two select listeners), opened by the APR page's window
 * bar. The range lives in the instrument: its search window (APF_SEARCH_RANGE, whose horizontal and
 * vertical extent the angle rows show) and its effective distance range (APF_EFFECT_DISTANCE_RANGE,
 * the minimum and maximum search distance in whole metres). Both are read from the instrument when
 * the screen opens (the facade's startTracking and resetAll, into its apfSearchRange and
 * apfEffectDistanceRange); OK writes the chosen distances (the facade's setDistance).
 */
public class APFWindowRangeActivity extends BaseViewBindingActivity<SettingApfWindowRangeBinding> {

    private double minDistance;
    private double maxDistance;

    /** The minimum search distance row's choice (APFRangeSelectListener). */
    static void onRangeItemSelected(APFWindowRangeActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.minDistance = Double.parseDouble(bar.getListData().get(index));
    }

    /** The maximum search distance row's choice (WindowRangeSelectListener). */
    static void onWindowRangeSelect(APFWindowRangeActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.maxDistance = Double.parseDouble(bar.getListData().get(index));
    }

    @NonNull
    @Override
    protected SettingApfWindowRangeBinding initViewBinding() {
        return SettingApfWindowRangeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitleBarClickListener(this::finish);
        String[] distances = getResources().getStringArray(R.array.apf_search_distance);
        binding.barMinSearchDistance.setListData(Arrays.asList(distances));
        binding.barMaxSearchDistance.setListData(Arrays.asList(distances));
        binding.barMinSearchDistance.setOnSelectListener(new APFRangeSelectListener(this));
        binding.barMaxSearchDistance.setOnSelectListener(new WindowRangeSelectListener(this));
        binding.bottomLinearlayout.setOnItemClickListener((view, position) -> {
            BradeLioController facade = BradeLioDeviceHelper.getInstance().getBradeLioFacade();
            if (position == 0 && facade != null) {
                facade.setDistance(minDistance, maxDistance);
            }
            finish();
        });

        BradeLioController facade = BradeLioDeviceHelper.getInstance().getBradeLioFacade();
        if (facade == null) {
            return;
        }
        facade.getSettings().apfSearchRange.observe(this, range -> {
            binding.tvBarHAngle.setValue(StationSettings.formatAngle(range.third));
            binding.tvBarVAngle.setValue(StationSettings.formatAngle(range.fourth));
        });
        facade.getSettings().apfEffectDistanceRange.observe(this, range -> {
            minDistance = range.first;
            maxDistance = range.second;
            binding.barMinSearchDistance.setValue(String.valueOf((int) range.first));
            binding.barMaxSearchDistance.setValue(String.valueOf((int) range.second));
        });
        facade.startTracking();
        facade.resetAll();
    }
}
