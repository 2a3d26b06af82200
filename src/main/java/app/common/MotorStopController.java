/*
 * Runs a motor-stop sequence as a lazily created singleton, sending frames through the shared
 * poller and reading replies from logged response text. prepareStop() marks the motor stopped,
 * turns polling on and starts a 50 ms timer. Until a reply starting "55 aa 10 90" sets
 * stopRequested, each tick sends a timestamp frame at most every 500 ms. After that, each tick
 * sends a status query until a "55 aa 11 90" reply reports success or too many failures.
 * endStopMotor() cancels the timer and resets every counter and flag, including motorStopped,
 * which CommandSender waits on.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Observer;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.command.TextResponse;
import app.errors.FrameCodec;

public class MotorStopController {
    private static MotorStopController instance;
    /**
     * Registered with observeForever in the constructor. LiveData requires that call on the main
     * thread, so the first getInstance() call must happen there.
     */
    public Observer<String> responseObserver;
    /**
     * Set only by the "10 90" reply. It switches the timer from timestamp frames to status queries
     * and gates handling of "11 90" replies.
     */
    public volatile boolean stopRequested = false;
    private Handler handler = new Handler(Looper.myLooper());
    private volatile Timer pollTimer;
    private volatile TimerTask pollTask;
    private volatile int stopAttempts = 0;
    private volatile int pollCount = 0;
    private volatile boolean needsStop = false;
    private volatile boolean motorStopped = false;
    private volatile long lastPollTime = 0;
    private volatile boolean stopDone = false;
    // 定义SimpleDateFormat
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yy:MM:dd:HH:mm:ss:SSS");


    private MotorStopController() {
        responseObserver = new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // Replies are ignored whenever no stop sequence is running.
                if (pollTimer == null) {
                    return;
                }
                //ATR电机是否停止测量
                if (data.startsWith("55 aa 10 90")) {
                    stopRequested = true;
                    LogWriter.logAsync("", "enter stop motor", "motorStop.txt");
                } else if (data.startsWith("55 aa 11 90")) {
                    if (!stopRequested) return;
                    String[] resp = data.split(" ");
                    int resp9 = 0;
                    try {
                        // The ninth space-separated token is parsed as a decimal int. A parse
                        // failure or a short reply is logged and leaves resp9 at 0, so it counts
                        // as a not-yet-stopped reply.
                        resp9 = Integer.parseInt(resp[8]);
                    } catch (Exception exp) {
                        LogWriter.logAsync("", "error:" + exp.toString(), "error.txt");
                    }
                    if (resp9 == 0) {
                        // Zero replies are counted up to 60. The 61st zero reply ends the sequence
                        // as a failure.
                        if (stopAttempts < 60) {
                            stopAttempts++;
                        } else {
                            stopDone = true;
                            LogWriter.logAsync("", "stop motor fail", "motorStop.txt");
                            // finishStop() posts rotate_idle through endStopMotor() first, so the
                            // fail or success status posted afterwards is the last value observers
                            // receive.
                            finishStop(0);
                            BradeLioPoller.getInstance().getSurveyData().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.motor_stop_fail);
                        }
                    } else if (resp9 == 1) {
                        stopDone = true;
                        LogWriter.logAsync("", "stop motor success", "motorStop.txt");
                        finishStop(1);
                        BradeLioPoller.getInstance().getSurveyData().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.motor_stop_success);
                        BradeLioPoller.getInstance().getSurveyData().lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
                    }
                }
            }
        };

        LogWriter.lastLogText.observeForever(responseObserver);
    }

    public static MotorStopController getInstance() {
        if (instance == null) {
            instance = new MotorStopController();
        }
        return instance;
    }

    /**
     * Every outcome ends the same way, through endStopMotor().
     */
    private void finishStop(int reason) {
        endStopMotor();
    }


    private boolean isRobotReady() {
        return BradeLioPoller.getInstance().getSerialDevice() != null && BradeLioPoller.getInstance().getSerialDevice().isConnected();
    }

    /**
     * Any earlier timer and task are cancelled first, so only one sequence ticks at a time.
     */
    private void startPolling() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        pollTimer = new Timer();
        pollTask = new TimerTask() {
            @Override
            public void run() {
                TextResponse command = null;
                if (stopRequested) {
                    // stopDone makes ticks send nothing between the deciding reply and the cancel
                    // in endStopMotor().
                    if (stopDone) {
                        return;
                    }
                    command = new TextResponse(FrameCodec.buildDigitFrame("9011", "0"));
                } else {
                    if (System.currentTimeMillis() - lastPollTime > 500) {
                        // pollCount advances on every timestamp send, even when the robot is not
                        // ready. Five frames go out about 500 ms apart, and the sixth due tick
                        // fails the stop.
                        if (pollCount > 4) {
                            BradeLioPoller.getInstance().getSurveyData().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.motor_stop_fail);
                            finishStop(-1);
                            return;
                        }
                        String[] items = timeFormat.format(new Date(System.currentTimeMillis())).split(":");
                        command = new TextResponse(FrameCodec.buildIntPairFrame("9010",
                                new int[]{Integer.parseInt(items[0]),Integer.parseInt(items[1]),Integer.parseInt(items[2]),Integer.parseInt(items[3]),Integer.parseInt(items[4]),Integer.parseInt(items[5])},
                                Integer.parseInt(items[6])
                    ));
                        pollCount++;
                        lastPollTime = System.currentTimeMillis();
                    }
                }
                if (command != null && isRobotReady()) {
                    BradeLioPoller.getInstance().sendCommand(command);
                }
            }
        };
        // The first tick is delayed 100 ms when needsStop is set; after that the timer runs every
        // 50 ms.
        pollTimer.schedule(pollTask, needsStop ? 100 : 0, 50);
    }

    private void startStopMotor() {
        stopRequested = false;
        // If the device is absent or disconnected, the sequence ends at once, which also clears
        // motorStopped.
        if (!isRobotReady()) {
            endStopMotor();
            return;
        }
        // With needsStop set, the EDM type is set to "no" before polling starts.
        if (needsStop) {
            BradeLioPoller.getInstance().getSerialDevice().getEdmType();
            BradeLioPoller.getInstance().getSerialDevice().setEdmType(BradeLioEnum.edmTypeEnum.no);
        }
        startPolling();

        LogWriter.logAsync("", "start stop motor", "motorStop.txt");
    }

    /**
     * This can be called from the observer, in which case the 10 ms sleep blocks that thread.
     * stopRequested is cleared last, after the timer is gone.
     */
    public void endStopMotor() {
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        pollTimer = null;
        if (pollTask != null) {
            pollTask.cancel();
        }
        pollTask = null;
        BradeLioPoller.getInstance().setPolling(false);
        stopAttempts = 0;
        pollCount = 0;
        motorStopped = false;
        stopDone = false;
        BradeLioPoller.getInstance().getSurveyData().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        BradeLioPoller.getInstance().getSurveyData().lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
        SystemClock.sleep(10);
        LogWriter.logAsync("", "end stop motor", "motorStop.txt");
        stopRequested = false;
    }

    public boolean isMotorStopped() {
        return motorStopped;
    }

    public void setNeedsStop(boolean needsStop) {
        this.needsStop = needsStop;
    }

    public void prepareStop() {
        // A second call while a stop is running returns without restarting the timer.
        if (motorStopped) {
            return;
        }

        // Blocks the caller for 100 ms before polling is switched on and the statuses are reset.
        SystemClock.sleep(100);
        BradeLioPoller.getInstance().setPolling(true);
        BradeLioPoller.getInstance().getSurveyData().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        BradeLioPoller.getInstance().getSurveyData().lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
        motorStopped = true;
        startStopMotor();
    }
}
