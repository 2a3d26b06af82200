/*
 * Writes and reads the ATR Hz and V tolerances, scaling them by ten for the raw frames.
 * setTolerance or the three-argument constructor builds the "9026" frame. writeTolerance either
 * calls the AidlDevice service or sends the frame with one resend and a 400 ms timeout.
 * readTolerance either calls the service or sends "9027" with a 400 ms timeout. onData parses
 * acknowledgements and replies into ToleranceState values on result, and the frame path also
 * reports write outcomes as a Boolean on writeResult.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.MutableLiveData;

import com.rentalix.aidl.bean.Response;
import com.rentalix.aidl.para.AUT;
import com.garnovex.device.Device;

import app.command.TextResponse;
import app.common.PollingModel;
import app.bradelio.AidlDevice;
import app.errors.FrameCodec;

/**
 * Writes and reads the ATR position tolerances for Hz and V. A AidlDevice is handled
 * synchronously through its api; other devices get raw frames answered through onData.
 */
public class AtrToleranceModel2 extends PollingModel {

    /**
     * Tolerances that writeTolerance sends. The frame carries ten times these values, and they are
     * only set from ints.
     */
    public float hzTol, vTol;
    public MutableLiveData<ToleranceState> result = new MutableLiveData<>();

    /**
     * Reports frame-path writes only: true on acknowledgement, false on timeout. The AidlDevice
     * path posts nothing here.
     */
    public MutableLiveData<Boolean> writeResult= new MutableLiveData<>();

    /**
     * Builds no command, so setTolerance must run before a frame-path write.
     */
    public AtrToleranceModel2(Device devItem) {
        super(devItem);

        stopInstrument();

        logFileName = "tolerance.txt";
    }

    public AtrToleranceModel2(Device devItem, int hz, int v) {
        super(devItem);
        hzTol = hz;
        vTol = v;

        stopInstrument();

        logFileName = "tolerance.txt";

        // Scaled by ten, so 5 becomes 50 in the frame. onData divides by ten on read.
        command = new TextResponse(FrameCodec.buildIntFrame( "9026", hz * 10, v * 10));
    }


    /**
     * Writes and failures carry -1. A successful read holds whole values: the AidlDevice path
     * truncates the service floats, and the frame path divides by ten.
     */
    public static class ToleranceState {
        public BasicDataLogicModel.Mode mode = BasicDataLogicModel.Mode.none;
        public int hzTol, vTol;
        public boolean writeOk;
        public boolean readOk;

        public ToleranceState(int hz, int v) {
            hzTol = hz;
            vTol = v;
        }
    }

    /**
     * Set on acknowledgement by onData or on AidlDevice write success. The resend and timeout
     * tasks read it.
     */
    public boolean writeAcked = false;
    /**
     * Set by the read reply in onData. The frame-path read timeout checks it.
     */
    public boolean readAcked = false;

    @Override
    public void onPoll() {
    }

    @Override
    public void onReady() {
        log("", "WriteAtrToleranceModel Start");
    }

    /**
     * Rebuilds the "9026" frame with the same tenfold scaling as the constructor. The AidlDevice
     * path uses only the fields.
     */
    public void setTolerance(int hz, int v) {
        hzTol = hz;
        vTol = v;

        command = new TextResponse(FrameCodec.buildIntFrame( "9026", hz * 10, v * 10));
    }

    /**
     * On an AidlDevice this is a blocking setTol, then the outcome is posted and the instrument
     * stopped. On other devices the frame is sent and resent at 200 ms unless acknowledged. At 400
     * ms, if the write is still unacknowledged, a failure goes to both result and writeResult.
     */
    public void writeTolerance() {
        waitForResponse();

        if (device instanceof AidlDevice) {
            final AidlDevice presenter = (AidlDevice) (device);

            Response result = presenter.autService.setTol(new AUT.PosTol(hzTol, vTol));
            if (result.isSuccess()) {
                ToleranceState state = new ToleranceState(-1, -1);
                state.writeOk = true;
                state.mode = BasicDataLogicModel.Mode.writeParameters;
                this.result.postValue(state);
                writeAcked = true;

                log("", "WriteAtrTolerance success.");
                log("", hzTol + "," + vTol);
            } else {
                ToleranceState state = new ToleranceState(-1, -1);
                state.writeOk = false;
                state.mode = BasicDataLogicModel.Mode.writeParameters;
                this.result.postValue(state);
                log("", "WriteAtrToleranceModel error:" + result.errorMsg);
            }
            stopInstrument();
        } else {
            BradeLioPoller.getInstance().setPolling(true);
            sendCommand(command);
            log("", "WriteAtrToleranceModel:" + command.toString());
            // resend command
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (writeAcked) return;
                    sendCommand(command);
                    log("", "WriteAtrToleranceModel:" + command.toString());
                }
            }, 200);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!writeAcked) {
                        ToleranceState state = new ToleranceState(-1, -1);
                        state.writeOk = false;
                        state.mode = BasicDataLogicModel.Mode.writeParameters;
                        result.postValue(state);

                        writeResult.postValue(false);

                        log("", "WriteAtrTolerance fail outTime.");

                        stopInstrument();
                    }
                }
            }, 400);
        }
    }

    /**
     * On an AidlDevice, readTol's float values are cast to int, dropping fractions. On other
     * devices "9027" with argument 0 is sent once, and a failure is posted at 400 ms unless onData
     * has set readAcked.
     */
    public void readTolerance() {
        waitForResponse();
        if (device instanceof AidlDevice) {
            final AidlDevice presenter = (AidlDevice) (device);
            Response result = presenter.autService.readTol();
            if (result.isSuccess()) {
                AUT.PosTol data = (AUT.PosTol) result.data;
                ToleranceState state = new ToleranceState((int) data.hzTol, (int) data.vTol);
                state.readOk = true;
                state.mode = BasicDataLogicModel.Mode.readParameters;
                this.result.postValue(state);
                log("", "getAtrToleranceModel success.");
                log("", hzTol+","+vTol);
            } else {
                ToleranceState state = new ToleranceState(-1, -1);
                state.readOk = false;
                state.mode = BasicDataLogicModel.Mode.readParameters;
                this.result.postValue(state);
                log("", "getAtrToleranceModel:" + result.errorMsg);
            }
            stopInstrument();
        } else {
            BradeLioPoller.getInstance().setPolling(true);

            log("", "WriteAtrToleranceModel getParameters.");

            // Cleared before sending, so an earlier reply cannot satisfy this request's timeout.
            readAcked = false;
            sendCommand(new TextResponse(FrameCodec.buildIntFrame( "9027", 0)));

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!readAcked) {
                        ToleranceState state = new ToleranceState(-1, -1);
                        state.readOk = false;
                        state.mode = BasicDataLogicModel.Mode.readParameters;
                        result.postValue(state);

                        log("", "getAtrTolerance fail outTime.");
                        stopInstrument();
                    }
                }
            }, 400);
        }
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        // Cancels pending resend and timeout tasks so none of them posts after observation ends.
        handler.removeCallbacksAndMessages(null);
        // Both acknowledgement flags are cleared so the next request starts unacknowledged.
        writeAcked = false;
        readAcked = false;

        log("", "WriteAtrTolerance END.");

        BradeLioPoller.getInstance().setPolling(false);
        try {
            finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }


    /**
     * Handles the write acknowledgement and the reply carrying the Hz and V tolerances.
     */
    @Override
    public void onData(String msg) {
        super.onData(msg);
        // Write acknowledgement. The guard means a duplicate ack after the 200 ms resend posts
        // nothing more.
        if (msg.startsWith("55 aa 26 90")) {
            if (!writeAcked) {
                writeResult.postValue(true);

                ToleranceState state = new ToleranceState(-1, -1);
                state.writeOk = true;
                state.mode = BasicDataLogicModel.Mode.writeParameters;
                this.result.postValue(state);
                writeAcked = true;

                log("", "WriteAtrTolerance success.");
                log("", hzTol + "," + vTol);

                stopInstrument();
            }
        }
        if (msg.startsWith("55 aa 27 90")) {
            String[] hex = msg.split(" ");
            // Bytes 4-7 and 8-11, least significant byte first, hold the tolerances times ten.
            int cHz = Integer.parseInt(String.format("%s%s%s%s", hex[7], hex[6], hex[5], hex[4]), 16);
            int cV = Integer.parseInt(String.format("%s%s%s%s", hex[11], hex[10], hex[9], hex[8]), 16);
            readAcked = true;

            ToleranceState state = new ToleranceState(-1, -1);
            state.readOk = true;
            state.mode = BasicDataLogicModel.Mode.readParameters;
            // Integer division truncates, so 55 in the reply gives 5; any remainder below ten is
            // dropped.
            state.hzTol = cHz / 10;
            state.vTol = cV / 10;

            this.result.postValue(state);

            log("", "GetAtrTolerance success.");
            log("", state.hzTol + "," + state.vTol);

            stopInstrument();
        }
    }


}
