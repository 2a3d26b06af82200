/*
 * Runs a magnetometer calibration screen with the same three buttons and adjusting flag as the
 * level bubble screen. Start sends GnssSettingCommands.setSicAat(true) and then
 * calibrateMagnetometer(), and both cancel paths send exitSensorCalibration(). "AAT" events from a
 * DeviceListener on DeviceManager.gnss drive the progress bar and status text while the flag is
 * set. onDestroy removes the listener and sends setSicAat(false), whether or not start was ever
 * pressed.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.utils.object.NumberParser;

public class RtkMagneticAdjustActivity extends StyledBaseActivity implements View.OnClickListener {

    private TextView statusText;

    private Button startButton;
    private Button cancelAdjustButton;
    private Button cancelButton;

    private void initUI() {
        statusText = (TextView) findViewById(R.id.tvSensorAdjustStatus);

        startButton = (Button) findViewById(R.id.btnStartAdjust);
        cancelAdjustButton = (Button) findViewById(R.id.btnCancelAdjust);
        cancelButton = (Button) findViewById(R.id.btnCancel);

        startButton.setOnClickListener(this);
        cancelAdjustButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        progressBar = (ProgressBar) findViewById(R.id.pbAdjust);
    }

    /**
     * A start click sets it; a cancel click or a status of 100 clears it. While it is false, "AAT"
     * reports are ignored.
     */
    private boolean adjusting;
    private void setAdjusting(boolean adjusting) {
        this.adjusting = adjusting;
        cancelAdjustButton.setEnabled(adjusting);
        startButton.setEnabled(!adjusting);
    }

    private void initData() {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnStartAdjust) {
            // The AAT setting goes out before the calibration command, and onDestroy sends the
            // matching false.
            GnssSettingCommands.setSicAat(true);

            GnssSettingCommands.calibrateMagnetometer();

            setAdjusting(true);

        } else if (viewId == R.id.btnCancelAdjust) {
            // Unlike the level bubble screen, cancel leaves the progress bar at its last value and
            // only changes the text.
            GnssSettingCommands.exitSensorCalibration();

            setAdjusting(false);

            statusText.setText(R.string.sthlib_app_SettingItemPageAdjustCancelSuccess);
        } else if (viewId == R.id.btnCancel) {
            GnssSettingCommands.exitSensorCalibration();
            finish();
        }
    }

    private ProgressBar progressBar;

    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo info, String key, int result, Object... args) {
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (key) {
                            // Progress is the second argument, not the first. Every accepted value
                            // goes to the bar before it is tested. 100 shows the success text and
                            // clears the flag. Any other value, e.g. 60, is formatted into the
                            // status tip, with no special case for 0 or 110.
                            case "AAT":
                                if (args[1] != null) {
                                    int status = NumberParser.toInt(args[1]);
                                    if (!adjusting) {
                                        return;
                                    }

                                    progressBar.setProgress(status);

                                    if (status == 100) {
                                        statusText.setText(R.string.sthlib_app_SettingItemPageMagAdjustSuccess);
                                        setAdjusting(false);
                                    } else {
                                        statusText.setText(String.format(getString(R.string.sthlib_app_SettingItemPageMagAdjustStatusTips), status));
                                    }
                                }
                                break;
                            // Result 0 shows the success tip and any other result the failure tip,
                            // regardless of the adjusting flag.
                            case "SENSOR.ACC":
                                ShowTipsInfo(getString(result == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail));
                                break;
                            case "SENSOR.MAG":
                                ShowTipsInfo(getString(result == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail));
                                break;
                        }
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_magnetic_adjust);
        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.TitleBarListener) this);
        initUI();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before setSicAat(false) is sent, so any event that command
        // triggers is no longer delivered to this screen.
        DeviceManager.gnss.removeListener(deviceListener);

        GnssSettingCommands.setSicAat(false);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added on each onResume and removed only in onDestroy.
        DeviceManager.gnss.addListener(deviceListener);
    }
}
