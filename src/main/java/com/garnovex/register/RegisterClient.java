/*
 * Singleton that registers the device with a server over a TCP socket and keeps the reply. The
 * constructor copies identity fields from RegisterManager2. requestRegister allows one request per
 * 10 seconds and, on a TaskExecutor thread, calls connectAndRegister. That method reconnects,
 * starts readerTask on its own thread and sends the frame built by buildRegisterMessage.
 * readerTask parses comma-separated reply lines into the reply fields, decodes the code with
 * DecryptCMCC, updates CorsClient and notifies the callback. These fields are written and read
 * across the caller, executor and reader threads without locks.
 */
package com.garnovex.register;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.TextUtils;

import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss._CorsData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Locale;

public class RegisterClient {

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile RegisterClient instance;
    private final RegisterManager2 registerInfo;
    private RegisterCallback callback = null;

    private InputStream inputStream;
    private OutputStream outputStream;
    private String account = "";
    private String key = "";
    private Socket socket = null;
    private String deviceId = "";
    private String productId = "";
    private String model = "";
    private String channel = "";
    private String vendor = "";
    private String alias = "";
    /**
     * elapsedRealtime in milliseconds of the last accepted request, used for the 10-second
     * throttle.
     */
    private long lastRequestTime = 0;
    private String location = "";
    private String appId = "";
    private String signature = "";
    private String registerCode = "";

    /**
     * -100 means no reply decoded yet, and resetRegisterState restores it. Otherwise it holds the
     * DecryptCMCC result, where 0 means success.
     */
    private int resultCode = -100;
    /**
     * The reply fields below are filled by readerTask from comma-separated indexes: 5 qualifier, 8
     * remark, 9 auth, 10 deviceName, 11 limitInfo, 12 permitted, 13 level.
     */
    private String qualifier = "";
    private String deadline = "";
    private String remark = "";
    private String auth = "";
    private String limitInfo = "";
    private String deviceName = "";
    private String userName = "";
    private boolean permitted = false;
    private int level = 0;


    private RegisterClient() {
        // If this returns null, account and key stay "" and every requestRegister call returns 1.
        registerInfo = RegisterManager2.getInstance(null);

        if (registerInfo != null) {
            account = registerInfo.getMachineKey();

            key = registerInfo.getEffectivePid();
            channel = registerInfo.getDeviceModel();
            vendor = registerInfo.getHardwareInfo();
            productId = registerInfo.getPlatformInfo();
            model = registerInfo.getExtraInfo();
            appId = registerInfo.getEncodedDevice();
            alias = registerInfo.getAndroidId();
            // An empty Android ID falls back to the key.
            if (TextUtils.isEmpty(alias)) {
                alias = key;
            }


            deviceId = "C-" + registerInfo.getRndId();

        }
    }

    public static RegisterClient getInstance() {
        if (instance == null) {
            synchronized (RegisterClient.class) {
                if (instance == null) {
                    instance = new RegisterClient();
                }
            }
        }
        return instance;
    }


    /**
     * Clears every reply field except permitted and level, which resetPermission clears, and also
     * resets CorsClient.
     */
    public void resetRegisterState() {
        registerCode = "";
        qualifier = "";
        signature = "";
        deadline = "";
        remark = "";
        resultCode = -100;
        limitInfo = "";
        deviceName = "";
        auth = "";
        location = "";

        CorsClient.getInstance().reset();
    }

    public void resetPermission() {
        permitted = false;
        level = 0;
    }


    public String getRegisterCode() {
        return registerCode;
    }

    /**
     * Reads and writes the qualifier field, which comes from reply index 5.
     */
    public String getExpireTime() {
        return qualifier;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getAuth() {
        return auth;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Returns remark (reply index 8). getRemark returns deviceName (reply index 10).
     */
    public String getQualifier() {
        return remark;
    }

    public String getRemark() {
        return deviceName;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getLimitInfo() {
        return limitInfo;
    }

    public String getAccount() {
        return account;
    }

    public String getKey() {
        return key;
    }


    public int getLevel() {
        return level;
    }

    public boolean isPermitted() {
        return permitted;
    }


    public void setExpireTime(String expireTime) {
        this.qualifier = expireTime;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }


    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns 1 when account or key is empty, 2 when throttled, and 0 once the request is queued
     * on TaskExecutor.
     */
    @SuppressLint("DefaultLocale")
    public int requestRegister(final double lat, final double lng, final String extra, final String extra1) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(key))
            return 1;

        // Picks up a machine key that changed since construction, refreshing the key with it.
        if (registerInfo != null && !registerInfo.getMachineKey().equalsIgnoreCase(account)) {
            account = registerInfo.getMachineKey();

            key = registerInfo.getEffectivePid();
        }

        long startTime = SystemClock.elapsedRealtime();
        // With the last request at 5000 ms, a call at 12000 ms is 7000 ms later and returns 2,
        // while a call at 15001 ms is accepted.
        if (startTime - lastRequestTime > 10 * 1000) {
            lastRequestTime = SystemClock.elapsedRealtime();
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    String param2 = RegisterUtils.formatPosition(4, lat, lng);
                    String param1 = "";
                    if (!TextUtils.isEmpty(extra)) {
                        // userName is kept for the later DecryptCMCC call. param1 becomes
                        // "extra:extra1" and stays "" when extra is empty.
                        userName = extra;
                        param1 = String.format("%s:%s", extra, extra1);
                    }
                    connectAndRegister(param1, param2);
                }
            });
            return 0;
        } else {
            return 2;
        }
    }


    Runnable readerTask = new Runnable() {
        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            try {
                while (socket.isConnected() && inputStream != null) {
                    int readCount = inputStream.read(buffer);
                    // A read of 0 or -1 bytes, or one that fills the whole 1024-byte buffer,
                    // closes the connection instead of being parsed. The nulled inputStream then
                    // ends the loop.
                    if (readCount > 0 && readCount < buffer.length) {
                        // Each read is decoded as GB2312 and split into lines by itself, so a line
                        // split across two reads is parsed as two fragments.
                        String result = new String(buffer, 0, readCount, "GB2312");
                        boolean debug = RegisterUtils.debug;


                        String msgs[] = result.split("\\n");
                        for (String msg : msgs) {
                            String cmds[] = msg.split(",");
                            // a line with too few fields ends the reader
                            if (cmds.length < 4) return;

                            // Index 3 names the reply type. Only CMCC and ERROR are handled, and
                            // other types are skipped.
                            if (cmds[3].equalsIgnoreCase("CMCC")) {
                                CGnssDecoderJava regUtils = new CGnssDecoderJava();

                                // Lines with an empty code or an empty deviceId are skipped, since
                                // both feed DecryptCMCC.
                                if (TextUtils.isEmpty(cmds[4]) || TextUtils.isEmpty(deviceId)) continue;

                                _CorsData corsData = new _CorsData();

                                // This local shadows the field, which is set through
                                // RegisterClient.this below.
                                String signature = "";
                                // A trailing "*XX" checksum is cut off, so "abc*5F" becomes "abc".
                                // The same rule applies to indexes 11, 12 and 13.
                                if (cmds.length > 6) {
                                    if (cmds[6].contains("*"))
                                        signature = cmds[6].split("\\*")[0];
                                    else
                                        signature = cmds[6];
                                }
                                registerCode = cmds[4];
                                if (cmds.length > 5)
                                    qualifier = cmds[5];
                                RegisterClient.this.signature = signature;

                                if (cmds.length > 7)
                                    deadline = cmds[7];

                                if (cmds.length > 8) {
                                    remark = cmds[8];
                                }


                                if (cmds.length > 9)
                                    auth = cmds[9];


                                if (cmds.length > 10)
                                    deviceName = cmds[10];


                                if (cmds.length > 11) {
                                    if (cmds[11].contains("*"))
                                        limitInfo = cmds[11].split("\\*")[0];
                                    else
                                        limitInfo = cmds[11];
                                }


                                if (cmds.length > 12) {
                                    // permitted is true only when the field is exactly "1",
                                    // ignoring case.
                                    if (cmds[12].contains("*"))
                                        permitted = (cmds[12].split("\\*")[0].equalsIgnoreCase("1"));
                                    else
                                        permitted = (cmds[12].equalsIgnoreCase("1"));
                                }

                                if (cmds.length > 13) {
                                    if (cmds[13].contains("*"))
                                        level = RegisterUtils.parseIntSafe(cmds[13].split("\\*")[0]);
                                    else
                                        level = RegisterUtils.parseIntSafe(cmds[13]);
                                }

                                // Decodes the code at index 4 using account, userName, deviceId
                                // and key, fills corsData, and keeps the status.
                                resultCode = regUtils.DecryptCMCC(
                                        account,
                                        userName,
                                        "",
                                        deviceId,
                                        key,
                                        cmds[4],
                                        corsData);
                                // On success CorsClient is authorized with the decoded data, and
                                // "permit-overdue-type-user" is saved. On failure the status
                                // number is saved instead.
                                if (resultCode == 0) {
                                    CorsClient.getInstance().setAuthorized(true);
                                    CorsClient.getInstance().setCorsData(corsData);
                                    if (callback != null) {
                                        callback.OnRegisterCodeCallBack(CodeType.CMCC, registerCode);
                                    }

                                    if (registerInfo != null) {
                                        String pwdInfo = String.format("%s-%s-%s-%s",
                                                corsData.getAccount_permit_time(),
                                                corsData.getAccount_overdue_time(),
                                                corsData.getAccount_type(),
                                                corsData.getAccount_user()
                                        );
                                        registerInfo.saveCmccAccount(pwdInfo);
                                    }
                                } else {
                                    if (registerInfo != null)
                                        registerInfo.saveCmccAccount(String.valueOf(resultCode));
                                }
                            } else if (cmds[3].equalsIgnoreCase("ERROR")) {
                                if (callback != null)
                                    callback.OnRegisterCodeCallBack(CodeType.REGI_ERROR, cmds[4]);
                            }
                        }
                    } else {
                        closeConnection();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                closeConnection();
                if (callback != null)
                    callback.OnRegisterCodeCallBack(CodeType.ERROR, "");
            }
        }
    };

    /**
     * Streams are closed and nulled only while the socket is still open. Nulling them ends the
     * reader loop.
     */
    private void closeConnection() {
        try {
            if (socket != null && !socket.isClosed()) {
                socket.close();
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }
                if (outputStream != null) {
                    outputStream.close();
                    outputStream = null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * The write runs on the executor, so the caller never blocks on the network. A failed write
     * closes the connection.
     */
    private void sendData(String data) {
        if (socket != null) {
            final byte[] output = data.getBytes();
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!socket.isClosed()) {
                            outputStream.write(output);
                            outputStream.flush();
                        }

                    } catch (final Exception e) {
                        if (RegisterUtils.debug) {
                            String strOutPut = e.toString();
                        }
                        e.printStackTrace();
                        closeConnection();
                    }

                }
            });
        }
    }


    private void connectAndRegister(String extra, String extra1) {
        boolean bConnectResult = true;

        try {
            // Any previous connection is dropped before a new socket is made.
            closeConnection();

            socket = new Socket();

            socket.connect(RegisterUtils.getServerAddress(), RegisterUtils.connectTimeout);

            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        } catch (final Exception e) {
            // On a failed connect the shared attempt counter grows and no message is sent.
            RegisterUtils.attemptCount++;

            e.printStackTrace();
            bConnectResult = false;
            closeConnection();
        }

        if (bConnectResult) {
            if (socket.isConnected()) {
                // The reader runs on its own thread, and the message is then queued for sending.
                new Thread(readerTask).start();
            }
            sendData(buildRegisterMessage(extra, extra1));
        }
    }


    private String buildRegisterMessage(String extra, String extra1) {
        String cmccAccount = "";
        String cmccDate = "";
        if (registerInfo != null) {
            cmccAccount = registerInfo.getCmccAccount();
            cmccDate = registerInfo.getCmccDate();

        }
        // Nineteen fields, each followed by '|'. The position (extra1) comes third and the
        // "user:extra" string (extra) fourth, matching the order requestRegister passes them in.
        String origin = String.format(Locale.ENGLISH, "%s|%s|%s|%s|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|",
                account,
                appId,
                extra1,
                extra,
                location,
                key,
                0,
                deviceId,
                "",
                "",
                RegisterUtils.currentCode,
                alias,
                productId,
                model,
                channel,
                vendor,
                "",
                cmccAccount,
                cmccDate

        );

        byte[] encodedData = new byte[1024];
        CGnssDecoderJava encodeUtils = new CGnssDecoderJava();
        int[] encodelen = new int[1];
        // The encoder writes into a fixed 1024-byte buffer, so the Base64 text must end with a
        // zero byte inside it.
        encodeUtils.EncodeBase64MSG(origin, origin.getBytes().length, encodedData, encodelen);


        // the encoded message is zero-terminated
        int length;
        for (length = 0; encodedData[length] != 0; length++) {
        }

        String encodedMsg = new String(encodedData, 0, length);

        // The frame body is "#sic,,online.regiutf8," followed by the Base64 text.
        String sendMsg = String.format("#sic,,online.regiutf8,%s", encodedMsg);
        byte data[] = sendMsg.getBytes();

        // The checksum XORs every byte after '#'. For a body "#ab" it is 0x61 ^ 0x62 = 0x03,
        // appended as "*03\r\n".
        byte crc = data[1];

        for (int i = 2; i < data.length; i++) {
            crc ^= data[i];
        }
        // %02X applied to a byte always gives two hex digits, even for negative values.
        sendMsg += String.format("*%02X\r\n", crc);


        return sendMsg;
    }

    /**
     * The callback is invoked from the reader thread, not the caller's thread.
     */
    public void setCallback(RegisterCallback callback) {
        this.callback = callback;
    }

}
