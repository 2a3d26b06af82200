/*
 * A singleton that owns a java.util.Timer and sends periodic traffic to the connected instrument.
 * Each timer run first calls the registered PollCallback unless waiting is set. When polling is
 * off, it then sends traffic chosen by the model type that setDevice read: a laser-pointer
 * command, leicaCommand.stopMeasurement(), a clock frame for PRODUCT_TYPE_590, or four read
 * frames. AutoSearchMode and CalibrationMode enable polling and register themselves as callback,
 * and clearCallback reattaches a current TrackSurveyModel. setDevice also picks the timer period
 * by model through restartPolling.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.command.leica.LeicaCommandBuilder;
import com.garnovex.device.bradelio.imp.NTSSerialPortDeviceImp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.command.TextResponse;
import device.bradelio.command.BradeLioCommand;
import app.device.control.DeviceManager;
import app.device.control.LeicaCommander;
import app.errors.CommandCodes;
import app.errors.FrameCodec;
import com.garnovex.device.bradelio.data.MeasurementHolder;
import app.device.session.BradeLioDevice;
import app.bradelio.BaseDevice;
import app.common.LogWriter;

public class BradeLioPoller {
    private static BradeLioPoller instance;
    private Timer pollTimer = null;       // 轮询定时器
    private PollTask pollTask = null;     // 轮询任务
    private TextResponse currentCommand;         // 当前命令
    /**
     * True means only the callback runs each period; false adds the model-specific traffic below
     * it.
     */
    private boolean polling = true;
    private PollCallback callback = null; // 自己的主动发送
    private String timeString="";
    private BaseDevice connectedDevice=null;
    private BradeLioEnum.BradeLioModelEnum modelType;
    private boolean is590=false;
    /**
     * While true the callback is skipped, but the model-specific traffic still runs.
     */
    private boolean waiting = false;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yy:MM:dd:HH:mm:ss:SSS");
    private BradeLioCommand listener = null;
    private LeicaCommandBuilder leicaCommand = new LeicaCommandBuilder();
    public interface PollCallback {
        void onPoll();
    }

    /**
     * The first instance starts running immediately with a 50 ms period; setDevice may later
     * replace the timer with a 150 ms or 1000 ms one.
     */
    public BradeLioPoller() {
        if (pollTimer == null) {
            pollTimer = new Timer();
        }
        if (pollTask == null) {
            pollTask = new PollTask();
        }
        pollTimer.schedule(pollTask, 0, 50);
    }
    /**
     * Lazily creates the single instance on first call, which also starts the timer.
     */
    public static BradeLioPoller getInstance() {
        if (instance == null) {
            instance = new BradeLioPoller();
        }
        return instance;
    }
    /**
     * 定时任务：默认每 50ms 通过串口发送一条指令
     */
    public class PollTask extends TimerTask {
        @Override
        public void run() {
            // The lock is the task object itself. java.util.Timer runs tasks on its one thread, so
            // a run longer than the period delays the next one rather than overlapping it.
            synchronized (this) {
                try {
                    if (callback != null && !waiting) {
                        callback.onPoll();

                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                if (!polling) {
                    // Without a connected device or a mapped model type, nothing further is sent.
                    if (connectedDevice == null || modelType == null) {
                        return;
                    }
                    // 型号值不大于 9 且非 550、590 机型时，打开激光指示后返回
                    if (modelType.getValue() <= 9 && modelType != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550 && modelType != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590) {
                        if (listener != null) {
                            // The laser command is resent on every run while polling is off, and
                            // is skipped if setListener was never called.
                            sendBytes(listener.setLaserPointer(true));
                        }
                        return;
                    } else if (modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10 || modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA) {
                        DeviceManager.getInstance().send(leicaCommand.stopMeasurement());
                        return;
                    } else if (connectedDevice instanceof BradeLioDevice) {
                        return;
                    }
                    if (is590) {
                        // The formatter yields seven colon-separated fields, from the two-digit
                        // year through milliseconds. The first six go in the value array and the
                        // milliseconds are passed separately, e.g. "045" parses to 45.
                        String[] textArray = dateFormat.format(new Date(System.currentTimeMillis())).split(":");
                        timeString = FrameCodec.buildIntPairFrame("1020",
                                new int[]{Integer.parseInt(textArray[0]),
                                        Integer.parseInt(textArray[1]),
                                        Integer.parseInt(textArray[2]),
                                        Integer.parseInt(textArray[3]),
                                        Integer.parseInt(textArray[4]),
                                        Integer.parseInt(textArray[5])}, Integer.parseInt(textArray[6]));

                        currentCommand = new TextResponse(timeString);
                        sendCommand(currentCommand);
                    } else {
                        // Each of the four reads is followed by a 30 ms sleep, so this branch
                        // holds the timer thread for at least 120 ms per run.
                        try {
                            currentCommand = new TextResponse(CommandCodes.buildFrame(
                                    CommandCodes.frameCodeJ, 0, CommandCodes.readAlphaOne));
                            sendCommand(currentCommand);
                            Thread.sleep(30);
                            currentCommand = new TextResponse(CommandCodes.buildFrame(
                                    CommandCodes.frameCodeL, 0, CommandCodes.readAlphaTwo));
                            sendCommand(currentCommand);
                            Thread.sleep(30);
                            currentCommand = new TextResponse(CommandCodes.buildFrame(
                                    CommandCodes.frameCodeN, 0, CommandCodes.readXCoord));
                            sendCommand(currentCommand);
                            Thread.sleep(30);
                            currentCommand = new TextResponse(CommandCodes.buildFrame(
                                    CommandCodes.frameCodeN, 0, CommandCodes.readYCoord));
                            sendCommand(currentCommand);
                            Thread.sleep(30);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
    public NTSSerialPortDeviceImp getSerialDevice() {
        if (connectedDevice instanceof NTSSerialPortDeviceImp) {
            return (NTSSerialPortDeviceImp) connectedDevice;
        }
        return null;
    }
    /**
     * Goes through the singleton rather than this instance, and returns a fresh empty
     * MeasurementHolder when no serial device is connected.
     */
    public MeasurementHolder getSurveyData() {
        if (getInstance().getSerialDevice() == null) {
            return new MeasurementHolder();
        }
        return getInstance().getSerialDevice().getData();
    }
    public boolean isPollingEnabled() {
        return polling;
    }
    /**
     * 清除回调
     */
    public void clearCallback() {
        this.callback = null;
        // The check reads LogWriter.currentModel at call time, so it sees whatever model was
        // current when the callback was dropped.
        if (LogWriter.currentModel instanceof TrackSurveyModel) {
            ((TrackSurveyModel) LogWriter.currentModel).attach();
        }
    }
    /**
     * 发送指令到串口
     */
    public boolean sendCommand(TextResponse command) {
        // Returns false without writing when no device is connected or command is null; otherwise
        // it returns the device's write result.
        if (connectedDevice == null || command == null) return false;
        return connectedDevice.write(command.toBytes());
    }
    public boolean sendBytes(byte[] bytes) {
        Device device = this.connectedDevice;
        if (device == null) {
            return false;
        } else {
            return device.write(bytes);
        }
    }
    public void setListener(BradeLioCommand commander) {
        listener = commander;
    }
    //公共方法
    public void setDevice(Device device1) {
        // Null disconnects and returns early, leaving modelType and is590 as they were. Any other
        // device is cast to BaseDevice, and PRODUCT_TYPE is read with -1 as the default.
        if (device1 == null) {
            connectedDevice = null;
            return;
        } else {
            connectedDevice = (BaseDevice) device1;
        }
        int iModelType = connectedDevice.getContent().getValue("PRODUCT_TYPE", -1);
        modelType = BradeLioEnum.BradeLioModelEnum.fromValue(iModelType);
        is590 = modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590;
        if (modelType != null) {
            // NS10 and PRODUCT_TYPE_LEICA poll every 150 ms, and 550 and 590 keep the current
            // period. Other mapped models poll every 1000 ms, and a type that maps to null leaves
            // the timer unchanged.
            if (modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10 || modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA) {
                restartPolling(150);
            } else if (modelType != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550 && modelType != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590) {
                restartPolling(1000);
            }
        }
    }
    /**
     * A cancelled java.util.Timer cannot schedule again, so both task and timer are replaced. The
     * new one starts at once with the given period in milliseconds.
     */
    public void restartPolling(int time) {
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        pollTimer = new Timer();
        pollTask = new PollTask();
        pollTimer.schedule(pollTask, 0, time);
    }
    /**
     * Also starts or stops LeicaCommander.instance when one exists.
     */
    public void setPolling(boolean enable) {
        this.polling = enable;
        if (LeicaCommander.instance != null) {
            LeicaCommander.instance.setRunning(enable);
        }
    }
    public void setCallback(PollCallback callback) {
        this.callback = callback;
    }
    public void setWaiting(boolean b) {
        this.waiting = b;
    }
}
