/*
 * Shows the connected receiver's hardware, firmware and registration status. InitUI fills most
 * fields once from DeviceParManage. On South devices, startDeviceQueries also sends queries from a
 * pool thread and installs a status listener whose answers update more fields on the UI thread.
 * GnssContent.Fix events from EventBus supply the temperature, power and storage fields. The
 * fields batteryLevel2 and powerFreeLevel link the two sources of power data. Leaving the page
 * sends a closing SICSTA command, and onDestroy removes the listener.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.definition.DeviceType;
import com.garnovex.library.device.util.StringManage;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.utils.ThreadPoolManager;
import com.renvalor.daldelin_general.R;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.function.UsageLogger;

/**
 * Status page activity; onClick is empty, so the title bar cast to its listener type is the only
 * click path.
 */
public class SettingPageRtkAboutMachineStatus extends BaseActivity implements View.OnClickListener {
    /**
     * Second battery level from the status callback; once it is non-empty, updateHardwareBars
     * stops overwriting the power bar.
     */
    private String batteryLevel2 = "";
    /**
     * First battery level, written both by the DEVICE.POWER_FREE answer and by each Fix event; it
     * is read when the combined power text is built.
     */
    private String powerFreeLevel = "";
    /**
     * Holds the latest version text reported by the device.
     */
    private String latestVersion = "";

    private void InitUI() {
        // S82/S86T models skip the RTK block and use a fixed antenna radius: 0.12 formatted with
        // "%.4f(m)" gives "0.1200(m)".
        if (TopDeviceManage.getInstance().getDeviceType() == DeviceType.South_S82_S86T) {
            findViewById(R.id.LayoutRTK).setVisibility(View.GONE);
            setTextBarValue(R.id.antennaRadiusBar, String.format(Locale.ENGLISH, "%.4f(m)", 0.12));

            findViewById(R.id.machineTemperatureBar).setVisibility(View.GONE);
            findViewById(R.id.machinePowerBar).setVisibility(View.GONE);
            findViewById(R.id.machineDiskBar).setVisibility(View.GONE);
        } else {
            // RTK-model receivers show only type, serial, version and amplifier temperature, and
            // hide the other bars before returning early.
            if (DeviceParManage.GetInstance().isRTKModel()) {
                setTextBarValue(R.id.machineTypeBar, DeviceParManage.GetInstance().getRTKModel());
                setTextBarValue(R.id.machineSerialNumberBar, DeviceParManage.GetInstance().getCurrentEquipment());
                setTextBarValue(R.id.machineVersionBar, DeviceParManage.GetInstance().getRTKAppVer());
                findViewById(R.id.LayoutRTK).setVisibility(View.GONE);


                findViewById(R.id.amplifierTemperatureBar).setVisibility(View.VISIBLE);
                findViewById(R.id.machineRegEndTimeBar).setVisibility(View.GONE);
                findViewById(R.id.machinePowerBar).setVisibility(View.GONE);
                findViewById(R.id.machineDiskBar).setVisibility(View.GONE);

                findViewById(R.id.machineModeBar).setVisibility(View.GONE);
                findViewById(R.id.dataLinkModeBar).setVisibility(View.GONE);
                findViewById(R.id.machineHeightBar).setVisibility(View.GONE);
                findViewById(R.id.antennaRadiusBar).setVisibility(View.GONE);
                return;
            }
            setTextBarValue(R.id.machineVersionBar, DeviceParManage.GetInstance().getRTKAppVer());
            {
                String endDate = DeviceParManage.GetInstance().getRTKExpireDate();

                // The same perpetual rule as on the register page: a year prefix above 2049 shows
                // the perpetual text. A value of four or fewer characters leaves the bar unset.
                if (!TextUtils.isEmpty(endDate) && endDate.length() > 4) {
                    int endYear = Integer.parseInt(endDate.substring(0, 4));
                    if (endYear > 2049) { //2049年以后为永久
                        setTextBarValue(R.id.machineRegEndTimeBar, getString(R.string.setting_item_register_perpetual));
                    } else
                        setTextBarValue(R.id.machineRegEndTimeBar, DeviceParManage.GetInstance().getRTKExpireDate());
                }
            }

            //关于-硬件状态:
            {
                // Clears temperature and disk, and clears power unless a second battery level is
                // already known, until the first Fix event arrives.
                updateHardwareBars("", "", "");
            }

            setTextBarValue(R.id.machineTypeBar, DeviceParManage.GetInstance().getRTKModel());
            setTextBarValue(R.id.machineSerialNumberBar, DeviceParManage.GetInstance().getCurrentEquipment());

            //功能参数
            {
                String mode = DeviceParManage.GetInstance().getCurSysMode();
                // A mode other than STATIC, BASE or ROVER leaves the mode bar unset.
                if (mode.compareTo("STATIC") == 0) {
                    setTextBarValue(R.id.machineModeBar, getString(R.string.main_button_static_mode));
                } else if (mode.compareTo("BASE") == 0) {
                    setTextBarValue(R.id.machineModeBar, getString(R.string.main_button_station_mode));
                } else if (mode.compareTo("ROVER") == 0) {
                    setTextBarValue(R.id.machineModeBar, getString(R.string.main_button_rover_mode));
                }
            }

            {
                String type = DeviceParManage.GetInstance().getCurDataLink();
                if (type.compareTo("UHF") == 0) {
                    setTextBarValue(R.id.dataLinkModeBar, getString(R.string.data_link_uhf));
                } else if (type.compareTo("CELLULAR_NET") == 0) {
                    setTextBarValue(R.id.dataLinkModeBar, getString(R.string.data_link_cellularnet));
                } else if (type.compareTo("WIFI") == 0) {
                    setTextBarValue(R.id.dataLinkModeBar, getString(R.string.data_link_wifi));
                } else if (type.compareTo("BLUETOOTH") == 0) {
                    setTextBarValue(R.id.dataLinkModeBar, getString(R.string.data_link_bluetooth));
                } else {
                    // Link names without a dedicated string are passed to StringManage for a
                    // localised label.
                    setTextBarValue(R.id.dataLinkModeBar, StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, type));
                }
            }

            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device language; a
            // height of 1.8 reads "1.8000(m)".
            setTextBarValue(R.id.machineHeightBar, String.format(Locale.ENGLISH, "%.4f(m)", DeviceParManage.GetInstance().getRTKAntennaInfoHL1()));
            setTextBarValue(R.id.antennaRadiusBar, String.format(Locale.ENGLISH, "%.4f(m)", DeviceParManage.GetInstance().getRTKAntennaInfoL()));

            //xfill 到期时间
            if (DeviceParManage.GetInstance().getAvailableDataLink().contains("SLINK")) {
                findViewById(R.id.slinkEndTimeBar).setVisibility(View.VISIBLE);
                // An xfill date of "-1" shows the expired text instead of a date.
                if (DeviceParManage.GetInstance().getxfillDate().equals("-1")) {
                    setTextBarValue(R.id.slinkEndTimeBar, getResources().getString(R.string.setting_item_register_slink_over));
                } else {
                    setTextBarValue(R.id.slinkEndTimeBar, DeviceParManage.GetInstance().getxfillDate());
                }
            }

            setTextBarValue(R.id.oemPidBar, DeviceParManage.GetInstance().getCurrentProductID());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so it is already true while the base creation
        // runs.
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_rtk_about_machine_status);
        UsageLogger.logFunction(SoftwareStatisticEnum.RtkAboutMachineStatus.getName());

        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.OnClickListener) this);
        // Queries go out before InitUI, but their answers arrive later through
        // handleStatusCallback on the UI thread.
        startDeviceQueries();
        InitUI();
    }

    @Override
    public void onClick(View v) {
    }

    private void startDeviceQueries() {
        // Only South devices are queried; for other types no listener is set and the
        // callback-driven bars keep their layout defaults.
        if (TopDeviceManage.getInstance().getDeviceType() != DeviceType.South) return;
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DeviceParManage.GetInstance().sendAntennaInfo();
                DeviceParManage.GetInstance().getDevicePowerOff();
                DeviceParManage.GetInstance().getRTKLatestVersion();
                // Pauses the pool thread for 500 ms between the first three queries and the
                // version query; the main thread is not blocked.
                SystemClock.sleep(500);
                DeviceParManage.GetInstance().getOtherVer();
                // Sets GNSS.PSIC.SICSTA to 2 while this page is open; finish sets it to 30 when
                // leaving.
                TopDeviceManage.getInstance().sendCommand(PSIC_SET_GNSS_PSIC_SICSTA_2);
            }
        });
        // The listener is set on the main thread right after the task is queued; onDestroy clears
        // it.
        DeviceParManage.GetInstance().setStatueListener(this::handleStatusCallback);
    }

    private static final String PSIC_SET_GNSS_PSIC_SICSTA_2 = "#SIC,,SET,GNSS.PSIC.SICSTA,2\r\n";

    /**
     * Temperature and disk are always written; power is written only while no second battery level
     * has been reported, so the combined A/B text is not replaced.
     */
    private void updateHardwareBars(String temperature, String power, String disk) {
        setTextBarValue(R.id.machineTemperatureBar, temperature);
        if (TextUtils.isEmpty(batteryLevel2))
            setTextBarValue(R.id.machinePowerBar, power);
        setTextBarValue(R.id.machineDiskBar, disk);
    }

    /**
     * Runs on whatever thread the listener calls from, so all view updates are posted to the UI
     * thread; value0 is not used.
     */
    private void handleStatusCallback(final String key, int value0, final String value) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any answer whose text contains "ERROR" is dropped before the key is looked at.
                if (value.contains("ERROR")) {
                    return;
                }

                // The key is upper-cased, so "gnss.info.sn" matches the same case as
                // "GNSS.INFO.SN".
                switch (key.toUpperCase()) {
                    case "$SD31":
                        String temper = value + "℃";
                        setTextBarValue(R.id.amplifierTemperatureBar, temper);
                        break;
                    case "DEVICE.UPDATE.LATEST_VERSION":
                        DeviceParManage.GetInstance().getRTKAppVer();
                        latestVersion = value;
                        break;
                    case "GNSS.INFO.SN":
                        setTextBarValue(R.id.oemSnBar, value);
                        break;
                    case "GNSS.INFO.FIRMWARE_VER":
                        setTextBarValue(R.id.oemVersionBar, value);
                        break;
                    case "UHF.INFO.SN":
                        setTextBarValue(R.id.uhfSnBar, value);
                        break;
                    case "UHF.INFO.FIRMWARE_VER":
                        setTextBarValue(R.id.uhfVersionBar, value);
                        break;
                    case "SENSOR.INFO":
                        // Sensor info must split on "|" into exactly two parts; for example
                        // "IMU|1.2" shows type "IMU" and version "1.2". Any other count leaves the
                        // bars alone.
                        String[] resuArr = value.split("\\|");
                        if (resuArr.length == 2) {
                            findViewById(R.id.sensorTypeBar).setVisibility(View.VISIBLE);
                            findViewById(R.id.sensorVersionBar).setVisibility(View.VISIBLE);

                            setTextBarValue(R.id.sensorTypeBar, resuArr[0]);
                            setTextBarValue(R.id.sensorVersionBar, resuArr[1]);
                        }
                        break;
                    case "DEVICE.POWER_FREE":
                        powerFreeLevel = value;
                        break;
                    case "DEVICE.POWER_BATTERY2":
                        batteryLevel2 = value;
                        if (!TextUtils.isEmpty(batteryLevel2)) {
                            // Builds the combined text from the last stored first level; for
                            // example 80 and 65 give "A:80%  B:65%".
                            String powerText = "A:" + powerFreeLevel + "%" +
                                    "  " + "B:" + batteryLevel2 + "%";
                            setTextBarValue(R.id.machinePowerBar, powerText);
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void finish() {
        // Sends the closing value only for South devices, the same type that got the value 2 in
        // startDeviceQueries.
        if (TopDeviceManage.getInstance().getDeviceType() == DeviceType.South) {
            TopDeviceManage.getInstance().sendCommand("#SIC,,SET,GNSS.PSIC.SICSTA,30\r\n");
        }
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GnssContent.Fix event) {
        if (event == null)
            return;

        String machineSpaceTotal = new String();
        // Sizes of 1024 MB or more are shown in GB to two places: 2048 becomes "2.00GB" and 512
        // stays "512MB".
        if (event.getAltitude() >= 1024) {
            machineSpaceTotal = String.format(Locale.ENGLISH, "%.2fGB", event.getAltitude() / 1024.0);
        } else {
            machineSpaceTotal = event.getAltitude() + "MB";
        }

        String machineSpaceUsed = new String();
        if (event.getLongitude() >= 1024) {
            machineSpaceUsed = String.format(Locale.ENGLISH, "%.2fGB", event.getLongitude() / 1024.0);
        } else {
            machineSpaceUsed = event.getLongitude() + "MB";
        }
        {
            // Stores the battery percent so a later second-battery answer can pair it in the A/B
            // text.
            powerFreeLevel = String.valueOf(event.getSatelliteCount());
        }

        {
            String useInfo = "" + machineSpaceUsed + "/" + machineSpaceTotal;
            // For example, used 512 and total 2048 give "512MB/2.00GB".
            updateHardwareBars(String.valueOf(event.getLatitude()) + "℃", String.valueOf(event.getSatelliteCount()) + "%", useInfo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the status listener after the base teardown, so the pool-thread callbacks stop
        // reaching this destroyed page.
        DeviceParManage.GetInstance().clearStatueListener();
    }
}
