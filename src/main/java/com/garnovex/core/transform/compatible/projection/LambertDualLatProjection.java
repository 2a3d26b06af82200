/*
 * Puts a LambertParams object into the shared static projection parameters and selects
 * PT_LAMBERT_DUAL_LAT as the project type.
 */
package com.garnovex.core.transform.compatible.projection;

public class LambertDualLatProjection extends CompatibleTransform{
    public void setParams(LambertParams obj){
        CompatibleTransform.projectionParams.setLambertParams(obj);
        CompatibleTransform.setProjectType(ProjectType.PT_LAMBERT_DUAL_LAT);
    }
}
