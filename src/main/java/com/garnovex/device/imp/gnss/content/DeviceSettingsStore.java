/*
 * Keeps the device's settings and status values (GNSS, radio, NTRIP, cellular and Wi-Fi network,
 * camera calibration, recording, antenna and capability flags) in a key-value store, one literal
 * key per value. Every getter reads a single key and returns a coded fallback when nothing has
 * been stored, mostly 0, false, an empty string or a new empty set. Every setter writes that same
 * key. A value reaches a reader only when the setter and getter use exactly the same key string,
 * so a key must be renamed in both places at once. Only setGnssBdspppEnable writes two keys, so
 * the order of calls between it and setPositionEngineType decides which engine type is stored.
 */
package com.garnovex.device.imp.gnss.content;

import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.utils.content.KeyValueStore;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares no fields of its own, and every GnssInfo method works through the inherited store.
 * Reads and writes therefore reach whatever store the superclass holds, and the methods need no
 * particular order except the BDS PPP and engine-type pair noted below.
 */
public class DeviceSettingsStore extends DefaultContentStore implements GnssInfo {

    /**
     * Passes the given KeyValueStore to the superclass; every accessor in this class uses the
     * inherited store field.
     */
    public DeviceSettingsStore(KeyValueStore store) {
        super(store);
    }

    /**
     * Writes DEVICE.RECORD.CONTINUOUS_TIME, which getRecordContinuousTime reads with fallback 0. A
     * reader cannot tell an unset key from a stored 0, so a value of 0 should not be used to mean
     * "configured".
     */
    @Override
    public void setRecordContinuousTime(int time) {
        store.putInt("DEVICE.RECORD.CONTINUOUS_TIME",time);
    }
    /**
     * Writes DEVICE.RADIO_ROUTE_OPEN, which isRadioRouteOpen reads with fallback false. That flag
     * is separate from DEVICE.RADIO_ROUTE_TYPE and DEVICE.RADIO_REPEATER, so setting one does not
     * change the others.
     */
    @Override
    public void setRadioRouteOpen(boolean open) {
        store.putBoolean("DEVICE.RADIO_ROUTE_OPEN",open);

    }
    /**
     * Writes CAMERA.CALIBRATION.I2P_PARA_X, which getI2pParaX reads back with fallback 0. The I2P
     * keys (X, Y, Z, W, OffsetX/Y/Z) and the I2C keys are distinct entries, even where their
     * suffixes match.
     */
    @Override
    public void setI2pParaX(double ox) {
        store.putDouble("CAMERA.CALIBRATION.I2P_PARA_X",ox);

    }

    /**
     * Reads DEVICE.RECORD.DATALOG_SWITCH, written by setRecordDatalogSwitch, and returns false
     * until that setter has run.
     */
    @Override
    public boolean isRecordDatalogSwitch() {
        return  store.getBoolean("DEVICE.RECORD.DATALOG_SWITCH",false);
    }

    /**
     * Writes CAMERA.CALIBRATION.I2C_PARA_OffsetZ, which getI2cParaOffsetZ reads back. The
     * mixed-case suffix must match character for character in both methods.
     */
    @Override
    public void setI2cParaOffsetZ(double ox) {
        store.putDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetZ",ox);

    }

    /**
     * Returns the GNSS.CUTANGLE value written by setGnssCutAngle, or 0 if none was written. An
     * unset angle and an angle of 0.0 therefore read the same.
     */
    @Override
    public double getGnssCutAngle() {
        return store.getDouble("GNSS.CUTANGLE",0);
    }

    /**
     * Reads DEVICE.POWER_BATTERY2, written by setDevicePowerBattery2, with an empty-string
     * fallback rather than null.
     */
    @Override
    public String getDevicePowerBattery2() {
        return  store.getString("DEVICE.POWER_BATTERY2","");
    }

    /**
     * Stores the Galileo enable status as a free string under GNSS.SATELLITE.ENABLE.GALILEO. No
     * value is checked here, so any string, including null, is passed to the store unchanged.
     */
    @Override
    public void setGnssSatelliteEnableGalileo(String status) {
        store.putString("GNSS.SATELLITE.ENABLE.GALILEO",status);

    }
    /**
     * Reads TRANSPORTATION.NTRIP.WORKPARA_STATUE, the key written by setNtripWorkParaStatue. The
     * two method names differ but share this one key string, so changing the key in only one of
     * them would make this getter always return its fallback false.
     */
    @Override
    public boolean isNtripWorkParaStatus() {
        return store.getBoolean("TRANSPORTATION.NTRIP.WORKPARA_STATUE",false);
    }

    /**
     * Writes SPECIFIC.CMCC_INFO_RTK, read by isCmccInfoRtk. It is a boolean key separate from the
     * string keys SPECIFIC.CMCC_INFO and SPECIFIC.CMCC_INFO_USER.
     */
    @Override
    public void setCmccInfoRtk(boolean isRtk) {
        store.putBoolean("SPECIFIC.CMCC_INFO_RTK",isRtk);

    }
    @Override
    public boolean isRecordStopRecord() {
        return  store.getBoolean("DEVICE.RECORD.STOP_RECORD",false);
    }

    @Override
    public boolean isRecordContinuousEnable() {
        return  store.getBoolean("DEVICE.RECORD.CONTINUOUS_ENABLE",false);
    }

    /**
     * Uses the bare key isTwoCamera, not a dotted path; setTwoCamera writes the same key.
     * isThirdCamera and isCameraUseful follow the same bare-key pattern.
     */
    @Override
    public boolean isTwoCamera() {
        return store.getBoolean("isTwoCamera", false);
    }

    /**
     * Writes GNSS.BASE.START_POSITION_La. The base start position is split across three double
     * keys (La, Lo, Al), each set and read on its own, so no step here keeps them written
     * together.
     */
    @Override
    public void setGnssBaseStartPositionLa(double position) {
        store.putDouble("GNSS.BASE.START_POSITION_La",position);

    }
    @Override
    public boolean isThirdCamera() {
        return store.getBoolean("isThirdCamera", false);
    }

    @Override
    public void setDeviceInfoModel(String modelInfo) {
        store.putString("DEVICE.INFO.MODEL",modelInfo);

    }

    /**
     * Returns 0 when DEVICE.RECORD.CONTINUOUS_TIME was never set, the same result as a stored 0.
     */
    @Override
    public int getRecordContinuousTime() {
        return store.getInt("DEVICE.RECORD.CONTINUOUS_TIME",0);
    }
    @Override
    public double getAntennaInfoHl1() {
        return  store.getDouble("ANTENNA.INFO.HL1",0);
    }
    @Override
    public void setDeviceRegiMode(String modeRegi) {
        store.putString("DEVICE.REGI.MODE",modeRegi);

    }

    @Override
    public void setLaserSlamWorkMode(int ix) {
        store.putInt("LASER.SLAM.WORK_MODE",ix);

    }

    /**
     * Capability flag SUPPORT_TCM, written by setSupportTcm, reads false until set. The other
     * SUPPORT_* flags (SLAM, LASER, PHOTO_GRAMMETRY, BD_SHORT_MESSAGE) share this false fallback.
     */
    @Override
    public boolean isSupportTcm() {
        return store.getBoolean("SUPPORT_TCM",false);
    }

    @Override
    public void setDeviceCurDatalink(String link) {
        store.putString("DEVICE.CUR_DATALINK",link);

    }

    @Override
    public String getNetworkCellularNetConnectType() {
        return  store.getString("NETWORK.CELLULAR_NET.CONNECT_TYPE","");
    }

    @Override
    public double getI2cParaImuY() {
        return store.getDouble("CAMERA.CALIBRATION.I2C_PARA_ImuY",0.0);
    }

    /**
     * Stores the available data links with putStringSet. getDeviceAvailableDatalink reads the same
     * key, offering a new empty HashSet as its fallback.
     */
    @Override
    public void setDeviceAvailableDatalink(Set<String> params) {
        store.putStringSet("DEVICE.AVAILABLE_DATALINK",params);

    }

    @Override
    public void setUhfChFrequency(String frequency) {
        store.putString("UHF.CH_FREQUENCY", frequency);
    }

    /**
     * Reads SPECIFIC.CMCC_INFO_RTK with fallback false, the key written by setCmccInfoRtk.
     */
    @Override
    public boolean isCmccInfoRtk() {
        return store.getBoolean("SPECIFIC.CMCC_INFO_RTK", false);
    }

    @Override
    public void setNetworkCellularNetApnUser(String user) {
        store.putString("NETWORK.CELLULAR_NET.APN_USER",user);

    }
    @Override
    public void setNtripWorkParaWifiStatue(boolean status) {
        store.putBoolean("TRANSPORTATION.NTRIP.WORKPARA_WIFI_STATUE",status);

    }

    /**
     * Returns POSITION_ENGINE_TYPE, or 0 when unset. The key is written directly by
     * setPositionEngineType and also by setGnssBdspppEnable, which stores 1 when enabling and 0
     * when disabling. The value read is whichever of those wrote last.
     */
    @Override
    public int getPositionEngineType() {
        return store.getInt("POSITION_ENGINE_TYPE", 0);
    }

    @Override
    public String getUhfProtocol() {
        return store.getString("UHF.PROTOCOL", "");
    }

    @Override
    public void setNetworkCellularNetConnectType(String type) {
        store.putString("NETWORK.CELLULAR_NET.CONNECT_TYPE",type);

    }

    /**
     * Stores the Fix object through putObject rather than a typed put. getSta casts whatever is
     * under STA back to GnssContent.Fix, so only a Fix may be written to this key.
     */
    @Override
    public void setSta(GnssContent.Fix fix) {
        store.putObject("STA",fix);

    }

    /**
     * Writes USE_GGA_FREQUENCY. getUseGgaFrequency falls back to 1, not 0, so an unset frequency
     * reads as 1.
     */
    @Override
    public void setUseGgaFrequency(double useGgaFrequency) {
        store.putDouble("USE_GGA_FREQUENCY", useGgaFrequency);
    }

    @Override
    public void setGnssBaseStartMode(String mode) {
        store.putString("GNSS.BASE.START_MODE", mode);
    }

    /**
     * Reads SUPPORT_BD_SHORT_MESSAGE, written by setSupportBdShortMessage, with fallback false.
     */
    @Override
    public boolean isSupportBdShortMessage() {
        return store.getBoolean("SUPPORT_BD_SHORT_MESSAGE", false);
    }

    @Override
    public double getI2cParaOffsetX() {
        return  store.getDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetX",0);
    }

    @Override
    public void setCmccInfo(String info) {
        store.putString("SPECIFIC.CMCC_INFO",info);

    }

    @Override
    public void setI2cParaOffsetY(double oy) {
        store.putDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetY",oy);

    }

    @Override
    public void setUhfCurChannel(int channel) {
        store.putInt("UHF.CUR_CHANNEL", channel);
    }
    @Override
    public void setRecordStatus(boolean isRecord) {
        store.putBoolean("DEVICE.RECORD.STATUS",isRecord);

    }

    /**
     * Reads DEVICE.CUR_SYSMODE, written by setDeviceCurSysmode. The set of choices is kept
     * separately under DEVICE.AVAILABLE_SYSMODE, and nothing here checks the current mode against
     * that set.
     */
    @Override
    public String getDeviceCurSysmode() {
        return store.getString("DEVICE.CUR_SYSMODE","");
    }

    @Override
    public void setRecordFileTime(int filetime) {
        store.putInt("DEVICE.RECORD.FILE_TIME",filetime);

    }
    @Override
    public boolean isGnssRmscEnable() {
        return store.getBoolean("GNSS.RMSC.ENABLE",false);
    }

    @Override
    public void setI2cParaImuX(double ox) {
        store.putDouble("CAMERA.CALIBRATION.I2C_PARA_ImuX",ox);

    }

    @Override
    public void setNetworkCellularNetApnPassword(String password) {
        store.putString("NETWORK.CELLULAR_NET.APN_PASSWORD",password);

    }

    /**
     * Returns the DEVICE.EXPIRE_DATE string exactly as stored, or an empty string when unset. No
     * date parsing happens here.
     */
    @Override
    public String getDeviceExpireDate() {
        return store.getString("DEVICE.EXPIRE_DATE", "");
    }

    @Override
    public void setAntennaInfoHl2(double value) {
        store.putDouble("ANTENNA.INFO.HL2",value);

    }

    /**
     * Reads DEVICE.CUR_DATALINK, written by setDeviceCurDatalink. As with the system mode, the
     * current link is not checked against DEVICE.AVAILABLE_DATALINK.
     */
    @Override
    public String getDeviceCurDatalink() {
        return store.getString("DEVICE.CUR_DATALINK", "");
    }

    @Override
    public void setRecordStopRecord(boolean record) {
        store.putBoolean("DEVICE.RECORD.STOP_RECORD",record);

    }

    @Override
    public double getI2cParaOffsetY() {
        return store.getDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetY",0);
    }

    @Override
    public void setAntennaMeasurementMethod(int method) {
        store.putInt("ANTENNA.MEASUREMENT.METHOD",method);

    }

    @Override
    public void setThirdCamera(boolean third) {
        store.putBoolean("isThirdCamera", third);
    }

    @Override
    public void setNtripWorkParaIp(String ip) {
        store.putString("TRANSPORTATION.NTRIP.WORKPARA_IP",ip);

    }

    @Override
    public void setNtripWorkParaUserName(String userName) {
        store.putString("TRANSPORTATION.NTRIP.WORKPARA_UserName",userName);

    }

    /**
     * Each call builds a new empty HashSet and offers it as the fallback, so callers never share
     * one fallback instance when the key is absent.
     */
    @Override
    public Set<String> getDeviceAvailableSysmode() {
        return store.getStringSet("DEVICE.AVAILABLE_SYSMODE", new HashSet<String>());
    }

    // 是否输出Rtcm电文
    @Override
    public boolean isEnableRtcm() {
        return store.getBoolean("ENABLE_RTCM", true);
    }

    /**
     * Reads DEVICE.RECORD.AVAILABLE_INTERVAL, written by setRecordAvailableInterval. The chosen
     * interval is a separate double key, DEVICE.RECORD.INTERVAL, and nothing here ties the two
     * together.
     */
    @Override
    public Set<String> getRecordAvailableInterval() {
        return store.getStringSet("DEVICE.RECORD.AVAILABLE_INTERVAL", new HashSet<String>());
    }

    /**
     * Falls back to true, unlike USE_GGA_DATA read by isUseGgaData, which falls back to false. The
     * two flags are separate keys and are set independently.
     */
    @Override
    public boolean isParseGgaData() {
        return store.getBoolean("PARSE_GGA_DATA", true);
    }

    @Override
    public void setGnssDecoderAuthorization(String authorization) {
        store.putString("GNSS_DECODER_AUTHORIZATION",authorization);
    }

    @Override
    public String getGnssSatelliteEnableBds() {
        return store.getString("GNSS.SATELLITE.ENABLE.BDS", "");
    }

    @Override
    public void setGnssSatelliteEnableBds(String gspon) {
        store.putString("GNSS.SATELLITE.ENABLE.BDS", gspon);
    }
    /**
     * Uses the key DEVICE_INFO_BRAND with underscores, unlike the dotted DEVICE.INFO.* keys.
     * getDeviceInfoBrand uses the identical spelling, so both must change together.
     */
    @Override
    public void setDeviceInfoBrand(String brand) {
        store.putString("DEVICE_INFO_BRAND", brand);
    }

    @Override
    public void setUhfBaseId(String id) {
        store.putString("UHF.BASE_ID",id);
    }
    @Override
    public String getNetworkCellularNetSimChoose() {
        return store.getString("NETWORK.CELLULAR_NET.SIM_CHOOSE","");
    }

    @Override
    public void setGnssSatelliteTrackSbas(String track) {
        store.putString("GNSS.SATELLITE.TRACK.SBAS",track);

    }
    /**
     * Reads DEVICE.RECORD.BASE_RECORD, written by setRecordBaseRecord, with fallback false. It is
     * independent of DEVICE.RECORD.RTK_RECORD.
     */
    @Override
    public boolean isRecordBaseRecord() {
        return  store.getBoolean("DEVICE.RECORD.BASE_RECORD",false);
    }

    @Override
    public void setGnssBaseInterval(int interval) {
        store.putInt("GNSS.BASE.INTERVAL", interval);
    }

    @Override
    public String getNtripWorkParaPort() {
        return store.getString("TRANSPORTATION.NTRIP.WORKPARA_Port", "");
    }

    @Override
    public void setDevicePowerFree(String powerFree) {
        store.putString("DEVICE.POWER_FREE", powerFree);
    }

    @Override
    public void setCameraUseful(boolean status_use) {
        store.putBoolean("isCameraUseful", status_use);
    }

    @Override
    public void setCameraCalibrationParaCcdWidth(double w) {
        store.putDouble("CAMERA.CALIBRATION.PARA_CCD_WIDTH",w);

    }

    /**
     * Reads DEVICE.RECORD.START_RECORD. START_RECORD, STOP_RECORD and STATUS are three independent
     * booleans, so setting one does not clear the others.
     */
    @Override
    public boolean isRecordStartRecord() {
        return  store.getBoolean("DEVICE.RECORD.START_RECORD",false);
    }

    @Override
    public void setUhfBaseFix(boolean isBaseFix) {
        store.putBoolean("UHF.BASE_FIX", isBaseFix);
    }

    @Override
    public double getI2pParaOffsetZ() {
        return  store.getDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetZ",0);
    }

    @Override
    public String getNetworkCellularNetApn() {
        return store.getString("NETWORK.CELLULAR_NET.APN","");
    }

    @Override
    public void setGnssFixMode(String mode) {
        store.putString("GNSS.FIX_MODE", mode);
    }

    /**
     * Reads USE_GGA_DATA, written by setUseGgaData, with fallback false.
     */
    @Override
    public boolean isUseGgaData() {
        return store.getBoolean("USE_GGA_DATA", false);
    }

    /**
     * Stores the access-point set through putObject rather than putStringSet, because its elements
     * are SignalInfo objects, not strings.
     */
    @Override
    public void setNetworkWifiClientAplist(Set<SignalInfo> aplist) {
        store.putObject("NETWORK.WIFI.CLIENT.APLIST",aplist);

    }

    @Override
    public String getUhfInfoFirmwareVer() {
        return store.getString("UHF.INFO.FIRMWARE_VER", "");
    }

    @Override
    public void setDeviceAvailableLanguage(Set<String> params) {
        store.putStringSet("DEVICE.AVAILABLE_LANGUAGE",params);

    }
    @Override
    public String getNtripWorkParaUserName() {
        return  store.getString("TRANSPORTATION.NTRIP.WORKPARA_UserName","");
    }

    /**
     * Falls back to 98 instead of 0, so reading before setNmeaParseType has run gives 98.
     */
    @Override
    public int getNmeaParseType() {
        return store.getInt("NMEA_PARSE_TYPE", 98);
    }

    @Override
    public void setRecordAutoRec(boolean autoRec) {
        store.putBoolean("DEVICE.RECORD.AUTO_REC",autoRec);

    }
    /**
     * Falls back to 2 instead of 0, so an unset GNSS.IONRESTRAIN reads as 2 and a stored 0 stays
     * distinguishable from an unset key.
     */
    @Override
    public int getGnssIonRestrain() {
        return store.getInt("GNSS.IONRESTRAIN",2);
    }

    @Override
    public double getI2cParaOffsetZ() {
        return store.getDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetZ",0);
    }

    /**
     * Unlike the other set getters here, this one passes null as the fallback. When
     * DEVICE.AVAILABLE_LANGUAGE is absent, callers may get null and must check for it before
     * iterating.
     */
    @Override
    public Set<String> getDeviceAvailableLanguage() {
        return store.getStringSet("DEVICE.AVAILABLE_LANGUAGE", null);
    }

    @Override
    public double getI2pParaW() {
        return  store.getDouble("CAMERA.CALIBRATION.I2P_PARA_W",0);
    }
    @Override
    public boolean isDeviceRadioRepeater() {
        return store.getBoolean("DEVICE.RADIO_REPEATER",false);
    }
    @Override
    public void setAntennaMeasurementHeight(double height) {
        store.putDouble("ANTENNA.MEASUREMENT.HEIGHT",height);

    }
    @Override
    public void setRecordContinuousEnable(boolean enable) {
        store.putBoolean("DEVICE.RECORD.CONTINUOUS_ENABLE",enable);

    }

    @Override
    public void setGnssXfillEnable(boolean enable) {
        store.putBoolean("GNSS.XFILL.ENABLE",enable);

    }

    /**
     * Writes ELECFENCE.ALARM_ENABLE, the same key setElecfenceAlarmOn writes and both
     * isElecfenceAlarmEnable and isElecfenceAlarmActive read. All four methods act on one flag,
     * and the last write wins.
     */
    @Override
    public void setElecfenceAlarmEnable(boolean status) {
        store.putBoolean("ELECFENCE.ALARM_ENABLE",status);

    }
    /**
     * Stores the available system modes read by getDeviceAvailableSysmode. The current mode is a
     * separate string key.
     */
    @Override
    public void setDeviceAvailableSysmode(Set<String> params) {
        store.putStringSet("DEVICE.AVAILABLE_SYSMODE",params);

    }
    @Override
    public String getNtripWorkParaMountPoint() {
        return store.getString("TRANSPORTATION.NTRIP.WORKPARA_MountPoint","");
    }

    @Override
    public String getElecfenceAuthCode() {
        return store.getString("ELECFENCE.AUTH_CODE","");
    }

    @Override
    public void setEnableRtcm(boolean enable) {
        store.putBoolean("ENABLE_RTCM", enable);
    }

    /**
     * Writes TRANSPORTATION.NTRIP.WORKPARA_STATUE, the key isNtripWorkParaStatus reads. It is
     * separate from WORKPARA_WIFI_STATUE.
     */
    @Override
    public void setNtripWorkParaStatue(boolean statue) {
        store.putBoolean("TRANSPORTATION.NTRIP.WORKPARA_STATUE",statue);

    }

    @Override
    public boolean isSupportPhotoGrammetry() {
        return store.getBoolean("SUPPORT_PHOTO_GRAMMETRY", false);
    }

    @Override
    public void setCameraCalibrationParaTangential2(double tangential2) {
        store.putDouble("CAMERA.CALIBRATION.PARA_Tangential2",tangential2);

    }
    /**
     * Reads DEVICE.RECORD.STATUS, written by setRecordStatus, with fallback false.
     */
    @Override
    public boolean isRecordStatus() {
        return  store.getBoolean("DEVICE.RECORD.STATUS",false);
    }


    /**
     * Writes GNSS.BASE.STOP_BASE, which is independent of GNSS.BASE.START_BASE. Setting one does
     * not reset the other, so both can read true at once.
     */
    @Override
    public void setGnssBaseStopBase(boolean base) {
        store.putBoolean("GNSS.BASE.STOP_BASE",base);

    }

    @Override
    public String getGnssInfoFirmwareVer() {
        return store.getString("GNSS.INFO.FIRMWARE_VER", "");
    }

    @Override
    public void setCameraCalibrationParaTangential1(double tangential1) {
        store.putDouble("CAMERA.CALIBRATION.PARA_Tangential1",tangential1);

    }
    @Override
    public void setGnssSatelliteEnableQzss(String qzss) {
        store.putString("GNSS.SATELLITE.ENABLE.QZSS",qzss);

    }
    /**
     * Returns the access-point set stored by setNetworkWifiClientAplist, or an empty HashSet
     * offered as the fallback.
     */
    @Override
    public Set<SignalInfo> getNetworkWifiClientAplist() {
        // The cast is unchecked: a non-Set under this key throws ClassCastException here. A Set
        // with the wrong element type passes this line and fails only when an element is used as a
        // SignalInfo.
        return (Set<SignalInfo>) store.getObject("NETWORK.WIFI.CLIENT.APLIST",new HashSet<SignalInfo>());
    }
    /**
     * Reads GNSS.BASE.START_BASE, written by setGnssBaseStartBase, with fallback false.
     */
    @Override
    public boolean isGnssBaseStartBase() {
        return store.getBoolean("GNSS.BASE.START_BASE",false);
    }

    @Override
    public void setGnssBaseStartBase(boolean start) {
        store.putBoolean("GNSS.BASE.START_BASE",start);

    }
    /**
     * Reads the DEVICE.AVAILABLE_FUNCTION string set, written by setDeviceAvailableFunction, with
     * a new empty set offered as the fallback.
     */
    @Override
    public Set<String> getDeviceAvailableFunction() {
        return store.getStringSet("DEVICE.AVAILABLE_FUNCTION", new HashSet<String>());
    }

    @Override
    public String getDeviceRegiDecode() {
        return store.getString("DEVICE.REGI.DECODE", "");
    }

    @Override
    public void setNtripWorkParaMountPoint(String mount) {
        store.putString("TRANSPORTATION.NTRIP.WORKPARA_MountPoint",mount);

    }

    @Override
    public String getDeviceRadioRouteType() {
        return  store.getString("DEVICE.RADIO_ROUTE_TYPE","");
    }
    /**
     * 设置语言环境
     */
    @Override
    public void setDeviceCurLanguage(String language) {
        // DEVICE.CUR_LANGUAGE written here is read back by getLanguage, whose name does not follow
        // the key. The available languages are kept under DEVICE.AVAILABLE_LANGUAGE.
        store.putString("DEVICE.CUR_LANGUAGE", language);
    }

    @Override
    public void setGnssSatelliteTrackBds(String tarck) {
        store.putString("GNSS.SATELLITE.TRACK.BDS",tarck);

    }
    @Override
    public void setDeviceInfoHid(String hid) {
        store.putString("DEVICE.INFO.HID",hid);

    }

    @Override
    public boolean isSupportSlam() {
        return store.getBoolean("SUPPORT_SLAM",false);
    }

    @Override
    public void setI2pParaW(double iw) {
        store.putDouble("CAMERA.CALIBRATION.I2P_PARA_W",iw);

    }

    @Override
    public double getGnssBaseStartPositionAl() {
        return  store.getDouble("GNSS.BASE.START_POSITION_Al",0);
    }

    @Override
    public double getCameraCalibrationParaRadial1() {
        return store.getDouble("CAMERA.CALIBRATION.PARA_Radial1",0);
    }

    @Override
    public boolean isRecordPointnameAdv() {
        return store.getBoolean("DEVICE.RECORD.POINTNAME_ADV",false);
    }

    /**
     * Per-message flag ENABLE_RTCM_1023, read by isEnableRtcm1023 with fallback false. It is
     * stored separately from the general ENABLE_RTCM flag.
     */
    @Override
    public void setEnableRtcm1023(boolean enable) {
        store.putBoolean("ENABLE_RTCM_1023", enable);
    }
    @Override
    public String getNetworkCellularNetIccid() {
        return store.getString("NETWORK.CELLULAR_NET.ICCID", "");
    }

    @Override
    public void setNtripWorkParaPassword(String password) {
        store.putString("TRANSPORTATION.NTRIP.WORKPARA_Password",password);

    }

    @Override
    public double getAntennaInfoL() {
        return store.getDouble("ANTENNA.INFO.L", 0);
    }

    @Override
    public void setUhfInfoModel(String model) {
        store.putString("UHF.INFO.MODEL", model);
    }

    @Override
    public void setNetworkWifiEnable(boolean enble) {
        store.putBoolean("NETWORK.WIFI.ENABLE", enble);
    }

    @Override
    public String getDeviceRegiMode() {
        return  store.getString("DEVICE.REGI.MODE","");
    }

    @Override
    public void setEnableRtcm1021(boolean enable) {
        store.putBoolean("ENABLE_RTCM_1021", enable);
    }

    @Override
    public void setRecordStartRecord(boolean start) {
        store.putBoolean("DEVICE.RECORD.START_RECORD",start);

    }

    @Override
    public boolean isDeviceVoiceEnable() {
        return store.getBoolean("DEVICE.VOICE_ENABLE", false);
    }

    /**
     * Writes USER_ANTENNA.METHOD, read by getUserAntennaMethod with fallback 0. It is distinct
     * from ANTENNA.MEASUREMENT.METHOD, which setAntennaMeasurementMethod writes.
     */
    @Override
    public void setUserAntennaMethod(int ix) {
        store.putInt("USER_ANTENNA.METHOD", ix);
    }

    @Override
    public String getDevicePowerFree() {
        return store.getString("DEVICE.POWER_FREE", "");
    }

    @Override
    public String getDeviceInfoSn() {
        return store.getString("DEVICE.INFO.SN", "");
    }

    @Override
    public void setSpecificPowerAlarm(boolean status) {
        store.putBoolean("SPECIFIC.POWER_ALARM", status);
    }

    @Override
    public boolean isGnssSatelliteViewMode() {
        return store.getBoolean("GNSS.SATELLITE.VIEW_MODE", false);
    }

    @Override
    public String getDeviceRegi() {
        return store.getString("DEVICE.REGI", "");
    }

    @Override
    public void setLaserSlamRecord(boolean ix) {
        store.putBoolean("LASER.SLAM.RECORD", ix);
    }

    @Override
    public double getI2pParaZ() {
        return  store.getDouble("CAMERA.CALIBRATION.I2P_PARA_Z",0);
    }


    @Override
    public double getCameraCalibrationParaTangential2() {
        return store.getDouble("CAMERA.CALIBRATION.PARA_Tangential2",0);
    }

    @Override
    public void setDeviceAvailableUhfpower(Set<String> params) {
        store.putStringSet("DEVICE.AVAILABLE_UHFPOWER",params);

    }

    /**
     * Falls back to true, so the filter counts as enabled until false is stored through
     * setPositionEngineFilterEnable.
     */
    @Override
    public boolean isPositionEngineFilterEnable() {
        return store.getBoolean("POSITION_ENGINE_FILTER_ENABLE", true);
    }

    @Override
    public void setGnssSatelliteTrackQzss(String qzss) {
        store.putString("GNSS.SATELLITE.TRACK.QZSS",qzss);

    }
    @Override
    public void setI2pParaOffsetZ(double value) {
        store.putDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetZ", value);
    }

    @Override
    public String getGnssSatelliteTrackGlonass() {
        return  store.getString("GNSS.SATELLITE.TRACK.GLONASS","");
    }

    @Override
    public String getGnssDecoderSoftwareVer() {
        return store.getString("GNSS_DECODER_SOFTWARE_VER",  "");
    }

    @Override
    public double getCameraCalibrationParaRadial2() {
        return store.getDouble("CAMERA.CALIBRATION.PARA_Radial2",0);
    }

    @Override
    public String getDeviceInfoAppver() {
        return store.getString("DEVICE.INFO.APPVER", "");
    }

    @Override
    public void setGnssRmscEnable(boolean gnssRmscEnable) {
        store.putBoolean("GNSS.RMSC.ENABLE", gnssRmscEnable);
    }

    @Override
    public String getGnssSatelliteEnableQzss() {
        return  store.getString("GNSS.SATELLITE.ENABLE.QZSS","");
    }

    @Override
    public double getGnssPdop() {
        return store.getDouble("GNSS.PDOP", 0);
    }

    @Override
    public String getGnssXfillExpireDate() {
        return store.getString("GNSS.XFILL.EXPIRE_DATE", "");
    }

    @Override
    public int getUhfBaudrateAir() {
        return store.getInt("UHF.BAUDRATE.AIR", 0);
    }

    @Override
    public double getAntennaMeasurementHeight() {
        return store.getDouble("ANTENNA.MEASUREMENT.HEIGHT",0);
    }
    /**
     * Despite the parameter name, this writes POSITION_ENGINE_FILTER_ENABLE, the key
     * isPositionEngineFilterEnable reads.
     */
    @Override
    public void setPositionEngineFilterEnable(boolean gnssSmartPostition) {
        store.putBoolean("POSITION_ENGINE_FILTER_ENABLE", gnssSmartPostition);
    }

    @Override
    public void setGnssBaseStartPositionAl(double alt) {
        store.putDouble("GNSS.BASE.START_POSITION_Al",alt);

    }

    @Override
    public String getUhfPower() {
        return store.getString("UHF.POWER", "");
    }

    @Override
    public String getGnssSatelliteTrackBds() {
        return store.getString("GNSS.SATELLITE.TRACK.BDS", "");
    }
    @Override
    public void setNetworkCellularNetApn(String apn) {
        store.putString("NETWORK.CELLULAR_NET.APN",apn);

    }

    @Override
    public String getDeviceInfoBrand() {
        return store.getString("DEVICE_INFO_BRAND", "");
    }

    @Override
    public void setNtripWorkParaMode(String mode) {
        store.putString("TRANSPORTATION.NTRIP.WORKPARA_Mode",mode);

    }

    @Override
    public void setGnssSatelliteTrackGalileo(String galieo) {
        store.putString("GNSS.SATELLITE.TRACK.GALILEO",galieo);

    }

    @Override
    public boolean isNtripWorkParaWifiStatue() {
        return store.getBoolean("TRANSPORTATION.NTRIP.WORKPARA_WIFI_STATUE",false);
    }

    @Override
    public double getCameraCalibrationParaTangential1() {
        return  store.getDouble("CAMERA.CALIBRATION.PARA_Tangential1",0);
    }

    @Override
    public void setCameraCalibrationParaRadial1(double radial1) {
        store.putDouble("CAMERA.CALIBRATION.PARA_Radial1",radial1);

    }

    @Override
    public String getNtripWorkParaPassword() {
        return  store.getString("TRANSPORTATION.NTRIP.WORKPARA_Password","");
    }
    @Override
    public void setElecfenceAuthScope(String scope) {
        store.putString("ELECFENCE.AUTH_SCOPE",scope);

    }
    @Override
    public void setGnssXfillExpireDate(String date) {
        store.putString("GNSS.XFILL.EXPIRE_DATE", date);
    }

    @Override
    public void setDeviceAvailableFunction(Set<String> params) {
        store.putStringSet("DEVICE.AVAILABLE_FUNCTION",params);

    }

    @Override
    public double getCameraCalibrationParaFy() {
        return store.getDouble("CAMERA.CALIBRATION.PARA_FY",0);
    }

    @Override
    public String getUhfBandFrequency() {
        return store.getString("UHF.BAND_FREQUENCY", "");
    }

    @Override
    public Set<String> getUhfAvailableProtocol() {
        return store.getStringSet("UHF.AVAILABLE_PROTOCOL", new HashSet<String>());
    }

    @Override
    public void setI2pParaOffsetY(double value) {
        store.putDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetY", value);
    }

    @Override
    public String getDeviceSicVersion() {
        return  store.getString("DEVICE.SIC_VERSION", "");
    }

    @Override
    public void setUhfBandFrequency(String frequency) {
        store.putString("UHF.BAND_FREQUENCY", frequency);
    }

    @Override
    public String getGnssPosMode() {
        return  store.getString("GNSS.POS_MODE", "");
    }

    @Override
    public Set<String> getDeviceAvailableUhfpower() {
        return store.getStringSet("DEVICE.AVAILABLE_UHFPOWER", new HashSet<String>());
    }

    @Override
    public void setGnssIonRestrain(int ion) {
        store.putInt("GNSS.IONRESTRAIN",ion);

    }

    @Override
    public double getI2pParaY() {
        return  store.getDouble("CAMERA.CALIBRATION.I2P_PARA_Y",0);
    }

    /**
     * Writes NMEA_PARSE_TYPE. Storing any int here replaces the 98 fallback that getNmeaParseType
     * otherwise returns.
     */
    @Override
    public void setNmeaParseType(int ix) {
        store.putInt("NMEA_PARSE_TYPE", ix);
    }

    @Override
    public double getCameraCalibrationParaCcdWidth() {
        return store.getDouble("CAMERA.CALIBRATION.PARA_CCD_WIDTH",0);
    }

    @Override
    public void setGnssSatelliteEnableGlonass(String value) {
        store.putString("GNSS.SATELLITE.ENABLE.GLONASS", value);
    }

    @Override
    public int getRecordFileTime() {
        return store.getInt("DEVICE.RECORD.FILE_TIME",0);
    }

    @Override
    public void setUhfBaudrateAir(int ix) {
        store.putInt("UHF.BAUDRATE.AIR", ix);
    }

    @Override
    public void setDeviceInfoSn(String value) {
        store.putString("DEVICE.INFO.SN", value);
    }

    /**
     * Writes ENABLE_RTCM_1025, read by isEnableRtcm1025 with fallback false.
     */
    @Override
    public void setEnableRtcm1025(boolean enable) {
        store.putBoolean("ENABLE_RTCM_1025", enable);
    }

    @Override
    public boolean isLaserSlamRecord() {
        return store.getBoolean("LASER.SLAM.RECORD", false);
    }

    @Override
    public void setGnssBaseStartPositionLo(double lon) {
        store.putDouble("GNSS.BASE.START_POSITION_Lo",lon);

    }

    @Override
    public String getAntennaInfoType() {
        return store.getString("ANTENNA.INFO.TYPE", "");
    }

    @Override
    public double getCameraCalibrationParaFx() {
        return  store.getDouble("CAMERA.CALIBRATION.PARA_FX",0);
    }

    @Override
    public void setRecordPointName(String pointname) {
        store.putString("DEVICE.RECORD.POINT_NAME",pointname);

    }

    @Override
    public String getGnssSatelliteTrackGalileo() {
        return  store.getString("GNSS.SATELLITE.TRACK.GALILEO","");
    }

    @Override
    public void setGnssSatelliteEnableGps(String gpson) {
        store.putString("GNSS.SATELLITE.ENABLE.GPS", gpson);

    }

    @Override
    public void setDeviceSicVersion(String value) {
        store.putString("DEVICE.SIC_VERSION", value);
    }

    @Override
    public boolean isUhfWifiautoMode() {
        return store.getBoolean("UHF.WIFIAUTO_MODE", false);
    }

    @Override
    public String getGnssDecoderAuthorization() {
        return store.getString("GNSS_DECODER_AUTHORIZATION", "");
    }

    @Override
    public boolean isNetworkWifiEnable() {
        return store.getBoolean("NETWORK.WIFI.ENABLE", false);
    }
    @Override
    public boolean isSpecificPowerAlarm() {
        return store.getBoolean("SPECIFIC.POWER_ALARM", false);
    }

    @Override
    public int getGnssBaseInterval() {
        return store.getInt("GNSS.BASE.INTERVAL", 0);
    }

    /**
     * GNSS.PDOP and GNSS.BASE.PDOP are separate keys, so this setter does not change
     * getGnssBasePdop.
     */
    @Override
    public void setGnssPdop(double pdop) {
         store.putDouble("GNSS.PDOP", pdop);
    }

    @Override
    public int getUhfChannelNum() {
        return store.getInt("UHF.CHANNEL_NUM", 0);
    }

    @Override
    public boolean isSupportLaser() {
        return store.getBoolean("SUPPORT_LASER", false);
    }

    @Override
    public boolean isElecfenceAlarmEnable() {
        return store.getBoolean("ELECFENCE.ALARM_ENABLE", false);
    }

    @Override
    public double getI2pParaX() {
        return  store.getDouble("CAMERA.CALIBRATION.I2P_PARA_X",0);
    }

    @Override
    public void setI2pParaOffsetX(double value) {
        store.putDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetX", value);

    }

    /**
     * Reads DEVICE.RADIO_ROUTE_OPEN, written by setRadioRouteOpen, with fallback false.
     */
    @Override
    public boolean isRadioRouteOpen() {
        return store.getBoolean("DEVICE.RADIO_ROUTE_OPEN",false);
    }

    @Override
    public int getLaserSlamWorkMode() {
        return store.getInt("LASER.SLAM.WORK_MODE", 0);
    }

    @Override
    public double getCameraCalibrationParaU() {
        return  store.getDouble("CAMERA.CALIBRATION.PARA_U",0);
    }

    /**
     * Writes PARSE_GGA_DATA. Storing false is the only way to override the true fallback of
     * isParseGgaData.
     */
    @Override
    public void setParseGgaData(boolean ggaData) {
        store.putBoolean("PARSE_GGA_DATA", ggaData);
    }

    @Override
    public void setGnssSatelliteEnableSbas(String gpson) {

        store.putString("GNSS.SATELLITE.ENABLE.SBAS", gpson);
    }

    @Override
    public Set<String> getNtripSourcetableEncode() {
        return store.getStringSet("TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE", new HashSet<String>());
    }

    @Override
    public boolean isLaserSlamEnable() {
        return store.getBoolean("LASER.SLAM.ENABLE", false);
    }

    @Override
    public void setCameraCalibrationParaFx(double fx) {
        store.putDouble("CAMERA.CALIBRATION.PARA_FX",fx);

    }

    @Override
    public void setGnssSatelliteTrackGlonass(String glonass) {
        store.putString("GNSS.SATELLITE.TRACK.GLONASS",glonass);

    }

    @Override
    public int getAntennaMeasurementMethod() {
        return store.getInt("ANTENNA.MEASUREMENT.METHOD",0);
    }

    @Override
    public void setRecordAvailableInterval(Set<String> params) {
        store.putStringSet("DEVICE.RECORD.AVAILABLE_INTERVAL", params);
    }

    @Override
    public void setUhfFrequency(Set<String> value) {
        store.putStringSet("UHF.FREQUENCY", value);
    }

    @Override
    public boolean isUhfPerformanceMode() {
        return store.getBoolean("UHF.PERFORMANCE_MODE", false);
    }

    @Override
    public String getNetworkCellularNetApnPassword() {
        return store.getString("NETWORK.CELLULAR_NET.APN_PASSWORD","");
    }

    /*获取当前语言环境*/
    @Override
    public String getLanguage() {
        // Reads the key that setDeviceCurLanguage writes and returns an empty string until a
        // language has been set.
        return store.getString("DEVICE.CUR_LANGUAGE", "");
    }

    @Override
    public void setRecordInterval(double value) {
        store.putDouble("DEVICE.RECORD.INTERVAL", value);
    }

    @Override
    public boolean isEnableRtcm1025() {
        return store.getBoolean("ENABLE_RTCM_1025", false);
    }

    @Override
    public double getGnssBaseStartPositionLo() {
        return  store.getDouble("GNSS.BASE.START_POSITION_Lo",0);
    }


    @Override
    public void setSupportSlam(boolean enable) {
        store.putBoolean("SUPPORT_SLAM", enable);
    }

    @Override
    public Set<String> getDeviceAvailableDatalink() {
        return store.getStringSet("DEVICE.AVAILABLE_DATALINK", new HashSet<String>());
    }

    @Override
    public String getNtripWorkParaMode() {
        return  store.getString("TRANSPORTATION.NTRIP.WORKPARA_Mode","");
    }

    /**
     * Falls back to 1. For example, a reader that has never seen setUseGgaFrequency called gets
     * 1.0.
     */
    @Override
    public double getUseGgaFrequency() {
        return store.getDouble("USE_GGA_FREQUENCY", 1);
    }

    @Override
    public void setDeviceExpireDate(String expireDate) {
        store.putString("DEVICE.EXPIRE_DATE", expireDate);
    }

    @Override
    public String getGnssBaseStartMode() {
        return store.getString("GNSS.BASE.START_MODE", "");
    }

    @Override
    public void setAlrBasePower(String value) {
        store.putString("ALR_BASE_POWER", value);
    }

    @Override
    public boolean isEnableSicAesEncryption() {
        return store.getBoolean("ENABLE_SIC_AES_ENCRYPTION", false);
    }

    @Override
    public void setCameraCalibrationParaRadial2(double radial2) {
        store.putDouble("CAMERA.CALIBRATION.PARA_Radial2",radial2);

    }

    @Override
    public void setSupportTcm(boolean enable) {
        store.putBoolean("SUPPORT_TCM", enable);
    }

    @Override
    public void setUserAntennaHeight(double height) {
        store.putDouble("USER_ANTENNA.HEIGHT", height);
    }

    @Override
    public double getRecordInterval() {
        return store.getDouble("DEVICE.RECORD.INTERVAL", 0);
    }

    @Override
    public int getUhfCurChannel() {
        return store.getInt("UHF.CUR_CHANNEL", 0);
    }

    @Override
    public String getDeviceInfoPid() {
        return store.getString("DEVICE.INFO.PID", "");
    }

    @Override
    public void setDeviceCurSysmode(String mode) {
        store.putString("DEVICE.CUR_SYSMODE", mode);
    }

    @Override
    public String getDeviceInfoHid() {
        return store.getString("DEVICE.INFO.HID", "");
    }

    @Override
    public boolean isCameraUseful() {
        return store.getBoolean("isCameraUseful", false);
    }

    @Override
    public void setNetworkCellularNetSimChoose(String simChoose) {
        store.putString("NETWORK.CELLULAR_NET.SIM_CHOOSE",simChoose);

    }

    /**
     * Writes GNSS.BASE.PDOP, which getGnssBasePdop reads with fallback 0.
     */
    @Override
    public void setGnssBasePdop(double pdop) {
        store.putDouble("GNSS.BASE.PDOP", pdop);

    }

    @Override
    public void setGnssPosMode(String posMode) {
        store.putString("GNSS.POS_MODE", posMode);
    }

    @Override
    public boolean isEnableRtcm1021() {
        return store.getBoolean("ENABLE_RTCM_1021", false);
    }

    @Override
    public void setSupportBdShortMessage(boolean enable) {
        store.putBoolean("SUPPORT_BD_SHORT_MESSAGE", enable);
    }

    @Override
    public void setPositionEngineType(int type) {
        store.putInt("POSITION_ENGINE_TYPE", type);
    }

    @Override
    public String getGnssFixMode() {
        return store.getString("GNSS.FIX_MODE", "");
    }

    @Override
    public void setUhfAvailableProtocol(Set<String> params) {
        store.putStringSet("UHF.AVAILABLE_PROTOCOL",params);

    }

    @Override
    public String getUhfInfoModel() {
        return store.getString("UHF.INFO.MODEL","");
    }

    @Override
    public void setUhfWifiautoMode(boolean bool) {
        store.putBoolean("UHF.WIFIAUTO_MODE", bool);
    }

    @Override
    public double getAntennaInfoH() {
        return store.getDouble("ANTENNA.INFO.H", 0);
    }

    /**
     * Returns the stored Fix, or a new Fix(false) built on every call and offered as the fallback.
     */
    @Override
    public GnssContent.Fix getSta() {
        // Throws ClassCastException if something other than a GnssContent.Fix was written under
        // STA.
        return (GnssContent.Fix) store.getObject("STA", new GnssContent.Fix(false));
    }

    @Override
    public void setGnssCutAngle(double angle) {
        store.putDouble("GNSS.CUTANGLE", angle);
    }

    @Override
    public void setNtripWorkParaPort(String port) {
        store.putString("TRANSPORTATION.NTRIP.WORKPARA_Port", port);
    }

    @Override
    public String getNetworkWifiClientWorkpara() {
        return store.getString("NETWORK.WIFI.CLIENT.WORKPARA","");
    }

    @Override
    public void setDeviceRadioRepeater(boolean open) {
        store.putBoolean("DEVICE.RADIO_REPEATER",open);

    }

    /**
     * Reads the same ELECFENCE.ALARM_ENABLE key as isElecfenceAlarmEnable, so the two methods
     * always return the same value.
     */
    @Override
    public boolean isElecfenceAlarmActive() {
        return store.getBoolean("ELECFENCE.ALARM_ENABLE",false);
    }

    @Override
    public String getElecfenceAuthScope() {
        return  store.getString("ELECFENCE.AUTH_SCOPE","");
    }

    @Override
    public String getDeviceInfoModel() {
        return store.getString("DEVICE.INFO.MODEL", "");
    }

    @Override
    public double getI2pParaOffsetX() {
        return  store.getDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetX",0);
    }
    @Override
    public void setGnssBaseDifftype(String difftype) {
        store.putString("GNSS.BASE.DIFFTYPE", difftype);
    }

    @Override
    public String getGnssSatelliteEnableGlonass() {
        return  store.getString("GNSS.SATELLITE.ENABLE.GLONASS", "");
    }

    @Override
    public String getGnssSatelliteTrackQzss() {
        return  store.getString("GNSS.SATELLITE.TRACK.QZSS","");
    }

    @Override
    public void setDevicePowerBattery2(String batteryInfo) {
        store.putString("DEVICE.POWER_BATTERY2", batteryInfo);
    }

    @Override
    public void setRecordRtkRecord(boolean record) {
        store.putBoolean("DEVICE.RECORD.RTK_RECORD", record);
    }

    @Override
    public void setRecordPointnameAdv(boolean pointname) {
        store.putBoolean("DEVICE.RECORD.POINTNAME_ADV", pointname);
    }

    @Override
    public void setDeviceRegiDecode(String decode) {
        store.putString("DEVICE.REGI.DECODE", decode);
    }

    @Override
    public boolean isUhfBaseFix() {
        return store.getBoolean("UHF.BASE_FIX", false);
    }

    @Override
    public void setNtripSourcetableEncode(Set<String> params) {
        store.putStringSet("TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE",params);

    }

    @Override
    public void setCameraCalibrationParaFy(double fy) {
        store.putDouble("CAMERA.CALIBRATION.PARA_FY",fy);

    }

    @Override
    public boolean isGnssXfillEnable() {
        return store.getBoolean("GNSS.XFILL.ENABLE", false);
    }

    @Override
    public void setI2pParaZ(double z) {
        store.putDouble("CAMERA.CALIBRATION.I2P_PARA_Z",z);

    }

    @Override
    public void setUhfPerformanceMode(boolean bool) {
        store.putBoolean("UHF.PERFORMANCE_MODE", bool);
    }

    @Override
    public void setUhfChannelNum(int value) {
        store.putInt("UHF.CHANNEL_NUM", value);
    }

    @Override
    public void setRecordBaseRecord(boolean isBase) {
        store.putBoolean("DEVICE.RECORD.BASE_RECORD", isBase);
    }

    @Override
    public String getRecordPointName() {
        return store.getString("DEVICE.RECORD.POINT_NAME", "");
    }

    @Override
    public double getGnssBaseStartPositionLa() {
        return  store.getDouble("GNSS.BASE.START_POSITION_La",0);
    }

    @Override
    public boolean isRecordRtkRecord() {
        return  store.getBoolean("DEVICE.RECORD.RTK_RECORD",false);
    }

    /*设置天线高*/
    @Override
    public void setAntennaInfoH(double height) {
        // ANTENNA.INFO.H is separate from ANTENNA.MEASUREMENT.HEIGHT and USER_ANTENNA.HEIGHT; each
        // has its own setter and getter.
        store.putDouble("ANTENNA.INFO.H", height);
    }

    /**
     * Writes the BDS PPP flag and then forces the position engine type to match it. Afterwards
     * nothing keeps the two keys in step: a later setPositionEngineType call can change the type
     * while GNSS.BDSPPP_ENABLE keeps its value.
     */
    @Override
    public void setGnssBdspppEnable(boolean bl) {
        store.putBoolean("GNSS.BDSPPP_ENABLE", bl);
        // The flag is stored before the engine type. For example, setGnssBdspppEnable(true) leaves
        // isGnssBdspppEnable() returning true and getPositionEngineType() returning 1.
        if (bl) {
            setPositionEngineType(1);
        } else {
            // Disabling always writes 0 and overwrites any engine type set earlier. If
            // setPositionEngineType(2) had been called, setGnssBdspppEnable(false) changes the
            // stored type to 0.
            setPositionEngineType(0);
        }
    }

    @Override
    public boolean isRecordAutoRec() {
        return  store.getBoolean("DEVICE.RECORD.AUTO_REC",false);
    }

    @Override
    public void setUhfProtocol(String protocol) {
        store.putString("UHF.PROTOCOL", protocol);
    }

    @Override
    public String getNtripWorkParaIp() {
        return  store.getString("TRANSPORTATION.NTRIP.WORKPARA_IP","");
    }

    @Override
    public void setCameraCalibrationParaV(double v) {
        store.putDouble("CAMERA.CALIBRATION.PARA_V",v);

    }

    @Override
    public double getCameraCalibrationParaV() {
        return  store.getDouble("CAMERA.CALIBRATION.PARA_V",0);
    }

    @Override
    public void setLaserSlamEnable(boolean ix) {
        store.putBoolean("LASER.SLAM.ENABLE", ix);
    }

    @Override
    public void setI2cParaImuY(double oy) {
        store.putDouble("CAMERA.CALIBRATION.I2C_PARA_ImuY",oy);
    }

    /**
     * Same key as setElecfenceAlarmEnable; either setter changes what both ELECFENCE alarm getters
     * return.
     */
    @Override
    public void setElecfenceAlarmOn(boolean status) {
        store.putBoolean("ELECFENCE.ALARM_ENABLE",status);

    }

    @Override
    public String getGnssSatelliteEnableSbas() {
        return  store.getString("GNSS.SATELLITE.ENABLE.SBAS","");
    }

    @Override
    public void setRecordDatalogTime(String datalogTime) {
        store.putString("DEVICE.RECORD.DATALOG_TIME",datalogTime);

    }
    @Override
    public void setDeviceInfoPid(String pid) {
        store.putString("DEVICE.INFO.PID", pid);
    }

    @Override
    public void setNetworkWifiClientWorkpara(String para) {
        store.putString("NETWORK.WIFI.CLIENT.WORKPARA", para);
    }

    @Override
    public void setGnssSatelliteTrackGps(String gps) {
        store.putString("GNSS.SATELLITE.TRACK.GPS",gps);

    }

    @Override
    public double getI2cParaImuW() {
        return store.getDouble("CAMERA.CALIBRATION.I2C_PARA_ImuW",0);
    }
    @Override
    public String getRecordDatalogTime() {
        return store.getString("DEVICE.RECORD.DATALOG_TIME",  "");
    }

    @Override
    public void setDeviceWiselinkRoute(boolean openWiselink) {
        store.putBoolean("DEVICE.WISELINK_ROUTE", openWiselink);
    }

    /**
     * Writes USE_GGA_DATA, read by isUseGgaData with fallback false. It does not affect
     * PARSE_GGA_DATA.
     */
    @Override
    public void setUseGgaData(boolean ggaData) {
        store.putBoolean("USE_GGA_DATA", ggaData);
    }

    @Override
    public boolean isDeviceWiselinkRoute() {
        return store.getBoolean("DEVICE.WISELINK_ROUTE",false);
    }

    @Override
    public void setDevicePowerSource(String mPowerSource) {
        store.putString("DEVICE.POWER_SOURCE",mPowerSource);

    }

    @Override
    public String getGnssSatelliteTrackGps() {
        return store.getString("GNSS.SATELLITE.TRACK.GPS","");
    }

    @Override
    public String getNetworkCellularNetApnUser() {
        return store.getString("NETWORK.CELLULAR_NET.APN_USER","");
    }

    @Override
    public void setI2cParaOffsetX(double ox) {
        store.putDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetX",ox);

    }

    @Override
    public void setUhfInfoFirmwareVer(String version) {
        store.putString("UHF.INFO.FIRMWARE_VER", version);
    }

    @Override
    public double getI2cParaImuZ() {
        return store.getDouble("CAMERA.CALIBRATION.I2C_PARA_ImuZ",0);
    }

    @Override
    public String getDevicePowerSource() {
        return store.getString("DEVICE.POWER_SOURCE", "");
    }

    @Override
    public String getCmccInfoUser() {
        return store.getString("SPECIFIC.CMCC_INFO_USER", "");
    }
    @Override
    public void setEnableSicAesEncryption(boolean enable) {
        store.putBoolean("ENABLE_SIC_AES_ENCRYPTION", enable);
    }
    @Override
    public void setElecfenceAuthCode(String code) {
        store.putString("ELECFENCE.AUTH_CODE", code);
    }

    @Override
    public Set<String> getGnssAvailableDifftype() {
        return store.getStringSet("GNSS.AVAILABLE_DIFFTYPE", new HashSet<String>());
    }

    @Override
    public void setGnssAvailableDifftype(Set<String> difftypes) {
        store.putStringSet("GNSS.AVAILABLE_DIFFTYPE", difftypes);
    }

    /**
     * Writes the bare key isTwoCamera read by isTwoCamera. It is independent of isThirdCamera and
     * isCameraUseful.
     */
    @Override
    public void setTwoCamera(boolean two) {
        store.putBoolean("isTwoCamera", two);
    }

    @Override
    public void setGnssDecoderSoftwareVer(String ver) {
        store.putString("GNSS_DECODER_SOFTWARE_VER",ver);
    }
    @Override
    public void setGnssInfoFirmwareVer(String ver) {
        store.putString("GNSS.INFO.FIRMWARE_VER", ver);
    }

    @Override
    public boolean isEnableRtcm1023() {
        return store.getBoolean("ENABLE_RTCM_1023", false);
    }

    @Override
    public void setI2cParaImuZ(double oz) {
        store.putDouble("CAMERA.CALIBRATION.I2C_PARA_ImuZ",oz);

    }

    /**
     * Falls back to 1.8, not 0. With no stored value, a caller gets 1.8 rather than a zero height.
     */
    @Override
    public double getUserAntennaHeight() {
        return  store.getDouble("USER_ANTENNA.HEIGHT", 1.8);
    }

    @Override
    public void setSupportPhotoGrammetry(boolean enable) {
        store.putBoolean("SUPPORT_PHOTO_GRAMMETRY", enable);
    }

    /**
     * Reads USER_ANTENNA.METHOD with fallback 0, the key setUserAntennaMethod writes.
     */
    @Override
    public int getUserAntennaMethod() {
        return store.getInt("USER_ANTENNA.METHOD",0);
    }

    @Override
    public void setDeviceRegi(String regi) {
        store.putString("DEVICE.REGI", regi);
    }

    @Override
    public void setCmccInfoUser(String user) {
        store.putString("SPECIFIC.CMCC_INFO_USER", user);
    }

    @Override
    public String getUhfChFrequency() {
        return store.getString("UHF.CH_FREQUENCY", "");
    }

    @Override
    public void setI2pParaY(double y) {
        store.putDouble("CAMERA.CALIBRATION.I2P_PARA_Y",y);

    }

    @Override
    public void setDeviceVoiceEnable(boolean enable) {
        store.putBoolean("DEVICE.VOICE_ENABLE", enable);
    }

    @Override
    public double getI2pParaOffsetY() {
        return  store.getDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetY", 0);
    }

    @Override
    public void setDeviceRadioRouteType(String type) {
        store.putString("DEVICE.RADIO_ROUTE_TYPE", type);
    }

    /**
     * Reads only the GNSS.BDSPPP_ENABLE flag and does not consult POSITION_ENGINE_TYPE, so it can
     * disagree with getPositionEngineType after a direct setPositionEngineType call.
     */
    @Override
    public boolean isGnssBdspppEnable() {
        return store.getBoolean("GNSS.BDSPPP_ENABLE", false);
    }

    @Override
    public void setEnableXfillAvailable(boolean enble) {
        store.putBoolean("ENABLE_XFILL_AVAILABLE", enble);
    }

    @Override
    public String getAlrBasePower() {
        return  store.getString("ALR_BASE_POWER", "");
    }

    @Override
    public String getGnssSatelliteTrackSbas() {
        return  store.getString("GNSS.SATELLITE.TRACK.SBAS","");
    }

    @Override
    public double getI2cParaImuX() {
        return  store.getDouble("CAMERA.CALIBRATION.I2C_PARA_ImuX",0);
    }

    @Override
    public void setDeviceInfoBootver(String value) {
        store.putString("DEVICE.INFO.BOOTVER", value);
    }
    @Override
    public String getDeviceInfoBootver() {
        return store.getString("DEVICE.INFO.BOOTVER", "");
    }
    @Override
    public void setDeviceInfoAppver(String value) {
        store.putString("DEVICE.INFO.APPVER", value);
    }

    @Override
    public void setCameraCalibrationParaU(double u) {
        store.putDouble("CAMERA.CALIBRATION.PARA_U",u);
    }

    @Override
    public void setSupportLaser(boolean enable) {
        store.putBoolean("SUPPORT_LASER", enable);
    }

    @Override
    public boolean isGnssBaseStopBase() {
        return  store.getBoolean("GNSS.BASE.STOP_BASE",false);
    }

    @Override
    public void setI2cParaImuW(double ow) {
        store.putDouble("CAMERA.CALIBRATION.I2C_PARA_ImuW",ow);

    }

    @Override
    public double getAntennaInfoHl2() {
        return  store.getDouble("ANTENNA.INFO.HL2",0);
    }

    @Override
    public void setNetworkCellularNetIccid(String iccid) {
        store.putString("NETWORK.CELLULAR_NET.ICCID",iccid);

    }

    @Override
    public String getUhfBaseId() {
        return  store.getString("UHF.BASE_ID","");
    }

    /**
     * Reads ENABLE_XFILL_AVAILABLE, written by setEnableXfillAvailable. It is a separate key from
     * GNSS.XFILL.ENABLE, which isGnssXfillEnable reads.
     */
    @Override
    public boolean isEnableXfillAvailable() {
        return store.getBoolean("ENABLE_XFILL_AVAILABLE", false);
    }
    @Override
    public String getCmccInfo() {
        return  store.getString("SPECIFIC.CMCC_INFO","");
    }
    @Override
    public void setAntennaInfoType(String value) {
        store.putString("ANTENNA.INFO.TYPE", value);
    }

    @Override
    public void setGnssSatelliteViewMode(boolean viewMode) {
        store.putBoolean("GNSS.SATELLITE.VIEW_MODE", viewMode);
    }

    @Override
    public void setUhfPower(String power) {
        store.putString("UHF.POWER", power);
    }

    @Override
    public String getGnssSatelliteEnableGps() {
        return  store.getString("GNSS.SATELLITE.ENABLE.GPS","");
    }

    /**
     * Returns GNSS.BASE.PDOP, or 0 when setGnssBasePdop has not run.
     */
    @Override
    public double getGnssBasePdop() {
        return store.getDouble("GNSS.BASE.PDOP", 0);
    }

    @Override
    public void setRecordDatalogSwitch(boolean datalogSwitch) {
        store.putBoolean("DEVICE.RECORD.DATALOG_SWITCH",datalogSwitch);

    }

    /**
     * Reads the UHF.FREQUENCY string set written by setUhfFrequency. The single channel frequency
     * is kept separately as a string under UHF.CH_FREQUENCY.
     */
    @Override
    public Set<String> getUhfFrequency() {
        return store.getStringSet("UHF.FREQUENCY", new HashSet<String>());
    }

    @Override
    public String getGnssBaseDifftype() {
        return  store.getString("GNSS.BASE.DIFFTYPE", "");
    }

    @Override
    public String getGnssSatelliteEnableGalileo() {
        return  store.getString("GNSS.SATELLITE.ENABLE.GALILEO","");
    }

    @Override
    public void setAntennaInfoL(double value) {
        store.putDouble("ANTENNA.INFO.L", value);
    }

    /**
     * Writes ANTENNA.INFO.HL1, read back by getAntennaInfoHl1 with fallback 0. The HL2 key is set
     * and read separately.
     */
    @Override
    public void setAntennaInfoHl1(double value) {
        store.putDouble("ANTENNA.INFO.HL1",value);
    }
}
