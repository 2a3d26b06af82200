/*
 * Runs one ATR-plus aiming pass on the device, with the same shape as AtrModel: the entry frame is
 * "90d9" and the status poll is "90da", while replies are matched on the same two prefixes
 * AtrModel uses. Status replies carry only a work code, so results publish no MotorStatusInfo.
 * Surveys are judged on slope distance. The tick budget is left at the PollingModel value.
 * startAtr claims BradeLioPoller and LogWriter.currentModel, and stopObserving releases them.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.Observer;

import app.command.TextResponse;
import app.errors.FrameCodec;
import app.common.CommandSender;
import app.common.LogWriter;
import app.common.MotorStopController;
import app.common.PollingModel;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum.RobotLockingStatue;
import com.garnovex.device.bradelio.bean.BradeLioEnum.RobotMotorStatue;
import com.garnovex.device.bradelio.bean.BradeLioEnum.RobotWorkStatue;

import com.garnovex.device.bradelio.data.TSDistanceData;

public class AtrPlusModel extends PollingModel {
    private boolean atrEntered = false;
    /**
     * Guards against sending a second measurement command when success is reported again; cleared
     * by the first valid distance.
     */
    private boolean surveyStarted = false;
    private boolean needSurvey;
    private boolean atrFlag = false;
    private double offsetX = 0.;
    private double offsetY = 0.;
    /**
     * Starts at -1 so the first status reply always counts as a change.
     */
    private int workStatus = -1;
    private boolean withOffset;
    private AtrPlusModel self;
    /**
     * Registered only by setNeedSurvey(true); the null reset value is ignored. A NaN slope
     * distance stops the motor and ends the run, and a valid one ends it only after success
     * started a measurement.
     */
    public Observer<TSDistanceData> surveyObserver = new Observer<TSDistanceData>() {
        @Override
        public void onChanged(TSDistanceData result) {
            if (result == null) {

                return;
            }
            if (Double.isNaN(result.slopeDistance)) {
                MotorStopController.getInstance().prepareStop();
                stopObserving();
            }
            if (surveyStarted && !Double.isNaN(result.slopeDistance)) {
                surveyStarted = false;
                finish();
            }
        }
    };

    public AtrPlusModel(Device device, boolean withOffset) {
        super(device);
        this.logFileName = "ATRPlus.txt";
        self = this;
        getData2().motorStatus.postValue(RobotMotorStatue.rotate_idle);
        this.withOffset = withOffset;
    }

    /**
     * Repeated identical codes are skipped. 0 shows aiming_target and anything else end_atr. 1
     * either starts the survey or finishes, 2 reports failure and stops, and any other code only
     * changes the shown status.
     */
    private void updateWorkStatus(int workStatus) {
        if (this.workStatus != workStatus) {
            this.workStatus = workStatus;
            getData2().workStatus.setValue(this.workStatus == 0 ? RobotWorkStatue.aiming_target : RobotWorkStatue.end_atr);

            if (this.workStatus == 1) {
                getData2().motorStatus.setValue(RobotMotorStatue.rotate_target_success);
                if (needSurvey && !surveyStarted) {
                    BradeLioPoller.getInstance().clearCallback();
                    surveyStarted = true;

                    // 发送测量命令
                    new CommandSender(this.device).send();
                }
                if (!needSurvey) {
                    finish();
                }
            } else if (this.workStatus == 2) {
                getData2().motorStatus.setValue(RobotMotorStatue.rotate_target_fail);
                stop();
            }
        }
    }

    /**
     * LogWriter.currentModel must be this before onTick will retry the entry frame.
     */
    private void startAtr() {
        BradeLioPoller.getInstance().setPolling(true);
        LogWriter.startTime = System.currentTimeMillis();
        LogWriter.currentModel = this;
        getData2().lockingStatus.postValue(RobotLockingStatue.idle);
        log("", "ATR Start");
        sendCommand3();
        BradeLioPoller.getInstance().setCallback(this);
    }

    private void finish() {
        stop();
    }


    /**
     * Sends only when isTimedOut() is true, stamping lastActiveTime and spending one retry. With
     * no retries left, it posts rotate_target_fail and stop to the handler.
     */
    private void sendCommand3() {
        if (isTimedOut()) {
            if (maxRetries <= 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getData2().motorStatus.setValue(RobotMotorStatue.rotate_target_fail);
                        stop();
                    }
                });
                return;
            }
            int type = 0;
            // type is 0 only when robotMode holds 1.
            if (getData2() != null && getData2().robotMode.getValue().getValue() != 1) {
                type = 1;
            }
            command = new TextResponse(FrameCodec.buildIntFrame("90d9", type));
            if (withOffset) {
                // Offsets are multiplied by 36000 and truncated by the int cast; for example,
                // offsetY 0.1 gives 3600.
                command = new TextResponse(FrameCodec.buildIntFrame("90d9", type, 0, (int) (offsetX * 36000.0), (int) (offsetY * 36000.0)));
            }
            sendCommand(command);
            lastActiveTime = System.currentTimeMillis();
            maxRetries--;
            log("", "command: " + command.toString());
        }
    }

    public void setAtrFlag(boolean atr) {
        this.atrFlag = atr;
    }

    /**
     * Call this before success arrives. The null write keeps observeForever, which delivers the
     * current value immediately, from seeing a previous result.
     */
    public void setNeedSurvey(boolean needSurvey) {
        this.needSurvey = needSurvey;
        if (needSurvey) {
            getData2().distanceResult.setValue(null);
            getData2().distanceResult.observeForever(surveyObserver);
        }
        log("", needSurvey ? "need to survey" : "No need to survey");
    }

    public void setOffset(double offsetX, double offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Undoes startAtr, resets the shown statuses to idle and stops onTick's entry retries by
     * clearing currentModel. The observer is removed under the same needSurvey flag that added it.
     */
    @Override
    public void stopObserving() {
        super.stopObserving();
        atrEntered = false;
        BradeLioPoller.getInstance().clearCallback();
        if (needSurvey) {
            getData2().distanceResult.removeObserver(surveyObserver);
        }
        getData2().motorStatus.postValue(RobotMotorStatue.rotate_idle);
        getData2().workStatus.postValue(RobotWorkStatue.idle);
        BradeLioPoller.getInstance().setPolling(false);
        LogWriter.currentModel = null;
        log("", "ATR END");
        try {
            finalize();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onTick() {
        // The budget is counted in ticks; when it is spent, the failure is posted to handler and
        // the tick sends nothing.
        if (currentTimeout <= 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getData2().motorStatus.setValue(RobotMotorStatue.rotate_target_fail);
                    stop();
                }
            });
            return;
        }
        currentTimeout--;
        if (atrEntered) {
            // 读取当前状态
            command = new TextResponse(FrameCodec.buildIntFrame("90da", 0));
            // 发送指令
            sendCommand(command);

        } else if (LogWriter.currentModel != null && LogWriter.currentModel instanceof AtrPlusModel) {
            sendCommand3();
        } else {
            super.onTick();
        }
    }

    @Override
    public void onData(String data) {
        // Entry reply: begins status polling and restarts the budget.
        if (data.startsWith("55 aa 20 90")) {
            atrEntered = true;
            // 重置超时
            resetTimeout();
            log("", "ENTER ATR");
            getData2().workStatus.setValue(RobotWorkStatue.ready_to_atr);
        }
        // 读取当前状态
        if (data.startsWith("55 aa 21 90")) {
            // Token 8 is parsed as decimal, so the reply needs at least nine tokens. Only a
            // nonzero code resets the budget, so a pass stuck at 0 still times out.
            String[] arr = data.split(" ");

            // 注意, 该位是十进制数字, 1为转向目标成功, 2为转向目标失败, 0为转向中
            int workStatus = Integer.parseInt(arr[8]);
            log("", "Statue: " + workStatus);
            if (workStatus != 0) {
                resetTimeout();
            }

            updateWorkStatus(workStatus);
        }
    }

    @Override
    public void onReady() {
        startAtr();
    }

}
