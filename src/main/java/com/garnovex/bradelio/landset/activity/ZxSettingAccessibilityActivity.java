/*
 * Lets the user edit instrument and app settings on one screen, with each control writing to its
 * own store. Instrument switches and level dialogs write into the shared
 * StationSettings.unitConfig object and then call StationSettings.sendToDevice with a setting
 * name. App options go to the SoftwareConfigManager config, ProgramConfigWrapper,
 * SharedPreferences, BradeLioConfig or SurveyConfigManager. onCreate builds the lists and wires
 * the listeners once, and onResume redraws every switch and label from unitConfig. finish saves
 * the BradeLio config and onDestroy saves the software config, so both run whenever the screen
 * closes. Language and screen-mode changes relaunch the main activity through ARouter.
 */
package com.garnovex.bradelio.landset.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.peldeno.systemservicessdk.MdmInstaller;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.customwidget.dialog.LoadAlertDialog;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.register.AuthConfigManager;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.register.LanguageRegisterState;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.config.BradeLioConfigStore;
import com.garnovex.bradelio.databinding.ActivityAccessibilityListBinding;
import com.garnovex.bradelio.dialog.DemoModeInputDialog;
import com.garnovex.bradelio.manager.LaserIndicationFunc;
import com.garnovex.bradelio.manager.TimerRefreshControl;

import com.garnovex.daldelin.bradeLio.utils.UnitSettings;
import app.device2.AutoConnect;
import app.device2.DeviceManager;
import app.common.RotateModel2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings screen for the instrument's lights, laser, beeps, language, screen mode and related
 * options. Device-side switches write into StationSettings.unitConfig and send the named setting to
 * the device.
 */
public class ZxSettingAccessibilityActivity extends BaseViewBindingActivity<ActivityAccessibilityListBinding> implements SettingItemSelectDialogBar.OnSelectListener {

    /**
     * Labels from R.array.britness_array, indexed directly by brightnessSetting and
     * laserDownSetting; both the brightness dialog and the laser-down dialog show this list.
     */
    private ArrayList<String> brightnessOptions;
    /**
     * Labels from R.array.laser_array, indexed directly by laserSetting.
     */
    private ArrayList<String> laserOptions;

    /**
     * Holds a reference to StationSettings.unitConfig itself, not a copy, so every handler that
     * assigns a field here changes the shared settings that sendToDevice works from.
     */
    private UnitSettings settingState = null;
    private ActivityAccessibilityListBinding binding;
    public static final String SETTING_ACCESSIBILITY_TAG = "SettingAccessibility";

    // 状态变量
    private boolean laserSwitchSuppressed;
    /**
     * Each of these flags is set by initUI when its setting is on. The matching switch handler
     * then skips exactly one sendToDevice call and clears the flag, so the next real toggle is
     * sent.
     */
    private boolean laserDownSwitchSuppressed;
    private boolean crossLightSwitchSuppressed;

    /**
     * Display names from LanguageHelper. When this list is empty, the language bar keeps its
     * layout list and OnSelect treats the chosen position as the stored language index itself.
     */
    private List<String> authorizedLanguages = new ArrayList<>();

    /**
     * Assigned in onCreate before initView runs, because initView, OnSelect, setScreenMode,
     * restartApp and onDestroy all read or write through it.
     */
    private SoftwareConfigInfo softwareConfig;

    /**
     * Static because it touches only the config singleton; the flag lives in memory until
     * onDestroy calls saveConfig.
     */
    private static void onNameRepeatChanged(SettingItemSwitchBar bar, boolean enabled) {
        SoftwareConfigManager.getInstance().getConfig().getConventionConfig().setAllowNameRepeat(enabled);
    }

    /**
     * Must run before initView and before the first onResume, since initView reads settingState
     * and initUI indexes both option lists.
     */
    private void initData() {
        settingState = StationSettings.unitConfig;
        brightnessOptions = new ArrayList<>();
        brightnessOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.britness_array)));
        laserOptions = new ArrayList<>();
        laserOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.laser_array)));
    }

    private void initUI() {
        // A brightness value of 4 shows the "close" string instead of a list entry; any other
        // value is used as a list index, e.g. 2 shows the third label of britness_array.
        binding.tvLightLevel.setText(
                settingState.brightnessSetting == 4 ?
                        getString(R.string.value_close) :
                        brightnessOptions.get(settingState.brightnessSetting)
        );

        // Same rule as brightness: laserSetting 4 shows "close", and any other value indexes
        // laser_array.
        binding.tvLaserStatueLevel.setText(
                settingState.laserSetting == 4 ?
                        getString(R.string.value_close) :
                        laserOptions.get(settingState.laserSetting)
        );

        // laserDownSetting has no "close" case, so it must always be a valid index into
        // brightnessOptions.
        binding.tvLaserPointStatueLightLevel.setText(brightnessOptions.get(settingState.laserDownSetting));

        // 更新布局可见性
        binding.llLight.setVisibility(settingState.crossLight == 0 ? View.GONE : View.VISIBLE);
        // Each level row is visible only while its on/off value is non-zero, matching what the
        // switch handlers do on toggle.
        binding.llLaserStatueLight.setVisibility(settingState.laserOn == 0 ? View.GONE : View.VISIBLE);
        binding.llLaserPointStatueLight.setVisibility(settingState.laserDownOn == 0 ? View.GONE : View.VISIBLE);


        // 更新状态变量
        laserSwitchSuppressed = settingState.laserOn != 0;
        laserDownSwitchSuppressed = settingState.laserDownOn != 0;
        crossLightSwitchSuppressed = settingState.crossLight != 0;

        // 更新开关状态
        binding.laserStatue.setChecked(settingState.laserOn != 0);
        // The suppression flags are assigned before these setChecked calls, so if turning a switch
        // on raises its checked callback, the handler consumes the flag instead of sending the
        // unchanged value back to the device.
        binding.llLaserPointStatue.setChecked(settingState.laserDownOn != 0);
        binding.llMode.setChecked(settingState.crossLight != 0);
        // Soft-input and quick-code switches read ProgramConfigWrapper, not unitConfig, so they
        // never trigger a device send.
        binding.layoutSoftInput.setChecked(ProgramConfigWrapper.GetInstance(this).getSoftInputOnFocus());
        binding.llQuadrantBuzz.setChecked(settingState.quadrant != 0);
        binding.llSurveyBeep.setChecked(settingState.surveyBeep != 0);

        binding.llRepeatName.setChecked(SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat());

        binding.llQuickJCode.setChecked(ProgramConfigWrapper.GetInstance(this).isQuickJCode());
    }

    /**
     * Runs once from onCreate. Switch listeners are attached here while their checked states are
     * set in initUI on every resume.
     */
    private void initView() {
        // 设置各个开关监听器
        binding.laserStatue.setOnCheckedListener(this::onLaserSwitchChanged);
        // Each of the three device-light switches has its own handler so it can show or hide its
        // own level row and consume its own suppression flag.
        binding.llLaserPointStatue.setOnCheckedListener(this::onLaserDownSwitchChanged);
        binding.llMode.setOnCheckedListener(this::onCrossLightChanged);

        binding.layoutSoftInput.setOnCheckedListener(this::onSoftInputChanged);
        binding.llQuadrantBuzz.setOnCheckedListener(this::onQuadrantChanged);
        binding.llSurveyBeep.setOnCheckedListener(this::onSurveyBeepChanged);

        binding.llRepeatName.setOnCheckedListener(ZxSettingAccessibilityActivity::onNameRepeatChanged);
        binding.llQuickJCode.setOnCheckedListener(this::onQuickJCodeChanged);

        // 设置按钮点击监听器
        binding.llLaserStatueLight.setOnClickListener(this::onLaserClick);
        binding.llLaserPointStatueLight.setOnClickListener(this::onLaserDownClick);
        binding.llLight.setOnClickListener(this::onBrightnessClick);
        // Bottom-bar clicks go to onItemClick, which acts only on indices 0 and 5.
        binding.bottomLinearlayout.setOnItemClickListener(this::onItemClick);

        // The language list is replaced only when the helper returns names; otherwise the bar
        // keeps whatever list its layout defines.
        LanguageRegisterState.LanguageHelper helper = LanguageRegisterState.LanguageHelper;
        authorizedLanguages = helper.getLanguageDisplayNames();
        if (!authorizedLanguages.isEmpty()) {
            binding.languageBar.setListData(authorizedLanguages);
        }
        // The stored language index is selected when AuthConfigManager has no languages, or when
        // the helper reports -1 for the current language; otherwise the helper's index is
        // selected.
        if (AuthConfigManager.Companion.getInstance().getLanguages().isEmpty()) {
            binding.languageBar.setSelectedIndex(softwareConfig.getSystemConfig().getLanguage());
        } else {
            int currentLanguageIndex = helper.findCurrentLanguageIndex();
            if (currentLanguageIndex == -1) {
                binding.languageBar.setSelectedIndex(softwareConfig.getSystemConfig().getLanguage());
            } else {
                binding.languageBar.setSelectedIndex(currentLanguageIndex);
            }

        }
        binding.languageBar.setOnSelectListener(this);

        binding.coordinateOrderBar.setSelectedIndex(softwareConfig.getDisplayConfig().getCoordinateDisplayOrder());
        binding.coordinateOrderBar.setOnSelectListener(this);

        binding.pointDisplayLimitBar.setValue(String.valueOf(softwareConfig.getDisplayConfig().getDisplayPointLimit()));
        // Read from the "CommonSpManage" preferences with default 0; OnSelect writes the chosen
        // index back under the same key.
        int netProvider = SPUtils.getInstance("CommonSpManage").getInt("NetworkEnvironmentType", 0);

        binding.viewNetworkEnvironment.setSelectedIndex(netProvider);
        binding.viewNetworkEnvironment.setOnSelectListener(this);

        // The mapping is inverted: enabled shows index 0 and disabled shows index 1. OnSelect
        // passes the chosen index to setSurveyKey unchanged.
        binding.viewSurveyKey.setSelectedIndex(!BradeLioConfig.INSTANCE.isSurveyKeyEnabled() ? 1 : 0);
        binding.viewSurveyKey.setOnSelectListener(this);

        // The bar is made visible only when the device is not airborne. Its selection and listener
        // below are set in either case.
        if (!DeviceFlags.Companion.isAirborne()) {
            binding.screensBar.setVisibility(View.VISIBLE);
        }

        binding.screensBar.setSelectedIndex(softwareConfig.getSystemConfig().getScreens());
        binding.screensBar.setOnSelectListener(this);


        // The switch shows the paused flag directly, so checked means auto-connect is paused, not
        // enabled.
        binding.layoutAutoConnect.setChecked(settingState.autoConnectPaused);
        binding.layoutAutoConnect.setOnCheckedListener(this::onEnableStateChanged);
        binding.layoutBootStartup.setChecked(settingState.backgroundService);
        binding.layoutBootStartup.setOnCheckedListener(this::toggleBackgroundService);
        // The demo-mode row exists only on devices that DeviceFlags reports as special; elsewhere
        // it is hidden and gets no click listener.
        if(DeviceFlags.Companion.isSpecialDevice(this)){
            binding.layoutDemoMode.setVisibility(View.VISIBLE);
            binding.layoutDemoMode.setOnClickListener(this::showDemoModeInput);
        }else {
            binding.layoutDemoMode.setVisibility(View.GONE);
        }

        // Two icons, so the stored CAD snap-point type is used as index 0 or 1 into this array.
        binding.snapPointTypeBar.setSelectResIds(new Integer[]{
                com.garnovex.daldelin.R.drawable.icon_select_point_style1,
                com.garnovex.daldelin.R.drawable.icon_select_point_style2,
        });
        binding.snapPointTypeBar.setIndex(SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadSnapPointType());
        binding.snapPointTypeBar.setOnSelectListener(this);
    }

    /**
     * Records the flag in the shared settings and adds or removes this package from the MDM
     * foreground auto-start list, so the choice takes effect at once.
     */
    private void toggleBackgroundService(SettingItemSwitchBar settingItemSwitchBar, boolean isChecked) {
        settingState.backgroundService = isChecked;
        if (isChecked) {
            MdmInstaller.getInstance().addForegroundAutoStartApp(getPackageName());
        } else {
            MdmInstaller.getInstance().removeForegroundAutoStartApp(getPackageName());
        }
    }

    // 激光开关处理
    private void onLaserSwitchChanged(SettingItemSwitchBar bar, boolean isChecked) {
        // Sets laserOn to 1 or 0 and shows or hides the laser level row to match.
        if (isChecked) {
            settingState.laserOn = 1;
            binding.llLaserStatueLight.setVisibility(View.VISIBLE);
        } else {
            settingState.laserOn = 0;
            binding.llLaserStatueLight.setVisibility(View.GONE);
        }
        // The view-model indication and the refresh timer are updated even when the device send
        // below is suppressed.
        InstViewModel.getInstance().updateLaserIndication(settingState.laserOn == 0 ? InstViewModel.laserIndication.close : InstViewModel.laserIndication.open);
        TimerRefreshControl.getInstance(null).startTimer(StationSettings.unitConfig);
        // The first callback after initUI found the laser on only clears the flag; later callbacks
        // send "LaserSetting".
        if (!laserSwitchSuppressed) {
            StationSettings.sendToDevice("LaserSetting");
        } else {
            laserSwitchSuppressed = false;
        }
    }

    // 激光向下开关处理
    private void onLaserDownSwitchChanged(SettingItemSwitchBar bar, boolean isChecked) {
        // Unlike the laser switch, this handler does not update the view model or restart the
        // refresh timer.
        if (isChecked) {
            settingState.laserDownOn = 1;
            binding.llLaserPointStatueLight.setVisibility(View.VISIBLE);
        } else {
            settingState.laserDownOn = 0;
            binding.llLaserPointStatueLight.setVisibility(View.GONE);
        }
        // Same one-shot suppression as the laser switch, sending "LaserDownSetting" when not
        // suppressed.
        if (!laserDownSwitchSuppressed) {
            StationSettings.sendToDevice("LaserDownSetting");
        } else {
            laserDownSwitchSuppressed = false;
        }
    }

    // 十字光开关处理
    private void onCrossLightChanged(SettingItemSwitchBar bar, boolean isChecked) {
        // Toggles the cross light and the visibility of its brightness row.
        if (isChecked) {
            settingState.crossLight = 1;
            binding.llLight.setVisibility(View.VISIBLE);
        } else {
            settingState.crossLight = 0;
            binding.llLight.setVisibility(View.GONE);
        }

        // 处理抑制标志
        if (!crossLightSwitchSuppressed) {
            StationSettings.sendToDevice("CrossLight");
        } else {
            crossLightSwitchSuppressed = false;
        }
    }

    /**
     * Stored through ProgramConfigWrapper right away; it is not part of unitConfig.
     */
    private void onSoftInputChanged(SettingItemSwitchBar bar, boolean isChecked) {
        ProgramConfigWrapper.GetInstance(this).setSoftInputOnFocus(isChecked);
    }

    private void onQuickJCodeChanged(SettingItemSwitchBar bar, boolean isChecked) {
        ProgramConfigWrapper.GetInstance(this).setQuickJCode(isChecked);
    }

    // 通用开关处理方法
    private void onQuadrantChanged(SettingItemSwitchBar bar, boolean isChecked) {
        // Stores the new 0 or 1 and records the item name and that same value in changedItem and
        // changedValue before sending. The three light switches above do not touch these fields.
        settingState.quadrant = isChecked ? 1 : 0;
        settingState.changedValue = settingState.quadrant;
        settingState.changedItem = "Quadrant";
        StationSettings.sendToDevice("Quadrant");
    }

    private void onSurveyBeepChanged(SettingItemSwitchBar bar, boolean isChecked) {
        // Same pattern as the quadrant beep: turning the switch on gives surveyBeep 1,
        // changedValue 1, changedItem "SurveyBeep".
        settingState.surveyBeep = isChecked ? 1 : 0;
        settingState.changedValue = settingState.surveyBeep;
        settingState.changedItem = "SurveyBeep";
        StationSettings.sendToDevice("SurveyBeep");
    }

    // 按钮点击处理
    private void onBrightnessClick(View source) {
        showBrightnessDialog();
    }

    private void onLaserClick(View source) {
        showLaserDialog();
    }

    private void onLaserDownClick(View source) {
        showLaserDownDialog();
    }

    /**
     * Index 0 returns RESULT_OK with an empty intent. Index 5 closes without setting a result, so
     * Android reports RESULT_CANCELED. Other indices do nothing, and both closing paths go through
     * the overridden finish, which saves the config.
     */
    private void onItemClick(View source, int index) {
        if (index == 0) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (index == 5) {
            finish();
        }
    }

    // 对话框显示方法
    private void showBrightnessDialog() {
        // The dialog opens on the current brightness index and calls onBrightnessSelected with the
        // chosen position.
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(
                getString(R.string.adjust_brithness),
                brightnessOptions,
                settingState.brightnessSetting,
                2);
        dialog.setListener(this::onBrightnessSelected);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showLaserDialog() {
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(
                getString(R.string.setting_laser),
                laserOptions,
                settingState.laserSetting,
                2);
        dialog.setListener(this::onLaserSelected);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showLaserDownDialog() {
        // Reuses the brightness title and label list; only the starting index and the callback
        // differ from the brightness dialog.
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(
                getString(R.string.adjust_brithness),
                brightnessOptions,
                settingState.laserDownSetting,
                2);
        dialog.setListener(this::onLaserDownSelected);
        dialog.show(getSupportFragmentManager(), "");
    }

    // 对话框回调处理
    private void onBrightnessSelected(int dialogType, int index, ArrayList<String> options) {
        // Only the chosen index is forwarded; it becomes the new setting value as is.
        setBrightnessValue(index);
    }

    private void onLaserSelected(int dialogType, int index, ArrayList<String> options) {
        setLaserValue(index);
    }

    private void onLaserDownSelected(int dialogType, int index, ArrayList<String> options) {
        setLaserDownValue(index);
    }

    // 亮度设置方法
    private void setBrightnessValue(int value) {
        // Choosing index 2 sets brightnessSetting to 2, shows brightnessOptions.get(2), sets
        // changedItem to "BrightnessValue" and changedValue to 1. The value is 1 regardless of the
        // level, unlike the beep switches, and the setting is then sent.
        settingState.brightnessSetting = value;
        binding.tvLightLevel.setText(brightnessOptions.get(value));
        settingState.changedItem = "BrightnessValue";
        settingState.changedValue = 1;
        StationSettings.sendToDevice("BrightnessValue");
    }

    private void setLaserDownValue(int value) {
        // Same flow as brightness, under the name "LaserDownSetting"; the label again comes from
        // the brightness list.
        settingState.laserDownSetting = value;
        binding.tvLaserPointStatueLightLevel.setText(brightnessOptions.get(value));
        settingState.changedItem = "LaserDownSetting";
        settingState.changedValue = 1;
        StationSettings.sendToDevice("LaserDownSetting");
    }

    private void setLaserValue(int value) {
        // Same flow as brightness, but the label comes from laser_array and the refresh timer is
        // restarted after the send.
        settingState.laserSetting = value;
        binding.tvLaserStatueLevel.setText(laserOptions.get(value));
        settingState.changedItem = "LaserSetting";
        settingState.changedValue = 1;
        StationSettings.sendToDevice("LaserSetting");
        TimerRefreshControl.getInstance(null).startTimer(StationSettings.unitConfig);
    }

    // 激光指示功能变化事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LaserIndicationFunc.OnLaserIndicationFuncChangedEvent event) {
        // Mirrors the laser-indication state carried by the event into the view model's laser
        // switch, on the main thread.
        InstViewModel.getInstance().setLaserSwitch(
                event.isLaserOn() ?
                        InstViewModel.switchStatue.open :
                        InstViewModel.switchStatue.close
        );
    }

    // 状态事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusEventDefine.StatusEvent event) {
        // A null event is ignored. Of the others, only code -1234 is handled: it unchecks the
        // laser switch through the two-argument setChecked and hides the laser level row.
        if (event == null) {
            return;
        }

        if (event.getCode() == -1234) {
            binding.laserStatue.setChecked(false, true);
            binding.llLaserStatueLight.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shared settings on every resume, so the switches, labels and suppression
        // flags match StationSettings.unitConfig.
        settingState = StationSettings.unitConfig;
        initUI();
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String s) {
        // Typed values from select bars are handed to SettingItemSelectHelper together with this
        // activity.
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, s);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int itemIndex) {
        // One listener serves every select bar, so the bar's view id decides which setting the
        // chosen index applies to.
        int id = settingItemSelectDialogBar.getId();
        if (id == R.id.languageBar) {

            // With no authorized list, the position is the language index. Otherwise the position
            // picks an entry from AuthConfigManager's languages, and its id is converted to a
            // language index. In both cases the app restarts.
            if (authorizedLanguages.isEmpty()) {
                softwareConfig.getSystemConfig().setLanguage(itemIndex);
                restartApp();
            } else {
                int languageIndex = LanguageRegisterState.LanguageHelper.getLanguageIndex(AuthConfigManager.Companion.getInstance().getLanguages().get(itemIndex).id);
                softwareConfig.getSystemConfig().setLanguage(languageIndex);
                restartApp();
            }

        } else if (id == R.id.coordinateOrderBar) {
            softwareConfig.getDisplayConfig().setCoordinateDisplayOrder(itemIndex);
        } else if (id == R.id.viewNetworkEnvironment) {
            SPUtils.getInstance("CommonSpManage").put("NetworkEnvironmentType", itemIndex);
            // The preference is written first, then a tip string is shown.
            showTipsInfo(getResources().getString(R.string.network_environment_setting_tip));
        } else if (id == R.id.screensBar) {
            // The same index goes to setScreenMode and then to setRequestedOrientation, where
            // Android defines 0 as landscape and 1 as portrait.
            setScreenMode(itemIndex);
            setRequestedOrientation(itemIndex);
        } else if (id == R.id.viewSurveyKey) {
            BradeLioConfig.INSTANCE.setSurveyKey(itemIndex);
        } else if (id == R.id.snapPointTypeBar) {
            SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().setCadSnapPointType(itemIndex);
        }
    }

    /**
     * Does nothing when screenMode equals AppContextHelper.languageType. Otherwise it updates that
     * field and the saved screens value, then starts the main activity. Mode 0 sends extra 101
     * under "MainUIDoSomeThingType"; any other mode clears the task first. The method then
     * finishes this screen.
     */
    public void setScreenMode(int screenMode) {
        if (AppContextHelper.languageType != screenMode) {
            AppContextHelper.languageType = screenMode;
            softwareConfig.getSystemConfig().setScreens(screenMode);
            if (screenMode == 0) {
                ARouter.getInstance().build("/app/SurvStarMainActivity")
                        .withInt("MainUIDoSomeThingType", 101)
                        .navigation();
            } else {
                // 清除所有 Activity 栈
                ARouter.getInstance().build("/app/SurvStarMainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            }
            finish();
        }
    }

    public void restartApp() {

        // The language saved by OnSelect is applied before the main activity is relaunched on a
        // cleared task, so the new screens load in that language.
        AppContextHelper.applyLanguage(this, softwareConfig.getSystemConfig().getLanguage());
        ARouter.getInstance().build("/app/SurvStarMainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        finish();
    }

    @Override
    public void finish() {
        // Every close through finish, including the back-bar buttons, language restart and
        // screen-mode switch, saves the BradeLio config before the activity ends.
        BradeLioConfigStore.saveConfigWithPermission(this);
        super.finish();
    }

    @Override
    protected void initSubData() {
        // The two @Subscribe methods only receive events while the activity is registered with
        // EventBus, which this flag asks the base class to do.
        super.initSubData();
        isRegisterToEventBus = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the binding and softwareConfig must exist before initData, and
        // initData must run before initView because initView reads settingState.
        super.onCreate(savedInstanceState);
        binding = getBinding();
        softwareConfig = SoftwareConfigManager.getInstance().getConfig();
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The point-limit text is converted with ValueUtils.stringToInt. saveConfig then writes
        // this value together with the language, coordinate order, screens and name-repeat changes
        // made on this screen.
        softwareConfig.getDisplayConfig().setDisplayPointLimit(ValueUtils.stringToInt(binding.pointDisplayLimitBar.getValue()));
        SoftwareConfigManager.getInstance().saveConfig();
    }

    private void onEnableStateChanged(SettingItemSwitchBar settingItemSwitchBar, boolean isChecked) {
        // Checked means paused, and the same flag is pushed to AutoConnect straight away.
        settingState.autoConnectPaused = isChecked;
        AutoConnect.getInstance().setPaused(settingState.autoConnectPaused);
    }

    @NonNull
    @Override
    protected ActivityAccessibilityListBinding initViewBinding() {
        return ActivityAccessibilityListBinding.inflateDefault(getLayoutInflater());
    }


    /**
     * Holds the current demo rotation so the loading dialog's dismiss can stop it; each run
     * replaces it with a new instance.
     */
    private RotateModel2 runner;
    private void showDemoModeInput(View view) {
        // The dialog reports a speed to runDemoMode.
        DemoModeInputDialog dialog = DemoModeInputDialog.newInstance();
        dialog.setSpeedListener(this::runDemoMode);
        dialog.show(getSupportFragmentManager(), "TSDemoModeInputDialog");
    }

    /**
     * Shows the loading dialog first, then starts a rotation on DeviceManager.device. The angle is
     * speedValue × 455 / 60, so a speed of 12 gives 12 × 455 / 60 = 91.
     */
    private void runDemoMode(double speedValue) {
        showDemoLoading();
        runner = new RotateModel2(DeviceManager.device);
        double angle = (speedValue * 455) / 60;
        runner.setAngle(angle);
        runner.startObserving();
    }

    private void stopDemoMode() {
        // The null check covers a dismiss before any rotation was created.
        if (runner != null) {
            runner.stopDevice();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showDemoLoading() {
        // A blocking dialog with no cancel button. A tap anywhere on its window dismisses it, and
        // that dismiss stops the demo rotation.
        LoadAlertDialog dialog = new LoadAlertDialog(this, getString(R.string.demo_mode_processing), null);
        dialog.setDialogWidth(SizeUtils.dp2px(192f));
        // 点击对话框任意位置即关闭
        dialog.setOnShowListener(dialog1 -> {
            // The touch listener is attached once the dialog is shown, with a null check on the
            // window.
            Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        dialog.dismiss();
                    }
                    // Returning true consumes every touch, so nothing under the dialog reacts
                    // while it is open.
                    return true;
                });
            }
        });
        dialog.setShowCancelButton(false);
        // This ties stopping the device to the dialog's lifetime: however the dialog closes,
        // stopDemoMode runs.
        dialog.setOnDismissListener(dialog1 -> {
            stopDemoMode();
        });
        dialog.show();
    }


}
