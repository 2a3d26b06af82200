/*
 * Runs the connect handshake with a zigbee module as a state machine held in the int field state.
 * processData turns received bytes into upper-case hex and appends them to buffer. It then cuts
 * frames at ZigbeeCommands.FRAME_HEAD and, depending on each frame's control code, stores fields
 * in a ZigbeeInfo, sends some commands directly and moves state on. The main-looper handler sends
 * the command that matches the current state. A java.util.Timer ticks every second, re-posts to
 * the handler when nothing was sent for over two seconds, and reports failure after more than 30
 * sends.
 */
package app.zigbee;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garnovex.device.DeviceEvent;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import app.common.LogWriter;
import app.bradelio.ZigbeeBradeLio;

/**
 * Maintains zigbee connection state, handshake steps and the retry timer.
 */
public class ZigbeeSession {

    /**
     * Owning device; it sends each command string and receives the connection events.
     */
    private ZigbeeBradeLio device;
    /**
     * Created on the first frame processData handles and filled from query-info replies. The
     * handler reads its own address and device id from here, so states 2, 4, 6 and 7 only work
     * after a query-info reply has arrived.
     */
    private ZigbeeInfo info;
    private boolean connected;
    /**
     * Upper-case hex without spaces, holding received data from the first frame head onward until
     * each frame is consumed.
     */
    private String buffer = "";
    private String panId;
    /**
     * Compared against replies and sent as two upper-case hex digits, so 11 becomes "0B".
     */
    private int channel;
    private BradeLioEnum.BradeLioModelEnum modelType;
    // 0 idle, 1/3/5 query info, 2 recovery, 4 save info, 6 query address, 7 set aim
    private int state;
    private String subAddress = "";
    /**
     * Counts every command the handler sends since construction, not just repeats of one step. The
     * timer reports failure once it exceeds 30.
     */
    private int retryCount = 0;
    /**
     * Time of the last handler send, starting at construction. The timer resends once this is more
     * than 2000 ms old.
     */
    private long lastMessageTime = System.currentTimeMillis();
    private boolean autoReconnect = true;
    private Timer timer;
    private TimerTask timerTask;
    private String heartbeatHex = "414141414242424248656172744265617442424242414141410D0A";

    /**
     * State starts at 1, so the first handler message sends a query-info command. Calling
     * stopTimer before startTimer keeps a single timer running. The handler field is initialised
     * before this body runs, so startTimer can post to it.
     */
    public ZigbeeSession(boolean autoConn, ZigbeeBradeLio owner, BradeLioEnum.BradeLioModelEnum type,
                         int channelInfo, String panIdInfo) {
        this.autoReconnect = autoConn;
        this.device = owner;
        this.panId = panIdInfo;
        this.channel = channelInfo;
        this.modelType = type;
        this.state = 1;
        stopTimer();
        startTimer();
        LogWriter.logAsync("", modelType.name(), "zigbee.txt");
        LogWriter.logAsync("", "PANID:" + panIdInfo + ", CHANNEL:" + String.format(Locale.ENGLISH, "%02X", channelInfo), "zigbee.txt");
    }

    /**
     * Renders the first len bytes as lower-case hex pairs, each followed by a space. For example,
     * {0x0A, (byte) 0xFF} with len 2 gives "0a ff ". A len larger than the array throws.
     */
    public static String bytesToHex(byte[] targets, int len) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < len; ++i) {
            String hex = toHexByte(targets[i]) + " ";
            stringBuffer.append(hex);
        }
        return stringBuffer.toString();
    }

    private static String toHexByte(byte targets) {
        // Masking with 255 turns a negative byte such as -1 into 255, so it prints as ff rather
        // than ffffffff.
        String hexString = Integer.toHexString(targets & 255);
        return hexString.length() == 1 ? "0" + hexString : hexString;
    }

    public void processData(byte[] result, int len) {
        // Removing spaces and upper-casing lets the text match FRAME_HEAD and the upper-case
        // control-code constants.
        String hex = bytesToHex(result, len).toUpperCase().replaceAll(" ", "");
        buffer = buffer + hex;
        // Until a head arrives, nothing is parsed and the data stays buffered.
        if (!buffer.contains(ZigbeeCommands.FRAME_HEAD))
            return;
        // Bytes before the first head are discarded here, so startIdx begins at 0.
        buffer = buffer.substring(buffer.indexOf(ZigbeeCommands.FRAME_HEAD));
        int startIdx = buffer.indexOf(ZigbeeCommands.FRAME_HEAD);
        while (startIdx != -1) {
            String ret = buffer.substring(startIdx);
            LogWriter.logAsync("", ret, "zigbee.txt");
            if (ret.length() < 5) {
                break;
            }
            // Searching from offset 5 skips the head at position 0. The frame then ends just
            // before the next head, or runs to the end of the buffer if no other head exists yet.
            int nextStart = ret.substring(5).indexOf(ZigbeeCommands.FRAME_HEAD);
            if (nextStart != -1) {
                ret = ret.substring(0, nextStart + 5);
            }
            if (info == null) {
                info = new ZigbeeInfo();
            }
            if (ret.length() >= 8) {
                // The control code is the two characters after the six-character head. temp holds
                // everything after it, including the tail.
                String controlStr = ret.substring(6, 8);
                LogWriter.logAsync("", "controlStr:" + controlStr, "zigbee.txt");
                String temp = ret.substring(8);
                LogWriter.logAsync("", "temp:" + temp, "zigbee.txt");
                if (controlStr.compareTo(ZigbeeCommands.CMD_QUERY_INFO) != 0) {
                    if (controlStr.compareTo(ZigbeeCommands.CMD_RECOVERY) == 0) {
                        LogWriter.logAsync("", "permanentRecovery", "zigbee.txt");
                        removeFrame(ret);
                        // The recovery acknowledgement is answered at once with a sub query.
                        // Setting state 3 then makes the handler send a fresh query-info
                        // immediately.
                        String reply = ZigbeeCommands.buildQuerySubCommand(info.getOwnAddress());
                        device.sendHex(reply);
                        state = 3;
                        handler.sendEmptyMessage(1);
                    } else if (controlStr.compareTo(ZigbeeCommands.CMD_SAVE_INFO) == 0) {
                        LogWriter.logAsync("", "permanentSaveInfo", "zigbee.txt");
                        removeFrame(ret);
                        String reply = ZigbeeCommands.buildQuerySubCommand(info.getOwnAddress());
                        device.sendHex(reply);
                        state = 5;
                        // The follow-up query-info is posted 100 ms after the sub query just sent.
                        handler.sendEmptyMessageDelayed(1, 100);
                    } else if (controlStr.compareTo(ZigbeeCommands.CMD_QUERY_WEB) == 0) {
                        // A reply too short for its fields is dropped if another head follows it.
                        // Otherwise scanning stops and the partial frame stays buffered until more
                        // bytes complete it. The other reply branches use the same pattern.
                        if (temp.length() < 7) {
                            if (nextStart != -1) {
                                removeFrame(ret);
                                startIdx = buffer.indexOf(ZigbeeCommands.FRAME_HEAD);
                                continue;
                            }
                            startIdx = -1;
                            continue;
                        }
                        // While idle, the frame is dropped and the next head is looked for.
                        if (state == 0) {
                            removeFrame(ret);
                            startIdx = buffer.indexOf(ZigbeeCommands.FRAME_HEAD);
                            continue;
                        }
                        LogWriter.logAsync("", "permanentDadWebAddress", "zigbee.txt");
                        removeFrame(ret);
                        // This local named state shadows the field, which is why the field is
                        // written as this.state below.
                        String hostId = temp.substring(0, 4);
                        String state = temp.substring(4, 8);
                        // Success needs a host id other than FFFF and a status of 0000. Otherwise
                        // state stays unchanged and the handler post below sends the next command
                        // for the current state.
                        if (hostId.compareTo("FFFF") != 0 && state.compareTo("0000") == 0) {
                            this.state = 0;
                            this.connected = true;
                            if (device != null) {
                                device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "dev_info",
                                        7000, hostId, info.getWebAddress(), state);
                                device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "connect success", 1000);
                            }
                            LogWriter.logAsync("", this.connected ? "connect success" : "connect fail", "zigbee.txt");
                            device.stopMeasure2();
                        }
                        handler.sendEmptyMessage(1);
                    } else if (controlStr.compareTo(ZigbeeCommands.CMD_QUERY_ADDRESS) == 0) {
                        if (temp.length() < 10) {
                            if (nextStart != -1) {
                                removeFrame(ret);
                                startIdx = buffer.indexOf(ZigbeeCommands.FRAME_HEAD);
                                continue;
                            }
                            startIdx = -1;
                            continue;
                        }
                        LogWriter.logAsync("", "permanentSubWebAddress", "zigbee.txt");
                        removeFrame(ret);
                        // Layout is host id (4), count (2), then 4-digit addresses. For example,
                        // temp "000002" + "00003C4D" gives host 0000 and count 2. subAddress first
                        // takes "0000", and the slot loop below replaces it with "3C4D".
                        int count = Integer.parseInt(temp.substring(4, 6), 16);
                        String hostId = temp.substring(0, 4);
                        if (count <= 0 || hostId.compareTo("0000") != 0) {
                            if (state == 0) {
                                device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "connect fail", 2000);
                            }
                            // Returning ends processData entirely, leaving later frames in buffer
                            // and skipping the size check. state is unchanged, so the timer
                            // resends after two seconds.
                            return;
                        }
                        subAddress = temp.substring(6, 10);
                        state = 7;
                        device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "dev_info",
                                7000, hostId, info.getWebAddress(), subAddress);
                        if (count > 1) {
                            String addrlist = temp.substring(6);
                            // The slot list is only read when temp holds at least count × 4
                            // address digits. The dev_info event above has already reported the
                            // first slot.
                            if (addrlist.length() >= count * 4) {
                                String[] slots = new String[count];
                                for (int i = 0; i < count; ++i) {
                                    slots[i] = addrlist.substring(i * 4, (i + 1) * 4);
                                }
                                device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "multi_sub_addr", 9000, (Object) slots);
                                for (int i = 0; i < count; i++) {
                                    if (slots[i].compareTo("0000") != 0) {
                                        subAddress = slots[i];
                                        break;
                                    }
                                }
                            }
                        }
                        handler.sendEmptyMessage(1);
                    } else if (controlStr.compareTo(ZigbeeCommands.CMD_SET_AIM) == 0) {
                        if (temp.length() < 6) {
                            if (nextStart != -1) {
                                removeFrame(ret);
                                startIdx = buffer.indexOf(ZigbeeCommands.FRAME_HEAD);
                                continue;
                            }
                            startIdx = -1;
                            continue;
                        }
                        LogWriter.logAsync("", "permanentSetAimAddress", "zigbee.txt");
                        removeFrame(ret);
                        // The two digits at temp offset 4 decide the result; "00" means the aim
                        // address was set.
                        boolean status = temp.substring(4, 6).compareTo("00") == 0;
                        connected = status;
                        LogWriter.logAsync("", status ? "connect success" : "connect fail", "zigbee.txt");
                        if (!connected) {
                            // On failure the timer stops, so no retries follow and state stays at
                            // 7.
                            stopTimer();
                        } else {
                            state = 0;
                        }
                        if (device != null) {
                            device.stopMeasure2();
                            device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(),
                                    connected ? "connect success" : "connect fail",
                                    connected ? 1000 : 2000,
                                    connected ? info.getWebAddress() : "");
                        }
                    } else {
                        removeFrame(ret);
                        startIdx = buffer.indexOf(ZigbeeCommands.FRAME_HEAD);
                        continue;
                    }
                    // startIdx is left unchanged because removing the frame shifts the following
                    // data into its place. An emptied buffer ends the loop at the length check.
                    continue;
                } else {
                    // A query-info reply needs at least 135 characters after the control code
                    // before it is parsed.
                    if (temp.length() < 135) {
                        if (nextStart != -1) {
                            removeFrame(ret);
                            startIdx = buffer.indexOf(ZigbeeCommands.FRAME_HEAD);
                            continue;
                        }
                        startIdx = -1;
                        continue;
                    }
                    removeFrame(ret);
                    // Offsets inside the 136-character block are: 64 control code, 66 channel, 68
                    // pan id, 72 own address, 76 web address (16 digits), 92 aim web address and
                    // 96 aim address.
                    String deviceInfo = temp.substring(0, 136);
                    String channelCode = deviceInfo.substring(64, 66);
                    info.setControlCode(channelCode);
                    channelCode = deviceInfo.substring(66, 68);
                    info.setChannelCode(channelCode);
                    String id = deviceInfo.substring(68, 72);
                    info.setPanId(id);
                    String ownAddr = deviceInfo.substring(72, 76);
                    info.setOwnAddress(ownAddr);
                    String webAddr = deviceInfo.substring(76, 92);
                    info.setWebAddress(webAddr);
                    String aimWebAddr = deviceInfo.substring(92, 96);
                    info.setAimWebAddress(aimWebAddr);
                    String aimAddr = deviceInfo.substring(96, 112);
                    info.setAimAddress(aimAddr);
                    LogWriter.logAsync("", String.format("webAddr : %s , aimWebAddress : %s", ownAddr, aimWebAddr), "zigbee.txt");
                    if (device != null) {
                        device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "dev_info", 7000, ownAddr, webAddr, aimWebAddr);
                    }
                    if (state == 1) {
                        LogWriter.logAsync("", "ZBConstant.STATUS_GET_INFO", "zigbee.txt");
                        // For example, channel 20 formats as "14". The stored settings count as
                        // matching only if the reply carries channel "14", exactly the same pan id
                        // text, and an own address other than FFFF; otherwise recovery starts.
                        boolean isSame = String.format("%02X", channel).compareTo(channelCode) == 0
                                && panId.compareTo(id) == 0
                                && ownAddr.compareTo("FFFF") != 0;
                        LogWriter.logAsync("", String.format("isSame:%b : %s : %s", isSame, channelCode, id), "zigbee.txt");
                        if (!isSame) {
                            state = 2;
                        } else {
                            state = 6;
                            // Host models need own address 0000 and an aim web address other than
                            // FFFF or 0000. Other models need an assigned own address and aim web
                            // address 0000. If the check fails, state stays 6 and the address
                            // query proceeds.
                            boolean autoOk = modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_ZIGBEE_HOST || modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_ZIGBEE_HOST_X10S
                                    ? (ownAddr.compareTo("0000") == 0 && aimWebAddr.compareTo("FFFF") != 0 && aimWebAddr.compareTo("0000") != 0)
                                    : (ownAddr.compareTo("FFFF") != 0 && aimWebAddr.compareTo("0000") == 0);
                            if (autoOk) {
                                state = 0;
                                connected = true;
                                if (device != null) {
                                    device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "connect success", 1000);
                                }
                                LogWriter.logAsync("", "连接成功，使用上次的配置信息进行通讯", "zigbee.txt");
                                device.stopMeasure2();
                            }
                        }
                    } else if (state == 3) {
                        LogWriter.logAsync("", "ZBConstant.STATUS_GET_INFO1", "zigbee.txt");
                        String leadingBytes = deviceInfo.substring(0, 64);
                        String controlCode = (modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_ZIGBEE_HOST
                                || modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_ZIGBEE_HOST_X10S)
                                ? "02" : "00";
                        String fromOwnAddress = deviceInfo.substring(72);
                        // The new device id keeps the first 64 digits and everything from offset
                        // 72 onward. Between them it puts the control code (02 for host models, 00
                        // otherwise), the configured channel and the pan id. For example, a host
                        // with channel 11 contributes "02" + "0B".
                        String group = leadingBytes + controlCode + String.format("%02X", channel) + panId + fromOwnAddress;
                        LogWriter.logAsync("", group, "zigbee.txt");
                        info.setDeviceId(group);
                        state = 4;
                    } else if (state == 5) {
                        LogWriter.logAsync("", "ZBConstant.STATUS_GET_INFO2", "zigbee.txt");
                        // While the module still reports own address FFFF, state stays 5 and
                        // nothing is posted, so the timer's resend queries info again.
                        if (ownAddr.compareTo("FFFF") == 0) {
                            continue;
                        }
                        state = 6;
                    }
                    // Each query-info reply posts to the handler, which sends the next state's
                    // command, or nothing once state is 0.
                    handler.sendEmptyMessage(1);
                    continue;
                }
            } else if (nextStart != -1) {
                removeFrame(ret);
                startIdx = buffer.indexOf(ZigbeeCommands.FRAME_HEAD);
                continue;
            }
            startIdx = -1;
        }

        // After scanning, a buffer over 1024 characters is cleared, discarding any partial frame
        // it held.
        if (buffer.length() > 1024) {
            buffer = "";
        }
    }

    private void removeFrame(String frame) {
        // replace removes every identical copy of the frame text in the buffer, not just the
        // first.
        buffer = buffer.replace(frame, "");
    }

    /**
     * Runs on the main looper, so commands are sent there whichever thread calls processData or
     * the timer. It reads info, so it relies on processData having filled the fields each state
     * uses.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // State 0 means the handshake is finished or idle, so nothing is sent.
            if (state == 0)
                return;
            String text = "";
            String status = "ZBConstant.STATUS_CONNECTING";
            switch (state) {
                case 2:
                    text = ZigbeeCommands.buildRecoveryCommand(info.getOwnAddress());
                    status = "ZBConstant.STATUS_RECOVERY";
                    break;
                case 1:
                case 3:
                case 5: {
                    text = ZigbeeCommands.buildQueryInfoCommand();
                    status = state == 1 ? "ZBConstant.STATUS_GET_INFO" : state == 3 ? "ZBConstant.STATUS_GET_INFO1" : "ZBConstant.STATUS_GET_INFO2";
                    break;
                }
                case 6:
                    if (modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_ZIGBEE_SLAVE) {
                        text = ZigbeeCommands.buildQueryWebCommand(info.getOwnAddress());
                        break;
                    }
                    text = ZigbeeCommands.buildQueryAddressCommand();
                    break;
                case 4:
                    text = ZigbeeCommands.buildSaveInfoCommand(info.getOwnAddress(), info.getDeviceId());
                    status = "ZBConstant.STATUS_SET_INFO";
                    break;
                case 7:
                    text = ZigbeeCommands.buildSetAimCommand(info.getOwnAddress(), subAddress);
                    status = "ZBConstant.STATUS_SET_AIM";
                    break;
                // Any other state sends an empty string and logs an empty status.
                default:
                    status = "";
                    break;
            }
            device.sendHex(text);
            LogWriter.logAsync("", status, "zigbee.txt");
            lastMessageTime = System.currentTimeMillis();
            // Every send, including resends, counts toward the timer's limit of 30.
            ++retryCount;
        }
    };

    public void destroy() {
        // Stopping the timer first prevents further resend ticks after destroy.
        stopTimer();
        try {
            finalize();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        LogWriter.logAsync("", "destroy", "zigbee.txt");
    }

    /**
     * Posts one message immediately and schedules ticks every second starting now. The old timer
     * fields are overwritten, so stopTimer must run first, as the constructor does.
     */
    public void startTimer() {
        handler.sendEmptyMessage(1);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread. After more than 30 sends it stops its own timer and
                // reports "connect fail".
                if (retryCount > 30) {
                    stopTimer();
                    device.stopMeasure2();
                    device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "connect fail", 2000);
                    return;
                }
                // With one-second ticks, a resend happens about two to three seconds after the
                // previous send.
                if (System.currentTimeMillis() - lastMessageTime > 2000L) {
                    handler.sendEmptyMessage(1);
                }
            }
        };
        timer.schedule(timerTask, 0L, 1000L);
    }

    /**
     * Cancels and clears both fields, so calling it again or before any timer exists does nothing
     * beyond logging.
     */
    public void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = null;
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        LogWriter.logAsync("", "stopTimer", "zigbee.txt");
    }

    /**
     * Holds the fields parsed from query-info replies. Only some have setters, and processData
     * fills them from fixed offsets.
     */
    public class ZigbeeInfo {
        private String productType;
        private String firmwareVersion;
        private String controlCode;
        private String channelCode;
        private String panId;
        private String ownAddress;
        private String webAddress;
        private String aimWebAddress;
        private String aimAddress;
        private String subAddress;
        private String sequence;
        private String extraCode;
        private String extendedInfo;
        private String reserved1;
        private String deviceId;
        private String reserved2;
        private String reserved3;

        public String getAimAddress() {
            return aimAddress;
        }

        public String getAimWebAddress() {
            return aimWebAddress;
        }

        public String getExtendedInfo() {
            return extendedInfo;
        }

        public String getChannelCode() {
            return channelCode;
        }

        /**
         * Concatenates the fields in frame order and appends 0000. Fields never assigned appear as
         * the text null.
         */
        public String getFullInfo() {
            return productType + firmwareVersion + controlCode + channelCode + panId + ownAddress + webAddress + aimWebAddress + aimAddress + subAddress + extraCode + extendedInfo + reserved1 + reserved2 + reserved3 + "0000";
        }

        public String getProductType() {
            return productType;
        }

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public String getControlCode() {
            return controlCode;
        }

        public String getExtraCode() {
            return extraCode;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getWebAddress() {
            return webAddress;
        }

        public String getPanId() {
            return panId;
        }

        public String getReserved1() {
            return reserved1;
        }

        public String getSubAddress() {
            return subAddress;
        }

        public String getReserved2() {
            return reserved2;
        }

        public String getReserved3() {
            return reserved3;
        }

        public String getSequence() {
            return sequence;
        }

        public String getOwnAddress() {
            return ownAddress;
        }

        public void setAimAddress(String aimAddress) {
            this.aimAddress = aimAddress;
        }

        public void setAimWebAddress(String aimWebAddress) {
            this.aimWebAddress = aimWebAddress;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setControlCode(String controlCode) {
            this.controlCode = controlCode;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setWebAddress(String webAddress) {
            this.webAddress = webAddress;
        }

        public void setPanId(String panId) {
            this.panId = panId;
        }

        public void setOwnAddress(String ownAddress) {
            this.ownAddress = ownAddress;
        }
    }
}
