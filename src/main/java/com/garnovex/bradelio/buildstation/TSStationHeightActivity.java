/*
 * Works out the total station's height from a reflector reading. Device and prism heights come
 * from edit fields, and the reflector height comes from a field or from a point picked in the
 * point library. The tilt height comes from the angle and distance events posted through EventBus.
 * Each input change and each usable distance event reruns updateStationHeight, which computes
 * nothing until both reflector and tilt heights exist. Surveying and saving both need a connected
 * device and a saved latest station record. Saving also needs a computed height; it writes that
 * height to preferences and the database, then closes the activity.
 */
package com.garnovex.bradelio.buildstation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.SurveyBaseItemExtensionsKt;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract;
import com.garnovex.daldelin.bradeLio.bottom.RobotSteeringHelper;
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.DosAngleCorrector;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.ActivityTsStationHeightBinding;
import com.garnovex.bradelio.viewmodel.HeightViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.function.UsageLogger;
import config.AppConfig;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

public class TSStationHeightActivity extends BaseViewBindingActivity<ActivityTsStationHeightBinding> {
    /**
     * Reused for each distance event: [0] holds the reading's distance, [1] the reduced slope
     * distance, and [2] the vertical component used as tilt height.
     */
    private final double[] coords = new double[3];
    private HeightViewModel viewModel;
    private BradeLioNewStationItem stationItem;
    private TSSurveyHelper surveyHelper;
    /**
     * Latest angle result, kept so each later distance event can be reduced against it; it stays
     * null until the first angle event arrives.
     */
    private double[] angles;
    /**
     * Stays NaN until updateStationHeight runs with both reflector and tilt heights present;
     * saveStationAndFinish refuses to save while it is NaN.
     */
    private double stationHeight = Double.NaN;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires; picks return through onPointLibraryResult.
     */
    private final ActivityResultLauncher<PointLibraryParam> pointLibraryLauncher =
            registerForActivityResult(new PointLibrarySelectContract(), this::onPointLibraryResult);

    /**
     * Station height = prism + reflector - tilt - device. For example, prism 1.5, reflector 0.2,
     * tilt 3.1 and device 1.6 give 1.7 - 4.7 = -3.0, which goes to the view model and is shown
     * with the configured length unit.
     */
    private void updateStationHeight(){
        // The reflector height is set only from its field or a point pick, and the tilt height
        // only from a distance event, so until both exist the previous value (NaN at first) is
        // kept.
        if(viewModel.reflectorHeight.get() == null || viewModel.tiltHeight.get() == null){
            return;
        }
        stationHeight = viewModel.prismHeight.get() + viewModel.reflectorHeight.get() - viewModel.tiltHeight.get() - viewModel.deviceHeight.get();
        viewModel.setTargetHeight(stationHeight);
        binding.tvCalHight.setValue(viewModel.targetHeightText.get() + " " + ConverterUtils.getUnitLengthStringByConfig());
    }

    private void initData() {
        // Survey and save act on the latest new-station record. A record without a database id is
        // treated as absent, so both actions then show the missing-station tip.
        stationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        if(stationItem!=null && stationItem.getId() == null){
            stationItem = null;
        }

        // The fields are filled from the view model texts before any watcher is attached, so this
        // initial fill does not trigger the calculation.
        binding.etDeviceH.setValue(String.valueOf(viewModel.deviceHeightText.get()));
        binding.etTargetH.setValue(String.valueOf(viewModel.prismHeightText.get()));
        binding.tvPointName.setValue(String.valueOf(viewModel.stationNameText.get()));

        binding.etDeviceH.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // An entry that cannot be parsed throws NumberFormatException, caught below,
                    // so the view model, preferences and record keep their last values.
                    double deviceH = binding.etDeviceH.getDoubleValue();
                    viewModel.setDeviceHeight(deviceH);
                    updateStationHeight();
                    // The device height is also stored in preferences. When a station record
                    // exists it is written there too, after which TSDataObserveHelper reloads the
                    // station item.
                    SPUtils.getInstance("CommonSpManage").put("ts_DeviceH", String.valueOf(deviceH));
                    if(stationItem!=null){
                        stationItem.setDeviceH(deviceH);
                        GreenDaoManager.getInstance().updateNewBuildSite(stationItem, () -> TSDataObserveHelper.getInstance().loadStationItem());
                    }
                } catch (NumberFormatException e) {
                    e.fillInStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etTargetH.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The prism height is held only in the view model; unlike the device height,
                    // it is not persisted here.
                    double prismH = binding.etTargetH.getDoubleValue();
                    viewModel.setPrismHeight(prismH);
                    updateStationHeight();
                } catch (NumberFormatException e) {
                    e.fillInStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etTargetHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // This field feeds the reflector height, one of the two terms that must be set
                    // before any station height is computed.
                    double targetH = binding.etTargetHeight.getDoubleValue();
                    viewModel.setReflectorHeight(targetH);
                    updateStationHeight();
                } catch (NumberFormatException e) {
                    e.fillInStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        // The station tool panel is visible only when isRobotTs() reports true; otherwise it takes
        // no space.
        View stationToolBtnView = findViewById(R.id.bradeLioToolFragment);
        stationToolBtnView.setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs() ? View.VISIBLE : View.GONE);

        viewModel.updateHeightTexts();
        addViewClickListener(binding.btnSurvey);
        addViewClickListener(binding.btnSure);
        // The bottom bar may be absent from the layout. When present, its first and sixth buttons
        // do the same as btnSurvey and btnSure.
        if (binding.bottomLinearlayout != null) {
            binding.bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    startSurvey();
                }

                @Override
                public void onSixthButton(@NonNull View view) {
                    saveStationAndFinish();
                }
            });
        }
        // Tapping the target name field opens the point library through onClick.
        binding.etTargetName.setOnClickListener(this);
    }

    /**
     * Fills the target name and reflector height from a picked library point. A null result, an id
     * of -1, or an id with no stored point leaves everything unchanged.
     */
    private void onPointLibraryResult(PointLibraryResult result) {
        if (result == null) return;
        long pointId = result.getItemId();
        if (pointId == -1) return;
        SurveyBaseItem loadedPoint = GreenDaoManager.getInstance().getSurveyBaseItemDao().load(pointId);
        if (loadedPoint == null) return;
        String targetName = SurveyBaseItemExtensionsKt.getItemName(loadedPoint);
        String pointHigh = SurveyBaseItemExtensionsKt.getItemHigh(loadedPoint);
        viewModel.heightOffsetText.set(targetName);
        // The point's height text is converted to a double and becomes the reflector height; its
        // name goes into heightOffsetText and onto the name field.
        viewModel.setReflectorHeight(ConverterUtils.doubleValueOf(pointHigh));
        binding.etTargetName.setKey(String.valueOf(viewModel.heightOffsetText.get()));
        binding.etTargetHeight.setValue(String.valueOf(viewModel.reflectorHeightText.get()));
    }

    /**
     * The checks run in order: device connection, then station record, then computed height. The
     * first one that fails shows its tip, and nothing is saved.
     */
    private void saveStationAndFinish() {
        if (!BradeLioDeviceHelper.getInstance().isConnected()) {
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }

        if (stationItem == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
            return;
        }

        if (Double.isNaN(stationHeight)) {
            showTipsInfo(getString(R.string.PleaseCaculateLaterSave));
            return;
        }
        // The height goes to preferences, to the record and to the database. finish() runs right
        // after the update starts, without waiting for the callback that reloads the station item.
        SPUtils.getInstance("CommonSpManage").put("ts_BuildSiteHigh", String.valueOf(stationHeight));
        stationItem.setBuildSiteHigh(stationHeight);
        GreenDaoManager.getInstance().updateNewBuildSite(stationItem, new Runnable() {
            @Override
            public void run() {
                TSDataObserveHelper.getInstance().loadStationItem();
            }
        });
        finish();
    }

    /**
     * Needs the same connection and station record as saving, but not a computed height. The
     * button label is refreshed here and again through the listener's onSurveyChanged.
     */
    private void startSurvey() {
        if (!BradeLioDeviceHelper.getInstance().isConnected()) {
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }

        if (stationItem == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
            return;
        }
        surveyHelper.startSurvey(false);
        updateSurveyButton();
    }

    private void updateSurveyButton(){
        if(binding.btnSurvey!=null){
            // The label follows the global surveying flag: it reads stop while a survey runs and
            // survey otherwise.
            if(AppConfig.INSTANCE.isSurveying()){
                binding.btnSurvey.setText(getString(R.string.stop_survey));
            }else {
                binding.btnSurvey.setText(getString(R.string.ts_survey));
            }
        }
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // Marks the activity for EventBus registration after the base setup; the MainUIEvent
        // handlers below receive angle and distance results through it.
        isRegisterToEventBus = true;
    }

    @NonNull
    @Override
    protected ActivityTsStationHeightBinding initViewBinding() {
        return ActivityTsStationHeightBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // The title bar gets the back press first, and the activity closes only when the title bar
        // does not consume it.
        if (binding.titleBar.handleBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_survey) {
            startSurvey();
        } else if (v.getId() == R.id.btn_sure) {
            saveStationAndFinish();
        } else if (v.getId() == R.id.et_target_Name) {
            pointLibraryLauncher.launch(new PointLibraryParam(true));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UsageLogger.logFunction(SoftwareStatisticEnum.TSStationHeight.getName());
        // The view model must exist before initView and initData, which read and write its height
        // texts.
        viewModel = new ViewModelProvider(this).get(HeightViewModel.class);

        surveyHelper = new TSSurveyHelper(this);
        // Only survey state changes matter on this screen, and they relabel the survey button;
        // point selections are ignored.
        surveyHelper.setListener(new TSSurveyHelper.SurveyListener() {
            @Override
            public void onSurveyChanged() {
                updateSurveyButton();
            }

            @Override
            public void onPointSelected(@NonNull MeasurementPoint p) {
            }
        });

        // initView runs before initData, which then fills the fields and attaches the watchers
        // that drive the calculation.
        initView();
        initData();

        // Custom key handling is installed only when the steering helper reports custom keys as
        // enabled.
        RobotSteeringHelper robotSteeringHelper = new RobotSteeringHelper(this);
        if (robotSteeringHelper.getKeyEventListener().isCustomKeyEnabled()) {
            onFindCustomKeyEventListener(robotSteeringHelper.getKeyEventListener());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared observe helper's state and releases the survey helper when the screen
        // is destroyed.
        TSDataObserveHelper.getInstance().reset();
        surveyHelper.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSAngleResultStatus eventStatus) {
        if (eventStatus == null) return;
        // The angles are only stored here; the next distance event combines them with the measured
        // distance.
        angles = eventStatus.getAngle();
        binding.titleBar.refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The survey helper is paused and resumed together with the activity's lifecycle.
        surveyHelper.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.titleBar.resume();
        surveyHelper.resume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSDistanceResultStatus eventStatus) {
        if (eventStatus == null) return;
        // Indices 0, 1 and 4 of the angle result are read. A distance that arrives before any
        // angle event, or with fewer than five angle values, is therefore dropped.
        if (angles == null || angles.length < 5) return;
        // The reading's distance is the horizontal one (index 1 of the readings helper's
        // slope/horizontal/vertical order), index 0 here.
        coords[0] = eventStatus.getSd();
        // Index 1 of the angle result (the zenith, degrees) as the elevation angle in ticks that the
        // distance reduction takes, as the backsight pages read it.
        double angle = BradeLioCalculator.getInstance().calcVerticalAngle(angles[1]);
        // The azimuth adjustment takes the stored station side (1 when never set), angle index 4
        // truncated to int, and angle index 0.
        BradeLioCalculator.getInstance().adjustAzimuth(SPUtils.getInstance("CommonSpManage").getInt("ts_StationSide", 1), (int) angles[4], angles[0]);
        // result: [0] vertical component, [1] slope distance
        double[] v = DosAngleCorrector.calcDistances(angle, coords[0], StationSettings.unitConfig.distanceCorrection);
        // coords ends as [reading's distance, slope distance, vertical component], so v's two
        // entries land swapped into [1] and [2].
        coords[1] = v[1];
        coords[2] = v[0];
        // The vertical component is the tilt height, and the slope distance is shown as pole
        // height.
        viewModel.setTiltHeight(coords[2]);
        viewModel.setPoleHeight(coords[1]);
        // Both values are shown with the configured length unit; the station height is then
        // recomputed with the new tilt height.
        binding.tvStVd.setValue(viewModel.tiltHeightText.get() + " " + ConverterUtils.getUnitLengthStringByConfig());
        binding.tvStSd.setValue(viewModel.poleHeightText.get() + " " + ConverterUtils.getUnitLengthStringByConfig());
        updateStationHeight();
    }
}
