package com.garnovex.daldelin.oda.utils;

import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.ScFunction;
import com.garnovex.library.configure.SurveyConfigManager;

/**
 * Brings a drawing point (stored in WCS) into the coordinate system the CAD stakeout works in:
 * CAD CRS type 0 stakes out in WCS, so the point is copied as it is; any other type stakes out in
 * the current UCS, so the point is converted.
 */
public final class CadPointConverter {

    private CadPointConverter() {
    }

    /** A new point; the argument is not changed. */
    public static GePoint3d convert(GePoint3d point3d) {
        if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0) {
            return new GePoint3d(point3d.getX(), point3d.getY(), point3d.getZ());
        }
        return ScFunction.wcsToUcs(point3d.getX(), point3d.getY(), point3d.getZ());
    }
}
