/*
 * Runs a short-step point survey screen. It shows the live position, refreshed once a second by an
 * AsyncTimerFragment through asynTaskUpdateCallBack, and collects and saves topography points. The
 * collection itself starts in onFinish, which installs SmoothCollectorFactory, starts
 * CollectManager and registers collectCallback, or cancels a collection that is already running.
 * startCollecting is reached from the collect button, the F3 key, doCollecting and the name-repeat
 * dialog, and calls the base class's delayExecuteWithDialogForTopography. collectCallback reports
 * progress, re-enables the inputs when collection ends and, on completion, saves the point under
 * the entered name and code and moves on to the next name.
 */
package com.renvalor.daldelin_general.survey.stepsurvey;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.customwidget.dialog.SelectTemplateDialog;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.LimitDialogPointCollector;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.dialog.AntennaHeightSettingDialog;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;

import app.ui.function.UsageLogger;

public class ShortStepSurveyActivity extends SurveyBaseActivity implements AsyncTimerFragment.TimerCallback, SelectTemplateDialog.onCustomDialogSelectedListener {
    private SettingItemEditTextBar pointNameBar;
    private SelectCodeView pointCodeBar;
    private SettingItemSelectDialogBar antennaTypeBar;
    private TitleBarContainer titleBar;
    private SettingItemEditTextBar antennaHeightBar;
    /**
     * Shared antenna-height config from SoftwareConfigManager; it is set in onCreate before
     * initView, which reads it.
     */
    private SoftwareConfigInfo.AntennaHeightConfig antennaConfig;
    private Coordinate currentCoordinate;
    private AsyncTimerFragment refreshHelper;
    private TextView eastView;
    private TextView northView;
    private TextView heightView;
    private TextView longitudeView;
    private TextView latitudeView;
    private TextView altitudeView;
    /**
     * Shows collection progress while collecting and is cleared when a collection completes.
     */
    private SettingItemTextBar collectProgressBar;
    private Button settingButton;

    /**
     * Set when the screen is left while a collection is running; onComplete then skips saving the
     * point.
     */
    private boolean saving = false;
    /**
     * True while PointNameRepeatDialog is open; the collect button then leaves the start of
     * collection to the dialog's confirm callback.
     */
    private boolean repeatDialogShowing = false;
    PointCollector.CollectListener collectCallback = new PointCollector.CollectListener() {
        @Override
        public void onCheck(Coordinate point, ArrayMap<String, Object> params) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSaveProcess(Coordinate coord, ArrayMap<String, Object> params) {
            // Fills the collect_progress_tips format with the count collected so far and the
            // smoothing count, for example 3 and 10.
            collectProgressBar.setValue(String.format(getString(R.string.collect_progress_tips), CollectManager.getInstance().getCollectedNum(), CollectManager.getInstance().getSmoothTimes()));
        }

        @Override
        public void onCancel() {
            // onFinish disabled the inputs; they are re-enabled on cancel as well as on
            // completion.
            setInputEnabled(true);
        }

        @Override
        public void onComplete(Coordinate point) {
            setInputEnabled(true);
            collectProgressBar.setValue("");
            // A null point gives no tip and no save. On success the next point name comes from the
            // database, so the next collect does not reuse the name just saved.
            if (!saving) {
                if (point != null) {
                    ShortStepSurveyActivity.this.showTipsInfo(getString(R.string.global_collect_complete));
                    CollectManager.getInstance().saveBasic(pointNameBar.getValue(), pointCodeBar.getValue());
                    pointNameBar.setValue(GreenDaoManager.getInstance().getNextPtName());
                }
            }
        }

        @Override
        public void onStateChange(ArrayMap<String, Object> states) {

        }
    };

    @Override
    public void onCustomDialogSingleSelectedListener(int tag, int which, ArrayList<String> labels) {
        // Dialog callback, not used in this activity
    }

    private void onAntennaTypeSelected(DialogInterface dialog, boolean confirmed) {
        // The bar is refreshed from the config whatever the dialog's outcome, because the dialog
        // may have changed the antenna type.
        antennaTypeBar.setValue(SurveyDataBus.getCollectCondition(antennaConfig.getAntennaType()));
    }

    private void initData() {
        pointNameBar.setValue(GreenDaoManager.getInstance().getNextPtName());
        pointCodeBar.setValue(SurveyDataBus.getCode());
        // Created here but started only in onResume and stopped in onPause, so the position
        // refreshes only while the screen is in the foreground.
        refreshHelper = new AsyncTimerFragment();
    }

    private void initView() {
        titleBar = findViewById(R.id.titleBar);
        settingButton = findViewById(R.id.activity_short_step_setting);
        // The activity handles these clicks itself; see onClick.
        settingButton.setOnClickListener(this);
        findViewById(R.id.activity_short_step_btnCollect, true);

        TextView northTitle, eastTitle;

        // In north-east order, slot 0 shows north and slot 1 shows east; otherwise the two swap.
        // The titles swap with the views, so each label stays beside its value.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            northView = findViewById(R.id.activity_short_step_0);
            eastView = findViewById(R.id.activity_short_step_1);
            northTitle = findViewById(R.id.title_0);
            eastTitle = findViewById(R.id.title_1);
        } else {
            northView = findViewById(R.id.activity_short_step_1);
            eastView = findViewById(R.id.activity_short_step_0);
            northTitle = findViewById(R.id.title_1);
            eastTitle = findViewById(R.id.title_0);
        }

        northTitle.setText(R.string.short_step_north);
        eastTitle.setText(R.string.short_step_east);

        heightView = findViewById(R.id.activity_short_step_h);
        latitudeView = findViewById(R.id.activity_short_step_lat);
        longitudeView = findViewById(R.id.activity_short_step_lon);
        altitudeView = findViewById(R.id.activity_short_step_alt);

        pointNameBar = findViewById(R.id.pointNameBar);
        pointNameBar.setForbiddenSymbolFilter(true);
        pointCodeBar = findViewById(R.id.pointCodeBar);

        antennaTypeBar = findViewById(R.id.barAntennaType);
        antennaTypeBar.setValue(SurveyDataBus.getCollectCondition(antennaConfig.getAntennaType()));
        // The antenna type is not edited on this screen: a tap opens AntennaHeightSettingDialog,
        // and onAntennaTypeSelected updates the label when the dialog closes.
        antennaTypeBar.setOnClickListener(this::showAntennaTypeDialog);

        antennaHeightBar = findViewById(R.id.barAntennaHeight);
        antennaHeightBar.setDoubleValue(antennaConfig.getAntennaHigh());

        collectProgressBar = findViewById(R.id.collectProgressBar);
    }

    private void showAntennaTypeDialog(View v) {
        AntennaHeightSettingDialog surveyRtkAntennaHeightSettingDialog = AntennaHeightSettingDialog.newInstanceWithInput(false);
        surveyRtkAntennaHeightSettingDialog.setDismissListener(this::onAntennaTypeSelected);
        surveyRtkAntennaHeightSettingDialog.show(getSupportFragmentManager(), "");
    }

    private void onPointNameConfirmed(String confirmedName, boolean reselect) {
        // The dialog may return a different name, so it is written to the bar before collecting
        // and onComplete saves under it. The reselect flag is not used here.
        pointNameBar.setValue(confirmedName);
        startCollecting();
        repeatDialogShowing = false;
    }

    private void setInputEnabled(boolean enable) {
        // Locked during a collection, so the name, code and antenna values cannot change before
        // onComplete reads them.
        pointNameBar.setEnabled(enable);
        pointCodeBar.setEnabled(enable);
        antennaHeightBar.setEnabled(enable);
        antennaTypeBar.setEnabled(enable);
        settingButton.setEnabled(enable);
    }

    private void showPointNameRepeatDialog() {
        // Set before the dialog is shown, because onClick continues after this call and checks the
        // flag before starting a collection.
        repeatDialogShowing = true;
        PointNameRepeatDialog pointNameRepeatDialog = PointNameRepeatDialog.newInstance(pointNameBar.getValue());
        pointNameRepeatDialog.setOnConfirmListener(this::onPointNameConfirmed);
        pointNameRepeatDialog.show(ShortStepSurveyActivity.this);
    }

    @Override
    public void asynTaskUpdateCallBack(Boolean pointUpdate) {
        // On each tick the current location is written into SurveyDataBus, and the display strings
        // are then read back from the bus rather than formatted here.
        currentCoordinate = SouthLocation.GetInstance().toCoordinate();
        SurveyDataBus.putCoordinateValues(currentCoordinate);
        titleBar.updateStatus();

        northView.setText(SurveyDataBus.getValue(DataBusKey.North.name()));
        eastView.setText(SurveyDataBus.getValue(DataBusKey.East.name()));
        heightView.setText(SurveyDataBus.getValue(DataBusKey.Height.name()));

        // Latitude and longitude come back from the bus as strings; they are parsed to double and
        // reformatted by AngleData in the system angle format.
        AngleData angleData = new AngleData(ConverterUtils.toDouble(SurveyDataBus.getValue(DataBusKey.Latitude.name())), AngleData.AngleType.LAT);
        String angleStrLat = angleData.toSysFormatStr(false);
        latitudeView.setText(angleStrLat);

        angleData = new AngleData(ConverterUtils.toDouble(SurveyDataBus.getValue(DataBusKey.Longitude.name())), AngleData.AngleType.LON);
        String angleStrLon = angleData.toSysFormatStr(false);
        longitudeView.setText(angleStrLon);

        altitudeView.setText(SurveyDataBus.getValue(DataBusKey.Altitude.name()));
    }

    @Override
    public void doCollecting() {
        startCollecting();
    }

    @Override
    public void finish() {
        // A running collection is cancelled before the screen closes. saving is set first, so a
        // completion that arrives afterwards does not save a point.
        if (CollectManager.getInstance().isCollecting()) {
            saving = true;
            CollectManager.getInstance().cancelWithTip(this);
        }

        super.finish();
    }


    public void startCollecting() {
        delayExecuteWithDialogForTopography(this);
    }

    @Override
    public void onBackPressed() {
        // Same cancel-before-leaving step as finish.
        if (CollectManager.getInstance().isCollecting()) {
            saving = true;
            CollectManager.getInstance().cancelWithTip(this);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        int viewId = view.getId();
        if (viewId == R.id.activity_short_step_btnCollect) {
            if (RegisterManager.getInstance(null).isAuthorized()) {
                registerOverTimeTip();
                return;
            }
            String pointName = pointNameBar.getValue().trim();

            // The checks run in order. An empty name stops here. A repeated name, when repeats are
            // not allowed, opens the dialog but does not return, so the antenna-height check and
            // the config update below still run.
            if (pointName.isEmpty()) {
                showTipsInfo(R.string.point_name_empty_tips);
                return;
            } else if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()
                    && GreenDaoManager.getInstance().checkPointNameRepeated(pointNameBar.getValue())) {
                ToastUtils.showShort(R.string.point_name_repeated_tips);
                showPointNameRepeatDialog();
            }


            if (antennaHeightBar.getValue().isEmpty()) {
                showTipsInfo(R.string.antenna_height_err);
                return;
            }

            // 保存后修改数存储到数据缓存中
            antennaConfig.setAntennaHigh(antennaHeightBar.getDoubleValue());
            // While the repeat dialog is open, collection starts from its confirm callback once
            // the name is settled.
            if (!repeatDialogShowing) {
                startCollecting();
            }

        } else if (viewId == R.id.activity_short_step_setting) {
            // The device settings screen opens only when a point name has been entered.
            String pointName = pointNameBar.getValue().trim();
            if (pointName.isEmpty()) {
                showTipsInfo(R.string.point_name_empty_tips);
                return;
            }
            startActivity(new Intent(this, StepDeviceSettingActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_step_survey);

        UsageLogger.logFunction(SoftwareStatisticEnum.ShortStep_measurement.getName());

        // Marks saved points as topography before any collection can run.
        SavePointType.setCurrentSaveType(SavePointType.SaveType.Topography);

        antennaConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();

        // initView reads antennaConfig, so the config is fetched first; initData then fills the
        // name and code and creates the refresh timer that onResume starts.
        initView();
        initData();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The same call starts a collection when idle and cancels one in progress. When starting,
        // the inputs are locked, the factory is installed and collection begins, and then
        // collectCallback is registered.
        if (!CollectManager.getInstance().isCollecting()) {
            setInputEnabled(false);
            CollectManager.getInstance().setBuilder(new SmoothCollectorFactory());
            CollectManager.getInstance().startCollect(this);
            CollectManager.getInstance().setCollectListener(collectCallback);
        } else {
            CollectManager.getInstance().cancelWithTip(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // F3 works as a hardware collect key and is consumed here; other keys go to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_F3) {
            startCollecting();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the position refresh while the screen is not in the foreground.
        refreshHelper.stopTask();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the position every 1000 ms.
        refreshHelper.start(this, 1000l);

        // 活动重新调回
        if (null != antennaTypeBar) {
            // The antenna type may have been changed elsewhere while this screen was paused, so
            // the label is read from the config again.
            antennaTypeBar.setValue(SurveyDataBus.getCollectCondition(antennaConfig.getAntennaType()));
        }

        titleBar.resume();
    }

    /**
     * Makes CollectManager use a LimitDialogPointCollector, bound to the given activity, as its
     * smooth collector.
     */
    static class SmoothCollectorFactory extends CollectManager.CollectorBuilder {
        @Override
        public PointCollector buildSmoothCollector(FragmentActivity activity) {
            return new LimitDialogPointCollector(activity);
        }
    }
}
