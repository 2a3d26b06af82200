/*
 * Puts a GaussParams object into the shared static projection parameters and selects
 * PT_OBLIQUE_MERCATOR_TWO as the project type.
 */
package com.garnovex.core.transform.compatible.projection;

public class ObliqueMercatorTwoProjection extends CompatibleTransform{
    public void setParams(GaussParams obj){
        CompatibleTransform.projectionParams.setGaussParams(obj);
        CompatibleTransform.setProjectType(ProjectType.PT_OBLIQUE_MERCATOR_TWO);
    }
}
