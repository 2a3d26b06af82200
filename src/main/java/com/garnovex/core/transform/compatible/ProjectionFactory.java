/*
 * Builds a configured projection transform from a ProjectConfig, and reports the central longitude
 * for a projection type. create picks a CompatibleTransform subclass from the config's project
 * type and passes it the matching parameter group from the grid: stereo, Lambert, Cassini, Gauss
 * or transform-four. It then calls initialize and a fixed series of setters that take other parts
 * of the config. The static field scaleFactor1 is shared across calls, and create writes it only
 * for Gauss and UTM when useScale is true. getCentralParameter reads the same parameter groups but
 * takes only their origin longitude or central meridian.
 */
package com.garnovex.core.transform.compatible;

import com.garnovex.core.transform.compatible.projection.ProjectConfig;
import com.garnovex.core.transform.compatible.projection.GaussProjection;
import com.garnovex.core.transform.compatible.projection.LambertProjection;
import com.garnovex.core.transform.compatible.projection.MktCutProjection;
import com.garnovex.core.transform.compatible.projection.MktTangProjection;
import com.garnovex.core.transform.compatible.projection.ObliqueMercatorTwoProjection;
import com.garnovex.core.transform.compatible.projection.StereoGraphic30Projection;
import com.garnovex.core.transform.compatible.projection.StereoGraphic70Projection;
import com.garnovex.core.transform.compatible.projection.StereoGraphicProjection;
import com.garnovex.core.transform.compatible.projection.UtmProjection;
import com.garnovex.core.transform.compatible.projection.CassiniProjection;
import com.garnovex.core.transform.compatible.projection.CassiniOnlyProjection;
import com.garnovex.core.transform.compatible.projection.ObliqueMercatorRsoProjection;
import com.garnovex.core.transform.compatible.projection.ObliqueMercatorRsoProjection2;

public class ProjectionFactory {
    /**
     * Process-wide and mutable: it starts at 0.0 and then holds the scale factor from the most
     * recent Gauss or UTM create call made with useScale set. Calls for other projection types
     * leave it unchanged.
     */
    public static double scaleFactor1 = 0.0d;

    public static com.garnovex.core.transform.compatible.projection.CompatibleTransform create(ProjectConfig projectConfig, boolean useScale) {
        new com.garnovex.core.transform.compatible.projection.CompatibleTransform();
        // The project type is passed to a static method on CompatibleTransform before any subclass
        // is built, so it is set on the class rather than on the instance returned.
        com.garnovex.core.transform.compatible.projection.CompatibleTransform.setProjectType(projectConfig.getProjectType());
        com.garnovex.core.transform.compatible.projection.CompatibleTransform transfromer;
        switch (projectConfig.getProjectType()) {
            case PT_STEREO_GRAPHIC:
                StereoGraphicProjection transfromer2 = new StereoGraphicProjection();
                transfromer2.setParams(projectConfig.getGrid().getStereoParams());
                transfromer = transfromer2;
                break;
            case PT_STEREO_GRAPHIC_70:
                // The 70 and 30 stereographic variants receive no parameter group from the grid;
                // they are configured only by initialize and the shared setters after the switch.
                StereoGraphic70Projection transfromer3 = new StereoGraphic70Projection();
                transfromer = transfromer3;
                break;
            case PT_STEREO_GRAPHIC_30:
                StereoGraphic30Projection transfromer4 = new StereoGraphic30Projection();
                transfromer = transfromer4;
                break;
            case PT_DUAL_STEREO:
                com.garnovex.core.transform.compatible.projection.DualStereoProjection transfromer5 = new com.garnovex.core.transform.compatible.projection.DualStereoProjection();
                transfromer5.setParams(projectConfig.getGrid().getStereoParams());
                transfromer = transfromer5;
                break;
            case PT_CASSINI:
                CassiniProjection transfromer6 = new CassiniProjection();
                transfromer6.setParams(projectConfig.getGrid().getStereoParams());
                transfromer = transfromer6;
                break;
            case PT_GAUSS:
                GaussProjection transfromer7 = new GaussProjection();
                transfromer7.setParams(projectConfig.getGrid().getStereoParams());
                transfromer = transfromer7;
                // For example, if the stereo params hold a scale factor of 0.9996 and useScale is
                // true, scaleFactor1 becomes 0.9996; if useScale is false, scaleFactor1 keeps its
                // earlier value.
                if (useScale) {
                    scaleFactor1 = projectConfig.getGrid().getStereoParams().getScaleFactor();
                }
                break;
            case PT_OBLIQUE_MERCATOR:
            case PT_OBLIQUE_MERCATOR_HOTINE:
                // Both oblique Mercator types build the same class, which is configured through
                // configureObliqueMercator with the transform-four params instead of setParams.
                ObliqueMercatorRsoProjection2 transfromer8 = new ObliqueMercatorRsoProjection2();
                transfromer8.configureObliqueMercator(projectConfig.getGrid().getTransform4Params());
                transfromer = transfromer8;
                break;
            case PT_OLIQUE_MERCATOR_RSO:
                // This branch and PT_CASSINI_TO_RSO build identical objects from the Cassini
                // params; the two types differ only in the project type set before the switch.
                ObliqueMercatorRsoProjection transfromer9 = new ObliqueMercatorRsoProjection();
                transfromer9.setParams(projectConfig.getGrid().getCassiniParams());
                transfromer = transfromer9;
                break;
            case PT_CASSINI_TO_RSO:
                ObliqueMercatorRsoProjection transfromer10 = new ObliqueMercatorRsoProjection();
                transfromer10.setParams(projectConfig.getGrid().getCassiniParams());
                transfromer = transfromer10;
                break;
            case PT_OBLIQUE_MERCATOR_TWO:
                ObliqueMercatorTwoProjection transfromer11 = new ObliqueMercatorTwoProjection();
                // This type reads the Gauss params, whereas PT_GAUSS itself is configured from the
                // stereo params.
                transfromer11.setParams(projectConfig.getGrid().getGaussParams());
                transfromer = transfromer11;
                break;
            case PT_UTM:
                UtmProjection transfromer12 = new UtmProjection();
                transfromer12.setParams(projectConfig.getGrid().getStereoParams());
                transfromer = transfromer12;
                if (useScale) {
                    scaleFactor1 = projectConfig.getGrid().getStereoParams().getScaleFactor();
                }
                break;
            case PT_MKT_TANG:
                MktTangProjection transfromer13 = new MktTangProjection();
                transfromer13.setParams(projectConfig.getGrid().getLambertParams());
                transfromer = transfromer13;
                break;
            case PT_OLD_CASSINI:
                CassiniOnlyProjection transfromer14 = new CassiniOnlyProjection();
                transfromer14.setParams(projectConfig.getGrid().getCassiniParams());
                transfromer = transfromer14;
                break;
            case PT_MKT_CUT:
                MktCutProjection transfromer15 = new MktCutProjection();
                transfromer15.setParams(projectConfig.getGrid().getLambertParams());
                transfromer = transfromer15;
                break;
            case PT_LAMBERT:
                LambertProjection transfromer16 = new LambertProjection();
                transfromer16.setParams(projectConfig.getGrid().getLambertParams());
                transfromer = transfromer16;
                break;
            case PT_LAMBERT_DUAL_LAT:
                com.garnovex.core.transform.compatible.projection.LambertDualLatProjection transfromer17 = new com.garnovex.core.transform.compatible.projection.LambertDualLatProjection();
                transfromer17.setParams(projectConfig.getGrid().getLambertParams());
                transfromer = transfromer17;
                break;
            default:
                // Unrecognised types get a base CompatibleTransform with no parameter group
                // applied.
                transfromer = new com.garnovex.core.transform.compatible.projection.CompatibleTransform();
                break;
        }
        // initialize runs on whichever object the switch produced, and always before the shared
        // setters below.
        transfromer.initialize();
        transfromer.setSourceOrigin(projectConfig.getDatum());
        // setOrigin receives the datum only when the transform mode is 1 and the ellipsoid
        // config's enabled flag is false; in every other case only setSourceOrigin receives it.
        if (projectConfig.getEllipsoid().getTransformMode() == 1) {
            if (!projectConfig.getEllipsoid().isEnabled()) {
                transfromer.setOrigin(projectConfig.getDatum());
            } else if (useScale && !projectConfig.getEllipsoid().isEnabled()) {
                transfromer.setOrigin(projectConfig.getDatum());
            }
        }
        // Match each setter by its argument, not its name: setGridShift takes the ellipsoid
        // config, setScale takes the projection, and setEllipsoid takes the height model.
        transfromer.setGridShift(projectConfig.getEllipsoid());
        transfromer.setScale(projectConfig.getProjection());
        transfromer.setEllipsoid(projectConfig.getHeightModel());
        transfromer.setExtraParams(projectConfig.getParameters());
        transfromer.setElvCalcType(projectConfig.getElevationCalcType());
        transfromer.setDatum(projectConfig.getOptions());
        return transfromer;
    }

    /**
     * Returns 1.0E10 for any type not listed, such as PT_STEREO_GRAPHIC_70, PT_STEREO_GRAPHIC_30
     * or PT_OBLIQUE_MERCATOR_TWO, so callers can compare against that value to detect a missing
     * central longitude.
     */
    public static double getCentralParameter(ProjectConfig projectPara) {
        double dltL0 = 1.0E10d;
        switch (projectPara.getProjectType()) {
            case PT_GAUSS:
            case PT_CASSINI:
                // Gauss and Cassini both read the stereo params here, the same group create uses
                // to configure them.
                dltL0 = projectPara.getGrid().getStereoParams().getLonOrigin();
                break;
            case PT_UTM:
                dltL0 = projectPara.getGrid().getStereoParams().getLonOrigin();
                break;
            case PT_MKT_TANG:
                dltL0 = projectPara.getGrid().getLambertParams().getCentralMeridian();
                break;
            case PT_OLIQUE_MERCATOR_RSO:
            case PT_CASSINI_TO_RSO:
            case PT_OLD_CASSINI:
                // The old Cassini type is grouped with the RSO types because create configures all
                // three from the Cassini params.
                dltL0 = projectPara.getGrid().getCassiniParams().getLonOrigin();
                break;
            case PT_STEREO_GRAPHIC:
                dltL0 = projectPara.getGrid().getStereoParams().getLonOrigin();
                break;
            case PT_DUAL_STEREO:
                dltL0 = projectPara.getGrid().getStereoParams().getLonOrigin();
                break;
            case PT_MKT_CUT:
                dltL0 = projectPara.getGrid().getLambertParams().getCentralMeridian();
                break;
            case PT_LAMBERT:
                dltL0 = projectPara.getGrid().getLambertParams().getCentralMeridian();
                break;
            case PT_LAMBERT_DUAL_LAT:
                dltL0 = projectPara.getGrid().getLambertParams().getCentralMeridian();
                break;
            case PT_OBLIQUE_MERCATOR:
            case PT_OBLIQUE_MERCATOR_HOTINE:
                // This reads the transform-four params, the same group create passes to
                // configureObliqueMercator.
                dltL0 = projectPara.getGrid().getTransform4Params().getCentralMeridian();
                break;
        }
        return dltL0;
    }
}
