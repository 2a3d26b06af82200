/*
 * Runs a sensor calibration screen. Start sends GnssSettingCommands.calibrateAccelerometer().
 * Cancel-calibration and close both send exitSensorCalibration(), and close also finishes.
 * Progress arrives through a DeviceListener on DeviceManager.gnss that moves to the UI thread and,
 * for "AAT" events, updates the bar and status text only while the adjusting flag is set.
 * setAdjusting keeps that flag and the enabled state of the two calibration buttons in step.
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

public class RtkLevelBubbleAdjustActivity extends StyledBaseActivity implements View.OnClickListener {

    private TextView statusText;

    private Button startButton;
    private Button cancelAdjustButton;
    private Button cancelButton;

    /**
     * Must run after setContentView in onCreate, because every lookup here reads the inflated
     * layout.
     */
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
     * A start click sets it; a cancel click or a status of 100 clears it, while a status of 110
     * leaves it set. "AAT" reports that arrive while it is false are dropped.
     */
    boolean adjusting = false;

    private void setAdjusting(boolean adjusting){
        this.adjusting = adjusting;
        cancelAdjustButton.setEnabled(adjusting);
        startButton.setEnabled(!adjusting);
    }

    private void initData() {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // onClick and the listener's posted Runnable both run on the UI thread, so the flag is
        // already set before any reply to this command can be handled.
        if (viewId == R.id.btnStartAdjust) {
            GnssSettingCommands.calibrateAccelerometer();

            setAdjusting(true);

        } else if (viewId == R.id.btnCancelAdjust) {
            GnssSettingCommands.exitSensorCalibration();

            setAdjusting(false);

            progressBar.setProgress(0);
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
                        // Only DEVICE_SIC_EVENT reaches this switch. Both sensor keys show a
                        // success tip for result 0 and a failure tip for any other result,
                        // whatever the adjusting flag holds.
                        switch (key) {
                            case "SENSOR.ACC":
                                ShowTipsInfo(getString(result == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail));
                                break;
                            case "SENSOR.MAG":
                                ShowTipsInfo(getString(result == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail));
                                break;
                            // The status is the first argument. 100 finishes and 0 is skipped. 1
                            // to 99 and any negative value take the progress branch: 45 sets the
                            // bar to 45 and formats 45 into the tip. 110 resets the bar with a
                            // failure text, and other values above 100 change nothing.
                            case "AAT":
                                if (args[0] != null) {
                                    int status = NumberParser.toInt(args[0]);
                                    if (!adjusting) {
                                        return;
                                    }
                                    if (status == 100) {
                                        statusText.setText(R.string.sthlib_app_SettingItemPageLevelBubbleAdjustSuccess);
                                        progressBar.setProgress(status);
                                        setAdjusting(false);
                                    } else if (status == 0) {
                                        // a progress of 0 is ignored
                                    } else if (status < 100) {
                                        progressBar.setProgress(status);
                                        statusText.setText(String.format(getString(R.string.sthlib_app_SettingItemPageLevelBubbleAdjustStatusTips), status));
                                    } else if (status == 110) {
                                        progressBar.setProgress(0);
                                        statusText.setText(getString(R.string.sthlib_app_SettingItemPageLevelBubbleAdjustFaile));
                                    }
                                }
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
        setContentView(R.layout.sthlib_app_activity_rtk_level_bubble_adjust);
        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.TitleBarListener) this);
        initUI();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The listener is added on every onResume but removed only here, so it stays registered
        // while the screen is paused.
        DeviceManager.gnss.removeListener(deviceListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DeviceManager.gnss.addListener(deviceListener);
    }
}
