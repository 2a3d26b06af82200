/*
 * Shows and edits the rover-side RTK settings of the connected GNSS receiver: data link, network
 * connect mode, radio route, cut-off angle, tilt compensation, raw-data recording and optional
 * PPP. Values are read from the device handle's content object, and each user change is sent as a
 * GnssSettingCommands call, usually behind a loading dialog. The device replies through
 * deviceListener with a content key, and the listener updates the matching widget and shows a
 * success or failure tip. updateDataLinkView decides which sub-panels are visible for the current
 * link, and refreshConnectMode then checks the radio button matching the active connect mode. The
 * listener is added in onResume and removed in onDestroy.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.garnovex.app.component.device.DeviceSettings;
import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.NtripCorsManager;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.device.imp.gnss.content.SignalInfo;
import com.garnovex.ui.dialog.ApnConfigDialog;
import com.garnovex.ui.dialog.InputDialogFragment;
import com.garnovex.ui.dialog.SelectTemplateDialog2;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.UISwitch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.core.AppBootstrap;
import com.garnovex.device.DeviceHandle;
import app.state.StatusHolder;

public class RtkRoverStationActivity extends StyledBaseActivity implements View.OnClickListener,
        InputDialogFragment.OnInputListener,
        SelectTemplateDialog2.SelectTemplateListener,
        ApnConfigDialog.ApnConfigListener,
        SettingItemSelectDialogBar.SelectListener
{
    private UISwitch uiSwitch;
    private View levelBubbleLayout;
    private View magneticLayout;
    private SelectTemplateDialog2 wifiDialog;
    private SettingItemSelectDialogBar dataLinkBar;
    private RadioButton crossRadio;
    private RadioButton intelligentRadio;
    private RadioButton locationRadio;
    private SettingItemSelectDialogBar pppBar;

    private SettingItemSelectDialogBar radioRouteBar;
    /**
     * Localized data-link names in the order of the receiver's available-link set; a position
     * picked in dataLinkBar indexes this list, so it must be rebuilt whenever the bar's list data
     * is.
     */
    private ArrayList<String> dataLinkNames;

    /**
     * Position in getRadioRouteModes of the current radio route mode; -1 until refreshConnectMode
     * or a user selection sets it.
     */
    private int routeModeIndex = -1;
    private SettingItemSwitchBar keepOriginalBar;

    private SettingItemSwitchBar xLinkBar;

    private SettingItemSwitchBar equalizeBar;
    private SettingItemSwitchBar wiseLinkRouteBar;

    /**
     * Stays null when onCreate finds no connected GNSS device, in which case InitUI never runs and
     * the widget fields stay null as well.
     */
    private DeviceHandle deviceHandle = null;
    /**
     * Unique code for the data-link loading dialog, so OnLoadingDialogTimeOut can tell that
     * dialog's timeout from the others this screen opens.
     */
    private static final int LoadingDetailCode = 1001;


    /**
     * Handles the receiver's replies and notices; only DEVICE_SIC_EVENT is used, and contentKey
     * says which setting it concerns, while errorCode 0 means the setting was accepted.
     */
    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, final String contentKey, final int errorCode, Object... objects) {
            if(deviceEvent == DeviceEvent.DEVICE_SIC_EVENT) {
                // The callback may arrive off the UI thread, so all view work is posted to the
                // main thread; contentKey, errorCode and objects are captured as final for the
                // Runnable.
                AppBootstrap.postToMainThread(new Runnable() {
                    public void run() {
                        // An event without a key can't be matched to a widget and is dropped.
                        if(TextUtils.isEmpty(contentKey))
                            return;
                        switch (contentKey) {
                            case "NETWORK.WIFI.CLIENT.APLIST":
                                HideLoadingDialog();
                                ShowTipsInfo(errorCode == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "NETWORK.WIFI.CLIENT.WORKPARA":
                                HideLoadingDialog();
                                SettingItemSelectDialogBar wifiAPBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
                                wifiAPBar.setValue(deviceHandle.getContent().getNetworkWifiClientWorkpara());
                                ShowTipsInfo(errorCode == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "DEVICE.RECORD.RTK_RECORD":
                                ShowTipsInfo(errorCode == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "GNSS.XFILL.ENABLE":
                                ShowTipsInfo(errorCode == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            // The list of usable links changed, so the selector's choices are
                            // rebuilt; no tip is shown for this key.
                            case "DEVICE.AVAILABLE_DATALINK":
                                refreshDataLinkList();
                                break;
                            case "DEVICE.WISELINK_ROUTE":
                                ShowTipsInfo(errorCode == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            // Reply to setCutAngle; the new angle arrives as a string in
                            // objects[0] and is read only on success.
                            case "GNSS.CUTANGLE":
                                HideLoadingDialog();
                                if (errorCode == 0) {
                                    // Only the integer part is shown: for "15.0" the split on the
                                    // literal dot gives ["15", "0"] and the bar shows "15"; a
                                    // value without a dot, such as "15", is used as is.
                                    String strAngle = (String) objects[0];
                                    String[] splitAngle = new String[]{strAngle};
                                    if (strAngle.contains(".")) {
                                        splitAngle = strAngle.split("\\.");
                                    }
                                    SettingItemSelectDialogBar angleBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutRoverStationClosingAngle);
                                    angleBar.setValue(splitAngle[0]);
                                }
                                ShowTipsInfo(errorCode == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "DEVICE.RADIO_ROUTE":
                                HideLoadingDialog();
                                ShowTipsInfo(errorCode == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "DEVICE.CUR_DATALINK":
                                // code 10: the data link changed without a request from this screen
                                if (errorCode == 10) {
                                    updateDataLinkView(deviceHandle.getContent().getDeviceCurDatalink());
                                    return;
                                }
                                // Reached only for a reply to this screen's own request, so the
                                // loading dialog opened by setDataLink is closed here, while the
                                // code 10 branch above returns first and leaves any open dialog
                                // alone.
                                HideLoadingDialog();
                                if (errorCode == 0) {
                                    String val = deviceHandle.getContent().getDeviceCurDatalink();
                                    updateDataLinkView(val);
                                }
                                ShowTipsInfo(errorCode == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                        }
                    }
                });

            }
        }
    };

    /**
     * The order is fixed: onItemSelected treats position 0 as inner route, 1 as external repeater
     * and 2 as route closed, and refreshConnectMode picks labels by the same indices.
     */
    private ArrayList<String> getRadioRouteModes() {
        ArrayList<String> listRadio = new ArrayList<String>();
        listRadio.add(getString(R.string.sthlib_app_uhf_radio_route));
        listRadio.add(getString(R.string.sthlib_app_exit_radio_repeater));
        listRadio.add(getString(R.string.sthlib_app_uhf_radio_route_close));
        return listRadio;
    }

    /**
     * Opens the loading dialog before sending, and the "GNSS.CUTANGLE" reply closes it and updates
     * the angle bar.
     */
    private void setCutAngle(int angle) {
        ShowLoadingDialog(-1, -1L);
        GnssSettingCommands.setCutAngle(angle);
    }

    /**
     * Uses LoadingDetailCode plus a 5 * 1000L timeout, so if no "DEVICE.CUR_DATALINK" reply closes
     * the dialog, OnLoadingDialogTimeOut resets the bar to the device's current link.
     */
    private void setDataLink(String val) {
        ShowLoadingDialog(LoadingDetailCode, 5 * 1000L);
        GnssSettingCommands.setDataLink(val);
    }

    /**
     * Shows the cut-off angle held in the device content; the int cast drops any fractional part,
     * so a stored 10.5 would show as 10.
     */
    private void refreshCutAngle() {
        SettingItemSelectDialogBar angleBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutRoverStationClosingAngle);
        angleBar.setValue(String.valueOf((int) deviceHandle.getContent().getGnssCutAngle()));
    }

    /**
     * Rebuilds the visible settings for data link val (a raw name such as "UHF" or "WIFI"): it
     * first hides the shared optional panels and resets the section title, then each case re-shows
     * only what that link and the receiver's available functions allow.
     */
    private void updateDataLinkView(String val) {
        View netConfigLayout = findViewById(R.id.layoutSettingRtkNetConfig);
        View apnConfigLayout = findViewById(R.id.layoutSettingRtkNetConfigApn);
        View wifiConfigLayout = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        View wiseLinkAreaLayout = findViewById(R.id.layoutIntelligentConnect);
        View cmccLayout = findViewById(R.id.layoutLocation);

        // Hidden up front so a panel shown for the previous link never stays visible; only the
        // WIFI case turns its Wi-Fi panel back on.
        apnConfigLayout.setVisibility(View.GONE);
        wifiConfigLayout.setVisibility(View.GONE);

        if(netConfigLayout == null) {
            return;
        }
        dataLinkBar.setVisibility(View.VISIBLE);
        if (dataLinkBar != null) {
            dataLinkBar.setValue(LocalizedTextHelper.getInstance().getStatusText(this, val));
        }
        setControlText(R.id.textView2, getString(R.string.sthlib_app_setting_rtk_data_net_setting));

        // Cross and CMCC choices are hidden by default and re-shown only by the cases that support
        // them.
        crossRadio.setVisibility(View.GONE);
        cmccLayout.setVisibility(View.GONE);

        // The phone-side NTRIP/CORS session is used only over Bluetooth, so switching to any other
        // link disconnects and resets it.
        if (!val.equals("BLUETOOTH")){
            NtripCorsManager.getInstance().disconnectAndReset();
        }
        switch (val)
        {
            // A UHF link keeps the config entry (opening the UHF settings screen) but hides
            // network setting, radio route and WiseLink options, and clears the config summary
            // text.
            case "UHF":
                netConfigLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.GONE);

                radioRouteBar.setVisibility(View.GONE);
                wiseLinkAreaLayout.setVisibility(View.GONE);
                wiseLinkRouteBar.setVisibility(View.GONE);
                setControlText(R.id.textViewSettingRtkNetConfigContent,"");
                break;
            // The cellular link always offers the CMCC option; WiseLink items and the cross radio
            // appear only if available functions include "WIS", and the radio route bar only with
            // "RADIO_ROUTE".
            case "CELLULAR_NET":
                netConfigLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.VISIBLE);

                if(deviceHandle.getContent().getDeviceAvailableFunction().contains("WIS")) {
                    wiseLinkAreaLayout.setVisibility(View.VISIBLE);
                    wiseLinkRouteBar.setVisibility(View.VISIBLE);
                    setControlText(R.id.textView2, getString(R.string.sthlib_app_cros_connect));
                    crossRadio.setVisibility(View.VISIBLE);
                }

                if(deviceHandle.getContent().getDeviceAvailableFunction().contains("RADIO_ROUTE")) {
                    radioRouteBar.setVisibility(View.VISIBLE);
                }
                cmccLayout.setVisibility(View.VISIBLE);
                refreshConnectMode();
                break;
            // Like the cellular case, but it also shows the Wi-Fi AP panel filled from the work
            // parameters, and the CMCC option appears only when isCmccInfoRtk is true.
            case "WIFI":
                netConfigLayout.setVisibility(View.VISIBLE);
                wifiConfigLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.VISIBLE);

                SettingItemSelectDialogBar wifiAPBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
                wifiAPBar.setValue(deviceHandle.getContent().getNetworkWifiClientWorkpara());

                if(deviceHandle.getContent().getDeviceAvailableFunction().contains("WIS")) {
                    wiseLinkAreaLayout.setVisibility(View.VISIBLE);
                    wiseLinkRouteBar.setVisibility(View.VISIBLE);
                    crossRadio.setVisibility(View.VISIBLE);
                    setControlText(R.id.textView2, getString(R.string.sthlib_app_cros_connect));
                }

                if(deviceHandle.getContent().getDeviceAvailableFunction().contains("RADIO_ROUTE")) {
                    radioRouteBar.setVisibility(View.VISIBLE);
                }
                refreshConnectMode();
                if(deviceHandle.getContent().isCmccInfoRtk()) {
                    cmccLayout.setVisibility(View.VISIBLE);
                }
                break;
            // An external link has no configuration here, so the whole network panel and all route
            // options are hidden.
            case "EXT":
                netConfigLayout.setVisibility(View.GONE);

                wiseLinkAreaLayout.setVisibility(View.GONE);
                radioRouteBar.setVisibility(View.GONE);
                wiseLinkRouteBar.setVisibility(View.GONE);
                break;
            // Over Bluetooth, corrections come through the phone, so the cross and CMCC choices
            // appear only once NtripCorsManager holds a configuration, and the radios follow the
            // net connect type stored in DeviceSettings.
            case "BLUETOOTH":
                netConfigLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.VISIBLE);

                wiseLinkAreaLayout.setVisibility(View.GONE);
                wiseLinkRouteBar.setVisibility(View.GONE);

                if(deviceHandle.getContent().getDeviceAvailableFunction().contains("RADIO_ROUTE")) {
                    radioRouteBar.setVisibility(View.VISIBLE);
                }
                refreshConnectMode();
                if (NtripCorsManager.getInstance().isConfigured()) {

                    cmccLayout.setVisibility(View.VISIBLE);
                    setControlText(R.id.textView2, getString(R.string.sthlib_app_cros_connect));
                    crossRadio.setVisibility(View.VISIBLE);
                    // A stored RTKCMCC type is switched to PhoneNtrip here, so the radios below
                    // read the remapped value.
                    if (DeviceSettings.getInstance().getNetConnectType() == NetWorkType.RTKCMCC.getValue())
                        DeviceSettings.getInstance().setNetConnectType(NetWorkType.PhoneNtrip.ordinal());

                    if (crossRadio != null)
                        crossRadio.setChecked(DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneNtrip.getValue());
                    if (intelligentRadio != null)
                        intelligentRadio.setChecked(DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneWiseLink.getValue());
                    if (locationRadio != null)
                        locationRadio.setChecked(DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneCMCC.getValue());
                }
                break;
            // Any link name not listed above is treated like EXT and hides the network panel and
            // route options.
            default:
                netConfigLayout.setVisibility(View.GONE);
                wiseLinkAreaLayout.setVisibility(View.GONE);
                radioRouteBar.setVisibility(View.GONE);
                wiseLinkRouteBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The level bubble entry always follows bEnable; the magnetic entry does so only when the
     * receiver reports "SENSOR", and without it stays hidden as set in InitUI.
     */
    private void updateAdjustLayouts(boolean bEnable) {
        levelBubbleLayout.setVisibility(bEnable ? View.VISIBLE : View.GONE);
        if(deviceHandle.getContent().getDeviceAvailableFunction().contains("SENSOR")) {
            magneticLayout.setVisibility(bEnable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The PPP selector is shown only when available functions include "PPP"; index 1 means BDS PPP
     * on and 0 off, and the current flag is written back to the content object unchanged.
     */
    private void initPppBar() {
        if(deviceHandle.getContent().getDeviceAvailableFunction().contains("PPP")) {
            pppBar = (SettingItemSelectDialogBar) findViewById(R.id.settingRtkPPP);
            if(deviceHandle.getContent().isGnssBdspppEnable()){
                pppBar.setSelectedIndex(1);
                deviceHandle.getContent().setGnssBdspppEnable(true);
            }else {
                pppBar.setSelectedIndex(0);
                deviceHandle.getContent().setGnssBdspppEnable(false);
            }
            pppBar.setOnSelectListener(this);
        } else {
            findViewById(R.id.settingRtkPPP).setVisibility(View.GONE);
        }
    }
    /**
     * Checks the radio button that matches the active connect mode and sets the radio route label;
     * it is also called from onResume so changes made in screens opened from here show up on
     * return.
     */
    private void refreshConnectMode() {

        // Guards the case where onCreate returned before a device handle was taken.
        if(deviceHandle == null)
            return;

        // For cellular and Wi-Fi links the mode comes from the receiver: "wiselink" checks the
        // intelligent radio, "cmcc" the location radio, and any other value falls back to the
        // cross radio.
        if (deviceHandle.getContent().getDeviceCurDatalink().equalsIgnoreCase("CELLULAR_NET")
                || deviceHandle.getContent().getDeviceCurDatalink().equalsIgnoreCase("WIFI")) {
            if (deviceHandle.getContent().getNetworkCellularNetConnectType().equalsIgnoreCase("wiselink")) {
                crossRadio.setChecked(false);
                intelligentRadio.setChecked(true);
                if (locationRadio!=null)
                    locationRadio.setChecked(false);
            } else if (deviceHandle.getContent().getNetworkCellularNetConnectType().equalsIgnoreCase("cmcc")) {
                crossRadio.setChecked(false);
                intelligentRadio.setChecked(false);
                if (locationRadio!=null)
                    locationRadio.setChecked(true);
            }else {
                crossRadio.setChecked(true);
                intelligentRadio.setChecked(false);
                if (locationRadio!=null)
                    locationRadio.setChecked(false);
            }
        }else if (deviceHandle.getContent().getDeviceCurDatalink().equalsIgnoreCase("BLUETOOTH")){
            // For Bluetooth the mode is the phone-side value stored in DeviceSettings instead of
            // the receiver's setting.
            if (crossRadio != null)
                crossRadio.setChecked(DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneNtrip.getValue());
            if (locationRadio != null)
                locationRadio.setChecked(DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneCMCC.getValue());
            if (intelligentRadio != null) {
                intelligentRadio.setChecked(DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneWiseLink.getValue());
            }
        }

        // Skipped when the device reports no route type, leaving routeModeIndex and the bar
        // unchanged.
        if (!TextUtils.isEmpty(deviceHandle.getContent().getDeviceRadioRouteType())) {
            // 0: inner radio route, 1: external repeater, 2: route closed
            if (deviceHandle.getContent().isRadioRouteOpen()) {
                if(deviceHandle.getContent().getDeviceRadioRouteType().equalsIgnoreCase("INNER")) {
                    routeModeIndex = 0;
                }
                else if(deviceHandle.getContent().getDeviceRadioRouteType().equalsIgnoreCase("EXTERNAL")) {
                    routeModeIndex = 1;
                }
            }else {
                routeModeIndex = 2;
            }

            // Example: an open route of type "EXTERNAL" gives index 1, so the bar shows the second
            // label from getRadioRouteModes.
            if(routeModeIndex < getRadioRouteModes().size()) {
                radioRouteBar.setValue(getRadioRouteModes().get(routeModeIndex));
            }
        }
    }

    /**
     * Replaces dataLinkNames and the bar's choices together, so the two stay index-aligned; order
     * follows the iteration of the set returned by the device content.
     */
    private void refreshDataLinkList() {
        Set<String> swlist = deviceHandle.getContent().getDeviceAvailableDatalink();
        dataLinkNames = new ArrayList<>();
        Iterator<String> it = swlist.iterator();
        while (it.hasNext()) {
            dataLinkNames.add(LocalizedTextHelper.getInstance().getStatusText(this, it.next()));
        }
        dataLinkBar.setListData(dataLinkNames);
    }

    /**
     * Finds and wires all widgets from the device content; the order matters because dataLinkBar,
     * wiseLinkRouteBar, radioRouteBar and the three radio buttons must be assigned before
     * updateDataLinkView uses them.
     */
    private void InitUI() {
        View angleLayout = findViewById(R.id.layoutRoverStationClosingAngle);
        if (angleLayout != null) {
            angleLayout.setOnClickListener(this);
        }

        levelBubbleLayout = findViewById(R.id.layoutLevelBubbleAdjust);
        levelBubbleLayout.setOnClickListener(this);
        magneticLayout = findViewById(R.id.layoutMagneticAdjust);
        magneticLayout.setOnClickListener(this);
        // Receivers without "SENSOR" get no magnetic calibration entry at all.
        if(!deviceHandle.getContent().getDeviceAvailableFunction().contains("SENSOR")) {
            findViewById(R.id.layoutMagneticAdjust).setVisibility(View.GONE);
        }

        // Tilt compensation uses the static GnssSettingCommands.enabled flag as its start state; a
        // toggle sends setSicAat, updates the calibration entries and stores the new state in that
        // flag.
        equalizeBar=(SettingItemSwitchBar)findViewById(R.id.acclivitousEqualizeDataBar);
        updateAdjustLayouts(GnssSettingCommands.enabled);
        equalizeBar.setChecked(GnssSettingCommands.enabled);
        equalizeBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar buttonView, boolean isChecked) {
                GnssSettingCommands.setSicAat(isChecked);
                updateAdjustLayouts(isChecked);
                GnssSettingCommands.enabled = isChecked;
            }
        });

        refreshCutAngle();

        dataLinkBar = (SettingItemSelectDialogBar) findViewById(R.id.settingRtkDataLinkBar);

        // Needs dataLinkBar from the line above, since it fills the bar's list data.
        refreshDataLinkList();

        dataLinkBar.setOnSelectListener(this);

        wiseLinkRouteBar = (SettingItemSwitchBar) findViewById(R.id.wiseLindRouteBar);

        radioRouteBar = (SettingItemSelectDialogBar) findViewById(R.id.radioRouteModeBar);
        radioRouteBar.setListData(getRadioRouteModes());
        radioRouteBar.setOnSelectListener(this);
        // Starts from the device's RTK record flag; a toggle sends setRtkRecord, and the
        // "DEVICE.RECORD.RTK_RECORD" reply shows the tip.
        keepOriginalBar = (SettingItemSwitchBar) findViewById(R.id.keepOriginalDataBar);
        keepOriginalBar.setChecked(deviceHandle.getContent().isRecordRtkRecord());
        keepOriginalBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar buttonView, boolean isChecked) {
                 GnssSettingCommands.setRtkRecord(isChecked);
            }
        });
        xLinkBar = (SettingItemSwitchBar)findViewById(R.id.settingXLinkBar);


        View netConfigLayout = findViewById(R.id.layoutSettingRtkNetConfig);
        if(netConfigLayout != null) {
            netConfigLayout.setOnClickListener(this);
        }

        // Looked up before updateDataLinkView and refreshConnectMode, which check these buttons.
        crossRadio = (RadioButton) findViewById(R.id.radioCrossetting);
        intelligentRadio = (RadioButton) findViewById(R.id.radioRoIntelligentConnect);
        locationRadio = (RadioButton) findViewById(R.id.radioRoLocation);

        // Sets the visible panels for the link the device currently uses.
        updateDataLinkView(deviceHandle.getContent().getDeviceCurDatalink());



        if(!deviceHandle.getContent().getDeviceAvailableFunction().contains("RADIO_ROUTE")) {
            radioRouteBar.setVisibility(View.GONE);
        }

        findViewById(R.id.layoutIntelligentConnect).setOnClickListener(this);
        View wifiConfigLayout = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        if(wifiConfigLayout != null)
            wifiConfigLayout.setOnClickListener(this);

        View apnConfigLayout = findViewById(R.id.layoutSettingRtkNetConfigApn);
        if(apnConfigLayout != null)
            apnConfigLayout.setOnClickListener(this);

        // The SLINK switch is shown only when the available data links include "SLINK"; a toggle
        // sets the fill flag on the device content.
        if(deviceHandle.getContent().getDeviceAvailableDatalink().contains("SLINK")) {
            xLinkBar.setVisibility(View.VISIBLE);
            xLinkBar.setChecked(deviceHandle.getContent().isGnssXfillEnable());
            xLinkBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
                @Override
                public void onCheckedChanged(SettingItemSwitchBar buttonView, boolean isChecked) {
                    deviceHandle.getContent().setGnssXfillEnable(isChecked);
                }
            });
        }
        // The WiseLink route switch is wired only when the receiver reports "WIS"; otherwise it
        // keeps its layout defaults and updateDataLinkView decides its visibility.
        if(deviceHandle.getContent().getDeviceAvailableFunction().contains("WIS")) {
            wiseLinkRouteBar.setChecked(deviceHandle.getContent().isDeviceWiselinkRoute());
            wiseLinkRouteBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
                @Override
                public void onCheckedChanged(SettingItemSwitchBar buttonView, boolean isChecked) {
                    deviceHandle.getContent().setDeviceWiselinkRoute(isChecked);
                }
            });
        }
        findViewById(R.id.layoutLocation).setOnClickListener(this);
    }

    /**
     * When the timed-out dialog belongs to a data-link change, the bar is reset to the link the
     * device still reports, so it doesn't keep showing the unconfirmed choice.
     */
    @Override
    public void OnLoadingDialogTimeOut() {
        if (LoadingUnique == LoadingDetailCode) {
            if (dataLinkBar != null) {
                dataLinkBar.setValue(LocalizedTextHelper.getInstance().getStatusText(this, deviceHandle.getContent().getDeviceCurDatalink()));
            }
        }

        super.OnLoadingDialogTimeOut();
    }

    /**
     * Request code 4 carries the cut-off angle typed in the dialog; text that is not an integer is
     * ignored and nothing is sent.
     */
    @Override
    public void onCustomDialogInputListener(int requestCode, String result) {
        switch (requestCode) {
            case 4: {
                try {
                    int angle = Integer.parseInt(result);
                    setCutAngle(angle);
                } catch (NumberFormatException e) {
                    return;
                }
            }
            break;
        }
    }

    /**
     * Dispatches a choice from one of the three selector bars, told apart by view id.
     */
    @Override
    public void onItemSelected(SettingItemSelectDialogBar dialogBar, int position) {
        if (dialogBar.getId() == R.id.settingRtkDataLinkBar) {
            // The name compared is the localized one from dataLinkNames; when it matches the
            // device's current link ignoring case, nothing is sent.
            if (deviceHandle.getContent().getDeviceCurDatalink().compareToIgnoreCase(dataLinkNames.get(position)) == 0) {
                return;
            }
            // getOriginalText turns the localized name back into the raw link name the device
            // command expects.
            setDataLink(LocalizedTextHelper.getInstance().getOriginalText(dataLinkNames.get(position)));
        } else if (dialogBar.getId() == R.id.radioRouteModeBar) {
            // Positions follow getRadioRouteModes: 0 opens the inner route, 1 opens the external
            // repeater, and anything else closes the route.
            routeModeIndex = position;
            if (position == 0) {
                GnssSettingCommands.setRadioRoute(true, "INNER");
            }else if (position == 1) {
                GnssSettingCommands.setRadioRoute(true, "EXTERNAL");
            }else{
                GnssSettingCommands.setRadioRoute(false, "EXTERNAL");
            }
        } else if (dialogBar.getId() == R.id.settingRtkPPP) {
            // The content flag is updated at once, and the command sends the same choice, with
            // position 1 as enabled.
            deviceHandle.getContent().setGnssBdspppEnable(position == 1);
            if(position == 1){
                GnssSettingCommands.setBdsPppEnabled(true);
            }else {
                GnssSettingCommands.setBdsPppEnabled(false);
            }
        }
    }
    /**
     * Builds the screen, but when no GNSS device is connected it returns after the title bar is
     * set, so the device handle and every widget field stay null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_rover_station);

        CustomTitleBar bar = findViewById(R.id.titleBar);
        // The activity itself is passed as the title bar listener, which needs it to implement
        // CustomTitleBar.TitleBarListener.
        bar.setOnClickListener((CustomTitleBar.TitleBarListener) this);

        if (!DeviceManager.gnss.isConnected()) {
            return;
        }

        deviceHandle = DeviceManager.gnss.getDeviceHandle();
        // Loads the stored CORS settings when none are configured yet, before InitUI checks
        // isConfigured in the Bluetooth case.
        if (!NtripCorsManager.getInstance().isConfigured()){
            NtripCorsManager.getInstance().decryptCorsData();
        }
        InitUI();
        initPppBar();
    }

    /**
     * Removes the listener added in onResume, so device events stop reaching this finished screen.
     */
    @Override
    protected void onDestroy() {
        DeviceManager.gnss.removeListener(deviceListener);
        super.onDestroy();
    }

    /**
     * Asks the receiver for the visible Wi-Fi APs; the "NETWORK.WIFI.CLIENT.APLIST" reply closes
     * the loading dialog and shows the result tip.
     */
    @Override
    public void onRefreshRequested() {
        ShowLoadingDialog(-1, 18000L, getString(R.string.sthlib_app_WifiListRefreshing));
        GnssSettingCommands.requestWifiApList();
    }

    /**
     * Sends the chosen AP's label with the typed password; the "NETWORK.WIFI.CLIENT.WORKPARA"
     * reply closes the dialog and shows the new work parameters.
     */
    @Override
    public void onTemplateSelected(int code, int index, ArrayList<StatusHolder> data, String pass) {
        StatusHolder holder = data.get(index);
        ShowLoadingDialog(-1, -1L,  getString(R.string.sthlib_app_WifiConnecting));
        GnssSettingCommands.setWifiClientPara(holder.label,pass);
    }

    /**
     * Acts only on apnType 6, the code this screen passes to ApnConfigDialog.newInstance; the bar
     * shows the new APN at once, before the device confirms it.
     */
    @Override
    public void onApnConfirmed(int apnType, String apn, String user, String pass) {
        if (apnType == 6) {
            SettingItemSelectDialogBar apnBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigApn);
            apnBar.setValue(apn);
            apnFlags[2] = 1;
            apnFlags[1] = 1;
            apnFlags[0] = 1;
            ShowLoadingDialog(-1, -1L);
            GnssSettingCommands.setApn(apn);
            GnssSettingCommands.setApnCredentials(user, pass);
        }
    }

    private int[] apnFlags = new int[3];
    /**
     * Routes taps on the setting rows, either to sub-screens or to dialogs whose results arrive
     * through the listener callbacks above.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layoutRoverStationClosingAngle) {

            InputDialogFragment dialogFragment = InputDialogFragment.newInstanceWithLength(getString(R.string.sthlib_app_satellite_angle), 4, 2,"",2);
            dialogFragment.show(getFragmentManager(), "InputDialog");
        } else if (view.getId() == R.id.layoutSettingRtkNetConfig) {
            // The config screen depends on the current link: UHF opens the UHF screen, while
            // CELLULAR_NET, WIFI and BLUETOOTH open the net data list with DataType 1, 2 and 3;
            // other links open nothing.
            String val = deviceHandle.getContent().getDeviceCurDatalink();
            if (val.compareTo("UHF") == 0) {
                startActivity(new Intent(this, RtkUHFConfigINRSActivity.class));
            } else if (val.compareTo("CELLULAR_NET") == 0) {
                Intent netDataIntent = new Intent(this, RtkNetDataListActivity.class);
                netDataIntent.putExtra("DataType",1);
                startActivity(netDataIntent);
            } else if (val.compareTo("WIFI") == 0) {
                Intent netDataIntent = new Intent(this, RtkNetDataListActivity.class);
                netDataIntent.putExtra("DataType",2);
                startActivity(netDataIntent);
            }else if (val.compareTo("BLUETOOTH") == 0) {
                Intent netDataIntent = new Intent(this, RtkNetDataListActivity.class);
                netDataIntent.putExtra("DataType",3);
                startActivity(netDataIntent);
            }
        } else if (view.getId() == R.id.layoutLevelBubbleAdjust) {
            startActivity(new Intent(this, RtkLevelBubbleAdjustActivity.class));
        } else if (view.getId() == R.id.layoutMagneticAdjust) {
            startActivity(new Intent(this, RtkMagneticAdjustActivity.class));
        } else if (view.getId() == R.id.layoutSettingRtkNetConfigWifiConfig) {
            ArrayList<StatusHolder> aplist = new ArrayList<StatusHolder>();
            Set<SignalInfo> list = deviceHandle.getContent().getNetworkWifiClientAplist();
            if (list != null) {
                for (SignalInfo temp : list) {
                    StatusHolder holder = new StatusHolder();
                    holder.label = temp.label;
                    holder.value = temp.index;
                    holder.active = temp.selected;
                    aplist.add(holder);
                }
            }

            wifiDialog = SelectTemplateDialog2.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_wifi), aplist,-1,6);
            wifiDialog.show(getSupportFragmentManager(), "SelectDialog");
        } else if (view.getId() == R.id.layoutSettingRtkNetConfigApn) {
                // Opens with the APN, user and password currently stored on the device, and code 6
                // comes back in onApnConfirmed.
                ApnConfigDialog dialog =  ApnConfigDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_apn)
                        , deviceHandle.getContent().getNetworkCellularNetApn()
                        , deviceHandle.getContent().getNetworkCellularNetApnUser()
                        , deviceHandle.getContent().getNetworkCellularNetApnPassword(), 6);
                dialog.show(getSupportFragmentManager(), "ApnDialog");
        } else if (view.getId() == R.id.layoutIntelligentConnect) {
            Intent intent = new Intent(this, RtkNetApnIntelligentConnectActivity.class);
            intent.putExtra("mode", 1);
            startActivity(intent);
        } else if (view.getId() == R.id.layoutLocation) {
            startActivity(new Intent(this, RtkCmccConnectActivity.class));
        }
    }

    /**
     * Closes any open Wi-Fi AP dialog before the screen goes to the background.
     */
    @Override
    public void onPause() {
        if (wifiDialog != null)wifiDialog.dismiss();
        super.onPause();
    }

    /**
     * Registers the device listener each time the screen returns to the front, then refreshes the
     * connect-mode radios.
     */
    @Override
    protected void onResume() {
        super.onResume();

        DeviceManager.gnss.addListener(deviceListener);

        refreshConnectMode();
    }
}
