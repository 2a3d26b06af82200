/*
 * Feeds raw receiver bytes and RTCM correction bytes into a native GNSS decoder and turns the
 * records it reports back into fields of one shared Nmea0183Data object, which getData exposes to
 * observers. The constructor reads the device's content settings, validates an NMEA parse mode,
 * optionally hands registration strings to the decoder, and registers two callback objects with
 * GarnoVexDecodeConfig. parse and parseRTCM append bytes and run the decoder. GnssDecodeCallback
 * then switches on each record's data type to update position, time, accuracy, satellite, attitude
 * and base-station fields, calling notifyDataChanged for some types. Dates stored from
 * date-bearing records are reused when later position records build timestamps, so the order in
 * which record types arrive matters. Text sentences go to the SicResponseParser, and several
 * record types are also forwarded as device events.
 */
package com.garnovex.device.imp.gnss.parser;

import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss.GarnoVexDecodeListener;
import com.garnovex.southdecodegnss.SouthRTCMDecodeListener;
import com.garnovex.southdecodegnss.VectorSatInfo;
import com.garnovex.southdecodegnss.VectorString;
import com.garnovex.southdecodegnss._ARHData;
import com.garnovex.southdecodegnss._CPOSData;
import com.garnovex.southdecodegnss._EnhancedSolPosition;
import com.garnovex.southdecodegnss._GSVDataAdv;
import com.garnovex.southdecodegnss._GnssDiffData;
import com.garnovex.southdecodegnss._NMEA0183Data;
import com.garnovex.southdecodegnss._RegisterCode;
import com.garnovex.southdecodegnss._RegisterNetCode;
import com.garnovex.southdecodegnss._RegisterSet;
import com.garnovex.southdecodegnss._Rtcm30Antenna;
import com.garnovex.southdecodegnss._Rtcm30Station;
import com.garnovex.southdecodegnss._Rtcm_Projection;
import com.garnovex.southdecodegnss._SatInfo;
import com.garnovex.southdecodegnss._SatelliteSV;
import com.garnovex.southdecodegnss._TVMData;
import com.garnovex.southdecodegnss.zGPST;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

import com.garnovex.device.DeviceHandle;
import app.util.DataUtils;
import app.util.SignalCorrection;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Each instance owns its own Location history, UTC calendars and scratch arrays; the callbacks
 * write these fields without locking, except the projection block, which synchronizes on
 * rtcmProjection.
 */
public class GnssDataParser extends DataParser {

    /**
     * Single result object mutated in place by every callback and returned from getData; the same
     * instance is also handed to the SicResponseParser built in the constructor.
     */
    Nmea0183Data nmeaData = new Nmea0183Data();

    public GnssDataParser(Device device) {
        this(device, false);
    }

    /**
     * debounceSentences only affects the forwarding of text sentences in GnssDecodeCallback: when
     * true, an identical sentence repeated within one second is dropped.
     */
    public GnssDataParser(Device device, boolean debounceSentences) {
        this.debounceSentences = debounceSentences;

        this.device = device;
        // The handler is assigned before the callbacks are registered below, since
        // GnssDecodeCallback reads its connection for each record it handles.
        sentenceHandler = new SicResponseParser(device, nmeaData);
        {
            // Assumes the device's source is a DeviceHandle; any other source makes this cast
            // throw ClassCastException and construction fails.
            DeviceHandle deviceHandle = (DeviceHandle) this.device.getSource();
            this.deviceContent = deviceHandle.getContent();
            this.decoder = GarnoVexDecodeConfig.getDecoderJava();
            // The callback objects are kept in fields as well as registered, so getGnssListener
            // and getRtcmListener return the same instances handed to GarnoVexDecodeConfig.
            GarnoVexDecodeConfig.registerGnssListener(gnssListener = this.new GnssDecodeCallback());
            GarnoVexDecodeConfig.registerRTCMListener(rtcmListener = this.new RtcmDecodeCallback());

            // Accepted parse modes are 10 and 94 through 99; anything else, such as 0 or 100, is
            // replaced by 98 before reaching the decoder. Unlike setNmeaMode, the replacement is
            // not written back to deviceContent.
            int nmeaMode = deviceContent.getNmeaParseType();
            if (nmeaMode != 10 && (nmeaMode < 94 || nmeaMode > 99)) {
                nmeaMode = 98;
            }

            decoder.SetDecoderNmea0183GNSS(1, nmeaMode);
            // The RTCM channel is always set to mode 98, independent of the device's stored parse
            // type.
            decoder.SetDecoderNmea0183RTCM(1, 98);

            String authorization = deviceContent.getGnssDecoderAuthorization();
            String softawreVer = deviceContent.getGnssDecoderSoftwareVer();
            // Registration data is passed only when both strings are non-empty; otherwise
            // registerSet and registerCode stay null and SetRegisterSet is not called.
            if (!TextUtils.isEmpty(authorization) && !TextUtils.isEmpty(softawreVer)) {
                registerSet = new _RegisterSet();
                registerCode = new _RegisterCode();
                registerSet.setAuthorization(authorization);
                registerSet.setSoftawreVer(softawreVer);
                registerSet.setLanguage(0);
                decoder.SetRegisterSet(registerSet, registerCode);
            }
        }
    }

    Device device;
    private final SicResponseParser sentenceHandler;
    GnssInfo deviceContent;
    GarnoVexDecodeListener gnssListener;
    SouthRTCMDecodeListener rtcmListener;
    CGnssDecoderJava decoder;
    _RegisterSet registerSet;
    _RegisterCode registerCode;
    /**
     * Accumulated projection parameters: OnGnssRtcmProjectionCallBack copies message parts into
     * this object under a lock on it, and JavaTransform reads it when converting positions.
     */
    _Rtcm_Projection rtcmProjection = new _Rtcm_Projection();
    /**
     * Scratch input for JavaTransform, reused for every conversion: slot 0 gets latitude and slot
     * 1 longitude, both in the decoder's radians, and slot 2 a height.
     */
    private double[] lonLatAlt = new double[3];
    /**
     * Output buffer for JavaTransform; only slots 19 to 21 are read back, and only when the
     * transform returns status 0.
     */
    private double[] transformResult = new double[30];
    private boolean debounceSentences = false;


    public GarnoVexDecodeListener getGnssListener(){
        return gnssListener;
    }

    public SouthRTCMDecodeListener getRtcmListener(){
        return rtcmListener;
    }

    public SicResponseParser getSentenceHandler() {
        return sentenceHandler;
    }

    /**
     * Unlike the constructor, an out-of-range mode falls back to the currently stored parse type
     * rather than 98, so setNmeaMode(50) just re-sends the stored type to the decoder. A valid
     * mode is saved to deviceContent before the decoder is updated.
     */
    public void setNmeaMode(int nmeaMode) {
        if (nmeaMode != 10 && (nmeaMode < 94 || nmeaMode > 99)) {
            nmeaMode = deviceContent.getNmeaParseType();
        }
        deviceContent.setNmeaParseType(nmeaMode);
        decoder.SetDecoderNmea0183GNSS(1, nmeaMode);
    }

    @Override
    public void parse(byte[] buffer, int size) throws Exception {
        // Rejects empty calls and sizes larger than the array, so the size handed to the decoder
        // never exceeds buffer.length; such input is dropped silently.
        if (size <= 0 || size > buffer.length) {
            return;
        }
        // Bytes are appended to the decoder's GNSS stream first and decoded second; decoded
        // records are handled by the callbacks registered in the constructor.
        decoder.AppendDataGNSS(buffer, size);
        decoder.DeGpsDataGNSS();
    }

    @Override
    public void parseRTCM(byte[] buffer, int size){
        // RTCM bytes go to a separate decoder stream with the same size check; the only RTCM
        // callback with a body is the station handler in RtcmDecodeCallback.
        if(size <= 0 || size > buffer.length) return;
        decoder.AppendDataRTCM(buffer, size);
        decoder.DeGpsDataRTCM();
    }

    /**
     * Holds the latest epoch's position and time; when speed is computed its time still holds the
     * previous epoch, because setTime runs after the speed step.
     */
    private Location currentLocation = new Location(LocationManager.GPS_PROVIDER);
    /**
     * Both calendars are fixed to UTC and reused: gnssCalendar builds position epochs, ggaCalendar
     * the separate GGA time fields.
     */
    private Calendar gnssCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    private Calendar ggaCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    /**
     * Copy of currentLocation from the previous GGA or PST epoch; null until the first one, so the
     * first epoch gets no speed or bearing.
     */
    private Location previousLocation = null;
    /**
     * Output buffer for MakeGGA; a result of 256 bytes or more is not used.
     */
    private byte ggaBuffer[] = new byte[256];



    @Override
    public DataObservable getData() {
        return nmeaData;
    }

    /**
     * Handles decoded records from the GNSS stream; its own fields persist between calls and serve
     * register throttling and sentence debouncing.
     */
    class GnssDecodeCallback implements GarnoVexDecodeListener {
        /**
         * Starts at 0, so the first OnRegisterCallBack always passes the 30-second check.
         */
        long lastRegisterTime = 0;
        long lastSentenceTime = 0;
        String lastSentence = "";

        @Override
        public void OnGnssLocationCallBack(_NMEA0183Data nmea0183Data) {

            // isLocationEnable stays true when the sentence handler has no connection; it only
            // gates the coordinate transform in the PST and tilt cases.
            DeviceHandle deviceHandle = sentenceHandler.getConnection();
            Boolean isLocationEnable = true;
            if (deviceHandle != null) {
                isLocationEnable = sentenceHandler.getConnection().getContent().isLocationEnabled();
            }
            // dataType is recorded for every record, including types the switch below ignores.
            nmeaData.dataType = nmea0183Data.getNDataType();

            switch (nmea0183Data.getNDataType()) {
                // Base station records: latitude and longitude arrive in radians and are converted
                // to degrees, while height is kept as given.
                case 125:
                case 501:
                    nmeaData.baseId = nmea0183Data.getM_BSI().getStrBaseID();
                    nmeaData.baseLatitude = Math.toDegrees(nmea0183Data.getM_BSI().getDLat());
                    nmeaData.baseLongitude = Math.toDegrees(nmea0183Data.getM_BSI().getDLon());
                    nmeaData.baseHeight = nmea0183Data.getM_BSI().getDAlt();
                    nmeaData.notifyDataChanged();
                    break;
                case 5:
                    // Horizontal deviation is the root sum of squares of the latitude and
                    // longitude values: 0.03 and 0.04 give 0.05. This case and the DOP, VTG, date
                    // and attitude cases change fields without notifying; observers see them with
                    // the next notifying record.
                    nmeaData.horizontalStd = Math.sqrt(Math.pow(nmea0183Data.getM_GST().getDLatStd(), 2) + Math.pow(nmea0183Data.getM_GST().getDLonStd(), 2));
                    nmeaData.verticalStd = nmea0183Data.getM_GST().getDAltStd();
                    nmeaData.rms = nmea0183Data.getM_GST().getDRms();
                    break;
                case 1:
                    // The gga-prefixed fields are filled for every GGA record, even when GGA is
                    // not used as the main position; heightMsl subtracts the current
                    // SignalCorrection value from altitude.
                    nmeaData.ggaLatitude = Math.toDegrees(nmea0183Data.getM_GGA().getDLat());
                    nmeaData.ggaLongitude = Math.toDegrees(nmea0183Data.getM_GGA().getDLon());
                    nmeaData.ggaHeightMsl = nmea0183Data.getM_GGA().getDAlt() - SignalCorrection.getCurrentCorrection();
                    nmeaData.ggaAltitude = nmea0183Data.getM_GGA().getDAlt();
                    nmeaData.ggaSolution = nmea0183Data.getM_GGA().getNSolution();
                    nmeaData.ggaHour = nmea0183Data.getM_GGA().getUTCTime().getNHour();
                    nmeaData.ggaMinute = nmea0183Data.getM_GGA().getUTCTime().getNMinute();
                    nmeaData.ggaSecond = nmea0183Data.getM_GGA().getUTCTime().getDSecond();

                    // Time is built from the date last stored by a ZDA, RMC or PST record, so
                    // before any of those it uses whatever date nmeaData holds. Calendar months
                    // start at 0, hence month - 1. The fraction becomes milliseconds: 12.5 s gives
                    // second 12 and millisecond 500.
                    int second = (int) nmeaData.ggaSecond;
                    ggaCalendar.set(nmeaData.year, nmeaData.month - 1, nmeaData.day, nmeaData.ggaHour, nmeaData.ggaMinute, second);
                    ggaCalendar.set(Calendar.MILLISECOND, (int) ((nmeaData.ggaSecond - second) * 1000));
                    nmeaData.gnssTimeMillis = ggaCalendar.getTime().getTime();
                    // Local time adds the raw offset of the zone that DataUtils.formatGmtOffset(8)
                    // names; getRawOffset leaves out daylight saving.
                    nmeaData.ggaLocalTimeMillis = ggaCalendar.getTime().getTime() + TimeZone.getTimeZone(DataUtils.formatGmtOffset(8)).getRawOffset();

                    // When GGA parsing is disabled for the device, processing stops after the gga
                    // fields, leaving main position, speed, history and notification to the PST
                    // case.
                    if (!deviceContent.isParseGgaData())
                        break;

                    nmeaData.latitude = Math.toDegrees(nmea0183Data.getM_GGA().getDLat());
                    nmeaData.longitude = Math.toDegrees(nmea0183Data.getM_GGA().getDLon());
                    nmeaData.heightMsl = nmea0183Data.getM_GGA().getDAlt() - SignalCorrection.getCurrentCorrection();
                    nmeaData.altitude = nmea0183Data.getM_GGA().getDAlt();
                    nmeaData.hour = nmea0183Data.getM_GGA().getUTCTime().getNHour();
                    nmeaData.minute = nmea0183Data.getM_GGA().getUTCTime().getNMinute();
                    nmeaData.second = nmea0183Data.getM_GGA().getUTCTime().getDSecond();
                    nmeaData.diffAge = nmea0183Data.getM_GGA().getDAge();
                    currentLocation.setLatitude(nmeaData.latitude);
                    currentLocation.setLongitude(nmeaData.longitude);
                    // Whole seconds only, with milliseconds zeroed, so two epochs within the same
                    // second get equal times.
                    gnssCalendar.set(nmeaData.year, nmeaData.month-1, nmeaData.day, nmeaData.hour, nmeaData.minute, (int)nmeaData.second);
                    gnssCalendar.set(Calendar.MILLISECOND, 0);
                    if(previousLocation != null){
                        long gnssTime = gnssCalendar.getTime().getTime();
                        long prevGnssTime = currentLocation.getTime();
                        // Speed is distance in metres over elapsed milliseconds, times 1000:
                        // moving 5 m between epochs 1000 ms apart gives 5 m/s. With equal times
                        // the previous speed is kept.
                        if((gnssTime - prevGnssTime) != 0){
                            float distance = previousLocation.distanceTo(currentLocation);
                            //速度m/s
                            float speed = (1000 * distance) / (gnssCalendar.getTime().getTime() - currentLocation.getTime());
                            currentLocation.setSpeed(speed);
                            nmeaData.speed = speed;
                        }
                        // bearingTo returns values from -180 to 180; negatives are shifted into 0
                        // to 360, so -90 becomes 270. Bearing is updated even when the time
                        // difference is zero.
                        float bearing = previousLocation.bearingTo(currentLocation);
                        if(bearing < 0){
                            bearing = 360 + bearing;
                        }
                        nmeaData.bearing = bearing;
                        currentLocation.setBearing(bearing);
                    }
                    currentLocation.setTime(gnssCalendar.getTime().getTime());
                    // A copy is stored so later changes to currentLocation do not alter the
                    // history point.
                    previousLocation = new Location(currentLocation);

                    // Solution values 2 and 9 are both reported as level 2, 5 stays 5, and any
                    // other value is kept unchanged, for example 4 stays 4.
                    nmeaData.solutionLevel = nmea0183Data.getM_GGA().getNSolution();
                    switch (nmeaData.solutionLevel){
                        case 2:
                        case 9:
                            nmeaData.solutionLevel = 2;
                            break;
                        case 5:
                            nmeaData.solutionLevel = 5;
                            break;
                    }

                    // A GGA sentence is rebuilt only when longitude is above 1e-8 degrees in
                    // magnitude and the result length is between 1 and 255; otherwise ggaSentence
                    // keeps its previous text.
                    if (Math.abs(nmeaData.longitude) > 0.00000001) {
                        int len = decoder.MakeGGA(nmea0183Data.getM_GGA(), ggaBuffer);
                        if (len > 0 && len < ggaBuffer.length) {
                            nmeaData.ggaSentence = new String(ggaBuffer, 0, len);
                        }
                    }
                    nmeaData.timeMillis = currentLocation.getTime();
                    nmeaData.localTimeMillis = currentLocation.getTime() + TimeZone.getTimeZone(DataUtils.formatGmtOffset(8)).getRawOffset();
                    // sentenceType 0 marks the notification as coming from a GGA position.
                    nmeaData.sentenceType = 0;
                    nmeaData.notifyDataChanged();
                    break;
                case 2:
                    // GSA DOP values; PST and advanced GSV records overwrite these same fields.
                    nmeaData.pdop = nmea0183Data.getM_GSA().getDPdop();
                    nmeaData.hdop = nmea0183Data.getM_GSA().getDHdop();
                    nmeaData.vdop = nmea0183Data.getM_GSA().getDVdop();
                    break;
                case 6:
                    // VTG speed arrives in km/h and is divided by 3.6, so 36 km/h becomes 10 m/s.
                    // The next GGA or PST epoch with history replaces both speed and bearing.
                    nmeaData.speed = nmea0183Data.getM_VTG().getDSpeedkm() / 3.6;
                    nmeaData.bearing = nmea0183Data.getM_VTG().getDTracktrue();
                    break;
                case 4:
                    // Date-only records; the stored date is what later GGA and PST time
                    // calculations read.
                    nmeaData.year = nmea0183Data.getM_ZDA().getUTCDate().getNYear();
                    nmeaData.month = nmea0183Data.getM_ZDA().getUTCDate().getNMonth();
                    nmeaData.day = nmea0183Data.getM_ZDA().getUTCDate().getNDay();
                    break;
                case 7:
                    nmeaData.year = nmea0183Data.getM_RMC().getUTCDate().getNYear();
                    nmeaData.month = nmea0183Data.getM_RMC().getUTCDate().getNMonth();
                    nmeaData.day = nmea0183Data.getM_RMC().getUTCDate().getNDay();
                    break;
                case 13:
                    _GSVDataAdv gsvDataAdv = nmea0183Data.getM_GSVAdv();
                    nmeaData.pdop = gsvDataAdv.getDPdop();
                    nmeaData.hdop = gsvDataAdv.getDHdop();
                    nmeaData.vdop = gsvDataAdv.getDVdop();
                    int[] nViewSat = gsvDataAdv.getNViewSat();

                    // Per-system arrays are indexed by the same system numbers fillSatellites
                    // maps: 1 GPS, 2 GLONASS, 3 Galileo, 4 BeiDou, 7 QZSS, 13 SBAS.
                    nmeaData.gpsSolved = gsvDataAdv.getNSloveSat()[1];
                    nmeaData.glonassSolved = gsvDataAdv.getNSloveSat()[2];
                    nmeaData.beidouSolved = gsvDataAdv.getNSloveSat()[4];
                    nmeaData.galileoSolved = gsvDataAdv.getNSloveSat()[3];
                    nmeaData.sbasSolved = gsvDataAdv.getNSloveSat()[13];
                    nmeaData.qzssSolved = gsvDataAdv.getNSloveSat()[7];

                    // Totals cover only those six indices; any other index of the arrays is not
                    // counted. For example 10 GPS, 6 GLONASS and 8 BeiDou with the rest zero gives
                    // lockSatCount 24.
                    nmeaData.lockSatCount = nmeaData.gpsSolved + nmeaData.glonassSolved
                            + nmeaData.beidouSolved + nmeaData.galileoSolved
                            + nmeaData.sbasSolved + nmeaData.qzssSolved;
                    nmeaData.viewSatCount = nViewSat[1]+ nViewSat[2] + nViewSat[4] + nViewSat[3] + nViewSat[13] + nViewSat[7];

                    VectorSatInfo vectorSatInfo = nmea0183Data.getM_GSVAdv().getM_SatInfoArray();
                    // The satellite list is rebuilt from scratch before observers are notified.
                    fillSatellites(vectorSatInfo);
                    nmeaData.notifyDataChanged();
                    break;

                case 121:
                case 122:
                    // Unlike the advanced variant, sbasSolved is not updated here, and both totals
                    // come straight from the record instead of being summed.
                    nmeaData.gpsSolved = nmea0183Data.getM_GSV().getNSloveSat()[1];
                    nmeaData.glonassSolved = nmea0183Data.getM_GSV().getNSloveSat()[2];
                    nmeaData.beidouSolved = nmea0183Data.getM_GSV().getNSloveSat()[4];
                    nmeaData.galileoSolved = nmea0183Data.getM_GSV().getNSloveSat()[3];
                    nmeaData.qzssSolved = nmea0183Data.getM_GSV().getNSloveSat()[7];
                    nmeaData.viewSatCount = nmea0183Data.getM_GSV().getNViewSatNum();
                    nmeaData.lockSatCount = nmea0183Data.getM_GSV().getNLockSatNum();
                    fillSatellites(nmea0183Data.getM_GSV().getM_SatInfoArray());
                    nmeaData.notifyDataChanged();
                    break;

                case 14:
                    _ARHData arhData = nmea0183Data.getM_ARH();
                    // Attitude values overwrite the same heading, pitch and roll fields that tilt
                    // records fill, without a notification.
                    nmeaData.heading = arhData.getDCourse();
                    nmeaData.pitch = arhData.getDPitch();
                    nmeaData.roll = arhData.getDRoll();
                    nmeaData.diffAge = arhData.getNAge();
                    break;

                case 123:
                case 124:
                    // Engine 99 is treated as engine 2 for every check below and for positionMode.
                    int engine = nmea0183Data.getM_PST().getNEngine();
                    if(engine == 99)
                        engine = 2;
                    // Filtering applies only when uniqueMode is true: with no connection, or with
                    // the device's engine filter enabled. An engine-2 record named BAMBOO bypasses
                    // every filter below.
                    boolean uniqueMode = sentenceHandler.getConnection() == null || sentenceHandler.getConnection().getContent().isPositionEngineFilterEnable();
                    boolean bambooMode = engine == 2 && TextUtils.equals("BAMBOO", nmea0183Data.getM_PST().getStrEngine());
                    // True when a BAMBOO record was accepted in the last 3000 ms; while true,
                    // other filtered records are dropped, so BAMBOO output takes priority for
                    // three seconds.
                    boolean timedOut = System.currentTimeMillis() - nmeaData.lastPositionTime < 3000;

                    int workingMode = sentenceHandler.getConnection() == null ? 0 : sentenceHandler.getConnection().getContent().getPositionEngineType();

                    // Mode 0 accepts engines 0 and 2, mode 1 only engine 1, and other modes skip
                    // the engine check. Without a connection the mode is 0 and uniqueMode is true,
                    // so only engines 0 and 2 or BAMBOO pass; mode 1 with the filter on drops an
                    // engine-2 non-BAMBOO record.
                    if (workingMode == 0){
                        if(uniqueMode && !bambooMode && (engine != 0 && engine != 2)){
                            break;
                        }
                    }else if(workingMode == 1){
                        if(uniqueMode && !bambooMode && engine != 1){
                            break;
                        }
                    }

                    if(uniqueMode && !bambooMode && timedOut){
                        break;
                    }

                    // For an accepted record, engine 1 writes the coordinates from the CGCS2000
                    // getters, BAMBOO writes only the bamboo fields and refreshes
                    // lastPositionTime, and any other engine writes the main position unless
                    // working mode is 1.
                    nmeaData.positionMode = engine;
                    nmeaData.engineName = nmea0183Data.getM_PST().getStrEngine();
                    if (engine == 1) {
                        nmeaData.latitude = Math.toDegrees(nmea0183Data.getM_PST().getDCGCS2000Lat());
                        nmeaData.longitude = Math.toDegrees(nmea0183Data.getM_PST().getDCGCS2000Lon());
                        nmeaData.altitude = nmea0183Data.getM_PST().getDCGCS2000Alt();
                        nmeaData.heightMsl = nmea0183Data.getM_PST().getDCGCS2000Alt() - SignalCorrection.getCurrentCorrection();
                    } else if (bambooMode) {
                        nmeaData.lastPositionTime = System.currentTimeMillis();

                        nmeaData.bambooLatitude = Math.toDegrees(nmea0183Data.getM_PST().getDLat());
                        nmeaData.bambooLongitude = Math.toDegrees(nmea0183Data.getM_PST().getDLon());
                        nmeaData.bambooHeight = nmea0183Data.getM_PST().getDAlt() - SignalCorrection.getCurrentCorrection();
                        // Bamboo level is the tens digit of the solution code, so 52 gives 5, with
                        // no further mapping.
                        nmeaData.bambooSolutionLevel = nmea0183Data.getM_PST().getNSolution() / 10;

                    } else {
                        if (workingMode != 1) {
                            nmeaData.latitude = Math.toDegrees(nmea0183Data.getM_PST().getDLat());
                            nmeaData.longitude = Math.toDegrees(nmea0183Data.getM_PST().getDLon());
                            nmeaData.altitude = nmea0183Data.getM_PST().getDAlt();
                            nmeaData.heightMsl = nmea0183Data.getM_PST().getDAlt() - SignalCorrection.getCurrentCorrection();
                        }
                    }
                    nmeaData.solutionCode = nmea0183Data.getM_PST().getNSolution();
                    // The tens digit picks the level: 21 or 62 give 2, 52 gives 5, 44 gives 8 but
                    // 41 stays 4, 84 gives 10 but 81 stays 8. All else falls to default: 7 or 70
                    // to 79 give 7, other positive codes such as 15 or 30 give 1, and 0 stays 0.
                    nmeaData.solutionLevel = nmea0183Data.getM_PST().getNSolution() / 10;

                    switch (nmeaData.solutionLevel){
                        case 2:
                        case 6:
                            nmeaData.solutionLevel = 2;
                            break;
                        case 5:
                            nmeaData.solutionLevel = 5;
                            break;
                        case 4:
                            if(nmea0183Data.getM_PST().getNSolution() == 44){
                                nmeaData.solutionLevel = 8;
                            }
                            break;
                        case 8:
                            if(nmea0183Data.getM_PST().getNSolution() == 84){
                                nmeaData.solutionLevel = 10;
                            }
                            break;
                        default:
                            if(nmea0183Data.getM_PST().getNSolution() == 7 || (nmea0183Data.getM_PST().getNSolution() >= 70 && nmea0183Data.getM_PST().getNSolution() < 80)){
                                nmeaData.solutionLevel = 7;
                            }else{
                                if(nmea0183Data.getM_PST().getNSolution() > 0){
                                    nmeaData.solutionLevel = 1;
                                }
                            }
                    }
                    // The PST record carries its own date and time, so it also refreshes the
                    // stored date that GGA records read.
                    nmeaData.year = nmea0183Data.getM_PST().getUTCDate().getNYear();
                    nmeaData.month = nmea0183Data.getM_PST().getUTCDate().getNMonth();
                    nmeaData.day = nmea0183Data.getM_PST().getUTCDate().getNDay();
                    nmeaData.hour = nmea0183Data.getM_PST().getUTCTime().getNHour();
                    nmeaData.minute = nmea0183Data.getM_PST().getUTCTime().getNMinute();
                    nmeaData.second = nmea0183Data.getM_PST().getUTCTime().getDSecond();
                    gnssCalendar.set(nmeaData.year, nmeaData.month-1, nmeaData.day, nmeaData.hour, nmeaData.minute, (int)nmeaData.second);
                    gnssCalendar.set(Calendar.MILLISECOND, 0);
                    // currentLocation always takes the record's plain latitude, longitude and
                    // altitude, even when the main position fields came from the CGCS2000 values
                    // or were left untouched.
                    currentLocation.setLongitude(Math.toDegrees(nmea0183Data.getM_PST().getDLon()));
                    currentLocation.setLatitude(Math.toDegrees(nmea0183Data.getM_PST().getDLat()));
                    currentLocation.setAltitude(nmea0183Data.getM_PST().getDAlt());

                    nmeaData.sampleCount = nmea0183Data.getM_PST().getNCount();

                    // For engine 1 the plain coordinates are also kept as the fixed position, and
                    // a level of 0 is raised to 1.
                    if(nmeaData.positionMode == 1){
                        nmeaData.fixedLatitude = Math.toDegrees(nmea0183Data.getM_PST().getDLat());
                        nmeaData.fixedLongitude = Math.toDegrees(nmea0183Data.getM_PST().getDLon());
                        nmeaData.fixedHeight = nmea0183Data.getM_PST().getDAlt() - SignalCorrection.getCurrentCorrection();
                        if(nmeaData.solutionLevel == 0){
                            nmeaData.solutionLevel = 1;
                        }
                    }

                    // Same speed and bearing derivation as the GGA case, sharing previousLocation,
                    // so interleaved GGA and PST epochs are compared with each other.
                    if(previousLocation != null){
                        long gnssTime = gnssCalendar.getTime().getTime();
                        long prevGnssTime = currentLocation.getTime();
                        if((gnssTime - prevGnssTime) != 0){
                            float distance = previousLocation.distanceTo(currentLocation);
                            //速度m/s
                            float speed = (1000 * distance) / (gnssCalendar.getTime().getTime() - currentLocation.getTime());
                            currentLocation.setSpeed(speed);
                            nmeaData.speed = speed;
                        }
                        float bearing = previousLocation.bearingTo(currentLocation);
                        if(bearing < 0){
                            bearing = 360 + bearing;
                        }
                        nmeaData.bearing = bearing;
                        currentLocation.setBearing(bearing);
                    }
                    currentLocation.setTime(gnssCalendar.getTime().getTime());
                    previousLocation = new Location(currentLocation);

                    // MakeGGA here takes the PST record; the gate reads nmeaData.longitude, which
                    // the BAMBOO branch does not update, so it may reflect an earlier record.
                    if (Math.abs(nmeaData.longitude) > 0.00000001) {
                        int len = decoder.MakeGGA(nmea0183Data.getM_PST(), ggaBuffer);
                        if (len > 0 && len < ggaBuffer.length) {
                            nmeaData.ggaSentence = new String(ggaBuffer, 0, len);
                        }
                    }

                    // Demo devices get fixed DOP values, zero deviations and age 1 in place of the
                    // record's values; rms and the per-axis deviations below still come from the
                    // record.
                    if (device != null && device.getDeviceType() == DeviceType.Demo) {
                        nmeaData.pdop = 1.03;
                        nmeaData.hdop = 0.52;
                        nmeaData.vdop = 0.89;
                        nmeaData.horizontalStd = 0.00;
                        nmeaData.verticalStd = 0.00;
                        nmeaData.diffAge = 1;
                    } else {
                        nmeaData.pdop = nmea0183Data.getM_PST().getDPdop();
                        nmeaData.hdop = nmea0183Data.getM_PST().getDHdop();
                        nmeaData.vdop = nmea0183Data.getM_PST().getDVdop();
                        nmeaData.horizontalStd = Math.sqrt(Math.pow(nmea0183Data.getM_PST().getDLatStd(), 2) + Math.pow(nmea0183Data.getM_PST().getDLonStd(), 2));
                        nmeaData.verticalStd = nmea0183Data.getM_PST().getDAltStd();
                        nmeaData.diffAge = (int) nmea0183Data.getM_PST().getDAge();
                    }
                    nmeaData.rms = nmea0183Data.getM_PST().getDRms();

                    nmeaData.latStd = nmea0183Data.getM_PST().getDLatStd();
                    nmeaData.lonStd = nmea0183Data.getM_PST().getDLonStd();
                    nmeaData.altStd = nmea0183Data.getM_PST().getDAltStd();

                    nmeaData.timeMillis = currentLocation.getTime();
                    nmeaData.localTimeMillis = currentLocation.getTime() + TimeZone.getTimeZone(DataUtils.formatGmtOffset(8)).getRawOffset();

                    // The transform input is radians for latitude and longitude plus the corrected
                    // heightMsl, which may come from an earlier record when the branch above did
                    // not set it.
                    lonLatAlt[0] = nmea0183Data.getM_PST().getDLat();
                    lonLatAlt[1] = nmea0183Data.getM_PST().getDLon();
                    lonLatAlt[2] = nmeaData.heightMsl;
                    // Only status 0 copies the three result slots; a disabled location sets status
                    // 2 without calling the decoder, and other statuses keep the previous
                    // transform values.
                    if (isLocationEnable) {
                        nmeaData.transformStatus = decoder.JavaTransform(rtcmProjection, lonLatAlt, transformResult);

                        if (nmeaData.transformStatus == 0) {
                            nmeaData.transformValue19 = transformResult[19];
                            nmeaData.transformValue20 = transformResult[20];
                            nmeaData.transformValue21 = transformResult[21];
                        }
                    } else {
                        nmeaData.transformStatus = 2;
                    }

                    nmeaData.satelliteCount = nmea0183Data.getM_PST().getNSatNum();
                    nmeaData.satelliteCountSolved = nmea0183Data.getM_PST().getNSatNumSlove();

                    // sentenceType 1 marks a PST position.
                    nmeaData.sentenceType = 1;
                    nmeaData.notifyDataChanged();

                    break;

                // AAT 操作，返回结果
                case 127:
                    // tcmTime records the phone's clock, not the receiver's time.
                    nmeaData.tcmTime = System.currentTimeMillis();

                    nmeaData.tcmLatitude = Math.toDegrees(nmea0183Data.getM_TCM().getDLat());
                    nmeaData.tcmLongitude = Math.toDegrees(nmea0183Data.getM_TCM().getDLon());
                    nmeaData.tcmAltitude = nmea0183Data.getM_TCM().getDAlt();

                    nmeaData.roll = nmea0183Data.getM_TCM().getDRoll();
                    nmeaData.pitch = nmea0183Data.getM_TCM().getDPitch();
                    nmeaData.heading = nmea0183Data.getM_TCM().getDHeading();

                    nmeaData.bubbleX = nmea0183Data.getM_TCM().getDBubbleX();
                    nmeaData.bubbleY = nmea0183Data.getM_TCM().getDBubbleY();

                    // Both flags are copied only when they differ, which leaves the same values as
                    // a plain assignment.
                    if (nmeaData.attitudeInitFlag != nmea0183Data.getM_TCM().getCAttitudeInitFlag()) {
                        nmeaData.attitudeInitFlag = nmea0183Data.getM_TCM().getCAttitudeInitFlag();
                    }

                    //Tilt Flag
                    if (nmeaData.tiltFlag != nmea0183Data.getM_TCM().getCTiltMeasureFlag()) {
                        nmeaData.tiltFlag = nmea0183Data.getM_TCM().getCTiltMeasureFlag();
                    }
                    // Only with tilt flag 1 are the tilt coordinates transformed and the antenna
                    // height stored; unlike the PST case, the record's raw altitude is passed as
                    // height.
                    if (nmeaData.tiltFlag == 1) {
                        lonLatAlt[0] = nmea0183Data.getM_TCM().getDLat();
                        lonLatAlt[1] = nmea0183Data.getM_TCM().getDLon();
                        lonLatAlt[2] = nmea0183Data.getM_TCM().getDAlt();
                        if (isLocationEnable) {
                            nmeaData.transformStatus = decoder.JavaTransform(rtcmProjection, lonLatAlt, transformResult);

                            if (nmeaData.transformStatus == 0) {
                                nmeaData.transformValue19 = transformResult[19];
                                nmeaData.transformValue20 = transformResult[20];
                                nmeaData.transformValue21 = transformResult[21];
                            }
                        } else {
                            nmeaData.transformStatus = 2;
                        }

                        nmeaData.antennaHeight = nmea0183Data.getM_TCM().getDAntennaHeight();
                    }

                    // sentenceType 2 marks a tilt record; the event carries the calibration
                    // progress value from the record.
                    nmeaData.sentenceType = 2;
                    nmeaData.notifyDataChanged();
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "AAT", 0, (int) nmea0183Data.getM_TCM().getCACALIProgress(), 0, 0);
                    break;

                // Comma-joined sentence words are handed to the sentence handler
                case 100:
                case 102:
                case 103:
                case 104:
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                case 110:
                case 126:
                case 129:
                case 299:
                case 300:
                    // Words are joined with commas and a newline only to compare against the last
                    // forwarded sentence; the handler receives the unjoined words.
                    VectorString vectorString = nmea0183Data.getM_Word();
                    if (vectorString.isEmpty())
                        break;

                    StringBuilder sentence = new StringBuilder();
                    try {
                        String split[] = new String[vectorString.size()];
                        for (int i = 0; i < vectorString.size(); ++i) {
                            split[i] = vectorString.get(i);

                            if (i == 0) {
                                sentence = new StringBuilder(split[i]);
                            }
                            if (i >= 1) {
                                sentence.append(",").append(split[i]);
                            }
                        }
                        sentence.append("\n");
                        // With debouncing on, a sentence identical to the last one and under 1000
                        // ms later is dropped, while changed text or a one-second gap lets it
                        // through. Example: the same sentence at 0, 400 and 1100 ms is forwarded
                        // at 0 and 1100.
                        if (!debounceSentences || !sentence.toString().equals(lastSentence) || System.currentTimeMillis() - lastSentenceTime >= 1000) {
                            split[0].equalsIgnoreCase("@SIC");
                            lastSentence = sentence.toString();
                            lastSentenceTime = System.currentTimeMillis();

                            sentenceHandler.parseMessage(split);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ex.toString();
                    }
                    break;

                case 134:
                    int recCount = 0;
                    VectorString wordArray = nmea0183Data.getM_Word();
                    // The record count is the ninth word parsed as an int, and stays 0 with fewer
                    // than nine words; a non-numeric ninth word makes parseInt throw out of this
                    // callback.
                    if (wordArray.size() >= 9) {
                        recCount = Integer.parseInt(wordArray.get(8));
                    }
                    nmeaData.recFileName = nmea0183Data.getM_REC().getSFileName();
                    nmeaData.recCount = recCount;
                    nmeaData.notifyDataChanged();

                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "STATIC.REC", 0, nmea0183Data.getM_REC().getSFileName(), recCount);

                    break;

                case 133:
                    _TVMData tvmData = nmea0183Data.getM_TVM();

                    VectorString tvmWordArray = nmea0183Data.getM_Word();
                    String text = "";
                    // The TVM value is the second-to-last word, read only when there are more than
                    // 12 words; otherwise it is 0.
                    if (tvmWordArray != null && tvmWordArray.size() > 12) {
                        text = tvmWordArray.get(tvmWordArray.size() - 2);
                    }

                    nmeaData.tvmAltitude = tvmData.getDAlt();
                    // Multiplying by 180/π converts radians to degrees, as Math.toDegrees does
                    // elsewhere.
                    nmeaData.tvmLongitude = tvmData.getDLon() * 180 / Math.PI;
                    nmeaData.tvmLatitude = tvmData.getDLat() * 180 / Math.PI;
                    nmeaData.tvmX = tvmData.getDX();
                    nmeaData.tvmY = tvmData.getDY();
                    nmeaData.tvmZ = tvmData.getDZ();
                    nmeaData.tvmW = tvmData.getDW();
                    if (!TextUtils.isEmpty(text)) {
                        nmeaData.tvmValue = NumberParser.parseDouble(text);
                    } else {
                        nmeaData.tvmValue = 0;
                    }
                    nmeaData.sentenceType = 3;
                    nmeaData.notifyDataChanged();
                    break;

                case 135:
                    _CPOSData cposData = nmea0183Data.getM_CPOS();
                    // CPOS data only goes out as a device event; nmeaData is not changed and no
                    // notification is sent.
                    device.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "CPOS", 0, cposData.getImageName(), cposData.getDLat(), cposData.getDLon(), cposData.getDAlt(), cposData.getDroll(), cposData.getDPitch(), cposData.getDYaw());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void OnGnssStationCallBack(_Rtcm30Station rtcm30) {
            // Base coordinates from RTCM station messages are skipped when the current datalink is
            // UHF or EXT. ecefToGeodetic returns latitude at index 0 and longitude at index 1,
            // both in radians. No notification follows.
            if (!TextUtils.equals(deviceContent.getDeviceCurDatalink(), "UHF") && !TextUtils.equals(deviceContent.getDeviceCurDatalink(), "EXT")) {
                nmeaData.baseId = String.valueOf(rtcm30.getID());
                //基站收到坐标是地心直角坐标系下的坐标，需要转换为经纬度高程
                double[] lonLatAlt = GeoUtils.ecefToGeodetic(rtcm30.getX(), rtcm30.getY(), rtcm30.getZ());
                nmeaData.baseLongitude = Math.toDegrees(lonLatAlt[1]);
                nmeaData.baseLatitude = Math.toDegrees(lonLatAlt[0]);
                nmeaData.baseHeight = lonLatAlt[2] - rtcm30.getHeight(); //坐标转换时，需要扣除天线高
            }
        }

        @Override
        public void OnGnssAntennaCallBack(_Rtcm30Antenna rtcm30) {

        }

        @Override
        public void OnGnssDiffCallBack(_GnssDiffData gnssDiffData) {

        }

        @Override
        public void OnGnssEnhancedSolCallBack(zGPST zgpst, _EnhancedSolPosition enhancedSolPosition) {

        }

        @Override
        public void OnGnssRtcmProjectionCallBack(int staId, _Rtcm_Projection rtcmProjection) {
            // Locks the parser's projection object so concurrent projection callbacks do not
            // interleave. Types 1021/1022, 1023 and 1025 are copied only when a connection with
            // content exists and its matching flag is on; 1024, 1026 and 1027 are always copied.
            synchronized (GnssDataParser.this.rtcmProjection) {
                switch (staId) {
                    case 1021:
                    case 1022:
                        if (getSentenceHandler().getConnection() != null && getSentenceHandler().getConnection().getContent() != null) {
                            if (!getSentenceHandler().getConnection().getContent().isEnableRtcm1021()) {
                                break;
                            }
                            GnssDataParser.this.rtcmProjection.setM_Rtcm31_1021_1022(rtcmProjection.getM_Rtcm31_1021_1022());
                        }
                        break;
                    case 1023:
                        if (getSentenceHandler().getConnection() != null && getSentenceHandler().getConnection().getContent() != null) {
                            if (!getSentenceHandler().getConnection().getContent().isEnableRtcm1023()) {
                                break;
                            }
                            GnssDataParser.this.rtcmProjection.setM_Rtcm31_1023(rtcmProjection.getM_Rtcm31_1023());
                        }
                        break;
                    case 1024:
                        GnssDataParser.this.rtcmProjection.setM_Rtcm31_1024(rtcmProjection.getM_Rtcm31_1024());
                        break;
                    case 1025:
                        if (getSentenceHandler().getConnection() != null && getSentenceHandler().getConnection().getContent() != null) {
                            if (!getSentenceHandler().getConnection().getContent().isEnableRtcm1025()) {
                                break;
                            }
                            // PS on the incoming 1025 data is zeroed before it is stored.
                            rtcmProjection.getM_Rtcm31_1025().setPS(0.0);
                            GnssDataParser.this.rtcmProjection.setM_Rtcm31_1025(rtcmProjection.getM_Rtcm31_1025());
                        }
                        break;
                    case 1026:
                        GnssDataParser.this.rtcmProjection.setM_Rtcm31_1026(rtcmProjection.getM_Rtcm31_1026());
                        break;
                    case 1027:
                        GnssDataParser.this.rtcmProjection.setM_Rtcm31_1027(rtcmProjection.getM_Rtcm31_1027());
                        break;
                }

                // The event fires after every projection callback, even when nothing was copied or
                // staId is unrecognised, and carries the accumulated object.
                device.dispatchEvent(DeviceEvent.DEVICE_RTCM_RPOJECT, null, null, 0, GnssDataParser.this.rtcmProjection);
            }
        }

        @Override
        public void OnRegisterCallBack(_RegisterNetCode key) {
            // Events are throttled to one per 30 seconds: calls 0, 10 and 31 s after a dispatch
            // yield only the one at 31 s, since 31 s exceeds the gap.
            long now = System.currentTimeMillis();
            if (now - lastRegisterTime > 30 * 1000) { //30s每隔执行个一次注册
                lastRegisterTime = now;
                int code = key.getMode();
                device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT, null, "MSG_GNSS_DECODER_ON_REGISTER", 2400, code, key.getDOC());
            }
        }
    }

    /**
     * Listener for the RTCM stream: only station messages are handled, in the same way as
     * GnssDecodeCallback, and every other callback ignores its data.
     */
    class RtcmDecodeCallback implements SouthRTCMDecodeListener {

        @Override
        public void OnGnssStationCallBack(_Rtcm30Station rtcm30) {
            if (!TextUtils.equals(deviceContent.getDeviceCurDatalink(), "UHF") && !TextUtils.equals(deviceContent.getDeviceCurDatalink(), "EXT")) {
                nmeaData.baseId = String.valueOf(rtcm30.getID());
                //基站收到坐标是地心直角坐标系下的坐标，需要转换为经纬度高程
                double[] lonLatAlt = GeoUtils.ecefToGeodetic(rtcm30.getX(), rtcm30.getY(), rtcm30.getZ());
                nmeaData.baseLongitude = Math.toDegrees(lonLatAlt[1]);
                nmeaData.baseLatitude = Math.toDegrees(lonLatAlt[0]);
                nmeaData.baseHeight = lonLatAlt[2] - rtcm30.getHeight();
            }
        }

        @Override
        public void OnGnssAntennaCallBack(_Rtcm30Antenna rtcm30) {

        }

        @Override
        public void OnGnssDiffCallBack(_GnssDiffData gnssDiffData) {

        }

        @Override
        public void OnGnssEnhancedSolCallBack(zGPST zgpst, _EnhancedSolPosition enhancedSolPosition) {

        }

        @Override
        public void OnGnssLocationCallBack(_NMEA0183Data nmea0183Data) {

        }

        @Override
        public void OnGnssRtcmProjectionCallBack(int staId, _Rtcm_Projection rtcmProjection) {

        }

        @Override
        public void OnRegisterCallBack(_RegisterNetCode key) {

        }
    }

    /**
     * Rebuilds nmeaData.satellites from the decoder's list, clearing it first so a shorter list
     * leaves no stale entries.
     */
    private void fillSatellites(VectorSatInfo vectorSatInfo) {

        nmeaData.clearSatellites();
        Nmea0183Data.GnssSatInfo gnssSatInfo;
        for (int i = 0; i < vectorSatInfo.size(); ++i) {

            _SatInfo satInfo = vectorSatInfo.get(i);

            gnssSatInfo = new Nmea0183Data.GnssSatInfo();
            gnssSatInfo.prn = satInfo.getNPRN();
            gnssSatInfo.elevation = satInfo.getNElev();
            gnssSatInfo.azimuth = satInfo.getNAzimuth();
            // Status bits are masked, not shifted, so usedL1 is 0 or 2 and usedL2 is 0 or 4;
            // status 6 gives 2 and 4.
            gnssSatInfo.usedL1 = satInfo.getNStatus() & 0x02;
            gnssSatInfo.usedL2 = satInfo.getNStatus() & 0x04;
            _SatelliteSV satellitesv = new _SatelliteSV();

            // The decoder converts the PRN into a system number and a per-system satellite number;
            // the system number drives the switch below.
            decoder.SVConvertTOm_SV(satInfo.getNPRN(), satellitesv);
            gnssSatInfo.systemSv = satellitesv.getM_SystemSV();

            // SNR slots differ per system: GPS and QZSS take L5 from slot 4, GLONASS and BeiDou
            // from slot 2, Galileo puts slot 4 in L6, BeiDou also fills L6 from slot 4, and SBAS
            // has no L2.
            switch (satellitesv.getM_SatelliteSystem()) {
                case 1:
                    gnssSatInfo.satType = Nmea0183Data.GnssSatType.GPS;
                    gnssSatInfo.snrL1 = satInfo.getDSNR()[0];
                    gnssSatInfo.snrL2 = satInfo.getDSNR()[1];
                    gnssSatInfo.snrL5 = satInfo.getDSNR()[4];
                    break;
                case 2:
                    gnssSatInfo.satType = Nmea0183Data.GnssSatType.GLO;
                    gnssSatInfo.snrL1 = satInfo.getDSNR()[0];
                    gnssSatInfo.snrL2 = satInfo.getDSNR()[1];
                    gnssSatInfo.snrL5 = satInfo.getDSNR()[2];
                    break;
                case 3:
                    gnssSatInfo.satType = Nmea0183Data.GnssSatType.GAL;
                    gnssSatInfo.snrL1 = satInfo.getDSNR()[0];
                    gnssSatInfo.snrL2 = satInfo.getDSNR()[1];
                    gnssSatInfo.snrL6 = satInfo.getDSNR()[4];
                    break;
                case 4:
                    gnssSatInfo.satType = Nmea0183Data.GnssSatType.BDS;
                    gnssSatInfo.snrL1 = satInfo.getDSNR()[0];
                    gnssSatInfo.snrL2 = satInfo.getDSNR()[1];
                    gnssSatInfo.snrL5 = satInfo.getDSNR()[2];
                    gnssSatInfo.snrL6 = satInfo.getDSNR()[4];
                    break;
                case 7:
                    gnssSatInfo.satType = Nmea0183Data.GnssSatType.QZS;
                    gnssSatInfo.snrL1 = satInfo.getDSNR()[0];
                    gnssSatInfo.snrL2 = satInfo.getDSNR()[1];
                    gnssSatInfo.snrL5 = satInfo.getDSNR()[4];
                    break;
                case 13:
                    gnssSatInfo.satType = Nmea0183Data.GnssSatType.SBS;
                    gnssSatInfo.snrL1 = satInfo.getDSNR()[0];
                    gnssSatInfo.snrL2 = 0.0;
                    gnssSatInfo.snrL5 = satInfo.getDSNR()[4];
                    break;
                default:
                    // Satellites of other systems are skipped
                    continue;
            }

            nmeaData.satellites.add(gnssSatInfo);
        }
    }

}
