/*
 * Runs the magnetic calibration screen in the same way as the level-bubble one: start asks
 * DeviceParManage for a magnetic adjustment, and the main-thread progress handler updates the bar
 * and status text only while the adjusting flag is set. Cancel stops the device adjustment and
 * resets the buttons, and the close button also cancels before finishing. Every status callback,
 * whatever its name, shows a success or failure tip, and onDestroy removes that listener.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.event.ReceiveGnssEvent;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingItemPageMagneticAdjustActivity extends BaseActivity implements View.OnClickListener {

    private TextView statusText;
    private Button startButton;
    private Button cancelAdjustButton;
    private Button cancelButton;
    private ProgressBar progressBar;
    /**
     * Gates progress events; set by start and cleared by cancel or by a progress of 100.
     */
    private boolean adjusting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it already holds when the base class's onCreate runs.
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_item_page_magnetic_adjust);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        initUI();
        initData();

        // set general listener
        DeviceParManage.GetInstance().setStatueListener(new DeviceParManage.onStatueListener() {
            @Override
            public void onStatueCallback(String statueName, int result, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Result 0 shows the success tip and any other value the failure tip,
                        // posted to the UI thread.
                        showTipsInfo(getString(result == 0 ? R.string.ParamSetSuccess : R.string.ParamSetFail));
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // clear the status listener
        DeviceParManage.GetInstance().clearStatueListener();
    }

    private void initData() {

    }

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
     * Keeps the two buttons opposite: cancel is enabled only while adjusting, start only while
     * idle.
     */
    private void setAdjusting(boolean adjusting) {
        this.adjusting = adjusting;
        cancelAdjustButton.setEnabled(adjusting);
        startButton.setEnabled(!adjusting);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnStartAdjust) {
            DeviceParManage.GetInstance().startMagneticAdjust();

            setAdjusting(true);
        } else if (v.getId() == R.id.btnCancelAdjust) {
            DeviceParManage.GetInstance().cancelSensorAdjust();

            setAdjusting(false);
            statusText.setText(R.string.SettingItemPageAdjustCancelSuccess);
        } else if (v.getId() == R.id.btnCancel) {
            DeviceParManage.GetInstance().cancelSensorAdjust();

            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveATTSensorAdjustProgressEvent event) {
        if (event == null) {
            return;
        }

        if (!adjusting)
            return;

        // The bar takes every reported value; 100 ends the run, and any other value, e.g. 30, is
        // formatted into the status text as progress.
        progressBar.setProgress(event.mdMagAdjustProgress);
        if (event.mdMagAdjustProgress == 100) {
            statusText.setText(R.string.SettingItemPageMagAdjustSuccess);
            setAdjusting(false);
        } else {
            statusText.setText(String.format(getString(R.string.SettingItemPageMagAdjustStatusTips), event.mdMagAdjustProgress));
        }
    }
}
