/*
 * Writes and reads two ATR time-out values, Hz and V. On an AidlDevice a blocking service call
 * sets or reads them, and the outcome is posted at once. On other devices, setTimeOut or the
 * three-argument constructor prepares the "9028" frame, and writeTimeOut sends it with one resend
 * and a 400 ms timeout. readTimeOut sends "9086" with a 400 ms timeout, and onData turns the
 * replies into a TimeOutState on result. The acknowledgement flags link onData to the delayed
 * tasks, and stopObserving cancels those tasks.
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
 * Writes and reads the ATR time-outs for Hz and V. A AidlDevice is handled
 * synchronously through its api; other devices get raw frames answered through onData.
 */
public class AtrOutTimeModel extends PollingModel {

    /**
     * Values sent by writeTimeOut. They are stored as double but set only from ints.
     */
    public double hzTimeOut, vTimeOut;


    /**
     * Builds no command, so setTimeOut must run before a frame-path write.
     */
    public AtrOutTimeModel(Device devItem) {
        super(devItem);
        stopInstrument();
        logFileName = "WriteAtrOutTimeParams.txt";
    }

    public AtrOutTimeModel(Device type, int hz, int v) {
        super(type);
        hzTimeOut = hz;
        vTimeOut = v;

        stopInstrument();
        logFileName = "WriteAtrOutTimeParams.txt";

        // The values go into the frame as given, with no scaling.
        command = new TextResponse(FrameCodec.buildIntFrame( "9028", hz, v));
    }


    /**
     * Writes and failures carry -1 in both values; a successful read carries the device's values
     * unscaled.
     */
    public static class TimeOutState {
        public BasicDataLogicModel.Mode mode = BasicDataLogicModel.Mode.none;
        public double hzTimeOut, vTimeOut;
        public boolean writeOk;
        public boolean readOk;

        public TimeOutState(double hz, double v) {
            hzTimeOut = hz;
            vTimeOut = v;
        }
    }

    public MutableLiveData<TimeOutState> result = new MutableLiveData<>();// time out state
    /**
     * Set on acknowledgement by onData, or on AidlDevice success. The resend and timeout tasks
     * check it, and stopObserving clears it.
     */
    public boolean writeAcked = false;
    /**
     * Private; other classes reach it through isReadDone. readTimeOut clears it before each
     * frame-path request.
     */
    private boolean readAcked = false;

    @Override
    public void onPoll() {
    }

    @Override
    public void onReady() {
        log("", "WriteAtrOutTimeParamsModel Start");

    }

    /**
     * Updates the fields and rebuilds the "9028" frame. The AidlDevice path uses only the fields.
     */
    public void setTimeOut(int hz, int v) {
        hzTimeOut = hz;
        vTimeOut = v;
        command = new TextResponse(FrameCodec.buildIntFrame( "9028", hz, v));

    }

    /**
     * On an AidlDevice this is a blocking set, then the result is posted and the instrument
     * stopped. On other devices the frame is sent and resent once at 200 ms unless acknowledged,
     * and a failure is posted at 400 ms if it is still unacknowledged.
     */
    public void writeTimeOut() {
        waitForResponse();

        if(device instanceof AidlDevice){
            final AidlDevice presenter = (AidlDevice) (device);

            Response result = presenter.autService.setTimeOut(new AUT.TimeOut(hzTimeOut, vTimeOut));
            if(result.isSuccess()){
                TimeOutState state = new TimeOutState(-1, -1);
                state.writeOk = true;
                state.mode = BasicDataLogicModel.Mode.writeParameters;
                // LiveData.setValue must be called on the main thread, so this path must run
                // there.
                this.result.setValue(state);
                writeAcked = true;
                log("", "WriteAtrOutTimeParamsModel success.");
                log("", hzTimeOut + "," + vTimeOut);
            }else{
                TimeOutState state = new TimeOutState(-1, -1);
                state.writeOk = false;
                state.mode = BasicDataLogicModel.Mode.writeParameters;
                this.result.postValue(state);
                log("", "WriteAtrOutTimeParamsModel "+result.errorMsg);
            }
            stopInstrument();
        }
        else {

            BradeLioPoller.getInstance().setPolling(true);
            sendCommand(command);
            log("", "WriteAtrOutTimeParamsModel:" + command.toString());
            // resend command
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (writeAcked) return;
                    sendCommand(command);
                    log("", "WriteAtrOutTimeParamsModel:" + command.toString());
                }
            }, 200);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!writeAcked) {
                        TimeOutState state = new TimeOutState(-1, -1);
                        state.writeOk = false;
                        state.mode = BasicDataLogicModel.Mode.writeParameters;
                        result.postValue(state);
                        log("", "WriteAtrOutTimeParamsModel outTime.");
                        stopInstrument();
                    }
                }
            }, 400);
        }
    }

    /**
     * On an AidlDevice the service returns an AUT.TimeOut that is posted with setValue, so this
     * path also needs the main thread. On other devices "9086" is sent once, with no resend, and a
     * failure is posted at 400 ms unless onData has set readAcked.
     */
    public void readTimeOut() {
        waitForResponse();

        if(device instanceof AidlDevice){
            final AidlDevice presenter = (AidlDevice) (device);
            Response result = presenter.autService.readTimeOut();
            if(result.isSuccess()){
                TimeOutState state = new TimeOutState(((AUT.TimeOut)result.data).hzTimeOut,((AUT.TimeOut)result.data).vTimeOut);
                log("", "GetAtrOutTime success:" + ((AUT.TimeOut)result.data).hzTimeOut + "," + ((AUT.TimeOut)result.data).vTimeOut);
                state.readOk = true;
                state.mode = BasicDataLogicModel.Mode.readParameters;
                this.result.setValue(state);
            }else{
                TimeOutState state = new TimeOutState(-1, -1);
                state.readOk = false;
                state.mode = BasicDataLogicModel.Mode.readParameters;
                log("", "GetAtrOutTime error"+result.errorMsg);
                this.result.setValue(state);
            }
            stopInstrument();
        }else {

            BradeLioPoller.getInstance().setPolling(true);

            log("", "WriteAtrOutTimeParamsModel getParameters.");

            // Cleared first, so an earlier read cannot satisfy this request's timeout.
            readAcked = false;
            sendCommand(new TextResponse(FrameCodec.buildIntFrame( "9086")));

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!readAcked) {
                        TimeOutState state = new TimeOutState(-1, -1);
                        state.readOk = false;
                        state.mode = BasicDataLogicModel.Mode.readParameters;
                        result.postValue(state);
                        log("", "GetAtrOutTimeParamsModel fail outTime.");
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
        // Only writeAcked is reset here.
        handler.removeCallbacksAndMessages(null);
        writeAcked = false;

        log("", "WriteAtrOutTimeParamsModel END.");

        BradeLioPoller.getInstance().setPolling(false);
        try {
            finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Exposes the private readAcked flag. It turns true only on a frame-path read reply, because
     * the AidlDevice path never sets it.
     */
    public static boolean isReadDone(AtrOutTimeModel model) {
        return model.readAcked;
    }

    /**
     * Handles the write acknowledgement and the reply carrying the Hz and V time-outs.
     */
    @Override
    public void onData(String msg) {
        super.onData(msg);

        // Write acknowledgement, handled once per write through the writeAcked guard. It uses
        // setValue, so onData must be delivered on the main thread.
        if (msg.startsWith("55 aa 28 90")) {
            if (!writeAcked) {
                TimeOutState state = new TimeOutState(-1, -1);
                state.writeOk = true;
                state.mode = BasicDataLogicModel.Mode.writeParameters;
                result.setValue(state);
                writeAcked = true;
                log("", "WriteAtrOutTimeParamsModel success." + hzTimeOut + "," + vTimeOut);
                stopInstrument();
            }
        }
        // Read reply. Bytes 4-7 and 8-11 hold the Hz and V values, least significant byte first,
        // so e8 03 00 00 gives 1000. The values are kept unscaled.
        if (msg.startsWith("55 aa 86 90")) {
            // Set before parsing, so the 400 ms timeout stays quiet even if parsing then throws.
            readAcked = true;
            String[] hex = msg.split(" ");
            int cHz = Integer.parseInt(String.format("%s%s%s%s", hex[7], hex[6], hex[5], hex[4]), 16);
            int cV = Integer.parseInt(String.format("%s%s%s%s", hex[11], hex[10], hex[9], hex[8]), 16);
            TimeOutState state = new TimeOutState(cHz, cV);

            log("", "GetAtrOutTime success:" + cHz + "," + cV);
            state.readOk = true;
            state.mode = BasicDataLogicModel.Mode.readParameters;
            result.setValue(state);

            stopInstrument();
        }

    }


}
