/*
 * Reads and writes a horizontal/vertical tolerance pair on the instrument. Values are multiplied
 * by 10 when written and divided by 10 when read. Every outcome is posted to resultData as a
 * ToleranceResult tagged with readParameters or writeParameters mode, and writes also post true or
 * false to writeResult. Both operations turn on polling, send a frame and rely on onData for the
 * reply, while handler runnables resend a write after 200 ms and report failure after 400 ms.
 * onTick is empty, so only these calls send anything.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.device.Device;

import app.command.TextResponse;
import app.errors.FrameCodec;
import app.common.PollingModel;

/**
 * 自动照准容差相关模式，用于读取和写入自动照准的容差设置
 */
public class AtrToleranceModel extends PollingModel {

    /**
     * Set on the first write reply so the resend and timeout runnables do nothing. It is cleared
     * in stopObserving.
     */
    public boolean writeDone = false; // 是否完成写入操作
    /**
     * Checked by the 400 ms read timeout before it posts a failure.
     */
    public boolean readDone = false; // 是否完成读取操作
    /**
     * Carries only write outcomes: true on acknowledgement, false on timeout.
     */
    public MutableLiveData<Boolean> writeResult = new MutableLiveData<>(); // 写入结果
    public MutableLiveData<ToleranceResult> resultData = new MutableLiveData<>(); // 读取结果
    /**
     * Stored as float but set from int arguments; in this class it is used only for logging.
     */
    public float toleranceH; // 水平角容差
    public float toleranceV; // 垂直角容差

    /**
     * This constructor builds no write frame, so setTolerance must run before
     * writeToleranceToDevice.
     */
    public AtrToleranceModel(Device device) {
        super(device);
        this.logFileName = "tolerance.txt";
        log("", "WriteAngleToleranceModel Start");
    }

    // 重写 reset 方法，实际为空实现
    @Override
    public void onTick() {
    }

    /**
     * 设置自动照准容差参数
     *
     * @param device 设备对象
     * @param h      水平角容差
     * @param v      垂直角容差
     */
    public AtrToleranceModel(Device device, int h, int v) {
        super(device);
        this.toleranceH = h;
        this.toleranceV = v;
        this.logFileName = "tolerance.txt";
        log("", "WriteAtrToleranceModel Start");
        // Each tolerance is multiplied by 10 for the frame, e.g. h=5 and v=8 send 50 and 80.
        command = new TextResponse(FrameCodec.buildIntFrame("902a", h * 10, v * 10));
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        // Removes every pending runnable on this handler, so the resend and timeout timers cannot
        // fire after the stop.
        handler.removeCallbacksAndMessages(null);
        writeDone = false;
        log("", "WriteAtrTolerance END.");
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
        // Only the first write acknowledgement is reported, because the 200 ms resend can produce
        // a second one.
        if (data.startsWith("55 aa 2a 90")) {
            if (!writeDone) {
                writeResult.postValue(true);
                ToleranceResult toleranceResult = new ToleranceResult(-1, -1);
                toleranceResult.writeSuccess = true;
                toleranceResult.mode = BasicDataLogicModel.Mode.writeParameters;
                resultData.postValue(toleranceResult);
                writeDone = true;
                log("", "WriteAtrTolerance success.");
                log("", toleranceH + "," + toleranceV);
                stopInstrument();
            }
        }
        if (data.startsWith("55 aa 2b 90")) {
            String[] split = data.split(" ");
            // Tokens 4 to 7 and 8 to 11 are reversed into hex strings, e.g. "32 00 00 00" gives
            // "00000032" = 50.
            String hHex = String.format("%s%s%s%s", split[7], split[6], split[5], split[4]);
            int hNumber = Integer.parseInt(hHex, 16);

            String vHex = String.format("%s%s%s%s", split[11], split[10], split[9], split[8]);
            int vNumber = Integer.parseInt(vHex, 16);

            ToleranceResult toleranceResult = new ToleranceResult(-1, -1);
            toleranceResult.readSuccess = true;
            toleranceResult.mode = BasicDataLogicModel.Mode.readParameters;
            // Integer division undoes the write scaling and drops any remainder, e.g. 57 reads
            // back as 5.
            toleranceResult.firstValue = hNumber / 10;
            toleranceResult.secondValue = vNumber / 10;
            resultData.postValue(toleranceResult);
            log("", "GetAtrTolerance success.");
            log("", toleranceResult.firstValue + "," + toleranceResult.secondValue);
            stopInstrument();
        }
    }

    @Override
    public void onReady() {
        log("", "WriteAtrToleranceModel:" + command.toString());
    }

    public void readToleranceFromDevice() {
        waitForResponse();
        BradeLioPoller.getInstance().setPolling(true);
        log("", "WriteAtrToleranceModel getParameters.");
        sendCommand(new TextResponse(FrameCodec.buildIntFrame("902b", 0)));
        // Posts a readSuccess=false result if readDone is still false after 400 ms. Unlike the
        // write timeout, it does not stop the instrument.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!readDone) {
                    ToleranceResult toleranceResult = new ToleranceResult(-1, -1);
                    toleranceResult.readSuccess = false;
                    toleranceResult.mode = BasicDataLogicModel.Mode.readParameters;
                    resultData.postValue(toleranceResult);
                    log("", "getAtrTolerance outTime.");
                }
            }
        }, 400);
    }

    /**
     * 设置自动照准容差参数
     *
     * @param h 水平角容差
     * @param v 垂直角容差
     */
    public void setTolerance(int h, int v) {
        this.toleranceH = h;
        this.toleranceV = v;
        // Only rebuilds the frame with the same factor of 10; nothing is sent until
        // writeToleranceToDevice runs.
        command = new TextResponse(FrameCodec.buildIntFrame("902a", h * 10, v * 10));
    }

    public void writeToleranceToDevice() {
        waitForResponse();
        BradeLioPoller.getInstance().setPolling(true);
        sendCommand(command);
        log("", "WriteAtrToleranceModel:" + command.toString());
        // 设置 200 毫秒后再次发送写入命令
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (writeDone) {
                    return;
                }
                sendCommand(command);
                log("", "WriteAtrToleranceModel:" + command.toString());
            }
        }, 200);

        // Failure is declared at 400 ms, which leaves 200 ms after the resend for a reply.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!writeDone) {
                    ToleranceResult toleranceResult = new ToleranceResult(-1, -1);
                    toleranceResult.writeSuccess = false;
                    toleranceResult.mode = BasicDataLogicModel.Mode.writeParameters;
                    resultData.postValue(toleranceResult);
                    writeResult.postValue(false);
                    log("", "WriteAtrTolerance outTime.");
                    stopInstrument();
                }
            }
        }, 400);
    }

    /**
     * On a read, firstValue and secondValue hold the values already divided by 10. Write results
     * keep the -1 placeholders.
     */
    public static class ToleranceResult {
        public boolean writeSuccess;
        public boolean readSuccess;
        public BasicDataLogicModel.Mode mode = BasicDataLogicModel.Mode.none;
        public int firstValue;
        public int secondValue;

        public ToleranceResult(int h, int v) {
            firstValue = h;
            secondValue = v;
        }
    }
}
