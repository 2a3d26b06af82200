/*
 * Converts an ATR search window between degrees and instrument units, then writes it to the device
 * or reads it back. On an AidlDevice a blocking service call does the work and the outcome is
 * posted at once. On other devices, setSearchArea or the five-argument constructor prepares the
 * "9043" frame, and writeSearchWindows sends it with one resend and a timeout. A read sends "9084"
 * and later "9085", and onData fills the shared readValues object from the two replies, posting it
 * when the range reply arrives. Finished writes and reads post a SearchWindowState to result and
 * call stopInstrument.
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
import app.survey2.DeviceSettings;

/**
 * Writes and reads the ATR search window, which is a center Hz/V and a range Hz/V in degrees. A
 * AidlDevice is handled synchronously through its api. Other devices get raw frames,
 * and their replies arrive through onData.
 */
public class ApfSearchWindowModel extends PollingModel {
    /**
     * Window center in degrees. The frame path turns it into instrument units through
     * toDeviceUnits, and the AidlDevice path turns it into radians.
     */
    public double centerHz, centerV;
    /**
     * Window range in degrees. The frame path scales it by 36000 per degree, so 2.5 degrees
     * becomes 90000.
     */
    public double rangeHz, rangeV;

    /**
     * Supplies the azimuth constant and the horizontal, view and index corrections. Both
     * toDeviceUnits and the center reply in onData dereference it.
     */
    private DeviceSettings params;


    /**
     * Stores the window, calls stopInstrument and prebuilds the "9043" frame, so
     * writeSearchWindows can send it directly.
     */
    public ApfSearchWindowModel(Device devItem, DeviceSettings params, double cHz, double cV, double rHz, double rV) {
        super(devItem);
        centerHz = cHz;
        centerV = cV;
        rangeHz = rHz;
        rangeV = rV;
        this.params = params;
        stopInstrument();
        logFileName = "WriteApfSearchWindows.txt";
        int[] cmdDeg = toDeviceUnits(cHz, cV);
        // Ranges are truncated toward zero after scaling, so 1.00001 degrees gives 36000 units.
        command = new TextResponse(FrameCodec.buildIntFrame( "9043", cmdDeg[0], cmdDeg[1], (int) (rHz * 36000), (int) (rV * 36000)));

    }


    /**
     * Builds no command and leaves the window at 0.0, so setSearchArea must run before a
     * frame-path write. A read needs no prebuilt command.
     */
    public ApfSearchWindowModel(Device devItem, DeviceSettings params) {
        super(devItem);
        this.params = params;
        stopInstrument();
        logFileName = "WriteApfSearchWindows.txt";

    }

    /**
     * Posted on result. Writes and failures carry -1 in all four values; only a successful read
     * carries real degrees. The mode field tells whether writeOk or readOk is the flag that
     * applies.
     */
    public static class SearchWindowState {
        public BasicDataLogicModel.Mode mode = BasicDataLogicModel.Mode.none;
        public double centerHz, centerV;
        public double rangeHz, rangeV;
        public boolean writeOk;
        public boolean readOk;

        public SearchWindowState(double cHz, double cV, double rHz, double rV) {
            centerHz = cHz;
            centerV = cV;
            rangeHz = rHz;
            rangeV = rV;
        }
    }

    public MutableLiveData<SearchWindowState> result = new MutableLiveData<>();// search window state
    /**
     * Replaces the window and rebuilds the "9043" frame the same way as the five-argument
     * constructor. The AidlDevice path uses only the fields.
     */
    public void setSearchArea(double cHz, double cV, double rHz, double rV) {
        centerHz = cHz;
        centerV = cV;
        rangeHz = rHz;
        rangeV = rV;
        int[] cmdDeg = toDeviceUnits(cHz, cV);
        command = new TextResponse(FrameCodec.buildIntFrame( "9043", cmdDeg[0], cmdDeg[1], (int) (rHz * 36000), (int) (rV * 36000)));

    }
    /**
     * Set only by the acknowledgement in onData. The delayed resend and timeout tasks check it,
     * and stopObserving clears it.
     */
    public boolean writeAcked = false;
    /**
     * Set when a read finishes on either path. The frame-path read timeout checks it.
     */
    public boolean readAcked = false;

    /**
     * Converts a center in degrees into units of 1/36000 degree. Hz gets the azimuth constant, is
     * wrapped into [0, 12960000), takes the optional horizontal and view corrections, and is
     * wrapped again. V only loses the index error and is wrapped. Example with zero constants and
     * correction off: cHz = -10 gives -360000, which wraps to 12600000; cV = 80 gives 2880000.
     */
    private int[] toDeviceUnits(double cHz, double cV) {
        double outV = cV * 36000;
        double outHz = cHz * 36000 + params.getAzHaConst();
        outHz = outHz % (360 * 36000);
        if (outHz < 0) outHz += (360 * 36000);
        // the correction is taken with V kept away from the 90/270 degree poles
        double vd = outV / 36000;
         // vd is the center V in degrees before the index error and feeds only the tan and cos
         // terms below. For example, 85 becomes 72, 90 becomes 108 and 275 becomes 288.
         if (vd > 72 && vd < 90) {
            vd = 72;
        }

        if (vd >= 90 && vd < 108) {
            vd = 108;
        }

        if (vd > 252 && vd <= 270) {
            vd = 252;
        }

        if (vd > 270 && vd < 288) {
            vd = 288;
        }

        // Subtracts h·tan(V) and c/cos(V), in instrument units, from Hz. onData adds the same
        // terms back on read, using the same clamping.
        if (params.isUseCorrectEnable()) {
            outHz = outHz - params.getHorizontalError() * Math.tan(Math.toRadians(vd))
                    - params.getCorrectViewError() / Math.cos(Math.toRadians(vd));
        }


        // The correction can push Hz below zero or past a full turn, so Hz is wrapped a second
        // time.
        outHz = outHz % (360 * 36000);
        if (outHz < 0) outHz += (360 * 36000);

        outV = outV - params.getCorrectIndexError();
        outV = outV % (360 * 36000);
        if (outV < 0) outV += (360 * 36000);
        // The casts truncate toward zero. Both values are non-negative after wrapping, so this
        // floors them.
        return new int[]{(int) (outHz), (int) (outV)};
    }

    /**
     * Nothing is polled here; the frame path is driven by handler timers and onData.
     */
    @Override
    public void onPoll() {
    }

    @Override
    public void onReady() {

        log("", "WriteApfSearchWindowsModel Start");

    }

    /**
     * Sends the current fields to the instrument. On an AidlDevice the call blocks and the result
     * is posted at once. Otherwise the prebuilt command goes out and is resent once after 200 ms
     * unless acknowledged. If onData has still seen no acknowledgement at 400 ms, a failure is
     * posted.
     */
    public void writeSearchWindows() {
        waitForResponse();

        if(device instanceof AidlDevice){
            final AidlDevice presenter = (AidlDevice) (device);
            AUT.SearchArea sa = new AUT.SearchArea();
            sa.dCenterHz = Math.toRadians(centerHz);
            // V passes through toZenith before the radian conversion, so 30 becomes 60 and 120
            // becomes 330. readSearchWindows undoes this with toZenithAlt.
            sa.dCenterV = Math.toRadians(toZenith(centerV));
            sa.dRangeHz = Math.toRadians(rangeHz);
            sa.dRangeV = Math.toRadians(rangeV);
            Response setResult = presenter.autService.setSearchArea(sa);
            if(setResult.isSuccess()) {
                // Write results carry no window values, so all four are -1.
                SearchWindowState state = new SearchWindowState(-1, -1, -1, -1);
                state.writeOk = true;
                state.mode = BasicDataLogicModel.Mode.writeParameters;
                result.postValue(state);
                log("", "WriteApfSearchWindowsModel success.");
            }else{
                SearchWindowState state = new SearchWindowState(-1, -1, -1, -1);
                state.writeOk = false;
                state.mode = BasicDataLogicModel.Mode.writeParameters;
                result.postValue(state);
                log("", "WriteApfSearchWindowsModel error:" + setResult.errorMsg);
            }
            stopInstrument();
        }else {

            // Polling is switched on for the raw exchange, and stopObserving switches it off
            // again.
            BradeLioPoller.getInstance().setPolling(true);
            sendCommand(command);

            log("", "WriteApfSearchWindowsModel:" + command.toString());

            // resend command
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // An acknowledgement already seen by onData cancels the resend.
                    if (writeAcked) return;
                    sendCommand(command);
                    log("", "WriteApfSearchWindowsModel:" + command.toString());
                }
            }, 200);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Posts a failure only if onData has not acknowledged the write within 400 ms.
                    if (!writeAcked) {
                        SearchWindowState state = new SearchWindowState(-1, -1, -1, -1);
                        state.writeOk = false;
                        state.mode = BasicDataLogicModel.Mode.writeParameters;
                        result.postValue(state);
                        log("", "WriteApfSearchWindowsModel outTimer.");
                        stopInstrument();
                    }
                }
            }, 400);
        }
    }

    /**
     * On an AidlDevice the service returns radians, which are converted to degrees, with V passed
     * through toZenithAlt. On other devices "9084" asks for the center and "9085" follows 400 ms
     * later for the range. onData posts when the range reply arrives, and a failure is posted at
     * 800 ms if readAcked is still false.
     */
    public void readSearchWindows() {
        waitForResponse();
        if(device instanceof AidlDevice){
            final AidlDevice presenter = (AidlDevice) (device);
            Response getResult = presenter.autService.getSearchArea();
            if(getResult.isSuccess()){
                AUT.SearchArea sa = (AUT.SearchArea) getResult.data;
                SearchWindowState state = new SearchWindowState(
                        Math.toDegrees(sa.dCenterHz),
                        toZenithAlt(Math.toDegrees(sa.dCenterV)),
                        Math.toDegrees(sa.dRangeHz),
                        Math.toDegrees(sa.dRangeV));
                state.readOk = true;
                state.mode = BasicDataLogicModel.Mode.readParameters;
                result.postValue(state);
                readAcked = true;
                log("", "GetApfSearchWindowsModel success:" + state.centerHz+","+state.centerV+","+state.rangeHz+","+ state.rangeV);
            }else{
                SearchWindowState state = new SearchWindowState(-1, -1, -1, -1);
                state.readOk = false;
                state.mode = BasicDataLogicModel.Mode.readParameters;
                result.postValue(state);
                readAcked = false;
                log("", "GetApfSearchWindowsModel error:" + getResult.errorMsg);
            }

            stopInstrument();
        }


        else {
        BradeLioPoller.getInstance().setPolling(true);

        log("", "WriteApfSearchWindowsModel getParameters.");
        // Cleared before sending, so an earlier read cannot satisfy this request's timeout.
        readAcked = false;

        sendCommand(new TextResponse(FrameCodec.buildIntFrame( "9084")));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sent 400 ms after the center request. onData posts readValues on this reply, so
                // the posted center is whatever the last center reply stored.
                sendCommand(new TextResponse(FrameCodec.buildIntFrame( "9085")));
            }
        }, 400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!readAcked) {
                    SearchWindowState state = new SearchWindowState(-1, -1, -1, -1);
                    state.readOk = false;
                    state.mode = BasicDataLogicModel.Mode.readParameters;
                    result.postValue(state);
                    readAcked = false;
                    log("", "GetApfSearchWindowsModel fail outTimer.");
                    stopInstrument();
                }
            }
        }, 800);
    }
    }



    @Override
    public void stopObserving() {
        super.stopObserving();
        // Cancels every pending resend and timeout task on handler, so none of them fires after
        // observation ends.
        handler.removeCallbacksAndMessages(null);
        // Only writeAcked is cleared here; readSearchWindows clears readAcked itself before each
        // frame-path read.
        writeAcked = false;

        log("", "WriteApfSearchWindowsModel END.");

        BradeLioPoller.getInstance().setPolling(false);
        try {
            finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Values in [0, 90] map to 90 - vd and all others to 450 - vd. For example, 30 gives 60, 120
     * gives 330 and -10 gives 460.
     */
    private double toZenith(double vd) {
        double v = 90;
        if (vd >= 0 && vd <= 90) {
            v = 90;
        } else {
            v = 450;
        }
        return v-vd;
    }

    /**
     * Uses the same mapping as toZenith. Applied to a toZenith result for V in [0, 360), it
     * returns the original V, so 330 gives 120 and 60 gives 30.
     */
    private double toZenithAlt(double vd) {
        double v = 90;
        if (vd >= 0 && vd <= 90) {
            v = 90;
        } else {
            v = 450;
        }
        return v-vd;
    }

    /**
     * Handles the write acknowledgement and the center and window replies of a read.
     */
    @Override
    public void onData(String msg) {
        super.onData(msg);
        // Write acknowledgement. The writeAcked guard means a second ack, such as one following
        // the 200 ms resend, posts nothing more.
        if (msg.startsWith("55 aa 43 90")) {
            if (!writeAcked) {
                SearchWindowState state = new SearchWindowState(-1, -1, -1, -1);
                state.writeOk = true;
                state.mode = BasicDataLogicModel.Mode.writeParameters;
                result.postValue(state);
                writeAcked = true;
                log("", "WriteApfSearchWindowsModel success.");
                log("", centerHz+","+centerV+","+rangeHz+","+rangeV);
                stopInstrument();
            }
        }
        if (msg.startsWith("55 aa 84 90")) {
            // Replies are space-separated hex bytes. Bytes 4-7 and 8-11 are 32-bit values, least
            // significant byte first. For example, 40 7e 05 00 reads as 0x00057e40 = 360000, which
            // is 10 degrees. A top byte of 80 or above exceeds int, and parseInt then throws.
            String[] hex = msg.split(" ");
            int cHz = Integer.parseInt(String.format("%s%s%s%s", hex[7], hex[6], hex[5], hex[4]), 16);

            int cV = Integer.parseInt(String.format("%s%s%s%s", hex[11], hex[10], hex[9], hex[8]), 16);
            // Reverses the index step of toDeviceUnits: the index error is added back and the
            // result is wrapped into one turn. The cast drops any fraction of the correction.
            cV = (int) (cV + params.getCorrectIndexError());
            cV = cV % (360 * 36000);
            if (cV < 0) cV += (360 * 36000);
            double readV = cV / 36000.0;
            // Clamped exactly as in toDeviceUnits, which keeps tan and cos away from the poles.
            double vd = readV;
            if (vd > 72 && vd < 90) {
                vd = 72;
            }

            if (vd >= 90 && vd < 108) {
                vd = 108;
            }

            if (vd > 252 && vd <= 270) {
                vd = 252;
            }

            if (vd > 270 && vd < 288) {
                vd = 288;
            }
            //修正基座误差
            if (params.isUseCorrectEnable()) {
                double h0 = params.getHorizontalError();
                // Adds back the horizontal and view terms that the write subtracted. Both the int
                // cast and the compound += truncate, each dropping a fractional unit.
                int corCHz = (int) (cHz + h0 * Math.tan(vd / 180.0 * 3.14159265358979));
                corCHz += params.getCorrectViewError() / Math.cos(vd / 180.0 * 3.14159265358979);
                cHz = corCHz;

            }
            cHz = cHz % (360 * 36000);
            if (cHz < 0) cHz += (360 * 36000);

            // The azimuth constant comes off last, reversing the write order, and is followed by
            // one more wrap.
            cHz = cHz - params.getAzHaConst();
            cHz = cHz % (360 * 36000);
            if (cHz < 0) cHz += (360 * 36000);

            // Stored without posting; the "9085" reply posts readValues.
            readValues.centerHz = cHz / 36000.0;
            readValues.centerV = readV;

            log("", msg);
            log("", "ReadApfSearchWindowsModel Center." + readValues.centerHz + "," + readValues.centerV);

        }
        if (msg.startsWith("55 aa 85 90")) {
            String[] hex = msg.split(" ");
            // Laid out like the center reply and scaled back from 36000 units per degree, so 90000
            // gives 2.5.
            int rHz = Integer.parseInt(String.format("%s%s%s%s", hex[7], hex[6], hex[5], hex[4]), 16);
            int rV = Integer.parseInt(String.format("%s%s%s%s", hex[11], hex[10], hex[9], hex[8]), 16);
            readValues.readOk = true;
            readValues.mode = BasicDataLogicModel.Mode.readParameters;
            readValues.rangeHz = rHz / 36000.0;
            readValues.rangeV = rV / 36000.0;
            // Every frame-path read posts the same readValues object, so an observer that kept an
            // earlier state sees it change.
            result.postValue(readValues);
            readAcked = true;
            stopInstrument();
            log("", "ReadApfSearchWindowsModel Window." + readValues.rangeHz + "," + readValues.rangeV);
        }

    }

    /**
     * Shared by the center and range replies. Every field starts at -1, and the center keeps that
     * value until a center reply arrives.
     */
    private SearchWindowState readValues = new SearchWindowState(-1, -1, -1, -1);
}
