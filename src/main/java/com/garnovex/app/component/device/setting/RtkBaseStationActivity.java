/*
 * Lets the user configure and start or stop a GNSS receiver acting as an RTK base station. The
 * settings are differential format, send interval, start coordinate, antenna method and height,
 * cut-off angle, PDOP, data link, network and raw-data recording. Each edit is validated, shows a
 * loading dialog and goes out through a static GnssSettingCommands call. The reply comes back
 * later as a DeviceEvent on deviceListener, which hides the dialog, shows a success or failure tip
 * and redraws the matching bar from device.getContent(). onCreate must fetch the device handle
 * before InitUI and initValues, because both read device content. While the base runs,
 * setControlsEnabled locks the editors.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import app.core.AppBootstrap;
import app.state.StatusHolder;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.device.imp.gnss.content.SignalInfo;
import com.garnovex.ui.dialog.InputDialogFragment;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment;
import com.garnovex.ui.dialog.SelectTemplateDialog2;
import com.garnovex.ui.dialog.ApnConfigDialog;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import com.garnovex.device.DeviceHandle;

public class RtkBaseStationActivity extends StyledBaseActivity implements View.OnClickListener,
        SingleChoiceDialogFragment.OnSingleSelectedListener, InputDialogFragment.OnInputListener,
        SelectTemplateDialog2.SelectTemplateListener, ApnConfigDialog.ApnConfigListener,
        SettingItemSelectDialogBar.SelectListener {
    /**
     * Request states for antennaStates and apnStates: pending is stored when a command is sent,
     * success or failed when its reply event is handled, and none (the array default) means no
     * request has been tracked yet.
     */
    static public int stateNone = 0;
    static public int statePending = 1;
    static public int stateSuccess = 2;
    static public int stateFailed = -1;
    /**
     * Timeouts in milliseconds; scanTimeout (18 000) is passed to the loading dialog while the
     * Wi-Fi access point list is requested.
     */
    static public int scanTimeout = 18 * 1000;
    static public int connectTimeout = 62 * 1000;
    View coordinateLayout;
    View closingAngleLayout;
    View pdopLayout;
    SettingItemSelectDialogBar antennaHighBar;
    SelectTemplateDialog2 wifiSelectDialog;
    View netConfigLayout;
    // Command states of the antenna measurement method (0) and height (1) requests
    private int[] antennaStates = new int[2];
    /**
     * Three slots, all set to pending together when an APN setting is confirmed in onApnConfirmed.
     */
    private int[] apnStates = new int[3];
    private Button connectButton;
    private Button disconnectButton;
    private RadioButton crossettingRadio;
    private RadioButton intelligentConnectRadio;

    /**
     * Set in onCreate before InitUI; every method that reads device.getContent() relies on it
     * being non-null, including onResume's syncNetworkRadios.
     */
    private DeviceHandle device = null;

    private SettingItemSelectDialogBar diffFormatBar;
    private SettingItemSelectDialogBar sendIntervalBar;
    private SettingItemSelectDialogBar dataLinkBar;
    private SettingItemSelectDialogBar antennaHeightBar;
    private SettingItemSelectDialogBar apnBar;
    private SettingItemSwitchBar keepDataSwitch;

    /**
     * Must run after InitUI, because refreshSettings writes into bars that InitUI looks up and
     * stores in fields.
     */
    private void initValues() {
        refreshSettings();
    }

    /**
     * Callers pass the height already converted to meters and set both antennaStates slots to
     * pending first, so the two antenna reply cases can merge their outcome into one tip.
     */
    private void sendAntennaHeight(int nIndex, Double dblHeight) {
        // The second argument sits where onRefreshRequested passes scanTimeout; most senders here
        // pass -1L, and only sendDataLink passes 5000.
        ShowLoadingDialog(-1, -1L);
        GnssSettingCommands.setAntennaMeasurement(nIndex, dblHeight);
    }

    private void sendAntennaHighIndex(int lItemIndex) {
        ShowLoadingDialog(-1, -1L);
        GnssSettingCommands.setAntennaMethod(lItemIndex);
    }

    private void sendClosingAngle(int lAngle) {
        ShowLoadingDialog(-1, -1L);
        GnssSettingCommands.setCutAngle(lAngle);
    }

    private void sendBaseCoordinate(String strMode, double dblLatitude, double dblLongitude, double dblAltitude) {
        GnssSettingCommands.setBaseStartPosition(strMode, dblLatitude, dblLongitude, dblAltitude);
    }

    /**
     * The index refers to the list of raw available types, which is rebuilt here in the same order
     * InitUI used for the bar, so the raw device value is sent rather than the displayed text.
     * With three available types, an index of 3 or -1 sends nothing and opens no loading dialog.
     */
    private void sendDiffFormat(int lIndex, String strItem) {
        ArrayList<String> listDiffFormat = new ArrayList<String>();
        for (String diffType : device.getContent().getGnssAvailableDifftype()) {
            listDiffFormat.add(diffType);
        }
        if (lIndex >= 0 && lIndex < listDiffFormat.size()) {
            ShowLoadingDialog(-1, -1L);
            GnssSettingCommands.setBaseDiffType(listDiffFormat.get(lIndex));
        }
    }

    private void sendPdop(double dbPdop) {
        ShowLoadingDialog(-1, -1L);
        GnssSettingCommands.setBasePdop(dbPdop);
    }

    private void sendSendInterval(int lValue) {
        ShowLoadingDialog(-1, -1L);
        GnssSettingCommands.setBaseInterval(lValue);
    }

    /**
     * The only sender that gives its loading dialog a 5 000 ms value instead of -1L.
     */
    private void sendDataLink(String strItem) {
        ShowLoadingDialog(-1, 5 * 1000L);
        GnssSettingCommands.setDataLink(strItem);
    }

    private void connectBase() {
        ShowLoadingDialog(-1, -1L);
        GnssSettingCommands.setBaseStart(true);
    }

    private void disconnectBase() {
        ShowLoadingDialog(-1, -1L);
        GnssSettingCommands.setBaseStart(false);
    }

    /**
     * Events may be delivered on any thread, so each one is reposted to the main thread before
     * views are touched. Events with an empty key, and event kinds other than the two handled, are
     * dropped.
     */
    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo info, String key, int code, Object... params) {
            AppBootstrap.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(key)) {
                        return;
                    }

                    if (event == DeviceEvent.DEVICE_DEFINED_EVENT) {
                        // A device-wide update redraws every parameter bar, the network section
                        // and the locked or unlocked state in one pass.
                        if (key.equals("DEVICE.UI.UPDATE")) {
                            refreshSettings();
                            updateNetworkView(device.getContent().getDeviceCurDatalink());
                            setControlsEnabled(device.getContent().isGnssBaseStartBase());
                        }
                    } else if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                        switch (key) {
                            // On success the PDOP bar shows the value now stored in device
                            // content, not the value the user typed.
                            case "GNSS.BASE.PDOP": {
                                HideLoadingDialog();

                                if (code == 0) {
                                    SettingItemSelectDialogBar pdopSelectDialogBar = findViewById(R.id.layoutBaseStationPdop);
                                    pdopSelectDialogBar.setValue(String.valueOf(device.getContent().getGnssBasePdop()));
                                }
                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                            }
                            break;
                            // A height change sends two requests whose replies may come in either
                            // order. A reply shows no tip while the other is still pending, so
                            // exactly one tip appears once both arrive. Trace: method succeeds
                            // first, its tip is skipped and slot 0 becomes success; height then
                            // succeeds and shows success. If either failed, the second reply shows
                            // failure.
                            case "ANTENNA.MEASUREMENT.METHOD": {
                                HideLoadingDialog();

                                if (code == 0) {
                                    // A method-only change through sendAntennaHighIndex leaves
                                    // slot 1 as it was; stateNone before any height request lets
                                    // such a reply show its own result.
                                    if (antennaStates[1] == stateSuccess || antennaStates[1] == stateNone) {
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                    } else if (antennaStates[1] == stateFailed) {
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                } else {
                                    if (antennaStates[1] != statePending) {
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                }
                                // Recorded after the tip decision so the height reply, if it comes
                                // later, can see this outcome.
                                antennaStates[0] = code == 0 ? stateSuccess : stateFailed;
                                SettingItemSelectDialogBar antennaSelectDialogBar = findViewById(R.id.layoutBaseStationAntennaHigh);
                                antennaSelectDialogBar.setValue(getAntennaHeightLabel());
                            }
                            break;
                            // Mirror of the method case with the slot roles swapped; here slot 0
                            // is read and slot 1 written.
                            case "ANTENNA.MEASUREMENT.HEIGHT": {
                                HideLoadingDialog();

                                if (code == 0) {
                                    if (antennaStates[0] == stateSuccess || antennaStates[0] == stateNone) {
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                    } else if (antennaStates[0] == stateFailed) {
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                } else {
                                    if (antennaStates[0] != statePending) {
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                }
                                // Redraws the height in the user's length unit through
                                // getAntennaHeightValue.
                                antennaStates[1] = code == 0 ? stateSuccess : stateFailed;
                                antennaHeightBar.setValue(getAntennaHeightValue());
                            }
                            break;
                            case "GNSS.BASE.START_MODE": {
                                HideLoadingDialog();

                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                SettingItemSelectDialogBar coordinateSelectDialogBar = findViewById(R.id.layoutBaseStationCoordinate);
                                coordinateSelectDialogBar.setValue(getStartModeLabel());
                            }
                            break;
                            // Only a successful stop unlocks the editors and brings back the
                            // connect button; a failure leaves the screen as it was.
                            case "GNSS.BASE.STOP_BASE": {
                                HideLoadingDialog();
                                ShowTipsInfo(getString(code == 0 ? R.string.sthlib_app_disconnect_connect_success : R.string.sthlib_app_disconnect_connect_failed));
                                if (code == 0) {
                                    setControlsEnabled(false);
                                }
                            }
                            break;
                            case "GNSS.BASE.START_POSITION": {
                                HideLoadingDialog();

                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                            }
                            break;
                            // A successful start locks the editors and then closes this screen; a
                            // failure leaves the editors unlocked.
                            case "GNSS.BASE.START_BASE": {
                                HideLoadingDialog();

                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                setControlsEnabled(code != 0 ? false : true);

                                if (code == 0) {
                                    finish();
                                }
                            }
                            break;
                            // On success the bar shows the first event parameter, cast to String,
                            // instead of re-reading device content.
                            case "GNSS.CUTANGLE": {
                                HideLoadingDialog();

                                if (code == 0) {
                                    SettingItemSelectDialogBar closingAngleSelectDialogBar = findViewById(R.id.layoutBaseStationClosingAngle);
                                    closingAngleSelectDialogBar.setValue((String) params[0]);
                                }

                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                            }
                            break;
                            case "GNSS.BASE.DIFFTYPE": {
                                HideLoadingDialog();

                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                if (code == 0) {
                                    diffFormatBar.setValue(device.getContent().getGnssBaseDifftype());
                                }
                            }
                            break;
                            // Picks the decimals by size so the text matches the interval option
                            // strings: 2.0 gives "2", 0.5 gives "0.5" and 0.05 gives "0.05".
                            case "GNSS.BASE.INTERVAL": {
                                HideLoadingDialog();

                                if (code == 0) {
                                    double dblValue = device.getContent().getGnssBaseInterval();

                                    String strValue = String.format(Locale.ENGLISH, "%.2f", dblValue);
                                    if (dblValue >= 1) {
                                        strValue = String.format(Locale.ENGLISH, "%.0f", dblValue);
                                    } else if (dblValue >= 0.1) {
                                        strValue = String.format(Locale.ENGLISH, "%.1f", dblValue);
                                    }

                                    sendIntervalBar.setValue(strValue);
                                }

                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                            }
                            break;
                            // Code 10 only redraws the network section; it leaves the loading
                            // dialog open and shows no tip. Every other code closes the dialog and
                            // reports success or failure.
                            case "DEVICE.CUR_DATALINK": {
                                if (code == 10) {
                                    updateNetworkView(device.getContent().getDeviceCurDatalink());
                                    break;
                                }

                                HideLoadingDialog();

                                if (code == 0) {
                                    String strValue = device.getContent().getDeviceCurDatalink();
                                    updateNetworkView(strValue);
                                }

                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                            }
                            break;
                            // Rebuilds the data-link choices; no loading dialog or tip belongs to
                            // this event.
                            case "DEVICE.AVAILABLE_DATALINK": {
                                updateDataLinkList();
                            }
                            break;
                            // The stored Wi-Fi work parameter is shown whatever the code, and only
                            // the tip depends on success.
                            case "NETWORK.WIFI.CLIENT.WORKPARA": {
                                HideLoadingDialog();

                                SettingItemSelectDialogBar selectDialogSettingRtkNetConfigWifiConfig = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
                                selectDialogSettingRtkNetConfigWifiConfig.setValue(device.getContent().getNetworkWifiClientWorkpara());
                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                            }
                            break;
                            case "NETWORK.WIFI.CLIENT.APLIST": {
                                HideLoadingDialog();
                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                            }
                            break;
                        }
                    }
                }
            });
        }
    };

    /**
     * Only acts when the current link is CELLULAR_NET or WIFI, compared case-insensitively. A
     * connect type of "wiselink" in any letter case checks the intelligent-connect radio and
     * anything else checks the crossetting one. For other links both radios keep their current
     * state.
     */
    private void syncNetworkRadios() {
        if (device.getContent().getDeviceCurDatalink().equalsIgnoreCase("CELLULAR_NET")
                || device.getContent().getDeviceCurDatalink().equalsIgnoreCase("WIFI")) {
            if (device.getContent().getNetworkCellularNetConnectType().equalsIgnoreCase("wiselink")) {
                crossettingRadio.setChecked(false);
                intelligentConnectRadio.setChecked(true);
            } else {
                crossettingRadio.setChecked(true);
                intelligentConnectRadio.setChecked(false);
            }
        }
    }

    /**
     * The bar holds localized texts; selections are turned back into raw link names with
     * getOriginalText before being compared or sent.
     */
    private void updateDataLinkList() {
        ArrayList<String> list = new ArrayList<String>();
        Iterator<String> iterator = device.getContent().getDeviceAvailableDatalink().iterator();
        while (iterator.hasNext()) {
            list.add(LocalizedTextHelper.getInstance().getStatusText(this, iterator.next()));
        }
        dataLinkBar.setListData(list);
    }

    /**
     * Order matters: the bars and radio buttons are looked up before updateNetworkView and
     * setControlsEnabled run at the end, since both dereference these fields.
     */
    private void InitUI() {
        connectButton = findViewById(R.id.buttonBasicStationConnect);
        disconnectButton = findViewById(R.id.buttonBasicStationDisConnect);

        connectButton.setOnClickListener(this);
        disconnectButton.setOnClickListener(this);

        diffFormatBar = findViewById(R.id.differentialFormatBar);
        diffFormatBar.setOnSelectListener(this);

        // Built in the same order that sendDiffFormat rebuilds, so a selected position maps back
        // to the same raw type. indexOf gives -1 when the current type is not among the available
        // ones.
        ArrayList<String> listDiffFormat = new ArrayList<String>();
        for (String diffType : device.getContent().getGnssAvailableDifftype()) {
            listDiffFormat.add(diffType);
        }
        diffFormatBar.setListData(listDiffFormat);
        diffFormatBar.setSelectedIndex(listDiffFormat.indexOf(device.getContent().getGnssBaseDifftype()));

        sendIntervalBar = findViewById(R.id.sendIntervalBar);
        sendIntervalBar.setOnSelectListener(this);

        // Same formatting as the GNSS.BASE.INTERVAL case so the current value can be found in the
        // options: 1.0 becomes "1" at index 0, while 0.5 becomes "0.5", which is not in the list,
        // giving -1.
        double dblValue = device.getContent().getGnssBaseInterval();

        String strValue = String.format(Locale.ENGLISH, "%.2f", dblValue);
        if (dblValue >= 1) {
            strValue = String.format(Locale.ENGLISH, "%.0f", dblValue);
        } else if (dblValue >= 0.1) {
            strValue = String.format(Locale.ENGLISH, "%.1f", dblValue);
        }

        ArrayList<String> listSendInterval = getIntervalOptions();
        sendIntervalBar.setListData(listSendInterval);
        sendIntervalBar.setSelectedIndex(listSendInterval.indexOf(strValue));

        coordinateLayout = findViewById(R.id.layoutBaseStationCoordinate);
        if (coordinateLayout != null) {
            coordinateLayout.setOnClickListener(this);
        }

        antennaHighBar = findViewById(R.id.layoutBaseStationAntennaHigh);
        if (antennaHighBar != null) {
            antennaHighBar.setOnSelectListener(this);
        }

        antennaHeightBar = findViewById(R.id.edtAntennaHeight);
        antennaHeightBar.setOnClickListener(this);

        closingAngleLayout = findViewById(R.id.layoutBaseStationClosingAngle);
        if (closingAngleLayout != null) {
            closingAngleLayout.setOnClickListener(this);
        }

        pdopLayout = findViewById(R.id.layoutBaseStationPdop);
        if (pdopLayout != null) {
            pdopLayout.setOnClickListener(this);
        }

        keepDataSwitch = findViewById(R.id.keepOriginalDataBar);
        keepDataSwitch.setChecked(device.getContent().isRecordRtkRecord());
        // Toggling sends the record command at once, with no loading dialog, and no reply case for
        // it is handled in this screen.
        keepDataSwitch.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar settingItemSwitchBar, boolean isChecked) {
                GnssSettingCommands.setRtkRecord(isChecked);
            }
        });

        dataLinkBar = findViewById(R.id.rtkDataLinkBar);
        dataLinkBar.setOnSelectListener(this);
        updateDataLinkList();

        netConfigLayout = findViewById(R.id.layoutSettingRtkNetConfig);
        if (netConfigLayout != null) {
            netConfigLayout.setOnClickListener(this);
        }
        crossettingRadio = (RadioButton) findViewById(R.id.radioCrossetting);
        intelligentConnectRadio = (RadioButton) findViewById(R.id.radioRoIntelligentConnect);
        // Runs after the radios are assigned, because the WIFI and CELLULAR_NET branches show and
        // sync them.
        updateNetworkView(device.getContent().getDeviceCurDatalink());
        setControlsEnabled(device.getContent().isGnssBaseStartBase());

        View selectDialogSettingRtkNetConfigWifiConfig = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        if (selectDialogSettingRtkNetConfigWifiConfig != null) {
            selectDialogSettingRtkNetConfigWifiConfig.setOnClickListener(this);
        }

        apnBar = findViewById(R.id.netConfigApnBar);
        apnBar.setOnClickListener(this);

        findViewById(R.id.layoutIntelligentConnect).setOnClickListener(this);
    }

    /**
     * Returns text only when the measurement method index fits the antenna-height label array; the
     * height is formatted in the length unit chosen in UnitPreferences. Otherwise it returns an
     * empty string.
     */
    private String getAntennaHeightValue() {
        int antennaHeightIndex = device.getContent().getAntennaMeasurementMethod();
        String[] antennaHeightArray = getResources().getStringArray(R.array.sthlib_app_antenna_height);
        if (antennaHeightIndex >= 0 && antennaHeightIndex < antennaHeightArray.length) {
            return GeoUtils.formatLengthWithUnit(device.getContent().getAntennaMeasurementHeight(), UnitPreferences.getInstance().getLengthUnitIndex());
        }
        return "";
    }

    /**
     * Same index check as getAntennaHeightValue, but returns the method's label from the resource
     * array, for example index 1 gives that array's second entry.
     */
    private String getAntennaHeightLabel() {
        int antennaHeightIndex = device.getContent().getAntennaMeasurementMethod();
        String[] antennaHeightArray = getResources().getStringArray(R.array.sthlib_app_antenna_height);
        if (antennaHeightIndex >= 0 && antennaHeightIndex < antennaHeightArray.length) {
            return String.format("%s", antennaHeightArray[antennaHeightIndex]);
        }

        return "";
    }

    private String getStartModeLabel() {
        return LocalizedTextHelper.getInstance().getRtkBaseModeText(this, device.getContent().getGnssBaseStartMode());
    }

    /**
     * Plain integer strings, so onItemSelected can parse a selection with Integer.parseInt.
     */
    private ArrayList<String> getIntervalOptions() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("1");
        list.add("2");
        return list;
    }


    /**
     * Redraws every parameter bar from device content; only InitUI attaches the list data and
     * listeners.
     */
    private void refreshSettings() {
        diffFormatBar.setValue(device.getContent().getGnssBaseDifftype());
        // Uses String.valueOf here, so 1.0 is shown as "1.0", unlike the shortened form used in
        // InitUI and the interval reply.
        sendIntervalBar.setValue(String.valueOf(device.getContent().getGnssBaseInterval()));

        SettingItemSelectDialogBar coordinateSelectDialogBar = findViewById(R.id.layoutBaseStationCoordinate);
        coordinateSelectDialogBar.setValue(getStartModeLabel());

        SettingItemSelectDialogBar antennaSelectDialogBar = findViewById(R.id.layoutBaseStationAntennaHigh);
        antennaSelectDialogBar.setValue(getAntennaHeightLabel());

        antennaHeightBar.setValue(getAntennaHeightValue());

        SettingItemSelectDialogBar closingAngleSelectDialogBar = findViewById(R.id.layoutBaseStationClosingAngle);
        closingAngleSelectDialogBar.setValue(String.valueOf(device.getContent().getGnssCutAngle()));

        SettingItemSelectDialogBar pdopSelectDialogBar = findViewById(R.id.layoutBaseStationPdop);
        pdopSelectDialogBar.setValue(String.valueOf(device.getContent().getGnssBasePdop()));
    }

    /**
     * A null link leaves the section untouched. Otherwise the APN and Wi-Fi config rows are hidden
     * first and each link case turns on only what it needs. The switch compares case-sensitively,
     * while the Bluetooth check above it ignores case.
     */
    private void updateNetworkView(String strNet) {
        if (strNet == null)
            return;

        View layoutNetConfig = findViewById(R.id.layoutSettingRtkNetConfig);
        View netConfigApnBar = findViewById(R.id.netConfigApnBar);
        View netConfigWifiConfig = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        View intelligentConnect = findViewById(R.id.layoutIntelligentConnect);
        // Hidden before the switch so a row shown for a previous link, such as the Wi-Fi config
        // row, does not remain after the link changes.
        netConfigApnBar.setVisibility(View.GONE);
        netConfigWifiConfig.setVisibility(View.GONE);

        // For a Bluetooth link the bar keeps whatever text it showed before.
        if (!strNet.equalsIgnoreCase("BLUETOOTH")) {
            dataLinkBar.setValue(LocalizedTextHelper.getInstance().getStatusText(this, strNet));
        }

        if (dataLinkBar != null && netConfigLayout != null) {
            dataLinkBar.setVisibility(View.VISIBLE);
            setControlText(R.id.textView2, getString(R.string.sthlib_app_setting_rtk_data_net_setting));
            crossettingRadio.setVisibility(View.GONE);
            // Intelligent connect and the crossetting radio appear only for WIFI or CELLULAR_NET
            // when the device's function list contains "WIS". Any other value, including
            // BLUETOOTH, hides the network config row.
            switch (strNet) {
                case "UHF":
                    layoutNetConfig.setVisibility(View.VISIBLE);
                    intelligentConnect.setVisibility(View.GONE);
                    // The UHF case clears the summary text of the config row.
                    setControlText(R.id.textViewSettingRtkNetConfigContent, "");
                    break;
                case "DUAL":
                    layoutNetConfig.setVisibility(View.VISIBLE);
                    intelligentConnect.setVisibility(View.GONE);
                    break;
                case "WIFI":
                    layoutNetConfig.setVisibility(View.VISIBLE);
                    netConfigWifiConfig.setVisibility(View.VISIBLE);
                    intelligentConnect.setVisibility(View.GONE);
                    if (device.getContent().getDeviceAvailableFunction().contains("WIS")) {
                        intelligentConnect.setVisibility(View.VISIBLE);
                        setControlText(R.id.textView2, getString(R.string.sthlib_app_cros_connect));
                        crossettingRadio.setVisibility(View.VISIBLE);
                    }
                    syncNetworkRadios();
                    break;
                case "CELLULAR_NET":
                    layoutNetConfig.setVisibility(View.VISIBLE);
                    if (device.getContent().getDeviceAvailableFunction().contains("WIS")) {
                        intelligentConnect.setVisibility(View.VISIBLE);
                        setControlText(R.id.textView2, getString(R.string.sthlib_app_cros_connect));
                        crossettingRadio.setVisibility(View.VISIBLE);
                    }
                    syncNetworkRadios();
                    break;
                default:
                    layoutNetConfig.setVisibility(View.GONE);
                    intelligentConnect.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * The flag means the base is running: then connect is hidden, disconnect is shown and every
     * editor is disabled. False reverses all three.
     */
    private void setControlsEnabled(boolean isEnable) {
        if (connectButton != null) {
            connectButton.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        }
        if (disconnectButton != null) {
            disconnectButton.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        }
        diffFormatBar.setEnabled(!isEnable);
        coordinateLayout.setEnabled(!isEnable);
        antennaHighBar.setEnabled(!isEnable);
        antennaHeightBar.setEnabled(!isEnable);
        closingAngleLayout.setEnabled(!isEnable);
        pdopLayout.setEnabled(!isEnable);

        sendIntervalBar.setEnabled(!isEnable);
        dataLinkBar.setEnabled(!isEnable);

        netConfigLayout.setEnabled(!isEnable);

        // The intelligent-connect row is only changed when "WIS" is supported and the link is
        // cellular or Wi-Fi; otherwise its enabled state is left as it was.
        if (device.getContent().getDeviceAvailableFunction().contains("WIS")) {
            if (device.getContent().getDeviceCurDatalink().equalsIgnoreCase("CELLULAR_NET")
                    || device.getContent().getDeviceCurDatalink().equalsIgnoreCase("WIFI")) {
                findViewById(R.id.layoutIntelligentConnect).setEnabled(!isEnable);
            }
        }
    }

    /**
     * Dispatches by the bar's view id; each branch sends one command and leaves the result to the
     * listener.
     */
    @Override
    public void onItemSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int position) {
        int id = settingItemSelectDialogBar.getId();
        if (id == R.id.differentialFormatBar) {
            sendDiffFormat(position, settingItemSelectDialogBar.getValue());
        } else if (id == R.id.sendIntervalBar) {
            // A value that is not an integer is dropped without a command or tip.
            int nValue = 0;
            try {
                nValue = Integer.parseInt(settingItemSelectDialogBar.getValue());
            } catch (NumberFormatException e) {
                return;
            }
            sendSendInterval(nValue);
        } else if (id == R.id.rtkDataLinkBar) {
            // The current raw link is compared, ignoring case, with the raw name behind the
            // selected localized text, and choosing the link already in use sends nothing.
            if (device.getContent().getDeviceCurDatalink().compareToIgnoreCase(LocalizedTextHelper.getInstance().getOriginalText(settingItemSelectDialogBar.getValue())) == 0) {
                return;
            }
            sendDataLink(LocalizedTextHelper.getInstance().getOriginalText(settingItemSelectDialogBar.getValue()));
        } else if (id == R.id.layoutBaseStationAntennaHigh) {
            // The position is the method index itself; antennaStates is not reset here, so the
            // method reply is judged against the last height outcome.
            sendAntennaHighIndex(position);
        }
    }


    /**
     * Called when the Wi-Fi selection dialog asks for a rescan; the NETWORK.WIFI.CLIENT.APLIST
     * case closes the loading dialog and reports the result.
     */
    @Override
    public void onRefreshRequested() {
        ShowLoadingDialog(-1, scanTimeout, getString(R.string.sthlib_app_WifiListRefreshing));
        GnssSettingCommands.requestWifiApList();
    }

    /**
     * The index points into the list passed by the dialog; the access point's label and the typed
     * password are sent together.
     */
    @Override
    public void onTemplateSelected(int dialogId, int index, ArrayList<StatusHolder> list, String strPwd) {
        StatusHolder statusHolder = list.get(index);
        ShowLoadingDialog(-1, -1L, getString(R.string.sthlib_app_WifiConnecting));
        GnssSettingCommands.setWifiClientPara(statusHolder.label, strPwd);
    }

    /**
     * Type 6 matches the value passed to ApnConfigDialog.newInstance in onClick. The bar shows the
     * new APN right away, before any reply, and two commands follow: the APN and then the user and
     * password.
     */
    @Override
    public void onApnConfirmed(int setType, String strApn, String strUser, String password) {
        if (setType == 6) {
            apnBar.setValue(strApn);
            apnStates[2] = apnStates[1] = apnStates[0] = statePending;
            ShowLoadingDialog(-1, -1L);
            GnssSettingCommands.setApn(strApn);
            GnssSettingCommands.setApnCredentials(strUser, password);
        }
    }

    /**
     * Only request 1000, started by tapping the coordinate row, is handled; missing extras fall
     * back to 0 for the three numbers. The coordinate command opens no loading dialog here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (intent == null)
            return;

        Bundle bundle = intent.getExtras();

        if (requestCode == 1000) {
            sendBaseCoordinate(bundle.getString("ItemMode"),
                    bundle.getDouble("ItemLatitude", 0),
                    bundle.getDouble("ItemLongitude", 0),
                    bundle.getDouble("ItemAltitude", 0));
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * Input dialogs carry a type that routes their result in onCustomDialogInputListener: 6 for
     * antenna height, 4 for cut-off angle and 5 for PDOP.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutBaseStationCoordinate) {
            startActivityForResult(new Intent(RtkBaseStationActivity.this, RtkBaseCoordinateStartActivity.class), 1000);
        } else if (v.getId() == R.id.edtAntennaHeight) {
            String strTitle = getString(R.string.sthlib_app_GeoInfoAntennaHeight);
            InputDialogFragment inputDialogFragment = InputDialogFragment.newInstance(strTitle, 6, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
            inputDialogFragment.show(getFragmentManager(), "InputDialog");
        } else if (v.getId() == R.id.layoutBaseStationClosingAngle) {
            String strTitle = getString(R.string.sthlib_app_satellite_angle);

            // Cut-off angle input is integer-only, while height and PDOP also accept decimals.
            InputDialogFragment inputDialogFragment = InputDialogFragment.newInstanceWithLength(strTitle, 4, InputType.TYPE_CLASS_NUMBER, "", 2);
            inputDialogFragment.show(getFragmentManager(), "InputDialog");
        } else if (v.getId() == R.id.layoutBaseStationPdop) {
            String strTitle = "PDOP";

            InputDialogFragment inputDialogFragment = InputDialogFragment.newInstance(strTitle, 5, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
            inputDialogFragment.show(getFragmentManager(), "InputDialog");
        } else if (v.getId() == R.id.buttonBasicStationConnect) {
            connectBase();
        } else if (v.getId() == R.id.buttonBasicStationDisConnect) {
            disconnectBase();
        } else if (v.getId() == R.id.layoutSettingRtkNetConfig) {
            String strNet = device.getContent().getDeviceCurDatalink();
            if (strNet.compareTo("UHF") == 0) {
                Intent intent = new Intent(this, RtkUHFConfigINRSActivity.class);
                startActivity(intent);
            } else if (strNet.compareTo("CELLULAR_NET") == 0 || strNet.compareTo("DUAL") == 0) {
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                intent.putExtra("DataType", 1);
                startActivity(intent);
            } else if (strNet.compareTo("WIFI") == 0) {
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                intent.putExtra("DataType", 2);
                startActivity(intent);
            } else if (strNet.compareTo("BLUETOOTH") == 0) {
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                intent.putExtra("DataType", 3);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.layoutSettingRtkNetConfigWifiConfig) {
            // Access points stored in device content are copied into StatusHolder rows; a null set
            // opens the dialog with an empty list.
            Set<SignalInfo> lists = device.getContent().getNetworkWifiClientAplist();

            ArrayList<StatusHolder> items = new ArrayList<StatusHolder>();
            if (lists != null) {
                for (SignalInfo item : lists) {
                    StatusHolder statusHolder = new StatusHolder();
                    statusHolder.label = item.label;
                    statusHolder.value = item.index;
                    statusHolder.active = item.selected;
                    items.add(statusHolder);
                }
            }

            String strTitle = getString(R.string.sthlib_app_setting_rtk_net_config_wifi);

            // Kept in a field so onPause can dismiss it.
            wifiSelectDialog = SelectTemplateDialog2.newInstance(strTitle, items, -1, 6);
            wifiSelectDialog.show(getSupportFragmentManager(), "SelectDialog");
        } else if (v.getId() == R.id.netConfigApnBar) {
            String strTitle = getString(R.string.sthlib_app_setting_rtk_net_config_apn);

            ApnConfigDialog apnConfigDialog = ApnConfigDialog.newInstance(strTitle,
                    device.getContent().getNetworkCellularNetApn(),
                    device.getContent().getNetworkCellularNetApnUser(),
                    device.getContent().getNetworkCellularNetApnPassword(),
                    6);
            apnConfigDialog.show(getSupportFragmentManager(), "ApnDialog");
        } else if (v.getId() == R.id.layoutIntelligentConnect) {
            Intent intent = new Intent(this, RtkNetApnIntelligentConnectActivity.class);
            intent.putExtra("mode", 0);
            startActivity(intent);
        }
    }

    /**
     * The device handle is fetched before InitUI because InitUI and refreshSettings read device
     * content at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_base_station);

        device = DeviceManager.gnss.getDeviceHandle();

        InitUI();
        initValues();
        setTitleListener();
    }

    /**
     * Routes by the type given when the dialog was opened. Type 4 needs an integer in 0..90
     * inclusive: "15" is sent, "95" shows the range tip and "abc" shows the input tip.
     */
    @Override
    public void onCustomDialogInputListener(int setType, String result) {
        if (setType == 4) {
            int nValue = 0;
            try {
                nValue = Integer.parseInt(result);

                if (nValue > 90 || nValue < 0) {
                    ShowTipsInfo(R.string.sthlib_app_setting_rtk_base_station_closing_angle_range_tips);
                    return;
                }

            } catch (NumberFormatException e) {
                ShowTipsInfo(R.string.sthlib_app_Input_tips2);
                return;
            }

            sendClosingAngle(nValue);
        } else if (setType == 5) {
            double dblValue = 0;
            try {
                dblValue = Double.parseDouble(result);
            } catch (NumberFormatException e) {
                return;
            }

            if (!(dblValue <= 99 && dblValue > 0)) {
                ShowTipsInfo(getString(R.string.sthlib_app_ValueOverRange));
                return;
            }
            sendPdop(dblValue);
        } else if (setType == 6) {
            if (result.isEmpty()) {
                ShowTipsInfo(getString(R.string.sthlib_app_CorrectTips));
                return;
            }

            double dblValue = 0.00;
            try {
                dblValue = Double.parseDouble(result);
            } catch (NumberFormatException e) {
                return;
            }

            antennaStates[1] = antennaStates[0] = statePending;
            // The height is converted from the user's length unit to meters and sent with the
            // current method index, so the method stays the same.
            sendAntennaHeight(device.getContent().getAntennaMeasurementMethod(), GeoUtils.unitToMeters(dblValue, UnitPreferences.getInstance().getLengthUnitIndex()));
        }
    }

    /**
     * Handles single-choice dialogs by request code: 0 is the differential format, 1 the send
     * interval, 3 or 15 the data link, and 11 opens the network data list (index 0) or the UHF
     * screen (index 1).
     */
    @Override
    public void onCustomDialogSingleSelectedListener(int requestCode, int index, ArrayList<String> arrayList) {
        if (requestCode == 0) {
            sendDiffFormat(index, arrayList.get(index));
        } else if (requestCode == 1) {
            int nValue = -1;
            try {
                nValue = Integer.parseInt(arrayList.get(index));
            } catch (NumberFormatException e) {
                return;
            }

            sendSendInterval(nValue);
        } else if (requestCode == 3 || requestCode == 15) {
            // Here the current link is compared directly with the chosen item text, before that
            // text is mapped back to its raw name for sending.
            if (device.getContent().getDeviceCurDatalink().compareToIgnoreCase(arrayList.get(index)) == 0) {
                return;
            }
            sendDataLink(LocalizedTextHelper.getInstance().getOriginalText(arrayList.get(index)));
        } else if (requestCode == 11) {
            if (index == 0) {
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                intent.putExtra("DataType", 1);
                startActivity(intent);
            } else if (1 == index) {
                Intent intent = new Intent(this, RtkUHFConfigINRSActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery once the screen is destroyed, so the posted runnables no longer
        // touch its views.
        DeviceManager.gnss.removeListener(deviceListener);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Closes the Wi-Fi dialog, if one was opened, so it does not stay open while the screen is
        // paused.
        if (wifiSelectDialog != null)
            wifiSelectDialog.dismiss();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Events are received from each resume onward, and the radios are resynced from device
        // content each time the screen comes back to the foreground.
        DeviceManager.gnss.addListener(deviceListener);
        syncNetworkRadios();
    }
}
