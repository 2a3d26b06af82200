/*
 * Activity screen for advanced RTK receiver settings. It shows and edits the GGA output interval
 * stored in the "DeviceInfo" preferences, opens sub-setting screens, toggles the satellite view
 * and can restore the device WiFi routing mode. Device commands go through the DeviceParManage
 * singleton, and their results arrive later as EventBus events. Those events hide the loading
 * dialog shown before the command and show a success or failure tip. The activity registers with
 * EventBus at the end of onCreate and unregisters in onDestroy. Disconnect or failed-connection
 * events close every activity and route to the main screen.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.ui.function.UsageLogger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.event.AboutMachineEvent;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.SatelliteViewModeEvent;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * RTK 高级设置页面。
 */
public class RTKAdvanceSettingPageActivity extends BaseActivity {
    private SettingItemSelectDialogBar rtkOtherSettingBar;
    private CustomTitleBar titleBar;
    private SettingItemSelectDialogBar ggaSettingBar;
    /**
     * Kept as a field so the SatelliteViewModeEvent handler can update the switch after the device
     * confirms the change.
     */
    private SettingItemSwitchBar satelliteSwitchBar;

    private void initData() {
    }

    /**
     * 初始化页面控件、默认值与点击事件。
     */
    private void initUI() {
        rtkOtherSettingBar = findViewById(R.id.rtkOtherSetting);
        titleBar = findViewById(R.id.titleBar);
        // The cast only succeeds if this activity implements CustomTitleBar.OnClickListener;
        // otherwise it throws ClassCastException during onCreate.
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        ggaSettingBar = findViewById(R.id.rtkGGASetting);
        // Shows the stored interval before the listener is attached, so the bar starts with the
        // saved value.
        refreshGgaValue();
        ggaSettingBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void onInputValueChanged(SettingItemSelectDialogBar view, String newValue) {
                SettingItemSelectHelper.notifyItemSelected(this, view, newValue);
            }

            @Override
            public void OnSelect(SettingItemSelectDialogBar view, int pos) {
                // Returns early when the selected text equals the stored string, for example
                // selecting "OFF" while "OFF" is stored; nothing is then saved or sent.
                if (view.getValue().equals(SPUtils.getInstance("DeviceInfo").getString("GNSS.NMEA.GGA", "1"))) {
                    return;
                }
                String value = view.getValue();
                // Strips the unit added by refreshGgaValue, keeping the text before the last "s":
                // "5s" becomes "5". "OFF" has no lowercase s and is stored as it is.
                if (value.contains("s")) {
                    value = view.getValue().substring(0, view.getValue().lastIndexOf("s"));
                }

                // The preference is written before sending, so it stays saved even when sendGGA
                // reports failure.
                SPUtils.getInstance("DeviceInfo").put("GNSS.NMEA.GGA", value);

                boolean res = DeviceParManage.GetInstance().sendGGA();
                // The tip reflects only the boolean returned by sendGGA.
                showTipsInfo(getString(res ? R.string.ParamSetSuccess : R.string.ParamSetFail));
            }
        });
        rtkOtherSettingBar.setOnClickListener(this);
        ggaSettingBar.setVisibility(View.VISIBLE);
        findViewById(R.id.restoreWiFiMode).setOnClickListener(this);
        findViewById(R.id.barDataRecordSetting).setOnClickListener(this);
        findViewById(R.id.setting_NMEA).setOnClickListener(this::onNmeaSettingClick);
        findViewById(R.id.setting_Ntrip_Caster).setOnClickListener(this::onNtripCasterClick);
        findViewById(R.id.settingStaticData).setOnClickListener(v -> openStaticDataSettings());
        SettingItemSwitchBar displaySatellite = findViewById(R.id.item_display_satellite);
        displaySatellite.setOnCheckedListener(this::onSatelliteViewToggled);
        // The initial switch state comes from DeviceParManage, not from preferences.
        displaySatellite.setChecked(DeviceParManage.GetInstance().isSatelliteViewModeEnable(), false);
        satelliteSwitchBar = displaySatellite;
    }

    /**
     * 刷新 GGA 输出频率显示。
     */
    private void refreshGgaValue() {
        // Falls back to "1" when nothing is stored, so a fresh install shows "1s".
        String gga = SPUtils.getInstance("DeviceInfo").getString("GNSS.NMEA.GGA", "1");
        // "OFF" is shown unchanged; any other value gets the unit suffix, so "5" is shown as "5s".
        // This is the reverse of the stripping in OnSelect.
        if (gga.equals("OFF")) {
            ggaSettingBar.setValue(gga);
        } else {
            ggaSettingBar.setValue(gga + "s");
        }
    }

    private void onNmeaSettingClick(View view) {
        openNmeaSettings();
    }

    /**
     * 打开 NMEA 设置页。
     */
    private void openNmeaSettings() {
        Intent it = new Intent(RTKAdvanceSettingPageActivity.this, SettingNmeaActivity.class);
        this.startActivity(it);
    }

    private void onNtripCasterClick(View view) {
        openNtripCasterSettings();
    }

    /**
     * 打开 NTRIP Caster 设置页。
     */
    private void openNtripCasterSettings() {
        startActivity(SettingNtripCasterActivity.createIntent(this));
    }

    /**
     * 打开静态数据设置页。
     */
    private void openStaticDataSettings() {
        startActivity(SettingStaticDataActivity.newIntent(this));
    }

    private void onSatelliteViewToggled(SettingItemSwitchBar sib, boolean display) {
        toggleSatelliteView(display);
    }

    /**
     * 切换卫星图是否显示。
     */
    private void toggleSatelliteView(boolean enable) {
        // The switch is not changed here; the loading dialog stays until
        // onEvent(SatelliteViewModeEvent) hides it and applies the result.
        showLoadingDialogAutoTimeout(-1);
        DeviceParManage.GetInstance().toggleShowSatellite(enable);
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);

        final int id = v.getId();
        // Dispatches by view id; the NMEA, NTRIP Caster and static-data items have their own
        // listeners and never reach this method.
        if (id == R.id.rtkOtherSetting) {
            Intent it = new Intent(RTKAdvanceSettingPageActivity.this, RTKOtherSettingActivity.class);
            this.startActivity(it);
        } else if (id == R.id.restoreWiFiMode) {
            // restoreWiFiMode runs only when the user confirms; the cancel action is null.
            new CommonTipsDialog(getString(R.string.setting_restore_wifi_routing_mode), getString(R.string.setting_restore_wifi_routing_mode_tip),
                    getString(R.string.global_sure), getString(R.string.global_cancel),
                    this::restoreWiFiMode, null)
                    .show(getSupportFragmentManager(), "CommonTipsDialog");
        } else if (id == R.id.barDataRecordSetting) {
            final Intent it = new Intent(RTKAdvanceSettingPageActivity.this, SettingPageLogRecordActivity.class);
            this.startActivity(it);
        }
    }

    /**
     * 恢复设备 WiFi 路由模式。
     */
    private Unit restoreWiFiMode() {
        // The result comes back as a DeviceWifiModeEvent, whose handler hides this loading dialog.
        showLoadingDialogAutoTimeout(-1);
        DeviceParManage.GetInstance().setWiFiMode(true);
        // The data link is cleared right after requesting WiFi mode.
        DeviceParManage.GetInstance().setCurDataLink("NO_DATALINK");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtkadvance_setting_page);
        UsageLogger.logFunction(SoftwareStatisticEnum.RTKAdvanceSetting.getName());
        // Device enable and other info are applied before initUI reads state such as the satellite
        // view mode.
        DeviceParManage.GetInstance().applySateEnableInfo();
        DeviceParManage.GetInstance().applyOtherInfo();
        initData();

        initUI();
        // Registration comes after initUI, so handlers that use satelliteSwitchBar never see it
        // null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收设备断开事件，并返回主页面。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainUIEvent.DeviceDisConnectResultStatus status) {
        // Only a true disconnect result clears the activity stack and returns to the main screen;
        // false is ignored.
        if (status.getDeviceDisConnectResultStatus()) {
            ActivityUtils.finishAllActivities(true);
            ARouter.getInstance().build("/app/SurvStarMainActivity").navigation();
        }
    }

    /**
     * 接收设备 WiFi 模式设置结果。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceWifiModeEvent wiFiModeEvent) {
        if (wiFiModeEvent == null) return;

        hideLoadingDialog();
        // Success needs a true status and a mode equal to "AP" ignoring case. A true status with
        // mode "STA", or an empty mode, is reported as failure.
        if (wiFiModeEvent.getStatus() && !TextUtils.isEmpty(wiFiModeEvent.getWifiMode()) && wiFiModeEvent.getWifiMode().equalsIgnoreCase("AP")) {
            showTipsInfo(R.string.ParamSetSuccess);
        } else {
            showTipsInfo(R.string.ParamSetFail);
        }
    }

    @Override
    public void onResume() {
        // Refreshes on every resume, so the bar shows the stored value again after returning from
        // another screen.
        refreshGgaValue();
        super.onResume();
    }

    /**
     * 接收设备连接状态事件，连接失败时返回主页面。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainUIEvent.DeviceConnectResultStatus status) {
        // Unlike the disconnect handler, this one acts on the failure case.
        if (!status.getIsConnectSuccess()) {
            ActivityUtils.finishAllActivities(true);
            ARouter.getInstance().build("/app/SurvStarMainActivity").navigation();
        }
    }

    /**
     * 接收卫星图显示事件并同步界面状态。
     */
    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull final SatelliteViewModeEvent event) {
        // The dialog is hidden whatever the outcome.
        hideLoadingDialog();

        showTipsInfo(getString(event.mSuccess ? R.string.ParamSetSuccess : R.string.ParamSetFail));

        // The switch and the stored flag change only on success; on failure neither is touched.
        if (event.mSuccess) {
            satelliteSwitchBar.setChecked(event.mEnabled, false);
            DeviceParManage.GetInstance().setSatelliteViewModeEnable(event.mEnabled);
        }
    }

}
