/*
 * Shows the identity and hardware status of the connected GNSS receiver. The screen is only filled
 * when the receiver is connected over Bluetooth or a socket. onCreateView inflates the layout and
 * starts a background request for power and device information. It then fills the static rows at
 * once from whatever content the device handle already holds. Later replies arrive as
 * DEVICE_SIC_EVENT callbacks, which handleDeviceEvent applies on the UI thread. The listener is
 * added in onResume and removed in onDestroyView. batteryA and batteryB are shared by the event
 * handler and showHardwareStatus, and they decide whether the power row shows one battery or both.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnovex.app.component.device.R;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.fragment.BaseFragment;
import com.garnovex.utils.ThreadPoolManager;
import com.garnovex.utils.object.NumberParser;

import java.util.Locale;

import app.core.AppBootstrap;
import com.garnovex.device.DeviceHandle;

public class DeviceInfoFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    /**
     * Battery A percentage, kept so a later second-battery event can build the combined text; it
     * is set by DEVICE.POWER_FREE and by the status event.
     */
    private String batteryA = "";
    /**
     * A non-empty value means a second battery has been reported, and from then on
     * showHardwareStatus stops writing the single-battery value.
     */
    private String batteryB = "";
    private String statusText = "";

    DeviceHandle rtkDevice = null;
    /**
     * Every event type other than DEVICE_SIC_EVENT is ignored; the callback thread is not the UI
     * thread, which is why handleDeviceEvent posts its work.
     */
    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String key, int id, Object... args) {
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                handleDeviceEvent(key, id, args);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_info, container, false);
        rtkDevice = DeviceManager.gnss.getDeviceHandle();
        // For any other connection type no request is sent and the layout keeps its inflated
        // defaults.
        if ((DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth)
                || (DeviceManager.gnss.getDeviceType() == DeviceType.Socket)) {
            // The request is asynchronous, so showDeviceInfo shows cached content immediately and
            // the replies update rows later through the listener.
            requestDeviceInfo();
            showDeviceInfo();
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {
    }

    private void requestDeviceInfo() {
        // Runs on a pool thread so the 500 ms pause between the power request and the device-info
        // request does not block the UI; setSicStatus(2) is sent last, and onDestroyView sends 30
        // on Bluetooth.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                GnssSettingCommands.requestPowerInfo();
                SystemClock.sleep(500);
                GnssSettingCommands.requestDeviceInfo();
                GnssSettingCommands.setSicStatus(2);
            }
        });
    }

    private void showDeviceInfo() {
        if (!DeviceManager.gnss.isConnected()) {
            return;
        }
        if ((rtkDevice != null) && (rtkDevice.getContent() != null)) {
            setSettingValue(rootView, R.id.machineVersionBar, rtkDevice.getContent().getDeviceInfoAppver());
            String registerEndTime = rtkDevice.getContent().getDeviceExpireDate();
            // The expiry string must be longer than four characters and start with four digits,
            // otherwise parseInt throws; shorter or empty values leave the row untouched.
            if (!TextUtils.isEmpty(registerEndTime) && registerEndTime.length() > 4) {
                int year = Integer.parseInt(registerEndTime.substring(0, 4));
                // an end year after 2049 is shown as a permanent registration
                if (year > 2049){
                    setSettingValue(rootView, R.id.machineRegEndTimeBar, getString(R.string.sthlib_app_permanent_code));
                }else {
                    setSettingValue(rootView, R.id.machineRegEndTimeBar, rtkDevice.getContent().getDeviceExpireDate());
                }
            }

            // Blanks the temperature, disk and (single-battery) power rows until a
            // GNSS.PSIC.SICSTA event supplies real values.
            showHardwareStatus("", "", "");
            setSettingValue(rootView, R.id.machineTypeBar, LocalizedTextHelper.getInstance().getDeviceModelName(AppBootstrap.application.getApplicationContext(),rtkDevice.getContent().getDeviceInfoModel()));
            setSettingValue(rootView, R.id.machineSerialNumberBar, rtkDevice.getContent().getDeviceInfoSn());
            // A mode other than the three listed leaves the mode row unchanged.
            switch (rtkDevice.getContent().getDeviceCurSysmode()) {
                case "STATIC":
                    setSettingValue(rootView, R.id.machineModeBar, getString(R.string.sthlib_app_main_button_static_mode));
                    break;
                case "BASE":
                    setSettingValue(rootView, R.id.machineModeBar, getString(R.string.sthlib_app_main_button_station_mode));
                    break;
                case "ROVER":
                    setSettingValue(rootView, R.id.machineModeBar, getString(R.string.sthlib_app_main_button_rover_mode));
                    break;
                default:
                    break;
            }

            String linkMode = rtkDevice.getContent().getDeviceCurDatalink();
            // Known datalink codes map to fixed strings; any other code is passed to getStatusText
            // for display.
            switch (linkMode) {
                case "UHF":
                    setSettingValue(rootView, R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_uhf));
                    break;
                case "CELLULAR_NET":
                    setSettingValue(rootView, R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_cellularnet));
                    break;
                case "WIFI":
                    setSettingValue(rootView, R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_wifi));
                    break;
                case "BLUETOOTH":
                    setSettingValue(rootView, R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_bluetooth));
                    break;
                default:
                    setSettingValue(rootView, R.id.dataLinkModeBar, LocalizedTextHelper.getInstance().getStatusText(getActivity(), linkMode));
                    break;
            }
            // Locale.ENGLISH keeps a dot as decimal separator, e.g. 1.8 becomes "1.8000(m)".
            setSettingValue(rootView, R.id.machineHeightBar, String.format(Locale.ENGLISH, "%.4f(m)", rtkDevice.getContent().getAntennaMeasurementHeight()));
            setSettingValue(rootView, R.id.antennaRadiusBar, String.format(Locale.ENGLISH, "%.4f(m)", (rtkDevice.getContent().getAntennaInfoL())));
            // The SLINK row is made visible only when the receiver lists SLINK among its
            // functions; an expiry of "-1" shows the expired text instead of a date.
            if (rtkDevice.getContent().getDeviceAvailableFunction().contains("SLINK")) {
                rootView.findViewById(R.id.slinkEndTimeBar).setVisibility(View.VISIBLE);
                if (rtkDevice.getContent().getGnssXfillExpireDate().equals("-1")){
                    setSettingValue(rootView, R.id.slinkEndTimeBar, getResources().getString(R.string.sthlib_app_setting_item_register_slink_over));
                }else{
                    setSettingValue(rootView, R.id.slinkEndTimeBar, rtkDevice.getContent().getGnssXfillExpireDate());
                }
            }
        }
    }

    /**
     * The power row is written only while no second battery is known, so a combined "A:..% B:..%"
     * text is not replaced by a single value.
     */
    private void showHardwareStatus(String temp, String power, String disk) {
        setSettingValue(rootView, R.id.machineTemperatureBar, temp);
        if(TextUtils.isEmpty(batteryB)){
            setSettingValue(rootView, R.id.machinePowerBar, power);
        }
        setSettingValue(rootView, R.id.machineDiskBar, disk);
    }

    private void handleDeviceEvent(String key, int i, Object... args) {

        // Keys are matched after toUpperCase, so the device may send them in any case.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (key.toUpperCase()) {
                    case "DEVICE.POWER_FREE":
                        // Only stores the value; the row is redrawn when the second battery or the
                        // status event arrives.
                        batteryA = rtkDevice.getContent().getDevicePowerFree();
                        break;
                    case "DEVICE.POWER_BATTERY2":
                        // With A "80" and B "65" the row reads "A:80%  B:65%"; an empty B leaves
                        // the row as it was.
                        batteryB = rtkDevice.getContent().getDevicePowerBattery2();
                        if(!TextUtils.isEmpty(batteryB)){
                            String battery = "A:" + batteryA + "%  " + "B:" + batteryB + "%";
                            setSettingValue(rootView, R.id.machinePowerBar, battery);
                        }

                        break;
                    case "GNSS.INFO.SN":
                        if (args != null && args.length >= 1) {
                            setSettingValue(rootView, R.id.oemSnBar, (String) args[0]);
                        }
                        break;
                    case "GNSS.INFO.FIRMWARE_VER":
                        if (args != null && args.length >= 1) {
                            // Firmware version goes through NumberParser.toStringValue, so a
                            // non-String argument is accepted here, unlike the cast used for the
                            // serial numbers.
                            setSettingValue(rootView, R.id.oemVersionBar, NumberParser.toStringValue(args[0]));
                        }
                        break;
                    case "UHF.INFO.SN":
                        if (args != null && args.length >= 1) {
                            setSettingValue(rootView, R.id.uhfSnBar, (String) args[0]);
                        }
                        break;
                    case "UHF.INFO.FIRMWARE_VER":
                        if (args != null && args.length >= 1) {
                            setSettingValue(rootView, R.id.uhfVersionBar, (String) args[0]);
                        }
                        break;
                    case "GNSS.PSIC.SICSTA":
                        // Expected args: temperature, battery percent, used space in MB, total
                        // space in MB; with fewer than four the event is dropped.
                        if (args == null || args.length < 4) {
                            return;
                        }

                        String disk = new String();
                        String total = "0MB";
                        // Sizes of 1024 MB or more are shown in GB with two decimals (2048 gives
                        // "2.00GB"); smaller sizes keep the double's text, so 512 gives "512.0MB".
                        if (NumberParser.toDouble(args[3]) >= 1024) {
                            double totalValue = NumberParser.toDouble((args[3])) / 1024.0;
                            total = String.format(Locale.ENGLISH, "%.2fGB", totalValue);
                        } else {
                            total = NumberParser.toDouble(args[3]) + "MB";
                        }
                        disk = new String();
                        String used = "0MB";
                        if (NumberParser.toDouble(args[2]) >= 1024) {
                            double usedMan = NumberParser.toDouble(args[2]) / 1024.0;
                            used = String.format(Locale.ENGLISH, "%.2fGB", usedMan);
                        } else {
                            used = NumberParser.toDouble(args[2]) + "MB";
                        }
                        // Refreshing batteryA here lets a later second-battery event combine with
                        // the latest reading.
                        batteryA = (String) args[1];
                        showHardwareStatus((String) args[0] + "\u2103", (String) args[1] + "%", used + "/" + total);
                        break;
                    case "NETWORK.CELLULAR_NET.ICCID":
                        // The ICCID row is revealed on first report and falls through to default,
                        // which only breaks.
                        rootView.findViewById(R.id.ICCIDVersionBar).setVisibility(View.VISIBLE);
                        setSettingValue(rootView, R.id.ICCIDVersionBar, (String) args[0]);
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // On Bluetooth the receiver is sent status 30 before leaving; removing the listener stops
        // events from touching a destroyed view.
        if (DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth) {
            GnssSettingCommands.setSicStatus(30);
        }
        DeviceManager.gnss.removeListener(deviceListener);
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added on every resume but removed only in onDestroyView, so events keep
        // updating the rows while the fragment is paused.
        DeviceManager.gnss.addListener(deviceListener);
    }
}
