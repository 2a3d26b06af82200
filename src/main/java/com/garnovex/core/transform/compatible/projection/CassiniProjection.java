/*
 * Puts a StereoParams object into the shared static projection parameters and selects PT_CASSINI
 * as the project type.
 */
package com.garnovex.core.transform.compatible.projection;

public class CassiniProjection extends CompatibleTransform{
    public void setParams(StereoParams obj) {
        CompatibleTransform.projectionParams.setStereoParams(obj);
        CompatibleTransform.setProjectType(ProjectType.PT_CASSINI);
    }

}
