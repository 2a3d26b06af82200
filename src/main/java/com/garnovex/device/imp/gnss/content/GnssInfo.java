/*
 * Declares typed getters and setters in int, double, boolean, String and Set form on top of
 * ContentStore. The members are listed in no grouped order. Implementers supply the abstract
 * members. The default methods at the end call ContentStore's put and getValue with fixed string
 * keys, so they work in any implementer without further code. GnssContent.Fix passes through
 * setSta and getSta, and SignalInfo passes through the NetworkWifiClientAplist pair.
 */
package com.garnovex.device.imp.gnss.content;

import com.garnovex.device.base.content.ContentStore;

import java.util.Set;

/**
 * Every setting as a getter/setter pair; setSta and getSta carry GnssContent.Fix. An implementer
 * must supply every member here and in ContentStore.
 */
public interface GnssInfo extends ContentStore {
    /**
     * Pairs are found by name, not by position: setRecordContinuousTime here matches
     * getRecordContinuousTime further down, and both use int.
     */
    void setRecordContinuousTime(int number1);

    void setRadioRouteOpen(boolean flag2);

    void setI2pParaX(double value3);

    boolean isRecordDatalogSwitch();

    void setI2cParaOffsetZ(double value5);

    double getGnssCutAngle();

    String getDevicePowerBattery2();

    void setGnssSatelliteEnableGalileo(String text8);

    boolean isNtripWorkParaStatus();

    void setCmccInfoRtk(boolean flag10);

    boolean isRecordStopRecord();

    boolean isRecordContinuousEnable();

    boolean isTwoCamera();

    void setGnssBaseStartPositionLa(double value14);

    boolean isThirdCamera();

    void setDeviceInfoModel(String text16);

    int getRecordContinuousTime();

    double getAntennaInfoHl1();

    void setDeviceRegiMode(String text19);

    void setLaserSlamWorkMode(int number20);

    boolean isSupportTcm();

    void setDeviceCurDatalink(String text22);

    String getNetworkCellularNetConnectType();

    double getI2cParaImuY();

    /**
     * Set-valued members like this one hold distinct Strings in no order the type promises. A
     * caller that lists them for display gets whatever iteration order the passed Set has.
     */
    void setDeviceAvailableDatalink(Set<String> names25);

    void setUhfChFrequency(String text26);

    boolean isCmccInfoRtk();

    void setNetworkCellularNetApnUser(String text28);

    void setNtripWorkParaWifiStatue(boolean flag29);

    int getPositionEngineType();

    String getUhfProtocol();

    void setNetworkCellularNetConnectType(String text32);

    /**
     * Fix stays mutable through setEnabled. That matters if an implementation keeps the reference
     * it receives here.
     */
    void setSta(GnssContent.Fix fix33);

    void setUseGgaFrequency(double value34);

    void setGnssBaseStartMode(String text35);

    boolean isSupportBdShortMessage();

    double getI2cParaOffsetX();

    void setCmccInfo(String text38);

    void setI2cParaOffsetY(double value39);

    void setUhfCurChannel(int number40);

    void setRecordStatus(boolean flag41);

    String getDeviceCurSysmode();

    void setRecordFileTime(int number43);

    boolean isGnssRmscEnable();

    void setI2cParaImuX(double value45);

    void setNetworkCellularNetApnPassword(String text46);

    String getDeviceExpireDate();

    void setAntennaInfoHl2(double value48);

    String getDeviceCurDatalink();

    void setRecordStopRecord(boolean flag50);

    double getI2cParaOffsetY();

    void setAntennaMeasurementMethod(int number52);

    void setThirdCamera(boolean flag53);

    void setNtripWorkParaIp(String text54);

    void setNtripWorkParaUserName(String text55);

    Set<String> getDeviceAvailableSysmode();

    boolean isEnableRtcm();

    Set<String> getRecordAvailableInterval();

    boolean isParseGgaData();

    void setGnssDecoderAuthorization(String text60);

    String getGnssSatelliteEnableBds();

    void setGnssSatelliteEnableBds(String text62);

    void setDeviceInfoBrand(String text63);

    void setUhfBaseId(String text64);

    String getNetworkCellularNetSimChoose();

    void setGnssSatelliteTrackSbas(String text66);

    boolean isRecordBaseRecord();

    void setGnssBaseInterval(int number68);

    /**
     * The port travels as a String, not an int. Callers parse it themselves, and the type rejects
     * neither empty nor non-numeric text.
     */
    String getNtripWorkParaPort();

    void setDevicePowerFree(String text70);

    void setCameraUseful(boolean flag71);

    void setCameraCalibrationParaCcdWidth(double value72);

    boolean isRecordStartRecord();

    void setUhfBaseFix(boolean flag74);

    double getI2pParaOffsetZ();

    String getNetworkCellularNetApn();

    void setGnssFixMode(String text77);

    boolean isUseGgaData();

    /**
     * SignalInfo overrides neither equals nor hashCode, so a hash-based Set compares entries by
     * identity. Two separate SignalInfo objects with the same label and index both stay in the
     * set.
     */
    void setNetworkWifiClientAplist(Set<SignalInfo> signals79);

    String getUhfInfoFirmwareVer();

    void setDeviceAvailableLanguage(Set<String> names81);

    String getNtripWorkParaUserName();

    int getNmeaParseType();

    void setRecordAutoRec(boolean flag84);

    int getGnssIonRestrain();

    double getI2cParaOffsetZ();

    Set<String> getDeviceAvailableLanguage();

    double getI2pParaW();

    boolean isDeviceRadioRepeater();

    void setAntennaMeasurementHeight(double value90);

    void setRecordContinuousEnable(boolean flag91);

    void setGnssXfillEnable(boolean flag92);

    void setElecfenceAlarmEnable(boolean flag93);

    void setDeviceAvailableSysmode(Set<String> names94);

    String getNtripWorkParaMountPoint();

    String getElecfenceAuthCode();

    void setEnableRtcm(boolean flag97);

    void setNtripWorkParaStatue(boolean flag98);

    boolean isSupportPhotoGrammetry();

    void setCameraCalibrationParaTangential2(double value100);

    boolean isRecordStatus();

    void setGnssBaseStopBase(boolean flag102);

    String getGnssInfoFirmwareVer();

    void setCameraCalibrationParaTangential1(double value104);

    void setGnssSatelliteEnableQzss(String text105);

    Set<SignalInfo> getNetworkWifiClientAplist();

    boolean isGnssBaseStartBase();

    void setGnssBaseStartBase(boolean flag108);

    Set<String> getDeviceAvailableFunction();

    String getDeviceRegiDecode();

    void setNtripWorkParaMountPoint(String text111);

    String getDeviceRadioRouteType();

    void setDeviceCurLanguage(String text113);

    void setGnssSatelliteTrackBds(String text114);

    void setDeviceInfoHid(String text115);

    boolean isSupportSlam();

    void setI2pParaW(double value117);

    double getGnssBaseStartPositionAl();

    double getCameraCalibrationParaRadial1();

    boolean isRecordPointnameAdv();

    void setEnableRtcm1023(boolean flag121);

    String getNetworkCellularNetIccid();

    void setNtripWorkParaPassword(String text123);

    double getAntennaInfoL();

    void setUhfInfoModel(String text125);

    void setNetworkWifiEnable(boolean flag126);

    String getDeviceRegiMode();

    void setEnableRtcm1021(boolean flag128);

    void setRecordStartRecord(boolean flag129);

    boolean isDeviceVoiceEnable();

    void setUserAntennaMethod(int number131);

    String getDevicePowerFree();

    String getDeviceInfoSn();

    void setSpecificPowerAlarm(boolean flag134);

    boolean isGnssSatelliteViewMode();

    String getDeviceRegi();

    void setLaserSlamRecord(boolean flag137);

    double getI2pParaZ();

    double getCameraCalibrationParaTangential2();

    void setDeviceAvailableUhfpower(Set<String> names140);

    boolean isPositionEngineFilterEnable();

    void setGnssSatelliteTrackQzss(String text142);

    void setI2pParaOffsetZ(double value143);

    String getGnssSatelliteTrackGlonass();

    String getGnssDecoderSoftwareVer();

    double getCameraCalibrationParaRadial2();

    String getDeviceInfoAppver();

    void setGnssRmscEnable(boolean flag148);

    String getGnssSatelliteEnableQzss();

    double getGnssPdop();

    String getGnssXfillExpireDate();

    int getUhfBaudrateAir();

    double getAntennaMeasurementHeight();

    void setPositionEngineFilterEnable(boolean flag154);

    void setGnssBaseStartPositionAl(double value155);

    String getUhfPower();

    String getGnssSatelliteTrackBds();

    void setNetworkCellularNetApn(String text158);

    String getDeviceInfoBrand();

    void setNtripWorkParaMode(String text160);

    void setGnssSatelliteTrackGalileo(String text161);

    boolean isNtripWorkParaWifiStatue();

    double getCameraCalibrationParaTangential1();

    void setCameraCalibrationParaRadial1(double value164);

    String getNtripWorkParaPassword();

    void setElecfenceAuthScope(String text166);

    void setGnssXfillExpireDate(String text167);

    void setDeviceAvailableFunction(Set<String> names168);

    double getCameraCalibrationParaFy();

    String getUhfBandFrequency();

    Set<String> getUhfAvailableProtocol();

    void setI2pParaOffsetY(double value172);

    String getDeviceSicVersion();

    void setUhfBandFrequency(String text174);

    String getGnssPosMode();

    Set<String> getDeviceAvailableUhfpower();

    void setGnssIonRestrain(int number177);

    double getI2pParaY();

    void setNmeaParseType(int number179);

    double getCameraCalibrationParaCcdWidth();

    void setGnssSatelliteEnableGlonass(String text181);

    int getRecordFileTime();

    void setUhfBaudrateAir(int number183);

    void setDeviceInfoSn(String text184);

    void setEnableRtcm1025(boolean flag185);

    boolean isLaserSlamRecord();

    void setGnssBaseStartPositionLo(double value187);

    String getAntennaInfoType();

    double getCameraCalibrationParaFx();

    void setRecordPointName(String text190);

    String getGnssSatelliteTrackGalileo();

    void setGnssSatelliteEnableGps(String text192);

    void setDeviceSicVersion(String text193);

    boolean isUhfWifiautoMode();

    String getGnssDecoderAuthorization();

    boolean isNetworkWifiEnable();

    boolean isSpecificPowerAlarm();

    int getGnssBaseInterval();

    void setGnssPdop(double value199);

    int getUhfChannelNum();

    boolean isSupportLaser();

    boolean isElecfenceAlarmEnable();

    double getI2pParaX();

    void setI2pParaOffsetX(double value204);

    boolean isRadioRouteOpen();

    int getLaserSlamWorkMode();

    double getCameraCalibrationParaU();

    void setParseGgaData(boolean flag208);

    void setGnssSatelliteEnableSbas(String text209);

    Set<String> getNtripSourcetableEncode();

    boolean isLaserSlamEnable();

    void setCameraCalibrationParaFx(double value212);

    void setGnssSatelliteTrackGlonass(String text213);

    int getAntennaMeasurementMethod();

    void setRecordAvailableInterval(Set<String> names215);

    void setUhfFrequency(Set<String> names216);

    boolean isUhfPerformanceMode();

    String getNetworkCellularNetApnPassword();

    String getLanguage();

    /**
     * Takes a double, while getRecordAvailableInterval returns Strings. The types alone do not tie
     * the two together.
     */
    void setRecordInterval(double value220);

    boolean isEnableRtcm1025();

    double getGnssBaseStartPositionLo();

    void setSupportSlam(boolean flag223);

    Set<String> getDeviceAvailableDatalink();

    String getNtripWorkParaMode();

    double getUseGgaFrequency();

    /**
     * Expiry dates here and in setGnssXfillExpireDate are plain Strings. The type enforces no
     * format, and comparing two of them compares text.
     */
    void setDeviceExpireDate(String text227);

    String getGnssBaseStartMode();

    void setAlrBasePower(String text229);

    boolean isEnableSicAesEncryption();

    void setCameraCalibrationParaRadial2(double value231);

    void setSupportTcm(boolean flag232);

    void setUserAntennaHeight(double value233);

    double getRecordInterval();

    int getUhfCurChannel();

    String getDeviceInfoPid();

    void setDeviceCurSysmode(String text237);

    String getDeviceInfoHid();

    boolean isCameraUseful();

    void setNetworkCellularNetSimChoose(String text240);

    void setGnssBasePdop(double value241);

    void setGnssPosMode(String text242);

    boolean isEnableRtcm1021();

    void setSupportBdShortMessage(boolean flag244);

    void setPositionEngineType(int number245);

    String getGnssFixMode();

    void setUhfAvailableProtocol(Set<String> names247);

    String getUhfInfoModel();

    void setUhfWifiautoMode(boolean flag249);

    double getAntennaInfoH();

    /**
     * A Fix built with the boolean constructor has zero coordinates and zero satellites. Read
     * isEnabled before relying on the numbers.
     */
    GnssContent.Fix getSta();

    void setGnssCutAngle(double value252);

    void setNtripWorkParaPort(String text253);

    String getNetworkWifiClientWorkpara();

    void setDeviceRadioRepeater(boolean flag255);

    boolean isElecfenceAlarmActive();

    String getElecfenceAuthScope();

    String getDeviceInfoModel();

    double getI2pParaOffsetX();

    void setGnssBaseDifftype(String text260);

    String getGnssSatelliteEnableGlonass();

    String getGnssSatelliteTrackQzss();

    void setDevicePowerBattery2(String text263);

    void setRecordRtkRecord(boolean flag264);

    void setRecordPointnameAdv(boolean flag265);

    void setDeviceRegiDecode(String text266);

    boolean isUhfBaseFix();

    void setNtripSourcetableEncode(Set<String> names268);

    void setCameraCalibrationParaFy(double value269);

    boolean isGnssXfillEnable();

    void setI2pParaZ(double value271);

    void setUhfPerformanceMode(boolean flag272);

    void setUhfChannelNum(int number273);

    void setRecordBaseRecord(boolean flag274);

    String getRecordPointName();

    double getGnssBaseStartPositionLa();

    boolean isRecordRtkRecord();

    void setAntennaInfoH(double value278);

    void setGnssBdspppEnable(boolean flag279);

    boolean isRecordAutoRec();

    void setUhfProtocol(String text281);

    String getNtripWorkParaIp();

    void setCameraCalibrationParaV(double value283);

    double getCameraCalibrationParaV();

    void setLaserSlamEnable(boolean flag285);

    void setI2cParaImuY(double value286);

    void setElecfenceAlarmOn(boolean flag287);

    String getGnssSatelliteEnableSbas();

    void setRecordDatalogTime(String text289);

    void setDeviceInfoPid(String text290);

    void setNetworkWifiClientWorkpara(String text291);

    void setGnssSatelliteTrackGps(String text292);

    double getI2cParaImuW();

    String getRecordDatalogTime();

    void setDeviceWiselinkRoute(boolean flag295);

    void setUseGgaData(boolean flag296);

    boolean isDeviceWiselinkRoute();

    void setDevicePowerSource(String text298);

    String getGnssSatelliteTrackGps();

    String getNetworkCellularNetApnUser();

    void setI2cParaOffsetX(double value301);

    void setUhfInfoFirmwareVer(String text302);

    double getI2cParaImuZ();

    String getDevicePowerSource();

    String getCmccInfoUser();

    void setEnableSicAesEncryption(boolean flag306);

    void setElecfenceAuthCode(String text307);

    Set<String> getGnssAvailableDifftype();

    void setGnssAvailableDifftype(Set<String> names309);

    void setTwoCamera(boolean flag310);

    void setGnssDecoderSoftwareVer(String text311);

    void setGnssInfoFirmwareVer(String text312);

    boolean isEnableRtcm1023();

    void setI2cParaImuZ(double value314);

    double getUserAntennaHeight();

    int getUserAntennaMethod();

    void setDeviceRegi(String text317);

    void setCmccInfoUser(String text318);

    String getUhfChFrequency();

    void setI2pParaY(double value320);

    void setDeviceVoiceEnable(boolean flag321);

    double getI2pParaOffsetY();

    void setDeviceRadioRouteType(String text323);

    boolean isGnssBdspppEnable();

    void setEnableXfillAvailable(boolean flag325);

    String getAlrBasePower();

    String getGnssSatelliteTrackSbas();

    double getI2cParaImuX();

    void setDeviceInfoBootver(String text329);

    String getDeviceInfoBootver();

    void setDeviceInfoAppver(String text331);

    void setCameraCalibrationParaU(double value332);

    void setSupportLaser(boolean flag333);

    boolean isGnssBaseStopBase();

    void setI2cParaImuW(double value335);

    double getAntennaInfoHl2();

    void setNetworkCellularNetIccid(String text337);

    String getUhfBaseId();

    boolean isEnableXfillAvailable();

    String getCmccInfo();

    void setAntennaInfoType(String text341);

    void setGnssSatelliteViewMode(boolean flag342);

    void setUhfPower(String text343);

    String getGnssSatelliteEnableGps();

    double getGnssBasePdop();

    void setRecordDatalogSwitch(boolean flag346);

    Set<String> getUhfFrequency();

    String getGnssBaseDifftype();

    String getGnssSatelliteEnableGalileo();

    void setAntennaInfoL(double value350);

    void setSupportPhotoGrammetry(boolean flag351);

    void setAntennaInfoHl1(double value352);

    // Settings the receiver reports that have no typed field in the store: kept under their
    // SIC keys in the same ContentStore.
    default void setHardwareVersion(String version) {
        // No getter in this interface reads DEVICE.INFO.HARDVER. The key string, not the method
        // name, links writer and reader, so changing the string cuts any reader off.
        put("DEVICE.INFO.HARDVER", version);
    }

    default void setVideoMeasureSupported(boolean supported) {
        // Write-only within this interface, like setHardwareVersion. Renaming the method is
        // harmless, but editing the key is not.
        put("DEVICE.FUNCTION.VMEAS", supported);
    }

    default void setCellularConnected(boolean connected) {
        // Stores the flag under the cellular CONNECTED key. No member here reads that key back.
        put("NETWORK.CELLULAR_NET.CONNECTED", connected);
    }

    default void setWifiConnected(boolean connected) {
        // Uses a key separate from the cellular one, so setting Wi-Fi connected leaves the
        // cellular entry as it was.
        put("NETWORK.WIFI.CONNECTED", connected);
    }

    default void setWifiSsid(String ssid) {
        // The SSID goes to put unchanged, null included. Whether a null is stored or refused is up
        // to ContentStore.
        put("NETWORK.WIFI.CLIENT.SSID", ssid);
    }

    default void setNmeaOutput(boolean enabled) {
        // Output and interval use two independent keys. Turning output on sets no interval, so a
        // caller that wants both must call both methods.
        put("GNSS.NMEA.OUTPUT", enabled);
    }

    default void setNmeaInterval(double interval) {
        // Writes the interval as a double under its own key. No getter in this interface reads it.
        put("GNSS.NMEA.INTERVAL", interval);
    }

    default int getDataRate() {
        // Reads the key that setDataRate writes and passes 1 as getValue's second argument. The
        // pair stays linked only while both key strings match exactly.
        return getValue("GNSS.DATA_RATE", 1);
    }

    default void setDataRate(int rate) {
        // After setDataRate(5), getDataRate reads the entry just written under GNSS.DATA_RATE.
        put("GNSS.DATA_RATE", rate);
    }

    default boolean isLocationEnabled() {
        // Passes true as getValue's second argument. No setter in this interface writes
        // DEVICE.LOCATION_ENABLE, so the value comes from whoever puts it under that exact key.
        return getValue("DEVICE.LOCATION_ENABLE", true);
    }

    /** Signal correction: solution status and RMS of the last fix, and the correction model. */
    default int getStatus() {
        // Read-only here: nothing in this interface writes GNSS.SOLUTION_STATUS, and getValue
        // receives 0 as its second argument.
        return getValue("GNSS.SOLUTION_STATUS", 0);
    }

    default double getRms() {
        // Reads GNSS.RMS with 0.0 as the second argument. Like getStatus, no member here writes
        // this key.
        return getValue("GNSS.RMS", 0.0);
    }

    default double getCorrection() {
        // The method name and the key differ: this reads SIGNAL.CORRECTION.MAX. When tracing
        // writers, search for the key string.
        return getValue("SIGNAL.CORRECTION.MAX", 0.0);
    }

    default double getQuadratureOffset() {
        // Quadratic and linear offsets sit under separate keys from the maximum. A caller
        // combining them makes three independent reads, which nothing here groups together.
        return getValue("SIGNAL.CORRECTION.QUADRATIC", 0.0);
    }

    default double getLinearOffset() {
        return getValue("SIGNAL.CORRECTION.LINEAR", 0.0);
    }
}
