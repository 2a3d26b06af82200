/*
 * Runs an F1 or F2 calibration exchange over text frames. startWithSide records the side and
 * starts observing. onReady then runs startCalibration, which sends the enter frame (90d4 for F1,
 * 90d5 for F2) on a timer until a reply sets calibrating or four sends have gone out. onData
 * parses replies given as space-separated hex bytes: d4/d5 confirm entry, d6/d7 carry X/Y for
 * F1/F2, d8 confirms a write, and db returns stored values for both sides. While calibrating, each
 * onTick sends a 90d6/90d7 read unless a write or read-back is pending or stopping is set.
 * Progress is published through the status LiveData.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.MutableLiveData;

import app.command.TextResponse;
import app.common.LogWriter;
import app.common.MotorStopController;
import app.common.PollingModel;
import app.errors.FrameCodec;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CalibrationF1F2Model extends PollingModel {
    public enum Side {
        F1,
        F2
    }

    public ScheduledExecutorService scheduler2;
    /**
     * Set to true only by an entry reply in onData; it stops the retry loop and enables tick
     * reads.
     */
    public boolean calibrating;
    /**
     * Counts enter-frame sends; once it reaches 4, the retry task shuts down its scheduler.
     */
    private int counter;
    /**
     * writing and reading pause tick reads while a write or read-back is in flight; stopping
     * pauses them entirely once finishCalibration begins.
     */
    private boolean writing;
    private boolean reading;
    private boolean stopping;
    private Side side;
    public MutableLiveData<BradeLioEnum.enum_calibration_statue> status;

    private StationDataBeans.IntPair f1Param;
    private StationDataBeans.IntPair f2Param;
    /**
     * Filled from a db reply, with one X/Y pair stored under each side.
     */
    private HashMap<Side, StationDataBeans.IntPair> sideParams;

    public CalibrationF1F2Model(Device device) {
        super(device);
        this.calibrating = false;
        this.counter = 0;
        this.writing = false;
        this.reading = false;
        this.stopping = false;
        this.side = Side.F1;
        this.status = new MutableLiveData<>();
        this.f1Param = null;
        this.f2Param = null;
        this.sideParams = new HashMap<>();
        this.logFileName = "ParameterCalibrationF1F2.txt";
        LogWriter.lastLogText.postValue("");
        // Polling is switched on at construction, before startCalibration turns it on again.
        BradeLioPoller.getInstance().setPolling(true);
    }

    private void startCalibration() {
        this.calibrating = false;
        BradeLioPoller.getInstance().setPolling(true);
        BradeLioPoller.getInstance().setCallback(this);
        this.writing = false;
        this.command = new TextResponse(FrameCodec.buildIntFrame("90d4", 0));
        if (this.side == Side.F2) {
            this.command = new TextResponse(FrameCodec.buildIntFrame("90d5", 0));
        }
        this.scheduler2 = Executors.newScheduledThreadPool(1);
        // First run after 200 ms, then every 150 ms, so the four sends happen at about 200, 350,
        // 500 and 650 ms. The next run, or any run after calibrating becomes true, shuts the
        // scheduler down. If four sends went out with no entry reply, that run also calls
        // finishCalibration.
        this.scheduler2.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (!CalibrationF1F2Model.this.calibrating && CalibrationF1F2Model.this.counter < 4) {
                    CalibrationF1F2Model calibrationModel = CalibrationF1F2Model.this;
                    calibrationModel.sendCommand(calibrationModel.command);
                    CalibrationF1F2Model.this.counter++;
                    return;
                }
                CalibrationF1F2Model.this.scheduler2.shutdownNow();
                if (CalibrationF1F2Model.this.counter >= 4 && !CalibrationF1F2Model.this.calibrating) {
                    CalibrationF1F2Model.this.finishCalibration();
                }
            }
        }, 200L, 150L, TimeUnit.MILLISECONDS);
        log("", "calibration start");
    }

    public void requestParams() {
        // reading stays true for 400 ms after 90db is sent, and tick reads are paused in that
        // window; the timed clear does not depend on the db reply arriving.
        this.reading = true;
        sendCommand(new TextResponse(FrameCodec.buildIntFrame("90db", 0)));
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CalibrationF1F2Model.this.reading = false;
            }
        }, 400L);
    }

    private void clearWriting() {
        // The clear is posted through the main-looper handler 100 ms later.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CalibrationF1F2Model.this.writing = false;
            }
        }, 100L);
    }

    public void startWithSide(Side side) {
        this.side = side;
        // Nothing is sent here; the exchange starts only when onReady runs startCalibration.
        startObserving();
    }

    @Override
    public void stopObserving() {
        // Steps run in this order: remove the line observer, drop the poller callback, prepare the
        // motor stop, turn polling off, then post calibration_end.
        super.stopObserving();
        BradeLioPoller.getInstance().clearCallback();
        MotorStopController.getInstance().prepareStop();
        BradeLioPoller.getInstance().setPolling(false);
        this.status.postValue(BradeLioEnum.enum_calibration_statue.calibration_end);
        log("", "end calibration");
        try {
            finalize();
        } catch (Throwable e1) {
            throw new RuntimeException(e1);
        }
    }

    public void finishCalibration() {
        // Set first, so onTick stops sending from this point.
        this.stopping = true;
        MotorStopController.getInstance().prepareStop();
        // The timer is scheduled only if isMotorStopped already reports true. It then checks every
        // 20 ms; once isMotorStopped reports false, it re-enables polling, clears calibrating and
        // stopping, posts calibration_stop and cancels itself. If isMotorStopped is false at the
        // outset, stopping stays true.
        if (MotorStopController.getInstance().isMotorStopped()) {
            Timer timerTask = new Timer();
            timerTask.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!MotorStopController.getInstance().isMotorStopped()) {
                        BradeLioPoller.getInstance().setPolling(true);
                        CalibrationF1F2Model.this.calibrating = false;
                        CalibrationF1F2Model.this.stopping = false;
                        CalibrationF1F2Model.this.status.postValue(BradeLioEnum.enum_calibration_statue.calibration_stop);
                        timerTask.cancel();
                    }
                }
            }, 0L, 20L);
        }
    }

    public void writeParams(final int i, final int i2, final int i3, final int i4) {
        // writing is set at once; the 90d8 frame with the four ints is sent 200 ms later on the
        // main looper and cleared 100 ms after that, so tick reads pause for at least 300 ms.
        this.writing = true;
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextResponse command = new TextResponse(FrameCodec.buildIntFrame("90d8", i, i2, i3, i4));
                CalibrationF1F2Model.this.sendCommand(command);
                CalibrationF1F2Model.this.log("", "write calibration:" + i + ":" + i2 + ":" + i3 + ":" + i4);
                CalibrationF1F2Model.this.clearWriting();
            }
        }, 200L);
    }

    @Override
    public void onTick() {
        if (this.stopping) {
            return;
        }
        if (this.calibrating && !this.writing && !this.reading) {
            // The side picks the read frame: 90d6 for F1, 90d7 for F2.
            this.command = new TextResponse(FrameCodec.buildIntFrame("90d6", 0));
            if (this.side == Side.F2) {
                this.command = new TextResponse(FrameCodec.buildIntFrame("90d7", 0));
            }
            sendCommand(this.command);
        }
    }

    @Override
    public void onData(String line) {
        if (line.startsWith("55 aa d4 90") || line.startsWith("55 aa d5 90")) {
            // The scheduler is null if startCalibration has not run, hence the check before
            // stopping retries.
            if (this.scheduler2 != null) {
                this.scheduler2.shutdownNow();
            }
            LogWriter.lastErrorText.postValue("EnterCalibration");
            this.calibrating = true;
            log("", "enter calibration");
            this.status.postValue(BradeLioEnum.enum_calibration_statue.calibration_start);
        }
        if (line.startsWith("55 aa d6 90") || line.startsWith("55 aa d7 90")) {
            // Each value spans four tokens and is assembled in reverse order: tokens 7,6,5,4 give
            // X and 11,10,9,8 give Y, so tokens "10 27 00 00" at 4..7 become "00002710". A line
            // with fewer than 12 tokens throws ArrayIndexOutOfBoundsException.
            String[] expectList = line.split(" ");
            int x = (int) FrameCodec.parseHexValue(expectList[7] + expectList[6] + expectList[5] + expectList[4]);
            int y = (int) FrameCodec.parseHexValue(expectList[11] + expectList[10] + expectList[9] + expectList[8]);
            LogWriter.lastErrorText.postValue("CalibrationXY:" + x + "," + y);
            // A d6 reply is stored as F1 and a d7 reply as F2, whatever the current side.
            if (line.startsWith("55 aa d6 90")) {
                this.f1Param = new StationDataBeans.IntPair(x, y);
                this.status.postValue(BradeLioEnum.enum_calibration_statue.calibration_read_param_F1);
                log("", "calibration_F1 : " + x + ":" + y);
            }
            if (line.startsWith("55 aa d7 90")) {
                this.f2Param = new StationDataBeans.IntPair(x, y);
                this.status.postValue(BradeLioEnum.enum_calibration_statue.calibration_read_param_F2);
                log("", "calibration_F2 : " + x + ":" + y);
            }
        }
        if (line.startsWith("55 aa d8 90")) {
            LogWriter.lastErrorText.postValue("CalibrationParmaWriteSuccess");
            log("", "calibration writeSuccess ");
            this.status.postValue(BradeLioEnum.enum_calibration_statue.calibration_write_success);
        }
        if (line.startsWith("55 aa db 90")) {
            // F1 X/Y come from tokens 4..11 and F2 X/Y from tokens 22..29, each in reversed order;
            // tokens 12..21 are not read, and the line needs at least 30 tokens.
            String[] expectList2 = line.split(" ");
            int f1X = (int) FrameCodec.parseHexValue(expectList2[7] + expectList2[6] + expectList2[5] + expectList2[4]);
            int f1Y = (int) FrameCodec.parseHexValue(expectList2[11] + expectList2[10] + expectList2[9] + expectList2[8]);
            int f2X = (int) FrameCodec.parseHexValue(expectList2[25] + expectList2[24] + expectList2[23] + expectList2[22]);
            int f2Y = (int) FrameCodec.parseHexValue(expectList2[29] + expectList2[28] + expectList2[27] + expectList2[26]);
            this.status.postValue(BradeLioEnum.enum_calibration_statue.calibration_fm_param);
            this.sideParams.put(Side.F1, new StationDataBeans.IntPair(f1X, f1Y));
            this.sideParams.put(Side.F2, new StationDataBeans.IntPair(f2X, f2Y));
            log("", "calibration_fm_param : " + f1X + ":" + f1Y + ":" + f2X + ":" + f2Y);
        }
    }

    @Override
    public void onReady() {
        // Each call builds a new frame, retry scheduler and callback registration.
        startCalibration();
    }

    public StationDataBeans.IntPair getF1Param() {
        return this.f1Param;
    }

    public StationDataBeans.IntPair getF2Param() {
        return this.f2Param;
    }

    /**
     * The live field is returned, so callers see later db updates and can change the map.
     */
    public HashMap<Side, StationDataBeans.IntPair> getSideParams() {
        return this.sideParams;
    }
}
