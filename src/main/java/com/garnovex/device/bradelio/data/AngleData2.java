package com.garnovex.device.bradelio.data;

import com.garnovex.device.base.data.DataObservable;

/**
 * One angle reading of a total station, in degrees: horizontal and vertical (zenith) angle, the
 * compensator tilts and the compensator state. horizontal/vertical are the same angles before
 * the compensator correction.
 */
public class AngleData2 extends DataObservable {
    public double horizontalAngle;
    public double verticalAngle;
    public double horizontal;
    public double vertical;
    public double tiltX;
    public double tiltY;
    public int compensatorState;
}
