/*
 * Runs the instrument's tracking mode. sendTrackCommand, called from onReady, registers this model
 * with BradeLioPoller and sends the start frame with a timeout and the angle offsets. After the
 * device acknowledges, onTick polls the lock state, and onData passes each state to
 * updateLockState. The offsets choose which UI sequence is reported: with both at zero it shows
 * lock states, otherwise aiming and search states plus motor results. State 2 ends the run through
 * stopObserving, and so does the countdown reaching zero unless setStopped(true) has paused
 * ticking. setOffset must be called before sendTrackCommand builds the frame.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.NTSSerialPortDeviceImp;

import java.util.HashMap;

import app.command.TextResponse;
import app.errors.FrameCodec;
import com.garnovex.device.bradelio.data.AngleResult;
import app.device.session.BradeLioDevice3;
import app.common.LogWriter;
import app.common.PollingModel;

/**
 * 跟踪测量模式
 *
 */
public class TrackSurveyModel extends PollingModel {

    private double offsetH = 0; // 水平角偏移量
    private double offsetV = 0; // 垂直角偏移量
    public boolean trackEntered = false; // 是否进入跟踪测量模式
    private boolean stopped = false; // 是否停止跟踪测量
    private HashMap<Integer, Boolean> lockFlags = new HashMap<>(); // 锁定标志记录
    /**
     * Starts at -1 so the first reported state always counts as a change.
     */
    private int lockState = -1; // 锁定状态
    /**
     * Default sent in the start frame when the device is neither of the two types that supply
     * their own value.
     */
    private int trackTimeout = 101; // 跟踪测量超时时间

    public TrackSurveyModel(Device device) {
        super(device);
        this.logFileName = "Track.txt";
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        getData2().lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
        if (this.device instanceof NTSSerialPortDeviceImp) {
            NTSSerialPortDeviceImp ntsSerialPortDevice = (NTSSerialPortDeviceImp) this.device;
            this.trackTimeout = ntsSerialPortDevice.getContent().getTrackTimeout();
        } else if (this.device instanceof BradeLioDevice3) {
            BradeLioDevice3 bradeLioDevice =  (BradeLioDevice3) this.device;
            // For a BradeLioDevice3, the value comes from the device it creates, which is cast to
            // NTSSerialPortDeviceImp.
            NTSSerialPortDeviceImp ntsSerialPortDevice = (NTSSerialPortDeviceImp) bradeLioDevice.createDevice();
            this.trackTimeout = ntsSerialPortDevice.getContent().getTrackTimeout();
        }
    }

    @Override
    public void onData(String data) {
        if (data.startsWith("55 aa 30 90")) {
            trackEntered = true;
            resetTimeout();
            log("", "ENTER TRACK");
            // Zero offsets mean plain locking; any non-zero offset reports ready_to_atr instead.
            if (offsetV == 0 && offsetH == 0) {
                getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.ready_to_lock);
            } else {
                getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.ready_to_atr);
            }
        }
        if (data.startsWith("55 aa 31 90")) {
            String[] split = data.split(" ");
            // Token 8 is parsed as decimal for the lock state.
            int state = Integer.parseInt(split[8]);
            log("", "Statue: " + state);
            updateLockState(state);
            LogWriter.lastCallTime = System.currentTimeMillis();
            // States 0 and 2 leave the countdown running; every other state refreshes it.
            if (state != 0 && state != 2) {
                resetTimeout();
            }
        }
    }

    @Override
    public void onReady() {
        sendTrackCommand();
    }

    public void attach() {
        BradeLioPoller.getInstance().setCallback(this);
    }

    // 更新跟踪测量的锁定状态并更新 UI
    private void updateLockState(int state) {
        // Repeated states are ignored, so LiveData changes only on transitions.
        if (lockState == state) {
            return;
        }
        lockState = state;
        getData2().lockingStatus.setValue(BradeLioEnum.RobotLockingStatue.fromValue(state));
        // With both offsets at exactly zero, state 3 shows locking_target and state 2 ends the
        // run. Other states only update lockingStatus.
        if (offsetH == 0.0 && offsetV == 0.0) {
            if (lockState == 3) {
                getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.locking_target);
            }
            if (lockState == 2) {
                getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.end_lock);
                stopObserving();
            }
        } else {
            // With an offset, state 0 shows aiming, state 3 shows searching with motor success,
            // and state 2 ends the run with motor failure.
            if (lockState == 0) {
                getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.aiming_target);
            } else if (lockState == 3) {
                getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.searching_target);
                getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_target_success);
            } else if (lockState == 2) {
                getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.end_atr);
                getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_target_fail);
                stopObserving();
            }
        }
    }

    public void setOffset(double offsetH, double offsetV) {
        this.offsetH = offsetH;
        this.offsetV = offsetV;
    }

    // 发送跟踪测量命令
    public void sendTrackCommand() {
        LogWriter.currentModel = this;
        BradeLioPoller.getInstance().setCallback(this);
        BradeLioPoller.getInstance().setPolling(true);
        // Without a current angle no frame is built or sent, but the start is still logged and
        // timed.
        AngleResult angleResult = getData2().angle.getValue();
        if (angleResult != null) {
            // Offsets are multiplied by 36000 and truncated, e.g. 0.1 gives 3600.
            int h = (int) (offsetH * 36000);
            int v = (int) (offsetV * 36000);
            command = new TextResponse(FrameCodec.buildIntFrame("9030", 0, trackTimeout, h, v));
            // Mode 1 is sent whenever the face is anything but 1.
            if (angleResult.face != 1) {
                command = new TextResponse(FrameCodec.buildIntFrame("9030", 1, trackTimeout, h, v));
            }

            // A zero delay still defers the send to the handler's queue instead of sending inside
            // this call.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendCommand(command);
                }
            }, 0);
        }
        lockFlags.put(0, false);
        LogWriter.startTime = System.currentTimeMillis();
        log("", "TRACK START");
    }

    public void setStopped(boolean bStopped) {
        stopped = bStopped;
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        LogWriter.lastCallTime = -1L;
        getData2().lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        getData2().workStatus.postValue(BradeLioEnum.RobotWorkStatue.idle);
        trackEntered = false;
        BradeLioPoller.getInstance().clearCallback();
        BradeLioPoller.getInstance().setPolling(true);
        LogWriter.currentModel = null;
        log("", "END TRACK");
        try {
            finalize();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onTick() {
        // setStopped(true) freezes the countdown and all polling without ending the run.
        if (stopped) {
            return;
        }
        // At zero the handler stops the run; otherwise each tick uses up one unit of
        // currentTimeout.
        if (currentTimeout <= 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    stop();
                }
            });
            return;
        }
        currentTimeout--;
        // Before acknowledgement the base tick runs; after it, the lock state is polled on every
        // tick.
        if (trackEntered) {
            // 若已进入跟踪测量模式，定期发送查询状态命令
            command = new TextResponse(FrameCodec.buildIntFrame("9031", 0));
            sendCommand(command);
        } else {
            super.onTick();
        }
    }
}
