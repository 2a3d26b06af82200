/*
 * Shows the live progress of a control-point collection run that the shared CollectManager drives.
 * onCreate binds the views, registers a collect listener and starts collection. Each listener
 * callback uses runOnUiThread to update the state text, progress bars, coordinate readouts and
 * plotted points. A timer fragment, started in onResume and stopped in onPause, publishes the
 * current location to SurveyDataBus and refreshes the title bar. Leaving through finish cancels
 * the default collection, a successful completion closes the screen without cancelling, and
 * onDestroy unregisters the listener.
 */
package com.garnovex.daldelin.survey;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commonview.ControlCollectView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;

public class ControlPointCollectActivity extends BaseActivity implements AsyncTimerFragment.TimerCallback {

    private ControlCollectView collectView;
    private TextView stateText;
    private Button stopButton;
    private TitleBarContainer titleBar;

    private TextView pointProcessText = null;
    private TextView timeProcessText = null;
    private TextView smoothProcessText = null;

    private ProgressBar pointProgress = null;
    private ProgressBar timeProgress = null;
    private ProgressBar smoothProgress = null;

    private TextView northText = null;
    private TextView eastText = null;
    private TextView heightText = null;
    private TextView satelliteText = null;
    private TextView hrmsText = null;
    private TextView vrmsText = null;

    /**
     * Only a display suffix chosen in init from the length-unit setting; values are printed as
     * SouthLocation reports them and are not converted here.
     */
    private String unitLabel = "m";
    /**
     * Put between each label and its value in every readout and counter.
     */
    private String separator = "  ";
    private AsyncTimerFragment taskTimer;
    private PointCollector.CollectListener collectListener;



    /**
     * Reads the current fix from the SouthLocation singleton and prints each value to three
     * decimals plus the unit, so a north of 1234.56789 with unit "ft" shows "…  1234.568 ft".
     * satelliteText receives the base distance, not a satellite count.
     */
    private void updateGeoInfo() {
        Coordinate location = SouthLocation.GetInstance().toCoordinate();
        northText.setText(String.format(getString(R.string.GeoInfoNorth) + separator + "%.3f " + unitLabel, location.getNorth()));
        eastText.setText(String.format(getString(R.string.GeoInfoEast) + separator + "%.3f "+ unitLabel, location.getEast()));
        heightText.setText(String.format(getString(R.string.geo_info_hight) + separator + "%.3f "+ unitLabel, location.getHigh()));

        satelliteText.setText(String.format(getString(R.string.GeoInfoBaseDis) + separator + "%.3f "+ unitLabel, location.getBaseDist()));
        hrmsText.setText(String.format(getString(R.string.GeoInfoHRMS) + separator + "%.3f "+ unitLabel, location.getHRMS()));
        vrmsText.setText(String.format(getString(R.string.GeoInfoVRMS) + separator + "%.3f "+ unitLabel, location.getVRMS()));
    }

    /**
     * Expects six Integer entries under these keys; unboxing a missing key throws
     * NullPointerException and a non-Integer value throws ClassCastException. With
     * CurrentPointCount 3 and PointCount 10 the text reads "…  3/10" and the bar sits at 3 of the
     * maximum that init set.
     */
    private void updateProgress(ArrayMap<String, Object> progressInfo) {
        int allTimes = (int) progressInfo.get("MeasureTimes");
        int currentTimes = (int) progressInfo.get("CurrentMeasureTimes");
        int allPointCount = (int) progressInfo.get("PointCount");
        int currentPointCount = (int) progressInfo.get("CurrentPointCount");
        int smoothRate = (int) progressInfo.get("SmoothPointCount");
        int currentSmoothRate = (int) progressInfo.get("CurrentSmoothPointCount");

        pointProcessText.setText(String.format(getString(R.string.number_of_points_abbreviation) + separator +  "%d/%d", currentPointCount, allPointCount));
        timeProcessText.setText(String.format(getString(R.string.number_of_test_responses_abbreviation) + separator + "%d/%d", currentTimes, allTimes));
        smoothProcessText.setText(String.format(getString(R.string.smooth_count_abbreviation) + separator +  "%d/%d", currentSmoothRate, smoothRate));

        pointProgress.setProgress(currentPointCount);
        timeProgress.setProgress(currentTimes);
        smoothProgress.setProgress(currentSmoothRate);
    }


    /**
     * Must run after setContentView, since it looks up views in that layout. It seeds each counter
     * as 0/total from the control-point save config and sets the bar maxima to the same totals, so
     * updateProgress only has to move the current values.
     */
    private void init() {
        collectView = findViewById(R.id.controlCollectView);
        stateText = findViewById(R.id.tvCollectState);
        stopButton = findViewById(R.id.btnStop);
        titleBar = findViewById(R.id.titleBar);

        pointProcessText = findViewById(R.id.tv_point_process);
        timeProcessText = findViewById(R.id.tv_time_process);
        smoothProcessText = findViewById(R.id.tv_smooth_process);

        pointProgress = findViewById(R.id.point_progress);
        timeProgress = findViewById(R.id.time_progress);
        smoothProgress = findViewById(R.id.smooth_progress);
        northText = findViewById(R.id.tv_collect_north);
        eastText = findViewById(R.id.tv_collect_east);
        heightText = findViewById(R.id.tv_collect_hight);
        satelliteText = findViewById(R.id.tv_collect_satellite);
        hrmsText = findViewById(R.id.tv_collect_hrms);
        vrmsText = findViewById(R.id.tv_collect_vrms);

        SurveyConfigInfo.ControlPointSaveConfigInfo controlPointSaveConfigInfo = SurveyConfigManager.getInstance().getConfig().getControlPointSaveConfigInfo();
        pointProcessText.setText(String.format(getString(R.string.number_of_points_abbreviation) + separator + "%d/%d", 0, controlPointSaveConfigInfo.getTestPointNums()));
        timeProcessText.setText(String.format(getString(R.string.number_of_test_responses_abbreviation) + separator + "%d/%d", 0, controlPointSaveConfigInfo.getTestNums()));
        smoothProcessText.setText(String.format(getString(R.string.smooth_count_abbreviation) + separator + "%d/%d", 0, controlPointSaveConfigInfo.getEncoysNums()));

        pointProgress.setMax(controlPointSaveConfigInfo.getTestPointNums());
        timeProgress.setMax(controlPointSaveConfigInfo.getTestNums());
        smoothProgress.setMax(controlPointSaveConfigInfo.getEncoysNums());

        pointProgress.setProgress(0);
        timeProgress.setProgress(0);
        smoothProgress.setProgress(0);
        // Codes 0 to 5 map to the labels below; any other code keeps the default "m".
        int lengthUnit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit();
        switch (lengthUnit) {
            case 0:
                unitLabel = "m";
                break;
            case 1:
                unitLabel = "in";
                break;
            case 2:
                unitLabel = "ft";
                break;
            case 3:
                unitLabel = "cm";
                break;
            case 4:
                unitLabel = "mm";
                break;
            case 5:
                unitLabel = "usft";
                break;
        }
    }

    /**
     * The state argument is ignored; each tick pushes the current coordinate to the data bus and
     * refreshes the title bar status.
     */
    @Override
    public void asynTaskUpdateCallBack(Boolean state) {
        SurveyDataBus.putCoordinateValues(SouthLocation.GetInstance().toCoordinate());
        titleBar.refreshStatus();
    }

    /**
     * Any call to this finish, including the Stop button, also cancels the default collection in
     * the singleton manager.
     */
    @Override
    public void finish() {
        super.finish();
        CollectManager.getInstance().cancelDefault();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the Stop button is handled; it ends the screen through the overridden finish, so
        // the run is cancelled.
        if (id == R.id.btnStop) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_point_collect);
        init();
        // Created here but first started in onResume, which always follows onCreate, so onResume
        // and onPause never see it null.
        taskTimer = new AsyncTimerFragment();
        collectListener = new PointCollector.CollectListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStateChange(ArrayMap<String, Object> stateInfo) {
                // Views may only be touched on the main thread, so all UI work from the callback
                // is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null "State" makes the string switch throw NullPointerException;
                        // states other than the two below leave the text unchanged but still
                        // refresh the readouts.
                        String state = (String) stateInfo.get("State");

                        switch (state) {
                            case "ResetOem":
                                stateText.setTextColor(getColor(R.color.color_warning_1));
                                stateText.setText(R.string.control_collect_resetOEM);
                                break;
                            case "StateDelay":
                                // The label plus separator is coloured as normal text and only the
                                // countdown digits in the warning colour; with a label of length
                                // L, the first span is 0 to L+2, and a countdown of 12 colours two
                                // characters.
                                int sec = (int) stateInfo.get("DelayCountDown");
                                String before = getString(R.string.control_collect_wait) + separator;
                                String content = before + String.valueOf(sec);
                                SpannableString spannable = new SpannableString(content);
                                spannable.setSpan(new ForegroundColorSpan(getColor(R.color.color_text_6)),0, before.length(), 0);
                                spannable.setSpan(new ForegroundColorSpan(getColor(R.color.color_warning_1)),before.length(), content.length(), 0);
                                stateText.setText(spannable);
                                break;
                        }
                        updateGeoInfo();
                    }

                });


            }

            @Override
            public void onCheck(Coordinate points, ArrayMap<String, Object> progressInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateGeoInfo();
                        updateProgress(progressInfo);
                        stateText.setTextColor(getColor(R.color.color_text_6));
                        stateText.setText(R.string.collect_working);
                    }
                });
            }

            @Override
            public void onSaveProcess(Coordinate saveLocation, ArrayMap<String, Object> progressInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        collectView.addCoordinate(saveLocation);
                        updateGeoInfo();
                        updateProgress(progressInfo);
                        stateText.setTextColor(getColor(R.color.color_text_6));
                        stateText.setText(R.string.collect_working);
                    }
                });

            }

            @Override
            public void onComplete(Coordinate location) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null location means the run failed; the screen stays open so the
                        // result can be read.
                        if (location == null) {
                            stateText.setTextColor(getColor(R.color.color_text_6));
                            stateText.setText(R.string.collect_fail);
                        } else {
                            stateText.setTextColor(getColor(R.color.color_text_6));
                            stateText.setText(R.string.collect_complete);
                            // super.finish() skips the cancelDefault() call in this class's finish()
                            ControlPointCollectActivity.super.finish();
                        }

                        // On either outcome Stop becomes Return, so pressing it goes through the
                        // overridden finish and its cancel call.
                        stopButton.setText(R.string.global_return);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        };
        // The listener is registered before start() so that callbacks from the run reach this
        // activity.
        CollectManager.getInstance().setCollectListener(collectListener);
        CollectManager.getInstance().start();

    }


    @Override
    protected void onPause() {
        // Stopping the timer while paused keeps the data bus and title bar from being updated in
        // the background.
        taskTimer.stopTask();
        super.onPause();
    }

    @Override
    protected void onResume() {
        taskTimer.start(this, 1000L);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The same listener instance given to setCollectListener is removed, so the singleton
        // manager no longer points at this destroyed activity.
        CollectManager.getInstance().removeCollectListener(collectListener);
        super.onDestroy();
    }
}
