/*
 * Drives the instrument's automatic aiming. onReady sends the enter command, optionally with a
 * target offset. onTick then resends that command until the device acknowledges it, and polls
 * status once it has. onData passes each status reply to handleMotorStatus, which updates the
 * LiveData in getData2(). On success the run either stops at once or, if setNeedSurvey(true) was
 * called, sends a measurement through CommandSender and waits for lockingObserver to see a valid
 * distance before stopping. Aiming failure, used-up retries or a timeout set rotate_target_fail
 * and stop. setAim must be called before onReady for the offset to be part of the command.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.Observer;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.MotorStatusInfo;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import app.command.TextResponse;
import app.errors.FrameCodec;
import com.garnovex.device.bradelio.data.TSDistanceData;
import app.common.CommandSender;
import app.common.LogWriter;
import app.common.MotorStopController;
import app.common.PollingModel;

/**
 * 自动照准测量模式
 *
 */
public class AtrSurveyModel extends PollingModel {

    private AtrSurveyModel selfRef;
    /**
     * Becomes true when the device acknowledges the enter command; onTick then switches from
     * resending that command to polling status.
     */
    private boolean atrEntered = false; // 是否进入自动照准模式
    /**
     * True from sending the measurement until a valid distance arrives. It lets lockingObserver
     * finish only on the measurement this model requested, and it blocks a second measurement.
     */
    private boolean surveyDone = false; // 是否已发送测量指令
    private boolean needSurvey; // 是否需要同时进行测量
    private boolean keepRunning = false; // 是否需要持续运行

    private double aimHorizontal = 0; // 自动照准目标的水平角偏移量
    private double aimVertical = 0; // 自动照准目标的垂直角偏移量
    private boolean useOffset; // 是否使用偏移量进行照准
    /**
     * Starts at -1, like motorCode, so the first status reply always counts as a change in
     * handleMotorStatus.
     */
    private int atrState = -1; // ATR 状态
    private int motorCode = -1; // 马达工作状态码

    public AtrSurveyModel(Device device, boolean useOffset) {
        super(device);
        this.logFileName = "ATR.txt";
        selfRef = this;
        // Resets the UI motor state before anything is sent.
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        // 初始化设置
        this.useOffset = useOffset;
    }

    // 监听测距结果，判断测量是否完成
    public Observer<TSDistanceData> lockingObserver = new Observer<TSDistanceData>() {
        @Override
        public void onChanged(TSDistanceData distanceResult) {
            // setNeedSurvey clears distanceResult to null before observing, so the first callback
            // can be that null and is skipped.
            if (distanceResult == null) {
                return;
            }
            // A NaN distance ends the run at once, even if this model has not sent a measurement
            // yet.
            if (Double.isNaN(distanceResult.horizontalDistance)) {
                // 测距结果无效，停止马达并结束 ATR
                MotorStopController.getInstance().prepareStop();
                AtrSurveyModel.this.stopObserving();
            }

            // Only a valid distance that arrives after this model sent its measurement ends the
            // run; earlier valid values are ignored.
            if (surveyDone && !Double.isNaN(distanceResult.horizontalDistance)) {
                surveyDone = false;
                // 已获取到有效测量数据，即可停止ATR
                finishSurvey();
            }
        }
    };

    public void setAim(double horizontal, double vertical) {
        this.aimHorizontal = horizontal;
        this.aimVertical = vertical;
    }

    public void setKeepRunning(boolean bKeep) {
        keepRunning = bKeep;
    }

    /**
     * 设置是否测量
     *
     * @param needSurvey 是否进行测量
     */
    public void setNeedSurvey(boolean needSurvey) {
        this.needSurvey = needSurvey;
        if (needSurvey) {
            // Cleared first so that a distance left over from an earlier measurement is not taken
            // as the result of this one.
            getData2().distanceResult.setValue(null);
            // observeForever has no lifecycle owner, so stopObserving removes the observer when
            // needSurvey is still true.
            getData2().distanceResult.observeForever(lockingObserver);
        }
        log("", needSurvey ? "need to survey" : "No need to survey");
    }

    @Override
    public void onData(String data) {
        if (data.startsWith("55 aa b0 90")) {
            atrEntered = true;
            // The acknowledgement refreshes the timeout countdown that onTick decrements.
            resetTimeout();
            log("", "ENTER ATR");
            getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.ready_to_atr);
        }
        if (data.startsWith("55 aa 21 90")) {
            // 解析返回数据
            String[] split = data.split(" ");
            // Token 4 is parsed as hex for the motor code.
            int code = Integer.parseInt(split[4], 16); // 马达工作状态码
            log("", "MotorWorkingStatue:" + code);
            // Token 8 is parsed as decimal for the ATR state. Only non-zero states refresh the
            // timeout, so a device that keeps reporting 0 eventually times out in onTick.
            int state = Integer.parseInt(split[8]); // ATR 执行状态
            log("", "Statue: " + state);
            if (state != 0) {
                resetTimeout();
            }
            // 处理状态并更新界面
            handleMotorStatus(code, state);
        }
    }

    @Override
    public void onReady() {
        startAtr();
    }

    private void startAtr() {
        // LogWriter.currentModel is set here because onTick resends the enter command only while
        // currentModel is an AtrSurveyModel.
        BradeLioPoller.getInstance().setPolling(true);
        LogWriter.startTime = System.currentTimeMillis();
        LogWriter.currentModel = this;
        getData2().lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
        log("", "ATR Start");
        sendAtrCommand();
        BradeLioPoller.getInstance().setCallback(this);
    }

    private void finishSurvey() {
        stop();
    }

    // 处理自动照准状态并更新 UI
    private void handleMotorStatus(int code, int state) {
        // Repeated identical replies are ignored, so LiveData changes only when the state or the
        // motor code changes.
        if (atrState == state && motorCode == code) {
            return;
        }
        // 根据 ATR 状态更新工作状态
        if (atrState != state) {
            atrState = state;
            // State 0 maps to aiming_target; every other value, including 1 and 2, maps to
            // end_atr.
            getData2().workStatus.setValue(atrState == 0 ?
                    BradeLioEnum.RobotWorkStatue.aiming_target :
                    BradeLioEnum.RobotWorkStatue.end_atr);
        }

        if (motorCode != code) {
            motorCode = code;
        }

        // 构建照准状态信息并更新 UI
        if (atrState == 1 || atrState == 2) {
            // 获取马达状态
            int status = state == 1 ? BradeLioEnum.RobotMotorStatue.rotate_target_success.getValue() :
                    BradeLioEnum.RobotMotorStatue.rotate_target_fail.getValue();
            // Built only for states 1 and 2: state 1 gives rotate_target_success and state 2 gives
            // rotate_target_fail.
            BradeLioEnum.RobotMotorStatue motorStatus = BradeLioEnum.RobotMotorStatue.fromValue(status);
            BradeLioEnum.MotorWorkingStatus workingStatus;
            // Codes 0, 10, 11, 12, 4 and 5 map to their named working statuses. Any other code,
            // e.g. 7, falls through to motor_search_timeout.
            if (code == 0) {
                workingStatus = BradeLioEnum.MotorWorkingStatus.fromValue(BradeLioEnum.MotorWorkingStatus.atr_normal.getValue());
            } else if (code == 10) {
                workingStatus = BradeLioEnum.MotorWorkingStatus.fromValue(BradeLioEnum.MotorWorkingStatus.offset_positioning_timeout.getValue());
            } else if (code == 11) {
                workingStatus = BradeLioEnum.MotorWorkingStatus.fromValue(BradeLioEnum.MotorWorkingStatus.no_discover.getValue());
            } else if (code == 12) {
                workingStatus = BradeLioEnum.MotorWorkingStatus.fromValue(BradeLioEnum.MotorWorkingStatus.compensation_fail.getValue());
            } else if (code == 4) {
                workingStatus = BradeLioEnum.MotorWorkingStatus.fromValue(BradeLioEnum.MotorWorkingStatus.motor_ready_timeout.getValue());
            } else if (code == 5) {
                workingStatus = BradeLioEnum.MotorWorkingStatus.fromValue(BradeLioEnum.MotorWorkingStatus.atr_reply_timeout.getValue());
            } else {
                workingStatus = BradeLioEnum.MotorWorkingStatus.fromValue(BradeLioEnum.MotorWorkingStatus.motor_search_timeout.getValue());
            }

            // 创建并设置马达状态信息到 UI
            MotorStatusInfo motorStatusInfo = new MotorStatusInfo(
                    motorStatus,
                    workingStatus
            );

            getData2().motorStatusInfo.setValue(motorStatusInfo);
        }

        // 根据测量状态进一步处理
        if (atrState == 1) {
            getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_target_success);
            // The poller callback is cleared before the measurement is sent. From then on,
            // lockingObserver ends the run when it sees the distance, not a status reply.
            if (needSurvey && !surveyDone) {
                BradeLioPoller.getInstance().clearCallback();
                surveyDone = true;
                // 需要测量时，发送测量指令
                new CommandSender(device).send();
            }
            // 若无需测量，停止 ATR
            if (!needSurvey) {
                // Without a measurement, success ends the run at once.
                finishSurvey();
            }
        } else if (atrState == 2) {
            getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_target_fail);
            // 照准失败，停止 ATR
            stop();
        }
    }

    private void sendAtrCommand() {
        // Sends only when isTimedOut() is true. Each send updates lastActiveTime and decrements
        // maxRetries.
        if (isTimedOut()) {
            // With the retries used up, the handler reports failure and stops the run instead of
            // sending again.
            if (maxRetries <= 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_target_fail);
                        stop();
                    }
                });
                return;
            }

            int mode = 0;
            // Mode 1 is sent whenever the face is anything but 1.
            if(getData2() != null && getData2().angle.getValue().face != 1){
                mode = 1;
            }

            // 构建并发送 ATR 命令
            command = new TextResponse(FrameCodec.buildIntFrame("90b0", mode)); // 进入自动照准模式
            if (useOffset) {
                // 使用偏移量模式
                command = new TextResponse(FrameCodec.buildIntFrame("90b0", mode, 0, (int) (aimHorizontal * 36000), (int) (aimVertical * 36000)));
            }
            sendCommand(command);
            lastActiveTime = System.currentTimeMillis();
            maxRetries--;
            log("", "command: " + command.toString());
        }
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        atrEntered = false;
        // 清除回调
        BradeLioPoller.getInstance().clearCallback();
        // 若需要测量，移除测距结果观察者
        if (needSurvey) {
            // Removed only when needSurvey is true, which matches the only place setNeedSurvey
            // registers the observer.
            getData2().distanceResult.removeObserver(lockingObserver);
        }
        // 更新 UI 为空闲状态
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        getData2().workStatus.postValue(BradeLioEnum.RobotWorkStatue.idle);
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
        // currentTimeout is counted down by one on each tick. At zero the run fails with
        // rotate_target_fail and stops through the handler.
        if (currentTimeout <= 0) {
            // 超时处理
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_target_fail);
                    stop();
                }
            });
            return;
        }
        currentTimeout--;
        if (atrEntered) {
            // 若已进入 ATR 模式，定期发送查询状态命令
            command = new TextResponse(FrameCodec.buildIntFrame("9021", 0));
            sendCommand(command);
        } else {
            // Before acknowledgement, the enter command is resent only while this model is
            // LogWriter.currentModel; otherwise the base tick runs.
            if (LogWriter.currentModel instanceof AtrSurveyModel) {
                // 重发 ATR 命令
                sendAtrCommand();
            } else {
                super.onTick();
            }
        }
    }
}
