/*
 * Requests a registration code from the registration server over a new TCP connection for each
 * request, and reports every outcome through a RegisterCallback. Identity fields come from the
 * constructor, initialize, configure and the setters. tryRegister admits one request per 10
 * seconds and queues connect6, which replaces the socket, starts receiveTask on its own thread,
 * then builds the sentence with buildRequest and writes it with send. receiveTask parses each
 * reply by the keyword in its fourth comma-separated field and may rewrite baseId and corsData.
 * The socket, the streams, requestType and baseId are shared by the caller, executor and reader
 * threads.
 */
package com.garnovex.register;

import android.content.Context;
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
 * 注册码请求客户端
 */
public class RegisterClient2 {

    private InputStream inputStream;  //输入流
    private OutputStream outputStream;  //输出流
    private RegisterCallback callback = null; //注册回调
    private String baseId = "";  //设备基站号
    private int channelNo = 0;  //设备基站通道号
    private String deviceId = "";  //设备ID
    private Socket socket = null; //网络socket
    private String requestType = "";  //请求类型，如 0000、0098、0099、SUGGEST
    private String clientTag = ""; //设备标识, C- 或 E- 前缀加随机ID
    private String userInfo = "";  //用户信息
    private String productInfo = "";  //产品信息
    private String imei = "";  //IMEI号
    private String deviceCode = "";  //机器码
    private String deviceName = ""; //设备名
    /**
     * Compared against SystemClock.elapsedRealtime(), so it is in milliseconds since boot and
     * unaffected by wall-clock changes.
     */
    private long lastRequestTime = 0L; //最后一次请求时间
    private String mountPoint = ""; //基站号
    private Context context = null;
    /**
     * Read from RegisterManager2.getServerUrl(); it is sent in the accuracy slot of a "CMCC"
     * request when this.mountPoint is empty.
     */
    private String sourceId = "";
    private boolean suggestFlag = false; //申请基站号标识

    /**
     * Null after the no-arg constructor or a null context; every use in this class checks it
     * first.
     */
    private RegisterManager2 settings;

    /**
     * CMCC 数据解密成功后保存在这里
     */
    private _CorsData corsData = null;

    /**
     * Null until a "CMCC" reply with a non-empty payload is handled for a 0098 request; the object
     * is created before decryption, so a non-null value alone does not mean decryption returned 0.
     */
    public _CorsData getCorsData() {
        return corsData;
    }

    /**
     * Leaves settings null and clientTag empty; with an empty clientTag, "CMCC" replies are never
     * decrypted.
     */
    public RegisterClient2() {
    }

    /**
     * A null context returns early, leaving the same state as the no-arg constructor. The device
     * name falls back to deviceId when the Android id is empty.
     */
    public RegisterClient2(Context context, int mode) {
        if (context == null) {
            return;
        }
        this.context = context;
        settings = RegisterManager2.getInstance(context);
        if(settings != null) {
            this.baseId = settings.getMachineId();
            this.channelNo = settings.getLicenseType();
            this.deviceId = settings.getEffectivePid();
            this.imei = settings.getDeviceModel();
            this.deviceCode = settings.getHardwareInfo();
            this.userInfo = settings.getPlatformInfo();
            this.productInfo = settings.getExtraInfo();
            this.deviceName = RegisterManager2.getInstance(context).getAndroidId();
            if(TextUtils.isEmpty(this.deviceName))
            {
                this.deviceName = this.deviceId;
            }

            this.sourceId = RegisterManager2.getInstance(context).getServerUrl();
        }

        // Mode 0 or 1 gives the "C-" prefix and any other mode "E-"; connect6 uses the prefix to
        // choose the language of the connection-error message.
        if (mode == 0 || mode == 1) {
            clientTag = "C-" + RegisterManager2.getInstance(context).getRndId();
        } else {
            clientTag = "E-" + RegisterManager2.getInstance(context).getRndId();
        }
    }

    /**
     * 请设置基站信息基站后调用接口
     *
     * @param baseId      基站号
     * @param channelNo   基站通道号
     * @param deviceId    设备ID
     * @param mode        0 时按系统语言决定，0/1 为中文标识，其它为英文标识
     * @param productInfo 产品信息
     */
    public void initialize(Context context, String baseId, int channelNo, String deviceId, int mode, String productInfo) {
        this.baseId = baseId;
        this.channelNo=channelNo;
        this.deviceId = deviceId;
        // Only mode 0 is looked at here; any other value is kept as the caller passed it.
        if (context != null && mode == 0) {
            if (context.getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                mode = 1;
            }
        }
        this.productInfo = productInfo;
        // Unlike the constructor, the machine code comes from RegisterUtils rather than from
        // RegisterManager2.
        this.deviceCode = RegisterUtils.getDeviceInfo();
        // 设备名，为空时用设备ID
        this.deviceName = RegisterManager2.getInstance(context).getAndroidId();
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = deviceId;
        }

        // Same prefix rule as the constructor: 0 or 1 gives "C-", anything else "E-", followed by
        // the stored random id.
        if (mode == 0 || mode == 1) {
            clientTag = "C-" + RegisterManager2.getInstance(context).getRndId();
        } else {
            clientTag = "E-" + RegisterManager2.getInstance(context).getRndId();
        }
    }

    /**
     * @param userInfo
     */
    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * @param productInfo
     */
    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }


    /**
     * imei is taken from RegisterManager2's machine id only when that singleton exists; otherwise
     * it keeps its old value. A non-empty mountPoint makes buildRequest use the "CMCC" variant
     * that sends this.mountPoint in place of clientTag.
     */
    public void configure(String baseId, String deviceId,String mountPoint,String productInfo) {
        if(RegisterManager2.getInstance(null) != null) {
            this.imei = RegisterManager2.getInstance(null).getMachineId();
        }
        this.baseId = baseId;
        this.deviceId = deviceId;
        this.mountPoint = mountPoint;
        this.productInfo = productInfo;
    }

    /**
     * Sent as "1" or "0" in the last field of a SUGGEST request.
     */
    public void setSuggestFlag(boolean suggestFlag){
        this.suggestFlag = suggestFlag;
    }

    /**
     * 尝试注册，注册频率不高于10秒
     *
     * @param requestType 请求命令
     * @param mountPoint  基站号
     * @param lng         经度
     * @param lat         纬度
     * @param accuracy    精度，值为 CMCC 时按 CMCC 格式请求
     * @param description 描述，选填
     */
    public boolean tryRegister(final String requestType, final String mountPoint, final double lng, final double lat, final String accuracy, final String description) {
        // A call is admitted only when more than 10000 ms have passed since the last admitted one;
        // for example, last at 50000 and now 58000 gives 8000, so nothing is sent and false is
        // returned.
        long instance = SystemClock.elapsedRealtime();
        if (instance - lastRequestTime > 10000) {
            // The time is stored before the task runs, so a second call within 10 s is refused
            // even while the first is still connecting.
            lastRequestTime = SystemClock.elapsedRealtime();
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    connect6(requestType, mountPoint, lng, lat, accuracy, description);
                }
            });
            // True means only that the request was queued; its result arrives through the
            // callback.
            return true;
        }
        return false;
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
     * 更新基站号
     */
    @Deprecated
    public void refreshBaseId() {
        if (settings == null) {
            return;
        }
        baseId = settings.getMachineId();

    }

    /**
     * 产品信息设为 user-product
     *
     * @param userInfo
     * @param productInfo
     */
    public void combineProductInfo(String userInfo, String productInfo) {
        // For example, "u" and "p" give "u-p".
        this.productInfo = userInfo + "-" + productInfo;
    }

    public void setUserAndProduct(String user, String proClient) {
        this.userInfo = user;
        this.productInfo = proClient;
    }


    /**
     * Acts only on an open socket; nulling the streams makes the reader's null check end its loop.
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
     * 接收注册码数据线程
     */
    Runnable receiveTask = new Runnable() {
        @Override
        public void run() {
            // A read that fills all 1024 bytes is treated like end of stream below, so a reply
            // must fit in 1023 bytes.
            byte[] buf = new byte[1024];
            while (true) {
                try {
                    if (!socket.isConnected() || inputStream == null) {
                        return;
                    }
                    int len = inputStream.read(buf);
                    // A return of 0 or -1 (end of stream) or a full buffer closes the connection
                    // and ends this thread.
                    if (len <= 0 || len >= 1024) {
                        close();
                        return;
                    }
                    String encoding = "GB2312";
                    String msg = new String(buf, 0, len, encoding);
                    if (RegisterUtils.debug) {
                        "msg:".toString();
                    }
                    // For 0099, any non-empty reply is passed on raw as COMPLETE, and then still
                    // parsed line by line below.
                    if (callback != null && !TextUtils.isEmpty(msg) && requestType.equalsIgnoreCase("0099")) {
                        callback.OnRegisterCodeCallBack(CodeType.COMPLETE, msg);
                    }
                    // A SUGGEST request passes the raw reply on and stops the reader after the
                    // first read.
                    if (callback != null && !TextUtils.isEmpty(msg) && requestType.equalsIgnoreCase("SUGGEST")){   //基站号建议
                        callback.OnRegisterCodeCallBack(CodeType.COMPLETE, msg);
                        return;
                    }
                    // Field 3 of each line is the keyword and field 4 the payload; for
                    // "a,b,c,OK,X|Y", parts[3] is "OK" and splitOk is ["X","Y"]. Lines with fewer
                    // than five fields produce no callback.
                    String[] split = msg.split("\\n");
                    for (String s : split) {
                        String[] parts = s.split(",");
                        // Piece 0 of the payload is reported as the machine id and piece 1 as the
                        // registration code, for 0000 and 0098 only.
                        if (parts.length > 4 && parts[3].equalsIgnoreCase("OK")) {  //注册码
                            String[] splitOk = parts[4].split("\\|");
                            if (requestType.equalsIgnoreCase("0000") || requestType.equalsIgnoreCase("0098")) {
                                if (callback != null && splitOk.length >= 2) {
                                    if(requestType.equalsIgnoreCase("0098") && !TextUtils.isEmpty(splitOk[0]))
                                    {
                                        // For 0098, a returned id of at least 17 characters that
                                        // does not contain the current baseId replaces it minus
                                        // its last two characters, which drops the two-digit
                                        // channel buildRequest appends; a 17-character id yields a
                                        // 15-character baseId.
                                        if(settings != null && splitOk[0].length() >= 17 && !splitOk[0].contains(baseId)) {
                                            if(!splitOk[0].contains(settings.getMachineId()) && !TextUtils.isEmpty(settings.getConfigDir())) {
                                                settings.saveRegisterFile(settings.getConfigDir(), splitOk[0], splitOk[1]);
                                            }
                                            baseId = splitOk[0].substring(0, splitOk[0].length() - 2);
                                        }
                                    }
                                    // The code is reported before the machine id.
                                    callback.OnRegisterCodeCallBack(CodeType.REGISTRATION_CODE, splitOk[1]);
                                    callback.OnRegisterCodeCallBack(CodeType.MACHINE_ID, splitOk[0]);
                                }
                            }
                            continue;
                        }
                        if (parts.length > 4 && parts[3].equalsIgnoreCase("CMCC")) {  //移动CMCC
                            if (requestType.equalsIgnoreCase("0098")) {
                                CGnssDecoderJava decoder = new CGnssDecoderJava();
                                if (!TextUtils.isEmpty(parts[4]) && !TextUtils.isEmpty(clientTag)) {
                                    corsData = new _CorsData();
                                    // The key id matches buildRequest: baseId alone when channelNo
                                    // is -1, otherwise baseId plus a two-digit channel, so baseId
                                    // "X" with channel 3 gives "X03".
                                    int ret = decoder.DecryptCMCC(channelNo == -1 ? baseId : String.format(Locale.ENGLISH, "%s%02d", baseId, channelNo), "", "", clientTag, deviceId, parts[4], corsData);
                                    if (ret == 0) {
                                        // Only a return of 0 resets the shared RegisterClient
                                        // state and reports CMCC.
                                        RegisterClient.getInstance().resetRegisterState();
                                        if (callback != null) {
                                            callback.OnRegisterCodeCallBack(CodeType.CMCC, "CMCC");
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                        // SERVICE tips are passed on for any request type.
                        if(parts.length > 4 && parts[3].compareToIgnoreCase("SERVICE") == 0)
                        {
                            if(callback != null)
                            {
                                callback.OnRegisterCodeCallBack(CodeType.SERVICE_TIPS, parts[4]);
                            }
                        }else{
                            if (callback != null&&parts.length>4) {
                                String[] parts2 = parts[4].split("\\|");
                                if (requestType.equalsIgnoreCase("0098")) {
                                    // Non-empty payload pieces 3 to 5 are joined, each followed by
                                    // a newline; "a|b|c|d||f" gives "d\nf\n".
                                    if (parts[3].equalsIgnoreCase("AUTHORIZATION")) {
                                        String tip="";
                                        if(parts2.length>3&&!TextUtils.isEmpty(parts2[3])) {
                                            tip+=(parts2[3]+"\n");
                                        }
                                        if(parts2.length>4&&!TextUtils.isEmpty(parts2[4])) {
                                            tip+=(parts2[4]);
                                            tip+="\n";
                                        }
                                        if(parts2.length>5&&!TextUtils.isEmpty(parts2[5])) {
                                            tip+=(parts2[5]);
                                            tip+="\n";
                                        }
                                        callback.OnRegisterCodeCallBack(CodeType.ACTIVATION_TIP, tip);
                                    }  else  if (parts[3].equalsIgnoreCase("FORMAT")) { //消息格式
                                            callback.OnRegisterCodeCallBack(CodeType.FORMAT_ERROR, requestType);
                                    }
                                } else if (requestType.equalsIgnoreCase("0000")) {
                                    callback.OnRegisterCodeCallBack(CodeType.CALLBACK_ERROR, "NoCode");
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // A read error closes the connection, reports ERROR with an empty message and
                    // ends this thread.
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
     * 发送请求数据
     *
     * @param data 数据
     */
    private void send(final String data) {
        // Does nothing when connect6 has never created a socket.
        if (socket == null) {
            return;
        }
        // Encoded with the platform default charset before the write is queued on TaskExecutor; a
        // failed write closes the connection, which also stops the reader.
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
     * 连接服务器并发送请求
     *
     * @param requestType 请求类型
     * @param mountPoint  基站号
     * @param lng         经度
     * @param lat         纬度
     * @param accuracy    精度
     * @param description 描述，选填
     * **/
    private void connect6(String requestType, String mountPoint, double lng, double lat, String accuracy, String description) {
        // Serializes requests on this client, so two queued requests cannot replace the socket at
        // the same time.
        synchronized (this) {
            // Set before the reader starts, because receiveTask routes replies by requestType.
            this.requestType = requestType;
            boolean success = true;
            try {
                close();
                this.socket = new Socket();
                socket.connect(RegisterUtils.getServerAddress() , RegisterUtils.connectTimeout);
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
            } catch (Exception e) {
                if (RegisterUtils.debug) {
                    "e:".toString();
                }
                // The shared attempt counter is incremented on every failed connect.
                RegisterUtils.attemptCount++;

                e.printStackTrace();
                success = false;
                if (callback != null) {
                    // Clients tagged "E-" get the English message and all others the Chinese one.
                    if (clientTag.startsWith("E-")) {
                        callback.OnRegisterCodeCallBack(CodeType.CONNECT_ERROR, "Server exception, please activate later");
                    } else {
                        callback.OnRegisterCodeCallBack(CodeType.CONNECT_ERROR, "服务器异常，请稍后再激活");
                    }
                }
                close();
            }
            if (success) {
                if (socket.isConnected()) {
                    // The reader thread is started before the request is written.
                    new Thread(receiveTask).start();
                }
                String data = buildRequest(requestType, mountPoint, lng, lat, accuracy, description);
                send(data);
            }
        }
    }

    /**
     * 构建请求报文：字段以 | 分隔后 Base64 编码，再加上异或校验
     *
     * @param requestType 请求类型
     * @param mountPoint  基站号
     * @param lng         经度
     * @param lat         纬度
     * @param accuracy    精度
     * @param description 描述，选填
     */
    private String buildRequest(String requestType, String mountPoint, double lng, double lat, String accuracy, String description) {
        mountPoint = RegisterUtils.appendDeviceSuffix(mountPoint);
        // Base id plus a two-digit channel, for example "B" and 5 give "B05".
        String baseBdId = String.format(Locale.ENGLISH,"%s%02d", baseId, channelNo);

        // Channel -1 sends baseId alone. For any other channel of 0 or below, a 0098 request
        // reloads channelNo from settings (the field keeps the new value, which also changes the
        // "CMCC" key id) and formats again; other request types send baseId alone.
        if (channelNo <= 0) {
            if (channelNo == -1) {
                baseBdId = baseId;
            } else if (requestType.equalsIgnoreCase("0098")) {
                if (settings != null) {
                    channelNo = settings.getLicenseType();
                }
                baseBdId = String.format(Locale.ENGLISH,"%s%02d", baseId, channelNo);
            } else {
                baseBdId = baseId;
            }
        }
        String s;
        // Seven fields with latitude before longitude at 8 decimals, ending in the suggest flag.
        if (requestType.equalsIgnoreCase("SUGGEST")){
            s = String.format(Locale.ENGLISH,"%s|%s|%.8f|%.8f|%s|%s|%s", baseBdId, mountPoint, lat, lng, accuracy, description, suggestFlag ? "1" : "0");
        }
        else if (requestType.equalsIgnoreCase("0099")) {
            // Position is formatted by RegisterUtils with format 4 and gets ":1" appended; this
            // variant sends plain baseId rather than baseBdId.
            String logstring = RegisterUtils.formatPosition(4, lng, lat) + ":1";
            s = String.format(Locale.ENGLISH,"%s|%s|%s|%s|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|", baseId, mountPoint, logstring, "", "", deviceId, 0, clientTag, "", description, requestType, deviceName, "", productInfo, imei, "", "", "CMCC", "");
        } else if (!TextUtils.isEmpty(accuracy) && accuracy.equalsIgnoreCase("CMCC")) {
            if (!TextUtils.isEmpty(this.mountPoint)) {
                s = String.format(Locale.ENGLISH,"%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|", baseBdId, mountPoint, lat, lng, accuracy, deviceId, 0, this.mountPoint, "", description, requestType, deviceId, userInfo, productInfo, imei, deviceCode, "", "CMCC", "");
            } else {
                s = String.format(Locale.ENGLISH,"%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|", baseBdId, mountPoint, lat, lng, sourceId, deviceId, 0, clientTag, "", description, requestType, deviceName, userInfo, productInfo, imei, deviceCode, "", "CMCC", "");
            }
        } else {
            // Default request: 16 filled fields followed by empty trailing fields.
            s = String.format(Locale.ENGLISH,"%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|||", baseBdId, mountPoint, lat, lng, accuracy, deviceId, 0, clientTag, "", description, requestType, deviceName, userInfo, productInfo, imei, deviceCode);
        }
        byte[] bytes = new byte[1024];
        CGnssDecoderJava decoder;
        if (RegisterManager2.getInstance(null) != null) {
            decoder = RegisterManager2.getInstance(null).getDecoder();
        } else {
            decoder = new CGnssDecoderJava();
        }
        // Byte length in the default charset, passed to the encoder with the text.
        int size = s.getBytes().length;
        final int[] outSize = new int[1];
        decoder.EncodeBase64MSG(s, size, bytes, outSize);
        int ss = 0;
        // The encoded length is taken as the bytes before the first zero byte in the 1024-byte
        // buffer.
        for (ss = 0; bytes[ss] != 0; ss++) ;
        String data = new String(bytes, 0, ss);
        // The Base64 text is wrapped in a "#sic" sentence whose command depends on whether this is
        // a SUGGEST request.
        s = requestType.equalsIgnoreCase("SUGGEST") ? "#sic,,online.suggest,%s" : "#sic,,online.regiutf8,%s";
        String sss = String.format(s, data);
        byte[] bbbb = sss.getBytes();
        // XOR of every byte after the leading '#', appended as "*" plus two hex digits and CRLF;
        // for "#AB", 0x41 ^ 0x42 gives "*03\r\n".
        byte cc = bbbb[1];
        for (int ii = 2; ii < bbbb.length; ii++) {
            cc ^= bbbb[ii];
        }
        sss += String.format("*%02X\r\n", cc);
        return sss;
    }
}
