/*
 * Registers a device with a remote code server over a plain TCP socket and reports the replies
 * through a callback. A caller sets the callback, then calls init to store the code prefix, index,
 * account and product key and to choose a client id, then calls submit, which throttles requests
 * and runs connect on a pool thread. connect opens the socket and starts readerTask on its own
 * thread. It then sends a line from buildRequest: pipe-separated fields, Base64-encoded by the
 * decoder and wrapped in a '#sic' sentence with an XOR checksum. readerTask parses each reply
 * according to the mode that connect stored and turns it into CodeType results, using device
 * identifiers the constructor gathered once.
 */
package com.garnovex.app.component.device.network;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.component.AppInfo;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.utils.ThreadPoolManager;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RTKOnlineRegister {
    /**
     * Both HOST_DOMAIN and HOST_IP are reached on this port.
     */
    public static final int DEFAULT_PORT = 2012;
    /**
     * readerTask parses replies by mode: MODE_CODE_QUERY and "0098" report codes on OK lines,
     * MODE_RAW forwards every reply, and MODE_SUGGEST forwards the first reply and stops reading.
     */
    public static final String MODE_CODE_QUERY = "0000";
    public static final String MODE_RAW = "0099";
    public static final String MODE_SUGGEST = "SUGGEST";

    /**
     * Kinds of result passed to RegisterCallback.onResult; each carries a fixed integer.
     */
    public enum CodeType {
        COMPLETE(10),
        REGISTRATION_CODE(0),
        MACHINE_ID(1),
        ACTIVATION_TIP(3),
        CMCC(4),
        CONNECT_ERROR(7),
        CALLBACK_ERROR(8),
        ERROR(9),
        FORMAT_ERROR(11),
        SERVICE_TIPS(12),
        UPDATE_MSG(13),
        INFO_OK(14),
        REGI_ERROR(15);
        private int value = 0;

        private CodeType(int value) {
            this.value = value;
        }
    }

    /**
     * Static and shared by all instances. The first failed connect sets it to false, and nothing
     * in this class sets it back, so later attempts go to HOST_IP.
     */
    public static boolean useDomainHost = true;
    /**
     * Milliseconds passed to Socket.connect.
     */
    public static int connectTimeout = 10000;

    public static final String HOST_DOMAIN = "code.vendor.example";
    public static final String HOST_IP = "203.0.113.185";

    private RegisterCallback callback = null;
    /**
     * Joined with codeIndex as prefix plus a two-digit index, e.g. prefix "ABC" and index 7 give
     * "ABC07".
     */
    private String codePrefix = "";
    private int codeIndex = -1;
    private String account = "";
    /**
     * Replaced by each connect and closed by closeConnection. They are shared by the connect
     * thread, sendData's pool task and the readerTask thread.
     */
    private Socket socket = null;
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * Written by connect before the reader thread starts, so readerTask parses replies for the
     * request just sent.
     */
    private String mode = "";
    private String clientId = "";
    private String imsi = "";
    private String productKey = "";
    private String macAddress = "";
    private String deviceInfo = "";
    private String androidId = "";
    /**
     * elapsedRealtime of the last request that submit accepted.
     */
    private long lastRequestTime = 0;
    /**
     * When non-empty, a CMCC request sends codeType, this token and the account where it would
     * otherwise send cmccName, clientId and androidId.
     */
    private String cmccToken = "";
    private Context context = null;
    private String cmccName = "";
    /**
     * Sent as the last field of a suggest request, "1" or "0".
     */
    private boolean suggestFlag = false;
    CGnssDecoderJava decoder = null;
    /**
     * Reads identifiers once from AppInfo.app. deviceInfo becomes "model,sdk,release" with empty
     * parts skipped, e.g. "H6,28,9"; an empty model gives ",28,9".
     */
    public RTKOnlineRegister() {
        decoder = GarnoVexDecodeConfig.getDecoderJava();
        imsi = getImsi(AppInfo.app);

        try {
            // A null or empty id becomes "" so it formats as an empty field. A failure also leaves
            // "", and init later falls back to the account.
            androidId = Settings.System.getString(AppInfo.app.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                androidId = "";
            } else {
                androidId = androidId.toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        macAddress = getDeviceMac();

        deviceInfo = "";
        String model = Build.MODEL;
        if (!TextUtils.isEmpty(model)) {
            deviceInfo = model;
        }

        String sdkVersion = Build.VERSION.SDK;
        if (!TextUtils.isEmpty(sdkVersion)) {
            deviceInfo += "," + sdkVersion;
        }

        String version = Build.VERSION.RELEASE;
        if (!TextUtils.isEmpty(version)) {
            deviceInfo += "," + version;
        }
    }

    /**
     * Builds one request line. currentCode is the prefix plus a two-digit index when codeIndex >
     * 0, otherwise the bare prefix, except in mode "0098" where the index is still appended. E.g.
     * "ABC" with index 0 gives "ABC" in mode "0000" but "ABC00" in "0098".
     */
    private String buildRequest(String mode, String deviceName, double lon, double lat, String codeType, String suffix) {
        String name = fixDeviceName(deviceName);
        String currentCode = String.format(Locale.ENGLISH, "%s%02d", codePrefix, codeIndex);
        if (codeIndex <= 0) {
            if (mode.equalsIgnoreCase("0098")) {
                currentCode = String.format(Locale.ENGLISH, "%s%02d", codePrefix, codeIndex);
            } else {
                currentCode = codePrefix;
            }
        }
        String allCode = "";
        if (mode.equalsIgnoreCase(MODE_SUGGEST)) {
            // Suggest layout has seven fields. Every layout puts latitude before longitude,
            // although the parameters arrive as lon, lat.
            allCode = String.format(Locale.ENGLISH, "%s|%s|%.8f|%.8f|%s|%s|%s", currentCode, name, lat, lon, codeType, suffix, suggestFlag ? "1" : "0");
        } else {
            // Both CMCC layouts fill the last three slots with "", "CMCC", "" and end with a pipe.
            if (!TextUtils.isEmpty(codeType) && codeType.equalsIgnoreCase("CMCC")) {
                if (!TextUtils.isEmpty(cmccToken)) {
                    allCode = String.format(Locale.ENGLISH, "%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|", currentCode, name, lat, lon, codeType, account, 0, cmccToken, "", suffix, mode, account, imsi, productKey, macAddress, deviceInfo, "", "CMCC", "");

                } else {
                    allCode = String.format(Locale.ENGLISH, "%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|", currentCode, name, lat, lon, cmccName, account, 0, clientId, "", suffix, mode, androidId, imsi, productKey, macAddress, deviceInfo, "", "CMCC", "");
                }
            } else {
                // Standard layout: sixteen fields followed by three empty trailing slots.
                allCode = String.format(Locale.ENGLISH, "%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|||", currentCode, name, lat, lon, codeType, account, 0, clientId, "", suffix, mode, androidId, imsi, productKey, macAddress, deviceInfo);
            }
        }

        // The encoder writes into this 1024-byte buffer. The loop below stops at the first zero
        // byte to find the encoded length.
        byte[] des = new byte[1024];
        int[] retValue = new int[1];
        byte[] src = allCode.getBytes();
        decoder.EncodeBase64MSG(allCode, src.length, des, retValue);
        // the encoded message is zero-terminated
        int len = 0;
        while (des[len] != 0) {
            len++;
        }
        String base64 = new String(des, 0, len);
        String reqMsg = "";

        // Only the sentence name differs by mode; the Base64 payload follows the second comma.
        if (mode.equalsIgnoreCase(MODE_SUGGEST)) {
            reqMsg = String.format("#sic,,online.suggest,%s", base64);
        } else {
            reqMsg = String.format("#sic,,online.regiutf8,%s", base64);
        }

        // XOR checksum over everything after the leading '#'
        byte[] xorName = reqMsg.getBytes();
        // Starts from index 1 so the '#' is skipped. The cast to byte keeps the output to two hex
        // digits even when sign-extended bytes make result negative, e.g. 0x5A gives "*5A\r\n".
        int result = xorName[1];
        int size = xorName.length;
        for (int j = 2; j < size; j++) {
            result = result ^ xorName[j];
        }
        String lastStr = String.format("*%02X\r\n", (byte) result);
        reqMsg = reqMsg + lastStr;
        return reqMsg;
    }

    /**
     * Reads a whole text file; getDeviceMac uses it for the eth0 address.
     */
    private static String readFile(String fileName) throws Exception {
        FileReader reader = new FileReader(fileName);
        String allString = readAll(reader);
        reader.close();
        return allString;
    }

    /**
     * Appends 4096-char chunks until read returns -1.
     */
    private static String readAll(Reader input) throws Exception {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        int bytes = input.read(buf);
        while (bytes >= 0) {
            sb.append(buf, 0, bytes);
            bytes = input.read(buf);
        }
        return sb.toString();
    }

    /**
     * Acts only on an open socket. The socket field stays non-null after closing, so a later
     * sendData task sees isClosed and skips the write, while the streams become null.
     */
    private void closeConnection() {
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
     * The write runs on a pool thread, so this returns before the bytes are sent. A write failure
     * closes the connection, which normally makes the blocked read in readerTask fail and report
     * ERROR.
     */
    private void sendData(String data) {
        if (socket != null) {
            final byte[] sendData = data.getBytes();
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!socket.isClosed()) {
                            outputStream.write(sendData);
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
     * Runs on its own thread per connect. Each read is treated as one whole reply, decoded as
     * GB2312 and split into lines. In each line field 3 is the status and field 4 a pipe-separated
     * payload, e.g. "a,b,c,OK,MID|CODE" yields REGISTRATION_CODE "CODE" and MACHINE_ID "MID".
     */
    Runnable readerTask = new Runnable() {
        @Override
        public void run() {
            while (socket.isConnected()) {
                try {
                    byte[] readBuf = new byte[1024];
                    int readCount = 0;
                    if (inputStream != null) {
                        readCount = inputStream.read(readBuf);
                    }
                    // End of stream (-1) or a null stream after closeConnection leads to the else
                    // branch, which ends the thread with ERROR.
                    if (readCount > 0 && readCount < readBuf.length) {
                        String msg = new String(readBuf, 0, readCount, "GB2312");
                        // MODE_RAW forwards the reply and still runs the line parsing below;
                        // MODE_SUGGEST forwards it and ends the thread.
                        if (callback != null && !TextUtils.isEmpty(msg) && mode.equalsIgnoreCase(MODE_RAW)) {
                            callback.onResult(CodeType.COMPLETE, msg);
                        }
                        if (callback != null && !TextUtils.isEmpty(msg) && mode.equalsIgnoreCase(MODE_SUGGEST)) {
                            callback.onResult(CodeType.COMPLETE, msg);
                            break;
                        }
                        String[] msgArray = msg.split("\\n");
                        if (msgArray.length > 0) {
                            for (String str : msgArray) {
                                String[] lineArray = str.split(",");

                                if (lineArray.length > 4 && lineArray[3].equalsIgnoreCase("OK")) {
                                    String[] subText = lineArray[4].split("\\|");

                                    if (mode.equalsIgnoreCase(MODE_CODE_QUERY) || mode.equalsIgnoreCase("0098")) {
                                        if (callback != null && subText.length >= 2) {
                                            if (mode.equalsIgnoreCase("0098")) {
                                                if (!TextUtils.isEmpty(subText[0])) {
                                                    // In mode "0098", a machine id of 17 or more chars
                                                    // that lacks the current prefix replaces codePrefix
                                                    // with the id minus its last two chars. Later
                                                    // getFullCode and CMCC decryption then use that
                                                    // prefix.
                                                    if (subText[0].length() >= 17 && !subText[0].contains(codePrefix)) {
                                                        codePrefix = subText[0].substring(0, subText[0].length() - 2);
                                                    }
                                                }
                                            }
                                            // The registration code is reported before the machine
                                            // id.
                                            callback.onResult(CodeType.REGISTRATION_CODE, subText[1]);
                                            callback.onResult(CodeType.MACHINE_ID, subText[0]);
                                        }
                                    }
                                } else if (lineArray.length > 4 && lineArray[3].equalsIgnoreCase("CMCC")) {
                                    // Decrypts field 4 with the full code, clientId and account,
                                    // and reports CMCC only when the decoder returns 0. Without a
                                    // clientId nothing is reported.
                                    if (mode.equalsIgnoreCase("0098") && !TextUtils.isEmpty(lineArray[4])) {
                                        if (!TextUtils.isEmpty(clientId)) {
                                            _CorsData cors = new _CorsData();
                                            String fullCode = String.format(Locale.ENGLISH, "%s%02d", codePrefix, codeIndex);
                                            int nRet = decoder.DecryptCMCC(fullCode, "", "", clientId, account, lineArray[4], cors);
                                            if (nRet == 0 && callback != null) {
                                                callback.onResult(CodeType.CMCC, "CMCC");
                                            }
                                        }
                                    }
                                } else if (callback != null && lineArray.length > 4) {
                                    // In mode "0098", AUTHORIZATION joins payload fields 3 to 5,
                                    // each non-empty one followed by a newline, into
                                    // ACTIVATION_TIP, and FORMAT reports FORMAT_ERROR with the
                                    // mode. In mode "0000", any other status reports "NoCode".
                                    String[] subText = lineArray[4].split("\\|");
                                    if (mode.equalsIgnoreCase("0098")) {
                                        if (lineArray[3].equalsIgnoreCase("AUTHORIZATION")) {
                                            String text = "";
                                            if (subText.length > 3 && !TextUtils.isEmpty(subText[3])) {
                                                text += subText[3] + "\n";
                                            }
                                            if (subText.length > 4 && !TextUtils.isEmpty(subText[4])) {
                                                text += subText[4];
                                                text += "\n";
                                            }
                                            if (subText.length > 5 && !TextUtils.isEmpty(subText[5])) {
                                                text += subText[5];
                                                text += "\n";
                                            }

                                            callback.onResult(CodeType.ACTIVATION_TIP, text);
                                        } else if (lineArray[3].equalsIgnoreCase("FORMAT")) {
                                            callback.onResult(CodeType.FORMAT_ERROR, mode);
                                        }
                                    } else if (mode.equalsIgnoreCase(MODE_CODE_QUERY)) {
                                        callback.onResult(CodeType.CALLBACK_ERROR, "NoCode");
                                    }
                                }
                            }
                        }
                    } else {
                        // Closes directly instead of through closeConnection, reports ERROR and
                        // ends the thread.
                        if (!socket.isClosed()) {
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
                        if (callback != null) {
                            callback.onResult(CodeType.ERROR, "");
                        }
                        break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    closeConnection();
                    if (callback != null) {
                        callback.onResult(CodeType.ERROR, "");
                    }
                    break;
                }
            }
        }
    };

    /**
     * Synchronized so two queued submits cannot interleave replacing the socket; any previous
     * connection is closed first. On failure the static host switch flips to HOST_IP and
     * CONNECT_ERROR is reported. The English text is used when init gave an "E-" client id,
     * otherwise the other text.
     */
    private void connect(String mode, String name, double lon, double lat, String codeType, String suffix) {
        synchronized (this) {
            this.mode = mode;
            boolean connectFlag = true;
            try {
                closeConnection();
                socket = new Socket();
                if (useDomainHost) {
                    socket.connect(new InetSocketAddress(HOST_DOMAIN, DEFAULT_PORT), connectTimeout);
                } else {
                    socket.connect(new InetSocketAddress(HOST_IP, DEFAULT_PORT), connectTimeout);
                }
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
            } catch (Exception e) {
                connectFlag = false;
                useDomainHost = false;
                e.printStackTrace();
                if (callback != null) {
                    if (clientId.startsWith("E-")) {
                        callback.onResult(CodeType.CONNECT_ERROR, "Server exception, please activate later");
                    } else {
                        callback.onResult(CodeType.CONNECT_ERROR, "服务器异常，请稍后再激活");
                    }
                }
                closeConnection();
            }
            if (connectFlag) {
                if (socket.isConnected()) {
                    // A fresh reader thread is started on every successful connect, before the
                    // request is queued.
                    new Thread(readerTask).start();
                }
                // Relies on init having set the prefix, account, clientId and productKey;
                // otherwise their defaults are sent.
                String request = buildRequest(mode, name, lon, lat, codeType, suffix);
                sendData(request);
            }
        }
    }

    /**
     * Tries the wlan0 interface first. It then reads the first 17 chars of the eth0 address file,
     * and if that throws (including a file shorter than 17 chars) it reads the wlan0 address file
     * through cat. Colons are removed, e.g. "AA:BB:CC:DD:EE:FF" gives "AABBCCDDEEFF"; if every
     * source fails the result is "".
     */
    public static String getDeviceMac() {
        String mac = getWlanMac();

        if (TextUtils.isEmpty(mac)) {
            try {
                mac = readFile("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            }catch (Exception ee){
                ee.printStackTrace();
                try {
                    String macSerial = "";
                    String str = "";
                    Process pp = null;
                    pp = Runtime.getRuntime().exec(
                            "cat " + "/sys/class/net/wlan0/address");
                    InputStreamReader ir = new InputStreamReader(pp.getInputStream());
                    LineNumberReader input = new LineNumberReader(ir);

                    // Only the first line of the output is used.
                    for (; null != str; ) {
                        str = input.readLine();
                        if (str != null) {
                            macSerial = str.trim();// 去空格
                            break;
                        }
                    }
                    mac = macSerial;
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        if(!TextUtils.isEmpty(mac)) {
            mac = mac.replaceAll(":","");
        }
        return mac;
    }

    /**
     * Returns the first interface named wlan0 as uppercase hex bytes joined by colons. A null
     * hardware address, no such interface or any exception gives "".
     */
    private static String getWlanMac() {
        String macAddress = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase("wlan0")){
                    continue;
                }

                byte[] mac = intf.getHardwareAddress();

                if (mac==null){
                    return "";
                }

                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    buf.append(String.format("%02X:",aMac));
                }
                if (buf.length()>0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            }
        } catch (Exception ex) {
        }
        return macAddress;
    }

    /**
     * A name ending in "android_egstar" (any case) and not containing ".cus" gets the model
     * suffix, e.g. "X_android_egstar" on model "H6" becomes "X_android_egstar_H6". A null name
     * throws.
     */
    public static String fixDeviceName(String name) {
        String deviceName = name;
        String fullName = deviceName.toLowerCase();
        if (!fullName.contains(".cus") && fullName.endsWith("android_egstar")) {
            deviceName = deviceName + getModelSuffix();
        }
        return deviceName;
    }

    /**
     * Returns "" for a null context, a null subscriber id or any exception, such as a missing
     * phone-state permission.
     */
    public static String getImsi(Context context) {
        if (context == null) return "";

        String imsi = "";
        try {
            TelephonyManager teleManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = teleManager.getSubscriberId();
            if (imsi == null) {
                imsi = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            imsi = "";
        }
        return imsi;
    }

    /**
     * Only the listed models get "_" plus the model name; any other model gets "".
     */
    public static String getModelSuffix() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)){
            return "";
        }

        switch (model) {
            case "H5":
            case "H8":
            case "H10":
            case "H7":
            case "H6":
            case "H5T":
            case "H6LM":
            case "H6QU":
            case "C10":
            case "H6BM":
            case "H5_35":
                return "_" + model;
        }

        return "";
    }

    /**
     * Accepts at most one request per ten seconds of elapsedRealtime and returns false without
     * queuing otherwise. The window starts before the asynchronous connect, so a failed attempt
     * still uses it up, and a call within ten seconds of boot is refused.
     */
    public boolean submit(String mode, String name, double lon, double lat, String codeType, String suffix) {
        if (SystemClock.elapsedRealtime() - lastRequestTime > 10000) {
            lastRequestTime = SystemClock.elapsedRealtime();
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    connect(mode, name, lon, lat, codeType, suffix);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Results arrive on pool and reader threads, not on the calling thread; set this before
     * submit.
     */
    public void setCallback(RegisterCallback callback) {
        this.callback = callback;
    }

    /**
     * A languageIndex of 0 is resolved from the locale: "zh" gives 1, anything else 0. The "E-"
     * client id is chosen only when the resolved index is neither 0 nor 1, e.g. 2; passing 0, even
     * with a null context, always gives "C-".
     */
    public void init(Context context, String codePrefix, int codeIndex, String account, int languageIndex, String productKey) {
        this.codePrefix = codePrefix;
        this.codeIndex = codeIndex;
        this.account = account;
        if (context != null && languageIndex == 0) {
            Configuration conf = context.getResources().getConfiguration();
            if (conf.locale.getLanguage().endsWith("zh")) {
                languageIndex = 1;
            } else {
                languageIndex = 0;
            }
        }
        this.productKey = productKey;

        // The constructor leaves androidId empty when it could not be read, and the account takes
        // its place.
        if (TextUtils.isEmpty(androidId)) {
            androidId = this.account;
        }

        if (languageIndex != 0 && languageIndex != 1) {
            clientId = "E-" + DecoderManage.getInstance().getSouthHand().getRNDID();
        } else {
            clientId = "C-" + DecoderManage.getInstance().getSouthHand().getRNDID();
        }
    }

    /**
     * Same rule as buildRequest except in mode "0098": with index 0 this returns "ABC" for prefix
     * "ABC", while the request sends "ABC00".
     */
    public String getFullCode() {
        if (codeIndex > 0) {
            return String.format(Locale.ENGLISH, "%s%02d", codePrefix, codeIndex);
        }
        return codePrefix;
    }

    public interface RegisterCallback {
        void onResult(CodeType type, String payload);
    }
}
