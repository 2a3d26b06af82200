/*
 * Runs the gear-tightness test through the BradeLioPoller singleton and publishes live readings
 * and a final level to resultData. onReady registers this model as poller callback and
 * LogWriter.currentModel, then sends a start request carrying both thresholds, retried each tick
 * until acknowledged. Once testActive, each tick polls for readings. Five all-zero readings in a
 * row switch the model to retesting, after which ticks poll a level frame instead, and a
 * horizontal level of 10 or less ends the test with success. The tick countdown in currentTimeout,
 * or running out of retries, ends it with test_fail.
 */
package com.garnovex.device.bradelio.imp.surveymodel.test;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import app.command.TextResponse;

import app.errors.FrameCodec;

import app.common.LogWriter;
import app.common.PollingModel;

public class GearTightnessTestModel extends PollingModel {

    public boolean testActive = false;
    public boolean retesting = false;
    public MutableLiveData<TestResults.GearTightnessResult> resultData = new MutableLiveData<>();

    /**
     * Both thresholds are sent inside the start frame; the one-argument constructor keeps 200 for
     * each.
     */
    private int horThreshold = 200; // 默认值
    private int vorThreshold = 200; // 默认值

    /**
     * Counts consecutive readings in which both values are zero; any non-zero reading sets it back
     * to 0.
     */
    private int zeroCount = 0;

    public GearTightnessTestModel(Device device, int horThreshold, int vorThreshold) {
        super(device);
        logFileName = "InstrumentGearTightnessTestModel.txt";
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        this.horThreshold = horThreshold;
        this.vorThreshold = vorThreshold;
    }
    public GearTightnessTestModel(Device device) {
        super(device);
        logFileName = "InstrumentGearTightnessTestModel.txt";
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        horThreshold = 200;
        vorThreshold = 200;
    }

    private void requestMeasure() {
        // Proceeds only when isTimedOut reports true; each send stamps lastActiveTime and spends
        // one of maxRetries.
        if (!isTimedOut()) return;

        if (maxRetries <= 0) {
            handler.post(() -> {
                TestResults.GearTightnessResult result = new TestResults.GearTightnessResult();
                result.status = TestEnum.GearTightnessTestStatue.test_fail;
                resultData.postValue(result);
                stop();
            });
            return;
        }
        // The frame carries two int values, horizontal threshold first, so the order passed here
        // is the order the instrument receives.
        command = new TextResponse(FrameCodec.buildIntFrame("9077", horThreshold, vorThreshold));
        sendCommand(command);
        lastActiveTime = System.currentTimeMillis();
        maxRetries--;
    }

    /**
     * Drops spaces and then packs each pair of hex digits into one byte, e.g. "1f a0" becomes
     * "1fa0" and then bytes 0x1F and 0xA0 (-96 as a Java byte). An odd digit count makes charAt(i
     * + 1) throw.
     */
    public static byte[] hexToBytes(String hex) {
        hex = hex.replaceAll(" ", ""); // 移除空格

        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }


    // 开始测试
    private void startTest() {
        //开启仪表数据回传
        BradeLioPoller.getInstance().setPolling(true);
        LogWriter.startTime = System.currentTimeMillis();
        LogWriter.currentModel = this;
        BradeLioPoller.getInstance().setCallback(this);
        requestMeasure();
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        BradeLioPoller.getInstance().clearCallback();
        BradeLioPoller.getInstance().setPolling(false);
        testActive = false;
        LogWriter.currentModel = null;
        log("",  "GearTightnessTest END");
        try {
            finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onTick() {
        // Each tick takes one from currentTimeout, and reaching zero posts test_fail. Every
        // reading frame refills it to timeoutMillis, so the test fails only when readings stop
        // arriving.
        int remaining = currentTimeout;
        if (remaining <= 0) {
            handler.post(() -> {
                TestResults.GearTightnessResult result = new TestResults.GearTightnessResult();
                result.status = TestEnum.GearTightnessTestStatue.test_fail;
                resultData.postValue(result);
                stop();
            });
            return;
        }
        currentTimeout = remaining - 1;
        if (testActive) {
            command = new TextResponse(FrameCodec.buildIntFrame("9083", 0));
            sendCommand(command);
        } else if (retesting) {
            command = new TextResponse(FrameCodec.buildIntFrame("9078", 0));
            sendCommand(command);
        } else if (LogWriter.currentModel instanceof GearTightnessTestModel) {
            requestMeasure();
        } else {
            super.onTick();
        }
    }


    @Override
    public void onData(String dataSource) {
        if (dataSource.startsWith("55 aa 77 90")) {
            resetTimeout();
            testActive = true;
            log("",  "Enter GearTightnessTest");
        }
        if (dataSource.startsWith("55 aa 83 90")) {
            String[] segs = dataSource.split(" ");
            // Each value is four bytes, least significant first, so the tokens are joined in
            // reverse. For example, tokens 4 to 7 of "10 27 00 00" give "00002710", which is
            // 10000. parseInt accepts at most 7fffffff, and a word with its top bit set throws
            // NumberFormatException.
            String vorStr = segs[7] + segs[6] + segs[5] + segs[4];
            String horStr = segs[11] + segs[10] + segs[9] + segs[8];
            TestResults.GearTightnessResult result;
            // 整数变换
            int hor = Integer.parseInt(horStr, 16);
            int vor = Integer.parseInt(vorStr, 16);
            // Zero readings are not published, so observers keep the last non-zero reading while
            // the count builds up.
            if (hor ==0 && vor == 0) { // 检测到临时为0的情况，当连续5次读取到此情况，则需要重测
                zeroCount ++;
                if (zeroCount >= 5){
                    zeroCount = 0;
                    retesting = true;
                    testActive = false;
                }
            } else {
                zeroCount = 0; // 出现不为0的情况，计数清空
                result = new TestResults.GearTightnessResult();
                result.status = TestEnum.GearTightnessTestStatue.testing;
                result.reading = new TestResults.GearTightnessResult.TightnessReading(hor, vor);
                resultData.setValue(result);
            }
            log("",   "hor:" + hor + ",vor:" + vor);
            // Refills the tick countdown on every reading frame, including zero ones.
            currentTimeout = timeoutMillis;
        }
        if (dataSource.startsWith("55 aa 78 90")) {
            String[] segs = dataSource.split(" ");
            // Token 4 is the vertical level and token 8 the horizontal, one byte each.
            int vor = Integer.parseInt(segs[4], 16);
            int hor = Integer.parseInt(segs[8], 16);
            TestResults.GearTightnessResult result = new TestResults.GearTightnessResult();
            // With hor at 10 or less, the level result is a success and the test stops. For any
            // larger hor, the result keeps its default idle status and -1 pair and is still
            // published, and the level polls continue.
            if (hor <= 10) {
                log("",  "hor_level:" +hor +", vor_level:" +vor);
                result.status = TestEnum.GearTightnessTestStatue.test_success;
                result.level = new TestResults.GearTightnessResult.TightnessLevel(hor, vor);
                log("", ""+result.status);
                stop(); // 得到结果后停止测试
                retesting = false;
            } else if (hor == 11) {
                log("", ""+result.status);
            }
            resultData.setValue(result);
        }
    }

    @Override
    public void onReady() {
        startTest();
        log("",  "GearTightnessTest Start");
    }
}
