/*
 * Connects the settings fragment to the model. Each UI callback writes its value into a model
 * config section, and some also reload StationSettings or restart the main activity. The sync
 * methods copy model values back into the bars; refreshData runs all of them once after the views
 * exist and records the antenna baseline. applyAndSaveConfig, called from the fragment's
 * onDestroy, pulls the free-text fields into the model, sends antenna and mask-angle settings to a
 * connected receiver and persists both configs. The fragment is held weakly and dereferenced
 * without null checks, so every call must happen while it is alive.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.provider.MockLocationProvider;
import com.garnovex.library.register.AuthConfigManager;
import com.garnovex.library.register.AuthorizationConfig;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.garnovex.daldelin.register.LanguageRegisterState;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.voicecopilot.VoiceFloatingView;
import com.garnovex.daldelin.voicecopilot.VoicePromptSettingActivity;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;
import java.util.List;

// =====================================================================
// Presenter Layer
// =====================================================================

/**
 * Presenter层：负责协调Model和View
 */
public class SoftwareConfigPresenter extends ActivityEventHandler {

    private WeakReference<SoftwareConfigFragment> fragmentRef;
    private SoftwareConfigModel model;

    // 用于比对天线高量测方式是否改变
    private double lastAntennaHeight;
    private int lastAntennaType;

    public SoftwareConfigPresenter(SoftwareConfigFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.model = new SoftwareConfigModel(this.fragmentRef);
    }

    /**
     * 保存用户输入到模型
     */
    public void applyAndSaveConfig() {
        // Free-text inputs go into the model first, so the save at the end includes them.
        saveInputsToConfig();
        // The receiver is touched only when a device manager exists and reports an RTK link over
        // Bluetooth or WiFi; backups are created before any setting is pushed.
        if (TopDeviceManage.getInstance() != null && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            DeviceParManage.GetInstance().createDataBackups();
            if (model.getAntennaHeightConfig().getAntennaHigh() != lastAntennaHeight
                    || model.getAntennaHeightConfig().getAntennaType() != lastAntennaType) {
                DeviceParManage.GetInstance().setAntennaMethodAndHeight(model.getAntennaHeightConfig().getAntennaType(), model.getAntennaHeightConfig().getAntennaHigh());
            }
            // The mask angle is sent on every save while connected, whether or not it changed.
            DeviceParManage.GetInstance().setMaskAngle(model.getSaveLimitConfig().getSatelliteAngle());
        }
        // Persists both configs whether or not a receiver is connected.
        model.saveAllConfigs();
    }

    public void onAllowRepeatNameChanged(boolean checked) {
        model.getConventionConfig().setAllowNameRepeat(checked);
    }

    public void onAngleDigitInput(String valueStr) {
        // Integer.parseInt throws NumberFormatException for non-integer text; the fragment's
        // onInputValueChanged catches it. Values are clamped to 0..15 and the corrected text is
        // written back to the bar, e.g. "20" is stored as 15.
        int value = Integer.parseInt(valueStr);
        if (value < 0) {
            value = 0;
            fragmentRef.get().setAngleDigit(String.valueOf(0));
        }
        if (value > 15) {
            value = 15;
            fragmentRef.get().setAngleDigit(String.valueOf(15));
        }
        model.getSystemConfig().setAngleDigit(value);
    }

    /**
     * 角度单位改变时，相应调整小数位数
     */
    public void onAngleUnitSelected(int newAngleUnit) {
        // The old unit is read before the new one is stored; the digit count comes from the bar's
        // current text, not from the model.
        int oldAngleUnit = model.getSystemConfig().getAngleUnit();
        int angleDigit = fragmentRef.get().getAngleDigitValue();
        // 根据以前和现在的角度单位设置，调整小数位数
        if (oldAngleUnit <= 2) {
            if (newAngleUnit == 3) {
                angleDigit += 4;
            } else if (newAngleUnit == 4) {
                angleDigit += 5;
            }
        } else if (oldAngleUnit == 3) {
            if (newAngleUnit <= 2) {
                angleDigit -= 4;
            } else if (newAngleUnit == 4) {
                angleDigit++;
            }
        } else if (oldAngleUnit == 4) {
            if (newAngleUnit <= 2) {
                angleDigit -= 5;
            } else if (newAngleUnit == 3) {
                angleDigit--;
            }
        }
        // A non-positive result is reset to 8 for unit 3, 9 for unit 4 and 4 for units up to 2.
        if (angleDigit <= 0) {
            if (newAngleUnit > 2) {
                if (newAngleUnit == 3) {
                    angleDigit = 8;
                } else if (newAngleUnit == 4) {
                    angleDigit = 9;
                }
            } else {
                angleDigit = 4;
            }
        }
        // 界面控件和存储数据都进行同步更新
        fragmentRef.get().setAngleDigit(String.valueOf(angleDigit));
        // Goes through the clamp, so for example 13 digits moved from unit 0 to unit 4 gives 18,
        // which is stored and shown as 15.
        onAngleDigitInput(String.valueOf(angleDigit));
        model.getSystemConfig().setAngleUnit(newAngleUnit);
        // Runs after the unit is stored, so the reload sees the new unit.
        StationSettings.loadUnits();
    }

    public void onCoordinateOrderSelected(int index) {
        model.getDisplayConfig().setCoordinateDisplayOrder(index);
    }

    public void onLengthDigitInput(String valueStr) {
        // Non-positive values become 3, not 0, and values above 1000 become 1000; either
        // correction is echoed back to the bar.
        int value = Integer.parseInt(valueStr);
        if (value <= 0) {
            value = 3;
            fragmentRef.get().setLengthDigit(String.valueOf(3));
        }
        if (value > 1000) {
            value = 1000;
            fragmentRef.get().setLengthDigit(String.valueOf(1000));
        }
        model.getSystemConfig().setLengthDigit(value);
        StationSettings.loadLengthDigit();
    }

    public void onLengthUnitSelected(int index) {
        model.getSystemConfig().setLengthUnit(index);
        StationSettings.loadUnits();
    }

    /**
     * Unlike onLengthUnitSelected, this does not reload StationSettings. It writes the stored
     * unit back to the bar.
     */
    public void onLengthUnitActivityResult(int unit) {
        model.getSystemConfig().setLengthUnit(unit);
        syncLengthUnit();
    }

    public void openNetworkEnvironment() {
        Intent intent = new Intent(fragmentRef.get().getActivity(), NetworkEnvironmentSettingActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    public void onLanguageSelected(int systemLanguageIndex) {
        // The index must be stored before the restart, because applyLanguageAndRestart reads the
        // language back from the model.
        model.getSystemConfig().setLanguage(systemLanguageIndex);
        applyLanguageAndRestart();
    }

    public void onScreensSelected(int index) {
        // Only acts when the index differs from AppContextHelper.languageType, so reselecting the
        // current value does nothing.
        if (AppContextHelper.languageType != index) {
            LanguageRegisterState.LanguageHelper.setSkipCheckRegisterCode(true);
            MockLocationProvider.getInstance().setSkipOnRotation(true);
            AppContextHelper.languageType = index;
            // The value is only stored in memory here; it is persisted by applyAndSaveConfig when
            // the fragment's onDestroy runs after the finish below.
            model.getSystemConfig().setScreens(index);
            if (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().isVoiceCopilot()) {
                com.imuxuan.floatingview.FloatingView.get().remove();
            }
            // Index 0 routes to the main activity with an int extra of 101; any other index
            // restarts it as a new task that clears the old one.
            if (index == 0) {
                ARouter.getInstance().build("/app/SurvStarMainActivity")
                        .withInt("MainUIDoSomeThingType", 101)
                        .navigation();
            } else {
                ARouter.getInstance().build("/app/SurvStarMainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
            }

            fragmentRef.get().getActivity().finish();
        }
    }

    public void onSnapPointTypeSelected(int index) {
        model.getCadStakeConfig2().setCadSnapPointType(index);
    }

    public void onSoftwareUpdatePromptChanged(boolean checked) {
        model.getConventionConfig().setSoftwareUpdatePrompt(checked);
    }

    public void onVoiceCopilotChanged(boolean checked) {
        model.getSystemConfig().setVoiceCopilot(checked);
        VoiceFloatingView.show(checked);
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole host activity, which in turn leads to the fragment's onDestroy
        // save.
        fragmentRef.get().getActivity().finish();
    }

    @Override
    public void onOptionButtonPressed() {
    }

    public void openVoicePromptSettings() {
        Intent intent = new Intent(fragmentRef.get().getActivity(), VoicePromptSettingActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    private int parseIntOrDefault(String text) {
        // Any parse failure returns 1, e.g. "" or "abc" both give 1.
        int value = 1;
        try {
            value = Integer.parseInt(text);
        } catch (Exception ignored) {
        }
        return value;
    }

    public void saveInputsToConfig() {
        // Double.parseDouble has no fallback here, unlike the point limit; the timezone field's
        // focus listener normally leaves it holding a number.
        double timezone = Double.parseDouble(fragmentRef.get().getTimezone());
        model.getSystemConfig().setTimezone(timezone);
        String pointLimit = fragmentRef.get().getPointDisplayLimit();
        model.getDisplayConfig().setDisplayPointLimit(parseIntOrDefault(pointLimit));
    }

    private void syncAllowRepeatName() {
        fragmentRef.get().setAllowRepeatName(model.getConventionConfig().isAllowNameRepeat());
    }

    public void syncAngleDigit() {
        fragmentRef.get().setAngleDigit(String.valueOf(model.getSystemConfig().getAngleDigit()));
    }

    private void syncAngleUnit() {
        fragmentRef.get().setAngleUnit(model.getSystemConfig().getAngleUnit());
    }

    public void refreshData() {
        // Each sync pushes one model value into its bar. The antenna baseline is taken afterwards,
        // from the same model objects that applyAndSaveConfig later compares.
        syncSoftwareUpdatePrompt();
        syncAllowRepeatName();
        syncTimezone();
        syncLengthUnit();
        syncAngleUnit();
        syncLanguage();
        syncScreens();
        syncCoordinateOrder();
        syncPointDisplayLimit();
        syncLengthDigit();
        syncAngleDigit();
        syncVoiceCopilot();
        syncSnapPointType();
        lastAntennaHeight = model.getAntennaHeightConfig().getAntennaHigh();
        lastAntennaType = model.getAntennaHeightConfig().getAntennaType();
    }

    private void syncSoftwareUpdatePrompt() {
        fragmentRef.get().setSoftwareUpdatePrompt(model.getConventionConfig().isSoftwareUpdatePrompt());
    }

    private void syncTimezone() {
        fragmentRef.get().setEditBarValue(R.id.timezoneBar, String.valueOf(model.getSystemConfig().getTimezone()));
    }

    private void syncLengthUnit() {
        fragmentRef.get().setLengthUnit(model.getSystemConfig().getLengthUnit());
    }

    private void syncLanguage() {
        List<AuthorizationConfig.Languages> languages = AuthConfigManager.Companion.getInstance().getLanguages();
        // With no authorization languages, the stored system index is shown directly; otherwise
        // LanguageHelper's current index is shown, falling back to the stored index when it
        // returns -1.
        if (languages.isEmpty()) {
            fragmentRef.get().setLanguageIndex(model.getSystemConfig().getLanguage());
        } else {
            int index = LanguageRegisterState.LanguageHelper.findCurrentLanguageIndex();
            if (index == -1) {
                fragmentRef.get().setLanguageIndex(model.getSystemConfig().getLanguage());
            } else {
                fragmentRef.get().setLanguageIndex(index);
            }
        }
    }

    private void syncScreens() {
        fragmentRef.get().setScreens(model.getSystemConfig().getScreens());
    }

    private void syncCoordinateOrder() {
        fragmentRef.get().setCoordinateOrder(model.getDisplayConfig().getCoordinateDisplayOrder());
    }

    private void syncPointDisplayLimit() {
        fragmentRef.get().setEditBarValue(R.id.pointDisplayLimitBar, String.valueOf(model.getDisplayConfig().getDisplayPointLimit()));
    }

    public void syncLengthDigit() {
        fragmentRef.get().setLengthDigit(String.valueOf(model.getSystemConfig().getLengthDigit()));
    }

    private void syncVoiceCopilot() {
        fragmentRef.get().setVoiceCopilot(model.getSystemConfig().isVoiceCopilot());
    }

    private void syncSnapPointType() {
        fragmentRef.get().setSnapPointType(model.getCadStakeConfig2().getCadSnapPointType());
    }

    public void applyLanguageAndRestart() {
        // Applies the language held in the model, so the caller must store the new index before
        // calling this.
        AppContextHelper.applyLanguage(fragmentRef.get().getActivity(), model.getSystemConfig().getLanguage());
        LanguageRegisterState.LanguageHelper.setSkipCheckRegisterCode(true);
        if (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().isVoiceCopilot()) {
            com.imuxuan.floatingview.FloatingView.get().remove();
        }
        // The main activity is restarted as a fresh task, then the host activity is finished.
        ARouter.getInstance().build("/app/SurvStarMainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        fragmentRef.get().getActivity().finish();
    }
}
