/*
 * Uploads firmware images to a device on a serial port, one image type after another, as hex-text
 * command frames with acknowledgements and retries. uploadFiles queues each type on a
 * single-thread executor, and startUpload pulses device power and polls with a status query until
 * a matching reply sets done. startUpgrade then sends the start command, and the ResponseReceiver
 * parser drives the rest from the replies. Packets, the verify command and the finish command pass
 * through CommandSender's queue, whose worker waits on ackMap for the key in expectedReply and
 * hands unanswered commands to a ResendTask; ROT_ATRA packets are instead streamed by the Handler.
 * Timers, the scheduler, the worker thread, the serial callback and the Handler all share these
 * fields, and each type ends when uploadFinished is set true and the listener gets onFinished.
 */
package com.garnovex.device.bradelio.imp.surveymodel.updatefirmware;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import app.codec.hex.HexParser;
import app.common.LogWriter;
import com.garnovex.device.Device;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.serialport.imp.SerialPortDeviceFactory;
import com.garnovex.device.bradelio.tools.DeviceGPIOControl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class UpdateFirmwareModel extends HexParser {

    /**
     * Each constant chooses the type bytes placed in commands (01, 02 or 03 followed by A0 00 00)
     * and which reply patterns and packet flow handleResponse uses.
     */
    public enum firmwareType {
        ROT_MA, ROT_MOA, ROT_ATRA
    }

    private final SerialPortDeviceFactory deviceFactory;

    private final Device device;

    private StatusListener listener;

    private final HashMap<UpdateFirmwareModel.firmwareType, File> fileMap;
    /**
     * Having one thread means the tasks queued by uploadFiles run strictly one after another.
     */
    private final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Runs the delayed power pulse, the retry check and the start-reply watchdog.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    private FirmwarePacketBuilder packetBuilder;
    private CommandSender sender;
    /**
     * Maps a packet index, or 1000, 1001 and 1002 for the start, verify and finish replies, to
     * whether that reply has been seen. It is shared by the parser, the Handler, the sender worker
     * and ResendTask, so every access holds its lock.
     */
    private final HashMap<Integer, Boolean> ackMap = new HashMap<>();
    /**
     * Key in ackMap that the sender worker and ResendTask wait on; it is set before each command
     * goes out, so a reply for it stops both the waiting and the resending.
     */
    private volatile int expectedReply = 1000;
    private Timer sendTimer = null;
    private StatusQueryTask pollTask = null;
    private Timer retryTimer = null;
    private ResendTask retryTask = null;

    /**
     * Set when the packet at index packetCount - 1 is queued, so that packet's acknowledgement
     * leads to the verify or finish step instead of another packet.
     */
    private boolean lastPacket;
    /**
     * Counts packets whose serial write returned false during the streamed ROT_ATRA upload; the
     * count is reported when the verify reply arrives.
     */
    private int failedCount;
    /**
     * Becomes true on the first matching status reply, after which the power retry cycle and
     * polling no longer act.
     */
    private boolean done = false;
    /**
     * Milliseconds the sender worker waits for a reply before resending, and the repeat period of
     * ResendTask.
     */
    private final int retryInterval = 200;
    /**
     * Time of the latest write, updated by the worker, the Handler, startUpgrade and ResendTask;
     * the worker's wait is measured from it.
     */
    private volatile long lastSendTime = 0;
    /**
     * Command the worker last sent; ResendTask repeats it, and an empty value means there is
     * nothing to resend.
     */
    private volatile String lastCommand = "";
    private int retryCount = 0;
    private String logTag = UpdateFirmwareModel.class.getSimpleName();
    private int messageWhat = 1;
    /**
     * Received bytes as upper-case hex text with a space after each byte, kept across parse calls
     * so that a frame split over several reads can be joined.
     */
    private String receiveBuffer = "";
    private UpdateFirmwareModel.firmwareType currentType;
    /**
     * True when no upload is running; the executor task spins until it becomes true again, so
     * setting it is what lets the next firmware type start.
     */
    private AtomicBoolean uploadFinished = new AtomicBoolean(true);

    /**
     * Index of the next packet to build; after a send it points one past the packet awaiting
     * acknowledgement.
     */
    private int packetIndex = 0;
    private int packetCount = 0;

    /**
     * Streams packets for the ROT_ATRA type. Each message writes one packet directly, without
     * waiting for its acknowledgement, and posts the next message, until packetIndex reaches
     * packetCount and the verify command is queued. Per Android, a Handler built without a Looper
     * argument runs its messages on the Looper of the thread that created it.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A lost connection ends the current type as failed and frees the executor to move on.
            if (!device.isConnected()) {
                if (listener != null) {
                    listener.onFinished(currentType, false);
                }
                uploadFinished.set(true);
                return;
            }
            // Points the awaited key at the packet being written, and the write result is then
            // stored under it. Example: with packetCount 3, the final message sets it to 3, a key
            // resetAckMap never adds, so the queued verify command is not held back.
            expectedReply = packetIndex;

            if (packetIndex == packetCount) {
                sendVerifyCommand();
                return;
            }
            String hex = packetBuilder.buildPacket(packetIndex);

            // An empty packet string stops the stream after reporting an error; no further message
            // is posted.
            if (hex.isEmpty()) {
                if (listener != null) {
                    listener.onMessage(currentType, "firmwareUploadError", -1, packetCount);
                }
                return;
            }

            boolean isSent = UpdateFirmwareModel.this.sendHex(hex);
            lastSendTime = System.currentTimeMillis();
            // The write result is stored as this packet's entry, so a failed write stays pending
            // in ackMap and is also counted in failedCount.
            synchronized (ackMap) {
                ackMap.put(packetIndex, isSent);
            }
            if (!isSent) {
                failedCount++;
            }
            // Incremented before notifying the listener, so the reported number counts the packets
            // sent so far, e.g. 1 after packet 0.
            packetIndex++;
            if (listener != null) {
                listener.onMessage(currentType, hex, packetIndex, packetCount);
            }
            handler.sendEmptyMessage(messageWhat);
        }
    };

    /**
     * Formats one byte as two lower-case hex digits. The mask turns a negative byte into 0 to 255:
     * -1 gives "ff", and 5 gives "5", which is padded to "05".
     */
    public String byteToHex(byte b) {
        String hex = Integer.toHexString(b & 0xFF);
        if (hex.length() == 1) {
            hex = "0" + hex;
        }
        return hex;
    }

    @Override
    public byte[] toBytes() {
        return new byte[0];
    }


    /**
     * Splits incoming serial bytes into 48-byte frames that start with 55 AA and end with AA 55,
     * and passes each complete frame, with its spaces removed, to handleResponse under the ackMap
     * lock.
     */
    public class ResponseReceiver extends DataParser {

        @Override
        public void parse(byte[] buffer, int length) throws Exception {

            // 遍历字节数组

            StringBuffer sb = new StringBuffer();

            // Upper-casing matters because the frame markers and the reply patterns are matched in
            // upper case.
            for (int i = 0; i < length; i++) {
                //加一个空格保证解析出来的byte HEX 没有字符粘连
                sb.append(byteToHex(buffer[i]).toUpperCase() + " ");
            }

            receiveBuffer = receiveBuffer + sb.toString();
            //解析缓冲区
            while (receiveBuffer.contains("55 AA")) {

                //清除无用的头字节
                receiveBuffer = receiveBuffer.substring(receiveBuffer.indexOf("55 AA"));
                // A frame is only taken once an end marker exists and the buffer holds at least
                // 143 characters, the text length of 48 bytes without the final space.
                if (receiveBuffer.contains("AA 55")) {
                } else {
                    break;
                }
                int endIndex = receiveBuffer.indexOf("AA 55");
                int countTime = 4;
                if (receiveBuffer.length() < 143) {
                    break;
                }
                // An AA 55 that starts before index 130 lies inside the frame body, so up to four
                // later occurrences are searched. Worked: in a 48-byte frame the last two bytes
                // start at characters 138 and 141, so the marker is found at 138 and endIndex + 5
                // gives 143.
                while (endIndex != -1 && endIndex < 130) {
                    if (countTime-- <= 0) {
                        break;
                    }
                    endIndex = receiveBuffer.indexOf("AA 55", endIndex + 5);
                }
                if (endIndex != -1 && endIndex > 130) {
                    //找到合集
                    endIndex = endIndex + 5;
                    String subString = receiveBuffer.substring(receiveBuffer.indexOf("55 AA"), endIndex);
                    // Cutting at the frame length leaves the space that followed the frame's last
                    // byte at the front of the buffer; replaceFirst removes that space.
                    receiveBuffer = receiveBuffer.substring(subString.length());
                    receiveBuffer = receiveBuffer.replaceFirst(" ", "");
                    //解析合集
                    String[] ss = subString.split(" ");
                    // Frames with any token count other than 48 are dropped without a reply being
                    // handled.
                    if (ss.length == 48) {
                        //长度一样
                        //解析subString
                        synchronized (ackMap) {
                            handleResponse(subString.replaceAll(" ", ""));
                        }
                    }
                } else if (endIndex != -1 && countTime <= 0) {
                    //没找到合集但是缓冲区有错误暂时数据,全部剔除走
                    String subString = receiveBuffer.substring(receiveBuffer.indexOf("55 AA"), endIndex);
                    // When no end marker past 130 is found after four further searches, the text
                    // up to the last marker found is discarded, so the loop cannot stall on it.
                    receiveBuffer = receiveBuffer.substring(subString.length());
                    receiveBuffer = receiveBuffer.replaceFirst(" ", "");
                    break;
                } else {
                    // No usable end marker yet: keep the buffer and wait for more bytes.
                    break;
                }
            }

            //异常数据清除

            if (receiveBuffer.length() > 256) {
                // Text over 256 characters is treated as corrupt and dropped, which also loses any
                // partial frame.
                receiveBuffer = "";
            }
        }

        @Override
        public DataObservable getData() {
            return null;
        }

        /**
         * Matches a whole frame in hex text against fixed prefixes and suffixes and advances the
         * upload. It runs inside the parser's ackMap lock, so its ackMap writes need no further
         * locking.
         */
        private void handleResponse(String buffer) {
            LogWriter.writeLog("收到的指令", buffer, "upateFirmware.txt", false);
            // This pattern is checked before the type switch. The first match after startUpload
            // stops polling and starts the upgrade, and later matches are ignored while done stays
            // true.
            if (buffer.startsWith("55AA030001A0") && buffer.endsWith("C400AA55")) {
                if (!done) {
                    done = true;
                    //取消定时器
                    cancelPolling();
                    //开始升级指令
                    startUpgrade();
                }
                return;
            }


            // For each type, the start reply resets the packet index and starts sending, packet
            // replies acknowledge index packetIndex - 1, and the finish reply ends the type
            // successfully.
            switch (currentType) {
                case ROT_MA:
                    // ROT_MA and ROT_MOA send one packet per acknowledgement through
                    // sendNextPacket.
                    if (buffer.startsWith("55AA010001A00000") && buffer.endsWith("A200AA55")) {
                        ackMap.put(1000, true);
                        packetIndex = 0;
                        lastPacket = false;
                        sendNextPacket();
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                        }
                    } else if (buffer.startsWith("55AA020001A00000") && buffer.endsWith("AA55")) {
                        //数据
                        ackMap.put(packetIndex - 1, true);
                        // The acknowledged packet is packetIndex - 1 because sendNextPacket
                        // increments the index after queueing; after packet 0 is queued, the index
                        // is 1. For ROT_MA the last packet's acknowledgement goes straight to the
                        // finish command, with no verify step.
                        if (lastPacket) {
                            if (listener != null) {
                                listener.onMessage(currentType, buffer, -1, packetCount);
                            }
                            sendFinishCommand();
                        } else {
                            if (listener != null) {
                                listener.onMessage(currentType, buffer, packetIndex, packetCount);
                            }
                            sendNextPacket();
                        }
                    } else if (buffer.startsWith("55AA030001A00000") && buffer.endsWith("AA55")) {
                        ackMap.put(1001, true);
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                        }
                        sendFinishCommand();
                    } else if (buffer.startsWith("55AA0F0001A0000") && buffer.endsWith("AA55")) {
                        ackMap.put(1001, true);
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                        }
                        sendFinishCommand();
                    } else if (buffer.startsWith("55AA040001A0") && buffer.endsWith("AA55")) {
                        ackMap.put(1002, true);
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                            listener.onFinished(currentType, true);
                        }
                        uploadFinished.set(true);
                    }
                    break;
                case ROT_MOA:

                    if (buffer.startsWith("55AA010002A00000") && buffer.endsWith("A300AA55")) {
                        ackMap.put(1000, true);
                        packetIndex = 0;
                        lastPacket = false;
                        sendNextPacket();
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                        }
                    } else if (buffer.startsWith("55AA020002A00000") && buffer.endsWith("AA55")) {
                        //数据
                        ackMap.put(packetIndex - 1, true);
                        // For ROT_MOA the last acknowledgement leads to the verify command, whose
                        // reply then leads to finish.
                        if (lastPacket) {
                            if (listener != null) {
                                listener.onMessage(currentType, buffer, -1, packetCount);
                            }
                            sendVerifyCommand();
                        } else {
                            if (listener != null) {
                                listener.onMessage(currentType, buffer, packetIndex, packetCount);
                            }
                            sendNextPacket();
                        }
                    } else if (buffer.startsWith("55AA030002A00000") && buffer.endsWith("AA55")) {
                        ackMap.put(1001, true);
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                        }
                        sendFinishCommand();
                    } else if (buffer.startsWith("55AA0F0002A0000") && buffer.endsWith("AA55")) {
                        ackMap.put(1001, true);
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                        }
                        sendFinishCommand();
                    } else if (buffer.startsWith("55AA040002A0") && buffer.endsWith("AA55")) {
                        ackMap.put(1002, true);
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                            listener.onFinished(currentType, true);
                        }
                        uploadFinished.set(true);
                    }

                    break;
                case ROT_ATRA:
                    // ROT_ATRA sends no packets from here. It clears failedCount and starts the
                    // Handler stream, which queues the verify command itself once all packets are
                    // written.
                    if (buffer.startsWith("55AA010003A00000") && buffer.endsWith("A400AA55")) {
                        ackMap.put(1000, true);
                        packetIndex = 0;
                        lastPacket = false;
                        failedCount = 0;
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                        }
                        handler.sendEmptyMessage(messageWhat);
                    } else if (buffer.startsWith("55AA030003A00000") && buffer.endsWith("AA55")) {
                        ackMap.put(1001, true);
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                            listener.onMessage(currentType, "发送失败的条数：" + failedCount, -1, packetCount);
                        }
                        sendFinishCommand();
                    } else if (buffer.startsWith("55AA0F0003A0000") && buffer.endsWith("AA55")) {
                        ackMap.put(1001, true);
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                            listener.onMessage(currentType, "发送失败的条数：" + failedCount, -1, packetCount);
                            listener.onMessage(currentType, "校验和检验错误", -1, packetCount);
                            listener.onFinished(currentType, false);
                        }
                        uploadFinished.set(true);
                    } else if (buffer.startsWith("55AA040003A0") && buffer.endsWith("AA55")) {
                        ackMap.put(1002, true);
                        if (listener != null) {
                            listener.onMessage(currentType, buffer, -1, packetCount);
                            listener.onMessage(currentType, "updateSuccess", -1, packetCount);
                            listener.onFinished(currentType, true);
                        }
                        uploadFinished.set(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the serial device at construction: the factory starts with an empty path and zero baud
     * and is then configured from the store with /dev/ttyS1 at 115200. The response parser is
     * added before connect is called.
     */
    public UpdateFirmwareModel(StatusListener listener) {
        DefaultContentStore contentStore = new DefaultContentStore();
        this.deviceFactory = new SerialPortDeviceFactory().setPath("").setBaud(0);
        contentStore.put("SERIALPORT_PATH", "/dev/ttyS1");
        contentStore.put("SERIALPORT_BAUD", 115200);
        this.deviceFactory.configure(contentStore);

        this.device = deviceFactory.create();
        this.device.addDataParser(new ResponseReceiver());
        this.device.connect();
        this.fileMap = new HashMap<>();
        this.listener = listener;
    }

    /**
     * Marks every packet index from 0 to packetCount - 1 and the three command keys as
     * unacknowledged. Keys not added here read as null, and isPending treats them as answered.
     */
    private void resetAckMap() {
        synchronized (ackMap) {
            ackMap.clear();
            for (int i = 0; i < packetCount; i++) {
                ackMap.put(i, false);
            }
            ackMap.put(1000, false);
            ackMap.put(1001, false);
            ackMap.put(1002, false);
        }
    }

    /**
     * True only when the key is present and false; an absent key (null) is not pending, so waiting
     * on it ends at once.
     */
    private boolean isPending(int key) {
        synchronized (ackMap) {
            return Boolean.FALSE.equals(ackMap.get(key));
        }
    }

    /**
     * Queues the finish command (04 00 plus the type bytes) and makes its reply, key 1002, the one
     * awaited.
     */
    private void sendFinishCommand() {
        String temp;
        switch (currentType) {
            case ROT_MA:
                temp = "01 A0 00 00 ";
                break;
            case ROT_MOA:
                temp = "02 A0 00 00 ";
                break;
            case ROT_ATRA:
                temp = "03 A0 00 00 ";
                break;
            default:
                if (listener != null) {
                    listener.onMessage(currentType, "Please choosePlateType", -1, packetCount);
                }
                return;
        }

        String finishHex = packetBuilder.buildDataPacket("04 00 ", temp, 0, null);
        expectedReply = 1002;
        sender.enqueue(finishHex);
    }

    /**
     * Returns the device's write result. The start command and the status queries use this
     * directly, which bypasses the queue and its resend handling.
     */
    private boolean sendHex(String hexString) {
        byte[] bytes = hexStringToBytes(hexString);

        return device.write(bytes);
    }

    /**
     * Sends queued commands one at a time on its own thread; the next command is not sent until
     * the awaited reply has arrived or a retry has been arranged.
     */
    public class CommandSender {

        public LinkedTransferQueue<String> queue = new LinkedTransferQueue<>();
        private Thread workerThread;
        private long lastWriteTime;
        private int retryLimit = 10;

        public class SendWorker implements Runnable {

            private final LinkedTransferQueue<String> queue;


            public SendWorker(LinkedTransferQueue<String> queue) {
                this.queue = queue;
            }

            @Override
            public void run() {
                try {
                    while (!workerThread.isInterrupted()) {
                        // Spins until the awaited reply arrives or retryInterval (200 ms) has
                        // passed since the last write, whichever thread made it.
                        while (isPending(expectedReply) && System.currentTimeMillis() - lastSendTime < retryInterval) {
                            // 等待应答或超时
                        }
                        // If the reply is still pending after the wait, the last command is handed
                        // to a ResendTask. A new one is only scheduled when none exists or the
                        // current one has given up; otherwise the loop goes back to waiting.
                        if (!lastCommand.isEmpty() && isPending(expectedReply)) {
                            if (retryTask != null) {
                                if (retryTask.failed) {
                                    scheduleRetryTask(0);
                                }
                            } else {
                                scheduleRetryTask(0);
                            }
                        } else {
                            // take blocks until a command is queued; an interrupt from stop ends
                            // the loop through InterruptedException.
                            String cmd = queue.take();
                            lastCommand = cmd;
                            sendHex(cmd);
                            lastSendTime = System.currentTimeMillis();
                            if (listener != null) {
                                listener.onMessage(currentType, "send:" + cmd, -1, packetCount);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the exception cleared.
                    Thread.currentThread().interrupt();
                    System.out.println("Consumer interrupted");
                }
            }
        }

        public void enqueue(String command) {
            queue.add(command);
        }

        /**
         * Per LinkedTransferQueue, tryTransfer hands the command over only if the worker is
         * already blocked in take; otherwise it returns false and the command is not queued.
         */
        public void tryEnqueue(String command) {
            queue.tryTransfer(command);
        }

        /**
         * Pending commands are discarded; the worker exits when it next checks the interrupt or is
         * woken in take.
         */
        public void stop() {
            queue.clear();
            if (workerThread != null) {
                workerThread.interrupt();
            }
        }

        /**
         * Each call makes a new thread; startUpgrade creates a new CommandSender for each upgrade
         * start.
         */
        public void start() {
            workerThread = new Thread(new SendWorker(queue));
            workerThread.start();
        }

    }

    /**
     * Resends lastCommand every 200 ms while its reply is pending. attempts starts at 1, so with
     * the maxAttempts of 6 from scheduleRetryTask it writes six times, at 0, 200 and on up to 1000
     * ms, and gives up on the run at 1200 ms.
     */
    public class ResendTask extends TimerTask {
        public int attempts = 1;
        public int maxAttempts = 2;
        public boolean failed = false;

        public ResendTask(int maxAttempts) {
            this.maxAttempts = maxAttempts;
        }

        @Override
        public void run() {
            if (sender == null) {
                cancelRetryTask();
                return;
            }

            if (isPending(expectedReply) && (attempts <= maxAttempts)) {
                sendHex(lastCommand);
                lastSendTime = System.currentTimeMillis();
                attempts++;
            } else {
                // Giving up while the reply is still pending stops the sender and fails the
                // current type; if the reply came, only the timer is cancelled.
                failed = true;
                cancelRetryTask();
                if (isPending(expectedReply)) {
                    sender.stop();
                    sender = null;
                    if (listener != null) {
                        listener.onFinished(currentType, false);
                    }
                    uploadFinished.set(true);
                }
            }
        }
    }


    /**
     * Schedules a 500 ms power pulse 1 s from now and a check 10 s from now, and the check repeats
     * the whole cycle while done is false. Worked: retryCount goes 0, 1, 2, 3 across the checks at
     * 10, 20 and 30 s, giving pulses at 1, 11, 21 and 31 s and failure at the 40 s check. A status
     * reply that sets done makes both later tasks do nothing.
     */
    private void schedulePowerAndRetry() {
        // powerTask
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                if (!done) {
                    try {
                        DeviceGPIOControl deviceGPIOControl = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 100, 109);
                        deviceGPIOControl.startPowerPulse();
                        Thread.sleep(500);
                        deviceGPIOControl.endPowerPulse();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }, 1000, TimeUnit.MILLISECONDS);

        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                if (!done && retryCount <= 2) {
                    retryCount++;
                    UpdateFirmwareModel.this.schedulePowerAndRetry();
                } else if (retryCount > 2 && !done) {
                    UpdateFirmwareModel.this.cancelPolling();
                    if (listener != null) {
                        listener.onFinished(currentType, false);
                    }
                    uploadFinished.set(true);
                }
            }
        }, 10000, TimeUnit.MILLISECONDS);
    }


    /**
     * The first query goes out at once and then every 100 ms until cancelPolling, which is called
     * when the first status reply arrives.
     */
    private void startPolling() {
        // 启动一个定时器，每隔一段时间发送状态查询帧
        cancelPolling();
        sendTimer = new Timer();
        pollTask = new StatusQueryTask();
        sendTimer.schedule(pollTask, 0, 100);
    }

    /**
     * A cancelled java.util.Timer cannot be rescheduled, so each retry gets a new Timer and a new
     * task with six attempts, repeating every 200 ms after firstInterval.
     */
    private void scheduleRetryTask(int firstInterval) {
        cancelRetryTask();
        retryTimer = new Timer();
        retryTask = new ResendTask(6);
        retryTimer.schedule(retryTask, firstInterval, 200);
    }

    private void cancelRetryTask() {
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
        if (retryTask != null) {
            retryTask.cancel();
            retryTask = null;
        }
    }

    private void cancelPolling() {
        if (sendTimer != null) {
            sendTimer.cancel();
            sendTimer = null;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
    }


    /**
     * Sends the 03 00 command with the 01 A0 00 00 type bytes on each tick. Once done is set it
     * sends nothing, though the timer keeps running until cancelled.
     */
    public class StatusQueryTask extends TimerTask {
        @Override
        public void run() {
            if (done) {
                return;
            }

            String hex = packetBuilder.buildDataPacket("03 00 ", "01 A0 00 00 ", 0, null);
            UpdateFirmwareModel.this.sendHex(hex);

        }
    }

    /**
     * Replaces any old sender and sends the start command for currentType directly rather than
     * through the queue. It also arms a 3 s watchdog: if expectedReply is still 1000 by then, no
     * start reply has moved it on and the type fails.
     */
    private void startUpgrade() {
        if (sender != null) {
            sender.stop();
        }
        cancelRetryTask();

        String temp;
        switch (currentType) {
            case ROT_MA:
                temp = "01 A0 00 00 ";
                break;
            case ROT_MOA:
                temp = "02 A0 00 00 ";
                break;
            case ROT_ATRA:
                temp = "03 A0 00 00 ";
                break;
            default:
                if (listener != null) {
                    listener.onMessage(currentType, "Please choosePlateType", -1, packetCount);
                }
                return;
        }
        // Key 1000 is what the start reply, handled in handleResponse, replaces with a packet
        // index.
        expectedReply = 1000;
        sender = new CommandSender();
        sender.start();
        String startHex = packetBuilder.buildDataPacket("01 00 ", temp, 0, null);
        // With lastCommand empty, as startUpload leaves it, the worker does not resend this frame;
        // only the watchdog covers a lost start reply.
        UpdateFirmwareModel.this.sendHex(startHex);
        lastSendTime = System.currentTimeMillis();
        packetIndex = 0;
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                if (expectedReply == 1000) {
                    if (listener != null) {
                        listener.onFinished(currentType, false);
                    }
                    uploadFinished.set(true);
                }
            }
        }, 3000, TimeUnit.MILLISECONDS);
    }

    /**
     * Queues the verify command and awaits key 1001. The ROT_ATRA version carries the builder's
     * checksum and packet count; the other two types reuse the status query layout with their own
     * type bytes.
     */
    public void sendVerifyCommand() {
        String verifyCommand;
        switch (currentType) {
            case ROT_MA:
                verifyCommand = packetBuilder.buildDataPacket("03 00 ", "01 A0 00 00 ", 0, null);
                break;
            case ROT_MOA:
                verifyCommand = packetBuilder.buildDataPacket("03 00 ", "02 A0 00 00 ", 0, null);
                break;
            case ROT_ATRA:
                verifyCommand = packetBuilder.buildCommand("03 00 ", "03 A0 00 00 ", packetBuilder.getChecksum(), packetBuilder.getPacketCount());
                break;
            default:
                if (listener != null) {
                    listener.onMessage(currentType, "Please choosePlateType", 1, packetCount);
                }
                return;
        }

        expectedReply = 1001;
        sender.enqueue(verifyCommand);
    }

    /**
     * Stops the sender and the retry timer, shuts down both executors (already queued tasks may
     * still run, per ExecutorService.shutdown) and disconnects the device. Anything finalize
     * throws is wrapped in a RuntimeException.
     */
    public void release() {
        resetSender();
        scheduler.shutdown();
        uploadExecutor.shutdown();

        this.device.disconnect();
        this.fileMap.clear();
        try {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }


    /**
     * Reads the whole file into a buffer sized by available() and builds the packet builder for
     * currentType from it. It returns the builder's packet count, or 0 when an IOException leaves
     * packetBuilder null, which uploadFiles checks.
     */
    public int loadFirmware(File file) {
        int packetCount = 0;
        try {
            InputStream in = new FileInputStream(file);
            int length = in.available();
            byte[] datas = new byte[length];
            int flag = in.read(datas);
            if (flag == -1) {
                //读失败
                if (listener != null) {
                    listener.onFinished(currentType, false);
                }
            }
            in.close();
            packetBuilder = new FirmwarePacketBuilder(datas, currentType);
            packetCount = packetBuilder.getPacketCount();
        } catch (IOException e) {
            e.printStackTrace();
            packetBuilder = null;
            if (listener != null) {
                listener.onFinished(currentType, false);
            }
        }
        return packetCount;
    }

    /**
     * Clearing lastCommand keeps a later worker from resending a frame from the previous upload.
     */
    public void resetSender() {
        if (sender != null) {
            sender.stop();
        }
        sender = null;
        lastCommand = "";
        cancelRetryTask();
    }

    /**
     * Queues packet packetIndex, awaits its own index as the reply key, then advances the index.
     * Example with packetCount 3: queueing index 2 sets lastPacket, and its acknowledgement
     * arrives when packetIndex is already 3.
     */
    public void sendNextPacket() {

        if (packetIndex == packetCount - 1) {
            lastPacket = true;
        }
        String pack = packetBuilder.buildPacket(packetIndex);
        // An empty packet reports an error and leaves the index unchanged, so nothing further is
        // queued.
        if (pack.isEmpty()) {
            if (listener != null) {
                listener.onMessage(currentType, "firmwareUploadError", -1, packetCount);
            }
            return;
        }
        expectedReply = packetIndex;
        sender.enqueue(pack);
        packetIndex++;
    }

    /**
     * done is cleared before polling starts so that StatusQueryTask sends, and lastCommand is
     * cleared so that the new sender has nothing to resend.
     */
    public void startUpload(int packetCount) {
        this.done = false;
        startPolling();
        retryCount = 0;
        this.packetCount = packetCount;
        lastCommand = "";
        schedulePowerAndRetry();
    }


    /**
     * Queues one task per firmware type in the map's insertion order. Each task resets the sender,
     * loads the file, rebuilds ackMap, pulses power, calls startUpload and then spins until
     * uploadFinished is true. The spin holds the single executor thread, so the next type cannot
     * start early. A file that fails to load ends its task at once, after loadFirmware has
     * reported the failure.
     */
    public void uploadFiles(LinkedHashMap<UpdateFirmwareModel.firmwareType, File> map) {
        Set<UpdateFirmwareModel.firmwareType> keySet = map.keySet();
        int size = keySet.size();
        UpdateFirmwareModel.firmwareType[] types = new UpdateFirmwareModel.firmwareType[size];
        keySet.toArray(types);

        for (int i = 0; i < size; i++) {
            // Copies the loop variable into a local that the anonymous class can capture.
            int index = i;
            uploadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    uploadFinished.set(false);
                    resetSender();

                    currentType = types[index];
                    int packetCount = loadFirmware(map.get(currentType));
                    UpdateFirmwareModel.this.packetCount = packetCount;
                    // ackMap is rebuilt after packetCount is set, because resetAckMap adds one key
                    // per packet.
                    resetAckMap();
                    if (packetBuilder == null) {
                        uploadFinished.set(true);
                        return;
                    }

                    try {
                        DeviceGPIOControl deviceGPIOControl = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 100, 109);
                        deviceGPIOControl.startPowerPulse();
                        Thread.sleep(500);
                        deviceGPIOControl.endPowerPulse();
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                    startUpload(packetCount);
                    while (!uploadFinished.get()) {
                        // 等待当前固件上传结束
                    }
                }
            });
        }

    }


    /**
     * onMessage passes the packet number, or -1 for replies and status text, together with the
     * packet count; onFinished reports whether the current type ended successfully.
     */
    public interface StatusListener {
        void onMessage(UpdateFirmwareModel.firmwareType type, String message, int number, int all);

        void onFinished(UpdateFirmwareModel.firmwareType type, boolean flag);
    }


}
