/*
 * Builds the rover station settings screen: each row is filled from the DeviceParManage singleton
 * and its changes are written back. A change goes to the receiver when it is connected over
 * Bluetooth or WiFi, and to DemoModeManage otherwise. A write sent to the receiver first shows a
 * loading dialog. Its result comes back as an EventBus event on the main thread, and the matching
 * onEventMainThread handler hides the dialog, refreshes the row and shows a success or failure
 * tip. onCreate runs initDemoMode, then InitUI, then initSaveType. Demo data links and functions
 * must exist before the rows read them, and saveTypeBar is only assigned inside InitUI. The data
 * link string ("BLUETOOTH", "UHF", "EXT", "WIFI", "CELLULAR_NET") decides which network rows and
 * radio buttons are shown, both here and when the link changes.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.customwidget.dialog.SelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.device.imp.gnss.content.SignalInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.definition.NetWorkType;
import com.garnovex.library.device.gnss.event.BaseStationEvent;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.NetConfigINRSEvent;
import com.garnovex.library.device.gnss.event.NetConfigWifiEvent;
import com.garnovex.library.device.gnss.event.RtkManagerEvent;
import com.garnovex.library.device.gnss.event.RtkManagerNotify;
import com.garnovex.library.device.gnss.event.StaticCollectEvent;
import com.garnovex.library.device.gnss.state.DemoModeManage;
import com.garnovex.library.device.gnss.util.HandSaveSthManage;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.device.util.StringManage;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;
import app.ui.function.UsageLogger;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/general/device/setting/SettingPageRoverStationActivity")
public class SettingPageRoverStationActivity extends BaseActivity implements View.OnClickListener,
        SelectInputTemplateDialog.CustomDialogInputListener,
        SelectTemplateDialog.onCustomDialogSelectedListener,
                WifiListDialog.OnWifiSelectListener,
                SettingPageNetConfigAPNDialog.ConfigConfirmListener,
        SettingItemSelectDialogBar.OnSelectListener {

    /**
     * Row that opens the level-bubble adjust screen; setEqualizeVisible ties its visibility to the
     * equalize switch, so it must be assigned before that first call.
     */
    private View levelBubbleAdjustLayout;

    /**
     * Kept as a field only so onPause can dismiss the WiFi list dialog if it is still open.
     */
    private WifiListDialog wifiApDialog;

    /**
     * The three radio buttons show the network mode; updateDataLinkUi and updateNetRadioButtons
     * set them, and locationRadio is null-checked wherever it is used.
     */
    private RadioButton crossettingRadio;
    private RadioButton intelligentConnectRadio;
    private RadioButton locationRadio;

    private SettingItemSelectDialogBar dataLinkBar;
    /**
     * Localized display names in the same order as getAvailableDataLink; OnSelect turns a chosen
     * entry back into the raw link name with getPrimalString.
     */
    private ArrayList<String> dataLinkNames;
    private SettingItemSwitchBar wiseLinkBar;
    private SettingItemSelectDialogBar radioRouteModeBar;
    private SettingItemSelectDialogBar saveTypeBar;
    private SettingItemSwitchBar keepOriginalDataBar;
    private SettingItemSwitchBar xLinkBar;
    private SettingItemSwitchBar equalizeDataBar;
    private SettingItemSwitchBar ionizedBar;
    private SettingItemSelectDialogBar staticCollectIntervalBar;
    /**
     * Position in buildRadioRouteOptions: 0 is INNER, 1 is EXTERNAL, 2 is route closed; it stays
     * -1 until a selection or a device route state sets it.
     */
    private int radioRouteIndex = -1;
    /**
     * Three APN result slots, all reset to DeviceConstant.command_wait each time an APN
     * configuration is confirmed.
     */
    private int[] apnResultCodes = new int[3];
    /**
     * Mirrors the save type stored in the software system config, set at start-up and on every
     * save type selection.
     */
    private int saveTypeIndex = 0;

    /**
     * Binds every row and gives it its starting value. It must run after setContentView, and the
     * order inside matters: staticCollectIntervalBar must be assigned before refreshBarValues, and
     * dataLinkBar, wiseLinkBar, radioRouteModeBar and the radio buttons before updateDataLinkUi.
     */
    private void InitUI() {
        View closingAngle = findViewById(R.id.layoutRoverStationClosingAngle);
        if (closingAngle != null) {
            closingAngle.setOnClickListener(this);
        }

        // Assigned here, before setEqualizeVisible below reads it.
        levelBubbleAdjustLayout = findViewById(R.id.layoutLevelBubbleAdjust);
        levelBubbleAdjustLayout.setOnClickListener(this);

        saveTypeBar = findViewById(R.id.layoutSaveType);
        saveTypeBar.setOnSelectListener(this);

        equalizeDataBar = findViewById(R.id.acclivitousEqualizeDataBar);
        // For an isNewTCM device the equalize switch is hidden, but the adjust row still follows
        // DeviceParManage.useAAT.
        if (DeviceParManage.GetInstance().isNewTCM()) {
            equalizeDataBar.setVisibility(View.GONE);
        }
        setEqualizeVisible(DeviceParManage.useAAT);
        equalizeDataBar.setChecked(DeviceParManage.useAAT);
        // Toggling sends the new state to the device, shows or hides the adjust row, and stores
        // the flag in the static useAAT field that the next InitUI reads.
        equalizeDataBar.setOnCheckedListener((SettingItemSwitchBar view, boolean checked)-> {
            DeviceParManage.GetInstance().intDeviceAAT(checked);
            setEqualizeVisible(checked);
            DeviceParManage.useAAT = checked;
        });

        staticCollectIntervalBar = findViewById(R.id.staticCollectIntervalBar);
        staticCollectIntervalBar.setOnSelectListener(this);
        // Formats the interval with as many decimals as the interval list uses. For example, 5.0
        // gives "5", 0.2 gives "0.2" and 0.05 gives "0.05".
        double staticCollectInterval = DeviceParManage.GetInstance().getStaticCollectInterval();
        String intervalStr = String.format(Locale.ENGLISH, "%.2f", staticCollectInterval);
        if (staticCollectInterval >= 1) {
            intervalStr = String.format(Locale.ENGLISH, "%.0f", staticCollectInterval);
        } else if (staticCollectInterval >= 0.1) {
            intervalStr = String.format(Locale.ENGLISH, "%.1f", staticCollectInterval);
        }
        // The formatted text is looked up in the device's interval list; indexOf yields -1 when no
        // entry matches it exactly.
        ArrayList<String> recordIntervals = getRecordIntervals();
        staticCollectIntervalBar.setListData(recordIntervals);
        staticCollectIntervalBar.setSelectedIndex(recordIntervals.indexOf(intervalStr));
        // The interval row is only visible while RTK raw recording is on; the keep-original-data
        // switch below toggles it the same way.
        staticCollectIntervalBar.setVisibility(DeviceParManage.GetInstance().getRTKRecord() ?
                View.VISIBLE : View.GONE);
        // Fills the mask angle, point name and interval values; this needs
        // staticCollectIntervalBar, assigned above.
        refreshBarValues();

        dataLinkBar = findViewById(R.id.settingRtkDataLinkBar);
        loadDataLinkBar();
        dataLinkBar.setOnSelectListener(this);

        wiseLinkBar = findViewById(R.id.wiseLindRouteBar);
        radioRouteModeBar = findViewById(R.id.radioRouteModeBar);
        // The option order fixes the meaning of the index used by OnSelect and
        // updateNetRadioButtons.
        radioRouteModeBar.setListData(buildRadioRouteOptions());
        radioRouteModeBar.setOnSelectListener(this);

        keepOriginalDataBar = findViewById(R.id.keepOriginalDataBar);
        keepOriginalDataBar.setChecked(DeviceParManage.GetInstance().getRTKRecord());
        findViewById(R.id.lyPointName).setVisibility(DeviceParManage.GetInstance().getRTKRecord() ?
                View.VISIBLE : View.GONE);
        // Turning recording on or off shows or hides both the point name row and the interval row,
        // so the two rows stay in step with the RTK record flag.
        keepOriginalDataBar.setOnCheckedListener((SettingItemSwitchBar view, boolean checked) -> {
            DeviceParManage.GetInstance().setRTKRecord(checked);
            findViewById(R.id.lyPointName).setVisibility(checked ? View.VISIBLE : View.GONE);
            staticCollectIntervalBar.setVisibility(checked ? View.VISIBLE : View.GONE);
        });


        xLinkBar = findViewById(R.id.settingXLinkBar);
        View netConfig = findViewById(R.id.layoutSettingRtkNetConfig);
        if (netConfig != null) {
            netConfig.setOnClickListener(this);
        }

        crossettingRadio = findViewById(R.id.radioCrossetting);
        intelligentConnectRadio = findViewById(R.id.radioRoIntelligentConnect);
        locationRadio = findViewById(R.id.radioRoLocation);
        // First layout of the network rows for the link the device reports now; later link changes
        // call it again from OnSelect and the event handlers.
        updateDataLinkUi(DeviceParManage.GetInstance().getCurDataLink());

        // For LOCAL, SERIALPORT and INTERNAL_SERIAL_PORT connections, the mask angle row, the
        // keep-original switch and the equalize switch are hidden.
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.LOCAL ||
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.SERIALPORT ||
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.INTERNAL_SERIAL_PORT) {
            findViewById(R.id.layoutRoverStationClosingAngle).setVisibility(View.GONE);
            keepOriginalDataBar.setVisibility(View.GONE);
            equalizeDataBar.setVisibility(View.GONE);
        }

        // Hidden when the device does not list RADIO_ROUTE; updateDataLinkUi only shows this bar
        // again when that function is present.
        if (!DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE"))
            radioRouteModeBar.setVisibility(View.GONE);

        findViewById(R.id.layoutIntelligentConnect).setOnClickListener(this);
        findViewById(R.id.lyPointName).setOnClickListener(this);

        //网络配置
        View netConfigWifi = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        if (netConfigWifi != null) {
            netConfigWifi.setOnClickListener(this);
        }

        View netConfigAPN = findViewById(R.id.layoutSettingRtkNetConfigApn);
        if (netConfigAPN != null) {
            netConfigAPN.setOnClickListener(this);
        }

        // The X link switch only gets a state and a listener when SLINK is among the available
        // data links.
        if (DeviceParManage.GetInstance().getAvailableDataLink().contains("SLINK")) {
            xLinkBar.setVisibility(View.VISIBLE);
            xLinkBar.setChecked(DeviceParManage.GetInstance().isXfill());
            xLinkBar.setOnCheckedListener((SettingItemSwitchBar view, boolean checked) -> {
                DeviceParManage.GetInstance().setXFILLSlink(checked);
            });
        }
        // The WiseLink switch is only wired when the function list contains WIS; updateDataLinkUi
        // decides whether it is visible.
        if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
            wiseLinkBar.setChecked(DeviceParManage.GetInstance().isWiseLink());
            wiseLinkBar.setOnCheckedListener((SettingItemSwitchBar view, boolean checked) -> {
                DeviceParManage.GetInstance().setDeviceWiselinkRoute(checked);
            });
        }


        ionizedBar = findViewById(R.id.ionizedBar);
        // With SRTK available, nIonized 2 hides the switch, 1 shows it checked, and any other
        // value shows it unchecked.
        if (DeviceParManage.GetInstance().getAvailableFunction().contains("SRTK")) {
            ionizedBar.setVisibility(View.VISIBLE);
            if (DeviceParManage.GetInstance().nIonized == 2) {
                ionizedBar.setVisibility(View.GONE);
            } else {
                ionizedBar.setChecked(DeviceParManage.GetInstance().nIonized == 1);
                ionizedBar.setOnCheckedListener((SettingItemSwitchBar view, boolean checked) -> {
                    DeviceParManage.GetInstance().setIonizedLayer(checked);
                });
            }
        }

        // Only for the internal serial port: switching on calls saveData, and switching off calls
        // closeFile.
        SettingItemSwitchBar handSthSaveBar = findViewById(R.id.handSthSaveBar);
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.INTERNAL_SERIAL_PORT) {
            handSthSaveBar.setVisibility(View.VISIBLE);
            handSthSaveBar.setChecked(HandSaveSthManage.INSTANCE.isOpenFile(), false);
            handSthSaveBar.setOnCheckedListener((view, checked) -> {
                if (checked) {
                    HandSaveSthManage.INSTANCE.saveData();
                } else {
                    HandSaveSthManage.INSTANCE.closeFile();
                }
            });
        }
    }

    /**
     * Builds a new list on each call; positions 0, 1 and 2 map to INNER, EXTERNAL and route
     * closed.
     */
    private ArrayList<String> buildRadioRouteOptions() {
        ArrayList<String> options = new ArrayList<>();
        options.add(getString(R.string.uhf_radio_route));
        options.add(getString(R.string.exit_radio_repeater));
        options.add(getString(R.string.uhf_radio_route_close));
        return options;
    }

    private ArrayList<String> getRecordIntervals() {
        return DeviceParManage.GetInstance().getRecordAvailableInterval();
    }

    /**
     * Uses the same decimal rule as InitUI, so the text matches an entry of the interval list. For
     * example, 1.0 gives "1".
     */
    private String getStaticCollectIntervalText() {
        double staticCollectInterval = DeviceParManage.GetInstance().getStaticCollectInterval();
        String intervalStr = String.format(Locale.ENGLISH, "%.2f", staticCollectInterval);
        if (staticCollectInterval >= 1) {
            intervalStr = String.format(Locale.ENGLISH, "%.0f", staticCollectInterval);
        } else if (staticCollectInterval >= 0.1) {
            intervalStr = String.format(Locale.ENGLISH, "%.1f", staticCollectInterval);
        }
        return intervalStr;
    }

    /**
     * With a Bluetooth or WiFi connection, the angle goes to the receiver behind a loading dialog
     * that DeviceMaskAngleEvent closes; otherwise the demo manager stores it directly, without a
     * dialog.
     */
    private void setMaskAngle2(int angle) {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1L);
            DeviceParManage.GetInstance().setMaskAngle(angle);
        } else {
            DemoModeManage.GetInstance().setMaskAngle(angle);
        }
    }

    /**
     * The index is checked against the device's own diff type list, and the code returns before
     * any dialog is shown when it is out of range. A valid index sends that list's entry as the
     * rover diff format.
     */
    private void applyDiffFormat(int index, String item) {
        ArrayList<String> diffTypes = DeviceParManage.GetInstance().getAvailableDiffType();
        if (index < 0 || index >= diffTypes.size()) {
            return;
        }
        showLoadingDialog(-1, -1L);
        DeviceParManage.GetInstance().setRoverDiffFormat(diffTypes.get(index));
    }

    /**
     * When setCurDataLink returns false, a loading dialog with a 5000 ms argument waits for
     * DeviceDataLinkChangedEvent. When it returns true, a successful change for this link is
     * reported straight away through RtkManagerNotify.
     */
    private void changeDataLink(String value) {
        if (!DeviceParManage.GetInstance().setCurDataLink(value)) {
            showLoadingDialog(-1, 5000L);
        } else {
            RtkManagerNotify.eventDataLinkChangedResult(true, value);
        }
    }

    private void setStaticCollectInterval2(double value) {
        DeviceParManage.GetInstance().setStaticCollectInterval(value);
    }

    /**
     * With a Bluetooth or WiFi connection, the mask angle comes from the device; otherwise it is
     * the satellite angle in the save limit config, which DeviceMaskAngleEvent also updates.
     */
    private void refreshBarValues() {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            ((SettingItemSelectDialogBar) findViewById(R.id.layoutRoverStationClosingAngle)).
                    setValue(String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));
        } else {
            ((SettingItemSelectDialogBar) findViewById(R.id.layoutRoverStationClosingAngle)).
                    setValue(String.valueOf(SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSatelliteAngle()));
        }
        setSelectDialogBarValue(R.id.lyPointName, DeviceParManage.GetInstance().getStaticCollectPointName());
        staticCollectIntervalBar.setValue(getStaticCollectIntervalText());
    }

    /**
     * Lays out the network rows for one raw data link name. The APN and WiFi rows are hidden
     * first, then the label is reset to the net setting text and crossettingRadio is hidden, so
     * each case only turns on what it needs.
     */
    private void updateDataLinkUi(String curDataLink) {
        View layoutNetConfig = findViewById(R.id.layoutSettingRtkNetConfig);
        View layoutNetApnConfig = findViewById(R.id.layoutSettingRtkNetConfigApn);
        View layoutNetWifiConfig = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        View layoutIntellgentConnect = findViewById(R.id.layoutIntelligentConnect);

        layoutNetApnConfig.setVisibility(View.GONE);
        layoutNetWifiConfig.setVisibility(View.GONE);

        // Returns when the layout has no net config row; in that case only the APN and WiFi hiding
        // above takes effect.
        if (layoutNetConfig == null)
            return;

        dataLinkBar.setVisibility(View.VISIBLE);

        if (dataLinkBar != null) {
            dataLinkBar.setValue(StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, curDataLink));
        }
        setControlText(R.id.textView2, getString(R.string.setting_rtk_data_net_setting));
        crossettingRadio.setVisibility(View.GONE);
        // Matching is exact and case-sensitive, so a name outside the five cases goes to default,
        // which hides the net config, intelligent connect, radio route and WiseLink rows.
        switch (curDataLink) {
            case "BLUETOOTH":
                layoutNetConfig.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.VISIBLE);

                layoutIntellgentConnect.setVisibility(View.VISIBLE);
                wiseLinkBar.setVisibility(View.GONE);
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE")) {
                    radioRouteModeBar.setVisibility(View.VISIBLE);
                }
                // With CORS data registered, the label and the radio buttons switch to the CORS
                // connect style, and the phone network type picks the checked button.
                if (RegisterManager.getInstance(null).getCorsData() != null) {
                    setControlText(R.id.textView2, getString(R.string.cros_connect));
                    crossettingRadio.setVisibility(View.VISIBLE);
                    // A stored RTKCMCC type is rewritten as PhoneNtrip before the checks below, so
                    // in that case crossettingRadio ends up checked.
                    if (ProgramConfigWrapper.GetInstance(this).getNetWorkType() == NetWorkType.RTKCMCC) {
                        ProgramConfigWrapper.GetInstance(this).setNetWorkType(NetWorkType.PhoneNtrip.ordinal());
                    }
                    if (crossettingRadio != null) {
                        crossettingRadio.setChecked(ProgramConfigWrapper.GetInstance(this).getNetWorkType() == NetWorkType.PhoneNtrip || ProgramConfigWrapper.GetInstance(this).getNetWorkType() == NetWorkType.PhoneTCP);
                    }

                    if (intelligentConnectRadio != null) {
                        intelligentConnectRadio.setChecked(ProgramConfigWrapper.GetInstance(this).getNetWorkType() == NetWorkType.PhoneWiseLink);
                    }

                    if (locationRadio != null) {
                        locationRadio.setChecked(ProgramConfigWrapper.GetInstance(this).getNetWorkType() == NetWorkType.PhoneCMCC);
                    }
                }
                break;
            case "UHF":
                layoutNetConfig.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.GONE);
                radioRouteModeBar.setVisibility(View.GONE);

                layoutIntellgentConnect.setVisibility(View.GONE);
                wiseLinkBar.setVisibility(View.GONE);

                // UHF shows the net config row but clears its content text and hides the net
                // setting, intelligent connect, radio route and WiseLink rows.
                setControlText(R.id.textViewSettingRtkNetConfigContent, "");
                DeviceParManage.GetInstance().applyUhfModel();
                break;
            case "EXT":
                layoutNetConfig.setVisibility(View.GONE);
                layoutIntellgentConnect.setVisibility(View.GONE);
                radioRouteModeBar.setVisibility(View.GONE);
                wiseLinkBar.setVisibility(View.GONE);
                break;
            case "WIFI":
                layoutNetConfig.setVisibility(View.VISIBLE);
                layoutNetWifiConfig.setVisibility(View.VISIBLE);
                // The WiFi row is shown with the bottom-item background.
                layoutNetWifiConfig.setBackgroundResource(R.drawable.custom_new_item_bottom);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.VISIBLE);

                ((SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigWifiConfig)).setValue(DeviceParManage.GetInstance().getWifiName());
                // WIS enables the intelligent connect row, the WiseLink switch and the CORS-style
                // label for WiFi; the same block appears for CELLULAR_NET below.
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
                    layoutIntellgentConnect.setVisibility(View.VISIBLE);
                    wiseLinkBar.setVisibility(View.VISIBLE);
                    crossettingRadio.setVisibility(View.VISIBLE);
                    setControlText(R.id.textView2, getString(R.string.cros_connect));
                }
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE")) {
                    radioRouteModeBar.setVisibility(View.VISIBLE);
                }
                DeviceParManage.GetInstance().isCMCC(this);
                // The radio buttons then follow the device's work mode.
                updateNetRadioButtons();
                break;
            case "CELLULAR_NET":
                layoutNetConfig.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.VISIBLE);
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
                    layoutIntellgentConnect.setVisibility(View.VISIBLE);
                    wiseLinkBar.setVisibility(View.VISIBLE);
                    setControlText(R.id.textView2, getString(R.string.cros_connect));
                    crossettingRadio.setVisibility(View.VISIBLE);
                }
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE")) {
                    radioRouteModeBar.setVisibility(View.VISIBLE);
                }
                DeviceParManage.GetInstance().isCMCC(this);
                updateNetRadioButtons();
                break;
            default:
                layoutNetConfig.setVisibility(View.GONE);
                layoutIntellgentConnect.setVisibility(View.GONE);
                radioRouteModeBar.setVisibility(View.GONE);
                wiseLinkBar.setVisibility(View.GONE);
                break;
        }


    }

    /**
     * Only the DEMO linker fills the demo data links and functions; this runs before InitUI so the
     * rows see them.
     */
    private void initDemoMode() {
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
            DemoModeManage.GetInstance().initDataLink();
            DemoModeManage.GetInstance().initAvaiilablFunctio();
        }
    }

    /**
     * Rows are only kept when PPP is available, and then start from the saved save type index;
     * otherwise the row is hidden and the index stays 0.
     */
    private void initSaveType(){
        if (DeviceParManage.GetInstance().getAvailableFunction().contains("PPP")) {
            saveTypeIndex = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getSaveType();
            saveTypeBar.setSelectedIndex(saveTypeIndex);
        } else {
            findViewById(R.id.layoutSaveType).setVisibility(View.GONE);
        }
    }



    /**
     * A null name falls back to the registered serial (getSnOrHandSn). The index argument is not
     * read. With a connection, the name goes to the device and DevicePointNameEvent closes the
     * dialog; otherwise it is stored in demo mode.
     */
    private void setStaticPointName(int index, String value) {
        if (value == null) {
            value = RegisterManager.getInstance(null).getSnOrHandSn();
        }

        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1L);
            DeviceParManage.GetInstance().setStaticCollectStaticPointName(value);
        } else {
            DemoModeManage.GetInstance().setPointName(value);
        }

    }

    /**
     * Sets the radio buttons and the radio route text from device state. For CELLULAR_NET or WIFI,
     * work mode "wiselink" checks intelligent connect, "cmcc" checks location, and any other mode
     * checks crossetting. For BLUETOOTH with CORS data, the phone network type decides instead.
     */
    private void updateNetRadioButtons() {
        if (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("CELLULAR_NET")
                || DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("WIFI")) {
            if (DeviceParManage.GetInstance().getWorkParaMode().equalsIgnoreCase("wiselink")) {
                crossettingRadio.setChecked(false);
                intelligentConnectRadio.setChecked(true);
                if (locationRadio != null) {
                    locationRadio.setChecked(false);
                }
            } else if (DeviceParManage.GetInstance().getWorkParaMode().equalsIgnoreCase("cmcc")) {
                crossettingRadio.setChecked(false);
                intelligentConnectRadio.setChecked(false);
                if (locationRadio != null) {
                    locationRadio.setChecked(true);
                }
            } else {
                crossettingRadio.setChecked(true);
                intelligentConnectRadio.setChecked(false);
                if (locationRadio != null) {
                    locationRadio.setChecked(false);
                }
            }
        } else if (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("BLUETOOTH")) {
            if (RegisterManager.getInstance(null).getCorsData() != null) {
                if (crossettingRadio != null) {
                    crossettingRadio.setChecked(ProgramConfigWrapper.GetInstance(this).getNetWorkType() == NetWorkType.PhoneNtrip || ProgramConfigWrapper.GetInstance(this).getNetWorkType() == NetWorkType.PhoneTCP);
                }
                if (locationRadio != null) {
                    locationRadio.setChecked(ProgramConfigWrapper.GetInstance(this).getNetWorkType() == NetWorkType.PhoneCMCC);
                }

                if (intelligentConnectRadio != null) {
                    intelligentConnectRadio.setChecked(ProgramConfigWrapper.GetInstance(this).getNetWorkType() == NetWorkType.PhoneWiseLink);
                }
            }
        }

        // An empty route type leaves the route bar untouched. Open with INNER gives 0, open with
        // EXTERNAL gives 1, and closed gives 2. Open with any other type keeps the previous index.
        if (!TextUtils.isEmpty(DeviceParManage.GetInstance().getRadioRouteType())) {
            if (DeviceParManage.GetInstance().getRadioRouteOpen()) {
                if (DeviceParManage.GetInstance().getRadioRouteType().equalsIgnoreCase("INNER")) {
                    radioRouteIndex = 0;
                } else if (DeviceParManage.GetInstance().getRadioRouteType().equalsIgnoreCase("EXTERNAL")) {
                    radioRouteIndex = 1;
                }
            } else {
                radioRouteIndex = 2;
            }

            // Only the upper bound is checked here, against the three options.
            if (radioRouteIndex < buildRadioRouteOptions().size()) {
                radioRouteModeBar.setValue(buildRadioRouteOptions().get(radioRouteIndex));
            }

        }
    }

    /**
     * Rebuilds dataLinkNames each time, so the indices OnSelect receives line up with the latest
     * list from the device.
     */
    private void loadDataLinkBar() {
        ArrayList<String> dataLinkNameLists = DeviceParManage.GetInstance().getAvailableDataLink();
        dataLinkNames = new ArrayList<>();
        for (int i = 0; i < dataLinkNameLists.size(); i++) {
            dataLinkNames.add(StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, dataLinkNameLists.get(i)));
        }
        dataLinkBar.setListData(dataLinkNames);
    }

    private void setEqualizeVisible(boolean isVisible) {
        levelBubbleAdjustLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends each select-bar choice to its handler, picked by the bar's view id.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar view, int selValue) {
        int vid = view.getId();
        if (vid == R.id.settingRtkDataLinkBar) {
            // In demo mode the raw link name is stored and the rows are redrawn at once, without
            // any device round trip or loading dialog.
            if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
                DeviceParManage.GetInstance().setCurDataLinkStr(StringManage.GetInstance(null).getPrimalString(dataLinkNames.get(selValue)));
                updateDataLinkUi(StringManage.GetInstance(null).getPrimalString(dataLinkNames.get(selValue)));
                return;
            }

            if (DeviceParManage.GetInstance().getCurDataLink().compareToIgnoreCase(dataLinkNames.get(selValue)) == 0) {
                return;
            }

           changeDataLink(StringManage.GetInstance(null).getPrimalString(dataLinkNames.get(selValue)));
        } else if (vid == R.id.radioRouteModeBar) {
            // Index 0 opens the route as INNER and 1 opens it as EXTERNAL; any other index closes
            // it, with type EXTERNAL.
            radioRouteIndex = selValue;
            if (selValue == 0) {
                // 参数设置
                DeviceParManage.GetInstance().setRadioRoute(true, "INNER");
            } else if (selValue == 1) {
                DeviceParManage.GetInstance().setRadioRoute(true, "EXTERNAL");
            } else {
                DeviceParManage.GetInstance().setRadioRoute(false, "EXTERNAL");
            }
        } else if (vid == R.id.layoutSaveType) {
            // The save type is saved to the software config as soon as it is chosen.
            saveTypeIndex = selValue;
            SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setSaveType(saveTypeIndex);
            SoftwareConfigManager.getInstance().saveConfig();
        } else if (vid == R.id.staticCollectIntervalBar) {
            // The value comes from the bar's displayed text; if it is not a number, the method
            // returns without sending anything.
            double value;
            try {
                value = Double.parseDouble(view.getValue());
            } catch (NumberFormatException e) {
                return;
            }
            if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                showLoadingDialog(-1, -1L);
                setStaticCollectInterval2(value);
            } else {
                DemoModeManage.GetInstance().setStaticCollectInterval(value);
            }
        }
    }

    /**
     * Starts a WiFi scan behind a loading dialog timed by wifi_list_wait_time;
     * DeviceNetScanWIFIEvent reports the result.
     */
    @Override
    public void onRefresh() {
        showLoadingDialog(-1, DeviceConstant.wifi_list_wait_time, getString(R.string.WifiListRefreshing));
        DeviceParManage.GetInstance().scanWIFI();
    }

    /**
     * The selected entry's label is sent as the network name along with the password;
     * DeviceNetConnectWIFIEvent closes the dialog and shows the connected name.
     */
    @Override
    public void onConfirm(int fragmentId, int selectionIndex, ArrayList<SignalInfo> wifiList, String password) {
        SignalInfo signalInfo = wifiList.get(selectionIndex);
        showLoadingDialog(-1, -1L, getString(R.string.WifiConnecting));
        DeviceParManage.GetInstance().connectWifi(signalInfo.label, password);
    }


    /**
     * Id 6 is the id the APN dialog is created with in onClick. The row shows the new APN before
     * the device answers, and the three result slots are reset to wait before the APN and the user
     * and password are sent.
     */
    @Override
    public void onConfigConfirmed(int fragmentId, String first, String second, String third) {
        if (fragmentId == 6) {
            ((SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigApn)).setValue(first);
            apnResultCodes[2] = DeviceConstant.command_wait;
            apnResultCodes[1] = DeviceConstant.command_wait;
            apnResultCodes[0] = DeviceConstant.command_wait;
            showLoadingDialog(-1, -1L);
            DeviceParManage.GetInstance().setAPN(first);
            DeviceParManage.GetInstance().setAPNUserAndPassword(second, third);
        }
    }


    @Override
    protected void initSubData() {
        super.initSubData();

        this.isRegisterToEventBus = true;
    }

    /**
     * Opens the dialog or screen that belongs to the tapped row.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layoutRoverStationClosingAngle) {
            // Id 4 is checked again in onCustomDialogInputListener, where the typed text becomes
            // the mask angle.
            SelectInputTemplateDialog inputTemplateDialog = SelectInputTemplateDialog.newInstance(getString(R.string.satellite_angle), 4,
                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL, getString(R.string.setting_rtk_base_station_closing_angle_range_tips));
            inputTemplateDialog.setOnListener(this);
            inputTemplateDialog.show(getSupportFragmentManager(), "InputDialog");
        } else if (view.getId() == R.id.layoutSettingRtkNetConfig) {
            String curDataLink = DeviceParManage.GetInstance().getCurDataLink();
            // The net config screen depends on the raw link: UHF opens the INRS page, and
            // CELLULAR_NET, WIFI and BLUETOOTH open the data list manager with modes 1, 2 and 3.
            // Any other link does nothing.
            if (0 == curDataLink.compareTo("UHF")) {
                startActivity(new Intent(this,SettingPageRtkManagerNetConfigINRS.class));
            } else if (0 == curDataLink.compareTo("CELLULAR_NET")){
                startActivity(SettingPageRtkManagerNetDataListManager.createIntent(this,1));
            } else if (0 == curDataLink.compareTo("WIFI")){
                startActivity(SettingPageRtkManagerNetDataListManager.createIntent(this,2));
            } else if (0 == curDataLink.compareTo("BLUETOOTH")){
                startActivity(SettingPageRtkManagerNetDataListManager.createIntent(this,3));
            }

        } else if (view.getId() == R.id.layoutLevelBubbleAdjust) {
            startActivity(new Intent(this, SettingItemPageLevelBubbleAdjustActivity.class));
        } else if (view.getId() == R.id.layoutMagneticAdjust) {
            startActivity(new Intent(this, SettingItemPageMagneticAdjustActivity.class));
        } else if (view.getId() == R.id.layoutSettingRtkNetConfigWifiConfig) {
            // The id 6 is given to the WiFi dialog. The -1 passed alongside it is an argument of
            // WifiListDialog.newInstance.
            wifiApDialog = WifiListDialog.newInstance(getString(R.string.setting_rtk_net_config_wifi), DeviceParManage.GetInstance().getVectorApPara(),
                    -1, 6);
            wifiApDialog.show(getSupportFragmentManager(), "SelectDialog");
        } else if (view.getId() == R.id.layoutSettingRtkNetConfigApn) {
            SettingPageNetConfigAPNDialog dialog = SettingPageNetConfigAPNDialog.newInstance(getString(R.string.setting_rtk_net_config_apn),
                    DeviceParManage.GetInstance().getAPN(), DeviceParManage.GetInstance().getAPNUserName(), DeviceParManage.GetInstance().getAPNPassword(), 6);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "ApnDialog");
        } else if (view.getId() == R.id.layoutIntelligentConnect) {
            switch (DeviceParManage.GetInstance().getCurDataLink()) {
                case "CELLULAR_NET":
                    Intent control = new Intent(this, SettingPageNetApnConnectActivity2.class);
                    control.putExtra("mode", 1);
                    startActivity(control);
                    overridePendingTransition(R.anim.push_left_n100_0, R.anim.push_left_0_100);
                    break;
                case "BLUETOOTH":
                    startActivity(new Intent(this, SettingPageNetApnConnectActivity3.class));
                    break;
                case "WIFI":
                    Intent control1 = new Intent(this, SettingPageNetApnConnectActivity2.class);
                    control1.putExtra("mode", 1);
                    startActivity(control1);
                    overridePendingTransition(R.anim.push_left_n100_0, R.anim.push_left_0_100);
                    break;
                default:
                    break;
            }
        } else if (view.getId() == R.id.lyPointName) {
            // The chosen name is passed to setStaticPointName.
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newPointNameDialog(this);
            dialog.setOnListener((i, s) -> {setStaticPointName(i, s);});
            dialog.show(getSupportFragmentManager(), "pointNameDialog");
        }
    }

    /**
     * Sets the layout first because InitUI looks up views in it. Demo data is prepared before
     * InitUI, and the save type after InitUI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_rover_station);

        UsageLogger.logFunction(SoftwareStatisticEnum.RoverStation.getName());

        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        initDemoMode();

        InitUI();
        initSaveType();

    }

    /**
     * Only the mask angle dialog (id 4) is handled; text that fails to parse as an integer is
     * dropped.
     */
    @Override
    public void onCustomDialogInputListener(int fragmentId, String value) {
        if (fragmentId == 4) {
            int maskAngle;
            try {
                maskAngle = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return;
            }
            setMaskAngle2(maskAngle);
        }
    }

    /**
     * Id 0 selections go to applyDiffFormat, which checks the index against the device list.
     */
    @Override
    public void onCustomDialogSingleSelectedListener(int fragmentId, int selectedIndex, ArrayList<String> selectedList) {
        if (fragmentId == 0) {
            applyDiffFormat(selectedIndex, selectedList.get(selectedIndex));
        }
    }

    /**
     * Closes the loading dialog, shows the confirmed point name only on success, and always shows
     * a success or failure tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DevicePointNameEvent event) {
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        if (event.getStatus()) {

            setSelectDialogBarValue(R.id.lyPointName, event.getPointName());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    /**
     * Dismisses the WiFi list dialog before the activity pauses.
     */
    @Override
    public void onPause() {
        if (wifiApDialog != null) {
            wifiApDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Re-reads the network mode and radio route each time the screen returns to the foreground,
     * for example after one of the screens opened from onClick.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateNetRadioButtons();
    }

    /**
     * Any id passed here must belong to a SettingItemSelectDialogBar, because the view is cast to
     * that type.
     */
    @Override
    public void setSelectDialogBarValue(int id, String value) {
        ((SettingItemSelectDialogBar) findViewById(id)).setValue(value);
    }


    /**
     * A successful link report that carries a non-empty name redraws the network rows for that
     * name.
     */
    public void onEventMainThread(MainUIEvent.DeviceCurDataLinkEvent event) {
        if (event == null)
            return;
        if (event.getIsSuccess() && !TextUtils.isEmpty(event.getName())) {
            updateDataLinkUi(event.getName());
        }
    }

    /**
     * The list of available links changed, so the names are reloaded before the rows are redrawn
     * for the current link.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RtkManagerEvent.DeviceAviailableDataLinkEvent event) {
        if (event.getIsSuccess()) {
            loadDataLinkBar();
            updateDataLinkUi(DeviceParManage.GetInstance().getCurDataLink());
        }
    }

    /**
     * On success, the angle is shown and also written to the save limit config, so the value still
     * shows correctly after the connection drops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceMaskAngleEvent event) {
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        if (event.getStatus()) {

            ((SettingItemSelectDialogBar) findViewById(R.id.layoutRoverStationClosingAngle)).
                    setValue(String.valueOf(event.getMaskAngle()));
            SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSatelliteAngle(event.getMaskAngle());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    /**
     * On success, the text is rebuilt from DeviceParManage rather than from the event, with the
     * same decimal rule as InitUI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceCollectIntervalEvent event) {
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        if (event.getStatus()) {
            setSelectDialogBarValue(R.id.staticCollectIntervalBar, getStaticCollectIntervalText());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    /**
     * Closes the dialog opened by changeDataLink. On success, the rows are redrawn for the link
     * name in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RtkManagerEvent.DeviceDataLinkChangedEvent event) {
        hideLoadingDialog();

        if (event.getIsSuccess()) {
            updateDataLinkUi(event.getName());
        }
        showTipsInfo(getString(event.getIsSuccess() ? R.string.ParamSetSuccess : R.string.ParamSetFail));
    }

    /**
     * Only closes the loading dialog and reports the result; the route bar text keeps the value
     * chosen in OnSelect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigINRSEvent.DeviceRadioRouteEvent event) {
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    /**
     * The scan result only produces a tip; the WiFi list dialog reads the access points when it is
     * opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigWifiEvent.DeviceNetScanWIFIEvent event) {
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        if (event.getStatus()) {
            showTipsInfo(R.string.WifiListSuccess);
        } else {
            showTipsInfo(R.string.WifiListFailed);
        }
    }

    /**
     * The returned network name is shown on the WiFi row whatever the status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigWifiEvent.DeviceNetConnectWIFIEvent event) {
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        ((SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigWifiConfig)).setValue(event.getWifiName());
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    /**
     * Switch results for X link and WiseLink only produce a tip; the switch keeps the state the
     * user set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceXFILLEvent event) {
        if (event == null) {
            return;
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceWiseLinkRouteEvent event) {
        if (event == null) {
            return;
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    /**
     * The net config row is hidden for a P900 UHF model and shown for any other model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigINRSEvent.DeviceModelEvent event) {
        if (event == null) {
            return;
        }

        findViewById(R.id.layoutSettingRtkNetConfig).setVisibility(DeviceParManage.GetInstance().isP900UHFModel() ? View.GONE : View.VISIBLE);
    }

    /**
     * Typed input on a select bar is passed to SettingInputHandler along with this activity.
     */
    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar selectBar, String value) {
        SettingInputHandler.notifyItemSelected(this, selectBar, value);
    }

}
