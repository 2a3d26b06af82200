/*
 * Shows and edits the static-collection settings held by DeviceParManage: sampling interval,
 * continuous-record duration, antenna measuring method and height, mask angle, PDOP, point name,
 * auto-record, and recording start and stop. User actions open selector or input dialogs, whose
 * callbacks parse the value, show a loading dialog and send it through DeviceParManage, or through
 * DemoModeManage when no RTK link over Bluetooth or Wi-Fi exists. Results come back as
 * StaticCollectEvent objects on the main thread; each handler hides the loading dialog, refreshes
 * the bar from the device cache and shows a success or failure tip. onCreate must find
 * contentLayout before restoreRecordState, and InitUI must find every bar before
 * refreshSettingValues reads them. While recording, each successful file-time reply requests the
 * next one, so the elapsed time keeps updating.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.customwidget.dialog.SelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemDoubleSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.event.StaticCollectEvent;
import com.garnovex.library.device.gnss.state.DemoModeManage;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.dialog.AntennaHeightSettingDialog;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.BaseAntennaHeightSketchMapActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.function.UsageLogger;

/**
 * 外业常用-设置/静态采集
 */
@Route(path = "/general/device/setting/SettingPageStaticCollectActivity")
public class SettingPageStaticCollectActivity extends BaseActivity implements View.OnClickListener, SelectTemplateDialog.onCustomDialogSelectedListener, SelectInputTemplateDialog.CustomDialogInputListener, SettingItemSelectDialogBar.OnSelectListener {
    private SettingItemSelectDialogBar intervalBar;
    private SettingItemSelectDialogBar durationBar;
    /**
     * Shows the antenna height with its display unit. A click opens the type 5 input dialog, whose
     * result goes through setAntennaMethodAndHeight2.
     */
    private SettingItemSelectDialogBar antennaHeightBar;
    /**
     * Double bar whose value shows the measuring method name. Its left key opens the sketch-map
     * activity and its right key opens the antenna-height dialog.
     */
    private SettingItemDoubleSelectDialogBar antennaHighBar;
    /**
     * Like continuousRecordSwitch, this switch is put back to its old state on tap and only
     * changes when the device confirms through its event.
     */
    private SettingItemSwitchBar autoRecSwitch;
    private SettingItemSwitchBar continuousRecordSwitch;
    /**
     * Read-only bar that shows either the not-recorded text or the recording text followed by the
     * HH:MM:SS elapsed time.
     */
    private SettingItemEditTextBar recordStateBar;

    private LinearLayout contentLayout;
    /**
     * Set in refreshSettingValues, so it is null until InitUI has run. The setters and the
     * antenna-height handler write into this shared config object.
     */
    private SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig;
    //缓存原始天线高，用于设置失败时恢复
    private double savedAntennaHeight;
    //静态采集限制配置信息
    private SoftwareConfigInfo.SaveLimitConfig saveLimitConfig;

    //命令执行状态，索引0对应量高方式，索引1对应天线高
    private int [] commandResults = new int [2];

    /**
     * 点名设置
     */
    private void applyPointName(int which, String pointName) {
        // A null name, as opposed to an empty one, falls back to the serial number from
        // RegisterManager.
        if (pointName == null) {
            pointName = RegisterManager.getInstance(null).getSnOrHandSn();
        }
        // With a live device the name is sent and DevicePointNameEvent later hides the loading
        // dialog. In demo mode no loading dialog is shown, so there is nothing to hide.
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialogAutoTimeout(-1);
            setPointName2(pointName);
        } else {
            DemoModeManage.GetInstance().setPointName(pointName);
        }
    }

    /**
     * 恢复静态采集记录状态
     */
    private void restoreRecordState() {
        // Must load before anything else because startRecord and showStopConfirmDialog read and
        // write the start time in this config.
        saveLimitConfig = SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig();
        // A recording already running locks the settings. Otherwise an enabled auto-record starts
        // a recording at once. This runs before InitUI, so contentLayout must already be found in
        // onCreate.
        if (DeviceParManage.GetInstance().getStaticCollectStart()) {
            disableChildren(contentLayout);
        } else if (DeviceParManage.GetInstance().getStaticCollectAutoRec()) {
            startRecord();
        }
    }

    /**
     * 连续记录开关回调
     */
    private void switchContinuousRecord(SettingItemSwitchBar bar, boolean isChecked) {
        // The switch and the duration rows are put back to their pre-tap state.
        // DeviceStaticRecordDurationSettingEvent applies the value the device confirms, so a
        // failed command leaves the old state shown. For example, turning it on keeps the switch
        // off until an event arrives with setting true.
        continuousRecordSwitch.setChecked(!isChecked, false);
        setContinuousRecordVisible(!isChecked);
        showLoadingDialogAutoTimeout(-1);
        DeviceParManage.GetInstance().setStaticRecordContinuousEnable(isChecked);
    }

    /**
     * 自动记录开关回调
     */
    private void switchAutoRec(SettingItemSwitchBar bar, boolean isChecked) {
        // Reverts the tap the same way; DeviceStaticCollectAutoRecEvent sets the confirmed value.
        autoRecSwitch.setChecked(!isChecked, false);
        showLoadingDialogAutoTimeout(-1);
        DeviceParManage.GetInstance().setStaticCollectAutoRec(isChecked);
    }

    /**
     * 显示天线高对话框
     */
    private void showAntennaHeightDialog() {
        // Keeps the height from before the dialog so the antenna-height handler can write it back
        // into the config when the device rejects a change.
        savedAntennaHeight = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh();
        AntennaHeightSettingDialog heightDialog = AntennaHeightSettingDialog.newInstanceWithInput(false);
        heightDialog.setDismissListener(new AntennaHeightSettingDialog.AntennaHeightDismissListener() {
            @Override
            public void onDismissed(DialogInterface dialog, boolean isConfirmed) {
                // Only a confirmed dismissal sends anything. The type is read from the shared
                // config at that moment and sent through setAntennaType2.
                if (isConfirmed) {
                    int antennaType = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType();
                    SettingPageStaticCollectActivity.this.showLoadingDialogAutoTimeout(-1);
                    SettingPageStaticCollectActivity.this.setAntennaType2(antennaType);
                }
            }
        });
        heightDialog.show(getSupportFragmentManager(), "AntennaHighDialog");
    }

    /**
     * 显示停止采集确认弹窗并执行停止操作
     */
    private void showStopConfirmDialog() {
        // The start time is the local timestamp that startRecord stored. The duration is the
        // cached file time in seconds formatted as HH:MM:SS.
        String startTime = saveLimitConfig.getStaticCollectStartTime();
        String recordDuration = formatDuration(DeviceParManage.GetInstance().getStaticRecordFileTime());
        String message = String.format(getString(R.string.setting_static_data_record_state_recorded_time_tip), startTime, recordDuration);

        // Confirming runs confirmStopRecord; the null cancel action just closes the dialog.
        CommonTipsDialog dialog = new CommonTipsDialog(
                getString(R.string.dialog_title_tips),
                message,
                getString(R.string.global_sure),
                getString(R.string.global_cancel),
                this::confirmStopRecord,
                null
        );
        dialog.show(getSupportFragmentManager(), "CommonTipsDialog");
    }

    /**
     * 确认停止录制
     *
     * @return null
     */
    private Unit confirmStopRecord() {
        // Returns null because the dialog takes a Kotlin function whose result type is Unit.
        showLoadingDialogAutoTimeout(-1);
        stopRecord();
        return null;
    }

    /**
     * 数据采集过程中，实时检测记录时长是否满足连续采集时长要求。
     * 即：当程序记录的文件总时间超过连续采集时间之后，停止数据记录。
     */
    private void checkRecordDuration() {
        // The limit only applies while continuous recording is switched on.
        if (!continuousRecordSwitch.isChecked()) {
            return;
        }
        // The duration setting is in minutes and the file time is in seconds. For example, a
        // 30-minute duration gives 1800, so a file time of 1800 or more triggers the stop.
        int maxDuration = DeviceParManage.GetInstance().getStaticRecordDuration() * 60;
        int currentRecordTime = DeviceParManage.GetInstance().getStaticRecordFileTime();
        if (currentRecordTime >= maxDuration) {
            // When the limit is reached without an active recording (reached through auto-record
            // polling), only the start button is shown again.
            if (!DeviceParManage.GetInstance().getStaticCollectStart()) {
                setConnectButtonsState(false);
            } else {
                showLoadingDialogAutoTimeout(-1);
                stopRecord();
            }
        }
    }

    /**
     * 递归设置子控件可用状态，输入框始终不可编辑
     *
     * @param parent 内容区域类
     */
    private void setChildrenEnabled(ViewGroup parent, boolean enabled) {
        // Walks the whole tree depth first. Every SettingItemEditTextBar ends up disabled whatever
        // the enabled flag is, and its inner EditText gets color_text_6.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setEnabled(enabled);

            if (child instanceof SettingItemEditTextBar) {
                SettingItemEditTextBar customBar = (SettingItemEditTextBar) child;
                customBar.setEnabled(false);
                EditText editText = customBar.getEdtValue();
                if (editText != null) {
                    editText.setEnabled(false);
                    editText.setTextColor(getColor(R.color.color_text_6));
                }
            }

            if (child instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) child, enabled);
            }
        }
    }

    private void InitUI() {
        intervalBar = findViewById(R.id.staticCollectIntervalBar);
        intervalBar.setOnSelectListener(this);

        // Formats the interval the same way as the entries in the list so that indexOf can match
        // them. A value of at least 1 uses no decimals (1.0 → "1"), one of at least 0.1 uses one
        // decimal (0.5 → "0.5"), and anything smaller uses two (0.05 → "0.05").
        double interval = DeviceParManage.GetInstance().getStaticCollectInterval();
        String value = String.format(Locale.ENGLISH, "%.2f", interval);

        if (interval >= 1) {
            value = String.format(Locale.ENGLISH, "%.0f", interval);
        } else if (interval >= 0.1) {
            value = String.format(Locale.ENGLISH, "%.1f", interval);
        }

        ArrayList<String> list = getIntervalList();
        intervalBar.setListData(list);
        // indexOf returns -1 when the device value is not among the available intervals.
        intervalBar.setSelectedIndex(list.indexOf(value));

        durationBar = findViewById(R.id.staticRecordDurationBar);
        bindDurationListener();
        intervalBar.setValue(getDurationText());

        recordStateBar = findViewById(R.id.staticRecordStateBar);
        recordStateBar.setEnabled(false);

        // Taps are routed to switchContinuousRecord, which defers the change until the device
        // replies.
        continuousRecordSwitch = findViewById(R.id.staticRecordDurationSettingBar);
        continuousRecordSwitch.setOnCheckedListener(this::switchContinuousRecord);

        antennaHighBar = findViewById(R.id.layoutStaticCollectAntennaHigh);
        // Optional views are null-checked here, while the others are used directly and must exist
        // in the layout.
        if (antennaHighBar != null) {
            antennaHighBar.setSelfOnClickListener(new SettingItemDoubleSelectDialogBar.onClickListener() {
                @Override
                public void onLeftKeyClick(View view) {
                    Intent intent = new Intent(SettingPageStaticCollectActivity.this, BaseAntennaHeightSketchMapActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onRightKeyClick(View view) {
                    showAntennaHeightDialog();
                }
            });
        }

        antennaHeightBar = findViewById(R.id.edtAntennaHeight);
        antennaHeightBar.setOnClickListener(this);

        View maskAngleBar = findViewById(R.id.layoutStaticCollectClosingAngle);
        if (maskAngleBar != null) {
            maskAngleBar.setOnClickListener(this);
        }

        View pdopBar = findViewById(R.id.layoutStaticCollectPdop);
        if (pdopBar != null) {
            pdopBar.setOnClickListener(this);
        }

        Button connectBtn = findViewById(R.id.buttonStaticCollectConnect);
        Button disconnectBtn = findViewById(R.id.buttonStaticCollectDisConnect);
        if (connectBtn != null) {
            connectBtn.setOnClickListener(this);
        }
        if (disconnectBtn != null) {
            disconnectBtn.setOnClickListener(this);
        }

        View pointNameBar = findViewById(R.id.layoutPointName);
        pointNameBar.setOnClickListener(this);

        autoRecSwitch = findViewById(R.id.staticCollectRecordStartBar);
        autoRecSwitch.setOnCheckedListener(this::switchAutoRec);

        // Must stay after all the findViewById calls above, because it writes into intervalBar,
        // antennaHeightBar, autoRecSwitch, continuousRecordSwitch, durationBar and recordStateBar.
        refreshSettingValues();
        // Shows the stop button when a recording is running or auto-record is on, and the start
        // button otherwise.
        if (DeviceParManage.GetInstance().getStaticCollectStart()) {
            setConnectButtonsState(true);
        } else if (DeviceParManage.GetInstance().getStaticCollectAutoRec()) {
            setConnectButtonsState(true);
        } else {
            setConnectButtonsState(false);
        }
    }

    /**
     * 读取天线高配置
     *
     * @return 天线高描述
     */
    private String getAntennaHeightText() {
        // Returns empty when the method index falls outside the AntennaHeightType array. Otherwise
        // it converts the height, stored in metres, to the configured length unit with its unit
        // label.
        int antennaMethodId = DeviceParManage.GetInstance().getAntennaMethod();
        String[] antennaMethods = getResources().getStringArray(R.array.AntennaHeightType);
        if (antennaMethodId < 0 || antennaMethodId >= antennaMethods.length) {
            return "";
        }
        return ConverterUtils.getLengthFromMeterWithUnit(DeviceParManage.GetInstance().getAntennaHeight());
    }

    /**
     * 读取量高方式配置
     *
     * @return 当前量高方式
     */
    private String getAntennaMethodText() {
        // Uses the same bounds check and returns the method name at that index.
        int antennaMethodId = DeviceParManage.GetInstance().getAntennaMethod();
        String[] antennaMethods = getResources().getStringArray(R.array.AntennaHeightType);
        if (antennaMethodId < 0 || antennaMethodId >= antennaMethods.length) {
            return "";
        }
        return String.format(Locale.ENGLISH, "%s", antennaMethods[antennaMethodId]);
    }

    private ArrayList<String> getIntervalList() {
        return DeviceParManage.GetInstance().getRecordAvailableInterval();
    }

    /**
     * 采样间隔
     */
    private String getIntervalText() {
        // Uses the same formatting rule as InitUI, so the shown text matches the list entries.
        double interval = DeviceParManage.GetInstance().getStaticCollectInterval();
        String value = String.format(Locale.ENGLISH, "%.2f", interval);
        if (interval >= 1) {
            value = String.format(Locale.ENGLISH, "%.0f", interval);
        } else if (interval >= 0.1) {
            value = String.format(Locale.ENGLISH, "%.1f", interval);
        }
        return value;
    }

    /**
     * 连续记录时长
     */
    private String getDurationText() {
        return String.valueOf(DeviceParManage.GetInstance().getStaticRecordDuration());
    }

    /**
     * 设置量高方式
     */
    private void setAntennaType2(int type) {
        // When connected, the type is written into the config and saved before the device replies.
        // DeviceAntennaMethodEvent then reports the result. Demo mode skips both the config and
        // the loading dialog.
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1L);
            DeviceParManage.GetInstance().setAntennaMethodAndHeightType(type);
            antennaHeightConfig.setAntennaType(type);
            SoftwareConfigManager.getInstance().saveConfig();
        } else {
            DemoModeManage.GetInstance().setAntennaMethodAndHeightType(type);
        }
    }

    /**
     * Updates and saves the config before the reply arrives. The method and height replies are
     * then matched through commandResults, and a failed height reply writes savedAntennaHeight
     * back into the config object.
     */
    private void setAntennaMethodAndHeight2(int type, Double height) {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1L);
            DeviceParManage.GetInstance().setAntennaMethodAndHeight(type, height);
            antennaHeightConfig.setAntennaHigh(height);
            antennaHeightConfig.setAntennaType(type);
            SoftwareConfigManager.getInstance().saveConfig();
        } else {
            DemoModeManage.GetInstance().setAntennaMethodAndHeight(type, height);
        }
    }

    private void setMaskAngle3(int angle) {
        // Each of these thin setters gets its answer through the matching StaticCollectEvent
        // handler below, which hides the loading dialog the caller showed.
        DeviceParManage.GetInstance().setMaskAngle(angle);
    }

    private void setStaticCollectInterval3(double interval) {
        DeviceParManage.GetInstance().setStaticCollectInterval(interval);
    }

    private void setStaticCollectPdop(double pdop) {
        DeviceParManage.GetInstance().setStaticCollectPDOP(pdop);
    }

    private void setPointName2(String pointName) {
        DeviceParManage.GetInstance().setStaticCollectStaticPointName(pointName);
    }

    /**
     * 设置连续记录时长（分钟）
     *
     * @param duration 连续记录时长（分钟）
     */
    private void setRecordDuration(int duration) {
        // The value is in minutes; DeviceStaticRecordDurationEvent with isSetting true reports the
        // result.
        DeviceParManage.GetInstance().setStaticRecordDuration(duration);
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        // Locks the settings first, marks the recording started and stores a local "yyyy-MM-dd
        // HH:mm:ss" start time for the stop dialog. The file-time request then starts the polling
        // loop run by the DeviceStaticRecordFileTimeEvent handler.
        disableChildren(contentLayout);
        DeviceParManage.GetInstance().setStaticCollectStart(true);
        String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        saveLimitConfig.setStaticCollectStartTime(startTime);
        DeviceParManage.GetInstance().getStaticRecordFileTimeByCommand();
    }

    /**
     * 停止录制
     */
    private void stopRecord() {
        // Unlocks the settings and clears the stored start time to an empty string. Edit bars stay
        // disabled because setChildrenEnabled always disables them.
        enableChildren(contentLayout);
        DeviceParManage.GetInstance().setStaticCollectStart(false);
        saveLimitConfig.setStaticCollectStartTime("");
    }

    /**
     * 刷新界面上的各项参数
     */
    private void refreshSettingValues() {
        intervalBar.setValue(getIntervalText());
        SettingItemDoubleSelectDialogBar antennaTypeBar = findViewById(R.id.layoutStaticCollectAntennaHigh);
        antennaTypeBar.setValue(getAntennaMethodText());
        antennaHeightBar.setValue(getAntennaHeightText());

        // Re-reads the config and copies the device's current method and height into it, so a
        // later saveConfig in the antenna setters writes matching values.
        antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();
        antennaHeightConfig.setAntennaType(DeviceParManage.GetInstance().getAntennaMethod());
        antennaHeightConfig.setAntennaHigh(DeviceParManage.GetInstance().getAntennaHeight());

        // With a live device the mask angle comes from the device cache. Otherwise it comes from
        // the saved limit config, which the mask-angle handler updates on success.
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            setSelectDialogBarValue(R.id.layoutStaticCollectClosingAngle, String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));
        } else {
            setSelectDialogBarValue(R.id.layoutStaticCollectClosingAngle, String.valueOf(SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSatelliteAngle()));
        }
        setSelectDialogBarValue(R.id.layoutStaticCollectPdop, String.valueOf(DeviceParManage.GetInstance().getStaticCollectPDOP()));
        setSelectDialogBarValue(R.id.layoutPointName, DeviceParManage.GetInstance().getStaticCollectPointName());

        autoRecSwitch.setChecked(DeviceParManage.GetInstance().getStaticCollectAutoRec(), false);
        boolean continuousEnable = DeviceParManage.GetInstance().getStaticRecordDContinuousEnable();
        continuousRecordSwitch.setChecked(continuousEnable, false);
        setContinuousRecordVisible(continuousEnable);
        durationBar.setValue(getDurationText());

        // While recording, asks for a fresh file time and meanwhile shows the cached one. The
        // reply then continues the polling loop.
        if (DeviceParManage.GetInstance().getStaticCollectStart()) {
            DeviceParManage.GetInstance().getStaticRecordFileTimeByCommand();
            setTextBarValue(R.id.staticRecordStateBar, getString(R.string.setting_static_data_record_state_recordeding) + " " + formatDuration(DeviceParManage.GetInstance().getStaticRecordFileTime()));
        } else {
            setTextBarValue(R.id.staticRecordStateBar, getString(R.string.setting_static_data_record_state_not_recorded));
        }
    }

    /**
     * 设置连接按钮状态
     *
     * @param isConnected True 则显示停止按钮，false显示开始按钮
     */
    private void setConnectButtonsState(boolean isConnected) {
        // Shows exactly one of the two buttons. Listeners are set again on every call, and a
        // missing button is skipped.
        Button connectBtn = findViewById(R.id.buttonStaticCollectConnect);
        Button disconnectBtn = findViewById(R.id.buttonStaticCollectDisConnect);
        if (connectBtn != null) {
            connectBtn.setOnClickListener(this);
            connectBtn.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        }
        if (disconnectBtn != null) {
            disconnectBtn.setOnClickListener(this);
            disconnectBtn.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        }
    }

    private void setContinuousRecordVisible(boolean isVisible) {
        if (isVisible) {
            durationBar.setVisibility(View.VISIBLE);
            recordStateBar.setVisibility(View.VISIBLE);
        } else {
            durationBar.setVisibility(View.GONE);
            recordStateBar.setVisibility(View.GONE);
        }
    }

    /**
     * 禁用内容区域类
     *
     * @param parent 内容区域类
     */
    private void disableChildren(ViewGroup parent) {
        // First disables the whole tree through setChildrenEnabled, then walks it again to
        // recolour the edit-bar text. The final colour of those bars is color_text_3 rather than
        // the color_text_6 from the first pass.
        setChildrenEnabled(parent, false);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            child.setEnabled(false);
            if (child instanceof SettingItemEditTextBar) {
                SettingItemEditTextBar customBar = (SettingItemEditTextBar) child;
                EditText editText = customBar.getEdtValue();
                if (editText != null) {
                    editText.setTextColor(getColor(R.color.color_text_3));
                }
            }
            if (child instanceof ViewGroup) {
                disableChildren((ViewGroup) child);
            }
        }
    }

    /**
     * 激活内容区域类
     *
     * @param parent 内容区域类
     */
    private void enableChildren(ViewGroup parent) {
        // Unlike disableChildren, no second pass runs, so edit bars keep color_text_6 and stay
        // disabled.
        setChildrenEnabled(parent, true);
    }

    /**
     * 格式化时间显示
     *
     * @return 时/分/秒
     */
    public String formatDuration(int totalSeconds) {
        // Negative input gives all zeros. For example, 3725 seconds gives 1 hour, (3725 % 3600) /
        // 60 = 2 minutes and 3725 % 60 = 5 seconds, so "01:02:05". Hours are not capped, so 90000
        // gives "25:00:00".
        if (totalSeconds < 0) {
            return "00:00:00";
        }
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * SelectTemplateDialog回调
     */
    @Override
    public void onCustomDialogSingleSelectedListener(int type, int which, ArrayList<String> data) {
        // Only type 0 is handled. An entry that is not a number is ignored before any loading
        // dialog appears.
        switch (type) {

            case 0: // 采样间隔
                double interval;
                try {
                    interval = Double.parseDouble(data.get(which));
                } catch (NumberFormatException e) {
                    return;
                }
                showLoadingDialogAutoTimeout(-1);
                setStaticCollectInterval3(interval);
                break;
        }
    }

    /**
     * SelectInputTemplateDialog回调，函数入口1
     */
    @Override
    public void onCustomDialogInputListener(int type, String data) {
        // 设置卫星截止角
        if (type == 2) {
            // 此时在界面上设置角度
            int angle;
            try {
                // The type numbers here match the ones onClick passes when it creates each dialog:
                // 2 for the mask angle, 3 for PDOP and 5 for the antenna height. Non-integer text
                // is ignored silently.
                angle = Integer.parseInt(data);
            } catch (NumberFormatException e) {
                return;
            }
            showLoadingDialogAutoTimeout(-1);
            setMaskAngle3(angle);
        }

        // 设置PDOP参数
        if (type == 3) {
            try {
                double pdop = Double.parseDouble(data);
                // Accepts values greater than 0 and up to 99. For example, 0 or 100 shows the
                // out-of-range tip, and unparsable text is ignored silently.
                if (pdop <= 99 && pdop > 0) {
                    showLoadingDialogAutoTimeout(-1);
                    setStaticCollectPdop(pdop);
                } else {
                    showTipsInfo(R.string.ValueOverRange);
                }
            } catch (NumberFormatException ignored) {
            }
        }

        // 设置点名
        if (type == 4) {
            // The name is shown at once, before the device answers. A null input is replaced by
            // the serial number both on the bar and in the command.
            int pointNameBarId = R.id.layoutPointName;
            setSelectDialogBarValue(pointNameBarId, data);
            String pointName = data == null ? RegisterManager.getInstance(null).getSnOrHandSn() : data;
            if (data == null) {
                setSelectDialogBarValue(pointNameBarId, pointName);
            }
            setPointName2(pointName);
        }

        // 设置天线高参数
        if (type == 5){
            // Empty input only shows a tip; nothing is sent.
            if (data.isEmpty()){
                showTipsInfo(getString(R.string.CorrectTips));
            }else {
                //设置命令执行状态为等待
                commandResults = new int [] {DeviceConstant.command_wait, DeviceConstant.command_wait};
                // Both slots are reset to wait so that whichever reply comes second shows the
                // outcome. The entered height is converted from the display unit to metres and
                // sent with the current method.
                setAntennaMethodAndHeight2(DeviceParManage.GetInstance().getAntennaMethod(), ConverterUtils.getMeterFromSysUnitByConfig(data));
            }
        }
    }

    /**
     * 初始化方法
     */
    @Override
    protected void initSubData() {
        super.initSubData();
        // The @Subscribe handlers below only receive events while the activity is registered with
        // EventBus, which this flag requests from the base activity.
        isRegisterToEventBus = true;
    }

    /**
     * 界面点击事件函数入口。
     * 点击后，激活相应的输入对话框，对各项参数进行处理。
     * 点击连接/断开按钮，则执行或关闭采集
     * @param view 被点击的控件
     */
    @Override
    public void onClick(View view) {
        // 输入天线高对话框
        if (view.getId() == R.id.edtAntennaHeight) {
            // The dialog gets type 5, which sends its result to the antenna-height branch of
            // onCustomDialogInputListener.
            SelectInputTemplateDialog inputTemplateDialog = SelectInputTemplateDialog.newInstance(getString(R.string.GeoInfoAntennaHeight),
                    5,
                    InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER, "");
            inputTemplateDialog.setOnListener(this);
            inputTemplateDialog.show(getSupportFragmentManager(), "InputDialog");

        }
        // 输入卫星截止角
        else if (view.getId() == R.id.layoutStaticCollectClosingAngle) {
            SelectInputTemplateDialog inputTemplateDialog = SelectInputTemplateDialog.newInstance(getString(R.string.satellite_angle),
                    2,
                    InputType.TYPE_CLASS_NUMBER, "");
            inputTemplateDialog.setOnListener(this);
            inputTemplateDialog.show(getSupportFragmentManager(), "InputDialog");
        }
        //输入PDOP值
        else if (view.getId() == R.id.layoutStaticCollectPdop) {
            SelectInputTemplateDialog inputTemplateDialog = SelectInputTemplateDialog.newInstance("PDOP",
                    3,
                    InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER, "");
            inputTemplateDialog.setOnListener(this);
            inputTemplateDialog.show(getSupportFragmentManager(), "InputDialog");
        }
        // 开始采集
        else if (view.getId() == R.id.buttonStaticCollectConnect) {
            // When a recording is already running, only the buttons are resynced. Otherwise the
            // recording starts, and the buttons switch only when DeviceStaticCollectConnectEvent
            // reports success.
            if (DeviceParManage.GetInstance().getStaticCollectStart()) {
                setConnectButtonsState(true);
            } else {
                showLoadingDialogAutoTimeout(-1);
                startRecord();
            }
        }
        // 停止采集
        else if (view.getId() == R.id.buttonStaticCollectDisConnect) {
            // A running recording needs confirmation before stopping; otherwise the buttons are
            // simply resynced to the start state.
            if (DeviceParManage.GetInstance().getStaticCollectStart()) {
                showStopConfirmDialog();
            } else {
                setConnectButtonsState(false);
            }
        }
        // 输入点名
        else if (view.getId() == R.id.layoutPointName) {
            // The point-name dialog reports to applyPointName instead of the type 4 branch of
            // onCustomDialogInputListener.
            SelectInputTemplateDialog inputTemplateDialog = SelectInputTemplateDialog.newPointNameDialog(this);
            inputTemplateDialog.setOnListener(this::applyPointName);
            inputTemplateDialog.show(getSupportFragmentManager(), "pointNameDialog");
        }
    }

    /**
     * Activity创建方法入口
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_static_collect);

        UsageLogger.logFunction(SoftwareStatisticEnum.StaticCollect.getName());

        // contentLayout must be found before restoreRecordState, which may lock it or start a
        // recording.
        contentLayout = findViewById(R.id.linearLayout1);
        CustomTitleBar customTitleBar = findViewById(R.id.titleBar);
        customTitleBar.setTitleBarClickListener(this);

        restoreRecordState();
        InitUI();
        // Queries the stored duration. The reply arrives as DeviceStaticRecordDurationEvent with
        // isSetting false and updates the bar without a tip.
        DeviceParManage.GetInstance().getStaticRecordDurationFromDevice();
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar sender, int position) {
        // Handles the interval bar only. The chosen value is read back from the bar text and sent
        // to the device after a loading dialog is shown.
        if (sender.getId() == R.id.staticCollectIntervalBar) {
            //  采样间隔
            double interval;
            try {
                interval = Double.parseDouble(sender.getValue());
            } catch (NumberFormatException e) {
                return;
            }
            showLoadingDialogAutoTimeout(-1);
            setStaticCollectInterval3(interval);
        }
    }

    private void bindDurationListener() {
        durationBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar sender, int position) {
                int duration;
                try {
                    // Reads the chosen list entry as whole minutes and ignores any entry that is
                    // not an integer.
                    duration = Integer.parseInt(sender.getListData().get(position));
                } catch (NumberFormatException e) {
                    return;
                }
                showLoadingDialogAutoTimeout(-1);
                setRecordDuration(duration);
            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar sender, String value) {
                // Handles a typed duration: the input handler is notified first, and the value is
                // sent only if it parses as an integer number of minutes.
                SettingInputHandler.notifyItemSelected(this, sender, value);
                int duration;
                try {
                    duration = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return;
                }
                showLoadingDialogAutoTimeout(-1);
                setRecordDuration(duration);
            }
        });
    }

    /**
     * 自定义逻辑处理失败后，进度对话框等待超时函数
     */
    @Override
    public void onProgressTimerOut() {
        // When a device reply does not arrive in time, the settings are unlocked again so the
        // screen stays usable. Edit bars stay disabled.
        super.onProgressTimerOut();
        // 启用被禁用的子控件
        enableChildren(contentLayout);
    }

    /**
     * 采样间隔设置回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceCollectIntervalEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        // On success the bar shows the device's new interval using the list formatting.
        if (event.getStatus()) {
            setSelectDialogBarValue(R.id.staticCollectIntervalBar, getIntervalText());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    /**
     * 连续记录开关设置回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceStaticRecordDurationSettingEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        // Only a successful reply applies the setting the device reports, so a failure leaves the
        // reverted switch state from switchContinuousRecord.
        if (event.getStatus()) {
            continuousRecordSwitch.setChecked(event.getSetting(), false);
            setContinuousRecordVisible(event.getSetting());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceStaticRecordDurationEvent event) {
        if (event == null) {
            return;
        }
        // isSetting tells apart a reply to a user change, which hides the loading dialog and shows
        // a tip, from the silent query that onCreate sends.
        if (event.getIsSetting()) {
            hideLoadingDialog();
            if (event.getStatus()) {
                setSelectDialogBarValue(R.id.staticRecordDurationBar, getDurationText());
            }
            showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
        } else {
            if (event.getStatus()) {
                setSelectDialogBarValue(R.id.staticRecordDurationBar, getDurationText());
            }
        }
    }

    /**
     * 获取静态文件时长回调
     * 成功则回调获取字符串
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceStaticRecordFileTimeEvent event) {
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        //成功获取
        if (event.getStatus()) {
            // Each successful reply while recording or under auto-record checks the duration limit
            // and requests the next file time. Polling therefore stops once a reply fails or both
            // flags are off.
            setTextBarValue(R.id.staticRecordStateBar, getString(R.string.setting_static_data_record_state_recordeding) + " " + formatDuration(event.getFileTime()));
            if (DeviceParManage.GetInstance().getStaticCollectStart()) {
                checkRecordDuration();
                DeviceParManage.GetInstance().getStaticRecordFileTimeByCommand();
            } else if (DeviceParManage.GetInstance().getStaticCollectAutoRec()) {
                checkRecordDuration();
                DeviceParManage.GetInstance().getStaticRecordFileTimeByCommand();
            } else {
                setTextBarValue(R.id.staticRecordStateBar, getString(R.string.setting_static_data_record_state_not_recorded));
            }
        }
        //未获取到
        else {
            // A failed query shows not recorded and ends the polling loop.
            setTextBarValue(R.id.staticRecordStateBar, getString(R.string.setting_static_data_record_state_not_recorded));
        }
    }

    /**
     * 量高方式设置回调
     * @param event 量高方式事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceAntennaMethodEvent event){
        if (event == null){
            return;
        }
        if (event.getStatus()){
            // commandResults[1] holds the height reply. The outcome is shown only once the height
            // reply is known: success when both succeeded or no height was sent, and failure when
            // the height failed. If the height is still at wait, the loading dialog stays for the
            // height handler to close. For example, a method success that arrives first stays
            // silent, and the later height success shows the tip.
            if (commandResults[1] == DeviceConstant.command_success || commandResults[1] == DeviceConstant.command_none){
                hideLoadingDialog();
                showTipsInfo(R.string.ParamSetSuccess);
            }else if (commandResults[1] == DeviceConstant.command_failed){
                hideLoadingDialog();
                showTipsInfo(R.string.ParamSetFail);
            }
        }else {
            // A failed method reply reports failure at once unless the height reply is still
            // pending.
            if (commandResults[1] != DeviceConstant.command_wait){
                hideLoadingDialog();
                showTipsInfo(R.string.ParamSetFail);
            }
        }

        // Records this reply in slot 0 for the height handler, whatever the order of arrival.
        commandResults[0] = event.getStatus()?DeviceConstant.command_success:DeviceConstant.command_failed;
        SettingItemDoubleSelectDialogBar antennaTypeBar = findViewById(R.id.layoutStaticCollectAntennaHigh);
        antennaTypeBar.setValue(getAntennaMethodText());
    }

    /**
     * 天线高设置回调
     * @param event 天线高事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceAntennaHeightEvent event){
        if (event == null){
            return;
        }
        if (event.getStatus()){
            // Mirrors the method handler with the slots swapped. When the method failed, the
            // cached config height is put back to savedAntennaHeight.
            if (commandResults[0] == DeviceConstant.command_success || commandResults[0] == DeviceConstant.command_none){
                hideLoadingDialog();
                showTipsInfo(R.string.ParamSetSuccess);
            }else if (commandResults[0] == DeviceConstant.command_failed) {
                antennaHeightConfig.setAntennaHigh(savedAntennaHeight);
                hideLoadingDialog();
                showTipsInfo(R.string.ParamSetFail);
            }
        }else {
            // On a failed height reply the height is restored and the tip shown once the method
            // reply is known, but the loading dialog is not hidden here.
            if (commandResults[0] != DeviceConstant.command_wait){
                antennaHeightConfig.setAntennaHigh(savedAntennaHeight);
                showTipsInfo(R.string.ParamSetFail);
            }
        }
        // Records this reply in slot 1 for the method handler.
        commandResults[1] = event.getStatus()?DeviceConstant.command_success:DeviceConstant.command_failed;

        SettingItemDoubleSelectDialogBar antennaTypeBar = findViewById(R.id.layoutStaticCollectAntennaHigh);
        antennaTypeBar.setValue(getAntennaMethodText());
        antennaHeightBar.setValue(getAntennaHeightText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceMaskAngleEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        // 成功
        if (event.getStatus()) {
            // 界面更新，状态更新
            setSelectDialogBarValue(R.id.layoutStaticCollectClosingAngle, String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));
            // Copies the confirmed angle into the saved limit config, which refreshSettingValues
            // shows when no device is connected.
            SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSatelliteAngle(event.getMaskAngle());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    /**
     * PDOP参数事件回调
     * @param event PDop事件对象
     */
    @Subscribe(threadMode  = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DevicePDOPEvent event){
        if (event == null){
            return;
        }
        hideLoadingDialog();
        if (event.getStatus()){
            setSelectDialogBarValue(R.id.layoutStaticCollectPdop, String.valueOf(DeviceParManage.GetInstance().getStaticCollectPDOP()));
        }
        showTipsInfo(event.getStatus()?R.string.ParamSetSuccess:R.string.ParamSetFail);
    }

    /**
     * 点名回调
     * @param event 点名事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DevicePointNameEvent event){
        if (event == null){
            return;
        }
        hideLoadingDialog();
        if (event.getStatus()){
            // Shows the name the device reports rather than the typed text.
            setSelectDialogBarValue(R.id.layoutPointName, event.getPointName());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    /**
     * 自动触发静态采集回调
     * @param event 自动记录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceStaticCollectAutoRecEvent event){
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        if (event.getStatus()){
            // Applies the confirmed value over the reverted switch from switchAutoRec.
            autoRecSwitch.setChecked(event.getAutoRec(),false);
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    /**
     * 开始采集回调
     * @param event 开始采集事件
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceStaticCollectConnectEvent event){
        if (event == null){
            return;
        }
        hideLoadingDialog();
        showTipsInfo(event.getStatus()?R.string.ParamSetSuccess:R.string.ParamSetFail);
        // Success shows the stop button and failure the start button, so the buttons follow the
        // device and not the tap.
        setConnectButtonsState(event.getStatus());
    }

    /**
     * 停止采集回调
     * @param event 停止采集事件
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceStaticCollectDisconnectEvent event){
        if (event == null){
            return;
        }
        hideLoadingDialog();
        showTipsInfo(event.getStatus()?R.string.static_collect_stop_success:R.string.static_collect_stop_failed);
        // Only a successful stop switches back to the start button.
        if (event.getStatus()){
            setConnectButtonsState(false);
        }
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar sender, String value) {
        // Forwards typed values from bars that use this activity as their listener, such as the
        // interval bar, to the shared input handler; unlike the duration bar, nothing is sent to
        // the device here.
        SettingInputHandler.notifyItemSelected(this, sender, value);
    }
}
