/*
 * Reads and writes a minimum/maximum distance range on the instrument and posts each outcome to
 * resultData as a RangeResult tagged with readParameters or writeParameters mode. On an AidlDevice
 * the write is a direct service call, and readRangeFromDevice stops without posting any result. On
 * other devices both operations turn on BradeLioPoller polling, send a frame and wait for the
 * reply in onData, while handler timers resend or report failure. The writeDone and readDone flags
 * are shared between onData and those timers, so a late timer does not report failure after a
 * success.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.MutableLiveData;

import com.rentalix.aidl.bean.Response;
import com.garnovex.device.Device;

import app.command.TextResponse;
import app.errors.FrameCodec;
import app.bradelio.AidlDevice;
import app.common.PollingModel;

/**
 * 自动锁定测量距离范围相关模式
 *
 */
public class ApfDistanceRangeModel extends PollingModel {

    /**
     * Observers receive one RangeResult for each completed read or write, or for each timeout.
     */
    public MutableLiveData<RangeResult> resultData = new MutableLiveData<>(); // 测量结果数据
    public double distanceMin; // 最小测量距离
    public double distanceMax; // 最大测量距离
    /**
     * Set by onData on the first write reply. It stops duplicate success posts and makes the
     * resend and timeout runnables in writeRangeToDevice do nothing. It is cleared again in
     * stopObserving.
     */
    public boolean writeDone = false; // 是否完成写入操作
    /**
     * Set by onData when a read reply arrives, so the 400 ms timeout in readRangeFromDevice does
     * not report failure.
     */
    public boolean readDone = false; // 是否完成读取操作

    /**
     * This constructor builds no write frame, so setRange has to supply one before
     * writeRangeToDevice is called.
     */
    public ApfDistanceRangeModel(Device device) {
        super(device);
        stopInstrument();
        this.logFileName = "WriteApfDistanceRange.txt";
    }

    // 重写 reset 方法，实际为空实现
    public void reset() {
    }

    /**
     * 设置自动锁定测量距离范围参数
     *
     * @param device 设备对象
     * @param min    最小测量距离
     * @param max    最大测量距离
     */
    public ApfDistanceRangeModel(Device device, double min, double max) {
        super(device);
        this.distanceMin = min;
        this.distanceMax = max;
        stopInstrument();
        this.logFileName = "WriteApfDistanceRange.txt";
        // Both bounds are truncated to int for the frame, e.g. 2.9 and 150.7 become 2 and 150; the
        // AIDL path casts them to long instead.
        command = new TextResponse(FrameCodec.buildIntFrame("9042", (int) min, (int) max));
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        // Removes every pending runnable on this handler, including the resend and timeout timers,
        // so none of them fires after the stop.
        handler.removeCallbacksAndMessages(null);
        writeDone = false;
        log("", "WriteApfDistanceRangeModel END.");
        BradeLioPoller.getInstance().setPolling(false);
        try {
            finalize();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // Only the first write acknowledgement is reported, because the resend timer can produce a
        // second reply.
        if (data.startsWith("55 aa 42 90")) {
            if (!writeDone) {
                RangeResult result = new RangeResult(-1, -1);
                result.writeSuccess = true;
                result.mode = BasicDataLogicModel.Mode.writeParameters;
                resultData.postValue(result);
                writeDone = true;
                log("", "WriteApfDistanceRangeModel success.");
                log("", distanceMin + "," + distanceMax);
                stopInstrument();
            }
        }
        if (data.startsWith("55 aa 45 90")) {
            readDone = true;
            String[] split = data.split(" ");
            // Tokens 4 to 7 are reversed into a big-endian hex string before parsing, e.g. "10 27
            // 00 00" gives "00002710" = 10000. A leading byte of 80 or more exceeds int range, and
            // parseInt throws.
            String hHex = String.format("%s%s%s%s", split[7], split[6], split[5], split[4]);
            int hNumber = Integer.parseInt(hHex, 16);

            // Tokens 8 to 11 are decoded the same way for the second value.
            String vHex = String.format("%s%s%s%s", split[11], split[10], split[9], split[8]);
            int vNumber = Integer.parseInt(vHex, 16);

            // The -1 placeholders are overwritten just below, so a successful read carries the
            // parsed numbers.
            RangeResult result = new RangeResult(-1, -1);
            result.readSuccess = true;
            result.mode = BasicDataLogicModel.Mode.readParameters;
            result.firstValue = hNumber;
            result.secondValue = vNumber;
            resultData.postValue(result);
            log("", "GetApfDistanceRangeModel success.");
            log("", hNumber + "," + vNumber);
            stopInstrument();
        }
    }

    @Override
    public void onReady() {
        log("", "WriteApfDistanceRangeModel Start");
    }

    public void readRangeFromDevice() {
        waitForResponse();
        // On an AidlDevice no read frame is sent: the model stops, and observers get no
        // RangeResult for this call.
        if (device instanceof AidlDevice) {
            stopInstrument();
            return;
        }
        readDone = false;
        BradeLioPoller.getInstance().setPolling(true);
        log("", "WriteApfDistanceRangeModel getParameters().");
        sendCommand(new TextResponse(FrameCodec.buildIntFrame("9045", 0)));
        // The device has 400 ms to answer. If onData has not set readDone by then, a
        // readSuccess=false result is posted and the instrument is stopped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!readDone) {
                    RangeResult rangeResult = new RangeResult(-1, -1);
                    rangeResult.readSuccess = false;
                    rangeResult.mode = BasicDataLogicModel.Mode.readParameters;
                    resultData.postValue(rangeResult);
                    readDone = false;
                    log("", "getApfDistanceRangeModel fail outTime.");
                    stopInstrument();
                }
            }
        }, 400);
    }

    /**
     * 设置自动锁定测量距离范围参数
     *
     * @param min 最小测量距离
     * @param max 最大测量距离
     */
    public void setRange(double min, double max) {
        this.distanceMin = min;
        this.distanceMax = max;
        // Only rebuilds the frame with the same int truncation; nothing is sent until
        // writeRangeToDevice runs.
        command = new TextResponse(FrameCodec.buildIntFrame("9042", (int) min, (int) max));
    }

    public void writeRangeToDevice() {
        waitForResponse();
        if (device instanceof AidlDevice) {
            AidlDevice presenter = (AidlDevice) device;
            // Service path: the bounds are cast to long, e.g. 2.9 becomes 2, and the outcome is
            // reported straight away without any timer.
            Response response = presenter.autService.powerSearchSetRange((long) distanceMin, (long) distanceMax);
            if (response.isSuccess()) {
                RangeResult rangeResult = new RangeResult(-1, -1);
                rangeResult.writeSuccess = true;
                rangeResult.mode = BasicDataLogicModel.Mode.writeParameters;
                resultData.postValue(rangeResult);
                log("", "WriteApfDistanceRangeModel success.");
            } else {
                RangeResult rangeResult = new RangeResult(-1, -1);
                rangeResult.writeSuccess = false;
                rangeResult.mode = BasicDataLogicModel.Mode.writeParameters;
                resultData.postValue(rangeResult);
                log("", "WriteApfDistanceRangeModel error:" + response.errorMsg);
            }
            stopInstrument();
            return;
        }
        // Serial path: the frame is sent now and resent at 1000 ms unless acknowledged. Failure is
        // declared at 1400 ms, which leaves 400 ms for a reply to the resend.
        BradeLioPoller.getInstance().setPolling(true);
        sendCommand(command);
        log("", "WriteApfDistanceRangeModel:" + command.toString());
        // 设置 1000 毫秒后再次发送写入命令
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (writeDone) {
                    return;
                }
                sendCommand(command);
                log("", "WriteApfDistanceRangeModel:" + command.toString());
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!writeDone) {
                    RangeResult rangeResult = new RangeResult(-1, -1);
                    rangeResult.writeSuccess = false;
                    rangeResult.mode = BasicDataLogicModel.Mode.writeParameters;
                    resultData.postValue(rangeResult);
                    log("", "WriteApfDistanceRangeModel outTime.");
                    stopInstrument();
                }
            }
        }, 1400);
    }

    /**
     * Shared by reads and writes. mode tells which operation produced it, and only the matching
     * success flag is set. Write results keep -1 in both values.
     */
    public static class RangeResult {
        public boolean writeSuccess;
        public boolean readSuccess;
        public BasicDataLogicModel.Mode mode = BasicDataLogicModel.Mode.none;
        public int firstValue;
        public int secondValue;

        public RangeResult(int min, int max) {
            this.firstValue = min;
            this.secondValue = max;
        }
    }
}
