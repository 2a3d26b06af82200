/*
 * Provides a base for custom transforms that holds a ready EPSG:4326 to EPSG:4326
 * DefaultCoordinateTransform as delegate and reports its readiness and error messages. Grid path
 * and CRS setters do nothing, and initialize always returns true. transform returns 0 without
 * touching the coordinate unless a subclass overrides it.
 */
package com.garnovex.core.transform.extension;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.core.transform.DefaultCoordinateTransform;

import org.locationtech.jts.geom.Coordinate;

public abstract class AbstractExtensionTransform implements CoordinateTransform {
    protected CoordinateTransform delegate;

    /**
     * The delegate is set up and initialized once here; because the setters below are empty, later
     * setter calls never reach it.
     */
    public AbstractExtensionTransform() {
        delegate = new DefaultCoordinateTransform();
        delegate.setSrcCrs(CrsHelper.createCrs(4326L));
        delegate.setDstCrs(CrsHelper.createCrs(4326L));
        delegate.initialize();
    }

    @Override
    public void setSrcGridPath(String path) {

    }

    @Override
    public void setDstGridPath(String path) {

    }

    @Override
    public void setSrcCrs(CoordinateReferenceSystem crs) {

    }

    @Override
    public void setDstCrs(CoordinateReferenceSystem crs) {

    }


    @Override
    public boolean initialize() {
        // The delegate is already initialized in the constructor.
        return true;
    }

    @Override
    public String getErrorMessage(int errorCode) {
        return delegate.getErrorMessage(errorCode);
    }

    @Override
    public boolean isTransformReady() {
        return delegate.isTransformReady();
    }

    @Override
    public int transform(Coordinate coordinate) {
        return 0;
    }

}
