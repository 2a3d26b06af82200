/*
 * Runs an automatic, repeating total-station survey over the learned points of the "default"
 * group. Each loop holds totalMeasBack rounds. Each round sights the points on the left face in
 * order (0,1,…,n-1, then 0 again) and on the right face in reverse (0, n-1,…,1, 0). A main-looper
 * Handler sequences each sighting by message code (rotate, wait for the compensator, optional ATR
 * aiming, measure distance) and arms a TIME_OUT message for each device step. Motor events arrive
 * through the bundle LiveData observed in attachActivity and measurements through the view model
 * observed in attachFragment; lastOperation records the step to retry or resume. Measurements are
 * checked against the limit template and stored through MonitorDatabaseManager, and failures lead
 * to bounded point retries, face restarts, round retests or a stop.
 */
package com.garnovex.bradelio.monitor.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;

import config.AppConfig;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.bean.BradeLioEnum.RobotMotorStatue;
import com.garnovex.device.bradelio.imp.surveymodel.DirectionalRotateModel;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtilsKt;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.monitor.activity.MonitorMainActivity;
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager;
import com.garnovex.bradelio.monitor.viewmodel.MonitorAutoCollectViewmodel;
import com.garnovex.utils.ThreadPoolManager;
import com.garnovex.utils.object.NumberParser;

import app.device2.DeviceManager;

import protocol.DataModels;

import app.survey2.DeviceSettings;
import app.bradelio.BaseDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean;
import com.garnovex.bradelio.monitor.database.entity.LoopBean;
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean;
import com.garnovex.bradelio.monitor.database.entity.MonitorProject;
import com.garnovex.bradelio.monitor.database.entity.MonitorStation;

/**
 * Single instance from getInstance, so loop, round and retry state outlives any one screen until
 * clear, stopCurrentOperation(true) or refreshStop resets the run flags.
 */
public class MonitorAutoCollectManager {

    public String tag = "MonitorAutoCollect";

    /**
     * Sentinel for lastOperation meaning no step is running; a TIME_OUT that finds it does
     * nothing, and the Handler has no case for it, so continueMonitor resending it has no effect.
     */
    private final static int NONE = -1;
    /**
     * These codes serve both as Handler what values and as lastOperation values, so
     * continueMonitor and reMeasPoint can resend lastOperation to repeat the step that was in
     * progress.
     */
    private final static int LOOP_TIMEPIECE = 0;
    private final static int BUBBLE_CHECK = 10;
    private final static int ROTATE_2_ANGLE_LEFT = 17;
    private final static int ROTATE_2_ANGLE_RIGHT = 18;
    private final static int ATR_SEARCH = 12;
    private final static int MEAS_DISTANCE = 13;
    private final static int TIME_OUT = 20;
    /**
     * The three ROTATE_2_DEFAULT codes end a run: stopMonitor posts one, the Handler issues the
     * device call, and the next motor stop or rotate-to-angle success calls refreshStop, whose
     * closing message depends on which of the three was sent.
     */
    public final static int ROTATE_2_DEFAULT_CLICK = 14;
    private final static int ROTATE_2_DEFAULT_COMPLETE = 15;
    public final static int ROTATE_2_DEFAULT_LIMIT = 16;

    /**
     * Set only by the first getInstance call; later contexts are ignored. Every returnString
     * lookup uses it.
     */
    private static Context mContext;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile MonitorAutoCollectManager collectManager;

    private MonitorAuxiliaryUtil auxiliaryUtil;

    /**
     * Phases of a round held in lastPointType. LEFT_NORMAL walks points 0..n-1 on the left face
     * and LEFT_ZERO re-sights point 0 to close it. RIGHT_ZERO sights point 0 first on the right
     * face and RIGHT_NORMAL walks n-1 down to 0.
     */
    private static final int FULL_CIRCLE_LEFT_ZERO = 0;
    private static final int FULL_CIRCLE_LEFT_NORMAL = 1;
    private static final int FULL_CIRCLE_RIGHT_NORMAL = 2;
    private static final int FULL_CIRCLE_RIGHT_ZERO = 3;

    /**
     * Station unit settings captured at startMonitor; heights and units are copied from them into
     * each loop's survey and loop record.
     */
    private UnitSettings parmas;
    private MonitorStation currentStationBean;
    private LimitSettingBean currentLimitBean;
    /**
     * Null until startMonitor; saveMonitPointIntoDB stores nothing while it is null.
     */
    private MonitorProject currentProjectBean = null;
    private LoopBean currentLoopBean;
    /**
     * Absolute loop number, starting from the loop record's persisted value; finishLoop compares
     * currentLoop - startLoop with totalLoop to decide when the run ends.
     */
    private int currentLoop = 0;
    private int startLoop = 0;
    private int totalLoop;
    /**
     * Rounds per loop; startNextBack finishes the loop once indexMeasBack passes it.
     */
    private int totalMeasBack;
    /**
     * Current phase, one of the FULL_CIRCLE constants; it decides the next point in startNextPoint
     * and which closure check surveyLimit runs.
     */
    private int lastPointType;
    /**
     * indexMeasBack is the 1-based round number in the loop (0 before the first round).
     * indexCollect is the step within the current face, starting at -1 so the increment in
     * startNextPoint lands on 0.
     */
    private int indexMeasBack = -1, indexCollect = -1;
    /**
     * Target angles of the current sighting, computed in startNextPoint; the rotation is sent to
     * them, and rotate_to_angle_success compares the reported angles against them.
     */
    private double oriHa;
    private double oriVa;
    /**
     * Learned point being sighted now; surveyLimit and saveMonitPointIntoDB derive differences
     * from its stored coordinates and angles.
     */
    private LearnPointBean currentPoint;
    /**
     * Failed attempts on the current point; reset by startNextPoint and bounded by reMeasLimit.
     */
    private int measFailRetryCount = 0;
    /**
     * Both are in milliseconds: loopInterval is the configured minutes times 60000, and
     * nextLoopStartTime is the wall-clock time LOOP_TIMEPIECE counts down to.
     */
    private long loopInterval;
    private long nextLoopStartTime;
    private int reMeasLimit;
    /**
     * Restart counts for the left and right face closures, reset for each round in startNextBack
     * and bounded by reLimitLimit.
     */
    private int limitZeroLeft = 0;
    private int limitZeroRight = 0;
    private int reLimitLimit;
    /**
     * Retests of the whole current round, bounded by reLimitLimit; kept when startNextBack repeats
     * the same round and cleared when it moves on.
     */
    private int limitOutRetryBack = 0;
    /**
     * isPause blocks Handler messages and motor events until continueMonitor. isStartStop marks a
     * user stop in progress; it overrides the pause gate but lets only ROTATE_2_DEFAULT_CLICK
     * through the Handler.
     */
    private boolean isPause = false;
    private boolean isStartStop = false;
    /**
     * Static, so every path shares one view of the running step, its start time for TIME_OUT and
     * the compensator poll count.
     */
    private static int lastOperation = NONE;
    private static long startOperationTime;
    private static int bubbleCheckRemain;
    /**
     * Milliseconds a device step may take before TIME_OUT counts it as failed.
     */
    private static final int timeOut = 10000;
    /**
     * Cleared when the attached activity is destroyed, after which motor events and Handler
     * messages are dropped.
     */
    private boolean attachActivity = true;
    /**
     * Time of the last distance trigger; MEAS_DISTANCE ignores a repeat within 500 ms of it.
     */
    private long timeDistance = 0;
    /**
     * Latest angle array from setAngles. Indices 0 and 1 are checked against the rotation target
     * and 7 and 8 against the compensator limits, and 5 to 8 are stored with each point, so it
     * needs at least nine entries once points are saved.
     */
    private double[] angles = null;
    private MonitorAutoCollectViewmodel viewmodel;
    private MonitorRoundSurvey roundSurvey;
    private MonitorSurvey monitorSurvey;
    /**
     * Only read here; when true, exhausted face-closure retries stop monitoring instead of closing
     * the loop as failed.
     */
    private boolean isStopWhenError = false;
    private boolean autoCollecting = false;
    /**
     * Seconds to wait between ATR retries. artRetestCount counts failed ATR attempts on the
     * current point. artRetestIng is set by a retry just before it posts ATR_SEARCH and cleared
     * when a new rotation or loop starts.
     */
    public double artRetestInterval = 0;
    private int artRetestCount = 0;
    public boolean artRetestIng = false;
    /**
     * Created by initReSurveyLearnPointHelper; while the view model is re-surveying, motor events
     * and measurements are routed to it instead of the normal sequence.
     */
    private ReSurveyLearnPointHelper reSurveyLearnPointHelper = null;

    /**
     * The first caller's context is kept for string lookups; later callers get the same instance
     * whatever context they pass.
     */
    public static MonitorAutoCollectManager getInstance(Context context) {
        if (collectManager == null) {
            synchronized (MonitorAutoCollectManager.class) {
                if (collectManager == null) {
                    collectManager = new MonitorAutoCollectManager();
                    mContext = context;
                }
            }
        }
        return collectManager;
    }

    public double[] getAngles() {
        return angles;
    }

    public int getReLimitLimit() {
        return reLimitLimit;
    }

    public int getReMeasLimit() {
        return reMeasLimit;
    }

    public LimitSettingBean getCurrentLimitBean() {
        return currentLimitBean;
    }

    public int getIndexMeasBack() {
        return indexMeasBack;
    }

    public MonitorSurvey getMonitorSurvey() {
        return monitorSurvey;
    }

    public MonitorRoundSurvey getRoundSurvey() {
        return roundSurvey;
    }

    public boolean isAutoCollecting() {
        return autoCollecting;
    }

    /**
     * Must be set before attachActivity, attachFragment and startMonitor, which call it without a
     * null check.
     */
    public void setViewmodel(MonitorAutoCollectViewmodel viewmodel) {
        this.viewmodel = viewmodel;
    }

    /**
     * Registers two observers tied to the activity: one clears attachActivity on destroy, and the
     * other turns motor-status bundles into the next Handler step. A bundle is dropped when the
     * activity is gone, while paused (unless stopping), when no run is active, or when it reports
     * an error or idle status.
     */
    public void attachActivity(MonitorMainActivity act) {
        attachActivity = true;
        act.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                attachActivity = false;
            }
        });

        BradeLioLiveData.bundleLiveData.observe(act, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle data) {
                if (data == null) {
                    return;
                }

                if (!attachActivity) {
                    saveLog("activity 已经销毁了");
                    return;
                }

                if (isPause && !isStartStop) {
                    saveLog("setOnRotateListener 但是 isPause");
                    return;
                }

                if (!autoCollecting) {
                    return;
                }

                boolean rotateError = data.getBoolean("error", false);
                if (rotateError) {
                    return;
                }

                RobotMotorStatue status = RobotMotorStatue.fromValue(data.getInt("rotate_statue", -1));
                if (status == RobotMotorStatue.rotate_idle) {
                    return;
                }

                saveLog("setOnRotateListener status == " + status.name());

                // During a point re-survey the helper owns the motor sequence, so the normal
                // handling below is skipped.
                if (viewmodel.isReSurveying() && reSurveyLearnPointHelper != null) {
                    reSurveyLearnPointHelper.updateBradeLioEnum(status);
                    return;
                }

                // A motor stop matters only after a stop rotation was requested, where either
                // outcome ends the run. Otherwise a successful stop just cancels the timeout, and
                // a failed one counts as a rotation failure and is retried.
                if (status == RobotMotorStatue.motor_stop_success) {
                    surveyHandler.removeMessages(TIME_OUT);
                    if (lastOperation == ROTATE_2_DEFAULT_CLICK || lastOperation == ROTATE_2_DEFAULT_COMPLETE || lastOperation == ROTATE_2_DEFAULT_LIMIT) {
                        refreshStop();
                    }
                } else if (status == RobotMotorStatue.motor_stop_fail) {
                    surveyHandler.removeMessages(TIME_OUT);
                    if (lastOperation == ROTATE_2_DEFAULT_CLICK || lastOperation == ROTATE_2_DEFAULT_COMPLETE || lastOperation == ROTATE_2_DEFAULT_LIMIT) {
                        refreshStop();
                    } else {
                        reMeasPoint(true, "rotateFail");
                    }
                } else if (status == RobotMotorStatue.rotate_target_success) {
                    // ATR locked onto the target: the retry count restarts, and after one second
                    // BUBBLE_CHECK waits for the compensator. Setting lastOperation to
                    // MEAS_DISTANCE sends that check straight to distance measurement and makes a
                    // later resume repeat the measurement.
                    artRetestCount = 0;
                    surveyHandler.removeMessages(TIME_OUT);
                    if (callback != null) {
                        callback.addMonitorMsg(returnString(R.string.aimATRSuccess), 0);
                    }
                    bubbleCheckRemain = 0;
                    lastOperation = MEAS_DISTANCE;
                    surveyHandler.sendEmptyMessageDelayed(BUBBLE_CHECK, 1000);
                } else if (status == RobotMotorStatue.rotate_target_fail || status == RobotMotorStatue.search_target_fail) {
                    surveyHandler.removeMessages(TIME_OUT);
                    // Only prism type 2 is retried here; for other types nothing further happens
                    // after the timeout is cancelled.
                    if (currentPoint.getPrismType() == 2) {
                        artRetestCount++;
                        // Allowed retests come from the left setting for point type 0 and from the
                        // right setting otherwise. Example: with 3 allowed, failures one and two
                        // schedule a new search, and the third (3 - 3 <= 0) exhausts them.
                        double atrCount = currentPoint != null ? (currentPoint.getPointType() == 0 ? currentLimitBean.getAtrRetestLeft() : currentLimitBean.getAtrRetestRight()) : 0;
                        if (atrCount - artRetestCount <= 0) {
                            // Once the retests are exhausted, either monitoring stops, with the
                            // operation cleared after the same interval on a pool thread once no
                            // stop rotation is pending, or the point is skipped.
                            if (currentLimitBean.isStopMonitorOnLimit()) {
                                stopWholeMonitor();
                                ThreadPoolManager.getInstance().execute(()->{
                                    SystemClock.sleep((long) (artRetestInterval * 1000));
                                    if (!isStartStop) {
                                        stopCurrentOperation(true);
                                    }
                                });
                            } else {
                                // Skipping the point clears the ATR retry state, so the next point
                                // starts with a full count.
                                artRetestIng = false;
                                artRetestCount = 0;
                                startNextPoint(false);
                            }
                        } else {
                            // The retry waits artRetestInterval seconds on a pool thread so the
                            // main looper is not blocked. The search is posted only if monitoring
                            // is still on and not paused, so a stop during the wait cancels it.
                            ThreadPoolManager.getInstance().execute(()->{
                                SystemClock.sleep((long) (artRetestInterval * 1000));
                                artRetestIng = true;
                                if (AppConfig.instance.isMonitoring() && !isPause){
                                    surveyHandler.sendEmptyMessage(ATR_SEARCH);
                                }
                            });
                        }
                    }
                } else if (status == RobotMotorStatue.rotate_to_angle_success) {
                    surveyHandler.removeMessages(TIME_OUT);
                    if (lastOperation == ROTATE_2_DEFAULT_CLICK || lastOperation == ROTATE_2_DEFAULT_COMPLETE || lastOperation == ROTATE_2_DEFAULT_LIMIT) {
                        refreshStop();
                    } else {
                        double[] angles = getAngles();
                        if (angles == null) {
                            return;
                        }
                        // A reported angle that is off the target by more than 0.5 counts as a
                        // failed rotation; differences of 359.5 or more count as a wrap-around.
                        // Example: target 0.2 against reported 359.9 differs by 359.7 and passes,
                        // while reported 1.0 differs by 0.8 and fails. On success, prism type 2
                        // goes to ATR aiming and others to the compensator wait.
                        if ((Math.abs(angles[0] - oriHa) > 0.5 && Math.abs(angles[0] - oriHa) < 359.5) ||
                                (Math.abs(angles[1] - oriVa) > 0.5 && Math.abs(angles[1] - oriVa) < 359.5)) {
                            reMeasPoint(true, "rotateFail");
                        } else {
                            if (currentPoint.getPrismType() == 2) {
                                surveyHandler.sendEmptyMessageDelayed(ATR_SEARCH, 100);
                            } else {
                                bubbleCheckRemain = 0;
                                lastOperation = MEAS_DISTANCE;
                                surveyHandler.sendEmptyMessageDelayed(BUBBLE_CHECK, 1000);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Both observers follow the fragment's view lifecycle. Survey results go to surveyLimit, or to
     * the helper while re-surveying. Tips become log messages with type 2 for success, 1 for
     * errors, 0 for plain text and 3 for assistance.
     */
    public void attachFragment(Fragment fragment) {
        viewmodel.getSurveyData().observe(fragment.getViewLifecycleOwner(), new Observer<MeasurementPoint>() {
            @Override
            public void onChanged(MeasurementPoint surveyBean) {
                // The timeout is cancelled before routing, so a result that goes to the helper
                // also stops the measurement timer.
                surveyHandler.removeMessages(TIME_OUT);
                if (viewmodel.isReSurveying() && reSurveyLearnPointHelper != null) {
                    reSurveyLearnPointHelper.setTsSurveyBean(surveyBean);
                    return;
                }
                surveyLimit(surveyBean);
            }
        });

        viewmodel.getMsgTips().observe(fragment.getViewLifecycleOwner(), new Observer<CollectMsgBeanTip>() {
            @Override
            public void onChanged(CollectMsgBeanTip collectMsgBeanTip) {
                if (collectMsgBeanTip == null) {
                    return;
                }
                switch (collectMsgBeanTip.getType()) {
                    case SUCCESS_TEXT: {
                        if (callback != null) {
                            callback.addMonitorMsg(collectMsgBeanTip.getMsg(), 2);
                        }
                        break;
                    }
                    case ERROR_TEXT_SHOW: {
                        if (callback != null) {
                            callback.addMonitorMsg(collectMsgBeanTip.getMsg(), 1);
                        }
                        break;
                    }
                    case ERROR_TEXT_PROCESS: {
                        // Treated as a measurement failure and retried; unless the text equals one
                        // of the keys mapped in reMeasPoint, it is shown as-is.
                        reMeasPoint(true, collectMsgBeanTip.getMsg());
                        break;
                    }
                    case TEXT_SHOW: {
                        if (callback != null) {
                            callback.addMonitorMsg(collectMsgBeanTip.getMsg(), 0);
                        }
                        break;
                    }
                    case ASSISTANCE_TEXT: {
                        if (callback != null) {
                            callback.addMonitorMsg(collectMsgBeanTip.getMsg(), 3);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Reports the compensator as out of range. It never does when the compensator mode is 0 and
     * always does when no angles have arrived. Otherwise it checks whether angles[8] minus delta
     * or angles[7] minus epsilon reaches bubbleLimit times 10 in magnitude. Example: 240 gives
     * 2400, the bound checkNotLevel uses; missing robot info counts as zero offsets.
     */
    public boolean checkBubbleLimit(int bubbleLimit) {
        if (StationSettings.unitConfig.compensatorMode == 0) {
            return false;
        }
        if (angles == null) {
            return true;
        }
        double bubbleLimit2 = bubbleLimit * 10;
        DataModels.Coefficients info = TSDataObserveHelper.getInstance().getRobotInfo();
        return Math.abs(getAngles()[8] - (info != null ? info.delta : 0)) >= bubbleLimit2
                || Math.abs(getAngles()[7] - (info != null ? info.epsilon : 0)) >= bubbleLimit2;
    }

    /**
     * Same test as checkBubbleLimit(240), with the fixed bound 2400 and the angles read directly.
     */
    public boolean checkNotLevel() {
        if (StationSettings.unitConfig.compensatorMode == 0) {
            return false;
        }
        if (angles == null) {
            return true;
        }
        DataModels.Coefficients info = TSDataObserveHelper.getInstance().getRobotInfo();
        return Math.abs(angles[8] - (info != null ? info.delta : 0)) >= 2400 || Math.abs(angles[7] - (info != null ? info.epsilon : 0)) >= 2400;
    }

    /**
     * Resets the run flags and drops the UI callback, so later events reach no screen; loop
     * counters and pending Handler messages are left as they are.
     */
    public void clear() {
        isPause = false;
        isStartStop = false;
        lastOperation = NONE;
        callback = null;
        AppConfig.instance.setMonitoring(false);
    }

    /**
     * Only the round number is reset; the other counters keep their values.
     */
    public void clearData() {
        indexMeasBack = 0;
    }

    public LoopBean getCurrentLoopBean() {
        return currentLoopBean;
    }

    /**
     * Resumes by replaying lastOperation through the Handler: a rotation, ATR search or
     * measurement starts over, and LOOP_TIMEPIECE resumes the countdown. isPause is cleared first,
     * or the Handler would drop the message.
     */
    public void continueMonitor() {
        saveLog("continueMonitor isPause = ？" + isPause);
        isPause = false;

        saveLog("continueMonitor isPause = false");
        surveyHandler.sendEmptyMessage(lastOperation);

        if (callback != null) {
            callback.continueMonitor();
        }
    }

    /**
     * Reports the current loop as failed and persists the loop advance through
     * stopCollectingUpdateLoop. It stops with ROTATE_2_DEFAULT_LIMIT, so refreshStop shows the
     * limit-stop message.
     */
    public void finishLoopAndStopMonitor() {
        if (callback != null) {
            String message = String.format(returnString(R.string.monitorNLoopFail), currentLoop);
            callback.addMonitorMsg(message, 1);
        }
        AppConfig.instance.setMonitoring(false);
        stopCollectingUpdateLoop();
        stopMonitor(ROTATE_2_DEFAULT_LIMIT);
    }

    /**
     * There are two failure paths. With isMeasFail, a device-step failure is retried by resending
     * lastOperation after one second until reMeasLimit is passed, and then the rest of the round
     * is skipped. Otherwise errMSg names a MonitorOverLimitType and selects the limit handling;
     * Enum.valueOf throws IllegalArgumentException for any other string.
     */
    private void reMeasPoint(boolean isMeasFail, String errMSg) {
        if (isMeasFail) {
            measFailRetryCount++;
            // Example: with reMeasLimit 2, failures one and two are retried with 1 and then 0
            // retries shown as remaining. The third failure (3 > 2) skips to the next round
            // through startNextBack(true, false).
            if (measFailRetryCount <= reMeasLimit) {
                if (callback != null) {
                    // Turns the internal failure keys into localized text; any other text is
                    // logged unchanged.
                    switch (errMSg) {
                        case "measFail": {
                            errMSg = returnString(R.string.error6);
                            break;
                        }
                        case "measTimeOut": {
                            errMSg = returnString(R.string.monitor_measure_timeout);
                            break;
                        }
                        case "rotateFail": {
                            errMSg = returnString(R.string.rotateFail);
                            break;
                        }
                        case "rotateTimeOut": {
                            errMSg = returnString(R.string.rotateTimeOut);
                            break;
                        }
                        case "atrTimeOut": {
                            errMSg = returnString(R.string.atrAimTimeOut);
                            break;
                        }
                        case "atrFail": {
                            errMSg = returnString(R.string.aimATRFail);
                            break;
                        }
                    }
                    callback.addMonitorMsg(errMSg, 1);
                    callback.refreshLoadingMsg(true, returnString(R.string.waitingReMeas));
                    callback.addMonitorMsg(String.format(returnString(R.string.remainReMeasTip), reMeasLimit - measFailRetryCount), 0);
                }
                surveyHandler.sendEmptyMessageDelayed(lastOperation, 1000);
            } else {
                startNextBack(true, false);
            }
        } else {
            switch (MonitorOverLimitType.valueOf(errMSg)) {
                // Left closure failed: the round's deletePoint(true) runs, and setting
                // indexCollect to -1 with phase LEFT_NORMAL makes startNextPoint begin the left
                // face again at point 0.
                case RE_MEAS_LEFT: {
                    limitZeroLeft++;
                    if (limitZeroLeft <= reLimitLimit) {
                        roundSurvey.deletePoint(true);
                        indexCollect = -1;
                        lastPointType = FULL_CIRCLE_LEFT_NORMAL;
                        startNextPoint(true);
                        if (callback != null) {
                            callback.addMonitorMsg(returnString(R.string.monitorZeroLAgain), 0);
                            callback.addMonitorMsg(String.format(returnString(R.string.remainReLimitTip), reLimitLimit - limitZeroLeft), 0);
                        }
                    } else {
                        // Closure retries are exhausted: either everything stops, or the loop is
                        // reported as failed and the next loop follows, abandoning the remaining
                        // rounds.
                        if (isStopWhenError) {
                            finishLoopAndStopMonitor();
                        } else {
                            if (callback != null) {
                                callback.addMonitorMsg(returnString(R.string.monitorZeroLJump), 0);
                            }
                            finishLoop(false);
                        }
                    }
                    break;
                }
                case RE_MEAS_RIGHT: {
                    limitZeroRight++;
                    if (limitZeroRight <= reLimitLimit) {
                        roundSurvey.deletePoint(false);
                        // Setting the phase to LEFT_ZERO makes startNextPoint switch to RIGHT_ZERO
                        // at point 0, so the right face restarts; boolAuto true suppresses the
                        // left-face-finished message.
                        lastPointType = FULL_CIRCLE_LEFT_ZERO;
                        startNextPoint(true);
                        if (callback != null) {
                            callback.addMonitorMsg(returnString(R.string.monitorZeroRAgain), 0);
                            callback.addMonitorMsg(String.format(returnString(R.string.remainReLimitTip), reLimitLimit - limitZeroRight), 0);
                        }
                    } else {
                        if (isStopWhenError) {
                            finishLoopAndStopMonitor();
                        } else {
                            if (callback != null) {
                                callback.addMonitorMsg(returnString(R.string.monitorZeroRJump), 0);
                            }
                            finishLoop(false);
                        }
                    }
                    break;
                }
                case RETEST_PERIOD: {
                    // Starts a fresh loop at once without advancing the loop counter.
                    startNextLoop();
                    break;
                }
                case RETEST_CUR_MEAS_BACK: {
                    // The round's stored rows that have database ids are deleted, the round is
                    // cleared, and startNextBack(true, true) repeats the same round number.
                    // Example: reLimitLimit 2 allows two retests, and a third request skips to the
                    // next round.
                    limitOutRetryBack++;
                    if (limitOutRetryBack <= reLimitLimit) {
                        List<Long> ids = new ArrayList<>();
                        for (MeasuredPointBean bean : roundSurvey.getPointBeans()) {
                            if (bean.getDbId() != null) {
                                ids.add(bean.getDbId());
                            }
                        }
                        if (!ids.isEmpty()) {
                            MonitorDatabaseManager.instance.getConfigDao().deleteByIds(ids);
                        }
                        roundSurvey.clearRound();
                        indexCollect = -1;
                        lastPointType = FULL_CIRCLE_LEFT_NORMAL;
                        startNextBack(true, true);
                        if (callback != null) {
                            callback.addMonitorMsg(String.format(returnString(R.string.remainReLimitTip), reLimitLimit - limitOutRetryBack), 0);
                        }
                    } else {
                        startNextBack(true, false);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Relies on getInstance having run with a non-null context.
     */
    private String returnString(@StringRes int stringId) {
        return mContext.getString(stringId);
    }

    /**
     * Loads the station, limit template and loop record for the project and copies the limits into
     * counters. It then either waits for the persisted next start time or starts at once. Example:
     * a 5-minute interval becomes 300000 ms.
     */
    public void startMonitor(MonitorProject tProjectBean) {
        if (actCallback != null) {
            actCallback.autoStart(true);
        }
        autoCollecting = true;
        auxiliaryUtil = MonitorAuxiliaryUtil.getInstance(mContext);
        parmas = StationSettings.unitConfig;
        // The default group's learned points are copied into a new list, so the view model holds
        // its own list.
        viewmodel.setLearnPoints(new ArrayList<>(LearnPointGroupManager.getInstance().getLearnPointsByName("default")));
        currentProjectBean = tProjectBean;
        saveLog("startMonitor::projectBean :: getLoopID= " + tProjectBean.getLoopId());

        currentStationBean = MonitorDatabaseManager.instance.getStationDao().findByStationId(currentProjectBean.getStationId());

        currentLimitBean = MonitorDatabaseManager.instance.getCurrentSetting();

        MonitorAuxiliaryUtil.getInstance(mContext).setLimitBean(currentLimitBean);
        viewmodel.setLimitBean(currentLimitBean);

        currentLoopBean = MonitorDatabaseManager.instance.getTrackRecordDao().findByLoopId(tProjectBean.getLoopId());
        totalLoop = currentLoopBean.getTotalLoops();
        startLoop = currentLoopBean.getCurrentLoop();
        totalMeasBack = currentLoopBean.getTotalMeasBacks();
        saveLog(String.format("startMonitor::totalLoop = %d, startLoop = %d, totalMeasBack = %d, " +
                        "loopInterval = %d, reMeasLimit = %d, reLimitLimit = %d, nextLoopStartTime = %d",
                totalLoop, startLoop, totalMeasBack, loopInterval, reMeasLimit, reLimitLimit, nextLoopStartTime));

        saveLog("startMonitor::限差模版名称 :: " + currentLimitBean.getTemplateName());
        loopInterval = currentLoopBean.getIntervalMinutes() * 60L * 1000L;
        currentLoop = startLoop;
        reMeasLimit = currentLimitBean.getMaxReMeasCount();
        reLimitLimit = currentLimitBean.getMaxReLimitCount();
        artRetestInterval = currentLimitBean.getArtRetestInterval();
        nextLoopStartTime = currentLoopBean.getNextStartTime();
        indexCollect = -1;
        saveLog("周期开始时间" + nextLoopStartTime + "::" + StringUtil.stampToDate(nextLoopStartTime));

        long currentTime = System.currentTimeMillis();
        // A start time still in the future runs the per-second countdown; otherwise the loop
        // begins now and -1 is reported as the remaining time.
        if (nextLoopStartTime > currentTime) {
            if (callback != null) {
                callback.refreshLoadingMsg(true, returnString(R.string.waitingNextLoop));
            }
            surveyHandler.sendEmptyMessage(LOOP_TIMEPIECE);
        } else {
            startNextLoop();
            if (callback != null) {
                callback.timepieceRemain(-1);
            }
        }
    }

    /**
     * Opens a new survey for the loop, named by the current timestamp and station. It persists the
     * loop record with the point count and station settings, then starts round 1, because
     * startNextBack raises indexMeasBack from 0 to 1.
     */
    private void startNextLoop() {
        artRetestIng = false;
        AppConfig.instance.setMonitoring(true);
        indexMeasBack = 0;
        monitorSurvey = new MonitorSurvey();
        if (callback != null) {
            callback.addMonitorMsg(String.format(returnString(R.string.monitorNLoop), currentLoop), 3);
        }
        String mCurrentTime = StringUtil.getCurrentDataTime("yyyyMMdd_HHmmss");
        String stationName = currentStationBean.getName();
        monitorSurvey.setStationPointBean(currentStationBean);
        monitorSurvey.setMonitorSurvey(mCurrentTime + "(" + stationName + ")", stationName, mCurrentTime,
                (float) parmas.instrumentHeight, (float) parmas.prismHeight, parmas.angleUnit, parmas.lengthUnitIndex);
        currentLoopBean.setPointCount(viewmodel.getLearnPoints().size());
        currentLoopBean.setInstrumentHeight(parmas.instrumentHeight);
        currentLoopBean.setPrismHeight(parmas.prismHeight);
        currentLoopBean.setAngleUnit(parmas.angleUnit);
        currentLoopBean.setLengthUnit(parmas.lengthUnitIndex);
        MonitorDatabaseManager.instance.getTrackRecordDao().saveLoop(currentLoopBean);
        startNextBack(false, false);
    }

    /**
     * 开始测回
     */
    void startNextBack(boolean limitAutoStart, boolean itSUpdate) {
        // limitAutoStart marks calls from failure handling. itSUpdate marks a retest of the same
        // round, in which case indexMeasBack and limitOutRetryBack keep their values. Face-closure
        // retry counts restart for every round.
        limitZeroLeft = 0;
        limitZeroRight = 0;
        if (callback != null && indexMeasBack > 0) {
            if (limitAutoStart) {
                if (itSUpdate) {
                    callback.addMonitorMsg(mContext.getString(R.string.retest_this_test), 0);
                } else {
                    callback.addMonitorMsg(mContext.getString(R.string.exceeding_limit_retesting_times_skip_test_loop), 0);
                }
            } else {
                callback.addMonitorMsg(String.format(returnString(R.string.monitorNBackFinish), indexMeasBack), 0);
            }
        }
        if (!itSUpdate) {
            limitOutRetryBack = 0;
            indexMeasBack++;
        }
        // Example: with totalMeasBack 2, the third call raises indexMeasBack to 3 and ends the
        // loop. The loop counts as successful only when its last round ended normally
        // (limitAutoStart false).
        if (indexMeasBack > totalMeasBack) {
            finishLoop(!limitAutoStart);
            return;
        }
        // A fresh holder for this round; completed rounds are kept in monitorSurvey.
        roundSurvey = new MonitorRoundSurvey();
        indexCollect = -1;
        if (callback != null) {
            callback.addMonitorMsg(String.format(returnString(R.string.monitorNBack), indexMeasBack), 0);
            callback.addMonitorMsg(returnString(R.string.monitorLeftSideStart), 0);
            callback.refreshMeasBackStr(indexMeasBack + "/" + totalMeasBack);
        }
        // 一个循环内，第一站都是 左侧盘
        lastPointType = FULL_CIRCLE_LEFT_NORMAL;

        startNextPoint(false);
    }

    /**
     * Logs each entry as an error message (type 1).
     */
    private void addErrorMsg(List<String> errorMsg) {
        for (String err : errorMsg) {
            addErrorMsg(err);
        }
    }

    private void addErrorMsg(String errorMsg) {
        if (callback != null) {
            callback.addMonitorMsg(errorMsg, 1);
        }
    }

    /**
     * Advances indexCollect, resolves phase changes, picks the learned point and target angles,
     * then posts the rotation. Walk for n = 3: the left face sights 0,1,2 and then 0 (LEFT_ZERO);
     * the right face sights 0 (RIGHT_ZERO) and then 2,1,0 (RIGHT_NORMAL). boolAuto suppresses the
     * left-face-finished message when the right face is being restarted.
     */
    void startNextPoint(boolean boolAuto) {
        indexCollect++;
        measFailRetryCount = 0;
        // 满足首行末行条件
        switch (lastPointType) {
            // The left closure was just measured: switch to the right face, starting again at
            // point 0.
            case FULL_CIRCLE_LEFT_ZERO: {
                limitZeroLeft = 0;
                indexCollect = 0;
                if (callback != null) {
                    if (!boolAuto) {
                        callback.addMonitorMsg(returnString(R.string.monitorSideFinishL), 0);
                    }
                    callback.addMonitorMsg(returnString(R.string.monitorRightSideStart), 0);
                }
                lastPointType = FULL_CIRCLE_RIGHT_ZERO;
                break;
            }
            case FULL_CIRCLE_LEFT_NORMAL: {
                // After the last left point, the next sighting closes the left face on point 0.
                if (indexCollect >= viewmodel.getLearnPoints().size()) {
                    indexCollect = 0;
                    lastPointType = FULL_CIRCLE_LEFT_ZERO;
                }
                break;
            }
            case FULL_CIRCLE_RIGHT_ZERO: {
                indexCollect = 0;
                lastPointType = FULL_CIRCLE_RIGHT_NORMAL;
                break;
            }
            case FULL_CIRCLE_RIGHT_NORMAL: {
                // Past the last right-face step the round is complete and the next round starts.
                if (indexCollect >= viewmodel.getLearnPoints().size()) {
                    startNextBack(false, false);
                    return;
                }
                break;
            }
        }
        // Guards an empty point list, where index 0 is already out of range.
        if (indexCollect >= viewmodel.getLearnPoints().size()) {
            return;
        }

        // For the closure and right-face phases, this selection is replaced below by their own
        // position.
        currentPoint = viewmodel.getLearnPoints().get(indexCollect);
        viewmodel.selectPoint(currentPoint);
        int nextLastOperation = ROTATE_2_ANGLE_LEFT;
        switch (lastPointType) {
            case FULL_CIRCLE_LEFT_ZERO: {
                int position = 0;
                currentPoint = viewmodel.getLearnPoints().get(position);
                viewmodel.selectPoint(currentPoint);

                oriHa = currentPoint.getHa();
                oriVa = currentPoint.getVa();
                break;
            }
            case FULL_CIRCLE_LEFT_NORMAL: {
                oriHa = currentPoint.getHa();
                oriVa = currentPoint.getVa();
                break;
            }
            case FULL_CIRCLE_RIGHT_ZERO:
            case FULL_CIRCLE_RIGHT_NORMAL: {
                nextLastOperation = ROTATE_2_ANGLE_RIGHT;
                // The right-face position walks backwards: with n = 4, indexCollect 0..3 gives
                // points 3,2,1,0. RIGHT_ZERO always uses point 0.
                int position = lastPointType == FULL_CIRCLE_RIGHT_ZERO ? 0 : viewmodel.getLearnPoints().size() - indexCollect - 1;

                currentPoint = viewmodel.getLearnPoints().get(position);
                viewmodel.selectPoint(currentPoint);

                // Right-face targets: the horizontal angle is turned by 180 and wrapped, so 250
                // becomes 70. The vertical angle becomes 180 minus the stored value, with 360
                // added when negative, so 200 becomes 340.
                oriHa = currentPoint.getHa() + 180;
                if (oriHa > 360) {
                    oriHa -= 360;
                }
                oriVa = 180 - currentPoint.getVa();
                if (oriVa < 0) {
                    oriVa += 360;
                }
                break;
            }
        }
        viewmodel.setCurrentPoint(currentPoint);

        // Posted after one second. The code chosen also becomes lastOperation, so retries and
        // resumes rotate in the same direction.
        surveyHandler.sendEmptyMessageDelayed(nextLastOperation, 1000);
    }

    /**
     * Example: with startLoop 5 and totalLoop 2, the first finish makes currentLoop 6 (1 < 2) and
     * schedules loop 6 after loopInterval. The second makes it 7, reaching 2, so it is set back to
     * 6 and the run stops. The last loop's success chooses COMPLETE or LIMIT.
     */
    private void finishLoop(boolean allPointLimitSuccess) {
        if (callback != null) {
            String message = String.format(returnString(allPointLimitSuccess ? R.string.monitorNLoopFinish : R.string.monitorNLoopFail), currentLoop);
            callback.addMonitorMsg(message, allPointLimitSuccess ? 2 : 1);
        }

        currentLoop++;
        if (currentLoop - startLoop >= totalLoop) {
            currentLoop--;
            stopCollectingUpdateLoop();
            AppConfig.instance.setMonitoring(false);
            stopMonitor(allPointLimitSuccess ? ROTATE_2_DEFAULT_COMPLETE : ROTATE_2_DEFAULT_LIMIT);
        } else {
            // startMonitor reads these back, so a later start resumes from this loop and start
            // time.
            currentLoopBean.setCurrentLoop(currentLoopBean.getCurrentLoop() + 1);
            currentLoopBean.setNextStartTime(System.currentTimeMillis() + loopInterval);
            MonitorDatabaseManager.instance.getTrackRecordDao().saveLoop(currentLoopBean);
            if (callback != null) {
                // Progress example: currentLoop 6 with startLoop 5 shows "2/2".
                callback.refreshLoopStr(String.valueOf(currentLoop), (currentLoop - startLoop + 1) + "/" + totalLoop);
                callback.refreshMeasBackStr("1" + "/" + totalMeasBack);
                callback.refreshLoadingMsg(true, returnString(R.string.waitingNextLoop));
            }
            nextLoopStartTime = System.currentTimeMillis() + loopInterval;
            surveyHandler.sendEmptyMessage(LOOP_TIMEPIECE);
        }
    }

    /**
     * Runs on the main looper, so every step, state change and callback it makes happens on the UI
     * thread; pool threads hand their steps over through it.
     */
    @SuppressLint("HandlerLeak")
    private final Handler surveyHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            saveLog("surveyHandler" + msg.what);
            // These gates apply to every message. Nothing runs after the activity is destroyed, a
            // pause drops messages unless a stop is in progress, and during a user stop only
            // ROTATE_2_DEFAULT_CLICK proceeds.
            if (!attachActivity) {
                saveLog("activity 已经销毁了");
                return;
            }

            if (isPause && !isStartStop) {
                saveLog("surveyHandler 但是 isPause");
                return;
            }

            if (isStartStop && msg.what != ROTATE_2_DEFAULT_CLICK) {
                saveLog("surveyHandler 我已经点击了停止了");
                return;
            }

            switch (msg.what) {
                case LOOP_TIMEPIECE: {
                    lastOperation = LOOP_TIMEPIECE;
                    saveLog("lastOperation = LOOP_TIMEPIECE");
                    long currentTime = System.currentTimeMillis();
                    // Seconds left, truncated: 1500 ms left gives 1 and ticks again, while 900 ms
                    // gives 0 and starts the loop. The value is reported either way and may be 0
                    // or negative.
                    int remainTime = (int) ((nextLoopStartTime - currentTime) / 1000);
                    if (remainTime > 0) {
                        surveyHandler.sendEmptyMessageDelayed(LOOP_TIMEPIECE, 1000);
                    } else {
                        startNextLoop();
                    }
                    if (callback != null) {
                        callback.timepieceRemain(remainTime);
                    }
                    break;
                }
                case ROTATE_2_DEFAULT_CLICK:
                case ROTATE_2_DEFAULT_COMPLETE:
                // Each stop type sets a coordinate offset from the first learned point's
                // horizontal angle (0 without points) and 270. It then waits for the motor event
                // that calls refreshStop, with a timeout armed as for other steps.
                case ROTATE_2_DEFAULT_LIMIT: {
                    lastOperation = msg.what;
                    saveLog("lastOperation =" + (msg.what == ROTATE_2_DEFAULT_CLICK ? "ROTATE_2_DEFAULT_CLICK" :
                            msg.what == ROTATE_2_DEFAULT_COMPLETE ? "ROTATE_2_DEFAULT_COMPLETE" : "ROTATE_2_DEFAULT_LIMIT"));
                    if (callback != null) {
                        callback.refreshLoadingMsg(AppConfig.instance.isMonitoring(), returnString(R.string.rotating));
                    }
                    startOperationTime = System.currentTimeMillis();
                    double bubblePosition = 0;
                    if (viewmodel.getLearnPoints().size() > 0) {
                        bubblePosition = viewmodel.getLearnPoints().get(0).getHa();
                    }
                    BradeLioDeviceHelper.getInstance().getBradeLioFacade().setCoordinateOffset(bubblePosition, 270);
                    surveyHandler.sendEmptyMessageDelayed(TIME_OUT, timeOut + 1);
                    return;
                }
                case ROTATE_2_ANGLE_RIGHT:
                // Builds a rotation toward oriHa and oriVa: clockwise for left-face steps and
                // counterclockwise for right-face steps, with the vertical axis taking the
                // shortest path. The outcome arrives in the bundle observer.
                case ROTATE_2_ANGLE_LEFT: {
                    lastOperation = msg.what;
                    saveLog("lastOperation = " + (msg.what == ROTATE_2_ANGLE_LEFT ? "ROTATE_2_ANGLE_LEFT" : "ROTATE_2_ANGLE_RIGHT"));
                    if (callback != null) {
                        callback.refreshLoadingMsg(true, returnString(R.string.rotating));
                    }
                    startOperationTime = System.currentTimeMillis();
                    artRetestIng = false;
                    Device device = DeviceManager.device;
                    DirectionalRotateModel directionalRotateModel = new DirectionalRotateModel(device, (DeviceSettings) ((BaseDevice) device).getContent(), DirectionalRotateModel.RotateTypeEnum.ROTATE_ANGLE);
                    directionalRotateModel.setAngles(oriHa, oriVa, msg.what == ROTATE_2_ANGLE_LEFT ? DirectionalRotateModel.directionEnum.clockwise : DirectionalRotateModel.directionEnum.counterclockwise, DirectionalRotateModel.directionEnum.shortest_path);
                    directionalRotateModel.startObserving();
                    surveyHandler.sendEmptyMessageDelayed(TIME_OUT, timeOut + 1);
                    return;
                }
                // Polls the compensator once a second. Callers zero bubbleCheckRemain first, so
                // ten out-of-range readings in a row (about ten seconds) stop the run as failed.
                case BUBBLE_CHECK: {
                    if (callback != null) {
                        callback.refreshLoadingMsg(true, returnString(R.string.wait_for_bulb_stable));
                    }
                    if (checkBubbleLimit(240)) {
                        bubbleCheckRemain++;
                        saveLog("bubbleCheckRemain = " + bubbleCheckRemain);
                        if (bubbleCheckRemain >= 10) {
                            if (callback != null) {
                                callback.addMonitorMsg(returnString(R.string.compensatorStillNotLevel), 0);
                            }
                            finishLoopAndStopMonitor();
                        } else {
                            surveyHandler.sendEmptyMessageDelayed(BUBBLE_CHECK, 1000);
                        }
                    } else {
                        // The callers in this class set lastOperation to MEAS_DISTANCE before this
                        // check, so that path goes straight to distance measurement. An ATR search
                        // is inserted only when a rotation or search step is still recorded and
                        // the robot has ATR.
                        if (lastOperation == ROTATE_2_ANGLE_LEFT || lastOperation == ROTATE_2_ANGLE_RIGHT || lastOperation == ATR_SEARCH) {
                            if (TSDataObserveHelper.getInstance().isAtrRobot()) {
                                surveyHandler.sendEmptyMessageDelayed(ATR_SEARCH, 100);
                                return;
                            }
                        }

                        surveyHandler.sendEmptyMessageDelayed(MEAS_DISTANCE, 1000);
                    }
                    break;
                }
                case MEAS_DISTANCE: {
                    lastOperation = MEAS_DISTANCE;
                    // Debounce: a MEAS_DISTANCE within 500 ms of the last one is dropped, so
                    // retries and resumes cannot trigger two measurements back to back.
                    if (System.currentTimeMillis() - timeDistance <= 500) {
                        return;
                    }

                    timeDistance = System.currentTimeMillis();
                    saveLog("lastOperation = MEAS_DISTANCE");

                    if (callback != null) {
                        callback.refreshLoadingMsg(true, returnString(R.string.surveying));
                        callback.addMonitorMsg(String.format(mContext.getString(R.string.measuringAimPoint), currentPoint.getName()), 0);
                    }
                    startOperationTime = System.currentTimeMillis();

                    startGetDistance();

                    // Measurement timeout; setTsSurveyBean and the fragment's survey-data observer
                    // both cancel it when a result arrives.
                    surveyHandler.sendEmptyMessageDelayed(TIME_OUT, 10000);
                    break;
                }
                case ATR_SEARCH:
                    lastOperation = ATR_SEARCH;
                    saveLog("lastOperation = ATR_SEARCH");
                    if (callback != null) {
                        callback.refreshLoadingMsg(AppConfig.instance.isMonitoring(), returnString(R.string.monitorAiming));
                        callback.addMonitorMsg(String.format(returnString(R.string.aimAtPointN), currentPoint.getName()), 0);
                    }
                    startOperationTime = System.currentTimeMillis();

                    // Aiming goes through the device facade with the station's angle offsets. The
                    // reflector setting is also applied when the EDM type is reflector; otherwise
                    // only the offsets are set. The outcome comes back as rotate_target_success or
                    // a target failure.
                    if (InstViewModel.getInstance().edmTypeState.get() == InstViewModel.edmType.reflector) {
                        BradeLioDeviceHelper.getInstance().getBradeLioFacade().setEdm(BradeLioEnum.edmTypeEnum.reflector, StationSettings.unitConfig.angleOffsetH, StationSettings.unitConfig.angleOffsetV);
                    } else {
                        BradeLioDeviceHelper.getInstance().getBradeLioFacade().setAngleOffset(StationSettings.unitConfig.angleOffsetH, StationSettings.unitConfig.angleOffsetV);
                    }

                    surveyHandler.sendEmptyMessageDelayed(TIME_OUT, timeOut + 1);
                    break;
                case TIME_OUT: {
                    saveLog("TIME_OUT");
                    if (lastOperation == NONE) {
                        return;
                    }
                    long endTime = System.currentTimeMillis();
                    surveyHandler.removeMessages(TIME_OUT);
                    // Steps posted with timeOut + 1 fire 10001 ms later, one past the limit, so
                    // the strict greater-than test passes. A step whose completion already removed
                    // this message never gets here, and the error key names the kind of step that
                    // overran.
                    if (Math.abs(endTime - startOperationTime) > timeOut) {
                        String errMsg = "measTimeOut";
                        if (lastOperation == ROTATE_2_ANGLE_LEFT || lastOperation == ROTATE_2_ANGLE_RIGHT) {
                            errMsg = "rotateTimeOut";
                        } else if (lastOperation == ATR_SEARCH) {
                            errMsg = "atrTimeOut";
                        }
                        reMeasPoint(true, errMsg);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Keeps the caller's array itself, not a copy.
     */
    public void setAngles(double[] angles) {
        this.angles = angles;
    }

    /**
     * Triggers the distance measurement through the facade's power-on call unless the registration
     * check reports expiry. In that case nothing is measured, and only the pending TIME_OUT can
     * end the step.
     */
    public void startGetDistance() {
        if (!BradeLioUtilsKt.checkRegisterExpired()) {
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().setPowerOn(true);
        }
    }

    /**
     * Cancels every pending step message but leaves ROTATE_2_DEFAULT messages, so a stop that is
     * already posted still runs. With totally, it also ends the run: the loop advance is persisted
     * and all run flags are cleared.
     */
    void stopCurrentOperation(boolean totally) {
        surveyHandler.removeMessages(TIME_OUT);
        surveyHandler.removeMessages(LOOP_TIMEPIECE);
        surveyHandler.removeMessages(BUBBLE_CHECK);
        surveyHandler.removeMessages(ROTATE_2_ANGLE_LEFT);
        surveyHandler.removeMessages(ROTATE_2_ANGLE_RIGHT);
        surveyHandler.removeMessages(ATR_SEARCH);
        surveyHandler.removeMessages(MEAS_DISTANCE);
        if (totally) {
            stopCollectingUpdateLoop();
            AppConfig.instance.setMonitoring(false);
            lastOperation = NONE;
            saveLog("pauseMonitor lastOperation = NONE");
            autoCollecting = false;
            isPause = false;
            isStartStop = false;
        }
    }

    /**
     * Pauses without setting isPause, so the stop message posted 50 ms later passes the Handler's
     * gates. The type chooses the closing message in refreshStop.
     */
    public void stopMonitor(int type) {
        pauseMonitor(false, true);
        surveyHandler.sendEmptyMessageDelayed(type, 50);
        if (callback != null) {
            callback.invisibleButtons();
            callback.refreshLoadingMsg(false, returnString(R.string.rotating));
        }
    }

    /**
     * Persists the advance to the next loop with an immediate start time, then zeroes currentLoop
     * so a second call does nothing. Example: finishLoopAndStopMonitor calls it, and the later
     * call from refreshStop finds 0 and skips. It is reached from the main looper and, through
     * stopCurrentOperation(true), from the ATR retry's pool thread.
     */
    private synchronized void stopCollectingUpdateLoop() {
        if (currentLoop > 0) {
            currentLoop++;
            if (callback != null) {
                callback.refreshLoopStr(String.valueOf(currentLoop), "1/" + totalLoop);
                callback.refreshMeasBackStr("1/" + totalMeasBack);
            }
            saveLog("stopCollectingUpdateLoop = " + currentLoop);
            currentLoopBean.setCurrentLoop(currentLoopBean.getCurrentLoop() + 1);
            currentLoopBean.setNextStartTime(System.currentTimeMillis());
            MonitorDatabaseManager.instance.getTrackRecordDao().saveLoop(currentLoopBean);
            currentLoop = 0;
        }
    }

    /**
     * Builds a comparison record of the measurement against the learned point, runs the check for
     * the current phase, stores the point, and moves to the next point or round. Any check that
     * hands over to reSurveyMeasBack or reMeasPoint returns early, leaving the sequence to them.
     */
    private synchronized void surveyLimit(MeasurementPoint coordinate3D) {
        if (callback != null) {
            callback.addMonitorMsg(returnString(R.string.aimPtMeasSuccess), 0);
        }
        // The closure phase LEFT_ZERO counts as left face, and RIGHT_ZERO as right face.
        boolean currentPointLeft = (lastPointType == FULL_CIRCLE_LEFT_ZERO || lastPointType == FULL_CIRCLE_LEFT_NORMAL);

        MeasuredPointBean bean = new MeasuredPointBean();
        bean.setPointName(currentPoint.getName());
        bean.setLeft(currentPointLeft);
        bean.setHa(coordinate3D.getHa());
        bean.setVa(coordinate3D.getVa());
        bean.setNorth(coordinate3D.getNorth());
        bean.setEarth(coordinate3D.getEarth());
        bean.setHeight(coordinate3D.getHeight());
        bean.setSd(coordinate3D.getSd());
        bean.setHd(coordinate3D.getHd());
        bean.setStatus(coordinate3D.getStatus());
        bean.setNorthDiff(coordinate3D.getNorth() - currentPoint.getNorth());
        bean.setEarthDiff(coordinate3D.getEarth() - currentPoint.getEarth());
        bean.setHeightDiff(coordinate3D.getHeight() - currentPoint.getHeight());
        bean.setHaDiff(coordinate3D.getHa() - currentPoint.getHa());
        bean.setVaDiff(coordinate3D.getVa() - currentPoint.getVa());
        bean.setSdDiff(coordinate3D.getSd() - currentPoint.getSd());
        bean.setPointType(currentPoint.getPointType());

        List<String> msgs = new ArrayList<>();
        switch (lastPointType) {
            case FULL_CIRCLE_LEFT_ZERO: {
                // Closing the left face needs the round's first left measurement; an empty round
                // means nothing was stored, so the left face is restarted.
                if (roundSurvey.getPointBeans().isEmpty()) {
                    if (callback != null) {
                        callback.addMonitorMsg(returnString(R.string.monitorDataHadNotSaved), 1);
                    }
                    reMeasPoint(false, MonitorOverLimitType.RE_MEAS_LEFT.name());
                    return;
                }
                MeasuredPointBean firstBean = roundSurvey.getPointBeans().get(0);
                // A closure that fails the check and is taken over by reSurveyMeasBack ends
                // handling here; if reSurveyMeasBack declines, the point is stored normally.
                if (viewmodel.checkZeroLimit(firstBean, bean, indexMeasBack) && reSurveyMeasBack(currentPointLeft, Boolean.TRUE, coordinate3D)) {
                    return;
                }
                saveMonitPointIntoDB(currentPointLeft, coordinate3D, msgs, false, false);
                break;
            }
            case FULL_CIRCLE_LEFT_NORMAL:
            case FULL_CIRCLE_RIGHT_ZERO: {
                saveMonitPointIntoDB(currentPointLeft, coordinate3D, msgs, false, false);
                break;
            }
            case FULL_CIRCLE_RIGHT_NORMAL: {
                // Only the last right-face step, the right closure on point 0, runs the round
                // checks; earlier right-face steps are simply stored.
                if (indexCollect >= viewmodel.getLearnPoints().size() - 1) {
                    bean.setPointId(currentPoint.getPointID());
                    roundSurvey.addPoint(bean);
                    List<MeasuredPointBean> pointBeans = roundSurvey.getPointBeans();
                    roundSurvey.updateAverageMap();
                    // 查找第一个盘右的点
                    int rightIndex = 0;
                    boolean hasRight = false;
                    while (rightIndex < pointBeans.size()) {
                        if (!pointBeans.get(rightIndex).isLeft()) {
                            hasRight = true;
                            break;
                        }
                        rightIndex++;
                    }
                    // The current measurement was just appended as the last entry. If no
                    // right-face entry exists, or the first one is that last entry, there is
                    // nothing earlier to close against and the right face restarts.
                    if (!hasRight || rightIndex >= pointBeans.size() - 1) {
                        if (callback != null) {
                            callback.addMonitorMsg(returnString(R.string.monitorDataHadNotSaved), 1);
                        }
                        reMeasPoint(false, MonitorOverLimitType.RE_MEAS_RIGHT.name());
                        return;
                    }
                    MeasuredPointBean firstRightBean = pointBeans.get(rightIndex);
                    if (viewmodel.checkZeroLimit(firstRightBean, bean, indexMeasBack) && reSurveyMeasBack(currentPointLeft, Boolean.TRUE, coordinate3D)) {
                        return;
                    }
                    if (viewmodel.checkRoundLimit(indexMeasBack, roundSurvey) && reSurveyMeasBack(currentPointLeft, Boolean.TRUE, coordinate3D)) {
                        return;
                    }
                    // Comparisons with earlier rounds run only once monitorSurvey holds at least
                    // two; the current round is added there only after these checks.
                    if (monitorSurvey.getRoundSurveys().size() > 1) {
                        if (viewmodel.checkMeasBackLimit(indexMeasBack, roundSurvey, monitorSurvey)
                                && reSurveyMeasBack(currentPointLeft, Boolean.TRUE, coordinate3D)) {
                            return;
                        }
                        // Each auxiliary check returns messages, and more than one entry counts as
                        // exceeding. The messages are shown only when reSurveyMeasBack took over.
                        List<String> haMsgs = auxiliaryUtil.checkMeasureBackHaDiff(indexMeasBack, monitorSurvey, roundSurvey);
                        if (haMsgs.size() > 1 && reSurveyMeasBack(currentPointLeft, Boolean.TRUE, coordinate3D)) {
                            addErrorMsg(haMsgs);
                            return;
                        }
                        List<String> vaMsgs = auxiliaryUtil.checkMeasureBackVaDiff(indexMeasBack, monitorSurvey, roundSurvey);
                        if (vaMsgs.size() > 1 && reSurveyMeasBack(currentPointLeft, Boolean.TRUE, coordinate3D)) {
                            addErrorMsg(vaMsgs);
                            return;
                        }
                        List<String> twoCMsgs = auxiliaryUtil.check2CDiff(indexMeasBack, monitorSurvey, roundSurvey);
                        if (twoCMsgs.size() > 1 && reSurveyMeasBack(currentPointLeft, Boolean.TRUE, coordinate3D)) {
                            addErrorMsg(twoCMsgs);
                            return;
                        }
                        List<String> iAngleMsgs = auxiliaryUtil.checkIAngleDiff(indexMeasBack, monitorSurvey, roundSurvey);
                        if (iAngleMsgs.size() > 1 && reSurveyMeasBack(currentPointLeft, Boolean.TRUE, coordinate3D)) {
                            addErrorMsg(iAngleMsgs);
                            return;
                        }
                        List<String> sdMsgs = auxiliaryUtil.checkSDDiff(indexMeasBack, monitorSurvey, roundSurvey);
                        if (sdMsgs.size() > 1 && reSurveyMeasBack(currentPointLeft, Boolean.TRUE, coordinate3D)) {
                            addErrorMsg(sdMsgs);
                            return;
                        }
                    }
                }
                saveMonitPointIntoDB(currentPointLeft, coordinate3D, msgs, false, false);
                break;
            }
        }

        if (callback != null) {
            callback.measReturn(coordinate3D);
        }

        // The round ends after the right closure: it joins monitorSurvey, where later multi-round
        // checks read it, and the next round starts.
        if (lastPointType == FULL_CIRCLE_RIGHT_NORMAL && (indexCollect >= viewmodel.getLearnPoints().size() - 1)) {
            if (callback != null) {
                callback.addMonitorMsg(returnString(R.string.monitorSideFinishR), 0);
            }
            monitorSurvey.getRoundSurveys().add(roundSurvey);
            startNextBack(false, false);
        } else {
            startNextPoint(false);
        }
    }

    /**
     * Builds the stored record of the current point. It holds differences from the learned values,
     * the raw and corrected angles from angles[5] to angles[8], and the project, loop and round
     * indices. The id returned by the insert is kept on the record, so a round retest can delete
     * the row.
     */
    public void saveMonitPointIntoDB(boolean currentPointLeft, MeasurementPoint
            coordinate3D, List<String> limitMsgs, boolean needReMeasLimit, boolean reMeasCurMeasBack) {

        StringBuilder limitMsg = new StringBuilder();
        // Messages are joined with a trailing separator: ["a", "b"] gives "a/b/", and an empty
        // list gives "".
        if (limitMsgs.size() > 0) {
            for (String msg : limitMsgs) {
                limitMsg.append(msg).append("/");
            }
        }
        if (currentProjectBean == null) {
            // Without a project nothing is stored, and the round gets no entry for this point.
            return;
        }

        MeasuredPointBean bean = new MeasuredPointBean();
        bean.setPointName(currentPoint.getName());
        bean.setLeft(currentPointLeft);
        bean.setHa(coordinate3D.getHa());
        bean.setVa(coordinate3D.getVa());
        bean.setNorth(coordinate3D.getNorth());
        bean.setEarth(coordinate3D.getEarth());
        bean.setHeight(coordinate3D.getHeight());
        bean.setSd(coordinate3D.getSd());
        bean.setHd(coordinate3D.getHd());
        bean.setStatus(coordinate3D.getStatus());
        bean.setNorthDiff(coordinate3D.getNorth() - currentPoint.getNorth());
        bean.setEarthDiff(coordinate3D.getEarth() - currentPoint.getEarth());
        bean.setHeightDiff(coordinate3D.getHeight() - currentPoint.getHeight());
        bean.setHaDiff(coordinate3D.getHa() - currentPoint.getHa());
        bean.setVaDiff(coordinate3D.getVa() - currentPoint.getVa());
        bean.setSdDiff(coordinate3D.getSd() - currentPoint.getSd());
        bean.setPointType(currentPoint.getPointType());
        bean.setRawHa(StringUtil.getStrWithoutE(angles[6]));
        bean.setRawVa(StringUtil.getStrWithoutE(angles[5]));
        bean.setCorrHa(StringUtil.getStrWithoutE(angles[8]));
        bean.setCorrVa(StringUtil.getStrWithoutE(angles[7]));

        bean.setProjectId(currentProjectBean.getId());
        bean.setLoopId(currentProjectBean.getLoopId());
        bean.setPointId(currentPoint.getPointID());
        bean.setTime(StringUtil.getCurrentTime());
        bean.setLoopIndex((long) currentLoop);
        bean.setMeasBackIndex((long) indexMeasBack);
        bean.setPrismValue(NumberParser.format(currentPoint.getPrismValue()));
        bean.setTargetHeight(currentPoint.getTargetH());
        bean.setStationId(currentProjectBean.getStationId());
        bean.setProjectName(currentProjectBean.getName());
        bean.setNeedReMeasLimit(needReMeasLimit);
        bean.setLimitInfo(limitMsg.toString());

        bean.setDbId(MonitorDatabaseManager.instance.getConfigDao().insertEntity(bean));
        roundSurvey.addPoint(bean);
    }

    private void saveLog(String msg) {
    }

    /**
     * Null until setCallback and after clear; calls on it are skipped while it is null.
     */
    private NotificationCallback callback = null;
    private NotificationActCallback actCallback = null;

    public void setCallback(NotificationCallback callback) {
        this.callback = callback;
    }

    public void setActCallback(NotificationActCallback actCallback) {
        this.actCallback = actCallback;
    }

    /**
     * A measurement is accepted only while MEAS_DISTANCE is the running step and the run is not
     * paused. A null result counts as a failed measurement and is retried; any other result goes
     * to the view model.
     */
    public void setTsSurveyBean(MeasurementPoint tsSurveyBean) {
        if (lastOperation == MEAS_DISTANCE && !isPause) {
            surveyHandler.removeMessages(TIME_OUT);
            if (tsSurveyBean == null) {
                reMeasPoint(true, "measFail");
                return;
            }
            viewmodel.handleSurvey(tsSurveyBean);
        } else {
            saveLog("serCoords 但是 isPause = ? " + isPause);
        }
    }

    /**
     * Ends a run once the stop rotation completes. The last stop type picks the closing message:
     * user stop with type 0, limit with type 1, otherwise completion with type 2. The loop advance
     * is then persisted and the run flags are reset.
     */
    public void refreshStop() {
        if (callback != null) {
            if (actCallback != null) {
                actCallback.autoStart(false);
            }
            String errorMsg = returnString(R.string.monitorComplete);
            int type = 2;
            if (lastOperation == ROTATE_2_DEFAULT_CLICK) {
                errorMsg = returnString(R.string.monitorClickStop);
                type = 0;
            }
            if (lastOperation == ROTATE_2_DEFAULT_LIMIT) {
                errorMsg = returnString(R.string.monitorLimitStop);
                type = 1;
            }
            callback.addMonitorMsg(errorMsg, type);
            callback.stopMonitor(false);
        }
        lastOperation = NONE;
        stopCollectingUpdateLoop();
        isStartStop = false;
        isPause = false;
        autoCollecting = false;
    }

    /**
     * needContinue false sets isPause, so later messages are dropped until continueMonitor; true
     * leaves it unset, so a following stop message still runs. totally also ends the run through
     * stopCurrentOperation and skips the UI pause notice.
     */
    public void pauseMonitor(boolean totally, boolean needContinue) {
        if (!needContinue) {
            isPause = true;
            saveLog("pauseMonitor isPause = true");
        }
        if (reSurveyLearnPointHelper != null) {
            reSurveyLearnPointHelper.clear();
        }
        stopCurrentOperation(totally);
        if (!totally) {
            if (callback != null) {
                callback.stopMonitor(true);
            }
        }
    }

    public MonitorProject getCurrentProjectBean() {
        return currentProjectBean;
    }

    public int getCurrentLoop() {
        return currentLoop;
    }

    /**
     * User stop: turning monitoring off keeps pending ATR retries from posting, and isStartStop
     * lets only the ROTATE_2_DEFAULT_CLICK posted 50 ms later through the Handler.
     */
    public void stopWholeMonitor() {
        AppConfig.instance.setMonitoring(false);
        isStartStop = true;
        surveyHandler.sendEmptyMessageDelayed(ROTATE_2_DEFAULT_CLICK, 50);
    }

    public void initReSurveyLearnPointHelper(BaseActivity baseActivity) {
        // The helper receives the view model and callback held at this moment.
        reSurveyLearnPointHelper = new ReSurveyLearnPointHelper(baseActivity, viewmodel, callback, this);
    }

    /**
     * Decides how a limit failure is handled and returns true when it has taken over the sequence;
     * false lets the caller store the point and continue. The view model's limit messages are
     * logged as errors first.
     */
    public boolean reSurveyMeasBack(boolean currentPointLeft, Boolean stopRetestCurMeasBackAfterFailedPointExceedLimit, MeasurementPoint surveyBean) {
        List<String> msgs = viewmodel.getLimitMsgs();
        for (String msg : msgs) {
            if (callback != null) {
                callback.addMonitorMsg(msg, 1);
            }
        }

        // Every caller in this class passes TRUE, so from there this branch always applies: the
        // point is stored with its limit messages and the whole round is retested. Otherwise the
        // round is retested when more than a third of the points failed (with 10 points, 4 or
        // more) or when point 0 failed.
        if (stopRetestCurMeasBackAfterFailedPointExceedLimit || viewmodel.getFailedPoints().size() > viewmodel.getLearnPoints().size() / 3) {
            saveMonitPointIntoDB(currentPointLeft, surveyBean, viewmodel.getLimitMsgs(), false, false);
            reMeasPoint(false, MonitorOverLimitType.RETEST_CUR_MEAS_BACK.name());
            if (callback != null) {
                callback.measReturn(surveyBean);
            }
            return true;
        }

        if (viewmodel.getFailedPoints().isEmpty()) {
            return false;
        }

        LearnPointBean pre = viewmodel.getLearnPoints().get(0);
        if (viewmodel.getFailedPoints().contains(pre)) {
            saveMonitPointIntoDB(currentPointLeft, surveyBean, viewmodel.getLimitMsgs(), false, false);
            reMeasPoint(false, MonitorOverLimitType.RETEST_CUR_MEAS_BACK.name());
            if (callback != null) {
                callback.measReturn(surveyBean);
            }
            return true;
        }

        // Beyond reLimitLimit re-survey attempts, the case goes to the round-retest handler, which
        // skips to the next round once its own count passes the limit.
        if (++limitOutRetryBack > reLimitLimit) {
            reMeasPoint(false, MonitorOverLimitType.RETEST_CUR_MEAS_BACK.name());
            if (callback != null) {
                callback.measReturn(surveyBean);
            }
            return true;
        }

        // Failed points are re-surveyed in ascending horizontal angle, with point 0 put first as
        // the reference. Marking the view model as re-surveying routes motor events and results to
        // the helper.
        Collections.sort(viewmodel.getFailedPoints(), new Comparator<LearnPointBean>() {
            @Override
            public int compare(LearnPointBean o1, LearnPointBean o2) {
                return Double.compare(o1.getHa(), o2.getHa());
            }
        });
        StringBuilder msg = new StringBuilder();
        for (LearnPointBean point : viewmodel.getFailedPoints()) {
            msg.append(point.getName()).append(" ");
        }
        if (callback != null) {
            callback.addMonitorMsg(String.format(returnString(R.string.remainReLimitTip), reLimitLimit - limitOutRetryBack), 0);
            callback.addMonitorMsg(mContext.getString(R.string.start_retesting_limit_direction_point) + msg.toString(), 0);
        }
        viewmodel.getFailedPoints().add(0, pre);
        viewmodel.setReSurveying(true);
        reSurveyLearnPointHelper.startRetestBack();
        return true;
    }

    /**
     * addMonitorMsg type codes follow the tip mapping in attachFragment: 0 plain, 1 error, 2
     * success, 3 assistance. stopMonitor(true) signals a pause and stopMonitor(false) the end of a
     * run.
     */
    public interface NotificationCallback {
        void addMonitorMsg(String msg, int type);

        void continueMonitor();

        void invisibleButtons();

        void measReturn(MeasurementPoint surveyBean);

        void refreshLoadingMsg(boolean show, String msg);

        void refreshLoopStr(String loop, String progress);

        void refreshMeasBackStr(String progress);

        void stopMonitor(boolean isPause);

        void timepieceRemain(int remainSeconds);
    }

    public interface NotificationActCallback {
        void autoStart(boolean start);
    }
}
