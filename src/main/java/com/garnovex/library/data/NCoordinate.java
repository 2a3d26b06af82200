package com.garnovex.library.data;

import org.locationtech.jts.geom.Coordinate;

/**
 * A named point of a surface or terrain model: a JTS coordinate (x/y/z as the surface files give
 * them: grid east, north and height in the readers' order) with the point's name. The earthwork
 * tool puts these straight into JTS coordinate lists and reads x, y, z and name as fields.
 */
public class NCoordinate extends Coordinate {
    public String name = "";

    public NCoordinate() {
        super(0, 0, 0);
    }

    public NCoordinate(String name, double x, double y, double z) {
        super(x, y, z);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
