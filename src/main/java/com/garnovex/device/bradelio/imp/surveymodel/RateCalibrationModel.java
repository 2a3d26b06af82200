/*
 * Runs a rate calibration session with the device through paired command and reply frames. onReady
 * starts a single-thread scheduler that repeatedly sends 90c7 and arms handler2 to answer its c7
 * reply with 90c8. The resulting c8 reply puts the model in rate mode, after which onTick polls
 * with 90c9. onData parses each reply type into rateStatus, LogWriter.lastErrorText, rateData, the
 * RateParams holder and the flags map. handler2 polls that map every 10 ms to move through its
 * wait states. The public request methods enable measuring, send one frame after a short delay,
 * and disable measuring 50 ms later, while startCalibration walks handler2 through states 2 and 3
 * and ends the session.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.command.TextResponse;
import app.errors.FrameCodec;
import app.common.LogWriter;
import app.common.MotorStopController;
import app.common.PollingModel;

public class RateCalibrationModel extends PollingModel {
    public ScheduledExecutorService scheduler4;
    public boolean inRateMode = false;
    private int pointCount;
    /**
     * Shared by the startup scheduler, which counts 90c7 tries up to 4, and handler2 states 2 and
     * 3, which count resends after a timeout. Each path resets or reuses it.
     */
    private int attemptCount = 0;
    /**
     * Holds the value last passed to writePsCalibration and stays -1 until then. It decides how a
     * c3 reply is reported and whether it sets the 90c3 flag.
     */
    private int lightState = -1;
    private StationDataBeans.IntValueBox rateData;
    public MutableLiveData<BradeLioEnum.enum_rateCalibration_statue> rateStatus =
            new MutableLiveData<>();
    private RateParams autoFocusModel = new RateParams();
    /**
     * Keyed by command code. onData sets an entry to true when that reply arrives, and handler2
     * clears it once consumed.
     */
    private HashMap<String, Boolean> flags = new HashMap<>();
    private long lastSendTime = 0;
    public static class RateParams {
        public int firstValue, secondValue, thirdValue;
    }
    private Handler handler2 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Re-queues itself every 10 ms with no time limit until a c7 reply is seen, then
                // answers with 90c8 once.
                case 1: // 等待全站仪上报90c7，再发送90c8
                    if (flags.get("90c7")) {
                        flags.put("90c7", false);
                        command = new TextResponse(FrameCodec.buildIntFrame("90c8", 0));
                        sendCommand(command);
                    } else {
                        handler2.sendEmptyMessageDelayed(1, 10);
                    }
                    break;
                // The first timeout after 200 ms resends 90c7 and raises attemptCount to 1. A
                // second 200 ms without a reply then stops the session and the motor. On success
                // it resets the counter, sends 90c3 with 0 and moves to state 3.
                case 2:  //等待全站仪上报90c7，再发送90c3
                    if (flags.get("90c7")) {
                        flags.put("90c3", false);
                        flags.put("90c7", false);
                        attemptCount = 0;
                        command = new TextResponse(FrameCodec.buildIntFrame("90c3", 0));
                        sendCommand(command);
                        lastSendTime = System.currentTimeMillis();
                        handler2.sendEmptyMessage(3);
                    } else {
                        if (System.currentTimeMillis() - lastSendTime > 200) {
                            if (attemptCount >= 1) {
                                stopObserving();
                                MotorStopController.getInstance().prepareStop();
                                return;
                            }
                            command = new TextResponse(FrameCodec.buildIntFrame("90c7", 0));
                            sendCommand(command);
                            lastSendTime = System.currentTimeMillis();
                            attemptCount++;
                        }
                        handler2.sendEmptyMessageDelayed(2, 10);
                    }
                    break;
                // The 90c3 flag is set only when lightState is 0. Otherwise this state ends
                // through the same two-timeout rule as state 2.
                case 3://等待全站仪上报90c3
                    if (flags.get("90c3")) {
                        stopObserving();
                        MotorStopController.getInstance().prepareStop();
                    } else {
                        if (System.currentTimeMillis() - lastSendTime > 200) {
                            if (attemptCount >= 1) {
                                stopObserving();
                                MotorStopController.getInstance().prepareStop();
                                return;
                            }
                            command = new TextResponse(FrameCodec.buildIntFrame("90c3", 0));
                            sendCommand(command);
                            lastSendTime = System.currentTimeMillis();
                            attemptCount++;
                        }
                        handler2.sendEmptyMessageDelayed(3, 10);
                    }
                    break;
            }
        }
    };

    public RateCalibrationModel(Device device) {
        super(device);
        logFileName = "ParameterCalibration.txt";
        // Clears the shared log text so ResponseObserver-style listeners do not react to a stale
        // line, and turns the poller on.
        LogWriter.lastLogText.postValue("");
        BradeLioPoller.getInstance().setPolling(true);
    }

    private void startPolling() {
        BradeLioPoller.getInstance().setCallback(this);
        inRateMode = false;
        scheduler4 = Executors.newScheduledThreadPool(1);
        // The first run comes after 200 ms, then one every 5 s. Tries go out at about 200, 5200,
        // 10200 and 15200 ms. At the fifth run attemptCount is 4, so the scheduler shuts down and,
        // if rate mode was never entered, the session stops. A c8 reply shuts it down earlier.
        scheduler4.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (!inRateMode&&attemptCount < 4) {
                    handler.postDelayed(()->{
                        flags.put("90c7", false);
                        handler2.removeMessages(1);
                        handler2.sendEmptyMessage(1);
                        command = new TextResponse(FrameCodec.buildIntFrame("90c7", 0));
                        sendCommand(command);
                    },100);
                    attemptCount++;
                }else{
                    scheduler4.shutdownNow();
                    if (attemptCount >= 4) {
                        if (!inRateMode)
                        stopObserving();
                        return;
                    }
                }
            }
        }, 200, 5000, TimeUnit.MILLISECONDS);
        log("", "start rateCalibration");
    }

    private void scheduleRefresh() {
        // Pairs with enableMeasuring in each request method, switching measuring off 50 ms after
        // the frame is sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                disableMeasuring();
            }
        }, 50);
    }

    // 拼接命令帧：三个参数按小端写入，补0后追加校验和
    public String buildCommand(String arrayCode, int value1, int value2, int value3) {
       // Returns an empty string for codes shorter than four characters. The last two characters
       // are sent first, so "90c4" becomes "c4 90".
       if (arrayCode.length() < 4) return "";
        String arrayCodeLittle = arrayCode.substring(2, 4);
        String arrayCodeBig = arrayCode.substring(0, 2);
        String cmd = "55 AA" + " " + arrayCodeLittle + " " + arrayCodeBig;
        StringBuilder texts=new StringBuilder();
        int[]values={value1,value2,value3};
        for(int i=0;i<3;i++){
            String data = Integer.toHexString(values[i]).toUpperCase(Locale.ROOT);
            data = FrameCodec.padLeftZeros(data, 4);
            // Walks the 4-digit hex string backwards in steps of two, writing the low byte first:
            // 1 becomes "0001", which is written as "01 00". Values above 0xFFFF give longer
            // strings and more bytes.
            for(int j=data.length()-1;j>=0;j--){
                int index=j-1;
                j--;
                texts.append(data, index, index + 2).append(" ");
            }
        }
        String[]s1=texts.toString().split(" ");
        int i2 = 0;
        // The checksum is the sum of the two code bytes and all data bytes. For "90c4" with values
        // 1, 2 and 3 it is 0xc4 + 0x90 + 6 = 0x15a.
        int cs=Integer.parseInt(arrayCodeLittle,16)+Integer.parseInt(arrayCodeBig,16);
        for(String s: s1){
            cs+=Integer.parseInt(s,16);
        }
        String cai= Integer.toHexString(cs);
        // The checksum becomes two little-endian bytes: 0x15a is padded to "015a" and written as
        // "5a 01". One- and two-digit sums get a "00" high byte.
        switch(cai.length()){
            case 1:cai="0"+cai+" 00";break;
            case 2:cai+=" 00";break;
            case 3:cai= "0"+cai;cai=cai.substring(2,4)+" "+cai.substring(0,2);break;
            case 4:cai= cai.substring(2,4)+" "+cai.substring(0,2);break;
        }
        cmd+=" "+texts;
        s1=cmd.split(" ");
        StringBuilder buYong0 = new StringBuilder();
        // Zero bytes pad the frame to 44 tokens before the checksum. In the example, 10 tokens get
        // 34 zeros, which leaves the checksum unchanged.
        for (i2 = 0; i2 < 44 - s1.length; i2++) buYong0.append("00 ");
        cmd += buYong0 + cai + " AA 55";
        return cmd;
    }

    /**
     * Resets the counter and timestamp inside the same runnable that queues state 2, so its first
     * timeout check starts from this send.
     */
    public void startCalibration() {
        enableMeasuring();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flags.put("90c7", false);
                handler2.sendEmptyMessage(2);
                command = new TextResponse(FrameCodec.buildIntFrame("90c7", 0));
                sendCommand(command);
                attemptCount = 0;
                lastSendTime = System.currentTimeMillis();
            }
        }, 100);
    }

    public void requestParameters() {
        enableMeasuring();
        log("", "RateCalibrationModel getParameters.");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The ca reply is parsed in onData into the RateParams holder.
                sendCommand(new TextResponse(FrameCodec.buildIntFrame("90ca")));
                scheduleRefresh();
            }
        }, 200);
    }

    public StationDataBeans.IntValueBox getRateData() {
        return rateData;
    }

    public RateParams getAutoFocusModel() {
        return this.autoFocusModel;
    }

    public void writeLastSurveyParameters(int[] parameters) {
        enableMeasuring();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] arr = parameters;
                // Expects at least three parameters.
                sendCommand(new TextResponse(buildCommand("90c4", arr[0], arr[1], arr[2])));
                log("", "write lastSureyParameter:" + parameters[0] + "," + parameters[1] + "," + parameters[2]);
                scheduleRefresh();
            }
        }, 100);
    }

    public void writePsCalibration(int[] parameters) {
        enableMeasuring();
        // Recorded before the frame is sent so the c3 reply reports open or closed from the
        // requested value.
        lightState = parameters[0];
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendCommand(new TextResponse(FrameCodec.buildIntFrame("90c3", parameters[0])));
                log("", "write psCalibration:" + parameters[0]);
                scheduleRefresh();
            }
        }, 100);
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        if (scheduler4 != null) {
            // Also stops the startup scheduler if it is still running.
            scheduler4.shutdownNow();
        }
        handler2.removeCallbacksAndMessages(null);
        BradeLioPoller.getInstance().clearCallback();
        BradeLioPoller.getInstance().setPolling(false);
        log("", "end rateCalibration");
        try {
            RateCalibrationModel.this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onTick() {
        // Point counts are only polled once a c8 reply has switched on rate mode.
        if (inRateMode) {
            command = new TextResponse(FrameCodec.buildIntFrame("90c9", 0));
            sendCommand(command);
        }
    }

    @Override
    public void onData(String line) {
        String msg;
        String[]s;
                if (line.startsWith("55 aa c8 90")) { // 进入参数校准模式
                    // Entering rate mode ends the startup 90c7 retries.
                    if (scheduler4 != null) {
                        scheduler4.shutdownNow();
                    }
                    inRateMode = true;
                    LogWriter.lastErrorText.setValue("rateModeEnter");
                    log("", "enter rateCalibration");
                    rateStatus.setValue(BradeLioEnum.enum_rateCalibration_statue.rateModeEnter);
                }
                if (line.startsWith("55 aa c9 90")) { // 测点数量
                    s = line.split(" ");
                    // Bytes 4–7 form a little-endian count: "05 00 00 00" gives "00000005", which
                    // is 5 points. A fresh IntValueBox replaces any earlier rateData.
                    pointCount = Integer.parseInt(s[7] + s[6] + s[5] + s[4], 16);
                    msg = "ratePointCount" + pointCount;
                    LogWriter.lastErrorText.setValue(msg);
                    log("", "ratePointCount:" + pointCount);
                    rateData = new StationDataBeans.IntValueBox(pointCount);
                    rateStatus.setValue(BradeLioEnum.enum_rateCalibration_statue.ratePointCount);
                }
                // 90C3回复：补光灯的状态。
                if (line.startsWith("55 aa c3 90")) {
                    msg = (lightState != 0) ? "rateLightOpen" : "rateLightClose";
                    LogWriter.lastErrorText.setValue(msg);
                    if (lightState == 0) flags.put("90c3", true);
                    log("", msg);
                    rateStatus.setValue((lightState == 0) ? BradeLioEnum.enum_rateCalibration_statue.rateLightClose : BradeLioEnum.enum_rateCalibration_statue.rateLightOpen);
                }
                // 90c4 msg
                if (line.startsWith("55 aa c4 90")) {
                    msg = "rateWroteLightParam";
                    LogWriter.lastErrorText.setValue(msg);
                    log("", msg);
                    rateStatus.setValue(BradeLioEnum.enum_rateCalibration_statue.rateWroteLightParam);
                }
                // 90c5 msg
                if (line.startsWith("55 aa c5 90")) {
                    msg = "rateWroteOtherParam";
                    LogWriter.lastErrorText.setValue(msg);
                    log("", msg);
                    rateStatus.setValue(BradeLioEnum.enum_rateCalibration_statue.rateWroteOtherParam);
                }
                // 90c6 msg
                if (line.startsWith("55 aa c6 90")) {
                    msg = "ratePSOpen";
                    LogWriter.lastErrorText.setValue(msg);
                    log("", msg);
                    rateStatus.setValue(BradeLioEnum.enum_rateCalibration_statue.ratePSOpen);
                }
                // 90c7 msg
                if (line.startsWith("55 aa c7 90")) {
                    msg = "ratePSClose";
                    LogWriter.lastErrorText.setValue(msg);
                    flags.put("90c7", true);
                    log("", msg);
                    rateStatus.setValue(BradeLioEnum.enum_rateCalibration_statue.ratePSClose);
                }
                // 90CA 读取聚焦参数。
                if (line.startsWith("55 aa ca 90")) {
                    msg = "rateCalibrationgReadFMParams Success";
                    LogWriter.lastErrorText.setValue(msg);
                    log("", msg);
                    s = line.split(" ");
                    int int1 = Integer.parseInt(s[5] + s[4], 16);
                    int int2 = Integer.parseInt(s[7] + s[6], 16);
                    // Bytes 4–5 and 6–7 are read as 16-bit little-endian values, while bytes 8–11
                    // are parsed as a long and narrowed. As a result, values above 0x7FFFFFFF
                    // become negative ints.
                    int int3 = (int) Long.parseLong(s[11] + s[10] + s[9] + s[8], 16);
                    // The holder is updated in place, so getAutoFocusModel readers see the new
                    // values once rateReadFmParam is published.
                    autoFocusModel.firstValue = int1;
                    autoFocusModel.secondValue = int2;
                    autoFocusModel.thirdValue = int3;
                    log("", int1 + "," + int2 + "," + int3);
                    rateStatus.setValue(BradeLioEnum.enum_rateCalibration_statue.rateReadFmParam);
                }

    }

    @Override
    public void onReady() {
        // The poller signals readiness here, and only then does the 90c7 startup loop begin.
        startPolling();
    }
}
