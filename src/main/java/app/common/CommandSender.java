/*
 * Builds one angle-setting frame from the connected device's angle type, angle unit and
 * laser-point state, and writes it to that device. send() is the entry point. It turns shared
 * polling on, and then either sends at once or, while the stop controller reports the motor
 * stopped, waits on a 20 ms timer and sends once that clears. sendCommand() always rebuilds the
 * frame through buildCommand() before writing, so settings are read at send time and not when the
 * sender was made.
 */
package app.common;

import android.os.Handler;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.imp.NTSSerialPortDeviceImp;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;
import com.garnovex.device.bradelio.imp.surveymodel.TrackSurveyModel;

import java.util.Timer;
import java.util.TimerTask;

import app.command.TextResponse;
import app.errors.FrameCodec;
import app.device.session.BradeLioDevice3;

public class CommandSender {
    /**
     * Holds the last built frame. It starts as empty text and is replaced on every buildCommand()
     * call.
     */
    public TextResponse command = new TextResponse("");
    private Device device;
    /**
     * A Handler made with no Looper binds to the constructing thread's looper, so the delayed
     * reset in send() runs on that thread.
     */
    private Handler handler = new Handler();

    public CommandSender(Device device) {
        this.device = device;
    }


    /**
     * Calls sendCommand() directly on the caller's thread. From send() that is the Timer's
     * background thread.
     */
    public static void sendCommandAsync(CommandSender commandSender) {
        commandSender.sendCommand();
    }

    private void sendCommand() {
        // 同步发送指令
        buildCommand();
        if (LogWriter.busy) {
            LogWriter.logAsync("Send", command.toString(), "command.txt");
        }
        device.write(command.toBytes());
        // Blocks the caller for 200 ms after the write and before polling is switched off. On the
        // direct path in send() that is the thread that called send().
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // Turns off the polling that send() turned on before choosing a path.
        BradeLioPoller.getInstance().setPolling(false);
        if (LogWriter.busy) {
            LogWriter.logAsync("Send", "startAngle", "command.txt");
        }
        try {
            this.finalize();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Defaults apply when the device is neither known type: angle type 0, unit 1 and laser flag 1
     * give the "0450" frame with digit "1". An angle type outside 0 to 3 leaves cmd empty, so
     * command becomes an empty TextResponse.
     */
    public void buildCommand() {
        String cmd = "";
        int angleType = 0;
        int angleDataUnit = 1;
        int laserPointDisable = 1;
        if (device instanceof NTSSerialPortDeviceImp) {
            NTSSerialPortDeviceImp serialDevice = (NTSSerialPortDeviceImp) device;
            angleType = serialDevice.getAngleSetting().getAngleType();
            laserPointDisable = serialDevice.getLaserPointStatus();
            angleDataUnit = serialDevice.getInstrumentSettings().getAngleDataUnit();
        } else if (device instanceof BradeLioDevice3) {
            BradeLioDevice3 serialDevice3 = (BradeLioDevice3) device;
            // The wrapped device is unwrapped with createDevice() and cast. Anything other than
            // that implementation throws ClassCastException here.
            NTSSerialPortDeviceImp serialDevice = (NTSSerialPortDeviceImp) serialDevice3.createDevice();
            angleType = serialDevice.getAngleSetting().getAngleType();
            laserPointDisable = serialDevice.getLaserPointStatus();
            angleDataUnit = serialDevice.getInstrumentSettings().getAngleDataUnit();
        }
        // Type 0 sends the laser flag, types 1 and 3 force "0" and "1", and type 2 ignores the
        // unit. For example, type 1 with unit 2 builds "0430" with "0".
        if (angleType == 0) {
            cmd = FrameCodec.buildDigitFrame(angleDataUnit == 1 ? "0450" : "0430",
                    laserPointDisable+""
            );
        } else if (angleType == 1) {
            cmd = FrameCodec.buildDigitFrame(angleDataUnit == 1 ? "0450" : "0430",
                    0+""
            );
        } else if (angleType == 2) {
            cmd = FrameCodec.buildDigitFrame("0470",
                    0+""
            );
        } else if (angleType == 3) {
            cmd = FrameCodec.buildDigitFrame(angleDataUnit == 1 ? "0450" : "0430",
                    1+""
            );
        }
        command = new TextResponse(cmd);
    }

    public void send() {
        BradeLioPoller.getInstance().setPolling(true);
        // No limit is set on the wait: the timer ticks every 20 ms until the motor is no longer
        // reported stopped, then sends once and cancels itself.
        if (MotorStopController.getInstance().isMotorStopped()) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!MotorStopController.getInstance().isMotorStopped()) {
                        sendCommandAsync(CommandSender.this);
                        timer.cancel();
                    }
                }
            }, 0, 20);
        } else {
            // The track model is flagged stopped before the write and cleared 200 ms after
            // sendCommand() returns. Because sendCommand() itself sleeps 200 ms, the flag is held
            // for about 400 ms.
            if (LogWriter.isRecentlyCalled() && LogWriter.currentModel instanceof TrackSurveyModel) {
                TrackSurveyModel trackSurveyModel = (TrackSurveyModel) LogWriter.currentModel;
                trackSurveyModel.setStopped(true);
                sendCommand();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        trackSurveyModel.setStopped(false);
                    }
                }, 200);
            } else {
                sendCommand();
            }
        }
    }
}
