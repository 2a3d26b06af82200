/*
 * Encodes two arrays of double correction values into fixed-length hex-text frames and sends them
 * to the device one at a time, waiting for a reply before each next frame. sendParameters builds
 * every frame on the caller's thread and puts it on a CommandQueue, then starts a consumer thread.
 * That thread sends each frame and spins until onData, fed with the device's reply, sets the
 * shared volatile ackReceived flag. A frame that gets no reply within 500 ms is sent once more,
 * and a second silence empties the queue and posts an error status.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.MutableLiveData;

import app.command.TextResponse;
import app.common.LogWriter;
import app.common.MotorStopController;
import app.common.PollingModel;

import com.garnovex.device.Device;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedTransferQueue;

//曲线参数校正
public class CurveParameterCorrectionModel extends PollingModel {

    private boolean isCalibrating = false;
    /**
     * Created in the constructor; each sendParameters call starts a consumer thread on it.
     */
    public CommandQueue commandQueue = null;
    /**
     * Counts c1 acknowledgements for the status text, starting at 1; nothing in this class resets
     * it.
     */
    private int writeCount = 1;
    /**
     * Written by onData and read by the consumer thread's wait loop, hence volatile; the consumer
     * sets it false after each send.
     */
    private volatile boolean ackReceived = true;
    public static enum enum_cuv_calibration_statue{
        CUV_CALIBRATION_SINGLE_SUCCESS,
        CUV_CALIBRATION_ALL_SUCCESS,
        CUV_CALIBRATION_ERROR,
    }
    public MutableLiveData<String> statusMessages = new MutableLiveData<>();
    public MutableLiveData<enum_cuv_calibration_statue> calibrationStatus = new MutableLiveData<>();

    /**
     * Both are written by the consumer thread: lastSendTime marks the last send or resend, and
     * retryCount (1 or 0) says whether the single resend is still unused.
     */
    private long lastSendTime= System.currentTimeMillis();
    private int retryCount=1;


    /**
     * Clears the shared last-log text and turns device polling on as soon as the model exists.
     */
    public CurveParameterCorrectionModel(Device mDevice) {
        super(mDevice);
        logFileName="ParameterCalibration.txt";
        LogWriter.lastLogText.postValue("");
        BradeLioPoller.getInstance().setPolling(true);
        commandQueue = new CommandQueue();
    }

    /**
     * Adds every space-separated hex token after the first two (the 55 AA start marker) and
     * returns the sum as low byte then high byte. For example, "55 AA c1 90" sums 0xC1 + 0x90 =
     * 0x151, formatted "0151" and returned as "51 01". The frames built here sum 38 tokens of at
     * most 0xFF, so the total stays below 0x10000 and the four-digit split holds.
     */
    private static String computeChecksum(StringBuilder message) {
        String hexString = message.toString();
        String[] hexArray = hexString.split(" ");
        int sum = 0;
        for (int i = 2; i < hexArray.length; i++) {
            int value = Integer.parseInt(hexArray[i], 16);
            sum += value;
        }
        String hexSum = String.format("%04X", sum);
        String highByte = hexSum.substring(0, 2);
        String lowByte = hexSum.substring(2, 4);
        return lowByte + " " + highByte;
    }

    /**
     * Sums bytes as unsigned values: a negative byte is replaced by its value & 0xFF, so -1 counts
     * as 255.
     */
    public static int sumBytes(byte[] data) {
        int sum = 0;
        for (int i = 0, len = data.length; i < len; i++) {
            int value = data[i];
            if (value < 0) {
                value= Integer.valueOf(Integer.toHexString(value&0xFF),16);
            }
            sum += value;
        }
        return sum;
    }

    /**
     * Two zero-padded lowercase hex digits for the unsigned byte value.
     */
    private String toHexByte(byte b) {
        String hex = Integer.toHexString(b & 0xFF);
        if (hex.length() == 1) {
            hex = '0' + hex;
        }
        return hex;
    }
    private String toHexString(byte[] data, int len) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < len; i++) {
            buffer.append(toHexByte(data[i]) + " ");
        }
        return buffer.toString();
    }


    /**
     * Each full group of four values becomes one 48-token c1 frame. The frame holds the header, a
     * 4-byte little-endian sequence number, four 8-byte little-endian doubles, the checksum and
     * "aa 55". A closing c2 frame then carries the byte sum of all sent data, followed by the
     * empty end marker.
     */
    public void sendParameters(double []pPerpendicularError, double []pSpiritError){
        int total = 0;
        int committed = 0;
        retryCount=1;
        int dataNumber = 4;  //按4个一组发送
        // Start marker 55 AA, command c1 90 and four zero bytes.
        StringBuilder frame = new StringBuilder("55 AA c1 90 00 00 00 00 ");
        int commandseq = 0;
        boolean flag = true;
        // pSpiritError values are encoded first and pPerpendicularError after them. Grouping and
        // sequence numbers carry on across both arrays, so one frame may hold values from each;
        // values past the last full group of four are not enqueued before frame is replaced below.
        for (double spiritError : pSpiritError) {
            // Opens a group: committed keeps the byte total from before this group, and the
            // sequence number is appended low byte first. For sequence 1, "%08X" gives "00000001"
            // and the loop appends "01 00 00 00".
            if (dataNumber == 4 && flag) {
                committed = total;
                String hexString = String.format("%08X", commandseq++);
                for (int j = hexString.length() - 1; j >= 0; j = j - 2) {
                    String hexDataPart = hexString.substring(j - 1, j + 1);
                    frame = frame.append(hexDataPart);
                    frame = frame.append(" ");
                }
                flag = false;
            }
            // ByteBuffer writes the double big-endian, so copying it backwards gives little-endian
            // bytes. For example, 1.0 (3F F0 00 00 00 00 00 00) is sent as "00 00 00 00 00 00 f0
            // 3f" and adds 0xF0 + 0x3F = 303 to total.
            ByteBuffer buffer = ByteBuffer.allocate(8);
            buffer.putDouble(spiritError);
            byte[] bytes = new byte[8];
            for (int j = 7, i = 0; j >= 0; j--, i++) {
                bytes[i] = buffer.array()[j];
            }

            total += sumBytes(bytes);
            String hexString = toHexString(bytes, 2 * 4);
            frame = frame.append(hexString);
            dataNumber--;
            // The fourth value closes the frame: the checksum covers everything built so far.
            // Frame, counter and flag are then reset for the next group.
            if (dataNumber == 0) {
                String verify = computeChecksum(frame);
                frame = frame.append(verify);
                frame = frame.append(" ");
                frame = frame.append("aa 55");
                commandQueue.enqueue(frame.toString());
                frame = new StringBuilder("55 AA c1 90 00 00 00 00 ");

                dataNumber = 4;
                flag = true;
            }
        }

        // Same encoding as the loop above, continuing its open frame, counter, sequence number and
        // total.
        for (double perpendicularError : pPerpendicularError) {
            if (dataNumber == 4 && flag) {
                committed = total;
                String hexString = String.format("%08X", commandseq++);
                for (int j = hexString.length() - 1; j >= 0; j = j - 2) {
                    String hexDataPart = hexString.substring(j - 1, j + 1);
                    frame = frame.append(hexDataPart);
                    frame = frame.append(" ");
                }
                flag = false;
            }
            ByteBuffer buffer = ByteBuffer.allocate(8);
            buffer.putDouble(perpendicularError);
            byte[] bytes = new byte[8];
            byte[] bytes2 = buffer.array();
            for (int j = 7, i = 0; j >= 0; j--, i++) {
                bytes[i] = bytes2[j];
            }

            total += sumBytes(bytes);
            String hexString = toHexString(bytes, 2 * 4);
            frame = frame.append(hexString);
            dataNumber--;
            if (dataNumber == 0) {
                String verify = computeChecksum(frame);
                frame = frame.append(verify);
                frame = frame.append(" ");
                frame = frame.append("aa 55");
                commandQueue.enqueue(frame.toString());
                frame = new StringBuilder("55 AA c1 90 00 00 00 00 ");

                dataNumber = 4;
                flag = true;
            }
        }
        // A partial group left at the end was never enqueued, so total falls back to the sum
        // before that group and counts only bytes actually queued.
        if (dataNumber != 4) {
            total = committed;
        }
        // Eight zero bytes follow the command, then the total as four bytes low byte first, then
        // 28 zero bytes, giving the same 48-token length as a c1 frame.
        frame = new StringBuilder("55 AA c2 90 00 00 00 00 00 00 00 00 ");
        String hexString = String.format("%08X", total);
        for (int j = hexString.length() - 1; j >= 0; j = j - 2) {
            String hexDataPart = hexString.substring(j - 1, j + 1);
            frame = frame.append(hexDataPart);
            frame = frame.append(" ");
        }
        for (int j = 0; j < 28; j++) {
            frame = frame.append("00 ");
        }
        String verify = computeChecksum(frame);
        frame = frame.append(verify);
        frame = frame.append(" ");
        frame = frame.append("aa 55");
        commandQueue.enqueue(frame.toString());
        // Queued after the c2 frame so the consumer exits once every frame has been acknowledged.
        commandQueue.enqueue("");

        // All frames are queued before the thread starts, and each call starts a new consumer on
        // the same queue.
        commandQueue.startConsumer();

    }

    @Override
    public void onTick() {

    }

    @Override
    public void stopObserving() {
        // After the base class stops observing, this clears the poller callback, prepares the
        // motor stop and turns polling off; any Throwable from finalize is rethrown unchecked.
        super.stopObserving();
        BradeLioPoller.getInstance().clearCallback();
        MotorStopController mMotorStopController=MotorStopController.getInstance();
        mMotorStopController.prepareStop();
        BradeLioPoller.getInstance().setPolling(false);
        log("","end calibration");
        try  {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onData(String valueStream) {
        // Replies echo the command bytes in lowercase: c1 90 acknowledges one parameter frame, and
        // setting the flag lets the consumer send the next one.
        if (valueStream.startsWith("55 aa c1 90")){
            ackReceived = true;
            String statusText = "write parameter success: " + (writeCount++);
            statusMessages.postValue(statusText);
            calibrationStatus.postValue(enum_cuv_calibration_statue.CUV_CALIBRATION_SINGLE_SUCCESS);
            log("",statusText);
        }
        // c2 90 acknowledges the closing total frame.
        if (valueStream.startsWith("55 aa c2 90")){
            String statusText = "all parameter write success";
            ackReceived = true;
            statusMessages.postValue(statusText);
            calibrationStatus.postValue(enum_cuv_calibration_statue.CUV_CALIBRATION_ALL_SUCCESS);
            log("",statusText);
        }

    }

    @Override
    public void onReady() {
        log("","calibration start");
    }

    /**
     * Wraps an unbounded LinkedTransferQueue that sendParameters fills and the consumer thread
     * drains.
     */
    public class CommandQueue {
        public LinkedTransferQueue<String> messages = new LinkedTransferQueue<>();

        public void enqueue(String command) {
            messages.add(command);
        }

        public void startConsumer() {
            new Thread(new QueueConsumer(messages)).start();
        }

        public class QueueConsumer implements Runnable {
            private final LinkedTransferQueue<String> queue;

            public QueueConsumer(LinkedTransferQueue<String> queue) {
                this.queue = queue;
            }

            @Override
            public void run() {
                try {
                    while (true) {
                        // Blocks until a frame or the end marker is available.
                        String message = queue.take();

                        if (message.isEmpty()) { // 用空字符串作为结束信号
                            break;
                        }

                        sendCommand(new TextResponse(message));

                        // Timer and single retry are reset for every frame before the wait below.
                        lastSendTime = System.currentTimeMillis();
                        retryCount=1;
                        ackReceived = false;

                        // Busy-waits without sleeping, reading the clock on each pass, until
                        // onData sets ackReceived.
                        while (!ackReceived) {
                            if (System.currentTimeMillis() - lastSendTime > 500) {
                                // After the first 500 ms of silence the frame is resent once and
                                // the timer restarts; after the second, the consumer gives up.
                                if (retryCount == 1) {
                                    sendCommand(new TextResponse(message));
                                    statusMessages.postValue("resend");
                                    lastSendTime = System.currentTimeMillis();
                                    retryCount = 0;
                                } else {
                                    queue.clear();//不再重发，把后续的清空
                                    statusMessages.postValue("no respond");
                                    calibrationStatus.postValue(enum_cuv_calibration_statue.CUV_CALIBRATION_ERROR);
                                    // Returning ends the consumer thread; the end marker was
                                    // cleared along with the other frames.
                                    return;
                                }
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and lets the thread end.
                    Thread.currentThread().interrupt();
                }

            }
        }
    }

}
