/*
 * Runs a parameter calibration session over the shared poller. onReady sends the "90d0" enter
 * frame up to four times on a private scheduler, until the "d0" acknowledgement sets calibrating;
 * if none arrives, it gives up through stopObserving. While calibrating, each tick sends a "90d1"
 * read unless a write or another command is in flight, and replies are decoded into xyParam,
 * fmParam and calibrationState updates. writeCalibration, writePrismType and switchPrismType send
 * their frames and hold off reads for a short window. stopCalibration and stopObserving wind the
 * session down.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.command.TextResponse;
import app.errors.FrameCodec;
import app.common.LogWriter;
import app.common.MotorStopController;
import app.common.PollingModel;

public class CalibrationMode extends PollingModel {
    /**
     * Drives only the enter retries; it is shut down by its own task or by the "d0" reply.
     */
    public ScheduledExecutorService scheduler3;
    public boolean calibrating = false;
    private int sendCount = 0;
    /**
     * True from a writeCalibration call until 100 ms after its frame is sent; onTick skips reads
     * meanwhile.
     */
    private boolean writing = false;
    /**
     * Set while a prism command or stop is outstanding; onTick does nothing while it is true.
     */
    private boolean commandPending = false;
    public MutableLiveData<BradeLioEnum.enum_calibration_statue> calibrationState = new MutableLiveData<>();
    private StationDataBeans.IntPair xyParam = null;
    private StationDataBeans.IntPair fmParam = null;
    private long lastReadTime = 0;

    public CalibrationMode(Device device) {
        super(device);
        logFileName = "ParameterCalibration.txt";
        LogWriter.lastLogText.postValue("");
        BradeLioPoller.getInstance().setPolling(true);
    }

    private void startCalibration() {
        calibrating = false;
        BradeLioPoller.getInstance().setCallback(this);
        writing = false;
        command = new TextResponse(FrameCodec.buildIntFrame("90d0", 0));
        // 创建一个ScheduledExecutorService，设置核心线程数为1
        scheduler3 = Executors.newScheduledThreadPool(1);
        // First run at 200 ms, then every 150 ms, so sends go out at 200, 350, 500 and 650 ms. The
        // run at 800 ms shuts the scheduler down and, if no acknowledgement came, stops the
        // session.
        scheduler3.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (calibrating || sendCount >= 4) {
                    scheduler3.shutdownNow();
                    if (sendCount >= 4 && !calibrating) {
                        stopObserving();
                    }
                } else {
                    sendCommand(command);
                    sendCount++;
                }
            }
        }, 200, 150, TimeUnit.MILLISECONDS); // 延迟200毫秒，每150毫秒执行一次
        log("", "calibration start");
    }

    private void clearWriting() {
        handler.postDelayed(() -> {
            writing = false;
        }, 100);
    }

    public StationDataBeans.IntPair getXyParam() {
        return xyParam;
    }

    public StationDataBeans.IntPair getFmParam() {
        return fmParam;
    }

    public void writePrismType(BradeLioEnum.PrimsType type) {
        // Blocks tick reads for 400 ms; the matching reply starts with "55 aa d3 90" and fills
        // fmParam.
        commandPending = true;
        this.sendCommand(new TextResponse(FrameCodec.buildIntFrame("90d3", type.getValue())));
        handler.postDelayed(() -> {
            commandPending = false;
        }, 400);
    }

    public void stopCalibration() {
        // Set first so onTick stops reading; it is cleared, and calibration_stop posted, only by
        // the timer below.
        commandPending = true;
        MotorStopController.getInstance().prepareStop();
        // The 20 ms timer starts only if isMotorStopped() is true right after prepareStop. It acts
        // on the first check that returns false, then cancels itself.
        if (MotorStopController.getInstance().isMotorStopped()) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!MotorStopController.getInstance().isMotorStopped()) {
                        BradeLioPoller.getInstance().setPolling(true);
                        calibrating = false;
                        commandPending = false;
                        calibrationState.postValue(BradeLioEnum.enum_calibration_statue.calibration_stop);
                        timer.cancel();
                    }
                }
            }, 0, 20);
        }
    }

    public void switchPrismType(BradeLioEnum.PrimsType type) {
        commandPending = true;
        this.sendCommand(new TextResponse(FrameCodec.buildIntFrame("9088", type.getValue())));
        handler.postDelayed(() -> {
            commandPending = false;
        }, 400);
    }

    public void writeCalibration(int x, int y, BradeLioEnum.PrimsType type) {
        writing = true;
        // x, y and the prism value are captured now and sent 200 ms later as a "90d2" frame.
        // writing stays true for about 300 ms in all.
        handler.postDelayed(() -> {
            TextResponse newCommand = new TextResponse(FrameCodec.buildWordFrame("90d2", new int[]{x, y}, type.getValue()));
            this.sendCommand(newCommand);
            log("", "write calibration:" + x + ":" + y);
            clearWriting();
        }, 200);
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        BradeLioPoller.getInstance().clearCallback();
        MotorStopController.getInstance().prepareStop();
        // With polling off, the poller goes back to its model-specific traffic.
        BradeLioPoller.getInstance().setPolling(false);
        calibrationState.postValue(BradeLioEnum.enum_calibration_statue.calibration_end);
        log("", "end calibration");
        try {
            this.finalize();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onTick() {
        if (commandPending) {
            return;
        }
        long now = System.currentTimeMillis();
        if (this.calibrating) {
            // lastReadTime is set only on entering calibration, so reads start once more than 1000
            // ms have passed since then and go out on every later tick.
            if (!this.writing && now - lastReadTime > 1000) {
                command = new TextResponse(FrameCodec.buildIntFrame("90d1", 0));
                this.sendCommand(command);
            }
        }
    }

    @Override
    public void onData(String data) {
        if (data.startsWith("55 aa d0 90")) {
            if (scheduler3 != null) {
                scheduler3.shutdownNow();
            }
            LogWriter.lastErrorText.postValue("EnterCalibration");
            calibrating = true;
            log("", "enter calibration");
            calibrationState.postValue(BradeLioEnum.enum_calibration_statue.calibration_start);
            lastReadTime = System.currentTimeMillis();
        }
        if (data.startsWith("55 aa d1 90")) {
            String[] divData = data.split(" ");
            // Tokens 4 to 7 are joined in reverse order, so the first byte received ends up last
            // in the hex string; y uses tokens 8 to 11 the same way.
            int x = (int) FrameCodec.parseHexValue(divData[7] + divData[6] + divData[5] + divData[4]);
            int y = (int) FrameCodec.parseHexValue(divData[11] + divData[10] + divData[9] + divData[8]);
            String xyText = "CalibrationXY:" + x + "," + y;
            LogWriter.lastErrorText.postValue(xyText);
            log("", "calibration : " + x + ":" + y);
            xyParam = new StationDataBeans.IntPair(x, y);
            calibrationState.postValue(BradeLioEnum.enum_calibration_statue.calibration_read_param);
        }
        if (data.startsWith("55 aa d2 90")) {
            LogWriter.lastErrorText.postValue("CalibrationParmaWriteSuccess");
            log("", "calibration writeSuccess ");
            calibrationState.postValue(BradeLioEnum.enum_calibration_statue.calibration_write_success);
        }
        if (data.startsWith("55 aa d3 90")) {
            // Same reversed token order as the d1 reply, parsed with Long.parseLong base 16:
            // tokens "10 27 00 00" join to "00002710", giving 10000.
            String[] divData = data.split(" ");
            // Values above 7fffffff are read as long and narrowed, so they become negative ints.
            int x = (int) Long.parseLong(divData[7] + divData[6] + divData[5] + divData[4], 16);
            int y = (int) Long.parseLong(divData[11] + divData[10] + divData[9] + divData[8], 16);
            fmParam = new StationDataBeans.IntPair(x, y);
            calibrationState.postValue(BradeLioEnum.enum_calibration_statue.calibration_fm_param);
            log("", "calibration getSuccess :" + x + ":" + y);
        }
        // Reply to the "9088" frame sent by switchPrismType.
        if (data.startsWith("55 aa 88 90")) {
            calibrationState.postValue(BradeLioEnum.enum_calibration_statue.change_prims_type_success);
            log("", "change_prims_type_success");
        }
    }

    @Override
    public void onReady() {
        startCalibration();
    }
}
