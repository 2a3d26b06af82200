/*
 * Runs a position solver next to a serial GNSS receiver. Decoded MSM observation messages are fed
 * into a solver handle, and the solution is copied into a record that is broadcast and returned by
 * getNmeaData. The single instance from getInstance creates the solver, registers both decoder
 * listeners and schedules a timer that logs solver and receiver coordinates side by side. start
 * opens the receiver and attaches a change listener; stop detaches it and unregisters the decoder
 * listeners. Decoder callbacks, the timer thread and the ephemeris thread all touch solver state,
 * so they share one lock.
 */
package com.garnovex.app.component.device;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcel;
import android.text.TextUtils;

import com.garnovex.app.component.device.connect.RawDataFileWriter;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.component.AppInfo;
import com.garnovex.device.Device;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.imp.gnss.imp.SerialPortGnssDeviceFactory;
import com.garnovex.libappsouthrtk.ANDROIDPOS_GNSSSVOBS;
import com.garnovex.libappsouthrtk.ANDROIDPOS_HANDLE;
import com.garnovex.libappsouthrtk.ANDROIDPOS_RESULTS;
import com.garnovex.libappsouthrtk.AndroidPosApi;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss.GarnoVexDecodeListener;
import com.garnovex.southdecodegnss.SouthRTCMDecodeListener;
import com.garnovex.southdecodegnss.VectorGnssOBS40;
import com.garnovex.southdecodegnss._EnhancedSolPosition;
import com.garnovex.southdecodegnss._GnssDiffData;
import com.garnovex.southdecodegnss._GnssOBS40;
import com.garnovex.southdecodegnss._GnssSVObs;
import com.garnovex.southdecodegnss._NMEA0183Data;
import com.garnovex.southdecodegnss._RegisterNetCode;
import com.garnovex.southdecodegnss._Rtcm30Antenna;
import com.garnovex.southdecodegnss._Rtcm30Station;
import com.garnovex.southdecodegnss._RtcmMSM;
import com.garnovex.southdecodegnss._Rtcm_Projection;
import com.garnovex.southdecodegnss.zGPST;

import com.garnovex.device.DeviceHandle;

import com.garnovex.app.component.device.network.FtpHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class GnssPositionManager {

    private static GnssPositionManager instance;
    /**
     * Guards every solver-handle call and the fields of diffNmeaData, so the timer never writes a
     * row from a half-updated solution.
     */
    private final Object lock = new Object();

    /**
     * Stays null until start runs; the timer and updateSolution return early while it is null.
     */
    DeviceHandle nmeaSource;
    private ANDROIDPOS_HANDLE solverHandle;
    private GarnoVexDecodeListener gnssListener;
    private SouthRTCMDecodeListener rtcmListener;
    RawDataFileWriter logWriter, backupLogWriter;
    private Timer timer = new Timer();
    private boolean logging = false;
    /**
     * Computed once per instance and used as the name of the directory that holds both the
     * solver's log and position.txt.
     */
    private String logTimeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date(System.currentTimeMillis()));
    private Nmea0183Data nmeaData;
    /**
     * Solution record that updateSolution overwrites in place; the object itself is never
     * replaced, so anyone holding it sees later updates.
     */
    private Nmea0183Data diffNmeaData = new Nmea0183Data();

    public static GnssPositionManager getInstance(){
        if(instance == null){
            synchronized (DeviceSettings.class){
                if(instance == null){
                    instance = new GnssPositionManager();
                }
            }
        }
        return instance;
    }

    private CGnssDecoderJava decoder = GarnoVexDecodeConfig.getDecoderJava();
    /**
     * The log directory is created before the handle because the handle is given the same path.
     * The solver is configured right after it is created, before any ephemeris is loaded into it.
     */
    private GnssPositionManager() {
        registerDecodeListeners();
        // Set just before the check below, so the logging timer is always scheduled.
        logging = true;
        File directionFile = new File(StoragePaths.getTempDir() + "/11log/" + logTimeStamp + "/");
        directionFile.mkdirs();
        solverHandle = AndroidPosApi.createHandle(StoragePaths.getTempDir() + "/11log/" + logTimeStamp + "/", 55);
        AndroidPosApi.setGlobalLog(1);
        AndroidPosApi.setImuSampleRateByIdx(solverHandle, 2);
        AndroidPosApi.setUseGeoHashSmooth(solverHandle, 0);
        AndroidPosApi.setScene(solverHandle, 3);

        // Ephemeris is fetched only when the decode algorithm index is 1, with zero retries.
        if(DeviceSettings.getInstance().getDecodeAlgSelectIndex() == 1) {
            downloadEphemeris(0);
        }
        if (logging) {
            // Periodically logs the computed position next to the receiver's own position
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if(nmeaSource == null){
                        return;
                    }
                    nmeaData = (Nmea0183Data) nmeaSource.getData();
                    // An empty record keeps the row writable when the receiver has no data yet.
                    if(nmeaData == null){
                        nmeaData = new Nmea0183Data();
                    }

                    StringBuilder sb = new StringBuilder();
                    // The writer is opened on the first tick that has a source, and the header is
                    // written only at that point.
                    if(logWriter == null){
                        logWriter = new RawDataFileWriter();
                        logWriter.openPrimary(StoragePaths.getTempDir() + "/11log/" + logTimeStamp + "/" +
                                "position.txt");
                        String header = "lat1\tlon1\talt1\tlat2\tlon2\talt2\r\n";
                        logWriter.writePrimary(header.getBytes(), header.getBytes().length);
                    }

                    synchronized (lock) {
                        sb.append(diffNmeaData.latitude).append("\t").append(diffNmeaData.longitude).append("\t").append(diffNmeaData.altitude)
                                .append("\t").append(nmeaData.latitude).append("\t").append(nmeaData.longitude)
                                .append("\t").append(nmeaData.altitude).append("\r\n");
                    }
                    byte[] bytes = sb.toString().getBytes();
                    logWriter.writePrimary(bytes, bytes.length);
                }
            }, 5000, 500);
        }
    }

    /**
     * Both listeners act only while the algorithm index is 1. The first feeds observation slot 0
     * and triggers a solve. The second feeds slot 1 and passes station coordinates to the solver
     * as the base. All other callbacks do nothing.
     */
    private void registerDecodeListeners(){
        gnssListener = new GarnoVexDecodeListener() {
            @Override
            public void OnRegisterCallBack(_RegisterNetCode registerNetCode) {
            }

            @Override
            public void OnGnssRtcmProjectionCallBack(int i, _Rtcm_Projection rtcm_projection) {

            }

            @Override
            public void OnGnssEnhancedSolCallBack(zGPST gpst, _EnhancedSolPosition enhancedSolPosition) {
            }

            @Override
            public void OnGnssDiffCallBack(_GnssDiffData data) {
                if(DeviceSettings.getInstance().getDecodeAlgSelectIndex() == 1) {
                    synchronized (lock) {
                        // Read before feeding. The solver runs only when the bit is zero, so
                        // messages with the bit set just add observations to the current epoch.
                        char multipleMessageBit = data.getM_RTCM30().getM_RtcmMSM().getMultipleMessageBit();
                        feedObservations(solverHandle, data, 0);
                        if (multipleMessageBit == '\0') {
                            updateSolution(solverHandle);
                        }
                    }
                }
            }

            @Override
            public void OnGnssStationCallBack(_Rtcm30Station rtcm30Station) {
            }

            @Override
            public void OnGnssLocationCallBack(_NMEA0183Data nmea0183Data) {
            }

            @Override
            public void OnGnssAntennaCallBack(_Rtcm30Antenna rtcm30Antenna) {

            }
        };
        rtcmListener = new SouthRTCMDecodeListener() {
            @Override
            public void OnRegisterCallBack(_RegisterNetCode registerNetCode) {

            }

            @Override
            public void OnGnssRtcmProjectionCallBack(int i, _Rtcm_Projection rtcm_projection) {

            }

            @Override
            public void OnGnssEnhancedSolCallBack(zGPST gpst, _EnhancedSolPosition enhancedSolPosition) {

            }

            @Override
            public void OnGnssDiffCallBack(_GnssDiffData data) {
                if(DeviceSettings.getInstance().getDecodeAlgSelectIndex() == 1) {
                    synchronized (lock) {
                        feedObservations(solverHandle, data, 1);
                    }
                }
            }

            @Override
            public void OnGnssStationCallBack(_Rtcm30Station rtcm30Station) {
                if(DeviceSettings.getInstance().getDecodeAlgSelectIndex() == 1) {
                    synchronized (lock) {
                        AndroidPosApi.setBaseCoord(solverHandle, rtcm30Station.getX(), rtcm30Station.getY(),
                                rtcm30Station.getZ(), rtcm30Station.getID());
                    }
                }
            }

            @Override
            public void OnGnssAntennaCallBack(_Rtcm30Antenna rtcm30Antenna) {

            }

            @Override
            public void OnGnssLocationCallBack(_NMEA0183Data nmea0183Data) {

            }
        };
        // Registered once from the constructor; stop removes them, and start does not add them
        // again.
        GarnoVexDecodeConfig.registerGnssListener(gnssListener);
        GarnoVexDecodeConfig.registerRTCMListener(rtcmListener);
    }

    /**
     * In mode 0 the receiver's own record is broadcast on every change. In mode 1 nothing is sent
     * here, because updateSolution broadcasts the solver record under the same action and extra
     * key.
     */
    DataObservable.DataChangeListener nmeaListener = new DataObservable.DataChangeListener(){

        @Override
        public void onDataChanged() {
            nmeaData = (Nmea0183Data) nmeaSource.getData();
            if(DeviceSettings.getInstance().getDecodeAlgSelectIndex() == 0) {
                if (nmeaData != null) {
                    Intent locationIntent = new Intent();
                    locationIntent.setAction("location_receiver_device_send_data_action");
                    locationIntent.putExtra("location_receiver_device_location", nmeaData);
                    AppInfo.app.sendBroadcast(locationIntent);
                }
            }
        }
    };

    /**
     * Seeds diffNmeaData with a parcel round-trip of the receiver record, so fields the solver
     * does not set keep the receiver's values. It then runs the solver and overwrites the
     * position, DOPs, standard deviations, differential age and solution level. The caller holds
     * the lock.
     */
    private void updateSolution(ANDROIDPOS_HANDLE handle) {
        if(nmeaSource == null){
            return;
        }
        Parcel parcel = Parcel.obtain();
        parcel.setDataPosition(0);

        nmeaData = (Nmea0183Data) nmeaSource.getData();
        if(nmeaData == null){
            nmeaData = new Nmea0183Data();
        }
        // Copy the receiver's data into the solution record before overwriting the position
        nmeaData.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        diffNmeaData.readFromParcel(parcel);
        parcel.recycle();

        ANDROIDPOS_RESULTS androidposResults = new ANDROIDPOS_RESULTS();
        AndroidPosApi.process(handle, androidposResults);
        double[] resultsBLC = androidposResults.getPosition();
        diffNmeaData.pdop = (float)androidposResults.getPdop();
        diffNmeaData.hdop = (float)androidposResults.getHdop();
        diffNmeaData.vdop = (float)androidposResults.getVdop();
        diffNmeaData.horizontalStd = (float)androidposResults.getHrms();
        diffNmeaData.verticalStd = (float)androidposResults.getVrms();
        // Ages up to 1.0 are reported as 1.0, and larger ages are rounded up: 2.3 becomes 3.
        if(androidposResults.getDiffAge() <= 1.0){
            diffNmeaData.diffAge = 1.0;
        }else{
            diffNmeaData.diffAge = (int)Math.ceil(androidposResults.getDiffAge());
        }

        // The solver returns latitude and longitude in radians; altitude is copied unchanged.
        diffNmeaData.latitude = Math.toDegrees(resultsBLC[0]);
        diffNmeaData.longitude = Math.toDegrees(resultsBLC[1]);
        diffNmeaData.altitude = resultsBLC[2];
        int solType = androidposResults.getSolutionType();
        // Levels 8 and above become 4, levels 4 to 7 become 5, and lower levels pass through: 9
        // becomes 4, 5 becomes 5, 2 stays 2.
        if(solType >= 8){
            solType = 4;
        }else if(solType >= 4){
            solType = 5;
        }
        // Refreshes the receiver field so getNmeaData in mode 0 returns current data.
        nmeaData = (Nmea0183Data) nmeaSource.getData();
        if(nmeaData == null){
            nmeaData = new Nmea0183Data();
        }
        diffNmeaData.solutionLevel = solType;
        // Listeners on the record are notified before the broadcast goes out.
        diffNmeaData.notifyDataChanged();

        Intent locationIntent = new Intent();
        locationIntent.setAction("location_receiver_device_send_data_action");
        locationIntent.putExtra("location_receiver_device_location", diffNmeaData);
        AppInfo.app.sendBroadcast(locationIntent);
    }

    /**
     * Converts one decoded MSM message into solver input for slot index. It sets the epoch time,
     * sends each satellite's observation list under an offset key, and then makes a closing call.
     */
    private void feedObservations(ANDROIDPOS_HANDLE handle, _GnssDiffData diffData, int index) {
        // Only MSM messages are fed to the solver
        if(diffData.getM_RTCM30().getType() < 1071 || diffData.getM_RTCM30().getType() > 1127){
            return;
        }
        _RtcmMSM msm = diffData.getM_RTCM30().getM_RtcmMSM();
        double dGpsTime = 0;
        int satSys = 0;
        // Each satellite system gets its own time adjustment and key offset; an unknown system
        // returns before any solver call.
        switch (msm.getM_SatelliteSystem()){
            case 1:
                dGpsTime = msm.getGNSS_EpochTime();
                satSys = 0;
                break;
            case 2:
                // Day of week times 86400 plus epoch time, minus 10800, plus 18: day 1 with epoch
                // 3600 gives 86400 + 3600 - 10800 + 18 = 79218.
                dGpsTime = msm.getDayofWeek() * 24 * 3600 + msm.getGNSS_EpochTime() - 10800;
                dGpsTime += 18;
                satSys = 37;
                break;
            case 3:
                dGpsTime = msm.getGNSS_EpochTime();
                satSys = 1024;
                break;
            case 4:
            case 5:
            case 6:
                // Systems 4, 5 and 6 share the +14 second shift and the key offset 256.
                dGpsTime = msm.getGNSS_EpochTime() + 14;
                satSys = 256;
                break;
            default:
                return;
        }
        // Week number is milliseconds since the GPS epoch divided by 604800000; the current time
        // is read on every call.
        AndroidPosApi.setTime(handle, index, (int) (((System.currentTimeMillis() - 315964800000L) / (1000 * 86400 * 7))), dGpsTime);
        Map<Integer, _GnssSVObs> satellites = msm.getM_GnssSvObs();
        Iterator<Map.Entry<Integer, _GnssSVObs>> entryIterator = satellites.entrySet().iterator();
        while(entryIterator.hasNext()){
            Map.Entry<Integer, _GnssSVObs> entry = entryIterator.next();
            _GnssSVObs obsDataFlow = entry.getValue();
            VectorGnssOBS40 obsData = obsDataFlow.getM_GnssOBS();
            ANDROIDPOS_GNSSSVOBS obs = new ANDROIDPOS_GNSSSVOBS();
            // Fixed 70-slot arrays; setObsNum tells the solver how many leading entries are
            // filled.
            int[] obsType = new int[70];
            int[] obsTrackMode = new int[70];
            double[] obsValue = new double[70];
            for(int i = 0; i < obsData.size(); i ++){
                _GnssOBS40 gnssOBS40 = obsData.get(i);
                obsType[i] = gnssOBS40.getOBS_Type();
                obsTrackMode[i] = gnssOBS40.getTrackMode();
                obsValue[i] = gnssOBS40.getValue();
            }
            obs.setUsed(obsDataFlow.getM_Used());
            obs.setGlofreq((byte) obsDataFlow.getGlofreq());
            obs.setSv(obsDataFlow.getSV());
            obs.setObsNum(obsData.size());
            obs.setObsType(obsType);
            obs.setTrackMode(obsTrackMode);
            obs.setValue(obsValue);
            // The solver key is the system offset plus the map key: system 3 with key 5 gives 1024
            // + 5 = 1029.
            AndroidPosApi.setGnssSvObs(handle, satSys + entry.getKey(), index, obs);
        }
        // After all satellites, a call with key -1 and no observation follows, for the same slot.
        AndroidPosApi.setGnssSvObs(handle, -1, index, null);
    }

    public Device getDevice(){
        return device;
    }

    Device device;
    /**
     * Mode 0 returns the receiver's record and any other mode returns the solver record.
     */
    public Nmea0183Data getNmeaData(){
        if(DeviceSettings.getInstance().getDecodeAlgSelectIndex() == 0){
            return nmeaData;
        }
        return diffNmeaData;
    }

    /**
     * The serial device is built only on the first call; later calls reconnect the same device.
     * The change listener is added on every call.
     */
    public void start(){
        if(device == null) {
            DefaultContentStore content = new DefaultContentStore();
            content.put("SERIALPORT_PATH", "/dev/ttyS1");
            content.put("SERIALPORT_BAUD", 115200);
            content.put("NMEA_PARSE_TYPE", 94);
            DeviceConnectHelper2.fillDecoderConfig(content);
            device = new SerialPortGnssDeviceFactory().configure(content).create();
            device.connect();
            nmeaSource = (DeviceHandle) device;
        }
        device.connect();
        nmeaSource.getData().addListener(nmeaListener);
    }

    /**
     * Detaches the NMEA listener and unregisters both decoder listeners; nothing re-registers the
     * decoder listeners afterwards.
     */
    public void stop(){
        if(device != null){
            device.disconnect();
            nmeaSource = (DeviceHandle) device;
            nmeaSource.getData().removeListener(nmeaListener);
        }
        GarnoVexDecodeConfig.unRegisterGnssListener(gnssListener);
        GarnoVexDecodeConfig.unRegisterRTCMListener(rtcmListener);
    }

    /**
     * Compares canonical paths with a separator appended, so a file in a sibling directory such as
     * ephemeris2 does not count as inside ephemeris, and names containing .. are resolved before
     * the check.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String basePath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath + File.separator);
    }

    /**
     * 获取星历数据
     */
    public void downloadEphemeris(final int nbRetries){
        // Runs off the calling thread. Files already in the ephemeris directory are loaded first;
        // then each remote name that is non-empty, resolves inside the directory and is not yet
        // present is downloaded and loaded. Each solver call takes the lock.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                String ephemerisDir = StoragePaths.getTempDir() + "/ephemeris";
                try{
                    File ephemerisDirFile = new File(ephemerisDir);
                    if(ephemerisDirFile.exists()){
                        for(File ephemerisFile : ephemerisDirFile.listFiles()){
                            synchronized (lock) {
                                AndroidPosApi.setPrecEph(solverHandle, ephemerisFile.getAbsolutePath());
                            }
                        }
                    }

                    FtpHelper ftpHelper = new FtpHelper();
                    ftpHelper.connect("203.0.113.10", 21, "ftpuser", "FTP_PASSWORD");
                    for (String filename : ftpHelper.listNearbyFiles()) {
                        if(TextUtils.isEmpty(filename)){
                            continue;
                        }
                        File file = new File(ephemerisDir, filename);
                        if(!isInsideDir(ephemerisDirFile, file)){
                            continue;
                        }
                        // A file already on disk was loaded by the loop above, so it is neither
                        // downloaded nor loaded twice.
                        if(file.exists()){
                            continue;
                        }
                        String destFile = file.getAbsolutePath();
                        if(ftpHelper.downloadFile(filename, destFile)){
                            if(file.exists()){
                                synchronized (lock) {
                                    AndroidPosApi.setPrecEph(solverHandle, destFile);
                                }
                            }
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception restarts the whole task while retries remain: nbRetries 2
                    // allows up to three attempts.
                    if (nbRetries > 0) {
                        downloadEphemeris(nbRetries - 1);
                    }
                }
            }
        });
    }
}
