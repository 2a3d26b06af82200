/*
 * Runs the instrument self-test through the BradeLioPoller singleton and reports its progress and
 * final per-item flags to resultData. onReady makes this model the poller callback and
 * LogWriter.currentModel and sends the start request, which each tick repeats until an
 * acknowledgement sets testActive. From then on, each tick polls for status, and onData hands the
 * status and flag byte to handleStatus, which publishes only when the status changes. Status 1
 * decodes six flag bits and stops the test. Exhausted retries or ticks post test_fail and stop.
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

public class InstrumentSelfTestModel extends PollingModel {

    public boolean testActive = false;
    /**
     * Starts at -1, so the first status frame always counts as a change and is published.
     */
    private int lastStatus = -1;
    public MutableLiveData<TestResults.SelfTestResult> resultData = new MutableLiveData<>();

    public InstrumentSelfTestModel(Device device) {
        super(device);
        logFileName = "InstrumentSelfTestModel.txt";
        // rotate to stop
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
    }

    // 开始测试
    private void startTest() {
        //开启仪表数据回传
        BradeLioPoller.getInstance().setPolling(true);
        LogWriter.startTime = System.currentTimeMillis();
        LogWriter.currentModel = this;
        BradeLioPoller.getInstance().setCallback(this);
        sendRequest();
    }

    /**
     * Renders each byte as exactly eight binary digits, most significant first, masking with 0xFF
     * so negative bytes are treated as unsigned. For example, 0x05 gives "101", padded to
     * "00000101", and 0xA0 gives "10100000".
     */
    public static String bytesToBinary(byte[] bytes) {
        StringBuilder binary = new StringBuilder();
        for (byte b : bytes) {
            int value = (int) b & 0xFF; // 转成无符号
            String bin = Integer.toBinaryString(value);
            // 补齐8位
            String padded = String.format("%8s", bin).replace(' ', '0');
            binary.append(padded);
        }
        return binary.toString();
    }

    /**
     * Repeated frames with the same status are ignored, so observers get one testing result and
     * one final result. Any status other than 0 is reported as test_success, not only 1.
     */
    private void handleStatus(int statue, String data) {
        if (lastStatus != statue) {
            lastStatus = statue;
            TestResults.SelfTestResult result = new TestResults.SelfTestResult();
            result.status = lastStatus == 0 ? TestEnum.InstrumentSelfTestStatue.testing : TestEnum.InstrumentSelfTestStatue.test_success;
            if (lastStatus == 1) {
                // The flag token is one byte of hex, e.g. "28", which gives bits "00101000". Then
                // flag0, flag1, flag3 and flag5 are true, and flag2 and flag4 are false. An empty
                // token gives an empty bit string, and charAt(0) throws.
                byte[] bytes = hexToBytes(data);
                String testData = bytesToBinary(bytes);
                // 每一位为0表示该项正常
                TestResults.SelfTestResult.SelfTestFlags flags = new TestResults.SelfTestResult.SelfTestFlags();
                flags.flag0 = testData.charAt(0) == '0';
                flags.flag1 = testData.charAt(1) == '0';
                flags.flag2 = testData.charAt(2) == '0';
                flags.flag3 = testData.charAt(3) == '0';
                flags.flag4 = testData.charAt(4) == '0';
                flags.flag5 = testData.charAt(5) == '0';
                result.flags = flags;
                log("", testData);
                stop(); // 测试完成，停止测试
            }
            resultData.setValue(result);
        }
    }

    private void sendRequest() {
        // Proceeds only when isTimedOut reports true; each send stamps lastActiveTime and uses up
        // one retry.
        if (!isTimedOut()) return;
        if (maxRetries <= 0) {
            handler.post(() -> {
                TestResults.SelfTestResult result = new TestResults.SelfTestResult();
                result.status = TestEnum.InstrumentSelfTestStatue.test_fail;
                resultData.postValue(result);
                stop();
            });
            return;
        }
        command = new TextResponse(FrameCodec.buildIntFrame("9081", 0));
        sendCommand(command);
        lastActiveTime = System.currentTimeMillis();
        maxRetries--;
    }


    @Override
    public void stopObserving() {
        super.stopObserving();
        BradeLioPoller.getInstance().clearCallback();
        BradeLioPoller.getInstance().setPolling(false);
        testActive = false;
        LogWriter.currentModel = null;
        log("",  "SelfTest END");
        try {
            finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onTick() {
        // currentTimeout counts ticks; the acknowledgement refills it through resetTimeout, but
        // status frames do not.
        int remaining = currentTimeout;
        if (remaining <= 0) {
            handler.post(() -> {
                TestResults.SelfTestResult result = new TestResults.SelfTestResult();
                result.status = TestEnum.InstrumentSelfTestStatue.test_fail;
                resultData.postValue(result);
                stop();
            });
            return;
        }
        currentTimeout = remaining - 1;
        if (testActive) {
            command = new TextResponse(FrameCodec.buildIntFrame("9082", 0));
            sendCommand(command);
        } else if (LogWriter.currentModel instanceof InstrumentSelfTestModel) {
            sendRequest();
        } else {
            super.onTick();
        }
    }

    @Override
    public void onData(String dataSource) {
        if (dataSource.startsWith("55 aa 81 90")) {
            resetTimeout();
            testActive = true;
            log("",  "Enter SelfTest");
        }
        if (dataSource.startsWith("55 aa 82 90")) {
            String[] segs = dataSource.split(" ");
            // Token 4 holds the status (0 while running) and token 8 holds the flag byte that
            // handleStatus decodes.
            int statue = Integer.parseInt(segs[4], 16);
            log("",  "Statue:"+ statue);
            handleStatus(statue, segs[8]);
        }
    }

    @Override
    public void onReady() {
        startTest();
        log("",  "SelfTest Start");
    }

    /**
     * Packs hex digit pairs into bytes after removing spaces, e.g. "1f a0" becomes 0x1F and 0xA0.
     * An odd digit count makes charAt(i + 1) throw.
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

}
