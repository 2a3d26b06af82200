/*
 * Registers this device with a fixed registration server over TCP and turns the server's
 * comma-separated replies into account fields and listener callbacks. submitPosition accepts at
 * most one call per 10 s. It then formats the position on a pool thread, records the port as
 * pendingTag and calls connect2, which replaces any open socket, starts receiveTask on a new
 * thread and sends the string from buildRegisterMessage. receiveTask checks each reply code with
 * the decoder, using pendingTag and the identity fields read once in the constructor. One lazily
 * created instance is shared, and its fields are used from the caller's thread, pool threads and
 * receive threads without locking.
 */
package com.garnovex.app.component.decoder;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.TextUtils;

import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.utils.ThreadPoolManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;

public class RegisterClient {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile RegisterClient instance = null;

    //回调
    private HandbookOnlineRegister.ResultCallback listener = null;

    private final HandbookOnlineRegister onlineRegister;
    private String accountName = "";
    private String accountPassword = "";
    private Socket socket = null;
    /**
     * Built in the constructor as "C-" plus a random id. An empty value makes receiveTask ignore
     * every account reply.
     */
    private String clientId = "";
    private String deviceType = "";
    private String deviceId = "";
    private String productId = "";
    private String companyId = "";
    private String sessionId = "";
    /**
     * Holds the elapsedRealtime, in ms, of the last accepted submitPosition; it is 0 before any.
     */
    private long lastRequestTime = 0;
    private String extraInfo = "";
    private String deviceSn = "";
    private String permitTime = "";
    private String location = "";
    private String code = "";
    private int statusCode = -100;                  // 验证状态码
    private String accountType = "";
    private String expireTime = "";
    private String phone = "";
    private String userName = "";
    private String detail = "";
    private String pendingTag = "";                 // 存储待注册端口
    /**
     * registered and level change only on a successful account check. They are cleared by
     * resetAuthState, not by reset.
     */
    private boolean registered = false;
    private int level = 0;
    private InputStream inputStream;
    private OutputStream outputStream;

    /**
     * Identity values are copied once here. If HandbookOnlineRegister.getInstance returns null,
     * they all stay empty strings.
     */
    private RegisterClient() {
        onlineRegister = HandbookOnlineRegister.getInstance();
        if (onlineRegister != null) {
            accountName = onlineRegister.getMachineKey();
            accountPassword = onlineRegister.getEffectiveId();

            productId = onlineRegister.getMacAddress();
            companyId = onlineRegister.getDeviceModel();

            deviceType = onlineRegister.getSubscriberIdValue();

            deviceId = onlineRegister.getExtraInfo();
            deviceSn = DecoderManage.getInstance().getFullVersion();

            sessionId = onlineRegister.getAndroidId();
            // With no Android id, sessionId takes accountPassword.
            if (TextUtils.isEmpty(sessionId))
                sessionId = accountPassword;

            clientId = "C-" + onlineRegister.getRndId();
        }
    }

    private String buildRegisterMessage(String port, String currentPos) {
        // 移动账户数据
        String cmccAccount = "";
        String cmccDate = "";

        if (onlineRegister != null) {
            cmccAccount = onlineRegister.getCmccAccount();
            cmccDate = onlineRegister.getCmccDate();
        }

        // Builds nineteen fields, each followed by '|': accountName, deviceSn, the position slot,
        // the port slot, extraInfo, the password and a literal 0. These are followed by clientId,
        // two blanks, the protocol version, sessionId, deviceType, deviceId, productId, companyId,
        // a blank, and the stored account text and date, which are blanks when onlineRegister is
        // null.
        String register_str = String.format(Locale.ENGLISH, "%s|%s|%s|%s|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|",
                accountName, deviceSn, currentPos, port, extraInfo,
                accountPassword, 0, clientId, "", "", HandbookOnlineRegister.sicVersion,
                sessionId, deviceType, deviceId, productId, companyId, "", cmccAccount, cmccDate);

        // 转码
        byte[] buf = new byte[1024];
        CGnssDecoderJava decoder = HandbookOnlineRegister.getInstance().getDecoder();
        int[] outLength = new int[1];
        // The decoder Base64-encodes the text into buf. The length passed is the byte count in the
        // default charset, not the character count.
        decoder.EncodeBase64MSG(register_str, register_str.getBytes().length, buf, outLength);

        int len = 0;
        // The encoded length is taken as the bytes before the first zero byte in buf.
        while (buf[len] != 0)
            len++;

        // 最终注册串，但是需要计算校验码
        register_str = String.format("#sic,,online.regiutf8,%s", new String(buf, 0, len));

        // 计算校验码
        byte[] cCheckSum = register_str.getBytes();
        // XOR checksum over every byte after the leading '#'. For "#sic" alone it would be
        // 0x73^0x69^0x63 = 0x79, appended as "*79" plus CR LF.
        byte code = cCheckSum[1];
        for (int isum = 2; isum < cCheckSum.length; ++isum) {
            code ^= cCheckSum[isum];
        }

        // %02X prints the byte as two upper-case hex digits, unsigned even for a negative byte.
        register_str += String.format("*%02X\r\n", code);
        return register_str;
    }

    /**
     * Null, empty or non-numeric text all give 0; for example "7" gives 7 and "7a" gives 0.
     */
    public static Integer parseIntOrZero(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * One runs per connection. Socket.isConnected stays true after close, so it is closeConnection
     * nulling inputStream that ends this loop.
     */
    Runnable receiveTask = new Runnable() {
        @Override
        public void run() {
            byte[] buffers = new byte[1024];
            int len;

            try {
                while (socket.isConnected() && inputStream != null) {
                    // Each read of 1 to 1023 bytes is decoded as GB2312 and split into lines. End
                    // of stream, or a read that fills all 1024 bytes, closes the connection
                    // instead.
                    if ((len = inputStream.read(buffers)) > 0 && len < 1024) {
                        String info = new String(buffers, 0, len, "GB2312");
                        String[] messages = info.split("\\n");
                        for (String msg : messages) {
                            String[] result = msg.split(",");
                            // A line with fewer than four fields ends the whole task, not just
                            // this line, and leaves the socket open.
                            if (result.length < 4) {
                                return;
                            }

                            // Field 3 names the reply kind, compared case-insensitively. An
                            // account reply is checked only when field 4 (the code) and clientId
                            // are both non-empty.
                            if (result[3].equalsIgnoreCase("CMCC")) {
                                CGnssDecoderJava decoder = HandbookOnlineRegister.getInstance().getDecoder();
                                if (!TextUtils.isEmpty(result[4]) && !TextUtils.isEmpty(clientId)) {
                                    // 验证授权
                                    _CorsData corsData = new _CorsData();

                                    String area = "";
                                    if (result.length > 6) {
                                        // Text after the first '*' is dropped, so "ABC*5F" gives
                                        // "ABC". The same cut is applied to fields 11, 12 and 13.
                                        if (result[6].contains("*")) {
                                            area = result[6].split("\\*")[0];
                                        } else {
                                            area = result[6];
                                        }
                                    } else {
                                        area = "";
                                    }

                                    // Fields 4 to 11 fill code, permitTime, location, expireTime,
                                    // accountType, userName, phone and detail when present.
                                    // Missing later fields keep their earlier values, except
                                    // location, which becomes empty.
                                    code = result[4];

                                    if (result.length > 5) {
                                        permitTime = result[5];
                                    }
                                    location = area;

                                    if (result.length > 7) {
                                        expireTime = result[7];
                                    }

                                    if (result.length > 8) {
                                        accountType = result[8];
                                    }
                                    if (result.length > 9) {
                                        userName = result[9];
                                    }
                                    if (result.length > 10) {
                                        phone = result[10];
                                    }

                                    if (result.length > 11) {
                                        if (result[11].contains("*")) {
                                            detail = result[11].split("\\*")[0];
                                        } else {
                                            detail = result[11];
                                        }
                                    }

                                    // null means the reply had no field 12, so registered is left
                                    // as it was. Only "1" counts as true.
                                    Boolean replyRegistered = null;
                                    if (result.length > 12) {
                                        if (result[12].contains("*")) {
                                            replyRegistered = result[12].split("\\*")[0].equalsIgnoreCase("1");
                                        } else {
                                            replyRegistered = result[12].equalsIgnoreCase("1");
                                        }
                                    }

                                    Integer replyLevel = null;
                                    if (result.length > 13) {
                                        if (result[13].contains("*")) {
                                            replyLevel = parseIntOrZero(result[13].split("\\*")[0]);
                                        } else {
                                            replyLevel = parseIntOrZero(result[13]);
                                        }
                                    }

                                    // The decoder checks the code against accountName, pendingTag,
                                    // clientId and the password and fills corsData. A result of 0
                                    // means accepted.
                                    statusCode = decoder.DecryptCMCC(accountName, pendingTag, "", clientId, accountPassword, result[4], corsData);

                                    // Only on success are registered and level applied and
                                    // corsData handed to HandbookOnlineRegister. The listener is
                                    // also called with the code, and a '-'-joined summary of
                                    // permit time, overdue time, type and user is saved.
                                    if (statusCode == 0) {
                                        // 验证成功
                                        if (replyRegistered != null) {
                                            registered = replyRegistered;
                                        }
                                        if (replyLevel != null) {
                                            level = replyLevel;
                                        }

                                        HandbookOnlineRegister.getInstance().setCorsData(corsData);

                                        // 触发回调
                                        if (listener != null) {
                                            listener.onResult(HandbookOnlineRegister.CodeType.CMCC, code);
                                        }

                                        if (onlineRegister != null) {
                                            String str = corsData.getAccount_permit_time() + "-" + corsData.getAccount_overdue_time()
                                                    + "-" + corsData.getAccount_type() + "-" + corsData.getAccount_user();
                                            onlineRegister.saveCmccAccount(str);
                                        }
                                    } else {
                                        // On failure the listener is not called; only the status
                                        // code is saved as text.
                                        if (onlineRegister != null) {
                                            onlineRegister.saveCmccAccount(String.valueOf(statusCode));
                                        }
                                    }
                                }

                            } else if (result[3].equalsIgnoreCase("ERROR")) {
                                // 注册错误
                                if (listener != null)
                                    listener.onResult(HandbookOnlineRegister.CodeType.REGI_ERROR, result[4]);
                            }
                        }

                    } else {
                        closeConnection();
                    }
                }
            } catch (IOException e) {
                // Any I/O failure, including a read broken off by closing the socket elsewhere,
                // closes this connection and reports ERROR with an empty message.
                e.printStackTrace();
                closeConnection();

                // 触发回调
                if (listener != null) {
                    listener.onResult(HandbookOnlineRegister.CodeType.ERROR, "");
                }
            }
        }
    };

    /**
     * 关闭套接字
     */
    private void closeConnection() {
        // Acts only on an open socket. The socket is closed before the streams, and an IOException
        // from any close skips the remaining steps.
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }
                if (outputStream != null) {
                    outputStream.close();
                    outputStream = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The unlocked check avoids locking once the instance exists. The second check inside the lock
     * stops two threads from both creating one.
     */
    public static RegisterClient getInstance() {
        if (RegisterClient.instance == null) {
            synchronized (RegisterClient.class) {
                if (RegisterClient.instance == null) {
                    RegisterClient.instance = new RegisterClient();
                }
            }
        }
        return RegisterClient.instance;
    }

    /**
     * 发送数据
     */
    private void sendMessage(final String sendStr) {
        // Does nothing without a socket. The write runs later on a pool thread, so this returns
        // before sending; the write is skipped if the socket is closed by then, and any failure
        // closes the connection.
        if (socket != null) {
            final byte[] bytes = sendStr.getBytes();
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!socket.isClosed()) {
                            outputStream.write(bytes);
                            outputStream.flush();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeConnection();
                    }
                }
            });
        }
    }

    /**
     * 连接服务器，并且发送消息
     *
     * @param portName 注册端口
     */
    private void connect2(String portName, String currentPos) {
        boolean connected = true;
        try {
            // Any earlier socket is closed first, so the fields hold only the newest connection.
            this.closeConnection();
            socket = new Socket();
            InetSocketAddress address = new InetSocketAddress("registry.example", 2012);
            // Connect timeout is 10 s. On any failure nothing is sent and no callback is made.
            socket.connect(address, 1000 * 10);
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        } catch (Exception e) {
            connected = false;
            e.printStackTrace();
            this.closeConnection();
        }

        if (connected) {
            if (socket.isConnected()) {
                // Each connection gets a new plain Thread for receiveTask.
                new Thread(receiveTask).start();
            }

            // portName fills the fourth register field and currentPos the third.
            String msg = buildRegisterMessage(portName, currentPos);
            sendMessage(msg);
        }
    }

    /**
     * Clears the reply fields and extraInfo, and sets statusCode back to its initial -100.
     * registered and level are kept.
     */
    public void reset() {
        code = "";
        permitTime = "";
        location = "";
        accountType = "";
        expireTime = "";
        statusCode = -100;
        detail = "";
        phone = "";
        userName = "";
        extraInfo = "";
    }

    public void resetAuthState() {
        registered = false;
        level = 0;
    }

    public String getCode() {
        return code;
    }

    public String getPermitTime() {
        return permitTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getLocation() {
        return location;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getDetail() {
        return detail;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public int getLevel() {
        return level;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setListener(HandbookOnlineRegister.ResultCallback listener) {
        this.listener = listener;
    }

    public void setPermitTime(String permitTime) {
        this.permitTime = permitTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setExtraInfo(String extra) {
        this.extraInfo = extra;
    }

    /**
     * 坐标提交
     *
     * @return 已提交返回0，账号为空返回1，提交过于频繁返回2
     */
    @SuppressLint("DefaultLocale")
    public int submitPosition(final double latitude, final double longitude, final String port, final String currentPos) {
        // Both identity values are fixed at construction, so a client built without
        // HandbookOnlineRegister always returns 1.
        if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(accountPassword)) {
            return 1;
        }

        // 屏蔽频繁提交
        if (SystemClock.elapsedRealtime() - lastRequestTime <= 10000) {
            // Calls within 10,000 ms of the last accepted one land here without updating the time.
            // Because lastRequestTime starts at 0, a call in the first 10 s after boot is also
            // refused.
            return 2;
        }

        lastRequestTime = SystemClock.elapsedRealtime();
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Writes kind 4, then longitude before latitude, with 8 decimals each; latitude
                // 30.5 and longitude 114.25 give "4:114.25000000:30.50000000".
                String position = String.format("%d:%.8f:%.8f", 4, longitude, latitude);

                String portString = "";
                if (!TextUtils.isEmpty(port)) {
                    // pendingTag changes only for a non-empty port, so an empty port keeps the
                    // previous tag for the decoder check and sends an empty port field. Otherwise
                    // the field is "port:currentPos".
                    pendingTag = port;
                    portString = String.format("%s:%s", port, currentPos);
                }
                connect2(portString, position);
            }
        });
        // 0 only means the attempt was queued. The outcome arrives through the listener or the
        // stored fields.
        return 0;
    }
}
