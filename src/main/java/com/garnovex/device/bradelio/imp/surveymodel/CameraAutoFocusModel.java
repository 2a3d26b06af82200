/*
 * Runs one camera auto-focus session by exchanging frames with the device and publishing progress
 * to autoFocusState. startObserving watches LogWriter.lastLogText through a ResponseObserver,
 * pauses a recently active TrackSurveyModel, and calls startAutoFocus, which registers with the
 * poller, watches distance results and requests a measurement. Each successful distance goes out
 * as a float frame and is resent every second until a "55 aa 00 50" line sets focusing. From then
 * on onTick polls with a 5100 frame, and "55 aa 00 51" lines carry status and error codes into
 * setStatus. Status 2 or 3, a distance error, or running out of either retry counter ends in
 * stopObserving, which undoes every registration and resumes the paused TrackSurveyModel.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.Observer;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.CameraFocusBeans.AutoFocusState;
import com.garnovex.device.bradelio.bean.BradeLioEnum.CameraAutoFocusErrorCode;
import com.garnovex.device.bradelio.bean.BradeLioEnum.CameraAutoFocusStatue;
import com.garnovex.device.bradelio.data.TSDistanceData;

import app.command.TextResponse;
import app.errors.FrameCodec;
import com.garnovex.device.bradelio.data.TSDistanceData;
import app.common.LogWriter;
import app.common.PollingModel;

public class CameraAutoFocusModel extends BasicDataLogicModel {
    /**
     * Becomes true only when a "55 aa 00 50" line arrives. Once true, onTick switches to status
     * polling and the pending distance resend does nothing.
     */
    private volatile boolean focusing = false;
    private volatile boolean stopped = false;
    private int status = -1;
    private int errorCode = -1;
    /**
     * Gates distanceObserver. It is true only between the measurement request in startAutoFocus
     * and stopObserving.
     */
    private boolean measuring = false;
    private double distance = 0;
    private ResponseObserver observer2;

    public CameraAutoFocusModel(Device device) {
        super(device);
        logFileName = "CameraAutoFocus.txt";
    }

    public class ResponseObserver implements Observer<String> {
        @Override
        public void onChanged(String recentCommand) {
            if (recentCommand.startsWith("55 aa 00 50")) {
                focusing = true;
                resetRetryCount();
                log("", "Enter AutoFocus");
            }
            if (recentCommand.startsWith("55 aa 00 51")) {
                String[] temp = recentCommand.split(" ");
                // Bytes 4–7 are read as a little-endian value, so a line whose bytes 4–7 are "02
                // 00 00 00" gives "00000002", which is status 2. Bytes 8–11 give the error code
                // the same way.
                int status = Integer.parseInt(String.format("%s%s%s%s", temp[7], temp[6], temp[5], temp[4]), 16);
                int errorCode = Integer.parseInt(String.format("%s%s%s%s", temp[11], temp[10], temp[9], temp[8]), 16);
                log("", "Statue:" + status + ",ErrorCode:" + errorCode);
                // Any nonzero status restarts the tick countdown, so only a long run of zero
                // statuses can time the session out.
                if (status != 0) {
                    resetRetryCount();
                }
                setStatus(status, errorCode);
            }
        }
    }

    /**
     * Counts onTick calls left before the session fails. It is restored to 3000 on start, on
     * entering focus and on each nonzero status.
     */
    public int retryCount = 3000;

    public void resetRetryCount() {
        retryCount = 3000;
    }


    private void setStatus(int status, int errorCode) {
        // A repeated status with error code 0 is dropped so observers are not flooded. The same
        // status with a nonzero error is still published.
        if (this.status == status && errorCode == 0) {
            return;
        }
        this.status = status;
        this.errorCode = errorCode;
        getData2().autoFocusState.setValue(new AutoFocusState(CameraAutoFocusStatue.fromValue(this.status), CameraAutoFocusErrorCode.fromValue(this.errorCode)));

        // Statuses 2 and 3 end the session.
        if ((this.status == 2) || (this.status == 3)) {
            stopObserving();
        }
    }

    /**
     * Never reset by stopObserving; startAutoFocus restores it at the start of each run.
     */
    public int remainingRetries = 2;

    public Observer<TSDistanceData> distanceObserver = new Observer<TSDistanceData>() {
        @Override
        public void onChanged(TSDistanceData distanceResult) {
            if (distanceResult == null) {
                return;
            }
            if (!measuring) return;
            // Any result other than success fails the whole session at once; nothing is retried.
            if (distanceResult.result != TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS) {
                log("", "Distance error:" + distanceResult.result.name());
                getData2().autoFocusState.setValue(new AutoFocusState(CameraAutoFocusStatue.auto_focus_fail, CameraAutoFocusErrorCode.none));
                stopObserving();
                return;
            }
            log("", "Distance:" + distanceResult.horizontalDistance);
            distance = distanceResult.horizontalDistance;
            sendDistance(distance);

        }
    };

    private void sendDistance(double distance) {
        // With remainingRetries at 2, the first distance is sent and the count drops to 1. One
        // second later, if focusing is still false, it is sent again and the count drops to 0. A
        // second after that, the session fails, so at most two frames go out.
        if (remainingRetries <= 0) {
            handler.post(() -> {
                getData2().autoFocusState.setValue(new AutoFocusState(CameraAutoFocusStatue.auto_focus_fail, CameraAutoFocusErrorCode.none));
                stopObserving();
            });
        } else {
            command = new TextResponse(FrameCodec.buildFloatFrame("5000", (float) distance));
            sendCommand(command);
            log("", command.toString());
            remainingRetries--;
            handler.postDelayed(() -> {
                if (!CameraAutoFocusModel.this.focusing) {
                    CameraAutoFocusModel.this.sendDistance(CameraAutoFocusModel.this.distance);
                }
            }, 1000);
        }
    }

    private void startAutoFocus() {
        log("", "AutoFocus Start");
        status = -1;
        remainingRetries = 2;
        resetRetryCount();
        BradeLioPoller.getInstance().setPolling(true);
        LogWriter.startTime = System.currentTimeMillis();
        BradeLioPoller.getInstance().setCallback(this);
        getData2().distanceResult.observeForever(distanceObserver);

        String cmd = FrameCodec.buildDigitFrame("0450", "1");
        // Set only after observeForever, so a value that distanceResult already holds and delivers
        // on registration is ignored.
        measuring = true;

        if (sendCommand(new TextResponse(cmd))) {
            log("", "1. " + cmd);
        }
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        handler.removeCallbacksAndMessages(null);
        focusing = false;
        measuring = false;
        BradeLioPoller.getInstance().clearCallback();
        BradeLioPoller.getInstance().setPolling(false);
        getData2().distanceResult.removeObserver(distanceObserver);
        if (observer2 != null) LogWriter.lastLogText.removeObserver(observer2);
        // Posted rather than set, so the reset to none reaches observers after any failure state
        // set just before this call.
        getData2().autoFocusState.postValue(new AutoFocusState(CameraAutoFocusStatue.none, CameraAutoFocusErrorCode.none));
        // Releases the TrackSurveyModel that startObserving paused.
        if (LogWriter.isRecentlyCalled()) {
            PollingModel model = LogWriter.currentModel;
            if (model instanceof TrackSurveyModel) {
                ((TrackSurveyModel) model).setStopped(false);
            }
        }
        log("", "AutoFocus END");
        try {
            CameraAutoFocusModel.this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }


    @Override
    public void startObserving() {
        observer2 = new ResponseObserver();
        LogWriter.lastLogText.observeForever(observer2);
        BradeLioPoller.getInstance().setPolling(true);

        // A recently active TrackSurveyModel is paused first. If the recent model is some other kind,
        // auto focus does not start at all.
        if (LogWriter.isRecentlyCalled()) {
            PollingModel model = LogWriter.currentModel;
            if (model instanceof TrackSurveyModel) {
                ((TrackSurveyModel) model).setStopped(true);
                startAutoFocus();
            }
        } else {
            startAutoFocus();
        }
    }

    @Override
    public void onTick() {
        // The failure is posted to the handler and this tick returns without sending anything.
        if (retryCount <= 0) {
            handler.post(() -> {
                getData2().autoFocusState.setValue(new AutoFocusState(CameraAutoFocusStatue.auto_focus_fail, CameraAutoFocusErrorCode.none));
                stopObserving();
            });
            return;
        }
        retryCount--;
        if (focusing) {
            command = new TextResponse(FrameCodec.buildIntFrame("5100", 0));
            sendCommand(command);
        } else {
            super.onTick();
        }
    }

}
