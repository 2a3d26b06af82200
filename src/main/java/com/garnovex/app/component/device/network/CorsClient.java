/*
 * Registers the device with a fixed server over a long-lived TCP connection and passes decrypted
 * data from the server's replies to a listener. startConnect stores the mount point, password and
 * identity values. A pool thread then runs connect, which drops any earlier socket, starts
 * receiveTask on its own thread and queues the frame built by buildMessage. receiveTask splits
 * each read into lines and hands lines with the right tag to the decoder's DecryptCMCC. The
 * constructor collects the device identity once (IMSI, MAC address, model and versions), with help
 * from the static helpers.
 */
package com.garnovex.app.component.device.network;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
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

public class CorsClient {
    /**
     * Sent as the eleventh field of the registration message.
     */
    public static String protocolVersion = "0004";
    private static CorsClient instance;
    private final String host = "code.example";
    private final String ip = "203.0.113.185";
    private final int port = 2012;
    private static int connectTimeout = 10 * 1000;
    private Socket socket = null;
    private InputStream input;
    private OutputStream output;
    /**
     * Starts true and is set false by the first failed connect. Nothing here sets it back, so
     * later connects use the numeric address.
     */
    private boolean useHostName = true;

    private String imsi = "";
    private String userId = "";
    private String macAddress = "";
    private String deviceInfo = "";

    private String androidId = "";
    private String mountPoint = "";
    private String userName = "";
    private String password = "";
    private String authKey = "";
    /**
     * Starts at -2. getMountPointWithSequence adds a suffix only when this value is above zero.
     */
    private int sequence = -2;
    private String content = "";

    /**
     * While this is null, the decrypted results are dropped.
     */
    private CorsDataListener dataListener = null;

    /**
     * Runs on the first getInstance call and reads from AppInfo.app. Each identity value falls
     * back to "" on failure. deviceInfo joins model, SDK and release with commas: "X1", "28" and
     * "9" give "X1,28,9", and a missing model gives ",28,9".
     */
    private CorsClient() {
        imsi = getImsi(AppInfo.app);
        try {
            androidId = Settings.System.getString(AppInfo.app.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                androidId = "";
            } else {
                androidId = androidId.toUpperCase();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        macAddress = getMacAddress();
        deviceInfo = "";
        String model = android.os.Build.MODEL;
        if (!TextUtils.isEmpty(model)) {
            deviceInfo = model;
        }


        String sdkVersion = android.os.Build.VERSION.SDK;
        if (!TextUtils.isEmpty(sdkVersion)) {
            deviceInfo = deviceInfo + "," + sdkVersion;
        }

        String releaseVersion = android.os.Build.VERSION.RELEASE;
        if (!TextUtils.isEmpty(releaseVersion)) {
            deviceInfo = deviceInfo + "," + releaseVersion;
        }
    }

    /**
     * Closes the socket before its streams. Closing it makes a blocked read in receiveTask throw,
     * and the isClosed check then ends that loop.
     */
    private void closeSocket() {
        try {
            if (socket != null && !socket.isClosed()) {
                socket.close();
                if (null != input) {
                    input.close();
                    input = null;
                }

                if (null != output) {
                    output.close();
                    output = null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the singleton lazily. The null check is repeated under the class lock so that racing
     * callers build only one instance.
     */
    public static CorsClient getInstance() {
        if (instance == null) {
            synchronized (CorsClient.class) {
                if (instance == null) {
                    instance = new CorsClient();
                }
            }
        }

        return instance;
    }

    /**
     * One thread runs this per connection. It captures the socket and stream that are current when
     * it starts, and it loops only while the field still points at that socket. A later connect
     * replaces the field, so the old loop ends once its pending read returns.
     */
    Runnable receiveTask = new Runnable() {
        @Override
        public void run() {
            final Socket own = socket;
            final InputStream in = input;
            while (own == socket && own.isConnected() && !own.isClosed()) {
                final byte[] data = new byte[1024];
                try {
                    int readCount = 0;
                    if (null != in) {
                        readCount = in.read(data);
                    }

                    // A return of -1 means end of stream. The socket is closed only if it is still
                    // the current one, so an old reader never closes a newer connection.
                    if (readCount < 0 && own == socket) {
                        closeSocket();
                    }

                    if (readCount > 0) {
                        // Each read is decoded as GB2312 on its own. A line cut across two reads
                        // arrives as two fragments, and each fragment is checked separately.
                        String result = new String(data, 0, readCount, "GB2312");
                        String[] lines = result.split("\\n");
                        if (lines.length > 0) {
                            for (String line : lines) {
                                String[] tokens = line.split(",");
                                // Lines with fewer than four comma-separated fields are skipped.
                                // For example, "a,b,c" is ignored.
                                if (tokens.length < 4) {
                                    continue;
                                }

                                if (tokens[3].equalsIgnoreCase("CMCC")) {
                                    CGnssDecoderJava decoder = DecoderManage.getInstance().getDecoder();
                                    // Decryption needs a non-empty fifth field and a user name.
                                    // userName stays "" until startConnect sets it, so replies
                                    // that arrive before then are skipped.
                                    if (tokens.length > 4 && !TextUtils.isEmpty(tokens[4]) && !TextUtils.isEmpty(userName)) {
                                        _CorsData cors = new _CorsData();
                                        String userPassword = password;
                                        int corsError = decoder.DecryptCMCC(mountPoint, "", "", userName, userPassword, tokens[4], cors);
                                        if (dataListener != null) {
                                            // The first argument is the value returned by
                                            // DecryptCMCC. The callback runs on the receive
                                            // thread.
                                            dataListener.onCorsData(corsError, cors);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (own == socket) {
                        closeSocket();
                    }
                }
            }
        }
    };

    /**
     * Queues the write on a pool thread and returns. Unlike CmccClient, the socket stays open
     * after the write so receiveTask can keep reading. A failed write closes the socket, which
     * also stops the receive loop.
     */
    private void sendMessage(String content) {
        if (socket != null) {
            byte[] bytes = content.getBytes();
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!socket.isClosed()) {
                            output.write(bytes);
                            output.flush();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeSocket();
                    }
                }
            });
        }
    }

    private void connect(String latitude, String longitude) {
        boolean connectOk = false;
        try {
            // Closing any previous socket first ends the previous receive loop and releases its
            // streams before the field is replaced.
            closeSocket();
            socket = new Socket();
            if (useHostName) {
                socket.connect(new InetSocketAddress(host, port), connectTimeout);
            } else {
                socket.connect(new InetSocketAddress(ip, port), connectTimeout);
            }

            input = socket.getInputStream();
            output = socket.getOutputStream();
            connectOk = true;
        } catch (Exception e) {
            useHostName = false;
            e.printStackTrace();
            // Closes the half-opened socket. connectOk stays false, so no reader starts and
            // nothing is sent.
            closeSocket();
        }
        if (connectOk) {
            if (socket.isConnected()) {
                // The receiver thread starts before the registration is queued, so reading is
                // already running when the server answers.
                new Thread(receiveTask).start();
            }

            sendMessage(buildMessage(latitude, longitude));
        }
    }

    // 依次尝试 wlan0 网卡、eth0 地址文件、cat 命令读取 MAC 地址
    public static String getMacAddress() {
        String macSerial = getWlanMac();

        if (TextUtils.isEmpty(macSerial)) {
            try {
                // The sysfs file holds "xx:xx:xx:xx:xx:xx" and a newline. Upper-casing it and
                // keeping the first 17 characters drops the newline. A shorter file makes
                // substring throw, which is printed, and the value stays empty.
                macSerial = readFileText("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(macSerial)) {
            String Mac = "";

            Process p = null;
            LineNumberReader input = null;
            try {
                // The last fallback keeps only the first line of the command output, trimmed.
                // Unlike the eth0 path, it does not upper-case the value.
                p = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");

                InputStreamReader ir = new InputStreamReader(p.getInputStream());
                input = new LineNumberReader(ir);

                String line = "";
                // The first pass reads one line. A non-null line is stored and the loop breaks,
                // and a null line makes the next pass break.
                while (true) {
                    if (line == null) {
                        break;
                    } else {
                        line = input.readLine();
                        if (line != null) {
                            Mac = line.trim();// 去空格
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignore) {
                    }
                }
                if (p != null) {
                    p.destroy();
                }
            }

            macSerial = Mac;
        }

        // Colons are stripped, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF". When every source
        // failed, the result is "".
        return TextUtils.isEmpty(macSerial) ? "" : macSerial.replaceAll(":", "");
    }

    /**
     * Looks only at the interface named wlan0, in any letter case. It returns "" when that
     * interface has no hardware address, when no such interface exists, or when any exception
     * occurs.
     */
    private static String getWlanMac() {
        String macSerial = "";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X on a byte gives two hex digits even for negative values, so (byte) 0xAB
                    // gives "AB:". The trailing colon is removed afterwards.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ignore) {
        }

        return macSerial;
    }

    /**
     * Returns "" for a null context, for any exception from the telephony lookup, or for a null
     * subscriber id.
     */
    public static String getImsi(Context context) {
        if (context == null) {
            return "";
        }

        String imsi;
        try {
            imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        if (imsi == null) {
            return "";
        }

        return imsi;
    }

    private String buildMessage(String latitude, String longitude) {
        // Builds 19 fields, each followed by "|", in a fixed order. Longitude comes third and
        // latitude fourth. The password appears both sixth and twelfth, followed by the IMSI, user
        // id, MAC address and device info.
        String infoRawMessage = String.format(Locale.ENGLISH, "%s|%s|%s|%s|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|",
                mountPoint, authKey, longitude, latitude, "CMCC",
                password, 0, userName, "", content,
                protocolVersion, password, imsi, userId,
                macAddress, deviceInfo, "", "CMCC", "");
        byte[] encodeResultBuf = new byte[1024];
        CGnssDecoderJava southDecoder = DecoderManage.getInstance().getDecoder();
        int count[] = new int[1];
        southDecoder.EncodeBase64MSG(infoRawMessage, infoRawMessage.getBytes().length, encodeResultBuf, count);
        int encodeResultCount = 0;
        // The encoded length is found by counting bytes up to the first zero in the buffer.
        for (int i = 0; encodeResultBuf[i] != 0; i++) {
            encodeResultCount++;
        }
        // Uses the same framing as CmccClient but with a different message type. The XOR checksum
        // then runs from the byte after '#' to the end.
        infoRawMessage = String.format("#sic,,online.regiutf8,%s", new String(encodeResultBuf, 0, encodeResultCount));
        byte[] messageBytes = infoRawMessage.getBytes();
        byte crc = messageBytes[1];
        for (int i = 2; i < messageBytes.length; ++i) {
            crc ^= messageBytes[i];
        }

        infoRawMessage += String.format("*%02X\r\n", crc);
        return infoRawMessage;
    }

    private static String readFileText(String path) throws Exception {
        FileReader reader = new FileReader(path);
        String content = readAll(reader);
        reader.close();

        return content;
    }

    /**
     * read returns -1 at end of input, so the loop appends 4096-character chunks until the reader
     * is exhausted.
     */
    private static String readAll(Reader rd) throws Exception {
        StringBuilder sb = new StringBuilder();

        char[] buffer = new char[4096];
        int c;
        while ((c = rd.read(buffer)) >= 0) {
            sb.append(buffer, 0, c);
        }

        return sb.toString();
    }

    /**
     * When sequence is positive, the mount point gets a two-digit suffix: "MP" with 3 gives
     * "MP03", and with 12 gives "MP12". Otherwise it is returned unchanged.
     */
    public String getMountPointWithSequence() {
        String mountPoint = this.mountPoint;
        if (sequence > 0) {
            mountPoint = String.format(Locale.ENGLISH, "%s%02d", this.mountPoint, sequence);
        }
        return mountPoint;
    }

    public void startConnect(final double lat, final double lng, String mountPoint, String password) {
        this.mountPoint = mountPoint;
        this.mountPoint = getMountPointWithSequence();
        this.password = password;

        authKey = DecoderManage.getInstance().getFullVersion();
        // Setting a non-empty user name here lets receiveTask start decrypting replies.
        userName = "C-" + DecoderManage.getInstance().getSouthHand().getRNDID();
        content = DeviceManager.gnss.getContent().getCmccInfo();

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // String.valueOf turns 30.5 into "30.5". These strings become the fourth
                // (latitude) and third (longitude) fields of the message.
                String latitude = String.valueOf(lat);
                String longitude = String.valueOf(lng);
                connect(latitude, longitude);
            }
        });
    }

    public void setDataListener(CorsDataListener listener) {
        dataListener = listener;
    }

    /**
     * The first parameter of onCorsData receives DecryptCMCC's return value, not a count.
     */
    public interface CorsDataListener {
        void onCorsData(int count, _CorsData corsData);
    }
}
