/*
 * Shows the stages of a device network connection as a row of status icons plus a tip text.
 * onCreate takes the GNSS device handle and sends SicCommand("GNSS.PSIC.SICDAL", "1"). It then
 * reads the "type" extra and, for types 1 and 2, calls setNtripConnected(true). The overridden
 * finish sends the same command with "10", and both buttons call it. A DeviceListener turns
 * "DAL_WIFI" and "DAL_CELLULAR_NET" events into string arrays for updateWifiStatus and
 * updateCellularStatus, which set icons 2 to 5 and the tip. After the first error code sets
 * hasError, the listener ignores every further event.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.device.imp.gnss.command.SicCommand;

import com.garnovex.device.DeviceHandle;

public class RtkNetApnConnectActivity extends StyledBaseActivity implements View.OnClickListener {

    private ImageView connectIcon1;
    private ImageView connectIcon2;
    private ImageView connectIcon3;
    private ImageView connectIcon4;
    private ImageView connectIcon5;
    private TextView tipsText;

    private TextView labelView1;

    private TextView ipLabel;
    private TextView ipValue;

    private TextView labelView3;
    private TextView labelView4;

    /**
     * Read from the "type" intent extra in onCreate, defaulting to 1 when absent. Value 2 makes
     * initUI relabel the row as WiFi IP, and 1 or 2 turns on setNtripConnected.
     */
    private int connectType = 0;
    /**
     * Set in onCreate and used again by finish to send the closing command.
     */
    private DeviceHandle commandSender = null;

    private void registerListener() {
        DeviceManager.gnss.addListener(deviceListener);
    }

    /**
     * Only ever set to true in this class. After the update call that sets it, onEvent returns at
     * once, so icons and tip stay on that state. It is written on the UI thread and read on
     * whatever thread delivers the event.
     */
    private boolean hasError = false;

    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo info, String key, int result, Object... args) {
            if (hasError) {
                return;
            }
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (key) {
                            case "DAL_WIFI":
                                // The length checks guard the array indexing: WiFi events need two
                                // arguments, cellular events three. Each argument is cast to
                                // String.
                                if (args.length > 1) {
                                    updateWifiStatus(new String[]{(String) args[0], (String) args[1]});
                                }
                                break;
                            case "DAL_CELLULAR_NET":
                                if (args.length > 2) {
                                    updateCellularStatus(new String[]{(String) args[0], (String) args[1], (String) args[2]});
                                }
                                break;
                        }

                    }
                });
            }
        }
    };

    /**
     * Three independent switches handle the three codes, and each may overwrite the tip, so the
     * last matching one wins. event[0] drives icon 2 (1 ok, 2 error), event[1] icon 3 (1 ok, 2
     * error), and event[2] icons 4 and 5 with the same 2 to 8 codes as the WiFi path. For example,
     * {"1", "1", "4"} marks icons 2 to 5 as success and ends on the login-success tip. Unknown
     * codes leave their icons unchanged.
     */
    private void updateCellularStatus(String[] event) {
        switch (event[0]) {
            case "1":
                connectIcon2.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                tipsText.setText(R.string.sthlib_app_APN_connect_tips2);
                break;
            case "2":
                connectIcon2.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_APN_connect_tips1);
                break;
        }
        switch (event[1]) {
            case "1":
                connectIcon3.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                tipsText.setText(R.string.sthlib_app_south_app_register_success);
                break;
            case "2":
                connectIcon3.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_register_fail);
                break;
        }
        switch (event[2]) {
            case "2":
                connectIcon4.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                tipsText.setText(R.string.sthlib_app_connect_success);
                break;
            case "3":
                connectIcon4.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_connect_fail);
                break;
            case "4":
                connectIcon5.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                connectIcon4.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                tipsText.setText(R.string.sthlib_app_LOGIN_SUCCED);
                break;
            case "5":
                connectIcon5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_LOGIN_FAILD);
                break;
            case "6":
                connectIcon5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_VALIDATE_FAILD);
                break;
            case "7":
                connectIcon5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_MOUNTPOINT_INEXISTENT);
                break;
            case "8":
                connectIcon5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_MOUNTPOINT_EXIST);
                break;
        }
    }

    /**
     * event[1] is handled first, with the same codes 2 to 8 as the third cellular field. event[0]
     * is handled only when event[1] is empty or below 3, and its tip overwrites the one just set.
     * For example, {"3", "2"} marks icon 4 as success, passes the check because 2 < 3, then marks
     * icon 2 as success and shows the sthlib_app_setting_rtk_net_WiFi_getWiFi tip. {"2", "4"}
     * marks icons 4 and 5, then returns.
     */
    private void updateWifiStatus(String[] event) {
        switch (event[1]) {
            case "2":
                connectIcon4.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                tipsText.setText(R.string.sthlib_app_connect_success);
                break;
            case "3":
                connectIcon4.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_connect_fail);
                break;
            case "4":
                connectIcon5.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                connectIcon4.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                tipsText.setText(R.string.sthlib_app_LOGIN_SUCCED);
                break;
            case "5":
                connectIcon5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_LOGIN_FAILD);
                break;
            case "6":
                connectIcon5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_VALIDATE_FAILD);
                break;
            case "7":
                connectIcon5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_MOUNTPOINT_INEXISTENT);
                break;
            case "8":
                connectIcon5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_MOUNTPOINT_EXIST);
                break;
        }

        // An empty code becomes -1 and passes. Any code of 3 or more, which includes every error
        // code in the switch above, returns before event[0] is looked at.
        if ((TextUtils.isEmpty(event[1]) ? -1 : Integer.parseInt(event[1])) >= 3) {
            return;
        }
        // Code 1 shows a waiting icon rather than success or error. Only code 4 here sets
        // hasError: code 0 shows an error icon but later events still arrive.
        switch (event[0]) {
            case "0":
                connectIcon2.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                tipsText.setText(R.string.sthlib_app_setting_rtk_net_WiFi_no);
                break;
            case "1":
                connectIcon2.setBackgroundResource(R.drawable.sthlib_app_connect_status_wait);
                tipsText.setText(R.string.sthlib_app_BluetoothConnectingTips);
                break;
            case "2":
                connectIcon2.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                tipsText.setText(R.string.sthlib_app_connect_success);
                break;
            case "3":
                connectIcon2.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                tipsText.setText(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi);
                break;
            case "4":
                connectIcon2.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                hasError = true;
                tipsText.setText(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi_faile);
                break;
        }
    }

    private void initUI() {
        connectIcon1 = (ImageView) findViewById(R.id.imageView1);
        connectIcon2 = (ImageView) findViewById(R.id.imageView2);
        connectIcon3 = (ImageView) findViewById(R.id.imageView3);
        connectIcon4 = (ImageView) findViewById(R.id.imageView4);
        connectIcon5 = (ImageView) findViewById(R.id.imageView5);
        tipsText = (TextView) findViewById(R.id.textViewTips);

        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);

        // Type 2 reuses the textView2 row as the WiFi IP label and hides LinearLayout3. Other
        // types keep the layout as inflated.
        if (connectType == 2) {
            ipLabel = (TextView) findViewById(R.id.textView2);
            ipValue = (TextView) findViewById(R.id.textView3);

            ipLabel.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_ip));

            findViewById(R.id.LinearLayout3).setVisibility(View.GONE);
        }
    }

    /**
     * Sends the "10" command before closing. It uses commandSender from onCreate, so it must not
     * run before onCreate has set it.
     */
    @Override
    public void finish() {
        commandSender.sendCommand(new SicCommand("GNSS.PSIC.SICDAL", "10"));
        super.finish();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_net_apn_connect);

        commandSender = DeviceManager.gnss.getDeviceHandle();
        // The "1" command is sent before registerListener runs at the end of onCreate, so any
        // event delivered before then is not seen by this screen.
        commandSender.sendCommand(new SicCommand("GNSS.PSIC.SICDAL", "1"));

        Intent intent = getIntent();
        connectType = intent.getIntExtra("type", 1);

        initUI();

        // A missing extra defaults to 1 and so also turns NTRIP on.
        if (connectType == 1 || connectType == 2) {
            GnssSettingCommands.setNtripConnected(true);
        }
        setTitleListener();
        // The listener is registered once here and removed in onDestroy, so events keep arriving
        // while the screen is in the background.
        registerListener();
    }

    @Override
    protected void onDestroy() {
        DeviceManager.gnss.removeListener(deviceListener);
        super.onDestroy();
    }
}
