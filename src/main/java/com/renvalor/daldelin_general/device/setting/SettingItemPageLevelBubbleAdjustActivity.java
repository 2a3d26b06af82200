/*
 * Runs the level-bubble calibration screen: the start button asks DeviceParManage to begin the
 * level-bubble adjustment, and progress arrives as EventBus events handled on the main thread. The
 * adjusting flag gates those events and decides which buttons are enabled, so progress is shown
 * only while a run started here is active. A status listener shows success or failure tips for
 * sensor parameter replies, and attitude events move the LevelView bubble. Device output switched
 * on in onCreate is switched off in onDestroy, which also removes the status listener.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.LevelView;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.event.ReceiveGnssEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingItemPageLevelBubbleAdjustActivity extends BaseActivity implements View.OnClickListener {

    private TextView statusText;
    private Button startButton;
    private Button cancelAdjustButton;
    private Button cancelButton;
    private ProgressBar progressBar;
    private LevelView levelView;
    /**
     * True between a start click and success, failure or cancel; progress events are dropped while
     * it is false.
     */
    boolean adjusting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already holds when the base class's onCreate runs.
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_item_page_level_bubble_adjust);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        initUI();
        initData();

        // set general listener
        DeviceParManage.GetInstance().setStatueListener(new DeviceParManage.onStatueListener() {
            @Override
            public void onStatueCallback(String statueName, int result, String message) {
                // The tips touch the UI, so they are posted with runOnUiThread from whatever
                // thread calls back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Only "SENSOR.ACC" and "SENSOR.MAG" give a tip, success when result is 0
                        // and failure for any other value; other names are ignored.
                        switch (statueName) {
                            case "SENSOR.ACC":
                                showTipsInfo(getString(result == 0 ? R.string.ParamSetSuccess : R.string.ParamSetFail));
                                break;
                            case "SENSOR.MAG":
                                showTipsInfo(getString(result == 0 ? R.string.ParamSetSuccess : R.string.ParamSetFail));
                                break;
                            default:
                                break;
                        }

                    }
                });
            }
        });

        DeviceParManage.GetInstance().outputTcm(true);
    }

    @Override
    protected void onDestroy() {
        // When mbUseINSTilt is set and attitudeFlag is not -1, output is switched off through
        // intDeviceAAT(false); otherwise the TCM output enabled in onCreate is switched off.
        if (SouthLocation.GetInstance().mbUseINSTilt && SouthLocation.GetInstance().attitudeFlag != -1) {
            DeviceParManage.GetInstance().intDeviceAAT(false);
        } else {
            DeviceParManage.GetInstance().outputTcm(false);
        }
        // clear the status listener
        DeviceParManage.GetInstance().clearStatueListener();
        super.onDestroy();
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
        levelView = (LevelView) findViewById(R.id.LevelView);
    }

    /**
     * Cancels on the device and returns the UI to idle: start enabled, cancel disabled, progress
     * at 0.
     */
    private void resetAdjustState() {
        DeviceParManage.GetInstance().cancelSensorAdjust();

        setAdjusting(false);
        progressBar.setProgress(0);
    }

    private void setAdjusting(boolean adjusting) {
        this.adjusting = adjusting;
        cancelAdjustButton.setEnabled(adjusting);
        startButton.setEnabled(!adjusting);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnStartAdjust) {
            DeviceParManage.GetInstance().startLevelBubbleAdjust();

            setAdjusting(true);
            statusText.setText(R.string.SettingItemPageStartAdjust);
        } else if (v.getId() == R.id.btnCancelAdjust) {
            resetAdjustState();
            statusText.setText(R.string.SettingItemPageAdjustCancelSuccess);
        } else if (v.getId() == R.id.btnCancel) {
            DeviceParManage.GetInstance().cancelSensorAdjust();
            finish();
        }
    }

    // 接收校准进度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveATTSensorAdjustProgressEvent event) {
        if (event == null) {
            return;
        }

        if (!adjusting)
            return;

        // Progress codes: 100 is success, values below 100 are progress (status text only above
        // 0), and 110 is failure, which cancels and resets. For example 45 sets the bar to 45 and
        // formats 45 into the status text; other values above 100 change nothing.
        if (event.mdAccAdjustProgress == 100) {
            statusText.setText(R.string.SettingItemPageLevelBubbleAdjustSuccess);
            progressBar.setProgress(100);
            setAdjusting(false);
        } else if (event.mdAccAdjustProgress < 100) {
            progressBar.setProgress(event.mdAccAdjustProgress);
            if (event.mdAccAdjustProgress > 0) {
                statusText.setText(String.format(getString(R.string.SettingItemPageLevelBubbleAdjustStatusTips), event.mdAccAdjustProgress));
            }
        } else if (event.mdAccAdjustProgress == 110) {
            progressBar.setProgress(0);
            statusText.setText(getString(R.string.SettingItemPageLevelBubbleAdjustFaile));
            resetAdjustState();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveAATEvent event) {
        if (levelView != null) {
            // The bubble's Y and X offsets are negated and passed in swapped order, after 0.0 as
            // the first argument.
            levelView.onChangeXY2(0.0, -event.mdEBubbleY, -event.mdEBubbleX);
        }
    }
}
