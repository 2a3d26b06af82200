/*
 * Drives an automatic target search. onReady starts polling and sends a search frame. onTick then
 * either polls progress with 9041 once the device has acknowledged, or resends the search after a
 * timeout. onData turns acknowledgement and status frames into work and motor status values. A
 * status of 1 or 2 ends the run through stop, as does running out of ticks or retries.
 * LogWriter.currentModel and the shared BradeLioPoller callback point at this model from
 * startSearch until stopObserving clears them.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import com.garnovex.device.bradelio.data.AngleResult;
import app.command.TextResponse;
import app.common.LogWriter;
import app.common.PollingModel;
import app.errors.FrameCodec;
import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

/**
 * 自动照准（APF）模型：处理搜索目标的状态流转与超时控制。
 */
public class ApfModel extends PollingModel  {

    /**
     * Set at construction: true sends the 9044 frame with one argument, false sends 9040 with
     * targetId as well.
     */
    private boolean singleShot = false;
    /**
     * Written by onData when the device acknowledges the search frame and read by onTick; until it
     * is set, onTick resends the search instead of polling status.
     */
    private volatile boolean running = false;
    private int targetId = 0;
    /**
     * Last status reported by the device; -1 means none yet, so the first reported value always
     * counts as a change.
     */
    private int apfState = -1;

    public ApfModel(Device bt, boolean sameKey) {
        super(bt);
        logFileName = "APF.txt";
        singleShot = sameKey;
        // Resets the shared motor status so a success or fail left from an earlier run does not
        // make onData ignore this run's status frames.
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
    }

    private void onSearchSuccess() {
        stop();
    }

    private void sendSearchCommand() {
        // Nothing is sent unless isTimedOut() is true; each send stamps lastActiveTime and spends
        // one retry.
        if (isTimedOut()) {
            // With no retries left the run fails; the status change and stop are posted to the
            // handler rather than done inline.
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
            boolean backLightOn = false;
            if (getData2() != null) {
                AngleResult value = getData2().angle.getValue();
                // The flag sent is 1 when the current angle reading's backLight field is anything
                // other than 1, and 0 when it is 1.
                backLightOn = value.backLight != 1 ;
            }
            if (singleShot) {
                command = new TextResponse(FrameCodec.buildIntFrame("9044",  backLightOn ?  1:0));
                sendCommand(command);
            } else {
                command = new TextResponse(FrameCodec.buildIntFrame("9040", backLightOn ?  1:0, targetId));
                sendCommand(command);
            }
            lastActiveTime = System.currentTimeMillis();
            --maxRetries;
        }
    }

    private void updateApfState(int state) {
        // Repeated status frames with the same value do nothing, so success or failure is handled
        // once. Example: 0 sets searching_target; a later 1 sets end_apf, reports success and
        // stops; another value such as 3 only sets end_apf.
        if (apfState != state) {
            apfState = state;
            getData2().workStatus.setValue(apfState == 0 ? BradeLioEnum.RobotWorkStatue.searching_target : BradeLioEnum.RobotWorkStatue.end_apf);

            if (apfState == 1) {
            	getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.search_target_success);
                onSearchSuccess();
            } else if (apfState == 2) {
            	getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.search_target_fail);
                stop();
            }
        }
    }

    private void startSearch() {
        getData2().lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
        BradeLioPoller.getInstance().setPolling(true);
        LogWriter.startTime = System.currentTimeMillis();
        // onTick checks this to decide whether to keep resending the search before
        // acknowledgement.
        LogWriter.currentModel = this;
        sendSearchCommand();
        BradeLioPoller.getInstance().setCallback(this);
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        this.running = false;
        BradeLioPoller.getInstance().clearCallback();
        BradeLioPoller.getInstance().setPolling(false);
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        getData2().workStatus.postValue(BradeLioEnum.RobotWorkStatue.idle);
        LogWriter.currentModel = null;
        log("", "APF END");
        try {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onTick() {
        // currentTimeout counts down once per tick and is refilled by resetTimeout on
        // acknowledgement or a nonzero status; reaching 0 fails the search.
        if (currentTimeout <= 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.search_target_fail);
                    stop();
                }
            });
            return;
        }
        currentTimeout--;
        if (running) {
            command = new TextResponse(FrameCodec.buildIntFrame("9041", 0));
            sendCommand(command);
        } else if (LogWriter.currentModel != null && LogWriter.currentModel instanceof ApfModel) {
            sendSearchCommand();
        } else {
            super.onTick();
        }
    }

    @Override
    public void onData(String hex) {
        // A 40 or 44 reply acknowledges the 9040 or 9044 search frame, switching onTick from
        // resending to polling.
        if (hex.startsWith("55 aa 40 90") || hex.startsWith("55 aa 44 90")) {
            running = true;
            resetTimeout();
            log("", "Enter APF");
            getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.ready_to_apf);
        }
        if (hex.startsWith("55 aa 41 90")) {
            // Once success or fail has been recorded on motorStatus, later status frames are
            // ignored until something resets it.
            if ((getData2().motorStatus.getValue() == BradeLioEnum.RobotMotorStatue.search_target_success ||
                    getData2().motorStatus.getValue() == BradeLioEnum.RobotMotorStatue.search_target_fail)
                    && getData2().motorStatus.getValue() != null) {
                return;
            }
            String[] split = hex.split(" ");
            // The ninth space-separated token is parsed as decimal, not hex, so "01" gives 1 while
            // a token like "0a" throws NumberFormatException.
            int statue = Integer.parseInt(split[8]);
            log("", "Statue:" + statue);
            if (statue != 0) {
                resetTimeout();
            }
            updateApfState(statue);
        }
    }

    @Override
    public void onReady() {
        startSearch();
        log("", "APF Start");
    }

    public void setTargetId(int id) {
        targetId = id;
    }

}
