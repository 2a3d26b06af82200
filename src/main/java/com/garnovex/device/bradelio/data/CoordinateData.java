package com.garnovex.device.bradelio.data;

import com.garnovex.device.base.data.DataObservable;

/** A coordinate measured or set on a total station: x = north, y = east, z = height. */
public class CoordinateData extends DataObservable {
    public double x;
    public double y;
    public double z;

    public CoordinateData() {
    }

    public CoordinateData(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
