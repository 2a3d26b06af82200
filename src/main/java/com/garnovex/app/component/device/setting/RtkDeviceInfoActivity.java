/*
 * Shows RTK receiver information: static values read from the device content, and live status that
 * arrives as DEVICE_SIC_EVENT callbacks. onCreate starts a background request that clears the
 * content, waits 500 ms, requests device info and sets SIC status 2; finish sets SIC status 30.
 * The static values are filled immediately only for Bluetooth connections. Event handling moves
 * onto the UI thread and updates the text bars for temperature, battery, disk, and OEM and UHF
 * serial numbers and firmware versions. The listener is added in onResume and removed in
 * onDestroy.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.utils.ThreadPoolManager;
import com.garnovex.utils.object.NumberParser;

import java.util.Locale;

import com.garnovex.device.DeviceHandle;

public class RtkDeviceInfoActivity extends StyledBaseActivity implements View.OnClickListener{
    /**
     * Once batteryPercentB is non-empty, the power bar shows both batteries, and updateStatusBars
     * stops overwriting it with the single-battery value.
     */
    private String batteryPercentA = "";
    private String batteryPercentB = "";
    private String pendingValue = "";

    DeviceHandle device = null;

    private void InitUI(){
        //////////////////////////////////////infomation//////////////////////////////////////
        setTextBarValue(R.id.machineVersionBar,device.getContent().getDeviceInfoAppver());
        // The expiry bar is set only for strings longer than four characters; if the first four
        // digits exceed 2049, the permanent-code label is shown instead of the raw value.
        String endTime = device.getContent().getDeviceExpireDate();
        if (!TextUtils.isEmpty(endTime) && endTime.length() > 4)
        {
            if (Integer.parseInt(endTime.substring(0, 4)) > 2049)
            {
                setTextBarValue(R.id.machineRegEndTimeBar,getString(R.string.sthlib_app_permanent_code));
            }
            else
            {
                setTextBarValue(R.id.machineRegEndTimeBar,device.getContent().getDeviceExpireDate());
            }
        }
        // Empties the temperature, power and disk bars until a GNSS.PSIC.SICSTA event supplies
        // values.
        updateStatusBars("", "", "");
        setTextBarValue(R.id.machineTypeBar,LocalizedTextHelper.getInstance().getDeviceModelName(this, device.getContent().getDeviceInfoModel()));
        setTextBarValue(R.id.machineSerialNumberBar,device.getContent().getDeviceInfoSn());
        // A system mode other than STATIC, BASE or ROVER leaves the mode bar untouched.
        String modeName = device.getContent().getDeviceCurSysmode();
        if (modeName.compareTo("STATIC") == 0) {
            setTextBarValue(R.id.machineModeBar, getString(R.string.sthlib_app_main_button_static_mode));
        } else if (modeName.compareTo("BASE") == 0) {

            setTextBarValue(R.id.machineModeBar, getString(R.string.sthlib_app_main_button_station_mode));
        } else if (modeName.compareTo("ROVER") == 0) {
            setTextBarValue(R.id.machineModeBar, getString(R.string.sthlib_app_main_button_rover_mode));
        }

        String linkType = device.getContent().getDeviceCurDatalink();
        if (linkType.compareTo("UHF") == 0) {
            setTextBarValue(R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_uhf));
        } else if (linkType.compareTo("CELLULAR_NET") == 0) {
            setTextBarValue(R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_cellularnet));
        } else if (linkType.compareTo("WIFI") == 0) {
            setTextBarValue(R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_wifi));
        } else if (linkType.compareTo("BLUETOOTH") == 0) {
            setTextBarValue(R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_bluetooth));
        } else  setTextBarValue(R.id.dataLinkModeBar, LocalizedTextHelper.getInstance().getStatusText(this, linkType));

        // Locale.ENGLISH forces a '.' decimal separator; for example, 1.8 is shown as "1.8000(m)".
        setTextBarValue(R.id.machineHeightBar,String.format(Locale.ENGLISH,"%.4f(m)", device.getContent().getAntennaMeasurementHeight()));
        setTextBarValue(R.id.antennaRadiusBar,String.format(Locale.ENGLISH,"%.4f(m)", device.getContent().getAntennaInfoL()));

        if(device.getContent().getDeviceAvailableDatalink().contains("SLINK")) {
            findViewById(R.id.slinkEndTimeBar).setVisibility(View.VISIBLE);
            // An expiry of "-1" shows the expired label instead of a date.
            if (device.getContent().getGnssXfillExpireDate().equals("-1")) {
                setTextBarValue(R.id.slinkEndTimeBar,
                        getResources().getString(R.string.sthlib_app_setting_item_register_slink_over));
            } else
                setTextBarValue(R.id.slinkEndTimeBar, device.getContent().getGnssXfillExpireDate());
        }
    }
    /**
     * Runs off the UI thread because of the 500 ms sleep between clearing the content and sending
     * the info request; the replies arrive later through deviceEventListener.
     */
    private void requestDeviceInfo() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                GnssSettingCommands.clearContent();
                SystemClock.sleep(500);
                GnssSettingCommands.requestDeviceInfo();
                GnssSettingCommands.setSicStatus(2);
            }
        });
    }

    private void updateStatusBars(String temperature, String power, String disk) {
        setTextBarValue(R.id.machineTemperatureBar,temperature);
        // The single-battery text is written only while no second battery has been reported.
        if (TextUtils.isEmpty(batteryPercentB)) {
            setTextBarValue(R.id.machinePowerBar,power);
        }
        setTextBarValue(R.id.machineDiskBar,disk);
    }

    DeviceListener deviceEventListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo source, String key, int code, Object... param) {
            // Only SIC events are forwarded; every other device event is ignored here.
            if(event == DeviceEvent.DEVICE_SIC_EVENT){
                onDeviceEvent(key, code, param);
            }
        }
    };
    private void onDeviceEvent(final String key, final int code, final Object... param) {
        // Views are touched only on the UI thread, so each event is posted there before the switch
        // runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Keys are upper-cased first, so matching ignores the case the device sends.
                switch (key.toUpperCase()){
                    case "DEVICE.POWER_BATTERY2":
                        batteryPercentB = device.getContent().getDevicePowerBattery2();
                        if (!TextUtils.isEmpty(batteryPercentB)) {
                            String powerStr = "A:" + batteryPercentA + "%  B:" + batteryPercentB + "%";
                            setTextBarValue(R.id.machinePowerBar, powerStr);
                        }
                        break;
                    case "DEVICE.POWER_FREE":
                        // Only stored here; it appears in the bar the next time a second-battery
                        // event rebuilds the "A:…%  B:…%" text.
                        batteryPercentA = device.getContent().getDevicePowerFree();
                        break;

                    // Expects at least four params: temperature, battery percent, free space and
                    // total space, with sizes in MB. For example, total 2048 and free 500 give
                    // "500.0MB/2.00GB", since values of 1024 or more are divided by 1024 and shown
                    // with two decimals.
                    case "GNSS.PSIC.SICSTA":
                        if (param != null && param.length >= 4) {
                            String tmpVol = "";
                            if (NumberParser.toDouble(param[3])>= 1024.0){
                                tmpVol += String.format(Locale.ENGLISH, "%.2fGB", (NumberParser.toDouble(param[3])/ 1024.0));
                            } else
                                tmpVol += NumberParser.toDouble(param[3]) + "MB";

                            String tmpFreeVol = "";
                            if (NumberParser.toDouble(param[2])>= 1024.0) {
                                tmpFreeVol += String.format(Locale.ENGLISH, "%.2fGB", (NumberParser.toDouble(param[2]) / 1024.0));
                            } else
                                tmpFreeVol += NumberParser.toDouble(param[2]) + "MB";

                            // Keeps battery A current, so a later second-battery event shows the
                            // latest value.
                            batteryPercentA = (String) param[1];
                            updateStatusBars((String) param[0] + "℃",
                                    (String) param[1] + "%",
                                    tmpFreeVol + "/" + tmpVol);
                        }
                        break;
                    case "GNSS.INFO.SN":
                        if (param != null && param.length >= 1) {
                            setTextBarValue(R.id.oemSnBar, (String) param[0]);
                        }
                        break;
                    case "GNSS.INFO.FIRMWARE_VER":
                        if (param != null && param.length >= 1) {
                            setTextBarValue(R.id.oemVersionBar, (String) param[0]);
                        }
                        break;
                    case "UHF.INFO.FIRMWARE_VER":
                        if (param != null && param.length >= 1) {
                            setTextBarValue(R.id.uhfVersionBar, (String) param[0]);
                        }
                        break;
                    case "UHF.INFO.SN":
                        if (param != null && param.length >= 1) {
                            setTextBarValue(R.id.uhfSnBar,(String) param[0]);
                        }
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Sends SIC status 30 on every close that goes through finish, before the activity is torn
     * down.
     */
    @Override
    public void finish() {
        GnssSettingCommands.setSicStatus(30);
        super.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_device_info);
        device = DeviceManager.gnss.getDeviceHandle();
        CustomTitleBar mTitleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        mTitleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);

        // Runs on every creation, regardless of connection type.
        requestDeviceInfo();

        // Static fields are read from the device content only for Bluetooth connections; other
        // types show only what the SIC events later fill in.
        if (DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth) {
            InitUI();
        }

    }

    @Override
    public void onClick(View view){

    }
    @Override
    protected void onDestroy() {
        DeviceManager.gnss.removeListener(deviceEventListener);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Events that arrive before the first onResume are not seen by this screen, including any
        // early replies to the request started in onCreate.
        DeviceManager.gnss.addListener(deviceEventListener);
    }
}
