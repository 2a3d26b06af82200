/*
 * Computes, shows and returns a total-station resection. The caller passes in the sightings to
 * known points and the instrument height. calculateResult feeds every valid sighting to
 * NetworkAdjuster on each onResume and again when the error screen returns edited sightings.
 * updateResultViews then converts the fitted station back to display units and fills the value and
 * residual bars, and adjustResections writes per-point residuals into the shared resectionBeans
 * list. saveResult returns the station, its backsight azimuth and the list with RESULT_OK, while a
 * back press returns only the list with RESULT_CANCELED.
 */
package com.garnovex.bradelio.buildstation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.ActivityTsBackViewPointResultBinding;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adjustment.NetworkAdjuster;

/**
 * The sighting list and stationResult are shared by every step; stationResult is replaced on each
 * successful adjustment.
 */
public class TSBackViewPointResultActivity extends BaseActivity {
    private SettingItemEditTextBar pointNameBar;
    private SelectCodeView pointCodeBar;
    private SettingItemEditTextBar northValueBar;
    private SettingItemEditTextBar eastValueBar;
    private SettingItemEditTextBar heightValueBar;
    /**
     * The three coordinate residual bars are used when more than two known points are sighted;
     * horDistDiffBar and eleDiffBar replace them for exactly two.
     */
    private SettingItemEditTextBar northDiffBar;
    private SettingItemEditTextBar eastDiffBar;
    private SettingItemEditTextBar heightDiffBar;
    private SettingItemEditTextBar horDistDiffBar;
    private SettingItemEditTextBar eleDiffBar;
    private TitleBarContainer titleBar;
    private SettingItemSwitchBar useGridBar;

    private ActivityTsBackViewPointResultBinding binding;
    //回溯参数
    private ArrayList<ResectionBean> resectionBeans = new ArrayList<ResectionBean>();
    private double instrumentHeight = 0;
    /**
     * Holds the last adjustment; after updateResultViews its centerX/centerY are in display units,
     * matching the known-point coordinates the residual code compares against.
     */
    private NetworkAdjuster.Result2 stationResult; //结果集

    /**
     * The caller receives the outcome in onActivityResult under requestCode, with the sighting
     * list under KEY_RESECTION_BEANS in both the OK and the cancelled case.
     */
    public static void launch(Activity activity, ArrayList<ResectionBean> resectionBeans,double instrumentHeight,int requestCode) {
        Intent intent = new Intent(activity, TSBackViewPointResultActivity.class);
        intent.putExtra(KEY_RESECTION_BEANS,resectionBeans);
        intent.putExtra(KEY_INSTRUMENT_HEIGHT,instrumentHeight);
        activity.startActivityForResult(intent, requestCode);
    }

    private void openErrorActivity() {
        // Request code 10001 is the one onActivityResult matches to take back the edited
        // sightings.
        startActivityForResult(TSBackViewPointErrorActivity.createIntent(this,resectionBeans),10001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts_back_view_point_result);

        initView();
    }

    /**
     * Reads binding, which onSetContentView assigns, so the binding must already exist when this
     * runs.
     */
    private void initView() {
        pointNameBar= findViewById(R.id.pointNameBar);
        pointCodeBar= findViewById(R.id.pointCodeBar);
        northValueBar= findViewById(R.id.inputValueBar1);
        eastValueBar= findViewById(R.id.inputValueBar2);
        heightValueBar= findViewById(R.id.inputValueBar3);
        northDiffBar= findViewById(R.id.northDiffBar);
        eastDiffBar= findViewById(R.id.eastDiffBar);
        heightDiffBar= findViewById(R.id.highDiffBar);
        horDistDiffBar= findViewById(R.id.horDistDiffBar);
        eleDiffBar= findViewById(R.id.eleDiffBar);

        // The two-point comparison bars are display only.
        horDistDiffBar.setEnabled(false);
        eleDiffBar.setEnabled(false);

        addViewClickListener(binding.btnSetting);
        addViewClickListener(binding.btnError);

        String lastPtName;
        // Prefills the name for the station point with the next free point name from the database.
        lastPtName = GreenDaoManager.getInstance().getNextPtName();
        pointNameBar.setValue(lastPtName);

        //获取回溯数据
        resectionBeans = (ArrayList<ResectionBean>) getIntent().getSerializableExtra(KEY_RESECTION_BEANS);
        instrumentHeight = getIntent().getDoubleExtra(KEY_INSTRUMENT_HEIGHT,0.0);

        titleBar = findViewById(R.id.titleBar);
        useGridBar = findViewById(R.id.sbUseGrid);

        initBottomBar();

        // With exactly two known points the per-axis residuals are replaced by the distance check
        // and the elevation value; any other count shows the north, east and height residuals.
        if (resectionBeans.size() == 2) {
            //两个已知点
            northDiffBar.setVisibility(View.GONE);
            eastDiffBar.setVisibility(View.GONE);
            heightDiffBar.setVisibility(View.GONE);
            horDistDiffBar.setVisibility(View.VISIBLE);
            eleDiffBar.setVisibility(View.VISIBLE);
        } else {
            //多个已知点
            northDiffBar.setVisibility(View.VISIBLE);
            eastDiffBar.setVisibility(View.VISIBLE);
            heightDiffBar.setVisibility(View.VISIBLE);
            horDistDiffBar.setVisibility(View.GONE);
            eleDiffBar.setVisibility(View.GONE);
        }
    }

    private void initBottomBar() {
        // A view-binding field is null when the inflated layout lacks that view, so the listener
        // is only attached when the bottom bar exists.
        if (binding.bottomLinearlayout == null) {
            return;
        }
        binding.bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onSecondButton(@NonNull View v) {
               openErrorActivity();
            }

            @Override
            public void onFirstButton(@NonNull View v) {
                //保存结果
                saveResult();
            }
        });
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // Set after the base initialisation; the @Subscribe handler further down only fires while
        // the activity is registered with EventBus.
        isRegisterToEventBus = true;
    }

    /**
     * Returns the possibly edited sightings even on cancel, so the caller keeps changes made on
     * the error screen.
     */
    private void finishWithBeanList() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_RESECTION_BEANS, resectionBeans);
        intent.putExtras(bundle);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // When the title bar consumes the back press nothing else happens; otherwise the cancel
        // result is set before the default handling runs.
        if (!titleBar.handleBackPressed()) {
             finishWithBeanList();
        } else {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int vId;
        vId = v.getId();
        // These buttons trigger the same two actions as the bottom bar's first and second buttons.
        if(vId == R.id.btnSetting){
            saveResult();
        }else if(vId == R.id.btnError){
            openErrorActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the error screen replaces the sightings; a cancel keeps the
        // current list and result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    ArrayList<ResectionBean> vectorBeans = (ArrayList<ResectionBean>) data.getSerializableExtra(KEY_RESECTION_BEANS);
                    resectionBeans.clear();
                    resectionBeans.addAll(vectorBeans);
                    calculateResult();
                    break;
                default:
                    break;
            }
        }
    }

    private void saveResult() {
        // An exact zero in either coordinate or in the rotation is treated as a failed
        // calculation, so no result is returned.
        if (stationResult == null
                || stationResult.centerX == 0 || stationResult.centerY == 0 || stationResult.rotation == 0) {
            showTipsInfo(R.string.CustomCaculateFaile);
        } else {

            LogToFileUtils.recordFileMessage("TS Result", "PointName:" +
                    pointNameBar.getValue(), LogToFileUtils.bradeLio);
            LogToFileUtils.recordFileMessage("TS Result", "North:" +
                    stationResult.centerX, LogToFileUtils.bradeLio);
            LogToFileUtils.recordFileMessage("TS Result", "East:" +
                    stationResult.centerY, LogToFileUtils.bradeLio);
            LogToFileUtils.recordFileMessage("TS Result", "Height:" +
                    (stationResult.centerZ - instrumentHeight), LogToFileUtils.bradeLio);
            LogToFileUtils.recordFileMessage("TS Result", "stationInfo Azimuth:"
                    + stationResult.rotation, LogToFileUtils.bradeLio);

            showTipsInfo(R.string.ts_back_view_point_tip);

            double centerX = stationResult.centerX;
            double centerY = stationResult.centerY;
            // The last sighting in the list is the backsight; the returned azimuth runs from the
            // station to that point.
            double endPointX = resectionBeans.get(resectionBeans.size() - 1).getNorth();
            double endPointY = resectionBeans.get(resectionBeans.size() - 1).getEast();

            double azimuth = GeoUtils.calculateAzimuth(centerX, centerY, endPointX, endPointY);

            LogToFileUtils.recordFileMessage("TS Result", "Azimuth:" +
                    azimuth, LogToFileUtils.bradeLio);

            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            bundle.putString("PointName", pointNameBar.getValue());
            bundle.putString("PointCode", pointCodeBar.getValue());
            bundle.putDouble("North", stationResult.centerX);
            bundle.putDouble("East", stationResult.centerY);
            bundle.putDouble("Height", stationResult.centerZ - instrumentHeight);
            bundle.putDouble("Azimuth", azimuth);
            bundle.putBoolean("UseGrid", useGridBar.isChecked());
            bundle.putSerializable(KEY_RESECTION_BEANS, resectionBeans);

            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Only sightings whose isValid() is true go into the adjustment; a sighting that is not 3-D
     * leaves offsetZ at the observation's default. Plane coordinates are divided by the unit scale
     * here and multiplied back in updateResultViews, while heights are passed unscaled.
     */
    private void calculateResult() {
        final NetworkAdjuster leastSquare = new NetworkAdjuster();
        for (int i = 0; i < resectionBeans.size(); i++) {
            if (resectionBeans.get(i).isValid()) {
                NetworkAdjuster.InputObservation vectorsArray = new NetworkAdjuster.InputObservation();
                vectorsArray.offsetX = resectionBeans.get(i).getNorth() / StationSettings.unitConfig.scale;
                vectorsArray.offsetY = resectionBeans.get(i).getEast() / StationSettings.unitConfig.scale;
                if (resectionBeans.get(i).isThreeD()) {
                    vectorsArray.offsetZ = resectionBeans.get(i).getHeight();
                }
                // These fields carry the horizontal angle, the vertical angle (from the horizon, as the
                // adjuster reads it; the sighting keeps the instrument's zenith angle), the slope
                // distance and the prism height, as the log labels below show.
                vectorsArray.latitude = resectionBeans.get(i).getHr();
                vectorsArray.longitude = StationSettings.secondsToDegrees(BradeLioCalculator.getInstance().calcVerticalAngle(resectionBeans.get(i).getV()));
                vectorsArray.height = resectionBeans.get(i).getSd();
                vectorsArray.weight = resectionBeans.get(i).getTargetH();
                leastSquare.addObservation(vectorsArray);

                LogToFileUtils.recordFileMessage("TS calculate", "PointName:"
                        + resectionBeans.get(i).getPointName(), LogToFileUtils.bradeLio);
                LogToFileUtils.recordFileMessage("TS calculate", "input_N:"
                        + vectorsArray.offsetX, LogToFileUtils.bradeLio);
                LogToFileUtils.recordFileMessage("TS calculate", "input_E:"
                        + vectorsArray.offsetY, LogToFileUtils.bradeLio);
                LogToFileUtils.recordFileMessage("TS calculate", "input_Z:"
                        + vectorsArray.offsetZ, LogToFileUtils.bradeLio);
                LogToFileUtils.recordFileMessage("TS calculate", "survey_ha:"
                        + vectorsArray.latitude, LogToFileUtils.bradeLio);
                LogToFileUtils.recordFileMessage("TS calculate", "survey_va:"
                        + vectorsArray.longitude, LogToFileUtils.bradeLio);
                LogToFileUtils.recordFileMessage("TS calculate", "survey_sd:"
                        + vectorsArray.height, LogToFileUtils.bradeLio);
                LogToFileUtils.recordFileMessage("TS calculate", "resectionBeanArrayList_va:"
                        + resectionBeans.get(i).getV(), LogToFileUtils.bradeLio);
                LogToFileUtils.recordFileMessage("TS calculate", "prism_height:"
                        + vectorsArray.weight, LogToFileUtils.bradeLio);
                LogToFileUtils.recordFileMessage("TS calculate", "FScale:"
                        + StationSettings.unitConfig.scale, LogToFileUtils.bradeLio);
            }
        }
        // On any exception stationResult keeps its previous value, and the views are not
        // updated.
        try {
            // Results are converted and residuals computed in that order: adjustResections
            // compares stationResult.centerX/centerY with the known coordinates, which only match
            // after updateResultViews has multiplied them by the scale.
            stationResult = leastSquare.adjust();
            updateResultViews();
            adjustResections();
        } catch (Exception e) {
            e.printStackTrace();
            showTipsInfo(getString(R.string.CustomCaculateFaile));
        }
    }

    /**
     * Writes three residuals into each sighting: horizontal angle (DHA), vertical difference (DVD)
     * and horizontal distance (DHD). Every sighting in the list is processed, including invalid
     * ones left out of the adjustment.
     */
    private void adjustResections() {
        if (stationResult == null) {
            return;
        }
        double calcDHA;
        for (int i = 0; i < resectionBeans.size(); ++i) {
            // Angle units follow the constants below, where 12960000 is a full circle and 6480000
            // a half circle; the computed azimuth is divided by 36000 before the subtraction.
            calcDHA = resectionBeans.get(i).getHr() - BradeLioCalculator.getInstance().computeAzimuth(stationResult.centerX,
                    stationResult.centerY, resectionBeans.get(i).getNorth(), resectionBeans.get(i).getEast()) / 36000.0;
            // A sighting whose side is not 1 is offset by a half circle and wrapped back below a
            // full circle, e.g. 100000 becomes 6580000 and then, by the range step below,
            // -6380000.
            if (1 != resectionBeans.get(i).getSide()) {
                calcDHA += 6480000.0;
                if (calcDHA >= 12960000.0) {
                    calcDHA -= 12960000.0;
                }
            }
            //12960000对应360°，归算到[-180°,180°)
            if (calcDHA >= 6480000.0) {
                calcDHA -= 12960000.0;
            } else if (calcDHA < -6480000.0) {
                calcDHA += 12960000.0;
            }
            resectionBeans.get(i).setDHA(calcDHA);

            // Expected vertical difference: known height minus instrument centre Z
            // plus target height. DVD is the measured Vd minus this value.
            double calcH = resectionBeans.get(i).getHeight() - stationResult.centerZ +
                    resectionBeans.get(i).getTargetH();
            resectionBeans.get(i).setDVD(resectionBeans.get(i).getVd() - calcH);
            // Plane distance from the fitted station to the known point; DHD is the measured Hd
            // minus it, e.g. offsets 3 and 4 give 5, so Hd 5.02 yields 0.02.
            double calcHd = Math.sqrt(Math.pow((resectionBeans.get(i).getNorth() - stationResult.centerX), 2) +
                    Math.pow((resectionBeans.get(i).getEast() - stationResult.centerY), 2));
            resectionBeans.get(i).setDHD(resectionBeans.get(i).getHd() - calcHd);
        }
    }

    /**
     * Converts the station in place, so it must run once per new adjustment; calculateResult
     * always gets a fresh result from adjust() before calling it.
     */
    private void updateResultViews() {
        if (stationResult == null) {
            return;
        }
        stationResult.centerX = stationResult.centerX * StationSettings.unitConfig.scale;
        stationResult.centerY = stationResult.centerY * StationSettings.unitConfig.scale;
        northValueBar.setDoubleValue(stationResult.centerX);
        eastValueBar.setDoubleValue(stationResult.centerY);
        heightValueBar.setDoubleValue(stationResult.centerZ - instrumentHeight);
        if (resectionBeans.size() == 2) {
            //两个已知点
            double calcHorDist = Math.sqrt(Math.pow((resectionBeans.get(0).getNorth() - resectionBeans.get(1).getNorth()), 2) +
                    Math.pow((resectionBeans.get(0).getEast() - resectionBeans.get(1).getEast()), 2));
            double measureHorDist = Math.sqrt(Math.pow((resectionBeans.get(0).getMeasureNorth() - resectionBeans.get(1).getMeasureNorth()), 2) +
                    Math.pow((resectionBeans.get(0).getMeasureEast() - resectionBeans.get(1).getMeasureEast()), 2));
            horDistDiffBar.setDoubleValue(measureHorDist - calcHorDist);
            // In the two-point case the elevation bar shows the adjuster's Z sigma.
            eleDiffBar.setDoubleValue(stationResult.sigmaZ);
        } else {
            //多个已知点
            northDiffBar.setDoubleValue(stationResult.sigmaX);
            eastDiffBar.setDoubleValue(stationResult.sigmaY);
            heightDiffBar.setDoubleValue(stationResult.sigmaZ);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSAngleResultStatus tsAngleResultStatus) {
        // Only refreshes the title bar; the null check covers an event arriving before initView
        // has assigned it.
        if (tsAngleResultStatus == null) {
            return;
        }
        if (titleBar != null) {
            titleBar.refresh();
        }
    }

    @Override
    public void onSetContentView(@NonNull View root) {
        super.onSetContentView(root);

        // initView depends on this binding, including its button and bottom bar fields.
        binding= ActivityTsBackViewPointResultBinding.bind(root);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        titleBar.refresh();

        // Recomputes on every resume, so returning from any screen refreshes the station from the
        // current sightings.
        calculateResult();
    }

    /**
     * Extra keys shared by launch, the error screen exchange and both returned results.
     */
    private static final String KEY_RESECTION_BEANS="ResectionBeanList";
    private static final String KEY_INSTRUMENT_HEIGHT="InstrumentHeight";
}
