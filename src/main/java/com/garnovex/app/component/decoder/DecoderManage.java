/*
 * Manages one GNSS decoder per module. It builds the decoder, submits registration, reads serial
 * numbers and correction-service data, and turns decoder register callbacks into listener events,
 * log entries and upgrade checks. A static singleton is built when the class loads, from
 * DecoderSettings or otherwise from app properties; create adds more instances, and getByModule
 * looks them up by module name. Register callbacks with modes 9, 10, 13 and 17 fill one shared
 * UpgradeInfo step by step. Mode 0 then completes it over a hand-written FTP session and passes it
 * to upgrade listeners, but only after prepareUpgrade has been called.
 */
package com.garnovex.app.component.decoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garnovex.component.AppInfo;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss.GarnoVexDecodeListener;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.southdecodegnss._EnhancedSolPosition;
import com.garnovex.southdecodegnss._GnssDiffData;
import com.garnovex.southdecodegnss._NMEA0183Data;
import com.garnovex.southdecodegnss._RegisterCode;
import com.garnovex.southdecodegnss._RegisterNetCode;
import com.garnovex.southdecodegnss._RegisterSet;
import com.garnovex.southdecodegnss._Rtcm30Antenna;
import com.garnovex.southdecodegnss._Rtcm30Station;
import com.garnovex.southdecodegnss._Rtcm_Projection;
import com.garnovex.southdecodegnss._SouthHand;
import com.garnovex.southdecodegnss.zGPST;
import com.garnovex.utils.android.AndroidUtils;
import com.garnovex.utils.object.NumberParser;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecoderManage {

    public static final String SOFTWARE_NAME_PROPERTY = "com.garnovex.gnss.software.name";
    public static final String SOFTWARE_FUNCTION_PROPERTY = "com.garnovex.gnss.software.function";
    public static final String KEY_PROPERTY = "com.garnovex.gnss.key";
    private static String cachedName;
    /**
     * When true, the instance was set up without an authorization key. Modes 6 and 7 are then
     * ignored, and correction-service data is read from HandbookOnlineRegister instead of the
     * decoder.
     */
    public boolean trial = false;

    /**
     * Marker type that lets message and upgrade listeners share one list; dispatch picks the
     * subtype with instanceof.
     */
    public interface DecoderListener {

    }

    public interface MessageListener extends DecoderListener {
        void onMessage(int mode, String prompt, String doc, Object... args);
    }

    public interface UpgradeListener extends DecoderListener {
        void onUpgrade(int mode, String prompt, String doc, UpgradeInfo info);
    }

    /**
     * Upgrade details collected across several register callbacks. Each field stays null until its
     * mode arrives. The mode-0 step and the FTP listing fill in the file names, sizes and
     * needUpgrade.
     */
    public static class UpgradeInfo implements Serializable {
        public String host;
        public String modulePath;
        public String moduleSaveFileName;
        public String moduleFileName;
        public String moduleFileUrl;
        public String diffFileName;
        public String diffSaveFileName;
        public String diffFileUrl;
        public String lastVersion;
        public int lastVersionDate;
        public String JSH;
        public String diffFileSize;
        public String moduleFileSize;
        public String upgradeInfo;
        public Boolean needUpgrade;
    }


    /**
     * Must stay declared before instance: static initialisers run in textual order, and
     * getInstance, called from the next initialiser, writes into this map, which would otherwise
     * still be null.
     */
    private static volatile Map<String, DecoderManage> instances = new ConcurrentHashMap<>();
    /**
     * Built eagerly when the class loads, so the first use of DecoderManage already constructs a
     * decoder and submits registration.
     */
    private static volatile DecoderManage instance = getInstance();

    private final SharedPreferences preferences;
    private final String moduleName;
    private final String authorization;
    private final String version;
    private final CGnssDecoderJava decoder;
    private boolean initialized;
    private _RegisterCode registerCode;
    /**
     * Correction-service data. It is replaced on each mode 6 or 7 callback when not trial, and
     * read from HandbookOnlineRegister when trial.
     */
    private _CorsData corsData = null;
    private final _SouthHand southHand = new _SouthHand();

    /**
     * Not synchronized. The notify methods iterate over a copy, so a listener may add or remove
     * itself during a callback.
     */
    private final List<DecoderListener> listeners = new LinkedList<>();
    /**
     * Set by prepareUpgrade and cleared by every upgrade notification. While it is false, mode 0
     * stops before the FTP query.
     */
    private boolean upgrading = false;

    /**
     * Both date values live in the per-module preferences file opened in the constructor, and read
     * as an empty string when unset.
     */
    public String getCmccDate() {
        if (preferences != null) {
            return preferences.getString("Config_CMCCDate", "");
        } else {
            return "";
        }
    }

    public void setCmccDate(String date) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("Config_CMCCDate", date);
            editor.apply();
        }
    }

    public String getAuthorizationDate() {
        if (preferences != null) {
            return preferences.getString("Config_AuthorizationDate", "");
        } else {
            return "";
        }
    }

    public void setAuthorizationDate(String date) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("Config_AuthorizationDate", date);
            editor.apply();
        }
    }

    /**
     * Replaced by prepareUpgrade. Callbacks mutate this same object, so an UpgradeInfo handed to
     * listeners keeps changing if more callbacks arrive before the next prepareUpgrade.
     */
    private UpgradeInfo upgradeState = new UpgradeInfo();
    /**
     * Stays -1 unless the trial setup in getInstance finds a function value.
     */
    private int function = -1;

    public CGnssDecoderJava getDecoder() {
        return decoder;
    }

    /**
     * Ignores null and any listener already present by equals. It returns its argument so a caller
     * can keep a typed reference in one expression.
     */
    public <T extends DecoderListener> T addListener(T listener) {
        if (!listeners.contains(listener) && listener != null) {
            listeners.add(listener);
        }
        return listener;
    }

    /**
     * Returns the argument even when it was not registered.
     */
    public <T extends DecoderListener> T removeListener(T listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
        return listener;
    }

    public void notifyUpgradeListeners(int mode, String prompt, String doc, UpgradeInfo upgradeInfo) {
        // Cleared before dispatch, so a listener that calls prepareUpgrade from its callback
        // starts a fresh check.
        upgrading = false;
        // Copying first keeps the loop valid when a listener adds or removes listeners while being
        // called.
        LinkedList<DecoderListener> list = new LinkedList<DecoderListener>(listeners);
        for (DecoderListener listener : list) {
            if (listener instanceof UpgradeListener) {
                ((UpgradeListener) listener).onUpgrade(mode, prompt, doc, upgradeInfo);
            }
        }
    }

    public void notifyListeners(int mode, String prompt, String doc, Object... objects) {
        LinkedList<DecoderListener> list = new LinkedList<DecoderListener>(listeners);
        for (DecoderListener listener : list) {
            if (listener instanceof MessageListener) {
                ((MessageListener) listener).onMessage(mode, prompt, doc, objects);
            }
        }
    }

    /**
     * Only OnRegisterCallBack does work here; the position, station, diff, antenna and projection
     * callbacks are left empty.
     */
    GarnoVexDecodeListener listener = new GarnoVexDecodeListener() {
        @Override
        public void OnGnssLocationCallBack(_NMEA0183Data _nmea0183Data) {
        }

        @Override
        public void OnGnssStationCallBack(_Rtcm30Station _rtcm30Station) {
        }

        @Override
        public void OnGnssEnhancedSolCallBack(zGPST zGPST, _EnhancedSolPosition pvt) {
        }

        @Override
        public void OnGnssDiffCallBack(_GnssDiffData diffData) {
        }

        @Override
        public void OnGnssAntennaCallBack(_Rtcm30Antenna rtcm30Antenna) {
        }

        @Override
        public void OnGnssRtcmProjectionCallBack(int messageType, _Rtcm_Projection _rtcm_projection) {
        }

        // Branches on the mode reported by the decoder. Modes with no branch, such as 3, 4 and 11,
        // are dropped silently.
        @Override
        public void OnRegisterCallBack(_RegisterNetCode registerNetCode) {
            int mode = registerNetCode.getMode();
            String prompt = registerNetCode.getPrompt();
            String doc = registerNetCode.getDOC();

            if (mode == 9) {
                upgradeState.lastVersion = doc;
                if (doc != null) {
                    String[] segments = doc.split("\\.");
                    if (segments.length >= 3) {
                        String versionNumberString = segments[2];
                        if (versionNumberString != null) {
                            upgradeState.lastVersionDate = Integer.parseInt(versionNumberString);
                        }
                        if (segments.length == 4) {
                            upgradeState.lastVersion = segments[0] + "." + segments[1] + "." + segments[2];
                        }
                    }
                }
            } else if (mode == 10) {
                // Only the first mode-10 URL is kept as the module URL, though mode 17 can later
                // replace it with an .apk link. The host is reset by each mode-10 text that splits
                // into more than two parts on "//".
                if (upgradeState.moduleFileUrl == null) {
                    upgradeState.moduleFileUrl = doc.replace("SDKDOWN:123@", "");
                }
                String[] array = doc.replace("SDKDOWN:123@", "").split("//");
                if (array.length > 2) {
                    upgradeState.host = array[1];
                }
            } else if (mode == 13) {
                // Mode 13 texts accumulate, joined by newlines, until prepareUpgrade resets the
                // state.
                upgradeState.upgradeInfo = upgradeState.upgradeInfo != null ? upgradeState.upgradeInfo + "\n" + doc : doc;
            } else if (mode == 17) {
                // Mode 17 sorts links by extension; any other ending is ignored.
                if (doc.endsWith(".apk")) {
                    upgradeState.moduleFileUrl = doc;
                } else if (doc.endsWith(".diff")) {
                    upgradeState.diffFileUrl = doc;
                }
            } else if (mode == 0) {
                // download info complete: look up the upgrade files on the FTP server
                if (doc != null) {
                    if (upgradeState.moduleFileUrl != null) {
                        if (upgradeState.moduleFileUrl.startsWith("ftp")) {
                            String[] explode = upgradeState.moduleFileUrl.split("//");
                            if (explode.length > 2) {
                                upgradeState.modulePath = explode[2];
                            }
                        } else if (upgradeState.moduleFileUrl.startsWith("http")) {
                            String[] explode = upgradeState.moduleFileUrl.split("/");
                            if (explode.length > 4) {
                                upgradeState.modulePath = explode[4];
                            }
                        }
                    }
                    // The path is derived even when no check is pending, but nothing further
                    // happens unless prepareUpgrade set upgrading.
                    if (!upgrading) return;
                    // Host, module path and last version are all needed for the FTP address and
                    // file names below. If any is empty, the check stops without notifying.
                    if (!TextUtils.isEmpty(upgradeState.host) &&
                            !TextUtils.isEmpty(upgradeState.modulePath) &&
                            !TextUtils.isEmpty(upgradeState.lastVersion)) {
                    } else {
                        return;
                    }

                    // Fetches the latest register code here only to read JSH, which forms the FTP
                    // password.
                    _RegisterCode lastCode = new _RegisterCode();
                    decoder.GetRegisterLastCode(lastCode, 1);

                    upgradeState.JSH = lastCode.getJSH();

                    // Compares third version segments numerically; for example, a latest 412
                    // against an installed 345 gives true.
                    upgradeState.needUpgrade = upgradeState.lastVersionDate > getVersionNumber();
                    upgradeState.moduleFileName = moduleName + ".apk";

                    // For module "Mod" and last version "3.10.412", the saved name is
                    // "Mod.3.10.412.apk".
                    upgradeState.moduleSaveFileName = moduleName + "." + upgradeState.lastVersion + ".apk";

                    // Runs the FTP session synchronously on the callback's thread. Its exceptions
                    // are caught inside, so listeners are still notified even if sizes and diff
                    // names stay null.
                    queryFtpUpgradeInfo(upgradeState);

                    notifyUpgradeListeners(mode, prompt, doc, upgradeState);
                }
            } else if (mode == 1 || mode == 2 || mode == 8) {
                // Modes 1, 2 and 8 refresh registerCode before notifying, so listeners that call
                // getRegisterCode see the new code.
                registerCode = new _RegisterCode();
                decoder.GetRegisterLastCode(registerCode, 1);

                notifyListeners(mode, prompt, doc);
            } else if (mode == 14) {
                notifyListeners(mode, prompt, doc);

                // Mode 14 is both delivered and logged; mode 5 below is only logged.
                writeLog(getSerialNumber(), getFullVersion(), "DecoderMSG_PROMPT", prompt, doc);
            } else if (mode == 5) {
                writeLog(getSerialNumber(), getFullVersion(), "DecoderCODE_MSG_ERROR", prompt, doc);
            } else if (mode < 0) {
                // Negative modes reach both listener kinds, upgrade listeners with null info,
                // which also ends any pending upgrade check. getErrorKey picks the log key.
                notifyListeners(mode, prompt, doc);

                notifyUpgradeListeners(mode, prompt, doc, null);

                writeLog(getSerialNumber(), getFullVersion(), getErrorKey(mode), prompt, doc);
            } else if (mode == 6) {
                // Modes 6 and 7 reload correction-service data from the decoder before notifying;
                // a trial instance ignores both.
                if (!trial) {
                    corsData = new _CorsData();
                    decoder.DecryptSDKCMCC(corsData);

                    notifyListeners(mode, prompt, doc);
                }
            } else if (mode == 7) {
                if (!trial) {
                    corsData = new _CorsData();
                    decoder.DecryptSDKCMCC(corsData);

                    notifyListeners(mode, prompt, doc);
                }
            }
        }
    };


    /**
     * Registration in initSouthHand runs last, after the decoder has been obtained, the callback
     * listener registered and the preferences opened.
     */
    public DecoderManage(String moduleName, String authorization, String version) {
        this.moduleName = moduleName;
        this.authorization = authorization;
        this.version = version;

        GarnoVexDecodeConfig.initGnssDecoderJava(AppInfo.app);
        decoder = GarnoVexDecodeConfig.getDecoderJava();

        GarnoVexDecodeConfig.registerGnssListener(listener);

        decoder.SetDecoderNmea0183GNSS(1, 98);

        // One preferences file per module, so dates stored for one module are kept apart from
        // another's.
        preferences = AppInfo.app.getSharedPreferences("RegisterManage-" + moduleName, Context.MODE_PRIVATE);

        initSouthHand();
    }

    /**
     * Registers under moduleName, replacing any earlier instance of that name, but leaves the
     * static singleton unchanged.
     */
    public static DecoderManage create(String moduleName, String authorization, String version) {
        DecoderManage client = new DecoderManage(moduleName, authorization, version);
        instances.put(moduleName, client);
        return client;
    }

    /**
     * Double-checked locking over the volatile instance. Settings take precedence, and an empty
     * authorization from either source yields a trial instance whose authorization is "".
     */
    public static DecoderManage getInstance() {
        if (null == instance) {
            synchronized (DecoderManage.class) {
                if (null == instance) {
                    // The settings path needs both module name and version. A non-empty
                    // authorization then selects full registration; otherwise trial setup uses the
                    // function from DecoderSettings.
                    if (!TextUtils.isEmpty(DecoderSettings.getModuleName()) && !TextUtils.isEmpty(DecoderSettings.getVersion())) {//静态注册
                        if (!TextUtils.isEmpty(DecoderSettings.getAuthorization())) {//正式注册
                            String module = DecoderSettings.getModuleName();
                            String version = DecoderSettings.getVersion();
                            String serial = DecoderSettings.getAuthorization();
                            instance = new DecoderManage(module, serial, version);
                            instances.put(module, instance);
                        } else {//试用注册
                            String module = DecoderSettings.getModuleName();
                            String version = DecoderSettings.getVersion();
                            int function = DecoderSettings.getFunction();
                            instance = new DecoderManage(module, "", version);
                            instance.trial = true;
                            HandbookOnlineRegister.getInstance().setTrial(true);
                            HandbookOnlineRegister.getInstance().setConfigDir(instance.getExternalPath());
                            instance.function = function;
                            HandbookOnlineRegister.getInstance().setProductInfo(function, module, version);
                            instances.put(module, instance);
                        }
                    } else {//动态注册
                        // The fallback reads module name and key through AndroidUtils under the
                        // property constants, and the app version with "1.00.000000" as default.
                        String module = AndroidUtils.getString(AppInfo.app, SOFTWARE_NAME_PROPERTY, "");
                        String serial = AndroidUtils.getString(AppInfo.app, KEY_PROPERTY, "");
                        String version = AndroidUtils.getVersionName(AppInfo.app, "1.00.000000");
                        if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(serial)) {//正式注册
                            instance = new DecoderManage(module, serial, version);
                            instances.put(module, instance);
                        } else {//试用注册
                            instance = new DecoderManage(module, "", version);
                            instance.trial = true;
                            String function = AndroidUtils.getString(AppInfo.app, SOFTWARE_FUNCTION_PROPERTY, "");
                            // In this path HandbookOnlineRegister is configured only when a
                            // function property is present; trial is set either way.
                            if (!function.isEmpty()) {
                                HandbookOnlineRegister.getInstance().setTrial(true);
                                HandbookOnlineRegister.getInstance().setConfigDir(instance.getExternalPath());
                                int functionInt = Integer.parseInt(function);
                                instance.function = functionInt;
                                HandbookOnlineRegister.getInstance().setProductInfo(functionInt, module, version);
                            }
                            instances.put(module, instance);
                        }
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Throws NullPointerException, with a message naming the module, when neither create nor
     * getInstance registered it.
     */
    public static DecoderManage getByModule(String module) {
        DecoderManage instance = instances.get(module);
        Objects.requireNonNull(instance, "模块未注册：" + module);
        return instance;
    }

    /**
     * Matches the six comma-separated numbers of a passive-mode reply: four address bytes, then
     * the port's high and low bytes.
     */
    private static final Pattern pasvPattern = Pattern.compile("(\\d{1,3},\\d{1,3},\\d{1,3},\\d{1,3}),(\\d{1,3}),(\\d{1,3})");

    /**
     * Speaks minimal FTP by hand. It reads the greeting, logs in, enters passive mode, requests
     * the listing file for the latest version, reads it on the data socket, and fills in diff and
     * module names and sizes. Any exception is printed and leaves the remaining fields unset; both
     * sockets are closed in finally.
     */
    private void queryFtpUpgradeInfo(UpgradeInfo upgradeInfo) {
        Socket commandSocket = null;
        Socket dataSocket = null;
        try {
            String host = upgradeInfo.host;
            int port = 21;
            // "host:2121" gives port 2121. Without a colon, or with an unparsable port, 21 is
            // used.
            if (upgradeInfo.host.contains(":")) {
                host = upgradeInfo.host.split(":")[0];
                port = NumberParser.parseInt(upgradeInfo.host.split(":")[1], 21);
            }
            commandSocket = new Socket(host, port);
            BufferedReader reader = new BufferedReader(new InputStreamReader(commandSocket.getInputStream()));

            PrintWriter printer = new PrintWriter(new OutputStreamWriter(commandSocket.getOutputStream()), true);

            // Multi-line greetings use "220-" lines, so lines are read until the final "220 "
            // line.
            String intro;
            do {
                intro = reader.readLine();
                System.out.println(intro);
            } while (!intro.startsWith("220 "));

            String username = "SDKDOWN";
            // The password is JSH joined by a dot to the raw version field, not the
            // module-qualified one, or empty when JSH is null.
            String password = upgradeInfo.JSH != null ? upgradeInfo.JSH + "." + version : "";

            printer.println("USER " + username);
            String response = reader.readLine();
            System.out.println(response);
            if (!response.startsWith("331 ")) {
                throw new IOException("SimpleFTP received an unknown response after sending the user: " + response);
            }

            printer.println("PASS " + password);
            response = reader.readLine();
            System.out.println(response);
            if (!response.startsWith("230 ")) {
                throw new IOException("SimpleFTP was unable to log in with the supplied password: " + response);
            }

            printer.println("PASV " + "mode");
            response = reader.readLine();
            System.out.println(response);
            if (!response.startsWith("227")) {
                throw new IOException("FTPClient could not request passive mode: " + response);
            }

            String ip = null;
            int dataPort = -1;
            Matcher m = pasvPattern.matcher(response);
            if (m.find()) {
                ip = m.group(1).replace(',', '.');
                // The port is high*256+low; for example, groups 19 and 137 give 19<<8 | 137 =
                // 5001.
                dataPort = (Integer.parseInt(m.group(2)) << 8) | Integer.parseInt(m.group(3));
            } else {
                throw new Exception("");
            }

            // The data connection opens before RETR is sent, as passive mode expects.
            dataSocket = new Socket(ip, dataPort);

            // The listing file is named after the latest version number, e.g. INC412.MD5 inside
            // the module path directory.
            printer.println("RETR /" + upgradeInfo.modulePath + "/INC" + upgradeInfo.lastVersionDate + ".MD5\r\n");
            String line = null;

            // Consumes one reply line on the command connection before draining the data
            // connection.
            line = reader.readLine();
            System.out.println(line);

            StringBuilder sb = new StringBuilder();
            BufferedInputStream dataInput = new BufferedInputStream(dataSocket.getInputStream());
            // Reads until the server closes the data connection. Each 4 KB chunk is decoded with
            // the platform charset.
            byte[] cur = new byte[1024 * 4];
            int length = 0;
            while (( length = dataInput.read(cur) ) != -1) {
                sb.append(new String(cur, 0, length));
            }

            // The wanted diff is named after the installed version number, e.g. 345.diff, so only
            // a diff from this version is picked up.
            String diffFileName = getVersionNumber() + ".diff";
            String[] array = sb.toString().split("\r\n");
            for (String it : array) {
                if (it.contains(diffFileName)) {
                    upgradeInfo.diffFileName = diffFileName;
                    upgradeInfo.diffSaveFileName = moduleName + "." + diffFileName;
                    upgradeInfo.diffFileUrl = "ftp://" + upgradeState.host + "/" + upgradeState.modulePath + "/" + upgradeState.lastVersionDate + "/" + diffFileName;

                    // Listing lines are split on single spaces, and the fourth token is taken as
                    // the size in bytes.
                    String[] itArray = it.split(" ");
                    if (itArray.length > 3) {
                        upgradeInfo.diffFileSize = itArray[3];
                    }
                }
                // The module file name is matched case-insensitively, so "Mod.apk" also matches
                // "MOD.APK".
                if (it.toUpperCase().contains(upgradeInfo.moduleFileName.toUpperCase())) {
                    String[] itArray = it.split(" ");
                    if (itArray.length > 3) {
                        upgradeInfo.moduleFileSize = itArray[3];
                    }
                }
            }

            // Raw byte counts are replaced by readable text only when they parse to a positive
            // number; otherwise the raw token or null stays.
            long diffFileSize = NumberParser.parseLong(upgradeInfo.diffFileSize, -1L);
            if (diffFileSize > 0) {
                upgradeInfo.diffFileSize = formatFileSize(diffFileSize);
            }

            long moduleFileSize = NumberParser.parseLong(upgradeInfo.moduleFileSize, -1L);
            if (moduleFileSize > 0) {
                upgradeInfo.moduleFileSize = formatFileSize(moduleFileSize);
            }

            dataInput.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (dataSocket != null) {
                    dataSocket.close();
                }
                if (commandSocket != null) {
                    commandSocket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Units step by 1024. Below 1 MiB results are whole numbers; above it they carry two truncated
     * decimals. For example, 5,500,000 bytes gives 5371 K, 5 M and scaled 524, so "5.24M".
     */
    public static String formatFileSize(long fileSize) {
        if (fileSize < 1024) {
            return String.valueOf(fileSize) + "B";
        }
        long kiloBytes = fileSize / 1024;
        if (kiloBytes < 1024) {
            return String.valueOf(kiloBytes) + "K";
        }
        long megaBytes = kiloBytes / 1024;
        if (megaBytes < 1024) {
            // Zero-pads the fraction: 1050 K gives scaled 102 and "1.02M".
            long scaled = kiloBytes * 100 / 1024;
            return String.valueOf(scaled / 100) + "." + (scaled % 100 < 10 ? "0" : "") + String.valueOf(scaled % 100) + "M";
        }
        // Gigabytes are scaled from whole megabytes: 2500 M gives scaled 244 and "2.44G".
        long scaled = megaBytes * 100 / 1024;
        return String.valueOf(scaled / 100) + "." + String.valueOf(scaled % 100) + "G";
    }

    /**
     * Maps known negative modes to log keys. Any other mode, including other negatives, uses the
     * generic key.
     */
    public static String getErrorKey(int mode) {
        String errorKey = "DecoderCODE_ERROR";
        if (mode == -3) {
            errorKey = "DecoderPermission_ERROR";
        } else if (mode == -8) {
            errorKey = "DecoderCODE_OFF_ERROR";
        } else if (mode == -11) {
            errorKey = "DecoderCODE_DATE_ERROR";
        } else if (mode == -1) {
            errorKey = "DecoderLICENSE_ERROR";
        } else if (mode == -5) {
            errorKey = "DecoderNetworkSendingError";
        } else if (mode == -4) {
            errorKey = "DecoderNetworkConnectionError";
        }

        return errorKey;
    }

    /**
     * Synchronized so entries written from concurrent callbacks do not interleave in the shared
     * log file.
     */
    public synchronized void writeLog(String serialNumber, String version, String errorKey, String prompt, String doc) {
        File logFile = new File(getExternalPath() + "/gnssdecoder.log");
        // Once the file reaches 100 MiB, it is deleted and restarted empty rather than rotated.
        if (logFile.exists() && logFile.length() >= 100 * 1024 * 1024) {
            logFile.delete();
        }

        // Returns without logging if the file cannot be created or written.
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }

        if (!logFile.canWrite()) {
            return;
        }

        try {
            FileOutputStream logOutputStream = new FileOutputStream(logFile, true);

            String dateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            // Each entry is a header line of serial, version and time, then key, prompt and doc,
            // followed by a blank line. A null prompt or doc is written as "null".
            String header = String.format("[%s-%s-%s]\r\n", serialNumber, version, dateTime);
            String content = String.format("%s:%s,%s\r\n\r\n", errorKey, "" + prompt, "" + doc);

            logOutputStream.write(header.getBytes());
            logOutputStream.write(content.getBytes());

            logOutputStream.close();
            logOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits the stored authorization together with the module-qualified version from
     * getFullVersion.
     */
    public void applyRegister() {
        applyRegisterSet(getFullVersion(), getAuthorization());
    }

    private void applyRegisterSet(String version, String key) {
        // Nothing is sent when either value is empty, so a trial instance, whose authorization is
        // "", never reaches SetRegisterSet here.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(version)) return;
        _RegisterSet pRegSet = new _RegisterSet();
        // Recreated before each submission so it holds only what SetRegisterSet writes back.
        registerCode = new _RegisterCode();

        pRegSet.setAuthorization(key);
        pRegSet.setSoftawreVer(version);

        // The code server override from DecoderSettings is optional; the language is always
        // passed.
        if (!TextUtils.isEmpty(DecoderSettings.getCodeServer())) {
            pRegSet.setCodeServer(DecoderSettings.getCodeServer());
        }
        pRegSet.setLanguage(DecoderSettings.getLanguage());

        decoder.SetRegisterSet(pRegSet, registerCode);
    }

    // Resets the upgrade state and marks an upgrade check as running.
    public void prepareUpgrade() {
        // Must run before the decoder's mode-0 callback, since that branch stops early while
        // upgrading is false. The old UpgradeInfo object is left as it was for anyone still
        // holding it.
        upgrading = true;
        upgradeState = new UpgradeInfo();
        registerCode = new _RegisterCode();
        decoder.GetRegisterLastCode(registerCode, 1);
    }

    public _RegisterCode getRegisterCode() {
        return registerCode;
    }

    /**
     * Prefers the hand serial and falls back to the plain SN when it is empty; used in every log
     * header.
     */
    public String getSerialNumber() {
        return !TextUtils.isEmpty(southHand.getHandSN()) ? southHand.getHandSN() : southHand.getSN();
    }

    public _SouthHand getSouthHand() {
        return southHand;
    }

    /**
     * Called from the constructor. Registration runs first, then serial numbers are read into
     * southHand and correction data loaded, and only then is initialized set.
     */
    public _SouthHand initSouthHand() {
        applyRegister();

        decoder.GetSouthSNPID(getSouthHand());

        if (trial) {
            corsData = HandbookOnlineRegister.getInstance().getCorsData();
        } else {
            corsData = new _CorsData();
            decoder.DecryptSDKCMCC(corsData);
        }

        initialized = true;

        return southHand;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * For trial instances, the data is re-read from HandbookOnlineRegister on each call.
     */
    public _CorsData getCorsData() {
        if (trial) corsData = HandbookOnlineRegister.getInstance().getCorsData();
        return corsData;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Keeps the first three dot segments and appends the module name, so "2.10.345" with module
     * "Mod" gives "2.10.345.Mod". With fewer than three segments, the version is returned
     * unchanged.
     */
    public String getFullVersion() {
        Objects.requireNonNull(moduleName, "必须设置GNSS解码器的模块名称.");

        String version = this.version;
        String[] explode = version.split("\\.");
        if (explode.length >= 3) {
            version = explode[0] + "." + explode[1] + "." + explode[2] + "." + moduleName;
        }
        return version;
    }

    /**
     * Parses the third segment of the full version, e.g. 345 from "2.10.345.Mod", and returns 0
     * when there are fewer than three segments.
     */
    public int getVersionNumber() {
        String version = getFullVersion();
        String versionNumberString = null;
        if (version != null) {
            String[] segments = version.split("\\.");
            if (segments.length >= 3) {
                versionNumberString = segments[2];
            } else {
                return 0;
            }
        } else {
            return 0;
        }

        if (versionNumberString != null) {
            return Integer.parseInt(versionNumberString);
        } else {
            return 0;
        }
    }

    public String getExternalPath() {
        return GarnoVexDecodeConfig.getExternalPath(AppInfo.app);
    }

    public int getFunction() {
        return function;
    }

    /**
     * Returns the live object that callbacks keep mutating, not a snapshot.
     */
    public UpgradeInfo getUpgradeState() {
        return upgradeState;
    }
}
