/*
 * Exposes the native RTK positioning library through static methods that each forward straight to
 * AppSouthRtkJNI and add no logic of their own. createHandle wraps the pointer returned by the
 * native init call in an ANDROIDPOS_HANDLE. Every other per-handle method turns that handle back
 * into its raw pointer with getCPtr and passes the pointer together with the Java object. Callers
 * therefore need a handle from createHandle before they feed in observations, sensor data or
 * settings and call process, and release takes that same handle at the end.
 */
package com.garnovex.libappsouthrtk;

public class AndroidPosApi implements AndroidPosConstants {
    public static int getDbgStringMaxArrayLength(){
        return AppSouthRtkJNI.androidpos_get_dbg_string_max_array_length();
    }

    public static int getGnssObs40MaxArrayLength(){
        return AppSouthRtkJNI.androidpos_get_gnssobs40_max_array_length();
    }

    /**
     * The antenna name and coordinate type go only to the native init call; the Java wrapper just
     * stores the pointer it returns.
     */
    public static ANDROIDPOS_HANDLE createHandle(String rover_ant_name, int coord_type){
        return new ANDROIDPOS_HANDLE(AppSouthRtkJNI.androidpos_init(rover_ant_name, coord_type), true);
    }

    /**
     * The results object comes from the caller rather than being created here, and it is passed by
     * pointer alongside the handle.
     */
    public static void process(ANDROIDPOS_HANDLE p, ANDROIDPOS_RESULTS res){
        AppSouthRtkJNI.androidpos_process(ANDROIDPOS_HANDLE.getCPtr(p), p, ANDROIDPOS_RESULTS.getCPtr(res), res);
    }

    /**
     * Nothing on the Java side clears or invalidates the handle, so the ANDROIDPOS_HANDLE object
     * still exists after this call.
     */
    public static void release(ANDROIDPOS_HANDLE p){
        AppSouthRtkJNI.androidpos_release(ANDROIDPOS_HANDLE.getCPtr(p), p);
    }

    public static void reset(ANDROIDPOS_HANDLE p){
        AppSouthRtkJNI.androidpos_reset(ANDROIDPOS_HANDLE.getCPtr(p), p);
    }

    /**
     * Unlike the setters below, this takes no handle.
     */
    public static void setGlobalLog(int log_level){
        AppSouthRtkJNI.androidpos_set_global_log(log_level);
    }

    public static void setBaseCoord(ANDROIDPOS_HANDLE p, double x, double y, double z, int coord_type){
        AppSouthRtkJNI.androidpos_set_base_coord(ANDROIDPOS_HANDLE.getCPtr(p), p, x, y, z, coord_type);
    }

    public static void setCog(ANDROIDPOS_HANDLE p, long ts, double cog){
        AppSouthRtkJNI.androidpos_set_cog(ANDROIDPOS_HANDLE.getCPtr(p), p, ts, cog);
    }
    public static void setScene(ANDROIDPOS_HANDLE p, int scene){
        AppSouthRtkJNI.androidpos_set_scene(ANDROIDPOS_HANDLE.getCPtr(p), p, scene);
    }
    public static void setGnssSvObs(ANDROIDPOS_HANDLE p, int n_sv, int side, ANDROIDPOS_GNSSSVOBS _obs){
        AppSouthRtkJNI.androidpos_set_gnsssvobs(ANDROIDPOS_HANDLE.getCPtr(p), p, n_sv, side, ANDROIDPOS_GNSSSVOBS.getCPtr(_obs), _obs);
    }

    public static void setImu(ANDROIDPOS_HANDLE p, long ts, float ax, float ay, float az, float gx, float gy, float gz){
        AppSouthRtkJNI.androidpos_set_imu(ANDROIDPOS_HANDLE.getCPtr(p), p, ts, ax, ay, az, gx, gy, gz);
    }

    public static void setImuSampleRateByIdx(ANDROIDPOS_HANDLE p, int idx){
        AppSouthRtkJNI.androidpos_set_imu_sample_rate_by_idx(ANDROIDPOS_HANDLE.getCPtr(p), p, idx);
    }

    public static void setLeapSec(ANDROIDPOS_HANDLE p, double leapsec){
        AppSouthRtkJNI.androidpos_set_leap_sec(ANDROIDPOS_HANDLE.getCPtr(p), p, leapsec);
    }

    /**
     * This is the only setter that returns a value; the native int is passed back unchanged.
     */
    public static int setPrecEph(ANDROIDPOS_HANDLE p, String dir){
        return AppSouthRtkJNI.androidpos_set_prec_eph(ANDROIDPOS_HANDLE.getCPtr(p), p, dir);
    }

    public static void setMag(ANDROIDPOS_HANDLE p, long ts, float x, float y, float z) {
        AppSouthRtkJNI.androidpos_set_mag(ANDROIDPOS_HANDLE.getCPtr(p), p, ts, x, y, z);
    }

    public static void setObs(ANDROIDPOS_HANDLE p, String sat_name, int prn, char code, double L, double P, float SNR, float doppler, double ts){
        AppSouthRtkJNI.androidpos_set_obs(ANDROIDPOS_HANDLE.getCPtr(p), p, sat_name, prn, code, L, P, SNR, doppler, ts);
    }
    public static void setUseGeoHashSmooth(ANDROIDPOS_HANDLE p, int use_hash_smooth){
        AppSouthRtkJNI.androidpos_set_use_geo_hash_smooth(ANDROIDPOS_HANDLE.getCPtr(p), p, use_hash_smooth);
    }

    public static void setTime(ANDROIDPOS_HANDLE p, int week, int sec, double sec_frac){
        AppSouthRtkJNI.androidpos_set_time(ANDROIDPOS_HANDLE.getCPtr(p), p, week, sec, sec_frac);
    }
}
