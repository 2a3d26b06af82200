/*
 * Screen that takes total-station readings from the most recently stored station record and shows
 * the target's north, east and height, with their differences, through StationSetupViewModel.
 * Angle events arrive first and are kept in angle; each later distance event reduces the distance
 * with that angle and computes coordinates from the station's position. A two-face mode sets
 * surveyType, lets TSF1F2SurveySaveHelper drive the instrument, and continues through rotate
 * events and the save result. Confirming pushes the azimuth to the device and closes the screen;
 * surveyType, angle, distances and coordinates are shared by the event handlers.
 */
package com.garnovex.bradelio.buildstation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

import com.garnovex.daldelin.bradeLio.utils.DosAngleCorrector;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyTypeEnum;
import com.garnovex.daldelin.bradeLio.bottom.RobotSteeringHelper;
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper;
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.ActivityTsBsCheckBinding;
import com.garnovex.bradelio.viewmodel.StationSetupViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import config.AppConfig;
import app.ui.function.UsageLogger;

public class TSBSCheckActivity extends BaseViewBindingActivity<ActivityTsBsCheckBinding> {

    private StationSetupViewModel viewModel;

    private TSSurveyHelper surveyHelper;
    private TSF1F2SurveySaveHelper f1f2SaveHelper;
    /**
     * Reduced distances from the latest distance event: [0] is the reading as received, [1] and
     * [2] come from DosAngleCorrector.
     */
    private double[] distances = new double[3];
    /**
     * North, east and height of the target; stays all zeros until a station record is loaded and a
     * distance event arrives.
     */
    private double[] coordinates = new double[3];
    /**
     * Last angle array from the instrument, or null before the first angle event; distance events
     * are ignored while it is null or shorter than five entries.
     */
    private double[] angle;
    private BradeLioNewStationItem stationItem;
    /**
     * Selects how a distance event is used: SURVEY only displays it, F1F2_SURVEY_SAVE also feeds
     * the two-face helper.
     */
    private TsSurveyTypeEnum surveyType = TsSurveyTypeEnum.SURVEY;
    /**
     * Main-thread handler for the delayed step after a rotate event; onDestroy clears it so that
     * step cannot run after the screen is gone.
     */
    private final Handler rotateHandler = new Handler(Looper.getMainLooper());

    @NonNull
    @Override
    protected ActivityTsBsCheckBinding initViewBinding() {
        return ActivityTsBsCheckBinding.inflate(getLayoutInflater());
    }

    /**
     * Shows one of two sets of four value views, north-first or east-first, depending on the
     * display setting; initView labels the key views in the matching order.
     */
    public void updateCoordinateVisibility() {
        TextView mNorthText = findViewById(R.id.tv_north);
        TextView mEastText = findViewById(R.id.tv_east);
        TextView mNorthDiffText = findViewById(R.id.tv_north_diff);
        TextView mEastDiffText = findViewById(R.id.tv_east_diff);
        TextView mNorthTextReverse = findViewById(R.id.tv_north_reverse);
        TextView mEastTextReverse = findViewById(R.id.tv_east_reverse);
        TextView mNorthDiffReverseText = findViewById(R.id.tv_north_diff_reverse);
        TextView mEastDiffReverseText = findViewById(R.id.tv_east_diff_reverse);
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            mNorthTextReverse.setVisibility(View.GONE);
            mEastTextReverse.setVisibility(View.GONE);
            mNorthDiffReverseText.setVisibility(View.GONE);
            mEastDiffReverseText.setVisibility(View.GONE);
            mNorthText.setVisibility(View.VISIBLE);
            mEastText.setVisibility(View.VISIBLE);
            mNorthDiffText.setVisibility(View.VISIBLE);
            mEastDiffText.setVisibility(View.VISIBLE);
        } else {
            mNorthText.setVisibility(View.GONE);
            mEastText.setVisibility(View.GONE);
            mNorthDiffText.setVisibility(View.GONE);
            mEastDiffText.setVisibility(View.GONE);
            mNorthTextReverse.setVisibility(View.VISIBLE);
            mEastTextReverse.setVisibility(View.VISIBLE);
            mNorthDiffReverseText.setVisibility(View.VISIBLE);
            mEastDiffReverseText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // Asks the base activity to register this screen on EventBus, which the @Subscribe
        // handlers below need in order to receive events.
        isRegisterToEventBus = true;
    }

    @Override
    public void onBackPressed() {
        // the tool view consumes the back press first
        boolean isRotating = binding.titleBar.handleBackPressed();
        // A true result means the title bar handled the press, so the activity is not closed.
        if (!isRotating)
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_survey) {
            startSurvey();
        } else if (id == R.id.btn_sure) {
            confirmAndFinish();
        } else if (id == R.id.btn_f1f2_survey) {
            startF1F2Survey();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UsageLogger.logFunction(SoftwareStatisticEnum.TSBSCheck.getName());
        // The view model is bound before initView and initData so the layout's bindings have a
        // source when the views are set up.
        viewModel = new ViewModelProvider(this).get(StationSetupViewModel.class);
        binding.setViewModel(viewModel);

        surveyHelper = new TSSurveyHelper(this);
        initView();
        initData();
        updateCoordinateVisibility();
        f1f2SaveHelper = new TSF1F2SurveySaveHelper();
        // A save result of true restarts a single survey through onSaveFinished.
        f1f2SaveHelper.getSaveResult().observe(this, this::onSaveFinished);

        surveyHelper.setListener(new TSSurveyHelper.SurveyListener() {

            @Override
            public void onPointSelected(@NonNull MeasurementPoint point) {

            }

            @Override
            public void onSurveyChanged() {
                // The survey helper may call back off the main thread, so the button text update
                // is posted to the UI thread.
                runOnUiThread(this::updateButtonText);
            }

            private void updateButtonText() {
                TSBSCheckActivity.this.updateSurveyButtonText();
            }
        });

        RobotSteeringHelper robotSteeringHelper = new RobotSteeringHelper(this);
        // Custom hardware keys are hooked up only when the steering helper reports them as
        // enabled.
        if (robotSteeringHelper.getKeyEventListener().isCustomKeyEnabled()) {
            onFindCustomKeyEventListener(robotSteeringHelper.getKeyEventListener());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending delayed rotate work before the helpers it uses are released.
        rotateHandler.removeCallbacksAndMessages(null);
        surveyHelper.release();
        // Clears the shared observe helper, which is a singleton and would otherwise keep this
        // screen's state.
        TSDataObserveHelper.getInstance().reset();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSAngleResultStatus tsAngleResultStatus) {
        if (tsAngleResultStatus == null)
            return;
        // Stored for the next distance event; angle[0] is the value shown as azimuth, angle[1]
        // feeds the vertical angle and angle[4] is read as an integer.
        angle = tsAngleResultStatus.getAngle();
        if (angle != null) {
            viewModel.azimuthText.set(BradeLioCalculator.getInstance().formatAngleForDisplay(angle[0]));
            viewModel.updateAzimuthDiff(angle[0]);
        }
        // Refreshed even when the event carries no angle array.
        binding.titleBar.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSDistanceResultStatus tsDistanceResultStatus) {
        if (tsDistanceResultStatus == null)
            return;
        if (angle == null || angle.length < 5)
            return;
        // Distance events need a prior angle, because both the reduced distances and the
        // coordinates depend on it.
        // [0] horizontal, [1] slope, [2] vertical: the reading's distance is the horizontal one
        // (index 1 of the readings helper's slope/horizontal/vertical order).
        distances[0] = tsDistanceResultStatus.getSd();

        // Vertical angle derived from angle[1]; it is used both to reduce the distance and to
        // compute the height.
        double angleValue = BradeLioCalculator.getInstance().calcVerticalAngle(angle[1]);
        // Horizontal direction built from the stored station side (default 1 when unset), angle[4]
        // as an int and the raw reading angle[0].
        double azimuth = BradeLioCalculator.getInstance()
                .calcHorizontalAngle(SPUtils.getInstance("CommonSpManage").getInt("ts_StationSide", 1), (int) angle[4], angle[0]);
        // The corrector returns its two results in the opposite order to distances: result[1] goes
        // to distances[1] and result[0] to distances[2].
        double[] dosResult = DosAngleCorrector.calcDistances(angleValue, distances[0], StationSettings.unitConfig.distanceCorrection);
        distances[1] = dosResult[1];
        distances[2] = dosResult[0];

        // Coordinates are computed only with a loaded station record; without one the fields keep
        // their previous values, all zeros at first.
        if (angle.length > 1 && stationItem != null) {
            // Starts from the station's north, east and height and applies distances[0] along the
            // azimuth with the vertical angle, grid factor, distance correction, device height and
            // target height; the result is read as [0] north, [1] east, [2] height.
            coordinates = DosAngleCorrector.calcCoordinate(
                    stationItem.getBuildSiteNorth(),
                    stationItem.getBuildSiteEast(),
                    stationItem.getBuildSiteHigh(),
                    distances[0],
                    azimuth,
                    angleValue,
                    StationSettings.unitConfig.fGrid,
                    StationSettings.unitConfig.distanceCorrection,
                    stationItem.getDeviceH(),
                    (float) stationItem.getTargetH()
            );
            viewModel.savedNorth.set(coordinates[0]);
            viewModel.savedEast.set(coordinates[1]);
            viewModel.savedHeight.set(coordinates[2]);
            viewModel.northText.set(StationSettings.formatValue(coordinates[0]));
            viewModel.eastText.set(StationSettings.formatValue(coordinates[1]));
            viewModel.heightText.set(StationSettings.formatValue(coordinates[2]));
            // Lets the view model compare the new values with its reference and update the
            // difference fields.
            viewModel.updateCoordinateDeltas(coordinates[0], coordinates[1], coordinates[2]);
        }
        // In two-face mode every distance event goes to the helper; it returns null until it has a
        // full result, which then replaces the values shown above.
        if (surveyType == TsSurveyTypeEnum.F1F2_SURVEY_SAVE) {
            MeasurementPoint point = f1f2SaveHelper.calculate(coordinates[0],
                    coordinates[1],
                    coordinates[2],
                    distances[0],
                    distances[1],
                    distances[2],
                    angle[0],
                    angle[1],
                    (int) angle[4],
                    true);
            if (point != null) {
                viewModel.savedNorth.set(point.getNorth());
                viewModel.savedEast.set(point.getEast());
                viewModel.savedHeight.set(point.getHeight());
                viewModel.northText.set(StationSettings.formatValue(point.getNorth()));
                viewModel.eastText.set(StationSettings.formatValue(point.getEast()));
                viewModel.heightText.set(StationSettings.formatValue(point.getHeight()));
                viewModel.updateCoordinateDeltas(point.getNorth(), point.getEast(), point.getHeight());
                // Back to single-survey mode, so later distance events only update the display.
                surveyType = TsSurveyTypeEnum.SURVEY;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        surveyHelper.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refreshDisplay();
        binding.titleBar.resume();
        surveyHelper.resume();
    }

    /**
     * Rotate events finish a rotation started for the two-face sequence; name is read but not used
     * afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateEvent(EventBusEventDefine.RotateEvent event) {
        EventBusEventDefine.SearchStatus status = event.getStatus();
        String name = status.name();
        // In single-survey mode any progress shown by the two-face helper is closed right away.
        if (surveyType == TsSurveyTypeEnum.SURVEY) {
            if (f1f2SaveHelper != null)
                f1f2SaveHelper.dismissProgress();
        }
        if (surveyType == TsSurveyTypeEnum.F1F2_SURVEY_SAVE) {
            if (f1f2SaveHelper != null && surveyHelper != null) {
                // After two seconds the progress is closed and, if the search succeeded, a
                // measurement is started on the new face; otherwise a failure tip is shown.
                rotateHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f1f2SaveHelper.dismissProgress();
                        if (event.getStatus() == EventBusEventDefine.SearchStatus.SEARCH_SUCCESS) {
                            surveyHelper.startSurvey(false);
                        } else {
                            showTipsInfoInBottom(getString(R.string.correct_rotate_fail));
                        }
                    }
                }, 2000);
            }
        }

    }

    /**
     * Requires a connected device; with no station record a tip is shown but the method still goes
     * on to pause, apply the azimuth and close.
     */
    private void confirmAndFinish() {
        if (!BradeLioDeviceHelper.getInstance().isConnected()) {
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }
        if (stationItem == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
        }
        // Survey updates are paused before the azimuth is written to the device.
        surveyHelper.pause();
        viewModel.applyAzimuthToDevice();
        finish();
    }

    private void initData() {
        // A record without a database id is handled as if no station were stored.
        stationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        if (stationItem != null && stationItem.getId() == null)
            stationItem = null;
        // The stored build type is read as a string and parsed; the survey action is enabled only
        // for 0, and a missing value defaults to "0", which enables it.
        boolean enabled = ConverterUtils.integerValueOf(SPUtils.getInstance("CommonSpManage").getString("ts_BuildType", "0")) == 0;
        if (binding.surveyButton != null) {
            binding.surveyButton.setClickable(enabled);
            binding.surveyButton.setEnabled(enabled);
        }
        if (binding.bottomLayout != null) {
            // Bottom item 0 is the survey action, matching onFirstButton in initView.
            binding.bottomLayout.setItemEnable(0, enabled);
        }
    }

    private void initView() {
        // The tool panel is shown only for a robotic instrument.
        findViewById(R.id.bradeLioToolFragment).setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs() ? View.VISIBLE : View.GONE);
        addViewClickListener(binding.surveyButton);
        addViewClickListener(binding.sureButton);
        addViewClickListener(binding.f1f2SurveyButton);
        TextView mNorthKeyText = findViewById(R.id.tv_north_key);
        TextView mEastKeyText = findViewById(R.id.tv_east_key);
        TextView mNorthDiffKeyText = findViewById(R.id.tv_north_diff_key);
        TextView mEastDiffKeyText = findViewById(R.id.tv_east_diff_key);
        // Labels the key views in the same north-first or east-first order that
        // updateCoordinateVisibility uses for the values.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            mNorthKeyText.setText(R.string.north_coordinate);
            mEastKeyText.setText(R.string.earth_coordinate);
            mNorthDiffKeyText.setText(R.string.station_north_diff);
            mEastDiffKeyText.setText(R.string.station_east_diff);
        } else {
            mNorthKeyText.setText(R.string.earth_coordinate);
            mEastKeyText.setText(R.string.north_coordinate);
            mNorthDiffKeyText.setText(R.string.station_east_diff);
            mEastDiffKeyText.setText(R.string.station_north_diff);
        }
        if (binding.bottomLayout != null) {
            // Bottom bar buttons map to the same actions as the on-screen buttons: first is
            // survey, second is two-face survey, sixth is confirm.
            binding.bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    startSurvey();
                }

                @Override
                public void onSecondButton(@NonNull View view) {
                    startF1F2Survey();
                }

                @Override
                public void onSixthButton(@NonNull View view) {
                    confirmAndFinish();
                }
            });
        }
    }

    private void onSaveFinished(Boolean result) {
        // Only a true result starts a new survey; false leaves the screen as it is.
        if (result) {
            if (surveyHelper != null) {
                surveyHelper.startSurvey(false);
            }
        }
    }

    /**
     * Two-face survey needs a connected robotic instrument; a missing station record only shows a
     * tip and does not stop the start.
     */
    private void startF1F2Survey() {
        if (!BradeLioDeviceHelper.getInstance().isConnected()) {
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }
        if (!BradeLioDeviceHelper.getInstance().isRobotTs()) {
            showTipsInfo(getString(R.string.device_nonsupport));
            return;
        }
        if (stationItem == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
        }
        // Set before the helper starts, so the rotate and distance events it triggers are handled
        // in two-face mode.
        surveyType = TsSurveyTypeEnum.F1F2_SURVEY_SAVE;
        f1f2SaveHelper.start(this);
    }

    private void startSurvey() {
        if (!BradeLioDeviceHelper.getInstance().isConnected()) {
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }
        if (stationItem == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
        }
        // Resets any unfinished two-face sequence so the next distance event is only displayed.
        surveyType = TsSurveyTypeEnum.SURVEY;
        surveyHelper.startSurvey(false);
        updateSurveyButtonText();
    }

    private void updateSurveyButtonText() {
        // The label reads "stop" while the app reports a survey in progress, otherwise the survey
        // label; bottom item 0 gets the same text.
        int id = AppConfig.INSTANCE.isSurveying() ? R.string.stop : R.string.ts_survey;
        if (binding.surveyButton != null) {
            binding.surveyButton.setText(id);
        }
        if (binding.bottomLayout != null) {
            binding.bottomLayout.setItemText(0, id);
        }
    }
}
