/*
 * Requests registration codes over a TCP socket and passes the server's replies to a callback.
 * requestCode allows one call per ten seconds and runs connectServer on a pool thread.
 * connectServer opens the socket, starts readerTask on its own thread, then sends the line built
 * by buildRequest. buildRequest joins identity fields with '|', Base64-encodes them through the
 * decoder and wraps them in a '#sic' command with an XOR checksum. The socket, its streams and
 * serviceType are shared between the request path and the reader thread.
 */
package com.garnovex.app.component.decoder;

import android.content.Context;
import android.os.Build;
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

public class RegistrationCodeClient {
    /**
     * Reads up to 1024 bytes per call and decodes each chunk as GB2312. It loops until the stream
     * is gone, a read returns 0 or less, a read fills the whole buffer, or an IOException occurs.
     */
    Runnable readerTask = new Runnable() {
        @Override
        public void run() {
            byte[] b = new byte[1024];
            int size = 0;

            while (true) {
                try {
                    // isConnected keeps returning true after a connected socket is closed, so it
                    // is the nulling of inputStream by closeConnection that ends this loop.
                    if (!(socket.isConnected() && inputStream != null)) break;

                    size = inputStream.read(b);
                    // A read that fills all 1024 bytes is handled like end of stream by the else
                    // branch below, which closes the connection.
                    if (size > 0 && size < 1024) {
                        String result = new String(b, 0, size, "GB2312");
                        if (listener != null && !TextUtils.isEmpty(result)) {
                            // For service type "0099", each nonempty chunk is reported raw as
                            // COMPLETE, and line parsing still continues below.
                            if (serviceType.equalsIgnoreCase("0099")) {
                                listener.onResult(HandbookOnlineRegister.CodeType.COMPLETE, result);
                            }
                        }

                        if (listener != null && !TextUtils.isEmpty(result)) {
                            // For "SUGGEST", the first nonempty chunk is reported and the reader
                            // loop ends without calling closeConnection.
                            if (serviceType.equalsIgnoreCase("SUGGEST")) {
                                listener.onResult(HandbookOnlineRegister.CodeType.COMPLETE, result);
                                break;
                            }
                        }

                        // Each line is split on commas, with field 3 as the status word and field
                        // 4 as the payload. Lines with fewer than five fields match no branch and
                        // are ignored.
                        String[] lines = result.split("\\n");
                        for (int i = 0; i < lines.length; i++) {
                            String line = lines[i];
                            String[] strings = line.split(",");
                            if (strings.length > 4 && strings[3].equalsIgnoreCase("OK")) {
                                // Field 4 is split on '|' into a machine id (codes[0]) and a
                                // registration code (codes[1]). Both are reported only for "0000"
                                // and "0098", and only when there are at least two parts.
                                String[] codes = strings[4].split("\\|");
                                if ((serviceType.equalsIgnoreCase("0000") || serviceType.equalsIgnoreCase("0098"))
                                        && listener != null && codes.length >= 2) {
                                    if (serviceType.equalsIgnoreCase("0098")) {
                                        // For "0098", a returned id of at least 17 characters that
                                        // does not contain idPrefix is stored through
                                        // saveRegConfigWithId, unless it contains the handbook's
                                        // machine id. idPrefix then becomes the id without its
                                        // last two characters; for example, a 17-character id
                                        // ending in "12" leaves a 15-character prefix. This
                                        // matches the two-digit suffix that buildRequest appends.
                                        if (!TextUtils.isEmpty(codes[0]) && handbook != null && codes[0].length() >= 17) {
                                            if (!codes[0].contains(idPrefix)) {
                                                if (!codes[0].contains(handbook.getMachineId())) {
                                                    if (!TextUtils.isEmpty(handbook.getConfigDir())) {
                                                        handbook.saveRegConfigWithId(handbook.getConfigDir(), codes[0], codes[1]);
                                                    }
                                                }
                                                idPrefix = codes[0].substring(0, codes[0].length() - 2);
                                            }
                                        }
                                    }
                                    listener.onResult(HandbookOnlineRegister.CodeType.REGISTRATION_CODE, codes[1]);
                                    listener.onResult(HandbookOnlineRegister.CodeType.MACHINE_ID, codes[0]);
                                }
                            } else if (strings.length > 4 && strings[3].equalsIgnoreCase("CMCC")) {
                                if(serviceType.equalsIgnoreCase("0098")) {
                                    CGnssDecoderJava decoder = HandbookOnlineRegister.getInstance().getDecoder();
                                    if (!TextUtils.isEmpty(strings[4]) && !TextUtils.isEmpty(clientTag)) {
                                        _CorsData corsData = new _CorsData();
                                        // Builds the same composite id as buildRequest: idPrefix
                                        // alone when codeIndex is -1, otherwise idPrefix plus
                                        // codeIndex as two zero-padded digits. For example, prefix
                                        // "X" with index 3 gives "X03".
                                        int ret = decoder.DecryptCMCC(codeIndex == -1 ? idPrefix : String.format(Locale.ENGLISH, "%s%02d", idPrefix, codeIndex), "", "", clientTag, deviceCode, strings[4], corsData);
                                        // Only a zero return resets RegisterClient, stores the
                                        // filled corsData on the handbook and reports CMCC.
                                        if (ret == 0) {
                                            RegisterClient.getInstance().reset();
                                            HandbookOnlineRegister.getInstance().setCorsData(corsData);
                                            if(listener != null) {
                                                listener.onResult(HandbookOnlineRegister.CodeType.CMCC, "CMCC");
                                            }
                                        }
                                    }
                                }
                            } else if (listener != null && strings.length > 4) {
                                // Handles any status other than OK or CMCC.
                                String[] tips = strings[4].split("\\|");
                                if (serviceType.equalsIgnoreCase("0098")) {
                                    if (strings[3].equalsIgnoreCase("AUTHORIZATION")) {
                                        // Joins tip parts 3 to 5 that exist and are nonempty, each
                                        // followed by a newline. For example, "a|b|c|d||f" gives
                                        // "d\nf\n", and an empty string is reported if none of
                                        // them are present.
                                        String tip = "";
                                        if (tips.length > 3 && !TextUtils.isEmpty(tips[3])) {
                                            tip += tips[3] + "\n";
                                        }
                                        if (tips.length > 4 && !TextUtils.isEmpty(tips[4])) {
                                            tip += tips[4] + "\n";
                                        }
                                        if (tips.length > 5 && !TextUtils.isEmpty(tips[5])) {
                                            tip += tips[5] + "\n";
                                        }
                                        listener.onResult(HandbookOnlineRegister.CodeType.ACTIVATION_TIP, tip);
                                    } else if (strings[3].equalsIgnoreCase("FORMAT")) {
                                        listener.onResult(HandbookOnlineRegister.CodeType.FORMAT_ERROR, serviceType);
                                    }
                                } else if (serviceType.equalsIgnoreCase("0000")) {
                                    // For "0000", any other status word is reported as
                                    // CALLBACK_ERROR with the text "NoCode".
                                    listener.onResult(HandbookOnlineRegister.CodeType.CALLBACK_ERROR, "NoCode");
                                }
                            }
                        }
                    } else {
                        // Covers end of stream and a full 1024-byte buffer.
                        closeConnection();
                        break;
                    }
                } catch (IOException e) {
                    // A read failure closes the socket and reports ERROR with empty text to the
                    // listener.
                    e.printStackTrace();
                    closeConnection();
                    if (listener != null) {
                        listener.onResult(HandbookOnlineRegister.CodeType.ERROR, "");
                    }
                    break;
                }
            }
        }
    };
    private HandbookOnlineRegister handbook;
    private HandbookOnlineRegister.ResultCallback listener = null;
    /**
     * Base of the composite machine id sent to the server; the reader thread rewrites it when a
     * new id arrives.
     */
    private String idPrefix = "";
    /**
     * Two-digit suffix of the composite id; -1 means the prefix is sent alone, and other values of
     * 0 or less are resolved in buildRequest.
     */
    private int codeIndex = 0;
    private String deviceCode = "";
    private Socket socket = null;
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * Set under the lock in connectServer and read by the reader thread to choose how replies are
     * handled.
     */
    private String serviceType = "";
    /**
     * "C-" or "E-" plus a random id. An "E-" prefix selects the English connect-error text.
     */
    private String clientTag = "";
    private String productCode = "";
    private String extraInfo = "";
    private String hardwareId = "";
    private String softwareId = "";
    /**
     * The Android id, or deviceCode when that is empty.
     */
    private String fallbackId = "";
    /**
     * elapsedRealtime of the last accepted request, used by requestCode for its ten-second gap.
     */
    private long lastRequestTime = 0;
    private String cmccToken = "";
    private Context context = null;
    private String deviceType = "";
    /**
     * Sent as "1" or "0" in the SUGGEST payload only.
     */
    private boolean encryptEnabled = false;

    /**
     * Leaves handbook null and every field at its default, so buildRequest takes the decoder from
     * the singleton.
     */
    public RegistrationCodeClient() {
        return;
    }

    /**
     * A languageFlag of 0 or 1 gives a "C-" tag, and any other value gives "E-". A null context
     * returns early and leaves clientTag empty.
     */
    public RegistrationCodeClient(Context context, int languageFlag) {
        this.context = context;
        if (context == null) {
            return;
        }

        handbook = HandbookOnlineRegister.getInstance();
        if (handbook != null) {
            idPrefix = handbook.getMachineId();
            codeIndex = handbook.getReceiverType();
            deviceCode = handbook.getEffectiveId();
            hardwareId = handbook.getMacAddress();
            softwareId = handbook.getDeviceModel();
            productCode = handbook.getSubscriberIdValue();
            extraInfo = handbook.getExtraInfo();
            fallbackId = HandbookOnlineRegister.getInstance().getAndroidId();
            if (TextUtils.isEmpty(fallbackId)) {
                fallbackId = deviceCode;
            }
            deviceType = HandbookOnlineRegister.getInstance().getSourceInfo();
        }

        if (languageFlag != 0 && languageFlag != 1) {
            clientTag = "E-" + HandbookOnlineRegister.getInstance().getRndId();
        } else {
            clientTag = "C-" + HandbookOnlineRegister.getInstance().getRndId();
        }
    }

    /**
     * Returns an empty string when Build.MODEL is null or empty.
     */
    public static String getBuildModel() {
        String model = Build.MODEL;
        return TextUtils.isEmpty(model) ? "" : model;
    }

    /**
     * Returns its argument unchanged; buildRequest passes the device id through it.
     */
    public static String identity(String value) {
        return value;
    }

    @Deprecated
    public void refreshIdPrefix() {
        if (handbook != null) {
            idPrefix = handbook.getMachineId();
        }
    }

    public void setListener(HandbookOnlineRegister.ResultCallback listener) {
        this.listener = listener;
    }

    public void setProductInfo(String productCode, String extraInfo) {
        this.productCode = productCode;
        this.extraInfo = extraInfo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * The deviceType parameter only chooses the tag prefix and does not change the field of the
     * same name. A value of 0 with a context becomes 1 for a language ending in "zh", else 0, and
     * both of these give "C-", while other values give "E-".
     */
    public void initialize(Context context, String prefix, int index, String machineId, int deviceType, String extra) {
        this.idPrefix = prefix;
        this.codeIndex = index;
        this.deviceCode = machineId;
        if (context != null && deviceType == 0) {
            String lang = context.getResources().getConfiguration().locale.getLanguage();
            if (lang.endsWith("zh")) {
                deviceType = 1;
            } else {
                deviceType = 0;
            }
        }

        this.extraInfo = extra;
        fallbackId = HandbookOnlineRegister.getInstance().getAndroidId();
        if (TextUtils.isEmpty(fallbackId)) {
            fallbackId = this.deviceCode;
        }
        if (deviceType == 0 || deviceType == 1) {
            clientTag = "C-" + HandbookOnlineRegister.getInstance().getRndId();
        } else {
            clientTag = "E-" + HandbookOnlineRegister.getInstance().getRndId();
        }
    }

    /**
     * hardwareId takes the handbook's machine id. cmccToken is sent only when a request's tag is
     * "CMCC".
     */
    public void configure(String customerPrefix, String deviceCode, String cmccToken, String extraInfo) {
        if (handbook != null) {
            hardwareId = handbook.getMachineId();
        }
        idPrefix = customerPrefix;
        this.deviceCode = deviceCode;
        this.cmccToken = cmccToken;
        this.extraInfo = extraInfo;
    }

    public void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    /**
     * Accepts a request only when more than 10,000 ms of elapsedRealtime have passed since the
     * last accepted one; otherwise it returns false and does nothing. For example, a call at 5,000
     * ms followed by one at 12,000 ms is a 7,000 ms gap, so the second call is refused. The
     * timestamp is set before connecting, so a failed attempt still blocks retries for ten
     * seconds.
     */
    public boolean requestCode(String serviceType, String deviceCode, double latitude, double longitude, String clientTag, String extra) {
        if (SystemClock.elapsedRealtime() - lastRequestTime > 10 * (long) 1000) {
            lastRequestTime = SystemClock.elapsedRealtime();
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    connectServer(serviceType, deviceCode, latitude, longitude, clientTag, extra);
                }
            });
            return true;
        }
        return false;
    }

    private void connectServer(String mode, String deviceCode, double latitude, double longitude, String clientTag, String extra) {
        // The lock serialises connects, and closeConnection drops any earlier socket before a new
        // one is opened.
        synchronized (this) {
            boolean connected = false;
            serviceType = mode;
            try {
                closeConnection();
                socket = new Socket();
                // The connect attempt times out after 10,000 ms and is then handled in the catch
                // block.
                socket.connect(new InetSocketAddress("activation-server.example", 2012), 10 * 1000);
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
                connected = true;
            } catch (Exception e) {
                e.printStackTrace();
                connected = false;
                if (listener != null) {
                    // The language of the message follows the clientTag field, not the clientTag
                    // argument.
                    if (this.clientTag.startsWith("E-")) {
                        listener.onResult(HandbookOnlineRegister.CodeType.CONNECT_ERROR, "Server exception, please activate later");
                    } else {
                        listener.onResult(HandbookOnlineRegister.CodeType.CONNECT_ERROR, "服务器异常，请稍后再激活");
                    }
                }
                closeConnection();
            }

            if (connected) {
                if (socket.isConnected()) {
                    // The reader thread is started before the request is queued for sending.
                    new Thread(readerTask).start();
                }
                send(buildRequest(mode, deviceCode, latitude, longitude, clientTag, extra));
            }
            return;
        }
    }

    /**
     * Encodes the message in the platform default charset and writes it on a pool thread. The
     * write is skipped if the socket is closed by then, and a write failure closes the connection.
     */
    private void send(String message) {
        if (socket != null) {
            byte[] send = message.getBytes();

            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!socket.isClosed()) {
                            outputStream.write(send);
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
     * Does nothing when there is no socket or it is already closed. Otherwise it closes the socket
     * and both streams and nulls the streams, which ends the reader loop.
     */
    private void closeConnection() {
        if (this.socket == null) {
            return;
        }
        if (this.socket.isClosed()) {
            return;
        }

        try {
            this.socket.close();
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

    private String buildRequest(String serviceType, String deviceId, double latitude, double longitude, String clientTag, String extra) {

        // The composite id defaults to idPrefix plus codeIndex as two digits, for example "AB"
        // with 5 gives "AB05".
        String compositeMachineId = String.format(Locale.ENGLISH, "%s%02d", this.idPrefix, this.codeIndex);
        String encodedDeviceId = identity(deviceId);

        // For a codeIndex of 0 or less: -1 sends the prefix alone. For "0098", codeIndex is
        // reloaded from the handbook's receiver type and kept in the field. Any other service type
        // also sends the prefix alone, so "AB" with index 0 and service "0000" gives "AB".
        if (codeIndex <= 0) {
            if (codeIndex == -1) {
                compositeMachineId = this.idPrefix;
            } else if (serviceType.equalsIgnoreCase("0098")) {
                if (handbook != null) {
                    this.codeIndex = this.handbook.getReceiverType();
                }
                compositeMachineId = String.format(Locale.ENGLISH, "%s%02d", this.idPrefix, this.codeIndex);
            } else {
                compositeMachineId = this.idPrefix;
            }
        }

        String payload;
        // Every payload puts longitude before latitude, each with eight decimals. SUGGEST sends
        // seven fields, ending with the encryption flag.
        if (serviceType.equalsIgnoreCase("SUGGEST")) {
            payload = String.format(Locale.ENGLISH, "%s|%s|%.8f|%.8f|%s|%s|%s", compositeMachineId, encodedDeviceId,
                    longitude, latitude, clientTag, extra, encryptEnabled ? "1" : "0");
        } else if (!TextUtils.isEmpty(clientTag) && clientTag.equalsIgnoreCase("CMCC")) {
            // With a token, the tag argument goes in field five and the token in field eight;
            // without one, the deviceType field and the clientTag field take those places,
            // followed by fallbackId.
            if (!TextUtils.isEmpty(cmccToken)) {
                payload = String.format(Locale.ENGLISH, "%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|",
                        compositeMachineId, encodedDeviceId,
                        longitude, latitude, clientTag, this.deviceCode, 0, cmccToken, "", extra, serviceType, this.deviceCode,
                        this.productCode, this.extraInfo, this.hardwareId, this.softwareId, "", "CMCC", "");
            } else {
                payload = String.format(Locale.ENGLISH, "%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|",
                        compositeMachineId, encodedDeviceId,
                        longitude, latitude, this.deviceType, this.deviceCode, 0, this.clientTag, "", extra, serviceType, this.fallbackId,
                        this.productCode, this.extraInfo, this.hardwareId, this.softwareId,
                        "", "CMCC", "");
            }
        } else {
            // The default payload carries the tag argument in field five and the clientTag field
            // in field eight, and ends with "|||".
            payload = String.format(Locale.ENGLISH, "%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|||", compositeMachineId, encodedDeviceId,
                    longitude, latitude, clientTag, this.deviceCode, 0, this.clientTag, "", extra, serviceType, this.fallbackId,
                    this.productCode, this.extraInfo, this.hardwareId, this.softwareId);
        }

        // The decoder writes the Base64 text into a 1024-byte buffer, and the text is taken as the
        // bytes before the first zero byte.
        byte[] encoded = new byte[1024];
        CGnssDecoderJava decoder;
        if (handbook != null) {
            decoder = handbook.getDecoder();
        } else {
            decoder = HandbookOnlineRegister.getInstance().getDecoder();
        }
        int[] encodedLength = new int[1];
        decoder.EncodeBase64MSG(payload, payload.getBytes().length, encoded, encodedLength);
        int length = 0;
        while (encoded[length] != 0) ++length;
        String encodedMsg = new String(encoded, 0, length);
        String command;
        // SUGGEST goes to online.suggest; every other service type goes to online.regiutf8.
        if (serviceType.equalsIgnoreCase("SUGGEST")) {
            command = String.format("#sic,,online.suggest,%s", encodedMsg);
        } else {
            command = String.format("#sic,,online.regiutf8,%s", encodedMsg);
        }
        // XOR checksum over the command, skipping the leading '#'
        byte[] bytes = command.getBytes();
        byte checksum = bytes[1];

        for (int i = 2; i < bytes.length; i++) {
            checksum ^= bytes[i];
        }

        // The checksum is written as two uppercase hex digits followed by CRLF. For example, a
        // command "#ab" gives 0x61 ^ 0x62 = 0x03, which appends "*03\r\n".
        command += String.format("*%02X\r\n", checksum);

        return command;
    }
}
