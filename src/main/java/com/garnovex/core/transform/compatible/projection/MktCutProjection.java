/*
 * Puts a LambertParams object into the shared static projection parameters and selects PT_MKT_CUT
 * as the project type.
 */
package com.garnovex.core.transform.compatible.projection;

public class MktCutProjection extends CompatibleTransform{
    public void setParams(LambertParams obj){
        CompatibleTransform.projectionParams.setLambertParams(obj);
        CompatibleTransform.setProjectType(ProjectType.PT_MKT_CUT);
    }
}
