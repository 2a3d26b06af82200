/*
 * Turns comma-split replies and pushed status sentences from a GNSS receiver into stored settings,
 * follow-up commands and device events. parseMessage is the one public entry point. It takes the
 * connection from the device the first time it runs, strips a trailing checksum, and sends "@SIC"
 * replies through dispatchSicMessage to the GET or SET handler and "$PSIC" sentences to
 * handlePsicMessage. The handlers write into the content object of that connection and into the
 * shared nmeaData, and many send further commands whose replies come back through the same path.
 * Some replies start batches of commands on a thread pool, which sleep between steps. The
 * statusReceived flag, set by a DEW sentence, decides how a confirmed SIC_2.0 version reply sets
 * up PSIC output.
 */
package com.garnovex.device.imp.gnss.parser;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.SignalInfo;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.utils.ThreadPoolManager;
import com.garnovex.utils.object.NumberParser;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import com.garnovex.device.DeviceHandle;

/**
 * Keeps only two pieces of state of its own: the connection, resolved once, and statusReceived.
 * Every parsed value goes into the connection's content object or into nmeaData, so the parser can
 * be rebuilt without losing device state.
 */
public class SicResponseParser {
    /**
     * Supplies the connection through getSource() and receives every event this class raises;
     * parseMessage returns at once when it is null.
     */
    private final Device device;
    /**
     * Shared data object written directly by the AAT, TCM and LASER sentences; tiltMode is set to
     * 10 here wherever tilt support is detected.
     */
    private final Nmea0183Data nmeaData;
    /**
     * Stays null until the first parseMessage call casts device.getSource(). Most handlers
     * dereference it with no check, so they depend on that assignment having happened before they
     * run.
     */
    private DeviceHandle connection;
    /**
     * Becomes true on the first DEW sentence with at least 20 fields and is never reset here. The
     * SIC_2.0 version reply reads it to choose between a single PSIC group command and the
     * step-by-step applyPsicSettings.
     */
    private boolean statusReceived = false;

    /**
     * Leaves connection unset: it is looked up lazily in parseMessage, so the device source may be
     * attached after the parser is built.
     */
    public SicResponseParser(Device device, Nmea0183Data nmeaData) {
        this.device = device;
        this.nmeaData = nmeaData;
    }

    /**
     * Sends the ten base-station keys (difference type and its choices, interval, PDOP, start mode
     * and position, RTK record, antenna measurement method and height, record interval); their GET
     * replies fill the content object through handleGetResponse. It is started from runAsync when
     * the system mode turns out to be BASE, and does nothing while connection is null.
     */
    private void queryBaseSettings() {
        if (connection != null) {
            // This one-second pause blocks whichever thread runs the method, which is why callers
            // hand it to runAsync instead of calling it on the parsing thread.
            SystemClock.sleep(1000);
            connection.send(new SicCommand("GNSS.AVAILABLE_DIFFTYPE"));
            connection.send(new SicCommand("GNSS.BASE.DIFFTYPE"));
            connection.send(new SicCommand("GNSS.BASE.INTERVAL"));
            connection.send(new SicCommand("GNSS.BASE.PDOP"));
            connection.send(new SicCommand("GNSS.BASE.START_MODE"));
            connection.send(new SicCommand("GNSS.BASE.START_POSITION"));
            connection.send(new SicCommand("DEVICE.RECORD.RTK_RECORD"));
            connection.send(new SicCommand("ANTENNA.MEASUREMENT.METHOD"));
            connection.send(new SicCommand("ANTENNA.MEASUREMENT.HEIGHT"));
            connection.send(new SicCommand("DEVICE.RECORD.INTERVAL"));
        }
    }

    /**
     * Sends GNSS.PSIC.SICTPI with the value OFF, but only while the stored system mode is ROVER,
     * compared ignoring case. It is reached when the current data link is BLUETOOTH, and it needs
     * getDeviceCurSysmode() to return a non-null string.
     */
    private void disableRoverTpi() {
        if (connection.getContent().getDeviceCurSysmode().equalsIgnoreCase("ROVER")) {
            connection.send(new SicCommand("GNSS.PSIC.SICTPI", "OFF"));
        }
    }

    /**
     * Sends the keys used for a cellular link: NTRIP work parameters, APN, APN user and password,
     * connect type, SIM choice, radio route and UHF model. Unlike queryBaseSettings it does not
     * test connection for null, so it must only run after parseMessage has set it.
     */
    private void queryCellularSettings() {
        connection.send(new SicCommand("TRANSPORTATION.NTRIP.WORKPARA"));
        connection.send(new SicCommand("NETWORK.CELLULAR_NET.APN"));
        connection.send(new SicCommand("NETWORK.CELLULAR_NET.APN_USER"));
        connection.send(new SicCommand("NETWORK.CELLULAR_NET.APN_PASSWORD"));
        connection.send(new SicCommand("NETWORK.CELLULAR_NET.CONNECT_TYPE"));
        connection.send(new SicCommand("NETWORK.CELLULAR_NET.SIM_CHOOSE"));
        connection.send(new SicCommand("DEVICE.RADIO_ROUTE"));
        connection.send(new SicCommand("UHF.INFO.MODEL"));
    }

    /**
     * Starts the chain of queries that follows PSIC setup. Among its nine keys, the replies to
     * DEVICE.CUR_SYSMODE and DEVICE.CUR_DATALINK start the mode batch and the link batch, and the
     * DEVICE.AVAILABLE_DATALINK and DEVICE.AVAILABLE_FUNCTION replies can send more commands. It
     * does nothing while connection is null.
     */
    private void queryDeviceInfo() {
        if (connection != null) {
            connection.send(new SicCommand("GNSS.CUTANGLE"));
            connection.send(new SicCommand("DEVICE.CUR_SYSMODE"));
            connection.send(new SicCommand("DEVICE.CUR_DATALINK"));
            connection.send(new SicCommand("DEVICE.AVAILABLE_DATALINK"));
            connection.send(new SicCommand("DEVICE.AVAILABLE_FUNCTION"));
            connection.send(new SicCommand("ANTENNA.INFO"));
            connection.send(new SicCommand("DEVICE.INFO"));
            connection.send(new SicCommand("DEVICE.EXPIRE_DATE"));
            connection.send(new SicCommand("UHF.AVAILABLE_PROTOCOL"));
        }
    }

    /**
     * Sends the eleven keys that describe static recording, from PDOP and available intervals to
     * continuous recording and file time, after a one-second pause. It is run through runAsync
     * when the mode is STATIC, and it assumes connection is already set.
     */
    private void queryStaticSettings() {
        SystemClock.sleep(1000);
        connection.send(new SicCommand("GNSS.PDOP"));
        connection.send(new SicCommand("DEVICE.RECORD.AVAILABLE_INTERVAL"));
        connection.send(new SicCommand("DEVICE.RECORD.INTERVAL"));
        connection.send(new SicCommand("DEVICE.RECORD.AUTO_REC"));
        connection.send(new SicCommand("DEVICE.RECORD.POINT_NAME"));
        connection.send(new SicCommand("DEVICE.RECORD.BASE_RECORD"));
        connection.send(new SicCommand("ANTENNA.MEASUREMENT.METHOD"));
        connection.send(new SicCommand("ANTENNA.MEASUREMENT.HEIGHT"));
        connection.send(new SicCommand("DEVICE.RECORD.CONTINUOUS_ENABLE"));
        connection.send(new SicCommand("DEVICE.RECORD.CONTINUOUS_TIME"));
        connection.send(new SicCommand("DEVICE.RECORD.FILE_TIME"));
    }

    /**
     * First calls GnssSettingCommands.setWifiAp(false), then sends the NTRIP, Wi-Fi client and
     * radio route keys. Both data-link handlers call it directly on the parsing thread, not
     * through runAsync, so it must stay free of sleeps.
     */
    private void queryWifiSettings() {
        GnssSettingCommands.setWifiAp(false);
        connection.send(new SicCommand("TRANSPORTATION.NTRIP.WORKPARA"));
        connection.send(new SicCommand("NETWORK.WIFI.CLIENT.WORKPARA"));
        connection.send(new SicCommand("DEVICE.RADIO_ROUTE"));
    }

    /**
     * Builds one raw frame holding two "#SIC,,GET,<key>\r\n" lines, RTK record and record
     * interval, and sends it as a single TOTAL command. The ROVER branches run it on the pool; it
     * does nothing while connection is null.
     */
    private void queryRoverSettings() {
        if (connection != null) {
            String content = "";
            content += "#SIC,,GET,DEVICE.RECORD.RTK_RECORD\r\n";
            content += "#SIC,,GET,DEVICE.RECORD.INTERVAL\r\n";
            // RTKSettingType.TOTAL is the same form used everywhere in this class where a complete
            // "#SIC" string is passed in place of a key.
            connection.send(new SicCommand(content, GnssCommand.RTKSettingType.TOTAL));
        }
    }

    /**
     * Hands the task to the shared ThreadPoolManager so that sleeps and bursts of sends do not
     * hold up the caller of parseMessage. Tasks read the content object when they run, not when
     * they are queued, so a later reply may already have changed the values they see.
     */
    private void runAsync(Runnable task) {
        ThreadPoolManager.getInstance().execute(task);
    }

    /**
     * Turns off all NMEA and PSIC output, then enables the PSIC sentences PST, DAL, GSI, BSI, STA
     * and DEV one command at a time with the values shown, and finally calls queryDeviceInfo. It
     * is the fallback when the GNSS.PSIC.GROUP set fails, and it is also used for a SIC_2.0 reply
     * that arrives before any DEW status.
     */
    private void applyPsicSettings() {
        connection.send(new SicCommand("#SIC,,SET,GNSS.NMEA.ALL,OFF\r\n", GnssCommand.RTKSettingType.TOTAL));
        connection.send(new SicCommand("#SIC,,SET,GNSS.PSIC.ALL,OFF\n", GnssCommand.RTKSettingType.TOTAL));
        connection.send(new SicCommand("#SIC,,SET,GNSS.PSIC.SICPST,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        connection.send(new SicCommand("#SIC,,SET,GNSS.PSIC.SICDAL,10\r\n", GnssCommand.RTKSettingType.TOTAL));
        connection.send(new SicCommand("#SIC,,SET,GNSS.PSIC.SICGSI,5\r\n", GnssCommand.RTKSettingType.TOTAL));
        connection.send(new SicCommand("#SIC,,SET,GNSS.PSIC.SICBSI,10\r\n", GnssCommand.RTKSettingType.TOTAL));
        connection.send(new SicCommand("#SIC,,SET,GNSS.PSIC.SICSTA,15\r\n", GnssCommand.RTKSettingType.TOTAL));
        connection.send(new SicCommand("#SIC,,SET,GNSS.PSIC.SICDEV,ONCHANGED\r\n", GnssCommand.RTKSettingType.TOTAL));
        // The 500 ms pause separates the output settings from the info queries that follow. It
        // blocks the calling thread, and the SIC_VERSION handler calls this method directly, which
        // holds up parsing for that time.
        SystemClock.sleep(500);
        queryDeviceInfo();
    }

    private void handleGetResponse(String[] parts) {
        // With fewer than five fields there is no status to read, so the method returns before any
        // event, the raw DEVICE_SIC_NOTIFY included.
        if (parts.length < 5) {
            return;
        }
        // The status may sit in either position, so both are tested. A value that is literally
        // "OK" in parts[5] also counts as success, and failed becomes 0 for success and 1
        // otherwise.
        boolean okFirst = parts[4].equalsIgnoreCase("OK");
        boolean okThird = false;
        if (parts.length > 5) {
            okThird = parts[5].equalsIgnoreCase("OK");
        }

        boolean ok = okFirst || okThird;
        int failed = ok ? 0 : 1;

        // The key is upper-cased so that replies in lower or mixed case still reach the upper-case
        // case labels.
        String key = parts[3].toUpperCase();
        switch (key) {
            // "ON", compared ignoring case, stores true and any other value stores false. The
            // event always passes parts[5], even for a failed reply.
            case "DEVICE.RECORD.AUTO_REC":
                if (ok) {
                    connection.getContent().setRecordAutoRec(parts[5].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.AUTO_REC", failed, parts[5]);
                break;
            // SN is stored and reported only on success; a failed reply raises no SN event, only
            // the raw notify at the end.
            case "DEVICE.INFO.SN":
                /** SN */
                if (ok && connection != null) {
                    connection.getContent().setDeviceInfoSn(parts[5]);
                }
                if (ok) {
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.INFO.SN", failed, parts[5]);
                }
                break;
            // The GET reply only forwards parts[4]; the stored Wi-Fi enable flag is updated by the
            // SET handler, not here.
            case "NETWORK.WIFI.ENABLE":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.WIFI.ENABLE", failed, parts[4]);
                break;
            // The value is "lon|lat|alt". Longitude with three or more '-' parts is read as
            // degrees-minutes-seconds behind a hemisphere letter: "E116-23-30.5" gives 116 + 23/60
            // + 30.5/3600 = 116.391806, and a leading W makes it negative. Otherwise longitude and
            // latitude are read as plain decimals. Altitude is always infos[2] as a decimal.
            case "GNSS.BASE.START_POSITION":
                if (ok) {
                    String[] infos = parts[5].split("\\|");
                    if (infos.length >= 3) {
                        String[] llonInfos = infos[0].split("-");
                        if (llonInfos.length > 2) {
                            // The hemisphere letter is taken before E and W are stripped. Degrees
                            // and minutes go through Integer.valueOf, so a non-integer part throws
                            // NumberFormatException, which parseMessage does not catch.
                            char lonFlag = llonInfos[0].charAt(0);
                            llonInfos[0] = llonInfos[0].replace("E", "");
                            llonInfos[0] = llonInfos[0].replace("W", "");
                            double lon = Integer.valueOf(llonInfos[0]) + Integer.valueOf(llonInfos[1]) / 60.0 + Double.valueOf(llonInfos[2]) / 3600.0;
                            if (lonFlag == 'W') {
                                lon = 0 - lon;
                            }

                            // Latitude is assumed to use the same form once longitude did; N and S
                            // are stripped, and S negates the sum. Fewer than three '-' parts
                            // leads to an index exception, and the message is dropped.
                            String[] llatInfos = infos[1].split("-");
                            char latFlag = llatInfos[0].charAt(0);
                            llatInfos[0] = llatInfos[0].replace("S", "");
                            llatInfos[0] = llatInfos[0].replace("N", "");
                            double lat = Integer.valueOf(llatInfos[0]) + Integer.valueOf(llatInfos[1]) / 60.0 + Double.valueOf(llatInfos[2]) / 3600.0;
                            if (latFlag == 'S') {
                                lat = 0 - lat;
                            }
                            connection.getContent().setGnssBaseStartPositionLo(lon);
                            connection.getContent().setGnssBaseStartPositionLa(lat);
                        } else {
                            connection.getContent().setGnssBaseStartPositionLo(NumberParser.toDouble(infos[0]));
                            connection.getContent().setGnssBaseStartPositionLa(NumberParser.toDouble(infos[1]));
                        }
                        connection.getContent().setGnssBaseStartPositionAl(NumberParser.toDouble(infos[2]));
                    }
                }
                break;
            // The LinkedHashSet keeps the device's order and drops empty and repeated tokens:
            // "ROVER|BASE||ROVER" is stored as [ROVER, BASE].
            case "DEVICE.AVAILABLE_SYSMODE": {
                if (ok) {
                    Set<String> sysModes = new LinkedHashSet<String>();
                    String[] values = parts[5].split("\\|");

                    for (String value : values) {
                        if (!TextUtils.isEmpty(value)) {
                            sysModes.add(value);
                        }
                    }
                    connection.getContent().setDeviceAvailableSysmode(sysModes);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.AVAILABLE_SYSMODE", failed, parts[5]);
                break;
            }
            // The notify status here comes from parts[4] alone, not from the combined ok flag, so
            // OK in parts[5] is still reported as 1.
            case "UHF.CHANNEL_NUM":
                if (ok) {
                    connection.getContent().setUhfChannelNum(NumberParser.toInteger(parts[5]));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.CHANNEL_NUM", parts[4].equalsIgnoreCase("OK") ? 0 : 1);
                break;
            // Needs a sixth field, and the return skips the final raw notify. On success, seven or
            // more fields send parts[4] and parts[6]; exactly six fields send "0" and parts[5]. A
            // failed reply raises no voltage event.
            case "DEVICE.POWER_VOLTAGE":
                if (parts.length < 6) {
                    return;
                }
                if (ok) {
                    if (parts.length >= 7) {
                        device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.POWER_VOLTAGE", 0, parts[4], parts[6]);
                        // Leaving the switch here keeps the six-field event below from also being
                        // sent for a seven-field reply.
                        break;
                    }
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.POWER_VOLTAGE", 0, "0", parts[5]);
                }
                break;
            // The point name is stored only on success, while the notify goes out either way with
            // the failed flag.
            case "DEVICE.RECORD.POINT_NAME":
                if (ok) {
                    connection.getContent().setRecordPointName(parts[5]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.POINT_NAME", failed);
                break;
            // The satellite ENABLE and TRACK GET replies just store the raw value string on
            // success; they raise no event of their own beyond the final raw notify.
            case "GNSS.SATELLITE.ENABLE.QZSS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableQzss(parts[5]);
                }
                break;
            case "GNSS.SATELLITE.ENABLE.SBAS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableSbas(parts[5]);
                }
                break;
            // Both spellings of the key lead to the same boot-version setter.
            case "DEVICE.INFO.BOOT_VER":
            case "DEVICE.INFO.BOOTVER":
                if (ok && connection != null) {
                    connection.getContent().setDeviceInfoBootver(parts[5]);
                }
                break;
            // Each '|' value is normalized by NumberParser.toDecimalString into an ordered set, so
            // values that become the same string collapse into one entry.
            case "UHF.FREQUENCY": {
                if (ok) {
                    String[] values = parts[5].split("\\|");
                    Set<String> strings = new LinkedHashSet<String>();
                    for (String value : values) {
                        strings.add(NumberParser.toDecimalString(value));
                    }
                    connection.getContent().setUhfFrequency(strings);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.FREQUENCY", parts[4].equalsIgnoreCase("OK") ? 0 : 1);
                break;
            }
            // Forwards parts[4] and parts[6], so this reply needs seven fields; unlike the group
            // below it does not send parts[5].
            case "GNSS.RMSC.PRESET_MSG":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, parts[3].toUpperCase(), failed, parts[4], parts[6]);
                break;
            // Stores the link, then starts its settings batch: UHF and CELLULAR_NET run on the
            // pool after a one-second sleep, WIFI runs at once on this thread, and BLUETOOTH turns
            // off rover TPI. The first three comparisons are case-sensitive, BLUETOOTH is not. The
            // event passes the status in parts[4], not the link name.
            case "DEVICE.CUR_DATALINK": {
                if (ok) {
                    connection.getContent().setDeviceCurDatalink(parts[5]);
                    if (connection.getContent().getDeviceCurDatalink().compareTo("UHF") == 0) {
                        runAsync(new Runnable() {
                            public void run() {
                                SystemClock.sleep(1000);
                                queryUhfSettings();
                            }
                        });
                    } else if (connection.getContent().getDeviceCurDatalink().compareTo("CELLULAR_NET") == 0) {
                        runAsync(new Runnable() {
                            public void run() {
                                SystemClock.sleep(1000);
                                queryCellularSettings();
                            }
                        });
                    } else if (connection.getContent().getDeviceCurDatalink().compareTo("WIFI") == 0) {
                        queryWifiSettings();
                    } else if (connection.getContent().getDeviceCurDatalink().equalsIgnoreCase("BLUETOOTH")) {
                        disableRoverTpi();
                    }
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.CUR_DATALINK", failed, parts[4]);
                break;
            }
            // The connect type is stored only on success and raises no event of its own.
            case "NETWORK.CELLULAR_NET.CONNECT_TYPE":
                if (ok) {
                    connection.getContent().setNetworkCellularNetConnectType(parts[5]);
                }
                break;
            // Both the stored expiry date and its event depend on success and on a non-null
            // connection; a failure is seen only in the raw notify.
            case "DEVICE.EXPIRE_DATE":
                if (ok && connection != null) {
                    connection.getContent().setDeviceExpireDate(parts[5]);
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.EXPIRE_DATE", failed, parts[5]);
                }
                break;
            case "GNSS.SATELLITE.ENABLE.BDS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableBds(parts[5]);
                }
                break;
            case "GNSS.SATELLITE.ENABLE.GPS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableGps(parts[5]);
                }
                break;
            // The comparison ignores case, so a reply that differs from the stored APN user only
            // in letter case leaves the stored value alone. The getter must return non-null.
            case "NETWORK.CELLULAR_NET.APN_USER":
                if (ok) {
                    if (!connection.getContent().getNetworkCellularNetApnUser()
                            .equalsIgnoreCase(parts[5])) {
                        connection.getContent().setNetworkCellularNetApnUser(parts[5]);
                    }
                }
                break;
            // These NMEA and RMSC keys share one path that forwards the upper-cased key and
            // parts[5]; nothing is stored.
            case "GNSS.NMEA.GGA":
            case "GNSS.NMEA.GSA":
            case "GNSS.NMEA.GST":
            case "GNSS.NMEA.GSV":
            case "GNSS.NMEA.RMC":
            case "GNSS.NMEA.VTG":
            case "GNSS.NMEA.ZDA":
            case "GNSS.RMSC.START_ONCE":
            case "GNSS.RMSC.START_SEND":
            case "GNSS.RMSC.RCV_NUMBER":
            case "GNSS.RMSC.SEND_NUMBER":
            case "GNSS.RMSC.SEND_CONTROL":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, parts[3].toUpperCase(), failed, parts[5]);
                break;
            // The value must have at least five '|' fields. Indices 1 to 4 are divided by 10000
            // before being stored, so 1550 becomes 0.155; the type setter is also given index 1.
            case "ANTENNA.INFO":
                if (ok) {
                    String[] antennaInfos = parts[5].split("\\|");
                    if (antennaInfos.length >= 5) {
                        if (connection != null) {
                            connection.getContent().setAntennaInfoType(antennaInfos[1]);
                            connection.getContent().setAntennaInfoL(NumberParser.toDouble(antennaInfos[1]) / 10000.0);
                            connection.getContent().setAntennaInfoH(NumberParser.toDouble(antennaInfos[2]) / 10000.0);
                            connection.getContent().setAntennaInfoHl1(NumberParser.toDouble(antennaInfos[3]) / 10000.0);
                            connection.getContent().setAntennaInfoHl2(NumberParser.toDouble(antennaInfos[4]) / 10000.0);
                        }
                    }
                }
                break;
            // Only an exact upper-case "ON" counts as true here, while the SET handler compares
            // ignoring case.
            case "UHF.BASE_FIX":
                if (ok) {
                    connection.getContent().setUhfBaseFix(parts[5].compareTo("ON") == 0);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.BASE_FIX", failed);
                break;
            // The single-field antenna keys HL1, HL2, H and L use the same 1/10000 scale as the
            // combined ANTENNA.INFO reply.
            case "ANTENNA.INFO.HL1":
                if (ok && connection != null) {
                    connection.getContent().setAntennaInfoHl1(NumberParser.toDouble(parts[5]) / 10000.0);
                }
                break;
            case "ANTENNA.INFO.HL2":
                if (ok && connection != null) {
                    connection.getContent().setAntennaInfoHl2(NumberParser.toDouble(parts[5]) / 10000.0);
                }
                break;
            // The device value is divided by 1000, so "1800" is stored as 1.8. The event then
            // reports the stored height converted with NumberParser.toInteger, which is the old
            // height after a failure. A DEVICE.UI.UPDATE defined event follows.
            case "ANTENNA.MEASUREMENT.HEIGHT":
                if (ok) {
                    connection.getContent().setAntennaMeasurementHeight(NumberParser.toDouble(parts[5]) / 1000.0);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "ANTENNA.MEASUREMENT.HEIGHT", failed,
                        NumberParser.toInteger(connection.getContent().getAntennaMeasurementHeight()));
                device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, null, "DEVICE.UI.UPDATE", failed);
                break;
            // A failure or an empty value forces the flag to false. The event carries "GET" so
            // listeners can tell it from the SET reply, which carries "SET".
            case "DEVICE.RECORD.POINTNAME_ADV":
                if (ok && !TextUtils.isEmpty(parts[5])) {
                    connection.getContent().setRecordPointnameAdv(parts[5].compareTo("ON") == 0);
                } else {
                    connection.getContent().setRecordPointnameAdv(false);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.POINTNAME_ADV", failed, "GET");
                break;
            case "ANTENNA.INFO.H":
                if (ok && connection != null) {
                    connection.getContent().setAntennaInfoH(NumberParser.toDouble(parts[5]) / 10000.0);
                }
                break;
            case "ANTENNA.INFO.L":
                if (ok && connection != null) {
                    connection.getContent().setAntennaInfoL(NumberParser.toDouble(parts[5]) / 10000.0);
                }
                break;
            // The RTK record flag is stored only on success, and the notify carries only the
            // status.
            case "DEVICE.RECORD.RTK_RECORD":
                if (ok) {
                    connection.getContent().setRecordRtkRecord(parts[5].equalsIgnoreCase("ON"));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.RTK_RECORD", failed);
                break;
            // Stores the SLAM enable flag ("ON", ignoring case) and reports the raw value.
            case "LASER.SLAM.ENABLE":
                if (ok) {
                    connection.getContent().setLaserSlamEnable(parts[5].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "LASER.SLAM.ENABLE", failed, parts[5]);
                break;
            // The time is stored on success, but the event forwards the status field parts[4], not
            // the time.
            case "DEVICE.RECORD.DATALOG_TIME":
                if (ok) {
                    connection.getContent().setRecordDatalogTime(parts[5]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.DATALOG_TIME", failed, parts[4]);
                break;
            // Maps the device code to the stored method: 2 becomes 1, 8 becomes 3, 16 becomes 2,
            // and anything else becomes 0. Integer.valueOf throws on a non-numeric value. The
            // event reads the stored method back, so after a failure it reports the earlier value.
            case "ANTENNA.MEASUREMENT.METHOD":
                if (ok) {
                    int value = Integer.valueOf(parts[5]);
                    int method;
                    if (value == 2) {
                        method = 1;
                    } else if (value == 8) {
                        method = 3;
                    } else if (value == 16) {
                        method = 2;
                    } else {
                        method = 0;
                    }
                    connection.getContent().setAntennaMeasurementMethod(method);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "ANTENNA.MEASUREMENT.METHOD", failed,
                        NumberParser.toInteger(connection.getContent().getAntennaMeasurementMethod()));
                break;
            case "GNSS.SATELLITE.TRACK.GALILEO":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackGalileo(parts[5]);
                }
                break;
            // The fix mode is written whatever the status says, and the event passes parts[5].
            case "GNSS.FIX_MODE":
                connection.getContent().setGnssFixMode(parts[5]);
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.FIX_MODE", failed, parts[5]);
                break;
            // parts[6] holds '|' groups of ':' numbers. The first group sets the IMU W, X, Y and Z
            // when it has four numbers, the second sets offsets X, Y and Z when it has three.
            // "1:0:0:0|0.1:0.2:0.3" fills all seven. The event is sent only when parts[6] is
            // present and non-empty.
            case "CAMERA.CALIBRATION.I2C_PARA": {
                if (parts.length > 6 && !TextUtils.isEmpty(parts[6])) {
                    String[] intrinics = parts[6].split("\\|");
                    String[] vics = intrinics[0].split(":");
                    if (vics.length >= 4) {
                        connection.getContent().setI2cParaImuW(NumberParser.toDouble(vics[0]));
                        connection.getContent().setI2cParaImuX(NumberParser.toDouble(vics[1]));
                        connection.getContent().setI2cParaImuY(NumberParser.toDouble(vics[2]));
                        connection.getContent().setI2cParaImuZ(NumberParser.toDouble(vics[3]));
                    }

                    String[] vics1 = intrinics[1].split(":");
                    if (vics1.length >= 3) {
                        connection.getContent().setI2cParaOffsetX(NumberParser.toDouble(vics1[0]));
                        connection.getContent().setI2cParaOffsetY(NumberParser.toDouble(vics1[1]));
                        connection.getContent().setI2cParaOffsetZ(NumberParser.toDouble(vics1[2]));
                    }

                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "CAMERA.CALIBRATION.I2C_PARA", failed, parts[4]);
                }
            }
            break;
            // The auth code is stored without checking the status; the event reports the failed
            // flag and the value.
            case "ELECFENCE.AUTH_CODE":
                connection.getContent().setElecfenceAuthCode(parts[5]);
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "ELECFENCE.AUTH_CODE", failed, parts[5]);
                break;
            // Needs six fields, and the return skips the final notify. The mode is stored and
            // reported with status 0 whatever parts[4] says.
            case "DEVICE.REGI.MODE":
                if (parts.length < 6) {
                    return;
                }
                connection.getContent().setDeviceRegiMode(parts[5]);
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.REGI.MODE", 0, parts[5]);
                break;
            // Integer.parseInt throws NumberFormatException on a non-integer value, and
            // parseMessage does not catch it.
            case "DEVICE.RECORD.CONTINUOUS_TIME":
                if (ok) {
                    connection.getContent().setRecordContinuousTime(Integer.parseInt(parts[5]));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.CONTINUOUS_TIME", failed, parts[5]);
                break;
            // After the hardware id is stored, updateXfillStatus derives tilt support and Xfill
            // availability from it and may send the two Xfill queries.
            case "DEVICE.INFO.HID":
                if (ok) {
                    if (connection != null) {
                        connection.getContent().setDeviceInfoHid(parts[5]);
                    }
                    updateXfillStatus();
                }
                break;
            // The PID is stored only on success with a connection; no dedicated event is sent.
            case "DEVICE.INFO.PID":
                if (ok && connection != null) {
                    connection.getContent().setDeviceInfoPid(parts[5]);
                }
                break;
            // The base start mode is stored on success, with no dedicated event.
            case "GNSS.BASE.START_MODE":
                if (ok) {
                    connection.getContent().setGnssBaseStartMode(parts[5]);
                }
                break;
            // This reply uses a different layout, with status in parts[5] and value in parts[6],
            // so it checks parts[5] itself for both the store and the notify status.
            case "UHF.BAND_FREQUENCY":
                if (parts[5].equalsIgnoreCase("OK")) {
                    connection.getContent().setUhfBandFrequency(parts[6]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.BAND_FREQUENCY", parts[5].equalsIgnoreCase("OK") ? 0 : 1);
                break;
            // The alarm flag is written whatever the status says; only "ON", ignoring case, stores
            // true.
            case "ELECFENCE.ALARM_ENABLE":
                connection.getContent().setElecfenceAlarmEnable(parts[5].equalsIgnoreCase("ON"));
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "ELECFENCE.ALARM_ENABLE", failed, parts[5]);
                break;
            // Stores the SLAM record flag on success and reports the raw value.
            case "LASER.SLAM.RECORD":
                if (ok) {
                    connection.getContent().setLaserSlamRecord(parts[5].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "LASER.SLAM.RECORD", failed, parts[5]);
                break;
            // The satellite track strings for GLONASS, BDS and GPS are stored raw on success, with
            // no event beyond the final notify.
            case "GNSS.SATELLITE.TRACK.GLONASS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackGlonass(parts[5]);
                }
                break;
            case "GNSS.SATELLITE.TRACK.BDS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackBds(parts[5]);
                }
                break;
            case "GNSS.SATELLITE.TRACK.GPS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackGps(parts[5]);
                }
                break;
            // Same group layout as I2C_PARA, with W, X, Y and Z in the first group and offsets in
            // the second. The notify is sent with no status, even when parts[6] is missing.
            case "CAMERA.CALIBRATION.I2P_PARA": {
                if (parts.length > 6 && !TextUtils.isEmpty(parts[6])) {
                    String[] intrinics = parts[6].split("\\|");
                    String[] vics = intrinics[0].split(":");
                    if (vics.length >= 4) {
                        connection.getContent().setI2pParaW(NumberParser.toDouble(vics[0]));
                        connection.getContent().setI2pParaX(NumberParser.toDouble(vics[1]));
                        connection.getContent().setI2pParaY(NumberParser.toDouble(vics[2]));
                        connection.getContent().setI2pParaZ(NumberParser.toDouble(vics[3]));
                    }

                    String[] vics1 = intrinics[1].split(":");
                    if (vics1.length >= 3) {
                        connection.getContent().setI2pParaOffsetX(NumberParser.toDouble(vics1[0]));
                        connection.getContent().setI2pParaOffsetY(NumberParser.toDouble(vics1[1]));
                        connection.getContent().setI2pParaOffsetZ(NumberParser.toDouble(vics1[2]));
                    }
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "CAMERA.CALIBRATION.I2P_PARA");
            }
            break;
            // Stored and reported only when parts[5] is non-empty; the status is passed on but not
            // used as a guard.
            case "GNSS.INFO.FIRMWARE_VER":
                if (!TextUtils.isEmpty(parts[5])) {
                    connection.getContent().setGnssInfoFirmwareVer(parts[5]);
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.INFO.FIRMWARE_VER", failed, parts[5]);
                }
                break;
            // The language is stored on success; there is no dedicated event for the GET reply.
            case "DEVICE.CUR_LANGUAGE":
                if (ok) {
                    connection.getContent().setDeviceCurLanguage(parts[5]);
                }
                break;
            // The notify status comes from parts[4] alone, as with the other UHF GET keys that
            // test parts[4] themselves.
            case "UHF.PROTOCOL":
                /** TRIMTALK, TRANSEOT */
                if (ok) {
                    connection.getContent().setUhfProtocol(parts[5]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.PROTOCOL", parts[4].equalsIgnoreCase("OK") ? 0 : 1);
                break;
            // The UHF model is stored on success and the notify carries the combined failed flag.
            case "UHF.INFO.MODEL":
                if (ok) {
                    connection.getContent().setUhfInfoModel(parts[5]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.INFO.MODEL", failed);
                break;
            // From parts[6], group 0 sets fx, fy, u and v, and group 1 sets radial 1 and 2 and
            // tangential 1 and 2; each group is used only with at least four ':' numbers. When
            // there are more than five groups, group 3 is stored as the CCD width. No event is
            // raised here.
            case "CAMERA.CALIBRATION.PARA": {
                if (parts.length > 6 && !TextUtils.isEmpty(parts[6])) {
                    String[] intrinics = parts[6].split("\\|");
                    String[] vics = intrinics[0].split(":");
                    if (vics.length >= 4) {
                        connection.getContent().setCameraCalibrationParaFx(NumberParser.toDouble(vics[0]));
                        connection.getContent().setCameraCalibrationParaFy(NumberParser.toDouble(vics[1]));
                        connection.getContent().setCameraCalibrationParaU(NumberParser.toDouble(vics[2]));
                        connection.getContent().setCameraCalibrationParaV(NumberParser.toDouble(vics[3]));
                    }

                    String[] vics1 = intrinics[1].split(":");
                    if (vics1.length >= 4) {
                        connection.getContent().setCameraCalibrationParaRadial1(NumberParser.toDouble(vics1[0]));
                        connection.getContent().setCameraCalibrationParaRadial2(NumberParser.toDouble(vics1[1]));
                        connection.getContent().setCameraCalibrationParaTangential1(NumberParser.toDouble(vics1[2]));
                        connection.getContent().setCameraCalibrationParaTangential2(NumberParser.toDouble(vics1[3]));
                    }

                    if (intrinics.length > 5) {
                        connection.getContent().setCameraCalibrationParaCcdWidth(NumberParser.toDouble(intrinics[3]));
                    }
                }
            }
            break;
            // Only the string "1" means recording; any other value, including an empty one, stores
            // false. No status check is made.
            case "DEVICE.RECORD.STATUS":
                connection.getContent().setRecordStatus(parts[5].equalsIgnoreCase("1"));
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.STATUS", failed, parts[5]);
                break;
            // The value is "host|port|user|password|mountpoint|mode". A five-field reply is padded
            // with an empty mode, so the mode is cleared. An empty host or user keeps the stored
            // one, port and mode are always overwritten, and password and mount point are written
            // only when they differ (case-sensitive). Fewer than five fields leads to an index
            // exception.
            case "TRANSPORTATION.NTRIP.WORKPARA":
                if (ok) {
                    String[] infos = parts[5].split("\\|");
                    if (infos.length == 5) {
                        String[] arrays = new String[6];
                        for (int i = 0; i < infos.length; i++) {
                            arrays[i] = infos[i];
                        }
                        arrays[5] = "";
                        infos = arrays;
                    }

                    if (!TextUtils.isEmpty(infos[0])) {
                        connection.getContent().setNtripWorkParaIp(infos[0]);
                    }
                    connection.getContent().setNtripWorkParaPort(infos[1]);
                    if (!TextUtils.isEmpty(infos[2])) {
                        connection.getContent().setNtripWorkParaUserName(infos[2]);
                    }
                    if (!connection.getContent().getNtripWorkParaPassword().equals(infos[3])) {
                        connection.getContent().setNtripWorkParaPassword(infos[3]);
                    }
                    if (!connection.getContent().getNtripWorkParaMountPoint().equals(infos[4])) {
                        connection.getContent().setNtripWorkParaMountPoint(infos[4]);
                    }
                    connection.getContent().setNtripWorkParaMode(infos[5]);
                }
                break;
            // Whatever the status, this reply sends the SN query, sets DEVICE.SIC_VERSION to
            // SIC_2.0 and asks for the NTRIP parameters. The SIC_VERSION reply then runs the PSIC
            // output setup, so one encryption reply starts the whole chain.
            case "DEVICE.ENCRYPTION":
                if (ok) {
                    connection.getContent().setEnableSicAesEncryption(parts[5].equalsIgnoreCase("ON"));
                }
                connection.send(new SicCommand("DEVICE.INFO.SN"));
                connection.send(new SicCommand("DEVICE.SIC_VERSION", "SIC_2.0"));
                connection.send(new SicCommand("TRANSPORTATION.NTRIP.WORKPARA"));
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.ENCRYPTION", failed, parts[5]);
                break;
            // The value must be exactly "ON-or-OFF|type"; any other field count leaves both stored
            // values as they were.
            case "DEVICE.RADIO_ROUTE": {
                if (ok) {
                    String[] values = parts[5].split("\\|");
                    if (values.length == 2) {
                        connection.getContent().setRadioRouteOpen(values[0].equalsIgnoreCase("ON"));
                        connection.getContent().setDeviceRadioRouteType(values[1]);
                    }
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RADIO_ROUTE", failed);
                break;
            }
            // The cellular IP key falls through and is reported under the NETWORK.WIFI.AP key with
            // parts[5].
            case "NETWORK.CELLULAR_NET.IP":
            case "NETWORK.WIFI.AP":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.WIFI.AP", failed, parts[5]);
                break;
            // Forwarded only when parts[5] is non-empty; nothing is stored.
            case "SENSOR.INFO":
                if (!TextUtils.isEmpty(parts[5])) {
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SENSOR.INFO", failed, parts[5]);
                }
                break;
            // The repeater flag is stored on success, and the notify carries only the status.
            case "DEVICE.RADIO_REPEATER":
                if (ok) {
                    connection.getContent().setDeviceRadioRepeater(parts[5].equalsIgnoreCase("ON"));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RADIO_REPEATER", failed);
                break;
            // Forwards the datalog status value with the failed flag; nothing is stored.
            case "DEVICE.RECORD.DATALOG_STATUS":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.DATALOG_STATUS", failed, parts[5]);
                break;
            // Only an exact "ON" stores true, and the event forwards the status field parts[4].
            case "DEVICE.RECORD.DATALOG_SWITCH":
                if (ok) {
                    connection.getContent().setRecordDatalogSwitch(parts[5].compareTo("ON") == 0);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.DATALOG_SWITCH", failed, parts[4]);
                break;
            // The continuous-recording flag ("ON", ignoring case) is stored on success and the raw
            // value is reported.
            case "DEVICE.RECORD.CONTINUOUS_ENABLE":
                if (ok) {
                    connection.getContent().setRecordContinuousEnable(parts[5].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.CONTINUOUS_ENABLE", failed, parts[5]);
                break;
            // Reported under "GET.SPECIFIC.CMCC_CS" so that listeners can tell it from the SET
            // reply, which uses "SPECIFIC.CMCC_CS".
            case "SPECIFIC.CMCC_CS":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GET.SPECIFIC.CMCC_CS", failed, parts[5]);
                break;
            // The angle is stored as an integer from NumberParser.toInteger. The event reads it
            // back as a decimal string, which after a failure is the earlier angle.
            case "GNSS.CUTANGLE":
                if (ok) {
                    connection.getContent().setGnssCutAngle(NumberParser.toInteger(parts[5]).intValue());
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.CUTANGLE", failed,
                        NumberParser.toDecimalString(connection.getContent().getGnssCutAngle()));
                break;
            // The model is stored only on success with a connection.
            case "DEVICE.INFO.MODEL":
                if (ok && connection != null) {
                    connection.getContent().setDeviceInfoModel(parts[5]);
                }
                break;
            // Same layout as UHF.BAND_FREQUENCY: status in parts[5] and the frequency in parts[6].
            case "UHF.CH_FREQUENCY":
                if (parts[5].equalsIgnoreCase("OK")) {
                    connection.getContent().setUhfChFrequency(parts[6]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.CH_FREQUENCY", parts[5].equalsIgnoreCase("OK") ? 0 : 1);
                break;
            // Forwards the UHF serial only when non-empty; nothing is stored.
            case "UHF.INFO.SN":
                if (!TextUtils.isEmpty(parts[5])) {
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.INFO.SN", failed, parts[5]);
                }
                break;
            // The value must be exactly two '|' fields, of which only the second is stored. The
            // notify with status 0 is sent only in that case.
            case "DEVICE.POWER_BATTERY2":
                if (ok && !TextUtils.isEmpty(parts[5])) {
                    String[] values = parts[5].split("\\|");
                    if (values.length == 2) {
                        connection.getContent().setDevicePowerBattery2(values[1]);
                        device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.POWER_BATTERY2", 0);
                    }
                }
                break;
            // The position mode is stored on success and reported either way.
            case "GNSS.POS_MODE":
                if (ok) {
                    connection.getContent().setGnssPosMode(parts[5]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.POS_MODE", failed, parts[5]);
                break;
            // The first '|' field of parts[5] is a camera index that is appended to three
            // calibration GETs. "2|..." sends "#SIC,,GET,CAMERA.CALIBRATION.PARA,2\r\n" and the
            // matching I2C and I2P lines, whose replies land in the calibration cases above. A
            // non-integer index throws NumberFormatException.
            case "CAMERA.PARA": {
                if (parts.length > 5 && !TextUtils.isEmpty(parts[5])) {
                    int index = Integer.parseInt(parts[5].split("\\|")[0]);
                    String strRGBModule = "#SIC,,GET,CAMERA.CALIBRATION.PARA," + index + "\r\n";
                    connection.send(new SicCommand(strRGBModule, GnssCommand.RTKSettingType.TOTAL));

                    String strI2C = "#SIC,,GET,CAMERA.CALIBRATION.I2C_PARA," + index + "\r\n";
                    connection.send(new SicCommand(strI2C, GnssCommand.RTKSettingType.TOTAL));

                    String strI2P = "#SIC,,GET,CAMERA.CALIBRATION.I2P_PARA," + index + "\r\n";
                    connection.send(new SicCommand(strI2P, GnssCommand.RTKSettingType.TOTAL));
                }
            }
            break;
            // Only an exact "ON" stores true; no event is sent for the GET reply.
            case "DEVICE.WISELINK_ROUTE": {
                if (ok) {
                    connection.getContent().setDeviceWiselinkRoute(parts[5].compareTo("ON") == 0);
                }
                break;
            }
            // Tokens that contain ':' get "km" appended, so "MP1:12.5" is stored as "MP1:12.5km".
            // The HashSet does not keep order. The notify is held back while parts[4] is
            // "PENDING", so listeners hear only about the reply that completes the list.
            case "TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE": {
                if (ok) {
                    Set<String> encodes = new HashSet<String>();
                    for (String value : parts[5].split("\\|")) {
                        if (value.contains(":")) {
                            encodes.add(value + "km");
                        } else {
                            encodes.add(value);
                        }
                    }
                    connection.getContent().setNtripSourcetableEncode(encodes);
                }
                if (parts[4].compareTo("PENDING") != 0) {
                    device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE", failed);
                }
                break;
            }
            // Integer.parseInt throws on a non-integer value; the event forwards the raw parts[5]
            // either way.
            case "DEVICE.RECORD.FILE_TIME":
                if (ok) {
                    connection.getContent().setRecordFileTime(Integer.parseInt(parts[5]));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.FILE_TIME", failed, parts[5]);
                break;
            // No status check is made: any non-empty value is stored, and only an exact "ON"
            // counts as enabled.
            case "GNSS.BDSPPP_ENABLE":
                if (!TextUtils.isEmpty(parts[5])) {
                    connection.getContent().setGnssBdspppEnable(parts[5].compareTo("ON") == 0);
                }
                break;
            // A three-state value: 1 for "ON", 0 for any other non-empty value on success, and 2
            // for a failure or an empty value.
            case "GNSS.IONRESTRAIN":
                if (ok && !TextUtils.isEmpty(parts[5])) {
                    connection.getContent().setGnssIonRestrain(parts[5].compareTo("ON") == 0 ? 1 : 0);
                } else {
                    connection.getContent().setGnssIonRestrain(2);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.IONRESTRAIN", failed);
                break;
            // The Xfill expiry is stored only on success with a non-empty value; no event is sent.
            case "GNSS.XFILL.EXPIRE_DATE":
                if (ok && !TextUtils.isEmpty(parts[5])) {
                    connection.getContent().setGnssXfillExpireDate(parts[5]);
                }
                break;
            // Like the APN user, the comparison ignores case, so a value that differs only in
            // letter case is not stored.
            case "NETWORK.CELLULAR_NET.APN_PASSWORD":
                if (ok) {
                    if (!connection.getContent().getNetworkCellularNetApnPassword()
                            .equalsIgnoreCase(parts[5])) {
                        connection.getContent().setNetworkCellularNetApnPassword(parts[5]);
                    }
                }
                break;
            // The stored mode, matched with exact case, picks a batch to run on the pool: BASE
            // starts queryBaseSettings, ROVER starts queryRoverSettings, STATIC starts
            // queryStaticSettings, and other modes start nothing. The event forwards the status in
            // parts[4].
            case "DEVICE.CUR_SYSMODE":
                if (ok) {
                    connection.getContent().setDeviceCurSysmode(parts[5]);

                    if (this.connection.getContent().getDeviceCurSysmode().compareTo("BASE") == 0) {
                        runAsync(new Runnable() {
                            public void run() {
                                queryBaseSettings();
                            }
                        });
                    } else if (this.connection.getContent().getDeviceCurSysmode().compareTo("ROVER") == 0) {
                        runAsync(new Runnable() {
                            public void run() {
                                queryRoverSettings();
                            }
                        });
                    } else if (this.connection.getContent().getDeviceCurSysmode().compareTo("STATIC") == 0) {
                        runAsync(new Runnable() {
                            public void run() {
                                queryStaticSettings();
                            }
                        });
                    }
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.CUR_SYSMODE", failed, parts[4]);
                break;
            // Protocol names are upper-cased before they go into the set, so later membership
            // checks must use upper case.
            case "UHF.AVAILABLE_PROTOCOL": {
                if (ok) {
                    Set<String> infos = new HashSet<String>();
                    Collections.addAll(infos, parts[5].toUpperCase().split("\\|"));
                    connection.getContent().setUhfAvailableProtocol(infos);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.AVAILABLE_PROTOCOL", failed);
                break;
            }
            // The app version is stored only on success with a connection.
            case "DEVICE.INFO.APP_VER":
                if (ok && connection != null) {
                    connection.getContent().setDeviceInfoAppver(parts[5]);
                }
                break;
            // The state and its event (status 0) are written only on success; a failed GET raises
            // no event beyond the raw notify.
            case "UHF.WIFIAUTO_MODE":
                if (ok) {
                    connection.getContent().setUhfWifiautoMode(parts[5].equalsIgnoreCase("ON"));
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.WIFIAUTO_MODE", 0, parts[5]);
                }
                break;
            // Forwards the AP work parameters without storing them.
            case "NETWORK.WIFI.AP.WORKPARA":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.WIFI.AP.WORKPARA", failed, parts[5]);
                break;
            // Forwards the GNSS serial only when it is non-empty.
            case "GNSS.INFO.SN":
                /** Gnss SN */
                if (!TextUtils.isEmpty(parts[5])) {
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.INFO.SN", failed, parts[5]);
                }
                break;
            // Forwards the status field parts[4], not a mode value.
            case "NETWORK.WIFI.WORKMODE":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.WIFI.WORKMODE", failed, parts[4]);
                break;
            // Each known token turns a capability on: WIS sends the route query, TCM sets tiltMode
            // to 10 and TCM support, and there are flags for LASER, CAM0 to CAM2, VMEAS, BDSM and
            // SLAM. PPP sends the BDSPPP query. Flags are only ever set to true here, so a later
            // reply that lacks a token does not clear it. No event is raised apart from the raw
            // notify.
            case "DEVICE.AVAILABLE_FUNCTION": {
                if (ok) {
                    Set<String> functions = new HashSet<String>();
                    String[] values = parts[5].split("\\|");
                    for (String value : values) {
                        if (!TextUtils.isEmpty(value)) {
                            functions.add(value);
                        }
                    }

                    if (functions.size() > 0 && functions.contains("WIS")) {
                        connection.send(new SicCommand("DEVICE.WISELINK_ROUTE"));
                    }

                    // tiltMode is written straight into nmeaData before the content flag, the same
                    // order used by DEVICE.INFO, DEW and updateXfillStatus.
                    if (functions.contains("TCM")) {
                        nmeaData.tiltMode = 10;
                        if (connection != null) {
                            connection.getContent().setSupportTcm(true);
                        }
                    }

                    if (functions.contains("LASER")) {
                        if (connection != null) {
                            connection.getContent().setSupportLaser(true);
                        }
                    }

                    if (functions.contains("CAM0")) {
                        if (connection != null) {
                            connection.getContent().setCameraUseful(true);
                        }
                    }

                    // CAM1 and CAM2 also set the camera-useful flag, so a list with only CAM1
                    // still marks a camera as present.
                    if (functions.contains("CAM1")) {
                        if (connection != null) {
                            connection.getContent().setCameraUseful(true);
                            connection.getContent().setTwoCamera(true);
                        }
                    }

                    if (functions.contains("CAM2")) {
                        if (connection != null) {
                            connection.getContent().setCameraUseful(true);
                            connection.getContent().setThirdCamera(true);
                        }
                    }

                    if (functions.contains("VMEAS")) {
                        if (connection != null) {
                            connection.getContent().setVideoMeasureSupported(true);
                        }
                    }

                    if (functions.contains("BDSM")) {
                        if (connection != null) {
                            connection.getContent().setSupportBdShortMessage(true);
                        }
                    }

                    if (functions.contains("SLAM")) {
                        if (connection != null) {
                            connection.getContent().setSupportSlam(true);
                        }
                    }

                    // The TCM and laser flags are read back from content, so support recorded
                    // earlier by DEVICE.INFO or DEW also starts the antenna measurement command.
                    if (connection != null) {
                        if (connection.getContent().isSupportTcm() || connection.getContent().isSupportLaser()) {
                            GnssSettingCommands.applyAntennaMeasurement();
                        }
                        connection.getContent().setDeviceAvailableFunction(functions);
                    }

                    // Tested after the set has been stored, so the BDSPPP_ENABLE reply is handled
                    // against up-to-date function flags.
                    if (functions.contains("PPP")) {
                        connection.send(new SicCommand("GNSS.BDSPPP_ENABLE"));
                    }
                }
                break;
            }
            // The power source is stored and notified (status 0) only on success with a non-empty
            // value.
            case "DEVICE.POWER_SOURCE":
                if (ok && !TextUtils.isEmpty(parts[5])) {
                    connection.getContent().setDevicePowerSource(parts[5]);
                    device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.POWER_SOURCE", 0);
                }
                break;
            // No status check is made. parts[5] must hold at least ten '|' fields: index 1 SN, 3
            // PID, 4 hardware id, 6 hardware version, 7 model, 9 app version, and 10 boot version
            // when present. updateXfillStatus then runs on the new hardware id. The event carries
            // the SN.
            case "DEVICE.INFO": {
                String[] deviceInfos = parts[5].split("\\|");
                if (deviceInfos.length >= 10) {
                    if (connection != null) {
                        connection.getContent().setDeviceInfoSn(deviceInfos[1]);
                        connection.getContent().setDeviceInfoPid(deviceInfos[3]);
                        connection.getContent().setDeviceInfoHid(deviceInfos[4]);
                        connection.getContent().setHardwareVersion(deviceInfos[6]);
                        connection.getContent().setDeviceInfoModel(deviceInfos[7]);
                        if (deviceInfos.length >= 11) {
                            connection.getContent().setDeviceInfoBootver(deviceInfos[10]);
                        }
                        connection.getContent().setDeviceInfoAppver(deviceInfos[9]);
                        updateXfillStatus();
                        // A hardware id that ends in "B" turns on tilt support, the same rule
                        // updateXfillStatus applies.
                        if (!TextUtils.isEmpty(deviceInfos[4]) && deviceInfos[4].endsWith("B")) {
                            nmeaData.tiltMode = 10;
                            if (connection != null) {
                                connection.getContent().setSupportTcm(true);
                            }
                        }
                        device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.INFO", failed, deviceInfos[1]);
                    }
                }
                break;
            }
            // Needs six fields. The device counts as registered unless parts[4] is "error"
            // (ignoring case); it then stores the value and sends queries for the mode and the
            // decode. The event uses that flag as its status and tags the reply "Get".
            case "DEVICE.REGI": {
                if (parts.length < 6) {
                    return;
                }
                boolean registered = !parts[4].equalsIgnoreCase("error");
                if (registered) {
                    connection.getContent().setDeviceRegi(parts[5]);
                    connection.send(new SicCommand("DEVICE.REGI.MODE"));
                    connection.send(new SicCommand("DEVICE.REGI.DECODE"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.REGI", registered ? 0 : 1, parts[5], "Get");
                break;
            }
            // Uses the status-in-parts[5] layout of UHF.BAND_FREQUENCY and stores parts[6] through
            // setUhfBandFrequency.
            case "UHF.BAND_RSSI":
                if (parts[5].equalsIgnoreCase("OK")) {
                    connection.getContent().setUhfBandFrequency(parts[6]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.BAND_RSSI", parts[5].equalsIgnoreCase("OK") ? 0 : 1);
                break;
            // "NO_DATALINK" in ROVER or BASE mode sends the same query again, so each such reply
            // asks once more. Tokens, "NO_DATALINK" included, are stored in order. An SLINK token
            // turns on Xfill availability and queries its state. The event is sent only on
            // success.
            case "DEVICE.AVAILABLE_DATALINK": {
                if (ok) {
                    Set<String> dataLinks = new LinkedHashSet<String>();
                    if (connection != null) {
                        // Java binds && tighter than ||, so this reads as (NO_DATALINK and ROVER)
                        // or (NO_DATALINK and BASE).
                        if (parts[5].equalsIgnoreCase("NO_DATALINK") && connection.getContent().getDeviceCurSysmode()
                                .equalsIgnoreCase("ROVER") || parts[5].equalsIgnoreCase("NO_DATALINK") && connection.getContent().getDeviceCurSysmode()
                                .equalsIgnoreCase("BASE")) {
                            connection.send(new SicCommand("DEVICE.AVAILABLE_DATALINK"));
                        }

                        String[] values = parts[5].split("\\|");

                        for (String value : values) {
                            if (!TextUtils.isEmpty(value)) {
                                dataLinks.add(value);
                            }
                        }
                        connection.getContent().setDeviceAvailableDatalink(dataLinks);
                    }
                    if (!dataLinks.isEmpty() && connection != null) {
                        if (dataLinks.contains("SLINK")) {
                            connection.getContent().setEnableXfillAvailable(true);
                            connection.send(new SicCommand("GNSS.XFILL.ENABLE"));
                            connection.send(new SicCommand("GNSS.XFILL.EXPIRE_DATE"));
                        }
                    }

                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.AVAILABLE_DATALINK", failed, parts[5]);
                }
                break;
            }
            // Only an exact "ON" counts as enabled; no event is sent for the GET reply.
            case "GNSS.XFILL.ENABLE":
                if (ok) {
                    connection.getContent().setGnssXfillEnable(parts[5].compareTo("ON") == 0);
                }
                break;
            // Same compare-ignoring-case-then-set rule as the APN user and password.
            case "NETWORK.CELLULAR_NET.APN":
                if (ok) {
                    if (!connection.getContent().getNetworkCellularNetApn()
                            .equalsIgnoreCase(parts[5])) {
                        connection.getContent().setNetworkCellularNetApn(parts[5]);
                    }
                }
                break;
            // The base PDOP is stored as a double on success, with no dedicated event.
            case "GNSS.BASE.PDOP":
                if (ok) {
                    connection.getContent().setGnssBasePdop(NumberParser.toDouble(parts[5]));
                }
                break;
            // Of the '|' fields listed above, only index 4 is kept, and only when more than four
            // fields arrive and the new value differs from the stored one ignoring case. The
            // notify goes out either way.
            case "NETWORK.WIFI.CLIENT.WORKPARA":
                /** SSID名称|模式|用户名|密码|IP模式|自动获取IP */
                if (ok) {
                    String[] wifiConnStatus = parts[5].split("\\|");
                    if (wifiConnStatus.length > 4) {
                        if (!connection.getContent().getNetworkWifiClientWorkpara()
                                .equalsIgnoreCase(wifiConnStatus[4])) {
                            connection.getContent().setNetworkWifiClientWorkpara(wifiConnStatus[4]);
                        }
                    }
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.WIFI.CLIENT.WORKPARA", failed);
                break;
            // Each interval is normalized to a decimal string, keeping device order and dropping
            // duplicates after normalization. The notify status comes from parts[4] alone.
            case "DEVICE.RECORD.AVAILABLE_INTERVAL": {
                if (ok) {
                    String[] intervals = parts[5].split("\\|");

                    Set<String> availableIntervals = new LinkedHashSet<String>();
                    for (String interval : intervals) {
                        availableIntervals.add(NumberParser.toDecimalString(interval));
                    }

                    connection.getContent().setRecordAvailableInterval(availableIntervals);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.AVAILABLE_INTERVAL", parts[4].equalsIgnoreCase("OK") ? 0 : 1);
                break;
            }
            // UHF power is stored as the raw string on success, and the notify goes out either
            // way.
            case "UHF.POWER":
                if (ok) {
                    connection.getContent().setUhfPower(parts[5]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.POWER", failed);
                break;
            // The base record flag ("ON", ignoring case) is stored on success, with no event.
            case "DEVICE.RECORD.BASE_RECORD":
                if (ok) {
                    connection.getContent().setRecordBaseRecord(parts[5].equalsIgnoreCase("ON"));
                }
                break;
            // The ICCID is stored and reported only when non-empty; the status is not checked.
            case "NETWORK.CELLULAR_NET.ICCID":
                /** 获取 ICCID */
                if (!TextUtils.isEmpty(parts[5])) {
                    connection.getContent().setNetworkCellularNetIccid(parts[5]);
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.CELLULAR_NET.ICCID", failed, parts[5]);
                }
                break;
            // The string "1" stores true, and any other value stores false.
            case "GNSS.SATELLITE.VIEW_MODE":
                if (ok) {
                    connection.getContent().setGnssSatelliteViewMode(parts[5].equalsIgnoreCase("1"));
                }
                break;
            // Free power is stored and notified (status 0) only on success with a non-empty value.
            case "DEVICE.POWER_FREE":
                if (ok && !TextUtils.isEmpty(parts[5])) {
                    connection.getContent().setDevicePowerFree(parts[5]);
                    device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.POWER_FREE", 0);
                }
                break;
            // The RMSC enable flag is stored on success and the raw value is reported either way.
            case "GNSS.RMSC.ENABLE":
                if (ok) {
                    connection.getContent().setGnssRmscEnable(parts[5].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.RMSC.ENABLE", failed, parts[5]);
                break;
            // The Galileo enable string is stored raw on success, with no event.
            case "GNSS.SATELLITE.ENABLE.GALILEO":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableGalileo(parts[5]);
                }
                break;
            // On success the RTK flag is set. When parts[5] is non-empty its first '|' token is
            // stored, and the event status comes from whether parts[5] itself equals "OK", not
            // from the combined flag.
            case "SPECIFIC.CMCC_INFO":
                if (ok) {
                    connection.getContent().setCmccInfoRtk(true);
                }
                if (!TextUtils.isEmpty(parts[5])) {
                    String[] values = parts[5].split("\\|");
                    connection.getContent().setCmccInfo(values[0]);
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SPECIFIC.CMCC_INFO",
                            parts[5].equalsIgnoreCase("OK") ? 0 : 1, parts[5]);
                }
                break;
            case "DEVICE.RECORD.INTERVAL":
                if (ok) {
                    connection.getContent().setRecordInterval(NumberParser.toDouble(parts[5]));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.INTERVAL", failed);
                break;
            // The base difference type is stored raw on success, with no event.
            case "GNSS.BASE.DIFFTYPE":
                if (ok) {
                    connection.getContent().setGnssBaseDifftype(parts[5]);
                }
                break;
            // The SIM choice is stored whenever it is non-empty; the status is not checked.
            case "NETWORK.CELLULAR_NET.SIM_CHOOSE":
                if (!TextUtils.isEmpty(parts[5])) {
                    connection.getContent().setNetworkCellularNetSimChoose(parts[5]);
                }
                break;
            // The air baud rate is stored as an integer from NumberParser.toInteger.
            case "UHF.BAUDRATE.AIR":
                if (ok) {
                    connection.getContent().setUhfBaudrateAir(NumberParser.toInteger(parts[5]));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.BAUDRATE.AIR", failed);
                break;
            // The GLONASS enable string is stored raw on success.
            case "GNSS.SATELLITE.ENABLE.GLONASS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableGlonass(parts[5]);
                }
                break;
            // Each entry is "label:index:selected", so "Net1:3:1" gives label Net1, index 3,
            // selected true. Entries without exactly three parts are skipped, and a non-numeric
            // index or flag throws NumberFormatException. The stored list is cleared in place
            // before the new set replaces it. The notify waits until parts[4] is no longer
            // "PENDING".
            case "NETWORK.WIFI.CLIENT.APLIST": {
                if (ok) {
                    String[] apInfos = parts[5].split("\\|");
                    if (connection.getContent().getNetworkWifiClientAplist() != null) {
                        connection.getContent().getNetworkWifiClientAplist().clear();
                    }
                    HashSet<SignalInfo> signalInfos = new HashSet<SignalInfo>();
                    for (String signal : apInfos) {
                        String[] signals = signal.split(":");
                        if (signals.length == 3) {
                            SignalInfo info = new SignalInfo();
                            info.label = signals[0];
                            info.index = Integer.valueOf(signals[1]);
                            info.selected = Integer.valueOf(signals[2]) != 0;
                            if (!signalInfos.contains(info)) {
                                signalInfos.add(info);
                            }
                        }
                    }
                    connection.getContent().setNetworkWifiClientAplist(signalInfos);
                }
                if (parts[4].compareTo("PENDING") != 0) {
                    device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.WIFI.CLIENT.APLIST", failed);
                }
            }
            break;
            // Tokens are not filtered here, unlike the system-mode list, so an empty token becomes
            // an empty entry in the set.
            case "DEVICE.AVAILABLE_LANGUAGE":
                if (ok) {
                    Set<String> languages = new HashSet<String>();
                    Collections.addAll(languages, parts[5].split("\\|"));
                    connection.getContent().setDeviceAvailableLanguage(languages);
                }
                break;
            // Only an exact "ON" stores true for the voice setting.
            case "DEVICE.VOICE_ENABLE":
                if (ok) {
                    connection.getContent().setDeviceVoiceEnable(parts[5].compareTo("ON") == 0);
                }
                break;
            // Needs six fields, and the return skips the final notify. The decode is stored and
            // reported with status 0 whatever the status field says.
            case "DEVICE.REGI.DECODE":
                if (parts.length < 6) {
                    return;
                }
                connection.getContent().setDeviceRegiDecode(parts[5]);
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.REGI.DECODE", 0, parts[5]);
                break;
            // After storing the channel, the handler asks for that channel's frequency, passing
            // the channel number as the value; the answer is handled by the UHF.CH_FREQUENCY case.
            case "UHF.CUR_CHANNEL":
                if (ok) {
                    connection.getContent().setUhfCurChannel(NumberParser.toInteger(parts[5]));
                    // 获取频率
                    connection.send(new SicCommand("UHF.CH_FREQUENCY", parts[5], GnssCommand.RTKSettingType.GET));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.CUR_CHANNEL", failed);
                break;
            // The scope is stored and reported whatever the status says.
            case "ELECFENCE.AUTH_SCOPE":
                if (!TextUtils.isEmpty(parts[5])) {
                    parts[5].contains("-");
                }
                connection.getContent().setElecfenceAuthScope(parts[5]);
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "ELECFENCE.AUTH_SCOPE", failed, parts[5]);
                break;
            // Empty tokens are dropped and order is not kept; no event is sent for the GET reply.
            case "DEVICE.AVAILABLE_UHFPOWER": {
                if (ok) {
                    Set<String> power = new HashSet<String>();
                    String[] infos = parts[5].split("\\|");
                    for (String info : infos) {
                        if (!TextUtils.isEmpty(info)) {
                            power.add(info);
                        }
                    }
                    connection.getContent().setDeviceAvailableUhfpower(power);
                }
                break;
            }
            // All '|' tokens are stored unfiltered in an unordered set.
            case "GNSS.AVAILABLE_DIFFTYPE": {
                if (ok) {
                    Set<String> diffTypes = new HashSet<String>();
                    Collections.addAll(diffTypes, parts[5].split("\\|"));
                    connection.getContent().setGnssAvailableDifftype(diffTypes);
                }
                break;
            }
            // The performance flag is stored on success and the raw value is reported either way.
            case "UHF.PERFORMANCE_MODE":
                if (ok) {
                    connection.getContent().setUhfPerformanceMode(parts[5].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.PERFORMANCE_MODE", failed, parts[5]);
                break;
            // Integer.parseInt throws on a non-integer mode; the event forwards the raw value.
            case "LASER.SLAM.WORK_MODE":
                if (ok) {
                    connection.getContent().setLaserSlamWorkMode(Integer.parseInt(parts[5]));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "LASER.SLAM.WORK_MODE", failed, parts[5]);
                break;
            // The base id is stored on success and the notify carries the status.
            case "UHF.BASE_ID":
                if (ok) {
                    connection.getContent().setUhfBaseId(parts[5]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.BASE_ID", failed);
                break;
            // The base counts as started only when the value parses to 2: "2" gives true, "1"
            // gives false. A non-numeric value is caught here and treated as false. The event
            // status comes from parts[4] alone.
            case "GNSS.BASE.STATUS":
                if (ok) {
                    boolean isBaseStarted;
                    try {
                        isBaseStarted = Integer.parseInt(parts[5]) == 2;
                    } catch (Exception ex) {
                        isBaseStarted = false;
                    }
                    connection.getContent().setGnssBaseStartBase(isBaseStarted);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.BASE.STATUS", parts[4].equalsIgnoreCase("OK") ? 0 : 1, parts[5]);
                break;
            // The UHF firmware version is stored and reported only when non-empty.
            case "UHF.INFO.FIRMWARE_VER":
                if (!TextUtils.isEmpty(parts[5])) {
                    connection.getContent().setUhfInfoFirmwareVer(parts[5]);
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.INFO.FIRMWARE_VER", failed, parts[5]);
                }
                break;
            // The QZSS and SBAS track strings are stored raw on success.
            case "GNSS.SATELLITE.TRACK.QZSS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackQzss(parts[5]);
                }
                break;
            case "GNSS.SATELLITE.TRACK.SBAS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackSbas(parts[5]);
                }
                break;
            // The power alarm flag ("ON", ignoring case) is stored on success and reported either
            // way.
            case "SPECIFIC.POWER_ALARM":
                if (ok) {
                    connection.getContent().setSpecificPowerAlarm(parts[5].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SPECIFIC.POWER_ALARM", failed, parts[5]);
                break;
            // The base interval is stored as an integer on success, with no dedicated event.
            case "GNSS.BASE.INTERVAL":
                if (ok) {
                    connection.getContent().setGnssBaseInterval(NumberParser.toInteger(parts[5]));
                }
                break;
            // The PDOP is stored as a double on success, and the notify goes out either way.
            case "GNSS.PDOP":
                if (ok) {
                    connection.getContent().setGnssPdop(NumberParser.toDouble(parts[5]));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.PDOP", failed);
                break;
            // Unknown keys change nothing but still reach the raw notify below.
            default:
                break;
        }

        // Sent for every GET reply that leaves the switch normally, under the upper-cased key with
        // the whole field array, so listeners can read fields no case handles. Early returns and
        // caught index exceptions skip it.
        device.dispatchEvent(DeviceEvent.DEVICE_SIC_NOTIFY, null, parts[3].toUpperCase(), failed, new Object[]{parts});
    }

    /**
     * parts[1] is the sentence type that follows "$PSIC", for example "$PSIC,STA,...". Each case
     * checks its own minimum length, and the raw notify at the end always reports status 0.
     */
    private void handlePsicMessage(String[] parts) {
        final String key = parts[1];
        switch (key) {
            // Needs more than eleven fields. It sends integers from indices 4, 6, 7, 8 and 9 and a
            // double from index 11; a non-numeric field throws NumberFormatException, which
            // parseMessage does not catch.
            case "IMUCAL":
                /** IMU，倾斜模块 */
                if (parts.length > 11) {
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "IMUCAL",
                            0,
                            Integer.parseInt(parts[4]),
                            Integer.parseInt(parts[6]),
                            Integer.parseInt(parts[7]),
                            Integer.parseInt(parts[8]),
                            Integer.parseInt(parts[9]),
                            Double.parseDouble(parts[11])
                    );
                }
                break;
            // Needs six fields. The optional counters at 13, 14 and 15 default to 0 when absent or
            // empty. Heading, pitch and roll come from 3 to 5, status from 2, and accuracies from
            // 6, 7 and 9. The event status tests whether parts[5] equals "OK".
            case "AAT": {
                int gprmcReceiver = 0;
                int gpgsvReceiver = 0;
                int groundReceiver = 0;

                if (parts.length < 6) {
                    return;
                }

                if (parts.length > 13) {
                    if (parts[13] != null && !parts[13].isEmpty()) {
                        gprmcReceiver = Integer.parseInt(parts[13]);
                    }
                }

                if (parts.length > 14) {
                    if (parts[14] != null && !parts[14].isEmpty()) {
                        gpgsvReceiver = Integer.parseInt(parts[14]);
                    }
                }

                if (parts.length > 15) {
                    if (parts[15] != null && !parts[15].isEmpty()) {
                        groundReceiver = Integer.parseInt(parts[15]);
                    }
                }

                nmeaData.heading = NumberParser.toDouble(parts[3]);
                nmeaData.pitch = NumberParser.toDouble(parts[4]);
                nmeaData.roll = NumberParser.toDouble(parts[5]);

                nmeaData.attitudeStatus = NumberParser.toDouble(parts[2]);
                nmeaData.headingAccuracy = NumberParser.toDouble(parts[6]);
                nmeaData.pitchAccuracy = NumberParser.toDouble(parts[7]);

                nmeaData.rollAccuracy = NumberParser.toDouble(parts[9]);
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "AAT",
                        parts[5].equalsIgnoreCase("OK") ? 0 : 1, gprmcReceiver, gpgsvReceiver, groundReceiver);
                break;
            }
            case "ACT":
                if (!parts[2].equalsIgnoreCase("REBOOT")) {
                    parts[2].equalsIgnoreCase("POWEROFF");
                }
                break;
            // Only BASE alarms are handled; a POWER alarm stores parts[4], and the event passes
            // parts[4] or an empty string when it is missing.
            case "ALR":
                /** DEVICE Alarm, --,--. */
                if (parts.length < 4) {
                    return;
                }

                if (parts[2].equalsIgnoreCase("BASE")) {
                    if (parts[3].equalsIgnoreCase("POWER")) {
                        connection.getContent().setAlrBasePower(parts[4]);
                    }
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "ALR", 0, parts[3],
                            parts.length > 4 ? parts[4] : "");
                }
                break;
            // Forwards fields 2 and 3 with status 0; nothing is stored.
            case "BD3":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "BD3", 0, parts[2], parts[3]);
                break;
            // Reported under the key "CMCC", not "CMC", with fields 2 and 3.
            case "CMC":
                if (parts.length < 4) {
                    return;
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "CMCC", 0, parts[2], parts[3]);
                break;
            // For CELLULAR_NET, parts[9] equal to "4" marks the link connected and fields 6, 7, 9
            // and 8 are forwarded. For a WIFI Client, parts[8] equal to "4" does the same. For
            // UHF, parts[4] is parsed as the current channel. The first two branches leave the
            // switch early, so only the UHF branch reaches the final break.
            case "DAL":
                if (parts.length < 5) {
                    return;
                }
                if (parts[2].compareToIgnoreCase("CELLULAR_NET") == 0) {
                    connection.getContent().setCellularConnected(!TextUtils.isEmpty(parts[9]) && parts[9].equalsIgnoreCase("4"));
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DAL_CELLULAR_NET", 0, parts[6], parts[7], parts[9], parts[8]);
                    break;
                }
                if (parts[2].compareToIgnoreCase("WIFI") == 0 && parts[3].compareToIgnoreCase("Client") == 0) {
                    connection.getContent().setWifiConnected(!TextUtils.isEmpty(parts[8]) && parts[8].equalsIgnoreCase("4"));
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DAL_WIFI", 0, parts[7], parts[8]);
                    break;
                }
                if (parts[2].compareToIgnoreCase("UHF") == 0 && parts[4] != null && !parts[4].isEmpty()) {
                    connection.getContent().setUhfCurChannel(Integer.parseInt(parts[4]));
                }
                break;
            // Needs 18 fields. The SN (2), model (5) and app version (6) are filled only when the
            // stored value is empty, so values already set by DEVICE.INFO are kept. The stored
            // getters must return non-null strings for isEmpty() to work.
            case "DEV": {
                if (parts.length < 18) {
                    return;
                }
                if (connection.getContent().getDeviceInfoSn().isEmpty()) {
                    connection.getContent().setDeviceInfoSn(parts[2]);
                }
                if (connection.getContent().getDeviceInfoModel().isEmpty()) {
                    connection.getContent().setDeviceInfoModel(parts[5]);
                }
                if (connection.getContent().getDeviceInfoAppver().isEmpty()) {
                    connection.getContent().setDeviceInfoAppver(parts[6]);
                }
                // A reported version that differs from the recorded one, or arrives while none is
                // recorded, sends DEVICE.SIC_VERSION = SIC_2.0 again. The SET reply records the
                // version, which stops the repeats.
                String sicVersion = parts[7];
                if (!TextUtils.isEmpty(sicVersion)) {
                    String lastSicVersion = connection.getContent().getDeviceSicVersion();
                    if (TextUtils.isEmpty(lastSicVersion) || !lastSicVersion.equalsIgnoreCase(sicVersion)) {
                        connection.send(new SicCommand("DEVICE.SIC_VERSION", "SIC_2.0"));
                    }
                }
                String devSysmode = parts[9];
                if (!TextUtils.isEmpty(devSysmode)) {
                    // Only under SIC_2.0 and for the modes STATIC, BASE and ROVER. A changed mode
                    // is stored first and then queried, and the GET reply to that query starts the
                    // matching settings batch.
                    if (sicVersion.equalsIgnoreCase("SIC_2.0") && (devSysmode.equalsIgnoreCase("STATIC") || devSysmode.equalsIgnoreCase("BASE") || devSysmode.equalsIgnoreCase("ROVER"))) {
                        String sysmode = connection.getContent().getDeviceCurSysmode();
                        if (!sysmode.equalsIgnoreCase(devSysmode)) {
                            connection.getContent().setDeviceCurSysmode(devSysmode);
                            connection.send(new SicCommand("DEVICE.CUR_SYSMODE"));
                        }

                        // changeDatalinks becomes true as soon as any non-empty token goes into
                        // the fresh set, so the event fires on every DEV with a non-empty field
                        // 12, not only when the list differs from the stored one.
                        if (parts[12] != null && !parts[12].isEmpty()) {
                            Set<String> dataLinks = new LinkedHashSet<String>();
                            boolean changeDatalinks = false;
                            String[] datalinks = parts[12].split("\\|");
                            for (String dataLink : datalinks) {
                                if (!TextUtils.isEmpty(dataLink) && !dataLinks.contains(dataLink)) {
                                    dataLinks.add(dataLink);
                                    changeDatalinks = true;
                                }
                            }

                            if (changeDatalinks) {
                                connection.getContent().setDeviceAvailableDatalink(dataLinks);
                                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.AVAILABLE_DATALINK", 0, parts[12]);
                            }
                        }
                    }
                }
                // The available system modes are handled the same way, and
                // DEVICE.AVAILABLE_SYSMODE is re-sent whenever field 10 has a token.
                if (!TextUtils.isEmpty(parts[10])) {
                    Set<String> sysModes = new LinkedHashSet<String>();
                    boolean changeSysModes = false;
                    String[] values = parts[10].split("\\|");
                    for (String value : values) {
                        if (!TextUtils.isEmpty(value) && !sysModes.contains(value)) {
                            sysModes.add(value);
                            changeSysModes = true;
                        }
                    }
                    if (changeSysModes) {
                        connection.getContent().setDeviceAvailableSysmode(sysModes);
                        device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.AVAILABLE_SYSMODE", 0, parts[10]);
                    }
                }

                // Acts only when the reported link differs from the stored one under SIC_2.0. When
                // no link was stored before, BLUETOOTH only turns off rover TPI; every other case
                // sends a CUR_DATALINK query, whose reply starts the link batch. The event uses
                // status 10, not the 0 or 1 used elsewhere.
                if (!TextUtils.isEmpty(parts[11]) && parts[7].equalsIgnoreCase("SIC_2.0")) {
                    if (!connection.getContent().getDeviceCurDatalink().equalsIgnoreCase(parts[11])) {

                        if (TextUtils.isEmpty(connection.getContent().getDeviceCurDatalink())) {
                            connection.getContent().setDeviceCurDatalink(parts[11]);
                            if (parts[11].equalsIgnoreCase("BLUETOOTH")) {
                                disableRoverTpi();
                            } else {
                                connection.send(new SicCommand("DEVICE.CUR_DATALINK"));
                            }
                        } else {
                            connection.getContent().setDeviceCurDatalink(parts[11]);
                            connection.send(new SicCommand("DEVICE.CUR_DATALINK"));
                        }
                        // 当前数传类型
                        device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.CUR_DATALINK", 10, parts[11]);
                    }
                }
                // Every DEV sentence that passes the length check ends with this notify, whether
                // or not anything changed.
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEV", 0);
                break;
            }
            // Needs 20 fields and marks that status has arrived. PID (2) and hardware id (3) fill
            // only empty values, and a new hardware id runs updateXfillStatus. The expiry (8),
            // route (12), RTK record (14), function set (15), cut angle (16) and antenna L, H and
            // HL1 (17 to 19, divided by 10000) are always overwritten; HL2 (20) is optional.
            case "DEW":
                if (parts.length < 20) {
                    return;
                }
                statusReceived = true;
                if (connection != null) {
                    if (TextUtils.isEmpty(connection.getContent().getDeviceInfoPid())) {
                        connection.getContent().setDeviceInfoPid(parts[2]);
                    }
                    if (TextUtils.isEmpty(connection.getContent().getDeviceInfoHid())) {
                        connection.getContent().setDeviceInfoHid(parts[3]);
                        updateXfillStatus();
                    }
                    connection.getContent().setDeviceExpireDate(parts[8]);
                    connection.getContent().setDeviceWiselinkRoute(parts[12].equalsIgnoreCase("ON"));
                    connection.getContent().setRecordRtkRecord(parts[14].equalsIgnoreCase("ON"));
                    // This set replaces the stored available-function set outright; of its tokens
                    // only TCM is acted on here, unlike the fuller checks in the
                    // DEVICE.AVAILABLE_FUNCTION reply.
                    Set<String> satelliteTrackState = new HashSet<String>();
                    Collections.addAll(satelliteTrackState, parts[15].split("\\|"));
                    connection.getContent().setDeviceAvailableFunction(satelliteTrackState);
                    if (connection.getContent().getDeviceAvailableFunction().contains("TCM")) {
                        nmeaData.tiltMode = 10;
                        connection.getContent().setSupportTcm(true);
                    }
                    connection.getContent().setGnssCutAngle(NumberParser.toDouble(parts[16]));
                    connection.getContent().setAntennaInfoL(NumberParser.toDouble(parts[17]) / 10000.0);
                    connection.getContent().setAntennaInfoH(NumberParser.toDouble(parts[18]) / 10000.0);
                    connection.getContent().setAntennaInfoHl1(NumberParser.toDouble(parts[19]) / 10000.0);
                    if (parts.length > 20) {
                        connection.getContent().setAntennaInfoHl2(NumberParser.toDouble(parts[20]) / 10000.0);
                    }
                }
                break;
            // Forwards fields 2 to 6 as they are, with status 0.
            case "MRK":
                /** X,Y,Z,N,E均为WGS坐标系下的值。 */
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "MRK",
                        0, parts[2], parts[3], parts[4], parts[5], parts[6]);
                break;
            // Needs ten fields. Empty baseline (5), quality (4), VDOP (9) and HDOP (8) are
            // replaced with "0" in the array itself, so the event and the raw notify both carry
            // "0". A sentence with all four blank gives Fix(0.0, 0, 0.0, 0.0).
            case "STA": {
                if (parts.length < 10) {
                    return;
                }

                /** Baseline */
                if (parts[5].length() == 0) {
                    parts[5] = "0";
                }

                /** Height Quality. */
                if (parts[4].length() == 0) {
                    parts[4] = "0";
                }

                /** Vdop. */
                if (parts[9].length() == 0) {
                    parts[9] = "0";
                }

                /** Hdop. */
                if (parts[8].length() == 0) {
                    parts[8] = "0";
                }

                // The arguments go in the order baseline, quality, VDOP, HDOP, which is not the
                // field order in the sentence.
                GnssContent.Fix fix = new GnssContent.Fix(NumberParser.toDouble(parts[5]),  // Baseline
                        NumberParser.toInteger(parts[4]).intValue(), // Quality
                        NumberParser.toDouble(parts[9]), // Vdop
                        NumberParser.toDouble(parts[8])  // Hdop
                );
                fix.setEnabled(true);
                connection.getContent().setSta(fix);

                // parts[10] equal to 2 marks the base as started; a non-integer value throws
                // NumberFormatException, which parseMessage does not catch.
                if (parts.length > 10 && !TextUtils.isEmpty(parts[10])) {
                    connection.getContent().setGnssBaseStartBase(Integer.parseInt(parts[10]) == 2);
                }

                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.PSIC.SICSTA",
                        parts[5].equalsIgnoreCase("OK") ? 0 : 1, parts[5], parts[4], parts[9], parts[8]);
                break;
            }
            // Needs 18 fields. It stamps tiltTime with wall-clock time and writes tilt X, Y and Z
            // (3 to 5), attitude (6 to 8), status (2), accuracies (9, 10) and tilt angle (11).
            // Mode (16) and state (17) are written only when they change. The event uses the key
            // "AAT" with parts[15] as an integer, so listeners handle it like an AAT sentence.
            case "TCM":
                if (parts.length < 18) {
                    return;
                }
                nmeaData.tiltTime = System.currentTimeMillis();
                nmeaData.tiltX = NumberParser.toDouble(parts[3]);
                nmeaData.tiltY = NumberParser.toDouble(parts[4]);
                nmeaData.tiltZ = NumberParser.toDouble(parts[5]);

                nmeaData.heading = NumberParser.toDouble(parts[6]);
                nmeaData.pitch = NumberParser.toDouble(parts[7]);
                nmeaData.roll = NumberParser.toDouble(parts[8]);

                nmeaData.attitudeStatus = NumberParser.toDouble(parts[2]);
                nmeaData.headingAccuracy = NumberParser.toDouble(parts[9]);
                nmeaData.pitchAccuracy = NumberParser.toDouble(parts[10]);
                nmeaData.tiltAngle = NumberParser.toDouble(parts[11]);

                if (nmeaData.tiltMode != NumberParser.toInteger(parts[16]).intValue()) {
                    nmeaData.tiltMode = NumberParser.toInteger(parts[16]);
                }

                if (nmeaData.tiltState != NumberParser.toInteger(parts[17]).intValue()) {
                    nmeaData.tiltState = NumberParser.toInteger(parts[17]);
                }

                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "AAT",
                        parts[5].equalsIgnoreCase("OK") ? 0 : 1, Integer.parseInt(parts[15]), 0, 0);

                break;
            case "UPG":
                if (parts.length < 6) {
                    return;
                }
                break;
            // Needs more than eight fields and forwards fields 2 to 8 as they are.
            case "CPOS":
                if (parts.length > 8) {
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "CPOS",
                            0, parts[2], parts[3], parts[4], parts[5], parts[6], parts[7], parts[8]);
                }
                break;
            // Four layouts are told apart by length. More than 19 fields is the full set; 17 to 19
            // fields lack the precisions; 14 to 16 lack the position, so orientation moves to 6
            // and inertial to 10. 11 to 13 fields hold only laser, orientation and status. Each
            // branch stamps laserTime and fills every field before calling notifyLaserUpdated, so
            // listeners never see a half-written set.
            case "LASER":
                if (parts.length > 19) {
                    nmeaData.laserTime = System.currentTimeMillis();
                    nmeaData.laserX = NumberParser.toDouble(parts[3]);
                    nmeaData.laserY = NumberParser.toDouble(parts[4]);
                    nmeaData.laserZ = NumberParser.toDouble(parts[5]);
                    nmeaData.positionX = NumberParser.toDouble(parts[6]);
                    nmeaData.positionY = NumberParser.toDouble(parts[7]);
                    nmeaData.positionZ = NumberParser.toDouble(parts[8]);

                    nmeaData.orientationW = NumberParser.toDouble(parts[9]);
                    nmeaData.orientationX = NumberParser.toDouble(parts[10]);
                    nmeaData.orientationY = NumberParser.toDouble(parts[11]);
                    nmeaData.orientationZ = NumberParser.toDouble(parts[12]);

                    nmeaData.inertialX = NumberParser.toDouble(parts[13]);
                    nmeaData.inertialY = NumberParser.toDouble(parts[14]);
                    nmeaData.inertialZ = NumberParser.toDouble(parts[15]);

                    nmeaData.laserStatus = parts[16];

                    nmeaData.xyPrecision = NumberParser.toDouble(parts[17]);
                    nmeaData.zPrecision = NumberParser.toDouble(parts[18]);
                    nmeaData.inertialPrecision = NumberParser.toDouble(parts[19]);

                    nmeaData.notifyLaserUpdated();
                } else if (parts.length > 16) {
                    nmeaData.laserTime = System.currentTimeMillis();
                    nmeaData.laserX = NumberParser.toDouble(parts[3]);     //激光度数
                    nmeaData.laserY = NumberParser.toDouble(parts[4]);
                    nmeaData.laserZ = NumberParser.toDouble(parts[5]);
                    nmeaData.positionX = NumberParser.toDouble(parts[6]);
                    nmeaData.positionY = NumberParser.toDouble(parts[7]);
                    nmeaData.positionZ = NumberParser.toDouble(parts[8]);

                    nmeaData.orientationW = NumberParser.toDouble(parts[9]);    //方向度数
                    nmeaData.orientationX = NumberParser.toDouble(parts[10]);
                    nmeaData.orientationY = NumberParser.toDouble(parts[11]);
                    nmeaData.orientationZ = NumberParser.toDouble(parts[12]);

                    nmeaData.inertialX = NumberParser.toDouble(parts[13]);   //惯导度数
                    nmeaData.inertialY = NumberParser.toDouble(parts[14]);
                    nmeaData.inertialZ = NumberParser.toDouble(parts[15]);

                    nmeaData.laserStatus = parts[16];  //激光状态

                    nmeaData.xyPrecision = 0;  // XY
                    nmeaData.zPrecision = 0;  // Z
                    nmeaData.inertialPrecision = 0;  // 惯导

                    nmeaData.notifyLaserUpdated();
                } else if (parts.length > 13) {
                    nmeaData.laserTime = System.currentTimeMillis();
                    nmeaData.laserX = NumberParser.toDouble(parts[3]);        //激光度数
                    nmeaData.laserY = NumberParser.toDouble(parts[4]);
                    nmeaData.laserZ = NumberParser.toDouble(parts[5]);

                    nmeaData.orientationW = NumberParser.toDouble(parts[6]);   //方向度数
                    nmeaData.orientationX = NumberParser.toDouble(parts[7]);
                    nmeaData.orientationY = NumberParser.toDouble(parts[8]);
                    nmeaData.orientationZ = NumberParser.toDouble(parts[9]);

                    nmeaData.inertialX = NumberParser.toDouble(parts[10]);   //惯导度数
                    nmeaData.inertialY = NumberParser.toDouble(parts[11]);
                    nmeaData.inertialZ = NumberParser.toDouble(parts[12]);

                    nmeaData.laserStatus = parts[13];      //激光状态

                    nmeaData.positionX = 0;
                    nmeaData.positionY = 0;
                    nmeaData.positionZ = 0;

                    nmeaData.xyPrecision = 0;
                    nmeaData.zPrecision = 0;
                    nmeaData.inertialPrecision = 0;
                    nmeaData.notifyLaserUpdated();
                } else if (parts.length > 10) {
                    nmeaData.laserTime = System.currentTimeMillis();
                    nmeaData.laserX = NumberParser.toDouble(parts[3]);     //激光度数
                    nmeaData.laserY = NumberParser.toDouble(parts[4]);
                    nmeaData.laserZ = NumberParser.toDouble(parts[5]);

                    nmeaData.orientationW = NumberParser.toDouble(parts[6]);   //方向度数
                    nmeaData.orientationX = NumberParser.toDouble(parts[7]);
                    nmeaData.orientationY = NumberParser.toDouble(parts[8]);
                    nmeaData.orientationZ = NumberParser.toDouble(parts[9]);

                    nmeaData.laserStatus = parts[10];   //激光状态

                    nmeaData.inertialX = 0;
                    nmeaData.inertialY = 0;
                    nmeaData.inertialZ = 0;

                    nmeaData.positionX = 0;
                    nmeaData.positionY = 0;
                    nmeaData.positionZ = 0;

                    nmeaData.xyPrecision = 0;
                    nmeaData.zPrecision = 0;
                    nmeaData.inertialPrecision = 0;
                    nmeaData.notifyLaserUpdated();
                }
                break;
            default:
                break;
        }
        // Reported under the upper-cased sentence type with status 0 and the whole array,
        // including any STA blanks replaced with "0".
        device.dispatchEvent(DeviceEvent.DEVICE_SIC_NOTIFY, null, parts[1].toUpperCase(), 0, new Object[]{parts});
    }

    /**
     * parts[2] is the operation, compared ignoring case. Anything other than SET or GET is dropped
     * without a notify.
     */
    private void dispatchSicMessage(String[] parts) {
        if (parts[2].equalsIgnoreCase("SET")) {
            handleSetResponse(parts);
        } else if (parts[2].equalsIgnoreCase("GET")) {
            handleGetResponse(parts);
        }
    }

    private void handleSetResponse(String[] parts) {
        if (parts.length < 5) {
            return;
        }
        boolean okFirst = parts[4].equalsIgnoreCase("OK");
        boolean okThird = false;
        if (parts.length > 5) {
            okThird = parts[5].equalsIgnoreCase("OK");
        }

        boolean ok = okFirst || okThird;
        int failed = ok ? 0 : 1;
        String key = parts[3].toUpperCase();
        switch (key) {
            // The self-check, sensor and similar command keys only report success or failure;
            // nothing is stored.
            case "SELF_CHECK.OEM.START":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SELF_CHECK.OEM.START", failed);
                break;
            // Unlike the GET reply, the new value is read from parts[4].
            case "DEVICE.RECORD.AUTO_REC":
                if (ok) {
                    connection.getContent().setRecordAutoRec(parts[4].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.AUTO_REC", failed, parts[4]);
                break;
            case "SELF_CHECK.BLUETOOTH.START":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SELF_CHECK.BLUETOOTH.START", failed);
                break;
            case "SENSOR.ACC":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SENSOR.ACC", failed);
                break;
            case "SENSOR.MAG":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SENSOR.MAG", failed);
                break;
            // The Wi-Fi enable flag is written whatever the status says.
            case "NETWORK.WIFI.ENABLE":
                connection.getContent()
                        .setNetworkWifiEnable(parts[4]
                                .equalsIgnoreCase("ON"));
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.WIFI.ENABLE", failed, parts[4]);
                break;
            // Success runs queryDeviceInfo on the pool. Failure runs applyPsicSettings, which sets
            // each sentence on its own and then calls queryDeviceInfo, so both paths end in the
            // same queries.
            case "GNSS.PSIC.GROUP":
                if (ok) {
                    runAsync(new Runnable() {
                        public void run() {
                            queryDeviceInfo();
                        }
                    });
                } else {
                    runAsync(new Runnable() {
                        public void run() {
                            applyPsicSettings();
                        }
                    });
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.PSIC.GROUP", failed);
                break;
            // Start and stop flags are kept as a pair; STOP_RECORD below sets them the other way
            // round.
            case "DEVICE.RECORD.START_RECORD": {
                if (ok) {
                    connection.getContent().setRecordStartRecord(true);
                    connection.getContent().setRecordStopRecord(false);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.START_RECORD", failed);
                break;
            }
            // The SET echo is read as plain decimal "lon|lat|alt"; the degrees-minutes-seconds
            // form is handled only in the GET reply. Fewer than three fields leads to an index
            // exception.
            case "GNSS.BASE.START_POSITION":
                if (ok) {
                    String[] infos = parts[4].split("\\|");
                    connection.getContent().setGnssBaseStartPositionLo(NumberParser.toDouble(infos[0]));
                    connection.getContent().setGnssBaseStartPositionLa(NumberParser.toDouble(infos[1]));
                    connection.getContent().setGnssBaseStartPositionAl(NumberParser.toDouble(infos[2]));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.BASE.START_POSITION", failed);
                break;
            case "TRANSPORTATION.NTRIP.STOP_CONNECT":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "TRANSPORTATION.NTRIP.STOP_CONNECT", failed);
                break;
            // A successful scan asks for the AP list, which the GET handler parses into SignalInfo
            // entries.
            case "NETWORK.WIFI.CLIENT.SCAN":
                if (ok) {
                    connection.send(new SicCommand("NETWORK.WIFI.CLIENT.APLIST"));
                }
                break;
            // An UNTRACK reply clears the stored track string and is reported under the TRACK key
            // with an empty value, so TRACK listeners see the cleared state.
            case "GNSS.SATELLITE.UNTRACK.GLONASS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackGlonass("");
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.GLONASS", failed, "");
                break;
            case "DEVICE.RECORD.MULTI_PARA":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.MULTI_PARA", failed);
                break;
            case "DEVICE.RECORD.POINT_NAME":
                if (ok) {
                    connection.getContent().setRecordPointName(parts[4]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.POINT_NAME", failed);
                break;
            case "GNSS.SATELLITE.ENABLE.QZSS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableQzss(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.QZSS", failed, parts[4]);
                break;
            case "GNSS.SATELLITE.ENABLE.SBAS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableSbas(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.SBAS", failed, parts[4]);
                break;
            case "TRANSPORTATION.NTRIP.START_CONNECT":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "TRANSPORTATION.NTRIP.START_CONNECT", failed);
                break;
            // These keys forward the echoed parts[4]; GGA is left out because it has its own case
            // below that also updates the NMEA output state.
            case "GNSS.RMSC.PRESET_MSG":
            case "GNSS.NMEA.GSA":
            case "GNSS.NMEA.GST":
            case "GNSS.NMEA.GSV":
            case "GNSS.NMEA.RMC":
            case "GNSS.NMEA.VTG":
            case "GNSS.NMEA.ZDA":
            case "GNSS.RMSC.START_ONCE":
            case "GNSS.RMSC.START_SEND":
            case "GNSS.RMSC.RCV_NUMBER":
            case "GNSS.RMSC.SEND_NUMBER":
            case "GNSS.RMSC.SEND_CONTROL":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, parts[3].toUpperCase(), failed, parts[4]);
                break;
            // The link comes from the echo. UHF settings run on the pool after one second,
            // CELLULAR_NET and WIFI run at once on this thread, and BLUETOOTH turns off rover TPI.
            // The link is stored only after these calls, which do not read it.
            case "DEVICE.CUR_DATALINK":
                if (ok) {
                    if (parts[4].compareTo("UHF") == 0) {
                        runAsync(new Runnable() {
                            public void run() {
                                SystemClock.sleep(1000);
                                queryUhfSettings();
                            }
                        });
                    } else if (parts[4].compareTo("CELLULAR_NET") == 0) {
                        queryCellularSettings();
                    } else if (parts[4].compareTo("WIFI") == 0) {
                        queryWifiSettings();
                    } else if (parts[4].equalsIgnoreCase("BLUETOOTH")) {
                        disableRoverTpi();
                    }
                    if (connection != null) {
                        connection.getContent().setDeviceCurDatalink(parts[4]);
                    }
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.CUR_DATALINK", failed, parts[4]);
                break;
            // The connect type is stored on success and the notify carries the status.
            case "NETWORK.CELLULAR_NET.CONNECT_TYPE":
                if (ok) {
                    connection.getContent().setNetworkCellularNetConnectType(parts[4]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.CELLULAR_NET.CONNECT_TYPE", failed);
                break;
            case "GNSS.SATELLITE.ENABLE.BDS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableBds(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.BDS", failed, parts[4]);
                break;
            case "GNSS.SATELLITE.ENABLE.GPS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableGps(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.GPS", failed, parts[4]);
                break;
            // The same compare-ignoring-case-then-set rule as the GET reply, followed by a notify.
            case "NETWORK.CELLULAR_NET.APN_USER":
                if (ok) {
                    if (!connection.getContent().getNetworkCellularNetApnUser()
                            .equalsIgnoreCase(parts[4])) {
                        connection.getContent().setNetworkCellularNetApnUser(parts[4]);
                    }
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.CELLULAR_NET.APN_USER", failed);
                break;
            // "OFF" turns NMEA output off. Any other value turns it on and is parsed as the
            // interval, so "1" stores 1.0; a non-numeric value throws NumberFormatException. No
            // event is raised, and the break inside the if leaves the switch.
            case "GNSS.NMEA.ALL":
                if (ok) {
                    if (parts[4].equalsIgnoreCase("OFF")) {
                        connection.getContent().setNmeaOutput(false);
                        break;
                    }
                    connection.getContent().setNmeaOutput(true);
                    connection.getContent().setNmeaInterval(Double.parseDouble(parts[4]));
                }
                break;
            // Same rule as GNSS.NMEA.ALL, but an event with the echoed value follows.
            case "GNSS.NMEA.GGA":
                if (ok) {
                    if (parts[4].equalsIgnoreCase("OFF")) {
                        connection.getContent().setNmeaOutput(false);
                    } else {
                        connection.getContent().setNmeaOutput(true);
                        connection.getContent().setNmeaInterval(Double.parseDouble(parts[4]));
                    }
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.NMEA.GGA", failed, parts[4]);
                break;
            // Unlike the GET reply, "ON" is compared ignoring case here.
            case "UHF.BASE_FIX":
                if (ok) {
                    connection.getContent().setUhfBaseFix(parts[4].equalsIgnoreCase("ON"));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.BASE_FIX", failed);
                break;
            case "ANTENNA.MEASUREMENT.HEIGHT":
                if (ok) {
                    connection.getContent().setAntennaMeasurementHeight(NumberParser.toDouble(parts[4]) / 1000.0);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "ANTENNA.MEASUREMENT.HEIGHT", failed,
                        NumberParser.toDouble(connection.getContent().getAntennaMeasurementHeight()));
                break;
            // Success stores the flag and reports status 0 with "SET"; otherwise the flag is
            // forced to false and status 1 is reported.
            case "DEVICE.RECORD.POINTNAME_ADV":
                if (ok) {
                    connection.getContent().setRecordPointnameAdv(parts[4].equalsIgnoreCase("ON"));
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.POINTNAME_ADV", 0, "SET");
                    break;
                }
                connection.getContent().setRecordPointnameAdv(false);
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.POINTNAME_ADV", 1, "SET");
                break;
            // The NTRIP caster and RTK record keys only report or store the echoed result.
            case "TRANSPORTATION.NTRIP.CASTER":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "TRANSPORTATION.NTRIP.CASTER", failed);
                break;
            case "DEVICE.RECORD.RTK_RECORD":
                if (ok) {
                    connection.getContent().setRecordRtkRecord(parts[4].equalsIgnoreCase("ON"));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.RTK_RECORD", failed);
                break;
            // A successful "SIC_2.0" echo turns on serial port COM3 with the shown settings. If
            // DEW status has arrived, one GNSS.NMEA.ALL OFF and one GNSS.PSIC.GROUP command
            // follow, and the group reply continues the chain; otherwise applyPsicSettings runs
            // here and blocks for 500 ms. Any successful echo is recorded as the SIC version,
            // which the DEV sentence compares against.
            case "DEVICE.SIC_VERSION": {
                if (ok) {
                    if (parts[4].equalsIgnoreCase("SIC_2.0")) {
                        /* 打开 com3口 */
                        if (connection != null) {
                            connection.send(new SicCommand("#SIC,,SET,TRANSPORTATION.SERIAL.COM3,ON|115200|NULL|NMEA\r\n", GnssCommand.RTKSettingType.TOTAL));

                            if (statusReceived) {
                                connection.send(new SicCommand("GNSS.NMEA.ALL", "OFF"));
                                connection.send(new SicCommand("GNSS.PSIC.GROUP", "ALL:OFF|PST:1|DAL:10|GSI:5|DEV:ONCHANGED|BSI:10|STA:30|AAT:OFF"));
                            } else {
                                applyPsicSettings();
                            }
                        }
                    }
                    if (connection != null) {
                        connection.getContent().setDeviceSicVersion(parts[4]);
                    }
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.SIC_VERSION", failed, parts[4]);
                break;
            }
            // The datalog time is stored on success and the echoed value is reported.
            case "DEVICE.RECORD.DATALOG_TIME":
                if (ok) {
                    connection.getContent().setRecordDatalogTime(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.DATALOG_TIME", failed, parts[4]);
                break;
            // Same mapping as the GET reply (2→1, 8→3, 16→2, otherwise 0), but a failure stores 0
            // rather than keeping the earlier method.
            case "ANTENNA.MEASUREMENT.METHOD": {
                int method;
                if (ok) {
                    int value = Integer.parseInt(parts[4]);
                    if (value == 2) {
                        method = 1;
                    } else if (value == 8) {
                        method = 3;
                    } else if (value == 16) {
                        method = 2;
                    } else {
                        method = 0;
                    }
                } else {
                    method = 0;
                }
                connection.getContent().setAntennaMeasurementMethod(method);
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "ANTENNA.MEASUREMENT.METHOD", failed,
                        NumberParser.toInteger(connection.getContent().getAntennaMeasurementMethod()));
                break;
            }
            // The Galileo track string is stored on success and reported under its own TRACK key.
            case "GNSS.SATELLITE.TRACK.GALILEO":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackGalileo(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.GALILEO", failed, parts[4]);
                break;
            case "DISK.FORMAT":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DISK.FORMAT", failed);
                break;
            // An empty echo skips both the store and the event; the status is not checked.
            case "GNSS.FIX_MODE":
                if (!TextUtils.isEmpty(parts[4])) {
                    connection.getContent().setGnssFixMode(parts[4]);
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.FIX_MODE", failed, parts[4]);
                }
                break;
            // The flags follow whether parts[4] itself is "OK": with "OK" there, stop becomes true
            // and start false, and any other echo gives stop false and start true.
            case "GNSS.BASE.STOP_BASE":
                if (ok) {
                    if (connection != null) {
                        connection.getContent().setGnssBaseStopBase(NumberParser.asBoolean(parts[4].equalsIgnoreCase("OK")));
                        connection.getContent().setGnssBaseStartBase(!NumberParser.asBoolean(parts[4].equalsIgnoreCase("OK")));
                    }
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.BASE.STOP_BASE", failed);
                break;
            case "ELECFENCE.AUTH_CODE":
                if (ok) {
                    connection.getContent().setElecfenceAuthCode(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "ELECFENCE.AUTH_CODE", failed, parts[4]);
                break;
            case "GNSS.PSIC.ALL":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.PSIC.ALL", failed);
                break;
            // Integer.valueOf throws on a non-integer echo; the event forwards it either way.
            case "DEVICE.RECORD.CONTINUOUS_TIME":
                if (ok) {
                    connection.getContent().setRecordContinuousTime(Integer.valueOf(parts[4]));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.CONTINUOUS_TIME", failed, parts[4]);
                break;
            case "SELF_CHECK.UHF.START":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SELF_CHECK.UHF.START", failed);
                break;
            // Mirror of STOP_BASE: an "OK" in parts[4] makes start true and stop false.
            case "GNSS.BASE.START_BASE":
                if (ok) {
                    if (connection != null) {
                        connection.getContent().setGnssBaseStartBase(NumberParser.asBoolean(parts[4].equalsIgnoreCase("OK")));
                        connection.getContent().setGnssBaseStopBase(!NumberParser.asBoolean(parts[4].equalsIgnoreCase("OK")));
                    }
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.BASE.START_BASE", failed);
                break;
            case "GNSS.BASE.START_MODE":
                if (ok) {
                    connection.getContent().setGnssBaseStartMode(parts[4]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.BASE.START_MODE", failed);
                break;
            // The notify uses 10 for success and 11 for failure, not 0 and 1; UHF.CH_FREQUENCY
            // below does the same.
            case "UHF.BAND_FREQUENCY":
                if (ok) {
                    connection.getContent().setUhfBandFrequency(parts[4]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.BAND_FREQUENCY", ok ? 10 : 11);
                break;
            case "GNSS.SATELLITE.UNTRACK.QZSS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackQzss("");
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.QZSS", failed, "");
                break;
            case "GNSS.SATELLITE.UNTRACK.SBAS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackSbas("");
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.SBAS", failed, "");
                break;
            case "ELECFENCE.ALARM_ENABLE":
                if (ok) {
                    connection.getContent().setElecfenceAlarmEnable(parts[4].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "ELECFENCE.ALARM_ENABLE", failed, parts[4]);
                break;
            // DISABLE clears the stored enable string on success, then clears the satellite lists
            // and counts whatever the status. It reports under the ENABLE key with an empty value.
            case "GNSS.SATELLITE.DISABLE.QZSS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableQzss("");
                }
                clearSatelliteTrack(parts[3].toUpperCase());
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.QZSS", failed, "");
                break;
            case "GNSS.SATELLITE.DISABLE.SBAS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableSbas("");
                }
                clearSatelliteTrack(parts[3].toUpperCase());
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.SBAS", failed, "");
                break;
            case "GNSS.SATELLITE.TRACK.GLONASS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackGlonass(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.GLONASS", failed, parts[4]);
                break;
            // The NTRIP status and satellite track keys that follow either notify only or store
            // the echo, each in the same way as the cases above.
            case "TRANSPORTATION.NTRIP.STATUS":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "TRANSPORTATION.NTRIP.STATUS", failed);
                break;
            case "GNSS.SATELLITE.TRACK.BDS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackBds(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.BDS", failed, parts[4]);
                break;
            case "GNSS.SATELLITE.TRACK.GPS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackGps(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.GPS", failed, parts[4]);
                break;
            case "DEVICE.CUR_LANGUAGE":
                if (ok) {
                    connection.getContent().setDeviceCurLanguage(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.CUR_LANGUAGE", failed, parts[4]);
                break;
            // Unlike the GET reply, the notify here uses the combined failed flag.
            case "UHF.PROTOCOL":
                /** TRIMTALK, TRANSEOT */
                if (ok) {
                    connection.getContent().setUhfProtocol(parts[4]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.PROTOCOL", failed);
                break;
            // The same six-field layout and five-field padding as the GET reply, but port,
            // password and mount point are compared ignoring case before they are written.
            case "TRANSPORTATION.NTRIP.WORKPARA": {
                if (ok) {
                    String[] infos = parts[4].split("\\|");
                    if (infos.length == 5) {
                        String[] arrays = new String[6];
                        System.arraycopy(infos, 0, arrays, 0, infos.length);
                        arrays[5] = "";
                        infos = arrays;
                    }

                    if (!TextUtils.isEmpty(infos[0])) {
                        connection.getContent().setNtripWorkParaIp(infos[0]);
                    }
                    if (!connection.getContent().getNtripWorkParaPort()
                            .equalsIgnoreCase(infos[1])) {
                        connection.getContent().setNtripWorkParaPort(infos[1]);
                    }
                    if (!TextUtils.isEmpty(infos[2])) {
                        connection.getContent().setNtripWorkParaUserName(infos[2]);
                    }
                    if (!connection.getContent().getNtripWorkParaPassword()
                            .equalsIgnoreCase(infos[3])) {
                        connection.getContent().setNtripWorkParaPassword(infos[3]);
                    }
                    if (!connection.getContent().getNtripWorkParaMountPoint()
                            .equalsIgnoreCase(infos[4])) {
                        connection.getContent().setNtripWorkParaMountPoint(infos[4]);
                    }
                    connection.getContent().setNtripWorkParaMode(infos[5]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "TRANSPORTATION.NTRIP.WORKPARA", failed);
                break;
            }
            // The flag is written only on success with a non-empty echo, and only an exact "ON"
            // enables it.
            case "DEVICE.ENCRYPTION": {
                if (ok && !TextUtils.isEmpty(parts[4])) {
                    connection.getContent().setEnableSicAesEncryption(parts[4].compareTo("ON") == 0);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.ENCRYPTION", failed);
                break;
            }
            // The echo must be exactly two '|' fields, as in the GET reply.
            case "DEVICE.RADIO_ROUTE": {
                if (ok) {
                    String[] values = parts[4].split("\\|");
                    if (values.length == 2) {
                        connection.getContent().setRadioRouteOpen(values[0].equalsIgnoreCase("ON"));
                        connection.getContent().setDeviceRadioRouteType(values[1]);
                    }
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RADIO_ROUTE", failed);
                break;
            }
            case "SELF_CHECK.CELLULAR_NET.START":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SELF_CHECK.CELLULAR_NET.START", failed);
                break;
            case "DEVICE.RADIO_REPEATER": {
                if (ok) {
                    connection.getContent().setDeviceRadioRepeater(parts[4].equalsIgnoreCase("ON"));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RADIO_REPEATER", failed);
                break;
            }
            case "DEVICE.RECORD.DATALOG_SWITCH":
                if (ok) {
                    connection.getContent().setRecordDatalogSwitch(parts[4].compareTo("ON") == 0);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.DATALOG_SWITCH", failed, parts[4]);
                break;
            case "DEVICE.RECORD.CONTINUOUS_ENABLE":
                if (ok) {
                    connection.getContent().setRecordContinuousEnable(parts[4].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.CONTINUOUS_ENABLE", failed, parts[4]);
                break;
            // The OEM start and CMCC echoes are forwarded without being stored.
            case "GNSS.START_OEM":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.START_OEM", failed, parts[4]);
                break;
            case "SPECIFIC.CMCC_CS":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SPECIFIC.CMCC_CS", failed, parts[4]);
                break;
            // Stored as a double, unlike the integer conversion in the GET reply. The event reads
            // the stored angle back.
            case "GNSS.CUTANGLE":
                if (ok && connection != null) {
                    connection.getContent().setGnssCutAngle(NumberParser.toDouble(parts[4]));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.CUTANGLE", failed,
                        NumberParser.toDecimalString(connection.getContent().getGnssCutAngle()));
                break;
            case "UHF.CH_FREQUENCY":
                if (ok) {
                    connection.getContent().setUhfChFrequency(parts[4]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.CH_FREQUENCY", ok ? 10 : 11);
                break;
            // The route flag ("ON", ignoring case) is stored on success and notified either way.
            case "DEVICE.WISELINK_ROUTE":
                if (ok) {
                    connection.getContent().setDeviceWiselinkRoute(parts[4].equalsIgnoreCase("ON"));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.WISELINK_ROUTE", failed);
                break;
            case "SELF_CHECK.WIFI.START":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SELF_CHECK.WIFI.START", failed);
                break;
            // No status check is made: any non-empty echo is stored, and the event is sent either
            // way.
            case "GNSS.BDSPPP_ENABLE":
                /** 北斗PPP功能配置 */
                if (!TextUtils.isEmpty(parts[4])) {
                    connection.getContent().setGnssBdspppEnable(parts[4].compareTo("ON") == 0);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.BDSPPP_ENABLE", failed, parts[4]);
                break;
            // The same three-state rule as the GET reply: 1 for ON, 0 for another value, 2 for
            // failure or empty.
            case "GNSS.IONRESTRAIN":
                if (ok && !TextUtils.isEmpty(parts[4])) {
                    connection.getContent().setGnssIonRestrain(parts[4].compareTo("ON") == 0 ? 1 : 0);
                } else {
                    connection.getContent().setGnssIonRestrain(2);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.IONRESTRAIN", failed);
                break;
            // With exactly five fields only parts[4] is sent; with more, parts[5] is added.
            case "CAMERA.PHOTO.START":
                if (parts.length == 5) {
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "CAMERA.PHOTO.START", failed, parts[4]);
                } else if (parts.length > 5) {
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "CAMERA.PHOTO.START", failed, parts[4], parts[5]);
                }
                break;
            case "NETWORK.CELLULAR_NET.APN_PASSWORD":
                if (ok) {
                    if (!connection.getContent().getNetworkCellularNetApnPassword()
                            .equalsIgnoreCase(parts[4])) {
                        connection.getContent().setNetworkCellularNetApnPassword(parts[4]);
                    }
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.CELLULAR_NET.APN_PASSWORD", failed);
                break;
            // The event goes out first. BASE runs on the pool the base settings, then one second
            // of sleep, then refreshWorkMode. ROVER sends the RTK record query at once, then on
            // the pool sleeps one second, runs refreshWorkMode and the rover queries. STATIC runs
            // the static queries. A failed reply raises no event here.
            case "DEVICE.CUR_SYSMODE":
                if (ok) {
                    if (connection != null) {
                        connection.getContent().setDeviceCurSysmode(parts[4]);
                    }
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.CUR_SYSMODE", failed, parts[4]);
                    if (connection.getContent().getDeviceCurSysmode().compareTo("BASE") == 0) {
                        runAsync(new Runnable() {
                            public void run() {
                                queryBaseSettings();
                                SystemClock.sleep(1000);
                                GnssSettingCommands.refreshWorkMode();
                            }
                        });
                    } else if (connection.getContent().getDeviceCurSysmode().compareTo("ROVER") == 0) {
                        connection.send(new SicCommand("DEVICE.RECORD.RTK_RECORD"));
                        runAsync(new Runnable() {
                            public void run() {
                                SystemClock.sleep(1000);
                                GnssSettingCommands.refreshWorkMode();
                                queryRoverSettings();
                            }
                        });
                    } else if (connection.getContent().getDeviceCurSysmode().compareTo("STATIC") == 0) {
                        runAsync(new Runnable() {
                            public void run() {
                                queryStaticSettings();
                            }
                        });
                    }
                }
                break;
            case "CAMERA.CURRENTID":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "CAMERA.CURRENTID", failed, parts[4]);
                break;
            // On success the echoed value is stored with status 0. On failure parts[5] holds a
            // value that is stored when non-empty and reported with status 1.
            case "UHF.WIFIAUTO_MODE":
                if (ok) {
                    connection.getContent().setUhfWifiautoMode(parts[4].equalsIgnoreCase("ON"));
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.WIFIAUTO_MODE", 0, parts[4]);
                } else {
                    if (!TextUtils.isEmpty(parts[5])) {
                        connection.getContent().setUhfWifiautoMode(parts[5].equalsIgnoreCase("ON"));
                    }
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.WIFIAUTO_MODE", 1, parts[5]);
                }
                break;
            case "NETWORK.WIFI.WORKMODE":
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.WIFI.WORKMODE", failed, parts[4]);
                break;
            case "GNSS.SATELLITE.UNTRACK.BDS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackBds("");
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.BDS", failed, "");
                break;
            case "GNSS.SATELLITE.UNTRACK.GPS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackGps("");
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.GPS", failed, "");
                break;
            // Success asks for the expiry date. The event tags the reply "Set" to tell it from the
            // GET reply's "Get".
            case "DEVICE.REGI": {
                if (ok) {
                    connection.send(new SicCommand("DEVICE.EXPIRE_DATE"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.REGI", failed, parts[5], "Set");
                break;
            }
            // Turning the TCM sentence off resets tilt state and X, Y and Z to 0, so nmeaData no
            // longer holds the last tilt reading.
            case "GNSS.PSIC.SICTCM":
                if (ok && !TextUtils.isEmpty(parts[4])) {
                    if (parts[4].equalsIgnoreCase("OFF")) {
                        nmeaData.tiltState = 0;
                        nmeaData.tiltY = 0;
                        nmeaData.tiltX = 0;
                        nmeaData.tiltZ = 0;
                    }
                }
                break;
            // Unlike the GET reply, "ON" is compared ignoring case here.
            case "GNSS.XFILL.ENABLE":
                if (ok) {
                    connection.getContent().setGnssXfillEnable(parts[4].equalsIgnoreCase("ON"));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.XFILL.ENABLE", failed);
                break;
            case "NETWORK.CELLULAR_NET.APN":
                if (ok) {
                    if (!connection.getContent().getNetworkCellularNetApn()
                            .equalsIgnoreCase(parts[4])) {
                        connection.getContent().setNetworkCellularNetApn(parts[4]);
                    }
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.CELLULAR_NET.APN", failed);
                break;
            case "GNSS.BASE.PDOP":
                if (ok) {
                    connection.getContent().setGnssBasePdop(NumberParser.toDouble(parts[4]));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.BASE.PDOP", failed);
                break;
            case "GNSS.SATELLITE.DISABLE.BDS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableBds("");
                }
                clearSatelliteTrack(parts[3].toUpperCase());
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.BDS", failed, "");
                break;
            case "GNSS.SATELLITE.DISABLE.GPS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableGps("");
                }
                clearSatelliteTrack(parts[3].toUpperCase());
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.GPS", failed, "");
                break;
            // Keeps only field index 4 of the echoed Wi-Fi parameters, under the same rule as the
            // GET reply.
            case "NETWORK.WIFI.CLIENT.WORKPARA":
                /** SSID名称|模式|用户名|密码|IP模式|自动获取IP  */
                if (ok) {
                    String[] wifiConnStatus = parts[4].split("\\|");
                    if (wifiConnStatus.length > 4) {
                        if (!connection.getContent().getNetworkWifiClientWorkpara()
                                .equalsIgnoreCase(wifiConnStatus[4])) {
                            connection.getContent().setNetworkWifiClientWorkpara(wifiConnStatus[4]);
                        }
                    }
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.WIFI.CLIENT.WORKPARA", failed);
                break;
            case "UHF.POWER":
                if (ok) {
                    connection.getContent().setUhfPower(parts[4]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.POWER", failed);
                break;
            // The string "1" stores true, and the echoed value is reported either way.
            case "GNSS.SATELLITE.VIEW_MODE":
                if (ok) {
                    connection.getContent().setGnssSatelliteViewMode(parts[4].equalsIgnoreCase("1"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.VIEW_MODE", failed, parts[4]);
                break;
            case "DEVICE.USER_DEFMODEL":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.USER_DEFMODEL", failed);
                break;
            case "GNSS.RMSC.ENABLE":
                if (ok) {
                    connection.getContent().setGnssRmscEnable(parts[4].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.RMSC.ENABLE", failed, parts[4]);
                break;
            case "GNSS.SATELLITE.ENABLE.GALILEO":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableGalileo(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.GALILEO", failed, parts[4]);
                break;
            case "DEVICE.RECORD.INTERVAL":
                if (ok) {
                    connection.getContent().setRecordInterval(NumberParser.toDouble(parts[4]));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.INTERVAL", failed);
                break;
            case "DEVICE.RECOVER":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECOVER", failed);
                break;
            case "GNSS.BASE.DIFFTYPE":
                if (ok) {
                    connection.getContent().setGnssBaseDifftype(parts[4]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.BASE.DIFFTYPE", failed);
                break;
            // The SIM choice is stored and notified only for a non-empty echo; the status is not
            // checked.
            case "NETWORK.CELLULAR_NET.SIM_CHOOSE":
                if (!TextUtils.isEmpty(parts[4])) {
                    connection.getContent().setNetworkCellularNetSimChoose(parts[4]);
                    device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "NETWORK.CELLULAR_NET.SIM_CHOOSE", failed);
                }
                break;
            case "UHF.BAUDRATE.AIR":
                if (ok) {
                    connection.getContent().setUhfBaudrateAir(NumberParser.toInteger(parts[4]));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.BAUDRATE.AIR", failed);
                break;
            case "GNSS.SATELLITE.DISABLE.GALILEO":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableGalileo("");
                }
                clearSatelliteTrack(parts[3].toUpperCase());
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.GALILEO", failed, "");
                break;
            case "GNSS.SATELLITE.ENABLE.GLONASS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableGlonass(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.GLONASS", failed, parts[4]);
                break;
            // The voice flag ("ON", ignoring case) is stored on success and the echo is reported.
            case "DEVICE.VOICE_ENABLE":
                /** 设置语音 ON/OFF */
                if (ok) {
                    connection.getContent().setDeviceVoiceEnable(parts[4].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.VOICE_ENABLE", failed, parts[4]);
                break;
            case "DEVICE.RECORD.STOP_RECORD": {
                if (ok) {
                    connection.getContent().setRecordStartRecord(false);
                    connection.getContent().setRecordStopRecord(true);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.RECORD.STOP_RECORD", failed);
                break;
            }
            // As in the GET reply, a stored channel is followed at once by a request for that
            // channel's frequency.
            case "UHF.CUR_CHANNEL":
                if (ok) {
                    connection.getContent().setUhfCurChannel(NumberParser.toInteger(parts[4]));
                    // 获取频率
                    connection.send(new SicCommand("UHF.CH_FREQUENCY", parts[4], GnssCommand.RTKSettingType.GET));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.CUR_CHANNEL", failed);
                break;
            // Same filtering as the GET reply, using the echoed list in parts[4].
            case "DEVICE.AVAILABLE_UHFPOWER": {
                if (ok) {
                    Set<String> power = new HashSet<String>();
                    String[] infos = parts[4].split("\\|");
                    for (String info : infos) {
                        if (!TextUtils.isEmpty(info)) {
                            power.add(info);
                        }
                    }
                    connection.getContent().setDeviceAvailableUhfpower(power);
                }
                break;
            }
            // Like the other DISABLE keys, the satellite data is cleared whether or not the
            // command succeeded.
            case "GNSS.SATELLITE.DISABLE.GLONASS":
                if (ok) {
                    connection.getContent().setGnssSatelliteEnableGlonass("");
                }
                clearSatelliteTrack(parts[3].toUpperCase());
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.ENABLE.GLONASS", failed, "");
                break;
            case "GNSS.CLEAN_SATELLITE":
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.CLEAN_SATELLITE", failed);
                break;
            // Same success and failure split as UHF.WIFIAUTO_MODE: a failed reply stores the
            // current value from parts[5] when present.
            case "UHF.PERFORMANCE_MODE":
                if (ok) {
                    connection.getContent().setUhfPerformanceMode(parts[4].equalsIgnoreCase("ON"));
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.PERFORMANCE_MODE", 0, parts[4]);
                } else {
                    if (!TextUtils.isEmpty(parts[5])) {
                        connection.getContent().setUhfPerformanceMode(parts[5].equalsIgnoreCase("ON"));
                    }
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.PERFORMANCE_MODE", 1, parts[5]);
                }
                break;
            case "UHF.BASE_ID":
                if (ok) {
                    connection.getContent().setUhfBaseId(parts[4]);
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "UHF.BASE_ID", failed);
                break;
            case "GNSS.SATELLITE.TRACK.QZSS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackQzss(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.QZSS", failed, parts[4]);
                break;
            case "GNSS.SATELLITE.TRACK.SBAS":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackSbas(parts[4]);
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.SBAS", failed, parts[4]);
                break;
            case "SPECIFIC.POWER_ALARM":
                if (ok) {
                    connection.getContent().setSpecificPowerAlarm(parts[4].equalsIgnoreCase("ON"));
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "SPECIFIC.POWER_ALARM", failed, parts[4]);
                break;
            case "GNSS.BASE.INTERVAL":
                if (ok) {
                    connection.getContent().setGnssBaseInterval(NumberParser.toInteger(parts[4]));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.BASE.INTERVAL", failed);
                break;
            case "GNSS.SATELLITE.UNTRACK.GALILEO":
                if (ok) {
                    connection.getContent().setGnssSatelliteTrackGalileo("");
                }
                device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.SATELLITE.TRACK.GALILEO", failed, "");
                break;
            case "GNSS.PDOP":
                if (ok) {
                    connection.getContent().setGnssPdop(NumberParser.toDouble(parts[4]));
                }
                device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.PDOP", failed);
                break;
            // Unknown SET keys change nothing but still reach the raw notify.
            default:
                break;
        }
        // As in the GET handler, every SET reply that leaves the switch is passed on with its key
        // and raw fields.
        device.dispatchEvent(DeviceEvent.DEVICE_SIC_NOTIFY, null, parts[3].toUpperCase(), failed, new Object[]{parts});
    }

    /**
     * A hardware id ending in "B" turns on tilt support. For ids of at least 25 characters, the
     * three characters at positions 22 to 24 equal to "048" turn on Xfill and send its two
     * queries; any other code leaves the flag unchanged. Shorter ids turn Xfill off. The stored id
     * must be non-null, since length() is called on it.
     */
    private void updateXfillStatus() {
        String hardId = connection.getContent().getDeviceInfoHid();
        if (!TextUtils.isEmpty(hardId) && hardId.endsWith("B")) {
            nmeaData.tiltMode = 10;
            connection.getContent().setSupportTcm(true);
        }
        // substring(22, 25) needs at least 25 characters, which this length check makes sure of
        // before it is taken.
        if (hardId.length() >= 25) {
            if (TextUtils.equals(hardId.substring(22, 25), "048")) {
                connection.getContent().setEnableXfillAvailable(true);
                connection.send(new SicCommand("GNSS.XFILL.ENABLE"));
                connection.send(new SicCommand("GNSS.XFILL.EXPIRE_DATE"));
            }
        } else {
            connection.getContent().setEnableXfillAvailable(false);
        }
    }

    /**
     * Acts only when the connection's GNSS data is an Nmea0183Data. It clears the satellite list
     * and sets the total and used counts to 0, then zeroes the count of the constellation named by
     * the upper-cased DISABLE key. Other keys reset only the totals.
     */
    private void clearSatelliteTrack(String parts) {
        if (connection.getGnssData() instanceof Nmea0183Data) {
            ((Nmea0183Data) connection.getGnssData()).clearSatellites();
            ((Nmea0183Data) connection.getGnssData()).satelliteCount = 0;
            ((Nmea0183Data) connection.getGnssData()).usedSatelliteCount = 0;
            switch (parts) {
                case "GNSS.SATELLITE.DISABLE.QZSS":
                    ((Nmea0183Data) connection.getGnssData()).qzssCount = 0;
                    break;
                case "GNSS.SATELLITE.DISABLE.SBAS":
                    ((Nmea0183Data) connection.getGnssData()).sbasCount = 0;
                    break;
                case "GNSS.SATELLITE.DISABLE.BDS":
                    ((Nmea0183Data) connection.getGnssData()).bdsCount = 0;
                    break;
                case "GNSS.SATELLITE.DISABLE.GPS":
                    ((Nmea0183Data) connection.getGnssData()).gpsCount = 0;
                    break;
                case "GNSS.SATELLITE.DISABLE.GALILEO":
                    ((Nmea0183Data) connection.getGnssData()).galileoCount = 0;
                    break;
                case "GNSS.SATELLITE.DISABLE.GLONASS":
                    ((Nmea0183Data) connection.getGnssData()).glonassCount = 0;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the ten UHF keys in one burst with no delay or null check. The callers add the
     * one-second sleep and run it on the pool, and the replies fill the UHF fields through
     * handleGetResponse.
     */
    public void queryUhfSettings() {
        connection.send(new SicCommand("UHF.CHANNEL_NUM"));
        connection.send(new SicCommand("UHF.CUR_CHANNEL"));
        connection.send(new SicCommand("UHF.POWER"));
        connection.send(new SicCommand("UHF.AVAILABLE_PROTOCOL"));
        connection.send(new SicCommand("UHF.PROTOCOL"));
        connection.send(new SicCommand("UHF.BAUDRATE.AIR"));
        connection.send(new SicCommand("UHF.FREQUENCY"));
        connection.send(new SicCommand("UHF.INFO.MODEL"));
        connection.send(new SicCommand("UHF.PERFORMANCE_MODE"));
        connection.send(new SicCommand("UHF.WIFIAUTO_MODE"));
    }

    /**
     * Returns null until the first parseMessage call has resolved the connection from the device.
     */
    @Nullable
    public DeviceHandle getConnection() {
        return connection;
    }

    /**
     * Expects a line already split on commas. It returns without effect for null input, fewer than
     * three fields or no device.
     */
    public void parseMessage(String[] parts) {
        if (parts == null || parts.length < 3 || device == null) {
            return;
        }

        if (connection == null) {
            // device.getSource() must be a DeviceHandle; the cast is done once and the result kept
            // for every later message.
            connection = (DeviceHandle) device.getSource();
        }

        // Only ArrayIndexOutOfBoundsException is caught. A reply shorter than its case expects is
        // dropped part-way, possibly after some content was written and without the final raw
        // notify. NumberFormatException and NullPointerException still reach the caller.
        try {
            // Drop the checksum suffix from the last field
            if (parts[parts.length - 1].contains("*")) {
                String[] fields = parts[parts.length - 1].split("\\*");
                parts[parts.length - 1] = fields.length > 0 ? fields[0] : "";
            }
            // The prefix test is upper-cased first, so "@sic" and "$psic" are accepted too; lines
            // with any other prefix are ignored.
            if (parts[0].toUpperCase().startsWith("@SIC")) {
                dispatchSicMessage(parts);
            } else if (parts[0].toUpperCase().startsWith("$PSIC")) {
                handlePsicMessage(parts);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // The message lacks fields its type requires; it is ignored
        }
    }
}
