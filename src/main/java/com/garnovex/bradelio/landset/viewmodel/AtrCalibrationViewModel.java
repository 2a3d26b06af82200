/*
 * Runs an automatic target-recognition (ATR) calibration loop on the main thread. startCalibration
 * records the current angles and creates a CalibrationMode, whose read-param state loads the
 * stored horizontal/vertical adjustment pair and writes it back, while a 20 s timeout re-requests
 * the pair. Each write success releases the model and starts ATR; the motor-status observer then
 * schedules face readings, and the second reading triggers a two-face error check in arc seconds.
 * Errors within ANGLE_TOLERANCE end the run, otherwise the adjustments are shifted and written
 * again until adjustLimit, with progress going to the optional CalibrationListener. initObservers
 * must be called before startCalibration, because createSurveyModel registers calibrationObserver.
 */
package com.garnovex.bradelio.landset.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.surveymodel.CalibrationMode;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.bradelio.R;
import app.device2.DeviceManager;

import java.util.Timer;
import java.util.TimerTask;

import com.garnovex.device.bradelio.data.AngleData2;
import com.garnovex.device.bradelio.data.AngleResult;

/**
 * ATR自动寻标 & 标定逻辑 ViewModel
 */
public class AtrCalibrationViewModel extends ViewModel {

    private static final String TAG = "ATRCenterCalibrationModel";

    // 允许误差（秒）
    private static final double ANGLE_TOLERANCE = 3.0;

    // 初始参数超时（毫秒）
    private static final int TIMEOUT_MS = 20000;
    // 最大重试次数
    private static final int MAX_INIT_RETRIES = 3;

    // 延迟执行间隔（毫秒）
    private static final int POST_DELAY_MS = 500;

    // -------------------- 状态变量 --------------------
    private CalibrationMode surveyModel = null;
    /**
     * Main-looper handler. Every delayed step and timeout callback runs here, and resetCalibration
     * drops all pending posts with removeCallbacksAndMessages(null).
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both observers are created only by initObservers, which is why every removal checks them for
     * null first.
     */
    private Observer<BradeLioEnum.enum_calibration_statue> calibrationObserver;
    private Observer<BradeLioEnum.RobotMotorStatue> motorObserver;

    private CalibrationListener listener;

    // 开始标定时的初始角度
    private double initialHorizontal;
    private double initialVertical;

    /**
     * Blocks a second startCalibration, and makes the motor observer and the timeout ignore events
     * once a run has stopped.
     */
    private boolean running = false;
    /**
     * Tells onFaceMeasured whether the reading it takes is the first or the second face.
     */
    private boolean firstFaceDone = false;

    // 第一面、第二面角度
    private AngleResult firstFace;
    /**
     * computeErrorAngles needs both faces to be non-null; otherwise it reports (0, 0).
     */
    private AngleResult secondFace;

    // 初始、调整参数
    private int hAdjust, vAdjust;

    /**
     * Set only when the read pair is nonzero in both parts. setPaused uses it to choose between
     * retrying the initial read and resuming measurement.
     */
    private boolean initParamsLoaded = false;
    /**
     * Set after a failed target rotation, so the next rotate_to_angle_success restarts ATR at once
     * instead of through the delayed scheduleStartAtr.
     */
    private boolean retryAlignment = false;

    // 调整限制
    private int adjustLimit = 10;
    /**
     * Starts at 1 and is incremented before the check, so with adjustLimit 10 at most nine
     * corrective writes happen and the tenth adjustment ends the run.
     */
    private int adjustCount = 1;

    // 初始超时任务
    private TimerTask timeoutTask;
    /**
     * One Timer serves every timeout task. It is cancelled only in onCleared.
     */
    private Timer timer = new Timer();

    /**
     * With MAX_INIT_RETRIES 3, the count reaches 1 and 2 on the first two timeouts, which
     * re-request, and 3 on the third, which gives up: three requests in total.
     */
    private int initRetryCount = 0;
    /**
     * While true, init retries and scheduled angle reads are skipped; setPaused(false) resumes
     * from the current state.
     */
    private boolean paused = false;

    // 棱镜类型 0=圆棱镜,1=小棱镜
    private int prismType = 0;

    // -------------------- 核心方法 --------------------

    /**
     * 开始标定
     */
    public void startCalibration() {
        if (running) return;

        // 记录初始角度
        AngleData2 current = TSDataObserveHelper.getInstance().getAngleResult();
        // Kept so that a failed target rotation can search again around the starting direction.
        initialHorizontal = current.horizontal;
        initialVertical = current.vertical;

        running = true;
        // Each new run gets the full retry budget.
        initRetryCount = 0;

        // 请求初始标定参数
        requestInitParams();
    }

    /**
     * 停止标定
     */
    public void stopCalibration() {
        // The reset runs first, so observers and pending posts are gone before the stopped message
        // is sent.
        resetCalibration();
        notifyMessage(StringUtils.getString(R.string.toolbox_atr_power_calibration_stopped));
    }

    /**
     * 计算误差并标定
     */
    private void evaluateCalibration() {
        Pair<Double, Double> errorAngles = computeErrorAngles();
        if (listener != null) listener.onErrorComputed(errorAngles);

        // Both axes must be within ±3 s. For example, errors of (2.0, -4.5) are not accepted and
        // lead to another adjustment round.
        if (Math.abs(errorAngles.first) <= ANGLE_TOLERANCE && Math.abs(errorAngles.second) <= ANGLE_TOLERANCE) {
            onCalibrationSuccess();
        } else {
            applyErrorAdjustment(errorAngles);
        }
    }

    /**
     * 计算误差角（秒）
     */
    private Pair<Double, Double> computeErrorAngles() {
        // Without both faces, (0, 0) is returned, which evaluateCalibration treats as within
        // tolerance.
        if (firstFace == null || secondFace == null) return new Pair<>(0.0, 0.0);

        double horizontalError, verticalError;

        // The operand order follows the face number rather than the order of measurement. Example:
        // face-1 horizontal 10.0000° and other-face 190.0010° give 180.0010°, which reduces to
        // 0.0010° and then 3.6 s; verticals 89.9990° and 270.0000° average 179.9995°, which
        // reduces to -0.0005° and then -1.8 s.
        if (firstFace.face == 1) {
            horizontalError = differenceModulo180(secondFace.horizontal, firstFace.horizontal);
            verticalError = averageModulo90(secondFace.vertical, firstFace.vertical);
        } else {
            horizontalError = differenceModulo180(firstFace.horizontal, secondFace.horizontal);
            verticalError = averageModulo90(firstFace.vertical, secondFace.vertical);
        }

        return new Pair<>(horizontalError * 3600.0, verticalError * 3600.0);
    }

    /**
     * 应用误差补偿
     */
    private void applyErrorAdjustment(Pair<Double, Double> errorAngles) {
        boolean adjusted = false;

        if (Math.abs(errorAngles.first) > ANGLE_TOLERANCE) {
            // The horizontal adjustment moves 50 units per 6.5 s of error, the vertical 100, and
            // each sum is truncated toward zero. Example: hAdjust 200 with a 13 s error becomes
            // 300, and vAdjust with the same error gains 200.
            hAdjust = (int) (hAdjust + errorAngles.first / 6.5 * 50);
            adjusted = true;
        }

        if (Math.abs(errorAngles.second) > ANGLE_TOLERANCE) {
            vAdjust = (int) (vAdjust + errorAngles.second / 6.5 * 100);
            adjusted = true;
        }

        if (adjusted) {
            adjustCount++;
            // Reaching the limit ends the run with an error instead of writing again.
            if (adjustCount > adjustLimit) {
                notifyError(StringUtils.getString(R.string.toolbox_atr_power_calibration_retry_limit));
                resetCalibration();
                return;
            }

            notifyMessage(StringUtils.getString(R.string.toolbox_atr_power_adjust_params, hAdjust, vAdjust));
            // The model is released after every write success, so it is recreated here. Its next
            // write success restarts ATR through calibrationObserver.
            if (surveyModel == null) createSurveyModel();
            surveyModel.writeCalibration(hAdjust, vAdjust, getPrismTypeForCalibration());
        }
    }

    /**
     * 标定成功
     */
    private void onCalibrationSuccess() {
        // Reports the adjustment values in effect when the error passed. resetCalibration does not
        // clear them.
        notifyMessage(StringUtils.getString(R.string.toolbox_atr_power_calibration_success2, hAdjust, vAdjust));
        if (listener != null) listener.onCalibrated(hAdjust, vAdjust);
        resetCalibration();
    }

    /**
     * 超时相关
     */
    private void scheduleTimeout() {
        // Keeps at most one timeout pending.
        cancelTimeout();
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                // run executes on the Timer thread. It checks running at fire time and hands
                // onTimeout to the main handler, so retries touch state only on the main thread.
                if (running) handler.post(this::onTimeout);
            }

            private void onTimeout() {
                retryInitParams();
            }
        };
        // One-shot, fires after TIMEOUT_MS (20 s).
        timer.schedule(timeoutTask, TIMEOUT_MS);
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
            // Clearing the reference makes repeated cancels no-ops.
            timeoutTask = null;
        }
    }

    /**
     * 获取初始标定参数
     */
    private void requestInitParams() {
        // Each request uses a fresh CalibrationMode. Its read-param state triggers
        // loadInitialParams, and the timeout covers the case where no usable pair arrives.
        notifyMessage(StringUtils.getString(R.string.toolbox_atr_power_getting_init_params));
        createSurveyModel();
        scheduleTimeout();
    }

    /**
     * 重试逻辑
     */
    private void retryInitParams() {
        // A paused or stopped run uses no retry here. setPaused(false) calls this method again and
        // so uses one.
        if (paused || !running) return;
        initRetryCount++;
        if (initRetryCount < MAX_INIT_RETRIES) {
            notifyMessage(String.format(StringUtils.getString(R.string.retrieving_initial_parameters_attempt), initRetryCount, MAX_INIT_RETRIES));
            releaseSurveyModel();
            requestInitParams();
        } else {
            notifyError(StringUtils.getString(R.string.toolbox_atr_power_getting_init_params_timeout));
            // The timeout error is followed by the stopped message from stopCalibration, then
            // onStop.
            stopCalibration();
            if (listener != null) listener.onStop();
        }
    }

    /**
     * 重置标定参数
     */
    private void resetCalibration() {
        // Clears per-run state, pending posts, the timeout and both observer registrations, and
        // releases the model. hAdjust, vAdjust, paused, prismType, the initial angles and the
        // observer objects survive for the next run.
        running = false;
        firstFaceDone = false;
        firstFace = null;
        secondFace = null;
        adjustLimit = 10;
        initParamsLoaded = false;
        adjustCount = 1;

        handler.removeCallbacksAndMessages(null);
        cancelTimeout();

        if (surveyModel != null && calibrationObserver != null) {
            surveyModel.calibrationState.removeObserver(calibrationObserver);
        }
        if (motorObserver != null) {
            BradeLioDeviceHelper.getInstance().getFacadeData().robotMotorStatue.removeObserver(motorObserver);
        }

        releaseSurveyModel();
    }

    /**
     * 两角之差减去最接近的180的整数倍
     */
    private double differenceModulo180(double a, double b) {
        return remainderFromNearestMultiple(a - b, 180);
    }

    /**
     * 平均角度减去最接近的90的整数倍
     */
    private double averageModulo90(double a, double b) {
        return remainderFromNearestMultiple((a + b) / 2.0, 90);
    }

    /**
     * Rounds x/multiple to the nearest integer. An exact .5 goes to the upper value because of the
     * strict comparison: x 270 with multiple 180 gives n 1.5, rounded to 2, so 360.
     */
    private double roundToNearestMultiple(double x, int multiple) {
        double n = x / multiple;
        double lower = Math.floor(n);
        double upper = Math.ceil(n);
        return (Math.abs(n - lower) < Math.abs(n - upper) ? lower : upper) * multiple;
    }

    private double remainderFromNearestMultiple(double x, int multiple) {
        // The remainder lies within about ±multiple/2. With multiple 180, 181 gives 1 and 270
        // gives -90.
        return x - roundToNearestMultiple(x, multiple);
    }

    /**
     * 转换棱镜类型
     */
    private BradeLioEnum.PrimsType getPrismTypeForCalibration() {
        // Any value other than 1 maps to the circle prism.
        BradeLioEnum.PrimsType type = BradeLioEnum.PrimsType.Circle_Prims;
        if (prismType == 1) type = BradeLioEnum.PrimsType.Little_Prims;
        return type;
    }

    // -------------------- ATR & 转盘控制 --------------------

    private void scheduleReadAngle() {
        // After POST_DELAY_MS the face reading is taken from the shared angle helper. Paused runs
        // skip it, and setPaused(false) schedules it again.
        if (paused) return;
        handler.postDelayed(() -> onFaceMeasured(), POST_DELAY_MS);
    }

    private void scheduleStartAtr() {
        handler.postDelayed(() -> startAtrMeasure(), POST_DELAY_MS);
    }

    /**
     * Unlike startAtrOnDevice, this neither clears the faces nor re-registers the motor observer,
     * so the face reading in progress continues.
     */
    private static void startAtrMeasure() {
        BradeLioDeviceHelper.getInstance().startATR(0, 0, BradeLioEnum.edmTypeEnum.prism);
    }

    private void onFaceMeasured() {
        AngleResult angles = TSDataObserveHelper.getInstance().getAngleResult();

        // The first call stores the first face and calls stopAllAsync. The second face is read on
        // a later rotate_target_success and triggers the error evaluation.
        if (!firstFaceDone) {
            firstFace = angles;
            firstFaceDone = true;
            notifyMessage(StringUtils.getString(R.string.toolbox_atr_power_first_face_complete));

            TSDataObserveHelper.getInstance().stopAllAsync();
        } else {
            notifyMessage(StringUtils.getString(R.string.toolbox_atr_power_second_face_complete));
            secondFace = angles;
            evaluateCalibration();
        }
    }

    // -------------------- 观察者 --------------------

    private void createObservers() {
        calibrationObserver = new Observer<BradeLioEnum.enum_calibration_statue>() {
            @Override
            public void onChanged(BradeLioEnum.enum_calibration_statue status) {
                switch (status) {

                    case calibration_read_param:
                        // Only the first usable read loads parameters; later read-param states are
                        // ignored.
                        if (!initParamsLoaded) loadInitialParams();
                        break;
                    case calibration_write_success:
                        // After a write the model is dropped. ATR restarts only while running and
                        // not paused; otherwise setPaused(false) starts it when no face has been
                        // measured.
                        releaseSurveyModel();

                        if (running && !paused)
                            handler.postDelayed(() -> restartAtr(), POST_DELAY_MS);
                        break;
                    default:
                        break;

                }
            }

            private void restartAtr() {
                startAtrOnDevice();
            }
        };

        motorObserver = new Observer<BradeLioEnum.RobotMotorStatue>() {
            @Override
            public void onChanged(BradeLioEnum.RobotMotorStatue status) {
                // Events that arrive after a stop are ignored, because this observer stays
                // registered until resetCalibration removes it.
                if (!running) return;

                switch (status) {

                    case rotate_target_success:
                        scheduleReadAngle();
                        break;

                    case rotate_target_fail: {

                        notifyError(StringUtils.getString(R.string.atr_fail));
                        // Searches back around the starting angles. The rotate_to_angle_success
                        // that follows then restarts ATR immediately because of the flag.
                        retryAlignment = true;

                        TSDataObserveHelper.getInstance().searchTarget(initialHorizontal, initialVertical);
                    }
                    break;


                    case rotate_to_angle_success:

                        if (retryAlignment) {
                            retryAlignment = false;

                            notifyMessage(StringUtils.getString(R.string.toolbox_atr_power_retry_atr_alignment));
                            startAtrOnDevice();
                            return;
                        }

                        // A normal rotate-to-angle result restarts ATR after a delay, keeping the
                        // faces already measured.
                        scheduleStartAtr();
                        break;


                }
            }
        };
    }

    // -------------------- SurveyModel --------------------

    private void createSurveyModel() {
        // Keeps exactly one model observed at a time.
        if (surveyModel != null) releaseSurveyModel();
        surveyModel = new CalibrationMode(DeviceManager.device);
        surveyModel.calibrationState.observeForever(calibrationObserver);
        surveyModel.startObserving();
    }

    private void releaseSurveyModel() {
        if (surveyModel != null) {
            if (calibrationObserver != null)
                surveyModel.calibrationState.removeObserver(calibrationObserver);
            surveyModel.stopObserving();
            surveyModel = null;
        }
    }


    private void loadInitialParams() {
        // A read-param state that arrives after the model was released is ignored.
        if (surveyModel == null) return;
        hAdjust = surveyModel.getXyParam().first;
        vAdjust = surveyModel.getXyParam().second;

        // A pair with either part zero does not count as loaded. The timeout stays armed, so
        // (1200, 0) leads to a retry.
        if (hAdjust != 0 && vAdjust != 0) {
            cancelTimeout();
            initParamsLoaded = true;
            notifyMessage(StringUtils.getString(R.string.toolbox_atr_power_init_params_success));
            if (listener != null) listener.onInitialParams(hAdjust, vAdjust);
            // Writing back the loaded pair produces the write success that first starts ATR.
            surveyModel.writeCalibration(hAdjust, vAdjust, getPrismTypeForCalibration());
        }
    }

    private void startAtrOnDevice() {
        notifyMessage(StringUtils.getString(R.string.toolbox_atr_power_start_atr_measurement));
        // Face state is cleared so that a fresh pair of readings starts with the first face.
        firstFaceDone = false;
        firstFace = null;
        secondFace = null;


        // Removing before adding leaves a single registration even when ATR is restarted many
        // times.
        BradeLioDeviceHelper.getInstance().getFacadeData().robotMotorStatue.removeObserver(motorObserver);
        BradeLioDeviceHelper.getInstance().getFacadeData().robotMotorStatue.observeForever(motorObserver);

        BradeLioDeviceHelper.getInstance().startATR(0, 0, BradeLioEnum.edmTypeEnum.prism);
    }

    // -------------------- 公共方法 --------------------

    public void initObservers() {
        createObservers();
    }

    @Override
    protected void onCleared() {
        resetCalibration();
        // After reset no timeout is pending, and the cancelled timer is not reused.
        timer.cancel();
        super.onCleared();
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Receives progress and results. Every notification is skipped while no listener is set.
     */
    public interface CalibrationListener {
        void onInitialParams(int h, int v);

        void onErrorComputed(Pair<Double, Double> errors);

        void onCalibrated(int h, int v);

        void onMessage(String msg);

        void onError(String msg);

        void onStop();
    }

    private void notifyError(String errorMsg) {
        if (listener != null) listener.onError(errorMsg);
    }

    private void notifyMessage(String message) {
        if (listener != null) listener.onMessage(message);
    }


    public boolean getPaused() {
        return paused;
    }

    /**
     * Resuming before the parameters are loaded uses one retry. With no face measured, ATR
     * restarts. Otherwise the next face is read again.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;

        if (!paused && running) {

            if (!initParamsLoaded) {
                retryInitParams();
                return;
            } else if (firstFace == null && secondFace == null) {
                // 两面均未测量，启动测量
                handler.postDelayed(() -> startAtrOnDevice(), POST_DELAY_MS);
                return;
            }
            scheduleReadAngle();
        }
    }

    public double getInitialHorizontal() {
        return initialHorizontal;
    }

    public double getInitialVertical() {
        return initialVertical;
    }

    public void setListener(CalibrationListener listener) {
        this.listener = listener;
    }

    /**
     * A value of 1 selects the small prism at the next calibration write; any other value selects
     * the circle prism.
     */
    public void setPrismType(int prismType) {
        this.prismType = prismType;
    }

    public int getPrismType() {
        return prismType;
    }
}
