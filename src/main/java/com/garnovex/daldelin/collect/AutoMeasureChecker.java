/*
 * Decides when an automatic measurement may start, by tracking how long both the position and the
 * tilt have stayed within configured limits. Each call to isReadyToMeasure compares the new sample
 * with the previous one and either keeps or restarts a per-quantity stability timer. A quantity
 * counts as stable only once its timer has run for the configured wait time. reset() clears both
 * timers and the stored previous values.
 */
package com.garnovex.daldelin.collect;

import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.CalculateUtil;

public class AutoMeasureChecker {

    private final SurveyConfigInfo.LaserConfigInfo laserConfig;
    /**
     * Start time in milliseconds of the current run of in-limit position samples; 0 means no run
     * is in progress.
     */
    private long stableSinceMs = 0L;
    private boolean distanceStable = false;
    private long tiltStableSinceMs = 0L;
    private boolean tiltStable = false;

    private double lastX;
    private double lastY;
    private double lastZ;
    /**
     * Previous tilt and coordinates start at 0 and are set back to 0 by reset(), so the first
     * sample after either is compared with zero.
     */
    private double lastTilt;

    public AutoMeasureChecker() {
        laserConfig = SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo();
    }

    private void updateTilt(double newTilt) {
        long now = System.currentTimeMillis();
        double dTilt = Math.abs(newTilt - lastTilt);

        double tiltLimit = laserConfig.getTiltAngleRestriction();
        if (dTilt <= tiltLimit) {
            if (tiltStableSinceMs == 0L) {
                tiltStableSinceMs = now;
            }
            // The wait time is multiplied by 1000 and compared with milliseconds, so it is read as
            // seconds. For example, with a wait of 2, samples arriving at 0, 1000 and 2000 ms all
            // within the limit set tiltStable true only on the third call.
            tiltStable = (now - tiltStableSinceMs) >= laserConfig.getAutoMeasureWaitTime() * 1000L;
        } else {
            // Any single jump over the limit restarts the wait from zero.
            tiltStableSinceMs = 0L;
            tiltStable = false;
        }

        lastTilt = newTilt;
    }

    private void updatePosition(double newX, double newY, double newZ) {
        long now = System.currentTimeMillis();
        // The step between consecutive samples is scaled by 100 before it is compared with the
        // configured distance limit.
        double dXYZ = CalculateUtil.getSpatialDistance(lastX, lastY, lastZ, newX, newY, newZ) * 100;

        double dXYZLimit = laserConfig.getMeasurementDistanceLimit();
        if (dXYZ <= dXYZLimit) {
            if (stableSinceMs == 0L) {
                stableSinceMs = now;
            }
            distanceStable = (now - stableSinceMs) >= laserConfig.getAutoMeasureWaitTime() * 1000L;
        } else {
            stableSinceMs = 0L;
            distanceStable = false;
        }

        lastX = newX;
        lastY = newY;
        lastZ = newZ;
    }

    /**
     * 是否可以开始自动测量
     * 做了坐标的稳定检测，和倾斜角稳定检测
     *
     * @return boolean
     */
    public boolean isReadyToMeasure(double x, double y, double z, double newTilt) {
        // Both updates run before the && is evaluated, so each timer is refreshed on every call.
        updatePosition(x, y, z);
        updateTilt(newTilt);

        return distanceStable && tiltStable;
    }

    public void reset() {
        stableSinceMs = 0L;
        distanceStable = false;

        tiltStableSinceMs = 0L;
        tiltStable = false;

        lastX = 0.0d;
        lastY = 0.0d;
        lastZ = 0.0d;
        lastTilt = 0.0d;
    }
}
