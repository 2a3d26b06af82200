/*
 * Keeps one native GNSS decoder for the process and forwards its decoded output to application
 * listeners. initGnssDecoderJava builds the decoder once, using a storage path chosen by
 * getExternalPath. It then attaches two forwarding listeners: one for the GNSS output channel and
 * one for the RTCM channel. Each forwarding listener walks its own static list, which the register
 * and unRegister methods fill and empty, so listeners may be added before or after the decoder
 * exists. All state is static, so every caller shares one decoder and one pair of lists.
 */
package com.garnovex.southdecodegnss;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GarnoVexDecodeConfig {
    /**
     * Listeners for the GNSS channel, kept in registration order; the synchronized wrapper guards
     * each single add, remove and contains call made from different threads.
     */
    private static List<GarnoVexDecodeListener> gnssListeners = Collections.synchronizedList(new LinkedList<GarnoVexDecodeListener>());
    /**
     * Forwarding object handed to the decoder for the GNSS channel; set only inside
     * initGnssDecoderJava.
     */
    private static GnssOutputListener gnssOutputListener;
    private static List<SouthRTCMDecodeListener> rtcmListeners = Collections.synchronizedList(new LinkedList<SouthRTCMDecodeListener>());
    private static GnssOutputListener rtcmOutputListener;

    /**
     * Shared decoder; stays null until initGnssDecoderJava first runs.
     */
    private static CGnssDecoderJava mDecoderJava;

    /**
     * Base directory picked by the latest getExternalPath call.
     */
    private  static String directory;

    /**
     * Returns true when path names a listable directory in which a probe subdirectory can be
     * created and removed again. A null or empty path gives false, as does a path whose listFiles
     * returns null (missing, not a directory or unreadable). If the probe subdirectory already
     * exists, no write is tried and the path still counts as usable.
     */
    private static boolean directoryExistAndWrite(String path) {
        if(path != null && path.length() > 0) {
            File dir = new File(path);
            File[] files = dir.listFiles();
            if (files == null) {
                return false;
            }
            dir = new File(dir, "com_garnovex_testDir");
            if (!dir.exists()) {
                if (!dir.mkdir()) {
                    return false;
                }
                // Removes the probe so the check leaves nothing behind.
                dir.delete();
            }
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Passes each GNSS callback from the decoder to every registered GarnoVexDecodeListener, in
     * registration order. If one listener throws, its stack trace is printed and the remaining
     * listeners still receive the event.
     */
    private static class GnssDecodeOutputListener extends GnssOutputListener {
        @Override
        public void OnGnssAntennaCallBack(_Rtcm30Antenna Rtcm30Ant) {
            for (GarnoVexDecodeListener listener : gnssListeners)
                try {
                    listener.OnGnssAntennaCallBack(Rtcm30Ant);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @Override
        public void OnGnssDiffCallBack(_GnssDiffData gnssDiffData) {
            for (GarnoVexDecodeListener listener : gnssListeners)
                try{
                    listener.OnGnssDiffCallBack(gnssDiffData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @Override
        public void OnGnssEnhancedSolCallBack(zGPST time, _EnhancedSolPosition enhancedSolData) {
            for (GarnoVexDecodeListener listener : gnssListeners)
                try {
                    listener.OnGnssEnhancedSolCallBack(time, enhancedSolData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @Override
        public void OnGnssLocationCallBack(_NMEA0183Data nmea0183Data) {
            for (GarnoVexDecodeListener listener : gnssListeners)
                try {
                    listener.OnGnssLocationCallBack(nmea0183Data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @Override
        public void OnGnssRtcmProjectionCallBack(int code, _Rtcm_Projection rtcmProjection) {
            for (GarnoVexDecodeListener listener : gnssListeners)
                try {
                    listener.OnGnssRtcmProjectionCallBack(code, rtcmProjection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @Override
        public void OnGnssStationCallBack(_Rtcm30Station rtcm30Station) {
            for (GarnoVexDecodeListener listener : gnssListeners)
                try {
                    listener.OnGnssStationCallBack(rtcm30Station);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @Override
        public void OnRegisterCallBack(_RegisterNetCode registerNetCode) {
            for (GarnoVexDecodeListener listener : gnssListeners)
                try {
                    listener.OnRegisterCallBack(registerNetCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    private static class RTCMDecodeOutputListener extends GnssOutputListener {

        public void OnGnssAntennaCallBack(_Rtcm30Antenna Rtcm30Ant) {
            for (SouthRTCMDecodeListener listener : rtcmListeners)
                try {
                    listener.OnGnssAntennaCallBack(Rtcm30Ant);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        public void OnGnssDiffCallBack(_GnssDiffData gnssDiffData) {
            for (SouthRTCMDecodeListener listener : rtcmListeners)
                try{
                    listener.OnGnssDiffCallBack(gnssDiffData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        public void OnGnssEnhancedSolCallBack(zGPST time, _EnhancedSolPosition enhancedSolData) {
            for (SouthRTCMDecodeListener listener : rtcmListeners)
                try {
                    listener.OnGnssEnhancedSolCallBack(time, enhancedSolData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        public void OnGnssLocationCallBack(_NMEA0183Data nmea0183Data) {
            for (SouthRTCMDecodeListener listener : rtcmListeners)
                try {
                    listener.OnGnssLocationCallBack(nmea0183Data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        public void OnGnssRtcmProjectionCallBack(int code, _Rtcm_Projection rtcmProjection) {
            for (SouthRTCMDecodeListener listener : rtcmListeners)
                try {
                    listener.OnGnssRtcmProjectionCallBack(code, rtcmProjection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        public void OnGnssStationCallBack(_Rtcm30Station rtcm30Station) {
            for (SouthRTCMDecodeListener listener : rtcmListeners)
                try {
                    listener.OnGnssStationCallBack(rtcm30Station);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        public void OnRegisterCallBack(_RegisterNetCode registerNetCode) {
            for (SouthRTCMDecodeListener listener : rtcmListeners)
                try {
                    listener.OnRegisterCallBack(registerNetCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Returns null until initGnssDecoderJava has been called.
     */
    public static CGnssDecoderJava getDecoderJava() {
        return mDecoderJava;
    }

    /**
     * Picks the first usable base directory in this order: the SECONDARY_STORAGE environment
     * variable, then the primary external storage directory, then the application's own external
     * files directory, which is taken without a check. It then makes sure a "system" subdirectory
     * exists and returns its path; if mkdir fails, the path is still returned. Example: if
     * SECONDARY_STORAGE is unset, the lookup gives null, the first check fails, and primary
     * external storage is tried next.
     */
    public static String getExternalPath(Application application) {
        {
            GarnoVexDecodeConfig.directory = System.getenv().get("SECONDARY_STORAGE");
            if (!directoryExistAndWrite(GarnoVexDecodeConfig.directory)) {
                GarnoVexDecodeConfig.directory = Environment.getExternalStorageDirectory().getPath();
                if (!directoryExistAndWrite(GarnoVexDecodeConfig.directory)) {
                    GarnoVexDecodeConfig.directory = application.getExternalFilesDir(null).getPath();
                }
            }
            File externalPath = new File(GarnoVexDecodeConfig.directory, "system");
            if (!externalPath.exists()) {
                boolean result =  externalPath.mkdir();
                StringBuilder info = new StringBuilder();
                info.append("创建decoder路径: ");
                info.append(result ? ("成功" + externalPath.getPath()) : "失败");
            }
            new StringBuilder().append("获取decoder路径:").append(externalPath.getPath());
            return externalPath.getPath();
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one decoder. Only the first call
     * creates it and wires both forwarding listeners; later calls return the same instance and
     * ignore their application argument.
     */
    public static synchronized CGnssDecoderJava initGnssDecoderJava(Application application) {
        if(mDecoderJava == null) {
            mDecoderJava = new CGnssDecoderJava(GarnoVexDecodeConfig.getExternalPath(application));
            gnssOutputListener = new GnssDecodeOutputListener();
            mDecoderJava.setOutputListenerGNSS(gnssOutputListener);
            rtcmOutputListener = new RTCMDecodeOutputListener();
            mDecoderJava.setOutputListenerRTCM(rtcmOutputListener);
        }
        return mDecoderJava;
    }

    /**
     * Adds the listener unless it is null or already present by equals, so registering it twice
     * still gives one callback per event. Returns the argument so the caller can keep the
     * reference in the same expression.
     */
    public static GarnoVexDecodeListener registerGnssListener(GarnoVexDecodeListener listener) {
        if (null != listener && !gnssListeners.contains(listener)) {
            gnssListeners.add(listener);
        }
        return listener;
    }

    /**
     * Same rules as registerGnssListener, applied to the RTCM channel list.
     */
    public static SouthRTCMDecodeListener registerRTCMListener(SouthRTCMDecodeListener listener) {
        if (null != listener && !rtcmListeners.contains(listener)) {
            rtcmListeners.add(listener);
        }
        return listener;
    }

    /**
     * Removes one equal entry; a null or unregistered listener is ignored.
     */
    public static void unRegisterGnssListener(GarnoVexDecodeListener listener) {
        if (null != listener && gnssListeners.contains(listener)) gnssListeners.remove(listener);
    }

    public static void unRegisterRTCMListener(SouthRTCMDecodeListener listener) {
        if (null != listener && rtcmListeners.contains(listener)) rtcmListeners.remove(listener);
    }
}
