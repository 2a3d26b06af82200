/*
 * Runs an automatic target search through the shared poller. onReady sends a "903d" search frame
 * and registers this mode as the poller callback. Each tick then resends the search until a "3d"
 * acknowledgement arrives, and afterwards queries status with "903e". Status replies drive the
 * workStatus and motorStatus live data, where 1 is success and 2 is failure. With
 * setNeedSurvey(true), success starts a distance measurement, and the run ends when surveyObserver
 * sees a valid slope distance; currentTimeout and maxRetries each end the run with a failure
 * status.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.Observer;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import app.command.TextResponse;
import app.errors.FrameCodec;
import com.garnovex.device.bradelio.data.TSDistanceData;
import app.common.CommandSender;
import app.common.LogWriter;
import app.common.PollingModel;

public class AutoSearchMode extends PollingModel {
    private boolean searching = false;
    /**
     * Registered only while needSurvey is true. A NaN slope distance stops the run, while a valid
     * one finishes it only after setStatus has started a measurement, so readings that arrive
     * earlier are ignored.
     */
    public Observer<TSDistanceData> surveyObserver = new Observer<TSDistanceData>() {
        @Override
        public void onChanged(TSDistanceData distanceResult) {
            if (distanceResult == null) {
                return;
            }
            if (Double.isNaN(distanceResult.slopeDistance)) {
                stop();
            }
            if (surveying && !Double.isNaN(distanceResult.slopeDistance)) {
                surveying = false;
                finish();
            }
        }
    };
    private AutoSearchMode self;
    private boolean useTarget;
    private boolean needSurvey;
    private boolean surveying = false;
    private double horizontalAngle = 0;
    private double verticalAngle = 0;
    /**
     * Starts at -1 so the first reported status, even 0, is applied.
     */
    private int lastStatus = -1;

    public AutoSearchMode(Device device, boolean useTarget) {
        super(device);
        logFileName = "AutSearch.txt";
        this.self = this;
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        this.useTarget = useTarget;
    }

    /**
     * Repeated values return early. Status 0 sets aiming_target and any other value sets end_atr.
     * Status 1 also reports success and either sends one measurement command (needSurvey) or
     * finishes. Status 2 reports failure and stops; other values change nothing more.
     */
    private void setStatus(int value) {
        if (lastStatus == value)
            return;
        lastStatus = value;
        getData2().workStatus.setValue(lastStatus == 0 ? BradeLioEnum.RobotWorkStatue.aiming_target : BradeLioEnum.RobotWorkStatue.end_atr);
        if (lastStatus == 1) {
            getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_target_success);
            // surveying blocks a second measurement command until surveyObserver clears it.
            if (this.needSurvey && !surveying) {
                surveying = true;
                CommandSender sender = new CommandSender(device);
                sender.send();
            }
            if (!this.needSurvey) {
                finish();
            }
        } else if (lastStatus == 2) {
            getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_target_fail);
            this.stop();
        }
    }

    private void startSearch() {
        BradeLioPoller.getInstance().setPolling(true);
        LogWriter.startTime = System.currentTimeMillis();
        // onTick keeps retrying the search only while LogWriter.currentModel holds an
        // AutoSearchMode, so it is set before the first send.
        LogWriter.currentModel = this;
        getData2().lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
        log("", "AutSearch Start");
        sendSearchCommand();
        BradeLioPoller.getInstance().setCallback(this);
    }

    private void finish() {
        this.stop();
    }

    /**
     * Acts only when isTimedOut() holds, which throttles the per-tick calls. Each send stamps
     * lastActiveTime and spends one retry, and once maxRetries reaches 0, search_target_fail is
     * reported and the mode is stopped through handler.
     */
    private void sendSearchCommand() {
        if (this.isTimedOut()) {
            if (maxRetries <= 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.search_target_fail);
                        stop();
                    }
                });
                return;
            }
            // type stays 0 when getData2() is null or the robot mode value is 1, and is 1
            // otherwise.
            int type = 0;
            if (getData2() != null && getData2().robotMode.getValue().getValue() != 1) {
                type = 1;
            }
            command = new TextResponse(FrameCodec.buildIntFrame("903d", type));
            if (useTarget) {
                // Angles are scaled by 36000 and truncated, so 1.25 becomes 45000 and -0.5 becomes
                // -18000.
                command = new TextResponse(FrameCodec.buildIntFrame("903d", type, 0, (int) (horizontalAngle * 36000), (int) (verticalAngle * 36000)));
            }
            this.sendCommand(command);
            this.lastActiveTime = System.currentTimeMillis();
            this.maxRetries--;
            log("", "command: " + command.toString());
        }
    }

    /**
     * needSurvey is read by setStatus when status 1 arrives. observeForever keeps surveyObserver
     * attached until false is passed here or stopObserving runs.
     */
    public void setNeedSurvey(boolean needSurvey) {
        this.needSurvey = needSurvey;
        if (needSurvey) {
            this.getData2().distanceResult.observeForever(surveyObserver);
        } else {
            this.getData2().distanceResult.removeObserver(surveyObserver);
        }
        log("", needSurvey ? "need to survey" : "No need to survey");
    }

    public void setTargetAngles(double horizontalAngle, double verticalAngle) {
        this.horizontalAngle = horizontalAngle;
        this.verticalAngle = verticalAngle;
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        searching = false;
        BradeLioPoller.getInstance().clearCallback();
        // The observer is detached before distanceResult is reset, and it ignores null anyway.
        if (this.needSurvey) {
            getData2().distanceResult.removeObserver(surveyObserver);
        }
        getData2().distanceResult.setValue(null);
        getData2().workStatus.postValue(BradeLioEnum.RobotWorkStatue.idle);
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        LogWriter.currentModel = null;
        log("", "AutSearch END");
        try {
            this.finalize();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onTick() {
        // currentTimeout counts ticks. At zero the mode fails with rotate_target_fail, and onData
        // refills it on the "3d" acknowledgement and on each nonzero status.
        if (this.currentTimeout <= 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_target_fail);
                    self.stop();
                }
            });
            return;
        }
        this.currentTimeout--;
        // Before the device acknowledges the search, ticks retry it; the base tick runs only if
        // another model is current.
        if (searching) {
            command = new TextResponse(FrameCodec.buildIntFrame("903e", 0));
            this.sendCommand(command);
        } else if (LogWriter.currentModel != null && LogWriter.currentModel instanceof AutoSearchMode) {
            sendSearchCommand();
        } else {
            super.onTick();
        }
    }

    @Override
    public void onData(String data) {
        if (data.startsWith("55 aa 3d 90")) {
            searching = true;
            this.resetTimeout();
            getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.ready_to_atr);
            log("", "ENTER AutSearch");
        }
        if (data.startsWith("55 aa 3e 90")) {
            String[] divData = data.split(" ");
            // The ninth token holds the status, parsed as decimal. Status 0 does not refresh the
            // timeout, so aiming that lasts the whole budget ends in failure.
            int value = Integer.parseInt(divData[8]);
            log("", "Statue: " + value);
            if (value != 0) {
                this.resetTimeout();
            }
            this.setStatus(value);
        }
    }

    @Override
    public void onReady() {
        startSearch();
    }
}
