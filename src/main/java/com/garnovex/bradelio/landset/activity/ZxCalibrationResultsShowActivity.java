/*
 * Shows the device's five calibration coefficients with their angle unit, and offers a bottom menu
 * to reset them or switch a display state. The coefficients are read from the device helper's
 * robot object when the activity is created, and read again after each reset. The display state
 * lives in the shared field StationSettings.unitConfig.correctionDisplayFlag. It decides whether
 * the fourth and fifth values are hidden, which label menu item 1 shows, and whether compensation
 * is switched on in the device. applyDisplayState keeps those three in step and runs on every open
 * and every toggle.
 */
package com.garnovex.bradelio.landset.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.SettingCalibrationResultsBinding;

import protocol.DataModels;

public class ZxCalibrationResultsShowActivity extends BaseViewBindingActivity<SettingCalibrationResultsBinding> {
    /**
     * Only the value 1 counts as enabled; any other flag value is treated as disabled.
     */
    public static final int STATE_ENABLED = 1;

    private SettingCalibrationResultsBinding binding;
    /**
     * Must be loaded before initView, because showCoefficients reads its fields directly.
     */
    private DataModels.Coefficients calibrationData = null;

    @Override
    @NonNull
    protected SettingCalibrationResultsBinding initViewBinding() {
        return SettingCalibrationResultsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        // The settings are fetched before the UI is built, so the first render has data to format.
        calibrationData = BradeLioDeviceHelper.getInstance().getNTSRobot().getSetting();
        initView();
    }

    /**
     * Positions are bottom-menu item indexes: 0 asks to reset, 1 toggles the display state, 5
     * closes the screen. Any other position does nothing.
     */
    private void onMenuItemClick(View view, int position) {
        switch (position) {
            case 0:
                confirmReset();
                break;
            case 1:
                toggleState();
                break;
            case 5:
                finish();
                break;
        }
    }

    private void resetCalibration() {
        // The four corrections are zeroed one by one, and only after that are the settings read
        // back. The screen then shows what the device holds, not the values it was asked to store.
        BradeLioDeviceHelper.getInstance().getNTSRobot().setCollimationCorrection(0.0);
        BradeLioDeviceHelper.getInstance().getNTSRobot().setIndexCorrection(0.0);
        BradeLioDeviceHelper.getInstance().getNTSRobot().setHorizontalCorrection(0.0);
        BradeLioDeviceHelper.getInstance().getNTSRobot().setCompensatorCorrection(0.0, 0.0);

        calibrationData = BradeLioDeviceHelper.getInstance().getNTSRobot().getSetting();
        Toast.makeText(getApplicationContext(), getString(R.string.correct_success), Toast.LENGTH_SHORT).show();
        // Without changing the menu label or the compensation setting.
        showCoefficients();
    }

    /**
     * Raw values are divided before display, so a stored 36000 shows as 1.0. When enabled, the
     * fourth and fifth values are hidden.
     */
    private void showCoefficients() {
        binding.tvContain1.setText(StationSettings.formatDouble(calibrationData.alpha / 36000.0));
        binding.tvContain2.setText(StationSettings.formatDouble(calibrationData.delta / 36000.0));
        binding.tvContain3.setText(StationSettings.formatDouble(calibrationData.epsilon / 36000.0));
        if (StationSettings.unitConfig.correctionDisplayFlag == STATE_ENABLED) {
            binding.tvContain4.setText("-- -- -- -- --");
            binding.tvContain5.setText("-- -- -- -- --");
        } else {
            binding.tvContain4.setText(StationSettings.formatDouble(calibrationData.beta / 36000.0));
            binding.tvContain5.setText(StationSettings.formatDouble(calibrationData.gamma / 36000.0));
        }
    }

    /**
     * The reset runs only from the dialog's confirm callback, so dismissing the dialog leaves the
     * coefficients untouched.
     */
    private void confirmReset() {
        CustomTipDialog.show(this,
                getString(R.string.global_tip),
                getString(R.string.dialog_tips_reset),
                () -> {
                    // 更新UI
                    resetCalibration();
                }
        );
    }

    private void toggleState() {
        // Flips the flag between 1 and 0. A flag holding any value other than 1, such as 2,
        // becomes 1.
        if (StationSettings.unitConfig.correctionDisplayFlag == STATE_ENABLED) {
            StationSettings.unitConfig.correctionDisplayFlag = 0;
        } else {
            StationSettings.unitConfig.correctionDisplayFlag = 1;
        }
        applyDisplayState();
    }

    private void updateTimeViews() {
        // Fetched once and written to all five unit labels, so every row shows the same angle
        // unit.
        String unit = StationSettings.getAngleUnitName();
        // 更新单位显示
        binding.tvUnit1.setText(unit);
        binding.tvUnit2.setText(unit);
        binding.tvUnit3.setText(unit);
        binding.tvUnit4.setText(unit);
        binding.tvUnit5.setText(unit);
    }

    private void setMenuItemText(@StringRes int stringId) {
        // Item index 1 is the toggle item that onMenuItemClick handles.
        binding.bottomLinearlayout.setItemText(1, stringId);
    }

    private void applyDisplayState() {
        // The values are redrawn first, so the dashed placeholders match the flag at the time of
        // the call.
        showCoefficients();
        // With flag 1, menu_disable is shown and device compensation is switched off. With flag 0,
        // menu_forbid is shown and compensation is switched on.
        if (StationSettings.unitConfig.correctionDisplayFlag == STATE_ENABLED) {
            setMenuItemText(R.string.menu_disable);
            BradeLioDeviceHelper.getInstance().getNTSRobot().setCompensationEnabled(false);
        } else {
            setMenuItemText(R.string.menu_forbid);
            BradeLioDeviceHelper.getInstance().getNTSRobot().setCompensationEnabled(true);
        }
    }

    private void initView() {
        updateTimeViews();

        // Runs on every open, so the device's compensation setting is reapplied from the stored
        // flag each time this screen starts.
        applyDisplayState();

        // The listener is attached after the first render, so a click can never act on views that
        // have not yet been filled.
        binding.bottomLinearlayout.setOnItemClickListener((view, position) -> {
            onMenuItemClick(view, position);
        });
    }

}
