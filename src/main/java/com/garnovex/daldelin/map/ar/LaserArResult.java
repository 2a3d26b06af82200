/*
 * Serializable holder for north, east, height and distance values.
 */
package com.garnovex.daldelin.map.ar;

import java.io.Serializable;

public class LaserArResult implements Serializable {

    public double north;
    public double east;
    public double high;
    public double distance;

}
