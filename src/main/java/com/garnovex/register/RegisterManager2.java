/*
 * Manages a device's software registration. It derives a machine id and PID from the device,
 * checks a registration code by decrypting it with CGnssDecoderJava, and saves an accepted code to
 * RegConfig.xml and two SharedPreferences files. It also exchanges registration messages with a
 * server over a TCP socket. getInstance builds the single instance and runs initDeviceIds; callers
 * then set the config folder, call applyLicenseType to load and apply a stored code, and call
 * prepareAndRegister to contact the server. Server replies are parsed on a reader thread, which
 * may replace the machine id, apply and save a new code, change the server address, and report
 * results through RegisterCallback. Most state sits in mutable instance fields shared by the
 * caller thread, TaskExecutor tasks and the reader thread.
 */
package com.garnovex.register;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.south.SDKMethod;
import android.text.TextUtils;

import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.southdecodegnss._RegisterCode;
import com.garnovex.southdecodegnss._SouthHand;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SyncFailedException;
import java.net.Socket;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class RegisterManager2 {
    /**
     * Assigned once under the class lock in getInstance; volatile, so the unsynchronized null
     * check there sees the assigned reference.
     */
    private static volatile RegisterManager2 instance = null;
    private Context context;
    private CGnssDecoderJava decoder;
    private ContextWrapper contextWrapper = null;
    /**
     * The "RegisterManage" preferences file, holding the Config_CMCC* values; the registration
     * config is mirrored in a separate "RegisterManage_RegConfig" file that is opened where
     * needed. It stays null when the context is null, and every reader checks for that.
     */
    private SharedPreferences prefs = null;
    private String regCode = "";
    /**
     * Result of the last applyRegCode. It is 3 for a short PID, 4 for a bad machine id length or a
     * failed decryption, and 6 when saving fails; otherwise it holds the decoder's non-negative
     * return.
     */
    private int errorCode = 0;
    private boolean dateValid = false;
    private boolean dateExpired = false;
    private boolean hasLicenseDate = false;
    /**
     * End date of the license. applyRegCode replaces it with the decoded date, and computeDaysLeft
     * compares the device date against it.
     */
    private int regYear = 2012;
    private int regMonth = 1;
    private int regDay = 1;
    /**
     * Fallback machine id, used when no SDK serial, hand SN or IMEI gives a usable one. The config
     * readers treat a machineId equal to it as unset and overwrite it.
     */
    private static String defaultMachineId = "A91000000000000000";
    private String machineId = "";
    /**
     * Starts at -2, which computeDaysLeft rejects. Only values above 0 add a two-digit suffix to
     * the machine key and to the register message.
     */
    private int licenseType = -2;
    private String pid = "0000000000000000";
    /**
     * Primary folder for RegConfig.xml and the stored code file, set by setConfigDir. It must be
     * set before applyLicenseType for the stored code to be found there.
     */
    private String configDir = "";
    /**
     * Config folder on the secondary storage volume. Only initDeviceIds sets it, and only for
     * NH/N1 machine ids; isSpecialModel requires it to be non-empty.
     */
    private String configFolder = "";
    private String backupFolder = "";
    /**
     * Cleared once the reader thread has processed a received chunk.
     */
    private boolean idle = true;
    private boolean socketOk = true;
    private String decodeMsg = "";
    private int licDate = 0;
    private OutputStream outputStream = null;
    private Socket socket = null;
    private String updateMsg = "";
    private String authText = "";
    private String deviceId = "";
    private String hardwareInfo = "";
    private boolean connected = false;
    /**
     * Stays -1 until an OK reply carries a twelfth payload field.
     */
    private int remainingDays = -1;
    private String androidId = "";
    private String platformInfo = "";
    private String extraInfo = "";
    /**
     * Rebuilt by prepareAndRegister as a "C-" or "E-" prefix plus the RNDID. The cmcc decryption
     * steps are skipped while it is empty.
     */
    private String cmccKey = "";
    private String encodedDevice = "";
    private _CorsData corsData = new _CorsData();
    private boolean cmccValid = false;
    private String serviceTips = "";
    private RegisterCallback callback = null;
    private _SouthHand southHand = null;
    private String serverUrl = "";
    private String serverRegInfo = "";
    /**
     * elapsedRealtime of the last accepted prepareAndRegister request, used to throttle
     * connections. The starting value of 0 lets the first request through.
     */
    private long lastRequestTime = 0;
    private boolean connectSuccess = true;
    /**
     * Code most recently passed to verifyRegisterCode, used to skip repeat checks of the same
     * code.
     */
    private String lastVerifiedCode = "";
    private InputStream inputStream;

    /**
     * Private, so instances come only from getInstance. With a null context no preferences are
     * opened and prefs stays null.
     */
    private RegisterManager2(Context context) {
        this.context = context;
        decoder = new CGnssDecoderJava();
        if (this.context != null) {
            contextWrapper = new ContextWrapper(this.context);
            prefs = contextWrapper.getSharedPreferences("RegisterManage", Context.MODE_PRIVATE);
        }
    }

    /**
     * Fallback source for the stored registration, used when RegConfig.xml is missing, unreadable
     * or has no RegCode. It returns the stored RegCode, or "" without a context. Along the way it
     * fills machineId when that is empty or still the default, fills pid only when pid is empty,
     * and overrides RegisterUtils.serverAddress with a non-empty stored address.
     */
    private String readRegCodeFromPrefs() {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("RegisterManage_RegConfig", Context.MODE_PRIVATE);

            //processMID
            if (TextUtils.isEmpty(machineId) || machineId.equalsIgnoreCase(defaultMachineId)) {
                String EEPMachineID = prefs.getString("MID", "");
                if (!TextUtils.isEmpty(EEPMachineID)) {
                    machineId = EEPMachineID;

                    if (!TextUtils.isEmpty(machineId)) {
                        // The stored MID is written as the machine id plus a two-digit license
                        // type. An 18-character id with type 7 is stored as 20 characters ending
                        // in "07", so keeping the first 18 drops that suffix.
                        if (machineId.length() >= 17) {
                            machineId = machineId.substring(0, 18);
                        }
                    }

                    if (RegisterUtils.debug) {
                        String EEPmachineAll = "EEPRead mstrMachineID :" + machineId;
                    }
                }
            }

            //processPID
            String readPID = prefs.getString("PID", "");
            // pid starts as sixteen zeros and initDeviceIds normally sets it, so the stored PID is
            // taken only when pid has been set to an empty string.
            if (TextUtils.isEmpty(pid) && !TextUtils.isEmpty(readPID)) {
                pid = readPID;
                if (RegisterUtils.debug) {
                    String pidall = "PID :" + pid;
                }
            }

            //processUpdateAddress
            String upDataAddress = prefs.getString("UpdateAddress", "");
            if (!TextUtils.isEmpty(upDataAddress)) {
                RegisterUtils.serverAddress = upDataAddress;
            }

            return prefs.getString("RegCode", "");
        }

        return "";
    }

    /**
     * Closes the socket and both streams and nulls the stream fields; the reader loop stops once
     * inputStream is null. It does nothing when there is no socket or the socket is already
     * closed.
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
     * Reads the machine id, PID, code and server address from configDir/RegConfig.xml and returns
     * the stored registration code. It hands over to readRegCodeFromPrefs when the folder is
     * missing, no parser can be made, the file can't be parsed, or the file holds no non-empty
     * RegCode. Each element is used only when exactly one element of that name exists.
     */
    private String loadRegConfig(String configDir) {
        File configFile = new File(configDir);
        if (!configFile.exists()) {
            return readRegCodeFromPrefs();
        }

        DocumentBuilderFactory documentBuilderFactory;
        DocumentBuilder documentBuilder;
        Document document;
        documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Setting this feature can fail on parsers that do not support it; the error is ignored
        // and parsing goes ahead without it.
        try {
            // refuse DTDs so the config file cannot pull in external entities
            documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception ignored) {
        }
        try {
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
        } catch (Exception parserConfigurationException) {
            return readRegCodeFromPrefs();
        }

        File f = new File(configDir, "RegConfig.xml");
        try {
            // createNewFile makes an empty file when none exists. Parsing that empty file throws
            // SAXException, which sends the call to the preferences fallback.
            f.createNewFile();
            document = documentBuilder.parse(f);
        } catch (SAXException e) {
            e.printStackTrace();
            return readRegCodeFromPrefs();
        } catch (IOException e) {
            e.printStackTrace();
            return readRegCodeFromPrefs();
        }
        Element rootRegConfig = document.getDocumentElement();

        String regCode = "";

        //processMID
        NodeList midNodeList = rootRegConfig.getElementsByTagName("MID");
        if (midNodeList.getLength() == 1) {
            Text midText = (Text) midNodeList.item(0).getFirstChild();
            // As in readRegCodeFromPrefs, the file's MID replaces only an unset or default machine
            // id, and it is cut to 18 characters to drop the saved license-type suffix.
            if ((TextUtils.isEmpty(machineId) || machineId.equalsIgnoreCase(defaultMachineId))) {
                String MachineID = midText.getNodeValue();
                if (!TextUtils.isEmpty(MachineID)) {
                    machineId = MachineID;

                    if (!TextUtils.isEmpty(machineId)) {
                        if (machineId.length() >= 17) {
                            machineId = machineId.substring(0, 18);
                        }
                    }

                    if (RegisterUtils.debug) {
                        String machineAll = "EEPRead mstrMachineID :" + machineId;
                    }
                }
            }
        }

        //processPID
        NodeList pidNodeList  = rootRegConfig.getElementsByTagName("PID");
        if (pidNodeList.getLength() == 1) {
            Text pidText = (Text) pidNodeList.item(0).getFirstChild();
            // The file's PID is used only if pid is empty, so a PID set by initDeviceIds takes
            // precedence.
            if (TextUtils.isEmpty(pid)) {
                pid = pidText.getNodeValue();
                if (RegisterUtils.debug) {
                    String pidall = "PID :" + pid;
                }
            }
        }

        //processRegCode
        NodeList regCodeNodeList = rootRegConfig.getElementsByTagName("RegCode");
        if (regCodeNodeList.getLength() == 1) {
            Text regCodeText = (Text) regCodeNodeList.item(0).getFirstChild();
            if (null != regCodeText) {
                regCode = regCodeText.getNodeValue();
            }
        }

        //processUpdateAddress
        NodeList updateNodeList = rootRegConfig.getElementsByTagName("UpdateAddress");
        if (null != updateNodeList && updateNodeList.getLength() == 1) {
            Text upText = (Text) updateNodeList.item(0).getFirstChild();
            if (null != upText) {
                RegisterUtils.serverAddress = upText.getNodeValue();
            }
        }

        // A file with an empty or missing RegCode still falls through to the preferences copy,
        // which may also reapply MID, PID and UpdateAddress from there.
        if (!TextUtils.isEmpty(regCode)) {
            return regCode;
        }

        return readRegCodeFromPrefs();
    }

    /**
     * Writes the machine id with its license suffix, pid, the given code, the server address and
     * the license end date to configDir/RegConfig.xml. It mirrors all of these except the date
     * into the "RegisterManage_RegConfig" preferences. It returns true only when the file was
     * transformed, flushed and synced to storage.
     */
    private boolean saveRegConfig(String configDir, String registerCode) {
        File configFile = new File(configDir);

        // An existing non-empty path is used as it is. Otherwise one directory level is created,
        // and an empty path or a failed mkdir returns false before anything is written.
        if (configDir.length() > 0 && configFile.exists()) {

        } else {
            if (!configFile.exists()) {
                configFile.mkdir();
            }

            if (!configFile.exists()) {
                return false;
            }
        }

        DocumentBuilderFactory documentBuilderFactory;
        DocumentBuilder documentBuilder;
        Document doc;
        documentBuilderFactory = DocumentBuilderFactory.newInstance();
        try {
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
        } catch (Exception parserConfigurationException) {
            return false;
        }

        doc = documentBuilder.newDocument();//通过它的newDocument()来获得一个可用的Document实例

        // loadRegConfig looks children up by tag name anywhere under the root, so the root's name
        // is never checked when the file is read back.
        Element rootRegConfig = doc.createElement("RegIngo");
        doc.appendChild(rootRegConfig);

        Element midElement = doc.createElement("MID");
        rootRegConfig.appendChild(midElement);
        // With licenseType -2 the suffix formats as "-2", so the MID is still two characters
        // longer than machineId.
        Text midText = doc.createTextNode(String.format(Locale.ENGLISH,
                "%s%02d", machineId, licenseType));
        midElement.appendChild(midText);

        Element pidElement = doc.createElement("PID");
        rootRegConfig.appendChild(pidElement);
        Text pidText = doc.createTextNode(pid);
        pidElement.appendChild(pidText);

        Element regCodeElement = doc.createElement("RegCode"); //创建以个标签
        rootRegConfig.appendChild(regCodeElement);
        Text regCodeText = doc.createTextNode(registerCode);
        regCodeElement.appendChild(regCodeText);

        Element updateAddress = doc.createElement("UpdateAddress"); //创建以个标签
        rootRegConfig.appendChild(updateAddress);
        Text updateAddressText = doc.createTextNode(RegisterUtils.serverAddress);
        updateAddress.appendChild(updateAddressText);

        Element regTimeElement = doc.createElement("regTime"); //创建以个标签
        if (regTimeElement != null) {
            // Zero-padded as a four-digit year, then a two-digit month and day, so month 3 and day
            // 9 give "0309" after the year. Only the file copy records this date.
            String RegTimeStr = String.format(Locale.ENGLISH,
                    "%04d%02d%02d", regYear, regMonth, regDay);
            rootRegConfig.appendChild(regTimeElement);
            Text regTimeText = doc.createTextNode(RegTimeStr);
            regTimeElement.appendChild(regTimeText);
        }

        // Preferences are updated with apply before the file is written, so they hold the new
        // values even when the file write below fails.
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("RegisterManage_RegConfig", Context.MODE_PRIVATE).edit();
            editor.putString("MID", String.format(Locale.ENGLISH, "%s%02d", machineId, licenseType));
            editor.putString("PID", pid);
            editor.putString("RegCode", registerCode);
            editor.putString("UpdateAddress", RegisterUtils.serverAddress);
            editor.apply();
        }

        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer transformer = null;
        try {
            transformer = tf.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            FileOutputStream fos = null;
            fos = new FileOutputStream(configDir + "/" + "RegConfig.xml");
            DOMSource source = null;
            source = new DOMSource(doc);
            StreamResult result = null;
            result = new StreamResult(fos);
            transformer.transform(source, result);
            fos.flush();
            // Syncing the descriptor forces the XML to storage before true is returned.
            fos.getFD().sync();
            fos.close();

        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
            return false;
        } catch (TransformerFactoryConfigurationError e) {
            e.printStackTrace();
            return false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (TransformerException e) {
            e.printStackTrace();
            return false;
        } catch (SyncFailedException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Double-checked locking: only the first call with a non-null context creates the instance,
     * and later contexts are ignored. A call with a null context before that returns null.
     */
    public static RegisterManager2 getInstance(Context context) {
        if (instance == null && context != null) {
            synchronized (RegisterManager2.class) {
                if (instance == null) {
                    // instance is assigned before initDeviceIds runs because initDeviceIds writes
                    // machineId and pid through the static instance field.
                    instance = new RegisterManager2(context);
                    instance.initDeviceIds(context);
                }
            }
        }

        return instance;
    }

    /**
     * Builds one "#sic,,online.regiutf8," line. The decoder base64-encodes the pipe-separated
     * control fields, which are appended and followed by a "*XX" checksum and CRLF. Also records
     * instId in extraInfo.
     */
    private String buildRegisterMessage(double lat, double lon, String epoch, String serialNumber, String serviceType, String instId) {
        extraInfo = instId;
        String gppPair = RegisterUtils.formatPosition(4, lat, lon) + ":1";
        // decodeMsg comes from the last code accepted by applyRegCode, so before any code is
        // applied this part is just "-" plus regCode.
        String decodeMsgReg = decodeMsg + "-" + regCode;
        String controlMsg;

        // With a positive license type the first field is the machine id plus a two-digit type,
        // such as "...05" for type 5. The last three fields then carry the account name, permit
        // time and stored date when the cmcc data is valid, and stay empty otherwise. With type 0
        // or less the plain machine id is sent and the message ends in four empty separators.
        if (licenseType > 0) {
            if (cmccValid) {
                String username;
                // Account types 1 and 2 send the account user name; every other type sends the
                // account id.
                if (corsData.getAccount_type() == 1 || corsData.getAccount_type() == 2) {
                    username = corsData.getAccount_user();
                } else {
                    username = corsData.getAccount_id();
                }
                controlMsg = String.format(Locale.ENGLISH,
                        "%s%02d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||%s|%s|%s",
                        getMachineId(), getLicenseType(), encodedDevice, gppPair, "", epoch, getEffectivePid(),
                        serialNumber, cmccKey, serviceType, decodeMsgReg, "0000", androidId, platformInfo, extraInfo,
                        deviceId, hardwareInfo, username, corsData.getAccount_permit_time(), getCmccDate());
                if (RegisterUtils.debug) {
                }
            } else {
                controlMsg = String.format(Locale.ENGLISH,
                        "%s%02d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||%s|%s|%s",
                        getMachineId(), getLicenseType(), encodedDevice, gppPair, "", epoch, getEffectivePid(),
                        serialNumber, cmccKey, serviceType, decodeMsgReg, "0000", androidId, platformInfo, extraInfo,
                        deviceId, hardwareInfo, "", "", "");
            }
        } else {
            controlMsg = String.format(Locale.ENGLISH,
                    "%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||||",
                    getMachineId(), encodedDevice, gppPair, "", epoch,
                    getEffectivePid(), serialNumber, cmccKey, serviceType, decodeMsgReg, "0000",
                    androidId, platformInfo, extraInfo, deviceId, hardwareInfo);
        }

        byte[] results = new byte[1024];
        int[] pEncodeBase64Length = new int[1];
        byte[] byteArrTmp1 = controlMsg.getBytes();
        decoder.EncodeBase64MSG(controlMsg, byteArrTmp1.length, results, pEncodeBase64Length);
        // The encoded length is found by scanning the output buffer to its first zero byte, not
        // taken from pEncodeBase64Length.
        int i = 0;
        while (results[i] != 0) {
            i++;
        }
        String message = String.format("#sic,,online.regiutf8,%s", new String(results, 0, i));
        byte[] byteArrMsg = message.getBytes();
        // The XOR starts at index 1, so the leading '#' is left out of the checksum; the result is
        // printed as two upper-case hex digits.
        byte checkSum = byteArrMsg[1];
        for (i = 2; i < byteArrMsg.length; i++) {
            checkSum ^= byteArrMsg[i];
        }
        String checkSumStr = String.format("*%02X\r\n", checkSum);
        message += checkSumStr;

        return message;
    }

    /**
     * Queues the write on TaskExecutor so the caller does not block on the socket. Returns without
     * sending when no socket exists, and marks the manager disconnected if the write throws.
     */
    private void sendMessage(final String message) {
        if (socket == null) {
            return;
        }

        final byte[] payload = message.getBytes();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!socket.isClosed()) {
                        outputStream.write(payload);
                        outputStream.flush();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    connected = false;
                }
            }
        });
    }

    /**
     * Opens a new socket to RegisterUtils.getServerAddress with the configured timeout, then
     * starts the reader thread and sends the built register message. On a connect failure both
     * connected and connectSuccess become false and nothing is sent. Runs on a TaskExecutor thread
     * from prepareAndRegister or registerAsync.
     */
    private void connectAndRegister(double lat, double lon, String epoch, String serialNumber, String serviceType, String instId) {
        try {
            socket = new Socket();
            socket.connect(RegisterUtils.getServerAddress(), RegisterUtils.connectTimeout);
            connected = true;
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        } catch (Exception e) {
            connectSuccess = false;
            e.printStackTrace();
            connected = false;
        }

        if (connected) {
            if (socket.isConnected()) {
                new Thread(readerTask).start();
            }

            String message = buildRegisterMessage(lat, lon, epoch, serialNumber, serviceType, instId);
            sendMessage(message);
        }
    }

    Runnable readerTask = new Runnable() {
        @Override
        public void run() {
            byte[] bytesBuf = new byte[1024];
            int readBytesCount;

            try {
                while (socket.isConnected() && inputStream != null) {
                    readBytesCount = inputStream.read(bytesBuf);
                    // A read of zero or fewer bytes (end of stream), or one that fills the whole
                    // buffer, closes the connection. closeConnection nulls inputStream, so the
                    // loop condition then ends the thread.
                    if (readBytesCount <= 0 || readBytesCount >= bytesBuf.length) {
                        closeConnection();
                        continue;
                    }

                    //received
                    String receivedMessage = new String(bytesBuf, 0, readBytesCount, "GB2312");

                    if (RegisterUtils.debug) {
                    }

                    String[] receiveLines = receivedMessage.split("\\n"); //(byte) 10
                    for (String line : receiveLines) {
                        String[] args = line.split(",");

                        // Lines with five or fewer fields are skipped. A longer line whose first
                        // or third field does not match ends the reader thread without closing the
                        // socket.
                        if (args.length > 4) {
                            // sic
                            if (args[0].compareToIgnoreCase("@SIC") != 0) {
                                    return;
                            }

                            // ONLINE.REGI;
                            if (args[2].compareToIgnoreCase("ONLINE.REGI") != 0) {
                                    return;
                            }

                            if (args[3].compareToIgnoreCase("OK") == 0) {
                                serverRegInfo = args[4];

                                if (callback != null) {
                                    callback.OnRegisterCodeCallBack(CodeType.INFO_OK, serverRegInfo);
                                }

                                boolean tempRegCodeOk = false;

                                // The OK payload is pipe-separated: field 0 is a machine id, 1 the
                                // registration code, 3 the server address and 11 the remaining
                                // days.
                                String[] msgRecord = args[4].split("\\|");
                                connected = true;

                                if (msgRecord.length < 2) {
                                    return;
                                }

                                // machine id
                                if (!TextUtils.isEmpty(msgRecord[0])) {
                                    // Only a reported id longer than 18 characters that does not
                                    // contain the current id replaces it, and only its first 18
                                    // characters are kept.
                                    if (msgRecord[0].length() > 18) {
                                        if (!msgRecord[0].contains(machineId)) {
                                            machineId = msgRecord[0].substring(0, 18);
                                        }
                                    }
                                }

                                // reg code
                                if (loadRegConfig(configDir).compareToIgnoreCase(msgRecord[1]) == 0) {
                                    // The code reloaded from configDir matches the reported one,
                                    // ignoring case, so nothing is applied. A different code goes
                                    // through applyRegCode and, if accepted, is reported to the
                                    // callback as REGISTRATION_CODE.
                                    tempRegCodeOk = true;
                                } else {
                                    // applyRegCode
                                    if (!applyRegCode(msgRecord[1])) {
                                        tempRegCodeOk = false;
                                    } else {
                                        tempRegCodeOk = true;
                                        if (callback != null) {
                                            callback.OnRegisterCodeCallBack(CodeType.REGISTRATION_CODE, msgRecord[1]);
                                        }
                                    }
                                }

                                // update address
                                if (TextUtils.isEmpty(msgRecord[3]) || !msgRecord[3].contains(":")) {
                                    // An empty address, or one without ':', clears serverAddress
                                    // and saves. An address with ':' is stored in lower case and
                                    // saved. Either save happens only when the address differs
                                    // from the current one and the code was accepted.
                                    if (!RegisterUtils.serverAddress.equalsIgnoreCase(msgRecord[3]) && tempRegCodeOk) {
                                        RegisterUtils.serverAddress = "";
                                        saveRegConfig(configDir, msgRecord[1]);
                                    }
                                } else if (!RegisterUtils.serverAddress.equalsIgnoreCase(msgRecord[3]) && tempRegCodeOk) {
                                    RegisterUtils.serverAddress = msgRecord[3].toLowerCase();
                                    saveRegConfig(configDir, msgRecord[1]);
                                }

                                if (msgRecord.length >= 12) {
                                    // the remaining days
                                    String remainingDaysStr = msgRecord[11];
                                    // Everything from the last '*' on is cut off, so "30*1A"
                                    // yields 30.
                                    if (remainingDaysStr.contains("*")) {
                                        remainingDaysStr = remainingDaysStr.substring(0, remainingDaysStr.lastIndexOf("*"));
                                    }
                                    if (!TextUtils.isEmpty(remainingDaysStr)) {
                                        remainingDays = RegisterUtils.parseIntSafe(remainingDaysStr);
                                    }
                                }
                            } else if (args[3].compareToIgnoreCase("CMCC") == 0) {
                                // Reset before decrypting, so a line that fails decryption, or
                                // arrives without a key or code, leaves the cmcc data marked
                                // invalid.
                                cmccValid = false;
                                if (!TextUtils.isEmpty(args[4]) && !TextUtils.isEmpty(cmccKey)) {
                                    _CorsData data = new _CorsData();
                                    String cmccCode = args[4];
                                    int nret = decoder.DecryptCMCC(getMachineKey(), "", "", cmccKey, getEffectivePid(),//pid cmcc
                                            cmccCode, data);
                                    if (nret == 0) {
                                        String oldCMCCCode = loadCmccCode();
                                        // A new code that differs from the stored one first clears
                                        // the stored date and is then saved; an unchanged code is
                                        // not rewritten.
                                        if (!TextUtils.isEmpty(oldCMCCCode)&& !oldCMCCCode.equalsIgnoreCase(cmccCode)) {
                                            saveCmccDate("");
                                        }
                                        if (!oldCMCCCode.equalsIgnoreCase(cmccCode))
                                            saveCmccCode(cmccCode); // CMCC验证码
                                        corsData = data;
                                        cmccValid = true;
                                    }
                                }
                            } else if (args[3].compareToIgnoreCase("SERVICE") == 0) {
                                // service message
                                serviceTips = args[4];
                                if (callback != null) {
                                    callback.OnRegisterCodeCallBack(CodeType.SERVICE_TIPS, serviceTips);
                                }
                            } else if (args[3].compareToIgnoreCase("MSG") == 0) {
                                // update message
                                String[] msgRecord = args[4].split("\\|");
                                StringBuilder stringBuilderInfo = new StringBuilder();
                                // Empty fields are dropped and the rest joined one per line, so
                                // "a||b" becomes "a\nb\n".
                                for (String item : msgRecord) {
                                    if (TextUtils.isEmpty(item))
                                        continue;
                                    stringBuilderInfo.append(item);
                                    stringBuilderInfo.append("\n");
                                }

                                updateMsg = stringBuilderInfo.toString();
                                if (callback != null) {
                                    callback.OnRegisterCodeCallBack(CodeType.UPDATE_MSG, updateMsg);
                                }
                            } else if (args[3].compareToIgnoreCase("AUTHORIZATION") == 0) {
                                // authorization message
                                String[] msgAItem = args[4].split("\\|");

                                // Field 0 must be non-empty. Fields 3 to 5, where present and
                                // non-empty, are each appended with a newline. authText restarts
                                // only when field 3 is non-empty; otherwise fields 4 and 5 are
                                // added after the earlier text.
                                if (msgAItem.length <= 0)
                                    continue;

                                if (TextUtils.isEmpty(msgAItem[0])) {
                                    continue;
                                }

                                if (msgAItem.length > 3) {
                                    if (!TextUtils.isEmpty(msgAItem[3])) {
                                        authText = msgAItem[3];
                                        authText += "\n";
                                    }
                                }

                                if (msgAItem.length > 4) {
                                    if (!TextUtils.isEmpty(msgAItem[4])) {
                                        authText += msgAItem[4];
                                        authText += "\n";
                                    }
                                }

                                if (msgAItem.length > 5) {
                                    if (!TextUtils.isEmpty(msgAItem[5])) {
                                        authText += msgAItem[5];
                                        authText += "\n";
                                    }
                                }
                            }
                        }
                    }

                    // Set after every processed chunk, including chunks with no recognised lines.
                    idle = false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                closeConnection();
            } catch (Exception e) {
                e.printStackTrace();
                closeConnection();
            }
        }
    };

    /**
     * Decrypts the code returned by loadCmccCode with the machine key, cmccKey and effective PID,
     * and marks the cmcc data valid only on a zero return. Any Throwable from the decoder is
     * printed and leaves the data invalid.
     */
    private void decodeCMCCInfo() {
        cmccValid = false;
        String stringCmccCode = loadCmccCode();
        if (!TextUtils.isEmpty(cmccKey) && !TextUtils.isEmpty(stringCmccCode)) {
            _CorsData data = new _CorsData();
            try {
                int nret = decoder.DecryptCMCC(getMachineKey(), "", "", cmccKey, getEffectivePid(), stringCmccCode, data);
                if (nret == 0) {
                    corsData = data;
                    cmccValid = true;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * True only for license type 23 with a secondary config folder and an NH or N1 machine id. In
     * that case codes and configs are also written to configFolder.
     */
    private boolean isSpecialModel() {
        return (licenseType == 23) && !TextUtils.isEmpty(configFolder)
                && (machineId.contains("NH") || machineId.contains("N1"));
    }

    public boolean isIdle() {
        return idle;
    }

    public boolean isCmccValid() {
        return cmccValid;
    }

    /**
     * Same as verifyRegisterCode with cmccFlag true, so a code that was already checked is not
     * checked again.
     */
    public int verifyRegister(CGnssDecoderJava gnssDecoder) {
        return verifyRegisterCode(gnssDecoder, true);
    }

    /**
     * It can check verify repeatly
     * 校验注册设备
     * @param gnssDecoder CGnssDecoderJava实例
     * @param cmccFlag 是否判断验证码已校验可能!如果验证码未变更,则不需要再次校验
     * @return 错误码
     */
    public int verifyRegisterCode(CGnssDecoderJava gnssDecoder, boolean cmccFlag) {
        // Returns -1 when no decoder is given.
        if (gnssDecoder == null) {
            return -1;
        }

        // When cmccFlag is true and regCode equals the last checked code, 0 is returned without
        // decrypting, whatever the earlier check returned. lastVerifiedCode is updated before
        // decrypting, so a failed code also counts as checked.
        if (lastVerifiedCode.equalsIgnoreCase(regCode) && cmccFlag) {
            return 0;
        }

        lastVerifiedCode = regCode;

        int nret = -1;

        String sMachineKey = getMachineKey();
        _RegisterCode registerCodeData = new _RegisterCode();

        // Up to three decryptions, each into a fresh _RegisterCode: first with the RNDID when
        // present, then with the effective PID in both slots, then with androidId and pid. A later
        // attempt runs only while the result is negative, and the last result is returned.
        String effectivePid = getEffectivePid();
        if (!TextUtils.isEmpty(getRndId())) {
            nret = gnssDecoder.DecryptAuthSoftSN151720(sMachineKey, getRndId(), effectivePid, regCode, registerCodeData);
        }
        if (!TextUtils.isEmpty(effectivePid) && nret < 0) {
            registerCodeData = new _RegisterCode();
            nret = gnssDecoder.DecryptAuthSoftSN151720(sMachineKey,
                    effectivePid,
                    effectivePid,
                    regCode, registerCodeData);
        }
        if (nret < 0) {
            registerCodeData = new _RegisterCode();
            nret = gnssDecoder.DecryptAuthSoftSN151720(sMachineKey,
                    androidId,
                    pid,
                    regCode,
                    registerCodeData);
        }
        return nret;
    }

    /**
     * Stores any string under Config_CMCCDate, and the reader thread passes "" to clear it. commit
     * writes synchronously, so the value is on disk when this returns.
     */
    public void saveCmccDate(String sRegCode) {
        if (prefs != null) { // data save
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("Config_CMCCDate", sRegCode);
            editor.commit();
        }
    }

    /**
     * Stored in preferences and as a file in configDir, plus configFolder for the special model;
     * loadCmccCode reads them back in that order.
     */
    public void saveCmccCode(String sRegCode) {
        if (prefs != null) { // data save
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("Config_CMCC_CODE", sRegCode);
            editor.commit();
        }
        RegisterUtils.writeCode(configDir, sRegCode);
        if (isSpecialModel()) {
            RegisterUtils.writeCode(configFolder, sRegCode);
        }
    }

    public void saveCmccAccount(String sRegCode) {
        if (prefs != null) { // data save
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("Config_CmccAccount", sRegCode);
            editor.commit();
        }
    }

    public void setConfigDir(String configDir) {
        this.configDir = configDir;
    }

    /**
     * The license type must be set first because getMachineKey puts it into the decryption key.
     * loadRegConfig also runs before applyRegCode's checks, so it may fill machineId and pid from
     * the stored config first.
     */
    public void applyLicenseType(int Lic_Type, String deviceId) {
        licenseType = Lic_Type;
        encodedDevice = RegisterUtils.appendDeviceSuffix(deviceId);

        // If the code stored under configDir does not apply, the special model tries the copy in
        // configFolder.
        if (!applyRegCode(loadRegConfig(configDir))) {
            if (isSpecialModel()) {
                applyRegCode(loadRegConfig(configFolder));
            }
        }
    }

    public void setCorsData(_CorsData data) {
        corsData = data;
    }

    /**
     * Prepares identifiers and requests a server registration at most once per
     * RegisterUtils.heartbeatInterval. The int serviceType only picks the cmccKey prefix; the
     * message itself is sent with an empty service type.
     */
    public void prepareAndRegister(final double lat, final double lon, final String epoch, final String serialNumber,
                                   final int serviceType, final String instId) {
        if (TextUtils.isEmpty(androidId)) {
            androidId = pid;
        }

        // A non-empty epoch is also kept as serverUrl.
        if (!TextUtils.isEmpty(epoch)) {
            serverUrl = epoch;
        }

        if (serviceType == 0 || serviceType == 1) {
            cmccKey = "C-" + getRndId();
        } else {
            cmccKey = "E-" + getRndId();
        }

        long reqTime = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so wall-clock changes do not affect throttling. If the
        // interval were 60000 ms, two calls 30 s apart would send once; calls inside the interval
        // do nothing.
        if ((reqTime - lastRequestTime) > RegisterUtils.heartbeatInterval) {
            lastRequestTime = SystemClock.elapsedRealtime();
            TaskExecutor.getInstance().execute(new Runnable() {
                public void run() {
                    connectAndRegister(lat, lon, epoch, serialNumber, "", instId);
                }
            });
        }
    }

    public void setCmccValid(boolean cmccValid) {
        this.cmccValid = cmccValid;
    }

    public void setEncodedDevice(String deviceId) {
        this.encodedDevice = RegisterUtils.appendDeviceSuffix(deviceId);
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getHardwareInfo() {
        return hardwareInfo;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public String getBackupFolder() {
        return backupFolder;
    }

    /**
     * Looks first in preferences, then in a file in configDir, then in configFolder, and returns
     * "" if none of them holds a code.
     */
    public String loadCmccCode() {
        String cmccCode = "";
        if (prefs != null)
            cmccCode = prefs.getString("Config_CMCC_CODE", "");

        if (TextUtils.isEmpty(cmccCode)) {
            cmccCode = RegisterUtils.readCode(configDir);
        }

        if (TextUtils.isEmpty(cmccCode)) {
            cmccCode = RegisterUtils.readCode(configFolder);
        }

        return cmccCode;
    }

    public Context getContext() {
        return context;
    }

    public int getLicenseType() {
        return licenseType;
    }

    /**
     * With licenseType 5 and machine id M this gives "M05"; a type of 0 or less gives the plain
     * id.
     */
    public String getMachineKey() {
        if (licenseType > 0)
            return String.format(Locale.ENGLISH, "%s%02d", machineId, licenseType);
        return machineId;
    }

    public CGnssDecoderJava getDecoder() {
        if (decoder == null) {
            decoder = new CGnssDecoderJava();
        }
        return decoder;
    }

    public int getLicDate() {
        return licDate;
    }

    /**
     * Writes RegConfig.xml and the config preferences from a full 20-character id and a code. It
     * returns false for a missing folder, an id of any other length, or a write failure. The field
     * keeps the id without its last two characters, while the file and preferences store all 20.
     */
    synchronized public boolean saveRegisterFile(String configDir, String machineId, String regCode) {
        File configFile = new File(configDir);

        if (configDir.length() > 0 && configFile.exists()) {

        } else {
            if (!configFile.exists()) {
                configFile.mkdir();
            }

            if (!configFile.exists()) {
                return false;
            }
        }

        if (TextUtils.isEmpty(machineId)) {
            return false;
        }

        if (machineId.length() != 20) {
            return false;
        }

        // Dropping the last two characters leaves an 18-character machineId from a 20-character
        // argument. This happens before the write and stays even if the write fails.
        this.machineId = machineId.substring(0, machineId.length() - 2);

        // An empty code argument saves the code currently held.
        if (TextUtils.isEmpty(regCode)) {
            regCode = this.regCode;
        }

        DocumentBuilderFactory documentBuilderFactory;
        DocumentBuilder documentBuilder;
        Document doc;
        documentBuilderFactory = DocumentBuilderFactory.newInstance();
        try {
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
        } catch (Exception parserConfigurationException) {
            return false;
        }

        doc = documentBuilder.newDocument();//通过它的newDocument()来获得一个可用的Document实例

        Element rootRegConfig = doc.createElement("RegIngo");
        doc.appendChild(rootRegConfig);

        Element midElement = doc.createElement("MID");
        rootRegConfig.appendChild(midElement);
        Text midText = doc.createTextNode(String.format(Locale.ENGLISH,
                "%s", machineId));
        midElement.appendChild(midText);

        Element pidElement = doc.createElement("PID");
        rootRegConfig.appendChild(pidElement);
        Text pidText = doc.createTextNode(getEffectivePid());
        pidElement.appendChild(pidText);

        Element regCodeElement = doc.createElement("RegCode"); //创建以个标签
        rootRegConfig.appendChild(regCodeElement);
        Text regCodeText = doc.createTextNode(regCode);
        regCodeElement.appendChild(regCodeText);

        Element updateAddress = doc.createElement("UpdateAddress"); //创建以个标签
        rootRegConfig.appendChild(updateAddress);
        Text updateAddressText = doc.createTextNode(RegisterUtils.serverAddress);
        updateAddress.appendChild(updateAddressText);

        Element regTimeElement = doc.createElement("regTime"); //创建以个标签
        if (regTimeElement != null) {
            String RegTimeStr = String.format(Locale.ENGLISH,
                    "%04d%02d%02d", regYear, regMonth, regDay);
            rootRegConfig.appendChild(regTimeElement);
            Text regTimeText = doc.createTextNode(RegTimeStr);
            regTimeElement.appendChild(regTimeText);
        }

        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("RegisterManage_RegConfig", Context.MODE_PRIVATE).edit();
            editor.putString("MID", machineId);
            editor.putString("PID", getEffectivePid());
            editor.putString("RegCode", regCode);
            editor.putString("UpdateAddress", RegisterUtils.serverAddress);
            editor.apply();
        }

        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer transformer = null;
        try {
            transformer = tf.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            FileOutputStream fos = null;
            fos = new FileOutputStream(configDir + "/" + "RegConfig.xml");
            DOMSource source = null;
            source = new DOMSource(doc);
            StreamResult result = null;
            result = new StreamResult(fos);
            transformer.transform(source, result);
            fos.flush();
            // true is returned only after the sync; every caught exception falls through to false.
            fos.getFD().sync();
            fos.close();

            return true;
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerFactoryConfigurationError e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        } catch (SyncFailedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns "" when no preferences are open or no date is stored.
     */
    public String getCmccDate() {
        if (prefs != null)
            return prefs.getString("Config_CMCCDate", "");

        return "";
    }

    public _CorsData getCorsData() {
        return corsData;
    }

    public String getCmccAccount() {
        if (prefs != null)
            return prefs.getString("Config_CmccAccount", "");

        return "";
    }

    public String getMachineId() {
        return machineId;
    }

    public String getConfigDir() {
        return configDir;
    }

    public int getRegDay() {
        return regDay;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getRegMonth() {
        return regMonth;
    }

    public int getRegYear() {
        return regYear;
    }

    public String getCmccKey() {
        return cmccKey;
    }

    public boolean isDateValid() {
        return dateValid;
    }

    public String getPlatformInfo() {
        return platformInfo;
    }

    public boolean isDateExpired() {
        return dateExpired;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public boolean hasLicenseDate() {
        return hasLicenseDate;
    }

    public String getDeviceModel() {
        return deviceId;
    }

    /**
     * 计算剩余天数
     *
     * @param dateYear  年
     * @param dateMonth 月
     * @param dateDay   日
     * @return 剩余天数
     */
    public int computeDaysLeft(int dateYear, int dateMonth, int dateDay) {
        // Returns -2 when the date is not valid, -1 when the device date is after the end date,
        // and otherwise the whole days remaining.
        int final_RemainDay = -2;

        // Valid only when a license type above -2 has been applied and the year is between 2009
        // and 2099. Otherwise both flags clear and -2 is returned.
        if (licenseType > -2 && dateYear > 2008 && dateYear < 2100) {
            dateValid = true;
        } else {
            dateValid = false;
            dateExpired = false;
            return final_RemainDay;
        }

        // The deprecated Date constructor offsets the year from 1900, but both dates get the same
        // offset, so their difference holds. Months are zero-based, hence the -1.
        Date deviceDate = new Date(dateYear, dateMonth - 1, dateDay);
        Date regDate = null;
        regDate = new Date(regYear, regMonth - 1, regDay);

        if (deviceDate.getTime() > regDate.getTime()) {
            dateExpired = true;
            // 已过期
            final_RemainDay = -1;
        } else {
            dateExpired = false;
            // Milliseconds are divided down and truncated: a device date one day before the end
            // date gives 86400000 ms, which is 1 day, and the same day gives 0.
            long RemainDay = (regDate.getTime() - deviceDate.getTime()) / 1000 / 3600 / 24;
            final_RemainDay = (int) (RemainDay);
        }

        return final_RemainDay;
    }

    /**
     * Service Methods Check the pid is to use Android ID
     *
     * @return String
     */
    public String getEffectivePid() {
        // The Android ID replaces pid only when all of these hold: the machine id is longer than
        // 15 characters and does not start with "A81", the device runs Android 10 or later, and an
        // Android ID was read. For example, an 18-character id not starting with A81 on API 29
        // uses androidId.
        if (!TextUtils.isEmpty(machineId) && machineId.length() > 15 && !machineId.startsWith("A81")
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        return pid;
    }

    /**
     * Connects to the registration server on a background thread.
     */
    @Deprecated
    public void registerAsync(final double lat, final double lon,
                              final String epoch, final String serialNumber,
                              final String serviceType, final String instId) {
        // Unlike prepareAndRegister, it is not throttled, passes serviceType through, and leaves
        // cmccKey as it is.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                connectAndRegister(lat, lon, epoch, serialNumber, serviceType, instId);
            }
        });
    }

    /**
     * Service Methods
     * @return
     */
    public String getAuthText() {
        return authText;
    }

    public void setCallback(RegisterCallback callback) {
        this.callback = callback;
    }

    public String getRegCode() {
        return regCode;
    }

    /**
     * Service Methods
     * applyRegCode
     * @return
     */
    public boolean applyRegCode(String regCode) {
        // machineId must be 15 or 18 characters (error 4) and pid at least 8 (error 3). An empty
        // code returns false and leaves errorCode unchanged.
        if (!(machineId.length() == 15 || machineId.length() == 18)) {

            errorCode = 4;
            return false;
        }

        if (pid.length() < 8) {

            errorCode = 3;
            return false;
        }


        if (TextUtils.isEmpty(regCode))
            return false;

        String machineKey = getMachineKey();

        errorCode = -1;

        // Same three-step decryption as verifyRegisterCode, with each result stored in errorCode.
        String effectivePid = getEffectivePid();
        _RegisterCode registerCodeData = new _RegisterCode();
        if (!TextUtils.isEmpty(getRndId())) {
            errorCode = decoder.DecryptAuthSoftSN151720(machineKey,
                    getRndId(),
                    effectivePid,
                    regCode, registerCodeData);
        }

        if (!TextUtils.isEmpty(effectivePid) && errorCode < 0) {
            registerCodeData = new _RegisterCode();
            errorCode = decoder.DecryptAuthSoftSN151720(machineKey,
                    effectivePid,
                    effectivePid,
                    regCode, registerCodeData);
        }
        if (errorCode < 0) {
            registerCodeData = new _RegisterCode();

            errorCode = decoder.DecryptAuthSoftSN151720(machineKey,
                    androidId,
                    pid,
                    regCode,
                    registerCodeData);
        }

        if (errorCode >= 0) {
            decodeMsg = registerCodeData.getDecode_MSG();
            // The last date is read as digits: characters 0-3 give the year, 4-5 the month and 6-7
            // the day. A value with fewer than eight digits leaves the end date and hasLicenseDate
            // untouched.
            String date = String.valueOf(registerCodeData.getM_Last_Date());
            if (date.length() >= 8) {
                int tempRegYear = RegisterUtils.parseIntSafe(date.substring(0, 4));
                int tempRegMonth = RegisterUtils.parseIntSafe(date.substring(4, 6));
                int tempRegDay = RegisterUtils.parseIntSafe(date.substring(6, 8));

                // A changed end date clears dateValid and dateExpired until computeDaysLeft runs
                // again.
                if (regYear != tempRegYear || regMonth != tempRegMonth || regDay != tempRegDay) {
                    regYear = tempRegYear;
                    regMonth = tempRegMonth;
                    regDay = tempRegDay;
                    dateValid = false;
                    dateExpired = false;
                }
                hasLicenseDate = true;
            }
            licDate = registerCodeData.getM_Lic_Date();

            // The code is kept in memory before saving, so it stays set even when the save fails
            // and error 6 is returned.
            this.regCode = regCode;
            if (!saveRegConfig(configDir, regCode)) {
                errorCode = 6;
                return false;
            }

            if (isSpecialModel()) {
                // The result of the mirrored save is ignored.
                saveRegConfig(configFolder, regCode);
            }
            return true;
        } else {
            errorCode = 4;
            return false;
        }
    }

    public String getServiceTips() {
        return serviceTips;
    }

    public String getServerRegInfo() {
        return serverRegInfo;
    }

    /**
     * RndID
     */
    public String getRndId() {
        // Returns "" until initDeviceIds creates southHand.
        if (southHand != null)
            return southHand.getRNDID();
        return "";
    }

    public boolean isConnected() {
        return connected;
    }

    public String getDecodeMsg() {
        return decodeMsg;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    /**
     * Service Encode Device suffix
     */
    public String getEncodedDevice() {
        return encodedDevice;
    }

    // EFFECT Device ID
    public boolean initDeviceIds(Context context) {
        // Fills the identity fields, then picks machineId and pid from the first usable source:
        // the SDK serial (the only path returning true), then an IMEI below Android 10, then the
        // hand SN, the south PID or the Android ID alongside the default id. The Android ID is
        // stored upper-case, or "" when empty.
        if (this.context != null) {
            try {
                androidId = Settings.System.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (TextUtils.isEmpty(androidId)) {
                    androidId = "";
                } else {
                    androidId = androidId.toUpperCase();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        deviceId = DeviceIdUtils.getMacAddress();
        hardwareInfo = RegisterUtils.getDeviceInfo();
        platformInfo = RegisterUtils.getSubscriberId3(this.context);

        String modelMachineID;

        southHand = new _SouthHand();
        // The decoder fills southHand, which also supplies the RNDID for getRndId.
        decoder.GetSouthSNPID(southHand);

        SDKMethod sdkMethod = new SDKMethod();

        modelMachineID = sdkMethod.getSN();
        // A serial of 15 or more characters becomes the machine id, with the SDK's PID.
        if (!TextUtils.isEmpty(modelMachineID) && modelMachineID.length() >= 15) {
            instance.machineId = modelMachineID;
            instance.pid = sdkMethod.getPID();

            //如果能获取出SN，判断是否包含特殊机型标记
            if (machineId.contains("NH") || machineId.contains("N1")) {
                // Secondary0 storage path
                String storagePath = RegisterUtils.getSecondaryVolumePath(this.context);

                if (!storagePath.isEmpty()) {
                    File configDir = new File(storagePath, "config");

                    //目录路径
                    configFolder = storagePath + "/config";
                    if (!configDir.exists()) {
                        configDir.mkdir();
                    }

                    File backupDir = new File(storagePath, "EGStarBackup");

                    //目录路径
                    backupFolder = storagePath + "/EGStarBackup";
                    if (!backupDir.exists()) {
                        backupDir.mkdir();
                    }
                }
            }
            return true;
        }

        String imei = "";
        // The IMEI is read only below Android 10, so later versions always take the fallback
        // branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            imei = DeviceIdUtils.getImei(context);
        }

        // An IMEI of 1 to 9 characters matches neither branch and leaves machineId and pid
        // unchanged.
        if (TextUtils.isEmpty(imei)) {
            if (!TextUtils.isEmpty(southHand.getHandSN())) {
                instance.machineId = southHand.getHandSN();
                instance.pid = southHand.getHandPID();
            } else if (!TextUtils.isEmpty(southHand.getPID())) {
                instance.machineId = defaultMachineId;
                instance.pid = southHand.getPID();
            } else {
                instance.pid = androidId;
                instance.machineId = defaultMachineId;
            }
        } else if (imei.length() >= 10) {
            // A 14-digit IMEI gets one leading zero, and a 16-digit one keeps its last 15 digits.
            // machineId becomes "A80" plus those 15 digits (18 characters), and pid becomes "0"
            // plus them with non-hex characters replaced (16 characters).
            modelMachineID = imei;

            // left-pad to 15 digits
            while (modelMachineID.length() < 15) {
                modelMachineID = "0" + modelMachineID;
            }

            if (modelMachineID.length() > 15) {
                modelMachineID = modelMachineID.substring(modelMachineID.length() - 15);
            }

            instance.machineId = "A80" + modelMachineID;
            instance.pid = RegisterUtils.replaceNonHex("0" + modelMachineID);

            // An IMEI with non-hex characters makes machineId fall back to the default, while pid
            // keeps the replaced form.
            if (RegisterUtils.hasNonHexChar(machineId)) {
                instance.machineId = defaultMachineId;
            }
        }

        return false;
    }
}
