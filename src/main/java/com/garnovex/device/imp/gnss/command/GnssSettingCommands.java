/*
 * Builds SIC command lines for a GNSS receiver and passes each one to
 * DeviceManager.gnss.sendCommand. There are two routes. send takes a SicCommand built from a key
 * plus an optional value or type. sendRaw takes a complete "#SIC,,SET,..." line, appends CRLF and
 * tags it RTKSettingType.TOTAL. Some setters also copy what they send into the device content
 * cache from getContent(), and applyAntennaMeasurement and updateUhfChannelSettings read that
 * cache to decide what to send. Methods that send several commands do so in a fixed order, and
 * every member is static.
 */
package com.garnovex.device.imp.gnss.command;

import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssCommand.RTKSettingType;
import com.garnovex.utils.object.NumberParser;

import java.util.Locale;

/**
 * All state and methods are static; each call sends at once, with no batching or queueing in this
 * class.
 */
public class GnssSettingCommands {
    public static boolean enabled = false;

    /**
     * Supplies the value for the fence-alarm and BDS-PPP setters; the other ON/OFF senders spell
     * the words inline.
     */
    public static String toOnOff(boolean enable) {
        return enable ? "ON" : "OFF";
    }

    /**
     * Key/value route: the SicCommand forms its own wire text, unlike sendRaw, which ships a line
     * the caller has already spelled out.
     */
    public static void send(SicCommand sicCommand) {
        DeviceManager.gnss.sendCommand(sicCommand);
    }

    /**
     * An empty list means disable everything: the verb becomes DISABLE and the list becomes ALL.
     * For example, "" gives #SIC,,SET,GNSS.SATELLITE.DISABLE.GPS,ALL, while "3,5" gives
     * #SIC,,SET,GNSS.SATELLITE.ENABLE.GPS,3,5. A null argument throws NullPointerException at
     * length(). The setters for QZSS, GLONASS, Galileo, BDS and SBAS repeat this rule with their
     * own constellation name.
     */
    public static void setGpsSatellites(String satellites) {
        boolean isEnable = satellites.length() != 0;
        if (!isEnable) {
            satellites = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.GPS,%s", isEnable ? "ENABLE" : "DISABLE", satellites);
        sendRaw(command);
    }

    /**
     * Same empty-means-DISABLE-ALL rule as setGpsSatellites, for QZSS.
     */
    public static void setQzssSatellites(String satellites) {
        boolean isEnable = satellites.length() != 0;
        if (!isEnable) {
            satellites = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.QZSS,%s", isEnable ? "ENABLE" : "DISABLE", satellites);
        sendRaw(command);
    }


    public static void setGlonassSatellites(String satellites) {
        boolean isEnable = satellites.length() != 0;
        if (!isEnable) {
            satellites = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.GLONASS,%s", isEnable ? "ENABLE" : "DISABLE", satellites);
        sendRaw(command);
    }

    public static void setGalileoSatellites(String satellites) {
        boolean isEnable = satellites.length() != 0;
        if (!isEnable) {
            satellites = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.GALILEO,%s", isEnable ? "ENABLE" : "DISABLE", satellites);
        sendRaw(command);
    }

    public static void setBdsSatellites(String satellites) {
        boolean isEnable = satellites.length() != 0;
        if (!isEnable) {
            satellites = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.BDS,%s", isEnable ? "ENABLE" : "DISABLE", satellites);
        sendRaw(command);
    }

    public static void setSbasSatellites(String satellites) {
        boolean isEnable = satellites.length() != 0;
        if (!isEnable) {
            satellites = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.SBAS,%s", isEnable ? "ENABLE" : "DISABLE", satellites);
        sendRaw(command);
    }


    /**
     * Packs host and port into one pipe-separated string with four empty fields between them, so
     * host "h" and port "2101" give h|||||2101. Unlike setNtripWorkParaFull, nothing is written to
     * the content cache.
     */
    public static void setNtripWorkPara(String host, String port) {
        String workParam = String.format(Locale.ENGLISH, "%s|||||%s", host, port);
        send(new SicCommand("TRANSPORTATION.NTRIP.WORKPARA", workParam));
    }

    /**
     * Joins the six arguments with '|' and sends them, then copies only port, user and password
     * into the content cache. host, diff_type and dataName are not cached. Locale.ENGLISH keeps %d
     * in ASCII digits.
     */
    public static void setNtripWorkParaFull(String host,String port,int diff_type,String user,String passWord,String dataName) {
        String workParam = String.format(Locale.ENGLISH, "%s|%s|%d|%s|%s|%s", host,port,diff_type,user,passWord,dataName);
        DeviceManager.gnss.sendCommand(new SicCommand("TRANSPORTATION.NTRIP.WORKPARA", workParam));
        DeviceManager.gnss.getContent().setNtripWorkParaPort(port);
        DeviceManager.gnss.getContent().setNtripWorkParaUserName(user);
        DeviceManager.gnss.getContent().setNtripWorkParaPassword(passWord);
    }

    /**
     * Connect and disconnect are separate keys sent with RTKSettingType.SET, not one key with an
     * ON/OFF value; setBaseStart follows the same pattern.
     */
    public static void setNtripConnected(boolean connected) {
        if (connected) {
            send(new SicCommand("TRANSPORTATION.NTRIP.START_CONNECT", RTKSettingType.SET));
        } else {
            send(new SicCommand("TRANSPORTATION.NTRIP.STOP_CONNECT", RTKSettingType.SET));
        }
    }

    public static void setSicStatus(int status) {
        send(new SicCommand("GNSS.PSIC.SICSTA", NumberParser.format(status)));
    }

    /**
     * Key-only command, the form used by every request method here.
     */
    public static void requestNtripSourceTable() {
        send(new SicCommand("TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE"));
    }

    /**
     * The mount point is inserted after the key unescaped, so any comma or CRLF in it becomes part
     * of the raw line.
     */
    public static void setNtripMountPoint(String mountPoint) {
        String command = String.format("#SIC,,SET,TRANSPORTATION.NTRIP.MOUNTPOINT,%s", mountPoint);
        sendRaw(command);
    }

    /**
     * setElevationCutAngle sends the same GNSS.CUTANGLE key with the same formatting, so the two
     * methods have identical effect.
     */
    public static void setCutAngle(int cutAngle) {
        send(new SicCommand("GNSS.CUTANGLE", NumberParser.format(cutAngle)));
    }

    public static void setElevationCutAngle(int cutAngle) {
        send(new SicCommand("GNSS.CUTANGLE", NumberParser.format(cutAngle)));
    }

    public static void setPdop(double pdop) {
        send(new SicCommand("GNSS.PDOP", NumberParser.format(pdop)));
    }

    public static void setBaseInterval(int value) {
        send(new SicCommand("GNSS.BASE.INTERVAL", NumberParser.format(value)));
    }

    public static void setBaseDiffType(String diffType) {
        // The diff type string is passed through as given, with no check against known values.
        send(new SicCommand("GNSS.BASE.DIFFTYPE", diffType));
    }

    public static void setBasePdop(double pdop) {
        send(new SicCommand("GNSS.BASE.PDOP", NumberParser.format(pdop)));
    }

    /**
     * Sends the coordinates before the start mode. x and y get ten decimals and z gets four, and
     * Locale.ENGLISH keeps '.' as the decimal separator whatever the default locale is. For
     * example, x=1.5, y=2, z=3 give 1.5000000000|2.0000000000|3.0000.
     */
    public static void setBaseStartPosition(String start, double x, double y, double z) {
        String dataStr = String.format(Locale.ENGLISH, "%.10f|%.10f|%.4f", x, y, z);
        send(new SicCommand("GNSS.BASE.START_POSITION", dataStr));
        send(new SicCommand("GNSS.BASE.START_MODE", start));
    }

    public static void setBaseStart(boolean enable) {
        if (enable) {
            send(new SicCommand("GNSS.BASE.START_BASE", RTKSettingType.SET));
        } else {
            send(new SicCommand("GNSS.BASE.STOP_BASE", RTKSettingType.SET));
        }
    }

    public static void setRegistration(String pwd) {
        send(new SicCommand("DEVICE.REGI", pwd));
    }

    public static void setVoiceEnabled(boolean enable) {
        // Built by concatenation, so the line is always one of exactly two strings.
        String temp = "#SIC,,SET,DEVICE.VOICE_ENABLE," + (enable ? "ON" : "OFF");
        sendRaw(temp);
    }

    public static void setSysMode(String mode) {
        send(new SicCommand("DEVICE.CUR_SYSMODE", mode));
    }

    /**
     * Returns true unconditionally; the result says nothing about whether the device accepted the
     * link.
     */
    public static boolean setDataLink(String dataLink) {
        DeviceManager.gnss.sendCommand(new SicCommand("DEVICE.CUR_DATALINK", dataLink));
        return true;
    }

    /**
     * Encodes the flag as 1 or 0, not as ON/OFF like most switches here.
     */
    public static void setSatelliteViewMode(boolean isViewMode) {
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.VIEW_MODE,%s", isViewMode ? "1" : "0");
        sendRaw(command);
    }

    public static void setFixMode(String start_mode) {
        String command = String.format("#SIC,,SET,GNSS.FIX_MODE,%s", start_mode);
        sendRaw(command);
    }

    public static void setUhfBandFrequency(String band_name) {
        // Two-argument form sets the band; queryUhfBandFrequency sends the same key and value
        // tagged GET.
        send(new SicCommand("UHF.BAND_FREQUENCY", band_name));
    }

    /**
     * Same key as setUhfBandFrequency but tagged RTKSettingType.GET, so band_name goes out with a
     * query rather than a set.
     */
    public static void queryUhfBandFrequency(String band_name) {
        send(new SicCommand("UHF.BAND_FREQUENCY", band_name, RTKSettingType.GET));
    }

    public static void requestUhfChannelNum() {
        send(new SicCommand("UHF.CHANNEL_NUM"));
    }


    public static void setUhfChannelFrequency(String chFreq) {
        send(new SicCommand("UHF.CH_FREQUENCY", chFreq));
    }

    public static void queryUhfChannelFrequency(String chFreq) {
        // GET counterpart of setUhfChannelFrequency, carrying the same argument.
        send(new SicCommand("UHF.CH_FREQUENCY", chFreq, RTKSettingType.GET));
    }

    public static void setUhfAirBaudrate(String airBaudrate) {
        send(new SicCommand("UHF.BAUDRATE.AIR", airBaudrate));
    }

    public static void setUhfBaseId(String uhfBaseId) {
        send(new SicCommand("UHF.BASE_ID", uhfBaseId));
    }

    public static void setUhfProtocol(String cur_protocal) {
        send(new SicCommand("UHF.PROTOCOL", cur_protocal));
    }

    public static void setUhfPower(String cur_power) {
        send(new SicCommand("UHF.POWER", cur_power));
    }

    /**
     * autoFix true sends ON, false sends OFF; there is no query form here.
     */
    public static void setUhfBaseFix(boolean autoFix) {
        if (autoFix)
            send(new SicCommand("UHF.BASE_FIX", "ON"));
        else
            send(new SicCommand("UHF.BASE_FIX", "OFF"));
    }

    public static void setUhfCurrentChannel(int setCurrentChannel) {
        // Uses String.valueOf instead of NumberParser.format, so the channel is plain decimal
        // digits; for example, 7 gives "7".
        send(new SicCommand("UHF.CUR_CHANNEL", String.valueOf(setCurrentChannel)));
    }

    public static void cleanSatellites() {
        String command = "#SIC,,SET,GNSS.CLEAN_SATELLITE";
        sendRaw(command);
    }

    public static void resetDevice() {
        // Fixed raw command with no value; the same holds for the disk format, recover,
        // clean-satellite and cold-start commands.
        String command = "#SIC,,SET,DEVICE.RESET";
        sendRaw(command);
    }

    public static void formatDisk() {
        String command = "#SIC,,SET,DISK.FORMAT";
        sendRaw(command);
    }

    /**
     * Appends CRLF and tags the command TOTAL. Callers must pass the whole line from "#SIC" onward
     * without a terminator, or the terminator ends up doubled.
     */
    public static void sendRaw(String commandData) {
        DeviceManager.gnss.sendCommand(new SicCommand(commandData + "\r\n", RTKSettingType.TOTAL));
    }

    public static void recoverDevice() {
        String command = "#SIC,,SET,DEVICE.RECOVER";
        sendRaw(command);
    }

    public static void updateUhfChannelSettings(String value) {
        // Chooses follow-up queries from the cached UHF info. If the model equals "farlink",
        // ignoring case, the channel count is re-queried only when the cache holds 120, and
        // BASE_FIX and BASE_ID are always queried. Any other model re-queries the count only when
        // the cache holds 60. A null model name throws NullPointerException at equalsIgnoreCase.
        if (DeviceManager.gnss.getContent().getUhfInfoModel().equalsIgnoreCase("farlink")) {
            if (DeviceManager.gnss.getContent().getUhfChannelNum() == 120) {
                send(new SicCommand("UHF.CHANNEL_NUM"));
            }
            // Key-only commands, the same form the request methods use.
            send(new SicCommand("UHF.BASE_FIX"));
            send(new SicCommand("UHF.BASE_ID"));
        } else if (DeviceManager.gnss.getContent().getUhfChannelNum() == 60) {
            send(new SicCommand("UHF.CHANNEL_NUM"));
        }
    }

    public static void setAutoRecord(boolean open) {
        if (open)
            send(new SicCommand("DEVICE.RECORD.AUTO_REC", "ON"));
        else
            send(new SicCommand("DEVICE.RECORD.AUTO_REC", "OFF"));
    }

    public static void startSelfCheck(String types) {
        // An empty type list sends nothing.
        if (types.length() == 0) {
            return;
        }
        // The pipe is escaped because split takes a regular expression. "GNSS|UHF" yields two
        // START commands in that order, and split drops trailing empty pieces.
        String[] typeArr = types.split("\\|");
        for (String type : typeArr) {
            sendRaw(String.format("#SIC,,SET,SELF_CHECK.%s.START", type));
        }
    }

    /**
     * Sends six key-only queries back to back, in this order.
     */
    public static void requestDeviceInfo() {
        send(new SicCommand("GNSS.INFO.FIRMWARE_VER"));
        send(new SicCommand("UHF.INFO.FIRMWARE_VER"));
        send(new SicCommand("GNSS.INFO.SN"));
        send(new SicCommand("UHF.INFO.SN"));
        send(new SicCommand("NETWORK.CELLULAR_NET.ICCID"));
        send(new SicCommand("SENSOR.INFO"));
    }

    public static void requestCmccInfo() {
        // Three CMCC queries, sent in this order.
        send(new SicCommand("SPECIFIC.CMCC_REGI"));
        send(new SicCommand("SPECIFIC.CMCC_INFO"));
        send(new SicCommand("SPECIFIC.CMCC_CS"));
    }

    public static void requestPowerSource() {
        send(new SicCommand("DEVICE.POWER_SOURCE"));
    }

    public static void requestPowerInfo() {
        // Two power queries, sent in this order.
        send(new SicCommand("DEVICE.POWER_FREE"));
        send(new SicCommand("DEVICE.POWER_BATTERY2"));
    }

    public static void requestSysModeAndDataLinks() {
        // Queries the current system mode before the list of available data links.
        send(new SicCommand("DEVICE.CUR_SYSMODE"));
        send(new SicCommand("DEVICE.AVAILABLE_DATALINK"));
    }

    /** After a work-mode change: the mode's data link is asked for, which queries its settings. */
    public static void refreshWorkMode() {
        send(new SicCommand("DEVICE.CUR_DATALINK"));
    }

    public static void requestWifiApList() {
        send(new SicCommand("NETWORK.WIFI.CLIENT.APLIST"));
    }

    public static void setWifiClientPara(String ssid, String pwd) {
        // Seven positional fields, of which only ssid and pwd come from the caller. A '|' inside
        // either value would add a field to the joined string.
        String[] arr = {"OFF", "", "255.255.255.0", "0.0.0.0", ssid, pwd, "ON"};
        // The cast passes the array itself as the varargs array, so each element fills one %s.
        String workParam = String.format("%s|%s|%s|%s|%s|%s|%s", (Object[]) arr);
        DeviceManager.gnss.sendCommand(new SicCommand("NETWORK.WIFI.CLIENT.WORKPARA", workParam));
        // Only the SSID is cached; the password is not kept.
        DeviceManager.gnss.getContent().setWifiSsid(ssid);
    }

    /**
     * Turning AP on sends ENABLE ON before WORKMODE AP. Turning it off only switches WORKMODE to
     * CLIENT and sends no ENABLE value.
     */
    public static void setWifiAp(boolean ap) {
        if (ap) {
            send(new SicCommand("NETWORK.WIFI.ENABLE", "ON"));
            send(new SicCommand("NETWORK.WIFI.WORKMODE", "AP"));
        } else {
            send(new SicCommand("NETWORK.WIFI.WORKMODE", "CLIENT"));
        }
    }

    /**
     * Maps method index 0, 1, 2 and 3 to codes 1, 2, 16 and 8. Any other index returns before
     * anything is sent, so neither the method nor the height goes out.
     */
    public static void setAntennaMeasurement(int method, double measuredAntennaHeight) {
        // map the method index to the device's method code
        int value;
        switch (method) {
            case 0:
                value = 1;
                break;
            case 1:
                value = 2;
                break;
            case 2:
                value = 16;
                break;
            case 3:
                value = 8;
                break;
            default:
                return;
        }
        // The method is sent before the height. For example, method 2 with height 1.5 sends code
        // 16, then 1500.0 through NumberParser.format.
        send(new SicCommand("ANTENNA.MEASUREMENT.METHOD", NumberParser.format(value)));
        // height is sent in millimetres
        send(new SicCommand("ANTENNA.MEASUREMENT.HEIGHT", NumberParser.format(measuredAntennaHeight * 1000)));
    }

    public static void setSimChoice(int choose) {
        // Only 0 selects INNER; every other value, negatives included, selects EXTERNAL.
        if (choose == 0) {
            send(new SicCommand("NETWORK.CELLULAR_NET.SIM_CHOOSE", "INNER"));
        } else {
            send(new SicCommand("NETWORK.CELLULAR_NET.SIM_CHOOSE", "EXTERNAL"));
        }
    }

    public static void setRadioRepeater(boolean enable) {
        if (enable) {
            send(new SicCommand("DEVICE.RADIO_REPEATER", "ON"));
        } else {
            send(new SicCommand("DEVICE.RADIO_REPEATER", "OFF"));
        }
    }

    /**
     * mode is sent in both branches; for example, (false, "X") sends OFF|X.
     */
    public static void setRadioRoute(boolean enable, String mode) {
        if (enable) {
            String data = String.format("ON|%s", mode);
            send(new SicCommand("DEVICE.RADIO_ROUTE", data));
        } else {
            String data = String.format("OFF|%s", mode);
            send(new SicCommand("DEVICE.RADIO_ROUTE", data));
        }
    }

    public static void setApn(String para) {
        // Sends the APN, then caches it; the cached APN user and password are not touched.
        DeviceManager.gnss.sendCommand(new SicCommand("NETWORK.CELLULAR_NET.APN", para));
        DeviceManager.gnss.getContent().setNetworkCellularNetApn(para);
    }

    public static void setApnAll(String apn, String apnUser, String apnPassword) {

        // Sends all three values, in APN, user, password order, before any of them is cached.
        DeviceManager.gnss.sendCommand(new SicCommand("NETWORK.CELLULAR_NET.APN", apn));
        DeviceManager.gnss.sendCommand(new SicCommand("NETWORK.CELLULAR_NET.APN_USER", apnUser));
        DeviceManager.gnss.sendCommand(new SicCommand("NETWORK.CELLULAR_NET.APN_PASSWORD", apnPassword));
        DeviceManager.gnss.getContent().setNetworkCellularNetApn(apn);
        DeviceManager.gnss.getContent().setNetworkCellularNetApnUser(apnUser);
        DeviceManager.gnss.getContent().setNetworkCellularNetApnPassword(apnPassword);
    }

    public static void setApnCredentials(String username, String password) {

        // Same send-then-cache order as setApnAll, without changing the APN.
        DeviceManager.gnss.sendCommand(new SicCommand("NETWORK.CELLULAR_NET.APN_USER", username));
        DeviceManager.gnss.sendCommand(new SicCommand("NETWORK.CELLULAR_NET.APN_PASSWORD", password));
        DeviceManager.gnss.getContent().setNetworkCellularNetApnUser(username);
        DeviceManager.gnss.getContent().setNetworkCellularNetApnPassword(password);

    }

    public static void setConnectType(String type) {
        // The connect type string is passed through unchanged.
        send(new SicCommand("NETWORK.CELLULAR_NET.CONNECT_TYPE", type));
    }

    public static void setCmccCs(String password) {
        String command = String.format("#SIC,,SET,SPECIFIC.CMCC_CS,%s",password);
        command +="";
        sendRaw(command);
    }

    public static void setCmccNtripPara(String mountPoint) {
        // Only the mount point comes from the caller; the leading WORKPARA fields are constants.
        String command = String.format(Locale.ENGLISH, "#SIC,,SET,TRANSPORTATION.NTRIP.WORKPARA,CMCC|0|2018|||%s",
                mountPoint);
        sendRaw(command);
    }


    public static void setLanguage(String language) {
        // The language value is inserted verbatim into the raw line.
        String command = String.format("#SIC,,SET,DEVICE.CUR_LANGUAGE,%s", language);
        sendRaw(command);
    }

    public static void setFenceAuthCode(String authCode) {
        String command = String.format("#SIC,,SET,ELECFENCE.AUTH_CODE,%s", authCode);
        sendRaw(command);
    }

    public static void setFenceAlarm(boolean enable) {
        // toOnOff turns the flag into ON or OFF; setBdsPppEnabled uses the same helper.
        String command = String.format("#SIC,,SET,ELECFENCE.ALARM_ENABLE,%s", toOnOff(enable));
        sendRaw(command);
    }

    public static void setBdsPppEnabled(boolean enable) {
        String command = String.format("#SIC,,SET,GNSS.BDSPPP_ENABLE,%s", toOnOff(enable));
        sendRaw(command);
    }

    /**
     * Key/value counterpart of setAatOnChangedRaw with the same values; enabling sends ONCHANGED,
     * not ON.
     */
    public static void setSicAat(boolean enable) {
        if (enable) {
            send(new SicCommand("GNSS.PSIC.SICAAT", "ONCHANGED"));
        } else {
            send(new SicCommand("GNSS.PSIC.SICAAT", "OFF"));
        }
    }

    /**
     * Enabling sends three things in order: AAT OFF through setAatOnChangedRaw, then TCM 1, then
     * the cached antenna method and height through applyAntennaMeasurement. Disabling sends only
     * TCM OFF and sends no AAT value.
     */
    public static void setSicTcm(boolean enable){
        String command = "";
        if(enable){
            command += "#SIC,,SET,GNSS.PSIC.SICTCM,1";
            setAatOnChangedRaw(false);
        }else{
            command += "#SIC,,SET,GNSS.PSIC.SICTCM,OFF";
        }
        sendRaw(command);
        if(enable){
            applyAntennaMeasurement();
        }
    }

    public static void calibrateAccelerometer() {
        // Calibration actions are key-only commands tagged SET, with no value.
        send(new SicCommand("SENSOR.ACC", RTKSettingType.SET));
    }

    public static void calibrateMagnetometer() {
        send(new SicCommand("SENSOR.MAG", RTKSettingType.SET));
    }

    public static void exitSensorCalibration() {
        send(new SicCommand("SENSOR.EXITCAL", RTKSettingType.SET));
    }

    public static void requestOnlineRegistration() {
        String command = "#SIC,,SET,DEVICE.ONLINE_REGI";
        sendRaw(command);
    }

    public static void setRecording(boolean onOff) {
        // Starting sends RTK_RECORD ON and then START_RECORD. Stopping sends only STOP_RECORD and
        // sends no RTK_RECORD OFF.
        if (onOff) {
            send(new SicCommand("DEVICE.RECORD.RTK_RECORD", "ON"));
            send(new SicCommand("DEVICE.RECORD.START_RECORD", RTKSettingType.SET));
        } else {
            send(new SicCommand("DEVICE.RECORD.STOP_RECORD", RTKSettingType.SET));
        }
    }

    public static void setRtkRecord(boolean onOff) {
        // Switches RTK_RECORD alone, without starting or stopping a recording.
        if (onOff) {
            send(new SicCommand("DEVICE.RECORD.RTK_RECORD", "ON"));
        } else {
            send(new SicCommand("DEVICE.RECORD.RTK_RECORD", "OFF"));
        }
    }

    public static void setPointName(String name) {
        send(new SicCommand("DEVICE.RECORD.POINT_NAME", name));
    }

    public static void setRecordInterval(double interval1) {
        // Rounds to two decimals first. Locale.ENGLISH guarantees the '.' separator that the
        // trimming below looks for.
        String interval = String.format(Locale.ENGLISH, "%.2f", interval1);
        // drop trailing zeros and a dangling decimal point
        int last_interval_char = interval.length() - 1;
        // Walks back over trailing zeros and stops at the '.', so zeros before the point survive.
        // For example, 10.0 gives "10.00", then "10.", then "10"; 0.5 gives "0.5"; 0.0 gives "0".
        while (interval.charAt(last_interval_char) == '0') {
            --last_interval_char;
        }
        // Removes the point left over when every decimal was zero.
        if (interval.charAt(last_interval_char) == '.') {
            --last_interval_char;
        }
        interval = interval.substring(0, last_interval_char + 1);
        send(new SicCommand("DEVICE.RECORD.INTERVAL", interval));
    }

    /**
     * Raw-line counterpart of setSicAat; setSicTcm calls it with false to switch AAT off.
     */
    public static void setAatOnChangedRaw(boolean enable) {
        String command = "";
        if(enable){
            command += "#SIC,,SET,GNSS.PSIC.SICAAT,ONCHANGED";
        }else{
            command += "#SIC,,SET,GNSS.PSIC.SICAAT,OFF";
        }
        sendRaw(command);
    }

    public static void coldStartOem() {
        // Cold start is requested by a fixed raw line with no argument.
        String command = "#SIC,,SET,GNSS.START_OEM,COLD";
        sendRaw(command);
    }

    public static void clearContent() {
        // Clears only the local content cache; nothing is sent to the device.
        DeviceManager.gnss.getContent().clear();
    }

    public static void applyAntennaMeasurement(){
        // Reads the method index and height from the cache and passes them to
        // setAntennaMeasurement, so an out-of-range cached index sends nothing.
        setAntennaMeasurement(DeviceManager.gnss.getContent().getAntennaMeasurementMethod(), DeviceManager.gnss.getContent().getAntennaMeasurementHeight());
    }

    /**
     * Same index-to-code map as setAntennaMeasurement, but sends the method alone with no height.
     */
    public static void setAntennaMethod(int antennaMethod) {
        int value;
        switch (antennaMethod) {
            case 0:
                value = 1;
                break;
            case 1:
                value = 2;
                break;
            case 2:
                value = 16;
                break;
            case 3:
                value = 8;
                break;
            default:
                return;
        }
        send(new SicCommand("ANTENNA.MEASUREMENT.METHOD", NumberParser.format(value)));
    }


    public static void setLaserRanging(boolean onOff) {
        if(onOff){
            // On sends code 2 and off sends code 0.
            sendRaw("#SIC,,SET,LASER.RANGING,2");
        }else{
            sendRaw("#SIC,,SET,LASER.RANGING,0");
        }
    }

    public static void setDatalogSwitch(boolean onOff) {
        // The switch goes out as ON or OFF on the raw route.
        if(onOff){
            sendRaw("#SIC,,SET,DEVICE.RECORD.DATALOG_SWITCH,ON");
        }else{
            sendRaw("#SIC,,SET,DEVICE.RECORD.DATALOG_SWITCH,OFF");
        }
    }

    public static void setDatalogTime(String rate){
        // rate is inserted verbatim into the raw line.
        sendRaw(String.format("#SIC,,SET,DEVICE.RECORD.DATALOG_TIME,%s",rate));
    }
    public static void requestDatalogStatus(){
        send(new SicCommand("DEVICE.RECORD.DATALOG_STATUS"));
    }

    public static void setBdsTrack(String corSys){
        // corSys is only tested for emptiness: non-empty sends TRACK and empty sends UNTRACK, with
        // ALL as the list either way. For example, setBdsTrack("x") gives
        // #SIC,,SET,GNSS.SATELLITE.TRACK.BDS,ALL. The other track setters do the same for their
        // own constellation.
        boolean isEnable = corSys.length() != 0;
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.BDS,%s", isEnable ? "" : "UN", "ALL");
        sendRaw(command);
    }

    public static void setGlonassTrack(String corSys){
        boolean isEnable = corSys.length() != 0;
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.GLONASS,%s", isEnable ? "" : "UN", "ALL");
        sendRaw(command);
    }

    public static void setGalileoTrack(String corSys){
        boolean isEnable = corSys.length() != 0;
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.GALILEO,%s", isEnable ? "" : "UN", "ALL");
        sendRaw(command);
    }

    public static void setGpsTrack(String corSys){
        boolean isEnable = corSys.length() != 0;
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.GPS,%s", isEnable ? "" : "UN", "ALL");
        sendRaw(command);
    }

    public static void setQzssTrack(String corSys){
        boolean isEnable = corSys.length() != 0;
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.QZSS,%s", isEnable ? "" : "UN", "ALL");
        sendRaw(command);
    }

    public static void setLbandTrack(String corSys){
        boolean isEnable = corSys.length() != 0;
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.LBAND,%s", isEnable ? "" : "UN", "ALL");
        sendRaw(command);
    }

    public static void setSbasTrack(String corSys){
        boolean isEnable = corSys.length() != 0;
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.SBAS,%s", isEnable ? "" : "UN", "ALL");
        sendRaw(command);
    }

    public static void requestCameraPara() {
        // Builds the complete GET line, CRLF included, and tags it TOTAL, which is the same
        // command that sendRaw("#SIC,,GET,CAMERA.PARA") would produce.
        DeviceManager.gnss.sendCommand(new SicCommand("#SIC,,GET,CAMERA.PARA\r\n", RTKSettingType.TOTAL));
    }
}
