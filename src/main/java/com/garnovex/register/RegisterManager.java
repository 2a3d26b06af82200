/*
 * Singleton that registers by account and password over a new TCP connection for each attempt.
 * configure stores the account, password, device tag, serials and product code; requestRegister
 * checks they are present, admits one attempt per 10 seconds and queues connect7. connect7 opens
 * the socket, starts receiveTask and sends the sentence from buildCmccRequest. receiveTask parses
 * reply lines by the keyword in their fourth comma-separated field, keeps the results in fields
 * read by the getters, and reports each through the callback. reset clears the stored strings
 * only.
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

/**
 * 账号注册请求（单例）
 */
public class RegisterManager {

    private InputStream inputStream;  //输入流
    private OutputStream outputStream;  //输出流
    private RegisterCallback callback = null;  //注册回调
    private String accountId = "";  // 账号
    /**
     * Sent in two request fields and used as a decryption key for "CMCC" replies.
     */
    private String accountKey = ""; // 密码
    private Socket socket = null; //网络socket
    private String productCode = ""; //产品代号
    /**
     * Filled from RegisterManager2's machine key in configure.
     */
    private String regionCode = ""; //机器码
    private String terminalTag = ""; // 设备标识
    /**
     * Set only after a "CMCC" payload decrypts with a return of 0.
     */
    private String cmccData = ""; //移动CORS服务返回数据
    private String licenseNo = ""; //产品许可序列号
    private String deviceSerial = "";  //设备序列号
    private String authorizationTip = "";
    /**
     * Raw payload of the most recent OK or ERROR line; a later ERROR overwrites an earlier OK.
     */
    private String registerResult = "";
    private String updateMessage = ""; //服务器返回的消息
    private long lastRequestTime = 0L; //最后一次请求时间
    /**
     * Passed to RegisterUtils.formatPosition; starts at 4.
     */
    private int coordFormat = 4;    //坐标格式
    private String areaCode = "";
    private String vendorCode = "";
    /**
     * Together with vendorCode, replaces licenseNo in the request when both are non-empty.
     */
    private String operatorName = "";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile RegisterManager instance;

    /**
     * 获取注册信息
     *
     * @return RegisterManager
     */
    static public RegisterManager getInstance() {
        if (null == instance) {
            synchronized (RegisterManager.class) {
                if (null == instance) {
                    instance = new RegisterManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取账号
     * @return String
     */
    public String getAccountId() {
        return this.accountId;
    }

    /**
     * 获取坐标格式
     * @return int
     */
    public int getCoordFormat() {
        return this.coordFormat;
    }


    public String getAccountKey() {
        return this.accountKey;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getLicenseNo() {
        return this.licenseNo;
    }

    public String getVendorCode() {
        return this.vendorCode;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    /** 获取运营商信息
     * **/
    public String getOperatorName() {
        return this.operatorName;
    }


    /** 获取注册结果
     * **/
    public String getRegisterResult() {
        return this.registerResult;
    }

    /** 获取更新消息结果
     * **/
    public String getUpdateMessage() {
        return this.updateMessage;
    }

    /**
     * 设置坐标格式
     * @param coordFormat
     */
    public void setCoordFormat(int coordFormat) {
        this.coordFormat = coordFormat;
    }

    /**
     * 配置账号信息
     * @param account 账号
     * @param pwd 密码
     * @param rndId 设备标识
     * @param deviceSerial 设备序列号
     * @param licenseNo 产品序列号
     * @param productCode 产品代号
     */
    public void configure(String account, String pwd, String rndId,String deviceSerial, String licenseNo, String productCode) {

        // regionCode changes only when the RegisterManager2 singleton exists; otherwise it keeps
        // its previous value.
        if(RegisterManager2.getInstance(null) != null) {
            this.regionCode = RegisterManager2.getInstance(null).getMachineKey();
        }
        this.accountId = account;
        this.accountKey = pwd;
        this.terminalTag = rndId;
        this.productCode = productCode;
        this.licenseNo = licenseNo;
        this.deviceSerial = deviceSerial;
    }

    /**
     * 设置厂家代号
     * @param vendorCode
     */
    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    /**
     * 设置城市代号
     * @param areaCode
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }



    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(RegisterCallback callback) {
        this.callback = callback;
    }



    /**
     * Acts only on an open socket; nulling inputStream makes the reader's check end its loop.
     */
    private void close() {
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
     * 重置注册信息
     */
    public void reset() {
        // Clears the stored strings only; coordFormat, the callback, the throttle time and any
        // open socket are left as they are.
        this.accountId = "";
        this.accountKey = "";
        this.productCode = "";
        this.regionCode = "";
        this.terminalTag = "";
        this.cmccData = "";
        this.authorizationTip = "";
        this.licenseNo = "";
        this.deviceSerial = "";
        this.registerResult = "";
        this.updateMessage = "";
        this.areaCode = "";
        this.vendorCode = "";
        this.operatorName = "";
    }

    /**
     * 接收注册码数据线程
     */
    Runnable receiveTask = new Runnable() {
        @Override
        public void run() {
            byte[] buf = new byte[1024];
            while (true) {
                try {
                    if (!socket.isConnected() || inputStream == null) {
                        return;
                    }
                    int len = inputStream.read(buf);
                    // close() nulls inputStream, so after this continue the check at the top of
                    // the loop ends the thread.
                    if (len <= 0 || len >= 1024) {
                        close();
                        continue;
                    }
                    String encoding = "GB2312";
                    String msg = new String(buf, 0, len, encoding);
                    if (RegisterUtils.debug) {
                        "msg:".toString();
                    }
                    String[] split = msg.split("\\n");
                    for (String s : split) {
                        String[] parts = s.split(",");
                        // A line with fewer than five fields ends the reader thread, and any later
                        // lines in the same read are not handled.
                        if (parts.length < 5) {
                            return;
                        }
                        if (parts[3].equalsIgnoreCase("OK")) {  //注册码
                            String[] splitOk = parts[4].split("\\|");
                            // Payload piece 1 is reported as the registration code, then the whole
                            // payload as INFO_OK.
                            registerResult = parts[4];
                            if (callback != null) {
                                callback.OnRegisterCodeCallBack(CodeType.REGISTRATION_CODE, splitOk[1]);
                            }
                            if (callback != null) {
                                callback.OnRegisterCodeCallBack(CodeType.INFO_OK, registerResult);
                            }
                        } else if (parts[3].equalsIgnoreCase("CMCC")) {  //移动CMCC
                            CGnssDecoderJava decoder = new CGnssDecoderJava();
                            if (!TextUtils.isEmpty(parts[4]) && !TextUtils.isEmpty(terminalTag)) {
                                _CorsData accountData = new _CorsData();
                                // Decrypts with the account, device tag and password; the raw
                                // payload is stored and reported only on a return of 0.
                                int ret = decoder.DecryptCMCC(accountId, "", "", terminalTag, accountKey, parts[4], accountData);
                                if (ret == 0) {
                                    cmccData = parts[4];
                                    if (callback != null) {
                                        callback.OnRegisterCodeCallBack(CodeType.CMCC, cmccData);
                                    }
                                }
                            }
                        } else if(parts[3].compareToIgnoreCase("MSG") == 0){
                            // Non-empty pieces are joined, each followed by a newline; "a||b"
                            // gives "a\nb\n".
                            String[] splitOk = parts[4].split("\\|");
                            StringBuilder builder = new StringBuilder();
                            for(String partValue : splitOk)
                            {
                                if(!TextUtils.isEmpty(partValue)){
                                    builder.append(partValue);
                                    builder.append("\n");
                                }
                            }
                            updateMessage = builder.toString();
                            if (callback != null) {
                                callback.OnRegisterCodeCallBack(CodeType.UPDATE_MSG, updateMessage);
                            }
                        } else if (parts[3].equalsIgnoreCase("AUTHORIZATION")) {  //授权信息
                            // Non-empty pieces 3 to 5, each followed by a newline, are kept in
                            // authorizationTip and reported.
                            String[] splitOk = parts[4].split("\\|");
                            String msgValue = "";
                            if(splitOk.length>3&&!TextUtils.isEmpty(splitOk[3])) {
                                msgValue+=(splitOk[3]+"\n");
                            }
                            if(splitOk.length>4&&!TextUtils.isEmpty(splitOk[4])) {
                                msgValue+=(splitOk[4]);
                                msgValue+="\n";
                            }
                            if(splitOk.length>5&&!TextUtils.isEmpty(splitOk[5])) {
                                msgValue+=(splitOk[5]);
                                msgValue+="\n";
                            }
                            authorizationTip = msgValue;
                            if (callback != null) {
                                callback.OnRegisterCodeCallBack(CodeType.ACTIVATION_TIP, msgValue);
                            }
                        } else if(parts[3].equalsIgnoreCase("PACA")) {
                            if (callback != null) {
                                callback.OnRegisterCodeCallBack(CodeType.PA_CA, parts[4]);
                            }
                        } else if(parts[3].equalsIgnoreCase("ERROR")) {  //错误信息
                            registerResult = parts[4];
                            if (callback != null) {
                                callback.OnRegisterCodeCallBack(CodeType.REGI_ERROR, registerResult);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    close();
                    if (callback != null) {
                        callback.OnRegisterCodeCallBack(CodeType.ERROR, "");
                    }
                    return;
                }
            }
        }
    };

    /**
     * 获取移动CORS服务返回数据
     *
     */
    public String getCmccData() {
        return cmccData;
    }

    /**
     * 尝试注册，注册频率不高于10秒
     *
     * @param lng         经度
     * @param lat         纬度
     */
    public void requestRegister(final double lng, final double lat) {
        // Returns silently when any required field is empty; unlike tryRegister in RegisterClient2
        // there is no return value showing whether an attempt was queued.
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(accountKey) || TextUtils.isEmpty(terminalTag)|| TextUtils.isEmpty(deviceSerial)) {
            return;
        }
        long instance = SystemClock.elapsedRealtime();
        // Same 10000 ms window as RegisterClient2, counted on SystemClock.elapsedRealtime().
        if (instance - lastRequestTime > 10000) {
            lastRequestTime = SystemClock.elapsedRealtime();
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    connect7(lng, lat);
                }
            });
        }
    }

    /**
     * 发送请求数据
     *
     * @param data 数据
     */
    private void send(String data) {
        if (socket == null) {
            return;
        }
        final byte[] bytes = data.getBytes();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!socket.isClosed()) {
                        outputStream.write(bytes);
                        outputStream.flush();
                    }
                } catch (Exception e) {
                    if (RegisterUtils.debug) {
                        e.toString();
                    }
                    e.printStackTrace();
                    close();
                }
            }
        });
    }

    /**
     * 连接服务器并发送账号注册请求
     *
     * @param lng         经度
     * @param lat         纬度
     */
    private void connect7(double lng, double lat) {
        // A failed connect only increments the shared attempt counter; no callback is made.
        boolean success = true;
        try {
            close();
            this.socket = new Socket();
            socket.connect(RegisterUtils.getServerAddress(),RegisterUtils.connectTimeout );
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();

        } catch (Exception e) {
            RegisterUtils.attemptCount++;

            e.printStackTrace();
            success = false;
            close();
        }
        if (success) {
            if (socket.isConnected()) {
                new Thread(receiveTask).start();
            }
            String data = buildCmccRequest(lng, lat);
            send(data);
        }
    }

    /**
     * 构建账号注册请求报文
     *
     * @param lng         经度
     * @param lat         纬度
     */
    @SuppressLint("DefaultLocale")
    private String buildCmccRequest(double lng, double lat) {
        // The position from RegisterUtils gets ":1" appended before it is sent.
        String position = RegisterUtils.formatPosition(coordFormat, lng, lat);
        String cmccMessage = String.format("%s:%s", accountId, accountKey);
        // For example, operator "X" and vendor "Y" send "X-Y"; otherwise licenseNo is sent.
        String authData = licenseNo;
        if (!TextUtils.isEmpty(operatorName) && !TextUtils.isEmpty(vendorCode)){
            authData = operatorName + "-" + vendorCode;
        }
        String positionAntennaLatLngSnr = position + ":1";
        // The request type field is always "0000", and accountKey fills two slots.
        String s = String.format(Locale.ENGLISH, "%s|%s|%s|%s|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|",
                accountId,
                deviceSerial,
                positionAntennaLatLngSnr,
                areaCode,
                "",
                accountKey,
                0, terminalTag,
                "",
                authData,
                "0000", accountKey,
                "",
                productCode,
                regionCode,
                RegisterUtils.getDeviceInfo(),
                "", "CMCC", ""
        );

        byte[] bytes = new byte[1024];
        // A new decoder is made on each call rather than using RegisterManager2's shared one.
        CGnssDecoderJava decoder = new CGnssDecoderJava();
        final int[] outSize = new int[1];
        decoder.EncodeBase64MSG(s, s.getBytes().length, bytes, outSize);
        int ss = 0;
        // The encoded length is taken as the bytes before the first zero byte.
        for (ss = 0; bytes[ss] != 0; ss++) ;
        String data = new String(bytes, 0, ss);
        s = "#sic,,online.regiutf8,%s";
        String sss = String.format(s, data);

        byte[] bbbb = sss.getBytes();
        // Same checksum as RegisterClient2: XOR of every byte after '#', written as two hex digits
        // after "*" and followed by CRLF.
        byte cc = bbbb[1];
        for (int ii = 2; ii < bbbb.length; ii++) {
            cc ^= bbbb[ii];
        }
        sss += String.format("*%02X\r\n", cc);
        return sss;
    }

    /**
     * 提示消息
     * return String
     */
    public String getAuthorizationTip() {
        return authorizationTip;
    }


    public String getTerminalTag(){
        return terminalTag;
    }


}
