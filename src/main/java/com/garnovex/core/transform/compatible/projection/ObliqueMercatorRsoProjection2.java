/*
 * Puts the four parameters and PT_OLIQUE_MERCATOR_RSO into CompatibleTransform's static state,
 * which all its users share.
 */
package com.garnovex.core.transform.compatible.projection;

public class ObliqueMercatorRsoProjection2 extends CompatibleTransform {
    public void configureObliqueMercator(Transform4Params params) {
        CompatibleTransform.projectionParams.setTransform4Params(params);
        CompatibleTransform.setProjectType(ProjectType.PT_OLIQUE_MERCATOR_RSO);
    }
}
