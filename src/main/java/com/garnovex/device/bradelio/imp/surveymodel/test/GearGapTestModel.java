/*
 * Runs one gear-gap test on the instrument through the BradeLioPoller singleton and publishes each
 * stage to resultData. onReady starts it by switching polling on, making this model both
 * LogWriter.currentModel and the poller callback, and sending the start request. Until an
 * acknowledgement frame arrives, each onTick repeats that request, limited by maxRetries. After
 * the acknowledgement, each tick sends a measure request and onData turns the reply into a testing
 * or success result. Running out of ticks or retries posts test_fail and stops, and stopObserving
 * undoes the shared poller and LogWriter state.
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

public class GearGapTestModel extends PollingModel {

    public boolean testActive = false;
    private int lastStatus = -1;
    public MutableLiveData<TestResults.GearGapResult> resultData = new MutableLiveData<>();

    public GearGapTestModel(Device device) {
        super(device);
        logFileName = "InstrumentGearGapTestModel.txt";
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
        requestMeasure();
    }

    private void requestMeasure() {
        // Proceeds only when isTimedOut reports true. Each send below stamps lastActiveTime and
        // uses up one retry.
        if (!isTimedOut()) return;
        if (maxRetries <= 0) {
            // With retries exhausted, a final test_fail result is posted through handler and the
            // test is stopped, so an observer sees a failure rather than silence.
            handler.post(() -> {
                TestResults.GearGapResult result = new TestResults.GearGapResult();
                result.status = TestEnum.GearGapTestStatue.test_fail;
                resultData.postValue(result);
                stop();
            });
            return;
        }
        command = new TextResponse(FrameCodec.buildIntFrame("9079", 0));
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
        log("",  "GearGapTest END");
        try {
            finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onTick() {
        // currentTimeout counts ticks, not milliseconds: each tick takes one, and reaching zero
        // fails the test. The acknowledgement frame refills it through resetTimeout.
        int remaining = currentTimeout;
        if (remaining <= 0) {
            handler.post(() -> {
                TestResults.GearGapResult result = new TestResults.GearGapResult();
                result.status = TestEnum.GearGapTestStatue.test_fail;
                resultData.postValue(result);
                stop();
            });
            return;
        }
        currentTimeout = remaining - 1;
        if (testActive) {
            command = new TextResponse(FrameCodec.buildIntFrame("9080", 0));
            sendCommand(command);
        } else if (LogWriter.currentModel instanceof GearGapTestModel) {
            requestMeasure();
        } else {
            super.onTick();
        }
    }


    @Override
    public void onData(String dataSource) {
        if (dataSource.startsWith("55 aa 79 90")) {
            resetTimeout();
            testActive = true;
            log("",  "Enter GearGapTest");
        }
        if (dataSource.startsWith("55 aa 80 90")) {
            String[] segs = dataSource.split(" ");
            // The frame is space-separated hex tokens: token 4 is the vertical level and token 8
            // the horizontal, one byte each. For example, token 8 of "0a" gives hor 10, which is a
            // success and stops the test, while "0b" gives 11, which is reported as testing while
            // polling continues.
            int vor = Integer.parseInt(segs[4], 16);
            int hor = Integer.parseInt(segs[8], 16);
            TestResults.GearGapResult result = new TestResults.GearGapResult();
            result.status = hor >= 11 ? TestEnum.GearGapTestStatue.testing : TestEnum.GearGapTestStatue.test_success;
            log("", "" + result.status);
            if (hor <= 10) {
                log("",  "hor_level:" +hor +", vor_level:" +vor);
                result.level = new TestResults.GearGapResult.GearGapLevel(hor, vor);
                stop(); // 得到结果后停止测试
            }
            // setValue must run on the main thread, unlike the postValue used on the failure
            // paths, so this result reaches observers synchronously.
            resultData.setValue(result);
        }
    }

    @Override
    public void onReady() {
        startTest();
        log("",  "GearGapTest Start");
    }

}
