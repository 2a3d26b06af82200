/*
 * Measures a control point on a background AsyncTask in repeated rounds. Each round may reset the
 * receiver and wait a configured delay, then takes a set number of points. Each point is the
 * average of a set number of accepted samples, read one second apart. Samples that fail the
 * quality limits show a toast and are retaken without being counted. The per-point averages of
 * each round go to ControlPointReport, which computes the final result, and save() stores that
 * result with every accepted raw sample. Progress and state changes are reported to the listener
 * through ArrayMap payloads.
 */
package com.garnovex.daldelin.collect;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.RAWUtil;
import com.garnovex.library.util.RW5Util;
import com.garnovex.daldelin.survey.SoundEffectPlayer;

import java.util.ArrayList;

public class ControlPointCollector extends PointCollector{
    private SurveyConfigInfo.ControlPointSaveConfigInfo saveConfig;

    protected final int fixedSmoothTimes = 8;

    /**
     * One list per measuring round, each holding that round's per-point averages. complete()
     * passes it to the report.
     */
    private ArrayList<ArrayList<Coordinate>> measureGroups = new ArrayList<>();
    /**
     * Every accepted raw sample from all rounds. It is stored alongside the saved point and
     * counted by getCollectedNum.
     */
    private ArrayList<Coordinate> collectedPoints = new ArrayList<>();
    private ArrayList<Coordinate> currentGroup = new ArrayList<>();
    /**
     * Stays true until the first sample is accepted, so runStateDelay skips the receiver reset
     * before any data exists.
     */
    private boolean firstMeasure = true;

    public ControlPointCollector(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected int getSmoothTimes() {
        // Total accepted samples in a full run. For example, 5 samples per point, 3 points and 2
        // rounds give 30. saveConfig is loaded in the task's onPreExecute.
        return saveConfig.getEncoysNums() * saveConfig.getTestPointNums() * saveConfig.getTestNums();
    }

    @Override
    public void run() {
    }

    private class MeasureTask extends AsyncTask{
        @Override
        protected Object doInBackground(Object[] objects) {
            // Clears the lists from any earlier run, including the report's own coordinate list,
            // so results from separate runs never mix.
            measureGroups.clear();
            coordinates.clear();
            collectedPoints.clear();
            ControlPointReport.getInstance(null).getCoordinates().clear();
            for (int measureTime = 0; measureTime < saveConfig.getTestNums(); measureTime++) {

                runStateDelay();

                //开始测量组pointCount个点平滑参数
                currentGroup = new ArrayList<>();
                measureGroups.add(currentGroup);

                for (int pointIndex = 0; pointIndex < saveConfig.getTestPointNums(); pointIndex++) {
                    //平滑多个点
                    for (int smoothIndex = 0; smoothIndex < saveConfig.getEncoysNums(); ) {
                        //停止测量
                        if (stop) {
                            // Returns without calling complete(), so a stopped run produces no
                            // result.
                            return null;
                        }

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        coordinate = SouthLocation.GetInstance().toCoordinate();
                        if (listener != null) {
                            ArrayMap<String, Object> other = new ArrayMap<>();
                            other.put("MeasureTimes", saveConfig.getTestNums());
                            other.put("CurrentMeasureTimes", measureGroups.size());
                            other.put("PointCount", saveConfig.getTestPointNums());
                            // Both indices are 1-based for display: the point being measured is
                            // one more than the averages already stored, and the sample being
                            // taken is one more than the samples already accepted.
                            other.put("CurrentPointCount", currentGroup.size() + 1);
                            other.put("SmoothPointCount", saveConfig.getEncoysNums());
                            other.put("CurrentSmoothPointCount", coordinates.size() + 1);

                            listener.onCheck(coordinate, other);
                        }

                        String tips = checkLimit(
                                saveConfig.getLimitState(),
                                saveConfig.getLimitHrms(),
                                saveConfig.getLimitVrms(),
                                saveConfig.getLimitPDOP(),
                                saveConfig.getLimitAge()
                        );
                        // A non-empty message means a limit failed. The loop continues without
                        // incrementing smoothIndex, so this sample is retaken. For example, 2
                        // failures while collecting 5 samples require 7 reads.
                        if (!tips.isEmpty()) {

                            // Drops the last two characters of the combined tips before display.
                            String finalTips = tips.substring(0, tips.length() - 2);
                            // Toasts must be shown from the main looper because doInBackground
                            // runs on a worker thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(AppContextHelper.application, finalTips, Toast.LENGTH_SHORT).show();
                                }
                            });

                            continue;
                        }

                        smoothIndex++;

                        firstMeasure = false;

                        coordinates.add(coordinate);
                    }

                    //获得当前组测量平均点
                    currentGroup.add(CoordinateUtils.average(coordinates));
                    if (listener != null) {
                        ArrayMap<String, Object> other = new ArrayMap<>();
                        other.put("MeasureTimes", saveConfig.getTestNums());
                        other.put("CurrentMeasureTimes", measureGroups.size());
                        other.put("PointCount", saveConfig.getTestPointNums());
                        other.put("CurrentPointCount", currentGroup.size());
                        other.put("SmoothPointCount", saveConfig.getEncoysNums());
                        other.put("CurrentSmoothPointCount", coordinates.size());

                        listener.onSaveProcess(coordinate, other);
                    }

                    // 将当前组平均点的平滑点加入到总平滑点数组中
                    collectedPoints.addAll(coordinates);
                    coordinates.clear();
                }
            }
            // Runs only after every round finishes without a stop.
            complete();

            return null;
        }

        /**
         * Runs before each round: it performs the receiver reset if any data has been taken, then
         * counts down the configured delay.
         */
        private void runStateDelay() {
            //第一次测量不重置板卡
            if (!firstMeasure) {
                ArrayMap<String, Object> other = new ArrayMap<>();
                other.put(STATE_KEY, "ResetOem");
                if (listener != null) {
                    listener.onStateChange(other);
                }

                //临时将截止角设为89度，5s后恢复
                int maskAngle = TopDeviceManage.getInstance().getMaskAngle();
                TopDeviceManage.getInstance().setMaskAngle(89);

                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                TopDeviceManage.getInstance().setMaskAngle(maskAngle);
            }

            // Sends one update per second counting down. For example, a delay of 3 reports 3, 2
            // and 1.
            for (int time = 0; time < saveConfig.getDelay(); time++) {
                ArrayMap<String, Object> other = new ArrayMap<>();
                other.put(STATE_KEY, STATE_DELAY_VALUE);
                other.put("DelayCountDown", saveConfig.getDelay() - time);
                if (listener != null) {
                    listener.onStateChange(other);
                }
                SystemClock.sleep(1000);
            }
        }

        @Override
        protected void onPreExecute() {
            stop = false;
            checkLimit = true;
            showTips = false;
            saveConfig = SurveyConfigManager.getInstance().getConfig()
                    .getControlPointSaveConfigInfo();

            ControlPointReport controlPointReport = ControlPointReport.getInstance(AppContextHelper.application);
            controlPointReport.setStartTime(System.currentTimeMillis());
            controlPointReport.setHorizontalLimit(saveConfig.getLimitHorizontalDiff());
            controlPointReport.setVerticalLimit(saveConfig.getLimitVerticalDiff());

            if (listener != null) {
                ArrayMap<String, Object> other = new ArrayMap<>();
                other.put("MeasureTimes", saveConfig.getTestNums());
                other.put("CurrentMeasureTimes", 0);
                other.put("PointCount", saveConfig.getTestPointNums());
                other.put("CurrentPointCount", 0);
                other.put("SmoothPointCount", saveConfig.getEncoysNums());
                other.put("CurrentSmoothPointCount", 0);

                // The initial callback has a null coordinate and all counters at zero, so the
                // listener can draw an empty progress state.
                listener.onCheck(null, other);
            }
        }
    }



    /**
     * Key and value used in onStateChange payloads. runStateDelay also sends "ResetOem" under this
     * key.
     */
    public static final String STATE_KEY = "State";
    public static final String STATE_DELAY_VALUE = "StateDelay";

    @Override
    public void start() {
        // Runs on the thread-pool executor, so it can proceed in parallel with other AsyncTasks.
        new MeasureTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected long getCollectDelay() {
        if(SouthLocation.GetInstance().mbUseINSTilt){
            // With INS tilt in use, the configured collection frequency in milliseconds is used;
            // otherwise the fixed 1000 ms is used.
            return SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs();
        }
        return 1000;
    }

    @Override
    public void save(String pointName, String code) {
        // There is no result until complete() has run, and in that case nothing is saved.
        if (result == null) {
            return;
        }

        result.setPointName(pointName);
        result.setCode(code);
        result.setTypeOfSave(SavePointType.getCurrentSaveType().getDbMethod());
        result.setModeOfCoor(8);

        // The point is stored together with all accepted raw samples. The RW5 record includes
        // them, while the RAW record holds only the result.
        GreenDaoManager.getInstance().insertPointData(result, collectedPoints);

        RW5Util.writeString(RW5Util.getPointStringV2(result, collectedPoints));
        RAWUtil.writeString(RAWUtil.getPointString(result));

        SoundEffectPlayer.getInstance().playThrottledSound();
    }

    @Override
    public void save(String pointName, String code,byte[] test, @Nullable String desc) {
        if (result == null) {
            return;
        }

        result.setPointName(pointName);
        result.setCode(code);
        result.setTypeOfSave(SavePointType.getCurrentSaveType().getDbMethod());
        result.setModeOfCoor(8);
        // This variant clears the height and stake-out differences to zero. The data-bus subclass
        // instead fills them from the bus.
        result.setHeightDifferenc(0.0);
        result.setStakeoutPointXDifferenc(0.0);
        result.setStakeoutPointYDifferenc(0.0);

        GreenDaoManager.getInstance().insertPointData(result, collectedPoints,test,desc);

        RW5Util.writeString(RW5Util.getPointStringV2(result, collectedPoints));
        RAWUtil.writeString(RAWUtil.getPointString(result));

        SoundEffectPlayer.getInstance().playThrottledSound();
    }

    @Override
    public void complete() {
        // Setting stop also ends any loop that is still checking the flag.
        stop = true;
        ControlPointReport controlPointReport = ControlPointReport.getInstance(AppContextHelper.application);
        controlPointReport.setEndTime(System.currentTimeMillis());
        // The final coordinate comes from the report's averaging of the per-round groups.
        result = controlPointReport.computeAverageCoordinate(measureGroups);
        // The save type here is always Control, whereas save() overwrites it with the currently
        // selected type.
        result.setTypeOfSave(SavePointType.SaveType.Control.getDbMethod());
        result.setModeOfCoor(8);

        if (listener != null) {
            listener.onComplete(result);
            // The save screen opens only when a listener is attached.
            toPointSaveActivity();
        }

        SoundEffectPlayer.getInstance().playSoundSeven();
    }

    @Override
    public int getCollectedNum(){
        // Counts raw samples, not per-point averages.
        return collectedPoints.size();
    }
}
