/*
 * Runs a live check screen that raises the receiver's satellite mask angle to 89 degrees and
 * compares live position against target coordinates passed in the intent. On creation it records
 * the current mask angle, then a background task writes 89 twice, six seconds apart. A one-second
 * timer refreshes position, accuracy figures and mask angle, and colours the horizontal distance
 * to the target against a user threshold. Leaving saves the threshold to config and restores the
 * original angle on a worker thread, asking for confirmation first while the angle still reads 89.
 * Mask-angle write results arrive as events on the main thread and show a success or failure tip.
 */
package com.garnovex.daldelin.survey;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.event.BaseStationEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.ThreadPoolManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SatelliteAngleRestActivity extends BaseActivity implements AsyncTimerFragment.TimerCallback {

    private SettingItemEditTextBar checkThresholdBar;
    private SettingItemTextBar north1Bar;
    private SettingItemTextBar earth1Bar;
    private SettingItemTextBar height1Bar;
    private SettingItemTextBar north2Bar;
    private SettingItemTextBar earth2Bar;
    private SettingItemTextBar height2Bar;
    private SettingItemTextBar solutionBar;
    private SettingItemTextBar solutionSrcBar;
    private SettingItemTextBar hrmsBar;
    private SettingItemTextBar vrmsBar;
    private SettingItemTextBar diffBar;
    private SettingItemTextBar timeBar;
    private SettingItemTextBar satelliteAngleBar;
    private SettingItemTextBar pdopBar;

    private Button backButton;

    /**
     * Target coordinates and solution code are filled from intent extras in initData, default to
     * 0.0 when an extra is missing, and stay fixed for the screen's life.
     */
    private double targetNorth = 0.0;
    private double targetEast = 0.0;
    private double targetHeight = 0.0;
    private int solutionType = 0;

    private AsyncTimerFragment updateTimer;
    /**
     * Angle read before this screen changes it; restoreMaskAngle writes this value back.
     */
    private int originalMaskAngle = 0;
    /**
     * Set by the background task in initUI only after its second write attempt; until then the
     * timer never writes the angle back.
     */
    private boolean maskResetPending = false;
    /**
     * Read and written under the activity's monitor, shared by restoreMaskAngle and the background
     * task in initUI.
     */
    private boolean maskRestored = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs so the flag is already in place when the base class
        // starts up; the mask-angle event handler at the end of the class relies on EventBus
        // delivery.
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_satellite_angle_rest);

        // initData must run first: it creates updateTimer and loads the target values that initUI
        // displays.
        initData();
        initUI();
        setTitleListener();
    }

    @Override
    protected void onPause() {
        // The timer runs only while the screen is visible; onResume restarts it with a 1000 ms
        // period.
        updateTimer.stopTask();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTimer.start(this, 1000L);
    }

    @Override
    public void asynTaskUpdateCallBack(Boolean result) {
        // Called by the timer about once a second while resumed; publishes the current coordinate
        // to SurveyDataBus, then refreshes the display from the location singleton and bus values.
        SouthLocation location = SouthLocation.GetInstance();
        SurveyDataBus.putCoordinateValues(location.toCoordinate());

        north2Bar.setValue(String.valueOf(location.getNorth()));
        earth2Bar.setValue(String.valueOf(location.getEast()));
        height2Bar.setValue(String.valueOf(location.getHight()));

        hrmsBar.setValue(SurveyDataBus.getValue(DataBusKey.HRMS.name()));
        vrmsBar.setValue(SurveyDataBus.getValue(DataBusKey.VRMS.name()));
        solutionBar.setValue(SurveyDataBus.getValue(DataBusKey.State.name()));
        pdopBar.setValue(SurveyDataBus.getValue(DataBusKey.PDOP.name()));

        int currentMaskAngle = DeviceParManage.GetInstance().getMaskAngle();

        satelliteAngleBar.setValue(String.valueOf(currentMaskAngle));

        // Horizontal distance only; height is shown but not compared. Example: target N 100, E 200
        // and live N 103, E 204 give 5.0, shown red when the threshold is below 5 and green
        // otherwise.
        double differenceValue = GeoUtils.distance2D(targetNorth, targetEast,
                location.getNorth(), location.getEast());
        diffBar.setValue(ConverterUtils.getValueStringByConfig(differenceValue));

        if (differenceValue > checkThresholdBar.getDoubleValue()) {
            diffBar.setTextColor(Color.RED);
        } else {
            diffBar.setTextColor(Color.GREEN);
        }

        timeBar.setValue(SurveyDataBus.getValue(DataBusKey.LocalTime.name()));

        // Solution text is green only when the status type is 4, red for every other value.
        if (SouthLocation.GetInstance().getStatusType() == 4) {
            solutionBar.setTextColor(Color.GREEN);
        } else {
            solutionBar.setTextColor(Color.RED);
        }

        // Once the background task has finished, each tick that still reads 89 writes the original
        // angle back; if the original was itself 89, 15 is written instead.
        if (currentMaskAngle == 89 && maskResetPending) {
            DeviceParManage.GetInstance().setMaskAngle(originalMaskAngle == 89 ? 15 : originalMaskAngle);
        }
    }

    @Override
    public void finish() {
        final SatelliteAngleRestActivity current = this;
        // While the angle reads 89, the dialog's confirm runs saveConfigAndFinish; without
        // confirmation the screen stays open with the timer still running.
        if (DeviceParManage.GetInstance().getMaskAngle() == 89) {
            CustomTipDialog.showConfirmDialog(
                    this,
                    R.string.mask_angle_rest_warning_tip,
                    current::saveConfigAndFinish);
        } else {
            SoftwareConfigManager.getInstance().getConfig().getOtherConfig().setFlyPointCheck(
                    checkThresholdBar.getDoubleValue());
            SoftwareConfigManager.getInstance().saveConfig();

            // The restore runs on a pool thread, after the threshold has been persisted.
            ThreadPoolManager.getInstance().execute(current::restoreMaskAngle);
            updateTimer.stopTask();
            super.finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();

        if (id == R.id.btnBack) {
            finish();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        targetNorth = intent.getDoubleExtra("n", 0.0);
        targetEast = intent.getDoubleExtra("e", 0.0);
        targetHeight = intent.getDoubleExtra("h", 0.0);
        // The solution extra is read as a double and truncated to int; it selects the label shown
        // in solutionSrcBar.
        solutionType = (int) intent.getDoubleExtra("solution", 0);

        // Captured before initUI starts the background task that changes the angle.
        originalMaskAngle = DeviceParManage.GetInstance().getMaskAngle();

        updateTimer = new AsyncTimerFragment();
    }

    private void initUI() {
        checkThresholdBar = findViewById(R.id.etBarCheckThreshold);
        north1Bar = findViewById(R.id.tViewNorth1);
        earth1Bar = findViewById(R.id.tViewEarth1);
        height1Bar = findViewById(R.id.tViewHeight1);
        north2Bar = findViewById(R.id.tViewNorth2);
        earth2Bar = findViewById(R.id.tViewEarth2);
        height2Bar = findViewById(R.id.tViewHeight2);
        solutionBar = findViewById(R.id.tViewSolution);
        solutionSrcBar = findViewById(R.id.tViewSolutionSrc);
        hrmsBar = findViewById(R.id.tViewHrms);
        vrmsBar = findViewById(R.id.tViewVrms);
        diffBar = findViewById(R.id.tViewDiff);
        timeBar = findViewById(R.id.tViewTime);
        satelliteAngleBar = findViewById(R.id.tViewSatelliteAngle);

        backButton = findViewById(R.id.btnBack);
        pdopBar = findViewById(R.id.tvPDOP);

        north1Bar.setValue(String.valueOf(targetNorth));
        earth1Bar.setValue(String.valueOf(targetEast));
        height1Bar.setValue(String.valueOf(targetHeight));

        solutionSrcBar.setValue(SouthLocation.GetInstance().getStatus(solutionType));

        diffBar.setTextStyleBold();

        backButton.setOnClickListener(this);

        // 设置字体为加粗
        satelliteAngleBar.setTextStyleBold();

        // 设置截止角为89度，6秒后再设置为89度
        ThreadPoolManager.getInstance().execute(() -> {
            // Runs on a pool thread, so creation does not wait through the six-second sleep.
            DeviceParManage.GetInstance().setMaskAngle(89);

            // The second write lands six seconds after the first, unless the angle was restored.
            SystemClock.sleep(6000);
            // The lambda's this is the activity, so this locks the same monitor as the
            // synchronized restoreMaskAngle; a restore that ran during the sleep leaves
            // maskRestored true and the second write is skipped.
            synchronized (this) {
                if (!maskRestored) {
                    DeviceParManage.GetInstance().setMaskAngle(89);
                }
            }
            // Set after the sleep, so the timer's write-back starts roughly six seconds after the
            // screen opens.
            maskResetPending = true;
        });

        // Threshold starts from the stored config value and is saved back on either exit path.
        checkThresholdBar.setDoubleValue(
                SoftwareConfigManager.getInstance().getConfig().getOtherConfig().getFlyPointCheck());
    }

    /**
     * Confirm path from finish; repeats the saving and restoring of finish's else branch, then
     * calls super.finish directly so the 89-degree check is not asked again.
     */
    private void saveConfigAndFinish() {
        SoftwareConfigManager.getInstance().getConfig().getOtherConfig().setFlyPointCheck(
                checkThresholdBar.getDoubleValue());
        SoftwareConfigManager.getInstance().saveConfig();

        final SatelliteAngleRestActivity current = this;
        ThreadPoolManager.getInstance().execute(current::restoreMaskAngle);

        updateTimer.stopTask();

        super.finish();
    }

    /**
     * Called on a pool thread from both exit paths; the flag is set before the write, so the
     * delayed task in initUI, checking it under the same lock, does not write 89 over the restored
     * value afterwards.
     */
    private synchronized void restoreMaskAngle() {
        maskRestored = true;
        DeviceParManage.GetInstance().setMaskAngle(originalMaskAngle);
    }

    /**
     * 截止角设置结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceMaskAngleEvent event) {
        if (event == null) {
            return;
        }

        // Each result event clears any loading dialog and reports success or failure from
        // getStatus.
        hideLoadingDialog();

        if (!event.getStatus()) {
            showTipsInfo(R.string.ParamSetFail);
        } else {
            showTipsInfo(R.string.ParamSetSuccess);
        }
    }
}
