package com.garnovex.app.component.coordinatesystem;

import com.garnovex.core.transform.CoordinateReferenceSystem;

/**
 * The coordinate system the component's screens edit. The host sets crs before it opens them; a new
 * project's screens work on the alternate CRS instead, so the main one stays untouched.
 */
public class CoordinateSystemState {
    private static CoordinateSystemState instance;
    private CoordinateReferenceSystem crs;
    private CoordinateReferenceSystem alternateCrs;
    private boolean useAlternateCrs;

    public static synchronized CoordinateSystemState getInstance() {
        if (instance == null) {
            instance = new CoordinateSystemState();
        }
        return instance;
    }

    public CoordinateReferenceSystem getCrs() {
        return crs;
    }

    public void setCrs(CoordinateReferenceSystem crs) {
        this.crs = crs;
    }

    public void setAlternateCrs(CoordinateReferenceSystem alternateCrs) {
        this.alternateCrs = alternateCrs;
    }

    public void setUseAlternateCrs(boolean useAlternateCrs) {
        this.useAlternateCrs = useAlternateCrs;
    }

    public CoordinateReferenceSystem getCurrentCrs() {
        return useAlternateCrs ? alternateCrs : crs;
    }
}
