/*
 * Screen where a total-station user records a backsight point and returns it to the caller with
 * RESULT_OK. The record, a ResectionBean, holds the point's known coordinates and target height
 * plus the angles and three distances measured to it. The caller opens the screen through launch
 * with an edit flag, a list position and an optional existing bean, and gets the same three keys
 * back in the result bundle. The survey, angle-only and F1F2 buttons only start device actions;
 * their results arrive later as EventBus angle and distance events, and measured target
 * coordinates arrive through a LiveData observer. The fields angles, distances, isWaitingAngle,
 * hasAngleSurveyed and surveyType carry state between those callbacks and the confirm check in
 * onSure.
 */
package com.garnovex.bradelio.buildstation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyTypeEnum;
import com.garnovex.daldelin.bradeLio.bottom.RobotSteeringHelper;
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper;
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.TsBackViewPointBinding;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import config.AppConfig;
import com.garnovex.daldelin.bradeLio.utils.DosAngleCorrector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.locationtech.jts.geom.Coordinate;

public class TSAddBackViewPointActivity extends BaseActivity {
    private TsBackViewPointBinding binding;
    private CoordinateView startCoordinateView;
    private TitleBarContainer titleBarContainer;
    private SettingItemEditTextBar targetHeightBar;
    private TextView hrTextView;
    private TextView vTextView;
    private SettingItemEditTextBar hdBar;
    private SettingItemEditTextBar vdBar;
    private SettingItemEditTextBar sdBar;

    /**
     * Always three entries, all zero until the first distance event; onSure treats a zero at index
     * 1 as nothing measured yet.
     */
    private double[] distances = new double[3];
    /**
     * Null until the first angle event. Index 0 is shown as HR, index 1 as V, and index 4 is read
     * as the side value, so code that reads index 4 first checks for at least five entries.
     */
    private double[] angles;
    private ResectionBean resectionBean;
    /**
     * Set only by onAngleSurvey. It is cleared by the next angle event or by starting a survey or
     * F1F2 run, so an angle event counts as an angle-only reading only when the user asked for
     * one.
     */
    private boolean isWaitingAngle = false;
    private BradeLioNewStationItem newStationItem;
    private long startTime = System.currentTimeMillis();
    private boolean isEdit = false;
    private int selectPosition = -1;

    private TSSurveyHelper surveyHelper;
    /**
     * Switches to F1F2_SURVEY_SAVE when an F1F2 run starts and back to SURVEY once the F1F2
     * distance calculation returns a result; the distance and rotate handlers branch on it.
     */
    private TsSurveyTypeEnum surveyType = TsSurveyTypeEnum.SURVEY;
    /**
     * Lets onSure accept a new point that has an angle-only reading but no distance.
     */
    private boolean hasAngleSurveyed = false;
    private TSF1F2SurveySaveHelper f1f2SaveHelper;

    /**
     * Copies measured target coordinates into the bean's measure fields, which the F1F2
     * calculation in the distance handler reads. Null or invalid points are ignored, so earlier
     * values stay.
     */
    private Observer<MeasurementPoint> surveyBeanObserver = new Observer<MeasurementPoint>() {
        @Override
        public void onChanged(MeasurementPoint tsSurveyBean) {
            if (tsSurveyBean == null) {
                return;
            }
            if (!tsSurveyBean.getValid()) {
                return;
            }

            // Only the measure fields change here; the known point's north, east and height come
            // from the coordinate view in onSure.
            resectionBean.setMeasureEast(tsSurveyBean.getEast());
            resectionBean.setMeasureNorth(tsSurveyBean.getNorth());
            resectionBean.setMeasureHeight(tsSurveyBean.getHeight());
        }
    };

    /**
     * Maps the bottom bar's first, second, third and sixth buttons to the same survey, angle, F1F2
     * and confirm actions as the inline buttons. Returns quietly when the layout has no bottom
     * bar.
     */
    private void initBottomListener() {
        BottomLinearlayout bottomLayout = binding.bottomLinearlayout;
        if (bottomLayout == null) {
            return;
        }
        bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                TSAddBackViewPointActivity.this.onSurvey();
            }

            @Override
            public void onSecondButton(@NonNull View view) {
                TSAddBackViewPointActivity.this.onAngleSurvey();
            }

            @Override
            public void onThirdButton(@NonNull View view) {
                TSAddBackViewPointActivity.this.onF1F2Survey();
            }

            @Override
            public void onSixthButton(@NonNull View view) {
                TSAddBackViewPointActivity.this.onSure();
            }
        });
    }

    /**
     * Reads binding, so onSetContentView must already have bound the root view. In edit mode every
     * field is pre-filled from the passed bean; a new point starts with the last target height
     * saved by onSure.
     */
    private void initView(){
        // The tool fragment is shown only for a robotic total station.
        findViewById(R.id.bradeLioToolFragment).setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs()?View.VISIBLE : View.GONE);
        startCoordinateView = findViewById(R.id.coordinateViewStart);
        if(ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()){
            startCoordinateView.setModeType(2);
        }

        titleBarContainer = findViewById(R.id.titleBar);

        targetHeightBar = findViewById(R.id.bar_targetH);

        addViewClickListener(binding.btnAngle);
        addViewClickListener(binding.btnSurvey);
        addViewClickListener(binding.btnSure);
        addViewClickListener(binding.btnF1f2Survey);

        hrTextView = findViewById(R.id.tv_hr);
        vTextView = findViewById(R.id.tv_v);

        hdBar = findViewById(R.id.bar_hd);
        vdBar = findViewById(R.id.bar_vd);
        sdBar = findViewById(R.id.bar_sd);
        // The distance bars are read-only and are filled by the distance event handler.
        hdBar.setEnabled(false);
        sdBar.setEnabled(false);
        vdBar.setEnabled(false);

        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("IsEdit",false);
        selectPosition = intent.getIntExtra("SelectPosition",-1);
        resectionBean = (ResectionBean) intent.getSerializableExtra("ResectionBean");
        // A missing bean, as when launched with null, becomes an empty one so later setters never
        // act on null.
        if (resectionBean == null){
            resectionBean = new ResectionBean();
        }

        if (isEdit){
            startCoordinateView.setPointName(resectionBean.getPointName());
            startCoordinateView.setNorthDoubleValue(resectionBean.getNorth());
            startCoordinateView.setEastDoubleValue(resectionBean.getEast());
            startCoordinateView.setHighDoubleValue(resectionBean.getHeight());

            hdBar.setDoubleValue(resectionBean.getHd());
            sdBar.setDoubleValue(resectionBean.getSd());
            vdBar.setDoubleValue(resectionBean.getVd());

            hrTextView.setText("HR:" + BradeLioCalculator.getInstance().formatAngleForDisplay(resectionBean.getHr()));
            vTextView.setText("V:" + BradeLioCalculator.getInstance().formatAngleForDevice(resectionBean.getV()));

            targetHeightBar.setValue(String.valueOf(resectionBean.getTargetH()));
        }else{
            // onSure writes the confirmed target height back to this setting, so the next new
            // point starts with it.
            targetHeightBar.setValue(BradeLioConfig.settings.getHeightText());
        }
        initBottomListener();
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
    }

    /**
     * Asks the device to start tracking and marks the next angle event as this point's HR and V.
     * hasAngleSurveyed is cleared until that event comes. Without a connected device it only shows
     * a tip.
     */
    private void onAngleSurvey() {
        if(!BradeLioDeviceHelper.getInstance().isConnected()){
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }
        isWaitingAngle = true;
        hasAngleSurveyed = false;
        BradeLioDeviceHelper.getInstance().getBradeLioFacade().setTracking(true);
    }
     /**
      * Inline buttons route to the same four actions as the bottom bar.
      */
     @Override
     public void onClick(View view) {
         int id = view.getId();
         if (id == R.id.btn_angle) {
             onAngleSurvey();
         } else if (id == R.id.btn_survey) {
             onSurvey();
         } else if (id == R.id.btn_sure) {
             onSure();
         } else if (id == R.id.btn_f1f2_survey) {
             onF1F2Survey();
         }
     }

    /**
     * Starts a plain survey and cancels any pending angle-only request, then refreshes the button
     * label from the current surveying state.
     */
    private void onSurvey(){
        if(!BradeLioDeviceHelper.getInstance().isConnected()){
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }
        isWaitingAngle = false;
        surveyType = TsSurveyTypeEnum.SURVEY;
        surveyHelper.startSurvey(false);
        updateSurveyButtonText();
    }

    /**
     * Works only with a connected robotic total station. It enters F1F2 mode and starts the F1F2
     * helper, whose save result later starts the survey through the observer set in onCreate.
     */
    private void onF1F2Survey(){
        if(!BradeLioDeviceHelper.getInstance().isConnected()){
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }
        if (!BradeLioDeviceHelper.getInstance().isRobotTs()) {
            showTipsInfo(getString(R.string.device_nonsupport));
            return;
        }
        isWaitingAngle = false;
        surveyType = TsSurveyTypeEnum.F1F2_SURVEY_SAVE;
        f1f2SaveHelper.start(this);
    }

    /**
     * The keys here must match those read in initView and those written back by onSure.
     */
    public static void launch(Activity context,boolean isEdit,int selectPosition, ResectionBean resectionBean, int requestCode){
        Intent intent = new Intent(context,TSAddBackViewPointActivity.class);
        intent.putExtra("IsEdit",isEdit);
        intent.putExtra("SelectPosition",selectPosition);
        intent.putExtra("ResectionBean",resectionBean);
        context.startActivityForResult(intent,requestCode);
    }
    /**
     * Shows Stop while AppConfig reports a survey in progress and the survey label otherwise. Both
     * the inline button and the first bottom-bar item are updated, and each is null-checked.
     */
    private void updateSurveyButtonText() {
        int textResId = AppConfig.INSTANCE.isSurveying() ? R.string.stop : R.string.ts_survey;
        if (binding.btnSurvey != null) {
            binding.btnSurvey.setText(textResId);
        }
        BottomLinearlayout bottomLayout = binding.bottomLinearlayout;
        if (bottomLayout != null) {
            bottomLayout.setItemText(0, textResId);
        }
    }
    /**
     * Validates, copies the coordinate view and target height into the bean, then returns it.
     * Example: a new point confirmed with no measurement has distances {0,0,0} and
     * hasAngleSurveyed false, so it is stopped with the survey-first tip; after an angle-only
     * reading the same check passes. Edit mode skips this check.
     */
    private void onSure() {
        if (!isEdit) {
            if (distances != null && distances.length >= 3 && distances[1] == 0 && !hasAngleSurveyed) {
                showTipsInfo(getString(R.string.ts_survey_first_tip));
                return;
            }
        }

        // On instruments other than the Dos type, the latest angle reading must report side 1.
        // When no angle reading has arrived yet (angles is null), the check is skipped.
        if (!BradeLioDeviceHelper.getInstance().isDosTs()) {
            if (angles != null && angles.length >= 5 && (int)angles[4] != 1) {
                showTipsInfo(getString(R.string.ts_station_f1_tip));
                return;
            }
        }

        // NEH entries are copied directly. Otherwise latitude, longitude and height go through
        // blh2neh, and the result's x, y and z become north, east and height.
        if (startCoordinateView.isNehSelected()) {
            resectionBean.setNorth(startCoordinateView.getNorthValue());
            resectionBean.setEast(startCoordinateView.getEastValue());
            resectionBean.setHeight(startCoordinateView.getHighValue());
        } else {
            double latitudeOrNorthing = startCoordinateView.getLatitudeValue();
            double longitudeOrEasting = startCoordinateView.getLongitudeValue();
            double altitudeOrHeight = startCoordinateView.getEarthHighValue();
            Coordinate coordinate = CoordTransformManager.getInstance().blh2neh(latitudeOrNorthing, longitudeOrEasting, altitudeOrHeight);
            resectionBean.setNorth(coordinate.x);
            resectionBean.setEast(coordinate.y);
            resectionBean.setHeight(coordinate.z);
        }

        resectionBean.setPointName(startCoordinateView.getPointName());
        resectionBean.setTargetH(targetHeightBar.getDoubleValue());
        // Remembers the target height for the next new point.
        BradeLioConfig.settings.setHeightText(String.valueOf(targetHeightBar.getDoubleValue()));

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ResectionBean",resectionBean);
        bundle.putBoolean("IsEdit",isEdit);
        bundle.putInt("SelectPosition",selectPosition);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The title bar gets the first chance to consume back, then BradeLioUtils.interceptBack;
        // only when neither does the activity close. The lambda just returns null for the
        // callback's return type.
        if (titleBarContainer.handleBackPressed()) {
            return;
        }
        if(BradeLioUtils.INSTANCE.interceptBack(this,(Boolean intercepted)->{
            return null;
        })){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts_back_view_point);
        // initView runs before surveyHelper exists; its click paths reach surveyHelper only on a
        // later click.
        initView();

        surveyHelper = new TSSurveyHelper(this);

        f1f2SaveHelper = new TSF1F2SurveySaveHelper();
        // A true F1F2 save result starts a plain survey; false does nothing.
        f1f2SaveHelper.getSaveResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && surveyHelper != null) {
                    surveyHelper.startSurvey(false);
                }
            }
        });
        surveyHelper.setListener(new TSSurveyHelper.SurveyListener() {
            @Override
            public void onPointSelected(@NonNull MeasurementPoint bean) {

            }

            @Override
            public void onSurveyChanged() {
                // runOnUiThread keeps the label update on the main thread whichever thread calls
                // back.
                runOnUiThread(() -> updateSurveyText());
            }

            private void updateSurveyText() {
                updateSurveyButtonText();
            }
        });
        // Observed with this activity as lifecycle owner, so updates stop with its lifecycle.
        BradeLioLiveData.stakeDataLiveData.observe(this,surveyBeanObserver);
        RobotSteeringHelper helper = new RobotSteeringHelper(this);
        // The custom key listener is installed only when the steering helper reports custom keys
        // as enabled.
        if(helper.getKeyEventListener().isCustomKeyEnabled()) {
            onFindCustomKeyEventListener(helper.getKeyEventListener());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // surveyHelper is paused in onPause, resumed in onResume and released here.
        surveyHelper.release();
    }

    /**
     * angles is replaced on every event, even with no pending angle-only request, so the distance
     * handler and onSure always see the latest reading. The title bar status is refreshed on each
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSAngleResultStatus event) {
        if (event == null)
            return;

        angles = event.getAngle();
        if (isWaitingAngle) {
            isWaitingAngle = false;
            hasAngleSurveyed = true;
            showTipsInfo(getString(R.string.ts_survey_success));
            hrTextView.setText("HR:" + BradeLioCalculator.getInstance().formatAngleForDisplay(angles[0]));
            vTextView.setText("V:" + BradeLioCalculator.getInstance().formatAngleForDevice(angles[1]));

            resectionBean.setHr(angles[0]);
            resectionBean.setV(angles[1]);
        }
        binding.titleBar.refreshStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        surveyHelper.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleBarContainer.resume();
        surveyHelper.resume();
    }

    /**
     * In SURVEY mode, any F1F2 progress is closed at once. In F1F2 mode, after a 2000 ms delay on
     * the main looper, the progress is closed and the survey starts only when the event reports
     * SEARCH_SUCCESS; otherwise a failure tip is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateEvent(EventBusEventDefine.RotateEvent event) {
        if (surveyType == TsSurveyTypeEnum.SURVEY && f1f2SaveHelper != null) {
            f1f2SaveHelper.dismissProgress();
        }
        if (surveyType == TsSurveyTypeEnum.F1F2_SURVEY_SAVE && f1f2SaveHelper != null && surveyHelper != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    f1f2SaveHelper.dismissProgress();
                    //如果没找到棱镜，就放弃测量
                    if (event.getSearchStatus() == EventBusEventDefine.SearchStatus.SEARCH_SUCCESS) {
                        surveyHelper.startSurvey(false);
                    } else {
                        showTipsInfoInBottom(getString(R.string.correct_rotate_fail));
                    }
                }
            }, 2000);
        }
    }
    /**
     * Creates binding from the root view; everything in initView that reads binding depends on
     * this running first.
     */
    @Override
    public void onSetContentView(@androidx.annotation.NonNull View rootView) {
        super.onSetContentView(rootView);
        binding = TsBackViewPointBinding.bind(rootView);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSDistanceResultStatus event) {
        if (event == null)
            return;

        // A distance event that arrives before an angle reading with at least five entries is
        // dropped, since index 4 supplies the side.
        if (angles == null || angles.length < 5)
            return;

        // distances is laid out as [0] horizontal, [1] slope, [2] vertical. Only the horizontal
        // distance comes from the instrument (index 1 of the readings helper's slope/horizontal/
        // vertical order); the other two are derived from it here.
        distances[0] = event.getSd();
        // The event's getSd value is stored at index 0 and shown and saved as HD. V is converted
        // by calcVerticalAngle and then passed, with that distance and the configured correction,
        // to DosAngleCorrector.
        double dosAngle = BradeLioCalculator.getInstance().calcVerticalAngle(angles[1]);
        double[] d = DosAngleCorrector.calcDistances(dosAngle, distances[0], StationSettings.unitConfig.distanceCorrection);
        // calcDistances returns vertical first, so d[1] goes to the slope slot and d[0] to the
        // vertical slot.
        distances[1] = d[1];
        distances[2] = d[0];
        // The bars and bean get these values first; in F1F2 mode they may be overwritten below.
        hdBar.setDoubleValue(distances[0]);
        sdBar.setDoubleValue(distances[1]);
        vdBar.setDoubleValue(distances[2]);

        resectionBean.setHd(distances[0]);
        resectionBean.setSd(distances[1]);
        resectionBean.setVd(distances[2]);

        // HR, V and the side come from the latest angle reading, so a plain survey fills them even
        // without an angle-only request.
        hrTextView.setText("HR:" + BradeLioCalculator.getInstance().formatAngleForDisplay(angles[0]));
        vTextView.setText("V:" + BradeLioCalculator.getInstance().formatAngleForDevice(angles[1]));
        resectionBean.setHr(angles[0]);
        resectionBean.setV(angles[1]);
        resectionBean.setSide((int) angles[4]);

        // In F1F2 mode, the helper combines the measured target coordinates from the LiveData
        // observer with these distances and angles. A non-null result replaces the three
        // distances, forces side 1 and returns to SURVEY mode. A null result keeps the plain
        // values and stays in F1F2 mode for the next distance event.
        if (surveyType == TsSurveyTypeEnum.F1F2_SURVEY_SAVE) {
            MeasurementPoint surveyBean = f1f2SaveHelper.calculate(resectionBean.getMeasureNorth(), resectionBean.getMeasureEast(), resectionBean.getMeasureHeight(),
                    distances[0], distances[1], distances[2], angles[1], angles[0], (int) angles[4], true);
            if (surveyBean != null) {
                hdBar.setDoubleValue(surveyBean.getHorizontalDistance());
                sdBar.setDoubleValue(surveyBean.getSlopeDistance());
                vdBar.setDoubleValue(surveyBean.getVerticalDistance());

                resectionBean.setHd(surveyBean.getHorizontalDistance());
                resectionBean.setSd(surveyBean.getSlopeDistance());
                resectionBean.setVd(surveyBean.getVerticalDistance());
                resectionBean.setSide(1);
                surveyType = TsSurveyTypeEnum.SURVEY;
            }
        }
    }
}
