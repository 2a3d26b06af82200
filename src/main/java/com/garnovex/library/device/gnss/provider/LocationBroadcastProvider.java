/*
 * Publishes the current fix held by the SouthLocation singleton as an Android broadcast that other
 * components can receive. sendLocationBroadcast checks a system config switch, copies the fix
 * fields into a Bundle and sends it from the current activity under a fixed action string. Nothing
 * is cached between calls, so each broadcast reads the singleton afresh.
 */
package com.garnovex.library.device.gnss.provider;

import android.content.Intent;
import android.os.Bundle;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.state.SouthLocation;

public class LocationBroadcastProvider {
    /**
     * volatile is needed for the double-checked locking below, so that no thread sees a partly
     * constructed instance.
     */
    private static volatile LocationBroadcastProvider instance = null;

    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both saw null from creating two instances.
     */
    public static LocationBroadcastProvider getInstance(){
        if(instance == null){
            synchronized (LocationBroadcastProvider.class){
                if(instance == null){
                    instance = new LocationBroadcastProvider();
                }
            }
        }

        return instance;
    }

    /**
     * The key names are the contract with receivers, and renaming one breaks any listener that
     * reads it. utcTime is stored as a long, while solutionState, the satellite counts and engine
     * are ints and the rest are doubles. Receivers must use the matching typed getters to read
     * these values.
     */
    private static Bundle getNmeaBundle() {
        Bundle nmeaUtil = new Bundle();
        nmeaUtil.putDouble("oAlt", SouthLocation.GetInstance().getOriginalAltitude());
        nmeaUtil.putDouble("lon", SouthLocation.GetInstance().getLongitude());
        nmeaUtil.putDouble("lat", SouthLocation.GetInstance().getLatitude());
        nmeaUtil.putDouble("alt", SouthLocation.GetInstance().getAltitude());
        nmeaUtil.putDouble("e", SouthLocation.GetInstance().getEast());
        nmeaUtil.putDouble("n", SouthLocation.GetInstance().getNorth());
        nmeaUtil.putDouble("h", SouthLocation.GetInstance().getHight());
        nmeaUtil.putLong("utcTime", SouthLocation.GetInstance().getUtcTime());
        nmeaUtil.putInt("solutionState", SouthLocation.GetInstance().getStatusType());
        nmeaUtil.putDouble("hrms", SouthLocation.GetInstance().getHrms());
        nmeaUtil.putDouble("vrms", SouthLocation.GetInstance().getVrms());
        nmeaUtil.putDouble("pdop", SouthLocation.GetInstance().getPdop());
        nmeaUtil.putDouble("hdop", SouthLocation.GetInstance().getHdop());
        nmeaUtil.putDouble("vdop", SouthLocation.GetInstance().getVdop());
        nmeaUtil.putInt("viewSatNum", SouthLocation.GetInstance().getVisibleGnssCount());
        nmeaUtil.putInt("lockSatNum", SouthLocation.GetInstance().getLockGnssCount());
        nmeaUtil.putInt("engine", SouthLocation.GetInstance().getEngine());
        nmeaUtil.putDouble("pppLat", SouthLocation.GetInstance().getdPPPLatitude());
        nmeaUtil.putDouble("pppLon", SouthLocation.GetInstance().getdPPPLongitude());
        nmeaUtil.putDouble("pppAlt", SouthLocation.GetInstance().getdPPPeAltitude());
        nmeaUtil.putDouble("diffAge", SouthLocation.GetInstance().getAgeOfDiff());
        return nmeaUtil;
    }

    public void sendLocationBroadcast(){
        // When the config switch is off, nothing is built or sent.
        if(!SoftwareConfigManager.getInstance().getConfig().getSystemConfig().isbEnableBroadcastLocation()){
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = getNmeaBundle();
        // Receivers must register for this exact action string, because the intent names no target
        // package or component.
        intent.setAction("south_gnss_on_location_change");
        intent.putExtras(bundle);
        // This requires AppContextHelper.currentActivity to be set; a null value makes this call
        // throw NullPointerException.
        AppContextHelper.currentActivity.sendBroadcast(intent);
    }
}
